/*
 * Link-button click handler that first calls a decoded no-argument method on the underlying
 * Dialog. It then transforms the target string by reflection and parses the result into a Bundle
 * with CachingUtil.parseQuery. Next it reads a string value under a decoded key. When that value
 * is present, the same key is passed to another Bundle method. The Bundle is then turned into a
 * query string, and the hosting activity is asked to start a page with history clearing.
 */
package com.solnoren.kbbank.view.customview;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.solnoren.kbbank.base.activity.CommonActivity;
import com.solnoren.kbbank.base.util.NetDataParseUtil;
import com.solnoren.kbbank.base.util.StringUtil;
import com.solnoren.kbbank.base.util.caching.CachingUtil;

import java.lang.reflect.Method;

import unnamed.StringDecoder;

public class CustomAlertDialogLinkButtonListener implements View.OnClickListener {

    public final CustomAlertDialog alertDialog;
    public final String target;

    public CustomAlertDialogLinkButtonListener(CustomAlertDialog dialog, String target) {
        this.alertDialog = dialog;
        this.target = target;
    }

    @Override
    public void onClick(View v) {

        try {
            Dialog dialog = CustomAlertDialog.getDialog(alertDialog);
            // This dialog call runs before any parsing, so it has already happened even when the
            // handler returns early below.
            dialog.getClass().getMethod(StringDecoder.decryptBytesBalanced(-2042149779 ,646707679 ,419727895 ,new byte[]{} ,-914897542), new Class[Integer.parseInt(StringDecoder.decryptBytesHashed(1021289662 ,-1480488752 ,new byte[]{} )) > 1 ? 1 : 0]).invoke(dialog, new Object[Integer.parseInt(StringDecoder.decryptBytesHashed(1021289662 ,-1480488752 ,new byte[]{} ))  > 1 ? 1 : 0]);

            String first = StringDecoder.decryptBytesScrambled(1754377519 ,new byte[]{} ,-97635547 ,1883897033);
            String second = StringDecoder.decryptBytesChained(808427058 ,new byte[0] ,1707480575 ,-1255043569 ,783283055);
            String methodName = StringDecoder.decryptBytesScrambled(-134496790 ,new byte[]{} ,-1491873921 ,-2144954450);
            Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesHashed(-369353941 ,219804077 ,new byte[]{} )) > 1  ? 2 : 1];
            paramTypes[Integer.parseInt(StringDecoder.decryptBytesHashed(1021289662 ,-1480488752 ,new byte[]{} )) > 1 ? 1 : 0] = CharSequence.class;
            paramTypes[Integer.parseInt(StringDecoder.decryptBytesScrambled(-274735884 ,new byte[]{} ,171092195 ,-831635449)) > 0 ? 1 : 0] = CharSequence.class;
            // The target field is a String, so this looks up a two-CharSequence method on
            // String.class and invokes it with the decoded first and second strings; the result is
            // cast to String.
            Method method = target.getClass().getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesHashed(-369353941 ,219804077 ,new byte[]{} )) > 1 ? 2 : 1];
            args[Integer.parseInt(StringDecoder.decryptBytesHashed(1021289662 ,-1480488752 ,new byte[]{} )) > 1 ? 1 : 0] = first;
            args[Integer.parseInt(StringDecoder.decryptBytesScrambled(-274735884 ,new byte[]{} ,171092195 ,-831635449)) > 0 ? 1 : 0] = second;

            // The transformed target is read as a query and parsed into a Bundle, which the rest
            // of the handler reads and changes.
            Bundle bundle = CachingUtil.parseQuery((String) method.invoke(target, args));
            String key = StringDecoder.decryptBytesHashed(474250606 ,-836208768 ,new byte[]{} );
            String getterName = StringDecoder.decryptBytesChained(1882692326 ,new byte[]{} ,442255022 ,-14357899 ,-1476727854);
            Class[] getterParamTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesScrambled(-274735884 ,new byte[]{} ,171092195 ,-831635449)) > 0 ? 1 : 0];
            getterParamTypes[Integer.parseInt(StringDecoder.decryptBytesHashed(1021289662 ,-1480488752 ,new byte[]{} )) > 1 ? 1 : 0] = String.class;
            // The getter takes a single String parameter and is called with the decoded key; its
            // result is cast to String.
            String historyInfo = (String) bundle.getClass().getMethod(getterName, getterParamTypes).invoke(bundle, key);
            // A blank or null value ends the handler, and no page is started.
            if (StringUtil.isBlankOrNullString(historyInfo)) {
                return;
            }

            // This call uses the same decoded key as the getter, so it acts on the same Bundle
            // entry before serialization.
            bundle.getClass().getMethod(StringDecoder.decryptBytesShifted(1390633630 ,new byte[]{} ,506469677), new Class[] { String.class }).invoke(bundle, StringDecoder.decryptBytesHashed(474250606 ,-836208768 ,new byte[]{} ) );
            // The activity from CustomAlertDialog.getActivity is cast to CommonActivity; any other
            // activity type throws ClassCastException, which the catch rethrows. The value read
            // earlier and the query string are passed, with null for the other two arguments.
            String url = NetDataParseUtil.bundleToQueryString(bundle);
            ((CommonActivity) CustomAlertDialog.getActivity(alertDialog)).startPageForHistoryClear(historyInfo, null, url, null);

        } catch (Throwable e) {
            throw rethrow(e);
        }

    }

    // rethrows any exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
