package com.solnoren.kbbank.view;

import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.solnoren.kbbank.base.activity.CommonActivity;
import com.solnoren.kbbank.base.application.CommonApplication;
import com.solnoren.kbbank.base.util.CommonUtil;
import com.solnoren.kbbank.base.view.KBRelativeLayout;
import com.solnoren.kbbank.base.view.ScrollableWebView;
import com.solnoren.kbbank.view.customview.TabletTabbarFragment;
import com.solnoren.starpush.controller.PushNewBadgeManager;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Set;

import unnamed.StringDecoder;

public class TabletMainActivity extends CommonActivity implements CommonApplication.LoginStatusListener, ScrollableWebView.OnScrollChangedCallback {

    public TabletTabbarFragment tabbarFragment;

    public LinearLayout containerLayout;

    public KBRelativeLayout drawerLayout;

    public View bottomContainer;

    public View menuView;

    public FrameLayout containerLayout2;

    public Animation slideAnimation;

    private void showBottomLayout() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // View methods are looked up by decoded names and called reflectively.
        View container = this.bottomContainer;
        Class containerClass = container.getClass();
        String getterName = StringDecoder.decryptBytesFolded(378786304, -1090662930, -1302836431, new byte[]{});
        if (((Integer) containerClass.getMethod(getterName,
                new Class[Integer.parseInt(StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0])
                .invoke(container,
                new Object[Integer.parseInt(StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0]))
                .intValue() == View.GONE) {
            View animatedContainer = this.bottomContainer;
            Animation animation = this.slideAnimation;
            Class animatedClass = animatedContainer.getClass();
            String animationMethodName = StringDecoder.decryptBytesFolded(-1371896616, 338175469, -406519155, new byte[]{});
            Class[] animationParamTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594,
                    new byte[]{-109})) > 0 ? 1 : 0];
            animationParamTypes[Integer.parseInt(StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0] = Animation.class;
            Method animationMethod = animatedClass.getMethod(animationMethodName, animationParamTypes);
            Object[] animationArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594,
                    new byte[]{-109})) > 0 ? 1 : 0];
            animationArgs[Integer.parseInt(StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0] = animation;
            animationMethod.invoke(animatedContainer, animationArgs);

            View shownContainer = this.bottomContainer;
            int value = Integer.parseInt(StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0;
            Class shownClass = shownContainer.getClass();
            String setterName = StringDecoder.decryptBytesChained(-356651970, new byte[]{}, -426242210, -1429234475, -718405618);
            Class[] setterParamTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594,
                    new byte[]{-109})) > 0 ? 1 : 0];
            setterParamTypes[Integer.parseInt(StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0] = int.class;
            Method setterMethod = shownClass.getMethod(setterName, setterParamTypes);
            Object[] setterArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594,
                    new byte[]{-109})) <= 0 ? 0 : 1];
            setterArgs[0] = value;
            setterMethod.invoke(shownContainer, setterArgs);
        }
    }

    private void showLayout(int layoutType, int deptCode) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (layoutType == 0) {
            if (deptCode != 0) {
                if (deptCode == 4) {
                    LinearLayout layout = this.containerLayout;
                    if (((Integer) layout.getClass()
                            .getMethod(StringDecoder.decryptBytesFolded(378786304, -1090662930, -1302836431, new byte[]{}),
                            new Class[Integer.parseInt(StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0])
                            .invoke(layout,
                            new Object[Integer.parseInt(StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0]))
                            .intValue() != 0) {
                        LinearLayout targetLayout = this.containerLayout;
                        int containerLayoutVisibility = Integer.parseInt(StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0;
                        Class layoutClass = targetLayout.getClass();
                        String setterName = StringDecoder.decryptBytesChained(-356651970, new byte[]{}, -426242210, -1429234475, -718405618);
                        Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594,
                                new byte[]{-109})) > 0 ? 1 : 0];
                        paramTypes[Integer.parseInt(StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0] = int.class;
                        layoutClass.getMethod(setterName, paramTypes).invoke(targetLayout, containerLayoutVisibility);
                    }
                }
            } else {
                LinearLayout layout = this.containerLayout;
                int containerLayoutVisibility = Integer.parseInt(StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0;
                Class layoutClass = layout.getClass();
                String setterName = StringDecoder.decryptBytesChained(-356651970, new byte[]{}, -426242210, -1429234475, -718405618);
                Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594,
                        new byte[]{-109})) > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0] = int.class;
                Method setterMethod = layoutClass.getMethod(setterName, paramTypes);
                Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594,
                        new byte[]{-109})) > 0 ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0] = containerLayoutVisibility;
                setterMethod.invoke(layout, args);
                if (isMenuOpen()) {
                    closeMenu();
                }
            }
        }
    }

    private void showMainMenu() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        drawerLayout.setVisibility(View.GONE);
        View menu = this.menuView;
        int visibility = Integer.parseInt(StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0;
        Class menuClass = menu.getClass();
        String setterName = StringDecoder.decryptBytesChained(-356651970, new byte[]{}, -426242210, -1429234475, -718405618);
        Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594, new byte[]{-109}))
                > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0] = int.class;
        Method setterMethod = menuClass.getMethod(setterName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594, new byte[]{-109}))
                > 0 ? 1 : 0];
        args[Integer.parseInt(StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0] = visibility;
        setterMethod.invoke(menu, args);
        showLayout(Integer.parseInt(StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0,
                Integer.parseInt(StringDecoder.decryptBytesTwisted(-383275103, -179733254, new byte[]{116}, -1058827271, -713505309)) <= 5 ? 4 : 5);
    }

    @Override
    public void afterLogoutGoHome() {
        setBackFlag(Integer.parseInt(StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359, new byte[]{})) > 1);
        String url = CommonUtil.getCurrentStartPage(this);
        startPageForHistoryClear(url, null, null, null);
    }

    @Override
    public void checkDisplayNewBadge() {
        try {
            if (!PushNewBadgeManager.getInstance(this).hasFooterMenuBadge()) {
                if (tabbarFragment != null) {
                    LinkedHashMap<String, String> tabNames = PushNewBadgeManager.pageTabNames;
                    Set keys = (Set) tabNames.getClass()
                            .getMethod(StringDecoder.decryptBytesFolded(225338575, -797177697, 267143069, new byte[]{}),
                            new Class[Integer.parseInt(StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0])
                            .invoke(tabNames,
                            new Object[Integer.parseInt(StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0]);
                    Iterator iterator = (Iterator) keys.getClass()
                            .getMethod(StringDecoder.decryptBytesChained(-349638354, new byte[]{}, 367798811, -165140129, 1404482817),
                            new Class[Integer.parseInt(StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0])
                            .invoke(keys,
                            new Object[Integer.parseInt(StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0]);
                    while ((Boolean) iterator.getClass()
                            .getMethod(StringDecoder.decryptBytesSimple(-1298347745, 1196402983, new byte[]{}),
                            new Class[Integer.parseInt(StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0])
                            .invoke(iterator,
                            new Object[Integer.parseInt(StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0])) {
                        String id = (String) iterator.getClass()
                                .getMethod(StringDecoder.decryptBytesMixed(1721868903, 1645140931, -513578992, new byte[]{}, -1176033643),
                                new Class[Integer.parseInt(StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0])
                                .invoke(iterator,
                                new Object[Integer.parseInt(StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0]);
                        LinkedHashMap<String, String> valueMap = PushNewBadgeManager.pageTabNames;
                        Class mapClass = valueMap.getClass();
                        String lookupName = StringDecoder.decryptBytesChained(-221987540, new byte[]{}, 1363006113, 690446678, 685013561);
                        Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594,
                                new byte[]{-109})) > 0 ? 1 : 0];
                        paramTypes[Integer.parseInt(StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0] = Object.class;
                        String tabValue = (String) mapClass.getMethod(lookupName, paramTypes).invoke(valueMap, id);
                        tabbarFragment.updateDisplayNewBadge(id, false);
                    }
                }
            } else if (PushNewBadgeManager.getInstance(this).hasUpdateBadge() && tabbarFragment != null) {
                LinkedHashMap<String, String> tabNames = PushNewBadgeManager.pageTabNames;
                Set keys = (Set) tabNames.getClass()
                        .getMethod(StringDecoder.decryptBytesFolded(225338575, -797177697, 267143069, new byte[]{}))
                        .invoke(tabNames);
                Iterator iterator = (Iterator) keys.getClass()
                        .getMethod(StringDecoder.decryptBytesChained(-349638354, new byte[]{}, 367798811, -165140129, 1404482817))
                        .invoke(keys);
                while ((Boolean) iterator.getClass()
                        .getMethod(StringDecoder.decryptBytesSimple(-1298347745, 1196402983, new byte[]{}))
                        .invoke(iterator)) {
                    String id = (String) iterator.getClass()
                            .getMethod(StringDecoder.decryptBytesMixed(1721868903, 1645140931, -513578992, new byte[]{}, -1176033643))
                            .invoke(iterator);
                    LinkedHashMap<String, String> valueMap = PushNewBadgeManager.pageTabNames;
                    String tabValue = (String) valueMap.getClass()
                            .getMethod(StringDecoder.decryptBytesChained(-221987540, new byte[]{}, 1363006113, 690446678, 685013561),
                            Object.class).invoke(valueMap, id);
                    tabbarFragment.updateDisplayNewBadge(id, PushNewBadgeManager.getInstance(this).isTabBadgeEnabled(id, tabValue));
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void closeMenu() {
        try {
            drawerLayout.setVisibility(Integer.parseInt(StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0);
            View menu = this.menuView;
            Class menuClass = menu.getClass();
            String setterName = StringDecoder.decryptBytesChained(-356651970, new byte[]{}, -426242210, -1429234475, -718405618);
            Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594,
                    new byte[]{-109})) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0] = int.class;
            Method setterMethod = menuClass.getMethod(setterName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594,
                    new byte[]{-109})) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359, new byte[]{})) <= 1 ? 0 : 1] = View.GONE;
            setterMethod.invoke(menu, args);
            isMenuOpen();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
}
