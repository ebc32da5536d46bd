/*
 * Shows one push message with a memo box and a set of buttons, and lets the user save the memo to
 * a server or launch an Intent after a package check. onCreate finds the views, makes this
 * activity the click listener for each button and attaches a TextWatcher that restyles the memo
 * box. onResume fills the message text, button state and icon from the inherited pushMessage.
 * Saving goes through runRequestSaveMemo, whose AsyncTask calls processRequestMemo; that method
 * sends the memo and passes the JSON reply through checkCommonError before it reads a success
 * field. Most framework calls are made by reflection, with method names and many constants
 * produced by StringDecoder, and rethrow lets any Throwable escape unchanged.
 */
package com.solnoren.starpush.view;

import android.accounts.NetworkErrorException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ScaleDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solnoren.kbbank.base.activity.CommonActivity;
import com.solnoren.kbbank.base.network.HttpCore;
import com.solnoren.kbbank.base.parser.ResponseAAPlusErrorException;
import com.solnoren.kbbank.base.parser.ResponseParsingException;
import com.solnoren.kbbank.base.util.CommonUtil;
import com.solnoren.kbbank.base.util.DeviceUtil;
import com.solnoren.kbbank.base.util.JsonUtil;
import com.solnoren.kbbank.base.util.LogUtil;
import com.solnoren.kbbank.base.util.NetDataParseUtil;
import com.solnoren.kbbank.base.util.PImageUtil;
import com.solnoren.kbbank.util.PrefUtil;
import com.solnoren.starpush.R;
import com.solnoren.starpush.base.constant.EPage;
import com.solnoren.starpushlib.model.KBPushMessage;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.ResponseHandler;
import org.json.JSONObject;

import unnamed.StringDecoder;

/**
 * Activity for one push message and its memo. It handles clicks for the open, close, save, memo
 * and transfer views itself. It uses inherited members such as pushMessage, showConfirmDialog,
 * onClickOpenButton, onClickCloseButton and getPushIcon.
 */
public class PushMsgMemoActivity extends PushMsgActivity implements View.OnClickListener {
    /**
     * Tag passed to LogUtil, including from the AsyncTask built in runRequestSaveMemo.
     */
    public static final String TAG = "PushMsgMemoActivity";

    /**
     * Root view of the layout. onResume either gives it a background drawable or passes it a 0 or
     * 1, depending on CommonActivity.useBackgroundImage.
     */
    public FrameLayout	rootLayout;
    /**
     * Message body. onResume fills it from pushMessage, or with a StringDecoder text when there is
     * no message.
     */
    public TextView	textMsg;

    /**
     * Clicking it leads to onClickMemoView, which passes 8 to a one-int method on this view.
     */
    public TextView	memoView;
    /**
     * onClickMemoView passes it the same value 8, through the same method name it uses for
     * memoView.
     */
    public TextView	memoUnderBar;
    /**
     * Holds the memo editor. onClickMemoView calls a one-int method on it and then hands it the
     * slide_right_in_view animation.
     */
    public LinearLayout	memoContainer;
    /**
     * The TextWatcher restyles this editor after each edit, and processRequestMemo sends its text
     * as one request field.
     */
    public EditText	memoEdit;
    /**
     * Found in onCreate, and each one reports its clicks to onClick. transferButton is also passed
     * 0 in onResume when the message has an action type other than PUSH_ACTION_NONE.
     */
    public Button		openButton;
    public Button		closeButton;
    public Button 		saveButton;
    public Button		transferButton;
    /**
     * Set at the start of processRequestMemo from a parsed StringDecoder comparison.
     */
    public boolean		requestFlag;

