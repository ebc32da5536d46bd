/*
 * Reads a list of entries by reflection from the Android FingerprintManager system service, turns
 * each entry into a string, and compares two such string lists to tell whether they differ.
 * getInstance must run before getEnrolledFingerprints, because it stores the Context in a static
 * field that the lookup reads. Both comparison methods copy their inputs, pass each copy through
 * the same static helper found by reflection, and then compare the copies element by element. The
 * class, method and service names used in the reflective calls are produced at runtime by
 * StringDecoder.
 */
package com.solnoren.starpush.fido.util;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;

import com.solnoren.kbbank.base.util.LogUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import unnamed.StringDecoder;

public class FingerPrintUtil extends FingerprintManager.AuthenticationCallback {
    public static final String TAG = "FingerPrintUtil";
    /**
     * Shared by all callers and replaced on each getInstance call. getEnrolledFingerprints reads
     * it, so it stays null until getInstance has run.
     */
    public static Context context;
    /**
     * Created lazily on the first getInstance call and reused after that.
     */
    public static FingerPrintUtil instance = null;

    private FingerPrintUtil() {
        LogUtil.logTagged(TAG, StringDecoder.decodeString(-868260966, new byte[]{}, -942671788, 2022118879));
    }

    /**
     * Returns the single instance, creating it on first use. It always replaces the static context
     * with the argument, so later lookups use the Context from the most recent caller.
     */
    public static FingerPrintUtil getInstance(Context context) {
        
        LogUtil.logTagged(TAG, StringDecoder.decodeText(301028218, 1651920717, 1051860223, -787757108, new byte[]{}));
        if (instance == null) {
            instance = new FingerPrintUtil();
        }
        FingerPrintUtil.context = context;
        return instance;
    }

