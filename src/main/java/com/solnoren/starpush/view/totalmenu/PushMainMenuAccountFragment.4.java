package com.solnoren.starpush.view.totalmenu;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.solnoren.kbbank.base.activity.CommonActivity;
import com.solnoren.kbbank.base.util.LogUtil;
import com.solnoren.kbbank.base.util.caching.CachingUtil;
import com.solnoren.kbbank.base.util.caching.IXULDef;
import com.solnoren.kbbank.base.view.NativeFragmentBase;
import com.solnoren.starpush.R;
import com.solnoren.starpush.base.constant.EPage;
import com.solnoren.starpush.model.MainMenu;

import java.lang.reflect.Method;
import java.util.ArrayList;

import org.json.JSONArray;

import unnamed.StringDecoder;

public class PushMainMenuAccountFragment extends NativeFragmentBase implements View.OnClickListener {
    public TextView firstTitleView;
    public View rootView;
    public CommonActivity activity;
    public ScrollView scrollView;
    public String str;
    public ArrayList<MainMenu> arrayList;

    public ArrayList<MainMenu> loadMenus(String key) {
        boolean defaultFlag = false;
        try {
            byte[] cached = CachingUtil.readCache(getActivity(), key);
            if (cached != null && !new String(cached).contains(IXULDef.ERROR_RESPONSE)) {
                JSONArray array = new JSONArray(new String(cached));
                activity.menuFlag = Integer.parseInt(StringDecoder.decode(-492643375, -797490863, new byte[]{}, 381824082, 968719729)) > 1;
                LogUtil.debug(tag,
                        StringDecoder.decode(1797141986, 1186833695,
                        new byte[]{}, -1907520703, 688331972) + array.toString());
                return jsonToMenus(array);
            }
            // No usable cached menu: open the account menu page instead
            activity.startPageForMenu(EPage.COMMON.TOTAL_MENU_ACCNT.toString(), null, null, null);
        } catch (Exception e) {
            activity.menuFlag = Integer.parseInt(StringDecoder.decode(new byte[]{}, -269181816, 764930500, -967693598)) > 0 ? true : defaultFlag;
            LogUtil.logException(tag,
                    StringDecoder.decode(-1702562532, new byte[]{}, 597788753, 212189199,
                    -1757101001), e);
        }
        return null;
    }

