/*
 * Checks whether an activity's requested runtime permissions are already in place, and starts a
 * request for them when they are not. The constructors store the activity and the permission list
 * through base-class setters. checkPermission first defers to the base check, then compares the
 * stored permissions against RuntimePermissionUtil's grant map and passes the ones not granted to
 * loadPermissionList. It then tests the inherited extraPermissions array: if it is non-empty, the
 * callback details are cached, a static method is invoked by reflection and false is returned.
 * Method and class names are decoded at run time, so the reflective lookups can throw the declared
 * exceptions.
 */
package com.solnoren.kbbank.util;

import android.app.Activity;

import com.solnoren.kbbank.base.activity.CommonActivity;
import com.solnoren.kbbank.base.util.permission.PermissionManagerBase;
import com.solnoren.kbbank.base.util.permission.RuntimePermissionUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

import unnamed.StringDecoder;

public class PermissionUtil extends PermissionManagerBase{

    /**
     * Stores an empty permission array, so checkPermission's scan has nothing to collect.
     */
    public PermissionUtil(CommonActivity activity) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        super();
        setActivity(activity);
        setPermissions(new String[]{});
    }

    /**
     * A null array passes through to checkPermission, where reading its length throws
     * NullPointerException.
     */
    public PermissionUtil(CommonActivity activity, String[] permissions) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        super();
        setActivity(activity);
        setPermissions(permissions);
    }


    public static final int MODE_NONE = 0;
    public HashMap<String, HashMap<String, Object>> permissionMap = null;

    /**
     * When the base check passes, the answer comes only from a decoded number compared with zero,
     * and nothing below runs. Otherwise the result is false when a request is started and true
     * when extraPermissions is empty.
     */
    @Override
    public boolean checkPermission(final String callbackFunction,
                                    final String options,
                                    final JSONObject transfer,
                                    final String requestId) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        if (super.checkPermission(callbackFunction, options, transfer, requestId)) {

            return Integer.parseInt(StringDecoder.decryptBytesBalanced(1250368902, -1049777298, -1620136805, new byte[]{}, -1378239218)) > 0;
        }


        final HashMap<String, Boolean> permissionResult = RuntimePermissionUtil.checkPermissions(activity, permissions);
        ArrayList<String> deniedPermissionList = new ArrayList<>();
        String[] requestedPermissions = permissions;
        int length = requestedPermissions.length;
        int i;
        // The scan starts at index 1 or 0, depending on whether a decoded number exceeds 1, so the
        // first permission can be skipped.
        if (Integer.parseInt(StringDecoder.decryptBytesScrambled(443537488, new byte[]{}, 1049890188, -1299063757)) > 1) {
            i = 1;
        } else {
            i = 0;
        }
        // Collect every requested permission that is not granted yet
        for (; i < length; i++) {
            String permission = requestedPermissions[i];
            Class<?> resultClass = permissionResult.getClass();
            String lookupName = StringDecoder.decryptBytesPadded(80635054, 1947616411, 1602400748, -2031415529, new byte[]{});
            // Both the size of the parameter-type array and the slot written depend on decoded
            // numbers. The write succeeds only when the slot index is below the size, for example
            // size 1 with slot 0.
            Class[] lookupTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesBalanced(1250368902, -1049777298, -1620136805, new byte[]{},
                    -1378239218)) > 0 ? 1 : 0];
            lookupTypes[Integer.parseInt(StringDecoder.decryptBytesScrambled(443537488, new byte[]{}, 1049890188, -1299063757)) > 1 ? 1 : 0] = Object.class;
            // getMethod throws NoSuchMethodException if the decoded name with these parameter
            // types is not public on HashMap, and that exception propagates out of
            // checkPermission.
            Method lookupMethod = resultClass.getMethod(lookupName, lookupTypes);
            Object[] lookupArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesBalanced(1250368902, -1049777298, -1620136805, new byte[]{},
                    -1378239218)) > 0 ? 1 : 0];
            lookupArgs[Integer.parseInt(StringDecoder.decryptBytesScrambled(443537488, new byte[]{}, 1049890188, -1299063757)) > 1 ? 1 : 0] = permission;
            Boolean isGranted = (Boolean) lookupMethod.invoke(permissionResult, lookupArgs);
            // The lookup result is cast to Boolean, and a no-argument method with a decoded name
            // is invoked on it. When that call returns false, the permission is passed to another
            // reflectively found method on deniedPermissionList.
            if (!(Boolean) isGranted.getClass().getMethod(StringDecoder.decryptBytesShifted(-1274514221, new byte[]{}, -314454139),
                    new Class[Integer.parseInt(StringDecoder.decryptBytesScrambled(443537488, new byte[]{}, 1049890188, -1299063757)) > 1 ? 1 : 0]).invoke(isGranted,
                    new Object[Integer.parseInt(StringDecoder.decryptBytesScrambled(443537488, new byte[]{}, 1049890188, -1299063757)) > 1 ? 1 : 0])) {
                Class<?> listClass = deniedPermissionList.getClass();
                String addName = StringDecoder.decryptBytesBalanced(-1970345230, -923962411, -362164795, new byte[]{}, 1793401743);
                Class[] addTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesBalanced(1250368902, -1049777298, -1620136805, new byte[]{},
                        -1378239218)) > 0 ? 1 : 0];
                addTypes[Integer.parseInt(StringDecoder.decryptBytesScrambled(443537488, new byte[]{}, 1049890188, -1299063757)) > 1 ? 1 : 0] = Object.class;
                ((Boolean) listClass.getMethod(addName, addTypes).invoke(deniedPermissionList, permission)).booleanValue();
            }
        }

        // Runs before extraPermissions is tested, with the permissions collected by the scan.
        // After the first constructor the list passed here is empty.
        loadPermissionList(deniedPermissionList);


        if (extraPermissions.length > 0) {
            // Each of the four entries goes through a two-Object method with a decoded name,
            // pairing decoded keys with callbackFunction, options, transfer and requestId.
            final HashMap<String, Object> permissionCallbackData = new HashMap<>();

            permissionCallbackData.getClass().getMethod(StringDecoder.decryptBytesScrambled(712131272, new byte[]{}, -306623515, -1381082835),
                    Object.class, Object.class).invoke(permissionCallbackData,
                    StringDecoder.decryptBytesLayered(-141839106, -548945090, new byte[]{}, -176442007), callbackFunction);
            permissionCallbackData.getClass().getMethod(StringDecoder.decryptBytesScrambled(712131272, new byte[]{}, -306623515, -1381082835),
                    Object.class, Object.class).invoke(permissionCallbackData,
                    StringDecoder.decryptBytesBalanced(-2021037456, -315951644, 1289132835, new byte[]{}, -462289105), options);
            permissionCallbackData.getClass().getMethod(StringDecoder.decryptBytesScrambled(712131272, new byte[]{}, -306623515, -1381082835),
                    Object.class, Object.class).invoke(permissionCallbackData,
                    StringDecoder.decryptBytesChained(-246405202, new byte[]{}, 97578562, -1962184411, 303058864), transfer);
            permissionCallbackData.getClass().getMethod(StringDecoder.decryptBytesScrambled(712131272, new byte[]{}, -306623515, -1381082835),
                    Object.class, Object.class).invoke(permissionCallbackData,
                    StringDecoder.decryptBytesBalanced(80838391, -1309646754, 2003193296, new byte[]{}, -292910313), requestId);

            // The map is stored under a decoded key before the reflective call below is made.
            RuntimePermissionUtil.putCacheEntry(StringDecoder.decryptBytesHashed(1285677449, 1881300454, new byte[]{}), permissionCallbackData);

            CommonActivity currentActivity = activity;
            String[] pendingPermissions = extraPermissions;
            // invoke receives null as its target, so the method found must be static. It gets the
            // activity, the pending permission array and 0 as its int argument.
            Class.forName(StringDecoder.decryptBytesFolded(1094924394, -1829948932, 497737816, new byte[]{}))
                    .getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, -1478799957, 1731975909, 28867938, 969963427),
                    Activity.class, String[].class, int.class).invoke(null, currentActivity, pendingPermissions, 0);

            // false tells the caller the permissions are still pending. The true branch is taken
            // only when extraPermissions was empty.
            return false;
        } else {
            return true;
        }
    }
}