    public List<String> getEnrolledFingerprints() throws NoSuchMethodException, IllegalAccessException, InvocationTargetException {
        
        LogUtil.logTaggedPlain(TAG, StringDecoder.decipher(-837344868, -26822917, new byte[]{}));

        // Collected result; it stays empty when a reflective step fails, because those failures
        // are only logged.
        List<String> fingerPrinters = new ArrayList<>();
        Object fingerPrintList = null;

        // The fingerprint list is fetched reflectively from the system fingerprint service
        try {
            FingerprintManager fingerprintManager = (FingerprintManager) context.getSystemService(StringDecoder.decrypt(1171394639, 541103395, new byte[]{}, 592218891, 86631494));
            // The parameter and argument arrays are sized by comparing a decoded number with 1, so
            // the lookup and the call use either an empty array or a one-slot array whose entry is
            // null.
            Method listMethod = FingerprintManager.class.getDeclaredMethod(StringDecoder.decrypt(-396647012, -2110548229, new byte[]{}, 665081864, 1742299273), new Class[Integer.parseInt(StringDecoder.decodeText(-137806562, 1120407507, -2111804221, 1061976416, new byte[]{})) > 1 ? 1 : 0]);
            // The result of the reflective call is untyped, so it is held as Object and cast to
            // List further down.
            fingerPrintList = listMethod.invoke(fingerprintManager, new Object[Integer.parseInt(StringDecoder.decodeText(-137806562, 1120407507, -2111804221, 1061976416, new byte[]{})) > 1 ? 1 : 0]);
        } catch (IllegalAccessException e) {
            // Each handler logs the String returned by a method that is looked up by reflection on
            // the exception itself. Because this logging is reflective too, the method still
            // declares the three checked exceptions.
            LogUtil.logTaggedFiltered(TAG, (String) e.getClass().getMethod(StringDecoder.decrypt(1082328171, 2119221276, new byte[]{}, 2056388092, -151024027), new Class[Integer.parseInt(StringDecoder.decodeText(-137806562, 1120407507, -2111804221, 1061976416, new byte[]{})) > 1 ? 1 : 0]).invoke(e, new Object[Integer.parseInt(StringDecoder.decodeText(-137806562, 1120407507, -2111804221, 1061976416, new byte[]{})) > 1 ? 1 : 0]));
        } catch (InvocationTargetException e) {
            LogUtil.logTaggedFiltered(TAG, (String) e.getClass().getMethod(StringDecoder.decrypt(1082328171, 2119221276, new byte[]{}, 2056388092, -151024027), new Class[Integer.parseInt(StringDecoder.decodeText(-137806562, 1120407507, -2111804221, 1061976416, new byte[]{})) > 1 ? 1 : 0]).invoke(e, new Object[Integer.parseInt(StringDecoder.decodeText(-137806562, 1120407507, -2111804221, 1061976416, new byte[]{})) > 1 ? 1 : 0]));
        } catch (NoSuchMethodException e) {
            LogUtil.logTaggedFiltered(TAG, (String) e.getClass().getMethod(StringDecoder.decrypt(1082328171, 2119221276, new byte[]{}, 2056388092, -151024027), new Class[Integer.parseInt(StringDecoder.decodeText(-137806562, 1120407507, -2111804221, 1061976416, new byte[]{})) > 1 ? 1 : 0]).invoke(e, new Object[Integer.parseInt(StringDecoder.decodeText(-137806562, 1120407507, -2111804221, 1061976416, new byte[]{})) > 1 ? 1 : 0]));
        }

        // A null result, including one left by a caught failure above, skips conversion and the
        // method returns the empty list.
        if (fingerPrintList != null) {
            try {
                // m2 is a declared method of a class loaded by a decoded name; it is invoked with
                // no arguments on each entry to produce the string that is stored.
                Method m2 = Class.forName(StringDecoder.unscramble(-1628913585, -791052812, 1932347366, new byte[]{})).getDeclaredMethod(StringDecoder.decodeString(927177166, new byte[]{}, 2091555385, 1562777343), new Class[Integer.parseInt(StringDecoder.decodeText(-137806562, 1120407507, -2111804221, 1061976416, new byte[]{})) > 1 ? 1 : 0]);
                LogUtil.logTaggedPlain(TAG, ((List)fingerPrintList).size() + StringDecoder.unscramble(-821432875, 58424553, 1872227250, new byte[]{}) + (m2 == null && Integer.parseInt(StringDecoder.unscramble(-2068394564, 730682393, 366597762, new byte[]{})) > 0));
                for (int i = 0; i < ((List)fingerPrintList).size(); i++) {
                    Object o = ((List)fingerPrintList).get(i);
                    // Null entries are skipped. For example, a list of three entries whose second
                    // entry is null yields two strings.
                    if (o != null) {
                        LogUtil.logTaggedFiltered(TAG, StringDecoder.decrypt(807442316, 1456420053, new byte[]{}, -1238611676, -1460063399) + m2.invoke(o).toString());
                        // m2 is invoked a second time here instead of reusing the logged value, so
                        // it runs twice for each entry.
                        fingerPrinters.add(m2.invoke(o).toString());
                    }
                }
            } catch (ClassNotFoundException e) {
                // A failure inside the loop is logged and keeps the strings already added, so a
                // partial list can be returned.
                LogUtil.logTaggedFiltered(TAG, (String) e.getClass().getMethod(StringDecoder.decrypt(1082328171, 2119221276, new byte[]{}, 2056388092, -151024027)).invoke(e));
            } catch (NoSuchMethodException e) {
                LogUtil.logTaggedFiltered(TAG, (String) e.getClass().getMethod(StringDecoder.decrypt(1082328171, 2119221276, new byte[]{}, 2056388092, -151024027)).invoke(e));
            } catch (IllegalAccessException e) {
                LogUtil.logTaggedFiltered(TAG, (String) e.getClass().getMethod(StringDecoder.decrypt(1082328171, 2119221276, new byte[]{}, 2056388092, -151024027)).invoke(e));
            } catch (InvocationTargetException e) {
                LogUtil.logTaggedFiltered(TAG, (String) e.getClass().getMethod(StringDecoder.decrypt(1082328171, 2119221276, new byte[]{}, 2056388092, -151024027)).invoke(e));
            }
        }
        return fingerPrinters;
    }

