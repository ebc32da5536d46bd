/*
 * Runs the tablet main screen. Hybrid web fragments share one main container, and header, outside,
 * tab bar and bottom fragments are built from cached layout JSON. Menu, quick menu, banner, push,
 * category and network results are turned into page loads. onCreate registers on the event bus,
 * reads preferences, runs initRes and initHybridFragment, then hands the intent's action to
 * onUpdateActivity, which drives makeMergedLayout and createHeaderBottomFragment. Page errors from
 * the three web observers reach replaceContainerFragment, or wait in the pending fields while the
 * shared isForeground flag is false, until onStart replays them. Most framework calls go through
 * reflection, with method names, keys and numeric selectors produced at run time by StringDecoder.
 */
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
import android.content.res.Resources;
import android.os.Handler;
import android.os.Message;
import com.solnoren.kbbank.base.util.LogUtil;
import com.solnoren.kbbank.base.util.StringUtil;
import com.solnoren.starpush.view.quickMenu.QuickMenuController;
import com.solnoren.starpush.view.quickMenu.QuickMenuItem;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import com.solnoren.kbbank.base.view.FragmentBaseInterface;
import com.solnoren.kbbank.base.view.GenerateLayoutFragment;
import com.solnoren.kbbank.webinterface.WebinterfaceMapApp;
import com.solnoren.starpush.controller.PushNewBadgeManager;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import org.json.JSONObject;
import android.view.Window;
import com.solnoren.kbbank.base.view.HeaderGenLayoutFragment;
import com.solnoren.kbbank.view.customview.TabletOutsideFragment;
import org.json.JSONArray;
import org.json.JSONException;
import com.solnoren.starpush.base.constant.EPage;
import com.solnoren.kbbank.base.util.DateUtil;
import com.solnoren.kbbank.base.util.caching.CachingUtil;
import java.io.UnsupportedEncodingException;
import java.util.Vector;
import java.util.Set;
import com.solnoren.kbbank.common.constant.Define;
import com.solnoren.kbbank.base.util.NetDataParseUtil;
import android.os.HandlerThread;
import android.os.Looper;
import com.solnoren.starpush.model.CategoryParam;
import com.solnoren.starpush.view.Intro;
import com.solnoren.starpushlib.model.KBPushMessage;
import android.content.DialogInterface;
import com.solnoren.kbbank.base.util.JsonUtil;
import android.graphics.drawable.Drawable;
import com.solnoren.kbbank.base.util.PImageUtil;
import com.solnoren.kbbank.base.view.NativeFragmentBase;
import android.os.Build;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * Registers as the application's login-status listener and as a scroll callback. The login
 * callback has an empty body. onScrolled shows the bottom layout when the page reaches its end.
 * Navigation state lives in public fields that the observers, the handler and the callbacks below
 * read and write.
 */
