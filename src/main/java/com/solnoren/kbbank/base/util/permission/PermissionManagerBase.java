/*
 * Holds the screen objects and permission lists that a concrete permission manager works on: an
 * activity and a fragment set by callers, a primary permission array that setPermissions may
 * rewrite in place, and an extra array built from a list by loadPermissionList. List and string
 * methods are found through reflection with names decoded at run time, and array sizes and slots
 * come from comparisons on decoded integers. checkPermission ignores its arguments and reports
 * needsRuntimePermission.
 */
package com.solnoren.kbbank.base.util.permission;

import android.os.Build;

import com.solnoren.kbbank.base.activity.CommonActivity;
import com.solnoren.kbbank.base.view.HybridFragment;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import org.json.JSONObject;

import unnamed.StringDecoder;

public abstract class PermissionManagerBase {
    public CommonActivity activity;
    /**
     * Null until setExtraPermissions or loadPermissionList assigns it.
     */
    public String[] extraPermissions = null;
    public HybridFragment fragment;
    /**
     * Null until setPermissions stores the caller's array.
     */
    public String[] permissions = null;

    private boolean needsRuntimePermission() {
        boolean z = false;
        // Let P be the Padded integer and C the Chained one. On API 23 and above the test is P >
        // 0, and below it the test is C > 1. A true test returns C > 1 and a false test returns P
        // > 0, so the result depends only on the API level and these two decoded values.
        if (Build.VERSION.SDK_INT >= 23 ? Integer.parseInt(StringDecoder.decryptBytesPadded(29638600, 364527757, 14274665, -203417777, new byte[0])) > 0 : Integer.parseInt(StringDecoder.decryptBytesChained(-1093849654, new byte[]{31}, 924968225, -1152636585, -1782120938)) > 1) {
            return Integer.parseInt(StringDecoder.decryptBytesChained(-1093849654, new byte[]{31}, 924968225, -1152636585, -1782120938)) > 1 ? true : z;
        }
        return Integer.parseInt(StringDecoder.decryptBytesPadded(29638600, 364527757, 14274665, -203417777, new byte[0])) > 0 ? true : z;
    }

    public void setActivity(CommonActivity commonActivity) {
        this.activity = commonActivity;
    }

    public void setFragment(HybridFragment hybridFragment) {
        this.fragment = hybridFragment;
    }

