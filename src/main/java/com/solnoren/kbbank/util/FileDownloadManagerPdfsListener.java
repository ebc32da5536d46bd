/*
 * Wraps one listener around a batch of PDF downloads so that the page listener hears one start and
 * one final completion instead of one per URL. Each per-URL error is forwarded straight away,
 * while each per-URL success is only logged under the manager's tag. Errors and successes both
 * call FileDownloadManager.decrementPendingCount on the shared manager. Only the callback that
 * gets 1 back calls a static method, looked up by name at runtime, with the URL count, and passes
 * its String result to the page listener's onFinished.
 */
package com.solnoren.kbbank.util;

import com.solnoren.kbbank.base.util.LogUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.StringDecoder;

public class FileDownloadManagerPdfsListener implements FileDownloadManager.PdfDownListener {
    public final FileDownloadManager manager;
    /**
     * Only the length of this array is used: it becomes the int argument of the final static call.
     */
    public final String[] urls;
    /**
     * Receives the first onStart, every onError and exactly one onFinished, the one for the whole
     * batch.
     */
    public final FileDownloadManager.PdfDownListener pageListener;
    /**
     * Set by the first onStart so that later starts from the other URLs are not forwarded.
     */
    private boolean started;

    public FileDownloadManagerPdfsListener(FileDownloadManager manager, String[] urls,
            FileDownloadManager.PdfDownListener pageListener) {
        this.manager = manager;
        this.urls = urls;
        this.pageListener = pageListener;
    }

    @Override
    public void onStart() {
        // Each URL's download may call onStart, but the page listener sees only the first one.
        if (!this.started) {
            this.started = true;
            this.pageListener.onStart();
        }
    }

    @Override
    public void onError(Exception e, String url) {
        // Any Throwable, including checked reflection exceptions, leaves through rethrow
        // unchanged, so onError needs no throws clause.
        try {
            this.pageListener.onError(e, url);
            // A failed URL counts toward completion just as a finished one does, so the batch
            // still ends when some downloads fail.
            if (FileDownloadManager.decrementPendingCount(this.manager) == 1) {
                FileDownloadManager.PdfDownListener listener = this.pageListener;
                int count = this.urls.length;
                // The class name and method name are built at runtime, and the method is called
                // with a null receiver, so it must be static.
                Class<?> targetClass = Class.forName(StringDecoder.decryptBytesLayered(2117244211, -1593859837, -2046761813,
                        new byte[]{},
                        -130738928));
                String methodName = StringDecoder.decryptBytesMasked(new byte[]{}, 1857298359, 1188593707, -2120190490);
                // The parsed strings choose both the array length (1 when the value is above 0)
                // and the slot for int.class (0 unless the value is above 1), giving a
                // one-int-parameter lookup.
                Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesLayered(-993309937, 7126045, 923193, new byte[]{}, 916961732))
                        > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{-104}, -1556086610, 1611485134, -445897236, 1077317109)) > 1 ? 1
                        : 0] = int.class;
                Method method = targetClass.getMethod(methodName, paramTypes);
                Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesLayered(-993309937, 7126045, 923193, new byte[]{}, 916961732))
                        > 0 ? 1 : 0];
                // The same parsed values place the URL count in the matching slot, so the
                // arguments line up with the parameter types.
                args[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{-104}, -1556086610, 1611485134, -445897236, 1077317109)) <= 1 ? 0
                        : 1] = count;
                // Whatever String the static method returns becomes the batch's finish path.
                listener.onFinished((String) method.invoke(null, args));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onFinished(String path) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        // The log line is a fixed prefix followed by the downloaded path, appended through a
        // StringBuilder method looked up by name.
        String tag = FileDownloadManager.getTag(this.manager);
        StringBuilder builder = new StringBuilder();
        String part = StringDecoder.decryptBytesPadded(45360355, 2003118897, 576084990, 1983034999,
                new byte[]{});
        Class builderClass = builder.getClass();
        String methodName = StringDecoder.decryptBytesMasked(new byte[]{}, -553182872, -1028835071, 1758460306);
        Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesLayered(-993309937, 7126045, 923193, new byte[]{}, 916961732)) > 0 ? 1
                : 0];
        paramTypes[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{-104}, -1556086610, 1611485134, -445897236, 1077317109)) > 1 ? 1 : 0] = String.class;
        Method method = builderClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesLayered(-993309937, 7126045, 923193, new byte[]{}, 916961732)) > 0
                ? 1 : 0];
        args[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{-104}, -1556086610, 1611485134, -445897236, 1077317109)) > 1 ? 1 : 0] = part;
        // The append-style call returns the builder, and the next lookup is made on that returned
        // object.
        StringBuilder afterPart = (StringBuilder) method.invoke(builder, args);
        Class afterPartClass = afterPart.getClass();
        String pathMethodName = StringDecoder.decryptBytesMasked(new byte[]{}, -553182872, -1028835071, 1758460306);
        Class[] pathParamTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesLayered(-993309937, 7126045, 923193, new byte[]{}, 916961732)) > 0 ? 1
                : 0];
        pathParamTypes[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{-104}, -1556086610, 1611485134, -445897236, 1077317109)) > 1 ? 1 : 0] = String.class;
        Method pathMethod = afterPartClass.getMethod(pathMethodName, pathParamTypes);
        Object[] pathArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesLayered(-993309937, 7126045, 923193, new byte[]{}, 916961732)) > 0
                ? 1 : 0];
        pathArgs[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{-104}, -1556086610, 1611485134, -445897236, 1077317109)) > 1 ? 1 : 0] = path;
        StringBuilder afterPath = (StringBuilder) pathMethod.invoke(afterPart, pathArgs);
        LogUtil.logTagged(tag,
                (String) afterPath.getClass()
                .getMethod(StringDecoder.decryptBytesUnfolded(802459234, 548808565, 1444669413, new byte[]{}),
                new Class[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{-104}, -1556086610, 1611485134, -445897236, 1077317109))
                > 1 ? 1 : 0])
                .invoke(afterPath,
                new Object[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{-104}, -1556086610, 1611485134, -445897236, 1077317109))
                > 1 ? 1 : 0]));
        // This is the same completion check as in onError, so the batch finishes on whichever
        // callback, success or error, gets 1 back.
        if (FileDownloadManager.decrementPendingCount(this.manager) == 1) {
            FileDownloadManager.PdfDownListener listener = this.pageListener;
            int count = this.urls.length;
            // Here the lookup names int.class directly and passes urls.length, matching the
            // one-argument call built in onError.
            listener.onFinished((String) Class.forName(StringDecoder.decryptBytesLayered(2117244211, -1593859837, -2046761813,
                    new byte[]{}, -130738928))
                    .getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, 1857298359, 1188593707, -2120190490),
                    int.class).invoke(null, count));
        }
    }

    /**
     * Type erasure makes the cast to T unchecked, so the original Throwable is thrown unwrapped.
     * The RuntimeException return type only lets callers write "throw rethrow(...)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
