package com.solnoren.kbbank.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.solnoren.kbbank.base.activity.CommonActivity;
import com.solnoren.kbbank.base.application.CommonApplication;
import com.solnoren.kbbank.base.util.CommonUtil;
import com.solnoren.kbbank.base.util.LogUtil;
import com.solnoren.kbbank.base.util.caching.CachingUtil;
import com.solnoren.kbbank.base.view.ScrollableWebView;
import com.solnoren.kbbank.base.view.WebFragmentBase;
import com.solnoren.kbbank.util.PrefUtil;
import com.solnoren.kbbank.view.customview.TabletOutsideFragment;
import com.solnoren.starpush.R;
import com.solnoren.starpush.base.constant.EPage;
import com.solnoren.starpush.model.CategoryParam;
import com.solnoren.starpush.view.Intro;
import com.solnoren.starpush.view.totalmenu.PushMainMenuAccountFragment;
import com.solnoren.starpush.view.totalmenu.PushMainMenuNAccountFragment;
import com.solnoren.starpushlib.model.KBPushMessage;

import de.greenrobot.event.EventBus;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Vector;
import org.json.JSONObject;

import unnamed.StringDecoder;

public class TabletMainActivity extends CommonActivity implements CommonApplication.LoginStatusListener,
        ScrollableWebView.OnScrollChangedCallback {
    public static final String logTag;
    public View fallbackView;
    public PushMainMenuAccountFragment accountMenuFragment;
    public PushMainMenuNAccountFragment nonAccountMenuFragment;
    public PrefUtil prefUtil;
    public FrameLayout contentLayout;
    public WebFragmentBase pendingWebFragment;
    public String pendingPageUrl;
    public boolean pendingFlag;
    public String pendingExtra;
    public Context context = null;
    public boolean needsRefresh = false;
    public EventBus mEventBus = EventBus.getDefault();
    public WebFragmentBase.WebObserver activeObserver = null;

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
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // 카테고리별 화면이동
    public void onEvent(final CategoryParam categoryParam) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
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
                    Handler innerHandler = new Handler();
                    Runnable delayedRunnable = new Runnable() {

                        @Override
                        public void run() {
                            try {
                                int[] caseMap = TabletMainActivity$12.$SwitchMap$com$solnoren$starpushlib$model$KBPushMessage$PUSH_1DEPTH_CODE;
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
                            } catch (Throwable undeclared$) {
                                throw rethrow$(undeclared$);
                            }
                        }

                        private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                            throw (T) thrown;
                        }
                    };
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
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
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
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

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
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void onResponseError(String s, JSONObject reponseObject, String s3) {
        super.onResponseError(s, reponseObject, s3);
    }

    @Override
    public void onResume() {
        super.onResume();
        checkDisplayNewBadge();
    }

    @Override
    public void onStart() {
        super.onStart();
        isForeground = Integer.parseInt(StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594,
                new byte[0])) > 0 ? true : false;

        if (this.activeObserver != null) {
            this.activeObserver.onPageError(pendingWebFragment, pendingPageUrl, pendingFlag, pendingExtra);
            this.activeObserver = null;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        isForeground = Integer.parseInt(StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359,
                new byte[0])) <= 1 ? false : true;
    }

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
}
