/*
 * Checks Android runtime permissions and keeps a shared two-level cache; every class, method name,
 * map key, array size, slot index and boolean result is taken from StringDecoder output. Each
 * check and each map operation is done through reflection: a class and method name are decoded,
 * Class.getMethod finds the method by its exact parameter list, and invoke calls it. The cache
 * field is shared static state that getCacheEntry, putCacheEntry and removeCacheEntry create on
 * first use. checkPermissionCompat is the only public method that turns checked reflection errors
 * into unchecked ones, through sneakyThrow.
 */
package com.solnoren.kbbank.base.util.permission;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import com.solnoren.kbbank.base.activity.CommonActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

import unnamed.StringDecoder;

/**
 * 런타임 권한 확인 및 권한 캐시 유틸
 * 배열 크기와 인덱스, 반환값은 디코딩된 문자열 값에 따라 결정된다.
 */
public class RuntimePermissionUtil {
    /**
     * Null until one of the three cache methods runs, and each of them creates it first. Maps a
     * String key to an inner String-to-Object map. It is static, so every caller in the process
     * sees the same entries.
     */
    public static HashMap<String, HashMap<String, Object>> cache;

    /**
     * 여러개의 권한 체크
     */
    public static HashMap<String, Boolean> checkPermissions(Context context, String[] permList) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        HashMap<String, Boolean> permMap = new HashMap<>();
        // Starting value of the aggregate flag: true when the decoded integer is greater than 0.
        // The mismatch branch below can only clear it.
        boolean permitAll = Integer.parseInt(StringDecoder.decodeFourKeys(new byte[]{}, 101031928, -1373059286, 910742555, 707270809)) > 0;

