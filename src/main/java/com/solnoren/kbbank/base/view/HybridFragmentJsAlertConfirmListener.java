/*
 * Handles the confirm button of a JavaScript alert raised through HybridFragment's web chrome
 * client. On click it clears the shared HybridFragment.activeDialog, then calls a no-argument
 * method on the dialog and one on the stored JsResult, both found reflectively by names from
 * StringDecoder. Any failure is rethrown unchecked.
 */
package com.solnoren.kbbank.base.view;

import android.content.DialogInterface;
import android.webkit.JsResult;

import unnamed.StringDecoder;

public class HybridFragmentJsAlertConfirmListener implements DialogInterface.OnClickListener {
    public final HybridFragment.KBWebChromeClient chromeClient;
    public final JsResult jsResult;

    public HybridFragmentJsAlertConfirmListener(HybridFragment.KBWebChromeClient chromeClient, JsResult jsResult) {
        this.chromeClient = chromeClient;
        this.jsResult = jsResult;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            // activeDialog is cleared first, so it is null even if a later reflective call throws.
            HybridFragment.activeDialog = null;
            // The Class and Object arrays have length 1 only when the parsed value exceeds 1.
            // Otherwise they are empty, which selects and calls a no-argument method.
            dialog.getClass().getMethod(StringDecoder.decodeQuadBytesSecond(1095081542, new byte[]{}, 1194782472, 2068657784), new Class[Integer.parseInt(StringDecoder.decodeQuadBytesLast(1230627352, -103507940, -1814322843, new byte[]{-83})) > 1 ? 1 : 0]).invoke(dialog, new Object[Integer.parseInt(StringDecoder.decodeQuadBytesLast(1230627352, -103507940, -1814322843, new byte[]{-83})) > 1 ? 1 : 0]);
            JsResult result = this.jsResult;
            // The argument array's comparison is written the other way round, but it parses the
            // same value, so its length matches the Class array.
            result.getClass().getMethod(StringDecoder.decodeTripleBytesMiddle(1933571817, new byte[]{}, -385015354), new Class[Integer.parseInt(StringDecoder.decodeQuadBytesLast(1230627352, -103507940, -1814322843, new byte[]{-83})) > 1 ? 1 : 0]).invoke(result, new Object[Integer.parseInt(StringDecoder.decodeQuadBytesLast(1230627352, -103507940, -1814322843, new byte[]{-83})) <= 1 ? 0 : 1]);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows the throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it never throws ClassCastException. At the call
        // site T is inferred as RuntimeException, which lets checked exceptions leave onClick even
        // though onClick cannot declare them.
        throw (T) thrown;
    }
}
