/*
 * Runs a pattern lock dialog that takes one drawn pattern or several, depending on mode, and
 * passes each accepted entry to an ICallBack supplied by the caller. The caller stores mode,
 * header text and two flag strings with setup, then calls showMode; the first show creates the
 * dialog, and onCreate picks a layout from the stored mode and binds the views. Each finished
 * pattern reaches patternCallBack, which checks its size and uses retryCount to decide whether it
 * is a first entry, a confirmation or a final comparison, then returns a code to PatternLockView.
 * The back key, handleBackStep and handleResult move the same retryCount back or forward, and the
 * login option views pass a chosen login type to the callback. Most view and string calls look up
 * their method by a name from StringDecoder through reflection, and sneakyThrow rethrows their
 * checked exceptions unchanged.
 */
package com.solnoren.starpush.view.pattern;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solnoren.kbbank.base.util.SHA256;
import com.solnoren.kbbank.util.PrefUtil;
import com.solnoren.kbbank.view.HandMainActivity;
import com.solnoren.starpush.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import unnamed.StringDecoder;

public class PatternAuthDialog extends Dialog {

    /**
     * Set only on the path through the two-argument constructor, which the one-argument
     * constructor also takes. buildKey, matchesText, the auto setting click handler,
     * updateFidoLoginText and updateStepLabel read it.
     */
    public Context context;

    public static final int STAGE_FIRST = 0;
    public static final int STAGE_SECOND = 1;
    public static final int STAGE_THIRD = 2;
    public static final int STEP_INIT = 0;
    public static final int STEP_CONFIRM = 1;
    public static final int STEP_DONE = 2;

    /**
     * Stays -1 until setup or showMode assigns it. getLayoutId, updateStepsForMode,
     * onPatternEntered, handleBackStep and onBackPressed each branch on it, and the code tests the
     * values 1 through 6 explicitly.
     */
    public int mode = -1;
    /**
     * Holds the raw value of an earlier entry, not a hash. A later entry in modes 1, 4 and 6, or
     * the third entry in mode 2, must compare equal to it.
     */
    public String firstPattern = StringDecoder.decryptBytesHashed(-935341286, 1065916884, new byte[0]);
    /**
     * In mode 2, holds the SHA256.hash of buildKey(first entry). The second entry is hashed the
     * same way and compared with it.
     */
    public String confirmPattern = StringDecoder.decryptBytesHashed(-935341286, 1065916884, new byte[0]);
    /**
     * Counts the entries accepted so far within the current mode. onPatternEntered moves it
     * forward, handleResult can set it for mode 2, onBackPressed decrements it, and showMode and
     * each successful confirmation reset it.
     */
    public int retryCount = 0;
    /**
     * Sent along with every onPatternSubmitWithKey call. The two buttons of the auto setting
     * confirm dialog each replace it with a different StringDecoder value, so later single-entry
     * submissions carry the user's choice.
     */
    public String pinKey = StringDecoder.decryptBytesHashed(1215428535, -430733940, new byte[]{});
    /**
     * Header text. initPattern and setHeaderText show it, and updateStepLabel reads it back from
     * headerTitle as the third format argument.
     */
    public String descText;
    /**
     * Null skips the flag comparison in updateLocusVisibility; otherwise the comparison decides
     * which rule sets PatternLockView's trace hiding.
     */
    public String storedPattern;
    /**
     * Null, or a failed comparison with the flag string, makes updateFidoLoginText use the fixed
     * FIDO text; a match lets a threshold test choose the text resource.
     */
    public String fidoPayload;

    public TextView headerTitle;

    public ImageButton backButton;

    /**
     * Container whose accessibility text is rebuilt by updateStepLabel. initViews may hide it when
     * lockTimeout is at most 500.
     */
    public View stepGroup;

    /**
     * Any of these three images can be null, and most writes check for that. updateStepIndicator,
     * however, reads step2Image's visibility with no null check, so layouts that reach it need
     * that view.
     */
    public ImageView step1Image;
    public ImageView step2Image;
    public ImageView step3Image;

    /**
     * Receives patternCallBack in initViews. The rest of the dialog drives it only through init,
     * reset, passwordClear, setPtnLocusHidden and onSetFinishState.
     */
    public PatternLockView patternLockView;

    public TextView stateText;

    public TextView extraText;

    /**
     * rePatternButton and the layouts below it are looked up inside a try block in initViews and
     * stay null in layouts without them.
     */
    public TextView rePatternButton;

    public LinearLayout pinLoginLayout;

    public LinearLayout fidoLoginLayout;

    public TextView fidoLoginText;

    public LinearLayout autoSettingLayout;

    /**
     * May be null. Every use checks it; without a callback, submissions fall through to returning
     * 1 and onBackPressed falls back to the default Dialog behaviour.
     */
    public ICallBack callBack;

    /**
     * Read only in initViews, which runs once in onCreate, so it must be set before the first
     * show. The default -1 passes the "at most 500" test there.
     */
    public int lockTimeout = -1;

    /**
     * Goes through the themed constructor so that the context field is filled.
     */
    public PatternAuthDialog(Context context) {
        this(context, R.style.PopupTheme);
    }

    public PatternAuthDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    /**
     * Forwards the cancel settings straight to Dialog and does not assign the context field.
     */
    public PatternAuthDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public void setLockTimeout(int lockTimeout) {
        this.lockTimeout = lockTimeout;
    }

