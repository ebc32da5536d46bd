/*
 * Shows a countdown dialog before an automatic logout. show() resets the shared remainingSeconds
 * field to COUNTDOWN_SECONDS, writes the first timer text and starts an AsyncTask. On each pass
 * the task sleeps about a second, publishes a value derived from the count and decrements the
 * count, while onProgressUpdate rewrites timerView on the UI thread. The two buttons set
 * countdownCancelled and then either renew the login or log out. When the loop ends uncancelled
 * with the count at zero, onPostExecute calls handleLogout, and it always ends in dismiss().
 * onCreate must have run, which super.show() ensures on first display, before show() writes into
 * timerView.
 */
package com.solnoren.kbbank.view.customview;

import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.solnoren.kbbank.base.activity.CommonActivity;
import com.solnoren.starpush.R;
import com.solnoren.starpush.base.constant.EPage;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.StringDecoder;

/**
 * Its state is shared between the UI thread and the countdown task's background thread through
 * plain instance fields, which the static accessors below expose to the anonymous listeners and
 * the task.
 */
public class LogoutTimerDialog extends Dialog {

    public static final String logTag = "LogoutTimerDialog";
    /**
     * Stored by both constructors; handleLogout acts only when it is a CommonActivity, while
     * sendLoginRenew casts it without that check and would throw ClassCastException for any other
     * context.
     */
    public Context context = null;

    /**
     * Loaded into remainingSeconds on every show(); with one decrement per loop pass after a 1000
     * ms sleep, a full countdown takes about 60 passes.
     */
    public static final int COUNTDOWN_SECONDS = 60;
    /**
     * Static, so one value is shared by every dialog instance; show() and dismiss() each overwrite
     * it through setLogoutEnabled with a decoded flag.
     */
    public static boolean logoutEnabled = false;
    /**
     * The background loop tests this before every pass and onPostExecute tests it before logging
     * out; show() and both button listeners reassign it.
     */
    public boolean countdownCancelled = true;
    /**
     * Written by show() on the UI thread, then read and decremented from doInBackground on the
     * background thread.
     */
    public int remainingSeconds;
    /**
     * A new task is created on every show(), since an AsyncTask instance can only be executed
     * once.
     */
    public AsyncTask<Void, Integer, Void> timerTask;
    /**
     * Assigned in onCreate from R.id.text_dialog_msg; addMessageLines appends its lines here.
     */
    public DotNotificationView messageView;
    /**
     * Assigned in onCreate from R.id.text_timer; show() and onProgressUpdate replace its text.
     */
    public TextView timerView;

    // -----------------------------------------------------------------------
    //
    //  Constructors
    //
    // -----------------------------------------------------------------------
    public LogoutTimerDialog(Context context) {
        // Both constructors only pass their arguments to Dialog and then record the context for
        // the logout and renew calls.
        super(context);
        __bindContext(context);
    }

    public LogoutTimerDialog(Context context, int theme) {
        super(context, theme);
        __bindContext(context);
    }

    private void __bindContext(Context context) {
        this.context = context;
    }

