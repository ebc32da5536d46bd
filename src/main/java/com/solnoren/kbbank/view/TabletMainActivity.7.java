package com.solnoren.kbbank.view;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.solnoren.kbbank.base.activity.CommonActivity;
import com.solnoren.kbbank.base.application.CommonApplication;
import com.solnoren.kbbank.base.util.CommonUtil;
import com.solnoren.kbbank.base.view.FragmentBaseInterface;
import com.solnoren.kbbank.base.view.HybridFragment;
import com.solnoren.kbbank.base.view.PopupHybridFragment;
import com.solnoren.kbbank.base.view.ScrollableWebView;
import com.solnoren.starpush.base.constant.EPage;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.StringDecoder;

public class TabletMainActivity extends CommonActivity implements CommonApplication.LoginStatusListener, ScrollableWebView.OnScrollChangedCallback {

    public HybridFragment hybridFragment;
    public PopupHybridFragment hybridFragment2;
    public HybridFragment bannerFragment;

    public View menuView;
    public FrameLayout containerLayout2;

    /**
     * 앱종료 여부 확인
     */
    private boolean isCheckAppClose() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        boolean isCheckClose = true;

        if (CommonActivity.currentScenario == CommonActivity.SCENARIO.SCENARIO_ACCOUNT) {
            String currentPageId = getCurrentPageId();
            if (currentPageId == null) return Integer.parseInt(StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594, new byte[]{})) > 0;

            // 현재 페이지를 계좌 메인 페이지와 비교
            String lookupName = EPage.COMMON.MAIN_ACCOUNT.toString();
            String methodName = StringDecoder.decryptBytesMasked(new byte[]{}, -449763161, -621030030, -2018000435);
            Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594, new byte[]{})) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringDecoder.decryptBytesIndexed(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0] = String.class;
            Method findMethod = lookupName.getClass().getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594, new byte[]{})) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decryptBytesIndexed(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0] = currentPageId;
            boolean accountMainResult = (boolean) findMethod.invoke(lookupName, args);

            if (!accountMainResult) {
                // 현재 페이지를 FIDO 로그인 페이지와 비교
                lookupName = EPage.COMMON.LOGIN_FIDO.toString();
                methodName = StringDecoder.decryptBytesMasked(new byte[]{}, -449763161, -621030030, -2018000435);
                paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594, new byte[]{})) > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(StringDecoder.decryptBytesIndexed(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0] = String.class;
                findMethod = lookupName.getClass().getMethod(methodName, paramTypes);
                args = new Object[Integer.parseInt(StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594, new byte[]{})) > 0 ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decryptBytesIndexed(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0] = currentPageId;
                boolean fidoLoginResult = (boolean) findMethod.invoke(lookupName, args);

                if (!fidoLoginResult && Integer.parseInt(StringDecoder.decryptBytesIndexed(231827263, 23348244, -73453359, new byte[]{})) <= 1) isCheckClose = false;
            }
        }
        return isCheckClose;
    }

    private boolean isMainPage() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        FragmentBaseInterface baseFragment = getActiveContainerFragment();
        boolean isMainPage = false;
        if (baseFragment != null && CommonUtil.isNoMenuPage(baseFragment.getScreenName())) {
            isMainPage = Integer.parseInt(StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594, new byte[]{})) > 0;
        } else {
            isMainPage = Integer.parseInt(StringDecoder.decryptBytesIndexed(231827263, 23348244, -73453359, new byte[]{})) > 1;
        }
        return isMainPage;
    }

    private boolean isMenuOpen() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (!getHasAccount()) {
            Method viewMethod = menuView.getClass().getMethod(StringDecoder.decryptBytesIndexed(378786304, -1090662930, -1302836431, new byte[]{}), new Class[Integer.parseInt(StringDecoder.decryptBytesIndexed(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0]);
            int viewState = (int) viewMethod.invoke(menuView, new Object[Integer.parseInt(StringDecoder.decryptBytesIndexed(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0]);
            if (viewState == 0
                    ? Integer.parseInt(StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594, new byte[]{})) <= 0
                    : Integer.parseInt(StringDecoder.decryptBytesIndexed(231827263, 23348244, -73453359, new byte[]{})) <= 1) {
                return false;
            }
        } else {
            Method viewMethod = menuView.getClass().getMethod(StringDecoder.decryptBytesIndexed(378786304, -1090662930, -1302836431, new byte[]{}), new Class[Integer.parseInt(StringDecoder.decryptBytesIndexed(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0]);
            int viewState = (int) viewMethod.invoke(menuView, new Object[Integer.parseInt(StringDecoder.decryptBytesIndexed(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0]);
            if (viewState == 0
                    ? Integer.parseInt(StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594, new byte[]{})) <= 0
                    : Integer.parseInt(StringDecoder.decryptBytesIndexed(231827263, 23348244, -73453359, new byte[]{})) <= 1) {
                return false;
            }
        }
        return true;
    }

    private void loadHybridWebPage(Bundle bundle, String url, String pageId) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        String target1 = StringDecoder.decryptBytesShift(new byte[]{}, 548274937, -1769744791, 1852069538, 1462048029);

        boolean flag1 = Integer.parseInt(StringDecoder.decryptBytesIndexed(231827263, 23348244, -73453359, new byte[]{})) > 1;

        String methodName = StringDecoder.decryptBytesPadded(521676818, -600274068, -1937039756, -1076576541, new byte[]{});
        Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -717897104, -803083094, -229876243)) > 1 ? 2 : 1];
        paramTypes[Integer.parseInt(StringDecoder.decryptBytesIndexed(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0] = String.class;
        paramTypes[Integer.parseInt(StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594, new byte[]{})) > 0 ? 1 : 0] = boolean.class;
        Method bundleMethod = bundle.getClass().getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -717897104, -803083094, -229876243)) > 1 ? 2 : 1];
        args[Integer.parseInt(StringDecoder.decryptBytesIndexed(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0] = target1;
        args[Integer.parseInt(StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594, new byte[]{})) > 0 ? 1 : 0] = flag1;
        boolean bundleFlag = (boolean) bundleMethod.invoke(bundle, args);

        if (bundleFlag) {

            bannerFragment.loadHybridWebPage(url, pageId, Integer.parseInt(StringDecoder.decryptBytesIndexed(231827263, 23348244, -73453359, new byte[]{})) > 1, null);

        } else {

            if (isPopupHybrid()) {

                hybridFragment2.loadHybridWebPage(url, pageId, Integer.parseInt(StringDecoder.decryptBytesIndexed(231827263, 23348244, -73453359, new byte[]{})) > 1, null);

            } else {
                String target4 = StringDecoder.decryptBytesMasked(new byte[]{}, -1359579306, 29394652, 659238830);
                boolean flag4 = Integer.parseInt(StringDecoder.decryptBytesIndexed(231827263, 23348244, -73453359, new byte[]{})) > 1;
                boolean bundleResult = (boolean) bundle.getClass()
                        .getMethod(StringDecoder.decryptBytesPadded(521676818, -600274068, -1937039756, -1076576541, new byte[]{}), String.class, boolean.class)
                        .invoke(bundle, target4, flag4);

                onUpdateActivity
                        (
                                pageId,
                                isPopupHybrid(),
                                null
                        );

                hybridFragment.loadHybridWebPage(url, pageId, false, null);
            }
        }
    }

    private void localStorageCheck() {
        getCApplication().createLocalStorage();
    }
}