    /**
     * Decides whether two string lists differ. It runs null and count checks first, then passes
     * copies of both lists through a static helper and compares the copies position by position.
     */
    public boolean isListChanged(List<String> asisList, List<String> tobeList) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        
        // When both lists are null, the answer is whatever comparing a decoded number with 1
        // yields.
        if (asisList == null && tobeList == null) {
            return Integer.parseInt(StringDecoder.decodeText(-137806562, 1120407507, -2111804221, 1061976416, new byte[]{})) > 1;
        }
        // If either list is null, or the counts returned by a reflectively invoked method differ,
        // the result is the outcome of comparing another decoded number with 0. The null tests
        // must come first, because the count calls dereference both lists.
        if (asisList == null || tobeList == null || ((Integer)asisList.getClass().getMethod(StringDecoder.unscramble(-1629640092, 1123036790, 1805339943, new byte[]{}), new Class[Integer.parseInt(StringDecoder.decodeText(-137806562, 1120407507, -2111804221, 1061976416, new byte[]{})) > 1 ? 1 : 0]).invoke(asisList, new Object[Integer.parseInt(StringDecoder.decodeText(-137806562, 1120407507, -2111804221, 1061976416, new byte[]{})) > 1 ? 1 : 0])).intValue() != ((Integer)tobeList.getClass().getMethod(StringDecoder.unscramble(-1629640092, 1123036790, 1805339943, new byte[]{}), new Class[Integer.parseInt(StringDecoder.decodeText(-137806562, 1120407507, -2111804221, 1061976416, new byte[]{})) > 1 ? 1 : 0]).invoke(tobeList, new Object[Integer.parseInt(StringDecoder.decodeText(-137806562, 1120407507, -2111804221, 1061976416, new byte[]{})) > 1 ? 1 : 0])).intValue()) {
            return Integer.parseInt(StringDecoder.unscramble(-2068394564, 730682393, 366597762, new byte[]{})) > 0;
        }
        // The copies keep whatever the helper does to its argument away from the caller's lists.
        List<String> asisList_clone = new ArrayList(asisList);
        List<String> tobeList_clone = new ArrayList(tobeList);
        // Both copies are passed to a static helper that is looked up by reflection
        Class<?> targetClass = Class.forName(StringDecoder.decodeText(-1026198065, -618459728, 1633112437, -718248355, new byte[]{}));
        String methodName = StringDecoder.deobfuscate(-1130517288, -354733145, -1380614071, new byte[]{}, 1869237751);
        // The array length comes from comparing a decoded number with 0, and the index from
        // comparing one with 1. The call only works when these give length 1 and index 0;
        // otherwise the store throws ArrayIndexOutOfBoundsException.
        Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.unscramble(-2068394564, 730682393, 366597762, new byte[]{})) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(StringDecoder.decodeText(-137806562, 1120407507, -2111804221, 1061976416, new byte[]{})) > 1 ? 1 : 0] = List.class;
        Method method = targetClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringDecoder.unscramble(-2068394564, 730682393, 366597762, new byte[]{})) > 0 ? 1 : 0];
        args[Integer.parseInt(StringDecoder.decodeText(-137806562, 1120407507, -2111804221, 1061976416, new byte[]{})) > 1 ? 1 : 0] = asisList_clone;
        method.invoke(null, args);
        // The same helper is looked up directly with List.class and applied to the second copy.
        Class.forName(StringDecoder.decodeText(-1026198065, -618459728, 1633112437, -718248355, new byte[]{})).getMethod(StringDecoder.deobfuscate(-1130517288, -354733145, -1380614071, new byte[]{}, 1869237751), List.class).invoke(null, tobeList_clone);
        try {
            // Compares by index up to the second copy's length. Elements of tobeList_clone must be
            // non-null, because equals is called on them. Example: if the copies are [a, b] and
            // [a, c] after the helper, index 1 mismatches and the method returns true.
            for (int i = 0; i < tobeList_clone.size(); i++) {
                if(! tobeList_clone.get(i).equals(asisList_clone.get(i))) {
                    return true;
                }
            }
        } catch (IndexOutOfBoundsException e) {
            // An index past the end of the first copy is only logged here, so the method then
            // returns false.
            LogUtil.logTaggedFiltered(StringDecoder.reveal(1287884419, new byte[]{}, 887091308), StringDecoder.decodeString(1924900505, new byte[]{}, -1354330090, 1287329565));
        }
        return false;
    }


    /**
     * Runs the same null, count and helper steps as isListChanged, but loops over the first copy's
     * count and reads and compares elements through reflective calls. No IndexOutOfBoundsException
     * is caught here, so a shorter second copy makes the failure propagate wrapped in
     * InvocationTargetException.
     */
    public boolean hasDifferentItems(List<String> asisList, List<String> tobeList) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        
        LogUtil.logTaggedPlain(TAG, StringDecoder.unscramble(1574191840, 222773208, -1481417619, new byte[]{}));

        if (asisList == null && tobeList == null) {
            return Integer.parseInt(StringDecoder.decodeText(-137806562, 1120407507, -2111804221, 1061976416, new byte[]{})) > 1;
        }
        // The null tests must come first, because the count calls that follow dereference both
        // lists.
        if ((asisList == null && tobeList != null) || (asisList != null && tobeList == null) ||
                ((Integer)asisList.getClass().getMethod(StringDecoder.unscramble(-1629640092, 1123036790, 1805339943, new byte[]{}), new Class[Integer.parseInt(StringDecoder.decodeText(-137806562, 1120407507, -2111804221, 1061976416, new byte[]{})) > 1 ? 1 : 0]).invoke(asisList, new Object[Integer.parseInt(StringDecoder.decodeText(-137806562, 1120407507, -2111804221, 1061976416, new byte[]{})) > 1 ? 1 : 0])).intValue() != ((Integer)tobeList.getClass().getMethod(StringDecoder.unscramble(-1629640092, 1123036790, 1805339943, new byte[]{}), new Class[Integer.parseInt(StringDecoder.decodeText(-137806562, 1120407507, -2111804221, 1061976416, new byte[]{})) > 1 ? 1 : 0]).invoke(tobeList, new Object[Integer.parseInt(StringDecoder.decodeText(-137806562, 1120407507, -2111804221, 1061976416, new byte[]{})) > 1 ? 1 : 0])).intValue()) {
            return Integer.parseInt(StringDecoder.unscramble(-2068394564, 730682393, 366597762, new byte[]{})) > 0;
        }

        List<String> asisList_clone = new ArrayList(asisList);
        List<String> tobeList_clone = new ArrayList(tobeList);
        // Both copies are passed to a static helper that is looked up by reflection
        Class<?> targetClass = Class.forName(StringDecoder.decodeText(-1026198065, -618459728, 1633112437, -718248355, new byte[]{}));
        String methodName = StringDecoder.deobfuscate(-1130517288, -354733145, -1380614071, new byte[]{}, 1869237751);
        Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.unscramble(-2068394564, 730682393, 366597762, new byte[]{})) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(StringDecoder.decodeText(-137806562, 1120407507, -2111804221, 1061976416, new byte[]{})) > 1 ? 1 : 0] = List.class;
        Method method = targetClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringDecoder.unscramble(-2068394564, 730682393, 366597762, new byte[]{})) > 0 ? 1 : 0];
        args[Integer.parseInt(StringDecoder.decodeText(-137806562, 1120407507, -2111804221, 1061976416, new byte[]{})) > 1 ? 1 : 0] = asisList_clone;
        method.invoke(null, args);
        Class.forName(StringDecoder.decodeText(-1026198065, -618459728, 1633112437, -718248355, new byte[]{})).getMethod(StringDecoder.deobfuscate(-1130517288, -354733145, -1380614071, new byte[]{}, 1869237751), List.class).invoke(null, tobeList_clone);

        // The loop bound is read again from the first copy on every pass, through a reflective
        // call with no arguments.
        for (int i = 0; i < ((Integer) asisList_clone.getClass().getMethod(StringDecoder.unscramble(-1629640092, 1123036790, 1805339943, new byte[]{})).invoke(asisList_clone)).intValue(); i++) {
            String asisItem = (String)asisList_clone.getClass().getMethod(StringDecoder.deobfuscate(104243741, 97813262, -573774144, new byte[]{}, -971723436), new Class[]{int.class}).invoke(asisList_clone, Integer.valueOf(i));
            Object tobeItem = tobeList_clone.getClass().getMethod(StringDecoder.deobfuscate(104243741, 97813262, -573774144, new byte[]{}, -971723436), new Class[]{int.class}).invoke(tobeList_clone, Integer.valueOf(i));
            // asisItem is compared with tobeItem through a reflectively invoked method that takes
            // Object and returns Boolean. A null asisItem throws NullPointerException at getClass.
            if (!((Boolean)asisItem.getClass().getMethod(StringDecoder.unmask(new byte[]{}, 627671919, 1349953183, -129749103, 149918141), new Class[]{Object.class}).invoke(asisItem, tobeItem)).booleanValue()) {
                LogUtil.logTagged(TAG, StringDecoder.reveal(828492749, new byte[]{}, 461764440));

                // The first mismatching position ends the search.
                return true;
            }
        }
        // Reached only when every position matched.
        LogUtil.logTaggedPlain(TAG, StringDecoder.restore(new byte[]{}, 54145126, 1454569367));
        return false;
    }
}
