/*
 * Reacts to web fragment events for HandMainActivity. When the WebView is ready, it takes a Bundle
 * from the activity's intent and, if a test on one key succeeds, asks the activity's hybrid
 * fragment to load a page with two values read from that Bundle. When a page fails, it logs a
 * message and, if the activity is in the foreground, either posts a task that hands the intent's
 * Bundle to processExternLauncher (main-frame errors) or replaces the failing container. In the
 * background it stores the error in the activity's pending fields. Calls on Intent, Bundle,
 * StringBuilder and Handler go through reflection, with method names built by StringDecoder at run
 * time.
 */
package com.solnoren.kbbank.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.webkit.WebView;

import com.solnoren.kbbank.base.activity.CommonActivity;
import com.solnoren.kbbank.base.util.LogUtil;
import com.solnoren.kbbank.base.view.HybridFragment;
import com.solnoren.kbbank.base.view.WebFragmentBase;
import com.solnoren.starpush.base.constant.EPage;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.StringDecoder;

public class HandMainActivityWebObserver implements WebFragmentBase.WebObserver {
    /**
     * The activity whose intent, hybridFragment, skipPageErrorOnce flag and pending error fields
     * this observer reads and writes.
     */
    private final HandMainActivity activity;

    public HandMainActivityWebObserver(HandMainActivity activity) {
        this.activity = activity;
    }

