package com.solnoren.kbbank.util;

import com.solnoren.kbbank.base.util.LogUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.StringDecoder;

public class FileDownloadManager$2 implements FileDownloadManager.PdfDownListener {
    public final FileDownloadManager this$0;
    public final String[] val$nameIndex;
    public final FileDownloadManager.PdfDownListener val$webListener;

    public FileDownloadManager$2(FileDownloadManager manager, String[] nameIndex,
            FileDownloadManager.PdfDownListener webListener) {
        this$0 = manager;
        val$nameIndex = nameIndex;
        val$webListener = webListener;
    }

    @Override
    public void onStart() {
        if (FileDownloadManager.getPendingCount(this.this$0) == this.val$nameIndex.length) {
            this.val$webListener.onStart();
        }
    }

    @Override
    public void onError(Exception e, String url) {
        try {
            this.val$webListener.onError(e, url);
            FileDownloadManager.decrementPendingCount(this.this$0);
            if (FileDownloadManager.getPendingCount(this.this$0) == 0) {
                FileDownloadManager.PdfDownListener listener = this.val$webListener;
                int count = this.val$nameIndex.length;
                Class<?> targetClass = Class.forName(StringDecoder.decryptBytesLayered(2117244211, -1593859837, -2046761813,
                        new byte[]{},
                        -130738928));
                String methodName = StringDecoder.decryptBytesMasked(new byte[]{}, 1857298359, 1188593707, -2120190490);
                Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesLayered(-993309937, 7126045, 923193, new byte[]{}, 916961732))
                        > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{-104}, -1556086610, 1611485134, -445897236, 1077317109)) > 1 ? 1
                        : 0] = int.class;
                Method method = targetClass.getMethod(methodName, paramTypes);
                Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesLayered(-993309937, 7126045, 923193, new byte[]{}, 916961732))
                        > 0 ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{-104}, -1556086610, 1611485134, -445897236, 1077317109)) <= 1 ? 0
                        : 1] = count;
                listener.onFinished((String) method.invoke(null, args));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onFinished(String path) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        String tag = FileDownloadManager.getTag(this.this$0);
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
        FileDownloadManager.decrementPendingCount(this.this$0);
        if (FileDownloadManager.getPendingCount(this.this$0) == 0) {
            FileDownloadManager.PdfDownListener listener = this.val$webListener;
            int count = this.val$nameIndex.length;
            listener.onFinished((String) Class.forName(StringDecoder.decryptBytesLayered(2117244211, -1593859837, -2046761813,
                    new byte[]{}, -130738928))
                    .getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, 1857298359, 1188593707, -2120190490),
                    int.class).invoke(null, count));
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