    /**
     * Returns whether a package named by a StringDecoder string is installed. When it is not, a
     * two-button confirm dialog is shown and false is returned at once, because the dialog
     * callbacks run later. The transfer branch of onClick then does nothing more for that click.
     */
    private boolean checkInstallKbBank() {
        // check that the banking app is installed
        boolean bResult = DeviceUtil.isPackageInstalled(this,
                StringDecoder.decodeKeyBytesThreeKeys(1995606232, new byte[]{}, -254549095, -247033418, -1735502398));

        if (!bResult) {
            // The dialog message is a StringDecoder text. The positive and negative labels are
            // each one of two string resources, picked by comparing a parsed StringDecoder value
            // with a fixed number. parseInt throws NumberFormatException for non-numeric text.
            showConfirmDialog(StringDecoder.decodeTwoKeysBytes(-536669604, -1820478274, new byte[]{}),
                    getString(Integer.parseInt(StringDecoder.decodeTwoKeysBytes(1298229599, -2068068700, new byte[]{})) > 2131493614
                            ? R.string.confirm : R.string.completion),
                    getString(Integer.parseInt(StringDecoder.decodeTwoKeysBytesKey(-441016382, 1498202173, new byte[]{}, 1213429008)) <= 2131493356
                            ? R.string.cancel : R.string.cancel_alert),
                    new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog , int id) {
                    try {
                        // The positive choice opens a StringDecoder URL through
                        // CommonUtil.openUrl. It then calls a method on the dialog by name; the
                        // parameter-type and argument arrays are 0 or 1 long, set by the same
                        // parsed value.
                        CommonUtil.openUrl(PushMsgMemoActivity.this,
                                StringDecoder.decodeBytesFourKeys(new byte[]{}, 160029140, 659682294, 1045391800, -1916674473));

                        dialog.getClass()
                                .getMethod(StringDecoder.decodeBytesTwoKeys(new byte[]{}, -716885755, 181042238),
                                new Class[Integer.parseInt(StringDecoder.decodeKeyBytesKey(945078859, new byte[]{}, -761234391)) > 1 ? 1 : 0])
                                .invoke(dialog,
                                new Object[Integer.parseInt(StringDecoder.decodeKeyBytesKey(945078859, new byte[]{}, -761234391)) <= 1 ? 0 : 1]);
                    } catch (Throwable $e) {
                        // Failures inside a method called by reflection arrive wrapped in
                        // InvocationTargetException. rethrow passes them on as they are, so the
                        // listener needs no throws clause.
                        throw rethrow($e);
                    }

                }
            }, new DialogInterface .OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog , int which) {
                    try {
                        // The negative choice opens nothing; it only makes the reflective call on
                        // the dialog.
                        dialog.getClass()
                                .getMethod(StringDecoder.decodeTwoKeysBytes(1533595201, -73943174, new byte[]{}),
                                new Class[Integer.parseInt(StringDecoder.decodeKeyBytesTwoKeys(-1490617270, new byte[]{}, 517651670, 478874612)) > 1 ? 1 : 0])
                                .invoke(dialog,
                                new Object[Integer.parseInt(StringDecoder.decodeKeyBytesTwoKeys(-1490617270, new byte[]{}, 517651670, 478874612)) <= 1 ? 0 : 1]);
                    } catch (Throwable $e) {
                        throw rethrow($e);
                    }

                }
            });
        }

        return bResult;
    }

    /**
     * Runs for R.id.btn_memo. One int-taking method, found by one StringDecoder name, is called on
     * memoView and memoUnderBar with 8 and on memoContainer with 0 or 1. An Animation is then
     * loaded and handed to memoContainer.
     */
    private void onClickMemoView() {
        try {
            Method memoViewMethod = memoView.getClass().getMethod(
                    StringDecoder.decodeKeyBytesTwoKeys(956195395, new byte[]{}, -2101130140, -42585462),
                    oneIntParam());
            // The array is 1 long when the parsed value is positive, otherwise 0. The slot index
            // on the next line is 1 only when a second parsed value exceeds 1, and that index has
            // to stay below this length.
            Object[] memoViewArgs = new Object[Integer.parseInt(StringDecoder.decodeFourKeysBytes(1300378669, -147187600, -2033038757, 1106733599,
                    new byte[]{})) > 0 ? 1 : 0];
            memoViewArgs[Integer.parseInt(StringDecoder.decodeBytesFourKeys(new byte[]{}, 440300160, -116988401, 1974340696, 726738475)) > 1 ? 1 : 0] = 8;
            memoViewMethod.invoke(memoView, memoViewArgs);

            Method underBarMethod = memoUnderBar.getClass().getMethod(
                    StringDecoder.decodeKeyBytesTwoKeys(956195395, new byte[]{}, -2101130140, -42585462),
                    oneIntParam());
            Object[] underBarArgs = new Object[Integer.parseInt(StringDecoder.decodeFourKeysBytes(1300378669, -147187600, -2033038757, 1106733599,
                    new byte[]{})) > 0 ? 1 : 0];
            underBarArgs[Integer.parseInt(StringDecoder.decodeBytesFourKeys(new byte[]{}, 440300160, -116988401, 1974340696, 726738475)) > 1 ? 1 : 0] = 8;
            underBarMethod.invoke(memoUnderBar, underBarArgs);

            // containerValue is 1 when the parsed value exceeds 1, otherwise 0. It is boxed for
            // the invoke call and unboxed for the int parameter.
            int containerValue = Integer.parseInt(StringDecoder.decodeBytesFourKeys(new byte[]{}, 440300160, -116988401, 1974340696, 726738475)) > 1 ? 1 : 0;
            Class[] containerTypes = new Class[Integer.parseInt(StringDecoder.decodeFourKeysBytes(1300378669, -147187600, -2033038757, 1106733599,
                    new byte[]{})) > 0 ? 1 : 0];
            // Writing slot 0 directly needs the array to be 1 long, which holds only when the
            // parsed value above is positive.
            containerTypes[0] = int.class;
            memoContainer.getClass()
                    .getMethod(StringDecoder.decodeKeyBytesTwoKeys(956195395, new byte[]{}, -2101130140, -42585462), containerTypes)
                    .invoke(memoContainer, containerValue);

            // Loads a class by a StringDecoder name and calls its static (Context, int) method
            // with the application context and R.anim.slide_right_in_view. The receiver is null
            // because the method is static, and the result is cast to Animation.
            Animation animation = (Animation) Class.forName(StringDecoder.decodeKeyBytesThreeKeys(866876583,
                    new byte[]{}, 336638030, 919722325, 2084391191))
                    .getMethod(StringDecoder.decodeBytesTwoKeys(new byte[]{}, 286959067, -2109175547), Context.class, int.class)
                    .invoke(null, getApplicationContext(), R.anim.slide_right_in_view);
            // The Animation goes to memoContainer through a one-Animation method looked up by
            // name.
            memoContainer.getClass()
                    .getMethod(StringDecoder.decodeBytesFourKeys(new byte[]{}, 1493162598, -618188683, 1607694091, 511108158), Animation.class)
                    .invoke(memoContainer, animation);
        } catch (Throwable $e) {
            throw rethrow($e);
        }
    }

    // Parameter types for a single int argument.
    private static Class[] oneIntParam() {
        // Length and slot follow the same two parsed comparisons as the other one-element arrays:
        // length 1 when the first value is positive, slot 1 only when the second exceeds 1. The
        // view lookups and onResume use this helper.
        Class[] types = new Class[Integer.parseInt(StringDecoder.decodeFourKeysBytes(1300378669, -147187600, -2033038757, 1106733599,
                new byte[]{})) > 0 ? 1 : 0];
        types[Integer.parseInt(StringDecoder.decodeBytesFourKeys(new byte[]{}, 440300160, -116988401, 1974340696, 726738475)) > 1 ? 1 : 0] = int.class;
        return types;
    }

    // Parameter types for a single String argument.
    private static Class[] oneStringParam() {
        // checkCommonError uses this helper to find the one-String JSONObject methods it calls by
        // name.
        Class[] types = new Class[Integer.parseInt(StringDecoder.decodeFourKeysBytes(1300378669, -147187600, -2033038757, 1106733599,
                new byte[]{})) > 0 ? 1 : 0];
        types[Integer.parseInt(StringDecoder.decodeBytesFourKeys(new byte[]{}, 440300160, -116988401, 1974340696, 726738475)) > 1 ? 1 : 0] = String.class;
        return types;
    }

    // Arguments array holding a single value.
    private static Object[] oneArg(Object value) {
        // Wraps one value for Method.invoke. A primitive is boxed on the way in, so 32 in onCreate
        // arrives as an Integer and is unboxed for an int parameter.
        Object[] args = new Object[Integer.parseInt(StringDecoder.decodeFourKeysBytes(1300378669, -147187600, -2033038757, 1106733599,
                new byte[]{})) > 0 ? 1 : 0];
        args[Integer.parseInt(StringDecoder.decodeBytesFourKeys(new byte[]{}, 440300160, -116988401, 1974340696, 726738475)) > 1 ? 1 : 0] = value;
        return args;
    }

    /**
     * Throws when the parsed reply carries a matching error code, and otherwise returns normally.
     * It reads a nested object under one StringDecoder key. If that object has a second key, the
     * code comes from the top-level object; if not, it comes from a different nested object. In
     * both cases only a code equal to a fixed StringDecoder string leads to a dialog and an
     * exception.
     */
    public void checkCommonError(String url, JSONObject jObj) throws Exception {
        // processRequestMemo later passes dataKey and resultKey, in that order, to
        // JsonUtil.getNestedJsonObject to reach the header it reads.
        String dataKey = StringDecoder.decodeThreeKeysBytesKey(341953380, 652074372, -1697941265, new byte[]{}, 1133654302);
        Method getObjectMethod = jObj.getClass().getMethod(
                StringDecoder.decodeKeyBytesThreeKeys(314600734, new byte[]{}, 437919324, -2144210346, 1909747119),
                oneStringParam());
        // The getter is found by name. A failure inside it comes back as
        // InvocationTargetException, and a value that is not a JSONObject fails the cast with
        // ClassCastException.
        JSONObject data = (JSONObject) getObjectMethod.invoke(jObj, oneArg(dataKey));

        String resultKey = StringDecoder.decodeTwoKeysBytesKey(-461137474, 1544345543, new byte[]{}, 921494761);
        Method hasMethod = data.getClass().getMethod(
                StringDecoder.decodeThreeKeysBytesKey(-1179910520, -1033848551, -1174527485, new byte[]{}, -296433298),
                oneStringParam());

        // This Boolean one-String test on data, called with resultKey, picks the branch. When it
        // is true, the code is read from jObj and the details from resultData. When it is false,
        // both come from an object nested under another key.
        if ((Boolean) hasMethod.invoke(data, oneArg(resultKey))) {
            JSONObject resultData = JsonUtil.getNestedJsonObject(jObj,
                    StringDecoder.decodeTwoKeysBytesTwoKeys(-702947535, -17889321, new byte[]{}, 40605827, -503352635));

            // Builds a log line from a StringDecoder prefix plus resultData. Both are added
            // through a one-argument method found by name, and a no-arg method turns the builder
            // into text.
            StringBuilder builder = new StringBuilder();
            StringBuilder appendResult = (StringBuilder) builder.getClass()
                    .getMethod(StringDecoder.decodeTwoKeysBytesTwoKeys(1342165878, -622659858, new byte[]{}, -496696070, 499529711),
                    oneStringParam())
                    .invoke(builder, StringDecoder.decodeFourKeysBytes(745016945, -398634260, 39469500, 1326712646, new byte[]{}));
            appendResult = (StringBuilder) appendResult.getClass()
                    .getMethod(StringDecoder.decodeTwoKeysBytesTwoKeys(1342165878, -622659858, new byte[]{}, -496696070, 499529711),
                    Object.class).invoke(appendResult, resultData);
            LogUtil.logTagged(TAG,
                    (String) appendResult.getClass()
                    .getMethod(StringDecoder.decodeKeyBytesKey(-2054991723, new byte[]{}, -1643378309))
                    .invoke(appendResult));

            String errorKey = StringDecoder.decodeTwoKeysBytesTwoKeys(-2044785809, 1390329827, new byte[]{}, 979628036, -1773725056);
            if ((Boolean) data.getClass()
                    .getMethod(StringDecoder.decodeThreeKeysBytesKey(-1179910520, -1033848551, -1174527485, new byte[]{}, -296433298),
                    String.class).invoke(data, errorKey)) {
                JsonUtil.getNestedJsonObject(jObj,
                        StringDecoder.decodeTwoKeysBytesTwoKeys(-2097022625, -2088841536, new byte[]{}, 135135709, -1569411237));
            }

            String msgCodeKey = StringDecoder.decodeFourKeysBytes(-2032234768, 1949219927, -1526973169, 1394366185, new byte[]{});
            // In this branch the message code is read from the top-level jObj, not from
            // resultData.
            String msgCode = (String) jObj.getClass()
                    .getMethod(StringDecoder.decodeTwoKeysBytes(-189394903, 196404184, new byte[]{}), String.class)
                    .invoke(jObj, msgCodeKey);
            String expectedCode = StringDecoder.decodeTwoKeysBytes(-808322119, 1798355715, new byte[]{});

            // The test calls a Boolean one-String method on the expected StringDecoder constant,
            // with msgCode as the argument. A null msgCode is therefore passed in as an argument
            // rather than used as the receiver. On no match, the method returns without throwing.
            if ((Boolean) expectedCode.getClass()
                    .getMethod(StringDecoder.decodeTwoKeysBytesTwoKeys(63338387, -764016495, new byte[]{}, -1248670929, -156217656),
                    String.class).invoke(expectedCode, msgCode)) {
                String firstKey = StringDecoder.decodeBytesTwoKeys(new byte[]{}, 657007870, 433645300);
                // Two fields of resultData are read, and each goes through the same no-arg String
                // method. firstValue becomes error_code and secondValue becomes
                // errorDetailMessage. A null field makes its getClass call throw
                // NullPointerException.
                String firstValue = (String) resultData.getClass()
                        .getMethod(StringDecoder.decodeThreeKeysBytes(920846556, 2056620240, 866288064, new byte[]{}), String.class)
                        .invoke(resultData, firstKey);
                String error_code = (String) firstValue.getClass()
                        .getMethod(StringDecoder.decodeThreeKeysBytes(319371932, 159659713, 107750975, new byte[]{}))
                        .invoke(firstValue);
                String secondKey = StringDecoder.decodeThreeKeysBytes(170705890, -1973210033, -1967693186, new byte[]{});
                String secondValue = (String) resultData.getClass()
                        .getMethod(StringDecoder.decodeThreeKeysBytes(920846556, 2056620240, 866288064, new byte[]{}), String.class)
                        .invoke(resultData, secondKey);
                String errorDetailMessage = (String) secondValue.getClass()
                        .getMethod(StringDecoder.decodeThreeKeysBytes(319371932, 159659713, 107750975, new byte[]{}))
                        .invoke(secondValue);

                // errorDetailMessage goes through the no-arg method once more and is tested
                // against a marker with a Boolean one-String method. A hit raises
                // ResponseAAPlusErrorException with the message and code. A miss falls through to
                // ResponseParsingException.
                if (errorDetailMessage != null) {
                    String converted = (String) errorDetailMessage.getClass()
                            .getMethod(StringDecoder.decodeThreeKeysBytes(319371932, 159659713, 107750975, new byte[]{}))
                            .invoke(errorDetailMessage);
                    String marker = StringDecoder.decodeThreeKeysBytesKey(2103836098, -1786171127, 2028413135, new byte[]{}, 1675548216);
                    if ((Boolean) converted.getClass()
                            .getMethod(StringDecoder.decodeThreeKeysBytes(1996257455, -709133734, -767076472, new byte[]{}),
                            String.class).invoke(converted, marker)) {
                        // The dialog is shown before the throw, so the user sees it even though
                        // the exception ends this call and the caller's request flow.
                        showConfirmDialog(StringDecoder.decodeTwoKeysBytes(-2008781290, -1746557190, new byte[]{}));
                        throw new ResponseAAPlusErrorException(errorDetailMessage, error_code);
                    }
                }

                showConfirmDialog(StringDecoder.decodeTwoKeysBytes(-2008781290, -1746557190, new byte[]{}));
                // Reached when the code matches but the detail is null or lacks the marker.
                // resultData travels with the exception.
                throw new ResponseParsingException(url, resultData);
            }

        } else {
            // When resultKey is absent, the code and both messages come from an object nested in
            // jObj under another StringDecoder key.
            JSONObject resultData71 = JsonUtil.getNestedJsonObject(jObj,
                    StringDecoder.decodeTwoKeysBytesTwoKeys(-2097022625, -2088841536, new byte[]{}, 135135709, -1569411237));
            String msgCodeKey = StringDecoder.decodeFourKeysBytes(-2032234768, 1949219927, -1526973169, 1394366185, new byte[]{});
            String msgCode73 = (String) resultData71.getClass()
                    .getMethod(StringDecoder.decodeThreeKeysBytes(920846556, 2056620240, 866288064, new byte[]{}), String.class)
                    .invoke(resultData71, msgCodeKey);
            String expectedCode = StringDecoder.decodeTwoKeysBytes(-808322119, 1798355715, new byte[]{});

            if ((Boolean) expectedCode.getClass()
                    .getMethod(StringDecoder.decodeTwoKeysBytesTwoKeys(63338387, -764016495, new byte[]{}, -1248670929, -156217656),
                    String.class).invoke(expectedCode, msgCode73)) {
                // If descriptionKey is absent, error_defaultMessage falls back to the same
                // StringDecoder constant that the save handler compares memo text against.
                String descriptionKey = StringDecoder.decodeTwoKeysBytesTwoKeys(-626718376, -1709563623, new byte[]{}, 601951778, 1948444634);
                String error_defaultMessage;
                if ((Boolean) resultData71.getClass()
                        .getMethod(StringDecoder.decodeThreeKeysBytesKey(-1179910520, -1033848551, -1174527485, new byte[]{}, -296433298),
                        String.class).invoke(resultData71, descriptionKey)) {
                    String key = StringDecoder.decodeTwoKeysBytesTwoKeys(-626718376, -1709563623, new byte[]{}, 601951778, 1948444634);
                    error_defaultMessage = (String) resultData71.getClass()
                            .getMethod(StringDecoder.decodeThreeKeysBytes(920846556, 2056620240, 866288064, new byte[]{}), String.class)
                            .invoke(resultData71, key);
                } else {
                    error_defaultMessage = StringDecoder.decodeTwoKeysBytes(-1768017910, 1928755981, new byte[0]);
                }

                // detailMsg follows the same rule as error_defaultMessage: it is read when
                // detailKey is present and falls back to the shared constant when it is not.
                String detailKey = StringDecoder.decodeThreeKeysBytesKey(-1296576563, -170786306, 486234710, new byte[]{}, 1533290582);
                String detailMsg;
                if ((Boolean) resultData71.getClass()
                        .getMethod(StringDecoder.decodeThreeKeysBytesKey(-1179910520, -1033848551, -1174527485, new byte[]{}, -296433298),
                        String.class).invoke(resultData71, detailKey)) {
                    String key = StringDecoder.decodeThreeKeysBytesKey(-1296576563, -170786306, 486234710, new byte[]{}, 1533290582);
                    detailMsg = (String) resultData71.getClass()
                            .getMethod(StringDecoder.decodeThreeKeysBytes(920846556, 2056620240, 866288064, new byte[]{}), String.class)
                            .invoke(resultData71, key);
                } else {
                    detailMsg = StringDecoder.decodeTwoKeysBytes(-1768017910, 1928755981, new byte[0]);
                }

                // Same marker test as the other branch. Here the exception receives detailMsg
                // first and error_defaultMessage second.
                if (detailMsg != null) {
                    String converted = (String) detailMsg.getClass()
                            .getMethod(StringDecoder.decodeThreeKeysBytes(319371932, 159659713, 107750975, new byte[]{}))
                            .invoke(detailMsg);
                    String marker = StringDecoder.decodeThreeKeysBytesKey(2103836098, -1786171127, 2028413135, new byte[]{}, 1675548216);
                    if ((Boolean) converted.getClass()
                            .getMethod(StringDecoder.decodeThreeKeysBytes(1996257455, -709133734, -767076472, new byte[]{}),
                            String.class).invoke(converted, marker)) {
                        showConfirmDialog(StringDecoder.decodeTwoKeysBytes(-2008781290, -1746557190, new byte[]{}));
                        throw new ResponseAAPlusErrorException(detailMsg, error_defaultMessage);
                    }
                }

                showConfirmDialog(StringDecoder.decodeTwoKeysBytes(-2008781290, -1746557190, new byte[]{}));
                // The non-marker case in this branch attaches no JSON object to the exception.
                throw new ResponseParsingException(url, null);
            }
        }
    }

    /**
     * The back key acts exactly like the close button. super is not called, so the default back
     * handling does not run.
     */
    @Override
    public void onBackPressed() {
        onClickCloseButton();
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the clicked view's id, which is read through a no-arg Integer method found
        // by name. Several compared ids are each one of two resources, picked by a parsed
        // StringDecoder comparison. Only the first matching branch runs.
        try {
            int viewId = (Integer) view.getClass()
                    .getMethod(StringDecoder.decodeKeyBytesTwoKeys(855506722, new byte[]{}, -1276655696, 1344792973),
                    new Class[Integer.parseInt(StringDecoder.decodeBytesFourKeys(new byte[]{}, 440300160, -116988401, 1974340696, 726738475)) > 1
                    ? 1 : 0])
                    .invoke(view,
                    new Object[Integer.parseInt(StringDecoder.decodeBytesFourKeys(new byte[]{}, 440300160, -116988401, 1974340696, 726738475))
                    > 1 ? 1 : 0]);

            if (viewId == (Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(1214654914, new byte[]{},
                    491746139, 764749507, -407786701)) > 2131230831 ? R.id.btn_open : R.id.btn_next_year)) {
                onClickOpenButton();
            } else if (viewId == (Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(1426418748,
                    new byte[]{}, 507048237, -999109580, -1760861840)) <= 2131230820 ? R.id.btn_close : R.id.btn_delete)) {
                onClickCloseButton();
            } else if (viewId == (Integer.parseInt(StringDecoder.decodeKeyBytesKey(22234297,
                    new byte[]{}, 554649867)) <= 2131230839 ? R.id.btn_save : R.id.btn_setting)) {
                // For save, the memo text is fetched through the same reflective call twice. If
                // the text is non-null and its string form differs from a StringDecoder constant,
                // the save task starts and the method returns. Otherwise the dialog below is
                // shown.
                if ((Editable) memoEdit.getClass()
                        .getMethod(StringDecoder.decodeTwoKeysBytes(-1946765534, 437710760, new byte[]{}),
                        new Class[Integer.parseInt(StringDecoder.decodeBytesFourKeys(new byte[]{}, 440300160, -116988401, 1974340696, 726738475))
                        > 1 ? 1 : 0])
                        .invoke(memoEdit,
                        new Object[Integer.parseInt(StringDecoder.decodeBytesFourKeys(new byte[]{}, 440300160, -116988401, 1974340696, 726738475))
                        > 1 ? 1 : 0]) != null) {
                    Editable getTextResult154 = (Editable) memoEdit.getClass()
                            .getMethod(StringDecoder.decodeTwoKeysBytes(-1946765534, 437710760, new byte[]{}),
                            new Class[Integer.parseInt(StringDecoder.decodeBytesFourKeys(new byte[]{}, 440300160, -116988401, 1974340696,
                            726738475)) > 1 ? 1 : 0])
                            .invoke(memoEdit,
                            new Object[Integer.parseInt(StringDecoder.decodeBytesFourKeys(new byte[]{}, 440300160, -116988401, 1974340696,
                            726738475)) > 1 ? 1 : 0]);
                    String memoText = (String) getTextResult154.getClass()
                            .getMethod(StringDecoder.decodeKeyBytesKey(-2054991723, new byte[]{}, -1643378309),
                            new Class[Integer.parseInt(StringDecoder.decodeBytesFourKeys(new byte[]{}, 440300160, -116988401, 1974340696,
                            726738475)) > 1 ? 1 : 0]).invoke(getTextResult154);
                    String emptyText = StringDecoder.decodeTwoKeysBytes(-1768017910, 1928755981, new byte[0]);

                    if (!(Boolean) memoText.getClass()
                            .getMethod(StringDecoder.decodeThreeKeysBytesKey(951032239, -585479370, -988284447, new byte[]{},
                            202462040), Object.class).invoke(memoText, emptyText)) {
                        // runRequestSaveMemo only builds and starts the task; request failures are
                        // handled inside the task. An exception from starting it is passed to a
                        // no-arg method on the exception, and the click ends without the dialog.
                        try {
                            runRequestSaveMemo();
                            return;
                        } catch (Exception e) {
                            e.getClass()
                                    .getMethod(StringDecoder.decodeKeyBytesThreeKeys(-569628517, new byte[]{},
                                    251699181, -1621866230, -849374598)).invoke(e);
                            return;
                        }
                    }
                }

                // Reached when the memo text is null or equals the constant.
                showConfirmDialog(StringDecoder.decodeFourKeysBytes(-1982691770, -1612180835, -106853117, -2134373016,
                        new byte[]{}));
            } else if (viewId == R.id.btn_memo) {
                onClickMemoView();
            } else if (viewId == R.id.btn_transfer && checkInstallKbBank()) {
                String uriText = StringDecoder.decodeTwoKeysBytes(970906599, 1512901867, new byte[]{});
                Intent intent = new Intent();

                // The Intent's action is a StringDecoder text set through a one-String method. Its
                // data is a Uri built by a static one-String method of a class loaded by name,
                // then set through a one-Uri method.
                String action = StringDecoder.decodeThreeKeysBytes(2091675420, -1840233179, 782710054, new byte[]{});
                Intent returnedIntent = (Intent) intent.getClass()
                        .getMethod(StringDecoder.decodeThreeKeysBytes(-786202592, 2135069180, -1413478204, new byte[]{}),
                        String.class).invoke(intent, action);

                Uri parseResult = (Uri) Class.forName(StringDecoder.decodeTwoKeysBytesKey(923891026, -1523662613,
                        new byte[]{}, 1680978290))
                        .getMethod(StringDecoder.decodeBytesFourKeys(new byte[]{}, -1312447089, 1262455519, -651494796,
                        1182892224), String.class).invoke(null, uriText);

                returnedIntent = (Intent) intent.getClass()
                        .getMethod(StringDecoder.decodeBytesThreeKeys(new byte[]{}, -1762249294, 2119142105, -126594489),
                        Uri.class).invoke(intent, parseResult);

                // startActivity receives intent, the object those calls were made on. If no
                // activity matches it, ActivityNotFoundException leaves through rethrow.
                startActivity(intent);

                StringBuilder builder = new StringBuilder();
                StringBuilder appendResult = (StringBuilder) builder.getClass()
                        .getMethod(StringDecoder.decodeTwoKeysBytesTwoKeys(1342165878, -622659858, new byte[]{}, -496696070,
                        499529711), String.class)
                        .invoke(builder, StringDecoder.decodeTwoKeysBytes(921406196, 1078267632, new byte[]{}));
                // The log line joins a StringDecoder prefix with the Uri read back from intent
                // through a no-arg method.
                Uri intentData = (Uri) intent.getClass()
                        .getMethod(StringDecoder.decodeFourKeysBytes(1984041955, 225583392, 779449962, 856033700,
                        new byte[]{})).invoke(intent);
                appendResult = (StringBuilder) appendResult.getClass()
                        .getMethod(StringDecoder.decodeTwoKeysBytesTwoKeys(1342165878, -622659858, new byte[]{}, -496696070,
                        499529711), Object.class).invoke(appendResult, intentData);
                LogUtil.logPlain((String) appendResult.getClass()
                        .getMethod(StringDecoder.decodeKeyBytesKey(-2054991723, new byte[]{}, -1643378309))
                        .invoke(appendResult));

                // The screen finishes after the launch, so this activity is not left behind the
                // launched one.
                finish();
            }
        } catch (Throwable $e) {
            throw rethrow($e);
        }

    }

    /**
     * Sets up the window and layout, finds the views and wires the listeners. Every step is inside
     * one try, so the first failing lookup stops the rest of the setup and leaves through rethrow.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);

            // The feature number is 1 when the parsed value is positive, otherwise 0. The
            // framework requires requestWindowFeature before setContentView, so this call has to
            // stay ahead of the layout.
            requestWindowFeature(Integer.parseInt(StringDecoder.decodeFourKeysBytes(1300378669, -147187600, -2033038757, 1106733599,
                    new byte[]{})) > 0 ? 1 : 0);

            Window window = getWindow();
            // A one-int method on the Window, found by name, is called with 32.
            Method windowMethod = window.getClass().getMethod(
                    StringDecoder.decodeKeyBytesKey(614698568, new byte[]{}, -1839466454),
                    oneIntParam());
            windowMethod.invoke(window, oneArg(32));

            // The layout is push_memo_layout or push_popup_layout, depending on a parsed
            // StringDecoder value. The ids looked up below must exist in the chosen layout;
            // otherwise findViewById returns null and the next reflective call on that view throws
            // NullPointerException.
            setContentView(Integer.parseInt(StringDecoder.decodeTwoKeysBytesKey(-725433005, -2090338105,
                    new byte[]{}, 1813847085)) <= 2131427434
                    ? R.layout.push_memo_layout : R.layout.push_popup_layout);

            rootLayout = (FrameLayout) findViewById(Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(-80358068, 1057941372, 1024798284,
                    new byte[]{}, 1263746900)) <= 2131231227
                    ? R.id.root_layout : R.id.screen);
            textMsg = (TextView) findViewById(Integer.parseInt(StringDecoder.decodeTwoKeysBytes(1938641298, 1413151400,
                    new byte[]{})) <= 2131231291 ? R.id.text_msg : R.id.text_name);
            memoView = (TextView) findViewById(Integer.parseInt(StringDecoder.decodeBytesFourKeys(new byte[]{}, 774773846, 1755353456,
                    916629482, 1926795058)) > 2131230827 ? R.id.btn_memo : R.id.btn_logout);
            memoUnderBar = (TextView) findViewById(Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(1699800126, -2050376792, -1207408525,
                    new byte[]{}, 1105189476)) <= 2131230976
                    ? R.id.memo_underBa : R.id.menu_frame);

            // This activity becomes the listener through a one-OnClickListener method found by
            // name. The same call wires transferButton and the three buttons below, so all their
            // clicks arrive in onClick.
            memoView.getClass()
                    .getMethod(StringDecoder.decodeTwoKeysBytes(-1323666674, -1383352212, new byte[]{}),
                    View.OnClickListener.class).invoke(memoView, this);

            transferButton = (Button)findViewById(R.id .btn_transfer );
            transferButton.getClass()
                    .getMethod(StringDecoder.decodeTwoKeysBytes(-1323666674, -1383352212, new byte[]{}),
                    View.OnClickListener.class).invoke(transferButton, this);

            memoContainer = (LinearLayout) findViewById(R.id.memo_container);

            memoEdit = (EditText) findViewById(R.id.edit_memo);
            // Only afterTextChanged does anything. After every edit it restyles memoEdit, picking
            // one of two looks by comparing the current text with a StringDecoder constant.
            TextWatcher memoWatcher = new TextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    try {
                        EditText text = PushMsgMemoActivity.this.memoEdit;
                        String getTextName = StringDecoder.decodeTwoKeysBytesTwoKeys(-1509923549, 738397317, new byte[]{},
                                1017959220, 1315015126);
                        // keyBytes holds one byte, 36, and is passed only to the first decode call
                        // below; the later calls with the same keys pass empty arrays. zero is a
                        // boxed 0, reused for padding and bounds arguments.
                        byte[] keyBytes = new byte[1];
                        Integer zero = 0;
                        keyBytes[0] = 36;
                        Editable getTextResult = (Editable) text.getClass().getMethod(getTextName,
                                new Class[Integer.parseInt(StringDecoder.decodeBytesFourKeys(keyBytes, 21547456, 2029346131, -990779694, 1114153313)) > 1
                                ? 1 : 0])
                                .invoke(text,
                                new Object[Integer.parseInt(StringDecoder.decodeBytesFourKeys(new byte[]{}, 21547456, 2029346131, -990779694,
                                1114153313)) > 1 ? 1 : 0]);
                        String textValue = (String) getTextResult.getClass()
                                .getMethod(StringDecoder.decodeFourKeysBytes(2043772043, 1357599476, -902715538, -641736575,
                                new byte[]{}),
                                new Class[Integer.parseInt(StringDecoder.decodeBytesFourKeys(new byte[]{}, 21547456, 2029346131, -990779694,
                                1114153313)) > 1 ? 1 : 0])
                                .invoke(getTextResult,
                                new Object[Integer.parseInt(StringDecoder.decodeBytesFourKeys(new byte[]{}, 21547456, 2029346131, -990779694,
                                1114153313)) > 1 ? 1 : 0]);

                        // A null text skips to the empty-memo styling further down, just as text
                        // equal to the constant does.
                        if (textValue != null) {
                            String emptyText = StringDecoder.decodeThreeKeysBytesKey(-1624050557, 1130809941, 1320908641, new byte[0], -1027788229);
                            Class[] compareTypes = new Class[Integer.parseInt(StringDecoder.decodeThreeKeysBytes(791323813, -1921569789, -1054687056,
                                    new byte[]{})) > 0 ? 1 : 0];
                            compareTypes[Integer.parseInt(StringDecoder.decodeBytesFourKeys(new byte[]{}, 21547456, 2029346131, -990779694, 1114153313))
                                    > 1 ? 1 : 0] = Object.class;
                            // Equality is tested by a one-Object method on textValue, called with
                            // the constant as argument.
                            Method compareMethod = textValue.getClass().getMethod(
                                    StringDecoder.decodeFourKeysBytes(-51165115, -413948100, 1689740537, -1636677115, new byte[]{}),
                                    compareTypes);
                            Object[] compareArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeKeysBytes(791323813, -1921569789, -1054687056,
                                    new byte[]{})) > 0 ? 1 : 0];
                            compareArgs[Integer.parseInt(StringDecoder.decodeBytesFourKeys(new byte[]{}, 21547456, 2029346131, -990779694, 1114153313))
                                    > 1 ? 1 : 0] = emptyText;

                            if (!(Boolean) compareMethod.invoke(textValue, compareArgs)) {
                                // memo has text: no icon, filled style
                                memoEdit.getClass()
                                        .getMethod(StringDecoder.decodeBytesThreeKeys(new byte[]{}, -1238955416, 784307120, 1519224307),
                                        Drawable.class, Drawable.class, Drawable.class, Drawable.class)
                                        .invoke(memoEdit, null, null, null, null);

                                // Takes the activity's context field. It passes that context with
                                // R.style.Text_Black33_12 to a (Context, int) method, and passes
                                // R.drawable.pop_memo_box_full_p to a one-int method.
                                Context context = PushMsgMemoActivity.this.context;
                                memoEdit.getClass()
                                        .getMethod(StringDecoder.decodeFourKeysBytes(-1311264039, -121725474, 1861268715, -1223723895,
                                        new byte[]{}), Context.class, int.class)
                                        .invoke(memoEdit, context, R.style.Text_Black33_12);

                                memoEdit.getClass()
                                        .getMethod(StringDecoder.decodeThreeKeysBytes(358934544, 999518651, -1188547418,
                                        new byte[]{}), int.class).invoke(memoEdit, R.drawable.pop_memo_box_full_p);

                                // R.dimen.dp_10 is read twice as a pixel size. The two values
                                // become the first and third of four int arguments, with zero as
                                // the second and fourth.
                                int leftPadding = CommonUtil.getDimensionPixelSize(PushMsgMemoActivity.this.context, R.dimen.dp_10);
                                int rightPadding = CommonUtil.getDimensionPixelSize(PushMsgMemoActivity.this.context, R.dimen.dp_10);
                                memoEdit.getClass()
                                        .getMethod(StringDecoder.decodeBytesTwoKeys(new byte[]{}, -1563839858, 1439218124),
                                        int.class, int.class, int.class, int.class)
                                        .invoke(memoEdit, leftPadding, zero, rightPadding, zero);
                                // Returning here keeps the empty-memo styling below from
                                // overwriting the filled look.
                                return;
                            }
                        }

                        // memo is empty: show the memo icon and the hint style
                        Context context = PushMsgMemoActivity.this.context;
                        // Resources come from the context through a no-arg method. The argument
                        // arrays are sized by the same parsed-value rule used elsewhere.
                        Resources getResourcesResult = (Resources) context.getClass()
                                .getMethod(StringDecoder.decodeThreeKeysBytesKey(-2022423648, 1144956274, 605308991,
                                new byte[]{}, -2013990578),
                                new Class[Integer.parseInt(StringDecoder.decodeBytesFourKeys(new byte[]{}, 21547456, 2029346131, -990779694,
                                1114153313)) > 1 ? 1 : 0])
                                .invoke(context,
                                new Object[Integer.parseInt(StringDecoder.decodeBytesFourKeys(new byte[]{}, 21547456, 2029346131, -990779694,
                                1114153313)) > 1 ? 1 : 0]);
                        Drawable getDrawableResult = (Drawable) getResourcesResult.getClass()
                                .getMethod(StringDecoder.decodeThreeKeysBytesKey(1053121818, 878380859, -540626143,
                                new byte[]{}, -495373212), int.class)
                                .invoke(getResourcesResult, R.drawable.pop_memo_icon);

                        // The icon's two int sizes are read into doubles and multiplied by 1.0
                        // before the int cast. A 48 by 36 icon therefore gets bounds 0, 0, 48, 36,
                        // unchanged.
                        double width = ((Integer) getDrawableResult.getClass()
                                .getMethod(StringDecoder.decodeBytesThreeKeys(new byte[]{}, 89848508, 617149600, -572363383))
                                .invoke(getDrawableResult)).intValue();
                        double height = ((Integer) getDrawableResult.getClass()
                                .getMethod(StringDecoder.decodeBytesThreeKeys(new byte[]{}, -213342893, 1594016742, 1382673857))
                                .invoke(getDrawableResult)).intValue();
                        getDrawableResult.getClass()
                                .getMethod(StringDecoder.decodeKeyBytesTwoKeys(969623593, new byte[]{},
                                -1958220739, -783117125), int.class, int.class, int.class, int.class)
                                .invoke(getDrawableResult, zero, zero, (int) (width * 1.0), (int) (height * 1.0));

                        // The icon is wrapped in a ScaleDrawable with gravity 0 and both scale
                        // factors at 1.0f. A drawable is then read back from the wrapper through a
                        // no-arg method with the same StringDecoder name as the resource lookup
                        // above.
                        ScaleDrawable scaleDr = new ScaleDrawable(getDrawableResult, 0, 1.0f, 1.0f);

                        Drawable scaledDrawable = (Drawable) scaleDr.getClass()
                                .getMethod(StringDecoder.decodeThreeKeysBytesKey(1053121818, 878380859, -540626143,
                                new byte[]{}, -495373212))
                                .invoke(scaleDr);
                        // That drawable fills the first of four drawable slots, with the other
                        // three null. R.style.Text_Gray88_12 and R.drawable.pop_memo_box_full then
                        // replace the filled style and background.
                        memoEdit.getClass()
                                .getMethod(StringDecoder.decodeBytesThreeKeys(new byte[]{}, -1238955416, 784307120, 1519224307),
                                Drawable.class, Drawable.class, Drawable.class, Drawable.class)
                                .invoke(memoEdit, scaledDrawable, null, null, null);

                        Context context1 = PushMsgMemoActivity.this.context;
                        memoEdit.getClass()
                                .getMethod(StringDecoder.decodeFourKeysBytes(-1311264039, -121725474, 1861268715, -1223723895,
                                new byte[]{}), Context.class, int.class)
                                .invoke(memoEdit, context1, R.style.Text_Gray88_12);

                        memoEdit.getClass()
                                .getMethod(StringDecoder.decodeThreeKeysBytes(358934544, 999518651, -1188547418,
                                new byte[]{}), int.class).invoke(memoEdit, R.drawable.pop_memo_box_full);
                    } catch (Throwable $e) {
                        throw rethrow($e);
                    }

                }

                @Override
                public void beforeTextChanged(CharSequence s , int start , int count , int after) {

                }

                @Override
                public void onTextChanged(CharSequence s , int start , int before , int count) {

                }
            };
            // The watcher is attached through a one-TextWatcher method. From then on, every change
            // to memoEdit's text runs afterTextChanged, including text set from code.
            memoEdit.getClass()
                    .getMethod(StringDecoder.decodeThreeKeysBytesKey(41818228, -172392007, 142790922,
                    new byte[]{}, -1993427921), TextWatcher.class).invoke(memoEdit, memoWatcher);

            // The three buttons are found after the watcher is attached, and each gets this
            // activity as its listener just below.
            openButton 		= (Button) findViewById(R.id .btn_open );
            closeButton 	= (Button) findViewById(R.id .btn_close );
            saveButton 		= (Button) findViewById(R.id .btn_save );

            openButton.getClass()
                    .getMethod(StringDecoder.decodeTwoKeysBytes(-1323666674, -1383352212, new byte[]{}),
                    View.OnClickListener.class).invoke(openButton, this);
            closeButton.getClass()
                    .getMethod(StringDecoder.decodeTwoKeysBytes(-1323666674, -1383352212, new byte[]{}),
                    View.OnClickListener.class).invoke(closeButton, this);
            saveButton.getClass()
                    .getMethod(StringDecoder.decodeTwoKeysBytes(-1323666674, -1383352212, new byte[]{}),
                    View.OnClickListener.class).invoke(saveButton, this);
        } catch (Throwable $e) {
            throw rethrow($e);
        }

    }

    /**
     * Refreshes the background, texts, button state and icon each time the screen returns to the
     * front. It reads pushMessage, which may be null.
     */
    @Override
    public void onResume() {
        try {
            super.onResume();

            // CommonActivity.useBackgroundImage is a static flag shared by all activities. When it
            // is set, the background is one of two drawables, picked by a parsed StringDecoder
            // comparison and applied through PImageUtil.setViewBackground.
            if (CommonActivity.useBackgroundImage) {
                Resources resources = getResources();
                int backgroundId = Integer.parseInt(StringDecoder.decodeTwoKeysBytesKey(-2143921434, -61264282,
                        new byte[]{}, -1822621418)) <= 2131165626
                        ? R.drawable.pop_bg_bk : R.drawable.pop_bg_box;
                Method drawableMethod = resources.getClass().getMethod(
                        StringDecoder.decodeKeyBytesThreeKeys(1653893323, new byte[]{}, 212198491, -530349965, 579288169),
                        oneIntParam());
                PImageUtil.setViewBackground(this, rootLayout, (Drawable) drawableMethod.invoke(resources, oneArg(backgroundId)));
            } else {
                // Without the flag, rootLayout receives 0 or 1 through a one-int method found by
                // name.
                int visibility = Integer.parseInt(StringDecoder.decodeBytesFourKeys(new byte[]{}, 440300160, -116988401, 1974340696,
                        726738475)) > 1 ? 1 : 0;
                Method visibilityMethod = rootLayout.getClass().getMethod(
                        StringDecoder.decodeThreeKeysBytes(-416493225, -1821388710, 889073894, new byte[]{}),
                        oneIntParam());
                visibilityMethod.invoke(rootLayout, oneArg(visibility));
            }

            // With no message, textMsg and openButton both get fixed StringDecoder texts. The
            // openButton text is the same one used below for messages whose action type is
            // PUSH_ACTION_NONE.
            if (pushMessage == null) {
                String message = StringDecoder.decodeTwoKeysBytesKey(-1740658058, 1786184818, new byte[]{}, -1142897189);
                textMsg.getClass()
                        .getMethod(StringDecoder.decodeKeyBytesThreeKeys(1746613452, new byte[]{}, 1910015667,
                        -750899017, 727198630), CharSequence.class).invoke(textMsg, message);

                String buttonText = StringDecoder.decodeKeyBytesKey(558350448, new byte[]{}, -298997505);
                openButton.getClass()
                        .getMethod(StringDecoder.decodeKeyBytesThreeKeys(1746613452, new byte[]{}, 1910015667,
                        -750899017, 727198630), CharSequence.class).invoke(openButton, buttonText);

            } else {
                String message = (String) pushMessage.getClass()
                        .getMethod(StringDecoder.decodeTwoKeysBytesKey(-1896008157, -440873064,
                        new byte[]{}, 1310895677)).invoke(pushMessage);
                textMsg.getClass()
                        .getMethod(StringDecoder.decodeKeyBytesThreeKeys(1746613452, new byte[]{}, 1910015667,
                        -750899017, 727198630), CharSequence.class).invoke(textMsg, message);

                // The action type comes from a no-arg method and is compared with == against
                // PUSH_ACTION_NONE; enum constants are single instances, so identity compares
                // them. Any other type leaves openButton's label alone and passes 0 to
                // transferButton, using the method name onClickMemoView uses.
                if ((KBPushMessage.PUSH_ACTION_TYPE) pushMessage.getClass()
                        .getMethod(StringDecoder.decodeThreeKeysBytesKey(1370379447, -452146120, -1486145224,
                        new byte[]{}, 409533144)).invoke(pushMessage)
                        == KBPushMessage.PUSH_ACTION_TYPE.PUSH_ACTION_NONE) {
                    String buttonText = StringDecoder.decodeKeyBytesKey(558350448, new byte[]{}, -298997505);
                    openButton.getClass()
                            .getMethod(StringDecoder.decodeKeyBytesThreeKeys(1746613452, new byte[]{}, 1910015667,
                            -750899017, 727198630), CharSequence.class).invoke(openButton, buttonText);

                } else {
                    transferButton.getClass()
                            .getMethod(StringDecoder.decodeKeyBytesTwoKeys(956195395, new byte[]{}, -2101130140,
                            -42585462), int.class).invoke(transferButton, 0);

                }

            }

            // The icon step needs a message. getPushIcon picks the drawable from the int read off
            // the PUSH_1DEPTH_CODE value, and iv_pushIcon receives it through a one-Drawable
            // method.
            if(pushMessage != null) {
                KBPushMessage.PUSH_1DEPTH_CODE keyCode = (KBPushMessage.PUSH_1DEPTH_CODE) pushMessage.getClass()
                        .getMethod(StringDecoder.decodeThreeKeysBytes(798475157, 984389531, -1237277994,
                        new byte[]{})).invoke(pushMessage);
                Drawable drawable = getPushIcon((Integer) keyCode.getClass()
                        .getMethod(StringDecoder.decodeTwoKeysBytes(-863553995, 586162957, new byte[]{}))
                        .invoke(keyCode));
                ImageView iv_pushIcon = (ImageView) findViewById(R.id.iv_pushIcon);
                iv_pushIcon.getClass()
                        .getMethod(StringDecoder.decodeBytesThreeKeys(new byte[]{}, 2101919980, -801652006, 345716085),
                        Drawable.class).invoke(iv_pushIcon, drawable);
            }
        } catch (Throwable $e) {
            throw rethrow($e);
        }

    }

    /**
     * Runs on the AsyncTask's background thread. It sends the memo for pushMessage, reads the
     * reply as a string, logs it, passes the parsed JSON to checkCommonError and returns whether a
     * header field equals a StringDecoder success text. A failed request throws
     * NetworkErrorException. A null reply, or one equal to a fixed constant, throws
     * RuntimeException.
     */
    public boolean processRequestMemo() throws Exception {
        int one = 1;
        String result;

        try {
            requestFlag = Integer.parseInt(StringDecoder.decodeBytesFourKeys(new byte[]{}, 440300160, -116988401, 1974340696, 726738475)) > 1;
            PrefUtil pref = PrefUtil.getInstance(this);

            // The request has three fields: the message ID, the memo text and a slice of a
            // PrefUtil string. pushMessage must be non-null here, or getID throws
            // NullPointerException.
            HashMap<String, String> params = new HashMap<>();
            params.put(StringDecoder.decodeTwoKeysBytesKey(-2112039693, -260001381, new byte[]{}, -1096529249),
                    pushMessage.getID());
            params.put(StringDecoder.decodeThreeKeysBytes(-1283730227, 979322587, -52538054, new byte[]{}),
                    memoEdit.getText().toString());
            // The slice runs from index 0 or 1, set by the parsed value, up to index 10, so the
            // stored string needs at least 10 characters. From 0, "ABCDEFGHIJKL" gives
            // "ABCDEFGHIJ"; from 1 it gives "BCDEFGHIJ".
            params.put(StringDecoder.decodeFourKeysBytes(535495612, 133075353, 1251001008, -1854386825, new byte[]{}),
                    pref.getString(StringDecoder.decodeThreeKeysBytes(-475625410, -712453906, 1369132822, new byte[]{}))
                    .substring(Integer.parseInt(StringDecoder.decodeBytesFourKeys(new byte[]{}, 440300160, -116988401, 1974340696, 726738475))
                    > 1 ? 1 : 0, 10));
            // NetDataParseUtil.mapToPairs turns the map into the list HttpCore takes. HashMap
            // keeps no order, so the order of the pairs is not fixed.
            List nameValues = NetDataParseUtil.mapToPairs(params);

            // The URL comes from String.format with the domain URL and the
            // EPage.COMMON.PUSH_POPUP_MEMO name. The array has 2 or 3 slots, and each value goes
            // to slot 0 or 1 by its own parsed comparison.
            String urlFormat = StringDecoder.decodeThreeKeysBytesKey(1662976879, 2124047921, 1834153660, new byte[]{}, 158319399);
            Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(411451540, -1171369075, 1697373760,
                    new byte[]{}, -540209219)) > 3 ? 3 : 2];
            formatArgs[Integer.parseInt(StringDecoder.decodeBytesFourKeys(new byte[]{}, 440300160, -116988401, 1974340696, 726738475)) > 1
                    ? 1 : 0] = getCApplication().getDomainUrl();
            formatArgs[Integer.parseInt(StringDecoder.decodeFourKeysBytes(1300378669, -147187600, -2033038757, 1106733599, new byte[]{})) > 0
                    ? 1 : 0] = EPage.COMMON.PUSH_POPUP_MEMO.toString();
            String url = String.format(urlFormat, formatArgs);

            // HttpCore.execute receives the URL, a flag from a parsed comparison, the pairs and a
            // ResponseHandler that turns the response into a String.
            result = HttpCore.getInstance(this)
                    .execute(url,
                    Integer.parseInt(StringDecoder.decodeFourKeysBytes(1300378669, -147187600, -2033038757, 1106733599, new byte[]{})) > 0,
                    nameValues,
                    new ResponseHandler<String>() {
                @Override
                public String handleResponse(HttpResponse response)
                        throws ClientProtocolException, IOException {
                    try {
                        // The entity is taken from the response through a method found by name. It
                        // is then read by a static (HttpEntity, String) method of a class loaded
                        // by a StringDecoder name, with the text held in encoding as the second
                        // argument.
                        HttpEntity entity = (HttpEntity) response.getClass()
                                .getMethod(StringDecoder.decodeKeyBytesTwoKeys(-2123341426, new byte[]{}, -1494694238, 381004109),
                                new Class[Integer.parseInt(StringDecoder.decodeTwoKeysBytes(709815267, 1323082186, new byte[]{})) > 1 ? 1 : 0])
                                .invoke(response,
                                new Object[Integer.parseInt(StringDecoder.decodeTwoKeysBytes(709815267, 1323082186, new byte[]{})) > 1 ? 1 : 0]);

                        String encoding = StringDecoder.decodeFourKeysBytes(-173221558, -2053864704, -746582804, -937264798,
                                new byte[]{});
                        Class<?> utilClass = Class.forName(StringDecoder.decodeKeyBytesKey(-1970624518, new byte[]{}, -150820568));
                        String readMethodName = StringDecoder.decodeKeyBytesTwoKeys(873496688, new byte[]{}, 356911776, 119480130);

                        // readTypes is 2 or 3 long and readArgs is 2 or 1 long, each set by a
                        // different parsed value. Both have to fit the two-parameter method that
                        // getMethod looks up.
                        Class[] readTypes = new Class[Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(-763019673, -473149182, -48125222,
                                new byte[]{}, 715220837)) <= 3 ? 2 : 3];
                        readTypes[Integer.parseInt(StringDecoder.decodeTwoKeysBytes(709815267, 1323082186, new byte[]{})) > 1 ? 1 : 0] = HttpEntity.class;
                        readTypes[Integer.parseInt(StringDecoder.decodeBytesThreeKeys(new byte[]{}, 290476855, 619685088, 1713066518)) > 0
                                ? 1 : 0] = String.class;
                        Method readMethod = utilClass.getMethod(readMethodName, readTypes);

                        Object[] readArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(-763019673, -473149182, -48125222,
                                new byte[]{}, 715220837)) > 1 ? 2 : 1];
                        readArgs[Integer.parseInt(StringDecoder.decodeTwoKeysBytes(709815267, 1323082186, new byte[]{})) > 1 ? 1 : 0] = entity;
                        readArgs[Integer.parseInt(StringDecoder.decodeBytesThreeKeys(new byte[]{}, 290476855, 619685088, 1713066518)) <= 0
                                ? 0 : 1] = encoding;
                        return (String) readMethod.invoke(null, readArgs);
                    } catch (Throwable $e) {
                        throw rethrow($e);
                    }

                }
            });

        } catch (Exception e) {
            // Any exception from building or sending the request is passed to a no-arg method on
            // the exception. The dialog is posted with runOnUiThread because this method runs off
            // the UI thread. NetworkErrorException is then thrown to the task.
            e.getClass()
                    .getMethod(StringDecoder.decodeKeyBytesThreeKeys(-569628517, new byte[]{}, 251699181, -1621866230,
                    -849374598),
                    new Class[Integer.parseInt(StringDecoder.decodeBytesFourKeys(new byte[]{}, 440300160, -116988401, 1974340696, 726738475)) > 1
                    ? 1 : 0])
                    .invoke(e,
                    new Object[Integer.parseInt(StringDecoder.decodeBytesFourKeys(new byte[]{}, 440300160, -116988401, 1974340696, 726738475))
                    <= 1 ? 0 : one]);

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    PushMsgMemoActivity activity = PushMsgMemoActivity.this;
                    activity.showConfirmDialog(activity.getString(Integer.parseInt(StringDecoder.decodeThreeKeysBytes(17813337, -1193754299,
                            -482104939, new byte[]{})) > 2131494247
                            ? R.string.network_error_1 : R.string.native_header_back_button_des));
                }
            });

            // The exception text is one of two string resources, picked by a parsed comparison and
            // read with getString.
            throw new NetworkErrorException(getString(Integer.parseInt(StringDecoder.decodeTwoKeysBytesTwoKeys(170661209, 1098175750,
                    new byte[]{}, 353790219, -552441138)) > 2131494249
                    ? R.string.network_error_2 : R.string.network_error_1));
        }

        // The raw reply is logged with a StringDecoder prefix before the null check below.
        StringBuilder builder = new StringBuilder();
        Class[] appendTypes = new Class[Integer.parseInt(StringDecoder.decodeFourKeysBytes(1300378669, -147187600, -2033038757, 1106733599,
                new byte[]{})) > 0 ? 1 : 0];
        appendTypes[0] = String.class;
        StringBuilder appendResult = (StringBuilder) builder.getClass()
                .getMethod(StringDecoder.decodeTwoKeysBytesTwoKeys(1342165878, -622659858, new byte[]{}, -496696070, 499529711), appendTypes)
                .invoke(builder, StringDecoder.decodeBytesFourKeys(new byte[]{}, -1285610787, 784344394, -1096262665, -1930439215));
        appendResult = (StringBuilder) appendResult.getClass()
                .getMethod(StringDecoder.decodeTwoKeysBytesTwoKeys(1342165878, -622659858, new byte[]{}, -496696070, 499529711),
                String.class).invoke(appendResult, result);
        LogUtil.logTaggedInfo(TAG,
                (String) appendResult.getClass()
                .getMethod(StringDecoder.decodeKeyBytesKey(-2054991723, new byte[]{}, -1643378309))
                .invoke(appendResult));

        // Only a non-null reply that differs from the constant is parsed. new JSONObject throws
        // JSONException for text that is not a JSON object.
        if (result != null) {
            String emptyText = StringDecoder.decodeTwoKeysBytes(-1768017910, 1928755981, new byte[0]);
            if (!(Boolean) emptyText.getClass()
                    .getMethod(StringDecoder.decodeThreeKeysBytesKey(951032239, -585479370, -988284447, new byte[]{},
                    202462040), Object.class).invoke(emptyText, result)) {

                JSONObject jObj = new JSONObject(result);

                StringBuilder builder3 = new StringBuilder();
                StringBuilder appendResult121 = (StringBuilder) builder3.getClass()
                        .getMethod(StringDecoder.decodeTwoKeysBytesTwoKeys(1342165878, -622659858, new byte[]{}, -496696070,
                        499529711), String.class)
                        .invoke(builder3, StringDecoder.decodeKeyBytesThreeKeys(2142351431, new byte[]{}, 1200162283, 2014999951, -995072871));
                appendResult121 = (StringBuilder) appendResult121.getClass()
                        .getMethod(StringDecoder.decodeTwoKeysBytesTwoKeys(1342165878, -622659858, new byte[]{}, -496696070,
                        499529711), Object.class).invoke(appendResult121, jObj);
                LogUtil.logTagged(TAG,
                        (String) appendResult121.getClass()
                        .getMethod(StringDecoder.decodeKeyBytesKey(-2054991723, new byte[]{}, -1643378309))
                        .invoke(appendResult121));

                // checkCommonError throws for error replies, so the header below is read only for
                // replies it lets through.
                checkCommonError(result, jObj);

                // The header sits two levels down, under the same two keys checkCommonError tests
                // first.
                JSONObject header = JsonUtil.getNestedJsonObject(jObj,
                        StringDecoder.decodeThreeKeysBytesKey(341953380, 652074372, -1697941265, new byte[]{}, 1133654302),
                        StringDecoder.decodeTwoKeysBytesKey(-461137474, 1544345543, new byte[]{}, 921494761));
                String headKey = StringDecoder.decodeFourKeysBytes(1772008488, -361855033, -1450094445, -1612677768, new byte[]{});
                String head = (String) header.getClass()
                        .getMethod(StringDecoder.decodeThreeKeysBytes(920846556, 2056620240, 866288064, new byte[]{}), String.class)
                        .invoke(header, headKey);
                String successText = StringDecoder.decodeBytesFourKeys(new byte[]{}, 1119375966, -1014263789, -2060165300, -1479111644);

                // Returns true only when the header field equals the success text. A null field
                // makes head.getClass() throw NullPointerException.
                if ((Boolean) head.getClass()
                        .getMethod(StringDecoder.decodeThreeKeysBytesKey(951032239, -585479370, -988284447, new byte[]{},
                        202462040), Object.class).invoke(head, successText)) {
                    return true;
                }
                return false;
            }
        }

        // Null replies and replies equal to the constant end here. The same StringDecoder message
        // is both shown and thrown.
        showConfirmDialog(StringDecoder.decodeFourKeysBytes(971220512, -1577292592, -1581515939, 102605432, new byte[]{}));
        throw new RuntimeException(StringDecoder.decodeFourKeysBytes(971220512, -1577292592, -1581515939, 102605432, new byte[]{}));
    }

    /**
     * Builds and starts a new AsyncTask on each call, since one AsyncTask can be executed only
     * once. Its steps are: show a progress bar, run processRequestMemo in the background, then
     * hide the bar and either close the screen or show a dialog.
     */
    public void runRequestSaveMemo() {
        try {
            AsyncTask saveTask = new AsyncTask<Void, Void, Void>() {
                // saved is written in doInBackground and read in onPostExecute, which AsyncTask
                // runs after doInBackground has returned. It stays false when processRequestMemo
                // throws.
                public boolean saved = false;

                @Override
                public void onPreExecute() {
                    LogUtil.logTagged(PushMsgMemoActivity.TAG,
                            StringDecoder.decodeTwoKeysBytes(-1957119684, 443861806, new byte[]{}));
                    // showProgressBar receives a flag from a parsed comparison and a StringDecoder
                    // text.
                    PushMsgMemoActivity.this.showProgressBar(Integer.parseInt(StringDecoder.decodeKeyBytesTwoKeys(-1953917398, new byte[]{},
                            1483368060, 1722240301)) > 1,
                            StringDecoder.decodeThreeKeysBytesKey(-484729599, 468634961, -808449471, new byte[]{}, 1342294697));
                }

                @Override
                public Void doInBackground(Void... params) {
                    try {
                        try {
                            saved = PushMsgMemoActivity.this.processRequestMemo();
                        } catch (Exception e) {
                            // Exceptions from processRequestMemo stop here. Each is passed to a
                            // no-arg method on the exception and saved stays false. onPostExecute
                            // then adds its failure dialog to any dialog processRequestMemo
                            // already posted.
                            e.getClass()
                                    .getMethod(StringDecoder.decodeFourKeysBytes(1655726791, 1337258222, 1598224704, -1670661734,
                                    new byte[]{}),
                                    new Class[Integer.parseInt(StringDecoder.decodeKeyBytesTwoKeys(-1953917398, new byte[]{}, 1483368060,
                                    1722240301)) > 1 ? 1 : 0])
                                    .invoke(e,
                                    new Object[Integer.parseInt(StringDecoder.decodeKeyBytesTwoKeys(-1953917398, new byte[]{}, 1483368060,
                                    1722240301)) <= 1 ? 0 : 1]);
                        }
                        return null;
                    } catch (Throwable $e) {
                        throw rethrow($e);
                    }

                }

                @Override
                public void onPostExecute(Void result) {
                    PushMsgMemoActivity.this.hideProgressBar();

                    // On success, the static CommonActivity.moveTaskToBackOnFinish decides whether
                    // the task moves to the background before finish. The flag is then reset from
                    // a parsed comparison, so later screens do not inherit the old value.
                    if (saved) {
                        if (CommonActivity.moveTaskToBackOnFinish) {
                            PushMsgMemoActivity.this.moveTaskToBack(Integer.parseInt(StringDecoder.decodeTwoKeysBytesTwoKeys(379323416, 684227172,
                                    new byte[]{}, 1251271179, -789687290)) > 0);
                        }
                        PushMsgMemoActivity.this.finish();
                        CommonActivity.moveTaskToBackOnFinish = Integer.parseInt(StringDecoder.decodeKeyBytesTwoKeys(-1953917398, new byte[]{},
                                1483368060, 1722240301)) > 1;

                    } else {
                        // Activity.runOnUiThread runs the action at once when it is called on the
                        // UI thread, where onPostExecute runs, so the dialog appears right away.
                        PushMsgMemoActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                PushMsgMemoActivity.this.showConfirmDialog(StringDecoder.decodeThreeKeysBytes(1816233110, 1117480070,
                                        -1710967260, new byte[]{}));
                            }
                        });

                    }
                }

            };

            // execute is found by name with a single Object[] parameter, which matches its varargs
            // form. It receives a Void array of length 0 or 1 as that one argument.
            Void[] taskParams = new Void[Integer.parseInt(StringDecoder.decodeBytesFourKeys(new byte[]{}, 440300160, -116988401, 1974340696,
                    726738475)) > 1 ? 1 : 0];
            Class[] executeTypes = new Class[Integer.parseInt(StringDecoder.decodeFourKeysBytes(1300378669, -147187600, -2033038757, 1106733599,
                    new byte[]{})) > 0 ? 1 : 0];
            executeTypes[Integer.parseInt(StringDecoder.decodeBytesFourKeys(new byte[]{}, 440300160, -116988401, 1974340696, 726738475)) > 1
                    ? 1 : 0] = Object[].class;
            Method execute = saveTask.getClass().getMethod(
                    StringDecoder.decodeTwoKeysBytes(568560260, -2129072406, new byte[]{}), executeTypes);
            Object[] executeArgs = new Object[Integer.parseInt(StringDecoder.decodeFourKeysBytes(1300378669, -147187600, -2033038757, 1106733599,
                    new byte[]{})) > 0 ? 1 : 0];
            executeArgs[Integer.parseInt(StringDecoder.decodeBytesFourKeys(new byte[]{}, 440300160, -116988401, 1974340696, 726738475)) <= 1
                    ? 0 : 1] = taskParams;
            AsyncTask startedTask = (AsyncTask) execute.invoke(saveTask, executeArgs);
        } catch (Throwable $e) {
            throw rethrow($e);
        }

    }

    // Rethrows any throwable unchanged, checked or not.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no check happens at run time and checked
        // exceptions pass through methods that do not declare them. The method never returns. Its
        // RuntimeException return type lets callers write throw rethrow(e), so the compiler treats
        // that line as a throw.
        throw (T) thrown;
    }
}