    public void setPermissions(String[] strArr) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        int i;
        // The loop starts at 1 when the decoded integer exceeds 1, in which case entry 0 is never
        // examined.
        if (Integer.parseInt(StringDecoder.decryptBytesChained(-1093849654, new byte[]{31}, 924968225, -1152636585, -1782120938)) > 1) {
            i = 1;
        } else {
            i = 0;
        }
        for (; i < strArr.length; i++) {
            // On API 30 and above, each entry is first tested against one decoded string through a
            // one-Object method. A true result moves on to the next entry and leaves this one
            // untouched.
            if (Build.VERSION.SDK_INT >= 30) {
                String decoded = StringDecoder.decryptBytesScrambled(-94935867, new byte[0], 2128651299, -1269410993);
                String str2 = strArr[i];
                Class<?> targetClass = decoded.getClass();
                String methodName = StringDecoder.decryptBytesHashed(-461498199, 62604623, new byte[0]);
                Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytesPadded(29638600, 364527757, 14274665, -203417777, new byte[0])) > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(StringDecoder.decryptBytesChained(-1093849654, new byte[]{31}, 924968225, -1152636585, -1782120938)) > 1 ? 1 : 0] = Object.class;
                Method method = targetClass.getMethod(methodName, paramTypes);
                Object[] objArr = new Object[Integer.parseInt(StringDecoder.decryptBytesPadded(29638600, 364527757, 14274665, -203417777, new byte[0])) > 0 ? 1 : 0];
                objArr[Integer.parseInt(StringDecoder.decryptBytesChained(-1093849654, new byte[]{31}, 924968225, -1152636585, -1782120938)) > 1 ? 1 : 0] = str2;
                if ((Boolean) method.invoke(decoded, objArr)) {
                    continue;
                }
            }
            // This is the same API condition as above, so it runs only for entries that failed the
            // first test. A match replaces the entry with a third decoded string and ends the
            // loop, so at most one entry is rewritten.
            if (Build.VERSION.SDK_INT > 29) {
                String decoded2 = StringDecoder.decryptBytesPadded(760306561, -2083376835, 1219290576, 106864974, new byte[0]);
                String str3 = strArr[i];
                Class<?> targetClass = decoded2.getClass();
                String methodName = StringDecoder.decryptBytesHashed(-461498199, 62604623, new byte[0]);
                Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytesPadded(29638600, 364527757, 14274665, -203417777, new byte[0])) > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(StringDecoder.decryptBytesChained(-1093849654, new byte[]{31}, 924968225, -1152636585, -1782120938)) > 1 ? 1 : 0] = Object.class;
                Method method = targetClass.getMethod(methodName, paramTypes);
                Object[] objArr2 = new Object[Integer.parseInt(StringDecoder.decryptBytesPadded(29638600, 364527757, 14274665, -203417777, new byte[0])) > 0 ? 1 : 0];
                objArr2[Integer.parseInt(StringDecoder.decryptBytesChained(-1093849654, new byte[]{31}, 924968225, -1152636585, -1782120938)) > 1 ? 1 : 0] = str3;
                if ((Boolean) method.invoke(decoded2, objArr2)) {
                    strArr[i] = StringDecoder.decryptBytesPadded(1807161722, -1444251482, -814517808, -171934503, new byte[0]);
                    break;
                }
            }
        }
        // Stores the caller's array itself, so the replacement above is also visible to the
        // caller. A null array throws NullPointerException at strArr.length.
        this.permissions = strArr;
    }

    public void setExtraPermissions(String[] strArr) {
        this.extraPermissions = strArr;
    }

    public void loadPermissionList(ArrayList<String> arrayList) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Assigns extraPermissions a new array, sized by the Integer from a no-argument reflective
        // call on the list, and replaces any earlier value. A zero result gives a zero-length
        // array.
        String[] strArr = this.extraPermissions = new String[((Integer) arrayList.getClass()
                .getMethod(StringDecoder.decryptBytesFolded(10331502, -341425748, -1089764995, new byte[0]),
                        new Class<?>[Integer.parseInt(StringDecoder.decryptBytesChained(-1093849654, new byte[]{31}, 924968225, -1152636585, -1782120938)) > 1 ? 1 : 0])
                .invoke(arrayList,
                        new Object[Integer.parseInt(StringDecoder.decryptBytesChained(-1093849654, new byte[]{31}, 924968225, -1152636585, -1782120938)) > 1 ? 1 : 0])).intValue()];
        // The one-parameter method is looked up with Object[] as its type, so it must be declared
        // with exactly that parameter on the list's runtime class.
        Class<?> targetClass = arrayList.getClass();
        String methodName = StringDecoder.decryptBytesBalanced(-1465297406, -422823342, -1465875113, new byte[0], 1814283567);
        Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytesPadded(29638600, 364527757, 14274665, -203417777, new byte[0])) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(StringDecoder.decryptBytesChained(-1093849654, new byte[]{31}, 924968225, -1152636585, -1782120938)) > 1 ? 1 : 0] = Object[].class;
        Method method = targetClass.getMethod(methodName, paramTypes);
        Object[] objArr = new Object[Integer.parseInt(StringDecoder.decryptBytesPadded(29638600, 364527757, 14274665, -203417777, new byte[0])) > 0 ? 1 : 0];
        objArr[Integer.parseInt(StringDecoder.decryptBytesChained(-1093849654, new byte[]{31}, 924968225, -1152636585, -1782120938)) <= 1 ? 0 : 1] = strArr;
        // The array held in extraPermissions is the argument and the return value is dropped, so
        // the field keeps only whatever this call writes into that array.
        method.invoke(arrayList, objArr);
    }

    /**
     * All four arguments are unused; the answer comes solely from needsRuntimePermission.
     */
    public boolean checkPermission(String str, String str2, JSONObject jSONObject, String str3) throws IllegalAccessException, NoSuchMethodException, ClassNotFoundException, InvocationTargetException {
        return needsRuntimePermission();
    }
}
