package com.solnoren.kbbank.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.solnoren.kbbank.base.activity.CommonActivity;
import com.solnoren.kbbank.base.application.CommonApplication;
import com.solnoren.kbbank.base.util.CommonUtil;
import com.solnoren.kbbank.base.view.BottomGenLayoutFragment;
import com.solnoren.kbbank.base.view.HybridFragment;
import com.solnoren.kbbank.base.view.KBRelativeLayout;
import com.solnoren.kbbank.base.view.PopupHybridFragment;
import com.solnoren.kbbank.base.view.ScrollableWebView;
import com.solnoren.kbbank.base.view.WebFragmentBase;
import com.solnoren.kbbank.util.PrefUtil;
import com.solnoren.kbbank.view.customview.TabletTabbarFragment;
import com.solnoren.starpush.R;
import com.solnoren.starpush.controller.LoginStateManager;
import com.solnoren.starpush.view.totalmenu.PushMainMenuAccountFragment;
import com.solnoren.starpush.view.totalmenu.PushMainMenuNAccountFragment;

import de.greenrobot.event.EventBus;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.StringDecoder;

public class TabletMainActivity extends CommonActivity implements CommonApplication.LoginStatusListener,
        ScrollableWebView.OnScrollChangedCallback {
    public static final String TAG;
    public HybridFragment hybridFragment;
    public HybridFragment secondHybridFragment;
    public TabletTabbarFragment tabbarFragment;
    public LinearLayout containerLayout;
    public KBRelativeLayout drawerLayout;
    public View contentView;
    public View menuView;
    public Bundle intentExtras;
    public View bottomContainer;
    public View outsideContainer;
    public PopupHybridFragment popupHybridFragment;
    public BottomGenLayoutFragment bottomLayoutFragment;
    public PushMainMenuAccountFragment accountMenuFragment;
    public PushMainMenuNAccountFragment nonAccountMenuFragment;
    public View fallbackView;
    public String lastNoticeDate;
    public String newNoticeYn;
    public String lastPageId;
    public PrefUtil prefUtil;
    public String previousPageId;
    public String pendingUrl;
    public FrameLayout frameContainer;
    public WebFragmentBase pendingWebFragment;
    public String pendingPageUrl;
    public boolean pendingFlag;
    public String pendingExtra;
    public Animation slideInAnimation;
    public Animation slideOutAnimation;
    public Context context = null;
    public boolean initialLoaded = false;
    public boolean bannerPending = false;
    public String bannerUrl = null;
    public String lastBannerPage = null;
    public boolean skipNextBack = false;
    public EventBus eventBus = EventBus.getDefault();
    public WebFragmentBase.WebObserver pendingObserver = null;
    public WebFragmentBase.WebObserver mainWebObserver = new WebFragmentBase.WebObserver() {
        @Override
        public void onWebFragmentReady(WebFragmentBase base, String url, boolean isInitial, String backPageId) {
            try {
                if (CommonActivity.isForeground) {
                    TabletMainActivity.this.closeMenu();
                    int i = 0;
                    if (isInitial) {
                        TabletMainActivity.this.initialLoaded = isInitial;
                        TabletMainActivity activity = TabletMainActivity.this;
                        Intent intent = activity.getIntent();
                        activity.intentExtras = (Bundle) intent.getClass()
                                .getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, -935734340,
                                -1929275874, -2132969326),
                                new Class[Integer.parseInt(StringDecoder.decryptBytesFolded(1657813728, -1237483992, -1814230098, new byte[]{}))
                                > 1 ? 1 : 0])
                                .invoke(intent,
                                new Object[Integer.parseInt(StringDecoder.decryptBytesFolded(1657813728, -1237483992, -1814230098,
                                new byte[]{})) > 1 ? 1 : 0]);
                        if (TabletMainActivity.this.bannerUrl != null) {
                            String currentUrl = TabletMainActivity.this.bannerUrl;
                            String compareValue = StringDecoder.decryptBytesUnmasked(new byte[0], 1753448709, -1885159974);
                            Class urlClass = currentUrl.getClass();
                            String methodName = StringDecoder.decryptBytesFolded(-2111127879, 1608774519, 403137473,
                                    new byte[]{});
                            Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesKeyed(new byte[]{-41}, -1699575665, -1015941609,
                                    1036589537, 1602922674)) > 0 ? 1 : 0];
                            paramTypes[Integer.parseInt(StringDecoder.decryptBytesFolded(1657813728, -1237483992, -1814230098, new byte[]{})) > 1 ? 1
                                    : 0] = Object.class;
                            Method method = urlClass.getMethod(methodName, paramTypes);
                            Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesKeyed(new byte[]{-41}, -1699575665, -1015941609,
                                    1036589537, 1602922674)) > 0 ? 1 : 0];
                            args[Integer.parseInt(StringDecoder.decryptBytesFolded(1657813728, -1237483992, -1814230098, new byte[]{})) > 1 ? 1
                                    : i] = compareValue;
                            if (!(Boolean) method.invoke(currentUrl, args)) {
                                TabletMainActivity bannerActivity = TabletMainActivity.this;
                                bannerActivity.startPageForBanner(bannerActivity.bannerUrl, null, null, null);
                                TabletMainActivity updatedActivity = TabletMainActivity.this;
                                updatedActivity.lastBannerPage = updatedActivity.bannerUrl;
                            }
                        }
                        return;
                    }
                    String lastPage = TabletMainActivity.this.lastBannerPage;
                    String currentUrl = TabletMainActivity.this.bannerUrl;
                    Class pageClass = lastPage.getClass();
                    String methodName = StringDecoder.decryptBytesFolded(-2111127879, 1608774519, 403137473, new byte[]{});
                    Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesKeyed(new byte[]{-41}, -1699575665, -1015941609,
                            1036589537, 1602922674)) > 0 ? 1 : 0];
                    paramTypes[Integer.parseInt(StringDecoder.decryptBytesFolded(1657813728, -1237483992, -1814230098, new byte[]{})) > 1 ? 1 : 0] = Object.class;
                    Method method = pageClass.getMethod(methodName, paramTypes);
                    Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesKeyed(new byte[]{-41}, -1699575665, -1015941609,
                            1036589537, 1602922674)) > 0 ? 1 : 0];
                    args[Integer.parseInt(StringDecoder.decryptBytesFolded(1657813728, -1237483992, -1814230098, new byte[]{})) > 1 ? 1 : 0] = currentUrl;
                    if (!(Boolean) method.invoke(lastPage, args)) {
                        TabletMainActivity activity = TabletMainActivity.this;
                        activity.startPageForBanner(activity.bannerUrl, null, null, null);
                        TabletMainActivity updatedActivity = TabletMainActivity.this;
                        updatedActivity.lastBannerPage = updatedActivity.bannerUrl;
                    }
                    if (TabletMainActivity.this.skipNextBack) {
                        TabletMainActivity.this.skipNextBack = false;
                        return;
                    }
                    String targetPageId;
                    if (TabletMainActivity.this.currentPageInfo != null && TabletMainActivity.this.currentPageInfo.getOptionBundle() != null) {
                        Bundle bundle = TabletMainActivity.this.currentPageInfo.getOptionBundle();
                        String firstKey = StringDecoder.decryptBytesChained(-762040701,
                                new byte[]{}, -7349233);
                        if ((Boolean) bundle.getClass()
                                .getMethod(StringDecoder.decryptBytesUnmasked(new byte[]{},
                                -900899968, -232604301), String.class, boolean.class).invoke(bundle, firstKey, false)) {
                            targetPageId = CommonUtil.getHomePageId(TabletMainActivity.this.context);
                            TabletMainActivity.this.popBackStackImmediate(targetPageId, false);
                        } else {
                            Bundle secondBundle = TabletMainActivity.this.currentPageInfo.getOptionBundle();
                            String secondKey = StringDecoder.decryptBytesOffset(574674477,
                                    new byte[]{},
                                    1936076775, 421669478, 1725964188);
                            if ((Boolean) secondBundle.getClass()
                                    .getMethod(StringDecoder.decryptBytesUnmasked(new byte[]{},
                                    -900899968, -232604301), String.class, boolean.class).invoke(secondBundle, secondKey, false)) {
                                String basePageId = base.getPageId();
                                TabletMainActivity.this.popBackStackImmediate(basePageId);
                                return;
                            }
                            Bundle thirdBundle = TabletMainActivity.this.currentPageInfo.getOptionBundle();
                            String thirdKey = StringDecoder.decryptBytesMasked(new byte[]{},
                                    -1550788846, 583984509, 932037656);
                            if (!(Boolean) thirdBundle.getClass()
                                    .getMethod(StringDecoder.decryptBytesUnmasked(new byte[]{},
                                    -900899968, -232604301), String.class, boolean.class).invoke(thirdBundle, thirdKey, false)) {
                                targetPageId = backPageId;
                            } else {
                                targetPageId = TabletMainActivity.this.getHistoryBackPageId(1);
                                TabletMainActivity.this.popBackStackImmediate(targetPageId, false);
                            }
                        }
                    } else {
                        targetPageId = backPageId;
                    }
                    TabletMainActivity.this.replaceContainerFragment(base, base.getPageId(), targetPageId);
                } else {
                    // Keep the call until the activity is in the foreground again
                    TabletMainActivity.this.pendingObserver = this;
                    TabletMainActivity.this.pendingWebFragment = base;
                    TabletMainActivity.this.pendingPageUrl = url;
                    TabletMainActivity.this.pendingFlag = isInitial;
                    TabletMainActivity.this.pendingExtra = backPageId;
                }
            } catch (Throwable error) {
                throw rethrow$(error);
            }
        }

        @Override
        public void onPageFinished(WebView view) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            Intent intent = TabletMainActivity.this.getIntent();
            Bundle bundle = (Bundle) intent.getClass()
                    .getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, -935734340, -1929275874,
                    -2132969326),
                    new Class[Integer.parseInt(StringDecoder.decryptBytesFolded(1657813728, -1237483992, -1814230098, new byte[]{})) > 1 ? 1
                    : 0])
                    .invoke(intent,
                    new Object[Integer.parseInt(StringDecoder.decryptBytesFolded(1657813728, -1237483992, -1814230098, new byte[]{})) > 1 ? 1
                    : 0]);
            if (bundle != null) {
                String key = StringDecoder.decryptBytesMasked(new byte[]{}, 638859322, -708541531, -1421945789);
                Class bundleClass = bundle.getClass();
                String methodName = StringDecoder.decryptBytesMasked(new byte[]{}, -909273445,
                        -15066884, 248490911);
                Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesKeyed(new byte[]{-41}, -1699575665, -1015941609, 1036589537,
                        1602922674)) > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(StringDecoder.decryptBytesFolded(1657813728, -1237483992, -1814230098, new byte[]{})) > 1 ? 1 : 0] = String.class;
                Method method = bundleClass.getMethod(methodName, paramTypes);
                Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesKeyed(new byte[]{-41}, -1699575665, -1015941609, 1036589537,
                        1602922674)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decryptBytesFolded(1657813728, -1237483992, -1814230098, new byte[]{})) > 1 ? 1 : 0] = key;
                if ((Boolean) method.invoke(bundle, args)) {
                    String valueKey = StringDecoder.decryptBytesMasked(new byte[]{}, 638859322, -708541531, -1421945789);
                    Class valueBundleClass = bundle.getClass();
                    String getterName = StringDecoder.decryptBytesFolded(-1655109087, -906013331, 350806962,
                            new byte[]{});
                    Class[] getterTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesKeyed(new byte[]{-41}, -1699575665, -1015941609,
                            1036589537, 1602922674)) > 0 ? 1 : 0];
                    getterTypes[Integer.parseInt(StringDecoder.decryptBytesFolded(1657813728, -1237483992, -1814230098, new byte[]{})) > 1 ? 1 : 0] = String.class;
                    Method getter = valueBundleClass.getMethod(getterName, getterTypes);
                    Object[] getterArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesKeyed(new byte[]{-41}, -1699575665, -1015941609,
                            1036589537, 1602922674)) > 0 ? 1 : 0];
                    getterArgs[Integer.parseInt(StringDecoder.decryptBytesFolded(1657813728, -1237483992, -1814230098, new byte[]{})) > 1 ? 1 : 0] = valueKey;
                    String value = (String) getter.invoke(bundle, getterArgs);
                    HybridFragment fragment = TabletMainActivity.this.hybridFragment;
                    String pageKey = StringDecoder.decryptBytesMasked(new byte[]{}, 1568427875, 117196700, -680646882);
                    fragment.loadHybridWebPage((String) bundle.getClass()
                            .getMethod(StringDecoder.decryptBytesFolded(-1655109087, -906013331, 350806962,
                            new byte[]{}), String.class).invoke(bundle, pageKey),
                            value, true, null);
                }
            }
        }

        @Override
        public void checkLoginState() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
                InvocationTargetException {
            if (LoginStateManager.getInstance().isLoginRequested()) {
                LoginStateManager.getInstance().setLoginState(LoginStateManager.LoginState.NONE);
                if (TabletMainActivity.this.hybridFragment != null) {
                    TabletMainActivity.this.hybridFragment.showPatternScreen(Integer.parseInt(StringDecoder.decryptBytesUnmasked(new byte[]{}, -1845634474,
                            270170129)) > 2 ? 3 : 2,
                            TabletMainActivity.this.getString(Integer.parseInt(StringDecoder.decryptBytesUnmasked(new byte[]{}, -1652041325, 1756230728)) > 2131494442
                            ? R.string.ptn_auth_login_title : R.string.ptn_auth_fido_login_guide_desc), null);
                }
            }
        }

        private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
    };
    public WebFragmentBase.WebObserver minimalWebObserver = new WebFragmentBase.WebObserver() {
        @Override
        public void onWebFragmentReady(WebFragmentBase base, String url, boolean isInitial, String backPageId) {
            try {
                if (CommonActivity.isForeground) {
                    if (isInitial) {
                        TabletMainActivity.this.initialLoaded = isInitial;
                        TabletMainActivity activity = TabletMainActivity.this;
                        Intent intent = activity.getIntent();
                        activity.intentExtras = (Bundle) intent.getClass()
                                .getMethod(StringDecoder.decryptBytesFolded(-1667695306, 1914657834, 1842995227,
                                new byte[]{}),
                                new Class[Integer.parseInt(StringDecoder.decryptBytesSplit(-69638208, -1072919083, new byte[]{91}, -1009609053))
                                > 1 ? 1 : 0])
                                .invoke(intent,
                                new Object[Integer.parseInt(StringDecoder.decryptBytesSplit(-69638208, -1072919083, new byte[]{91}, -1009609053))
                                <= 1 ? 0 : 1]);
                        return;
                    }
                } else {
                    TabletMainActivity.this.pendingObserver = this;
                    TabletMainActivity.this.pendingWebFragment = base;
                    TabletMainActivity.this.pendingPageUrl = url;
                    TabletMainActivity.this.pendingFlag = isInitial;
                    TabletMainActivity.this.pendingExtra = backPageId;
                }
            } catch (Throwable error) {
                throw rethrow$(error);
            }
        }

        @Override
        public void onPageFinished(WebView view) {}

        @Override
        public void checkLoginState() {}

        private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
    };
    public WebFragmentBase.WebObserver delegatingWebObserver = new WebFragmentBase.WebObserver() {
        @Override
        public void onWebFragmentReady(WebFragmentBase base, String url, boolean isInitial, String backPageId) {
            if (CommonActivity.isForeground) {
                TabletMainActivity.this.mainWebObserver.onWebFragmentReady(base, url, isInitial, backPageId);
            } else {
                TabletMainActivity.this.pendingObserver = this;
                TabletMainActivity.this.pendingWebFragment = base;
                TabletMainActivity.this.pendingPageUrl = url;
                TabletMainActivity.this.pendingFlag = isInitial;
                TabletMainActivity.this.pendingExtra = backPageId;
            }
        }

        @Override
        public void onPageFinished(WebView view) {}

        @Override
        public void checkLoginState() {}
    };
}
