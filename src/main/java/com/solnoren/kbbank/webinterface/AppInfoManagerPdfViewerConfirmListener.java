/*
 * Handles a click on the PDF viewer confirm dialog. It first calls a no-argument method on the
 * dialog by a decoded name. It then starts an activity with an Intent built from a decoded action
 * and a decoded address. If no activity handles that Intent, it retries with the same action and a
 * fallback address parsed through a reflectively found static method. Other failures leave onClick
 * through sneakyThrow.
 */
package com.solnoren.kbbank.webinterface;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.solnoren.kbbank.base.activity.CommonActivity;

import java.lang.reflect.Method;

import unnamed.StringDecoder;

public class AppInfoManagerPdfViewerConfirmListener implements DialogInterface.OnClickListener {

    public final AppInfoManager manager;

    public AppInfoManagerPdfViewerConfirmListener(final AppInfoManager manager) {
        this.manager = manager;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        try {
            Class dialogClass = dialog.getClass();
            String dialogMethodName = StringDecoder.decryptBytesScrambled(599971980, new byte[]{}, 854228096, 1768696809);
            // The type and argument arrays use the same length expression (1 or 0), so the lookup
            // and the call agree on the argument count.
            dialogClass.getMethod(dialogMethodName, new Class[Integer.parseInt(StringDecoder.decryptBytesHashed(-1721172439, -1220078035, new byte[]{})) > 1 ? 1 : 0])
                    .invoke(dialog,
                    new Object[Integer.parseInt(StringDecoder.decryptBytesHashed(-1721172439, -1220078035, new byte[]{})) > 1 ? 1 : 0]);
            try {
                CommonActivity activity = AppInfoManager.activityForIntent(manager);
                String action = StringDecoder.decryptBytesHashed(-1909780085, 184525996,
                        new byte[]{});
                Uri uri = Uri.parse(StringDecoder.decryptBytesScrambled(2083192298,
                        new byte[]{}, -533338726, -103632555));
                // Only ActivityNotFoundException triggers the fallback. Any other failure skips it
                // and is rethrown by the outer catch.
                activity.startActivity(new Intent(action, uri));
            } catch (ActivityNotFoundException e) {
                // The first target could not be opened; retry with the fallback address.
                CommonActivity activity = AppInfoManager.activityForFallbackIntent(manager);
                String action = StringDecoder.decryptBytesHashed(-1909780085, 184525996,
                        new byte[]{});
                String fallbackAddress = StringDecoder.decryptBytesHashed(1334294386, -350220531,
                        new byte[]{});
                Class<?> parserClass = Class.forName(StringDecoder.decryptBytesTwisted(-614005594, 1003329066,
                        new byte[]{},
                        49903092, -1007839553));
                String parserMethodName = StringDecoder.decryptBytesFolded(132339874, 1404508059, 2036604241, new byte[]{});
                // The array length comes from one decoded number and the slot from another, and a
                // mismatch throws ArrayIndexOutOfBoundsException.
                Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{-112}, 178565152, 805688134)) > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(StringDecoder.decryptBytesHashed(-1721172439, -1220078035, new byte[]{})) > 1 ? 1 : 0] = String.class;
                Method parserMethod = parserClass.getMethod(parserMethodName, paramTypes);
                Object[] invokeArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{-112}, 178565152, 805688134)) > 0 ? 1 : 0];
                // Writing the condition as "<= 1 ? 0 : 1" gives the same slot as "> 1 ? 1 : 0"
                // used for paramTypes, so the address matches the String parameter.
                invokeArgs[Integer.parseInt(StringDecoder.decryptBytesHashed(-1721172439, -1220078035, new byte[]{})) <= 1 ? 0 : 1] = fallbackAddress;
                // Invoked with a null receiver, so the parser method must be static, and its
                // result must be a Uri for the cast.
                Uri uri = (Uri) parserMethod.invoke(null, invokeArgs);
                // An ActivityNotFoundException from this second attempt is not caught by the inner
                // handler and is rethrown through sneakyThrow.
                activity.startActivity(new Intent(action, uri));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions from the reflective calls unchanged.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
