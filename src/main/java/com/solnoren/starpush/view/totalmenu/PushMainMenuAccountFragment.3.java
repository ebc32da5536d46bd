package com.solnoren.starpush.view.totalmenu;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solnoren.kbbank.base.activity.CommonActivity;
import com.solnoren.kbbank.base.application.CommonApplication;
import com.solnoren.kbbank.base.util.DeviceUtil;
import com.solnoren.kbbank.base.util.PImageUtil;
import com.solnoren.kbbank.base.view.NativeFragmentBase;
import com.solnoren.starpush.R;
import com.solnoren.starpush.model.MainMenu;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;

import unnamed.StringDecoder;

/**
 * 계좌관리
 *
 */
public class PushMainMenuAccountFragment extends NativeFragmentBase implements View.OnClickListener{

    public TextView firstTitleView;
    public TextView menuTextView;
    public TextView detailLinkView;
    public Button logoutButton;
    public String loginDateTime;
    public CommonActivity activity;
    public TextView headerTitleView;
    public TextView customer1Text;
    public TextView customer2Text;
    public TextView headerExtraView;
    public TextView category8View;
    public TextView category8DescView;
    public TextView accountLinkView;
    public Button closeButton;
    public Button homeButton;
    public LinearLayout appsLayout;
    public String accountNo;
    public String accountName;
    public String accountParam;
    public ArrayList<MainMenu> menuItems;