        // Below API 23 the loop and the aggregate entry are both skipped, so the caller gets an
        // empty map.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 시작 인덱스는 디코딩된 값으로 결정됨
            int start = Integer.parseInt(StringDecoder.decodeFourKeysTrailing(-423490527, -322505621, -698187295, 1853459424, new byte[]{-40})) > 1 ? 1 : 0;
            for (int i = start; i < permList.length; i++) {
                String permItem = permList[i];

                // The class and method are looked up again for each element. A
                // ClassNotFoundException or NoSuchMethodException stops the loop and reaches the
                // caller, and entries already stored are lost with the unreturned map.
                Class<?> checkerClass = Class.forName(StringDecoder.decodeThreeKeys(new byte[]{}, 1210724840, 1311954321, 1200690227));
                String checkMethodName = StringDecoder.decodeTwoKeysSplit(1844724598, new byte[]{}, -486147300);
                // getMethod matches on the exact parameter array. Its length and the slots that
                // get Context and String must therefore match the arity and order of the target
                // method.
                Class<?>[] paramTypes = new Class[Integer.parseInt(StringDecoder.decodeFourKeysTrailing(1969714665, 832286913, 151942547, -108725200, new byte[]{0})) > 1 ? 2 : 1];
                paramTypes[Integer.parseInt(StringDecoder.decodeFourKeysTrailing(-423490527, -322505621, -698187295, 1853459424, new byte[]{-40})) > 1 ? 1 : 0] = Context.class;
                paramTypes[Integer.parseInt(StringDecoder.decodeFourKeys(new byte[]{}, 101031928, -1373059286, 910742555, 707270809)) > 0 ? 1 : 0] = String.class;
                Method checkMethod = checkerClass.getMethod(checkMethodName, paramTypes);
                Object[] args = new Object[Integer.parseInt(StringDecoder.decodeFourKeysTrailing(1969714665, 832286913, 151942547, -108725200, new byte[]{0})) > 1 ? 2 : 1];
                args[Integer.parseInt(StringDecoder.decodeFourKeysTrailing(-423490527, -322505621, -698187295, 1853459424, new byte[]{-40})) > 1 ? 1 : 0] = context;
                args[Integer.parseInt(StringDecoder.decodeFourKeys(new byte[]{}, 101031928, -1373059286, 910742555, 707270809)) > 0 ? 1 : 0] = permItem;

                // The null receiver means the resolved method must be static. Its result is cast
                // to Integer, and only a value of 0 takes this branch.
                if (((Integer) checkMethod.invoke(null, args)).intValue() == 0) {
                    boolean hasPermission = Integer.parseInt(StringDecoder.decodeFourKeys(new byte[]{}, 101031928, -1373059286, 910742555, 707270809)) > 0;
                    Class<?> boolClass = Class.forName(StringDecoder.decodeFourKeysMiddle(1943465126, 1881438263, new byte[]{}, 1836086059, -280140720));
                    String boolFactoryName = StringDecoder.decodeTwoKeysSplit(666513486, new byte[]{}, -927443698);
                    Class<?>[] boolParamTypes = new Class[Integer.parseInt(StringDecoder.decodeFourKeys(new byte[]{}, 101031928, -1373059286, 910742555, 707270809)) > 0 ? 1 : 0];
                    boolParamTypes[0] = boolean.class;
                    Boolean value = (Boolean) boolClass.getMethod(boolFactoryName, boolParamTypes).invoke(null, hasPermission);
                    permMap.getClass().getMethod(StringDecoder.decodeTwoKeysSplit(729810344, new byte[]{}, -437626822), Object.class, Object.class).invoke(permMap, permItem, value);
                } else {
                    // AND with false clears the aggregate flag, and nothing sets it back. One
                    // failing element makes the final aggregate entry false.
                    permitAll &= false;
                    Boolean value = (Boolean) Class.forName(StringDecoder.decodeFourKeysMiddle(1943465126, 1881438263, new byte[]{}, 1836086059, -280140720))
                            .getMethod(StringDecoder.decodeTwoKeysSplit(666513486, new byte[]{}, -927443698), boolean.class).invoke(null, false);
                    permMap.getClass().getMethod(StringDecoder.decodeTwoKeysSplit(729810344, new byte[]{}, -437626822), Object.class, Object.class).invoke(permMap, permItem, value);
                }
            }
            // 전체 허용 여부 저장
            String permitAllKey = StringDecoder.decodeFourKeysLate(-1615603218, 884376936, -1149999162, new byte[]{}, -1193173992);
            Boolean permitAllValue = (Boolean) Class.forName(StringDecoder.decodeFourKeysMiddle(1943465126, 1881438263, new byte[]{}, 1836086059, -280140720))
                    .getMethod(StringDecoder.decodeTwoKeysSplit(666513486, new byte[]{}, -927443698), boolean.class).invoke(null, permitAll);
            permMap.getClass().getMethod(StringDecoder.decodeTwoKeysSplit(729810344, new byte[]{}, -437626822), Object.class, Object.class).invoke(permMap, permitAllKey, permitAllValue);
        }
        // On API 23 and above the map holds one entry per checked element plus the aggregate
        // entry. Below API 23 it is empty.
        return permMap;
    }

    /**
     * 권한 비교
     */
    public static boolean hasPermission(Context context, String permission) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Class<?> checkerClass = Class.forName(StringDecoder.decodeThreeKeys(new byte[]{}, 1210724840, 1311954321, 1200690227));
            String checkMethodName = StringDecoder.decodeTwoKeysSplit(1844724598, new byte[]{}, -486147300);
            // The length is 3 when the decoded integer is above 3, otherwise 2. getMethod then
            // looks for a method with exactly that many parameters.
            Class<?>[] paramTypes = new Class[Integer.parseInt(StringDecoder.decodeFourKeysTrailing(1969714665, 832286913, 151942547, -108725200, new byte[]{0})) > 3 ? 3 : 2];
            paramTypes[Integer.parseInt(StringDecoder.decodeFourKeysTrailing(-423490527, -322505621, -698187295, 1853459424, new byte[]{-40})) > 1 ? 1 : 0] = Context.class;
            paramTypes[Integer.parseInt(StringDecoder.decodeFourKeys(new byte[]{}, 101031928, -1373059286, 910742555, 707270809)) > 0 ? 1 : 0] = String.class;
            Method checkMethod = checkerClass.getMethod(checkMethodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeFourKeysTrailing(1969714665, 832286913, 151942547, -108725200, new byte[]{0})) > 3 ? 3 : 2];
            args[Integer.parseInt(StringDecoder.decodeFourKeysTrailing(-423490527, -322505621, -698187295, 1853459424, new byte[]{-40})) > 1 ? 1 : 0] = context;
            args[Integer.parseInt(StringDecoder.decodeFourKeys(new byte[]{}, 101031928, -1373059286, 910742555, 707270809)) > 0 ? 1 : 0] = permission;
            // A result of 0 picks the first decoded comparison and any other result picks the
            // second. The method returns false only when the chosen comparison holds, and true
            // otherwise.
            if (((Integer) checkMethod.invoke(null, args)).intValue() == 0
                    ? Integer.parseInt(StringDecoder.decodeFourKeys(new byte[]{}, 101031928, -1373059286, 910742555, 707270809)) <= 0
                    : Integer.parseInt(StringDecoder.decodeFourKeysTrailing(-423490527, -322505621, -698187295, 1853459424, new byte[]{-40})) <= 1) {
                return false;
            }
        } else if (Integer.parseInt(StringDecoder.decodeFourKeys(new byte[]{}, 101031928, -1373059286, 910742555, 707270809)) <= 0) {
            return false;
        }
        return true;
    }

    /**
     * 캐시를 이용한 값 반환
     */
    public static HashMap<String, Object> getCacheEntry(String key) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Creates the shared map on first use, so the lookup below never runs on null.
        if (null == cache) {
            cache = new HashMap<>();
        }
        HashMap<String, HashMap<String, Object>> entries = cache;
        Class<?> mapClass = entries.getClass();
        // Decoded name of a map method that takes one Object. Whatever it returns is cast to the
        // inner map type; a value of another type throws ClassCastException.
        String lookupMethodName = StringDecoder.decodeFourKeys(new byte[]{}, 173662604, -136645181, -705876977, 413215145);
        Class<?>[] paramTypes = new Class[Integer.parseInt(StringDecoder.decodeFourKeys(new byte[]{}, 101031928, -1373059286, 910742555, 707270809)) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(StringDecoder.decodeFourKeysTrailing(-423490527, -322505621, -698187295, 1853459424, new byte[]{-40})) > 1 ? 1 : 0] = Object.class;
        Method lookupMethod = mapClass.getMethod(lookupMethodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringDecoder.decodeFourKeys(new byte[]{}, 101031928, -1373059286, 910742555, 707270809)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringDecoder.decodeFourKeysTrailing(-423490527, -322505621, -698187295, 1853459424, new byte[]{-40})) <= 1 ? 0 : 1] = key;
        return (HashMap<String, Object>) lookupMethod.invoke(entries, args);
    }

    /**
     * 해시맵에 저장
     */
    public static void putCacheEntry(String key, HashMap<String, Object> value) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Creates the map on first use, as getCacheEntry does, so either method may be called
        // first.
        if (null == cache) {
            cache = new HashMap<>();
        }
        HashMap<String, HashMap<String, Object>> entries = cache;
        Class<?> mapClass = entries.getClass();
        String storeMethodName = StringDecoder.decodeTwoKeysSplit(729810344, new byte[]{}, -437626822);
        Class<?>[] paramTypes = new Class[Integer.parseInt(StringDecoder.decodeFourKeysTrailing(1969714665, 832286913, 151942547, -108725200, new byte[]{0})) <= 3 ? 2 : 3];
        paramTypes[Integer.parseInt(StringDecoder.decodeFourKeysTrailing(-423490527, -322505621, -698187295, 1853459424, new byte[]{-40})) > 1 ? 1 : 0] = Object.class;
        paramTypes[Integer.parseInt(StringDecoder.decodeFourKeys(new byte[]{}, 101031928, -1373059286, 910742555, 707270809)) > 0 ? 1 : 0] = Object.class;
        Method storeMethod = mapClass.getMethod(storeMethodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringDecoder.decodeFourKeysTrailing(1969714665, 832286913, 151942547, -108725200, new byte[]{0})) > 1 ? 2 : 1];
        args[Integer.parseInt(StringDecoder.decodeFourKeysTrailing(-423490527, -322505621, -698187295, 1853459424, new byte[]{-40})) > 1 ? 1 : 0] = key;
        args[Integer.parseInt(StringDecoder.decodeFourKeys(new byte[]{}, 101031928, -1373059286, 910742555, 707270809)) <= 0 ? 0 : 1] = value;
        storeMethod.invoke(entries, args);
    }

    /**
     * 캐시에서 삭제
     */
    public static void removeCacheEntry(String key) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        HashMap<String, HashMap<String, Object>> entries = cache;
        // When no cache exists yet, an empty one is created and nothing is removed. A later get or
        // put then finds the map already present.
        if (null == entries) {
            cache = new HashMap<>();
        } else {
            Class<?> mapClass = entries.getClass();
            String removeMethodName = StringDecoder.decodeTwoKeysTrailing(655236819, 1628717276, new byte[]{});
            Class<?>[] paramTypes = new Class[Integer.parseInt(StringDecoder.decodeFourKeys(new byte[]{}, 101031928, -1373059286, 910742555, 707270809)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringDecoder.decodeFourKeysTrailing(-423490527, -322505621, -698187295, 1853459424, new byte[]{-40})) > 1 ? 1 : 0] = Object.class;
            Method removeMethod = mapClass.getMethod(removeMethodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeFourKeys(new byte[]{}, 101031928, -1373059286, 910742555, 707270809)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeFourKeysTrailing(-423490527, -322505621, -698187295, 1853459424, new byte[]{-40})) <= 1 ? 0 : 1] = key;
            removeMethod.invoke(entries, args);
        }
    }

    /**
     * Scans grant codes, treating 0 as a match and anything else as a mismatch. The first mismatch
     * ends the scan early.
     */
    public static boolean allGranted(int[] grantResults) {
        // Same start rule as checkPermissions, so index 0 is skipped when the decoded integer is
        // above 1.
        int start = Integer.parseInt(StringDecoder.decodeFourKeysTrailing(-423490527, -322505621, -698187295, 1853459424, new byte[]{-40})) > 1 ? 1 : 0;
        for (int i = start; i < grantResults.length; i++) {
            if (grantResults[i] != 0) {
                return Integer.parseInt(StringDecoder.decodeFourKeysTrailing(-423490527, -322505621, -698187295, 1853459424, new byte[]{-40})) > 1;
            }
        }
        // Reached when every scanned code is 0, including an empty array or a start index past the
        // end. The result then comes from the other decoded comparison.
        return Integer.parseInt(StringDecoder.decodeFourKeys(new byte[]{}, 101031928, -1373059286, 910742555, 707270809)) > 0;
    }

    public static boolean shouldShowRationale(CommonActivity activity, String[] permList) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        int start = Integer.parseInt(StringDecoder.decodeFourKeysTrailing(-423490527, -322505621, -698187295, 1853459424, new byte[]{-40})) > 1 ? 1 : 0;
        for (int i = start; i < permList.length; i++) {
            String permItem = permList[i];

            Class<?> compatClass = Class.forName(StringDecoder.decodeFourKeys(new byte[]{}, 1105516871, 1582630276, -401489785, 1394106525));
            String rationaleMethodName = StringDecoder.decodeThreeKeysSplit(1304870816, new byte[]{}, 1370171821, -1449091944);
            Class<?>[] paramTypes = new Class[Integer.parseInt(StringDecoder.decodeFourKeysTrailing(1969714665, 832286913, 151942547, -108725200, new byte[]{0})) > 3 ? 3 : 2];
            // The first parameter type is declared as Activity, so invoke needs activity to be an
            // Activity instance. Otherwise it throws IllegalArgumentException.
            paramTypes[Integer.parseInt(StringDecoder.decodeFourKeysTrailing(-423490527, -322505621, -698187295, 1853459424, new byte[]{-40})) > 1 ? 1 : 0] = Activity.class;
            paramTypes[Integer.parseInt(StringDecoder.decodeFourKeys(new byte[]{}, 101031928, -1373059286, 910742555, 707270809)) > 0 ? 1 : 0] = String.class;
            Method rationaleMethod = compatClass.getMethod(rationaleMethodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeFourKeysTrailing(1969714665, 832286913, 151942547, -108725200, new byte[]{0})) <= 3 ? 2 : 3];
            args[Integer.parseInt(StringDecoder.decodeFourKeysTrailing(-423490527, -322505621, -698187295, 1853459424, new byte[]{-40})) > 1 ? 1 : 0] = activity;
            args[Integer.parseInt(StringDecoder.decodeFourKeys(new byte[]{}, 101031928, -1373059286, 910742555, 707270809)) > 0 ? 1 : 0] = permItem;

            // The Object result is cast to Boolean and unboxed, so a null return throws
            // NullPointerException.
            if ((Boolean) rationaleMethod.invoke(null, args)) {
                return Integer.parseInt(StringDecoder.decodeFourKeys(new byte[]{}, 101031928, -1373059286, 910742555, 707270809)) > 0;
            }
        }
        return Integer.parseInt(StringDecoder.decodeFourKeysTrailing(-423490527, -322505621, -698187295, 1853459424, new byte[]{-40})) > 1;
    }

    /**
     * 권한 비교 (Q 초과 OS에서는 특정 권한을 다른 권한으로 대체하여 확인)
     */
    public static boolean checkPermissionCompat(Context context, String permission) {
        // The try turns every checked reflection exception into an unchecked throw. This is why
        // the method declares no throws clause, unlike the others.
        try {
            String tmpPermission;
            // Only on API levels above 29 is the requested permission compared against a decoded
            // string and possibly swapped.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                String replacedPermission = StringDecoder.decodeFourKeys(new byte[]{}, 534004930, 1077158023, -1143285608, -1650405389);
                Class<?> stringClass = replacedPermission.getClass();
                String compareMethodName = StringDecoder.decodeFourKeysLate(-2041624540, -682124164, 600850562, new byte[]{}, -2041940008);
                Class<?>[] compareParamTypes = new Class[Integer.parseInt(StringDecoder.decodeFourKeys(new byte[]{}, 101031928, -1373059286, 910742555, 707270809)) > 0 ? 1 : 0];
                compareParamTypes[Integer.parseInt(StringDecoder.decodeFourKeysTrailing(-423490527, -322505621, -698187295, 1853459424, new byte[]{-40})) > 1 ? 1 : 0] = Object.class;
                // Resolves a one-Object method on String and calls it with the decoded string as
                // receiver and permission as argument. A true result selects the replacement.
                Method compareMethod = stringClass.getMethod(compareMethodName, compareParamTypes);
                Object[] compareArgs = new Object[Integer.parseInt(StringDecoder.decodeFourKeys(new byte[]{}, 101031928, -1373059286, 910742555, 707270809)) > 0 ? 1 : 0];
                compareArgs[Integer.parseInt(StringDecoder.decodeFourKeysTrailing(-423490527, -322505621, -698187295, 1853459424, new byte[]{-40})) > 1 ? 1 : 0] = permission;
                if ((Boolean) compareMethod.invoke(replacedPermission, compareArgs)) {
                    // The replacement string is checked instead of the requested one. Earlier API
                    // levels and non-matching inputs keep the permission as given.
                    tmpPermission = StringDecoder.decodeTwoKeys(new byte[]{}, -1093035363, 2047205627);
                } else {
                    tmpPermission = permission;
                }
            } else {
                tmpPermission = permission;
            }

            Class<?> compatClass = Class.forName(StringDecoder.decodeFourKeys(new byte[]{}, 1105516871, 1582630276, -401489785, 1394106525));
            String checkMethodName = StringDecoder.decodeTwoKeysSplit(1844724598, new byte[]{}, -486147300);
            Class<?>[] paramTypes = new Class[Integer.parseInt(StringDecoder.decodeFourKeysTrailing(1969714665, 832286913, 151942547, -108725200, new byte[]{0})) > 1 ? 2 : 1];
            paramTypes[Integer.parseInt(StringDecoder.decodeFourKeysTrailing(-423490527, -322505621, -698187295, 1853459424, new byte[]{-40})) > 1 ? 1 : 0] = Context.class;
            paramTypes[Integer.parseInt(StringDecoder.decodeFourKeys(new byte[]{}, 101031928, -1373059286, 910742555, 707270809)) > 0 ? 1 : 0] = String.class;
            Method checkMethod = compatClass.getMethod(checkMethodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeFourKeysTrailing(1969714665, 832286913, 151942547, -108725200, new byte[]{0})) <= 3 ? 2 : 3];
            args[Integer.parseInt(StringDecoder.decodeFourKeysTrailing(-423490527, -322505621, -698187295, 1853459424, new byte[]{-40})) > 1 ? 1 : 0] = context;
            args[Integer.parseInt(StringDecoder.decodeFourKeys(new byte[]{}, 101031928, -1373059286, 910742555, 707270809)) > 0 ? 1 : 0] = tmpPermission;
            // True only when the static check returns exactly 0.
            return ((Integer) checkMethod.invoke(null, args)).intValue() == 0;
        } catch (Throwable thrown) {
            // sneakyThrow never returns. The throw keyword only lets the compiler accept this path
            // as ending the method, and the caught Throwable itself is what propagates.
            throw sneakyThrow(thrown);
        }
    }

    // 검사 예외를 선언 없이 그대로 다시 던짐
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure removes the cast to T at runtime, so the argument is rethrown unchanged.
        // Callers of checkPermissionCompat can receive a checked exception they never declared.
        throw (T) thrown;
    }
}
