/*
 * Runs on the UI thread after a PDF download finishes. It shows a toast with one of two confirm
 * strings, then hides the progress bar. The toast is created through a static factory on a class
 * named by a decoded string, with parameter slots and array sizes set by decoded numbers.
 */
package com.solnoren.kbbank.webinterface;

import android.content.Context;
import android.widget.Toast;

import com.solnoren.starpush.R;

import java.lang.reflect.Method;

import unnamed.StringDecoder;

public class AppInfoManagerPdfDownloadFinishTask implements Runnable {

    public final AppInfoManagerPdfDownloadListener listener;

    public AppInfoManagerPdfDownloadFinishTask(final AppInfoManagerPdfDownloadListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            Context appContext = AppInfoManager.activityForPdfToastContext(listener.manager).getBaseContext();
            // A decoded number at or below the bound picks pdf_download_confirm, and above it
            // picks pdf_viewer_confirm.
            String msg = AppInfoManager.activityForPdfToastMessage(listener.manager)
                    .getString(Integer.parseInt(StringDecoder.decryptBytesScrambled(-1699673199,
                    new byte[]{}, 1361907536, -1452431779)) <= 2131494352
                    ? R.string.pdf_download_confirm : R.string.pdf_viewer_confirm);
            // duration is 1 when the decoded number exceeds 1, else 0. The same expression gives
            // the slot of Context in both arrays, so duration always equals that slot index.
            int duration = Integer.parseInt(StringDecoder.decryptBytesFolded(1929935955, -352854196, -283944710, new byte[]{2})) > 1 ? 1 : 0;
            Class<?> toastClass = Class.forName(StringDecoder.decryptBytesLayered(-194014337, -1106835626,
                    new byte[]{}, -73209652));
            String factoryName = StringDecoder.decryptBytesChained(-1451908557, new byte[]{}, 1158594769, 2071939721,
                    203660523);
            // The paramTypes length is 3 when the decoded number exceeds 2, else 2. invokeArgs at
            // 265 is 4 above 4, else 3. Method.invoke needs both lengths to match, which holds
            // only when that number is 3 or 4.
            Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesChained(-1036266762, new byte[]{}, -475324033, 1566667524,
                    1483428312)) > 2 ? 3 : 2];
            paramTypes[Integer.parseInt(StringDecoder.decryptBytesFolded(1929935955, -352854196, -283944710, new byte[]{2})) > 1 ? 1 : 0] = Context.class;
            paramTypes[Integer.parseInt(StringDecoder.decryptBytesHashed(1906003327, 679947039, new byte[]{116})) > 0 ? 1 : 0] = CharSequence.class;
            // The int parameter goes to slot 3 or 2. Slot 3 is outside a three-slot array and
            // throws ArrayIndexOutOfBoundsException.
            paramTypes[Integer.parseInt(StringDecoder.decryptBytesFolded(-1734565063, 483386393, 380347775, new byte[]{59})) > 3 ? 3 : 2] = int.class;
            Method factory = toastClass.getMethod(factoryName, paramTypes);
            Object[] invokeArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesChained(-1036266762, new byte[]{}, -475324033, 1566667524,
                    1483428312)) > 4 ? 4 : 3];
            invokeArgs[Integer.parseInt(StringDecoder.decryptBytesFolded(1929935955, -352854196, -283944710, new byte[]{2})) > 1 ? 1 : 0] = appContext;
            invokeArgs[Integer.parseInt(StringDecoder.decryptBytesHashed(1906003327, 679947039, new byte[]{116})) > 0 ? 1 : 0] = msg;
            invokeArgs[Integer.parseInt(StringDecoder.decryptBytesFolded(-1734565063, 483386393, 380347775, new byte[]{59})) > 3 ? 3 : 2] = duration;
            // Invoked with a null receiver, so the factory must be static. A no-argument method
            // found by a decoded name then runs on the returned toast.
            Toast toast = (Toast) factory.invoke(null, invokeArgs);
            toast.getClass().getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, -13381208, 1734805768, 603930631))
                    .invoke(toast);
            // Hidden last, so any earlier exception leaves the progress bar shown.
            AppInfoManager.activityForPdfFinishProgress(listener.manager).hideProgressBar();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions from the reflective calls unchanged.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