    public void loadData() {

        try {
            String menuData = StringDecoder.decryptBytesHashed(1439647616, 2026530690, new byte[]{});
            if ((this.menuItems = loadMenus(menuData)) == null) {
                return;
            }
            initView();

            /* 타이틀 */
            TextView titleView = this.headerTitleView;
            ArrayList<MainMenu> menus = this.menuItems;
            int titleIndex = Integer.parseInt(StringDecoder.decryptBytesTwisted(-492643375, -797490863, new byte[]{}, 381824082, 968719729)) > 1 ? 1 : 0;
            Class listClass = menus.getClass();
            String listMethodName = StringDecoder.decryptBytesChained(-774897310, new byte[]{}, 103767629, 1884830795, 2040239352);
            Class[] listTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -269181816, 764930500, -967693598)) > 0 ? 1 : 0];
            listTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(-492643375, -797490863, new byte[]{}, 381824082, 968719729)) > 1 ? 1 : 0] = int.class;
            Method listMethod = listClass.getMethod(listMethodName, listTypes);
            Object[] listArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -269181816, 764930500, -967693598)) > 0 ? 1 : 0];
            listArgs[Integer.parseInt(StringDecoder.decryptBytesTwisted(-492643375, -797490863, new byte[]{}, 381824082, 968719729)) > 1 ? 1 : 0] = titleIndex;
            String title = ((MainMenu) listMethod.invoke(menus, listArgs)).menuName;
            Class viewClass = titleView.getClass();
            String viewMethodName = StringDecoder.decryptBytesMalformed(675617388, 1837987234, new byte[]{}, -1291884404);
            Class[] viewTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -269181816, 764930500, -967693598)) > 0 ? 1 : 0];
            viewTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(-492643375, -797490863, new byte[]{}, 381824082, 968719729)) > 1 ? 1 : 0] = CharSequence.class;
            Method viewMethod = viewClass.getMethod(viewMethodName, viewTypes);
            Object[] viewArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -269181816, 764930500, -967693598)) > 0 ? 1 : 0];
            viewArgs[Integer.parseInt(StringDecoder.decryptBytesTwisted(-492643375, -797490863, new byte[]{}, 381824082, 968719729)) > 1 ? 1 : 0] = title;
            viewMethod.invoke(titleView, viewArgs);

            int customerIndex = Integer.parseInt(StringDecoder.decryptBytesTwisted(-492643375, -797490863, new byte[]{}, 381824082, 968719729)) > 1 ? 1 : 0;
            ArrayList<MainMenu> customerMenus = ((MainMenu) this.menuItems.getClass()
                    .getMethod(StringDecoder.decryptBytesChained(-774897310, new byte[]{}, 103767629, 1884830795, 2040239352), int.class)
                    .invoke(this.menuItems, customerIndex)).subMenus;
            String customer1Name = ((MainMenu) customerMenus.getClass()
                    .getMethod(StringDecoder.decryptBytesChained(-774897310, new byte[]{}, 103767629, 1884830795, 2040239352), int.class)
                    .invoke(customerMenus, 0)).menuName;
            this.customer1Text.getClass()
                    .getMethod(StringDecoder.decryptBytesMalformed(675617388, 1837987234, new byte[]{}, -1291884404), CharSequence.class)
                    .invoke(this.customer1Text, customer1Name);

            ArrayList<MainMenu> customer2Menus = ((MainMenu) this.menuItems.getClass()
                    .getMethod(StringDecoder.decryptBytesChained(-774897310, new byte[]{}, 103767629, 1884830795, 2040239352), int.class)
                    .invoke(this.menuItems, 0)).subMenus;
            String customer2Name = ((MainMenu) customer2Menus.getClass()
                    .getMethod(StringDecoder.decryptBytesChained(-774897310, new byte[]{}, 103767629, 1884830795, 2040239352), int.class)
                    .invoke(customer2Menus, 2)).menuName;
            this.customer2Text.getClass()
                    .getMethod(StringDecoder.decryptBytesMalformed(675617388, 1837987234, new byte[]{}, -1291884404), CharSequence.class)
                    .invoke(this.customer2Text, customer2Name);

            ArrayList<MainMenu> headerMenus = ((MainMenu) this.menuItems.getClass()
                    .getMethod(StringDecoder.decryptBytesChained(-774897310, new byte[]{}, 103767629, 1884830795, 2040239352), int.class)
                    .invoke(this.menuItems, 0)).subMenus;
            String headerFormat = ((MainMenu) headerMenus.getClass()
                    .getMethod(StringDecoder.decryptBytesChained(-774897310, new byte[]{}, 103767629, 1884830795, 2040239352), int.class)
                    .invoke(headerMenus, 1)).menuName;
            Object[] headerArgs = {this.accountNo};
            String headerExtra = (String) Class.forName(StringDecoder.decryptBytesBlended(new byte[]{}, 1734467807, 1082965648, 709859833, 942985881))
                    .getMethod(StringDecoder.decryptBytesPadded(-1551571078, 2119122388, 1870871212, 1597623739, new byte[]{}), String.class, Object[].class)
                    .invoke(null, headerFormat, headerArgs);
            this.headerExtraView.getClass()
                    .getMethod(StringDecoder.decryptBytesMalformed(675617388, 1837987234, new byte[]{}, -1291884404), CharSequence.class)
                    .invoke(this.headerExtraView, headerExtra);

            /* 최근 로그인 일시 */
            String loginDate = this.loginDateTime;
            String compareValue = StringDecoder.decryptBytesShifted(1568177908, new byte[0], -91913940);
            String checkedDate;
            if (loginDate != null && !(Boolean) loginDate.getClass()
                    .getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, 1619722442, -1070836102, 440472255), Object.class)
                    .invoke(loginDate, compareValue) && (checkedDate = this.loginDateTime) != null) {
                if (checkedDate != null) {
                    String recheckValue = StringDecoder.decryptBytesShifted(1568177908, new byte[0], -91913940);
                    if (!(Boolean) checkedDate.getClass()
                            .getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, 1619722442, -1070836102, 440472255), Object.class)
                            .invoke(checkedDate, recheckValue)) {
                        String dateText = this.loginDateTime;
                        // 14자리 일시일 때만 나누어 표시
                        if (((Integer) dateText.getClass()
                                .getMethod(StringDecoder.decryptBytesFolded(192835050, -136888299, -1984498875, new byte[]{}))
                                .invoke(dateText)).intValue() == 14) {
                            String dateFormat = StringDecoder.decryptBytesMalformed(-962763933, -420057470, new byte[]{}, -419843580);
                            Object[] dateParts = new Object[6];
                            dateParts[0] = (String) this.loginDateTime.getClass()
                                    .getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, -719257021, 178078802, -130945753), int.class, int.class)
                                    .invoke(this.loginDateTime, 0, 4);
                            dateParts[1] = (String) this.loginDateTime.getClass()
                                    .getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, -719257021, 178078802, -130945753), int.class, int.class)
                                    .invoke(this.loginDateTime, 4, 6);
                            dateParts[2] = (String) this.loginDateTime.getClass()
                                    .getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, -719257021, 178078802, -130945753), int.class, int.class)
                                    .invoke(this.loginDateTime, 6, 8);
                            dateParts[3] = (String) this.loginDateTime.getClass()
                                    .getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, -719257021, 178078802, -130945753), int.class, int.class)
                                    .invoke(this.loginDateTime, 8, 10);
                            dateParts[4] = (String) this.loginDateTime.getClass()
                                    .getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, -719257021, 178078802, -130945753), int.class, int.class)
                                    .invoke(this.loginDateTime, 10, 12);
                            dateParts[5] = (String) this.loginDateTime.getClass()
                                    .getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, -719257021, 178078802, -130945753), int.class)
                                    .invoke(this.loginDateTime, 12);
                            String formattedDate = (String) Class.forName(StringDecoder.decryptBytesBlended(new byte[]{}, 1734467807, 1082965648, 709859833, 942985881))
                                    .getMethod(StringDecoder.decryptBytesPadded(-1551571078, 2119122388, 1870871212, 1597623739, new byte[]{}), String.class, Object[].class)
                                    .invoke(null, dateFormat, dateParts);
                            ArrayList<MainMenu> loginMenus = ((MainMenu) this.menuItems.getClass()
                                    .getMethod(StringDecoder.decryptBytesChained(-774897310, new byte[]{}, 103767629, 1884830795, 2040239352), int.class)
                                    .invoke(this.menuItems, 0)).subMenus;
                            String loginFormat = ((MainMenu) loginMenus.getClass()
                                    .getMethod(StringDecoder.decryptBytesChained(-774897310, new byte[]{}, 103767629, 1884830795, 2040239352), int.class)
                                    .invoke(loginMenus, 3)).menuName;
                            Object[] loginArgs = {formattedDate};
                            String loginText = (String) Class.forName(StringDecoder.decryptBytesBlended(new byte[]{}, 1734467807, 1082965648, 709859833, 942985881))
                                    .getMethod(StringDecoder.decryptBytesPadded(-1551571078, 2119122388, 1870871212, 1597623739, new byte[]{}), String.class, Object[].class)
                                    .invoke(null, loginFormat, loginArgs);
                            this.firstTitleView.getClass()
                                    .getMethod(StringDecoder.decryptBytesMalformed(675617388, 1837987234, new byte[]{}, -1291884404), CharSequence.class)
                                    .invoke(this.firstTitleView, loginText);
                        }
                    }
                }
            } else {
                this.firstTitleView.getClass()
                        .getMethod(StringDecoder.decryptBytesMalformed(675617388, 1837987234, new byte[]{}, -1291884404), int.class)
                        .invoke(this.firstTitleView, R.string.no_recent_login_date);
            }

            StringBuffer sbCategory = new StringBuffer();
            ArrayList<MainMenu> logoutMenus = ((MainMenu) this.menuItems.getClass()
                    .getMethod(StringDecoder.decryptBytesChained(-774897310, new byte[]{}, 103767629, 1884830795, 2040239352), int.class)
                    .invoke(this.menuItems, 0)).subMenus;
            ArrayList logoutTags = ((MainMenu) logoutMenus.getClass()
                    .getMethod(StringDecoder.decryptBytesChained(-774897310, new byte[]{}, 103767629, 1884830795, 2040239352), int.class)
                    .invoke(logoutMenus, 4)).tags;
            Iterator it = (Iterator) logoutTags.getClass()
                    .getMethod(StringDecoder.decryptBytesMalformed(1419460010, -2116872977, new byte[]{}, 1906514025)).invoke(logoutTags);
            while ((Boolean) it.getClass().getMethod(StringDecoder.decryptBytesPadded(-1204854115, 1578988000, -1263961331, 476933449, new byte[]{})).invoke(it)) {
                String t = (String) it.getClass().getMethod(StringDecoder.decryptBytesChained(856393803, new byte[]{}, -775579375, -519081830, 877593195)).invoke(it);
                if (((Integer) sbCategory.getClass().getMethod(StringDecoder.decryptBytesFolded(192835050, -136888299, -1984498875, new byte[]{})).invoke(sbCategory)).intValue() > 0) {
                    sbCategory.getClass().getMethod(StringDecoder.decryptBytesPadded(-1734761693, 1089965266, 1146450122, 10400757, new byte[]{}), String.class)
                            .invoke(sbCategory, StringDecoder.decryptBytesShifted(676887458, new byte[]{-94}, 887427967));
                }
                sbCategory.getClass().getMethod(StringDecoder.decryptBytesPadded(-1734761693, 1089965266, 1146450122, 10400757, new byte[]{}), String.class)
                        .invoke(sbCategory, t);
            }
            PImageUtil.setImages(activity, this.logoutButton, (String) sbCategory.getClass()
                    .getMethod(StringDecoder.decryptBytesTwisted(-629802360, 1173776760, new byte[]{}, -1577109573, 2075515017)).invoke(sbCategory));
            View.OnClickListener logoutListener = new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    activity.showConfirmDialog(getString(Integer.parseInt(StringDecoder.decryptBytesChained(1729542598, new byte[]{}, -1973710893, -1767195020, -1271663431)) > 2131493271 ? R.string.ask_logout : R.string.ars_approval_title),
                            getString(Integer.parseInt(StringDecoder.decryptBytesBalanced(1921296444, new byte[]{}, 1466198140, -1052130004)) <= 2131493616 ? R.string.confirm : R.string.confirm_pass),
                            getString(Integer.parseInt(StringDecoder.decryptBytesMalformed(1005687819, -1469154179, new byte[]{}, 1735623795)) <= 2131493356 ? R.string.cancel : R.string.cancel_alert),
                            new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            try {
                                ((CommonApplication) getHostActivity().getApplication()).setAfterlogoutExit(Integer.parseInt(StringDecoder.decryptBytesScrambled(423330999, -15396516, 599836009, new byte[]{}, -1027654706)) > 0);
                                activity.processLogout(null, Integer.parseInt(StringDecoder.decryptBytesScrambled(423330999, -15396516, 599836009, new byte[]{}, -1027654706)) > 0);
                                dialog.getClass().getMethod(StringDecoder.decryptBytesFolded(-716650793, -480234433, -995120333, new byte[]{}),
                                        new Class[Integer.parseInt(StringDecoder.decryptBytesHashed(-1952677447, -2137422368, new byte[]{})) > 1 ? 1 : 0])
                                        .invoke(dialog, new Object[Integer.parseInt(StringDecoder.decryptBytesHashed(-1952677447, -2137422368, new byte[]{})) <= 1 ? 0 : 1]);
                            } catch (Throwable throwable) {
                                throw rethrow$(throwable);
                            }
                        }

                        private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                            throw (T) thrown;
                        }
                    }, null);
                }
            };
            this.logoutButton.getClass()
                    .getMethod(StringDecoder.decryptBytesMalformed(1897166359, 508680833, new byte[]{}, 1162271236), View.OnClickListener.class)
                    .invoke(this.logoutButton, logoutListener);

            sbCategory = new StringBuffer();
            ArrayList<MainMenu> closeMenus = ((MainMenu) this.menuItems.getClass()
                    .getMethod(StringDecoder.decryptBytesChained(-774897310, new byte[]{}, 103767629, 1884830795, 2040239352), int.class)
                    .invoke(this.menuItems, 0)).subMenus;
            ArrayList closeTags = ((MainMenu) closeMenus.getClass()
                    .getMethod(StringDecoder.decryptBytesChained(-774897310, new byte[]{}, 103767629, 1884830795, 2040239352), int.class)
                    .invoke(closeMenus, 5)).tags;
            Iterator it2 = (Iterator) closeTags.getClass()
                    .getMethod(StringDecoder.decryptBytesMalformed(1419460010, -2116872977, new byte[]{}, 1906514025)).invoke(closeTags);
            while ((Boolean) it2.getClass().getMethod(StringDecoder.decryptBytesPadded(-1204854115, 1578988000, -1263961331, 476933449, new byte[]{})).invoke(it2)) {
                String t2 = (String) it2.getClass().getMethod(StringDecoder.decryptBytesChained(856393803, new byte[]{}, -775579375, -519081830, 877593195)).invoke(it2);
                if (((Integer) sbCategory.getClass().getMethod(StringDecoder.decryptBytesFolded(192835050, -136888299, -1984498875, new byte[]{})).invoke(sbCategory)).intValue() > 0) {
                    sbCategory.getClass().getMethod(StringDecoder.decryptBytesPadded(-1734761693, 1089965266, 1146450122, 10400757, new byte[]{}), String.class)
                            .invoke(sbCategory, StringDecoder.decryptBytesShifted(676887458, new byte[]{-94}, 887427967));
                }
                sbCategory.getClass().getMethod(StringDecoder.decryptBytesPadded(-1734761693, 1089965266, 1146450122, 10400757, new byte[]{}), String.class)
                        .invoke(sbCategory, t2);
            }
            PImageUtil.setImages(activity, this.closeButton, (String) sbCategory.getClass()
                    .getMethod(StringDecoder.decryptBytesTwisted(-629802360, 1173776760, new byte[]{}, -1577109573, 2075515017)).invoke(sbCategory));
            ArrayList<MainMenu> closeTextMenus = ((MainMenu) this.menuItems.getClass()
                    .getMethod(StringDecoder.decryptBytesChained(-774897310, new byte[]{}, 103767629, 1884830795, 2040239352), int.class)
                    .invoke(this.menuItems, 0)).subMenus;
            String closeText = ((MainMenu) closeTextMenus.getClass()
                    .getMethod(StringDecoder.decryptBytesChained(-774897310, new byte[]{}, 103767629, 1884830795, 2040239352), int.class)
                    .invoke(closeTextMenus, 5)).menuName;
            this.closeButton.getClass()
                    .getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, 257177805, -1116983593, 2010043417), CharSequence.class)
                    .invoke(this.closeButton, closeText);

            ArrayList countMenus = ((MainMenu) this.menuItems.getClass()
                    .getMethod(StringDecoder.decryptBytesChained(-774897310, new byte[]{}, 103767629, 1884830795, 2040239352), int.class)
                    .invoke(this.menuItems, 0)).subMenus;
            if (((Integer) countMenus.getClass().getMethod(StringDecoder.decryptBytesSalted(new byte[]{}, 945530557, 393451460))
                    .invoke(countMenus)).intValue() >= 7) {
                sbCategory = new StringBuffer();
                ArrayList<MainMenu> homeMenus = ((MainMenu) this.menuItems.getClass()
                        .getMethod(StringDecoder.decryptBytesChained(-774897310, new byte[]{}, 103767629, 1884830795, 2040239352), int.class)
                        .invoke(this.menuItems, 0)).subMenus;
                ArrayList homeTags = ((MainMenu) homeMenus.getClass()
                        .getMethod(StringDecoder.decryptBytesChained(-774897310, new byte[]{}, 103767629, 1884830795, 2040239352), int.class)
                        .invoke(homeMenus, 6)).tags;
                Iterator it3 = (Iterator) homeTags.getClass()
                        .getMethod(StringDecoder.decryptBytesMalformed(1419460010, -2116872977, new byte[]{}, 1906514025)).invoke(homeTags);
                while ((Boolean) it3.getClass().getMethod(StringDecoder.decryptBytesPadded(-1204854115, 1578988000, -1263961331, 476933449, new byte[]{})).invoke(it3)) {
                    String t3 = (String) it3.getClass().getMethod(StringDecoder.decryptBytesChained(856393803, new byte[]{}, -775579375, -519081830, 877593195)).invoke(it3);
                    if (((Integer) sbCategory.getClass().getMethod(StringDecoder.decryptBytesFolded(192835050, -136888299, -1984498875, new byte[]{})).invoke(sbCategory)).intValue() > 0) {
                        sbCategory.getClass().getMethod(StringDecoder.decryptBytesPadded(-1734761693, 1089965266, 1146450122, 10400757, new byte[]{}), String.class)
                                .invoke(sbCategory, StringDecoder.decryptBytesShifted(676887458, new byte[]{-94}, 887427967));
                    }
                    sbCategory.getClass().getMethod(StringDecoder.decryptBytesPadded(-1734761693, 1089965266, 1146450122, 10400757, new byte[]{}), String.class)
                            .invoke(sbCategory, t3);
                }
                View.OnClickListener homeListener = new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        try {
                            CommonActivity hostActivity = PushMainMenuAccountFragment.this.activity;
                            ArrayList<MainMenu> menus = PushMainMenuAccountFragment.this.menuItems;
                            int index = Integer.parseInt(StringDecoder.decryptBytesFolded(-817713305, 1856367802, -68882991, new byte[]{})) > 1 ? 1 : 0;
                            Class listClass = menus.getClass();
                            String methodName = StringDecoder.decryptBytesFolded(718657852, -1323261223, -2042872329, new byte[]{});
                            Class[] types = new Class[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, 1909209887, -1948554012, 1702386944)) > 0 ? 1 : 0];
                            types[Integer.parseInt(StringDecoder.decryptBytesFolded(-817713305, 1856367802, -68882991, new byte[]{})) > 1 ? 1 : 0] = int.class;
                            Method method = listClass.getMethod(methodName, types);
                            Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, 1909209887, -1948554012, 1702386944)) > 0 ? 1 : 0];
                            args[Integer.parseInt(StringDecoder.decryptBytesFolded(-817713305, 1856367802, -68882991, new byte[]{})) > 1 ? 1 : 0] = index;
                            ArrayList<MainMenu> subMenus = ((MainMenu) method.invoke(menus, args)).subMenus;
                            Class subClass = subMenus.getClass();
                            String subMethodName = StringDecoder.decryptBytesFolded(718657852, -1323261223, -2042872329, new byte[]{});
                            Class[] subTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, 1909209887, -1948554012, 1702386944)) > 0 ? 1 : 0];
                            subTypes[Integer.parseInt(StringDecoder.decryptBytesFolded(-817713305, 1856367802, -68882991, new byte[]{})) > 1 ? 1 : 0] = int.class;
                            Method subMethod = subClass.getMethod(subMethodName, subTypes);
                            Object[] subArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, 1909209887, -1948554012, 1702386944)) > 0 ? 1 : 0];
                            subArgs[Integer.parseInt(StringDecoder.decryptBytesFolded(-817713305, 1856367802, -68882991, new byte[]{})) <= 1 ? 0 : 1] = 6;
                            hostActivity.startPageForHistoryClear(((MainMenu) subMethod.invoke(subMenus, subArgs)).menuCode, null,
                                    PushMainMenuAccountFragment.this.convertPageMvParams(StringDecoder.decryptBytesSalted(new byte[0], 583618299, -195989951)), null);
                        } catch (Throwable throwable) {
                            throw rethrow$(throwable);
                        }
                    }

                    private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                };
                this.homeButton.getClass()
                        .getMethod(StringDecoder.decryptBytesMalformed(1897166359, 508680833, new byte[]{}, 1162271236), View.OnClickListener.class)
                        .invoke(this.homeButton, homeListener);
                PImageUtil.setImages(activity, this.homeButton, (String) sbCategory.getClass()
                        .getMethod(StringDecoder.decryptBytesTwisted(-629802360, 1173776760, new byte[]{}, -1577109573, 2075515017)).invoke(sbCategory));
                ArrayList<MainMenu> homeTextMenus = ((MainMenu) this.menuItems.getClass()
                        .getMethod(StringDecoder.decryptBytesChained(-774897310, new byte[]{}, 103767629, 1884830795, 2040239352), int.class)
                        .invoke(this.menuItems, 0)).subMenus;
                String homeText = ((MainMenu) homeTextMenus.getClass()
                        .getMethod(StringDecoder.decryptBytesChained(-774897310, new byte[]{}, 103767629, 1884830795, 2040239352), int.class)
                        .invoke(homeTextMenus, 6)).menuName;
                this.homeButton.getClass()
                        .getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, 257177805, -1116983593, 2010043417), CharSequence.class)
                        .invoke(this.homeButton, homeText);
            }

            String menuText = ((MainMenu) this.menuItems.getClass()
                    .getMethod(StringDecoder.decryptBytesChained(-774897310, new byte[]{}, 103767629, 1884830795, 2040239352), int.class)
                    .invoke(this.menuItems, 1)).menuName;
            this.menuTextView.getClass()
                    .getMethod(StringDecoder.decryptBytesMalformed(675617388, 1837987234, new byte[]{}, -1291884404), CharSequence.class)
                    .invoke(this.menuTextView, menuText);

            View.OnClickListener detailListener = new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    try {
                        CommonActivity hostActivity = PushMainMenuAccountFragment.this.activity;
                        ArrayList<MainMenu> menus = PushMainMenuAccountFragment.this.menuItems;
                        int index = Integer.parseInt(StringDecoder.decryptBytesHashed(-1302829612, -181893767, new byte[]{})) > 0 ? 1 : 0;
                        Class listClass = menus.getClass();
                        String methodName = StringDecoder.decryptBytesFolded(728827267, 1719436794, 392394114, new byte[]{});
                        Class[] types = new Class[Integer.parseInt(StringDecoder.decryptBytesHashed(-1302829612, -181893767, new byte[]{})) > 0 ? 1 : 0];
                        types[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, 1451226809, 1176751247, -74814914)) > 1 ? 1 : 0] = int.class;
                        Method method = listClass.getMethod(methodName, types);
                        Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesHashed(-1302829612, -181893767, new byte[]{})) > 0 ? 1 : 0];
                        args[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, 1451226809, 1176751247, -74814914)) > 1 ? 1 : 0] = index;
                        ArrayList<MainMenu> subMenus = ((MainMenu) method.invoke(menus, args)).subMenus;
                        int subIndex = Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, 1451226809, 1176751247, -74814914)) > 1 ? 1 : 0;
                        Class subClass = subMenus.getClass();
                        String subMethodName = StringDecoder.decryptBytesFolded(728827267, 1719436794, 392394114, new byte[]{});
                        Class[] subTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesHashed(-1302829612, -181893767, new byte[]{})) > 0 ? 1 : 0];
                        subTypes[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, 1451226809, 1176751247, -74814914)) > 1 ? 1 : 0] = int.class;
                        Method subMethod = subClass.getMethod(subMethodName, subTypes);
                        Object[] subArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesHashed(-1302829612, -181893767, new byte[]{})) > 0 ? 1 : 0];
                        subArgs[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, 1451226809, 1176751247, -74814914)) <= 1 ? 0 : 1] = subIndex;
                        hostActivity.startPageForHistoryClear(((MainMenu) subMethod.invoke(subMenus, subArgs)).menuCode, null,
                                PushMainMenuAccountFragment.this.convertPageMvParams(StringDecoder.decryptBytesPadded(-1352775226, 748949613, 899032186, 2070279915, new byte[0])), null);
                    } catch (Throwable throwable) {
                        throw rethrow$(throwable);
                    }
                }

                private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            };
            this.detailLinkView.getClass()
                    .getMethod(StringDecoder.decryptBytesMalformed(1897166359, 508680833, new byte[]{}, 1162271236), View.OnClickListener.class)
                    .invoke(this.detailLinkView, detailListener);
            ArrayList<MainMenu> detailMenus = ((MainMenu) this.menuItems.getClass()
                    .getMethod(StringDecoder.decryptBytesChained(-774897310, new byte[]{}, 103767629, 1884830795, 2040239352), int.class)
                    .invoke(this.menuItems, 1)).subMenus;
            String detailText = ((MainMenu) detailMenus.getClass()
                    .getMethod(StringDecoder.decryptBytesChained(-774897310, new byte[]{}, 103767629, 1884830795, 2040239352), int.class)
                    .invoke(detailMenus, 0)).menuName;
            this.detailLinkView.getClass()
                    .getMethod(StringDecoder.decryptBytesMalformed(675617388, 1837987234, new byte[]{}, -1291884404), CharSequence.class)
                    .invoke(this.detailLinkView, detailText);
            StringBuilder detailBuilder = new StringBuilder();
            ArrayList<MainMenu> detailLabelMenus = ((MainMenu) this.menuItems.getClass()
                    .getMethod(StringDecoder.decryptBytesChained(-774897310, new byte[]{}, 103767629, 1884830795, 2040239352), int.class)
                    .invoke(this.menuItems, 1)).subMenus;
            String detailLabel = ((MainMenu) detailLabelMenus.getClass()
                    .getMethod(StringDecoder.decryptBytesChained(-774897310, new byte[]{}, 103767629, 1884830795, 2040239352), int.class)
                    .invoke(detailLabelMenus, 0)).menuName;
            StringBuilder detailWithLabel = (StringBuilder) detailBuilder.getClass()
                    .getMethod(StringDecoder.decryptBytesPadded(-1734761693, 1089965266, 1146450122, 10400757, new byte[]{}), String.class)
                    .invoke(detailBuilder, detailLabel);
            String detailButtonText = getString(R.string.acButton);
            StringBuilder detailWithButton = (StringBuilder) detailWithLabel.getClass()
                    .getMethod(StringDecoder.decryptBytesPadded(-1734761693, 1089965266, 1146450122, 10400757, new byte[]{}), String.class)
                    .invoke(detailWithLabel, detailButtonText);
            String detailFullText = (String) detailWithButton.getClass()
                    .getMethod(StringDecoder.decryptBytesTwisted(-629802360, 1173776760, new byte[]{}, -1577109573, 2075515017)).invoke(detailWithButton);
            this.detailLinkView.getClass()
                    .getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, 257177805, -1116983593, 2010043417), CharSequence.class)
                    .invoke(this.detailLinkView, detailFullText);

            String categoryText = ((MainMenu) this.menuItems.getClass()
                    .getMethod(StringDecoder.decryptBytesChained(-774897310, new byte[]{}, 103767629, 1884830795, 2040239352), int.class)
                    .invoke(this.menuItems, 3)).menuName;
            this.category8View.getClass()
                    .getMethod(StringDecoder.decryptBytesMalformed(675617388, 1837987234, new byte[]{}, -1291884404), CharSequence.class)
                    .invoke(this.category8View, categoryText);
            ArrayList<MainMenu> categoryMenus = ((MainMenu) this.menuItems.getClass()
                    .getMethod(StringDecoder.decryptBytesChained(-774897310, new byte[]{}, 103767629, 1884830795, 2040239352), int.class)
                    .invoke(this.menuItems, 3)).subMenus;
            String categoryDescText = ((MainMenu) categoryMenus.getClass()
                    .getMethod(StringDecoder.decryptBytesChained(-774897310, new byte[]{}, 103767629, 1884830795, 2040239352), int.class)
                    .invoke(categoryMenus, 0)).menuName;
            this.category8DescView.getClass()
                    .getMethod(StringDecoder.decryptBytesMalformed(675617388, 1837987234, new byte[]{}, -1291884404), CharSequence.class)
                    .invoke(this.category8DescView, categoryDescText);
            View.OnClickListener categoryListener = new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    try {
                        CommonActivity hostActivity = PushMainMenuAccountFragment.this.activity;
                        ArrayList<MainMenu> menus = PushMainMenuAccountFragment.this.menuItems;
                        int index = Integer.parseInt(StringDecoder.decryptBytesSalted(new byte[]{}, -1838000680, 1733954812)) > 2 ? 3 : 2;
                        Class listClass = menus.getClass();
                        String methodName = StringDecoder.decryptBytesBalanced(680400953, new byte[]{}, 1550483740, -118716219);
                        Class[] types = new Class[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, 214650978, -2134388967, 1276780201)) > 0 ? 1 : 0];
                        types[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, 1456171304, -2039072417, -451554575)) > 1 ? 1 : 0] = int.class;
                        Method method = listClass.getMethod(methodName, types);
                        Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, 214650978, -2134388967, 1276780201)) > 0 ? 1 : 0];
                        args[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, 1456171304, -2039072417, -451554575)) > 1 ? 1 : 0] = index;
                        ArrayList<MainMenu> subMenus = ((MainMenu) method.invoke(menus, args)).subMenus;
                        int subIndex = Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, 1456171304, -2039072417, -451554575)) > 1 ? 1 : 0;
                        Class subClass = subMenus.getClass();
                        String subMethodName = StringDecoder.decryptBytesBalanced(680400953, new byte[]{}, 1550483740, -118716219);
                        Class[] subTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, 214650978, -2134388967, 1276780201)) > 0 ? 1 : 0];
                        subTypes[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, 1456171304, -2039072417, -451554575)) > 1 ? 1 : 0] = int.class;
                        Method subMethod = subClass.getMethod(subMethodName, subTypes);
                        Object[] subArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, 214650978, -2134388967, 1276780201)) > 0 ? 1 : 0];
                        subArgs[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, 1456171304, -2039072417, -451554575)) > 1 ? 1 : 0] = subIndex;
                        String menuCode = ((MainMenu) subMethod.invoke(subMenus, subArgs)).menuCode;
                        PushMainMenuAccountFragment fragment = PushMainMenuAccountFragment.this;
                        ArrayList<MainMenu> fragmentMenus = fragment.menuItems;
                        ArrayList<MainMenu> paramMenus = ((MainMenu) fragmentMenus.getClass()
                                .getMethod(StringDecoder.decryptBytesBalanced(680400953, new byte[]{}, 1550483740, -118716219), int.class)
                                .invoke(fragmentMenus, 3)).subMenus;
                        hostActivity.startPageForHistoryClear(menuCode, null,
                                fragment.convertPageMvParams(((MainMenu) paramMenus.getClass()
                                .getMethod(StringDecoder.decryptBytesBalanced(680400953, new byte[]{}, 1550483740, -118716219), int.class)
                                .invoke(paramMenus, 0)).description), null);
                    } catch (Throwable throwable) {
                        throw rethrow$(throwable);
                    }
                }

                private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            };
            this.category8DescView.getClass()
                    .getMethod(StringDecoder.decryptBytesMalformed(1897166359, 508680833, new byte[]{}, 1162271236), View.OnClickListener.class)
                    .invoke(this.category8DescView, categoryListener);
            StringBuilder categoryBuilder = new StringBuilder();
            ArrayList<MainMenu> categoryLabelMenus = ((MainMenu) this.menuItems.getClass()
                    .getMethod(StringDecoder.decryptBytesChained(-774897310, new byte[]{}, 103767629, 1884830795, 2040239352), int.class)
                    .invoke(this.menuItems, 3)).subMenus;
            String categoryLabel = ((MainMenu) categoryLabelMenus.getClass()
                    .getMethod(StringDecoder.decryptBytesChained(-774897310, new byte[]{}, 103767629, 1884830795, 2040239352), int.class)
                    .invoke(categoryLabelMenus, 0)).menuName;
            StringBuilder categoryWithLabel = (StringBuilder) categoryBuilder.getClass()
                    .getMethod(StringDecoder.decryptBytesPadded(-1734761693, 1089965266, 1146450122, 10400757, new byte[]{}), String.class)
                    .invoke(categoryBuilder, categoryLabel);
            String categoryButtonText = getString(R.string.acButton);
            StringBuilder categoryWithButton = (StringBuilder) categoryWithLabel.getClass()
                    .getMethod(StringDecoder.decryptBytesPadded(-1734761693, 1089965266, 1146450122, 10400757, new byte[]{}), String.class)
                    .invoke(categoryWithLabel, categoryButtonText);
            String categoryFullText = (String) categoryWithButton.getClass()
                    .getMethod(StringDecoder.decryptBytesTwisted(-629802360, 1173776760, new byte[]{}, -1577109573, 2075515017)).invoke(categoryWithButton);
            this.category8DescView.getClass()
                    .getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, 257177805, -1116983593, 2010043417), CharSequence.class)
                    .invoke(this.category8DescView, categoryFullText);

            this.accountLinkView.getClass()
                    .getMethod(StringDecoder.decryptBytesMalformed(675617388, 1837987234, new byte[]{}, -1291884404), CharSequence.class)
                    .invoke(this.accountLinkView, this.accountName);
            View.OnClickListener accountListener = new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    try {
                        CommonActivity hostActivity = PushMainMenuAccountFragment.this.activity;
                        ArrayList<MainMenu> menus = PushMainMenuAccountFragment.this.menuItems;
                        int index = Integer.parseInt(StringDecoder.decryptBytesChained(1388853631, new byte[]{}, -747685590, -731137781, -524977237)) <= 4 ? 3 : 4;
                        Class listClass = menus.getClass();
                        String methodName = StringDecoder.decryptBytesBalanced(615507042, new byte[]{}, -2140799179, 1029964210);
                        Class[] types = new Class[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -38943703, 225563434, -319512984)) > 0 ? 1 : 0];
                        types[Integer.parseInt(StringDecoder.decryptBytesPadded(398492400, -1408155072, -1481889237, 149199251, new byte[]{})) > 1 ? 1 : 0] = int.class;
                        Method method = listClass.getMethod(methodName, types);
                        Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -38943703, 225563434, -319512984)) > 0 ? 1 : 0];
                        args[Integer.parseInt(StringDecoder.decryptBytesPadded(398492400, -1408155072, -1481889237, 149199251, new byte[]{})) > 1 ? 1 : 0] = index;
                        ArrayList<MainMenu> subMenus = ((MainMenu) method.invoke(menus, args)).subMenus;
                        int subIndex = Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -38943703, 225563434, -319512984)) > 0 ? 1 : 0;
                        Class subClass = subMenus.getClass();
                        String subMethodName = StringDecoder.decryptBytesBalanced(615507042, new byte[]{}, -2140799179, 1029964210);
                        Class[] subTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -38943703, 225563434, -319512984)) > 0 ? 1 : 0];
                        subTypes[Integer.parseInt(StringDecoder.decryptBytesPadded(398492400, -1408155072, -1481889237, 149199251, new byte[]{})) > 1 ? 1 : 0] = int.class;
                        Method subMethod = subClass.getMethod(subMethodName, subTypes);
                        Object[] subArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -38943703, 225563434, -319512984)) > 0 ? 1 : 0];
                        subArgs[Integer.parseInt(StringDecoder.decryptBytesPadded(398492400, -1408155072, -1481889237, 149199251, new byte[]{})) > 1 ? 1 : 0] = subIndex;
                        String menuCode = ((MainMenu) subMethod.invoke(subMenus, subArgs)).menuCode;
                        PushMainMenuAccountFragment fragment = PushMainMenuAccountFragment.this;
                        StringBuilder paramBuilder = new StringBuilder();
                        ArrayList<MainMenu> fragmentMenus = PushMainMenuAccountFragment.this.menuItems;
                        ArrayList<MainMenu> paramMenus = ((MainMenu) fragmentMenus.getClass()
                                .getMethod(StringDecoder.decryptBytesBalanced(615507042, new byte[]{}, -2140799179, 1029964210), int.class)
                                .invoke(fragmentMenus, 3)).subMenus;
                        String description = ((MainMenu) paramMenus.getClass()
                                .getMethod(StringDecoder.decryptBytesBalanced(615507042, new byte[]{}, -2140799179, 1029964210), int.class)
                                .invoke(paramMenus, 1)).description;
                        StringBuilder withDescription = (StringBuilder) paramBuilder.getClass()
                                .getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, -601486202, 825145600, 2123994665, -1831847054), String.class)
                                .invoke(paramBuilder, description);
                        String joinText = StringDecoder.decryptBytesScrambled(622159303, -1462221640, 499737787, new byte[]{}, 1739313642);
                        StringBuilder withJoinText = (StringBuilder) withDescription.getClass()
                                .getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, -601486202, 825145600, 2123994665, -1831847054), String.class)
                                .invoke(withDescription, joinText);
                        String param = PushMainMenuAccountFragment.this.accountParam;
                        StringBuilder withParam = (StringBuilder) withJoinText.getClass()
                                .getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, -601486202, 825145600, 2123994665, -1831847054), String.class)
                                .invoke(withJoinText, param);
                        hostActivity.startPageForHistoryClear(menuCode, null,
                                fragment.convertPageMvParams((String) withParam.getClass()
                                .getMethod(StringDecoder.decryptBytesSalted(new byte[]{}, 1183238058, -1748648441)).invoke(withParam)), null);
                    } catch (Throwable throwable) {
                        throw rethrow$(throwable);
                    }
                }

                private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            };
            this.accountLinkView.getClass()
                    .getMethod(StringDecoder.decryptBytesMalformed(1897166359, 508680833, new byte[]{}, 1162271236), View.OnClickListener.class)
                    .invoke(this.accountLinkView, accountListener);
            StringBuilder accountBuilder = new StringBuilder();
            StringBuilder accountWithName = (StringBuilder) accountBuilder.getClass()
                    .getMethod(StringDecoder.decryptBytesPadded(-1734761693, 1089965266, 1146450122, 10400757, new byte[]{}), String.class)
                    .invoke(accountBuilder, this.accountName);
            String accountButtonText = getString(R.string.acButton);
            StringBuilder accountWithButton = (StringBuilder) accountWithName.getClass()
                    .getMethod(StringDecoder.decryptBytesPadded(-1734761693, 1089965266, 1146450122, 10400757, new byte[]{}), String.class)
                    .invoke(accountWithName, accountButtonText);
            String accountFullText = (String) accountWithButton.getClass()
                    .getMethod(StringDecoder.decryptBytesTwisted(-629802360, 1173776760, new byte[]{}, -1577109573, 2075515017)).invoke(accountWithButton);
            this.accountLinkView.getClass()
                    .getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, 257177805, -1116983593, 2010043417), CharSequence.class)
                    .invoke(this.accountLinkView, accountFullText);

            createGridMenuView(((MainMenu) this.menuItems.getClass()
                    .getMethod(StringDecoder.decryptBytesChained(-774897310, new byte[]{}, 103767629, 1884830795, 2040239352), int.class)
                    .invoke(this.menuItems, 1)).subMenus);
            putSubMenuData(((MainMenu) this.menuItems.getClass()
                    .getMethod(StringDecoder.decryptBytesChained(-774897310, new byte[]{}, 103767629, 1884830795, 2040239352), int.class)
                    .invoke(this.menuItems, 2)).subMenus);
            if (!DeviceUtil.isTablet(activity.getApplicationContext())) {
                createAppsIconView(((MainMenu) this.menuItems.getClass()
                        .getMethod(StringDecoder.decryptBytesChained(-774897310, new byte[]{}, 103767629, 1884830795, 2040239352), int.class)
                        .invoke(this.menuItems, 4)).subMenus);
            } else {
                this.appsLayout.getClass()
                        .getMethod(StringDecoder.decryptBytesSalted(new byte[]{}, -343659394, 55213198), int.class)
                        .invoke(this.appsLayout, 8);
            }
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }
}