public class TabletMainActivity extends CommonActivity implements CommonApplication.LoginStatusListener,
        ScrollableWebView.OnScrollChangedCallback {
    /**
     * Log tag used by showQuickMenu. logTag holds the same text and is used by the rest of the
     * class.
     */
    public static final String TAG = "TabletMainActivity";
    /**
     * Main web fragment, created once by createHomeFragment with mainWebObserver attached. It is
     * the load target in loadHybridWebPage when neither the banner flag nor the popup state
     * applies. It is also the target of onWebViewReady's deep-link load, of onRestoreKeyReady's
     * pattern screen and of quick menu script items. Of these, only onWebViewReady uses it without
     * a null check, so it relies on initHybridFragment having run.
     */
    public HybridFragment hybridFragment;
    public HybridFragment secondHybridFragment;
    /**
     * Tab bar fragment from the latest createHeaderBottomFragment run that found a tab bar item. A
     * later layout without such an item leaves the previous value in place. checkDisplayNewBadge
     * skips all badge updates while this field is null.
     */
    public TabletTabbarFragment tabbarFragment;
    /**
     * Linear container found in initRes. showLayout reads its int state through a decoded getter
     * and sets its visibility from a decoded number, but only for layout type 0.
     */
    public LinearLayout containerLayout;
    /**
     * Drawer-style container found in initRes. createHeaderBottomFragment makes bottomContainer
     * its menu view only when a bottom fragment exists, and clears the menu view otherwise.
     * showMainMenu sets it to View.GONE and closeMenu sets its visibility back from a decoded
     * number. makeMergedLayout and createHeaderBottomFragment toggle its ignore-visibility flag.
     */
    public KBRelativeLayout drawerLayout;
    /**
     * Tab bar frame. Its view id is the container for the tab bar fragment. Its background becomes
     * ta_menu_icon_06 when the tab list is not built, because there is no account or no login.
     */
    public View contentView;
    /**
     * Frame found in initRes whose int state isMenuOpen reads through a decoded no-argument
     * method. showMainMenu sets that state from a decoded number and closeMenu sets it to
     * View.GONE.
     */
    public View menuView;
    /**
     * Intent extras captured again when an initial page load reports an error through
     * mainWebObserver or minimalWebObserver. No code in this class reads the field back.
     */
    public Bundle intentExtras;
    /**
     * Bottom container found in initRes. createHeaderBottomFragment sets it to 0 (View.VISIBLE)
     * and makes it the drawer's menu view when a bottom fragment exists, and sets it to 8
     * (View.GONE) otherwise. showBottomLayout animates it in only while it is GONE.
     */
    public View bottomContainer;
    /**
     * Host view whose id receives the outside fragment in createHeaderBottomFragment. The id is
     * read from the view through a decoded no-argument Integer method.
     */
    public View outsideContainer;
    public PopupHybridFragment popupHybridFragment;
    /**
     * Bottom fragment from the latest layout that had a bottom item. onScrolled does nothing while
     * this field is null, so scroll-driven showing of the bottom bar only starts after such a
     * layout has been built.
     */
    public BottomGenLayoutFragment bottomLayoutFragment;
    /**
     * Total-menu fragment for users with an account, built by createMainMenu. openMenu refreshes
     * it in place when it exists and otherwise calls loadMenu. refrashNetworkReceive hands it the
     * notice bundle and reloads it when hasAccount is true.
     */
    public PushMainMenuAccountFragment accountMenuFragment;
    /**
     * Total-menu fragment for users without an account. createMainMenu builds it with the display
     * area turned off and with fewer argument values than the account menu. openMenu and
     * refrashNetworkReceive use it whenever hasAccount is false.
     */
    public PushMainMenuNAccountFragment nonAccountMenuFragment;
    /**
     * Default view for onUpdateActivity when none is given. initRes finds it by an id picked by a
     * decoded number. When a layout is rebuilt it becomes the headerActionView of
     * createHeaderBottomFragment, so its id becomes the header container and its visibility is
     * switched there.
     */
    public View fallbackView;
    /**
     * Notice date loaded from LAST_NOTICE_DATE in onCreate. noticeDateCompare checks incoming
     * notice dates against it.
     */
    public String lastNoticeDate;
    /**
     * New-notice flag read from NEW_NOTICE_YN. onCreate may replace it with a decoded value, and
     * refrashNetworkReceive may replace it with noticeDateCompare's result. It travels to the menu
     * fragments inside their argument bundle.
     */
    public String newNoticeYn;
    /**
     * Set from the first element of the response array when refrashNetworkReceive handles the
     * page-move notice value. It is put into the menu bundle on the next notice response.
     */
    public String lastPageId;
    /**
     * Preference helper set in onCreate. Notice dates and flags, and the values the menu fragments
     * receive, are read and written through it.
     */
    public PrefUtil prefUtil;
    /**
     * Filled together with lastPageId from the same response element and sent along with it in the
     * menu bundle.
     */
    public String previousPageId;
    /**
     * URL text cut out of a screen title in makeMergedLayout. It is kept across calls: it is only
     * replaced on forward navigation, and it is formatted back into the title when a later title
     * yields a blank URL part.
     */
    public String pendingUrl;
    public FrameLayout frameContainer;
    /**
     * Arguments of the last onPageError call made while the activity was in the background. Each
     * parked call overwrites all five fields, so onStart replays only the latest error.
     * pendingObserver decides which observer handles the replay.
     */
    public WebFragmentBase pendingWebFragment;
    public String pendingPageUrl;
    public boolean pendingFlag;
    public String pendingExtra;
    public Animation slideInAnimation;
    public Animation slideOutAnimation;
    /**
     * Set to this in onCreate. Image loading, start-page lookups and the casts to
     * TabletMainActivity in the title updates all use it, so they assume onCreate has already run.
     */
    public Context context = null;
    /**
     * Written only in the initial-load branch of mainWebObserver and minimalWebObserver, where
     * isInitial is always true.
     */
    public boolean initialLoaded = false;
    /**
     * When true, the outside fragment's content callback starts the banner page right after it has
     * parsed a bannerUrl that differs from lastBannerPage.
     */
    public boolean bannerPending = false;
    /**
     * Banner page URL parsed from the outside layout panels. Which part of the panel is used
     * depends on hasAccount. lastBannerPage holds the last URL actually started, and every start
     * path compares against it, so the same banner is not started twice in a row.
     */
    public String bannerUrl = null;
    public String lastBannerPage = null;
    /**
     * One-shot flag. When it is set, the next non-initial page error in mainWebObserver clears it
     * and returns before any back navigation or fragment replacement.
     */
    public boolean skipNextBack = false;
    /**
     * Bus used for the registration call in onCreate. mEventBus, used for the matching call in
     * onDestroy, also holds EventBus.getDefault(), so both fields refer to the same default bus.
     */
    public EventBus eventBus = EventBus.getDefault();
    /**
     * Observer whose deferred onPageError call onStart replays; a non-null value means a replay is
     * due. The delegating observer stores itself here, so its replay forwards to mainWebObserver
     * once isForeground is true.
     */
    public WebFragmentBase.WebObserver pendingObserver = null;
    /**
     * Observer of the main hybrid fragment. Besides page errors, it loads a deep-link page when
     * the web view is ready, and it shows the pattern login screen when a restore key is ready.
     */
    public WebFragmentBase.WebObserver mainWebObserver = new WebFragmentBase.WebObserver() {
        // In the foreground the menu is closed first. An initial load only records state and may
        // start the banner page. A later error may also start the banner page, then picks the back
        // target from flags in the current page's option bundle and swaps the failed fragment back
        // in through replaceContainerFragment. In the background all arguments are parked for
        // onStart.
        @Override
        public void onPageError(WebFragmentBase base, String url, boolean isInitial, String backPageId) {
            try {
                if (CommonActivity.isForeground) {
                    TabletMainActivity.this.closeMenu();
                    // Fallback index for the argument slot below, used when the decoded comparison
                    // does not pick 1.
                    int i = 0;
                    if (isInitial) {
                        TabletMainActivity.this.initialLoaded = isInitial;
                        TabletMainActivity activity = TabletMainActivity.this;
                        Intent intent = activity.getIntent();
                        // Re-reads the launch intent through a no-argument Intent method named by
                        // StringDecoder, with the result cast to Bundle. The Class and Object
                        // array sizes come from a decoded-number comparison. They must match that
                        // method's parameter count, or getMethod throws NoSuchMethodException,
                        // which is rethrown below.
                        activity.intentExtras = (Bundle) intent.getClass()
                                .getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, -935734340,
                                -1929275874, -2132969326),
                                new Class[Integer.parseInt(StringDecoder.decryptBytesFolded(1657813728, -1237483992, -1814230098, new byte[]{}))
                                > 1 ? 1 : 0])
                                .invoke(intent,
                                new Object[Integer.parseInt(StringDecoder.decryptBytesFolded(1657813728, -1237483992, -1814230098,
                                new byte[]{})) > 1 ? 1 : 0]);
                        // On the first load, the banner page is started only when bannerUrl fails
                        // a decoded one-Object String test against a decoded value. lastBannerPage
                        // then records the URL that was started.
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
                            // getMethod resolves the String method that has the decoded name and
                            // takes one Object. Its invoke result is cast to Boolean, so a method
                            // with another return type would fail at that cast.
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
                    // After a later load, the banner page starts when lastBannerPage is null and
                    // bannerUrl is set. It also starts when the same one-Object String test,
                    // called on lastBannerPage with bannerUrl, returns false. When both values are
                    // null, nothing starts.
                    String lastPage = TabletMainActivity.this.lastBannerPage;
                    String currentUrl = TabletMainActivity.this.bannerUrl;
                    Class pageClass = String.class;
                    String methodName = StringDecoder.decryptBytesFolded(-2111127879, 1608774519, 403137473, new byte[]{});
                    Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesKeyed(new byte[]{-41}, -1699575665, -1015941609,
                            1036589537, 1602922674)) > 0 ? 1 : 0];
                    paramTypes[Integer.parseInt(StringDecoder.decryptBytesFolded(1657813728, -1237483992, -1814230098, new byte[]{})) > 1 ? 1 : 0] = Object.class;
                    Method method = pageClass.getMethod(methodName, paramTypes);
                    Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesKeyed(new byte[]{-41}, -1699575665, -1015941609,
                            1036589537, 1602922674)) > 0 ? 1 : 0];
                    args[Integer.parseInt(StringDecoder.decryptBytesFolded(1657813728, -1237483992, -1814230098, new byte[]{})) > 1 ? 1 : 0] = currentUrl;
                    if (lastPage == null ? currentUrl != null : !(Boolean) method.invoke(lastPage, args)) {
                        TabletMainActivity activity = TabletMainActivity.this;
                        activity.startPageForBanner(activity.bannerUrl, null, null, null);
                        TabletMainActivity updatedActivity = TabletMainActivity.this;
                        updatedActivity.lastBannerPage = updatedActivity.bannerUrl;
                    }
                    // Consumed here, so exactly one error after the flag was set skips back
                    // navigation. The banner check above has already run for that error.
                    if (TabletMainActivity.this.skipNextBack) {
                        TabletMainActivity.this.skipNextBack = false;
                        return;
                    }
                    String targetPageId;
                    // Without an option bundle on the current page, the failed fragment goes back
                    // to backPageId. Otherwise three decoded boolean flags are tried in order,
                    // each read with default false through a decoded (String, boolean) Bundle
                    // method, and the first true one wins.
                    if (TabletMainActivity.this.currentPageInfo != null && TabletMainActivity.this.currentPageInfo.getOptionBundle() != null) {
                        Bundle bundle = TabletMainActivity.this.currentPageInfo.getOptionBundle();
                        String firstKey = StringDecoder.decryptBytesChained(-762040701,
                                new byte[]{}, -7349233);
                        if ((Boolean) bundle.getClass()
                                .getMethod(StringDecoder.decryptBytesUnmasked(new byte[]{},
                                -900899968, -232604301), String.class, boolean.class).invoke(bundle, firstKey, false)) {
                            // First flag: the stack is popped back to the configured start page,
                            // and that page id becomes the back target.
                            targetPageId = CommonUtil.getCurrentStartPage(TabletMainActivity.this.context);
                            TabletMainActivity.this.popBackStackImmediate(targetPageId, false);
                        } else {
                            Bundle secondBundle = TabletMainActivity.this.currentPageInfo.getOptionBundle();
                            String secondKey = StringDecoder.decryptBytesOffset(574674477,
                                    new byte[]{},
                                    1936076775, 421669478, 1725964188);
                            if ((Boolean) secondBundle.getClass()
                                    .getMethod(StringDecoder.decryptBytesUnmasked(new byte[]{},
                                    -900899968, -232604301), String.class, boolean.class).invoke(secondBundle, secondKey, false)) {
                                // Second flag: the stack is popped to the failed fragment's own
                                // page id, and the method returns without calling
                                // replaceContainerFragment.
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
                                // Neither the second nor the third flag is set: the fragment's own
                                // backPageId is used.
                                targetPageId = backPageId;
                            } else {
                                // Third flag: the page one step back in history is popped to and
                                // used as the back target.
                                targetPageId = TabletMainActivity.this.getHistoryBackPageId(1);
                                TabletMainActivity.this.popBackStackImmediate(targetPageId, false);
                            }
                        }
                    } else {
                        targetPageId = backPageId;
                    }
                    // Shows the failed fragment again under its own page id.
                    // replaceContainerFragment pushes the chosen target as its previous page onto
                    // the container stack.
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
                throw rethrow(error);
            }
        }

        // Deep-link start. If the launch intent's extras pass a decoded one-String Bundle test for
        // a decoded key, two values are read through a decoded one-String getter. The main
        // fragment then loads the value under a second decoded key as its first argument, the
        // first value as its second argument, and true as its third. Missing extras, or extras
        // that fail the test, leave the web view untouched.
        @Override
        public void onWebViewReady(WebView view) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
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

        // Acts only when a login was requested. The state is reset to NONE first, then the main
        // fragment, if present, shows the pattern screen. The mode (2 or 3) and the title resource
        // (ptn_auth_login_title or ptn_auth_fido_login_guide_desc) are each picked by a comparison
        // on a decoded number.
        @Override
        public void onRestoreKeyReady() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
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

        // Rethrows as-is. The cast to T is erased, so a checked reflection exception leaves the
        // observer unchanged even though the interface method does not declare it. Callers write
        // throw rethrow(...) only to satisfy the compiler.
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    };
    /**
     * Observer attached to the banner fragment, and it never navigates. An initial load in the
     * foreground re-reads the intent extras, any other foreground error is ignored, and a
     * background error is parked for onStart in the same way as in the main observer.
     */
    public WebFragmentBase.WebObserver minimalWebObserver = new WebFragmentBase.WebObserver() {
        @Override
        public void onPageError(WebFragmentBase base, String url, boolean isInitial, String backPageId) {
            try {
                if (CommonActivity.isForeground) {
                    if (isInitial) {
                        TabletMainActivity.this.initialLoaded = isInitial;
                        TabletMainActivity activity = TabletMainActivity.this;
                        Intent intent = activity.getIntent();
                        // Same re-read of the launch intent as in mainWebObserver, but through a
                        // different decoder call. The Object array size uses the inverted test (<=
                        // 1 ? 0 : 1), which gives the same length as (> 1 ? 1 : 0) on the same
                        // decoded number.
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
                throw rethrow(error);
            }
        }

        // Both hooks have empty bodies, so a banner web view never triggers the deep-link load or
        // the pattern screen.
        @Override
        public void onWebViewReady(WebView view) {}

        @Override
        public void onRestoreKeyReady() {}

        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    };
    /**
     * Observer attached to a newly built popup fragment in createPopupHybridFragment. In the
     * foreground it forwards page errors to mainWebObserver. In the background it parks itself, so
     * onStart replays through it; onStart sets isForeground first, so the replay then forwards.
     */
    public WebFragmentBase.WebObserver delegatingWebObserver = new WebFragmentBase.WebObserver() {
        @Override
        public void onPageError(WebFragmentBase base, String url, boolean isInitial, String backPageId) {
            if (CommonActivity.isForeground) {
                TabletMainActivity.this.mainWebObserver.onPageError(base, url, isInitial, backPageId);
            } else {
                TabletMainActivity.this.pendingObserver = this;
                TabletMainActivity.this.pendingWebFragment = base;
                TabletMainActivity.this.pendingPageUrl = url;
                TabletMainActivity.this.pendingFlag = isInitial;
                TabletMainActivity.this.pendingExtra = backPageId;
            }
        }

        // Web-view-ready and restore-key events from the popup fragment are ignored; only the main
        // fragment's observer handles them.
        @Override
        public void onWebViewReady(WebView view) {}

        @Override
        public void onRestoreKeyReady() {}
    };
    //로깅용 태그
    public static final String logTag = "TabletMainActivity";

    /**
     * Quick menu container, looked up at the very end of onCreate. Until then it is null, and
     * every quick-menu step skips its work: the callbacks, the visibility changes in
     * makeMergedLayout and the loading in showQuickMenu.
     */
    public FrameLayout containerLayout2;

    //Bundle 의 플래그 값에 따라 로그아웃, 홈 이동, 페이지 이동을 처리한다.
    public final Handler handler = new Handler() {
        // Built with the no-argument Handler constructor, so messages run on the looper of the
        // thread that constructs the activity. A message without obj is ignored, and an obj that
        // is not a Bundle fails the cast and is rethrown. The four flags are checked in a fixed
        // order and the first true one ends handling. For example, a bundle with both the logout
        // and the home flag only logs out.
        @Override
        public void handleMessage(Message msg) {
            try {
                super.handleMessage(msg);
                if ( msg.obj != null ) {
                    Bundle bundle = (Bundle) msg.obj;

                    //로그아웃 처리 플래그
                    String logoutKey = StringDecoder.decode(1147530413, -716222163,
                            new byte[]{}, -1594841330,
                            -966044584);
                    // The logout flag's default comes from a decoded-number comparison, while the
                    // two history flags below default to literal false.
                    boolean defaultValue = Integer.parseInt(StringDecoder.decode(-159099318, 99399641, 693054031, new byte[]{})) > 1;
                    Class bundleClass = bundle.getClass();
                    String flagMethodName = StringDecoder.decode(679381053, 103650730, new byte[]{});
                    Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decode(1778332038, 616805167, new byte[]{})) > 3 ? 3 : 2];
                    paramTypes[Integer.parseInt(StringDecoder.decode(-159099318, 99399641, 693054031, new byte[]{})) > 1 ? 1 : 0] = String.class;
                    paramTypes[Integer.parseInt(StringDecoder.decode(1206293910, 503996763, -288864631, new byte[]{})) > 0 ? 1 : 0] = boolean.class;
                    Method flagMethod = bundleClass.getMethod(flagMethodName, paramTypes);
                    Object[] args = new Object[Integer.parseInt(StringDecoder.decode(1778332038, 616805167, new byte[]{})) > 1 ? 2 : 1];
                    args[Integer.parseInt(StringDecoder.decode(-159099318, 99399641, 693054031, new byte[]{})) > 1 ? 1 : 0] = logoutKey;
                    args[Integer.parseInt(StringDecoder.decode(1206293910, 503996763, -288864631, new byte[]{})) > 0 ? 1 : 0] = defaultValue;
                    if ( (Boolean) flagMethod.invoke(bundle, args) ) {
                        TabletMainActivity.this.processLogout(bundle);
                        return;
                    }

                    //홈 이동 플래그
                    String homeKey = StringDecoder.decode(-1289796353, 1294505166, new byte[]{}, 1515947358);
                    boolean homeDefault = Integer.parseInt(StringDecoder.decode(-159099318, 99399641, 693054031, new byte[]{})) > 1;
                    Class bundleClass1 = bundle.getClass();
                    String flagMethodName1 = StringDecoder.decode(679381053, 103650730, new byte[]{});
                    Class[] paramTypes1 = new Class[Integer.parseInt(StringDecoder.decode(1778332038, 616805167, new byte[]{})) <= 3 ? 2 : 3];
                    paramTypes1[Integer.parseInt(StringDecoder.decode(-159099318, 99399641, 693054031, new byte[]{})) > 1 ? 1 : 0] = String.class;
                    paramTypes1[1] = boolean.class;
                    if ( (Boolean) bundleClass1.getMethod(flagMethodName1, paramTypes1).invoke(bundle, homeKey, homeDefault) ) {
                        TabletMainActivity.this.goHome();
                        return;
                    }

                    //히스토리를 지우고 페이지 이동
                    String historyClearKey = StringDecoder.decode(445110845,
                            new byte[]{}, -1111806247, 1589758504, -1911617573);
                    // History-clear move. The URL and an extra value are read through the decoded
                    // one-String getter. A blank URL returns without moving, which also stops the
                    // history-back check from running.
                    if ( (Boolean) bundle.getClass()
                            .getMethod(StringDecoder.decode(679381053, 103650730,
                            new byte[]{}), String.class, boolean.class)
                            .invoke(bundle, historyClearKey, false) ) {
                        String urlKey = StringDecoder.decode(502634660, new byte[]{}, -1451044426,
                                1416249940);
                        String url = (String) bundle.getClass()
                                .getMethod(StringDecoder.decode(-761065466, 970801509, 1986203736,
                                new byte[]{}), String.class).invoke(bundle, urlKey);
                        if ( !StringUtil.isBlankOrNullString(url) ) {
                            TabletMainActivity activity = TabletMainActivity.this;
                            String extraKey = StringDecoder.decode(-191079861, -818946930, new byte[]{}, 1590743972,
                                    1179293636);
                            activity.startPageForHistoryClear(url, null,
                                    (String) bundle.getClass()
                                    .getMethod(StringDecoder.decode(-761065466, 970801509, 1986203736,
                                    new byte[]{}), String.class)
                                    .invoke(bundle, extraKey), null);
                        }
                        return;
                    }

                    //이전 페이지로 돌아가거나 현재 페이지를 히스토리에 남기지 않고 이동
                    String historyBackKey = StringDecoder.decode(1690049854, new byte[]{}, -956906555,
                            1963432799, 2010574923);
                    // History-back flag. A blank URL means a plain step back through
                    // historyGoBack. Otherwise the extra value is logged after a decoded prefix,
                    // and the URL is opened without keeping the current page in history. Unlike
                    // the branches above, this one falls through to the end of handleMessage.
                    if ( (Boolean) bundle.getClass()
                            .getMethod(StringDecoder.decode(679381053, 103650730,
                            new byte[]{}), String.class, boolean.class)
                            .invoke(bundle, historyBackKey, false) ) {
                        String urlKey = StringDecoder.decode(502634660, new byte[]{}, -1451044426,
                                1416249940);
                        String url = (String) bundle.getClass()
                                .getMethod(StringDecoder.decode(-761065466, 970801509, 1986203736,
                                new byte[]{}), String.class).invoke(bundle, urlKey);
                        if ( StringUtil.isBlankOrNullString(url) ) {
                            TabletMainActivity.this.historyGoBack();
                        } else {
                            String tag = TabletMainActivity.logTag;
                            StringBuilder builder = new StringBuilder();
                            String prefix = StringDecoder.decode(-578989826, -569505884, 1870741574,
                                    new byte[]{});
                            StringBuilder builder1 = (StringBuilder) builder.getClass()
                                    .getMethod(StringDecoder.decode(new byte[]{}, 1675907438, -97760320,
                                    -402141458), String.class).invoke(builder, prefix);
                            String extraKey = StringDecoder.decode(new byte[]{},
                                    -2146935694, -1271919646, 1069796624, -1853574331);
                            String extraValue = (String) bundle.getClass()
                                    .getMethod(StringDecoder.decode(-761065466, 970801509, 1986203736,
                                    new byte[]{}), String.class)
                                    .invoke(bundle, extraKey);
                            StringBuilder builder2 = (StringBuilder) builder1.getClass()
                                    .getMethod(StringDecoder.decode(new byte[]{}, 1675907438, -97760320,
                                    -402141458), String.class).invoke(builder1, extraValue);
                            LogUtil.d(tag,
                                    (String) builder2.getClass()
                                    .getMethod(StringDecoder.decode(-1367611379, new byte[]{},
                                    802569412, 1319179173, 637238772)).invoke(builder2));
                            TabletMainActivity activity = TabletMainActivity.this;
                            String extraKey1 = StringDecoder.decode(new byte[]{},
                                    -2146935694, -1271919646, 1069796624, -1853574331);
                            activity.startPageForNoHistoryCurrent(url, null,
                                    (String) bundle.getClass()
                                    .getMethod(StringDecoder.decode(-761065466, 970801509, 1986203736,
                                    new byte[]{}), String.class)
                                    .invoke(bundle, extraKey1), null);
                        }
                    }
                }
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        //검사 예외를 선언 없이 그대로 다시 던진다.
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    };

    /**
     * Callback handed to QuickMenuController in showQuickMenu. onOpen and onClose switch three
     * boolean properties and the background color of containerLayout2, and do nothing while that
     * container is null.
     */
    public QuickMenuController.ICallback menuCallback = new QuickMenuController.ICallback() {
        /**
         * 컨테이너의 세 boolean 속성을 끄고 배경을 투명하게 바꾼다.
         */
        @Override
        public void onOpen() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            // The first two properties receive a boolean from a decoded-number comparison and the
            // third a literal false. The color is resolved from R.color.transparent through a
            // decoded one-int Resources method and applied with a decoded one-int layout method.
            if (TabletMainActivity.this.containerLayout2 != null) {
                FrameLayout layout = TabletMainActivity.this.containerLayout2;
                boolean flag = Integer.parseInt(StringDecoder.decode(-1112596750, 1899893489, 1457337773, new byte[]{}, 596586885)) > 1;
                Class layoutClass = layout.getClass();
                String methodName = StringDecoder.decode(1058828164, -1681626646, 1930981833, -208567417,
                        new byte[]{});
                Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decode(257897981, 307903030, new byte[]{}, 1551897283)) > 0 ? 1
                        : 0];
                paramTypes[Integer.parseInt(StringDecoder.decode(-1112596750, 1899893489, 1457337773, new byte[]{}, 596586885)) > 1 ? 1 : 0] = boolean.class;
                Method method = layoutClass.getMethod(methodName, paramTypes);
                Object[] args = new Object[Integer.parseInt(StringDecoder.decode(257897981, 307903030, new byte[]{}, 1551897283)) > 0
                        ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decode(-1112596750, 1899893489, 1457337773, new byte[]{}, 596586885)) > 1 ? 1 : 0] = flag;
                method.invoke(layout, args);

                FrameLayout layout1 = TabletMainActivity.this.containerLayout2;
                boolean flag1 = Integer.parseInt(StringDecoder.decode(-1112596750, 1899893489, 1457337773, new byte[]{}, 596586885)) > 1;
                Class layoutClass1 = layout1.getClass();
                String methodName1 = StringDecoder.decode(new byte[]{}, -2113557699, 46234549);
                Class[] paramTypes1 = new Class[Integer.parseInt(StringDecoder.decode(257897981, 307903030, new byte[]{}, 1551897283)) > 0
                        ? 1 : 0];
                paramTypes1[Integer.parseInt(StringDecoder.decode(-1112596750, 1899893489, 1457337773, new byte[]{}, 596586885)) > 1 ? 1 : 0] = boolean.class;
                Method method1 = layoutClass1.getMethod(methodName1, paramTypes1);
                Object[] args1 = new Object[Integer.parseInt(StringDecoder.decode(257897981, 307903030, new byte[]{}, 1551897283)) > 0
                        ? 1 : 0];
                args1[Integer.parseInt(StringDecoder.decode(-1112596750, 1899893489, 1457337773, new byte[]{}, 596586885)) > 1 ? 1 : 0] = flag1;
                method1.invoke(layout1, args1);

                FrameLayout layout2 = TabletMainActivity.this.containerLayout2;
                layout2.getClass()
                        .getMethod(StringDecoder.decode(-1479083720, new byte[]{},
                        492245580, 436413132), boolean.class).invoke(layout2, false);

                FrameLayout layout3 = TabletMainActivity.this.containerLayout2;
                Resources resources = TabletMainActivity.this.getResources();
                int color = (Integer) resources.getClass()
                        .getMethod(StringDecoder.decode(2053826485, 2025965427, new byte[]{},
                        -1879311914), int.class).invoke(resources, R.color.transparent);
                layout3.getClass()
                        .getMethod(StringDecoder.decode(1124570224, -1396298753, 144544210,
                        new byte[]{},
                        631521999), int.class).invoke(layout3, color);
            }
        }

        /**
         * 컨테이너의 세 boolean 속성을 켜고 배경을 반투명하게 바꾼다.
         */
        @Override
        public void onClose() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException  {
            // Mirror of onOpen. The first two values come from a different decoded comparison, the
            // third is literal true, and the color is R.color.color_b3000000. The same three
            // properties are touched in both methods, so closing undoes exactly what opening set.
            if (TabletMainActivity.this.containerLayout2 != null) {
                FrameLayout layout = TabletMainActivity.this.containerLayout2;
                boolean flag = Integer.parseInt(StringDecoder.decode(257897981, 307903030, new byte[]{}, 1551897283)) > 0;
                Class layoutClass = layout.getClass();
                String methodName = StringDecoder.decode(1058828164, -1681626646, 1930981833, -208567417,
                        new byte[]{});
                Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decode(257897981, 307903030, new byte[]{}, 1551897283)) > 0 ? 1
                        : 0];
                paramTypes[Integer.parseInt(StringDecoder.decode(-1112596750, 1899893489, 1457337773, new byte[]{}, 596586885)) > 1 ? 1 : 0] = boolean.class;
                Method method = layoutClass.getMethod(methodName, paramTypes);
                Object[] args = new Object[Integer.parseInt(StringDecoder.decode(257897981, 307903030, new byte[]{}, 1551897283)) > 0
                        ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decode(-1112596750, 1899893489, 1457337773, new byte[]{}, 596586885)) > 1 ? 1 : 0] = flag;
                method.invoke(layout, args);

                FrameLayout layout1 = TabletMainActivity.this.containerLayout2;
                boolean flag1 = Integer.parseInt(StringDecoder.decode(257897981, 307903030, new byte[]{}, 1551897283)) > 0;
                Class layoutClass1 = layout1.getClass();
                String methodName1 = StringDecoder.decode(new byte[]{}, -2113557699, 46234549);
                Class[] paramTypes1 = new Class[Integer.parseInt(StringDecoder.decode(257897981, 307903030, new byte[]{}, 1551897283)) > 0
                        ? 1 : 0];
                paramTypes1[Integer.parseInt(StringDecoder.decode(-1112596750, 1899893489, 1457337773, new byte[]{}, 596586885)) > 1 ? 1 : 0] = boolean.class;
                Method method1 = layoutClass1.getMethod(methodName1, paramTypes1);
                Object[] args1 = new Object[Integer.parseInt(StringDecoder.decode(257897981, 307903030, new byte[]{}, 1551897283)) > 0
                        ? 1 : 0];
                args1[Integer.parseInt(StringDecoder.decode(-1112596750, 1899893489, 1457337773, new byte[]{}, 596586885)) > 1 ? 1 : 0] = flag1;
                method1.invoke(layout1, args1);

                FrameLayout layout2 = TabletMainActivity.this.containerLayout2;
                layout2.getClass()
                        .getMethod(StringDecoder.decode(-1479083720, new byte[]{},
                        492245580, 436413132), boolean.class).invoke(layout2, true);

                FrameLayout layout3 = TabletMainActivity.this.containerLayout2;
                Resources resources = TabletMainActivity.this.getResources();
                int color = (Integer) resources.getClass()
                        .getMethod(StringDecoder.decode(2053826485, 2025965427, new byte[]{},
                        -1879311914), int.class).invoke(resources, R.color.color_b3000000);
                layout3.getClass()
                        .getMethod(StringDecoder.decode(1124570224, -1396298753, 144544210,
                        new byte[]{},
                        631521999), int.class).invoke(layout3, color);
            }
        }

        /**
         * 선택된 메뉴의 종류에 따라 스크립트를 보내거나 페이지를 연다.
         * @param item 선택된 메뉴
         */
        @Override
        public void onItemClick(QuickMenuItem item) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            // Sorts the item by comparing two decoded type values with its subtitle through a
            // decoded one-String String method. A script item sends its link URL as JavaScript
            // when the URL and the main fragment both exist. A page item starts the page whose id
            // is the item's badge value. Any other subtitle does nothing. Every path, whether or
            // not an action ran, ends by calling QuickMenuController.open().
            String scriptType = StringDecoder.decode(209620072, 601309628, -505554090, 91839056, new byte[]{});
            String subtitle = item.getSubtitle();
            Class stringClass = scriptType.getClass();
            String compareMethodName = StringDecoder.decode(1525724877, 1692465357,
                    new byte[]{}, -1865689816,
                    -1754422673);
            // Fallback slot used by the second comparison's argument array when the inverted
            // decoded test picks index 1.
            int index = 1;
            Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decode(257897981, 307903030, new byte[]{}, 1551897283)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringDecoder.decode(-1112596750, 1899893489, 1457337773, new byte[]{}, 596586885)) > 1 ? 1 : 0] = String.class;
            Method compareMethod = stringClass.getMethod(compareMethodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(257897981, 307903030, new byte[]{}, 1551897283)) > 0 ? 1
                    : 0];
            args[Integer.parseInt(StringDecoder.decode(-1112596750, 1899893489, 1457337773, new byte[]{}, 596586885)) > 1 ? 1 : 0] = subtitle;
            if ( (Boolean) compareMethod.invoke(scriptType, args) ) {
                if ( item.getLinkUrl() != null && TabletMainActivity.this.hybridFragment != null ) {
                    TabletMainActivity.this.hybridFragment.sendJavaScript(item.getLinkUrl());
                }
            } else {
                String pageType = StringDecoder.decode(1745523915, -1953015930, 1760443988, new byte[]{}, 350394741);
                String subtitle1 = item.getSubtitle();
                Class stringClass1 = pageType.getClass();
                String compareMethodName1 = StringDecoder.decode(1525724877, 1692465357,
                        new byte[]{}, -1865689816,
                        -1754422673);
                Class[] paramTypes1 = new Class[Integer.parseInt(StringDecoder.decode(257897981, 307903030, new byte[]{}, 1551897283)) > 0
                        ? 1 : 0];
                paramTypes1[Integer.parseInt(StringDecoder.decode(-1112596750, 1899893489, 1457337773, new byte[]{}, 596586885)) > 1 ? 1 : 0] = String.class;
                Method compareMethod1 = stringClass1.getMethod(compareMethodName1, paramTypes1);
                Object[] args1 = new Object[Integer.parseInt(StringDecoder.decode(257897981, 307903030, new byte[]{}, 1551897283)) > 0
                        ? 1 : 0];
                args1[Integer.parseInt(StringDecoder.decode(-1112596750, 1899893489, 1457337773, new byte[]{}, 596586885)) <= 1 ? 0 : index] = subtitle1;
                if ( (Boolean) compareMethod1.invoke(pageType, args1) && item.getBadge() != null ) {
                    TabletMainActivity.this.startPage(item.getBadge(), null, null, null);
                }
            }

            QuickMenuController.getInstance().open();
        }
    };

    // Fragment
    public HybridFragment bannerFragment;

    /**
     * 전달된 값을 분리하여 얻은 페이지 ID를 탭 이름 목록에 등록
     */
    private void checkTabBtnPageId(String postMesg, String className) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // className is split with a decoded separator through a decoded one-String String method
        // that returns String[]. Only with at least 2 or 3 parts (a decoded comparison picks
        // which) is part 0 or 1 taken. That part is stored under postMesg in the static
        // PushNewBadgeManager.pageTabNames through a decoded two-Object map method, unless it
        // matches a decoded excluded id. checkDisplayNewBadge later walks the same map.
        String separator = StringDecoder.decode(403212098, new byte[]{}, -666418996, 1709377776, 2122848270);
        Class<?> stringClass = className.getClass();
        String splitMethodName = StringDecoder.decode(-730104272, 1091506661, new byte[]{}, 795981900, -831143506);
        Class<?>[] splitParamTypes = new Class<?>[Integer.parseInt(StringDecoder.decode(1241856741, -426545857, 787865960, 1531975594, new byte[]{})) > 0 ? 1 : 0];
        splitParamTypes[Integer.parseInt(StringDecoder.decode(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0] = String.class;
        Method splitMethod = stringClass.getMethod(splitMethodName, splitParamTypes);
        Object[] splitArgs = new Object[Integer.parseInt(StringDecoder.decode(1241856741, -426545857, 787865960, 1531975594, new byte[]{})) > 0 ? 1 : 0];
        splitArgs[Integer.parseInt(StringDecoder.decode(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0] = separator;
        String[] tokens = (String[]) splitMethod.invoke(className, splitArgs);

        if (tokens != null && tokens.length >= (Integer.parseInt(StringDecoder.decode(new byte[]{}, -717897104, -803083094, -229876243)) > 3 ? 3 : 2)) {
            String pageId = tokens[Integer.parseInt(StringDecoder.decode(1241856741, -426545857, 787865960, 1531975594, new byte[]{})) > 0 ? 1 : 0];
            if (pageId != null) {
                String excludedPageId = StringDecoder.decode(-1187359479, -489104071, new byte[0], -766182937);
                Class<?> excludedClass = excludedPageId.getClass();
                String equalsMethodName = StringDecoder.decode(-813707374, 1977093546, 566555046, new byte[]{}, -2128320693);
                Class<?>[] equalsParamTypes = new Class<?>[Integer.parseInt(StringDecoder.decode(1241856741, -426545857, 787865960, 1531975594, new byte[]{})) > 0 ? 1 : 0];
                equalsParamTypes[Integer.parseInt(StringDecoder.decode(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0] = Object.class;
                Method equalsMethod = excludedClass.getMethod(equalsMethodName, equalsParamTypes);
                Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decode(1241856741, -426545857, 787865960, 1531975594, new byte[]{})) > 0 ? 1 : 0];
                equalsArgs[Integer.parseInt(StringDecoder.decode(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0] = pageId;
                if (!(Boolean) equalsMethod.invoke(excludedPageId, equalsArgs)) {
                    LinkedHashMap<String, String> pageTabNames = PushNewBadgeManager.pageTabNames;
                    pageTabNames.getClass()
                            .getMethod(StringDecoder.decode(new byte[]{}, -227145655, -861787278, 1850979042), Object.class, Object.class)
                            .invoke(pageTabNames, postMesg, pageId);
                }
            }
        }
    }

    /**
     * 현재 프래그먼트 스택 초기화 메소드
     */
    private void clearCurrentFragmentsStack() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Works on the base class's containerFragmentManager. First a decoded (String, int)
        // manager method is called with a null name and a decoded int. Then, in one transaction,
        // each FragmentBaseInterface in the manager's fragment list goes to a decoded one-Fragment
        // transaction method. The transaction is committed, pending work is run through a
        // no-argument Boolean method, and the base class's container stack is cleared. Fragments
        // of other types are left in place.
        FragmentManager fm = containerFragmentManager;

        // 백스택 전체를 꺼냄
        int popFlags = Integer.parseInt(StringDecoder.decode(1241856741, -426545857, 787865960, 1531975594, new byte[]{})) > 0 ? 1 : 0;
        String popMethodName = StringDecoder.decode(62125407, -204845849, 1107719798, 562667286, new byte[]{});
        Class<?>[] popParamTypes = new Class<?>[Integer.parseInt(StringDecoder.decode(new byte[]{}, -717897104, -803083094, -229876243)) <= 3 ? 2 : 3];
        popParamTypes[Integer.parseInt(StringDecoder.decode(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0] = String.class;
        popParamTypes[Integer.parseInt(StringDecoder.decode(1241856741, -426545857, 787865960, 1531975594, new byte[]{})) > 0 ? 1 : 0] = int.class;
        Method popMethod = fm.getClass().getMethod(popMethodName, popParamTypes);
        Object[] popArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -717897104, -803083094, -229876243)) > 1 ? 2 : 1];
        popArgs[Integer.parseInt(StringDecoder.decode(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0] = null;
        popArgs[Integer.parseInt(StringDecoder.decode(1241856741, -426545857, 787865960, 1531975594, new byte[]{})) > 0 ? 1 : 0] = popFlags;
        ((Boolean) popMethod.invoke(fm, popArgs)).booleanValue();

        // The fragment list is fetched once, before any removal. The logging pass after
        // clearContainerFragmentStack walks that same list, not a new one.
        List allFragments = (List) fm.getClass()
                .getMethod(StringDecoder.decode(new byte[]{}, -1553806500, 907612631, -770483442, 1461760043),
                        new Class<?>[Integer.parseInt(StringDecoder.decode(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0])
                .invoke(fm, new Object[Integer.parseInt(StringDecoder.decode(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0]);
        // When the manager returns no list, neither the removal transaction nor
        // clearContainerFragmentStack runs.
        if (allFragments != null) {
            FragmentTransaction removeTransaction = (FragmentTransaction) fm.getClass()
                    .getMethod(StringDecoder.decode(528604546, -207513825, 6723337, new byte[]{}),
                            new Class<?>[Integer.parseInt(StringDecoder.decode(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0])
                    .invoke(fm);
            // FragmentBaseInterface 프래그먼트를 모두 제거
            Iterator fragmentIterator = (Iterator) allFragments.getClass()
                    .getMethod(StringDecoder.decode(-349638354, new byte[]{}, 367798811, -165140129, 1404482817)).invoke(allFragments);
            while ((Boolean) fragmentIterator.getClass().getMethod(StringDecoder.decode(-1298347745, 1196402983, new byte[]{})).invoke(fragmentIterator)) {
                Fragment fragment = (Fragment) fragmentIterator.getClass()
                        .getMethod(StringDecoder.decode(1721868903, 1645140931, -513578992, new byte[]{}, -1176033643)).invoke(fragmentIterator);
                if (fragment instanceof FragmentBaseInterface) {
                    LogUtil.logFormatted(logTag, StringDecoder.decode(-1905612613, -618460062, new byte[]{}, 647041300, -1817623758), fragment);
                    removeTransaction.getClass()
                            .getMethod(StringDecoder.decode(-361855412, 1418770446, 1514689467, new byte[]{}, 2087906067), Fragment.class)
                            .invoke(removeTransaction, fragment);
                }
            }
            ((Integer) removeTransaction.getClass()
                    .getMethod(StringDecoder.decode(-1596664411, new byte[]{}, -2012528702, 1841712553, -1185447028)).invoke(removeTransaction)).intValue();
            ((Boolean) fm.getClass()
                    .getMethod(StringDecoder.decode(-1567609111, 450129363, -1318347776, new byte[]{})).invoke(fm)).booleanValue();
            clearContainerFragmentStack();

            Iterator remainingIterator = (Iterator) allFragments.getClass()
                    .getMethod(StringDecoder.decode(-349638354, new byte[]{}, 367798811, -165140129, 1404482817)).invoke(allFragments);
            while ((Boolean) remainingIterator.getClass().getMethod(StringDecoder.decode(-1298347745, 1196402983, new byte[]{})).invoke(remainingIterator)) {
                Fragment fragment = (Fragment) remainingIterator.getClass()
                        .getMethod(StringDecoder.decode(1721868903, 1645140931, -513578992, new byte[]{}, -1176033643)).invoke(remainingIterator);
                if (fragment instanceof FragmentBaseInterface) {
                    LogUtil.logFormatted(logTag, StringDecoder.decode(-1653419462, new byte[]{}, 627949878, 2019137278, -318474941), fragment);
                }
            }
        }
    }

    /**
     * Builds the banner fragment only once; later calls return at once. It gets a display-area
     * flag from a decoded comparison, minimalWebObserver and its own WebinterfaceMapApp. A decoded
     * (int, Fragment) transaction method places it in R.id.banner_container or R.id.banner_image,
     * picked by a decoded number. This method uses getSupportFragmentManager, while the home and
     * popup fragments use the fragmentManager field.
     */
    private void createBannerFragment() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (bannerFragment != null) return;

        HybridFragment fragment = bannerFragment = new HybridFragment();
        fragment.setDisplayContentArea(Integer.parseInt(StringDecoder.decode(231827263, 23348244, -73453359, new byte[]{})) > 1);
        bannerFragment.setWebObserver(minimalWebObserver);
        bannerFragment.setWebinterfaceMap(new WebinterfaceMapApp());

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction bannerTransaction = (FragmentTransaction) fragmentManager.getClass()
                .getMethod(StringDecoder.decode(528604546, -207513825, 6723337, new byte[]{}),
                        new Class<?>[Integer.parseInt(StringDecoder.decode(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0])
                .invoke(fragmentManager, new Object[Integer.parseInt(StringDecoder.decode(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0]);

        int containerId = Integer.parseInt(StringDecoder.decode(-1386339967, -1502021327, -65209201, new byte[]{}, -2139707820)) <= 2131230795 ? R.id.banner_container : R.id.banner_image;
        HybridFragment addedFragment = bannerFragment;
        String addMethodName = StringDecoder.decode(-2116820656, new byte[]{}, -680231217, -1110035094);
        Class<?>[] addParamTypes = new Class<?>[Integer.parseInt(StringDecoder.decode(new byte[]{}, -717897104, -803083094, -229876243)) <= 3 ? 2 : 3];
        addParamTypes[Integer.parseInt(StringDecoder.decode(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0] = int.class;
        addParamTypes[Integer.parseInt(StringDecoder.decode(1241856741, -426545857, 787865960, 1531975594, new byte[]{})) > 0 ? 1 : 0] = Fragment.class;
        Method addMethod = bannerTransaction.getClass().getMethod(addMethodName, addParamTypes);
        Object[] addArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -717897104, -803083094, -229876243)) > 1 ? 2 : 1];
        addArgs[Integer.parseInt(StringDecoder.decode(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0] = containerId;
        addArgs[Integer.parseInt(StringDecoder.decode(1241856741, -426545857, 787865960, 1531975594, new byte[]{})) <= 0 ? 0 : 1] = addedFragment;
        FragmentTransaction addTransaction = (FragmentTransaction) addMethod.invoke(bannerTransaction, addArgs);
        ((Integer) addTransaction.getClass()
                .getMethod(StringDecoder.decode(-1596664411, new byte[]{}, -2012528702, 1841712553, -1185447028)).invoke(addTransaction)).intValue();
    }

    /**
     * 레이아웃 JSON 을 인자로 담은 하단 프래그먼트 생성
     */
    private BottomGenLayoutFragment createBottomFragment(String menuId, String layoutId, JSONObject layoutJson)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // A null layout returns null, which createHeaderBottomFragment reads as having no bottom
        // bar. Callers pass (startPageId, startPageType, obj), so menuId is the page id and
        // layoutId the page type, and initialize receives (type, id), the same order the header
        // fragment uses. The JSON text comes from a decoded no-argument JSONObject method and is
        // stored under a decoded argument key by a decoded (String, String) Bundle method.
        if (layoutJson == null) {
            return null;
        }
        Bundle bundle = new Bundle();
        String argumentKey = StringDecoder.decode(583900187, -108814141, 1017931720, 1016556762, new byte[]{});
        String layoutJsonString = (String) layoutJson.getClass()
                .getMethod(StringDecoder.decode(-20838047, -1846231437, new byte[]{}, 1306657625),
                        new Class<?>[Integer.parseInt(StringDecoder.decode(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0])
                .invoke(layoutJson, new Object[Integer.parseInt(StringDecoder.decode(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0]);
        String putMethodName = StringDecoder.decode(new byte[]{}, 919293375, -925325331, 2008412194);
        Class<?>[] putParamTypes = new Class<?>[Integer.parseInt(StringDecoder.decode(new byte[]{}, -717897104, -803083094, -229876243)) > 1 ? 2 : 1];
        putParamTypes[Integer.parseInt(StringDecoder.decode(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0] = String.class;
        putParamTypes[Integer.parseInt(StringDecoder.decode(1241856741, -426545857, 787865960, 1531975594, new byte[]{})) > 0 ? 1 : 0] = String.class;
        Method putMethod = bundle.getClass().getMethod(putMethodName, putParamTypes);
        Object[] putArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -717897104, -803083094, -229876243)) > 1 ? 2 : 1];
        putArgs[Integer.parseInt(StringDecoder.decode(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0] = argumentKey;
        putArgs[Integer.parseInt(StringDecoder.decode(1241856741, -426545857, 787865960, 1531975594, new byte[]{})) <= 0 ? 0 : 1] = layoutJsonString;
        putMethod.invoke(bundle, putArgs);

        BottomGenLayoutFragment fragment = new BottomGenLayoutFragment();
        fragment.initialize(layoutId, menuId);
        fragment.setCustomListener(new GenerateLayoutFragment.CustomListener() {
            @Override
            public void onContentReady(ViewGroup group, String name) {
                LogUtil.logMessage(TabletMainActivity.logTag,
                        StringDecoder.decode(1003587157, 1844838212, -332402282, 266755770, new byte[]{}));
            }

            // Each bottom item gets the same value, -1 or -2 (Android's MATCH_PARENT and
            // WRAP_CONTENT), for width and height. The two inverted tests on the same decoded
            // number always agree. Weight 1 makes the items share the row's remaining space
            // equally.
            @Override
            public LinearLayout.LayoutParams createLayoutParams(int position, int count) {
                return new LinearLayout.LayoutParams(
                        Integer.parseInt(StringDecoder.decode(853562746, -2123911472, -110463660, new byte[]{}, -1733694413)) > -2 ? -1 : -2,
                        Integer.parseInt(StringDecoder.decode(853562746, -2123911472, -110463660, new byte[]{}, -1733694413)) <= -2 ? -2 : -1,
                        1.0F);
            }

            // Every click returns the same decoded boolean, whatever view, name or value is
            // passed.
            @Override
            public boolean onItemClick(View view, String name, String value) {
                return Integer.parseInt(StringDecoder.decode(new byte[]{}, -324965476, 1983797021, -974635678)) > 1;
            }
        });
        fragment.setArguments(bundle);
        return fragment;
    }

    // Builds the header, outside, tab bar and bottom fragments described by the page JSON
    // and adds them to their containers in a single transaction.
    private void createHeaderBottomFragment(String startPageId, String startPageType, JSONObject contentJson, String pageTitle, View headerActionView)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        // One transaction is begun here and committed at the end, so every container changes
        // together. A parsing error is caught after the loop, and any fragments built before the
        // error are still added. After the commit, a no-argument Boolean method of the
        // fragmentManager field runs pending work, while the transaction itself comes from
        // getSupportFragmentManager.
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = (FragmentTransaction) fm.getClass()
                .getMethod(StringDecoder.decodeThreeIntsThenBytes(528604546, -207513825, 6723337, new byte[]{}),
                        new Class[Integer.parseInt(StringDecoder.decodeThreeIntsThenBytes(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0])
                .invoke(fm,
                        new Object[Integer.parseInt(StringDecoder.decodeThreeIntsThenBytes(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0]);

        HeaderGenLayoutFragment headerFragment = null;
        TabletOutsideFragment outsideFragment = null;
        TabletTabbarFragment tabbarFragment = null;
        BottomGenLayoutFragment bottomFragment = null;

        try {

            // A non-blank background image name from the layout JSON is applied to the root layout
            // before the items are read.
            String headerBgImageUrl = contentJson.optString(StringDecoder.decodeIntBytesTwoInts(2084730513, new byte[]{}, -1578475505, -100048119));
            if (!StringUtil.isBlankOrNullString(headerBgImageUrl)) {
                setMainBackgroundImage(headerBgImageUrl);
            }
            // CommonUtil removes duplicate items before the loop, whose start index is 0 or 1 from
            // a decoded comparison. Each item's type is matched against four decoded values. A
            // later item of the same type replaces the earlier fragment, and items of any other
            // type are skipped.
            JSONArray itemsJson = CommonUtil.removeDuplicateItems(TabletMainActivity.this, contentJson.optJSONArray(StringDecoder.decodeTwoIntsThenBytes(-1155245663, 1686990326, new byte[]{})));

            for (int index = Integer.parseInt(StringDecoder.decodeThreeIntsThenBytes(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0; index < itemsJson.length(); ++index)
            {
                JSONObject obj = itemsJson.getJSONObject(index);

                String objType = obj.optString(StringDecoder.decodeTwoIntsBytesTwoInts(-91675602, -1656687718, new byte[]{}, 2128426643, -362547634));
                if (StringDecoder.decodeBytesThenTwoInts(new byte[]{}, -2044186824, -139717569).equals(objType))
                    headerFragment = createHeaderFragment(startPageId, startPageType, obj, pageTitle, headerActionView);
                else if (StringDecoder.decodeTwoIntsBytesInt(-767788514, -135220847, new byte[]{}, 946743228).equals(objType))
                    outsideFragment = createOutsideFragment(startPageId, startPageType, obj);
                else if (StringDecoder.decodeIntBytesThreeInts(2028999605, new byte[]{}, -526933020, -2130776185, 1815476445).equals(objType)) {
                    // The tab bar and bottom fragments are also kept in fields, so
                    // checkDisplayNewBadge and onScrolled can reach them after this method
                    // returns.
                    this.tabbarFragment = (tabbarFragment =
                            createTabberFragment(startPageId, startPageType, obj));
                } else if (StringDecoder.decodeFourIntsThenBytes(98849086, -1468329259, 2090467717, 1184815020, new byte[]{}).equals(objType))
                    this.bottomLayoutFragment = (bottomFragment = createBottomFragment(startPageId, startPageType, obj));
            }
        }
        catch (Exception e) {
            LogUtil.logException(logTag, StringDecoder.decodeBytesThenFourInts(new byte[]{}, -242018330, -1782297526, -103035956, -607049104), e);
        }

        // With a header, headerActionView's visibility is set from a decoded number, so
        // headerActionView must be non-null whenever the JSON has a header item. Without a header,
        // the title is set to app_name or app_move (chosen by a decoded number). A decoded one-int
        // method is then called with 32 on the View returned by a decoded no-argument Window
        // method.
        if (headerFragment != null)
        {
            int visibility = Integer.parseInt(StringDecoder.decodeThreeIntsThenBytes(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0;
            Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decodeFourIntsThenBytes(1241856741, -426545857, 787865960, 1531975594, new byte[]{})) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringDecoder.decodeThreeIntsThenBytes(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0] = int.class;
            Method method = headerActionView.getClass().getMethod(StringDecoder.decodeIntBytesThreeInts(-356651970, new byte[]{}, -426242210, -1429234475, -718405618), paramTypes);
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeFourIntsThenBytes(1241856741, -426545857, 787865960, 1531975594, new byte[]{})) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeThreeIntsThenBytes(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0] = visibility;
            method.invoke(headerActionView, args);
        }
        else
        {

            setTitle(Integer.parseInt(StringDecoder.decodeTwoIntsThenBytes(64297827, -2090671336, new byte[]{})) > 2131493258 ? R.string.app_name : R.string.app_move);
            Window window = getWindow();
            View windowView = (View) window.getClass()
                    .getMethod(StringDecoder.decodeBytesThenTwoInts(new byte[]{}, 2042874189, -1987899796),
                            new Class[Integer.parseInt(StringDecoder.decodeThreeIntsThenBytes(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0])
                    .invoke(window);

            windowView.getClass()
                    .getMethod(StringDecoder.decodeBytesThenFourInts(new byte[]{}, -962212428, -587284493, -2095241364, 186401419), int.class)
                    .invoke(windowView, 32);
        }

        // Each fragment is placed in the container whose id is read from its host view through a
        // decoded no-argument Integer method. Only the bottom fragment uses the fixed
        // R.id.fragment_bottom. The same local, headerResId, carries every id in turn.
        int headerResId;
        if (headerFragment != null)
        {
            headerResId = ((Integer)headerActionView.getClass().getMethod(StringDecoder.decodeFourIntsThenBytes(-902951253, 446259001, 1464655046, 1398411055, new byte[]{})).invoke(headerActionView)).intValue();
            HeaderGenLayoutFragment headerParam = (headerFragment == null ? null : headerFragment);
            ft.getClass().getMethod(StringDecoder.decodeIntBytesThreeInts(1749267667, new byte[]{}, 536148784, 2090218423, -97223065), int.class, Fragment.class).invoke(ft, headerResId, headerParam);
        }

        if (outsideFragment != null)
        {
            headerResId = ((Integer)this.outsideContainer.getClass().getMethod(StringDecoder.decodeFourIntsThenBytes(-902951253, 446259001, 1464655046, 1398411055, new byte[]{})).invoke(this.outsideContainer)).intValue();
            ft.getClass().getMethod(StringDecoder.decodeIntBytesThreeInts(1749267667, new byte[]{}, 536148784, 2090218423, -97223065), int.class, Fragment.class).invoke(ft, headerResId, outsideFragment);
        }

        if (tabbarFragment != null)
        {
            headerResId = ((Integer)this.contentView.getClass().getMethod(StringDecoder.decodeFourIntsThenBytes(-902951253, 446259001, 1464655046, 1398411055, new byte[]{})).invoke(this.contentView)).intValue();
            ft.getClass().getMethod(StringDecoder.decodeIntBytesThreeInts(1749267667, new byte[]{}, 536148784, 2090218423, -97223065), int.class, Fragment.class).invoke(ft, headerResId, tabbarFragment);
        }

        // With a bottom fragment, the drawer stops ignoring visibility, the bottom container is
        // set to 0 (View.VISIBLE) and it becomes the drawer's menu view. Without one, the
        // container is set to 8 (View.GONE) and the drawer's menu view is cleared.
        if (bottomFragment != null) {
            this.drawerLayout.setIgnoreVisibility(false);

            headerResId = R.id.fragment_bottom;
            ft.getClass().getMethod(StringDecoder.decodeIntBytesThreeInts(1749267667, new byte[]{}, 536148784, 2090218423, -97223065), int.class, Fragment.class).invoke(ft, headerResId, bottomFragment);

            this.bottomContainer.getClass().getMethod(StringDecoder.decodeIntBytesThreeInts(-356651970, new byte[]{}, -426242210, -1429234475, -718405618), int.class).invoke(this.bottomContainer, 0);

            this.drawerLayout.setMenuView(this.bottomContainer);
        } else {
            headerResId = 8;
            this.bottomContainer.getClass().getMethod(StringDecoder.decodeIntBytesThreeInts(-356651970, new byte[]{}, -426242210, -1429234475, -718405618), int.class).invoke(this.bottomContainer, headerResId);

            this.drawerLayout.setMenuView(null);
        }

        ((Integer)ft.getClass().getMethod(StringDecoder.decodeBytesThenTwoInts(new byte[]{}, 630805390, -1284565988)).invoke(ft)).intValue();
        ((Boolean)this.fragmentManager.getClass()
                .getMethod(StringDecoder.decodeThreeIntsThenBytes(-1567609111, 450129363, -1318347776, new byte[]{}))
                .invoke(this.fragmentManager))
                .booleanValue();
    }

    /**
     * Returns null for a null JSON. The header fragment receives the JSON text under a decoded
     * argument key and a content callback that sets the title. Its layout-params hook returns null
     * and every click returns a decoded boolean. Its left, right and logout buttons are all shown.
     */
    private HeaderGenLayoutFragment createHeaderFragment(String startPageID, String pageType, JSONObject headerJson, String defaultTitle, View headerActionView)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException
    {
        if (headerJson == null) {
            return null;
        }

        final HeaderGenLayoutFragment headerFragment = new HeaderGenLayoutFragment();
        headerFragment.initialize(pageType, startPageID);

        Bundle bundle = new Bundle();
        String bundleKey = StringDecoder.decodeFourIntsThenBytes(583900187, -108814141, 1017931720, 1016556762, new byte[]{});
        String bundleValue = (String)headerJson.getClass()
                .getMethod(StringDecoder.decodeTwoIntsBytesInt(-20838047, -1846231437, new byte[]{}, 1306657625),
                        new Class[Integer.parseInt(StringDecoder.decodeThreeIntsThenBytes(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0])
                .invoke(headerJson,
                        new Object[Integer.parseInt(StringDecoder.decodeThreeIntsThenBytes(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0]);

        Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decodeBytesThenThreeInts(new byte[]{}, -717897104, -803083094, -229876243)) <= 3 ? 2 : 3];
        paramTypes[Integer.parseInt(StringDecoder.decodeThreeIntsThenBytes(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0] = String.class;
        paramTypes[Integer.parseInt(StringDecoder.decodeFourIntsThenBytes(1241856741, -426545857, 787865960, 1531975594, new byte[]{})) > 0 ? 1 : 0] = String.class;
        Method putMethod = bundle.getClass().getMethod(StringDecoder.decodeBytesThenThreeInts(new byte[]{}, 919293375, -925325331, 2008412194), paramTypes);
        Object[] args = new Object[Integer.parseInt(StringDecoder.decodeBytesThenThreeInts(new byte[]{}, -717897104, -803083094, -229876243)) > 1 ? 2 : 1];
        args[Integer.parseInt(StringDecoder.decodeThreeIntsThenBytes(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0] = bundleKey;
        args[Integer.parseInt(StringDecoder.decodeFourIntsThenBytes(1241856741, -426545857, 787865960, 1531975594, new byte[]{})) > 0 ? 1 : 0] = bundleValue;
        putMethod.invoke(bundle, args);

        headerFragment.setCustomListener(new GenerateLayoutFragment.CustomListener()
        {
            @Override
            public void onContentReady(ViewGroup parent, String pageID)
                    throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException
            {
                try
                {
                    // The item array is read with getJSONArray, which throws when the key is
                    // missing. That JSONException is caught below and handed to a decoded
                    // no-argument method of the exception, so the title is not updated.
                    JSONArray items = headerJson.getJSONArray(StringDecoder.decodeIntBytesTwoInts(-305308675, new byte[]{}, 2069352956, 244134266));
                    if (items == null) {
                        return;
                    }
                    // Only items whose type equals the decoded value that also serves as the title
                    // key are treated as titles. The title is read with a decoded default. When
                    // the title is null or equals that default, defaultTitle is shown instead,
                    // together with the item's background color.
                    for (int i = Integer.parseInt(StringDecoder.decodeIntBytesThreeInts(1166401137, new byte[]{}, -1133565887, 94238418, -1652673377)) > 1 ? 1 : 0; i < items.length(); i++)
                    {

                        JSONObject item = items.getJSONObject(i);

                        String type = item.optString(StringDecoder.decodeIntBytesInt(-2027121302, new byte[]{}, -1981174495));
                        String title = item.optString(StringDecoder.decodeFourIntsThenBytes(-1335941763, -1766973600, 396871446, 399828254, new byte[]{}), StringDecoder.decodeIntBytesInt(723429981, new byte[0], -803145495));
                        if (type.equals(StringDecoder.decodeFourIntsThenBytes(-1335941763, -1766973600, 396871446, 399828254, new byte[]{})))
                        {
                            String bgColor = item.optString(StringDecoder.decodeIntBytesInt(-1732875604, new byte[]{}, 280021589));

                            if ((title == null) || (title.equals(StringDecoder.decodeIntBytesInt(723429981, new byte[0], -803145495)))) {
                                headerFragment.updateTitleText((TabletMainActivity) TabletMainActivity.this.context, defaultTitle, startPageID, bgColor);
                            } else {
                                headerFragment.updateTitleText((TabletMainActivity) TabletMainActivity.this.context, title, startPageID, bgColor);
                            }

                        }
                    }

                }
                catch (JSONException e)
                {
                    e.getClass()
                            .getMethod(StringDecoder.decodeTwoIntsBytesInt(205230339, -1046912558, new byte[]{}, 368097203),
                                    new Class[Integer.parseInt(StringDecoder.decodeIntBytesThreeInts(1166401137, new byte[]{}, -1133565887, 94238418, -1652673377)) > 1 ? 1 : 0])
                            .invoke(e,
                                    new Object[Integer.parseInt(StringDecoder.decodeIntBytesThreeInts(1166401137, new byte[]{}, -1133565887, 94238418, -1652673377)) > 1 ? 1 : 0]);
                }
            }

            @Override
            public LinearLayout.LayoutParams createLayoutParams(int space, int defaultSpace)
            {
                return null;
            }

            @Override
            public boolean onItemClick(View view, String link, String param)
            {
                return Integer.parseInt(StringDecoder.decodeIntBytesThreeInts(1166401137, new byte[]{}, -1133565887, 94238418, -1652673377)) > 1;
            }
        });
        headerFragment.setArguments(bundle);

        ((Integer) headerActionView.getClass()
                .getMethod(StringDecoder.decodeFourIntsThenBytes(-902951253, 446259001, 1464655046, 1398411055, new byte[]{}),
                        new Class[Integer.parseInt(StringDecoder.decodeThreeIntsThenBytes(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0])
                .invoke(headerActionView,
                        new Object[Integer.parseInt(StringDecoder.decodeThreeIntsThenBytes(231827263, 23348244, -73453359, new byte[]{})) <= 1 ? 0 : 1]))
                .intValue();

        headerFragment.setHiddenLeftButton(false);
        headerFragment.setHiddenRightButton(false);
        headerFragment.setHiddenRightButtonLogout(false);

        return headerFragment;
    }

    /**
     * Does nothing once hybridFragment is set. Otherwise the fragment gets a WebinterfaceMapApp
     * and mainWebObserver. A decoded (int, Fragment) transaction method places it in
     * R.id.mainview_container or R.id.main_frame, picked by a decoded number, and the transaction
     * is committed.
     */
    private void createHomeFragment()
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException
    {
        if (this.hybridFragment != null)
            return;
        this.hybridFragment = new HybridFragment();
        this.hybridFragment.setWebinterfaceMap(new WebinterfaceMapApp());
        this.hybridFragment.setWebObserver(this.mainWebObserver);
        FragmentManager fm = this.fragmentManager;

        FragmentTransaction ft = (FragmentTransaction)fm.getClass()
                .getMethod(StringDecoder.decodeThreeIntsThenBytes(528604546, -207513825, 6723337, new byte[]{}),
                        new Class[Integer.parseInt(StringDecoder.decodeThreeIntsThenBytes(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0])
                .invoke(fm,
                        new Object[Integer.parseInt(StringDecoder.decodeThreeIntsThenBytes(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0]);

        int containerViewId = Integer.parseInt(StringDecoder.decodeTwoIntsBytesInt(1959884433, -1916721808, new byte[]{}, 1090951839)) > 2131230971 ? R.id.mainview_container : R.id.main_frame;
        HybridFragment homeParam = this.hybridFragment;

        Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decodeBytesThenThreeInts(new byte[]{}, -717897104, -803083094, -229876243)) > 1 ? 2 : 1];
        paramTypes[Integer.parseInt(StringDecoder.decodeThreeIntsThenBytes(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0] = int.class;
        paramTypes[Integer.parseInt(StringDecoder.decodeFourIntsThenBytes(1241856741, -426545857, 787865960, 1531975594, new byte[]{})) > 0 ? 1 : 0] = Fragment.class;
        Method replaceMethod = ft.getClass().getMethod(StringDecoder.decodeIntBytesTwoInts(-2116820656, new byte[]{}, -680231217, -1110035094), paramTypes);
        Object[] args = new Object[Integer.parseInt(StringDecoder.decodeBytesThenThreeInts(new byte[]{}, -717897104, -803083094, -229876243)) <= 3 ? 2 : 3];
        args[Integer.parseInt(StringDecoder.decodeThreeIntsThenBytes(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0] = containerViewId;
        args[Integer.parseInt(StringDecoder.decodeFourIntsThenBytes(1241856741, -426545857, 787865960, 1531975594, new byte[]{})) > 0 ? 1 : 0] = homeParam;
        replaceMethod.invoke(ft, args);

        ((Integer) ft.getClass()
                .getMethod(StringDecoder.decodeIntBytesThreeInts(-1596664411, new byte[]{}, -2012528702, 1841712553, -1185447028),
                        new Class[Integer.parseInt(StringDecoder.decodeThreeIntsThenBytes(231827263, 23348244, -73453359, new byte[]{})) <= 1 ? 0 : 1])
                .invoke(ft)).intValue();
    }

    /**
     * Popup web fragment from createPopupHybridFragment. It is reused from the fragment manager
     * when a fragment with its class tag already exists. loadHybridWebPage sends pages to it while
     * the popup state is on.
     */
    public PopupHybridFragment hybridFragment2;

    private TabletOutsideFragment createOutsideFragment(String uui, String uiType, final JSONObject config) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        if (config == null) return null;
        Bundle tmpOutsideBundle = new Bundle();
        String bundleKey = StringDecoder.decryptBytesPadded(583900187, -108814141, 1017931720, 1016556762, new byte[]{});
        String bundleValue = (String) config.getClass().getMethod(StringDecoder.decryptBytesInterleaved(-20838047, -1846231437, new byte[]{}, 1306657625), new Class[Integer.parseInt(StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0]).invoke(config, new Object[Integer.parseInt(StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0]);
        Class<?> bundleClass = tmpOutsideBundle.getClass();
        String bundleMethodName = StringDecoder.decryptBytesMasked(new byte[]{}, 919293375, -925325331, 2008412194);
        Class<?>[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -717897104, -803083094, -229876243)) > 1 ? 2 : 1];
        paramTypes[Integer.parseInt(StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0] = String.class;
        paramTypes[Integer.parseInt(StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594, new byte[]{})) > 0 ? 1 : 0] = String.class;
        Method bundleMethod = bundleClass.getMethod(bundleMethodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -717897104, -803083094, -229876243)) > 1 ? 2 : 1];
        args[Integer.parseInt(StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0] = bundleKey;
        args[Integer.parseInt(StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594, new byte[]{})) <= 0 ? 0 : 1] = bundleValue;
        bundleMethod.invoke(tmpOutsideBundle, args);

        TabletOutsideFragment outsideFragment = new TabletOutsideFragment();
        (outsideFragment).initialize(uiType, uui);
        (outsideFragment).setCustomListener(new GenerateLayoutFragment.CustomListener() {
            @Override
            public void onContentReady(ViewGroup group, String panelId) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

                // A blank panel id stops the callback before any panel is read.
                if (StringUtil.isBlankOrNullString(panelId)) return;

                String panelsKey = StringDecoder.decryptBytesScrambled(574884480, new byte[]{}, 1384803243, -833284766);
                String panelsMethodName = StringDecoder.decryptBytesBlended(new byte[]{}, 1198518656, -1158559657, -918584324, 611575733);
                int argCount = 1;
                Class<?>[] panelsParamTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -575691614, 294079138, -1131312348)) > 0 ? 1 : 0];
                panelsParamTypes[Integer.parseInt(StringDecoder.decryptBytesShifted(329510668, new byte[]{-64}, -1139284842)) > 1 ? 1 : 0] = String.class;
                Method panelsMethod = config.getClass().getMethod(panelsMethodName, panelsParamTypes);
                Object[] panelsArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -575691614, 294079138, -1131312348)) > 0 ? 1 : 0];
                panelsArgs[Integer.parseInt(StringDecoder.decryptBytesShifted(329510668, new byte[]{-64}, -1139284842)) > 1 ? 1 : 0] = panelsKey;
                JSONArray panels = (JSONArray) panelsMethod.invoke(config, panelsArgs);
                try {
                    for (int i = Integer.parseInt(StringDecoder.decryptBytesShifted(329510668, new byte[]{-64}, -1139284842)) > 1 ? 1 : 0; i < panels.length(); i++) {
                        JSONObject panel = panels.getJSONObject(i);
                        if (panel.getString(StringDecoder.decryptBytesMasked(new byte[]{127, -65, 52, 90}, 711212682, 804310819, 1018927347)).equals(StringDecoder.decryptBytesMasked(new byte[]{}, -1475031985, 1258462557, 1352169455))) {
                            // Banner panel: a decoded field is split on a decoded separator. When
                            // part 0 or 1 matches a decoded marker, bannerUrl takes one of the
                            // other parts. The index used is picked by hasAccount and by decoded
                            // comparisons.
                            String[] refs = panel.getString(StringDecoder.decryptBytesMasked(new byte[]{}, -1736466462, 1467941928, 371812448)).split(StringDecoder.decryptBytesPadded(777209961, -1092837825, -1082390143, 180637651, new byte[]{}));
                            if (refs[Integer.parseInt(StringDecoder.decryptBytesShifted(329510668, new byte[]{-64}, -1139284842)) > 1 ? 1 : 0].equals(StringDecoder.decryptBytesBlended(new byte[]{}, 1302701631, 1220832501, -1649394404, 1193968284))) {
                                // the banner target depends on whether the user has an account
                                bannerUrl = getHasAccount() ? refs[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -575691614, 294079138, -1131312348)) > 0 ? 1 : 0] : refs[Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{}, 1055124747, 251406491)) > 1 ? 2 : 1];
                            }
                        } else if (panel.getString(StringDecoder.decryptBytesMasked(new byte[]{}, 711212682, 804310819, 1018927347)).equals(StringDecoder.decryptBytesChained(1009418249, new byte[]{}, 1737532226, -769708494, 671530415))) {
                            String copyrightImage = panel.optString(StringDecoder.decryptBytesPadded(1268728592, -376149948, 1337648995, 170078908, new byte[]{}));
                            if (!StringUtil.isBlankOrNullString(copyrightImage)) setMainCopyrightImage(copyrightImage);
                        }
                    }
                    // After all panels, a pending banner starts only when bannerUrl differs from
                    // lastBannerPage. A null lastBannerPage counts as different from any non-null
                    // URL, and two nulls count as equal.
                    if (bannerPending && (lastBannerPage == null ? bannerUrl != null : !lastBannerPage.equals(bannerUrl))) {
                        startPageForBanner(bannerUrl, null, null, null);
                        lastBannerPage = bannerUrl;
                    }
                } catch (JSONException e) {
                    // JSON errors go to a decoded no-argument method of the exception. A bannerUrl
                    // set before the error is kept, but the pending-banner start above is skipped.
                    e.getClass().getMethod(StringDecoder.decryptBytesPadded(-148172698, -1512553717, 2070025016, -983151273, new byte[]{}), new Class[Integer.parseInt(StringDecoder.decryptBytesShifted(329510668, new byte[]{-64}, -1139284842)) > 1 ? 1 : 0]).invoke(e, new Object[Integer.parseInt(StringDecoder.decryptBytesShifted(329510668, new byte[]{-64}, -1139284842)) <= 1 ? 0 : argCount]);
                }
            }

            @Override
            public LinearLayout.LayoutParams createLayoutParams(int width, int height) {
                return new LinearLayout.LayoutParams((LinearLayout.LayoutParams.WRAP_CONTENT), (LinearLayout.LayoutParams.WRAP_CONTENT));
            }

            @Override
            public boolean onItemClick(View view, String name, String value) {
                return Integer.parseInt(StringDecoder.decryptBytesShifted(329510668, new byte[]{-64}, -1139284842)) > 1;
            }

        });

        outsideFragment.setArguments(tmpOutsideBundle);
        return outsideFragment;
    }

    /**
     * Returns at once when hybridFragment2 is set. Otherwise the tag is looked up with a decoded
     * one-String manager method. A found fragment is reused: it is stored, passed to a decoded
     * one-Fragment transaction method, committed, and pending work is run. A reused fragment gets
     * no web observer or interface map here; only a new one gets them.
     */
    private void createPopupHybridFragment() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (hybridFragment2 != null) return;

        FragmentManager fragmentManager = this.fragmentManager;
        Method tagMethod = PopupHybridFragment.class.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 1852016339, -980906497), new Class[Integer.parseInt(StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0]);
        int tagArgCount = Integer.parseInt(StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0;
        // PopupHybridFragment.class.getClass() is java.lang.Class, so the decoded name must be a
        // no-argument method of Class. It is invoked on PopupHybridFragment.class itself to
        // produce the tag.
        String tag = (String) tagMethod.invoke(PopupHybridFragment.class, new Object[tagArgCount]);
        Class<?> managerClass = fragmentManager.getClass();
        String findMethodName = StringDecoder.decryptBytesChained(60129320, new byte[]{}, -1481998338, 473485898, 1780608056);
        Class<?>[] findParamTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594, new byte[]{})) > 0 ? 1 : 0];
        findParamTypes[Integer.parseInt(StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0] = String.class;
        Method findMethod = managerClass.getMethod(findMethodName, findParamTypes);
        Object[] findArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594, new byte[]{})) > 0 ? 1 : 0];
        findArgs[Integer.parseInt(StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0] = tag;
        if ((Fragment) findMethod.invoke(fragmentManager, findArgs) != null) {
            // an existing fragment is reused
            FragmentManager fragmentManager2 = this.fragmentManager;
            Method tagMethod2 = PopupHybridFragment.class.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 1852016339, -980906497), new Class[Integer.parseInt(StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0]);
            int tagArgCount2 = Integer.parseInt(StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0;
            String tag2 = (String) tagMethod2.invoke(PopupHybridFragment.class, new Object[tagArgCount2]);
            Class<?> managerClass2 = fragmentManager2.getClass();
            String findMethodName2 = StringDecoder.decryptBytesChained(60129320, new byte[]{}, -1481998338, 473485898, 1780608056);
            Class<?>[] findParamTypes2 = new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594, new byte[]{})) > 0 ? 1 : 0];
            findParamTypes2[Integer.parseInt(StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0] = String.class;
            hybridFragment2 = (PopupHybridFragment) (Fragment) managerClass2.getMethod(findMethodName2, findParamTypes2).invoke(fragmentManager2, tag2);
            FragmentManager fragmentManager3 = this.fragmentManager;
            FragmentTransaction transaction = (FragmentTransaction) fragmentManager3.getClass().getMethod(StringDecoder.decryptBytesFolded(528604546, -207513825, 6723337, new byte[]{})).invoke(fragmentManager3);
            PopupHybridFragment popupHybridFragment = this.hybridFragment2;
            transaction.getClass().getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, -1952954353, -226535516, 42469717, 1477148482), Fragment.class).invoke(transaction, popupHybridFragment);
            ((Integer) transaction.getClass().getMethod(StringDecoder.decryptBytesChained(-1596664411, new byte[]{}, -2012528702, 1841712553, -1185447028)).invoke(transaction)).intValue();
            FragmentManager fragmentManager4 = this.fragmentManager;
            ((Boolean) fragmentManager4.getClass().getMethod(StringDecoder.decryptBytesFolded(-1567609111, 450129363, -1318347776, new byte[]{})).invoke(fragmentManager4)).booleanValue();
        } else {
            (hybridFragment2 = new PopupHybridFragment()).setWebinterfaceMap(new WebinterfaceMapApp());
            // A new popup gets WebinterfaceMapApp and delegatingWebObserver. A decoded (int,
            // Fragment, String) method places it in R.id.mainview_container under its class tag,
            // and it then gets the same one-Fragment call as in the reuse case. Unlike the reuse
            // case, no pending-work call follows this commit.
            FragmentManager fragmentManager2 = this.fragmentManager;
            FragmentTransaction transaction = (FragmentTransaction) fragmentManager2.getClass().getMethod(StringDecoder.decryptBytesFolded(528604546, -207513825, 6723337, new byte[]{})).invoke(fragmentManager2);
            this.hybridFragment2.setWebObserver(delegatingWebObserver);

            PopupHybridFragment popupHybridFragment = this.hybridFragment2;
            Class<?> fragmentClass = (Class<?>) popupHybridFragment.getClass().getMethod(StringDecoder.decryptBytesScrambled(1263271917, new byte[]{}, -424477579, 1784698552)).invoke(popupHybridFragment);
            String fragmentTag = (String) fragmentClass.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 1852016339, -980906497)).invoke(fragmentClass);
            transaction.getClass().getMethod(StringDecoder.decryptBytesScrambled(-2116820656, new byte[]{}, -680231217, -1110035094), int.class, Fragment.class, String.class).invoke(transaction, R.id.mainview_container, popupHybridFragment, fragmentTag);
            PopupHybridFragment popupHybridFragment2 = this.hybridFragment2;
            transaction.getClass().getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, -1952954353, -226535516, 42469717, 1477148482), Fragment.class).invoke(transaction, popupHybridFragment2);
            ((Integer) transaction.getClass().getMethod(StringDecoder.decryptBytesChained(-1596664411, new byte[]{}, -2012528702, 1841712553, -1185447028)).invoke(transaction)).intValue();
        }
    }

    /**
     * Animation loaded in initRes (bottom_menu_up or bottom_menu_down, picked by a decoded
     * number). showBottomLayout plays it before making the bottom container visible.
     */
    public Animation slideAnimation;

    /**
     * Returns null for a null JSON. Before building the tab bar it sets hasAccount from the
     * configured start page: MAIN_ACCOUNT or LOGIN_SIMPLE give true, MAIN_NACCOUNT gives false,
     * and any other page keeps the current value. The returned fragment is never null here. It
     * only gets arguments and a content callback when there is an account and the application
     * reports a login; otherwise contentView gets the ta_menu_icon_06 background.
     */
    private TabletTabbarFragment createTabberFragment(final String id, String title, final JSONObject object) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        if(object == null) {
            return null;
        }

        Bundle bundle = new Bundle();
        String argumentKey = StringDecoder.decodeFourKeys(583900187, -108814141, 1017931720, 1016556762, new byte[]{});
        String menuType = (String) object.getClass()
                .getMethod(StringDecoder.decodeThreeKeysMidBytes(-20838047, -1846231437, new byte[]{}, 1306657625), new Class[Integer.parseInt(StringDecoder.decodeThreeKeys(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0])
                .invoke(object, new Object[Integer.parseInt(StringDecoder.decodeThreeKeys(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0]);
        String bundleMethodName = StringDecoder.decodeLeadingThreeKeys(new byte[]{}, 919293375, -925325331, 2008412194);
        Class[] bundleParams = new Class[Integer.parseInt(StringDecoder.decodeLeadingThreeKeys(new byte[]{}, -717897104, -803083094, -229876243)) > 3 ? 3 : 2];
        bundleParams[Integer.parseInt(StringDecoder.decodeThreeKeys(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0] = String.class;
        bundleParams[Integer.parseInt(StringDecoder.decodeFourKeys(1241856741, -426545857, 787865960, 1531975594, new byte[]{})) > 0 ? 1 : 0] = String.class;
        Method bundleMethod = bundle.getClass().getMethod(bundleMethodName, bundleParams);
        Object[] bundleArgs = new Object[Integer.parseInt(StringDecoder.decodeLeadingThreeKeys(new byte[]{}, -717897104, -803083094, -229876243)) <= 3 ? 2 : 3];
        bundleArgs[Integer.parseInt(StringDecoder.decodeThreeKeys(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0] = argumentKey;
        bundleArgs[Integer.parseInt(StringDecoder.decodeFourKeys(1241856741, -426545857, 787865960, 1531975594, new byte[]{})) > 0 ? 1 : 0] = menuType;
        bundleMethod.invoke(bundle, bundleArgs);

        // Each start-page comparison goes through a decoded one-Object String method, and the
        // start page is fetched again for each one. A null start page would fail at getClass()
        // before any comparison.
        String startPage = CommonUtil.getCurrentStartPage(context);
        String accountPageId = EPage.COMMON.MAIN_ACCOUNT.toString();
        String compareMethodName = StringDecoder.decodeFourKeysLateBytes(-813707374, 1977093546, 566555046, new byte[]{}, -2128320693);
        Class[] compareParams = new Class[Integer.parseInt(StringDecoder.decodeFourKeys(1241856741, -426545857, 787865960, 1531975594, new byte[]{})) > 0 ? 1 : 0];
        compareParams[Integer.parseInt(StringDecoder.decodeThreeKeys(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0] = Object.class;

        if(!(Boolean) startPage.getClass().getMethod(compareMethodName, compareParams).invoke(startPage, accountPageId)) {
            String simpleStartPage = CommonUtil.getCurrentStartPage(context);
            String simplePageId = EPage.COMMON.LOGIN_SIMPLE.toString();
            if(!(Boolean) simpleStartPage.getClass()
                    .getMethod(StringDecoder.decodeFourKeysLateBytes(-813707374, 1977093546, 566555046, new byte[]{}, -2128320693), Object.class)
                    .invoke(simpleStartPage, simplePageId)) {
                String noAccountStartPage = CommonUtil.getCurrentStartPage(context);
                String noAccountPageId = EPage.COMMON.MAIN_NACCOUNT.toString();
                if((Boolean) noAccountStartPage.getClass()
                        .getMethod(StringDecoder.decodeFourKeysLateBytes(-813707374, 1977093546, 566555046, new byte[]{}, -2128320693), Object.class)
                        .invoke(noAccountStartPage, noAccountPageId)) {
                    setHasAccount(false);
                }
            } else {
                setHasAccount(true);
            }
        } else {
            setHasAccount(true);
        }

        final TabletTabbarFragment fragment = new TabletTabbarFragment();
        fragment.initialize(title, id);
        fragment.setVerticalOrientation();

        // 탭바에 표시될 리스트를 처리는 부분
        if(getHasAccount()){

            if(getCApplication().isLogin()) {

                fragment.setCustomListener(new GenerateLayoutFragment.CustomListener() {
                    // Tab items fill their parent in both directions when the decoded number is
                    // above -2, and wrap their content otherwise. Both dimensions use the same
                    // test, and weight 1 spreads the items evenly.
                    @Override
                    public LinearLayout.LayoutParams createLayoutParams(int nOrientation, int nDepth) {
                        return new LinearLayout.LayoutParams(Integer.parseInt(StringDecoder.decodeFourKeysLateBytes(40220619, 1492538736, 1772553526, new byte[]{}, 620681600)) > -2 ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT,
                                Integer.parseInt(StringDecoder.decodeFourKeysLateBytes(40220619, 1492538736, 1772553526, new byte[]{}, 620681600)) > -2 ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
                    }

                    // Reads a current tab value through a decoded (String, String) JSON method
                    // with two decoded arguments, then walks the de-duplicated tab menu array. A
                    // missing or empty array does nothing. Without an account, the tab frame gets
                    // ta_menu_icon_06 and the walk stops. Each item with a decoded id field is
                    // registered for new-badge tracking. The item whose name equals
                    // getBottomTabTag of the current value also sets the tab background.
                    @Override
                    public void onContentReady(ViewGroup viewGroup, String pmcPage) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

                        String firstArg = StringDecoder.decodeThreeKeysEarlyBytes(301504873, new byte[]{}, -76898150, 1298783015);
                        String secondArg = StringDecoder.decodeFourKeys(-540517746, -1067248125, -2063801720, 1413934175, new byte[0]);
                        String lookupName = StringDecoder.decodeLeadingTwoKeys(new byte[]{}, -1746661295, 1837030477);
                        Class[] lookupParams = new Class[Integer.parseInt(StringDecoder.decodeThreeKeysEarlyBytes(-1484322181, new byte[]{}, 779583246, -62261375)) > 3 ? 3 : 2];
                        lookupParams[Integer.parseInt(StringDecoder.decodeFourKeysLateBytes(-2015823243, 1169626375, -1580299327, new byte[]{}, -1011371443)) > 1 ? 1 : 0] = String.class;
                        lookupParams[Integer.parseInt(StringDecoder.decodeFourKeysLateBytes(-1509738793, -683694525, 77525826, new byte[]{}, -1064695830)) > 0 ? 1 : 0] = String.class;
                        Method lookupMethod = object.getClass().getMethod(lookupName, lookupParams);
                        Object[] lookupArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeKeysEarlyBytes(-1484322181, new byte[]{}, 779583246, -62261375)) > 1 ? 2 : 1];
                        lookupArgs[Integer.parseInt(StringDecoder.decodeFourKeysLateBytes(-2015823243, 1169626375, -1580299327, new byte[]{}, -1011371443)) > 1 ? 1 : 0] = firstArg;
                        lookupArgs[Integer.parseInt(StringDecoder.decodeFourKeysLateBytes(-1509738793, -683694525, 77525826, new byte[]{}, -1064695830)) > 0 ? 1 : 0] = secondArg;
                        String invoke = (String) lookupMethod.invoke(object, lookupArgs);
                        try {
                            JSONArray tabMenuArr = CommonUtil.removeDuplicateItems(context, object.optJSONArray(StringDecoder.decodeFourKeys(-1475550438, 730592874, 670590682, 1692707254, new byte[]{})));
                            if(tabMenuArr != null && !tabMenuArr.equals(StringDecoder.decodeFourKeys(-540517746, -1067248125, -2063801720, 1413934175, new byte[0])) && tabMenuArr.length() != 0) {

                                if(!getHasAccount()) {
                                    contentView.setBackgroundResource(R.drawable.ta_menu_icon_06);
                                    return;
                                }

                                for(int i = Integer.parseInt(StringDecoder.decodeFourKeysLateBytes(-2015823243, 1169626375, -1580299327, new byte[]{}, -1011371443)) > 1 ? 1 : 0; i < tabMenuArr.length(); i++) {
                                    JSONObject menuObj = tabMenuArr.getJSONObject(i);

                                    String string = menuObj.optString(StringDecoder.decodeFourKeys(1876476704, -578954555, 677773768, -1406563406, new byte[]{}));
                                    if(menuObj.has(StringDecoder.decodeLeadingFourKeys(new byte[]{}, -1996595415, -580413029, 599120074, 507046143))) {
                                        String winId = menuObj.getString(StringDecoder.decodeLeadingFourKeys(new byte[]{}, -1996595415, -580413029, 599120074, 507046143));
                                        checkTabBtnPageId(string,winId);
                                    }
                                    if(string.equals(getBottomTabTag(invoke))) {
                                        // The background spec is split on a decoded separator.
                                        // With at least 3 or 4 parts (a decoded choice), the part
                                        // at 2 or 3 and the part at 0 or 1 are passed to
                                        // updateTabBackGround in that order. If the quick menu is
                                        // open at that moment, QuickMenuController.open() is
                                        // called again.
                                        String[] soc = menuObj.optString(StringDecoder.decodeLeadingFourKeys(new byte[]{}, -1975882419, 1162122026, 287166872, -1930536890)).split(StringDecoder.decodeFourKeysLateBytes(-454336274, -2090039, 349495512, new byte[]{}, 1445671368));

                                        if(soc != null && soc.length >= (Integer.parseInt(StringDecoder.decodeThreeKeys(1458594591, -730234853, 143305484, new byte[]{})) > 3 ? 4 : 3)) {
                                            String socClass = soc[Integer.parseInt(StringDecoder.decodeFourKeysLateBytes(-1509738793, -683694525, 77525826, new byte[]{}, -1064695830)) > 0 ? 1 : 0];
                                            String socImg = soc[Integer.parseInt(StringDecoder.decodeLeadingThreeKeys(new byte[]{}, -2081765092, -1625624063, -551192694)) > 2 ? 3 : 2];
                                            fragment.updateTabBackGround(context, getBottomTabTag(invoke), socImg, socClass);
                                            if(QuickMenuController.getInstance().isOpen()) {
                                                QuickMenuController.getInstance().open();
                                            }
                                        }
                                    }
                                }

                                // Badges are refreshed once, after every item of this tab bar has
                                // been registered in pageTabNames.
                                checkDisplayNewBadge();
                            }
                        } catch (JSONException e) {
                            // A JSON error in the walk goes to a decoded no-argument method of the
                            // exception. Tabs registered before the error keep their entries.
                            e.getClass().getMethod(StringDecoder.decodeThreeKeysEarlyBytes(127113513, new byte[]{}, -261714574, -396615976)).invoke(e);
                        }
                    }

                    @Override
                    public boolean onItemClick(View clickedView, String title, String image) {
                        return Integer.parseInt(StringDecoder.decodeFourKeysLateBytes(-2015823243, 1169626375, -1580299327, new byte[]{}, -1011371443)) > 1;
                    }
                });


                fragment.setArguments(bundle);
            } else {
                contentView.getClass().getMethod(StringDecoder.decodeTwoKeys(-361895738, -811094235, new byte[]{}), int.class).invoke(contentView, R.drawable.ta_menu_icon_06);

            }

        }else{
            contentView.getClass().getMethod(StringDecoder.decodeTwoKeys(-361895738, -811094235, new byte[]{}), int.class).invoke(contentView, R.drawable.ta_menu_icon_06);

        }

        return fragment;

    }

    /**
     * Maps a tab value to a tag through up to five comparisons. Each calls a decoded one-Object
     * String method on the argument with a decoded candidate. The first match returns its own
     * decoded tag, and no match returns the decoded starting value. A null argument throws at
     * getClass() before any comparison. The tab bar callback and makeMergedLayout both compare
     * item names against this result.
     */
    private String getBottomTabTag(String string) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        String tag = StringDecoder.decodeThreeKeysMidBytes(-1187359479, -489104071, new byte[0], -766182937);
        String firstCandidate = StringDecoder.decodeFourKeys(1241856741, -426545857, 787865960, 1531975594, new byte[]{});
        String compareMethodName = StringDecoder.decodeFourKeysLateBytes(-813707374, 1977093546, 566555046, new byte[]{}, -2128320693);
        Class[] compareParams = new Class[Integer.parseInt(StringDecoder.decodeFourKeys(1241856741, -426545857, 787865960, 1531975594, new byte[]{})) > 0 ? 1 : 0];
        compareParams[Integer.parseInt(StringDecoder.decodeThreeKeys(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0] = Object.class;
        Method compareMethod = string.getClass().getMethod(compareMethodName, compareParams);
        Object[] compareArgs = new Object[Integer.parseInt(StringDecoder.decodeFourKeys(1241856741, -426545857, 787865960, 1531975594, new byte[]{})) > 0 ? 1 : 0];
        compareArgs[Integer.parseInt(StringDecoder.decodeThreeKeys(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0] = firstCandidate;
        if((Boolean) compareMethod.invoke(string, compareArgs)) {
            tag = StringDecoder.decodeLeadingTwoKeys(new byte[]{}, 1548695569, 1627722695);
        }
        else {

            String secondCandidate = StringDecoder.decodeLeadingThreeKeys(new byte[]{}, -717897104, -803083094, -229876243);
            String secondMethodName = StringDecoder.decodeFourKeysLateBytes(-813707374, 1977093546, 566555046, new byte[]{}, -2128320693);
            Class[] secondParams = new Class[Integer.parseInt(StringDecoder.decodeFourKeys(1241856741, -426545857, 787865960, 1531975594, new byte[]{})) > 0 ? 1 : 0];
            secondParams[Integer.parseInt(StringDecoder.decodeThreeKeys(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0] = Object.class;
            Method secondMethod = string.getClass().getMethod(secondMethodName, secondParams);
            Object[] secondArgs = new Object[Integer.parseInt(StringDecoder.decodeFourKeys(1241856741, -426545857, 787865960, 1531975594, new byte[]{})) > 0 ? 1 : 0];
            secondArgs[Integer.parseInt(StringDecoder.decodeThreeKeys(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0] = secondCandidate;
            if((Boolean) secondMethod.invoke(string, secondArgs)) {

                tag = StringDecoder.decodeThreeKeys(1370105271, -618679995, -516605781, new byte[]{});
            }
            else {
                String thirdCandidate = StringDecoder.decodeFourKeysLateBytes(-1729495896, 1862717381, 1872713533, new byte[]{}, -1103734128);
                String thirdMethodName = StringDecoder.decodeFourKeysLateBytes(-813707374, 1977093546, 566555046, new byte[]{}, -2128320693);
                Class[] thirdParams = new Class[Integer.parseInt(StringDecoder.decodeFourKeys(1241856741, -426545857, 787865960, 1531975594, new byte[]{})) > 0 ? 1 : 0];
                thirdParams[Integer.parseInt(StringDecoder.decodeThreeKeys(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0] = Object.class;
                if((Boolean) string.getClass().getMethod(thirdMethodName, thirdParams).invoke(string, thirdCandidate)) {
                    tag = StringDecoder.decodeFourKeys(-1030999433, 710516897, 424310481, 1330967554, new byte[]{});
                }
                else {
                    String fourthCandidate = StringDecoder.decodeFourKeysMidBytes(-383275103, -179733254, new byte[]{116}, -1058827271, -713505309);
                    if((Boolean) string.getClass().getMethod(StringDecoder.decodeFourKeysLateBytes(-813707374, 1977093546, 566555046, new byte[]{}, -2128320693), Object.class).invoke(string, fourthCandidate)) {

                        tag = StringDecoder.decodeFourKeysLateBytes(1421589664, -1671537738, 1294615947, new byte[]{}, -836317419);
                    }
                    else {
                        String fifthCandidate = StringDecoder.decodeFourKeysLateBytes(1026778023, -1899306164, -1142015114, new byte[]{}, -1779854966);
                        if((Boolean) string.getClass().getMethod(StringDecoder.decodeFourKeysLateBytes(-813707374, 1977093546, 566555046, new byte[]{}, -2128320693), Object.class).invoke(string, fifthCandidate)) {
                            tag = StringDecoder.decodeLeadingFourKeys(new byte[]{}, -1954153741, -179264103, -2007149023, 2098126678);
                        }
                    }
                }
            }
        }
        return tag;
    }

    /**
     * 현재 active한 fragment의 screen id 값을 가져온다.
     * @return screen id
     */
    private String getCurrentPageId() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Returns the active container fragment's screen name, or null when no fragment is active.
        // isCheckAppClose returns a decoded boolean when it gets null.
        String pageId = null;
        FragmentBaseInterface fragment = getActiveContainerFragment();
        if(fragment != null){
            pageId = fragment.getScreenName();
        }
        return pageId;
    }

    private void hideBottomLayout() {
    }

    /**
     * Clears the back stack and the FragmentBaseInterface fragments first, then creates the home,
     * banner and popup fragments. Each create step returns early when its field is already set, so
     * only missing fragments are built.
     */
    private void initHybridFragment() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // 스택 화면 초기화
        clearCurrentFragmentsStack();

        createHomeFragment();
        createBannerFragment();
        createPopupHybridFragment();
    }


    /**
     * Finds the main views by ids chosen through decoded-number comparisons. It loads the two
     * slide animations through a static (Context, int) method of a class named by a decoded
     * string, invoked with a null receiver. onCreate calls it after setContentView, because
     * findViewById only finds views of the inflated layout.
     */
    private void initRes() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        containerLayout = ((LinearLayout)findViewById(Integer.parseInt(StringDecoder.decodeFourKeys(-1665771899, 1172405839, 1602597643, 686984958, new byte[]{})) > 2131230916 ? R.id.home_layout : R.id.home_frame));
        drawerLayout = ((KBRelativeLayout) findViewById(Integer.parseInt(StringDecoder.decodeLeadingThreeKeys(new byte[]{}, -1953504372, 404857216, -270601591)) > 2131230917 ? R.id.home_layout : R.id.home_frame));
        drawerLayout.setMenuView(bottomContainer);

        fallbackView = findViewById(Integer.parseInt(StringDecoder.decodeLeadingThreeKeys(new byte[]{}, -1287062588, 1814035979, 508207977)) > 2131230917 ? R.id.home_title : R.id.home_layout);
        bottomContainer = findViewById(Integer.parseInt(StringDecoder.decodeLeadingTwoKeys(new byte[]{}, 914749412, 633501901)) <= 2131230801  ? R.id.bottom_layout : com.kakao.kakaolink.R.id.browser_actions_header_text);
        outsideContainer = findViewById(Integer.parseInt(StringDecoder.decodeFourKeysEarlyBytes(-1653081361, new byte[]{}, 1054790634, 1095946573, -1561906889)) > 2131230904 ? R.id.fragment_outside : R.id.fragment_header);
        contentView = findViewById(Integer.parseInt(StringDecoder.decodeThreeKeysEarlyBytes(1239224231, new byte[]{}, 1284217332, 17100538)) > 2131230905 ? R.id.fragment_tabbar : R.id.fragment_outside);
        menuView = findViewById(Integer.parseInt(StringDecoder.decodeLeadingThreeKeys(new byte[]{}, 440053702, 553991870, -150815038)) > 2131230975  ? R.id.menu_frame : R.id.memo_underBa);
        int animRes = Integer.parseInt(StringDecoder.decodeThreeKeys(656526092, -1914682578, 2083600011, new byte[]{})) > 2130771982  ? R.anim.bottom_menu_up : R.anim.bottom_menu_down;
        Class<?> animClass = Class.forName(StringDecoder.decodeFourKeys(2021730272, -620696701, 545339272, -1975664094, new byte[]{}));
        String loadMethodName = StringDecoder.decodeLeadingThreeKeys(new byte[]{}, -457194200, -734642293, 295041604);
        Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decodeLeadingThreeKeys(new byte[]{}, -717897104, -803083094, -229876243)) > 1 ? 2 : 1];
        paramTypes[Integer.parseInt(StringDecoder.decodeThreeKeys(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0] = Context.class;
        paramTypes[1] = int.class;
        // slideAnimation's resource is chosen by a decoded comparison, while slideOutAnimation
        // always uses R.anim.bottom_menu_down. The second lookup reuses the same decoded class and
        // method names with a literal parameter list.
        slideAnimation = (Animation) animClass.getMethod(loadMethodName, paramTypes).invoke(null, this, animRes);
        slideOutAnimation = (Animation) Class.forName(StringDecoder.decodeFourKeys(2021730272, -620696701, 545339272, -1975664094, new byte[]{}))
                .getMethod(StringDecoder.decodeLeadingThreeKeys(new byte[]{}, -457194200, -734642293, 295041604), Context.class, int.class)
                .invoke(null, this, R.anim.bottom_menu_down);
    }

    /**
     * 앱종료 여부 확인
     */
    private boolean isCheckAppClose() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Defaults to true, and can only become false in SCENARIO_ACCOUNT. With no active page,
        // the result is a decoded boolean. Otherwise the page id is compared with MAIN_ACCOUNT and
        // LOGIN_FIDO through a decoded one-String String method. A page matching neither gives
        // false when the decoded number is at most 1. onBackPressed goes to MAIN_ACCOUNT on false
        // when the header has neither a back nor a close button.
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

    /**
     * Returns one decoded boolean when the active fragment's screen is a no-menu page according to
     * CommonUtil, and another otherwise, including when no fragment is active. onBackPressed calls
     * appExit when the result is true.
     */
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

    /**
     * Both account branches run the same test on menuView's int state, read through a decoded
     * no-argument method. State 0 and any other state each map to a result through their own
     * decoded comparison. closeMenu calls this method and drops the result.
     */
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

    /**
     * Routes one page load to one of three fragments. A decoded (String, boolean) Bundle flag,
     * whose default comes from a decoded comparison, sends it to the banner fragment. Otherwise
     * the popup state sends it to hybridFragment2. Otherwise the main fragment loads it with false
     * as its third argument. The banner and popup loads get a decoded boolean in that slot
     * instead.
     */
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

                // onUpdateActivity runs first and rebuilds or updates the layout for pageId
                // synchronously. When getLayoutKey returns null it starts Intro and finishes the
                // activity, and the load below still runs afterwards.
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

    /**
     * Sets the header, tab bar and bottom layout for screenId. The title comes from the
     * CachingUtil registry and may carry a URL part, which is cut out and remembered in
     * pendingUrl. If the header already shown has the same layout key and the cached version is
     * current, the existing header and tab bar are updated from the cached JSON. Otherwise every
     * layout fragment is rebuilt and the quick menu is set up. The background image follows in
     * both cases unless an early return is taken.
     */
    private void makeMergedLayout(String screenId, boolean isBackAction, View fromView) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        drawerLayout.setIgnoreVisibility((Integer.parseInt(StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594, new byte[]{})) >  0) ? true : false);

        // configured key
        String finalScreenId = CachingUtil.lookupRegistryValue(screenId, CachingUtil.TITLE_FIELD);
        // The URL part is located with the literal int arguments 91 and 93 given to a decoded
        // one-int String method, then cut with a decoded (int, int) String method from the first
        // result plus one to the second result. This only runs when the first result is greater
        // than -1 or -2; a decoded number picks the bound.
        if(!StringUtil.isBlankOrNullString(finalScreenId)){
            Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594, new byte[]{})) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0] = int.class;
            Method method = finalScreenId.getClass().getMethod(StringDecoder.decryptBytesChained(1742903896, new byte[]{}, 200707646, 1204273818, 2097557634), paramTypes);
            Object[] methodArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594, new byte[]{})) > 0 ? 1 : 0];
            methodArgs[Integer.parseInt(StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0] = 91;
            if (((Integer) method.invoke(finalScreenId, methodArgs)).intValue() > (Integer.parseInt(StringDecoder.decryptBytesScrambled(-753398880, new byte[]{}, 1017292106, 1994112598)) > -2 ? -1 : -2)) {
                Class[] startParamTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594, new byte[]{})) > 0 ? 1 : 0];
                startParamTypes[Integer.parseInt(StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0] = int.class;
                Method startMethod = finalScreenId.getClass().getMethod(StringDecoder.decryptBytesChained(1742903896, new byte[]{}, 200707646, 1204273818, 2097557634), startParamTypes);
                Object[] startArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594, new byte[]{})) > 0 ? 1 : 0];
                startArgs[Integer.parseInt(StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0] = 91;
                int start = ((Integer) startMethod.invoke(finalScreenId, startArgs)).intValue() + 1;
                int end = (Integer) finalScreenId.getClass().getMethod(StringDecoder.decryptBytesChained(1742903896, new byte[]{}, 200707646, 1204273818, 2097557634), int.class).invoke(finalScreenId, 93);
                String url = (String) finalScreenId.getClass().getMethod(StringDecoder.decryptBytesChained(-146061981, new byte[]{}, -1663197410, 223000424, -824457922), int.class, int.class).invoke(finalScreenId, start, end);
                // pendingUrl is compared by reference, and it is only replaced on forward
                // navigation. A back action therefore keeps the URL remembered from the last
                // forward page.
                if (url != pendingUrl && !StringUtil.isBlankOrNullString(url)) {

                    if(!isBackAction) {
                        pendingUrl = url;
                    }
                }

                // With a blank URL part, two decoded substrings of the title are replaced with a
                // decoded value, and the result goes through a decoded no-argument String method.
                // A static (String, Object[]) method of a decoded class then formats pendingUrl
                // and that result into the new title.
                if (StringUtil.isBlankOrNullString(url)) {
                    String param1 = StringDecoder.decryptBytesTwisted(849229087, 1732547113, new byte[]{}, -914439140, 2104936373);
                    String param2 = StringDecoder.decryptBytesLayered(-1187359479, -489104071, new byte[0], -766182937);
                    String replaced = (String) finalScreenId.getClass().getMethod(StringDecoder.decryptBytesChained(1749267667, new byte[]{}, 536148784, 2090218423, -97223065), CharSequence.class, CharSequence.class).invoke(finalScreenId, param1, param2);
                    String param3 = StringDecoder.decryptBytesShifted(1618504978, new byte[]{}, 733482121);
                    String param4 = StringDecoder.decryptBytesLayered(-1187359479, -489104071, new byte[0], -766182937);
                    String replacedTwice = (String) replaced.getClass().getMethod(StringDecoder.decryptBytesChained(1749267667, new byte[]{}, 536148784, 2090218423, -97223065), CharSequence.class, CharSequence.class).invoke(replaced, param3, param4);

                    String safeUrl = (String) replacedTwice.getClass().getMethod(StringDecoder.decryptBytesChained(-663100539, new byte[]{}, -1509237950, 279558885, -717707217)).invoke(replacedTwice);
                    String formatString = StringDecoder.decryptBytesFolded(1878655393, 1372771733, 1890497604, new byte[]{});
                    Object[] args = new Object[] { pendingUrl, safeUrl };
                    finalScreenId = (String) Class.forName(StringDecoder.decryptBytesTwisted(665294114, 1092766741, new byte[]{}, 1110512469, -235564601)).getMethod(StringDecoder.decryptBytesScrambled(684791671, new byte[]{}, -1476520745, -1417399466), String.class, Object[].class).invoke(null, formatString, args);
                }
            }
        }

        StringBuilder builder = new StringBuilder();
        String logPrefix = StringDecoder.decryptBytesTwisted(-2027645562, -347258610, new byte[]{}, -1191460844, -2134878242);
        StringBuilder prefixedBuilder = (StringBuilder) builder.getClass().getMethod(StringDecoder.decryptBytesMixed(new byte[]{}, 1476268190, 49734411, 1093386123), String.class).invoke(builder, logPrefix);
        StringBuilder fullBuilder = (StringBuilder) prefixedBuilder.getClass().getMethod(StringDecoder.decryptBytesMixed(new byte[]{}, 1476268190, 49734411, 1093386123), String.class).invoke(prefixedBuilder, finalScreenId);
        LogUtil.logTagged(logTag, (String) fullBuilder.getClass().getMethod(StringDecoder.decryptBytesLayered(-20838047, -1846231437, new byte[]{}, 1306657625)).invoke(fullBuilder));

        // getLayoutKey receives isBackAction. A null key stops here, after the title has been
        // computed and logged, so setBackgroundImage is skipped.
        String layoutKey = getLayoutKey(screenId, isBackAction);
        if (layoutKey == null) {
            return;
        }

        LogUtil.logFormatted(logTag, StringDecoder.decryptBytesBlended(new byte[]{}, -1156885383, 573884979, -1249320588, 1610780376), screenId, layoutKey);

        // The fragments currently in R.id.home_title and R.id.fragment_tabbar are fetched through
        // a decoded one-int manager method. The reuse path below updates both, so it assumes a tab
        // bar fragment exists whenever the header does.
        HeaderGenLayoutFragment f1 = (HeaderGenLayoutFragment) this.fragmentManager.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 663983783, 1934422791), int.class).invoke(this.fragmentManager, R.id.home_title);
        TabletTabbarFragment f2 = (TabletTabbarFragment) this.fragmentManager.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 663983783, 1934422791), int.class).invoke(this.fragmentManager, R.id.fragment_tabbar);

        // Reuse needs three conditions: a header in place, its key equal to layoutKey, and
        // CachingUtil.checkVersion passing for that key. The cached layout is then read as text
        // with a decoded charset name and parsed.
        if ( (f1 != null) && ( (boolean) layoutKey.getClass().getMethod(StringDecoder.decryptBytesBalanced(-813707374, 1977093546, 566555046, new byte[]{}, -2128320693), Object.class).invoke(layoutKey, f1.getKey()) && CachingUtil.checkVersion(context, layoutKey, new Vector<>()) ) ) {
            LogUtil.logFormatted(logTag, StringDecoder.decryptBytesPadded(410167486, -1140080946, 817806343, 925315032, new byte[]{}), finalScreenId);

            String headerUrl = null;
            try {
                byte[] response = CachingUtil.loadResourceBytes(context, layoutKey);
                String responseJsonStr = new String(response, StringDecoder.decryptBytesRotated(new byte[]{}, -1096223978, 1209031608));
                JSONObject item = new JSONObject(responseJsonStr);

                String currentTabTag = item.optString(StringDecoder.decryptBytesScrambled(2058515770, new byte[]{}, -428225451, -1601968021), StringDecoder.decryptBytesLayered(-1187359479, -489104071, new byte[0], -766182937));
                JSONArray linkers = CommonUtil.removeDuplicateItems(this, item.optJSONArray(StringDecoder.decryptBytesHashed(-1155245663, 1686990326, new byte[]{})));
                // A layout without an item array ends the method here, without a title update and
                // without setBackgroundImage.
                if(linkers == null) {
                    return;
                }
                for (int j = 0; j < linkers.length(); j++) {
                    JSONObject linker = linkers.getJSONObject(j);

                    String it = linker.optString(StringDecoder.decryptBytesTwisted(-91675602, -1656687718, new byte[]{}, 2128426643, -362547634));

                    // Tab bar item: when its button list is missing or empty, the title is updated
                    // at once and the method returns. Otherwise the button whose name equals the
                    // mapped tab tag splits its decoded color field. With at least four parts,
                    // parts 0 and 1 become the tab bar background.
                    if (StringDecoder.decryptBytesChained(2028999605, new byte[]{}, -526933020, -2130776185, 1815476445).equals(it)) {
                        JSONArray buttons = CommonUtil.removeDuplicateItems(this, linker.optJSONArray(StringDecoder.decryptBytesHashed(-1155245663, 1686990326, new byte[]{})));
                        if(buttons == null || buttons.equals(StringDecoder.decryptBytesLayered(-1187359479, -489104071, new byte[0], -766182937)) || buttons.length() == 0){
                            f1.updateTitleText((TabletMainActivity) context, finalScreenId, screenId, headerUrl);
                            return;
                        }
                        for (int k = 0; k < buttons.length(); k++) {
                            JSONObject button = buttons.getJSONObject(k);
                            if (button.optString(StringDecoder.decryptBytesTwisted(-91675602, -1656687718, new byte[]{}, 2128426643, -362547634)).equals(getBottomTabTag(currentTabTag))) {
                                //tabbar bgcolor
                                var bottomTabColT = button.optString(StringDecoder.decryptBytesScrambled(2084730513, new byte[]{}, -1578475505, -100048119)).split(StringDecoder.decryptBytesChained(403212098, new byte[]{}, -666418996, 1709377776, 2122848270));
                                if(bottomTabColT != null && bottomTabColT.length >= 4){
                                    var bg1 = bottomTabColT[0];
                                    var bg2 = bottomTabColT[1];

                                    f2.updateTabBackGround(context, getBottomTabTag(currentTabTag), bg1, bg2);
                                }
                            }
                        }
                    }
                    // Header item: a missing list updates the title and returns. Otherwise each
                    // sub-item whose type equals the decoded title value supplies headerUrl, and
                    // it replaces finalScreenId when its title differs from the decoded default.
                    // The title update after the try uses both values.
                    if (StringDecoder.decryptBytesRotated(new byte[]{}, -2044186824, -139717569).equals(it)) {
                        JSONArray header = CommonUtil.removeDuplicateItems(this, linker.optJSONArray(StringDecoder.decryptBytesHashed(-1155245663, 1686990326, new byte[]{})));
                        if(header == null){
                            f1.updateTitleText((TabletMainActivity) context, finalScreenId, screenId, headerUrl);
                            return;
                        }
                        for (int k = 0; k < header.length(); k++) {
                            JSONObject headerItem = header.getJSONObject(k);
                            String tag = headerItem.optString(StringDecoder.decryptBytesTwisted(-91675602, -1656687718, new byte[]{}, 2128426643, -362547634));
                            String title = headerItem.optString(StringDecoder.decryptBytesTwisted(701347299, -953016362, new byte[]{}, 1558849864, -1559239728), StringDecoder.decryptBytesLayered(-1187359479, -489104071, new byte[0], -766182937));
                            if ((tag).equals(StringDecoder.decryptBytesTwisted(701347299, -953016362, new byte[]{}, 1558849864, -1559239728))) {
                                headerUrl = headerItem.optString(StringDecoder.decryptBytesScrambled(449953383, new byte[]{}, -302947639, -1847808873));
                                if (title != null) {
                                    if (!title.equals(StringDecoder.decryptBytesLayered(-1187359479, -489104071, new byte[0], -766182937))) {
                                        finalScreenId = title;
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (UnsupportedEncodingException e) {
                // Charset and JSON errors go to a decoded no-argument method of the exception. The
                // title is still updated afterwards with whatever was gathered before the error.
                e.getClass().getMethod(StringDecoder.decryptBytesLayered(-536064926, 1525425268, new byte[]{}, 1899488967)).invoke(e);
            } catch (JSONException e) {
                e.getClass().getMethod(StringDecoder.decryptBytesLayered(-536064926, 1525425268, new byte[]{}, 1899488967)).invoke(e);
            }

            f1.updateTitleText((TabletMainActivity) context, finalScreenId, screenId, headerUrl);

        } else {
            //recreate
            LogUtil.logFormatted(logTag, StringDecoder.decryptBytesScrambled(91515872, new byte[]{}, -1859487836, 1295193326), layoutKey);
            // Rebuild path: the cached layout is parsed and passed to createHeaderBottomFragment,
            // with fromView as the header's host view. The same text is parsed a second time to
            // read the quick-menu entry.
            try {
                byte[] response = CachingUtil.loadResourceBytes(context, layoutKey);
                String responseJsonStr = new String(response, StringDecoder.decryptBytesRotated(new byte[]{}, -1096223978, 1209031608));
                LogUtil.logFormatted(logTag, StringDecoder.decryptBytesScrambled(-1297939279, new byte[]{}, -195592357, -977644618), responseJsonStr);

                final JSONObject item = new JSONObject(responseJsonStr);

                createHeaderBottomFragment(screenId, layoutKey, item, finalScreenId, fromView);

                JSONObject jsonObject = new JSONObject(responseJsonStr);
                //quick menu json string 존재여부 확인
                if(jsonObject.has(StringDecoder.decryptBytesHashed(-1619262822, 549306669, new byte[]{}))) {
                    // The quick-menu entry is itself JSON text. When it has the decoded type
                    // field, the container is shown and showQuickMenu loads that type together
                    // with screenId; otherwise the container is hidden. A layout without the entry
                    // leaves the container as it was.
                    String quickMenuJsonStr = jsonObject.optString(StringDecoder.decryptBytesHashed(-1619262822, 549306669, new byte[]{}));
                    JSONObject small = new JSONObject(quickMenuJsonStr);
                    if(small.has(StringDecoder.decryptBytesScrambled(2084730513, new byte[]{}, -1578475505, -100048119))){
                        if(containerLayout2!= null)
                            containerLayout2.setVisibility(View.VISIBLE);
                        showQuickMenu(small.getString(StringDecoder.decryptBytesScrambled(2084730513, new byte[]{}, -1578475505, -100048119)), screenId);
                    }
                    else{
                        if(containerLayout2!= null)
                            containerLayout2.setVisibility(View.GONE);
                    }
                }

            } catch (UnsupportedEncodingException e) {
                // Errors in the rebuild are only logged, and setBackgroundImage below still runs.
                LogUtil.logException(logTag, StringDecoder.decryptBytesBlended(new byte[]{}, -1605444845, 2062965215, -1944772540, 1125880287), e);
            } catch (JSONException e) {
                LogUtil.logException(logTag, StringDecoder.decryptBytesShifted(410835103, new byte[]{}, -1847593702), e);
            }
        }

        // 상단 영역에서 사용할 이미지
        setBackgroundImage(finalScreenId);

    }

    /**
     * Decides the new-notice flag for an incoming notice date, with two possible outcomes. One is
     * returned together with saving newNoticeDate under LAST_NOTICE_DATE; the other is returned
     * without saving. The first checks compare both dates with a decoded base value through a
     * decoded one-Object String method. When those checks do not decide, DateUtil.isInvalidRange
     * on the two dates does.
     */
    private String noticeDateCompare(String newNoticeDate) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        String baseValue = StringDecoder.decryptBytesLayered(-1187359479, -489104071, new byte[0], -766182937);
        Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594, new byte[]{})) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0] = Object.class;
        Method method = baseValue.getClass().getMethod(StringDecoder.decryptBytesBalanced(-813707374, 1977093546, 566555046, new byte[]{}, -2128320693), paramTypes);
        Object[] methodArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594, new byte[]{})) > 0 ? 1 : 0];
        methodArgs[Integer.parseInt(StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0] = newNoticeDate;
        // The incoming date differs from the base while the stored date matches it, so the
        // incoming date is saved and the saving outcome returned.
        if (!(boolean) method.invoke(baseValue, methodArgs)) {
            String savedBaseValue = StringDecoder.decryptBytesLayered(-1187359479, -489104071, new byte[0], -766182937);
            String savedDate = lastNoticeDate;
            Class[] savedParamTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594, new byte[]{})) > 0 ? 1 : 0];
            savedParamTypes[Integer.parseInt(StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0] = Object.class;
            Method savedMethod = savedBaseValue.getClass().getMethod(StringDecoder.decryptBytesBalanced(-813707374, 1977093546, 566555046, new byte[]{}, -2128320693), savedParamTypes);
            Object[] savedArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594, new byte[]{})) > 0 ? 1 : 0];
            savedArgs[Integer.parseInt(StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0] = savedDate;
            if ((boolean) savedMethod.invoke(savedBaseValue, savedArgs)) {
                prefUtil.putString(PrefUtil.PREF_KEYS.LAST_NOTICE_DATE, newNoticeDate);
                return StringDecoder.decryptBytesFolded(876789603, -163612988, 1691994487, new byte[]{});
            }
        }

        String newBaseValue = StringDecoder.decryptBytesLayered(-1187359479, -489104071, new byte[0], -766182937);
        Class[] newParamTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594, new byte[]{})) > 0 ? 1 : 0];
        newParamTypes[Integer.parseInt(StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0] = Object.class;
        // The incoming date matches the base while the stored date does not, so the non-saving
        // outcome is returned.
        if ((boolean) newBaseValue.getClass().getMethod(StringDecoder.decryptBytesBalanced(-813707374, 1977093546, 566555046, new byte[]{}, -2128320693), newParamTypes).invoke(newBaseValue, newNoticeDate)) {
            String lastBaseValue = StringDecoder.decryptBytesLayered(-1187359479, -489104071, new byte[0], -766182937);
            String savedDate = lastNoticeDate;
            if (!(boolean) lastBaseValue.getClass().getMethod(StringDecoder.decryptBytesBalanced(-813707374, 1977093546, 566555046, new byte[]{}, -2128320693), Object.class).invoke(lastBaseValue, savedDate)) {
                return StringDecoder.decryptBytesShifted(-1428265371, new byte[]{}, 1412747334);
            }
        }

        // Any other pair is settled by DateUtil.isInvalidRange(new, last); a true result saves the
        // new date.
        if (DateUtil.isInvalidRange(newNoticeDate, lastNoticeDate)) {
            prefUtil.putString(PrefUtil.PREF_KEYS.LAST_NOTICE_DATE, newNoticeDate);
            return StringDecoder.decryptBytesFolded(876789603, -163612988, 1691994487, new byte[]{});
        }

        return StringDecoder.decryptBytesShifted(-1428265371, new byte[]{}, 1412747334);
    }

    private void processAfterMenuOpen() {

    }

    /**
     * Acts only when the bottom container's state, read through a decoded no-argument Integer
     * method, equals View.GONE. slideAnimation is then applied through a decoded one-Animation
     * method, and the visibility is set from a decoded number. Calls while the container is
     * already showing do nothing, so repeated scroll events do not start the animation again.
     */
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

    /**
     * Acts only for layoutType 0. deptCode 0 sets containerLayout's visibility from a decoded
     * number and closes the menu if it is open. deptCode 4 sets the same value only when the
     * container's current state is not 0. Other codes do nothing. replaceContainerFragment calls
     * this with (0, 0) after every swap.
     */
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

    /**
     * Hides the drawer layout with View.GONE and sets menuView from a decoded number. It then
     * calls showLayout with a layout type of 0 or 1 and a dept code of 4 or 5, each picked by a
     * decoded comparison.
     */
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

    /**
     * Sets the back flag from a decoded comparison and opens the configured start page with
     * history cleared. goHome performs the same two steps.
     */
    @Override
    public void afterLogoutGoHome() {
        setBackFlag(Integer.parseInt(StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359, new byte[]{})) > 1);
        String url = CommonUtil.getCurrentStartPage(this);
        startPageForHistoryClear(url, null, null, null);
    }

    /**
     * Without a footer-menu badge, every tab registered in PushNewBadgeManager.pageTabNames has
     * its badge turned off. With an update badge, each tab's badge follows isTabBadgeEnabled for
     * its id and stored value. Both branches need tabbarFragment, and they walk the map through
     * reflective calls on a Set and its Iterator. Errors are rethrown unchecked, so onResume can
     * fail on them.
     */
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
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Sets the drawer layout's visibility from a decoded number and menuView to View.GONE; the
     * trailing isMenuOpen call's result is dropped. mainWebObserver calls it on every foreground
     * page error, and showLayout and onBackPressed call it when isMenuOpen reports an open menu.
     */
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
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds the total-menu fragment that matches hasAccount, fills its argument bundle, and adds
     * it to R.id.menu_frame under its class tag. Each call creates and adds a new fragment.
     * openMenu only reaches it through loadMenu while the matching field is null.
     */
    public void createMainMenu() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Object commitResult;
        if (getHasAccount()) {
            accountMenuFragment = new PushMainMenuAccountFragment();
            accountMenuFragment.setDisplayArea(Integer.parseInt(StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359, new byte[]{})) > 1);

            // The account menu gets a decoded key-value pair and two preference values read with
            // decoded keys. The second preference key is decoded from the same arguments as the
            // one openMenu reads for setRecentLoginDate.
            Bundle args = new Bundle();
            String firstKey = StringDecoder.decryptBytesBalanced(-384264954, 2141187635, -429438845, new byte[]{}, -1039078754);
            String firstValue = StringDecoder.decryptBytesScrambled(1412591309, new byte[]{}, -615942751, 1171104737);
            Class bundleClass = args.getClass();
            String setterName = StringDecoder.decryptBytesMasked(new byte[]{}, 919293375, -925325331, 2008412194);
            Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -717897104, -803083094, -229876243)) > 1 ? 2 : 1];
            paramTypes[Integer.parseInt(StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0] = String.class;
            paramTypes[Integer.parseInt(StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594, new byte[]{-109})) > 0 ? 1 : 0] = String.class;
            Method setter = bundleClass.getMethod(setterName, paramTypes);
            Object[] setterArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -717897104, -803083094, -229876243)) > 3 ? 3 : 2];
            setterArgs[Integer.parseInt(StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0] = firstKey;
            setterArgs[Integer.parseInt(StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594, new byte[]{-109})) > 0 ? 1 : 0] = firstValue;
            setter.invoke(args, setterArgs);

            String secondKey = StringDecoder.decryptBytesHashed(1213828773, 194435383, new byte[]{});
            String secondValue = PrefUtil.getInstance(context).getString(StringDecoder.decryptBytesTwisted(2053798449, 359117442, new byte[]{}, -1502742367, 853414669));
            Class bundleClass2 = args.getClass();
            String setterName2 = StringDecoder.decryptBytesMasked(new byte[]{}, 919293375, -925325331, 2008412194);
            Class[] paramTypes2 = new Class[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -717897104, -803083094, -229876243)) > 3 ? 3 : 2];
            paramTypes2[Integer.parseInt(StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0] = String.class;
            paramTypes2[Integer.parseInt(StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594, new byte[]{-109})) > 0 ? 1 : 0] = String.class;
            bundleClass2.getMethod(setterName2, paramTypes2).invoke(args, secondKey, secondValue);

            String thirdKey = StringDecoder.decryptBytesShifted(1043635482, new byte[]{}, 1958938465);
            String thirdValue = PrefUtil.getInstance(context).getString(StringDecoder.decryptBytesChained(-1859443983, new byte[]{}, 1407515520, -1558725180, 247334125));
            args.getClass().getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, 919293375, -925325331, 2008412194), String.class, String.class).invoke(args, thirdKey, thirdValue);
            accountMenuFragment.applyArguments(args);

            // Place the menu fragment into the menu frame and commit
            FragmentManager manager = this.fragmentManager;
            FragmentTransaction transaction = (FragmentTransaction) manager.getClass().getMethod(StringDecoder.decryptBytesFolded(528604546, -207513825, 6723337, new byte[]{})).invoke(manager);
            PushMainMenuAccountFragment accountMenu = this.accountMenuFragment;
            Class fragmentClass = (Class) accountMenu.getClass().getMethod(StringDecoder.decryptBytesScrambled(1263271917, new byte[]{}, -424477579, 1784698552)).invoke(accountMenu);
            String fragmentTag = (String) fragmentClass.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 1852016339, -980906497)).invoke(fragmentClass);
            FragmentTransaction addedTransaction = (FragmentTransaction) transaction.getClass().getMethod(StringDecoder.decryptBytesScrambled(-2116820656, new byte[]{}, -680231217, -1110035094), int.class, Fragment.class, String.class).invoke(transaction, R.id.menu_frame, accountMenu, fragmentTag);
            commitResult = transaction.getClass().getMethod(StringDecoder.decryptBytesChained(-1596664411, new byte[]{}, -2012528702, 1841712553, -1185447028)).invoke(transaction);
        } else {
            // The non-account menu turns its display area off and gets only the decoded pair and
            // the first preference value.
            nonAccountMenuFragment = new PushMainMenuNAccountFragment();
            nonAccountMenuFragment.setDisplayArea(false);

            Bundle args = new Bundle();
            String firstKey = StringDecoder.decryptBytesBalanced(-384264954, 2141187635, -429438845, new byte[]{}, -1039078754);
            String firstValue = StringDecoder.decryptBytesScrambled(1412591309, new byte[]{}, -615942751, 1171104737);
            args.getClass().getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, 919293375, -925325331, 2008412194), String.class, String.class).invoke(args, firstKey, firstValue);

            String secondKey = StringDecoder.decryptBytesHashed(1213828773, 194435383, new byte[]{});
            String secondValue = PrefUtil.getInstance(context).getString(StringDecoder.decryptBytesTwisted(2053798449, 359117442, new byte[]{}, -1502742367, 853414669));
            args.getClass().getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, 919293375, -925325331, 2008412194), String.class, String.class).invoke(args, secondKey, secondValue);
            nonAccountMenuFragment.applyArguments(args);

            // Place the menu fragment into the menu frame and commit
            FragmentManager manager = this.fragmentManager;
            FragmentTransaction transaction = (FragmentTransaction) manager.getClass().getMethod(StringDecoder.decryptBytesFolded(528604546, -207513825, 6723337, new byte[]{})).invoke(manager);
            PushMainMenuNAccountFragment nonAccountMenu = this.nonAccountMenuFragment;
            Class fragmentClass = (Class) nonAccountMenu.getClass().getMethod(StringDecoder.decryptBytesScrambled(1263271917, new byte[]{}, -424477579, 1784698552)).invoke(nonAccountMenu);
            String fragmentTag = (String) fragmentClass.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 1852016339, -980906497)).invoke(fragmentClass);
            FragmentTransaction addedTransaction = (FragmentTransaction) transaction.getClass().getMethod(StringDecoder.decryptBytesScrambled(-2116820656, new byte[]{}, -680231217, -1110035094), int.class, Fragment.class, String.class).invoke(transaction, R.id.menu_frame, nonAccountMenu, fragmentTag);
            commitResult = transaction.getClass().getMethod(StringDecoder.decryptBytesChained(-1596664411, new byte[]{}, -2012528702, 1841712553, -1185447028)).invoke(transaction);
        }
        ((Integer) commitResult).intValue();
    }
    /**
     * Web fragment whose scroll range, extent and offset onScrolled reads. It must be set once a
     * bottom fragment exists, because onScrolled reads it as soon as bottomLayoutFragment is
     * non-null.
     */
    public HybridFragment PageOneHybridFragment;


    ///////////////////////////////////////////////////////////////////////////////////////
    // 로그인 상태 감지 이벤트
    ///////////////////////////////////////////////////////////////////////////////////////
    @Override
    public void onLoginStateChanged(Define.LOGIN_STATE loginState) {
    }

    // 스크롤 시 이벤트
    @Override
    public void onScrolled(int l, int t, int oldl, int oldt) {
        try {
            // At the end of the page (range minus extent equals offset, for example a range of
            // 3000 with an extent of 800 at offset 2200) the bottom layout is shown. Otherwise the
            // delta t - oldt is passed to a static one-int method of a decoded class, whose result
            // gates the move. Past that gate, a positive delta calls hideBottomLayout and any
            // other delta calls showBottomLayout.
            if(bottomLayoutFragment == null) {
                return;
            }
            int numerator = PageOneHybridFragment.getScrollComputeVerticalScrollRenge();
            int denominator = PageOneHybridFragment.getScrollComputeVerticalScrollOffset();
            if(numerator - PageOneHybridFragment.getScrollComputeVerticalScrollExtent()== denominator) {
                showBottomLayout();
                return;
            }

            int scrollDelta = t - oldt;
            Class<?> deltaClass = Class.forName(StringDecoder.decryptBytesMasked(new byte[]{}, 1138673412, 1559965880, -1450473105));
            String deltaMethodName = StringDecoder.decryptBytesShifted(-1068847379, new byte[]{}, 891064648);
            Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594, new byte[]{-109})) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0] = int.class;
            Method deltaMethod = deltaClass.getMethod(deltaMethodName, paramTypes);
            Object[] deltaArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594, new byte[]{-109})) > 0 ? 1 : 0];
            deltaArgs[Integer.parseInt(StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359, new byte[]{})) <= 1 ? 0 : 1] = scrollDelta;
            // Ignore small scroll movements
            if (((Integer) deltaMethod.invoke(null, deltaArgs)).intValue() < 20) {
                return;
            }
            if (scrollDelta > 0) {
                hideBottomLayout();
            } else {
                showBottomLayout();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Both range callbacks return 0 or 1 from the same decoded comparison.
     */
    @Override
    public int onVerticalRangeComputed() {
        return Integer.parseInt(StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359, new byte[]{})) <= 1 ? 0 : 1;
    }

    @Override
    public int onHorizontalRangeComputed() {
        return Integer.parseInt(StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359, new byte[]{})) <= 1 ? 0 : 1;
    }

    /**
     * Same two steps as afterLogoutGoHome. The message handler calls it for the home flag.
     */
    @Override
    public void goHome() {
        setBackFlag(Integer.parseInt(StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359, new byte[]{})) > 1);
        startPageForHistoryClear(CommonUtil.getCurrentStartPage(this), null, null, null);
    }

    /**
     * Reads two strings from the bundle through a decoded one-String getter and passes them to
     * loadHybridWebPage as URL and page id, together with the bundle itself, whose flags choose
     * the target fragment.
     */
    @Override
    public void goHybridPage(Bundle bundle) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        String firstKey = StringDecoder.decryptBytesBlended(new byte[]{}, -1079145490, -2101683639, -1192262109, 508957989);
        Class bundleClass = bundle.getClass();
        String getterName = StringDecoder.decryptBytesFolded(1566033289, -1968861422, -1341562305, new byte[]{});
        int fallbackIndex = 1;
        Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594, new byte[]{-109})) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0] = String.class;
        Method getter = bundleClass.getMethod(getterName, paramTypes);
        Object[] getterArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594, new byte[]{-109})) > 0 ? 1 : 0];
        getterArgs[Integer.parseInt(StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0] = firstKey;
        String firstValue = (String) getter.invoke(bundle, getterArgs);
        String secondKey = StringDecoder.decryptBytesTwisted(-1282205933, -524763060, new byte[]{}, 1241088502, -2112893159);
        Class bundleClass2 = bundle.getClass();
        String getterName2 = StringDecoder.decryptBytesFolded(1566033289, -1968861422, -1341562305, new byte[]{});
        Class[] paramTypes2 = new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594, new byte[]{-109})) > 0 ? 1 : 0];
        paramTypes2[Integer.parseInt(StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0] = String.class;
        Method getter2 = bundleClass2.getMethod(getterName2, paramTypes2);
        Object[] getterArgs2 = new Object[Integer.parseInt(StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594, new byte[]{-109})) > 0 ? 1 : 0];
        getterArgs2[Integer.parseInt(StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359, new byte[]{})) <= 1 ? 0 : fallbackIndex] = secondKey;
        loadHybridWebPage(bundle, firstValue, (String) getter2.invoke(bundle, getterArgs2));
    }

	/**
	 * Opens a push target page with the customer number and auth key as a query string, and the
	 * push type decides the checks. For one decoded type, the saved customer number must match the
	 * push's and the target must be non-blank. For a second type, the page opens at once and the
	 * saved number is added to the query. Any other type needs a matching number and a non-blank
	 * target. A failed match shows user_info_illegal_message; a blank target returns silently.
	 */
	@Override
	public void handlePush(String pushKey, Bundle bundle) throws IllegalAccessException, NoSuchMethodException,
			InvocationTargetException {
		// resumeFlag is set from a decoded comparison before the bundle is read, as
		// onActivityResult also does.
		resumeFlag = Integer.parseInt(unnamed.StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359, new byte[]{})) > 1;

		String pageKey = unnamed.StringDecoder.decryptBytesScrambled(33891737, new byte[]{}, 270597378, -1272353480);
		Class pageClass = bundle.getClass();
		String pageGetterName = unnamed.StringDecoder.decryptBytesFolded(1566033289, -1968861422, -1341562305, new byte[]{});
		Class[] pageParamTypes = new Class[Integer.parseInt(unnamed.StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594, new byte[]{})) > 0 ? 1 : 0];
		pageParamTypes[Integer.parseInt(unnamed.StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0] = String.class;
		Method pageGetter = pageClass.getMethod(pageGetterName, pageParamTypes);
		Object[] pageArgs = new Object[Integer.parseInt(unnamed.StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594, new byte[]{})) > 0 ? 1 : 0];
		pageArgs[Integer.parseInt(unnamed.StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0] = pageKey;
		String targetPage = (String) pageGetter.invoke(bundle, pageArgs);

		String custNoKey = unnamed.StringDecoder.decryptBytesLayered(-889757182, -464427876, new byte[]{}, 1022401548);
		Class custNoClass = bundle.getClass();
		String custNoGetterName = unnamed.StringDecoder.decryptBytesFolded(1566033289, -1968861422, -1341562305, new byte[]{});
		Class[] custNoParamTypes = new Class[Integer.parseInt(unnamed.StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594, new byte[]{})) > 0 ? 1 : 0];
		custNoParamTypes[Integer.parseInt(unnamed.StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0] = String.class;
		Method custNoGetter = custNoClass.getMethod(custNoGetterName, custNoParamTypes);
		Object[] custNoArgs = new Object[Integer.parseInt(unnamed.StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594, new byte[]{})) > 0 ? 1 : 0];
		custNoArgs[Integer.parseInt(unnamed.StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0] = custNoKey;
		String pushCustNo = (String) custNoGetter.invoke(bundle, custNoArgs);

		String typeKey = unnamed.StringDecoder.decryptBytesScrambled(1700677250, new byte[]{}, -292307854, 1046823414);
		Class typeClass = bundle.getClass();
		String typeGetterName = unnamed.StringDecoder.decryptBytesFolded(1566033289, -1968861422, -1341562305, new byte[]{});
		Class[] typeParamTypes = new Class[Integer.parseInt(unnamed.StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594, new byte[]{})) > 0 ? 1 : 0];
		typeParamTypes[0] = String.class;
		String pushType = (String) typeClass.getMethod(typeGetterName, typeParamTypes).invoke(bundle, typeKey);

		String authKeyName = unnamed.StringDecoder.decryptBytesChained(1849376370, new byte[]{}, -1139209888, 1978618116, -2117741389);
		String custAuthKey = (String) bundle.getClass()
				.getMethod(unnamed.StringDecoder.decryptBytesFolded(1566033289, -1968861422, -1341562305, new byte[]{}), String.class)
				.invoke(bundle, authKeyName);

		String extraKey = unnamed.StringDecoder.decryptBytesHashed(1422452288, -867767183, new byte[]{});
		String extraValue = (String) bundle.getClass()
				.getMethod(unnamed.StringDecoder.decryptBytesFolded(1566033289, -1968861422, -1341562305, new byte[]{}), String.class)
				.invoke(bundle, extraKey);

		// The saved customer number is read from preferences with a decoded key. It is the
		// receiver of the comparisons below, so it must be non-null on the paths that compare it.
		String savedCustNo = PrefUtil.getInstance(getBaseContext())
				.getString(unnamed.StringDecoder.decryptBytesBlended(new byte[]{}, -1395618234, -688677728, -2140494517, 534883902));
		String firstType = unnamed.StringDecoder.decryptBytesPadded(-801073994, 178937174, -782659914, 1264566616, new byte[]{});
		Bundle subPageBundle;
		String query;
		if ((Boolean) firstType.getClass()
				.getMethod(unnamed.StringDecoder.decryptBytesBalanced(-813707374, 1977093546, 566555046, new byte[]{}, -2128320693), Object.class)
				.invoke(firstType, pushType)) {
			if ((Boolean) savedCustNo.getClass()
					.getMethod(unnamed.StringDecoder.decryptBytesBalanced(-813707374, 1977093546, 566555046, new byte[]{}, -2128320693), Object.class)
					.invoke(savedCustNo, pushCustNo)) {
				if (StringUtil.isBlankOrNullString(targetPage)) {
					return;
				}

				subPageBundle = new Bundle();
				String custNoParam = unnamed.StringDecoder.decryptBytesChained(901968944, new byte[]{}, 1081714366, -701685691, 380659343);
				subPageBundle.getClass()
						.getMethod(unnamed.StringDecoder.decryptBytesMasked(new byte[]{}, 919293375, -925325331, 2008412194), String.class, String.class)
						.invoke(subPageBundle, custNoParam, pushCustNo);
				String authKeyParam = unnamed.StringDecoder.decryptBytesBalanced(-1875190269, 1180220804, 1711222549, new byte[]{}, 742664356);
				subPageBundle.getClass()
						.getMethod(unnamed.StringDecoder.decryptBytesMasked(new byte[]{}, 919293375, -925325331, 2008412194), String.class, String.class)
						.invoke(subPageBundle, authKeyParam, custAuthKey);
				query = NetDataParseUtil.bundleToQueryString(subPageBundle);
				startPage(targetPage, null, query, null);
				return;
			}
		} else {
			String secondType = unnamed.StringDecoder.decryptBytesTwisted(-781012818, 2059147645, new byte[]{}, -915459966, 95366208);
			if ((Boolean) secondType.getClass()
					.getMethod(unnamed.StringDecoder.decryptBytesBalanced(-813707374, 1977093546, 566555046, new byte[]{}, -2128320693), Object.class)
					.invoke(secondType, pushType)) {
				// Second push type: there is no customer check and no blank-target check. The
				// query carries the push customer number, the auth key and the saved number.
				Bundle fullBundle = new Bundle();
				String custNoParam = unnamed.StringDecoder.decryptBytesChained(901968944, new byte[]{}, 1081714366, -701685691, 380659343);
				fullBundle.getClass()
						.getMethod(unnamed.StringDecoder.decryptBytesMasked(new byte[]{}, 919293375, -925325331, 2008412194), String.class, String.class)
						.invoke(fullBundle, custNoParam, pushCustNo);
				String authKeyParam = unnamed.StringDecoder.decryptBytesBalanced(-1875190269, 1180220804, 1711222549, new byte[]{}, 742664356);
				fullBundle.getClass()
						.getMethod(unnamed.StringDecoder.decryptBytesMasked(new byte[]{}, 919293375, -925325331, 2008412194), String.class, String.class)
						.invoke(fullBundle, authKeyParam, custAuthKey);
				String savedCustNoParam = unnamed.StringDecoder.decryptBytesBalanced(-51192757, 1099075006, -872971442, new byte[]{}, -1713042179);
				fullBundle.getClass()
						.getMethod(unnamed.StringDecoder.decryptBytesMasked(new byte[]{}, 919293375, -925325331, 2008412194), String.class, String.class)
						.invoke(fullBundle, savedCustNoParam, savedCustNo);
				query = NetDataParseUtil.bundleToQueryString(fullBundle);
				startPage(targetPage, null, query, null);
				return;
			}
			if ((Boolean) savedCustNo.getClass()
					.getMethod(unnamed.StringDecoder.decryptBytesBalanced(-813707374, 1977093546, 566555046, new byte[]{}, -2128320693), Object.class)
					.invoke(savedCustNo, pushCustNo)) {
				if (StringUtil.isBlankOrNullString(targetPage)) {
					return;
				}

				subPageBundle = new Bundle();
				String custNoParam = unnamed.StringDecoder.decryptBytesChained(901968944, new byte[]{}, 1081714366, -701685691, 380659343);
				subPageBundle.getClass()
						.getMethod(unnamed.StringDecoder.decryptBytesMasked(new byte[]{}, 919293375, -925325331, 2008412194), String.class, String.class)
						.invoke(subPageBundle, custNoParam, pushCustNo);
				String authKeyParam = unnamed.StringDecoder.decryptBytesBalanced(-1875190269, 1180220804, 1711222549, new byte[]{}, 742664356);
				subPageBundle.getClass()
						.getMethod(unnamed.StringDecoder.decryptBytesMasked(new byte[]{}, 919293375, -925325331, 2008412194), String.class, String.class)
						.invoke(subPageBundle, authKeyParam, custAuthKey);
				String thirdType = unnamed.StringDecoder.decryptBytesBalanced(250362133, 107091378, 1812165045, new byte[]{}, -1930155776);
				((Boolean) thirdType.getClass()
						.getMethod(unnamed.StringDecoder.decryptBytesBalanced(-813707374, 1977093546, 566555046, new byte[]{}, -2128320693), Object.class)
						.invoke(thirdType, pushType)).booleanValue();
				query = NetDataParseUtil.bundleToQueryString(subPageBundle);
				startPage(targetPage, null, query, null);
				return;
			}
		}
		showConfirmDialog(getString(R.string.user_info_illegal_message));
	}

	/**
	 * Adds a fresh menu fragment through createMainMenu, then asks for the start page again
	 * through updatePage. The call uses a decoded action and a query built from two decoded
	 * key-value pairs. The first pair is decoded from the same arguments as the key and value that
	 * refrashNetworkReceive's page-move branch compares noticeGubun with.
	 */
	@Override
	public void loadMenu(String pageId, Bundle bundle) throws IllegalAccessException, NoSuchMethodException,
			InvocationTargetException {
		createMainMenu();

		Bundle nonDenialBundle = new Bundle();
		String firstKey = unnamed.StringDecoder.decryptBytesPadded(-1830078146, -1792724461, 1147817865, -1464357423, new byte[]{});
		String firstValue = unnamed.StringDecoder.decryptBytesBlended(new byte[]{}, 1736705009, 940831355, -1391118858, -1055181300);
		Class firstClass = nonDenialBundle.getClass();
		String firstPutName = unnamed.StringDecoder.decryptBytesMasked(new byte[]{}, 919293375, -925325331, 2008412194);
		Class[] firstParamTypes = new Class[Integer.parseInt(unnamed.StringDecoder.decryptBytesMasked(new byte[]{}, -717897104, -803083094, -229876243)) > 3 ? 3 : 2];
		firstParamTypes[Integer.parseInt(unnamed.StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0] = String.class;
		firstParamTypes[Integer.parseInt(unnamed.StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594, new byte[]{})) > 0 ? 1 : 0] = String.class;
		Method firstPut = firstClass.getMethod(firstPutName, firstParamTypes);
		Object[] firstArgs = new Object[Integer.parseInt(unnamed.StringDecoder.decryptBytesMasked(new byte[]{}, -717897104, -803083094, -229876243)) > 1 ? 2 : 1];
		firstArgs[Integer.parseInt(unnamed.StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0] = firstKey;
		firstArgs[Integer.parseInt(unnamed.StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594, new byte[]{})) > 0 ? 1 : 0] = firstValue;
		firstPut.invoke(nonDenialBundle, firstArgs);

		String secondKey = unnamed.StringDecoder.decryptBytesScrambled(1627781789, new byte[]{}, 1301978899, 1531838303);
		String secondValue = unnamed.StringDecoder.decryptBytesTwisted(517854147, -1201250253, new byte[]{}, 1423492136, 2130966884);
		Class secondClass = nonDenialBundle.getClass();
		String secondPutName = unnamed.StringDecoder.decryptBytesMasked(new byte[]{}, 919293375, -925325331, 2008412194);
		Class[] secondParamTypes = new Class[Integer.parseInt(unnamed.StringDecoder.decryptBytesMasked(new byte[]{}, -717897104, -803083094, -229876243)) > 1 ? 2 : 1];
		secondParamTypes[Integer.parseInt(unnamed.StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0] = String.class;
		secondParamTypes[Integer.parseInt(unnamed.StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594, new byte[]{})) > 0 ? 1 : 0] = String.class;
		Method secondPut = secondClass.getMethod(secondPutName, secondParamTypes);
		Object[] secondArgs = new Object[Integer.parseInt(unnamed.StringDecoder.decryptBytesMasked(new byte[]{}, -717897104, -803083094, -229876243)) <= 3 ? 2 : 3];
		secondArgs[0] = secondKey;
		secondArgs[1] = secondValue;
		secondPut.invoke(nonDenialBundle, secondArgs);

		updatePage(CommonUtil.getCurrentStartPage(context), unnamed.StringDecoder.decryptBytesRotated(new byte[]{}, -1354575008, -1533322702), NetDataParseUtil.bundleToQueryString(nonDenialBundle), null);
	}

	/**
	 * Sets resumeFlag from a decoded comparison before the base class handles the result.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		resumeFlag = Integer.parseInt(unnamed.StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359, new byte[]{})) > 1;

		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Handles back in priority order: close an open total menu, then call open() on an open quick
	 * menu, then exit the app on a main page. Otherwise, a header without a back button never
	 * reaches super.onBackPressed. It goes to MAIN_ACCOUNT when it also lacks a close button and
	 * isCheckAppClose returns false, and does nothing otherwise. Only a missing header, or one
	 * with a back button, falls through to the base class.
	 */
	@Override
	public void onBackPressed() {
		try {
			if (isMenuOpen()) {
				closeMenu();
			} else if (QuickMenuController.getInstance()
					.isOpen()) {
				QuickMenuController.getInstance()
						.open();
			} else if (isMainPage()) {
				// 최초 시작 페이지 일 경우
				appExit();
			} else {
				FragmentManager fragmentManager = this.fragmentManager;
				int fragmentId;
				// The header id, R.id.home_layout or R.id.home_title, is picked by a decoded
				// number and found with a decoded one-int manager method. The cast fails if a
				// fragment of another type sits under that id.
				if (!(Integer.parseInt(unnamed.StringDecoder.decryptBytesMasked(new byte[]{}, -1287062588, 1814035979, 508207977)) > 2131230917)) {
					fragmentId = R.id.home_layout;
				} else {
					fragmentId = R.id.home_title;
				}
				Class managerClass = fragmentManager.getClass();
				String finderName = unnamed.StringDecoder.decryptBytesRotated(new byte[]{}, 663983783, 1934422791);
				Class[] finderParamTypes = new Class[Integer.parseInt(unnamed.StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594, new byte[]{})) > 0 ? 1 : 0];
				finderParamTypes[Integer.parseInt(unnamed.StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0] = int.class;
				Method finder = managerClass.getMethod(finderName, finderParamTypes);
				Object[] finderArgs = new Object[Integer.parseInt(unnamed.StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594, new byte[]{})) > 0 ? 1 : 0];
				finderArgs[Integer.parseInt(unnamed.StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359, new byte[]{})) <= 1 ? 0 : 1] = fragmentId;
				HeaderGenLayoutFragment headerGenLayoutFragment = (HeaderGenLayoutFragment) finder.invoke(fragmentManager, finderArgs);

				if (headerGenLayoutFragment != null && !headerGenLayoutFragment.hasPrevButton()) {
					// 닫기 버튼도 없고 앱 종료 대상도 아니면 메인 계좌 화면으로 이동
					if (!headerGenLayoutFragment.hasCloseButton() && !isCheckAppClose()) {
						startPage(EPage.COMMON.MAIN_ACCOUNT.toString(), null, null, null);
					}
				} else {
					super.onBackPressed();
				}
			}
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * The order of steps matters. Bus registration and context come first, setContentView must
	 * precede initRes's view lookups, and initHybridFragment runs before the intent's action is
	 * applied through onUpdateActivity. containerLayout2 is looked up last, so that first
	 * onUpdateActivity call sees it as null and skips its quick-menu work.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		try {
			super.onCreate(savedInstanceState);
			EventBus eventBus = this.eventBus;
			Class busClass = eventBus.getClass();
			String busMethodName = unnamed.StringDecoder.decryptBytesTwisted(-1439100769, 47852737, new byte[]{}, -1749233281, -430621615);
			Class[] busParamTypes = new Class[Integer.parseInt(unnamed.StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594, new byte[]{})) > 0 ? 1 : 0];
			busParamTypes[Integer.parseInt(unnamed.StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0] = Object.class;
			Method busMethod = busClass.getMethod(busMethodName, busParamTypes);
			Object[] busArgs = new Object[Integer.parseInt(unnamed.StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594, new byte[]{})) > 0 ? 1 : 0];
			busArgs[Integer.parseInt(unnamed.StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0] = this;
			// Registers this activity through a decoded one-Object EventBus method. onDestroy
			// makes the matching call on the same default bus.
			busMethod.invoke(eventBus, busArgs);
			context = this;
			setContentView(Integer.parseInt(unnamed.StringDecoder.decryptBytesBlended(new byte[]{}, 1251346572, -1064369715, 1225114724, -1854211455)) <= 2131427442 ? R.layout.tablet_main : R.layout.test_edit_dialog);

			prefUtil = PrefUtil.getInstance(this);
			lastNoticeDate = prefUtil.getValue(PrefUtil.PREF_KEYS.LAST_NOTICE_DATE);
			String noticeYn = prefUtil.getValue(PrefUtil.PREF_KEYS.NEW_NOTICE_YN);
			newNoticeYn = noticeYn;
			// A stored new-notice flag that passes a decoded one-Object test against a decoded
			// value is replaced by another decoded value and written back under a decoded key.
			// That value is decoded from the same arguments as noticeDateCompare's saving outcome.
			String noticeCompare = unnamed.StringDecoder.decryptBytesLayered(-1187359479, -489104071, new byte[0], -766182937);
			Class noticeClass = noticeYn.getClass();
			String compareName = unnamed.StringDecoder.decryptBytesBalanced(-813707374, 1977093546, 566555046, new byte[]{}, -2128320693);
			Class[] compareParamTypes = new Class[Integer.parseInt(unnamed.StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594, new byte[]{})) > 0 ? 1 : 0];
			compareParamTypes[Integer.parseInt(unnamed.StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0] = Object.class;
			Method compareMethod = noticeClass.getMethod(compareName, compareParamTypes);
			Object[] compareArgs = new Object[Integer.parseInt(unnamed.StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594, new byte[]{})) > 0 ? 1 : 0];
			compareArgs[Integer.parseInt(unnamed.StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0] = noticeCompare;
			if ((Boolean) compareMethod.invoke(noticeYn, compareArgs)) {
				newNoticeYn = unnamed.StringDecoder.decryptBytesFolded(876789603, -163612988, 1691994487, new byte[]{});
				prefUtil.putString(unnamed.StringDecoder.decryptBytesLayered(-1009839436, -2051778013, new byte[]{}, -1824038976), newNoticeYn);
			}
			// Decides hasAccount from two stored strings, each tested with a decoded no-argument
			// Boolean String method. A failing first value with a passing second sets hasAccount
			// to true, and the reverse sets it to false. Equal results leave the base class's
			// value unchanged. Both strings must be non-null here.
			String mId = prefUtil.getString(unnamed.StringDecoder.decryptBytesMasked(new byte[]{}, 2013502375, -468442618, -1438660848));
			String mPw = prefUtil.getString(unnamed.StringDecoder.decryptBytesHashed(1254579285, -789243948, new byte[]{}));
			if (!(Boolean) mId.getClass()
					.getMethod(unnamed.StringDecoder.decryptBytesScrambled(-2067461368, new byte[]{}, -565800843, 424996380),
							new Class[Integer.parseInt(unnamed.StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0])
					.invoke(mId) && (Boolean) mPw.getClass()
					.getMethod(unnamed.StringDecoder.decryptBytesScrambled(-2067461368, new byte[]{}, -565800843, 424996380))
					.invoke(mPw)) {
				setHasAccount(true);
			} else if ((Boolean) mId.getClass()
					.getMethod(unnamed.StringDecoder.decryptBytesScrambled(-2067461368, new byte[]{}, -565800843, 424996380))
					.invoke(mId) && !(Boolean) mPw.getClass()
					.getMethod(unnamed.StringDecoder.decryptBytesScrambled(-2067461368, new byte[]{}, -565800843, 424996380))
					.invoke(mPw)) {
				setHasAccount(false);
			}

			// 로컬 스토리지 data check
			localStorageCheck();

			// resource key init
			initRes();
			initHybridFragment();

			// Extras of the launch intent that pass a decoded one-String Bundle test for a decoded
			// key have their action applied through onUpdateActivity, with fallbackView as the
			// header host.
			Intent intent = getIntent();
			Bundle extras = (Bundle) intent.getClass()
					.getMethod(unnamed.StringDecoder.decryptBytesFolded(-1489335005, 1310727733, 1455440601, new byte[]{}))
					.invoke(intent);
			if (extras != null) {
				String actionKey = unnamed.StringDecoder.decryptBytesTwisted(-1282205933, -524763060, new byte[]{}, 1241088502, -2112893159);
				if ((Boolean) extras.getClass()
						.getMethod(unnamed.StringDecoder.decryptBytesTwisted(835599695, 416082963, new byte[]{}, 1092863189, -1036491287), String.class)
						.invoke(extras, actionKey)) {
					String actionKeyAgain = unnamed.StringDecoder.decryptBytesTwisted(-1282205933, -524763060, new byte[]{}, 1241088502, -2112893159);
					String action = (String) extras.getClass()
							.getMethod(unnamed.StringDecoder.decryptBytesFolded(1566033289, -1968861422, -1341562305, new byte[]{}), String.class)
							.invoke(extras, actionKeyAgain);
					onUpdateActivity(action, isPopupHybrid(), fallbackView);
				}
			}
			// The quick menu container is found only now, after the first layout pass above has
			// already run.
			this.containerLayout2 = findViewById(R.id.quick_menu_container);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}
    public FrameLayout contentLayout;
    /**
     * onPostResume logs and resets this flag to a decoded boolean when it is true.
     */
    public boolean needsRefresh = false;
    public EventBus mEventBus = EventBus.getDefault();

    /**
     * After the base class's teardown, makes a decoded one-Object call with this on mEventBus.
     * mEventBus and eventBus both hold EventBus.getDefault(), so the call reaches the bus used in
     * onCreate.
     */
    @Override
    public void onDestroy() {
        try {
            super.onDestroy();

            EventBus eventBus = this.mEventBus;
            Class eventBusClass = eventBus.getClass();
            String methodName = StringDecoder.decryptBytesHashed(-2065370709, 677141960, new byte[0]);
            Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594,
                    new byte[0])) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359,
                    new byte[0])) > 1 ? 1 : 0] = Object.class;
            Method method = eventBusClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594,
                    new byte[0])) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359,
                    new byte[0])) <= 1 ? 0 : 1] = this;
            method.invoke(eventBus, args);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // 카테고리별 화면이동
    public void onEvent(final CategoryParam categoryParam) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Receives CategoryParam events from the de.greenrobot EventBus, which finds subscriber
        // methods by the onEvent name, so renaming this method stops delivery. The dialog is
        // closed first. A new HandlerThread is created for each event, and a decoded no-argument
        // method is called on it before its Looper is read.
        closeDialog();

        HandlerThread thread = new HandlerThread(StringDecoder.decryptBytesPadded(-476689541, -2000522819, -1720269535, 1067449697,
                new byte[0]));
        thread.getClass().getMethod(StringDecoder.decryptBytesPadded(-1264310378, -876547009, 1754002673, -1425974323,
                new byte[0]), new Class[Integer.parseInt(StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359,
                new byte[0])) <= 1 ? 0 : 1]).invoke(thread, new Object[Integer.parseInt(StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359,
                new byte[0])) <= 1 ? 0 : 1]);

        final Handler handler = new Handler((Looper) thread.getClass().getMethod(StringDecoder.decryptBytesPadded(-773457235, -421583371, 1978224579, -556339539,
                new byte[0]), new Class[Integer.parseInt(StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359,
                new byte[0])) <= 1 ? 0 : 1]).invoke(thread, new Object[Integer.parseInt(StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359,
                new byte[0])) <= 1 ? 0 : 1]));

        Runnable outerRunnable = new Runnable() {

            @Override
            public void run() {
                try {
                    Handler innerHandler = new Handler(Looper.getMainLooper());
                    Runnable delayedRunnable = new Runnable() {

                        @Override
                        public void run() {
                            try {
                                // The primary category's enum constant is turned into an int by a
                                // decoded no-argument method and mapped through
                                // PRIMARY_CATEGORY_CASES to cases 1 to 5. Case 1 opens a decoded
                                // page for the monthly payment report secondary code and TAB1
                                // otherwise. Cases 2 to 5 open TAB2 to TAB5, and any other case
                                // opens nothing.
                                int[] caseMap = TabletMainActivityPushCategoryCases.PRIMARY_CATEGORY_CASES;
                                KBPushMessage.PUSH_1DEPTH_CODE code = categoryParam.primaryCategory;
                                String page;

                                switch (caseMap[((Integer) code.getClass().getMethod(StringDecoder.decryptBytesChained(-1627608357, new byte[0],
                                        -692336977, -141572110, 1928757331),
                                        new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(1104091973, 1151908744, -947884639, 496375663,
                                        new byte[0])) > 1 ? 1 : 0])
                                        .invoke(code,
                                        new Object[Integer.parseInt(StringDecoder.decryptBytesPadded(1104091973, 1151908744, -947884639, 496375663,
                                        new byte[0])) > 1 ? 1 : 0])).intValue()]) {
                                    case 1:
                                        KBPushMessage.PUSH_2DEPTH_CODE mainCode = categoryParam.secondaryCategory;
                                        if (mainCode == KBPushMessage.PUSH_2DEPTH_CODE.PUSH_2DEPTH_MONTH_PAYMENT_REPORT) {
                                            page = StringDecoder.decryptBytesHashed(-451635085, -929206111, new byte[0]);
                                        } else {
                                            page = EPage.BOTTOM_MENU.TAB1.toString();
                                        }
                                        break;
                                    case 2:
                                        page = EPage.BOTTOM_MENU.TAB2.toString();
                                        break;
                                    case 3:
                                        page = EPage.BOTTOM_MENU.TAB3.toString();
                                        break;
                                    case 4:
                                        page = EPage.BOTTOM_MENU.TAB4.toString();
                                        break;
                                    case 5:
                                        page = EPage.BOTTOM_MENU.TAB5.toString();
                                        break;
                                    default:
                                        return;
                                }

                                startPage(page, null, null, null);
                            } catch (Throwable thrown) {
                                throw rethrow(thrown);
                            }
                        }

                        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                            throw (T) thrown;
                        }
                    };
                    // The delayed runnable and 500L go to a decoded (Runnable, long) method of a
                    // Handler bound to the main looper, so the runnable, and startPage with it,
                    // runs on the main thread.
                    Class innerHandlerClass = innerHandler.getClass();
                    String innerMethodName = StringDecoder.decryptBytesBalanced(-1609019467, 108062926, 42846800, new byte[0], 997892875);
                    Class[] innerParamTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesHashed(1892631724, 1696873089, new byte[0])) <= 3 ? 2 : 3];
                    innerParamTypes[Integer.parseInt(StringDecoder.decryptBytesMixed(881894122, new byte[]{57}, 636918672, 1278301259)) > 1 ? 1 : 0] = Runnable.class;
                    innerParamTypes[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[0], 920881170, -532284571, -391100650, -337521674)) > 0 ? 1 : 0] = long.class;
                    Method innerMethod = innerHandlerClass.getMethod(innerMethodName, innerParamTypes);
                    Object[] innerArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesHashed(1892631724, 1696873089, new byte[0])) > 1 ? 2 : 1];
                    innerArgs[Integer.parseInt(StringDecoder.decryptBytesMixed(881894122, new byte[]{57}, 636918672, 1278301259)) > 1 ? 1 : 0] = delayedRunnable;
                    innerArgs[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[0], 920881170, -532284571, -391100650, -337521674)) <= 0 ? 0 : 1] = 500L;
                    ((Boolean) innerMethod.invoke(innerHandler, innerArgs)).booleanValue();
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
        // The outer runnable goes to a decoded one-Runnable method of the Handler bound to the
        // HandlerThread's Looper. That Looper was obtained through a decoded no-argument method.
        Class handlerClass = handler.getClass();
        String methodName = StringDecoder.decryptBytesBlended(new byte[0], -2080583022, -1588551431, 1114745642, 1679725935);
        Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594,
                new byte[0])) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359,
                new byte[0])) > 1 ? 1 : 0] = Runnable.class;
        Method method = handlerClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594,
                new byte[0])) > 0 ? 1 : 0];
        args[Integer.parseInt(StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359,
                new byte[0])) <= 1 ? 0 : 1] = outerRunnable;
        ((Boolean) method.invoke(handler, args)).booleanValue();
    }

    /**
     * Extras of a new intent, read through a decoded no-argument Intent method, go to
     * processExternLauncher. A null intent is skipped.
     */
    @Override
    public void onNewIntent(Intent intent) {
        try {
            super.onNewIntent(intent);

            if (intent != null) {
                Bundle bundle = (Bundle) intent.getClass().getMethod(StringDecoder.decryptBytesFolded(-1489335005, 1310727733, 1455440601,
                        new byte[0]), new Class[Integer.parseInt(StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359,
                        new byte[0])) <= 1 ? 0 : 1]).invoke(intent, new Object[Integer.parseInt(StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359,
                        new byte[0])) <= 1 ? 0 : 1]);
                processExternLauncher(bundle);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Errors inside the refresh check are logged with a decoded tag and the exception's message
     * from a decoded no-argument method. Errors outside it, including those from the base class,
     * are rethrown unchecked.
     */
    @Override
    public void onPostResume() {
        try {
            super.onPostResume();

            try {
                if (this.needsRefresh) {
                    LogUtil.logTagged(logTag, StringDecoder.decryptBytesRotated(new byte[0], 595090605, -654020071));
                    this.needsRefresh = Integer.parseInt(StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359,
                            new byte[0])) <= 1 ? false : true;
                }
            }
            catch (Exception e) {
                LogUtil.logException(StringDecoder.decryptBytesBalanced(-487855380, -1242677386, -1102516242, new byte[0], 2008112262), (String) e.getClass().getMethod(StringDecoder.decryptBytesFolded(-405431112, 293734867, -1115842884,
                        new byte[0]), new Class[Integer.parseInt(StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359,
                        new byte[0])) <= 1 ? 0 : 1]).invoke(e, new Object[Integer.parseInt(StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359,
                        new byte[0])) <= 1 ? 0 : 1]), e);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onResponseError(String s, JSONObject reponseObject, String s3) {
        super.onResponseError(s, reponseObject, s3);
    }

    /**
     * Badges are refreshed on every resume, after the base class's own resume work.
     */
    @Override
    public void onResume() {
        super.onResume();
        checkDisplayNewBadge();
    }

    /**
     * Marks the activity as in the foreground first, so the replayed onPageError takes its
     * foreground branch instead of parking itself again. isForeground is a static field of
     * CommonActivity, shared by every instance. The pending observer is cleared after one replay.
     */
    @Override
    public void onStart() {
        super.onStart();
        isForeground = Integer.parseInt(StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594,
                new byte[0])) > 0 ? true : false;

        if (this.pendingObserver != null) {
            this.pendingObserver.onPageError(pendingWebFragment, pendingPageUrl, pendingFlag, pendingExtra);
            this.pendingObserver = null;
        }
    }

    /**
     * Clears the foreground flag through a decoded comparison. Page errors reported after this are
     * parked until the next onStart.
     */
    @Override
    public void onStop() {
        super.onStop();
        isForeground = Integer.parseInt(StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359,
                new byte[0])) <= 1 ? false : true;
    }

    /**
     * Entry point for applying a page's layout. When key has no layout key, the activity starts
     * Intro and finishes instead. A null view is replaced by fallbackView. The boolean is passed
     * on as makeMergedLayout's isBackAction, so getLayoutKey is asked twice with the same two
     * arguments.
     */
    @Override
    public void onUpdateActivity(String key, boolean hasAccount, View v1) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        String pageName = getLayoutKey(key, hasAccount);

        if (pageName == null) {
            Intent intent = new Intent(this.context, Intro.class);
            startActivity(intent);
            finish();
            return;
        }

        if (v1 == null) {
            v1 = this.fallbackView;
        }

        makeMergedLayout(key, hasAccount, v1);
    }

    /**
     * Logs a decoded message with one decoded argument. It then fetches the fragment in
     * R.id.fragment_outside or R.id.fragment_tabbar, picked by a decoded number, and casts it to
     * TabletOutsideFragment, which throws if a fragment of another type is found there.
     */
    @Override
    public void onUpdatePersonalization() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        String message = StringDecoder.decryptBytesBlended(new byte[0], 478981267, 1390474890, -570877767, -556975858);
        Object[] logArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594,
                new byte[0])) > 0 ? 1 : 0];
        logArgs[Integer.parseInt(StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359,
                new byte[0])) > 1 ? 1 : 0] = StringDecoder.decryptBytesLayered(-1187359479, -489104071, new byte[0], -766182937);
        LogUtil.logFormatted(logTag, message, logArgs);

        FragmentManager manager = this.fragmentManager;
        int fragmentId = Integer.parseInt(StringDecoder.decryptBytesChained(-1653081361, new byte[0], 1054790634, 1095946573, -1561906889)) <= 2131230906
                ? R.id.fragment_outside : R.id.fragment_tabbar;
        Class managerClass = manager.getClass();
        String methodName = StringDecoder.decryptBytesRotated(new byte[0], 663983783, 1934422791);
        Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594,
                new byte[0])) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359,
                new byte[0])) > 1 ? 1 : 0] = Integer.TYPE;
        Method method = managerClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594,
                new byte[0])) > 0 ? 1 : 0];
        args[Integer.parseInt(StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359,
                new byte[0])) <= 1 ? 0 : 1] = fragmentId;
        Fragment fragment = (Fragment) method.invoke(manager, args);
        TabletOutsideFragment menuFragment = (TabletOutsideFragment) fragment;
    }

    /**
     * First syncs hasAccount with the start page: MAIN_ACCOUNT and MAIN_NACCOUNT each give a
     * decoded boolean, and other pages leave it unchanged. The matching menu fragment is refreshed
     * and scrolled up, or loadMenu is called when it does not exist and no load is pending. If the
     * menu is not open, a pending load is cleared and the menu page requested. Without a pending
     * load, a current cached version shows the menu at once and returns.
     */
    @Override
    public void openMenu() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        String currentPage = CommonUtil.getCurrentStartPage(this.context);
        String accountPage = EPage.COMMON.MAIN_ACCOUNT.toString();
        String totalMenuPage;

        Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594,
                new byte[0])) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359,
                new byte[0])) > 1 ? 1 : 0] = Object.class;
        Method method = currentPage.getClass().getMethod(StringDecoder.decryptBytesBalanced(-813707374, 1977093546, 566555046, new byte[0], -2128320693), paramTypes);
        Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594,
                new byte[0])) > 0 ? 1 : 0];
        args[Integer.parseInt(StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359,
                new byte[0])) > 1 ? 1 : 0] = accountPage;

        if ((Boolean) method.invoke(currentPage, args)) {
            boolean hasAccount;
            if (Integer.parseInt(StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594,
                    new byte[0])) <= 0) {
                hasAccount = false;
            } else {
                hasAccount = true;
            }

            setHasAccount(hasAccount);
        } else {
            String currentPage2 = CommonUtil.getCurrentStartPage(this.context);
            String accountPage2 = EPage.COMMON.MAIN_NACCOUNT.toString();
            Class[] paramTypes2 = new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594,
                    new byte[0])) > 0 ? 1 : 0];
            paramTypes2[Integer.parseInt(StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359,
                    new byte[0])) > 1 ? 1 : 0] = Object.class;
            Method method2 = currentPage2.getClass().getMethod(StringDecoder.decryptBytesBalanced(-813707374, 1977093546, 566555046, new byte[0], -2128320693), paramTypes2);
            Object[] args2 = new Object[Integer.parseInt(StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594,
                    new byte[0])) > 0 ? 1 : 0];
            args2[Integer.parseInt(StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359,
                    new byte[0])) > 1 ? 1 : 0] = accountPage2;
            if ((Boolean) method2.invoke(currentPage2, args2)) {
                boolean hasAccount2;
                if (Integer.parseInt(StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359,
                        new byte[0])) <= 1) {
                    hasAccount2 = false;
                } else {
                    hasAccount2 = true;
                }

                setHasAccount(hasAccount2);
            }
        }

        if (getHasAccount()) {
            totalMenuPage = EPage.COMMON.TOTAL_MENU_ACCNT.toString();

            if(this.accountMenuFragment != null) {
                // The recent-login and new-notice values come from preference keys decoded from
                // the same arguments as those used when the menu fragments were built and when the
                // notice flag is stored.
                this.accountMenuFragment.setRecentLoginDate(this.prefUtil.getString(StringDecoder.decryptBytesChained(-1859443983, new byte[0], 1407515520, -1558725180, 247334125)));
                this.accountMenuFragment.setNewNoticeYN(this.prefUtil.getString(StringDecoder.decryptBytesLayered(-1009839436, -2051778013, new byte[0], -1824038976)));
                this.accountMenuFragment.mainMenuScrollUp();
            } else {
                if (!menuLoadPending) {
                    loadMenu(null, null);
                }
            }
        } else {
            totalMenuPage = EPage.COMMON.TOTAL_MENU_NON_ACCNT.toString();

            if(this.nonAccountMenuFragment != null) {
                this.nonAccountMenuFragment.setNewNoticeYN(this.prefUtil.getString(StringDecoder.decryptBytesLayered(-1009839436, -2051778013, new byte[0], -1824038976)));
                this.nonAccountMenuFragment.mainMenuScrollUp();
            } else {
                if (!menuLoadPending) {
                    loadMenu(null, null);
                }
            }
        }

        if (!isMenuOpen()) {
            String testPage = totalMenuPage;
            if (this.menuLoadPending) {
                this.menuLoadPending = false;
            } else if (CachingUtil.checkVersion(this, testPage, new Vector<>())) {
                showMainMenu();
                processAfterMenuOpen();
                return;
            }

            startPageForMenu(totalMenuPage, null, null, null);
        }
    }

    
    // --------------------------------- 데이터 처리 -----------------------------------

    @Override
    public void refrashNetworkReceive(Bundle resultBundle) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Handles a network result. A status, read under a decoded key, that equals the start
        // page, together with a decoded presence test, leads to notice handling of the
        // application's JSON response. Any other status may lead to service-close dialogs. Unless
        // an early return is taken, the whole result bundle is finally handed to the active
        // container fragment.
        try {
            LogUtil.logTaggedChecked(logTag, unnamed.StringDecoder.decryptBytesScrambled(-1168672885,new byte[]{},450185672,-1237843171));

            String resultStatusKey = unnamed.StringDecoder.decryptBytesTwisted(-1282205933,-524763060,new byte[]{},1241088502,-2112893159);
            // the single-slot argument arrays are sized and indexed through decoded numbers
            Class[] getParamTypes = new Class[Integer.parseInt(unnamed.StringDecoder.decryptBytesPadded(1241856741,-426545857,787865960,1531975594,new byte[]{})) > 0 ? 1 : 0];
            getParamTypes[Integer.parseInt(unnamed.StringDecoder.decryptBytesFolded(231827263,23348244,-73453359,new byte[]{})) > 1 ? 1 : 0] = String.class;
            Object[] getArgs = new Object[Integer.parseInt(unnamed.StringDecoder.decryptBytesPadded(1241856741,-426545857,787865960,1531975594,new byte[]{})) > 0 ? 1 : 0];
            getArgs[Integer.parseInt(unnamed.StringDecoder.decryptBytesFolded(231827263,23348244,-73453359,new byte[]{})) > 1 ? 1 : 0] = resultStatusKey;
            // Each getter resolves a decoded one-String Bundle method. resultStatus must be
            // non-null, because the comparison below is invoked on it.
            String resultStatus = (String) resultBundle.getClass().getMethod(unnamed.StringDecoder.decryptBytesFolded(1566033289,-1968861422,-1341562305,new byte[]{}), getParamTypes).invoke(resultBundle, getArgs);

            String currentPage = CommonUtil.getCurrentStartPage(context);
            Class[] equalsParamTypes = new Class[Integer.parseInt(unnamed.StringDecoder.decryptBytesPadded(1241856741,-426545857,787865960,1531975594,new byte[]{})) > 0 ? 1 : 0];
            equalsParamTypes[Integer.parseInt(unnamed.StringDecoder.decryptBytesFolded(231827263,23348244,-73453359,new byte[]{})) > 1 ? 1 : 0] = Object.class;
            Object[] equalsArgs = new Object[Integer.parseInt(unnamed.StringDecoder.decryptBytesPadded(1241856741,-426545857,787865960,1531975594,new byte[]{})) > 0 ? 1 : 0];
            equalsArgs[Integer.parseInt(unnamed.StringDecoder.decryptBytesFolded(231827263,23348244,-73453359,new byte[]{})) > 1 ? 1 : 0] = currentPage;
            if ((Boolean) resultStatus.getClass().getMethod(unnamed.StringDecoder.decryptBytesBalanced(-813707374,1977093546,566555046,new byte[]{},-2128320693), equalsParamTypes).invoke(resultStatus, equalsArgs)) {
                Class[] flagParamTypes = new Class[Integer.parseInt(unnamed.StringDecoder.decryptBytesPadded(1241856741,-426545857,787865960,1531975594,new byte[]{})) > 0 ? 1 : 0];
                flagParamTypes[Integer.parseInt(unnamed.StringDecoder.decryptBytesFolded(231827263,23348244,-73453359,new byte[]{})) > 1 ? 1 : 0] = String.class;
                if ((Boolean) resultBundle.getClass().getMethod(unnamed.StringDecoder.decryptBytesPadded(521676818,-600274068,-1937039756,-1076576541,new byte[]{}), flagParamTypes).invoke(resultBundle, unnamed.StringDecoder.decryptBytesLayered(1727143347,-1006849016,new byte[]{},-1035700938))) {
                    try {
                        JSONObject response = getCApplication().getResponse();
                        JSONObject data = (JSONObject) response.get(unnamed.StringDecoder.decryptBytesChained(989633810,new byte[]{},-306978139,-1133622170,1306823437));
                        // The response's data object must have a decoded key before the nested
                        // object at a decoded path is read. Its noticeGubun value then selects one
                        // of two decoded branches.
                        if (data.has(unnamed.StringDecoder.decryptBytesPadded(558418219,568743233,1754480941,1734880324,new byte[]{}))) {
                            JSONObject nestedJsonObjectByPath = JsonUtil.getNestedJsonObjectByPath(response, unnamed.StringDecoder.decryptBytesBlended(new byte[]{},974382916,1858279414,1540835451,-627123915));
                            if (nestedJsonObjectByPath.has(unnamed.StringDecoder.decryptBytesPadded(-1830078146,-1792724461,1147817865,-1464357423,new byte[]{}))) {
                                String noticeGubun = nestedJsonObjectByPath.getString(unnamed.StringDecoder.decryptBytesPadded(-1830078146,-1792724461,1147817865,-1464357423,new byte[]{}));
                                if (noticeGubun.equals(unnamed.StringDecoder.decryptBytesShifted(-258134806,new byte[]{},-978930303))) {
                                    // Notice branch: the date from the first element of a decoded
                                    // array goes to noticeDateCompare. The stored flag is only
                                    // replaced while it holds the non-saving outcome's value
                                    // (decoded from the same arguments), so a flag already
                                    // switched stays switched. The finally block runs even when
                                    // the JSON read fails, and then sends the decoded starting
                                    // date.
                                    String rcvDatetime = unnamed.StringDecoder.decryptBytesLayered(-1187359479,-489104071,new byte[0],-766182937);
                                    try {
                                        JSONArray appCall =nestedJsonObjectByPath.getJSONArray(unnamed.StringDecoder.decryptBytesScrambled(883786096,new byte[]{},-786381187,740977448));

                                        rcvDatetime = (String) appCall.getJSONObject(0).get(unnamed.StringDecoder.decryptBytesChained(2006568127,new byte[]{},-1988249689,178860147,-398632090));
                                        String compareResult = noticeDateCompare(rcvDatetime);
                                        if (newNoticeYn.equals(unnamed.StringDecoder.decryptBytesShifted(-1428265371,new byte[]{},1412747334))) {
                                        	newNoticeYn = compareResult;
                                            prefUtil.setValue(unnamed.StringDecoder.decryptBytesLayered(-1009839436,-2051778013,new byte[]{},-1824038976), newNoticeYn);
                                        }
                                    } catch (JSONException e) {
                                        LogUtil.logException(logTag, e.getMessage(), e);
                                    }
                                    finally {
                                        // The menu bundle carries a decoded pair, both page ids,
                                        // the flag and the date. It goes to the menu fragment that
                                        // matches hasAccount, which loads its data, and then the
                                        // menu is shown.
                                        Bundle bundle = new Bundle();
                                        bundle.putString(unnamed.StringDecoder.decryptBytesBalanced(-384264954,2141187635,-429438845,new byte[]{},-1039078754),unnamed.StringDecoder.decryptBytesTwisted(-877535889,-1719065899,new byte[]{},-1689798802,1161819557));
                                        bundle.putString(unnamed.StringDecoder.decryptBytesPadded(1175408362,277827162,1011317519,478582646,new byte[]{}),lastPageId);
                                        bundle.putString(unnamed.StringDecoder.decryptBytesPadded(1628208810,1524476332,-843675439,2050390283,new byte[]{}),previousPageId);
                                        bundle.putString(unnamed.StringDecoder.decryptBytesShifted(-880200835,new byte[]{},-1902620451),newNoticeYn);
                                        bundle.putString(unnamed.StringDecoder.decryptBytesRotated(new byte[]{},1367548092,-1784495175),rcvDatetime);
                                    	if(getHasAccount()) {
	                                        accountMenuFragment.applyArguments(bundle);
                                            accountMenuFragment.loadData();
                                    	} else {
	                                        nonAccountMenuFragment.applyArguments(bundle);
                                            nonAccountMenuFragment.loadData();
                                    	}
                                        showMainMenu();
                                        processAfterMenuOpen();
                                    }
                                } else if (noticeGubun.equals(unnamed.StringDecoder.decryptBytesBlended(new byte[]{},1736705009,940831355,-1391118858,-1055181300))) {
                                    // 페이지 움직임
                                    try {
                                        // Page-move branch: both page ids come from the first
                                        // array element. updatePage then asks for the start page
                                        // again with a bundle whose noticeGubun value is decoded
                                        // from the same arguments as the value the notice branch
                                        // above checks for.
                                        JSONArray appCall =nestedJsonObjectByPath.getJSONArray(unnamed.StringDecoder.decryptBytesScrambled(883786096,new byte[]{},-786381187,740977448));
                                        lastPageId = (String) appCall.getJSONObject(0).get(unnamed.StringDecoder.decryptBytesBalanced(1976553819,2001122632,-267970603,new byte[]{},-715934862));
                                        previousPageId = (String) appCall.getJSONObject(0).get(unnamed.StringDecoder.decryptBytesTwisted(967060314,714817931,new byte[]{},-367756462,-1011718877));

                                        Bundle bundle = new Bundle();
                                        bundle.putString(unnamed.StringDecoder.decryptBytesPadded(-1830078146,-1792724461,1147817865,-1464357423,new byte[]{}),unnamed.StringDecoder.decryptBytesShifted(-258134806,new byte[]{},-978930303));
                                        bundle.putString(unnamed.StringDecoder.decryptBytesScrambled(1627781789,new byte[]{},1301978899,1531838303),unnamed.StringDecoder.decryptBytesTwisted(517854147,-1201250253,new byte[]{},1423492136,2130966884));
                                        updatePage(CommonUtil.getCurrentStartPage(context), unnamed.StringDecoder.decryptBytesRotated(new byte[]{},-1354575008,-1533322702), NetDataParseUtil.bundleToQueryString(bundle), null);

                                    } catch (JSONException e) {
                                        LogUtil.logException(logTag, e.getMessage(), e);
                                    }
                                }
                            }
                        }
                    } catch (JSONException e) {
                        LogUtil.logException(logTag,  (String) e.getClass().getMethod(unnamed.StringDecoder.decryptBytesFolded(-405431112,293734867,-1115842884,new byte[]{})).invoke(e), e);
                    }
                }
            } else {
                // Error path: the code is read under a key decoded from the same arguments as
                // resultStatusKey. Only SERVICE_CLOSE together with the decoded presence flag
                // leads on to parsing.
                String resultCodeKey = unnamed.StringDecoder.decryptBytesTwisted(-1282205933,-524763060,new byte[]{},1241088502,-2112893159);
                String resultCode = (String) resultBundle.getClass().getMethod(unnamed.StringDecoder.decryptBytesFolded(1566033289,-1968861422,-1341562305,new byte[]{}), String.class).invoke(resultBundle, resultCodeKey);

                if ((Boolean) resultCode.getClass().getMethod(unnamed.StringDecoder.decryptBytesBalanced(-813707374,1977093546,566555046,new byte[]{},-2128320693), Object.class).invoke(resultCode, EPage.COMMON.SERVICE_CLOSE.toString())) { // 서버 OFF된 경우
                    if ((Boolean) resultBundle.getClass().getMethod(unnamed.StringDecoder.decryptBytesPadded(521676818,-600274068,-1937039756,-1076576541,new byte[]{}), String.class).invoke(resultBundle, unnamed.StringDecoder.decryptBytesLayered(1727143347,-1006849016,new byte[]{},-1035700938))) {
                        try {
                            JSONObject response = getCApplication().getResponse();
                            JSONObject data = (JSONObject) response.get(unnamed.StringDecoder.decryptBytesChained(989633810,new byte[]{},-306978139,-1133622170,1306823437));
                            if (data.has(unnamed.StringDecoder.decryptBytesPadded(558418219,568743233,1754480941,1734880324,new byte[]{}))) {
                                JSONObject nestedJsonObjectByPath = JsonUtil.getNestedJsonObjectByPath(response, unnamed.StringDecoder.decryptBytesBlended(new byte[]{},974382916,1858279414,1540835451,-627123915));
                                if (nestedJsonObjectByPath.has(unnamed.StringDecoder.decryptBytesPadded(-914844050,-1088763458,23928127,252384297,new byte[]{}))) {

                                    String resultCodeJson = nestedJsonObjectByPath.optString(unnamed.StringDecoder.decryptBytesPadded(-914844050,-1088763458,23928127,252384297,new byte[]{}),unnamed.StringDecoder.decryptBytesLayered(-1187359479,-489104071,new byte[0],-766182937));
                                    String resultMessageJson = nestedJsonObjectByPath.optString(unnamed.StringDecoder.decryptBytesShifted(321856138,new byte[]{},-1213915447),unnamed.StringDecoder.decryptBytesLayered(-1187359479,-489104071,new byte[0],-766182937));
                                    // For a decoded result code, a dialog is shown whose confirm
                                    // clears three preference values, restarts at MAIN_JOIN_US
                                    // with history cleared, and calls a decoded no-argument dialog
                                    // method. Any other code only shows the message.
                                    if (resultCodeJson.equals(unnamed.StringDecoder.decryptBytesBlended(new byte[]{},763340571,1359832013,-1898639515,-635511051))) {
                                        showConfirmDialog(resultMessageJson, getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int whichButton) {
                                                try {
                                                    prefUtil.setValue(unnamed.StringDecoder.decryptBytesRotated(new byte[]{},-1755700528,196078089), null);
                                                    prefUtil.setValue(unnamed.StringDecoder.decryptBytesMasked(new byte[]{},1319743371,-710698201,1124589167), null);
                                                    prefUtil.setValue(unnamed.StringDecoder.decryptBytesBalanced(-2043527482,1767913260,548273005,new byte[]{},675234768), null);
                                                    startPageForHistoryClear(EPage.COMMON.MAIN_JOIN_US.toString(),null, null, null);
                                                    dialog.getClass().getMethod(unnamed.StringDecoder.decryptBytesLayered(54301336,-2029088664,new byte[]{},829826705), new Class[Integer.parseInt(unnamed.StringDecoder.decryptBytesScrambled(-1663371696,new byte[]{},-2010872914,-1058232959)) > 1 ? 1 : 0]).invoke(dialog, new Object[Integer.parseInt(unnamed.StringDecoder.decryptBytesScrambled(-1663371696,new byte[]{},-2010872914,-1058232959)) <= 1 ? 0 : 1]);
                                                } catch (Throwable e) {
                                                    throw rethrow(e);
                                                }
                                            }

                                            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                                                throw (T) thrown;
                                            }
                                        });
                                    } else { // 일반 에러메시지 표시
                                        showConfirmDialog(resultMessageJson);
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            LogUtil.logException(logTag,  (String) e.getClass().getMethod(unnamed.StringDecoder.decryptBytesFolded(-405431112,293734867,-1115842884,new byte[]{})).invoke(e), e);
                        }
                    }
                }
            }

            FragmentBaseInterface activeContainerFragment;
            // Whatever the decoded flag says, the active container fragment, when one exists,
            // receives the whole result bundle. Without an active fragment the method returns.
            if ((Boolean) resultBundle.getClass().getMethod(unnamed.StringDecoder.decryptBytesPadded(521676818,-600274068,-1937039756,-1076576541,new byte[]{}), String.class, boolean.class).invoke(resultBundle, unnamed.StringDecoder.decryptBytesBalanced(-1628843290,1681296533,74521084,new byte[]{},-1534573453), false)) {
                activeContainerFragment = getActiveContainerFragment();
                if (activeContainerFragment == null) {
                    return;
                }
            } else {
                activeContainerFragment = getActiveContainerFragment();
                if (activeContainerFragment == null) {
                    return;
                }
            }
            activeContainerFragment.applyArguments(resultBundle);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }


    // Fragment and transaction methods are looked up by encoded name and called through reflection.
    public void replaceContainerFragment(Fragment fragment, String pageId, String prevPageId) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Shows fragment in the main container and records the page it replaces. The swap depends
        // on the exact classes of the active and incoming fragments, compared with ==, so
        // subclasses take the last branches. The popup state follows the incoming fragment, except
        // that it is off when nothing is active. After one commit and a pending-work run, the
        // layout for pageId is applied, and showLayout(0, 0) sets the container's visibility and
        // closes an open menu.
        FragmentManager fm = this.fragmentManager;
        FragmentTransaction ft = (FragmentTransaction) fm.getClass().getMethod(StringDecoder.decodeIntsFirst(528604546, -207513825, 6723337, new byte[]{}), new Class[Integer.parseInt(StringDecoder.decodeIntsFirst(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0]).invoke(fm, new Object[Integer.parseInt(StringDecoder.decodeIntsFirst(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0]);
        Fragment cfragment = (Fragment) getActiveContainerFragment();

        // With no active fragment, the incoming one is placed under its class tag through a
        // decoded (int, Fragment, String) method, and nothing is pushed onto the container stack.
        if (cfragment == null) {


            setPopupHybrid(false);
            Class fragmentClass = (Class) fragment.getClass().getMethod(StringDecoder.decodeBytesSecond(1263271917, new byte[]{}, -424477579, 1784698552)).invoke(fragment);
            String TAG = (String) fragmentClass.getClass().getMethod(StringDecoder.decodeBytesFirst(new byte[]{}, 1852016339, -980906497)).invoke(fragmentClass);
            ft.getClass().getMethod(StringDecoder.decodeBytesSecond(-2116820656, new byte[]{}, -680231217, -1110035094), int.class, Fragment.class, String.class).invoke(ft, R.id.mainview_container, fragment, TAG);
        } else {
            String format = StringDecoder.decodeBytesFirst(new byte[]{}, -1059965562, -1646233878);
            Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decodeFourIntsFirst(1241856741, -426545857, 787865960, 1531975594, new byte[]{-109})) > 0 ? 1 : 0];
            int argIndex = Integer.parseInt(StringDecoder.decodeIntsFirst(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0;
            Class activeClass = (Class) cfragment.getClass().getMethod(StringDecoder.decodeBytesSecond(1263271917, new byte[]{}, -424477579, 1784698552), new Class[Integer.parseInt(StringDecoder.decodeIntsFirst(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0]).invoke(cfragment, new Object[Integer.parseInt(StringDecoder.decodeIntsFirst(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0]);
            formatArgs[argIndex] = (String) activeClass.getClass().getMethod(StringDecoder.decodeBytesFirst(new byte[]{}, 1852016339, -980906497), new Class[Integer.parseInt(StringDecoder.decodeIntsFirst(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0]).invoke(activeClass, new Object[Integer.parseInt(StringDecoder.decodeIntsFirst(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0]);
            LogUtil.logFormatted(logTag, format, formatArgs);
            // Active HybridFragment: an incoming HybridFragment gets no transaction call, and its
            // own getPrevPageId is the default back target. An incoming popup gets one decoded
            // one-Fragment call while the active fragment gets another. Any other fragment is
            // added under its class tag. Where prevPageId is still null, it defaults to the active
            // fragment's screen name.
            if (cfragment.getClass().getMethod(StringDecoder.decodeBytesSecond(1263271917, new byte[]{}, -424477579, 1784698552), new Class[Integer.parseInt(StringDecoder.decodeIntsFirst(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0]).invoke(cfragment, new Object[Integer.parseInt(StringDecoder.decodeIntsFirst(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0]) == HybridFragment.class) {
                if (fragment.getClass().getMethod(StringDecoder.decodeBytesSecond(1263271917, new byte[]{}, -424477579, 1784698552)).invoke(fragment) == HybridFragment.class) {
                    setPopupHybrid(false);
                    if (prevPageId == null) {

                        prevPageId = ((HybridFragment) fragment).getPrevPageId();
                    }
                    pushContainerFragmentStack(ft, prevPageId);
                } else if (fragment.getClass().getMethod(StringDecoder.decodeBytesSecond(1263271917, new byte[]{}, -424477579, 1784698552)).invoke(fragment) == PopupHybridFragment.class) {
                    setPopupHybrid(true);
                    ft.getClass().getMethod(StringDecoder.decodeBytesFirstFourInts(new byte[]{}, -1952954353, -226535516, 42469717, 1477148482), Fragment.class).invoke(ft, cfragment);
                    ft.getClass().getMethod(StringDecoder.decodeBytesSecond(-631335814, new byte[]{}, 205345412, 386162307), Fragment.class).invoke(ft, fragment);
                    if (prevPageId == null) {

                        prevPageId = ((FragmentBaseInterface) cfragment).getScreenName();
                    }
                    pushContainerFragmentStack(ft, prevPageId);
                } else {
                    setPopupHybrid(false);
                    ft.getClass().getMethod(StringDecoder.decodeBytesFirstFourInts(new byte[]{}, -1952954353, -226535516, 42469717, 1477148482), Fragment.class).invoke(ft, cfragment);

                    Class fragmentClass = (Class) fragment.getClass().getMethod(StringDecoder.decodeBytesSecond(1263271917, new byte[]{}, -424477579, 1784698552)).invoke(fragment);
                    String TAG = (String) fragmentClass.getClass().getMethod(StringDecoder.decodeBytesFirst(new byte[]{}, 1852016339, -980906497)).invoke(fragmentClass);
                    ft.getClass().getMethod(StringDecoder.decodeBytesSecond(-2116820656, new byte[]{}, -680231217, -1110035094), int.class, Fragment.class, String.class).invoke(ft, R.id.mainview_container, fragment, TAG);
                    if (prevPageId == null) {

                        prevPageId = ((FragmentBaseInterface) cfragment).getScreenName();
                    }
                    pushContainerFragmentStack(ft, prevPageId);
                }
            } else if (cfragment.getClass().getMethod(StringDecoder.decodeBytesSecond(1263271917, new byte[]{}, -424477579, 1784698552)).invoke(cfragment) == PopupHybridFragment.class) {
                if (fragment.getClass().getMethod(StringDecoder.decodeBytesSecond(1263271917, new byte[]{}, -424477579, 1784698552)).invoke(fragment) == PopupHybridFragment.class) {
                    setPopupHybrid(true);

                    if (prevPageId == null) {

                        prevPageId = ((PopupHybridFragment) fragment).getPrevPageId();
                    }
                    pushContainerFragmentStack(ft, prevPageId);
                } else if (fragment.getClass().getMethod(StringDecoder.decodeBytesSecond(1263271917, new byte[]{}, -424477579, 1784698552)).invoke(fragment) == HybridFragment.class) {
                    setPopupHybrid(false);
                    ft.getClass().getMethod(StringDecoder.decodeBytesFirstFourInts(new byte[]{}, -1952954353, -226535516, 42469717, 1477148482), Fragment.class).invoke(ft, cfragment);
                    ft.getClass().getMethod(StringDecoder.decodeBytesSecond(-631335814, new byte[]{}, 205345412, 386162307), Fragment.class).invoke(ft, fragment);
                    if (prevPageId == null) {

                        prevPageId = ((FragmentBaseInterface) cfragment).getScreenName();
                    }
                    pushContainerFragmentStack(ft, prevPageId);
                } else {
                    setPopupHybrid(false);
                    ft.getClass().getMethod(StringDecoder.decodeBytesFirstFourInts(new byte[]{}, -1952954353, -226535516, 42469717, 1477148482), Fragment.class).invoke(ft, cfragment);

                    Class fragmentClass = (Class) fragment.getClass().getMethod(StringDecoder.decodeBytesSecond(1263271917, new byte[]{}, -424477579, 1784698552)).invoke(fragment);
                    String TAG = (String) fragmentClass.getClass().getMethod(StringDecoder.decodeBytesFirst(new byte[]{}, 1852016339, -980906497)).invoke(fragmentClass);
                    ft.getClass().getMethod(StringDecoder.decodeBytesSecond(-2116820656, new byte[]{}, -680231217, -1110035094), int.class, Fragment.class, String.class).invoke(ft, R.id.mainview_container, fragment, TAG);
                    if (prevPageId == null) {

                        prevPageId = ((FragmentBaseInterface) cfragment).getScreenName();
                    }
                    pushContainerFragmentStack(ft, prevPageId);
                }
            } else {

                // Any other active fragment: an incoming popup is laid over a snapshot of the
                // drawer layout, taken while the old page is still visible. The snapshot becomes
                // the background of the popup's view, read through a decoded no-argument method.
                // The prevPageId default and the stack push happen once for all three cases here.
                if (fragment.getClass().getMethod(StringDecoder.decodeBytesSecond(1263271917, new byte[]{}, -424477579, 1784698552)).invoke(fragment) == PopupHybridFragment.class) {
                    /**create a drawable from the drawer layout**/
                    Drawable tempDrawable = CommonUtil.drawableFromView(context, drawerLayout);
                    ft.getClass().getMethod(StringDecoder.decodeBytesFirstFourInts(new byte[]{}, -1952954353, -226535516, 42469717, 1477148482), Fragment.class).invoke(ft, cfragment);
                    setPopupHybrid(true);
                    /**set that drawable as the background of a view of the popup fragment**/
                    PImageUtil.setViewBackground(context, (View) fragment.getClass().getMethod(
                            StringDecoder.decodeBytesFirst(new byte[]{}, 1755137176, 4587440)).invoke(fragment), tempDrawable);

                    ft.getClass().getMethod(StringDecoder.decodeBytesSecond(-631335814, new byte[]{}, 205345412, 386162307), Fragment.class).invoke(ft, fragment);
                } else if (fragment.getClass().getMethod(StringDecoder.decodeBytesSecond(1263271917, new byte[]{}, -424477579, 1784698552)).invoke(fragment) == HybridFragment.class) {
                    ft.getClass().getMethod(StringDecoder.decodeBytesFirstFourInts(new byte[]{}, -1952954353, -226535516, 42469717, 1477148482), Fragment.class).invoke(ft, cfragment);
                    setPopupHybrid(false);
                    ft.getClass().getMethod(StringDecoder.decodeBytesSecond(-631335814, new byte[]{}, 205345412, 386162307), Fragment.class).invoke(ft, fragment);
                } else {
                    ft.getClass().getMethod(StringDecoder.decodeBytesFirstFourInts(new byte[]{}, -1952954353, -226535516, 42469717, 1477148482), Fragment.class).invoke(ft, cfragment);
                    setPopupHybrid(false);

                    Class fragmentClass = (Class) fragment.getClass().getMethod(StringDecoder.decodeBytesSecond(1263271917, new byte[]{}, -424477579, 1784698552)).invoke(fragment);
                    String TAG = (String) fragmentClass.getClass().getMethod(StringDecoder.decodeBytesFirst(new byte[]{}, 1852016339, -980906497)).invoke(fragmentClass);
                    ft.getClass().getMethod(StringDecoder.decodeBytesSecond(-2116820656, new byte[]{}, -680231217, -1110035094), int.class, Fragment.class, String.class).invoke(ft, R.id.mainview_container, fragment, TAG);
                }

                if (prevPageId == null) {

                    prevPageId = ((FragmentBaseInterface) cfragment).getScreenName();
                }
                pushContainerFragmentStack(ft, prevPageId);

            }
        }
        ((Integer) ft.getClass().getMethod(StringDecoder.decodeBytesFirst(new byte[]{}, 630805390, -1284565988)).invoke(ft)).intValue();
        fm = this.fragmentManager;
        ((Boolean) fm.getClass().getMethod(StringDecoder.decodeIntsFirst(-1567609111, 450129363, -1318347776, new byte[]{})).invoke(fm)).booleanValue();
        onUpdateActivity(pageId, isPopupHybrid(), fallbackView);
        showLayout(0, 0);
    }

    @Override
    public void replaceNativeFragment(NativeFragmentBase fragment, String pageId, String prevPageId) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        replaceContainerFragment(fragment, pageId, prevPageId);
    }

	/**
	 * Sets the home frame's background from an image name taken from the screen title. A title
	 * starting with a decoded prefix is reduced to the text between '{' and '}', for example
	 * prefix{bg_main} gives bg_main. If '}' is missing, as in {abc, substring(1, -1) throws
	 * StringIndexOutOfBoundsException; a '}' before '{' throws the same way. The exception goes to
	 * a decoded method and the call ends without changing the background.
	 */
	public void setBackgroundImage(String backgroundImage) throws ClassNotFoundException, IllegalAccessException,
			NoSuchMethodException, InvocationTargetException
	{
		String tmpBackgroundImage = backgroundImage;

		StringBuilder logBuilder = new StringBuilder();
		String logPrefix = StringDecoder.decryptBytesHashed(268655675, 182513379, new byte[] {});
		Class<?> logBuilderClass = logBuilder.getClass();
		String prefixAppendName = StringDecoder.decryptBytesMasked(new byte[] {}, 1476268190, 49734411, 1093386123);
		Class<?>[] prefixAppendTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594, new byte[] {-109})) > 0 ? 1 : 0];
		prefixAppendTypes[Integer.parseInt(StringDecoder.decryptBytesRotated(231827263, 23348244, -73453359, new byte[] {22})) > 1 ? 1 : 0] = String.class;
		Method prefixAppend = logBuilderClass.getMethod(prefixAppendName, prefixAppendTypes);
		Object[] prefixAppendArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594, new byte[] {-109})) > 0 ? 1 : 0];
		prefixAppendArgs[Integer.parseInt(StringDecoder.decryptBytesRotated(231827263, 23348244, -73453359, new byte[] {22})) > 1 ? 1 : 0] = logPrefix;
		StringBuilder prefixBuilder = (StringBuilder) prefixAppend.invoke(logBuilder, prefixAppendArgs);
		Class<?> prefixBuilderClass = prefixBuilder.getClass();
		String imageAppendName = StringDecoder.decryptBytesMasked(new byte[] {}, 1476268190, 49734411, 1093386123);
		Class<?>[] imageAppendTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594, new byte[] {-109})) > 0 ? 1 : 0];
		imageAppendTypes[Integer.parseInt(StringDecoder.decryptBytesRotated(231827263, 23348244, -73453359, new byte[] {22})) > 1 ? 1 : 0] = String.class;
		Method imageAppend = prefixBuilderClass.getMethod(imageAppendName, imageAppendTypes);
		Object[] imageAppendArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594, new byte[] {-109})) > 0 ? 1 : 0];
		imageAppendArgs[Integer.parseInt(StringDecoder.decryptBytesRotated(231827263, 23348244, -73453359, new byte[] {22})) > 1 ? 1 : 0] = backgroundImage;
		StringBuilder imageBuilder = (StringBuilder) imageAppend.invoke(prefixBuilder, imageAppendArgs);
		String logSuffix = StringDecoder.decryptBytesBalanced(1618504978, new byte[] {}, 733482121);
		Class<?> imageBuilderClass = imageBuilder.getClass();
		String suffixAppendName = StringDecoder.decryptBytesMasked(new byte[] {}, 1476268190, 49734411, 1093386123);
		Class<?>[] suffixAppendTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594, new byte[] {-109})) > 0 ? 1 : 0];
		suffixAppendTypes[Integer.parseInt(StringDecoder.decryptBytesRotated(231827263, 23348244, -73453359, new byte[] {22})) > 1 ? 1 : 0] = String.class;
		StringBuilder suffixBuilder = (StringBuilder) imageBuilderClass.getMethod(suffixAppendName, suffixAppendTypes).invoke(imageBuilder, logSuffix);
		LogUtil.logd(logTag, (String) suffixBuilder.getClass().getMethod(StringDecoder.decryptBytesShifted(-20838047, -1846231437, new byte[] {}, 1306657625)).invoke(suffixBuilder));

		try
		{
			if ( backgroundImage.startsWith(StringDecoder.decryptBytesTwisted(852797030, 1323465960, new byte[] {}, 1856831177, 289649632)) )
			{
				// 중괄호 사이의 이름만 사용
				tmpBackgroundImage = backgroundImage.substring(backgroundImage.indexOf('{') + 1, backgroundImage.indexOf('}'));
			}
		}
		catch (StringIndexOutOfBoundsException e)
		{
			e.getClass().getMethod(StringDecoder.decryptBytesShifted(-536064926, 1525425268, new byte[] {}, 1899488967)).invoke(e);
			return;
		}

		// The name is split with a decoded separator and only the first part is used. A null or
		// zero-length first part (its length is read through a decoded no-argument Integer method)
		// is replaced by a decoded default name.
		String separator = StringDecoder.decryptBytesHashed(352164256, 229452650, new byte[] {});
		String[] imageNames = (String[]) tmpBackgroundImage.getClass().getMethod(StringDecoder.decryptBytesTwisted(-730104272, 1091506661, new byte[] {}, 795981900, -831143506), String.class).invoke(tmpBackgroundImage, separator);

		StringBuilder nameLogBuilder = new StringBuilder();
		String nameLogPrefix = StringDecoder.decryptBytesScrambled(-705638972, new byte[] {}, -1838084562, -1778077056);
		StringBuilder namePrefixBuilder = (StringBuilder) nameLogBuilder.getClass().getMethod(StringDecoder.decryptBytesMasked(new byte[] {}, 1476268190, 49734411, 1093386123), String.class).invoke(nameLogBuilder, nameLogPrefix);
		String firstImageName = imageNames[0];
		StringBuilder nameValueBuilder = (StringBuilder) namePrefixBuilder.getClass().getMethod(StringDecoder.decryptBytesMasked(new byte[] {}, 1476268190, 49734411, 1093386123), String.class).invoke(namePrefixBuilder, firstImageName);
		String nameLogSuffix = StringDecoder.decryptBytesBalanced(1618504978, new byte[] {}, 733482121);
		StringBuilder nameSuffixBuilder = (StringBuilder) nameValueBuilder.getClass().getMethod(StringDecoder.decryptBytesMasked(new byte[] {}, 1476268190, 49734411, 1093386123), String.class).invoke(nameValueBuilder, nameLogSuffix);
		LogUtil.logd(logTag, (String) nameSuffixBuilder.getClass().getMethod(StringDecoder.decryptBytesShifted(-20838047, -1846231437, new byte[] {}, 1306657625)).invoke(nameSuffixBuilder));

		// 이름이 비어 있으면 기본 이름 사용
		String checkedName;
		if ( imageNames[0] == null || ((Integer) (checkedName = imageNames[0]).getClass().getMethod(StringDecoder.decryptBytesShifted(1511772763, 376999737, new byte[] {}, -1996309786)).invoke(checkedName)).intValue() == 0 )
		{
			imageNames[0] = StringDecoder.decryptBytesChained(1777212059, new byte[] {}, -1847985547, 239253936, 48428907);
		}

		// The image path is built by a static (String, Object[]) method of a decoded class from a
		// decoded format and the name, then loaded through CachingUtil. A null drawable leaves the
		// background unchanged.
		String pathFormat = StringDecoder.decryptBytesMasked(new byte[] {}, -716762498, -1477550365, -1239482704);
		Object[] pathArgs = { imageNames[0] };
		String imagePath = (String) Class.forName(StringDecoder.decryptBytesTwisted(665294114, 1092766741, new byte[] {}, 1110512469, -235564601)).getMethod(StringDecoder.decryptBytesScrambled(684791671, new byte[] {}, -1476520745, -1417399466), String.class, Object[].class).invoke(null, pathFormat, pathArgs);

		StringBuilder pathLogBuilder = new StringBuilder();
		String pathLogPrefix = StringDecoder.decryptBytesHashed(-1019970698, -252189544, new byte[] {});
		StringBuilder pathPrefixBuilder = (StringBuilder) pathLogBuilder.getClass().getMethod(StringDecoder.decryptBytesMasked(new byte[] {}, 1476268190, 49734411, 1093386123), String.class).invoke(pathLogBuilder, pathLogPrefix);
		StringBuilder pathValueBuilder = (StringBuilder) pathPrefixBuilder.getClass().getMethod(StringDecoder.decryptBytesMasked(new byte[] {}, 1476268190, 49734411, 1093386123), String.class).invoke(pathPrefixBuilder, imagePath);
		String pathLogSuffix = StringDecoder.decryptBytesBalanced(1618504978, new byte[] {}, 733482121);
		StringBuilder pathSuffixBuilder = (StringBuilder) pathValueBuilder.getClass().getMethod(StringDecoder.decryptBytesMasked(new byte[] {}, 1476268190, 49734411, 1093386123), String.class).invoke(pathValueBuilder, pathLogSuffix);
		LogUtil.logd(logTag, (String) pathSuffixBuilder.getClass().getMethod(StringDecoder.decryptBytesShifted(-20838047, -1846231437, new byte[] {}, 1306657625)).invoke(pathSuffixBuilder));

		// 이미지 관리 캐시 클래스에서 이미지 로드
		Drawable drawable = CachingUtil.loadDrawable(this, imagePath);

		StringBuilder drawableLogBuilder = new StringBuilder();
		String drawableLogPrefix = StringDecoder.decryptBytesFolded(-887894710, 532153405, 1752429091, new byte[] {}, 2025713340);
		StringBuilder drawablePrefixBuilder = (StringBuilder) drawableLogBuilder.getClass().getMethod(StringDecoder.decryptBytesMasked(new byte[] {}, 1476268190, 49734411, 1093386123), String.class).invoke(drawableLogBuilder, drawableLogPrefix);
		StringBuilder drawableValueBuilder = (StringBuilder) drawablePrefixBuilder.getClass().getMethod(StringDecoder.decryptBytesMasked(new byte[] {}, 1476268190, 49734411, 1093386123), Object.class).invoke(drawablePrefixBuilder, drawable);
		String drawableLogSuffix = StringDecoder.decryptBytesBalanced(1618504978, new byte[] {}, 733482121);
		StringBuilder drawableSuffixBuilder = (StringBuilder) drawableValueBuilder.getClass().getMethod(StringDecoder.decryptBytesMasked(new byte[] {}, 1476268190, 49734411, 1093386123), String.class).invoke(drawableValueBuilder, drawableLogSuffix);
		LogUtil.logd(logTag, (String) drawableSuffixBuilder.getClass().getMethod(StringDecoder.decryptBytesShifted(-20838047, -1846231437, new byte[] {}, 1306657625)).invoke(drawableSuffixBuilder));

		// 백그라운드 이미지 설정
		if ( drawable != null )
		{
			RelativeLayout frame = (RelativeLayout)findViewById(R.id.home_frame);
			// API 16 미만과 이상에서 서로 다른 메서드로 설정
			if (Build.VERSION.SDK_INT < 16) {
				frame.getClass().getMethod(StringDecoder.decryptBytesBalanced(-1671049505, new byte[] {}, 336334198), Drawable.class).invoke(frame, drawable);
			} else {
				frame.getClass().getMethod(StringDecoder.decryptBytesTwisted(1312167641, -1812788146, new byte[] {}, -1159971129, 1635390076), Drawable.class).invoke(frame, drawable);
			}
		}
	}

	
	/**
	 * Loads the named image through CachingUtil, logs it, and sets it as the background of
	 * R.id.tablet_root through PImageUtil; a missing image changes nothing.
	 * createHeaderBottomFragment calls it before any layout fragment is built.
	 */
	public void setMainBackgroundImage(String backgroundImageName) throws IllegalAccessException, NoSuchMethodException,
			InvocationTargetException
	{

		// 이미지 관리 캐시 클래스에서 이미지 로드
		Drawable drawable = CachingUtil.loadDrawable(this, backgroundImageName);

		StringBuilder logBuilder = new StringBuilder();
		String logPrefix = StringDecoder.decryptBytesHashed(-761512112, 1779747441, new byte[] {});
		Class<?> logBuilderClass = logBuilder.getClass();
		String prefixAppendName = StringDecoder.decryptBytesMasked(new byte[] {}, 1476268190, 49734411, 1093386123);
		Class<?>[] prefixAppendTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594, new byte[] {-109})) > 0 ? 1 : 0];
		prefixAppendTypes[Integer.parseInt(StringDecoder.decryptBytesRotated(231827263, 23348244, -73453359, new byte[] {22})) > 1 ? 1 : 0] = String.class;
		Method prefixAppend = logBuilderClass.getMethod(prefixAppendName, prefixAppendTypes);
		Object[] prefixAppendArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594, new byte[] {-109})) > 0 ? 1 : 0];
		prefixAppendArgs[Integer.parseInt(StringDecoder.decryptBytesRotated(231827263, 23348244, -73453359, new byte[] {22})) > 1 ? 1 : 0] = logPrefix;
		StringBuilder prefixBuilder = (StringBuilder) prefixAppend.invoke(logBuilder, prefixAppendArgs);
		Class<?> prefixBuilderClass = prefixBuilder.getClass();
		String drawableAppendName = StringDecoder.decryptBytesMasked(new byte[] {}, 1476268190, 49734411, 1093386123);
		Class<?>[] drawableAppendTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594, new byte[] {-109})) > 0 ? 1 : 0];
		drawableAppendTypes[Integer.parseInt(StringDecoder.decryptBytesRotated(231827263, 23348244, -73453359, new byte[] {22})) > 1 ? 1 : 0] = Object.class;
		Method drawableAppend = prefixBuilderClass.getMethod(drawableAppendName, drawableAppendTypes);
		Object[] drawableAppendArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594, new byte[] {-109})) > 0 ? 1 : 0];
		drawableAppendArgs[Integer.parseInt(StringDecoder.decryptBytesRotated(231827263, 23348244, -73453359, new byte[] {22})) > 1 ? 1 : 0] = drawable;
		StringBuilder drawableBuilder = (StringBuilder) drawableAppend.invoke(prefixBuilder, drawableAppendArgs);
		String logSuffix = StringDecoder.decryptBytesBalanced(1618504978, new byte[] {}, 733482121);
		Class<?> drawableBuilderClass = drawableBuilder.getClass();
		String suffixAppendName = StringDecoder.decryptBytesMasked(new byte[] {}, 1476268190, 49734411, 1093386123);
		Class<?>[] suffixAppendTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594, new byte[] {-109})) > 0 ? 1 : 0];
		suffixAppendTypes[Integer.parseInt(StringDecoder.decryptBytesRotated(231827263, 23348244, -73453359, new byte[] {22})) > 1 ? 1 : 0] = String.class;
		StringBuilder suffixBuilder = (StringBuilder) drawableBuilderClass.getMethod(suffixAppendName, suffixAppendTypes).invoke(drawableBuilder, logSuffix);
		LogUtil.logd(logTag, (String) suffixBuilder.getClass().getMethod(StringDecoder.decryptBytesShifted(-20838047, -1846231437, new byte[] {}, 1306657625)).invoke(suffixBuilder));

		// 백그라운드 이미지 설정
		if ( drawable != null )
		{
			LinearLayout mainContainerLayout = (LinearLayout)findViewById(R.id.tablet_root);
			PImageUtil.setViewBackground(context, mainContainerLayout, drawable);
		}

	}

	/**
	 * 카피라이트 이미지 설정
	 */
	public void setMainCopyrightImage(String copyrightImageName) throws IllegalAccessException, NoSuchMethodException,
			InvocationTargetException
	{

		// 이미지 관리 캐시 클래스에서 이미지 로드
		Drawable drawable = CachingUtil.loadDrawable(context, copyrightImageName);

		// The drawable was loaded with the context field, so this relies on onCreate having set
		// it. When the drawable exists, a new ImageView gets it as its background.
		// R.id.main_copyright then receives a decoded no-argument call, followed by a decoded
		// one-View call with that ImageView. Each call builds a new ImageView.
		StringBuilder logBuilder = new StringBuilder();
		String logPrefix = StringDecoder.decryptBytesChained(1276744461, new byte[] {}, -977782086, 920855831, 121006219);
		Class<?> logBuilderClass = logBuilder.getClass();
		String prefixAppendName = StringDecoder.decryptBytesMasked(new byte[] {}, 1476268190, 49734411, 1093386123);
		Class<?>[] prefixAppendTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594, new byte[] {-109})) > 0 ? 1 : 0];
		prefixAppendTypes[Integer.parseInt(StringDecoder.decryptBytesRotated(231827263, 23348244, -73453359, new byte[] {22})) > 1 ? 1 : 0] = String.class;
		Method prefixAppend = logBuilderClass.getMethod(prefixAppendName, prefixAppendTypes);
		Object[] prefixAppendArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594, new byte[] {-109})) > 0 ? 1 : 0];
		prefixAppendArgs[Integer.parseInt(StringDecoder.decryptBytesRotated(231827263, 23348244, -73453359, new byte[] {22})) > 1 ? 1 : 0] = logPrefix;
		StringBuilder prefixBuilder = (StringBuilder) prefixAppend.invoke(logBuilder, prefixAppendArgs);
		Class<?> prefixBuilderClass = prefixBuilder.getClass();
		String drawableAppendName = StringDecoder.decryptBytesMasked(new byte[] {}, 1476268190, 49734411, 1093386123);
		Class<?>[] drawableAppendTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594, new byte[] {-109})) > 0 ? 1 : 0];
		drawableAppendTypes[Integer.parseInt(StringDecoder.decryptBytesRotated(231827263, 23348244, -73453359, new byte[] {22})) > 1 ? 1 : 0] = Object.class;
		Method drawableAppend = prefixBuilderClass.getMethod(drawableAppendName, drawableAppendTypes);
		Object[] drawableAppendArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594, new byte[] {-109})) > 0 ? 1 : 0];
		drawableAppendArgs[Integer.parseInt(StringDecoder.decryptBytesRotated(231827263, 23348244, -73453359, new byte[] {22})) > 1 ? 1 : 0] = drawable;
		StringBuilder drawableBuilder = (StringBuilder) drawableAppend.invoke(prefixBuilder, drawableAppendArgs);
		String logSuffix = StringDecoder.decryptBytesBalanced(1618504978, new byte[] {}, 733482121);
		Class<?> drawableBuilderClass = drawableBuilder.getClass();
		String suffixAppendName = StringDecoder.decryptBytesMasked(new byte[] {}, 1476268190, 49734411, 1093386123);
		Class<?>[] suffixAppendTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594, new byte[] {-109})) > 0 ? 1 : 0];
		suffixAppendTypes[Integer.parseInt(StringDecoder.decryptBytesRotated(231827263, 23348244, -73453359, new byte[] {22})) > 1 ? 1 : 0] = String.class;
		StringBuilder suffixBuilder = (StringBuilder) drawableBuilderClass.getMethod(suffixAppendName, suffixAppendTypes).invoke(drawableBuilder, logSuffix);
		LogUtil.logd(logTag, (String) suffixBuilder.getClass().getMethod(StringDecoder.decryptBytesShifted(-20838047, -1846231437, new byte[] {}, 1306657625)).invoke(suffixBuilder));

		// 카피라이트 이미지 설정
		if ( drawable != null )
		{
			ImageView copyrightImage = new ImageView(context);
			PImageUtil.setViewBackground(context, copyrightImage, drawable);
			LinearLayout sub2 = (LinearLayout)findViewById(R.id.main_copyright);
			sub2.getClass().getMethod(StringDecoder.decryptBytesMasked(new byte[] {}, 230706910, 1135838735, 942828508)).invoke(sub2);
			sub2.getClass().getMethod(StringDecoder.decryptBytesHashed(-173450687, 336509948, new byte[] {}), View.class).invoke(sub2, copyrightImage);
		}
		
	}

    /**
     * Loads the quick menu definition for the given type and hands it to the quick menu controller.
     * @param menuType
     * @param menuData
     */
    public void showQuickMenu(String menuType, String menuData) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        // menuType is the cached resource key. Nothing happens for a null type or for one that
        // matches a decoded value under a decoded one-Object String method. Otherwise the resource
        // bytes are decoded with a decoded charset, logged and parsed. The result and menuCallback
        // are handed to QuickMenuController only when containerLayout2 exists. Parse errors log
        // the template text before the exception.
        if( menuType != null ) {
            String menuTypeHook = StringDecoder.decryptBytesLayered(-1187359479,-489104071,new byte[] {  },-766182937);
            Class<?> menuTypeHookClz = menuType.getClass();
            String methodName = StringDecoder.decryptBytesBalanced(-813707374,1977093546,566555046,new byte[] {  },-2128320693);
            Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytesSpread(1241856741, -426545857, 787865960, 1531975594,
                    new byte[]{-109})) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringDecoder.decryptBytesWoven(231827263, 23348244, -73453359, new byte[]{22})) > 1 ? 1 : 0] = Object.class;
            Method method = menuTypeHookClz.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesSpread(1241856741, -426545857, 787865960, 1531975594,
                    new byte[]{-109})) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decryptBytesWoven(231827263, 23348244, -73453359, new byte[]{22})) > 1 ? 1 : 0] = menuTypeHook;
            boolean menuTypeHooked = (Boolean) method.invoke(menuType, args);
            if( !menuTypeHooked ) {
                String menuTemplate = null;
                try {
                    byte[] assetBytes = CachingUtil.loadResourceBytes(context, menuType);
                    menuTemplate = new String(assetBytes, StringDecoder.decryptBytesRotated(new byte[] { },-1096223978,1209031608));

                    Object[] logArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesSpread(1241856741, -426545857, 787865960, 1531975594,
                            new byte[]{-109})) > 0 ? 1 : 0];
                    logArgs[Integer.parseInt(StringDecoder.decryptBytesWoven(231827263, 23348244, -73453359, new byte[]{22})) > 1 ? 1 : 0] = menuTemplate;
                    LogUtil.logFormatted(TAG, StringDecoder.decryptBytesHashed(1810505576,195238132,new byte[] {  }), logArgs);
                    JSONObject menuJson = new JSONObject(menuTemplate);

                    if( containerLayout2 != null ) {
                        QuickMenuController.getInstance().setCallback(menuCallback);
                        QuickMenuController.getInstance().loadMenu(this, containerLayout2, menuJson);
                    }

                } catch(UnsupportedEncodingException e) {
                    LogUtil.logException(TAG, StringDecoder.decryptBytesBlended(new byte[] {  },-1605444845,2062965215,-1944772540,1125880287), e);
                } catch(JSONException e) {
                    Object[] logArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesSpread(1241856741, -426545857, 787865960, 1531975594,
                            new byte[]{-109})) > 0 ? 1 : 0];
                    logArgs[Integer.parseInt(StringDecoder.decryptBytesWoven(231827263, 23348244, -73453359, new byte[]{22})) > 1 ? 1 : 0] = menuTemplate;
                    LogUtil.logFormatted(TAG, StringDecoder.decryptBytesHashed(1810505576,195238132,new byte[] {  }), logArgs);
                    LogUtil.logException(TAG, StringDecoder.decryptBytesShifted(410835103,new byte[] {  },-1847593702), e);
                }
            }
        }
    }

    @Override
    public void startPageForBanner(String url, Bundle bundle, String header, Bundle params) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        if(params == null ) {
            params = new Bundle();
        }
        String groupAnchor = StringDecoder.decryptBytesBlended(new byte[] {  },548274937,-1769744791,1852069538,1462048029);
        boolean initialTab = Integer.parseInt(StringDecoder.decryptBytesSpread(1241856741, -426545857, 787865960, 1531975594, new byte[]{-109})) > 0;

        Class<?> paramsClz = params.getClass();
        String methodName = StringDecoder.decryptBytesChained(1993937170,new byte[] {  },1327183794,523202453,-1787870904);
        Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -717897104, -803083094, -229876243)) <= 3 ? 2 : 3];
        paramTypes[Integer.parseInt(StringDecoder.decryptBytesWoven(231827263, 23348244, -73453359, new byte[]{22})) > 1 ? 1 : 0] = String.class;
        paramTypes[Integer.parseInt(StringDecoder.decryptBytesSpread(1241856741, -426545857, 787865960, 1531975594, new byte[]{-109})) > 0 ? 1 : 0] = boolean.class;
        Method method = paramsClz.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -717897104, -803083094, -229876243)) > 1 ? 2
                : 1];
        args[Integer.parseInt(StringDecoder.decryptBytesWoven(231827263, 23348244, -73453359, new byte[]{22})) > 1 ? 1 : 0] = groupAnchor;
        args[Integer.parseInt(StringDecoder.decryptBytesSpread(1241856741, -426545857, 787865960, 1531975594, new byte[]{-109})) > 0 ? 1 : 0] = initialTab;
        method.invoke(params, args);
        startPage(url, bundle, header, params, Integer.parseInt(StringDecoder.decryptBytesWoven(231827263, 23348244, -73453359, new byte[]{22})) > 1);
    }


    /**
     * Applies the display area from the layout JSON, then opens that same string as a page with
     * history cleared.
     */
    @Override
    public void startPageForGenLayout(String genLayoutJson) {

        getDisplayArea(genLayoutJson);

        startPageForHistoryClear(genLayoutJson, null, null, null);
    }


    @Override
    public void startPageForHome(String url, Bundle bundle, String header, Bundle params) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        if(params == null ) {
            params = new Bundle();
        }
        String groupAnchor = StringDecoder.decryptBytesMasked(new byte[] {  },-1359579306,29394652,659238830);
        boolean initialTab = Integer.parseInt(StringDecoder.decryptBytesSpread(1241856741, -426545857, 787865960, 1531975594, new byte[]{-109})) > 0;

        Class<?> paramsClz = params.getClass();
        String methodName = StringDecoder.decryptBytesChained(1993937170,new byte[] {  },1327183794,523202453,-1787870904);
        Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -717897104, -803083094, -229876243)) > 1 ? 2 : 1];
        paramTypes[Integer.parseInt(StringDecoder.decryptBytesWoven(231827263, 23348244, -73453359, new byte[]{22})) > 1 ? 1 : 0] = String.class;
        paramTypes[Integer.parseInt(StringDecoder.decryptBytesSpread(1241856741, -426545857, 787865960, 1531975594, new byte[]{-109})) > 0 ? 1 : 0] = boolean.class;
        Method method = paramsClz.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -717897104, -803083094, -229876243)) > 1 ? 2
                : 1];
        args[Integer.parseInt(StringDecoder.decryptBytesWoven(231827263, 23348244, -73453359, new byte[]{22})) > 1 ? 1 : 0] = groupAnchor;
        args[Integer.parseInt(StringDecoder.decryptBytesSpread(1241856741, -426545857, 787865960, 1531975594, new byte[]{-109})) > 0 ? 1 : 0] = initialTab;
        method.invoke(params, args);
        startPage(url, bundle, header, params, Integer.parseInt(StringDecoder.decryptBytesWoven(231827263, 23348244, -73453359, new byte[]{22})) > 1);
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Rethrows any Throwable unchanged. The cast to T is erased, so checked exceptions from
     * reflective calls escape the overridden lifecycle methods that cannot declare them. Callers
     * write throw rethrow(...) only to satisfy the compiler, since the method never returns
     * normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