    /**
     * Called by onCreate. showMode assigns mode only after super.show, so on the first show the
     * layout follows the mode given to setup. The mode is compared with 3 or 2, depending on a
     * StringDecoder number; a match picks between two layouts by a second threshold test, and
     * otherwise a third test may select the phone input layout. When none of these apply,
     * expand_button remains.
     */
    public int getLayoutId() {
        int layoutId = R.layout.expand_button;
        if (mode == (Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{}, 314580748, 694677397)) > 2 ? 3 : 2)) {
            layoutId = Integer.parseInt(StringDecoder.decryptBytesFolded(-2112639507, 207711103, -514771066, new byte[]{})) > 2131427367
                    ? R.layout.dialog_pattern_auth_login_phone_default : R.layout.custom_dialog;
        } else if (Integer.parseInt(StringDecoder.decryptBytesLayered(212118634, -814815517, new byte[]{}, -1365555531)) <= 2131427370) {
            layoutId = R.layout.dialog_pattern_input_phone;
        }
        return layoutId;
    }

    /**
     * Only stores the values, so it must come before the first show, since onCreate reads mode and
     * descText. The layout is fixed once the dialog has been created.
     */
    public void setup(int mode, String descText, String storedPattern, String fidoPayload) {
        this.mode = mode;
        this.descText = descText;
        this.storedPattern = storedPattern;
        this.fidoPayload = fidoPayload;
    }

    public int getCurrentMode() {
        return mode;
    }

    /**
     * Builds the string that mode 2 hashes. It reads a preference value stored under a key from
     * StringDecoder, passes that value and then patternKey, one after the other, to a
     * String-taking StringBuilder method looked up by name, and returns the String from a final
     * no-argument call. A missing preference or a failed lookup surfaces as one of the declared
     * reflection exceptions or as a runtime exception.
     */
    public String buildKey(String patternKey) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        String deviceId = PrefUtil.getInstance(this.context).getString(StringDecoder.decryptBytesLayered(-1382444167, 700049449, new byte[]{}, -1542823236));
        StringBuilder sb = new StringBuilder();
        Class sbClass = sb.getClass();
        String appendName = StringDecoder.decryptBytesMixed(1955259768, -328931497, new byte[]{}, -1516556039, 742335435);
        // Both the array length and the slot come from StringDecoder numbers. The lookup works
        // only when they give length 1 and slot 0; any other pair throws
        // ArrayIndexOutOfBoundsException here or makes getMethod fail.
        Class[] types = new Class[Integer.parseInt(StringDecoder.decryptBytesHashed(-1439779386, 2086181095, new byte[]{})) > 0 ? 1 : 0];
        types[Integer.parseInt(StringDecoder.decryptBytesMixed(-60234139, -515467306, new byte[]{}, 1012221523, -329292907)) > 1 ? 1 : 0] = String.class;
        Method append = sbClass.getMethod(appendName, types);
        Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesHashed(-1439779386, 2086181095, new byte[]{})) > 0 ? 1 : 0];
        args[Integer.parseInt(StringDecoder.decryptBytesMixed(-60234139, -515467306, new byte[]{}, 1012221523, -329292907)) > 1 ? 1 : 0] = deviceId;
        // The cast requires the invoked method to return a StringBuilder; the second call is then
        // looked up on that returned object rather than on sb.
        StringBuilder withDeviceId = (StringBuilder) append.invoke(sb, args);
        Class withDeviceIdClass = withDeviceId.getClass();
        String appendName1 = StringDecoder.decryptBytesMixed(1955259768, -328931497, new byte[]{}, -1516556039, 742335435);
        Class[] types1 = new Class[Integer.parseInt(StringDecoder.decryptBytesHashed(-1439779386, 2086181095, new byte[]{})) > 0 ? 1 : 0];
        types1[Integer.parseInt(StringDecoder.decryptBytesMixed(-60234139, -515467306, new byte[]{}, 1012221523, -329292907)) > 1 ? 1 : 0] = String.class;
        Method append1 = withDeviceIdClass.getMethod(appendName1, types1);
        Object[] args1 = new Object[Integer.parseInt(StringDecoder.decryptBytesHashed(-1439779386, 2086181095, new byte[]{})) > 0 ? 1 : 0];
        args1[Integer.parseInt(StringDecoder.decryptBytesMixed(-60234139, -515467306, new byte[]{}, 1012221523, -329292907)) > 1 ? 1 : 0] = patternKey;
        StringBuilder withPattern = (StringBuilder) append1.invoke(withDeviceId, args1);
        // For the final no-argument call the array length must come out as 0, because a
        // one-element array of null types or arguments would not match a method without
        // parameters.
        return (String) withPattern.getClass()
                .getMethod(StringDecoder.decryptBytesShifted(-1715537960, new byte[]{}, -1966108166),
                        new Class[Integer.parseInt(StringDecoder.decryptBytesMixed(-60234139, -515467306, new byte[]{}, 1012221523, -329292907)) > 1 ? 1 : 0])
                .invoke(withPattern,
                        new Object[Integer.parseInt(StringDecoder.decryptBytesMixed(-60234139, -515467306, new byte[]{}, 1012221523, -329292907)) <= 1 ? 0 : 1]);
    }

    /**
     * Public check of whether stateText currently shows the string resource expectedRes. It
     * fetches the resource through a Context method that takes an int, reads stateText's
     * CharSequence and converts it to a String through two no-argument calls, and returns the
     * Boolean from a String-taking method called on the expected text. A null stateText throws
     * NullPointerException.
     */
    public boolean matchesText(int expectedRes) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Context context = this.context;
        Class contextClass = context.getClass();
        String getStringName = StringDecoder.decryptBytesHashed(961698888, 1675349528, new byte[]{});
        Class[] types = new Class[Integer.parseInt(StringDecoder.decryptBytesHashed(-1439779386, 2086181095, new byte[]{})) > 0 ? 1 : 0];
        types[Integer.parseInt(StringDecoder.decryptBytesMixed(-60234139, -515467306, new byte[]{}, 1012221523, -329292907)) > 1 ? 1 : 0] = int.class;
        Method getString = contextClass.getMethod(getStringName, types);
        Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesHashed(-1439779386, 2086181095, new byte[]{})) > 0 ? 1 : 0];
        args[Integer.parseInt(StringDecoder.decryptBytesMixed(-60234139, -515467306, new byte[]{}, 1012221523, -329292907)) > 1 ? 1 : 0] = expectedRes;
        String expected = (String) getString.invoke(context, args);
        TextView stateText = this.stateText;
        CharSequence stateSequence = (CharSequence) stateText.getClass()
                .getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, -1185796477, 351520693, 448436111, 129938996),
                        new Class[Integer.parseInt(StringDecoder.decryptBytesMixed(-60234139, -515467306, new byte[]{}, 1012221523, -329292907)) > 1 ? 1 : 0])
                .invoke(stateText,
                        new Object[Integer.parseInt(StringDecoder.decryptBytesMixed(-60234139, -515467306, new byte[]{}, 1012221523, -329292907)) > 1 ? 1 : 0]);
        String actual = (String) stateSequence.getClass()
                .getMethod(StringDecoder.decryptBytesShifted(-1715537960, new byte[]{}, -1966108166),
                        new Class[Integer.parseInt(StringDecoder.decryptBytesMixed(-60234139, -515467306, new byte[]{}, 1012221523, -329292907)) > 1 ? 1 : 0])
                .invoke(stateSequence,
                        new Object[Integer.parseInt(StringDecoder.decryptBytesMixed(-60234139, -515467306, new byte[]{}, 1012221523, -329292907)) > 1 ? 1 : 0]);
        Class expectedClass = expected.getClass();
        String compareName = StringDecoder.decryptBytesMasked(new byte[]{}, -2069152821, 1734845408, -1998469594);
        Class[] types1 = new Class[Integer.parseInt(StringDecoder.decryptBytesHashed(-1439779386, 2086181095, new byte[]{})) > 0 ? 1 : 0];
        types1[Integer.parseInt(StringDecoder.decryptBytesMixed(-60234139, -515467306, new byte[]{}, 1012221523, -329292907)) > 1 ? 1 : 0] = String.class;
        return (Boolean) expectedClass.getMethod(compareName, types1).invoke(expected, actual);
    }

    // Steps back one input stage and restores the matching guide text and step indicator.
    private void handleBackStep(int currentStage) {
        // Called only from onBackPressed, after retryCount has been decremented, with the new
        // count as currentStage. It restores the prompt and step images that belong to that count;
        // any reflection failure is rethrown unchecked.
        try {
            int mode = this.mode;
            int setLeastRes = R.string.ptn_input_desc_type_enter_pattern_set_least_6digits_to_12digits;
            // This mode test compares with 1 or 0, depending on a StringDecoder number, and the
            // same pattern recurs below: each mode or stage literal is picked by a threshold test
            // on such a number.
            if (mode == (Integer.parseInt(StringDecoder.decryptBytesHashed(-1439779386, 2086181095, new byte[]{119})) > 0 ? 1 : 0)) {
                setStateText(Integer.parseInt(StringDecoder.decryptBytesMixed(999555538, 1851655440, new byte[]{}, -103911280, -347153284)) <= 2131494456
                        ? R.string.ptn_input_desc_type_enter_pattern_register_set_least_6digits_to_12digits : setLeastRes);
                updateStepIndicator(Integer.parseInt(StringDecoder.decryptBytesHashed(-1439779386, 2086181095, new byte[]{})) <= 0 ? 0 : 1);
            } else {
                // Modes that pass this test and the mode 6 test reach the branch at the bottom,
                // where only stage 0 changes the screen.
                if (this.mode != (Integer.parseInt(StringDecoder.decryptBytesScrambled(965886117, new byte[]{-100}, 1929634945, 186820919)) > 5 ? 5 : 4)) {
                    int mode1 = this.mode;
                    if (mode1 != 6) {
                        // The mode 2 branch: stage 0 returns to the prompt for the current
                        // pattern, and stage 1 returns to the prompt for a new pattern.
                        if (mode1 == (Integer.parseInt(StringDecoder.decryptBytesSpread(-1366066709, 1842355316, -439127186, -1137975697, new byte[]{})) > 3 ? 3 : 2)) {
                            if (currentStage == 0) {
                                setStateText(Integer.parseInt(StringDecoder.decryptBytesTwisted(-473896659, 263251212, 885787334, new byte[]{}, -1360467030)) <= 2131494453
                                        ? R.string.ptn_input_desc_enter_current_pattern
                                        : R.string.ptn_input_desc_re_confirm);
                                updateStepIndicator(Integer.parseInt(StringDecoder.decryptBytesHashed(-1439779386, 2086181095, new byte[]{})) > 0 ? 1 : 0);
                            } else if (currentStage == (Integer.parseInt(StringDecoder.decryptBytesHashed(-1439779386, 2086181095, new byte[]{})) > 0 ? 1 : 0)) {
                                setStateText(R.string.ptn_input_desc_type_enter_pattern_change_set_least_6digits_to_12digits);
                                updateStepIndicator(2);
                            }
                            // Runs after the stage-specific indicator call, so the indicator ends
                            // on currentStage + 1. For example, stage 0 finishes at 1 and stage 1
                            // at 2, even when the stage 0 branch has already set something else.
                            updateStepIndicator(currentStage + 1);
                            return;
                        }
                        int mode2 = this.mode;
                        // Modes 3 and 5 change nothing here; every other mode in this path
                        // restores the generic prompt and shows all three step images.
                        if (mode2 != 3 && mode2 != 5) {
                            setStateText(R.string.ptn_input_desc_type_please_enter_pattern);
                            if (step1Image != null)
                                step1Image.getClass().getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, -420925862, -1125191469, -20577031, 1175951583), int.class).invoke(step1Image, View.VISIBLE);
                            if (step2Image != null)
                                step2Image.getClass().getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, -420925862, -1125191469, -20577031, 1175951583), int.class).invoke(step2Image, View.VISIBLE);
                            if (step3Image != null)
                                step3Image.getClass().getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, -420925862, -1125191469, -20577031, 1175951583), int.class).invoke(step3Image, View.VISIBLE);
                        }
                        return;
                    }
                }
                // A back step to any stage other than 0 leaves the text and indicator as they are
                // in these modes.
                if (currentStage == 0) {
                    updateStepIndicator(Integer.parseInt(StringDecoder.decryptBytesSpread(-1366066709, 1842355316, -439127186, -1137975697, new byte[]{})) > 1 ? 2 : 1);
                    setStateText(Integer.parseInt(StringDecoder.decryptBytesTwisted(-307671430, 528095311, 234357955, new byte[]{}, 1055091428)) > 2131494457
                            ? R.string.ptn_input_desc_type_please_enter_pattern
                            : setLeastRes);
                }
            }
        } catch (Throwable thrown) {
            // Keeps the original exception type while letting this method omit throws clauses.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The header back button calls onBackPressed, so it walks back through steps exactly as the
     * system back key does.
     */
    private View.OnClickListener backClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onBackPressed();
        }
    };

    /**
     * The value each method returns tells PatternLockView how the entry ended. Every rejection
     * sets error text, calls setFinishState and returns a code, and the final return 1 covers
     * accepted entries that need no callback result.
     */
    public PatternLockView.CallBack patternCallBack = new PatternLockView.CallBack() {
        @Override
        public int onPatternEntered(PatternLockView.Password pw) throws ClassNotFoundException, IllegalAccessException,
                NoSuchMethodException, InvocationTargetException {
            // Pattern shorter than 6 points on the first input
            if (retryCount == 0) {
                String entered = pw.value;
                // Compares an Integer from a no-argument method on the entered value with 6. Both
                // the method and the array sizes come from StringDecoder values, so a length-0
                // array is needed for the lookup to match.
                if (((Integer) entered.getClass()
                        .getMethod(StringDecoder.decryptBytesTwisted(-2022768980, -1003642992, -2108084571, new byte[]{}, -704209658),
                                new Class[Integer.parseInt(StringDecoder.decryptBytesHashed(1767021418, -1276593121, new byte[]{})) > 1 ? 1 : 0])
                        .invoke(entered,
                                new Object[Integer.parseInt(StringDecoder.decryptBytesHashed(1767021418, -1276593121, new byte[]{})) > 1 ? 1 : 0]))
                        .intValue() < 6) {
                    // On the first entry the message depends on whether mode matches 3 or 4, and
                    // both the finish state (3 or 2) and the returned code (2 or 1) come from the
                    // same kind of threshold test.
                    if (mode == (Integer.parseInt(StringDecoder.decryptBytesShifted(1147027130, new byte[]{}, -2084496164)) <= 4 ? 3 : 4)) {
                        setStateText(Integer.parseInt(StringDecoder.decryptBytesShifted(-318036010, new byte[]{}, -770125049)) > 2131494438
                                ? R.string.ptn_auth_error_msg_type_use_the_same_pattern : R.string.ptn_auth_error_msg_type_not_match);
                    } else {
                        setStateText(Integer.parseInt(StringDecoder.decryptBytesFolded(721581652, -122223276, -589942003, new byte[]{})) > 2131494437
                                ? R.string.ptn_auth_error_msg_type_not_match : R.string.ptn_auth_error_msg_type_less_than_6digits);
                    }
                    setFinishState(Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1069033098, 1042835981, 334082511, -1173389224)) > 3 ? 3 : 2);
                    return Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1069033098, 1042835981, 334082511, -1173389224)) > 1 ? 2 : 1;
                }
            }

            // Pattern shorter than 6 points on any later input
            String entered = pw.value;
            // Applied on every entry, including the first when the check above let it through, so
            // a short pattern never reaches any mode branch below.
            if (((Integer) entered.getClass()
                    .getMethod(StringDecoder.decryptBytesTwisted(-2022768980, -1003642992, -2108084571, new byte[]{}, -704209658),
                            new Class[Integer.parseInt(StringDecoder.decryptBytesHashed(1767021418, -1276593121, new byte[]{})) > 1 ? 1 : 0])
                    .invoke(entered,
                            new Object[Integer.parseInt(StringDecoder.decryptBytesHashed(1767021418, -1276593121, new byte[]{})) > 1 ? 1 : 0]))
                    .intValue() < 6) {
                // Unlike the first-entry check, this rejection always uses finish state 2 and
                // returns 2.
                setStateText(Integer.parseInt(StringDecoder.decryptBytesFolded(721581652, -122223276, -589942003, new byte[]{})) > 2131494435
                        ? R.string.ptn_auth_error_msg_type_less_than_6digits : R.string.protect_fishing_personal_button);
                setFinishState(2);
                return 2;
            }

            // Mode 2 takes up to three entries. Entry 0 is hashed and sent with first=true.
            // handleResult then moves retryCount to 1 for a new pattern, which must differ from
            // the stored hash. Entry 2 must equal entry 1 exactly.
            if (mode == 2) {
                if (retryCount == 0) {
                    if (callBack != null) {
                        // If callBack is null, this step stores nothing and retryCount stays 0, so
                        // the next entry is treated as a first entry again.
                        String patternKey = buildKey(pw.value);
                        confirmPattern = SHA256.hash((byte[]) patternKey.getClass().getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, 802268145, -876655819, -1903487813, -796799754)).invoke(patternKey));
                        // The callback's code is returned unchanged. Afterwards the caller is
                        // expected to call handleResult, which is the only code shown that moves
                        // mode 2 to retryCount 1.
                        int result = callBack.onPatternSubmit(mode, true, pw.value);
                        patternLockView.passwordClear();
                        return result;
                    }
                } else if (retryCount == 1) {
                    String patternKey = buildKey(pw.value);
                    String confirmKey = confirmPattern;
                    String enteredKey = SHA256.hash((byte[]) patternKey.getClass().getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, 802268145, -876655819, -1903487813, -796799754)).invoke(patternKey));
                    // Rejection here happens when the reflected Object-taking call on the stored
                    // hash returns true. retryCount stays 1, so the user can simply draw again.
                    if ((Boolean) confirmKey.getClass().getMethod(StringDecoder.decryptBytesTwisted(-2012109511, -1512438664, 609626688, new byte[]{}, 666195520), Object.class).invoke(confirmKey, enteredKey)) {
                        showStateMessage(R.string.ptn_auth_error_msg_type_use_the_same_pattern);
                        setFinishState(2);
                        return 2;
                    }
                    showStateMessage(R.string.ptn_input_desc_re_confirm);
                    updateStepIndicator(3);
                    // Stores the raw entry, not the hash, because the third entry is compared with
                    // it directly.
                    firstPattern = pw.value;
                    retryCount = 2;
                    // reset is called with the mode, unlike the no-argument reset used by
                    // handleResult.
                    patternLockView.reset(mode);
                } else if (retryCount == 2) {
                    String first = firstPattern;
                    String again = pw.value;
                    // A mismatch keeps retryCount at 2, so each later attempt is compared with the
                    // same stored entry until one matches or the user goes back.
                    if (!(Boolean) first.getClass().getMethod(StringDecoder.decryptBytesTwisted(-2012109511, -1512438664, 609626688, new byte[]{}, 666195520), Object.class).invoke(first, again)) {
                        showStateMessage(R.string.ptn_auth_error_msg_type_not_match);
                        setFinishState(2);
                        return 2;
                    }
                    // The count is reset before the callback runs, so a callback that reopens
                    // input starts from the first step.
                    retryCount = 0;
                    if (callBack != null) {
                        callBack.onPatternSubmit(mode, false, pw.value);
                        patternLockView.passwordClear();
                        return 1;
                    }
                }
            } else if (mode != 1 && mode != 4 && mode != 6) {
                if (callBack != null) {
                    int result = callBack.onPatternSubmitWithKey(mode, false, pw.value, pinKey);
                    patternLockView.passwordClear();
                    return result;
                }
            } else {
                // Modes 1, 4 and 6 ask for the same pattern twice. The first entry is stored and
                // the view reset, and the indicator moves to 2 for mode 1 and to 3 for modes 4 and
                // 6.
                if (retryCount == 0) {
                    retryCount++;
                    firstPattern = pw.value;
                    patternLockView.reset(mode);
                    showStateMessage(R.string.ptn_input_desc_re_confirm);
                    if (mode == 1) {
                        updateStepIndicator(2);
                    } else if (mode == 4 || mode == 6) {
                        updateStepIndicator(3);
                    }
                } else {
                    String first = firstPattern;
                    String again = pw.value;
                    // On a mismatch retryCount stays 1, so later attempts keep being compared with
                    // the first entry. Going back through onBackPressed is the way to choose a new
                    // one.
                    if (!(Boolean) first.getClass().getMethod(StringDecoder.decryptBytesTwisted(-2012109511, -1512438664, 609626688, new byte[]{}, 666195520), Object.class).invoke(first, again)) {
                        showStateMessage(R.string.ptn_auth_error_msg_type_not_match);
                        setFinishState(2);
                        return 2;
                    }
                    retryCount = 0;
                    // The callback's return value is ignored in this branch, and the method
                    // returns 1 whether or not a callback is set.
                    if (callBack != null) {
                        callBack.onPatternSubmit(mode, false, pw.value);
                        patternLockView.passwordClear();
                    }
                }
            }
            return 1;
        }

        private void showStateMessage(int strRes) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            setStateText(strRes);
        }

        // Chooses between two shake animations from the last drawn points. Null input, a null
        // point list or too few points keep the sideways shake.
        @Override
        public void onPatternShake(PatternLockView.Password pw) throws ClassNotFoundException, IllegalAccessException,
                NoSuchMethodException, InvocationTargetException {
            int shakeId = R.anim.anim_ptn_shake_left_and_right;

            if (pw != null) {
                Integer.parseInt(StringDecoder.decryptBytesHashed(1767021418, -1276593121, new byte[]{}));
                List<Integer> points = pw.getPoints();
                // The size is read through a no-argument list method, and its minimum is 2 or 1
                // depending on a StringDecoder number.
                if (points != null && ((Integer) points.getClass()
                        .getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, -982515552, 1427422256),
                                new Class[Integer.parseInt(StringDecoder.decryptBytesHashed(1767021418, -1276593121, new byte[]{})) > 1 ? 1 : 0])
                        .invoke(points,
                                new Object[Integer.parseInt(StringDecoder.decryptBytesHashed(1767021418, -1276593121, new byte[]{})) > 1 ? 1 : 0]))
                        .intValue() >= (Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1069033098, 1042835981, 334082511, -1173389224)) > 1 ? 2 : 1)) {
                    // The first point is read at index 0 or 1, depending on a StringDecoder
                    // number, and the second always at index 1, each unwrapped to an int by a
                    // no-argument method.
                    int firstIndex = Integer.parseInt(StringDecoder.decryptBytesHashed(1767021418, -1276593121, new byte[]{})) > 1 ? 1 : 0;
                    Class listClass = points.getClass();
                    String getName = StringDecoder.decryptBytesLayered(1971484045, 167014787, new byte[]{}, 2046916681);
                    Class[] types = new Class[Integer.parseInt(StringDecoder.decryptBytesFolded(1887287814, 1315885797, -375869944, new byte[]{})) > 0 ? 1 : 0];
                    types[Integer.parseInt(StringDecoder.decryptBytesHashed(1767021418, -1276593121, new byte[]{})) > 1 ? 1 : 0] = int.class;
                    Method get = listClass.getMethod(getName, types);
                    Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesFolded(1887287814, 1315885797, -375869944, new byte[]{})) > 0 ? 1 : 0];
                    args[Integer.parseInt(StringDecoder.decryptBytesHashed(1767021418, -1276593121, new byte[]{})) > 1 ? 1 : 0] = firstIndex;
                    Integer firstGroup = (Integer) get.invoke(points, args);
                    int curr = (Integer) firstGroup.getClass()
                            .getMethod(StringDecoder.decryptBytesShifted(-1905904154, new byte[]{}, 1837535836),
                                    new Class[Integer.parseInt(StringDecoder.decryptBytesHashed(1767021418, -1276593121, new byte[]{})) > 1 ? 1 : 0])
                            .invoke(firstGroup);
                    Integer secondGroup = (Integer) points.getClass()
                            .getMethod(StringDecoder.decryptBytesLayered(1971484045, 167014787, new byte[]{}, 2046916681), int.class)
                            .invoke(points, 1);
                    int prev = (Integer) secondGroup.getClass()
                            .getMethod(StringDecoder.decryptBytesShifted(-1905904154, new byte[]{}, 1837535836)).invoke(secondGroup);

                    // Points in the same row shake sideways, otherwise up and down
                    boolean sameRow = ((curr == 0 || curr == 1 || curr == 2) && (prev == 0 || prev == 1 || prev == 2))
                            || ((curr == 3 || curr == 4 || curr == 5) && (prev == 3 || prev == 4 || prev == 5))
                            || ((curr == 6 || curr == 7 || curr == 8) && (prev == 6 || prev == 7 || prev == 8))
                            || ((curr == 9 || curr == 10 || curr == 11) && (prev == 9 || prev == 10 || prev == 11));
                    if (!sameRow) {
                        shakeId = R.anim.anim_ptn_shake_up_and_down;
                    }
                }
            }

            // Loads a class by a StringDecoder name and calls its static method that takes a
            // Context and a resource id; the result must be an Animation or the cast below throws.
            Object anim = Class.forName(StringDecoder.decryptBytesRotated(new byte[]{}, -1203173436, -1937777885))
                    .getMethod(StringDecoder.decryptBytesShifted(-187076255, new byte[]{}, 1515480259), Context.class, int.class)
                    .invoke(null, getContext(), shakeId);
            patternLockView.startAnimation((Animation) anim);
        }
    };

    /**
     * The view id is read from the clicked view through a no-argument Integer method and compared
     * with four ids. Any other view is ignored, and failures are rethrown unchecked.
     */
    public View.OnClickListener buttonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                switch ((Integer) v.getClass()
                        .getMethod(StringDecoder.decryptBytesMixed(-317120136, 1278588312, new byte[]{}, -1369732722, -590486469),
                                new Class[Integer.parseInt(StringDecoder.decryptBytesChained(2028369132, new byte[]{}, 256991921, 1479310847, -1523751834)) > 1 ? 1 : 0])
                        .invoke(v,
                                new Object[Integer.parseInt(StringDecoder.decryptBytesChained(2028369132, new byte[]{}, 256991921, 1479310847, -1523751834)) > 1 ? 1 : 0])) {
                    case R.id.btn_re_pattern:
                        if (callBack != null) {
                            // Each login button passes a type to onLoginType; the three values
                            // come from threshold tests on StringDecoder numbers, not from fixed
                            // literals.
                            callBack.onLoginType(Integer.parseInt(StringDecoder.decryptBytesChained(2028369132, new byte[]{}, 256991921, 1479310847, -1523751834)) > 1 ? 1 : 0);
                        }
                        break;
                    case R.id.btn_pin_login:
                        if (callBack != null) {
                            callBack.onLoginType(Integer.parseInt(StringDecoder.decryptBytesFolded(683566181, -131721879, 555086613, new byte[]{})) > 0 ? 1 : 0);
                        }
                        break;
                    case R.id.btn_fido_login:
                        if (callBack != null) {
                            callBack.onLoginType(Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{}, 1825995653, 18098922)) > 3 ? 3 : 2);
                        }
                        break;
                    case R.id.auto_setting_page:
                        // This cast requires the dialog's context to be a HandMainActivity; any
                        // other context throws ClassCastException when this view is tapped.
                        HandMainActivity activity = (HandMainActivity) context;
                        Context ctx = context;
                        // The question text is one of two resources chosen by a threshold test,
                        // and the confirm and cancel labels are fetched through the same Context
                        // method with R.string.confirm and R.string.cancel.
                        int descRes = Integer.parseInt(StringDecoder.decryptBytesMixed(-1329207169, 788501286, new byte[]{}, -2078164561, -1751518749)) > 2131494445
                                ? R.string.ptn_auto_setting_desc : R.string.ptn_auth_re_reg_desc;
                        Class ctxClass = ctx.getClass();
                        String getStringName = StringDecoder.decryptBytesChained(1094219021, new byte[]{}, 1420886274, 471016619, -1645381022);
                        Class[] types = new Class[Integer.parseInt(StringDecoder.decryptBytesFolded(683566181, -131721879, 555086613, new byte[]{})) > 0 ? 1 : 0];
                        types[Integer.parseInt(StringDecoder.decryptBytesChained(2028369132, new byte[]{}, 256991921, 1479310847, -1523751834)) > 1 ? 1 : 0] = int.class;
                        Method getString = ctxClass.getMethod(getStringName, types);
                        Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesFolded(683566181, -131721879, 555086613, new byte[]{})) > 0 ? 1 : 0];
                        args[Integer.parseInt(StringDecoder.decryptBytesChained(2028369132, new byte[]{}, 256991921, 1479310847, -1523751834)) > 1 ? 1 : 0] = descRes;
                        String text = (String) getString.invoke(ctx, args);
                        Context confirmContext = context;
                        String confirmText = (String) confirmContext.getClass()
                                .getMethod(StringDecoder.decryptBytesChained(1094219021, new byte[]{}, 1420886274, 471016619, -1645381022), int.class)
                                .invoke(confirmContext, R.string.confirm);
                        Context cancelContext = context;
                        activity.showConfirmDialog(text,
                                confirmText,
                                (String) cancelContext.getClass()
                                        .getMethod(StringDecoder.decryptBytesChained(1094219021, new byte[]{}, 1420886274, 471016619, -1645381022), int.class)
                                        .invoke(cancelContext, R.string.cancel),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        try {
                                            // Sets a new pinKey before calling a no-argument
                                            // method on the dialog, so the next single-entry
                                            // submission sends this value.
                                            pinKey = StringDecoder.decryptBytesChained(531036213, new byte[]{}, 954169278, -1783399779, 1491009285);
                                            dialog.getClass()
                                                    .getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, -217167207, -1587873588, 576500777, -37644298),
                                                            new Class[Integer.parseInt(StringDecoder.decryptBytesHashed(-577164828, -1944706787, new byte[]{})) > 1 ? 1 : 0])
                                                    .invoke(dialog,
                                                            new Object[Integer.parseInt(StringDecoder.decryptBytesHashed(-577164828, -1944706787, new byte[]{})) <= 1 ? 0 : 1]);
                                        } catch (Throwable thrown) {
                                            throw sneakyThrow(thrown);
                                        }
                                    }
                                },
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        try {
                                            // The cancel path also overwrites pinKey, with a
                                            // different StringDecoder value, before calling a
                                            // no-argument method on the dialog.
                                            pinKey = StringDecoder.decryptBytesFolded(524833312, 605211964, -2111835557, new byte[]{});
                                            dialog.getClass()
                                                    .getMethod(StringDecoder.decryptBytesShifted(-1448838577, new byte[]{}, 1348975731),
                                                            new Class[Integer.parseInt(StringDecoder.decryptBytesLayered(1829038433, 81058736, new byte[]{}, 305885702)) > 1 ? 1 : 0])
                                                    .invoke(dialog,
                                                            new Object[Integer.parseInt(StringDecoder.decryptBytesLayered(1829038433, 81058736, new byte[]{}, 305885702)) <= 1 ? 0 : 1]);
                                        } catch (Throwable thrown) {
                                            throw sneakyThrow(thrown);
                                        }
                                    }
                                });
                        break;
                    default:
                        break;
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }
    };

    /**
     * Binds views after setContentView. Each id is one of two candidates chosen by a threshold
     * test, so a candidate absent from the current layout leaves the field null.
     */
    private void initViews() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        headerTitle = findViewById(Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -828831467, -1290259346, 2126686887)) <= 2131231314 ? R.id.tvHeaderTitle : R.id.tvProgressBar);
        backButton = findViewById(Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{}, -368544367, -341240595)) <= 2131230814 ? R.id.btn_back : R.id.btn_certi_ars);

        stepGroup = findViewById(Integer.parseInt(StringDecoder.decryptBytesSpread(1471172755, -1164834022, -665259802, -446572730, new byte[]{})) <= 2131231329 ? R.id.view_grop_show_step : R.id.view_group_login_type);
        step1Image = findViewById(Integer.parseInt(StringDecoder.decryptBytesSpread(985068759, 1877432914, -1846666537, 4128394, new byte[]{})) > 2131230945 ? R.id.iv_step2 : R.id.iv_step1);
        step2Image = findViewById(Integer.parseInt(StringDecoder.decryptBytesChained(951368740, new byte[]{}, 1927221013, 5970537, -248984082)) > 2131230944 ? R.id.iv_step2 : R.id.iv_step1);
        step3Image = findViewById(Integer.parseInt(StringDecoder.decryptBytesChained(1475053361, new byte[]{}, -505317947, -1650249090, 125831953)) > 2131230945 ? R.id.iv_step3 : R.id.iv_step2);

        // The step group is hidden only when lockTimeout is at most 500 (the default -1 counts)
        // and the mode equals 3 or 4 as chosen by a StringDecoder number.
        if (lockTimeout <= 500 && mode == (Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{}, 314580748, 694677397)) <= 4 ? 3 : 4)) {
            View group = this.stepGroup;
            if (group != null) {
                Class groupClass = group.getClass();
                String visibilityName = StringDecoder.decryptBytesBlended(new byte[]{}, -420925862, -1125191469, -20577031, 1175951583);
                Class[] types = new Class[Integer.parseInt(StringDecoder.decryptBytesHashed(-1439779386, 2086181095, new byte[]{})) > 0 ? 1 : 0];
                types[Integer.parseInt(StringDecoder.decryptBytesMixed(-60234139, -515467306, new byte[]{}, 1012221523, -329292907)) > 1 ? 1 : 0] = int.class;
                Method setVisibility = groupClass.getMethod(visibilityName, types);
                Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesHashed(-1439779386, 2086181095, new byte[]{})) > 0 ? 1 : 0];
                // Unlike the other reflective calls, this slot is fixed at 0, so it needs an array
                // length of 1.
                args[0] = View.GONE;
                setVisibility.invoke(group, args);
            }
        }

        // These two lookups have no null handling: the reflective setter call below and
        // setCallBack need backButton and patternLockView in every layout.
        stateText = findViewById(R.id.tv_state);
        patternLockView = findViewById(R.id.view_pattern);

        backButton.getClass().getMethod(StringDecoder.decryptBytesMixed(-344979022, -204732772, new byte[]{}, 1205176214, -1833360757), View.OnClickListener.class).invoke(backButton, backClickListener);
        patternLockView.setCallBack(patternCallBack);

        // The login option views are not present in every layout
        try {
            TextView button = findViewById(R.id.btn_re_pattern);
            rePatternButton = button;
            button.setPaintFlags(button.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            pinLoginLayout = findViewById(R.id.btn_pin_login);
            fidoLoginLayout = findViewById(R.id.btn_fido_login);
            fidoLoginText = findViewById(R.id.tv_fido_login);
            autoSettingLayout = findViewById(R.id.auto_setting_page);

            autoSettingLayout.setOnClickListener(buttonClickListener);
            rePatternButton.setOnClickListener(buttonClickListener);
            pinLoginLayout.setOnClickListener(buttonClickListener);
            fidoLoginLayout.setOnClickListener(buttonClickListener);
        } catch (Exception e) {
        }
    }


    /**
     * Does nothing when headerTitle is null. Otherwise it passes text to two CharSequence-taking
     * methods in turn, found by their StringDecoder names, and a null text goes to both unchanged.
     */
    private void setHeaderText(String text) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        TextView title = this.headerTitle;
        if (title != null) {
            Class titleClass = title.getClass();
            String setTextName = StringDecoder.decryptBytesRotated(new byte[]{}, -562772776, 2103298166);
            Class[] types = new Class[Integer.parseInt(StringDecoder.decryptBytesHashed(-1439779386, 2086181095, new byte[]{})) > 0 ? 1 : 0];
            types[Integer.parseInt(StringDecoder.decryptBytesMixed(-60234139, -515467306, new byte[]{}, 1012221523, -329292907)) > 1 ? 1 : 0] = CharSequence.class;
            Method setText = titleClass.getMethod(setTextName, types);
            Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesHashed(-1439779386, 2086181095, new byte[]{})) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decryptBytesMixed(-60234139, -515467306, new byte[]{}, 1012221523, -329292907)) > 1 ? 1 : 0] = text;
            setText.invoke(title, args);
            TextView title1 = this.headerTitle;
            Class titleClass1 = title1.getClass();
            String descriptionName = StringDecoder.decryptBytesChained(-397844034, new byte[]{}, 570704115, -649372886, -2047730134);
            Class[] types1 = new Class[Integer.parseInt(StringDecoder.decryptBytesHashed(-1439779386, 2086181095, new byte[]{})) > 0 ? 1 : 0];
            types1[Integer.parseInt(StringDecoder.decryptBytesMixed(-60234139, -515467306, new byte[]{}, 1012221523, -329292907)) > 1 ? 1 : 0] = CharSequence.class;
            Method setDescription = titleClass1.getMethod(descriptionName, types1);
            Object[] args1 = new Object[Integer.parseInt(StringDecoder.decryptBytesHashed(-1439779386, 2086181095, new byte[]{})) > 0 ? 1 : 0];
            // This slot uses the reversed test form, so it agrees with the length test only when
            // both StringDecoder numbers give a single-slot array.
            args1[Integer.parseInt(StringDecoder.decryptBytesMixed(-60234139, -515467306, new byte[]{}, 1012221523, -329292907)) <= 1 ? 0 : 1] = text;
            setDescription.invoke(title1, args1);
        }
    }

    /**
     * Does nothing while stateText is null, for example before onCreate has bound the views.
     * Otherwise it calls an int-taking method of the TextView with the string resource id.
     */
    private void setStateText(int strRes) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        TextView state = this.stateText;
        if (state != null) {
            Class stateClass = state.getClass();
            String setTextName = StringDecoder.decryptBytesRotated(new byte[]{}, -562772776, 2103298166);
            Class[] types = new Class[Integer.parseInt(StringDecoder.decryptBytesHashed(-1439779386, 2086181095, new byte[]{})) > 0 ? 1 : 0];
            types[Integer.parseInt(StringDecoder.decryptBytesMixed(-60234139, -515467306, new byte[]{}, 1012221523, -329292907)) > 1 ? 1 : 0] = int.class;
            Method setText = stateClass.getMethod(setTextName, types);
            Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesHashed(-1439779386, 2086181095, new byte[]{})) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decryptBytesMixed(-60234139, -515467306, new byte[]{}, 1012221523, -329292907)) <= 1 ? 0 : 1] = strRes;
            setText.invoke(state, args);
        }
    }

    /**
     * Decides whether PatternLockView hides its drawn trace. With a non-null storedPattern that
     * compares true with a StringDecoder flag, hiding depends on one number being above 0; in
     * every other case, on another being above 1. A null lock view skips the update.
     */
    private void updateLocusVisibility() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        boolean hidden = false;
        PatternLockView lockView;
        if (this.storedPattern != null) {
            String flag = StringDecoder.decryptBytesMixed(2029252564, 347255423, new byte[]{}, -1428693713, 502239793);
            String stored = this.storedPattern;
            Class flagClass = flag.getClass();
            String compareName = StringDecoder.decryptBytesMasked(new byte[]{}, -2069152821, 1734845408, -1998469594);
            Class[] types = new Class[Integer.parseInt(StringDecoder.decryptBytesHashed(-1439779386, 2086181095, new byte[]{})) > 0 ? 1 : 0];
            types[Integer.parseInt(StringDecoder.decryptBytesMixed(-60234139, -515467306, new byte[]{}, 1012221523, -329292907)) > 1 ? 1 : 0] = String.class;
            Method compare = flagClass.getMethod(compareName, types);
            Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesHashed(-1439779386, 2086181095, new byte[]{})) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decryptBytesMixed(-60234139, -515467306, new byte[]{}, 1012221523, -329292907)) > 1 ? 1 : 0] = stored;
            if ((Boolean) compare.invoke(flag, args)) {
                lockView = this.patternLockView;
                if (lockView != null) {
                    if (Integer.parseInt(StringDecoder.decryptBytesHashed(-1439779386, 2086181095, new byte[]{})) > 0) {
                        hidden = true;
                    }
                    lockView.setPtnLocusHidden(hidden);
                }
                // The return keeps the general rule below from overwriting the value just set when
                // the flag matched.
                return;
            }
        }

        lockView = this.patternLockView;
        if (lockView == null) {
            return;
        }
        if (Integer.parseInt(StringDecoder.decryptBytesMixed(-60234139, -515467306, new byte[]{}, 1012221523, -329292907)) > 1) {
            hidden = true;
        }
        lockView.setPtnLocusHidden(hidden);
    }

    /**
     * Sets the FIDO label and then its second CharSequence property. That property is the label's
     * current text followed by the R.string.acButton string; for example, label "Login" and button
     * text " button" give "Login button". A null fidoLoginText skips both steps.
     */
    private void updateFidoLoginText() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (this.fidoPayload != null) {
            String flag = StringDecoder.decryptBytesMixed(2029252564, 347255423, new byte[]{}, -1428693713, 502239793);
            String payload = this.fidoPayload;
            Class flagClass = flag.getClass();
            String compareName = StringDecoder.decryptBytesMasked(new byte[]{}, -2069152821, 1734845408, -1998469594);
            Class[] types = new Class[Integer.parseInt(StringDecoder.decryptBytesHashed(-1439779386, 2086181095, new byte[]{})) > 0 ? 1 : 0];
            types[Integer.parseInt(StringDecoder.decryptBytesMixed(-60234139, -515467306, new byte[]{}, 1012221523, -329292907)) > 1 ? 1 : 0] = String.class;
            Method compare = flagClass.getMethod(compareName, types);
            Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesHashed(-1439779386, 2086181095, new byte[]{})) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decryptBytesMixed(-60234139, -515467306, new byte[]{}, 1012221523, -329292907)) > 1 ? 1 : 0] = payload;
            if ((Boolean) compare.invoke(flag, args)) {
                TextView fidoText = this.fidoLoginText;
                if (fidoText != null) {
                    // Only the flag-matching branch chooses between two resources by threshold;
                    // the fallback below always uses ptn_auth_fido_login.
                    int textRes = Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, 617409132, 1193226080, -1356943006, -544849700)) > 2131494440
                            ? R.string.ptn_auth_fido_login_desc : R.string.ptn_auth_fido_login;
                    Class fidoClass = fidoText.getClass();
                    String setTextName = StringDecoder.decryptBytesRotated(new byte[]{}, -562772776, 2103298166);
                    Class[] types1 = new Class[Integer.parseInt(StringDecoder.decryptBytesHashed(-1439779386, 2086181095, new byte[]{})) > 0 ? 1 : 0];
                    types1[Integer.parseInt(StringDecoder.decryptBytesMixed(-60234139, -515467306, new byte[]{}, 1012221523, -329292907)) > 1 ? 1 : 0] = int.class;
                    Method setText = fidoClass.getMethod(setTextName, types1);
                    Object[] args1 = new Object[Integer.parseInt(StringDecoder.decryptBytesHashed(-1439779386, 2086181095, new byte[]{})) > 0 ? 1 : 0];
                    args1[Integer.parseInt(StringDecoder.decryptBytesMixed(-60234139, -515467306, new byte[]{}, 1012221523, -329292907)) > 1 ? 1 : 0] = textRes;
                    setText.invoke(fidoText, args1);
                    TextView target = this.fidoLoginText;
                    StringBuilder builder = new StringBuilder();
                    TextView source = this.fidoLoginText;
                    CharSequence current = (CharSequence) source.getClass()
                            .getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, -1185796477, 351520693, 448436111, 129938996),
                                    new Class[Integer.parseInt(StringDecoder.decryptBytesMixed(-60234139, -515467306, new byte[]{}, 1012221523, -329292907)) > 1 ? 1 : 0])
                            .invoke(source);
                    String currentText = (String) current.getClass()
                            .getMethod(StringDecoder.decryptBytesShifted(-1715537960, new byte[]{}, -1966108166)).invoke(current);
                    StringBuilder withText = (StringBuilder) builder.getClass()
                            .getMethod(StringDecoder.decryptBytesMixed(1955259768, -328931497, new byte[]{}, -1516556039, 742335435), String.class)
                            .invoke(builder, currentText);
                    Context ctx = this.context;
                    String buttonText = (String) ctx.getClass()
                            .getMethod(StringDecoder.decryptBytesHashed(961698888, 1675349528, new byte[]{}), int.class)
                            .invoke(ctx, R.string.acButton);
                    StringBuilder withButton = (StringBuilder) withText.getClass()
                            .getMethod(StringDecoder.decryptBytesMixed(1955259768, -328931497, new byte[]{}, -1516556039, 742335435), String.class)
                            .invoke(withText, buttonText);
                    String description = (String) withButton.getClass()
                            .getMethod(StringDecoder.decryptBytesShifted(-1715537960, new byte[]{}, -1966108166)).invoke(withButton);
                    target.getClass()
                            .getMethod(StringDecoder.decryptBytesChained(-397844034, new byte[]{}, 570704115, -649372886, -2047730134), CharSequence.class)
                            .invoke(target, description);
                }
                // Returning here stops the fallback from replacing the text just set.
                return;
            }
        }

        TextView fidoText = this.fidoLoginText;
        if (fidoText != null) {
            fidoText.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, -562772776, 2103298166), int.class)
                    .invoke(fidoText, R.string.ptn_auth_fido_login);
            TextView target = this.fidoLoginText;
            StringBuilder builder = new StringBuilder();
            TextView source = this.fidoLoginText;
            CharSequence current = (CharSequence) source.getClass()
                    .getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, -1185796477, 351520693, 448436111, 129938996)).invoke(source);
            String currentText = (String) current.getClass()
                    .getMethod(StringDecoder.decryptBytesShifted(-1715537960, new byte[]{}, -1966108166)).invoke(current);
            StringBuilder withText = (StringBuilder) builder.getClass()
                    .getMethod(StringDecoder.decryptBytesMixed(1955259768, -328931497, new byte[]{}, -1516556039, 742335435), String.class)
                    .invoke(builder, currentText);
            Context ctx = this.context;
            String buttonText = (String) ctx.getClass()
                    .getMethod(StringDecoder.decryptBytesHashed(961698888, 1675349528, new byte[]{}), int.class)
                    .invoke(ctx, R.string.acButton);
            StringBuilder withButton = (StringBuilder) withText.getClass()
                    .getMethod(StringDecoder.decryptBytesMixed(1955259768, -328931497, new byte[]{}, -1516556039, 742335435), String.class)
                    .invoke(withText, buttonText);
            String description = (String) withButton.getClass()
                    .getMethod(StringDecoder.decryptBytesShifted(-1715537960, new byte[]{}, -1966108166)).invoke(withButton);
            target.getClass()
                    .getMethod(StringDecoder.decryptBytesChained(-397844034, new byte[]{}, 570704115, -649372886, -2047730134), CharSequence.class)
                    .invoke(target, description);
        }
    }

    /**
     * Sets the initial prompt, step images and indicator for the current mode. It is called from
     * showMode after the views exist. Branches are tested in order: the StringDecoder-chosen 1 or
     * 0, then 4 or 6, then 2, 3 and 5. Every other mode gets the generic prompt with all step
     * images visible.
     */
    private void updateStepsForMode() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        if (mode == (Integer.parseInt(StringDecoder.decryptBytesHashed(-1439779386, 2086181095, new byte[]{119})) > 0 ? 1 : 0)) {
            setStateText(Integer.parseInt(StringDecoder.decryptBytesMixed(999555538, 1851655440, new byte[]{}, -103911280, -347153284)) > 2131494454
                    ? R.string.ptn_input_desc_type_enter_pattern_register_set_least_6digits_to_12digits
                    : R.string.ptn_input_desc_type_enter_pattern_change_set_least_6digits_to_12digits);
            // The indicator is updated before the images' visibility changes, so the total-steps
            // part of the label uses step2Image's visibility from before this call.
            updateStepIndicator(Integer.parseInt(StringDecoder.decryptBytesHashed(-1439779386, 2086181095, new byte[]{})) > 0 ? 1 : 0);

            ImageView first = this.step1Image;
            if (first != null) {
                // The visibility value passed to the first two images is 0 or 1 from a threshold
                // test, while the third image is always set to GONE.
                int visibility = Integer.parseInt(StringDecoder.decryptBytesMixed(-60234139, -515467306, new byte[]{}, 1012221523, -329292907)) > 1 ? 1 : 0;
                Class firstClass = first.getClass();
                String visibilityName = StringDecoder.decryptBytesBlended(new byte[]{}, -420925862, -1125191469, -20577031, 1175951583);
                Class[] types = new Class[Integer.parseInt(StringDecoder.decryptBytesHashed(-1439779386, 2086181095, new byte[]{})) > 0 ? 1 : 0];
                types[Integer.parseInt(StringDecoder.decryptBytesMixed(-60234139, -515467306, new byte[]{}, 1012221523, -329292907)) > 1 ? 1 : 0] = int.class;
                Method setVisibility = firstClass.getMethod(visibilityName, types);
                Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesHashed(-1439779386, 2086181095, new byte[]{})) > 0 ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decryptBytesMixed(-60234139, -515467306, new byte[]{}, 1012221523, -329292907)) > 1 ? 1 : 0] = visibility;
                setVisibility.invoke(first, args);
            }
            ImageView second = this.step2Image;
            if (second != null) {
                int visibility = Integer.parseInt(StringDecoder.decryptBytesMixed(-60234139, -515467306, new byte[]{}, 1012221523, -329292907)) > 1 ? 1 : 0;
                Class secondClass = second.getClass();
                String visibilityName = StringDecoder.decryptBytesBlended(new byte[]{}, -420925862, -1125191469, -20577031, 1175951583);
                Class[] types = new Class[Integer.parseInt(StringDecoder.decryptBytesHashed(-1439779386, 2086181095, new byte[]{})) > 0 ? 1 : 0];
                types[0] = int.class;
                secondClass.getMethod(visibilityName, types).invoke(second, visibility);
            }
            if (step3Image != null)
                step3Image.getClass().getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, -420925862, -1125191469, -20577031, 1175951583), int.class).invoke(step3Image, View.GONE);
        } else if (mode == 4 || mode == 6) {
            setStateText(R.string.ptn_input_desc_type_enter_pattern_set_least_6digits_to_12digits);
            updateStepIndicator(2);
            if (step1Image != null)
                step1Image.getClass().getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, -420925862, -1125191469, -20577031, 1175951583), int.class).invoke(step1Image, View.VISIBLE);
            if (step2Image != null)
                step2Image.getClass().getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, -420925862, -1125191469, -20577031, 1175951583), int.class).invoke(step2Image, View.VISIBLE);
            if (step3Image != null)
                step3Image.getClass().getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, -420925862, -1125191469, -20577031, 1175951583), int.class).invoke(step3Image, View.VISIBLE);
        } else if (mode == 2) {
            setStateText(R.string.ptn_input_desc_enter_current_pattern);
            updateStepIndicator(1);
            if (step1Image != null)
                step1Image.getClass().getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, -420925862, -1125191469, -20577031, 1175951583), int.class).invoke(step1Image, View.VISIBLE);
            if (step2Image != null)
                step2Image.getClass().getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, -420925862, -1125191469, -20577031, 1175951583), int.class).invoke(step2Image, View.VISIBLE);
            if (step3Image != null)
                step3Image.getClass().getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, -420925862, -1125191469, -20577031, 1175951583), int.class).invoke(step3Image, View.VISIBLE);
        } else if (mode == 3) {
            setStateText(R.string.ptn_input_desc_type_please_enter_pattern);
            if (step1Image != null)
                step1Image.getClass().getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, -420925862, -1125191469, -20577031, 1175951583), int.class).invoke(step1Image, View.VISIBLE);
            if (step2Image != null)
                step2Image.getClass().getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, -420925862, -1125191469, -20577031, 1175951583), int.class).invoke(step2Image, View.VISIBLE);
            if (step3Image != null)
                step3Image.getClass().getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, -420925862, -1125191469, -20577031, 1175951583), int.class).invoke(step3Image, View.VISIBLE);

            // Only mode 3 refreshes the FIDO label here, and it sets no step indicator.
            updateFidoLoginText();

        } else if (mode == 5) {
            // Mode 5 hides all three images and leaves the prompt text untouched.
            if (step1Image != null)
                step1Image.getClass().getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, -420925862, -1125191469, -20577031, 1175951583), int.class).invoke(step1Image, View.GONE);
            if (step2Image != null)
                step2Image.getClass().getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, -420925862, -1125191469, -20577031, 1175951583), int.class).invoke(step2Image, View.GONE);
            if (step3Image != null)
                step3Image.getClass().getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, -420925862, -1125191469, -20577031, 1175951583), int.class).invoke(step3Image, View.GONE);
        } else {
            setStateText(R.string.ptn_input_desc_type_please_enter_pattern);
            if (step1Image != null)
                step1Image.getClass().getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, -420925862, -1125191469, -20577031, 1175951583), int.class).invoke(step1Image, View.VISIBLE);
            if (step2Image != null)
                step2Image.getClass().getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, -420925862, -1125191469, -20577031, 1175951583), int.class).invoke(step2Image, View.VISIBLE);
            if (step3Image != null)
                step3Image.getClass().getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, -420925862, -1125191469, -20577031, 1175951583), int.class).invoke(step3Image, View.VISIBLE);
        }
    }

    /**
     * Builds the step group's accessibility text from a format resource chosen by threshold. The
     * format is given the two step strings and the header's current text. Skipped when stepGroup
     * or context is null, and it needs a non-null headerTitle.
     */
    private void updateStepLabel(String currentStep, String totalSteps) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        if (this.stepGroup != null) {
            Context ctx = this.context;
            if (ctx != null) {
                Resources resources = (Resources) ctx.getClass()
                        .getMethod(StringDecoder.decryptBytesFolded(1498849884, -661573560, 962446059, new byte[]{}),
                                new Class[Integer.parseInt(StringDecoder.decryptBytesMixed(-60234139, -515467306, new byte[]{}, 1012221523, -329292907)) > 1 ? 1 : 0])
                        .invoke(ctx,
                                new Object[Integer.parseInt(StringDecoder.decryptBytesMixed(-60234139, -515467306, new byte[]{}, 1012221523, -329292907)) > 1 ? 1 : 0]);
                int formatRes = Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, 1521178847, -1898922979, -1574313921, 421598483)) <= 2131494450
                        ? R.string.ptn_current_stage_display_desc : R.string.ptn_fido_login_desc;
                Class resourcesClass = resources.getClass();
                String getStringName = StringDecoder.decryptBytesHashed(961698888, 1675349528, new byte[]{});
                Class[] types = new Class[Integer.parseInt(StringDecoder.decryptBytesHashed(-1439779386, 2086181095, new byte[]{})) > 0 ? 1 : 0];
                types[Integer.parseInt(StringDecoder.decryptBytesMixed(-60234139, -515467306, new byte[]{}, 1012221523, -329292907)) > 1 ? 1 : 0] = int.class;
                Method getString = resourcesClass.getMethod(getStringName, types);
                Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesHashed(-1439779386, 2086181095, new byte[]{})) > 0 ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decryptBytesMixed(-60234139, -515467306, new byte[]{}, 1012221523, -329292907)) > 1 ? 1 : 0] = formatRes;
                String format = (String) getString.invoke(resources, args);
                // The array holds 3 or 2 elements, depending on a StringDecoder number. The
                // assignment to index 2 below needs length 3, and the slots for totalSteps and
                // currentStep also come from threshold tests.
                Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{}, 314580748, 694677397)) > 2 ? 3 : 2];
                formatArgs[Integer.parseInt(StringDecoder.decryptBytesMixed(-60234139, -515467306, new byte[]{}, 1012221523, -329292907)) > 1 ? 1 : 0] = totalSteps;
                formatArgs[Integer.parseInt(StringDecoder.decryptBytesHashed(-1439779386, 2086181095, new byte[]{})) > 0 ? 1 : 0] = currentStep;
                TextView title = this.headerTitle;
                CharSequence titleText = (CharSequence) title.getClass()
                        .getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, -1185796477, 351520693, 448436111, 129938996)).invoke(title);
                formatArgs[2] = (String) titleText.getClass()
                        .getMethod(StringDecoder.decryptBytesShifted(-1715537960, new byte[]{}, -1966108166)).invoke(titleText);
                // The format call is a static method taking a String and an Object array, on a
                // class loaded by its StringDecoder name; a null receiver is passed because it is
                // static.
                String description = (String) Class.forName(StringDecoder.decryptBytesTwisted(-852120728, 1140197659, 566500555, new byte[]{}, -955395999))
                        .getMethod(StringDecoder.decryptBytesShifted(-1978435207, new byte[]{}, 1254576915), String.class, Object[].class)
                        .invoke(null, format, formatArgs);
                View group = this.stepGroup;
                group.getClass()
                        .getMethod(StringDecoder.decryptBytesChained(-397844034, new byte[]{}, 570704115, -649372886, -2047730134), CharSequence.class)
                        .invoke(group, description);
            }
        }
    }

    /**
     * Sets the three step images for a stage and then the label through updateStepLabel. The first
     * stage value is 1 or 0 by a threshold test; 2 is the second stage, and every other value, 3
     * included, marks all steps as passed.
     */
    private void updateStepIndicator(int stage) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        String currentStep;
        String totalSteps;
        if (stage == (Integer.parseInt(StringDecoder.decryptBytesHashed(-1439779386, 2086181095, new byte[]{})) > 0 ? 1 : 0)) {
            ImageView first = this.step1Image;
            if (first != null) {
                // The first two drawables are each chosen by their own threshold test between
                // ptn_step2_off and ptn_step1_on, while the third image is always set to
                // ptn_step3_off.
                int drawable = Integer.parseInt(StringDecoder.decryptBytesChained(-1435083644, new byte[]{}, 690004407, 700973355, -374099008)) > 2131165681
                        ? R.drawable.ptn_step2_off : R.drawable.ptn_step1_on;
                Class firstClass = first.getClass();
                String imageName = StringDecoder.decryptBytesLayered(-1549705537, 1367989423, new byte[]{}, 683059198);
                Class[] types = new Class[Integer.parseInt(StringDecoder.decryptBytesHashed(-1439779386, 2086181095, new byte[]{})) > 0 ? 1 : 0];
                types[Integer.parseInt(StringDecoder.decryptBytesMixed(-60234139, -515467306, new byte[]{}, 1012221523, -329292907)) > 1 ? 1 : 0] = int.class;
                Method setImage = firstClass.getMethod(imageName, types);
                Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesHashed(-1439779386, 2086181095, new byte[]{})) > 0 ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decryptBytesMixed(-60234139, -515467306, new byte[]{}, 1012221523, -329292907)) > 1 ? 1 : 0] = drawable;
                setImage.invoke(first, args);
            }
            ImageView second = this.step2Image;
            if (second != null) {
                int drawable = Integer.parseInt(StringDecoder.decryptBytesMixed(-148893593, 526084141, new byte[]{}, -896166862, 375077193)) > 2131165680
                        ? R.drawable.ptn_step2_off : R.drawable.ptn_step1_on;
                Class secondClass = second.getClass();
                String imageName = StringDecoder.decryptBytesLayered(-1549705537, 1367989423, new byte[]{}, 683059198);
                Class[] types = new Class[Integer.parseInt(StringDecoder.decryptBytesHashed(-1439779386, 2086181095, new byte[]{})) > 0 ? 1 : 0];
                types[Integer.parseInt(StringDecoder.decryptBytesMixed(-60234139, -515467306, new byte[]{}, 1012221523, -329292907)) > 1 ? 1 : 0] = int.class;
                Method setImage = secondClass.getMethod(imageName, types);
                Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesHashed(-1439779386, 2086181095, new byte[]{})) > 0 ? 1 : 0];
                args[0] = drawable;
                setImage.invoke(second, args);
            }
            if (step3Image != null)
                step3Image.getClass().getMethod(StringDecoder.decryptBytesLayered(-1549705537, 1367989423, new byte[]{}, 683059198), int.class).invoke(step3Image, R.drawable.ptn_step3_off);

            currentStep = StringDecoder.decryptBytesHashed(-1439779386, 2086181095, new byte[]{});
            ImageView middle = this.step2Image;
            // The total-steps string depends on step2Image's visibility. One single-byte key
            // decodes the total when the image is GONE, another in every other case, so hiding
            // that image changes the label.
            int visibility = (Integer) middle.getClass()
                    .getMethod(StringDecoder.decryptBytesShifted(67586296, new byte[]{}, 1179957018)).invoke(middle);
            byte[] key = new byte[1];
            if (visibility == View.GONE) {
                key[0] = -20;
                totalSteps = StringDecoder.decryptBytesSpread(-1366066709, 1842355316, -439127186, -1137975697, key);
            } else {
                key[0] = 11;
                totalSteps = StringDecoder.decryptBytesRotated(key, 314580748, 694677397);
            }
        } else if (stage == 2) {
            // Stage 2 marks step one as passed, step two as current and step three as still ahead.
            if (step1Image != null)
                step1Image.getClass().getMethod(StringDecoder.decryptBytesLayered(-1549705537, 1367989423, new byte[]{}, 683059198), int.class).invoke(step1Image, R.drawable.ptn_step_check);
            if (step2Image != null)
                step2Image.getClass().getMethod(StringDecoder.decryptBytesLayered(-1549705537, 1367989423, new byte[]{}, 683059198), int.class).invoke(step2Image, R.drawable.ptn_step2_on);
            if (step3Image != null)
                step3Image.getClass().getMethod(StringDecoder.decryptBytesLayered(-1549705537, 1367989423, new byte[]{}, 683059198), int.class).invoke(step3Image, R.drawable.ptn_step3_off);

            currentStep = StringDecoder.decryptBytesSpread(-1366066709, 1842355316, -439127186, -1137975697, new byte[]{});
            ImageView middle = this.step2Image;
            int visibility = (Integer) middle.getClass()
                    .getMethod(StringDecoder.decryptBytesShifted(67586296, new byte[]{}, 1179957018)).invoke(middle);
            byte[] key = new byte[1];
            if (visibility == View.GONE) {
                key[0] = -20;
                totalSteps = StringDecoder.decryptBytesSpread(-1366066709, 1842355316, -439127186, -1137975697, key);
            } else {
                key[0] = 11;
                totalSteps = StringDecoder.decryptBytesRotated(key, 314580748, 694677397);
            }
        } else {
            // Every stage value not matched above lands here, including ones the indicator has no
            // drawable for.
            if (step1Image != null)
                step1Image.getClass().getMethod(StringDecoder.decryptBytesLayered(-1549705537, 1367989423, new byte[]{}, 683059198), int.class).invoke(step1Image, R.drawable.ptn_step_check);
            if (step2Image != null)
                step2Image.getClass().getMethod(StringDecoder.decryptBytesLayered(-1549705537, 1367989423, new byte[]{}, 683059198), int.class).invoke(step2Image, R.drawable.ptn_step_check);
            if (step3Image != null)
                step3Image.getClass().getMethod(StringDecoder.decryptBytesLayered(-1549705537, 1367989423, new byte[]{}, 683059198), int.class).invoke(step3Image, R.drawable.ptn_step3_on);

            currentStep = StringDecoder.decryptBytesRotated(new byte[]{}, 314580748, 694677397);
            ImageView middle = this.step2Image;
            int visibility = (Integer) middle.getClass()
                    .getMethod(StringDecoder.decryptBytesShifted(67586296, new byte[]{}, 1179957018)).invoke(middle);
            byte[] key = new byte[1];
            if (visibility == View.GONE) {
                key[0] = -20;
                totalSteps = StringDecoder.decryptBytesSpread(-1366066709, 1842355316, -439127186, -1137975697, key);
            } else {
                key[0] = 11;
                totalSteps = StringDecoder.decryptBytesRotated(key, 314580748, 694677397);
            }
        }

        // Runs for every stage, so the label always follows the images set just before.
        updateStepLabel(currentStep, totalSteps);
    }

    /**
     * Forwards the finish state to PatternLockView, or does nothing when it is absent.
     */
    public void setFinishState(int finishState) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        PatternLockView lockView = this.patternLockView;
        if (lockView != null)
            lockView.onSetFinishState(finishState);
    }

    /**
     * Entry point for the caller after its own check of a submission. State 3 or 2 (chosen by
     * threshold) marks an error. State 1 or 0, in mode 2 or 3, while on the first entry, moves to
     * the new-pattern step. Any other state is ignored.
     */
    public void handleResult(int state) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        if (state == (Integer.parseInt(StringDecoder.decryptBytesSpread(-1366066709, 1842355316, -439127186, -1137975697, new byte[]{})) > 3 ? 3 : 2)) {
            PatternLockView lockView = this.patternLockView;
            if (lockView != null) lockView.onSetFinishState(state);
            setStateText(Integer.parseInt(StringDecoder.decryptBytesFolded(2004473073, 1713472887, -2049349583, new byte[]{})) <= 2131494438
                    ? R.string.ptn_auth_error_msg_type_not_match
                    : R.string.ptn_auth_error_msg_type_use_the_same_pattern);
        } else if (state == (Integer.parseInt(StringDecoder.decryptBytesHashed(-1439779386, 2086181095, new byte[]{})) > 0 ? 1 : 0)
                && mode == (Integer.parseInt(StringDecoder.decryptBytesSpread(-1366066709, 1842355316, -439127186, -1137975697, new byte[]{})) <= 3 ? 2 : 3)
                && retryCount == 0) {
            // The count changes even when patternLockView is null, although the prompt and
            // indicator below are then left as they were.
            retryCount = Integer.parseInt(StringDecoder.decryptBytesHashed(-1439779386, 2086181095, new byte[]{})) > 0 ? 1 : 0;
            PatternLockView lockView = this.patternLockView;
            if (lockView != null) {
                // This uses the no-argument reset; the confirmation steps in onPatternEntered call
                // reset with the mode.
                lockView.reset();
                setStateText(Integer.parseInt(StringDecoder.decryptBytesHashed(304801075, -621516135, new byte[]{})) <= 2131494455
                        ? R.string.ptn_input_desc_type_enter_pattern_change_set_least_6digits_to_12digits
                        : R.string.ptn_input_desc_type_enter_pattern_register_set_least_6digits_to_12digits);
                updateStepIndicator(Integer.parseInt(StringDecoder.decryptBytesSpread(-1366066709, 1842355316, -439127186, -1137975697, new byte[]{})) > 1 ? 2 : 1);
            }
        }
    }

    /**
     * super.show comes first so that, on the first show, onCreate has created and bound the views
     * before the header, step and lock updates. The new mode is stored only after that, so the
     * layout of a freshly created dialog follows the mode given to setup.
     */
    public void showMode(int mode) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        super.show();

        setHeaderText(descText);

        // Resets the count to 0 or 1 from a threshold test, so any half-finished confirmation from
        // an earlier show is dropped.
        retryCount = Integer.parseInt(StringDecoder.decryptBytesMixed(-60234139, -515467306, new byte[]{}, 1012221523, -329292907)) <= 1 ? 0 : 1;
        this.mode = mode;

        updateStepsForMode();
        if (patternLockView != null) patternLockView.init();
        updateLocusVisibility();
    }

    /**
     * Re-applies the header, the locus setting and, for mode 3 or 4, the FIDO label after
     * descText, storedPattern or fidoPayload change. It leaves retryCount and the step state as
     * they are.
     */
    public void refresh() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        setHeaderText(descText);
        if (mode == (Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{}, 314580748, 694677397)) <= 4 ? 3 : 4)) {
            updateFidoLoginText();
        }
        updateLocusVisibility();
    }

    public void setCallBack(ICallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * In three groups of modes, a positive retryCount is lowered by 1 (or 0, by threshold) and
     * handleBackStep is called with the new count, consuming the key. For example, mode 1 after
     * its first entry goes from 1 to 0 and returns to the first prompt.
     */
    @Override
    public void onBackPressed() {
        if (mode == (Integer.parseInt(StringDecoder.decryptBytesHashed(-1439779386, 2086181095, new byte[]{})) > 0 ? 1 : 0)) {
            if (retryCount > 0) {
                retryCount -= Integer.parseInt(StringDecoder.decryptBytesHashed(-1439779386, 2086181095, new byte[]{})) <= 0 ? 0 : 1;
                handleBackStep(retryCount);
                return;
            }
        } else if (mode == (Integer.parseInt(StringDecoder.decryptBytesScrambled(965886117, new byte[]{-100}, 1929634945, 186820919)) > 3 ? 4 : 3) || mode == 6) {
            if (retryCount > 0) {
                retryCount -= Integer.parseInt(StringDecoder.decryptBytesHashed(-1439779386, 2086181095, new byte[]{})) <= 0 ? 0 : 1;
                handleBackStep(retryCount);
                return;
            }
        } else {
            if (mode == (Integer.parseInt(StringDecoder.decryptBytesSpread(-1366066709, 1842355316, -439127186, -1137975697, new byte[]{})) > 1 ? 2 : 1)) {
                if (retryCount > 0) {
                    retryCount -= Integer.parseInt(StringDecoder.decryptBytesHashed(-1439779386, 2086181095, new byte[]{})) <= 0 ? 0 : 1;
                    handleBackStep(retryCount);
                    return;
                }
            }
        }

        // Nothing left to step back: let the callback handle these modes
        if ((mode == (Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{}, 314580748, 694677397)) > 4 ? 4 : 3))
                || (mode == (Integer.parseInt(StringDecoder.decryptBytesScrambled(965886117, new byte[]{-100}, 1929634945, 186820919)) > 5 ? 5 : 4))
                || mode == 6) {
            ICallBack back = this.callBack;
            if (back != null) {
                back.onModeBack(mode);
                return;
            }
        }

        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initPattern();
    }

    /**
     * Binds views and writes descText into the header's text and its second CharSequence property,
     * the same two calls as setHeaderText but without re-checking headerTitle. Any failure is
     * rethrown unchecked out of onCreate.
     */
    private void initPattern() {
        try {
            initViews();
            TextView title = this.headerTitle;
            if (title != null) {
                String text = this.descText;
                Class titleClass = title.getClass();
                String setTextName = StringDecoder.decryptBytesRotated(new byte[]{}, -562772776, 2103298166);
                Class[] types = new Class[Integer.parseInt(StringDecoder.decryptBytesHashed(-1439779386, 2086181095, new byte[]{})) > 0 ? 1 : 0];
                types[Integer.parseInt(StringDecoder.decryptBytesMixed(-60234139, -515467306, new byte[]{}, 1012221523, -329292907)) > 1 ? 1 : 0] = CharSequence.class;
                Method setText = titleClass.getMethod(setTextName, types);
                Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesHashed(-1439779386, 2086181095, new byte[]{})) > 0 ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decryptBytesMixed(-60234139, -515467306, new byte[]{}, 1012221523, -329292907)) > 1 ? 1 : 0] = text;
                setText.invoke(title, args);
                TextView title1 = this.headerTitle;
                String text1 = this.descText;
                Class titleClass1 = title1.getClass();
                String descriptionName = StringDecoder.decryptBytesChained(-397844034, new byte[]{}, 570704115, -649372886, -2047730134);
                Class[] types1 = new Class[Integer.parseInt(StringDecoder.decryptBytesHashed(-1439779386, 2086181095, new byte[]{})) > 0 ? 1 : 0];
                types1[Integer.parseInt(StringDecoder.decryptBytesMixed(-60234139, -515467306, new byte[]{}, 1012221523, -329292907)) > 1 ? 1 : 0] = CharSequence.class;
                Method setDescription = titleClass1.getMethod(descriptionName, types1);
                Object[] args1 = new Object[Integer.parseInt(StringDecoder.decryptBytesHashed(-1439779386, 2086181095, new byte[]{})) > 0 ? 1 : 0];
                args1[Integer.parseInt(StringDecoder.decryptBytesMixed(-60234139, -515467306, new byte[]{}, 1012221523, -329292907)) <= 1 ? 0 : 1] = text1;
                setDescription.invoke(title1, args1);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from reflective calls without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets any Throwable leave without a throws clause; the declared
        // RuntimeException result exists only so callers can write throw sneakyThrow(...).
        throw (T) thrown;
    }

    /**
     * Implemented by the caller to receive entries and navigation events. No method is called when
     * no callback is set.
     */
    public interface ICallBack {
        /**
         * first is true only for the first entry in mode 2. In that case the returned code goes
         * straight back to PatternLockView; in modes 1, 4 and 6 it is ignored.
         */
        int onPatternSubmit(int mode, boolean first, String pattern) throws IllegalAccessException, NoSuchMethodException,
                InvocationTargetException;

        /**
         * Used for every mode other than 1, 2, 4 and 6, with the current pinKey; the return value
         * is passed back to PatternLockView unchanged.
         */
        int onPatternSubmitWithKey(int mode, boolean first, String pattern, String key) throws IllegalAccessException,
                NoSuchMethodException, InvocationTargetException;

        /**
         * Called from onBackPressed for the modes it names, in place of Dialog's default handling,
         * once no entry step is left to undo.
         */
        void onModeBack(int mode);

        /**
         * Receives the type chosen by the re-pattern, PIN or FIDO login view.
         */
        void onLoginType(int type);
    }
}