    public void mainMenuScrollUp() {
        try {
            ScrollView scrollView = this.scrollView;
            int x = Integer.parseInt(StringDecoder.decode(-492643375, -797490863, new byte[]{}, 381824082, 968719729)) > 1 ? 1 : 0;
            int y = Integer.parseInt(StringDecoder.decode(-492643375, -797490863, new byte[]{}, 381824082, 968719729)) > 1 ? 1 : 0;
            Class scrollViewClass = scrollView.getClass();
            String methodName = StringDecoder.decode(1462119202, new byte[]{}, 1424276491);
            // Array sizes and indexes are derived from encoded constants
            Class[] parameterTypes = new Class[Integer.parseInt(StringDecoder.decode(new byte[]{-9}, -1936564030, -728833375)) > 1 ? 2 : 1];
            parameterTypes[Integer.parseInt(StringDecoder.decode(-492643375, -797490863, new byte[]{}, 381824082, 968719729)) > 1 ? 1 : 0] = int.class;
            parameterTypes[Integer.parseInt(StringDecoder.decode(new byte[]{}, -269181816, 764930500, -967693598)) > 0 ? 1 : 0] = int.class;
            Method method = scrollViewClass.getMethod(methodName, parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-9}, -1936564030, -728833375)) > 1 ? 2 : 1];
            arguments[Integer.parseInt(StringDecoder.decode(-492643375, -797490863, new byte[]{}, 381824082, 968719729)) > 1 ? 1 : 0] = x;
            arguments[Integer.parseInt(StringDecoder.decode(new byte[]{}, -269181816, 764930500, -967693598)) <= 0 ? 0 : 1] = y;
            method.invoke(scrollView, arguments);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = getHostActivity();
    }

    @Override
    public void onClick(View view) {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        try {
            activity = getHostActivity();
            int layoutId = Integer.parseInt(StringDecoder.decode(469092909, new byte[]{}, -1810822469,
                    1292388305)) <= 2131427432 ? R.layout.push_main_menu_account : R.layout.push_main_menu_naccount;
            boolean attachToRoot = Integer.parseInt(StringDecoder.decode(-492643375, -797490863, new byte[]{}, 381824082, 968719729)) > 1;
            Class inflaterClass = inflater.getClass();
            String methodName = StringDecoder.decode(-662224469, -1443840430, -644326490, new byte[]{},
                    -427013585);
            Class[] parameterTypes = new Class[Integer.parseInt(StringDecoder.decode(-1158759887, new byte[]{}, -517158733, -1406852440)) > 4
                    ? 4 : 3];
            parameterTypes[Integer.parseInt(StringDecoder.decode(-492643375, -797490863, new byte[]{}, 381824082, 968719729)) > 1 ? 1 : 0] = int.class;
            parameterTypes[Integer.parseInt(StringDecoder.decode(new byte[]{}, -269181816, 764930500, -967693598)) > 0 ? 1 : 0] = ViewGroup.class;
            parameterTypes[Integer.parseInt(StringDecoder.decode(new byte[]{-9}, -1936564030, -728833375)) > 1 ? 2 : 1] = boolean.class;
            Method method = inflaterClass.getMethod(methodName, parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(StringDecoder.decode(-1158759887, new byte[]{}, -517158733, -1406852440)) <= 4
                    ? 3 : 4];
            arguments[Integer.parseInt(StringDecoder.decode(-492643375, -797490863, new byte[]{}, 381824082, 968719729)) > 1 ? 1 : 0] = layoutId;
            arguments[Integer.parseInt(StringDecoder.decode(new byte[]{}, -269181816, 764930500, -967693598)) > 0 ? 1 : 0] = group;
            arguments[Integer.parseInt(StringDecoder.decode(new byte[]{-9}, -1936564030, -728833375)) > 1 ? 2 : 1] = attachToRoot;
            rootView = (View) method.invoke(inflater, arguments);
            initView();
            return rootView;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void setNewNoticeYN(String newNoticeYN) {
        try {
            int zeroIndex = 0;
            String compareValue = StringDecoder.decode(1568177908, new byte[0], -91913940);
            Class valueClass = newNoticeYN.getClass();
            String compareMethodName = StringDecoder.decode(new byte[]{}, 1619722442, -1070836102, 440472255);
            Class[] parameterTypes = new Class[Integer.parseInt(StringDecoder.decode(new byte[]{}, -269181816, 764930500, -967693598)) > 0 ? 1
                    : 0];
            parameterTypes[Integer.parseInt(StringDecoder.decode(-492643375, -797490863, new byte[]{}, 381824082, 968719729)) > 1 ? 1 : 0] = Object.class;
            Method method = valueClass.getMethod(compareMethodName, parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -269181816, 764930500, -967693598)) > 0 ? 1
                    : 0];
            arguments[Integer.parseInt(StringDecoder.decode(-492643375, -797490863, new byte[]{}, 381824082, 968719729)) > 1 ? 1 : 0] = compareValue;
            if (!(Boolean) method.invoke(newNoticeYN, arguments) && newNoticeYN != null) {
                this.str = newNoticeYN;
                ArrayList<MainMenu> arrayList = this.arrayList;
                if (arrayList != null) {
                    int menuIndex = Integer.parseInt(StringDecoder.decode(new byte[]{-9}, -1936564030, -728833375)) > 1 ? 2 : 1;
                    Class listClass = arrayList.getClass();
                    String getMethodName = StringDecoder.decode(-774897310, new byte[]{}, 103767629, 1884830795, 2040239352);
                    Class[] getParameterTypes = new Class[Integer.parseInt(StringDecoder.decode(new byte[]{}, -269181816, 764930500, -967693598))
                            > 0 ? 1 : 0];
                    getParameterTypes[Integer.parseInt(StringDecoder.decode(-492643375, -797490863, new byte[]{}, 381824082, 968719729)) > 1 ? 1
                            : 0] = int.class;
                    Method getMethod = listClass.getMethod(getMethodName, getParameterTypes);
                    Object[] getArguments = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -269181816, 764930500, -967693598))
                            > 0 ? 1 : 0];
                    getArguments[Integer.parseInt(StringDecoder.decode(-492643375, -797490863, new byte[]{}, 381824082, 968719729)) > 1 ? 1
                            : zeroIndex] = menuIndex;
                    putSubMenuData(((MainMenu) getMethod.invoke(arrayList, getArguments)).subMenus);
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void setRecentLoginDate(String s) {
        try {
            int zeroIndex = 0;
            Integer zero = 0;
            String compareValue = StringDecoder.decode(1568177908, new byte[0], -91913940);
            Class valueClass = s.getClass();
            Integer six = 6;
            String compareMethodName = StringDecoder.decode(new byte[]{}, 1619722442, -1070836102, 440472255);
            Class[] parameterTypes = new Class[Integer.parseInt(StringDecoder.decode(new byte[]{}, -269181816, 764930500, -967693598)) > 0 ? 1
                    : 0];
            parameterTypes[Integer.parseInt(StringDecoder.decode(-492643375, -797490863, new byte[]{}, 381824082, 968719729)) > 1 ? 1 : 0] = Object.class;
            Method method = valueClass.getMethod(compareMethodName, parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -269181816, 764930500, -967693598)) > 0 ? 1
                    : 0];
            arguments[Integer.parseInt(StringDecoder.decode(-492643375, -797490863, new byte[]{}, 381824082, 968719729)) > 1 ? 1 : 0] = compareValue;
            if (!(Boolean) method.invoke(s, arguments) && s != null) {
                if (s != null) {
                    String secondCompareValue = StringDecoder.decode(1568177908, new byte[0], -91913940);
                    Class secondValueClass = s.getClass();
                    String secondCompareMethodName = StringDecoder.decode(new byte[]{}, 1619722442, -1070836102, 440472255);
                    Class[] secondParameterTypes = new Class[Integer.parseInt(StringDecoder.decode(new byte[]{}, -269181816, 764930500, -967693598))
                            > 0 ? 1 : 0];
                    secondParameterTypes[0] = Object.class;
                    // The date value is expected to hold 14 characters
                    if (!(Boolean) secondValueClass.getMethod(secondCompareMethodName, secondParameterTypes).invoke(s, secondCompareValue) && ((Integer) s.getClass()
                            .getMethod(StringDecoder.decode(192835050, -136888299, -1984498875,
                            new byte[]{})).invoke(s)).intValue() == 14) {
                        String dateFormat = StringDecoder.decode(-962763933, -420057470,
                                new byte[]{},
                                -419843580);
                        Object[] dateParts = {(String) s.getClass()
                                .getMethod(StringDecoder.decode(new byte[]{}, -719257021,
                                178078802, -130945753), int.class, int.class).invoke(s, zero, 4),
                                (String) s.getClass()
                                .getMethod(StringDecoder.decode(new byte[]{}, -719257021,
                                178078802, -130945753), int.class, int.class).invoke(s, 4, six),
                                (String) s.getClass()
                                .getMethod(StringDecoder.decode(new byte[]{}, -719257021,
                                178078802, -130945753), int.class, int.class).invoke(s, six, 8),
                                (String) s.getClass()
                                .getMethod(StringDecoder.decode(new byte[]{}, -719257021,
                                178078802, -130945753), int.class, int.class).invoke(s, 8, 10),
                                (String) s.getClass()
                                .getMethod(StringDecoder.decode(new byte[]{}, -719257021,
                                178078802, -130945753), int.class, int.class).invoke(s, 10, 12),
                                (String) s.getClass()
                                .getMethod(StringDecoder.decode(new byte[]{}, -719257021,
                                178078802, -130945753), int.class).invoke(s, 12)};
                        String formattedDate = (String) Class.forName(StringDecoder.decode(new byte[]{}, 1734467807, 1082965648, 709859833, 942985881))
                                .getMethod(StringDecoder.decode(-1551571078, 2119122388, 1870871212, 1597623739,
                                new byte[]{}), String.class, Object[].class)
                                .invoke(null, dateFormat, dateParts);
                        ArrayList<MainMenu> arrayList = this.arrayList;
                        if (arrayList != null) {
                            TextView firstTitleView = this.firstTitleView;
                            ArrayList<MainMenu> subMenus = ((MainMenu) arrayList.getClass()
                                    .getMethod(StringDecoder.decode(-774897310, new byte[]{}, 103767629, 1884830795,
                                    2040239352), int.class).invoke(arrayList, zero)).subMenus;
                            String menuName = ((MainMenu) subMenus.getClass()
                                    .getMethod(StringDecoder.decode(-774897310, new byte[]{}, 103767629, 1884830795,
                                    2040239352), int.class).invoke(subMenus, 3)).menuName;
                            Object[] formatArguments = {formattedDate};
                            String text = (String) Class.forName(StringDecoder.decode(new byte[]{}, 1734467807, 1082965648, 709859833, 942985881))
                                    .getMethod(StringDecoder.decode(-1551571078, 2119122388, 1870871212, 1597623739,
                                    new byte[]{}), String.class, Object[].class)
                                    .invoke(null, menuName, formatArguments);
                            firstTitleView.getClass()
                                    .getMethod(StringDecoder.decode(675617388, 1837987234,
                                    new byte[]{}, -1291884404), CharSequence.class)
                                    .invoke(firstTitleView, text);
                        }
                    }
                }
            } else {
                TextView firstTitleView = this.firstTitleView;
                int messageId = Integer.parseInt(StringDecoder.decode(-1352401115, -545289728, 1725596274,
                        new byte[]{})) > 2131494267
                        ? R.string.no_reg_fido_msg : R.string.no_recent_login_date;
                Class viewClass = firstTitleView.getClass();
                String setTextName = StringDecoder.decode(675617388, 1837987234, new byte[]{}, -1291884404);
                Class[] setTextParameterTypes = new Class[Integer.parseInt(StringDecoder.decode(new byte[]{}, -269181816, 764930500, -967693598)) > 0
                        ? 1 : 0];
                setTextParameterTypes[Integer.parseInt(StringDecoder.decode(-492643375, -797490863, new byte[]{}, 381824082, 968719729)) > 1 ? 1 : 0] = int.class;
                Method setTextMethod = viewClass.getMethod(setTextName, setTextParameterTypes);
                Object[] setTextArguments = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -269181816, 764930500, -967693598)) > 0
                        ? 1 : 0];
                setTextArguments[Integer.parseInt(StringDecoder.decode(-492643375, -797490863, new byte[]{}, 381824082, 968719729)) > 1 ? 1 : zeroIndex] = messageId;
                setTextMethod.invoke(firstTitleView, setTextArguments);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