    /**
     * Fills messageView by calling a reflected method on a decoded text with one decoded argument,
     * casting the result to a string array and adding each element from a start index of 0 or 1 as
     * a bold gray-dot line. Reflection failures surface as the declared checked exceptions, which
     * onCreate's catch rethrows.
     */
    private void addMessageLines() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        String text = StringDecoder.decryptBytesShifted(-1583344556, new byte[]{}, 78969852);
        String argument = StringDecoder.decryptBytesFolded(-1143153591, 294834314, 1426309689, new byte[]{});
        // The method is looked up on the runtime class of the decoded text, which is String.
        Class<?> textClass = text.getClass();
        String methodName = StringDecoder.decryptBytesFolded(-1296928620, -489023162, 488518191, new byte[]{});
        int start = 1;
        // Parameter and argument arrays are sized 1 or 0 from a decoded value, and the next write
        // goes to index 0 or 1; it only succeeds when the size is 1 and the index 0.
        Class<?>[] parameterTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytesShifted(225096183, new byte[]{}, -1307314394)) > 0 ? 1 : 0];
        parameterTypes[Integer.parseInt(StringDecoder.decryptBytesHashed(-103442641, 1727391677, new byte[]{})) > 1 ? 1 : 0] = String.class;
        Method method = textClass.getMethod(methodName, parameterTypes);
        Object[] arguments = new Object[Integer.parseInt(StringDecoder.decryptBytesShifted(225096183, new byte[]{}, -1307314394)) > 0 ? 1 : 0];
        arguments[Integer.parseInt(StringDecoder.decryptBytesHashed(-103442641, 1727391677, new byte[]{})) > 1 ? 1 : 0] = argument;
        // The reflected method must return a String[]; any other return type fails this cast with
        // ClassCastException.
        String[] lines = (String[]) method.invoke(text, arguments);
        int length = lines.length;
        // The start index stays 1 unless this decoded value is at most 1; for a result of three
        // strings with start 1, only the second and third are added.
        if (Integer.parseInt(StringDecoder.decryptBytesHashed(-103442641, 1727391677, new byte[]{})) <= 1) {
            start = 0;
        }
        for (int i = start; i < length; i++) {
            messageView.addContentGrayDotBold(lines[i]);
        }
    }

    // -----------------------------------------------------------------------
    //
    //  Public Methods
    //
    // -----------------------------------------------------------------------
    public static void setLogoutEnabled(boolean enable) {
        logoutEnabled = enable;
    }

    public static boolean getLogoutEnabled() {
        return logoutEnabled;
    }

    // -----------------------------------------------------------------------
    //
    //  Private Methods
    //
    // -----------------------------------------------------------------------
    private void handleLogout(boolean showSuccessDialog) {
        // Does nothing unless context is a CommonActivity. It logs out at once when no success
        // dialog is wanted or the activity is finishing, so no dialog is built over an activity
        // that is going away. Otherwise it sets the application's auto-logout flag, resolves
        // title, message and button text through the same reflected int-taking method on the
        // context's class, and shows the success dialog with a listener wrapping this dialog.
        try {
            if (context instanceof CommonActivity) {
                if (!showSuccessDialog || ((CommonActivity) context).isFinishing()) {
                    ((CommonActivity) context).processLogout(null, true);
                } else {
                    ((CommonActivity) context).getCApplication()
                            .setAutoLogout(Integer.parseInt(StringDecoder.decryptBytesShifted(225096183, new byte[]{}, -1307314394)) > 0);
                    Context titleContext = context;
                    CommonActivity activity = (CommonActivity) titleContext;
                    // The title resource is picked by comparing a decoded number with a fixed
                    // constant.
                    int titleResId = Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, 2144593746,
                            -1768132881, 396070619)) <= 2131494118 ? R.string.logout_success_title
                            : R.string.logout_timer_dialog_btn_left;
                    Class<?> titleContextClass = titleContext.getClass();
                    String titleLookupName = StringDecoder.decryptBytesChained(1656824293, new byte[]{}, 191811405,
                            -2048235938, 1640022232);
                    Class<?>[] titleParameter = new Class<?>[Integer.parseInt(StringDecoder.decryptBytesShifted(225096183, new byte[]{}, -1307314394)) > 0 ? 1 : 0];
                    titleParameter[Integer.parseInt(StringDecoder.decryptBytesHashed(-103442641, 1727391677, new byte[]{})) > 1 ? 1 : 0] = int.class;
                    // Title, message and button lookups all use the same decoded method name with
                    // a single int parameter, and invoke it on the context with a resource id.
                    Method titleLookupMethod = titleContextClass.getMethod(titleLookupName, titleParameter);
                    Object[] titleArgument = new Object[Integer.parseInt(StringDecoder.decryptBytesShifted(225096183, new byte[]{}, -1307314394)) > 0 ? 1
                            : 0];
                    titleArgument[Integer.parseInt(StringDecoder.decryptBytesHashed(-103442641, 1727391677, new byte[]{})) > 1 ? 1 : 0] = titleResId;
                    String title = (String) titleLookupMethod.invoke(titleContext, titleArgument);
                    Context messageContext = context;
                    // The message resource is chosen the same way as the title, from a different
                    // decoded value and constant.
                    int messageResId = Integer.parseInt(StringDecoder.decryptBytesBalanced(-1176917643, -1192954011,
                            new byte[]{}, -1382744660)) > 2131494109
                            ? R.string.logout_auto_message : R.string.logout;
                    Class<?> messageContextClass = messageContext.getClass();
                    String messageLookupName = StringDecoder.decryptBytesChained(1656824293, new byte[]{}, 191811405,
                            -2048235938, 1640022232);
                    Class<?>[] messageParameter = new Class<?>[Integer.parseInt(StringDecoder.decryptBytesShifted(225096183, new byte[]{}, -1307314394)) > 0 ? 1 : 0];
                    messageParameter[Integer.parseInt(StringDecoder.decryptBytesHashed(-103442641, 1727391677, new byte[]{})) > 1 ? 1 : 0] = int.class;
                    Method messageLookupMethod = messageContextClass.getMethod(messageLookupName, messageParameter);
                    Object[] messageArgument = new Object[Integer.parseInt(StringDecoder.decryptBytesShifted(225096183, new byte[]{}, -1307314394)) > 0 ? 1
                            : 0];
                    // Unlike the title argument, the message argument is written directly at index
                    // 0, so the array must have been sized 1.
                    messageArgument[0] = messageResId;
                    String message = (String) messageLookupMethod.invoke(messageContext, messageArgument);
                    Context buttonContext = context;
                    // The button label comes from R.string.confirm through the same reflected
                    // lookup, and the new listener receives this dialog so it can act on it later.
                    activity.showLogoutTimeSuccessDialog(title, message,
                            (String) buttonContext.getClass()
                                    .getMethod(StringDecoder.decryptBytesChained(1656824293, new byte[]{}, 191811405,
                                            -2048235938, 1640022232), int.class).invoke(buttonContext, R.string.confirm),
                            new LogoutTimerDialogAutoLogoutListener(this));
                }
            }
        } catch (Throwable throwable) {
            // Checked reflection exceptions leave this method unchanged instead of being wrapped,
            // because sneakyThrow hides them from the compiler.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Asks the activity to continue to the LOGIN_RENEW page name with no further arguments; called
     * only through renewLogin from the left button.
     */
    private void sendLoginRenew() {
        ((CommonActivity) context).quiteContinuation(EPage.LOGIN_OUT.LOGIN_RENEW.toString(), null, null, null);
    }

    // Static accessors used by the listeners and the countdown task
    public static void renewLogin(LogoutTimerDialog dialog) {
        dialog.sendLoginRenew();
    }

    /**
     * Forwards to the private handleLogout so the anonymous button listener and the countdown task
     * can reach it.
     */
    public static void performLogout(LogoutTimerDialog dialog, boolean showSuccessDialog) {
        dialog.handleLogout(showSuccessDialog);
    }

    public static int getRemainingSeconds(LogoutTimerDialog dialog) {
        return dialog.remainingSeconds;
    }

    /**
     * Returns the count before the change, like a postfix decrement; the step is 1 or 0 depending
     * on a decoded value. From 60 with step 1 it returns 60 and leaves 59. doInBackground ignores
     * the returned value.
     */
    public static int decrementRemainingSeconds(LogoutTimerDialog dialog) {
        int previous = dialog.remainingSeconds;
        dialog.remainingSeconds = previous - (Integer.parseInt(StringDecoder.decryptBytesShifted(225096183, new byte[]{}, -1307314394)) <= 0 ? 0 : 1);
        return previous;
    }

    public static TextView getTimerView(LogoutTimerDialog dialog) {
        return dialog.timerView;
    }

    public static Context getDialogContext(LogoutTimerDialog dialog) {
        return dialog.context;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


    // -----------------------------------------------------------------------
    //
    //  Overrided Methods
    //
    // -----------------------------------------------------------------------
    @Override
    public void dismiss() {
        // The static flag is updated before the window is removed; this runs for every close,
        // including the button handlers and onPostExecute.
        setLogoutEnabled(Integer.parseInt(StringDecoder.decryptBytesHashed(-103442641, 1727391677, new byte[]{})) > 1);
        super.dismiss();
    }

    // -----------------------------------------------------------------------
    //
    //  Life Cycle Methods
    //
    // -----------------------------------------------------------------------
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Builds the window, binds views, writes an initial timer text, loads the message lines
        // and wires both buttons; any Throwable, including reflection failures, is rethrown
        // unchanged.
        try {
            super.onCreate(savedInstanceState);
            // Android requires window features to be requested before content is set, so this call
            // must stay ahead of setContentView.
            requestWindowFeature(Integer.parseInt(StringDecoder.decryptBytesShifted(225096183, new byte[]{}, -1307314394)) > 0
                    ? Window.FEATURE_NO_TITLE : Window.FEATURE_OPTIONS_PANEL);
            // The layout resource is picked by comparing a decoded number with a fixed constant.
            setContentView(Integer.parseInt(StringDecoder.decryptBytesChained(-202936338, new byte[]{},
                    903505147, -249483089, -1999147758)) > 2131427375 ? R.layout.logout_timer_dialog : R.layout.intro);

            // Set dialog width and height
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            Window window = getWindow();
            // The parameter and argument arrays here share one decoded size, so the window method
            // is invoked with the same number of arguments it was looked up with; its result is
            // cast to WindowManager.LayoutParams.
            WindowManager.LayoutParams windowLayoutParams = (WindowManager.LayoutParams) window.getClass()
                    .getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, 1756185337, -745616314, 278299645),
                            new Class<?>[Integer.parseInt(StringDecoder.decryptBytesHashed(-103442641, 1727391677, new byte[]{})) > 1 ? 1 : 0])
                    .invoke(window,
                            new Object[Integer.parseInt(StringDecoder.decryptBytesHashed(-103442641, 1727391677, new byte[]{})) > 1 ? 1 : 0]);
            Class<?> layoutParamsClass = lp.getClass();
            String layoutMethodName = StringDecoder.decryptBytesChained(-1776005273, new byte[]{}, 1849449348, 1568548872, -548631292);
            Class<?>[] layoutParameter = new Class<?>[Integer.parseInt(StringDecoder.decryptBytesShifted(225096183, new byte[]{}, -1307314394)) > 0 ? 1 : 0];
            layoutParameter[Integer.parseInt(StringDecoder.decryptBytesHashed(-103442641, 1727391677, new byte[]{})) > 1 ? 1 : 0] = WindowManager.LayoutParams.class;
            // The looked-up method on the fresh lp takes the window's current LayoutParams; only
            // its effect on lp is kept, because the Integer it returns is discarded.
            Method layoutMethod = layoutParamsClass.getMethod(layoutMethodName, layoutParameter);
            Object[] layoutArgument = new Object[Integer.parseInt(StringDecoder.decryptBytesShifted(225096183, new byte[]{}, -1307314394)) > 0 ? 1 : 0];
            layoutArgument[Integer.parseInt(StringDecoder.decryptBytesHashed(-103442641, 1727391677, new byte[]{})) > 1 ? 1 : 0] = windowLayoutParams;
            ((Integer) layoutMethod.invoke(lp, layoutArgument)).intValue();
            // Width and height test the same decoded value with opposite comparisons, so they
            // always agree: above -2 both become MATCH_PARENT, otherwise both WRAP_CONTENT.
            lp.width = Integer.parseInt(StringDecoder.decryptBytesOfLayered(new byte[]{}, 279417547, -1749336012, -345805225, 1535008665)) > -2
                    ? WindowManager.LayoutParams.MATCH_PARENT : WindowManager.LayoutParams.WRAP_CONTENT;
            lp.height = Integer.parseInt(StringDecoder.decryptBytesOfLayered(new byte[]{}, 279417547, -1749336012, -345805225, 1535008665)) <= -2
                    ? WindowManager.LayoutParams.WRAP_CONTENT : WindowManager.LayoutParams.MATCH_PARENT;
            Class<?> javaMethodWindowe = window.getClass();
            Method methodGetMethodsMethod = javaMethodWindowe.getMethod(StringDecoder.decryptBytesScrambled(526873495, new byte[]{}, 442596051, 1795062042), WindowManager.LayoutParams.class);
            // The adjusted lp is passed back to the window through a reflected method taking
            // WindowManager.LayoutParams.
            methodGetMethodsMethod.invoke(window, lp);

            // findViewById only finds these views after setContentView, which is why this follows
            // the layout step.
            messageView = findViewById(R.id.text_dialog_msg);
            TextView view = findViewById(R.id.text_timer);
            timerView = view;
            // The timer text is a decoded prefix plus remainingSeconds, built with two reflected
            // builder calls and a no-arg conversion, then set through a reflected CharSequence
            // method.
            StringBuilder builder = new StringBuilder();
            String textPart = StringDecoder.decryptBytesHashed(-1861777591, -953435841, new byte[0]);
            StringBuilder partialBuilder = (StringBuilder) builder.getClass()
                    .getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, -81274115, 1649923794), String.class)
                    .invoke(builder, textPart);
            // On first display onCreate runs inside super.show() before show() resets the count,
            // so this reads the old value (0 for a new instance); show() then overwrites the text
            // with the reset count.
            int seconds = this.remainingSeconds;
            StringBuilder fullBuilder = (StringBuilder) partialBuilder.getClass()
                    .getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, -81274115, 1649923794), int.class)
                    .invoke(partialBuilder, seconds);
            String timerText = (String) fullBuilder.getClass()
                    .getMethod(StringDecoder.decryptBytesHashed(1096902262, 794591761, new byte[]{}))
                    .invoke(fullBuilder);
            view.getClass()
                    .getMethod(StringDecoder.decryptBytesHashed(-2009212221, -1809262544, new byte[]{}),
                            CharSequence.class).invoke(view, timerText);
            // Runs after messageView has been found, since addMessageLines appends to it.
            addMessageLines();

            View leftButton = findViewById(R.id.btn_dialog_left);
            Class<?> leftButtonClass = leftButton.getClass();
            // Both listeners are attached through a reflected method on the button's class that
            // takes a View.OnClickListener.
            Method listenerMethod = leftButtonClass.getMethod(StringDecoder.decryptBytesTwisted(-984491317, 168105493, new byte[]{}, 799903470, 1400685899), View.OnClickListener.class);
            listenerMethod.invoke(leftButton, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The decoded flag is stored before renewing, so the background loop can see
                    // it at its next check and stop counting.
                    countdownCancelled = Integer.parseInt(StringDecoder.decryptBytesScrambled(-1458130860, new byte[]{}, 381013610,
                            -887651801)) > 0;
                    renewLogin(LogoutTimerDialog.this);
                    dismiss();
                }
            });

            View rightButton = findViewById(R.id.btn_dialog_right);
            Class<?> rightButtonClass = rightButton.getClass();
            Method rightListenerMethod = rightButtonClass.getMethod(StringDecoder.decryptBytesTwisted(-984491317, 168105493, new byte[]{}, 799903470, 1400685899), View.OnClickListener.class);
            rightListenerMethod.invoke(rightButton, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The flag is set first, then the logout runs with a decoded choice of whether
                    // to show the success dialog, and the dialog closes.
                    countdownCancelled = Integer.parseInt(StringDecoder.decryptBytesScrambled(1688227570, new byte[]{}, -378688618,
                            -74383156)) > 0;
                    performLogout(LogoutTimerDialog.this,
                            Integer.parseInt(StringDecoder.decryptBytesFolded(2005599562, 647290124, -1697555005, new byte[]{})) > 1);
                    dismiss();
                }
            });
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onStart() {
        // Adds nothing to the inherited start behavior.
        super.onStart();
    }

    @Override
    public void show() {
        try {
            // super.show() comes first so that onCreate has run and timerView exists before the
            // text below is written.
            super.show();
            setLogoutEnabled(Integer.parseInt(StringDecoder.decryptBytesShifted(225096183, new byte[]{}, -1307314394)) > 0);
            // Resetting on every show makes a reopened dialog count again from the full 60.
            remainingSeconds = COUNTDOWN_SECONDS;
            // The loop in doInBackground only runs while this decoded flag is false.
            countdownCancelled = Integer.parseInt(StringDecoder.decryptBytesHashed(-103442641, 1727391677, new byte[]{})) > 1;

            TextView view = this.timerView;
            StringBuilder builder = new StringBuilder();
            // Same prefix and same reflected calls as in onCreate, but applied after the reset, so
            // the text reflects COUNTDOWN_SECONDS.
            String textPart = StringDecoder.decryptBytesHashed(-1861777591, -953435841, new byte[0]);
            Class<?> builderClass = builder.getClass();
            String stringMethodName = StringDecoder.decryptBytesRotated(new byte[]{}, -81274115, 1649923794);
            Class<?>[] stringParameter = new Class<?>[Integer.parseInt(StringDecoder.decryptBytesShifted(225096183, new byte[]{}, -1307314394)) > 0 ? 1 : 0];
            stringParameter[Integer.parseInt(StringDecoder.decryptBytesHashed(-103442641, 1727391677, new byte[]{})) > 1 ? 1 : 0] = String.class;
            Method stringArgMethod = builderClass.getMethod(stringMethodName, stringParameter);
            Object[] stringArgument = new Object[Integer.parseInt(StringDecoder.decryptBytesShifted(225096183, new byte[]{}, -1307314394)) > 0 ? 1 : 0];
            stringArgument[Integer.parseInt(StringDecoder.decryptBytesHashed(-103442641, 1727391677, new byte[]{})) > 1 ? 1 : 0] = textPart;
            StringBuilder partialBuilder = (StringBuilder) stringArgMethod.invoke(builder, stringArgument);
            int seconds = this.remainingSeconds;
            Class<?> partialBuilderClass = partialBuilder.getClass();
            String intMethodName = StringDecoder.decryptBytesRotated(new byte[]{}, -81274115, 1649923794);
            Class<?>[] intParameter = new Class<?>[Integer.parseInt(StringDecoder.decryptBytesShifted(225096183, new byte[]{}, -1307314394)) > 0 ? 1 : 0];
            intParameter[Integer.parseInt(StringDecoder.decryptBytesHashed(-103442641, 1727391677, new byte[]{})) > 1 ? 1 : 0] = int.class;
            Method intArgMethod = partialBuilderClass.getMethod(intMethodName, intParameter);
            Object[] intArgument = new Object[Integer.parseInt(StringDecoder.decryptBytesShifted(225096183, new byte[]{}, -1307314394)) > 0 ? 1 : 0];
            intArgument[Integer.parseInt(StringDecoder.decryptBytesHashed(-103442641, 1727391677, new byte[]{})) > 1 ? 1 : 0] = seconds;
            StringBuilder fullBuilder = (StringBuilder) intArgMethod.invoke(partialBuilder, intArgument);
            String timerText = (String) fullBuilder.getClass()
                    .getMethod(StringDecoder.decryptBytesHashed(1096902262, 794591761, new byte[]{}))
                    .invoke(fullBuilder);
            view.getClass()
                    .getMethod(StringDecoder.decryptBytesHashed(-2009212221, -1809262544, new byte[]{}),
                            CharSequence.class).invoke(view, timerText);

            // Counts down off the UI thread and updates the view through publishProgress, which
            // Android delivers to onProgressUpdate on the main thread.
            timerTask = new AsyncTask<Void, Integer, Void>() {
                @Override
                public void onProgressUpdate(Integer... values) {
                    try {
                        // The element index is chosen from a decoded value; it has to match the
                        // slot that doInBackground filled in its progress array.
                        Integer progress = values[Integer.parseInt(StringDecoder.decryptBytesShifted(1888130806, new byte[]{}, 546993278)) > 1
                                ? 1 : 0];
                        // The int is read through a reflected method on Integer whose parameter
                        // and argument arrays share one decoded size.
                        int value = (Integer) progress.getClass()
                                .getMethod(StringDecoder.decryptBytesHashed(-529275798, 954529794,
                                                new byte[]{}),
                                        new Class<?>[Integer.parseInt(StringDecoder.decryptBytesShifted(1888130806, new byte[]{}, 546993278)) > 1 ? 1 : 0])
                                .invoke(progress,
                                        new Object[Integer.parseInt(StringDecoder.decryptBytesShifted(1888130806, new byte[]{}, 546993278)) > 1 ? 1 : 0]);
                        TextView view = getTimerView(LogoutTimerDialog.this);
                        StringBuilder builder = new StringBuilder();
                        // The prefix for progress updates comes from a different decoded text than
                        // the one used by show() and onCreate.
                        String textPart = StringDecoder.decryptBytesInterleaved(1183690600, -612150898, -1972608218, new byte[0], -1990571225);
                        Class<?> builderClass = builder.getClass();
                        String stringMethodName = StringDecoder.decryptBytesMasked(new byte[]{}, -11703851, -1265340163, -924710554);
                        Class<?>[] stringParameter = new Class<?>[Integer.parseInt(StringDecoder.decryptBytesHashed(-577548025, 1635541291, new byte[]{})) > 0 ? 1
                                : 0];
                        stringParameter[Integer.parseInt(StringDecoder.decryptBytesShifted(1888130806, new byte[]{}, 546993278)) > 1 ? 1 : 0] = String.class;
                        Method stringArgMethod = builderClass.getMethod(stringMethodName, stringParameter);
                        Object[] stringArgument = new Object[Integer.parseInt(StringDecoder.decryptBytesHashed(-577548025, 1635541291, new byte[]{})) > 0 ? 1
                                : 0];
                        stringArgument[Integer.parseInt(StringDecoder.decryptBytesShifted(1888130806, new byte[]{}, 546993278)) > 1 ? 1 : 0] = textPart;
                        StringBuilder partialBuilder = (StringBuilder) stringArgMethod.invoke(builder, stringArgument);
                        Class<?> partialBuilderClass = partialBuilder.getClass();
                        String intMethodName = StringDecoder.decryptBytesMasked(new byte[]{}, -11703851, -1265340163, -924710554);
                        Class<?>[] intParameter = new Class<?>[Integer.parseInt(StringDecoder.decryptBytesHashed(-577548025, 1635541291, new byte[]{})) > 0 ? 1
                                : 0];
                        intParameter[Integer.parseInt(StringDecoder.decryptBytesShifted(1888130806, new byte[]{}, 546993278)) > 1 ? 1 : 0] = int.class;
                        Method intArgMethod = partialBuilderClass.getMethod(intMethodName, intParameter);
                        Object[] intArgument = new Object[Integer.parseInt(StringDecoder.decryptBytesHashed(-577548025, 1635541291, new byte[]{})) > 0 ? 1
                                : 0];
                        // Written straight to index 0, so the argument array must have been sized
                        // 1.
                        intArgument[0] = value;
                        StringBuilder fullBuilder = (StringBuilder) intArgMethod.invoke(partialBuilder, intArgument);
                        String timerText = (String) fullBuilder.getClass()
                                .getMethod(StringDecoder.decryptBytesFolded(-1436233464, -333545126, 734755586,
                                        new byte[]{})).invoke(fullBuilder);
                        // The view's text is replaced through a reflected method taking a
                        // CharSequence, so each update overwrites the previous one.
                        view.getClass()
                                .getMethod(StringDecoder.decryptBytesHashed(91831958, 1589502589, new byte[]{}),
                                        CharSequence.class).invoke(view, timerText);
                    } catch (Throwable throwable) {
                        throw sneakyThrow(throwable);
                    }
                }

                @Override
                public Void doInBackground(Void... params) {
                    try {
                        while (!countdownCancelled && getRemainingSeconds(LogoutTimerDialog.this) > 0) {
                            try {
                                // Any exception from sleep, including interruption, is ignored, so
                                // that pass may be shorter but the loop keeps going.
                                Thread.sleep(1000L);
                            } catch (Exception e) {
                            }
                            int valueIndex = 1;
                            Integer[] progress = new Integer[Integer.parseInt(StringDecoder.decryptBytesHashed(-577548025, 1635541291,
                                    new byte[]{})) > 0 ? 1 : 0];
                            int progressIndex = Integer.parseInt(StringDecoder.decryptBytesShifted(1888130806, new byte[]{}, 546993278)) > 1 ? 1 : 0;
                            int seconds = getRemainingSeconds(LogoutTimerDialog.this);
                            Class<?> targetClass = Class.forName(StringDecoder.decryptBytesBalanced(-1879300290, 417072802,
                                    new byte[]{}, -1079580206));
                            String targetMethodName = StringDecoder.decryptBytesHashed(-382049862, -1434751144, new byte[]{});
                            Class<?>[] intParameter = new Class<?>[Integer.parseInt(StringDecoder.decryptBytesHashed(-577548025, 1635541291, new byte[]{})) > 0
                                    ? 1 : 0];
                            intParameter[Integer.parseInt(StringDecoder.decryptBytesShifted(1888130806, new byte[]{}, 546993278)) > 1 ? 1 : 0] = int.class;
                            Method targetMethod = targetClass.getMethod(targetMethodName, intParameter);
                            Object[] intArgument = new Object[Integer.parseInt(StringDecoder.decryptBytesHashed(-577548025, 1635541291, new byte[]{})) > 0
                                    ? 1 : 0];
                            if (Integer.parseInt(StringDecoder.decryptBytesShifted(1888130806, new byte[]{}, 546993278)) <= 1) {
                                valueIndex = 0;
                            }
                            intArgument[valueIndex] = seconds;
                            // invoke is called with a null receiver, so the target method must be
                            // static; an instance method would throw NullPointerException.
                            progress[progressIndex] = (Integer) targetMethod.invoke(null, intArgument);
                            publishProgress(progress);
                            // The decrement follows publishing, so each published value derives
                            // from the count before that pass's decrement.
                            decrementRemainingSeconds(LogoutTimerDialog.this);
                        }
                        return null;
                    } catch (Throwable throwable) {
                        throw sneakyThrow(throwable);
                    }
                }

                @Override
                public void onPostExecute(Void aVoid) {
                    super.onPostExecute(aVoid);
                    // Runs on the UI thread after the loop ends. It logs out only when no button
                    // cancelled the countdown and the count reached zero, then always calls
                    // dismiss(), so after a button press dismiss() runs a second time.
                    if (!countdownCancelled && getRemainingSeconds(LogoutTimerDialog.this) <= 0) {
                        performLogout(LogoutTimerDialog.this,
                                Integer.parseInt(StringDecoder.decryptBytesHashed(-577548025, 1635541291, new byte[]{})) > 0);
                    }
                    dismiss();
                }
            };

            Class<?> javaMethodTimerTasKe = timerTask.getClass();
            // The method is looked up with one Object[] parameter, the erased form of AsyncTask's
            // varargs Params type. The empty Void array is wrapped in an outer Object[] so invoke
            // passes it as that single array argument instead of spreading it.
            Method executeMethod = javaMethodTimerTasKe.getMethod(StringDecoder.decryptBytesOfLayered(new byte[]{}, 52448837, 634034886, 663483236, 1972600349), new Class[]{Object[].class});
            executeMethod.invoke(timerTask, new Object[]{new Void[0]});
        } catch (Throwable throwable) {
            // Any reflection or runtime failure while starting the countdown propagates unchanged
            // to the caller of show().
            throw sneakyThrow(throwable);
        }
    }
}
