package com.solnoren.kbbank.base.util.caching;

import android.content.Context;

import com.solnoren.kbbank.base.util.LogUtil;
import com.solnoren.kbbank.base.util.Util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.StringDecoder;

public class FileUtil {
    public static final byte MODE_PRIMARY = 48;
    public static final byte MODE_SECONDARY = 49;
    public static final String PATH_PREFIX = StringDecoder.decodeKeyFirstFourSeeds(new byte[]{}, -747385076, 1210056463, -398865213, 1406215571);
    public static final String FILE_DIR_NAME = StringDecoder.decodeKeySecondThreeSeeds(544795981, new byte[]{}, 1935202690, -1062669820);
    public static final String CACHE_DIR = StringDecoder.decodeKeyLastTwoSeeds(-1034831953, -195598038, new byte[]{});
    public static final String TAG = FileUtil.class.getSimpleName();

    public interface DownLoadListener {
        void onDownload(String fileName);
    }

    public static boolean isSamePath(File file1, File file2) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        String path1 = (String) file1.getClass().getMethod(StringDecoder.decodeKeyFirstTwoSeeds(new byte[]{}, -1925809629, -943509782), new Class[Integer.parseInt(StringDecoder.decodeKeyFirstThreeSeeds(new byte[]{-113}, 345864933, 256555745, 705718747)) > 1 ? 1 : 0]).invoke(file1, new Object[Integer.parseInt(StringDecoder.decodeKeyFirstThreeSeeds(new byte[]{-113}, 345864933, 256555745, 705718747)) > 1 ? 1 : 0]);
        String path2 = (String) file2.getClass().getMethod(StringDecoder.decodeKeyFirstTwoSeeds(new byte[]{}, -1925809629, -943509782), new Class[Integer.parseInt(StringDecoder.decodeKeyFirstThreeSeeds(new byte[]{-113}, 345864933, 256555745, 705718747)) > 1 ? 1 : 0]).invoke(file2, new Object[Integer.parseInt(StringDecoder.decodeKeyFirstThreeSeeds(new byte[]{-113}, 345864933, 256555745, 705718747)) > 1 ? 1 : 0]);
        Class clazz1 = path1.getClass();
        String methodName = StringDecoder.decodeKeyLastThreeSeeds(1521103606, 1497870438, 1635109619, new byte[]{});
        Class[] clsArr = new Class[Integer.parseInt(StringDecoder.decodeKeySecondFourSeeds(15146048, new byte[]{}, 557935081, 242961771, -1171990180)) > 0 ? 1 : 0];
        clsArr[Integer.parseInt(StringDecoder.decodeKeyFirstThreeSeeds(new byte[]{-113}, 345864933, 256555745, 705718747)) > 1 ? 1 : 0] = Object.class;
        Object[] args = new Object[Integer.parseInt(StringDecoder.decodeKeySecondFourSeeds(15146048, new byte[]{}, 557935081, 242961771, -1171990180)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringDecoder.decodeKeyFirstThreeSeeds(new byte[]{-113}, 345864933, 256555745, 705718747)) <= 1 ? 0 : 1] = path2;
        return ((Boolean) clazz1.getMethod(methodName, clsArr).invoke(path1, args)).booleanValue();
    }

    public static String parseFirstField(String str) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        StringDecoder.decodeKeyThirdThreeSeeds(1570601131, 1948614743, new byte[0], -1190225288);
        String ret;
        Class[] indexArgTypes = new Class[Integer.parseInt(StringDecoder.decodeKeySecondFourSeeds(15146048, new byte[]{}, 557935081, 242961771, -1171990180)) > 0 ? 1 : 0];
        indexArgTypes[Integer.parseInt(StringDecoder.decodeKeyFirstThreeSeeds(new byte[]{-113}, 345864933, 256555745, 705718747)) > 1 ? 1 : 0] = String.class;
        Method indexMethod = str.getClass().getMethod(StringDecoder.decodeKeyLastTwoSeeds(-1454506563, -1328963611, new byte[]{}), indexArgTypes);
        Object[] indexArgs = new Object[Integer.parseInt(StringDecoder.decodeKeySecondFourSeeds(15146048, new byte[]{}, 557935081, 242961771, -1171990180)) > 0 ? 1 : 0];
        indexArgs[Integer.parseInt(StringDecoder.decodeKeyFirstThreeSeeds(new byte[]{-113}, 345864933, 256555745, 705718747)) > 1 ? 1 : 0] = StringDecoder.decodeKeyLastThreeSeeds(1726996060, -580591812, 983280724, new byte[]{});
        if (((Integer) indexMethod.invoke(str, indexArgs)).intValue() != (Integer.parseInt(StringDecoder.decodeKeyLastThreeSeeds(-2066017728, -900894330, 1699088758, new byte[]{})) > -2 ? -1 : -2)) {
            Class[] splitArgTypes = new Class[Integer.parseInt(StringDecoder.decodeKeySecondFourSeeds(15146048, new byte[]{}, 557935081, 242961771, -1171990180)) > 0 ? 1 : 0];
            splitArgTypes[Integer.parseInt(StringDecoder.decodeKeyFirstThreeSeeds(new byte[]{-113}, 345864933, 256555745, 705718747)) > 1 ? 1 : 0] = String.class;
            Method splitMethod = str.getClass().getMethod(StringDecoder.decodeKeySecondTwoSeeds(1897214504, new byte[]{}, 1150520854), splitArgTypes);
            Object[] splitArgs = new Object[Integer.parseInt(StringDecoder.decodeKeySecondFourSeeds(15146048, new byte[]{}, 557935081, 242961771, -1171990180)) > 0 ? 1 : 0];
            splitArgs[Integer.parseInt(StringDecoder.decodeKeyFirstThreeSeeds(new byte[]{-113}, 345864933, 256555745, 705718747)) > 1 ? 1 : 0] = StringDecoder.decodeKeyFirstThreeSeeds(new byte[]{-51, 36}, -747208136, -1411453559, 618047681);
            String[] subStr = (String[]) splitMethod.invoke(str, splitArgs);
            if (subStr.length <= (Integer.parseInt(StringDecoder.decodeKeySecondFourSeeds(15146048, new byte[]{}, 557935081, 242961771, -1171990180)) > 0 ? 1 : 0)) {
                return StringDecoder.decodeKeyFirstTwoSeeds(new byte[]{}, 343886905, -1594516615);
            }
            ret = subStr[1];
            ret = (String) ret.getClass().getMethod(StringDecoder.decodeKeyFirstFourSeeds(new byte[]{}, 1858140322, 831646770, 1332225700, -1641651173), String.class, String.class).invoke(ret, StringDecoder.decodeKeyFirstTwoSeeds(new byte[]{}, 1741569762, -1300053688), StringDecoder.decodeKeyThirdThreeSeeds(1570601131, 1948614743, new byte[0], -1190225288));
            int i = ((Integer) ret.getClass().getMethod(StringDecoder.decodeKeyLastTwoSeeds(-1454506563, -1328963611, new byte[]{}), String.class).invoke(ret, StringDecoder.decodeKeyFourthFourSeeds(90665365, -1357866336, 822036063, new byte[]{}, -1492277215))).intValue();
            ret = (String) ret.getClass().getMethod(StringDecoder.decodeKeySecondTwoSeeds(-2116474779, new byte[]{}, 385987086), new Class[]{Integer.TYPE, Integer.TYPE}).invoke(ret, new Object[]{0, Integer.valueOf(i)});
            ret = (String) ret.getClass().getMethod(StringDecoder.decodeKeyFirstFourSeeds(new byte[]{}, 1435898747, -243548667, -2074644877, 1877817478), String.class).invoke(ret, StringDecoder.decodeKeyLastThreeSeeds(-519482888, 606655802, 1451669290, new byte[]{}));
        } else {
            ret = StringDecoder.decodeKeySecondFourSeeds(1455687953, new byte[]{}, -1998978603, -224546612, -1541235470);
        }
        return ret;
    }

    public static void writeFile(Context context, String filename, String content) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        writeFile(context, filename, String.valueOf(content).getBytes());
    }

    public static void writeFile(Context context, String filename, byte[] content) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        try {
            FileOutputStream fos = context.getApplicationContext().openFileOutput(filename, Integer.parseInt(StringDecoder.decodeKeyFirstThreeSeeds(new byte[]{-113}, 345864933, 256555745, 705718747)) > 1 ? 1 : 0);
            fos.write(content);
            fos.close();
        } catch (IOException ex) {
            ex.getClass().getMethod(StringDecoder.decodeKeySecondThreeSeeds(-836614111, new byte[]{}, -1328381994, 295903347), new Class[Integer.parseInt(StringDecoder.decodeKeyFirstThreeSeeds(new byte[]{-113}, 345864933, 256555745, 705718747)) > 1 ? 1 : 0]).invoke(ex, new Object[Integer.parseInt(StringDecoder.decodeKeyFirstThreeSeeds(new byte[]{-113}, 345864933, 256555745, 705718747)) > 1 ? 1 : 0]);
        }
    }

    public static String readFileAsString(Context context, String filename) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        String content = null;
        try {
            File file = new File(context.getApplicationContext().getFilesDir() + StringDecoder.decodeKeyLastTwoSeeds(-406591488, 881946717, new byte[]{}) + filename);
            if (file.isFile()) {
                FileInputStream fis = context.getApplicationContext().openFileInput(filename);
                if (fis != null) {
                    byte[] input = new byte[fis.available()];
                    fis.read(input);
                    fis.close();
                    content = new String(input);
                }
            }
        } catch (FileNotFoundException ex) {
            ex.getClass().getMethod(StringDecoder.decodeKeySecondThreeSeeds(-836614111, new byte[]{}, -1328381994, 295903347), new Class[Integer.parseInt(StringDecoder.decodeKeyFirstThreeSeeds(new byte[]{-113}, 345864933, 256555745, 705718747)) > 1 ? 1 : 0]).invoke(ex, new Object[Integer.parseInt(StringDecoder.decodeKeyFirstThreeSeeds(new byte[]{-113}, 345864933, 256555745, 705718747)) > 1 ? 1 : 0]);
        } catch (IOException ex2) {
            ex2.getClass().getMethod(StringDecoder.decodeKeySecondThreeSeeds(-836614111, new byte[]{}, -1328381994, 295903347), new Class[Integer.parseInt(StringDecoder.decodeKeyFirstThreeSeeds(new byte[]{-113}, 345864933, 256555745, 705718747)) > 1 ? 1 : 0]).invoke(ex2, new Object[Integer.parseInt(StringDecoder.decodeKeyFirstThreeSeeds(new byte[]{-113}, 345864933, 256555745, 705718747)) > 1 ? 1 : 0]);
        }
        return content;
    }

    public static byte[] readFileBytes(Context context, String filename) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Exception ex;
        File file = getFile(context, filename);
        byte[] bArr = null;
        FileInputStream fileInputStream = null;
        try {
            try {
                fileInputStream = new FileInputStream(file);
                bArr = new byte[fileInputStream.available()];
                fileInputStream.read(bArr);
                Util.logMessage(StringDecoder.decodeKeySecondFourSeeds(-1792335975, new byte[]{}, 548353571, -762084504, 435217519), bArr);
                fileInputStream.close();
                if (fileInputStream != null) {
                    try {
                        fileInputStream.close();
                    } catch (IOException e) {
                    }
                }
                return bArr;
            } catch (Exception e2) {
                ex = e2;
                LogUtil.logTagged(TAG, StringDecoder.decodeKeyLastFourSeeds(977355455, 1864426154, 380403627, -1574989131, new byte[]{}) + ex + StringDecoder.decodeKeySecondThreeSeeds(1422857512, new byte[]{}, -1203216671, -599850290));
                if (fileInputStream != null) {
                    try {
                        fileInputStream.close();
                    } catch (IOException ex2) {
                    }
                }
                return bArr;
            }
        } catch (Throwable th) {
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e3) {
                }
            }
            throw th;
        }
    }

    public static void saveBytes(Context context, String filename, byte[] toSave) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        writeBytes(context, filename, toSave, Integer.parseInt(StringDecoder.decodeKeyFirstThreeSeeds(new byte[]{-113}, 345864933, 256555745, 705718747)) > 1);
    }

    public static void writeBytes(Context context, String filename, byte[] toSave, boolean append) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Exception ex;
        if (toSave != null) {
            File file = getFile(context, filename);
            FileOutputStream fileOutputStream = null;
            try {
                try {
                    fileOutputStream = new FileOutputStream(file, append);
                    fileOutputStream.write(toSave, Integer.parseInt(StringDecoder.decodeKeyFirstThreeSeeds(new byte[]{-113}, 345864933, 256555745, 705718747)) > 1 ? 1 : 0, toSave.length);
                    if (fileOutputStream != null) {
                        try {
                            fileOutputStream.close();
                        } catch (IOException e) {
                        }
                    }
                } catch (Exception e2) {
                    ex = e2;
                    LogUtil.logTagged(TAG, StringDecoder.decodeKeyLastFourSeeds(977355455, 1864426154, 380403627, -1574989131, new byte[]{}) + ex + StringDecoder.decodeKeySecondThreeSeeds(1422857512, new byte[]{}, -1203216671, -599850290));
                    if (fileOutputStream != null) {
                        try {
                            fileOutputStream.close();
                        } catch (IOException e3) {
                        }
                    }
                }
            } catch (Throwable th) {
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.close();
                    } catch (IOException e4) {
                    }
                }
                throw th;
            }
        }
    }

    public static File getFile(Context context, String fileName) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return resolveFile(context, fileName, MODE_SECONDARY, null);
    }

    public static File getFileForMode(Context context, String fileName, byte mode) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return resolveFile(context, fileName, mode, null);
    }

    // Builds the directory for the given mode (and optional sub directory), creates it when missing
    // and returns the file with the given name inside it.
    public static File resolveFile(Context context, String fileName, byte mode, String dir) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Object dirPathObject;
        if (mode == MODE_PRIMARY) {
            StringBuilder builder = new StringBuilder();
            File storageDir = (File) Class.forName(StringDecoder.decodeKeyLastThreeSeeds(1423661598, -879334036, -1708388101, new byte[]{})).getMethod(StringDecoder.decodeKeySecondTwoSeeds(269831715, new byte[]{}, -1857262705), new Class[Integer.parseInt(StringDecoder.decodeKeyFirstThreeSeeds(new byte[]{-113}, 345864933, 256555745, 705718747)) > 1 ? 1 : 0]).invoke(null, new Object[Integer.parseInt(StringDecoder.decodeKeyFirstThreeSeeds(new byte[]{-113}, 345864933, 256555745, 705718747)) > 1 ? 1 : 0]);
            Class clazz = builder.getClass();
            String methodName = StringDecoder.decodeKeySecondFourSeeds(898162322, new byte[]{}, -1294709, 701253649, 800608267);
            Class[] clsArr = new Class[Integer.parseInt(StringDecoder.decodeKeySecondFourSeeds(15146048, new byte[]{}, 557935081, 242961771, -1171990180)) > 0 ? 1 : 0];
            clsArr[Integer.parseInt(StringDecoder.decodeKeyFirstThreeSeeds(new byte[]{-113}, 345864933, 256555745, 705718747)) > 1 ? 1 : 0] = Object.class;
            Method method = clazz.getMethod(methodName, clsArr);
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeKeySecondFourSeeds(15146048, new byte[]{}, 557935081, 242961771, -1171990180)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeKeyFirstThreeSeeds(new byte[]{-113}, 345864933, 256555745, 705718747)) > 1 ? 1 : 0] = storageDir;
            StringBuilder builder1 = (StringBuilder) method.invoke(builder, args);
            String separator = File.separator;
            Class clazz1 = builder1.getClass();
            String methodName1 = StringDecoder.decodeKeySecondFourSeeds(898162322, new byte[]{}, -1294709, 701253649, 800608267);
            Class[] clsArr1 = new Class[Integer.parseInt(StringDecoder.decodeKeySecondFourSeeds(15146048, new byte[]{}, 557935081, 242961771, -1171990180)) > 0 ? 1 : 0];
            clsArr1[Integer.parseInt(StringDecoder.decodeKeyFirstThreeSeeds(new byte[]{-113}, 345864933, 256555745, 705718747)) > 1 ? 1 : 0] = String.class;
            Method method1 = clazz1.getMethod(methodName1, clsArr1);
            Object[] args1 = new Object[Integer.parseInt(StringDecoder.decodeKeySecondFourSeeds(15146048, new byte[]{}, 557935081, 242961771, -1171990180)) > 0 ? 1 : 0];
            args1[Integer.parseInt(StringDecoder.decodeKeyFirstThreeSeeds(new byte[]{-113}, 345864933, 256555745, 705718747)) > 1 ? 1 : 0] = separator;
            StringBuilder builder2 = (StringBuilder) method1.invoke(builder1, args1);
            String prefix = StringDecoder.decodeKeyFirstFourSeeds(new byte[]{}, -747385076, 1210056463, -398865213, 1406215571);
            StringBuilder builder3 = (StringBuilder) builder2.getClass().getMethod(StringDecoder.decodeKeySecondFourSeeds(898162322, new byte[]{}, -1294709, 701253649, 800608267), String.class).invoke(builder2, prefix);
            String separator1 = File.separator;
            StringBuilder builder4 = (StringBuilder) builder3.getClass().getMethod(StringDecoder.decodeKeySecondFourSeeds(898162322, new byte[]{}, -1294709, 701253649, 800608267), String.class).invoke(builder3, separator1);
            String packageName = (String) context.getClass().getMethod(StringDecoder.decodeKeyThirdThreeSeeds(1691619853, -1568346108, new byte[]{}, -1747996317)).invoke(context);
            StringBuilder builder5 = (StringBuilder) builder4.getClass().getMethod(StringDecoder.decodeKeySecondFourSeeds(898162322, new byte[]{}, -1294709, 701253649, 800608267), String.class).invoke(builder4, packageName);
            String separator2 = File.separator;
            StringBuilder builder6 = (StringBuilder) builder5.getClass().getMethod(StringDecoder.decodeKeySecondFourSeeds(898162322, new byte[]{}, -1294709, 701253649, 800608267), String.class).invoke(builder5, separator2);
            String dirName = StringDecoder.decodeKeySecondThreeSeeds(544795981, new byte[]{}, 1935202690, -1062669820);
            StringBuilder builder7 = (StringBuilder) builder6.getClass().getMethod(StringDecoder.decodeKeySecondFourSeeds(898162322, new byte[]{}, -1294709, 701253649, 800608267), String.class).invoke(builder6, dirName);
            dirPathObject = builder7.getClass().getMethod(StringDecoder.decodeKeyFirstTwoSeeds(new byte[]{}, 1229246052, -2054895605)).invoke(builder7);
        } else {
            String storageState = (String) Class.forName(StringDecoder.decodeKeyLastThreeSeeds(1423661598, -879334036, -1708388101, new byte[]{})).getMethod(StringDecoder.decodeKeyLastTwoSeeds(108283042, -1126891511, new byte[]{})).invoke(null);
            String storageStateText = (String) storageState.getClass().getMethod(StringDecoder.decodeKeyFirstTwoSeeds(new byte[]{}, 1229246052, -2054895605)).invoke(storageState);
            String expectedState = StringDecoder.decodeKeyThirdFourSeeds(1877311420, -1078056163, new byte[]{}, -274301136, -991739189);
            if ((Boolean) storageStateText.getClass().getMethod(StringDecoder.decodeKeyLastThreeSeeds(1521103606, 1497870438, 1635109619, new byte[]{}), Object.class).invoke(storageStateText, expectedState)) {
                StringBuilder builder = new StringBuilder();
                File storageDir = (File) Class.forName(StringDecoder.decodeKeyLastThreeSeeds(1423661598, -879334036, -1708388101, new byte[]{})).getMethod(StringDecoder.decodeKeyFourthFourSeeds(2053719400, 1556831575, 699709626, new byte[]{}, 1910386952)).invoke(null);
                String storagePath = (String) storageDir.getClass().getMethod(StringDecoder.decodeKeyThirdFourSeeds(853767198, 1053412080, new byte[]{}, 144473732, 1988892492)).invoke(storageDir);
                StringBuilder builder1 = (StringBuilder) builder.getClass().getMethod(StringDecoder.decodeKeySecondFourSeeds(898162322, new byte[]{}, -1294709, 701253649, 800608267), String.class).invoke(builder, storagePath);
                String separator = File.separator;
                StringBuilder builder2 = (StringBuilder) builder1.getClass().getMethod(StringDecoder.decodeKeySecondFourSeeds(898162322, new byte[]{}, -1294709, 701253649, 800608267), String.class).invoke(builder1, separator);
                String cacheDir = StringDecoder.decodeKeyLastTwoSeeds(-1034831953, -195598038, new byte[]{});
                StringBuilder builder3 = (StringBuilder) builder2.getClass().getMethod(StringDecoder.decodeKeySecondFourSeeds(898162322, new byte[]{}, -1294709, 701253649, 800608267), String.class).invoke(builder2, cacheDir);
                dirPathObject = builder3.getClass().getMethod(StringDecoder.decodeKeyFirstTwoSeeds(new byte[]{}, 1229246052, -2054895605)).invoke(builder3);
            } else {
                StringBuilder builder = new StringBuilder();
                File storageDir = (File) Class.forName(StringDecoder.decodeKeyLastThreeSeeds(1423661598, -879334036, -1708388101, new byte[]{})).getMethod(StringDecoder.decodeKeySecondTwoSeeds(269831715, new byte[]{}, -1857262705)).invoke(null);
                StringBuilder builder1 = (StringBuilder) builder.getClass().getMethod(StringDecoder.decodeKeySecondFourSeeds(898162322, new byte[]{}, -1294709, 701253649, 800608267), Object.class).invoke(builder, storageDir);
                String separator = File.separator;
                StringBuilder builder2 = (StringBuilder) builder1.getClass().getMethod(StringDecoder.decodeKeySecondFourSeeds(898162322, new byte[]{}, -1294709, 701253649, 800608267), String.class).invoke(builder1, separator);
                String prefix = StringDecoder.decodeKeyFirstFourSeeds(new byte[]{}, -747385076, 1210056463, -398865213, 1406215571);
                StringBuilder builder3 = (StringBuilder) builder2.getClass().getMethod(StringDecoder.decodeKeySecondFourSeeds(898162322, new byte[]{}, -1294709, 701253649, 800608267), String.class).invoke(builder2, prefix);
                String separator1 = File.separator;
                StringBuilder builder4 = (StringBuilder) builder3.getClass().getMethod(StringDecoder.decodeKeySecondFourSeeds(898162322, new byte[]{}, -1294709, 701253649, 800608267), String.class).invoke(builder3, separator1);
                String packageName = (String) context.getClass().getMethod(StringDecoder.decodeKeyThirdThreeSeeds(1691619853, -1568346108, new byte[]{}, -1747996317)).invoke(context);
                StringBuilder builder5 = (StringBuilder) builder4.getClass().getMethod(StringDecoder.decodeKeySecondFourSeeds(898162322, new byte[]{}, -1294709, 701253649, 800608267), String.class).invoke(builder4, packageName);
                String separator2 = File.separator;
                StringBuilder builder6 = (StringBuilder) builder5.getClass().getMethod(StringDecoder.decodeKeySecondFourSeeds(898162322, new byte[]{}, -1294709, 701253649, 800608267), String.class).invoke(builder5, separator2);
                String dirName = StringDecoder.decodeKeySecondThreeSeeds(544795981, new byte[]{}, 1935202690, -1062669820);
                StringBuilder builder7 = (StringBuilder) builder6.getClass().getMethod(StringDecoder.decodeKeySecondFourSeeds(898162322, new byte[]{}, -1294709, 701253649, 800608267), String.class).invoke(builder6, dirName);
                dirPathObject = builder7.getClass().getMethod(StringDecoder.decodeKeyFirstTwoSeeds(new byte[]{}, 1229246052, -2054895605)).invoke(builder7);
            }
        }
        String path = (String) dirPathObject;
        if (dir != null) {
            StringBuilder builder = new StringBuilder();
            StringBuilder builder1 = (StringBuilder) builder.getClass().getMethod(StringDecoder.decodeKeySecondFourSeeds(898162322, new byte[]{}, -1294709, 701253649, 800608267), String.class).invoke(builder, path);
            String separator = File.separator;
            StringBuilder builder2 = (StringBuilder) builder1.getClass().getMethod(StringDecoder.decodeKeySecondFourSeeds(898162322, new byte[]{}, -1294709, 701253649, 800608267), String.class).invoke(builder1, separator);
            StringBuilder builder3 = (StringBuilder) builder2.getClass().getMethod(StringDecoder.decodeKeySecondFourSeeds(898162322, new byte[]{}, -1294709, 701253649, 800608267), String.class).invoke(builder2, dir);
            path = (String) builder3.getClass().getMethod(StringDecoder.decodeKeyFirstTwoSeeds(new byte[]{}, 1229246052, -2054895605)).invoke(builder3);
        }
        File dirs = new File(path);
        StringBuilder dirMessage = new StringBuilder();
        String dirLabel = StringDecoder.decodeKeyLastTwoSeeds(757393649, 1102464939, new byte[]{});
        StringBuilder dirMessage1 = (StringBuilder) dirMessage.getClass().getMethod(StringDecoder.decodeKeySecondFourSeeds(898162322, new byte[]{}, -1294709, 701253649, 800608267), String.class).invoke(dirMessage, dirLabel);
        StringBuilder dirMessage2 = (StringBuilder) dirMessage1.getClass().getMethod(StringDecoder.decodeKeySecondFourSeeds(898162322, new byte[]{}, -1294709, 701253649, 800608267), Object.class).invoke(dirMessage1, dirs);
        String dirSuffix = StringDecoder.decodeKeySecondThreeSeeds(1422857512, new byte[]{}, -1203216671, -599850290);
        StringBuilder dirMessage3 = (StringBuilder) dirMessage2.getClass().getMethod(StringDecoder.decodeKeySecondFourSeeds(898162322, new byte[]{}, -1294709, 701253649, 800608267), String.class).invoke(dirMessage2, dirSuffix);
        LogUtil.logTagged(TAG, (String) dirMessage3.getClass().getMethod(StringDecoder.decodeKeyFirstTwoSeeds(new byte[]{}, 1229246052, -2054895605)).invoke(dirMessage3));
        if (!(Boolean) dirs.getClass().getMethod(StringDecoder.decodeKeyThirdThreeSeeds(1416919219, 622916760, new byte[]{}, 2142182604)).invoke(dirs)) {
            boolean mkdirs = (Boolean) dirs.getClass().getMethod(StringDecoder.decodeKeyFourthFourSeeds(-1339472854, -1087048706, 192194865, new byte[]{}, 2042494682)).invoke(dirs);
            StringBuilder mkdirsMessage = new StringBuilder();
            String mkdirsLabel = StringDecoder.decodeKeySecondThreeSeeds(-304201001, new byte[]{}, -2055400840, 717147827);
            StringBuilder mkdirsMessage1 = (StringBuilder) mkdirsMessage.getClass().getMethod(StringDecoder.decodeKeySecondFourSeeds(898162322, new byte[]{}, -1294709, 701253649, 800608267), String.class).invoke(mkdirsMessage, mkdirsLabel);
            StringBuilder mkdirsMessage2 = (StringBuilder) mkdirsMessage1.getClass().getMethod(StringDecoder.decodeKeySecondFourSeeds(898162322, new byte[]{}, -1294709, 701253649, 800608267), boolean.class).invoke(mkdirsMessage1, mkdirs);
            String mkdirsSuffix = StringDecoder.decodeKeySecondThreeSeeds(1422857512, new byte[]{}, -1203216671, -599850290);
            StringBuilder mkdirsMessage3 = (StringBuilder) mkdirsMessage2.getClass().getMethod(StringDecoder.decodeKeySecondFourSeeds(898162322, new byte[]{}, -1294709, 701253649, 800608267), String.class).invoke(mkdirsMessage2, mkdirsSuffix);
            LogUtil.logTagged(TAG, (String) mkdirsMessage3.getClass().getMethod(StringDecoder.decodeKeyFirstTwoSeeds(new byte[]{}, 1229246052, -2054895605)).invoke(mkdirsMessage3));
        }
        StringBuilder fileBuilder = new StringBuilder();
        StringBuilder fileBuilder1 = (StringBuilder) fileBuilder.getClass().getMethod(StringDecoder.decodeKeySecondFourSeeds(898162322, new byte[]{}, -1294709, 701253649, 800608267), String.class).invoke(fileBuilder, path);
        String separator = File.separator;
        StringBuilder fileBuilder2 = (StringBuilder) fileBuilder1.getClass().getMethod(StringDecoder.decodeKeySecondFourSeeds(898162322, new byte[]{}, -1294709, 701253649, 800608267), String.class).invoke(fileBuilder1, separator);
        StringBuilder fileBuilder3 = (StringBuilder) fileBuilder2.getClass().getMethod(StringDecoder.decodeKeySecondFourSeeds(898162322, new byte[]{}, -1294709, 701253649, 800608267), String.class).invoke(fileBuilder2, fileName);
        String filePath = (String) fileBuilder3.getClass().getMethod(StringDecoder.decodeKeyFirstTwoSeeds(new byte[]{}, 1229246052, -2054895605)).invoke(fileBuilder3);
        File file = new File(filePath);
        StringBuilder fileMessage = new StringBuilder();
        String fileLabel = StringDecoder.decodeKeySecondThreeSeeds(-809515857, new byte[]{}, -200440516, -1505037413);
        StringBuilder fileMessage1 = (StringBuilder) fileMessage.getClass().getMethod(StringDecoder.decodeKeySecondFourSeeds(898162322, new byte[]{}, -1294709, 701253649, 800608267), String.class).invoke(fileMessage, fileLabel);
        StringBuilder fileMessage2 = (StringBuilder) fileMessage1.getClass().getMethod(StringDecoder.decodeKeySecondFourSeeds(898162322, new byte[]{}, -1294709, 701253649, 800608267), Object.class).invoke(fileMessage1, file);
        String fileSuffix = StringDecoder.decodeKeySecondThreeSeeds(1422857512, new byte[]{}, -1203216671, -599850290);
        StringBuilder fileMessage3 = (StringBuilder) fileMessage2.getClass().getMethod(StringDecoder.decodeKeySecondFourSeeds(898162322, new byte[]{}, -1294709, 701253649, 800608267), String.class).invoke(fileMessage2, fileSuffix);
        LogUtil.logTagged(TAG, (String) fileMessage3.getClass().getMethod(StringDecoder.decodeKeyFirstTwoSeeds(new byte[]{}, 1229246052, -2054895605)).invoke(fileMessage3));
        return file;
    }
}