    /**
     * Checked reflection exceptions are declared and passed straight to the caller: an unknown
     * name gives NoSuchMethodException, and an exception inside the invoked method arrives wrapped
     * in InvocationTargetException.
     */
    @Override // com.solnoren.kbbank.base.view.WebFragmentBase.WebObserver
    public void onWebViewReady(WebView renderView) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        LogUtil.infoIfEnabled(HandMainActivity.TAG, StringDecoder.decryptBytesHashed(-235879130, 1322593963, new byte[0]));
        Intent intent = this.activity.getIntent();
        // The Bundle comes from an Intent method found by a decoded name. Each array length comes
        // from comparing a decoded number with 1, so it is 0 or 1. A null Bundle skips the page
        // load entirely.
        Bundle bundle = (Bundle) intent.getClass().getMethod(StringDecoder.decryptBytesShifted(430716338, new byte[0], 1476405279), new Class[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[0], -259659999, -1946003111, -7465366, 735753738)) > 1 ? 1 : 0]).invoke(intent, new Object[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[0], -259659999, -1946003111, -7465366, 735753738)) > 1 ? 1 : 0]);
        if (bundle != null) {
            String extraKey = StringDecoder.decryptBytesBalanced(1755980585, 1370858377, -353021564, new byte[0], 1130133919);
            Class<?> bundleClass = bundle.getClass();
            String checkMethodName = StringDecoder.decryptBytesBalanced(-987027652, -1594777908, -949047088, new byte[0], 2047136588);
            // The signature length and the slot written on the next line each come from a
            // decoded-number comparison, so each is 0 or 1; the single parameter type is String.
            Class[] checkParamTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesScrambled(1465107631, new byte[]{112}, -783534219, 515228386)) > 0 ? 1 : 0];
            checkParamTypes[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[0], -259659999, -1946003111, -7465366, 735753738)) > 1 ? 1 : 0] = String.class;
            Method checkMethod = bundleClass.getMethod(checkMethodName, checkParamTypes);
            Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesScrambled(1465107631, new byte[]{112}, -783534219, 515228386)) > 0 ? 1 : 0];
            checkArgs[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[0], -259659999, -1946003111, -7465366, 735753738)) > 1 ? 1 : 0] = extraKey;
            // The method is invoked with the String key, and its result is unboxed as Boolean, so
            // only a true result leads to loading the page.
            if ((Boolean) checkMethod.invoke(bundle, checkArgs)) {
                // Built from the same decoder arguments as extraKey, so this key names the entry
                // that was just tested.
                String valueKey = StringDecoder.decryptBytesBalanced(1755980585, 1370858377, -353021564, new byte[0], 1130133919);
                Class<?> valueBundleClass = bundle.getClass();
                String readMethodName = StringDecoder.decryptBytesFolded(1492568782, -583911029, 2044439239, new byte[0]);
                Class[] readParamTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesScrambled(1465107631, new byte[]{112}, -783534219, 515228386)) > 0 ? 1 : 0];
                readParamTypes[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[0], -259659999, -1946003111, -7465366, 735753738)) > 1 ? 1 : 0] = String.class;
                Method readMethod = valueBundleClass.getMethod(readMethodName, readParamTypes);
                Object[] readArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesScrambled(1465107631, new byte[]{112}, -783534219, 515228386)) > 0 ? 1 : 0];
                readArgs[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[0], -259659999, -1946003111, -7465366, 735753738)) > 1 ? 1 : 0] = valueKey;
                String extraValue = (String) readMethod.invoke(bundle, readArgs);
                HybridFragment fragment = this.activity.hybridFragment;
                String pageKey = StringDecoder.decryptBytesHashed(-1687971653, 36320371, new byte[0]);
                // The read method found inline here uses the same decoder arguments as
                // readMethodName, so both values come through the same String-returning method,
                // once with valueKey and once with pageKey. The pageKey value is the first
                // argument and extraValue is the second.
                fragment.loadHybridWebPage((String) bundle.getClass().getMethod(StringDecoder.decryptBytesFolded(1492568782, -583911029, 2044439239, new byte[0]), String.class).invoke(bundle, pageKey), extraValue, true, null);
            }
        }
    }

    @Override // com.solnoren.kbbank.base.view.WebFragmentBase.WebObserver
    public void onPageError(WebFragmentBase fragment, String description, boolean isMainFrame, String failingUrl) {
        // One try wraps the whole handler, because this override declares no checked exceptions;
        // any Throwable, reflective or not, is rethrown unchanged through sneakyThrow.
        try {
            LogUtil.infoIfEnabled(HandMainActivity.TAG, StringDecoder.decryptBytesLayered(1382783945, -757744447, new byte[0], -1108968486));
            String tag = HandMainActivity.TAG;
            StringBuilder builder = new StringBuilder();
            // The logged text is prefix directly followed by the decimal digits of a long. Both
            // appends use the same decoded method name and are told apart only by the parameter
            // type, String here and long below.
            String prefix = StringDecoder.decryptBytesBlended(new byte[0], -1801018816, -1644098141, -1518666130, -1252169646);
            Class<?> builderClass = builder.getClass();
            String builderMethodName = StringDecoder.decryptBytesKeyed(new byte[0], 946879422, 1477770297, -1449776349);
            Class[] textParamTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesScrambled(1465107631, new byte[]{112}, -783534219, 515228386)) > 0 ? 1 : 0];
            textParamTypes[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[0], -259659999, -1946003111, -7465366, 735753738)) > 1 ? 1 : 0] = String.class;
            Method textMethod = builderClass.getMethod(builderMethodName, textParamTypes);
            Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesScrambled(1465107631, new byte[]{112}, -783534219, 515228386)) > 0 ? 1 : 0];
            textArgs[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[0], -259659999, -1946003111, -7465366, 735753738)) > 1 ? 1 : 0] = prefix;
            StringBuilder textBuilder = (StringBuilder) textMethod.invoke(builder, textArgs);
            // The class is resolved by name and the method is invoked with a null receiver, so it
            // must be static; its boxed result is unboxed to long.
            long longValue = (Long) Class.forName(StringDecoder.decryptBytesLayered(-2027111487, -317192406, new byte[0], 1045746169)).getMethod(StringDecoder.decryptBytesBalanced(1564387598, 1246199099, 2089888647, new byte[0], -1090261861), new Class[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[0], -259659999, -1946003111, -7465366, 735753738)) > 1 ? 1 : 0]).invoke(null, new Object[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[0], -259659999, -1946003111, -7465366, 735753738)) > 1 ? 1 : 0]);
            Class<?> textBuilderClass = textBuilder.getClass();
            String numberMethodName = StringDecoder.decryptBytesKeyed(new byte[0], 946879422, 1477770297, -1449776349);
            Class[] numberParamTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesScrambled(1465107631, new byte[]{112}, -783534219, 515228386)) > 0 ? 1 : 0];
            numberParamTypes[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[0], -259659999, -1946003111, -7465366, 735753738)) > 1 ? 1 : 0] = long.class;
            Method numberMethod = textBuilderClass.getMethod(numberMethodName, numberParamTypes);
            Object[] numberArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesScrambled(1465107631, new byte[]{112}, -783534219, 515228386)) > 0 ? 1 : 0];
            numberArgs[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[0], -259659999, -1946003111, -7465366, 735753738)) > 1 ? 1 : 0] = longValue;
            StringBuilder messageBuilder = (StringBuilder) numberMethod.invoke(textBuilder, numberArgs);
            // The final builder becomes the logged String through a no-argument method found by
            // name.
            LogUtil.infoIfEnabled(tag, (String) messageBuilder.getClass().getMethod(StringDecoder.decryptBytesShifted(353083572, new byte[0], -657108048)).invoke(messageBuilder));
            // CommonActivity.isForeground decides between acting now and parking the error in the
            // activity.
            if (CommonActivity.isForeground) {
                this.activity.closeMainMenu();
                // Main-frame errors defer their work to a posted Runnable and return at once, so
                // neither the skip flag nor the logout exit check below runs for them.
                if (isMainFrame) {
                    // new Handler() binds to the current thread's Looper, so the Runnable runs
                    // later from this thread's message queue.
                    Handler handler = new Handler();
                    Runnable launcherTask = new Runnable() {
                        @Override // java.lang.Runnable
                        public void run() {
                            try {
                                HandMainActivity mainActivity = HandMainActivityWebObserver.this.activity;
                                Intent intent = mainActivity.getIntent();
                                // When it runs, the task reads the activity's intent again rather
                                // than a value captured at error time.
                                mainActivity.processExternLauncher((Bundle) intent.getClass().getMethod(StringDecoder.decryptBytesBlended(new byte[0], 1902853088, 1678871360, 377776422, -555002388), new Class[Integer.parseInt(StringDecoder.decryptBytesScrambled(-1859431976, new byte[]{92}, -1523804536, 1449585800)) > 1 ? 1 : 0]).invoke(intent, new Object[Integer.parseInt(StringDecoder.decryptBytesScrambled(-1859431976, new byte[]{92}, -1523804536, 1449585800)) <= 1 ? 0 : 1]));
                            } catch (Throwable thrown) {
                                // run cannot declare checked exceptions, so reflective failures
                                // escape unchanged through sneakyThrow on the Handler's thread.
                                throw sneakyThrow(thrown);
                            }
                        }
                    };
                    ((Boolean) handler.getClass().getMethod(StringDecoder.decryptBytesShifted(-1502340208, new byte[0], 1258869821), Runnable.class).invoke(handler, launcherTask)).booleanValue();
                    return;
                }
                // A one-shot flag: when set, a single sub-frame error is swallowed and the flag is
                // cleared, so the next such error replaces the container again.
                if (this.activity.skipPageErrorOnce) {
                    this.activity.skipPageErrorOnce = false;
                    return;
                }
                // Otherwise the failing fragment's container is replaced, using its screen name
                // and failing URL.
                this.activity.replaceContainerFragment(fragment, fragment.getScreenName(), failingUrl);
            } else {
                // Keep the error so it can be handled later
                this.activity.pendingWebObserver = this;
                // All five pending fields are overwritten together, so only the latest background
                // error is kept.
                this.activity.pendingErrorFragment = fragment;
                this.activity.pendingErrorDescription = description;
                this.activity.pendingErrorIsMainFrame = isMainFrame;
                this.activity.pendingErrorFailingUrl = failingUrl;
            }
            // Reached only for background errors and for foreground sub-frame errors that were not
            // skipped. If the application is exiting after logout and the failing screen is either
            // login screen, the progress bar is hidden and the app exits.
            if (this.activity.getCApplication().isAfterlogoutExit() && (EPage.COMMON.LOGIN_FIDO.equals(fragment.getScreenName()) || EPage.COMMON.LOGIN_SIMPLE.equals(fragment.getScreenName()))) {
                this.activity.hideProgressBar();
                this.activity.appExit();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * No action is taken when this callback fires.
     */
    @Override // com.solnoren.kbbank.base.view.WebFragmentBase.WebObserver
    public void onRestoreKeyReady() {
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, the cast checks nothing and the original Throwable is thrown as is.
        // The RuntimeException return type only lets callers write throw sneakyThrow(...), so the
        // compiler treats the path as ended.
        throw (T) thrown;
    }
}
