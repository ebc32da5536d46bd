package com.solnoren.starpush.view.totalmenu;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solnoren.kbbank.base.activity.CommonActivity;
import com.solnoren.kbbank.base.util.DeviceUtil;
import com.solnoren.kbbank.base.util.PImageUtil;
import com.solnoren.kbbank.base.view.NativeFragmentBase;
import com.solnoren.starpush.R;
import com.solnoren.starpush.model.MainMenu;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;

import unnamed.StringDecoder;

public class PushMainMenuNAccountFragment extends NativeFragmentBase {
    public CommonActivity activity;
    public TextView tvTitle;
    public TextView tvCustomer1;
    public TextView tvCustomer2;
    public TextView tvDescription;
    public TextView tvNewCount;
    public ImageView imgNew;
    public LinearLayout layoutContent;
    public TextView tvWhereto;
    public TextView tvContentTitle;
    public TextView tvContent;
    public Button tvClose;
    public Button tvCancel;
    public Button tvMoveBank;
    public ImageView imgBanner;
    public LinearLayout layoutApps;
    public String firstArg;
    public String secondArg;

    /** 로드한 메뉴 */
    public ArrayList<MainMenu> mainMenuList;

    /** 메뉴를 읽어 화면의 텍스트, 이미지, 클릭 동작을 채운다. */
    public void loadData() {
        try {
            if ((this.mainMenuList = loadMenus(StringDecoder.decode(-143259651, -978401335, -135324567, 794188095,
                    new byte[]{})))
                    == null) {
                return;
            }
            initView();
            TextView titleView = this.tvTitle;
            ArrayList<MainMenu> titleMenus = this.mainMenuList;
            int titleIndex = Integer.parseInt(StringDecoder.decode(new byte[]{}, -681851370, -1564142754, 165966756, 1883946092)) > 1 ? 1
                    : 0;
            Class listClass = titleMenus.getClass();
            String methodName = StringDecoder.decode(1384972422, 338725535, -775064325, new byte[]{}, 257637300);
            Class[] parameterTypes = new Class[Integer.parseInt(StringDecoder.decode(1566821361, new byte[]{}, -1754368422)) > 0 ? 1 : 0];
            parameterTypes[Integer.parseInt(StringDecoder.decode(new byte[]{}, -681851370, -1564142754, 165966756, 1883946092)) > 1 ? 1 : 0] = int.class;
            Method method = listClass.getMethod(methodName, parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(StringDecoder.decode(1566821361, new byte[]{}, -1754368422)) > 0 ? 1 : 0];
            arguments[Integer.parseInt(StringDecoder.decode(new byte[]{}, -681851370, -1564142754, 165966756, 1883946092)) > 1 ? 1 : 0] = titleIndex;
            String titleName = ((MainMenu) method.invoke(titleMenus, arguments)).menuName;
            Class viewClass = titleView.getClass();
            String viewMethodName = StringDecoder.decode(new byte[]{}, 1682598191, -150776938, -845731549, -1248128079);
            Class[] viewParameterTypes = new Class[Integer.parseInt(StringDecoder.decode(1566821361, new byte[]{}, -1754368422)) > 0 ? 1 : 0];
            viewParameterTypes[Integer.parseInt(StringDecoder.decode(new byte[]{}, -681851370, -1564142754, 165966756, 1883946092)) > 1 ? 1 : 0] = CharSequence.class;
            Method viewMethod = viewClass.getMethod(viewMethodName, viewParameterTypes);
            Object[] viewArguments = new Object[Integer.parseInt(StringDecoder.decode(1566821361, new byte[]{}, -1754368422)) > 0 ? 1 : 0];
            viewArguments[Integer.parseInt(StringDecoder.decode(new byte[]{}, -681851370, -1564142754, 165966756, 1883946092)) > 1 ? 1 : 0] = titleName;
            viewMethod.invoke(titleView, viewArguments);
            TextView customer1View = this.tvCustomer1;
            ArrayList<MainMenu> customer1Menus = this.mainMenuList;
            int customer1Index = Integer.parseInt(StringDecoder.decode(new byte[]{}, -681851370, -1564142754, 165966756, 1883946092)) > 1 ? 1
                    : 0;
            ArrayList<MainMenu> customer1SubMenu = ((MainMenu) customer1Menus.getClass()
                    .getMethod(StringDecoder.decode(1384972422, 338725535, -775064325, new byte[]{}, 257637300), int.class)
                    .invoke(customer1Menus, customer1Index)).subMenu;
            String customer1Name = ((MainMenu) customer1SubMenu.getClass()
                    .getMethod(StringDecoder.decode(1384972422, 338725535, -775064325, new byte[]{}, 257637300), int.class)
                    .invoke(customer1SubMenu, 0)).menuName;
            customer1View.getClass()
                    .getMethod(StringDecoder.decode(new byte[]{}, 1682598191, -150776938, -845731549,
                    -1248128079), CharSequence.class).invoke(customer1View, customer1Name);
            TextView customer2View = this.tvCustomer2;
            ArrayList<MainMenu> customer2Menus = this.mainMenuList;
            ArrayList<MainMenu> customer2SubMenu = ((MainMenu) customer2Menus.getClass()
                    .getMethod(StringDecoder.decode(1384972422, 338725535, -775064325, new byte[]{}, 257637300), int.class)
                    .invoke(customer2Menus, 0)).subMenu;
            String customer2Name = ((MainMenu) customer2SubMenu.getClass()
                    .getMethod(StringDecoder.decode(1384972422, 338725535, -775064325, new byte[]{}, 257637300), int.class)
                    .invoke(customer2SubMenu, 2)).menuName;
            customer2View.getClass()
                    .getMethod(StringDecoder.decode(new byte[]{}, 1682598191, -150776938, -845731549,
                    -1248128079), CharSequence.class).invoke(customer2View, customer2Name);
            TextView descriptionView = this.tvDescription;
            ArrayList<MainMenu> descriptionMenus = this.mainMenuList;
            ArrayList<MainMenu> descriptionSubMenu = ((MainMenu) descriptionMenus.getClass()
                    .getMethod(StringDecoder.decode(1384972422, 338725535, -775064325, new byte[]{}, 257637300), int.class)
                    .invoke(descriptionMenus, 0)).subMenu;
            String descriptionName = ((MainMenu) descriptionSubMenu.getClass()
                    .getMethod(StringDecoder.decode(1384972422, 338725535, -775064325, new byte[]{}, 257637300), int.class)
                    .invoke(descriptionSubMenu, 1)).menuName;
            Object[] descriptionArgs = {firstArg};
            String descriptionText = (String) Class.forName(StringDecoder.decode(new byte[]{}, 1016263446, -554854073, 1972657162, 20798047))
                    .getMethod(StringDecoder.decode(-1809524173, new byte[]{}, 536177423), String.class,
                    Object[].class).invoke(null, descriptionName, descriptionArgs);
            descriptionView.getClass()
                    .getMethod(StringDecoder.decode(new byte[]{}, 1682598191, -150776938, -845731549,
                    -1248128079), CharSequence.class).invoke(descriptionView, descriptionText);
            TextView newCountView = this.tvNewCount;
            ArrayList<MainMenu> newCountMenus = this.mainMenuList;
            ArrayList<MainMenu> newCountSubMenu = ((MainMenu) newCountMenus.getClass()
                    .getMethod(StringDecoder.decode(1384972422, 338725535, -775064325, new byte[]{}, 257637300), int.class)
                    .invoke(newCountMenus, 0)).subMenu;
            String newCountName = ((MainMenu) newCountSubMenu.getClass()
                    .getMethod(StringDecoder.decode(1384972422, 338725535, -775064325, new byte[]{}, 257637300), int.class)
                    .invoke(newCountSubMenu, 3)).menuName;
            newCountView.getClass()
                    .getMethod(StringDecoder.decode(new byte[]{}, 1682598191, -150776938, -845731549,
                    -1248128079), CharSequence.class).invoke(newCountView, newCountName);
            // 태그들을 구분자로 이어 붙여 이미지로 쓴다
            StringBuffer bannerImg = new StringBuffer();
            ArrayList<MainMenu> newImageMenus = this.mainMenuList;
            ArrayList<MainMenu> newImageSubMenu = ((MainMenu) newImageMenus.getClass()
                    .getMethod(StringDecoder.decode(1384972422, 338725535, -775064325, new byte[]{}, 257637300), int.class)
                    .invoke(newImageMenus, 0)).subMenu;
            ArrayList newImageTags = ((MainMenu) newImageSubMenu.getClass()
                    .getMethod(StringDecoder.decode(1384972422, 338725535, -775064325, new byte[]{}, 257637300), int.class)
                    .invoke(newImageSubMenu, 3)).tags;
            Iterator newImageIterator = (Iterator) newImageTags.getClass()
                    .getMethod(StringDecoder.decode(523618092, -744144067, new byte[]{},
                    -978762139)).invoke(newImageTags);
            while ((Boolean) newImageIterator.getClass()
                    .getMethod(StringDecoder.decode(new byte[]{}, 211207794, 794344948)).invoke(newImageIterator)) {
                String icon = (String) newImageIterator.getClass()
                        .getMethod(StringDecoder.decode(-869367766, 1647502528, 1111845457, new byte[]{},
                        2094765008)).invoke(newImageIterator);
                if (((Integer) bannerImg.getClass()
                        .getMethod(StringDecoder.decode(new byte[]{}, -2030464744, -1347300821, -1702391528))
                        .invoke(bannerImg)).intValue() > 0) {
                    String separator = StringDecoder.decode(-43220395, 1200906224, 696308771, new byte[]{}, -1323230662);
                    StringBuffer appended = (StringBuffer) bannerImg.getClass()
                            .getMethod(StringDecoder.decode(-503903087, 255955864, new byte[]{}), String.class)
                            .invoke(bannerImg, separator);
                }
                StringBuffer appended = (StringBuffer) bannerImg.getClass()
                        .getMethod(StringDecoder.decode(-503903087, 255955864, new byte[]{}), String.class)
                        .invoke(bannerImg, icon);
            }
            PImageUtil.loadImage(activity, imgNew,
                    (String) bannerImg.getClass()
                    .getMethod(StringDecoder.decode(-184158731, 1075017918, -1923109796,
                    new byte[]{})).invoke(bannerImg));
            // 닫기
            StringBuffer close = new StringBuffer();
            ArrayList<MainMenu> closeMenus = this.mainMenuList;
            ArrayList<MainMenu> closeSubMenu = ((MainMenu) closeMenus.getClass()
                    .getMethod(StringDecoder.decode(1384972422, 338725535, -775064325, new byte[]{}, 257637300), int.class)
                    .invoke(closeMenus, 0)).subMenu;
            ArrayList closeTags = ((MainMenu) closeSubMenu.getClass()
                    .getMethod(StringDecoder.decode(1384972422, 338725535, -775064325, new byte[]{}, 257637300), int.class)
                    .invoke(closeSubMenu, 6)).tags;
            Iterator closeIterator = (Iterator) closeTags.getClass()
                    .getMethod(StringDecoder.decode(523618092, -744144067, new byte[]{},
                    -978762139)).invoke(closeTags);
            while ((Boolean) closeIterator.getClass()
                    .getMethod(StringDecoder.decode(new byte[]{}, 211207794, 794344948)).invoke(closeIterator)) {
                String icon = (String) closeIterator.getClass()
                        .getMethod(StringDecoder.decode(-869367766, 1647502528, 1111845457, new byte[]{},
                        2094765008)).invoke(closeIterator);
                if (((Integer) close.getClass()
                        .getMethod(StringDecoder.decode(new byte[]{}, -2030464744, -1347300821, -1702391528))
                        .invoke(close)).intValue() > 0) {
                    String separator = StringDecoder.decode(-43220395, 1200906224, 696308771, new byte[]{}, -1323230662);
                    StringBuffer appended = (StringBuffer) close.getClass()
                            .getMethod(StringDecoder.decode(-503903087, 255955864, new byte[]{}), String.class)
                            .invoke(close, separator);
                }
                StringBuffer appended = (StringBuffer) close.getClass()
                        .getMethod(StringDecoder.decode(-503903087, 255955864, new byte[]{}), String.class)
                        .invoke(close, icon);
            }
            PImageUtil.loadImage(activity, this.tvClose,
                    (String) close.getClass()
                    .getMethod(StringDecoder.decode(-184158731, 1075017918, -1923109796,
                    new byte[]{})).invoke(close));
            Button closeButton = this.tvClose;
            ArrayList<MainMenu> closeNameMenus = this.mainMenuList;
            ArrayList<MainMenu> closeNameSubMenu = ((MainMenu) closeNameMenus.getClass()
                    .getMethod(StringDecoder.decode(1384972422, 338725535, -775064325, new byte[]{}, 257637300), int.class)
                    .invoke(closeNameMenus, 0)).subMenu;
            String closeName = ((MainMenu) closeNameSubMenu.getClass()
                    .getMethod(StringDecoder.decode(1384972422, 338725535, -775064325, new byte[]{}, 257637300), int.class)
                    .invoke(closeNameSubMenu, 6)).menuName;
            closeButton.getClass()
                    .getMethod(StringDecoder.decode(1332414953, -310713005, -1413897485,
                    new byte[]{},
                    81033276), CharSequence.class).invoke(closeButton, closeName);
            ArrayList<MainMenu> countMenus = this.mainMenuList;
            ArrayList countSubMenu = ((MainMenu) countMenus.getClass()
                    .getMethod(StringDecoder.decode(1384972422, 338725535, -775064325, new byte[]{}, 257637300), int.class)
                    .invoke(countMenus, 0)).subMenu;
            if (((Integer) countSubMenu.getClass().getMethod(StringDecoder.decode(-1461666031, -1306011873, new byte[]{}))
                    .invoke(countSubMenu)).intValue() >= 8) {
                // 홈버튼
                StringBuffer home = new StringBuffer();
                ArrayList<MainMenu> homeMenus = this.mainMenuList;
                ArrayList<MainMenu> homeSubMenu = ((MainMenu) homeMenus.getClass()
                        .getMethod(StringDecoder.decode(1384972422, 338725535, -775064325, new byte[]{}, 257637300),
                        int.class).invoke(homeMenus, 0)).subMenu;
                ArrayList homeTags = ((MainMenu) homeSubMenu.getClass()
                        .getMethod(StringDecoder.decode(1384972422, 338725535, -775064325, new byte[]{}, 257637300),
                        int.class).invoke(homeSubMenu, 7)).tags;
                Iterator homeIterator = (Iterator) homeTags.getClass()
                        .getMethod(StringDecoder.decode(523618092, -744144067, new byte[]{},
                        -978762139)).invoke(homeTags);
                while ((Boolean) homeIterator.getClass()
                        .getMethod(StringDecoder.decode(new byte[]{}, 211207794, 794344948))
                        .invoke(homeIterator)) {
                    String icon = (String) homeIterator.getClass()
                            .getMethod(StringDecoder.decode(-869367766, 1647502528, 1111845457, new byte[]{},
                            2094765008)).invoke(homeIterator);
                    if (((Integer) home.getClass()
                            .getMethod(StringDecoder.decode(new byte[]{}, -2030464744, -1347300821, -1702391528))
                            .invoke(home)).intValue() > 0) {
                        String separator = StringDecoder.decode(-43220395, 1200906224, 696308771, new byte[]{}, -1323230662);
                        StringBuffer appended = (StringBuffer) home.getClass()
                                .getMethod(StringDecoder.decode(-503903087, 255955864, new byte[]{}),
                                String.class).invoke(home, separator);
                    }
                    StringBuffer appended = (StringBuffer) home.getClass()
                            .getMethod(StringDecoder.decode(-503903087, 255955864, new byte[]{}), String.class)
                            .invoke(home, icon);
                }
                Button moveBankButton = this.tvMoveBank;
                View.OnClickListener moveBankListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            CommonActivity activity = PushMainMenuNAccountFragment.this.activity;
                            ArrayList<MainMenu> menus = PushMainMenuNAccountFragment.this.mainMenuList;
                            int i = 1;
                            int menuIndex = Integer.parseInt(StringDecoder.decode(-772337278, 2018990589, 28231553, new byte[]{},
                                    -304000309)) > 1 ? 1 : 0;
                            Class listClass = menus.getClass();
                            String methodName = StringDecoder.decode(-1631407626, -1608495691, new byte[]{}, -1564360436);
                            Class[] parameterTypes = new Class[Integer.parseInt(StringDecoder.decode(-676600441, 97501531, new byte[]{},
                                    178235821)) > 0 ? 1 : 0];
                            parameterTypes[Integer.parseInt(StringDecoder.decode(-772337278, 2018990589, 28231553, new byte[]{}, -304000309))
                                    > 1 ? 1 : 0] = int.class;
                            Method method = listClass.getMethod(methodName, parameterTypes);
                            Object[] arguments = new Object[Integer.parseInt(StringDecoder.decode(-676600441, 97501531, new byte[]{},
                                    178235821)) > 0 ? 1 : 0];
                            arguments[Integer.parseInt(StringDecoder.decode(-772337278, 2018990589, 28231553, new byte[]{}, -304000309))
                                    > 1 ? 1 : 0] = menuIndex;
                            ArrayList<MainMenu> subMenu = ((MainMenu) method.invoke(menus, arguments)).subMenu;
                            Class subMenuClass = subMenu.getClass();
                            String subMethodName = StringDecoder.decode(-1631407626, -1608495691, new byte[]{}, -1564360436);
                            Class[] subParameterTypes = new Class[Integer.parseInt(StringDecoder.decode(-676600441, 97501531, new byte[]{},
                                    178235821)) > 0 ? 1 : 0];
                            subParameterTypes[Integer.parseInt(StringDecoder.decode(-772337278, 2018990589, 28231553, new byte[]{}, -304000309))
                                    > 1 ? 1 : 0] = int.class;
                            Method subMethod = subMenuClass.getMethod(subMethodName, subParameterTypes);
                            Object[] subArguments = new Object[Integer.parseInt(StringDecoder.decode(-676600441, 97501531, new byte[]{},
                                    178235821)) > 0 ? 1 : 0];
                            subArguments[Integer.parseInt(StringDecoder.decode(-772337278, 2018990589, 28231553, new byte[]{}, -304000309))
                                    <= 1 ? 0 : i] = 7;
                            activity.startPageForHistoryClear(((MainMenu) subMethod.invoke(subMenu, subArguments)).menuCode, null,
                                    null, null);
                        } catch (Throwable thrown) {
                            throw rethrow(thrown);
                        }
                    }

                    private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                };
                moveBankButton.getClass()
                        .getMethod(StringDecoder.decode(1172826462,
                        new byte[]{},
                        -811582124), View.OnClickListener.class).invoke(moveBankButton, moveBankListener);
                PImageUtil.loadImage(activity, this.tvMoveBank,
                        (String) home.getClass()
                        .getMethod(StringDecoder.decode(-184158731, 1075017918, -1923109796,
                        new byte[]{})).invoke(home));
                Button moveBankNameButton = this.tvMoveBank;
                ArrayList<MainMenu> moveBankMenus = this.mainMenuList;
                ArrayList<MainMenu> moveBankSubMenu = ((MainMenu) moveBankMenus.getClass()
                        .getMethod(StringDecoder.decode(1384972422, 338725535, -775064325, new byte[]{}, 257637300),
                        int.class).invoke(moveBankMenus, 0)).subMenu;
                String moveBankName = ((MainMenu) moveBankSubMenu.getClass()
                        .getMethod(StringDecoder.decode(1384972422, 338725535, -775064325, new byte[]{}, 257637300),
                        int.class).invoke(moveBankSubMenu, 7)).menuName;
                moveBankNameButton.getClass()
                        .getMethod(StringDecoder.decode(1332414953, -310713005, -1413897485,
                        new byte[]{},
                        81033276), CharSequence.class).invoke(moveBankNameButton, moveBankName);
            }
            StringBuffer cancel = new StringBuffer();
            ArrayList<MainMenu> cancelMenus = this.mainMenuList;
            ArrayList<MainMenu> cancelSubMenu = ((MainMenu) cancelMenus.getClass()
                    .getMethod(StringDecoder.decode(1384972422, 338725535, -775064325, new byte[]{}, 257637300), int.class)
                    .invoke(cancelMenus, 0)).subMenu;
            ArrayList cancelTags = ((MainMenu) cancelSubMenu.getClass()
                    .getMethod(StringDecoder.decode(1384972422, 338725535, -775064325, new byte[]{}, 257637300), int.class)
                    .invoke(cancelSubMenu, 4)).tags;
            Iterator cancelIterator = (Iterator) cancelTags.getClass()
                    .getMethod(StringDecoder.decode(523618092, -744144067, new byte[]{},
                    -978762139)).invoke(cancelTags);
            while ((Boolean) cancelIterator.getClass()
                    .getMethod(StringDecoder.decode(new byte[]{}, 211207794, 794344948)).invoke(cancelIterator)) {
                String icon = (String) cancelIterator.getClass()
                        .getMethod(StringDecoder.decode(-869367766, 1647502528, 1111845457, new byte[]{},
                        2094765008)).invoke(cancelIterator);
                if (((Integer) cancel.getClass()
                        .getMethod(StringDecoder.decode(new byte[]{}, -2030464744, -1347300821, -1702391528))
                        .invoke(cancel)).intValue() > 0) {
                    String separator = StringDecoder.decode(-43220395, 1200906224, 696308771, new byte[]{}, -1323230662);
                    StringBuffer appended = (StringBuffer) cancel.getClass()
                            .getMethod(StringDecoder.decode(-503903087, 255955864, new byte[]{}), String.class)
                            .invoke(cancel, separator);
                }
                StringBuffer appended = (StringBuffer) cancel.getClass()
                        .getMethod(StringDecoder.decode(-503903087, 255955864, new byte[]{}), String.class)
                        .invoke(cancel, icon);
            }
            PImageUtil.loadImage(activity, this.tvCancel,
                    (String) cancel.getClass()
                    .getMethod(StringDecoder.decode(-184158731, 1075017918, -1923109796,
                    new byte[]{})).invoke(cancel));
            Button cancelButton = this.tvCancel;
            View.OnClickListener cancelListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        CommonActivity activity = PushMainMenuNAccountFragment.this.activity;
                        ArrayList<MainMenu> menus = PushMainMenuNAccountFragment.this.mainMenuList;
                        int i = 1;
                        int menuIndex = Integer.parseInt(StringDecoder.decode(-2137478238, new byte[]{-27}, -1877277028, -1428982648,
                                415728446)) > 1 ? 1 : 0;
                        Class listClass = menus.getClass();
                        String methodName = StringDecoder.decode(-1756000439, 1457196926, -1634899936, new byte[]{});
                        Class[] parameterTypes = new Class[Integer.parseInt(StringDecoder.decode(-1122311025, new byte[]{}, 1941064229,
                                1942565737)) > 0 ? 1 : 0];
                        parameterTypes[Integer.parseInt(StringDecoder.decode(-2137478238, new byte[]{-27}, -1877277028, -1428982648, 415728446))
                                > 1 ? 1 : 0] = int.class;
                        Method method = listClass.getMethod(methodName, parameterTypes);
                        Object[] arguments = new Object[Integer.parseInt(StringDecoder.decode(-1122311025, new byte[]{}, 1941064229,
                                1942565737)) > 0 ? 1 : 0];
                        arguments[Integer.parseInt(StringDecoder.decode(-2137478238, new byte[]{-27}, -1877277028, -1428982648, 415728446))
                                > 1 ? 1 : 0] = menuIndex;
                        ArrayList<MainMenu> subMenu = ((MainMenu) method.invoke(menus, arguments)).subMenu;
                        int subMenuIndex = Integer.parseInt(StringDecoder.decode(1837266457, new byte[]{}, -128812375)) > 3 ? 4 : 3;
                        Class subMenuClass = subMenu.getClass();
                        String subMethodName = StringDecoder.decode(-1756000439, 1457196926, -1634899936, new byte[]{});
                        Class[] subParameterTypes = new Class[Integer.parseInt(StringDecoder.decode(-1122311025, new byte[]{}, 1941064229,
                                1942565737)) > 0 ? 1 : 0];
                        subParameterTypes[Integer.parseInt(StringDecoder.decode(-2137478238, new byte[]{-27}, -1877277028, -1428982648, 415728446))
                                > 1 ? 1 : 0] = int.class;
                        Method subMethod = subMenuClass.getMethod(subMethodName, subParameterTypes);
                        Object[] subArguments = new Object[Integer.parseInt(StringDecoder.decode(-1122311025, new byte[]{}, 1941064229,
                                1942565737)) > 0 ? 1 : 0];
                        subArguments[Integer.parseInt(StringDecoder.decode(-2137478238, new byte[]{-27}, -1877277028, -1428982648, 415728446))
                                <= 1 ? 0 : i] = subMenuIndex;
                        activity.startPageForHistoryClear(((MainMenu) subMethod.invoke(subMenu, subArguments)).menuCode, null,
                                PushMainMenuNAccountFragment.this.convertPageMvParams(StringDecoder.decode(new byte[0], 469886935,
                                1769737238, -1011785868)), null);
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                }

                private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            };
            cancelButton.getClass()
                    .getMethod(StringDecoder.decode(1172826462,
                    new byte[]{},
                    -811582124), View.OnClickListener.class).invoke(cancelButton, cancelListener);
            Button cancelNameButton = this.tvCancel;
            ArrayList<MainMenu> cancelNameMenus = this.mainMenuList;
            ArrayList<MainMenu> cancelNameSubMenu = ((MainMenu) cancelNameMenus.getClass()
                    .getMethod(StringDecoder.decode(1384972422, 338725535, -775064325, new byte[]{}, 257637300), int.class)
                    .invoke(cancelNameMenus, 0)).subMenu;
            String cancelName = ((MainMenu) cancelNameSubMenu.getClass()
                    .getMethod(StringDecoder.decode(1384972422, 338725535, -775064325, new byte[]{}, 257637300), int.class)
                    .invoke(cancelNameSubMenu, 4)).menuName;
            cancelNameButton.getClass()
                    .getMethod(StringDecoder.decode(1332414953, -310713005, -1413897485,
                    new byte[]{},
                    81033276), CharSequence.class).invoke(cancelNameButton, cancelName);
            StringBuffer banner = new StringBuffer();
            ArrayList<MainMenu> bannerMenus = this.mainMenuList;
            ArrayList<MainMenu> bannerSubMenu = ((MainMenu) bannerMenus.getClass()
                    .getMethod(StringDecoder.decode(1384972422, 338725535, -775064325, new byte[]{}, 257637300), int.class)
                    .invoke(bannerMenus, 0)).subMenu;
            ArrayList bannerTags = ((MainMenu) bannerSubMenu.getClass()
                    .getMethod(StringDecoder.decode(1384972422, 338725535, -775064325, new byte[]{}, 257637300), int.class)
                    .invoke(bannerSubMenu, 5)).tags;
            Iterator bannerIterator = (Iterator) bannerTags.getClass()
                    .getMethod(StringDecoder.decode(523618092, -744144067, new byte[]{},
                    -978762139)).invoke(bannerTags);
            while ((Boolean) bannerIterator.getClass()
                    .getMethod(StringDecoder.decode(new byte[]{}, 211207794, 794344948)).invoke(bannerIterator)) {
                String icon = (String) bannerIterator.getClass()
                        .getMethod(StringDecoder.decode(-869367766, 1647502528, 1111845457, new byte[]{},
                        2094765008)).invoke(bannerIterator);
                if (((Integer) banner.getClass()
                        .getMethod(StringDecoder.decode(new byte[]{}, -2030464744, -1347300821, -1702391528))
                        .invoke(banner)).intValue() > 0) {
                    String separator = StringDecoder.decode(-43220395, 1200906224, 696308771, new byte[]{}, -1323230662);
                    StringBuffer appended = (StringBuffer) banner.getClass()
                            .getMethod(StringDecoder.decode(-503903087, 255955864, new byte[]{}), String.class)
                            .invoke(banner, separator);
                }
                StringBuffer appended = (StringBuffer) banner.getClass()
                        .getMethod(StringDecoder.decode(-503903087, 255955864, new byte[]{}), String.class)
                        .invoke(banner, icon);
            }
            PImageUtil.loadImage(activity, imgBanner,
                    (String) banner.getClass()
                    .getMethod(StringDecoder.decode(-184158731, 1075017918, -1923109796,
                    new byte[]{})).invoke(banner));
            LinearLayout contentLayout = this.layoutContent;
            View.OnClickListener contentLayoutListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        CommonActivity activity = PushMainMenuNAccountFragment.this.activity;
                        ArrayList<MainMenu> menus = PushMainMenuNAccountFragment.this.mainMenuList;
                        int i = 1;
                        int menuIndex = Integer.parseInt(StringDecoder.decode(-53980579, -403789014, new byte[]{})) > 1 ? 1 : 0;
                        Class listClass = menus.getClass();
                        String methodName = StringDecoder.decode(1524702920, new byte[]{}, -672757427, -175911035);
                        Class[] parameterTypes = new Class[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1797018887, 1478874376,
                                546313661)) > 0 ? 1 : 0];
                        parameterTypes[Integer.parseInt(StringDecoder.decode(-53980579, -403789014, new byte[]{})) > 1 ? 1 : 0] = int.class;
                        Method method = listClass.getMethod(methodName, parameterTypes);
                        Object[] arguments = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1797018887, 1478874376,
                                546313661)) > 0 ? 1 : 0];
                        arguments[Integer.parseInt(StringDecoder.decode(-53980579, -403789014, new byte[]{})) > 1 ? 1 : 0] = menuIndex;
                        ArrayList<MainMenu> subMenu = ((MainMenu) method.invoke(menus, arguments)).subMenu;
                        int subMenuIndex = Integer.parseInt(StringDecoder.decode(282298034, -1262405517, 659939660, new byte[]{})) > 2 ? 3 : 2;
                        Class subMenuClass = subMenu.getClass();
                        String subMethodName = StringDecoder.decode(1524702920, new byte[]{}, -672757427, -175911035);
                        Class[] subParameterTypes = new Class[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1797018887, 1478874376,
                                546313661)) > 0 ? 1 : 0];
                        subParameterTypes[Integer.parseInt(StringDecoder.decode(-53980579, -403789014, new byte[]{})) > 1 ? 1 : 0] = int.class;
                        Method subMethod = subMenuClass.getMethod(subMethodName, subParameterTypes);
                        Object[] subArguments = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1797018887, 1478874376,
                                546313661)) > 0 ? 1 : 0];
                        subArguments[Integer.parseInt(StringDecoder.decode(-53980579, -403789014, new byte[]{})) <= 1 ? 0 : i] = subMenuIndex;
                        activity.startPageForHistoryClear(((MainMenu) subMethod.invoke(subMenu, subArguments)).menuCode, null,
                                PushMainMenuNAccountFragment.this.convertPageMvParams(StringDecoder.decode(new byte[0], 1920193189,
                                380157455, -664338031, 796122128)), null);
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                }

                private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            };
            contentLayout.getClass()
                    .getMethod(StringDecoder.decode(1172826462,
                    new byte[]{},
                    -811582124), View.OnClickListener.class).invoke(contentLayout, contentLayoutListener);
            TextView wheretoView = this.tvWhereto;
            ArrayList<MainMenu> wheretoMenus = this.mainMenuList;
            String wheretoName = ((MainMenu) wheretoMenus.getClass()
                    .getMethod(StringDecoder.decode(1384972422, 338725535, -775064325, new byte[]{}, 257637300), int.class)
                    .invoke(wheretoMenus, 3)).menuName;
            wheretoView.getClass()
                    .getMethod(StringDecoder.decode(new byte[]{}, 1682598191, -150776938, -845731549,
                    -1248128079), CharSequence.class).invoke(wheretoView, wheretoName);
            TextView contentTitleView = this.tvContentTitle;
            ArrayList<MainMenu> contentTitleMenus = this.mainMenuList;
            ArrayList<MainMenu> contentTitleSubMenu = ((MainMenu) contentTitleMenus.getClass()
                    .getMethod(StringDecoder.decode(1384972422, 338725535, -775064325, new byte[]{}, 257637300), int.class)
                    .invoke(contentTitleMenus, 3)).subMenu;
            String contentTitleName = ((MainMenu) contentTitleSubMenu.getClass()
                    .getMethod(StringDecoder.decode(1384972422, 338725535, -775064325, new byte[]{}, 257637300), int.class)
                    .invoke(contentTitleSubMenu, 0)).menuName;
            contentTitleView.getClass()
                    .getMethod(StringDecoder.decode(new byte[]{}, 1682598191, -150776938, -845731549,
                    -1248128079), CharSequence.class).invoke(contentTitleView, contentTitleName);
            TextView contentTitleClickView = this.tvContentTitle;
            View.OnClickListener contentTitleListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        CommonActivity activity = PushMainMenuNAccountFragment.this.activity;
                        ArrayList<MainMenu> menus = PushMainMenuNAccountFragment.this.mainMenuList;
                        int menuIndex = Integer.parseInt(StringDecoder.decode(691828860, 1652523303, -268139424, new byte[]{}, 1380219485))
                                <= 4 ? 3 : 4;
                        Class listClass = menus.getClass();
                        String methodName = StringDecoder.decode(new byte[]{}, 1045182019, 687597435);
                        Class[] parameterTypes = new Class[Integer.parseInt(StringDecoder.decode(1868284749, new byte[]{}, -2093495989)) > 0 ? 1
                                : 0];
                        parameterTypes[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1002680716, 588395406, 1521893758, -1736276499)) > 1
                                ? 1 : 0] = int.class;
                        Method method = listClass.getMethod(methodName, parameterTypes);
                        Object[] arguments = new Object[Integer.parseInt(StringDecoder.decode(1868284749, new byte[]{}, -2093495989)) > 0
                                ? 1 : 0];
                        arguments[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1002680716, 588395406, 1521893758, -1736276499)) > 1
                                ? 1 : 0] = menuIndex;
                        ArrayList<MainMenu> subMenu = ((MainMenu) method.invoke(menus, arguments)).subMenu;
                        int subMenuIndex = Integer.parseInt(StringDecoder.decode(new byte[]{}, 1002680716, 588395406, 1521893758, -1736276499))
                                > 1 ? 1 : 0;
                        Class subMenuClass = subMenu.getClass();
                        String subMethodName = StringDecoder.decode(new byte[]{}, 1045182019, 687597435);
                        Class[] subParameterTypes = new Class[Integer.parseInt(StringDecoder.decode(1868284749, new byte[]{}, -2093495989)) > 0
                                ? 1 : 0];
                        subParameterTypes[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1002680716, 588395406, 1521893758, -1736276499)) > 1
                                ? 1 : 0] = int.class;
                        Method subMethod = subMenuClass.getMethod(subMethodName, subParameterTypes);
                        Object[] subArguments = new Object[Integer.parseInt(StringDecoder.decode(1868284749, new byte[]{}, -2093495989)) > 0
                                ? 1 : 0];
                        subArguments[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1002680716, 588395406, 1521893758, -1736276499)) > 1
                                ? 1 : 0] = subMenuIndex;
                        String menuCode = ((MainMenu) subMethod.invoke(subMenu, subArguments)).menuCode;
                        PushMainMenuNAccountFragment fragment = PushMainMenuNAccountFragment.this;
                        ArrayList<MainMenu> fragmentMenus = fragment.mainMenuList;
                        ArrayList<MainMenu> paramsSubMenu = ((MainMenu) fragmentMenus.getClass()
                                .getMethod(StringDecoder.decode(new byte[]{}, 1045182019, 687597435), int.class)
                                .invoke(fragmentMenus, 3)).subMenu;
                        activity.startPageForHistoryClear(menuCode, null,
                                fragment.convertPageMvParams(((MainMenu) paramsSubMenu.getClass()
                                .getMethod(StringDecoder.decode(new byte[]{}, 1045182019, 687597435), int.class)
                                .invoke(paramsSubMenu, 0)).mvParams), null);
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                }

                private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            };
            contentTitleClickView.getClass()
                    .getMethod(StringDecoder.decode(1172826462,
                    new byte[]{},
                    -811582124), View.OnClickListener.class).invoke(contentTitleClickView, contentTitleListener);
            TextView contentTitleLabelView = this.tvContentTitle;
            StringBuilder contentTitleBuilder = new StringBuilder();
            ArrayList<MainMenu> contentTitleLabelMenus = this.mainMenuList;
            ArrayList<MainMenu> contentTitleLabelSubMenu = ((MainMenu) contentTitleLabelMenus.getClass()
                    .getMethod(StringDecoder.decode(1384972422, 338725535, -775064325, new byte[]{}, 257637300), int.class)
                    .invoke(contentTitleLabelMenus, 3)).subMenu;
            String contentTitleLabelName = ((MainMenu) contentTitleLabelSubMenu.getClass()
                    .getMethod(StringDecoder.decode(1384972422, 338725535, -775064325, new byte[]{}, 257637300), int.class)
                    .invoke(contentTitleLabelSubMenu, 0)).menuName;
            StringBuilder contentTitleWithName = (StringBuilder) contentTitleBuilder.getClass()
                    .getMethod(StringDecoder.decode(-503903087, 255955864, new byte[]{}), String.class)
                    .invoke(contentTitleBuilder, contentTitleLabelName);
            String contentTitleButtonText = getString(R.string.acButton);
            StringBuilder contentTitleWithButton = (StringBuilder) contentTitleWithName.getClass()
                    .getMethod(StringDecoder.decode(-503903087, 255955864, new byte[]{}), String.class)
                    .invoke(contentTitleWithName, contentTitleButtonText);
            String contentTitleLabel = (String) contentTitleWithButton.getClass()
                    .getMethod(StringDecoder.decode(-184158731, 1075017918, -1923109796,
                    new byte[]{})).invoke(contentTitleWithButton);
            contentTitleLabelView.getClass()
                    .getMethod(StringDecoder.decode(1332414953, -310713005, -1413897485,
                    new byte[]{},
                    81033276), CharSequence.class).invoke(contentTitleLabelView, contentTitleLabel);
            TextView contentView = this.tvContent;
            String contentText = this.secondArg;
            contentView.getClass()
                    .getMethod(StringDecoder.decode(new byte[]{}, 1682598191, -150776938, -845731549,
                    -1248128079), CharSequence.class).invoke(contentView, contentText);
            TextView contentClickView = this.tvContent;
            View.OnClickListener contentListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        CommonActivity activity = PushMainMenuNAccountFragment.this.activity;
                        ArrayList<MainMenu> menus = PushMainMenuNAccountFragment.this.mainMenuList;
                        int menuIndex = Integer.parseInt(StringDecoder.decode(new byte[]{}, 1176654066, -79133168, -225402018)) > 2 ? 3 : 2;
                        Class listClass = menus.getClass();
                        String methodName = StringDecoder.decode(429695292, -1368601560, new byte[]{}, -1886252540, -1224957021);
                        Class[] parameterTypes = new Class[Integer.parseInt(StringDecoder.decode(985101329, 2054837505, 261501880, 610441724,
                                new byte[]{})) > 0 ? 1 : 0];
                        parameterTypes[Integer.parseInt(StringDecoder.decode(1297978040, -1498769808, new byte[]{}, -624805134)) > 1 ? 1 : 0] = int.class;
                        Method method = listClass.getMethod(methodName, parameterTypes);
                        Object[] arguments = new Object[Integer.parseInt(StringDecoder.decode(985101329, 2054837505, 261501880, 610441724,
                                new byte[]{})) > 0 ? 1 : 0];
                        arguments[Integer.parseInt(StringDecoder.decode(1297978040, -1498769808, new byte[]{}, -624805134)) > 1 ? 1 : 0] = menuIndex;
                        ArrayList<MainMenu> subMenu = ((MainMenu) method.invoke(menus, arguments)).subMenu;
                        int subMenuIndex = Integer.parseInt(StringDecoder.decode(985101329, 2054837505, 261501880, 610441724, new byte[]{}))
                                > 0 ? 1 : 0;
                        Class subMenuClass = subMenu.getClass();
                        String subMethodName = StringDecoder.decode(429695292, -1368601560, new byte[]{}, -1886252540, -1224957021);
                        Class[] subParameterTypes = new Class[Integer.parseInt(StringDecoder.decode(985101329, 2054837505, 261501880, 610441724,
                                new byte[]{})) > 0 ? 1 : 0];
                        subParameterTypes[Integer.parseInt(StringDecoder.decode(1297978040, -1498769808, new byte[]{}, -624805134)) > 1 ? 1 : 0] = int.class;
                        Method subMethod = subMenuClass.getMethod(subMethodName, subParameterTypes);
                        Object[] subArguments = new Object[Integer.parseInt(StringDecoder.decode(985101329, 2054837505, 261501880, 610441724,
                                new byte[]{})) > 0 ? 1 : 0];
                        subArguments[Integer.parseInt(StringDecoder.decode(1297978040, -1498769808, new byte[]{}, -624805134)) > 1 ? 1 : 0] = subMenuIndex;
                        String menuCode = ((MainMenu) subMethod.invoke(subMenu, subArguments)).menuCode;
                        PushMainMenuNAccountFragment fragment = PushMainMenuNAccountFragment.this;
                        ArrayList<MainMenu> fragmentMenus = fragment.mainMenuList;
                        ArrayList<MainMenu> paramsSubMenu = ((MainMenu) fragmentMenus.getClass()
                                .getMethod(StringDecoder.decode(429695292, -1368601560, new byte[]{}, -1886252540,
                                -1224957021), int.class).invoke(fragmentMenus, 3)).subMenu;
                        activity.startPageForHistoryClear(menuCode, null,
                                fragment.convertPageMvParams(((MainMenu) paramsSubMenu.getClass()
                                .getMethod(StringDecoder.decode(429695292, -1368601560, new byte[]{}, -1886252540,
                                -1224957021), int.class).invoke(paramsSubMenu, 1)).mvParams), null);
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                }

                private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            };
            contentClickView.getClass()
                    .getMethod(StringDecoder.decode(1172826462,
                    new byte[]{},
                    -811582124), View.OnClickListener.class).invoke(contentClickView, contentListener);
            TextView contentLabelView = this.tvContent;
            StringBuilder contentBuilder = new StringBuilder();
            String contentLabelText = this.secondArg;
            StringBuilder contentWithText = (StringBuilder) contentBuilder.getClass()
                    .getMethod(StringDecoder.decode(-503903087, 255955864, new byte[]{}), String.class)
                    .invoke(contentBuilder, contentLabelText);
            String contentButtonText = getString(R.string.acButton);
            StringBuilder contentWithButton = (StringBuilder) contentWithText.getClass()
                    .getMethod(StringDecoder.decode(-503903087, 255955864, new byte[]{}), String.class)
                    .invoke(contentWithText, contentButtonText);
            String contentLabel = (String) contentWithButton.getClass()
                    .getMethod(StringDecoder.decode(-184158731, 1075017918, -1923109796,
                    new byte[]{})).invoke(contentWithButton);
            contentLabelView.getClass()
                    .getMethod(StringDecoder.decode(1332414953, -310713005, -1413897485,
                    new byte[]{},
                    81033276), CharSequence.class).invoke(contentLabelView, contentLabel);
            ArrayList<MainMenu> gridMenus = this.mainMenuList;
            createGridMenuView(((MainMenu) gridMenus.getClass()
                    .getMethod(StringDecoder.decode(1384972422, 338725535, -775064325, new byte[]{}, 257637300), int.class)
                    .invoke(gridMenus, 1)).subMenu);
            ArrayList<MainMenu> gridEtcMenus = this.mainMenuList;
            createGridEtcView(((MainMenu) gridEtcMenus.getClass()
                    .getMethod(StringDecoder.decode(1384972422, 338725535, -775064325, new byte[]{}, 257637300), int.class)
                    .invoke(gridEtcMenus, 2)).subMenu);
            // 태블릿이 아니면 하단부의 앱아이콘을 그려주고, 태블릿이면 앱 영역을 숨긴다
            if (!DeviceUtil.isTablet(activity.getApplicationContext())) {
                ArrayList<MainMenu> appMenus = this.mainMenuList;
                createAppsIconView(((MainMenu) appMenus.getClass()
                        .getMethod(StringDecoder.decode(1384972422, 338725535, -775064325, new byte[]{}, 257637300),
                        int.class).invoke(appMenus, 4)).subMenu);
            } else {
                LinearLayout appsLayout = this.layoutApps;
                appsLayout.getClass()
                        .getMethod(StringDecoder.decode(new byte[]{},
                        970666831, 844476817), int.class).invoke(appsLayout, View.GONE);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
}
