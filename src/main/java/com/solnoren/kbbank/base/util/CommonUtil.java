/*
 * Static helpers for an Android app: network and process checks, device details packed into a
 * Bundle, view and WebView capture to JPEG, version-string comparison, JSON list reshaping, query
 * strings, click throttling and start-page choice. Most methods look platform and JDK methods up
 * by names from StringDecoder and call them through reflection, with argument arrays sized and
 * indexed by comparisons on integers parsed from StringDecoder text. Those methods send any
 * Throwable to rethrow, so failures, including InvocationTargetException from Method.invoke, reach
 * the caller unchanged. getCurrentStartPage sets CommonActivity.currentScenario, which
 * isNoMenuPage reads. The version checks chain through isVersionSupported, compareVersionStrings
 * and parseVersionParts.
 */
package com.solnoren.kbbank.base.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Picture;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solnoren.kbbank.base.activity.CommonActivity;
import com.solnoren.kbbank.base.application.CommonApplication;
import com.solnoren.kbbank.base.util.caching.CachingUtil;
import com.solnoren.kbbank.util.FileUtil;
import com.solnoren.kbbank.util.PrefUtil;
import com.solnoren.kbbank.view.customview.LockDoubleClickAdapter;
import com.solnoren.starpush.base.constant.EPage;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringDecoder;

/**
 * Holds only static members and cannot be instantiated, so every helper is called on the class and
 * keeps no per-instance state; the only static field outside this class that it writes is
 * CommonActivity.currentScenario.
 */
public final class CommonUtil {

    /**
     * Log tag passed to every LogUtil call in this class, so filtering on it shows the start-page,
     * JSON search, foreground and update-dialog traces together.
     */
    public static final String TAG = "CommonUtil";

    /**
     * Private, so no instance can be created from outside; because the class is also final, a
     * subclass cannot be used to get one either.
     */
    private CommonUtil() {
    }

    /**
     * 네트워크 연결 상태 확인
     *
     * @param context context
     * @return true if network connected
     */
    public static boolean isNetworkAvailable(Context context) {
        // The service comes from a one-String method found on the runtime class of context, and
        // its result is cast to ConnectivityManager; a context class without that public method
        // makes getMethod throw NoSuchMethodException, which rethrow passes on.
        try {
            String serviceName = StringDecoder.decryptBytesBlended(new byte[]{}, -872893683, 849311801, -1362703105, -730484440);
            Class contextClass = context.getClass();
            String serviceMethodName = StringDecoder.decryptBytesFolded(-996291725, -1295794910, -869026176, new byte[]{});
            // Pattern repeated through this file: the Class[] length is picked by comparing an
            // integer parsed from StringDecoder, and the next line writes one slot at an index
            // from a second comparison. getMethod matches only when this array lists exactly the
            // target's parameter types in order, and Integer.parseInt throws NumberFormatException
            // when StringDecoder's text is not a number.
            Class[] serviceTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesHashed(935961618, -1231926550, new byte[]{})) > 0 ? 1 : 0];
            serviceTypes[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0] = String.class;
            Method serviceMethod = contextClass.getMethod(serviceMethodName, serviceTypes);
            // The argument array mirrors the parameter array and uses the same comparison for its
            // length, so invoke receives one value per declared parameter; a count that differs
            // from the method's makes invoke throw IllegalArgumentException.
            Object[] serviceArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesHashed(935961618, -1231926550, new byte[]{})) > 0 ? 1 : 0];
            serviceArgs[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0] = serviceName;
            ConnectivityManager cm = (ConnectivityManager) serviceMethod.invoke(context, serviceArgs);
            // Network type for the first query, 1 or 0 from the parsed comparison; it is boxed to
            // Integer when stored in infoArgs and unboxed by invoke for the int parameter.
            int cellularType = Integer.parseInt(StringDecoder.decryptBytesHashed(935961618, -1231926550, new byte[]{})) > 0 ? 1 : 0;
            Class managerClass = cm.getClass();
            // Name of the per-type lookup on the ConnectivityManager; the same StringDecoder call
            // and arguments are reused for the second and third queries, so all three calls reach
            // one method.
            String infoMethodName = StringDecoder.decryptBytesTwisted(-214462055, 1801330080, new byte[]{}, -660738422, -2144797482);
            Class[] infoTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesHashed(935961618, -1231926550, new byte[]{})) > 0 ? 1 : 0];
            infoTypes[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0] = int.class;
            Method infoMethod = managerClass.getMethod(infoMethodName, infoTypes);
            Object[] infoArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesHashed(935961618, -1231926550, new byte[]{})) > 0 ? 1 : 0];
            infoArgs[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0] = cellularType;
            // A null result is allowed here; the return expression tests each NetworkInfo for null
            // before calling anything on it.
            NetworkInfo cellular = (NetworkInfo) infoMethod.invoke(cm, infoArgs);
            // Type for the second query, 1 or 0 from a comparison on a different parsed
            // StringDecoder value than the one cellularType uses.
            int wifiType = Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0;
            // Same lookup as above, with the parameter list written inline as int.class; invoke's
            // varargs wrap wifiType into a one-element array.
            NetworkInfo wifi = (NetworkInfo) cm.getClass().getMethod(StringDecoder.decryptBytesTwisted(-214462055, 1801330080, new byte[]{}, -660738422, -2144797482), int.class).invoke(cm, wifiType);
            // The third query passes the literal 7 instead of a computed type; its result goes
            // through the same null-guarded test below.
            NetworkInfo bandwidth = (NetworkInfo) cm.getClass().getMethod(StringDecoder.decryptBytesTwisted(-214462055, 1801330080, new byte[]{}, -660738422, -2144797482), int.class).invoke(cm, 7);
            // The result is true when any of the three NetworkInfo objects is non-null and its
            // no-arg method, found by the same StringDecoder name each time, returns true. &&
            // binds tighter than ||, so each null test guards only its own call, and evaluation
            // stops at the first true, skipping the remaining reflective calls.
            return cellular != null && (Boolean) cellular.getClass().getMethod(StringDecoder.decryptBytesPadded(-1606176327, 2042293479, 1054496755, -1353293295, new byte[]{})).invoke(cellular)
                    || wifi != null && (Boolean) wifi.getClass().getMethod(StringDecoder.decryptBytesPadded(-1606176327, 2042293479, 1054496755, -1353293295, new byte[]{})).invoke(wifi)
                    || bandwidth != null && (Boolean) bandwidth.getClass().getMethod(StringDecoder.decryptBytesPadded(-1606176327, 2042293479, 1054496755, -1353293295, new byte[]{})).invoke(bandwidth);
        } catch (Throwable t) {
            // Passes the original Throwable on; the throw keyword here only tells the compiler
            // this path ends, since rethrow never returns normally.
            throw rethrow(t);
        }
    }

    /**
     * Hashes the input with SHA256 and turns the digest into text through a static one-byte[]
     * method of a class loaded by name, returning that String. A null data throws
     * NullPointerException when data.length is evaluated as an argument, before the hash sees any
     * bytes, and rethrow passes it on.
     */
    public static String sha256Encoded(byte[] data) {
        try {
            SHA256 sha256 = new SHA256();
            // Clears the digest state before the single update, so the result covers only this
            // call's bytes.
            sha256.reset();
            // Feeds the buffer from an offset of 1 or 0, picked by the parsed comparison, for
            // data.length bytes; with offset 0 and a 32-byte array the whole array is hashed.
            sha256.update(data, Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0, data.length);
            // digest finishes the hash; the raw bytes are handed on as one reflective argument and
            // are not turned into text here.
            byte[] hash = sha256.digest();
            // The encoder class is resolved by name at run time, so a ClassNotFoundException is
            // possible and surfaces through rethrow.
            Class<?> encoderClass = Class.forName(StringDecoder.decryptBytesBlended(new byte[]{}, -421472442, -1777393386, -1065318177, 1039390231));
            String encodeMethodName = StringDecoder.decryptBytesScrambled(1839781252, new byte[]{}, -1409777784, 1511565119);
            Class[] encodeTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesHashed(935961618, -1231926550, new byte[]{})) > 0 ? 1 : 0];
            encodeTypes[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0] = byte[].class;
            Method encodeMethod = encoderClass.getMethod(encodeMethodName, encodeTypes);
            Object[] encodeArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesHashed(935961618, -1231926550, new byte[]{})) > 0 ? 1 : 0];
            // This index uses <= 1 ? 0 : 1, which picks the same slot as the > 1 ? 1 : 0 form used
            // just above on the same StringDecoder call, so the digest lands where byte[].class
            // was declared.
            encodeArgs[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) <= 1 ? 0 : 1] = hash;
            // The null receiver means the looked-up method must be static; Method.invoke throws
            // NullPointerException for an instance method called on null.
            return (String) encodeMethod.invoke(null, encodeArgs);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Reads values from DeviceUtil.getPhoneNumber, getAndroidId, getWifiSsid, getAppVersionName
     * and getEncodedAndroidId plus Build.VERSION.RELEASE and Build.MODEL, and writes each into
     * params under its own StringDecoder key through a two-String method of params' class. The
     * same Bundle is filled in place and returned. The seven writes run in a fixed order, so if
     * one throws, the entries written before it stay in params.
     */
    public static Bundle putDeviceInfo(Context context, Bundle params) {
        try {
            // The phone number can come back null; the next line swaps in a StringDecoder value so
            // the first entry never receives null.
            String phoneNumber = DeviceUtil.getPhoneNumber(context);
            String phoneNo = (phoneNumber == null) ? StringDecoder.decryptBytesFolded(436726583, 2067903037, 605474385, new byte[0]) : phoneNumber;
            String androidId = DeviceUtil.getAndroidId(context);
            String wifiMac = DeviceUtil.getWifiSsid(context);
            // The OS release and model are read straight from Build; the model is rewritten
            // further down before it is stored.
            String osVer = Build.VERSION.RELEASE;
            String model = Build.MODEL;
            StringDecoder.decryptBytesFolded(436726583, 2067903037, 605474385, new byte[0]);
            String appVer = DeviceUtil.getAppVersionName(context);
            // Each key comes from its own StringDecoder call, so every entry's name is fixed by
            // its call site.
            String key = StringDecoder.decryptBytesRotated(new byte[]{}, -512948362, 1382877328);
            Class paramsClass = params.getClass();
            String putMethodName = StringDecoder.decryptBytesBlended(new byte[]{}, -468414230, -1240817880, -2002861605, -847451716);
            // The parameter array is 3 or 2 long from a parsed comparison, and the two writes
            // below put String.class at computed indexes; getMethod finds a two-String target only
            // when the finished array holds exactly two String entries.
            Class[] putTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1431465971, 1162688846, 1658970588, -702540437)) > 3 ? 3 : 2];
            putTypes[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0] = String.class;
            putTypes[Integer.parseInt(StringDecoder.decryptBytesHashed(935961618, -1231926550, new byte[]{})) > 0 ? 1 : 0] = String.class;
            Method putMethod = paramsClass.getMethod(putMethodName, putTypes);
            // The argument array length comes from the same StringDecoder call as putTypes but
            // with a different threshold, giving 2 or 1; invoke needs it to equal the parameter
            // count.
            Object[] putArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1431465971, 1162688846, 1658970588, -702540437)) > 1 ? 2 : 1];
            putArgs[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0] = key;
            putArgs[Integer.parseInt(StringDecoder.decryptBytesHashed(935961618, -1231926550, new byte[]{})) > 0 ? 1 : 0] = phoneNo;
            // The put's return value is discarded; its effect is the entry added to params.
            putMethod.invoke(params, putArgs);

            // The second entry repeats the lookup steps, but its argument slots are written at the
            // fixed indexes 0 and 1.
            key = StringDecoder.decryptBytesRotated(new byte[]{}, -1188784898, 1227041197);
            Class paramsClass2 = params.getClass();
            String putMethodName2 = StringDecoder.decryptBytesBlended(new byte[]{}, -468414230, -1240817880, -2002861605, -847451716);
            Class[] putTypes2 = new Class[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1431465971, 1162688846, 1658970588, -702540437)) > 1 ? 2 : 1];
            putTypes2[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0] = String.class;
            putTypes2[Integer.parseInt(StringDecoder.decryptBytesHashed(935961618, -1231926550, new byte[]{})) > 0 ? 1 : 0] = String.class;
            Method putMethod2 = paramsClass2.getMethod(putMethodName2, putTypes2);
            Object[] putArgs2 = new Object[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1431465971, 1162688846, 1658970588, -702540437)) > 3 ? 3 : 2];
            putArgs2[0] = key;
            putArgs2[1] = androidId;
            putMethod2.invoke(params, putArgs2);

            // From this entry on, the lookup is written inline with String.class twice and
            // invoke's varargs build the argument array, so both counts are fixed at two.
            key = StringDecoder.decryptBytesShifted(638758487, new byte[]{}, -673872136);
            params.getClass().getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, -468414230, -1240817880, -2002861605, -847451716), String.class, String.class).invoke(params, key, wifiMac);

            key = StringDecoder.decryptBytesFolded(1284280210, 1855550986, -471430247, new byte[]{});
            params.getClass().getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, -468414230, -1240817880, -2002861605, -847451716), String.class, String.class).invoke(params, key, osVer);

            key = StringDecoder.decryptBytesBlended(new byte[]{}, 236317745, -697696235, 539638045, -584947491);
            // The model goes through a two-CharSequence method found on String, with a target and
            // a replacement from StringDecoder; the result is assigned back because a String is
            // never changed in place.
            String target = StringDecoder.decryptBytesPadded(1326493340, -107842443, -1272663727, 974866077, new byte[]{});
            String replacement = StringDecoder.decryptBytesFolded(436726583, 2067903037, 605474385, new byte[0]);
            model = (String) model.getClass().getMethod(StringDecoder.decryptBytesLayered(-817782948, 236766360, new byte[]{}, 933364324), CharSequence.class, CharSequence.class).invoke(model, target, replacement);
            params.getClass().getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, -468414230, -1240817880, -2002861605, -847451716), String.class, String.class).invoke(params, key, model);

            key = StringDecoder.decryptBytesBalanced(-751299669, -1775325370, -82976495, new byte[]{}, -2066798369);
            params.getClass().getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, -468414230, -1240817880, -2002861605, -847451716), String.class, String.class).invoke(params, key, appVer);

            key = StringDecoder.decryptBytesFolded(-806630168, 101603544, 537613662, new byte[]{});
            // The final value comes from DeviceUtil.getEncodedAndroidId, read here rather than
            // with the other values at the top, so a failure in it leaves the six earlier entries
            // in params.
            String hash = DeviceUtil.getEncodedAndroidId(context);
            params.getClass().getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, -468414230, -1240817880, -2002861605, -847451716), String.class, String.class).invoke(params, key, hash);

            // Returning params allows chaining, though the caller's Bundle has already been filled
            // in place.
            return params;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Gets Resources through a no-arg method on context, then calls a one-int method on it with
     * resourceId and unboxes the Integer result. An exception from either target reaches the
     * caller as the InvocationTargetException that Method.invoke wraps around it.
     */
    public static int getDimensionPixelSize(Context context, int resourceId) {
        try {
            // The parameter and argument arrays both take their length from the same parsed
            // comparison, so the no-arg lookup matches only when that comparison gives 0.
            Resources resources = (Resources) context.getClass().getMethod(StringDecoder.decryptBytesHashed(876002707, -869837893, new byte[]{}), new Class[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0]).invoke(context, new Object[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0]);
            Class resourcesClass = resources.getClass();
            String sizeMethodName = StringDecoder.decryptBytesLayered(-1457269409, 1851285660, new byte[]{}, -1826461868);
            Class[] sizeTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesHashed(935961618, -1231926550, new byte[]{})) > 0 ? 1 : 0];
            sizeTypes[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0] = int.class;
            Method sizeMethod = resourcesClass.getMethod(sizeMethodName, sizeTypes);
            Object[] sizeArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesHashed(935961618, -1231926550, new byte[]{})) > 0 ? 1 : 0];
            // The <= 1 ? 0 : 1 form picks the same slot as the > 1 ? 1 : 0 form on the line above
            // it, so resourceId sits where int.class was declared.
            sizeArgs[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) <= 1 ? 0 : 1] = resourceId;
            return (Integer) sizeMethod.invoke(resources, sizeArgs);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Calls getIdentifier directly, without reflection, searching context's own package.
     * getIdentifier returns 0 when no resource of that name and type exists, so callers see 0 for
     * a missing name and the catch value only when a call throws.
     */
    public static int getResourceId(Context context, String resName, String resType) {
        try {
            return context.getResources().getIdentifier(resName, resType, context.getPackageName());
        } catch (Exception e) {
            // The fallback is -1 or -2 from a parsed comparison, so it differs from the 0 that
            // getIdentifier gives for a name it cannot find.
            return Integer.parseInt(StringDecoder.decryptBytesShifted(-1625727825, new byte[]{}, 829429446)) > -2 ? -1 : -2;
        }
    }

    /**
     * Finds a child of view through a one-int method called with id, casts it to TextView and
     * calls two different one-CharSequence methods on it with the same text. A null view throws
     * NullPointerException at getClass and a child that is not a TextView throws
     * ClassCastException, both passed on by rethrow; a null child leaves everything unchanged.
     */
    public static void setChildText(View view, int id, String text) {
        try {
            Class viewClass = view.getClass();
            String findMethodName = StringDecoder.decryptBytesPadded(712060834, 2035581045, 1619136175, 1456159338, new byte[]{});
            Class[] findTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesHashed(935961618, -1231926550, new byte[]{})) > 0 ? 1 : 0];
            findTypes[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0] = int.class;
            Method findMethod = viewClass.getMethod(findMethodName, findTypes);
            Object[] findArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesHashed(935961618, -1231926550, new byte[]{})) > 0 ? 1 : 0];
            findArgs[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0] = id;
            TextView tv = (TextView) findMethod.invoke(view, findArgs);
            // When the lookup returns null, neither text call runs and the method returns quietly.
            if (tv != null) {
                Class tvClass = tv.getClass();
                String textMethodName = StringDecoder.decryptBytesBlended(new byte[]{}, -532893169, 772554803, -849685950, -398147188);
                Class[] textTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesHashed(935961618, -1231926550, new byte[]{})) > 0 ? 1 : 0];
                textTypes[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0] = CharSequence.class;
                Method textMethod = tvClass.getMethod(textMethodName, textTypes);
                Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesHashed(935961618, -1231926550, new byte[]{})) > 0 ? 1 : 0];
                textArgs[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0] = text;
                textMethod.invoke(tv, textArgs);

                // The second method is looked up on the class again and invoked with text passed
                // straight as the varargs element; both calls get the same text, always in this
                // order.
                Class tvClass2 = tv.getClass();
                String secondMethodName = StringDecoder.decryptBytesScrambled(-1950082543, new byte[]{}, -1696941300, 502593469);
                Class[] secondTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesHashed(935961618, -1231926550, new byte[]{})) > 0 ? 1 : 0];
                secondTypes[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0] = CharSequence.class;
                tvClass2.getMethod(secondMethodName, secondTypes).invoke(tv, text);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Builds a string of a StringDecoder prefix followed by url, turns it into a Uri through a
     * static one-String method of a class loaded by name, attaches the Uri to an Intent whose
     * action comes from StringDecoder, and hands the Intent to a one-Intent method of context.
     * Each step feeds the next, so the Uri exists before it is set and is set before context
     * receives the Intent.
     */
    public static void openUrl(Context context, String url) {
        try {
            Intent i = new Intent(StringDecoder.decryptBytesLayered(231663054, -881666251, new byte[]{}, 1632792242));
            StringBuilder builder = new StringBuilder();
            // The prefix is always written first, so url never stands alone in the final text.
            String prefix = StringDecoder.decryptBytesHashed(365037017, -170190233, new byte[]{});
            Class builderClass = builder.getClass();
            String appendName = StringDecoder.decryptBytesChained(826859376, new byte[]{}, 786854383, -1979099107, -564705671);
            Class[] appendTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesHashed(935961618, -1231926550, new byte[]{})) > 0 ? 1 : 0];
            appendTypes[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0] = String.class;
            Method appendMethod = builderClass.getMethod(appendName, appendTypes);
            Object[] appendArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesHashed(935961618, -1231926550, new byte[]{})) > 0 ? 1 : 0];
            appendArgs[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0] = prefix;
            // The builder is reassigned from the call's result, and the second append below is
            // looked up on that returned object's class.
            builder = (StringBuilder) appendMethod.invoke(builder, appendArgs);
            Class builderClass2 = builder.getClass();
            String appendName2 = StringDecoder.decryptBytesChained(826859376, new byte[]{}, 786854383, -1979099107, -564705671);
            Class[] appendTypes2 = new Class[Integer.parseInt(StringDecoder.decryptBytesHashed(935961618, -1231926550, new byte[]{})) > 0 ? 1 : 0];
            appendTypes2[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0] = String.class;
            Method appendMethod2 = builderClass2.getMethod(appendName2, appendTypes2);
            Object[] appendArgs2 = new Object[Integer.parseInt(StringDecoder.decryptBytesHashed(935961618, -1231926550, new byte[]{})) > 0 ? 1 : 0];
            appendArgs2[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0] = url;
            builder = (StringBuilder) appendMethod2.invoke(builder, appendArgs2);
            // The finished text comes from a no-arg method whose StringDecoder name is shared by
            // every builder-to-String step in this class.
            String uriString = (String) builder.getClass().getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, 386733504, -673912967, 151138643, 672938415), new Class[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0]).invoke(builder, new Object[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0]);
            // invoke receives a null receiver, so the method that produces the Uri must be static.
            Uri u = (Uri) Class.forName(StringDecoder.decryptBytesLayered(-300928940, 884978634, new byte[]{}, -1400478413)).getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, 1912960407, 1717800916, -667348084), String.class).invoke(null, uriString);
            i.getClass().getMethod(StringDecoder.decryptBytesChained(272986312, new byte[]{}, 2088626577, 890712967, -235034869), Uri.class).invoke(i, u);
            // The Intent is handed over through context's runtime class; anything the target
            // throws arrives wrapped in InvocationTargetException and is passed on by rethrow.
            context.getClass().getMethod(StringDecoder.decryptBytesPadded(137976205, -1867806840, 1928843077, 912588411, new byte[]{}), Intent.class).invoke(context, i);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Gets a list from a no-arg method of the ActivityManager, walks it through its iterator with
     * reflective calls, and compares each entry's processName with name through a one-Object
     * boolean method. It returns true at the first match; after a full pass without one it returns
     * processRunning. A null list or a null element throws NullPointerException, which rethrow
     * passes on.
     */
    public static boolean isProcessRunning(Context context, String name) {
        try {
            // Result used when no entry matches, fixed before the scan from a parsed comparison.
            boolean processRunning = Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1;
            // Service key for the ActivityManager; isAppForeground uses the same StringDecoder
            // call and arguments for its own lookup.
            String serviceName = StringDecoder.decryptBytesScrambled(-353763393, new byte[]{}, 901887895, 1770295015);
            Class contextClass = context.getClass();
            String serviceMethodName = StringDecoder.decryptBytesFolded(-996291725, -1295794910, -869026176, new byte[]{});
            Class[] serviceTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesHashed(935961618, -1231926550, new byte[]{})) > 0 ? 1 : 0];
            serviceTypes[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0] = String.class;
            Method serviceMethod = contextClass.getMethod(serviceMethodName, serviceTypes);
            Object[] serviceArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesHashed(935961618, -1231926550, new byte[]{})) > 0 ? 1 : 0];
            serviceArgs[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0] = serviceName;
            ActivityManager actvityManager = (ActivityManager) serviceMethod.invoke(context, serviceArgs);
            List procList = (List) actvityManager.getClass().getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, -1099955303, 1085838912, 746553601, -1924047537), new Class[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0]).invoke(actvityManager, new Object[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0]);
            Iterator procIter = (Iterator) procList.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 764394386, 374575332), new Class[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0]).invoke(procList, new Object[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0]);
            // The loop condition looks up and calls a no-arg boolean method on the iterator on
            // every pass, and the loop ends when that call returns false.
            while ((Boolean) procIter.getClass().getMethod(StringDecoder.decryptBytesFolded(169264037, 155318486, -1076846331, new byte[]{}), new Class[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0]).invoke(procIter)) {
                // Every element must be an ActivityManager.RunningAppProcessInfo, or the cast
                // throws ClassCastException.
                String processName = ((ActivityManager.RunningAppProcessInfo) procIter.getClass().getMethod(StringDecoder.decryptBytesLayered(376839557, 1937248620, new byte[]{}, -1324532092)).invoke(procIter)).processName;
                // processName is the receiver, so a null processName throws NullPointerException
                // at getClass; name is passed only as the argument.
                if ((Boolean) processName.getClass().getMethod(StringDecoder.decryptBytesBalanced(-412345334, -427648458, 766416580, new byte[]{}, -238033814), Object.class).invoke(processName, name)) {
                    return true;
                }
            }
            return processRunning;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * JSON 배열 처리 <중복 값 처리 하지 않음>
     */
    public static JSONArray parseJsonItems(final String jsonItemsStr) {
        // Parses jsonItemsStr as a JSONArray whose elements are each read as text and parsed again
        // as a JSON object. From each object it reads four fields, alters the fourth, and writes a
        // new object with those four values plus a constant int under five StringDecoder keys.
        // Elements that fail to parse or lack a field are skipped; if the outer text is not a JSON
        // array, the result is an empty array.
        try {
            final JSONArray saveItems = new JSONArray();
            try {
                JSONArray ja = new JSONArray(jsonItemsStr);
                // Length is read once; nothing in the loop changes ja.
                int len = ja.length();

                // The loop starts at 1 or 0 from the parsed comparison, so with 1 the first
                // element is never read.
                for (int i = Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0; i < len; i++) {
                    // The element is read as text, and the next line needs that text to be a JSON
                    // object.
                    String titleStr = ja.getString(i);
                    try {
                        // Any JSONException from here to the put, whether bad JSON or a missing
                        // field, skips only this element; earlier elements stay in saveItems.
                        // getInt also throws when the field cannot be read as a number.
                        JSONObject jo = new JSONObject(titleStr);
                        titleStr = jo.getString(StringDecoder.decryptBytesTwisted(983308457, 2129989436, new byte[]{}, -2043617093, 1755853236));
                        int msgcnt = jo.getInt(StringDecoder.decryptBytesScrambled(-2043519678, new byte[]{}, 1261242615, 1802609109));
                        String bizNm = jo.getString(StringDecoder.decryptBytesLayered(1986284072, -654540600, new byte[]{}, -1389736722));
                        String dataStr = jo.getString(StringDecoder.decryptBytesPadded(1912879077, 1079982272, 292325574, -1237171280, new byte[]{}));

                        // Replacement happens only when the substring is present, and trim runs
                        // only in that case, so a value without the substring keeps its
                        // surrounding whitespace.
                        if (dataStr.contains(StringDecoder.decryptBytesHashed(1384966084, -1822024901, new byte[]{}))) {
                            // replace swaps every occurrence for another StringDecoder value
                            // before the result is trimmed.
                            dataStr = dataStr.replace(StringDecoder.decryptBytesHashed(1384966084, -1822024901, new byte[]{}), StringDecoder.decryptBytesFolded(436726583, 2067903037, 605474385, new byte[0])).trim();
                        }
                        // A fresh object is built rather than reusing jo, so only these five keys
                        // reach the output.
                        final JSONObject jo2 = new JSONObject();
                        jo2.put(StringDecoder.decryptBytesBlended(new byte[]{}, 1979818345, -1241475364, -1080870009, -1204258847), titleStr);
                        jo2.put(StringDecoder.decryptBytesMasked(new byte[]{}, 1699780170, 38921156, 1028275585), msgcnt);
                        jo2.put(StringDecoder.decryptBytesHashed(-1427623971, -375769423, new byte[]{}), bizNm);
                        jo2.put(StringDecoder.decryptBytesShifted(1426024243, new byte[]{}, 1945741958), dataStr);
                        // The fifth value is 1 or 0 from a parsed comparison, the same for every
                        // element.
                        jo2.put(StringDecoder.decryptBytesPadded(-1962886113, -1516894414, 190083883, -294288603, new byte[]{}), Integer.parseInt(StringDecoder.decryptBytesHashed(935961618, -1231926550, new byte[]{})) > 0 ? 1 : 0);
                        // Items are appended in input order.
                        saveItems.put(jo2);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            } catch (JSONException e) {
                // On an outer parse failure the exception's no-arg method is invoked reflectively
                // and saveItems is returned while still empty.
                e.getClass().getMethod(StringDecoder.decryptBytesBalanced(-97812039, -1959493957, -1522774846, new byte[]{}, 1189251817), new Class[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0]).invoke(e, new Object[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0]);
            }
            return saveItems;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Rebuilds input piece by piece: the buffer starts with a StringDecoder head, input is split
     * by a StringDecoder separator, and each segment containing '=' adds a wrapper string, its
     * name piece, a middle string, its value piece after StringUtil.escape, and the wrapper again.
     * Segments without '=' add nothing, and a closing StringDecoder string ends the result. A null
     * input is returned as null before any lookup.
     */
    public static String transformSegments(String input) {
        try {
            if (input == null) {
                return input;
            }
            StringBuffer escapedBuffer = new StringBuffer();
            String head = StringDecoder.decryptBytesScrambled(-1998767742, new byte[]{}, 2050783877, 1435073308);
            Class bufferClass = escapedBuffer.getClass();
            String appendName = StringDecoder.decryptBytesChained(826859376, new byte[]{}, 786854383, -1979099107, -564705671);
            Class[] appendTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesHashed(935961618, -1231926550, new byte[]{})) > 0 ? 1 : 0];
            appendTypes[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0] = String.class;
            Method appendMethod = bufferClass.getMethod(appendName, appendTypes);
            Object[] appendArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesHashed(935961618, -1231926550, new byte[]{})) > 0 ? 1 : 0];
            appendArgs[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0] = head;
            appendMethod.invoke(escapedBuffer, appendArgs);

            // The separator is the same StringDecoder call that buildQueryString uses between
            // pairs, so both methods split and join on the same delimiter.
            String separator = StringDecoder.decryptBytesScrambled(656644029, new byte[]{}, 145608093, -1192985153);
            Class inputClass = input.getClass();
            String splitName = StringDecoder.decryptBytesChained(858790769, new byte[]{}, -2112775240, 1774486082, -424482013);
            Class[] splitTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesHashed(935961618, -1231926550, new byte[]{})) > 0 ? 1 : 0];
            splitTypes[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0] = String.class;
            Method splitMethod = inputClass.getMethod(splitName, splitTypes);
            Object[] splitArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesHashed(935961618, -1231926550, new byte[]{})) > 0 ? 1 : 0];
            splitArgs[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0] = separator;
            String[] array = (String[]) splitMethod.invoke(input, splitArgs);
            Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583));
            // The loop starts at 1 or 0 from the parsed comparison.
            for (int i = Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0; i < array.length; i++) {
                String part = array[i];
                // 61 is the code of '='
                int equalIndex = (Integer) part.getClass().getMethod(StringDecoder.decryptBytesPadded(1744908929, 465193395, -1284472511, 579934171, new byte[]{}), int.class).invoke(part, 61);
                // A result of -1 means the segment has no '=' and is skipped without writing
                // anything.
                if (equalIndex != -1) {
                    // The delimiter depends on the loop index, not on whether anything has been
                    // written, so if the first segment is skipped the first written piece still
                    // gets a leading delimiter. The delimiter is the same StringDecoder call
                    // compareVersionStrings splits on.
                    if (i != 0) {
                        escapedBuffer.getClass().getMethod(StringDecoder.decryptBytesChained(826859376, new byte[]{}, 786854383, -1979099107, -564705671), String.class).invoke(escapedBuffer, StringDecoder.decryptBytesTwisted(155917611, 1687358339, new byte[]{}, 978601831, -2021945429));
                    }
                    // This wrapper string is written both before the name and after the value, so
                    // each piece is enclosed by it.
                    escapedBuffer.getClass().getMethod(StringDecoder.decryptBytesChained(826859376, new byte[]{}, 786854383, -1979099107, -564705671), String.class).invoke(escapedBuffer, StringDecoder.decryptBytesShifted(76898420, new byte[]{}, -363230598));
                    String name = (String) array[i].getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, -1565190552, -1186110939), int.class, int.class).invoke(array[i], 0, equalIndex);
                    escapedBuffer.getClass().getMethod(StringDecoder.decryptBytesChained(826859376, new byte[]{}, 786854383, -1979099107, -564705671), String.class).invoke(escapedBuffer, name);
                    escapedBuffer.getClass().getMethod(StringDecoder.decryptBytesChained(826859376, new byte[]{}, 786854383, -1979099107, -564705671), String.class).invoke(escapedBuffer, StringDecoder.decryptBytesHashed(2135693275, 242427459, new byte[]{}));
                    // Moves the index one past the '=' before it becomes the single int argument
                    // on the next line; for the segment "id=42" it goes from 2 to 3.
                    equalIndex++;
                    // Only the value goes through StringUtil.escape; the name is written as it
                    // appears in the segment.
                    String value = StringUtil.escape((String) array[i].getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, -1565190552, -1186110939), int.class).invoke(array[i], equalIndex));
                    escapedBuffer.getClass().getMethod(StringDecoder.decryptBytesChained(826859376, new byte[]{}, 786854383, -1979099107, -564705671), String.class).invoke(escapedBuffer, value);
                    escapedBuffer.getClass().getMethod(StringDecoder.decryptBytesChained(826859376, new byte[]{}, 786854383, -1979099107, -564705671), String.class).invoke(escapedBuffer, StringDecoder.decryptBytesShifted(76898420, new byte[]{}, -363230598));
                }
            }
            // The closing string is appended even when no segment had '=', so such input yields
            // the head followed by the closing text.
            escapedBuffer.getClass().getMethod(StringDecoder.decryptBytesChained(826859376, new byte[]{}, 786854383, -1979099107, -564705671), String.class).invoke(escapedBuffer, StringDecoder.decryptBytesChained(1458532951, new byte[]{}, -844870455, -659915267, 198731967));

            return (String) escapedBuffer.getClass().getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, 386733504, -673912967, 151138643, 672938415)).invoke(escapedBuffer);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * 문자열 패턴 검사
     */
    public static boolean containsAnyOfPattern(final String input) {
        // Answers in two stages. A StringDecoder regex is compiled through a static one-String
        // method of a class loaded by name, a matcher for input is built, and a no-arg boolean
        // method is called on it; a false result means false. Otherwise it walks a StringDecoder
        // character list and returns true at the first character whose one-character String,
        // searched in input, gives an index above -1, and false if none does.
        try {
            StringDecoder.decryptBytesScrambled(114813143, new byte[]{}, 672669065, -958209554);
            String regex = StringDecoder.decryptBytesLayered(233275681, 886268899, new byte[]{}, 1796197359);
            Class<?> patternClass = Class.forName(StringDecoder.decryptBytesRotated(new byte[]{}, 1275258856, 1530310720));
            String compileName = StringDecoder.decryptBytesBalanced(1417717154, -629737908, -1844157818, new byte[]{}, 468345780);
            Class[] compileTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesHashed(935961618, -1231926550, new byte[]{})) > 0 ? 1 : 0];
            compileTypes[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0] = String.class;
            Method compileMethod = patternClass.getMethod(compileName, compileTypes);
            Object[] compileArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesHashed(935961618, -1231926550, new byte[]{})) > 0 ? 1 : 0];
            compileArgs[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0] = regex;
            // The regex is compiled again on every call; nothing is kept between calls.
            Pattern mUniByte64MtPtn = (Pattern) compileMethod.invoke(null, compileArgs);
            Class ptnClass = mUniByte64MtPtn.getClass();
            String matcherName = StringDecoder.decryptBytesFolded(1393012315, -279515395, -1529036528, new byte[]{});
            Class[] matcherTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesHashed(935961618, -1231926550, new byte[]{})) > 0 ? 1 : 0];
            matcherTypes[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0] = CharSequence.class;
            Method matcherMethod = ptnClass.getMethod(matcherName, matcherTypes);
            Object[] matcherArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesHashed(935961618, -1231926550, new byte[]{})) > 0 ? 1 : 0];
            matcherArgs[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0] = input;
            Matcher matcher = (Matcher) matcherMethod.invoke(mUniByte64MtPtn, matcherArgs);
            // This is the gate: the character search never runs unless the matcher call returns
            // true.
            if (!(Boolean) matcher.getClass().getMethod(StringDecoder.decryptBytesShifted(-851707575, new byte[]{}, -320734905), new Class[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0]).invoke(matcher, new Object[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0])) {
                return false;
            }

            // i indexes the character list from 0 on each call.
            int i = 0;
            while (true) {
                String chars = StringDecoder.decryptBytesScrambled(114813143, new byte[]{}, 672669065, -958209554);
                // The bound is read on every pass from a fresh StringDecoder result's no-arg int
                // method; reaching it ends the search with false, and an empty list ends it at
                // once.
                if (i >= (Integer) chars.getClass().getMethod(StringDecoder.decryptBytesTwisted(1250196439, 464553473, new byte[]{}, -1837782387, 1759681659)).invoke(chars)) {
                    return false;
                }
                String chars2 = StringDecoder.decryptBytesScrambled(114813143, new byte[]{}, 672669065, -958209554);
                // The character at i comes back boxed as a Character from a one-int method and is
                // unboxed here.
                char uniByte = (Character) chars2.getClass().getMethod(StringDecoder.decryptBytesChained(970689500, new byte[]{}, -1749764357, -1903153933, -724742221), int.class).invoke(chars2, i);
                // The char becomes a one-character String through a static one-char method of a
                // class loaded by name, because the search below takes a String parameter.
                String uniByteStr = (String) Class.forName(StringDecoder.decryptBytesBlended(new byte[]{}, -1098856851, -542177671, -474500371, -691619573)).getMethod(StringDecoder.decryptBytesShifted(1354662881, new byte[]{}, 2091055205), char.class).invoke(null, uniByte);
                // Any index above -1 counts, so a hit at position 0 is accepted.
                if ((Integer) input.getClass().getMethod(StringDecoder.decryptBytesPadded(1744908929, 465193395, -1284472511, 579934171, new byte[]{}), String.class).invoke(input, uniByteStr) > -1) {
                    return true;
                }
                i++;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * The answer depends on CommonActivity.currentScenario as well as pagePath: each scenario
     * checks its own pages, and a page listed only for another scenario falls through to the final
     * return. A null currentScenario makes the switch throw NullPointerException, and, unlike most
     * methods here, nothing in this method catches it.
     */
    public static boolean isNoMenuPage(String pagePath) {
        switch (CommonActivity.currentScenario) {
            case SCENARIO_ACCOUNT:
                if (EPage.COMMON.MAIN_ACCOUNT.equals(pagePath) ||
                        EPage.COMMON.LOGIN_SIMPLE.equals(pagePath) ||
                        EPage.COMMON.LOGIN_PATTERN.equals(pagePath) ||
                        EPage.COMMON.LOGIN_FIDO.equals(pagePath)) {
                    // All three matching branches return the same > 0 comparison on one parsed
                    // StringDecoder value, so every match gives the same answer.
                    return Integer.parseInt(StringDecoder.decryptBytesHashed(935961618, -1231926550, new byte[]{})) > 0;
                }
                break;
            case SCENARIO_NACCOUNT:
                if (EPage.COMMON.MAIN_NACCOUNT.equals(pagePath)) {
                    return Integer.parseInt(StringDecoder.decryptBytesHashed(935961618, -1231926550, new byte[]{})) > 0;
                }
                break;
            case SCENARIO_JOINUS:
                if (EPage.COMMON.MAIN_JOIN_US.equals(pagePath)) {
                    return Integer.parseInt(StringDecoder.decryptBytesHashed(935961618, -1231926550, new byte[]{})) > 0;
                }
                break;
            default:
                break;
        }
        // Non-matching pages and unlisted scenarios get the > 1 comparison on a different parsed
        // value.
        return Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1;
    }

    /**
     * Unlike isNoMenuPage it ignores currentScenario: either of the two total-menu pages gives the
     * > 0 comparison, and anything else, null included, gives the > 1 one.
     */
    public static boolean isTotalMenuPage(String pagePath) {
        if (EPage.COMMON.TOTAL_MENU_ACCNT.equals(pagePath)
                || EPage.COMMON.TOTAL_MENU_NON_ACCNT.equals(pagePath)) {
            return Integer.parseInt(StringDecoder.decryptBytesHashed(935961618, -1231926550, new byte[]{})) > 0;
        } else {
            return Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1;
        }
    }

    /**
     * Chooses the start page and sets CommonActivity.currentScenario to match. A login flag comes
     * from the application object reached through context, and two stored values from PrefUtil.
     * When the first value's no-arg boolean check is false, the account scenario applies:
     * logged-in users get MAIN_ACCOUNT, others LOGIN_FIDO, LOGIN_PATTERN or LOGIN_SIMPLE by
     * comparing two more stored values with StringDecoder constants. Otherwise the second value
     * selects MAIN_NACCOUNT or MAIN_JOIN_US, and the chosen page's toString is returned.
     */
    public static String getCurrentStartPage(Context context) {
        try {
            // The object from the no-arg method on context must be a CommonApplication; any other
            // type throws ClassCastException, passed on by rethrow.
            boolean isLogined = ((CommonApplication) context.getClass().getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, 1914395472, -934314279, 1385132953), new Class[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0]).invoke(context, new Object[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0])).isLogin();

            // Both stored values are read before the branch, and a null from PrefUtil makes the
            // getClass call on it below throw NullPointerException.
            String FIDO_VALUE = PrefUtil.getInstance(context).getString(StringDecoder.decryptBytesRotated(new byte[]{}, 378461905, -1083032755));
            String JOIN_US_VALUE = PrefUtil.getInstance(context).getString(StringDecoder.decryptBytesScrambled(803742861, new byte[]{}, 1339271581, -1534253812));
            String startPage;
            // The account path is taken when the no-arg boolean method on FIDO_VALUE returns
            // false; the same StringDecoder method name is called on JOIN_US_VALUE in the other
            // branch.
            if (!(Boolean) FIDO_VALUE.getClass().getMethod(StringDecoder.decryptBytesPadded(-8476498, -1140551072, -265337941, 1847952080, new byte[]{}), new Class[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0]).invoke(FIDO_VALUE, new Object[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0])) {
                // The scenario is written before the page is chosen, so it stays set even if a
                // later step throws.
                CommonActivity.currentScenario = CommonActivity.SCENARIO.SCENARIO_ACCOUNT;
                // These two stored values are read only on the account path, and they affect the
                // result only when the user is not logged in.
                String FIDO_InstanceKey = PrefUtil.getInstance(context).getString(StringDecoder.decryptBytesFolded(-1305158673, -2026141527, 1164419551, new byte[]{}));
                final String BSPATTERN = PrefUtil.getInstance(context).getString(StringDecoder.decryptBytesFolded(1951007933, 2079874004, 41191808, new byte[]{}));

                // FIDO_InstanceKey is written to the debug log after a StringDecoder prefix.
                StringBuilder builder = new StringBuilder();
                String logPrefix = StringDecoder.decryptBytesPadded(-430007917, 1113655786, -215792476, -386313028, new byte[]{});
                Class builderClass = builder.getClass();
                String appendName = StringDecoder.decryptBytesChained(826859376, new byte[]{}, 786854383, -1979099107, -564705671);
                Class[] appendTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesHashed(935961618, -1231926550, new byte[]{})) > 0 ? 1 : 0];
                appendTypes[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0] = String.class;
                Method appendMethod = builderClass.getMethod(appendName, appendTypes);
                Object[] appendArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesHashed(935961618, -1231926550, new byte[]{})) > 0 ? 1 : 0];
                appendArgs[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0] = logPrefix;
                builder = (StringBuilder) appendMethod.invoke(builder, appendArgs);
                Class builderClass2 = builder.getClass();
                String appendName2 = StringDecoder.decryptBytesChained(826859376, new byte[]{}, 786854383, -1979099107, -564705671);
                Class[] appendTypes2 = new Class[Integer.parseInt(StringDecoder.decryptBytesHashed(935961618, -1231926550, new byte[]{})) > 0 ? 1 : 0];
                appendTypes2[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0] = String.class;
                builder = (StringBuilder) builderClass2.getMethod(appendName2, appendTypes2).invoke(builder, FIDO_InstanceKey);
                LogUtil.d(TAG, (String) builder.getClass().getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, 386733504, -673912967, 151138643, 672938415)).invoke(builder));

                EPage.COMMON page;
                // Logged-in state wins over both stored login methods.
                if (isLogined) {
                    page = EPage.COMMON.MAIN_ACCOUNT;
                } else {
                    String fidoMatch = StringDecoder.decryptBytesScrambled(-1580402302, new byte[]{}, 2142985204, -1949863473);
                    // The StringDecoder constant is the receiver and FIDO_InstanceKey the argument
                    // of the one-Object boolean method.
                    if ((Boolean) fidoMatch.getClass().getMethod(StringDecoder.decryptBytesBalanced(-412345334, -427648458, 766416580, new byte[]{}, -238033814), Object.class).invoke(fidoMatch, FIDO_InstanceKey)) {
                        page = EPage.COMMON.LOGIN_FIDO;
                    } else {
                        // The pattern check runs only when the first check fails; LOGIN_SIMPLE is
                        // chosen when neither matches.
                        String patternMatch = StringDecoder.decryptBytesFolded(-522532308, 154890280, 1488874416, new byte[]{});
                        page = (Boolean) patternMatch.getClass().getMethod(StringDecoder.decryptBytesBalanced(-412345334, -427648458, 766416580, new byte[]{}, -238033814), Object.class).invoke(patternMatch, BSPATTERN)
                                ? EPage.COMMON.LOGIN_PATTERN : EPage.COMMON.LOGIN_SIMPLE;
                    }
                }
                startPage = page.toString();
                // The chosen page is logged after a StringDecoder prefix before the method
                // returns.
                StringBuilder pageBuilder = new StringBuilder();
                String pagePrefix = StringDecoder.decryptBytesFolded(114016727, 1908319641, 773112075, new byte[]{});
                pageBuilder = (StringBuilder) pageBuilder.getClass().getMethod(StringDecoder.decryptBytesChained(826859376, new byte[]{}, 786854383, -1979099107, -564705671), String.class).invoke(pageBuilder, pagePrefix);
                pageBuilder = (StringBuilder) pageBuilder.getClass().getMethod(StringDecoder.decryptBytesChained(826859376, new byte[]{}, 786854383, -1979099107, -564705671), String.class).invoke(pageBuilder, startPage);
                LogUtil.d(TAG, (String) pageBuilder.getClass().getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, 386733504, -673912967, 151138643, 672938415)).invoke(pageBuilder));
            } else {
                EPage.COMMON page;
                // Same boolean check as on FIDO_VALUE: a false result selects the NACCOUNT
                // scenario, a true one JOINUS.
                if (!(Boolean) JOIN_US_VALUE.getClass().getMethod(StringDecoder.decryptBytesPadded(-8476498, -1140551072, -265337941, 1847952080, new byte[]{})).invoke(JOIN_US_VALUE)) {
                    CommonActivity.currentScenario = CommonActivity.SCENARIO.SCENARIO_NACCOUNT;
                    page = EPage.COMMON.MAIN_NACCOUNT;
                } else {
                    CommonActivity.currentScenario = CommonActivity.SCENARIO.SCENARIO_JOINUS;
                    page = EPage.COMMON.MAIN_JOIN_US;
                }
                startPage = page.toString();
            }
            // Callers receive the chosen EPage.COMMON's toString text, not the object itself.
            return startPage;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Builds a BitmapDrawable from a view. It sets a one-boolean method on the view to true and
     * reads a Bitmap from a no-arg method; when that is null it draws the view into a new
     * ARGB_8888 bitmap of the view's size. The bitmap is written to an in-memory stream with
     * Bitmap.CompressFormat.JPEG and quality 50, the boolean method is set back to false, and the
     * bytes are turned into a new Bitmap wrapped with context's Resources. The drawable is built
     * from those bytes, not from the view's own bitmap.
     */
    public static Drawable drawableFromView(Context context, View view) {
        try {
            // enable is the value handed to the boolean method; the same method name is called
            // with false after the bytes are written.
            boolean enable = Integer.parseInt(StringDecoder.decryptBytesHashed(935961618, -1231926550, new byte[]{})) > 0;
            Class viewClass = view.getClass();
            String cacheMethodName = StringDecoder.decryptBytesLayered(1767779443, 395621652, new byte[]{}, -748913154);
            Class[] cacheTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesHashed(935961618, -1231926550, new byte[]{})) > 0 ? 1 : 0];
            cacheTypes[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0] = boolean.class;
            Method cacheMethod = viewClass.getMethod(cacheMethodName, cacheTypes);
            Object[] cacheArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesHashed(935961618, -1231926550, new byte[]{})) > 0 ? 1 : 0];
            cacheArgs[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0] = enable;
            cacheMethod.invoke(view, cacheArgs);
            // A null Bitmap here leads to drawing the view by hand below.
            Bitmap bitmap = (Bitmap) view.getClass().getMethod(StringDecoder.decryptBytesBalanced(-839151145, -527845904, -384680300, new byte[]{}, -222776688), new Class[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0]).invoke(view, new Object[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0]);
            if (bitmap == null) {
                // The fallback bitmap's size comes from two no-arg int methods of the view.
                int width = (Integer) view.getClass().getMethod(StringDecoder.decryptBytesLayered(-1525156510, -1380231797, new byte[]{}, 2011740652), new Class[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0]).invoke(view, new Object[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0]);
                int height = (Integer) view.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, -602968305, 184097629), new Class[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0]).invoke(view);
                // ARGB_8888 uses four bytes per pixel, so a 1080 by 1920 view needs about 8.3 MB
                // before compression.
                Bitmap.Config config = Bitmap.Config.ARGB_8888;
                bitmap = (Bitmap) Class.forName(StringDecoder.decryptBytesShifted(-1250386360, new byte[]{}, -1411138846)).getMethod(StringDecoder.decryptBytesBalanced(-1252342580, 1093072730, 1753908255, new byte[]{}, -2132900383), int.class, int.class, Bitmap.Config.class).invoke(null, width, height, config);
                Canvas c = new Canvas(bitmap);
                // The view draws onto the canvas that wraps the new bitmap, so the bitmap holds
                // the view's current look.
                view.getClass().getMethod(StringDecoder.decryptBytesBalanced(709304463, 1088544184, 1006502592, new byte[]{}, 1112822489), Canvas.class).invoke(view, c);
            }
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
            // 50 is the quality argument passed with CompressFormat.JPEG; the bytes go to memory,
            // not to disk.
            bitmap.getClass().getMethod(StringDecoder.decryptBytesChained(1178011615, new byte[]{}, -188983652, -131069689, 79698763), Bitmap.CompressFormat.class, int.class, OutputStream.class).invoke(bitmap, format, 50, stream);
            byte[] byteArray = (byte[]) stream.getClass().getMethod(StringDecoder.decryptBytesHashed(-175525757, -1091571228, new byte[]{})).invoke(stream);
            // The false setting happens only on this success path; if an earlier step throws, the
            // view keeps the true value set at the start.
            view.getClass().getMethod(StringDecoder.decryptBytesLayered(1767779443, 395621652, new byte[]{}, -748913154), boolean.class).invoke(view, false);
            int length = byteArray.length;
            // Offset 0 and the full length make the whole byte array the input.
            Bitmap myBitmap = (Bitmap) Class.forName(StringDecoder.decryptBytesFolded(138365727, 2117258385, 1232099994, new byte[]{})).getMethod(StringDecoder.decryptBytesScrambled(-1419429224, new byte[]{}, -24261448, 1597349168), byte[].class, int.class, int.class).invoke(null, byteArray, 0, length);
            // Resources come from context through the same no-arg method name
            // getDimensionPixelSize uses.
            return new BitmapDrawable((Resources) context.getClass().getMethod(StringDecoder.decryptBytesHashed(876002707, -869837893, new byte[]{})).invoke(context), myBitmap);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Renders a WebView's full content to a JPEG file and reports whether the write worked. It
     * replaces the WebView's layout params with ones as tall as its content, captures a Picture
     * and draws it into an ARGB_8888 bitmap of the picture's size. For the gallery content type
     * the file goes under a root directory plus Environment.DIRECTORY_PICTURES with an extension
     * added; otherwise into a directory from context. After writing at quality 50 it sends a
     * broadcast for the gallery case, and the finally block restores the original layout params;
     * file errors give false.
     */
    public static boolean saveWebViewImage(Context context, WebView webView, String pName, String contentType) {
        try {
            Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583));
            // The content height becomes the height of the temporary params, so a taller page
            // gives a taller capture.
            int contentHeight = (Integer) webView.getClass().getMethod(StringDecoder.decryptBytesTwisted(-805958842, 2115328451, new byte[]{}, 1087555396, 1520376220), new Class[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0]).invoke(webView, new Object[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0]);
            // Saved so the finally block can put it back; the cast needs the WebView's current
            // params to be RelativeLayout.LayoutParams, and ClassCastException otherwise stops the
            // method before anything has changed.
            RelativeLayout.LayoutParams tempHref = (RelativeLayout.LayoutParams) webView.getClass().getMethod(StringDecoder.decryptBytesPadded(-1759096681, -1115195400, -1017631760, -893914931, new byte[]{}), new Class[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0]).invoke(webView, new Object[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0]);
            // In ViewGroup.LayoutParams -1 is MATCH_PARENT and -2 is WRAP_CONTENT; the parsed
            // comparison picks which width is used.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(Integer.parseInt(StringDecoder.decryptBytesShifted(-1625727825, new byte[]{}, 829429446)) > -2 ? -1 : -2, contentHeight);
            Class webViewClass = webView.getClass();
            String layoutMethodName = StringDecoder.decryptBytesFolded(-905369302, -1895853814, -1007070544, new byte[]{});
            Class[] layoutTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesHashed(935961618, -1231926550, new byte[]{})) > 0 ? 1 : 0];
            layoutTypes[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0] = ViewGroup.LayoutParams.class;
            Method layoutMethod = webViewClass.getMethod(layoutMethodName, layoutTypes);
            Object[] layoutArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesHashed(935961618, -1231926550, new byte[]{})) > 0 ? 1 : 0];
            layoutArgs[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0] = params;
            layoutMethod.invoke(webView, layoutArgs);
            // This is the same boolean method drawableFromView toggles, set to true around the
            // capture and back to false right after it.
            webView.getClass().getMethod(StringDecoder.decryptBytesLayered(1767779443, 395621652, new byte[]{}, -748913154), boolean.class).invoke(webView, true);
            Picture captureThis = (Picture) webView.getClass().getMethod(StringDecoder.decryptBytesTwisted(-151300121, 1821019612, new byte[]{}, 1108237762, 1578548233)).invoke(webView);
            int width = (Integer) captureThis.getClass().getMethod(StringDecoder.decryptBytesChained(1358813596, new byte[]{}, -1823371578, 2127543171, 1953177502)).invoke(captureThis);
            int height = (Integer) captureThis.getClass().getMethod(StringDecoder.decryptBytesBalanced(-1494381498, -1257077573, -2082720717, new byte[]{}, -1841755238)).invoke(captureThis);
            Bitmap.Config config = Bitmap.Config.ARGB_8888;
            // The bitmap follows the Picture's size, not the WebView's; at 1080 by 5000 pixels the
            // ARGB_8888 buffer is about 21.6 MB.
            Bitmap b = (Bitmap) Class.forName(StringDecoder.decryptBytesShifted(-1250386360, new byte[]{}, -1411138846)).getMethod(StringDecoder.decryptBytesBalanced(-1252342580, 1093072730, 1753908255, new byte[]{}, -2132900383), int.class, int.class, Bitmap.Config.class).invoke(null, width, height, config);

            Canvas c = new Canvas(b);
            // The Picture is drawn onto the canvas, filling the new bitmap.
            captureThis.getClass().getMethod(StringDecoder.decryptBytesBalanced(709304463, 1088544184, 1006502592, new byte[]{}, 1112822489), Canvas.class).invoke(captureThis, c);
            webView.getClass().getMethod(StringDecoder.decryptBytesLayered(1767779443, 395621652, new byte[]{}, -748913154), boolean.class).invoke(webView, false);

            // Content type that selects the gallery path; the same StringDecoder call is compared
            // again, ignoring case, to decide on the broadcast.
            String galleryType = StringDecoder.decryptBytesShifted(-538474029, new byte[]{}, -1840912079);
            String uriDir;
            if ((Boolean) galleryType.getClass().getMethod(StringDecoder.decryptBytesScrambled(-2111308529, new byte[]{}, 461067495, 1409280032), String.class).invoke(galleryType, contentType)) {
                StringBuilder rootBuilder = new StringBuilder();
                // The root directory comes from a static no-arg method of a class loaded by name,
                // and its path text from the shared builder-to-String method name.
                File root = (File) Class.forName(StringDecoder.decryptBytesHashed(679702160, 1018177361, new byte[]{})).getMethod(StringDecoder.decryptBytesTwisted(-800183860, -1653525017, new byte[]{}, 194234663, -465560614)).invoke(null);
                String rootPath = (String) root.getClass().getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, 386733504, -673912967, 151138643, 672938415)).invoke(root);
                rootBuilder = (StringBuilder) rootBuilder.getClass().getMethod(StringDecoder.decryptBytesChained(826859376, new byte[]{}, 786854383, -1979099107, -564705671), String.class).invoke(rootBuilder, rootPath);
                // This separator StringDecoder call is used for every file path built in this
                // class.
                String separator = StringDecoder.decryptBytesFolded(709605752, -471577336, 1386196613, new byte[]{});
                rootBuilder = (StringBuilder) rootBuilder.getClass().getMethod(StringDecoder.decryptBytesChained(826859376, new byte[]{}, 786854383, -1979099107, -564705671), String.class).invoke(rootBuilder, separator);
                String picturesDir = Environment.DIRECTORY_PICTURES;
                rootBuilder = (StringBuilder) rootBuilder.getClass().getMethod(StringDecoder.decryptBytesChained(826859376, new byte[]{}, 786854383, -1979099107, -564705671), String.class).invoke(rootBuilder, picturesDir);
                String dirPath = (String) rootBuilder.getClass().getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, 386733504, -673912967, 151138643, 672938415)).invoke(rootBuilder);
                StringBuilder fileBuilder = new StringBuilder();
                fileBuilder = (StringBuilder) fileBuilder.getClass().getMethod(StringDecoder.decryptBytesChained(826859376, new byte[]{}, 786854383, -1979099107, -564705671), String.class).invoke(fileBuilder, dirPath);
                String separator2 = StringDecoder.decryptBytesFolded(709605752, -471577336, 1386196613, new byte[]{});
                fileBuilder = (StringBuilder) fileBuilder.getClass().getMethod(StringDecoder.decryptBytesChained(826859376, new byte[]{}, 786854383, -1979099107, -564705671), String.class).invoke(fileBuilder, separator2);
                fileBuilder = (StringBuilder) fileBuilder.getClass().getMethod(StringDecoder.decryptBytesChained(826859376, new byte[]{}, 786854383, -1979099107, -564705671), String.class).invoke(fileBuilder, pName);
                // Only the gallery path adds an extension; the other branch uses pName exactly as
                // given.
                String extension = StringDecoder.decryptBytesChained(160026667, new byte[]{}, 1681312792, -248160504, 1197405039);
                fileBuilder = (StringBuilder) fileBuilder.getClass().getMethod(StringDecoder.decryptBytesChained(826859376, new byte[]{}, 786854383, -1979099107, -564705671), String.class).invoke(fileBuilder, extension);
                uriDir = (String) fileBuilder.getClass().getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, 386733504, -673912967, 151138643, 672938415)).invoke(fileBuilder);
            } else {
                // The directory comes from the same no-arg method of context that
                // isCachedFileExists uses, so a file saved on this branch can be checked there
                // with the same pName.
                File file = (File) context.getClass().getMethod(StringDecoder.decryptBytesShifted(-1677763000, new byte[]{}, 1096077875)).invoke(context);
                // When the directory's no-arg boolean check is false, a second no-arg method is
                // called on it before its path is read; isCachedFileExists does the same.
                if (!(Boolean) file.getClass().getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, -546384052, 1458164442, -868756604, -1744782809)).invoke(file)) {
                    file.getClass().getMethod(StringDecoder.decryptBytesLayered(484896036, 166284439, new byte[]{}, 1591393459)).invoke(file);
                }
                String filePath = (String) file.getClass().getMethod(StringDecoder.decryptBytesShifted(-1437980269, new byte[]{}, 1554235357)).invoke(file);
                StringBuilder fileBuilder = new StringBuilder();
                fileBuilder = (StringBuilder) fileBuilder.getClass().getMethod(StringDecoder.decryptBytesChained(826859376, new byte[]{}, 786854383, -1979099107, -564705671), String.class).invoke(fileBuilder, filePath);
                String separator = StringDecoder.decryptBytesFolded(709605752, -471577336, 1386196613, new byte[]{});
                fileBuilder = (StringBuilder) fileBuilder.getClass().getMethod(StringDecoder.decryptBytesChained(826859376, new byte[]{}, 786854383, -1979099107, -564705671), String.class).invoke(fileBuilder, separator);
                fileBuilder = (StringBuilder) fileBuilder.getClass().getMethod(StringDecoder.decryptBytesChained(826859376, new byte[]{}, 786854383, -1979099107, -564705671), String.class).invoke(fileBuilder, pName);
                uriDir = (String) fileBuilder.getClass().getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, 386733504, -673912967, 151138643, 672938415)).invoke(fileBuilder);
            }

            // From here on the java.io and Bitmap calls are made directly, without reflection.
            File file = new File(uriDir);
            FileOutputStream out = null;
            try {
                out = new FileOutputStream(file);
                // Quality 50 here, while saveImageFromUri and uriToBase64 write at 100.
                b.compress(Bitmap.CompressFormat.JPEG, 50, out);
                // flush runs before the broadcast, so the bytes have been handed to the file
                // before anyone is told about it.
                out.flush();
                // equalsIgnoreCase returns false for a null contentType, so no broadcast is sent
                // then.
                if (StringDecoder.decryptBytesShifted(-538474029, new byte[]{}, -1840912079).equalsIgnoreCase(contentType)) {
                    // The broadcast's Uri is a StringDecoder prefix followed directly by the file
                    // path.
                    context.sendBroadcast(new Intent(StringDecoder.decryptBytesBalanced(-1155051540, -1926368810, 1785704549, new byte[]{}, -919580551), Uri.parse(StringDecoder.decryptBytesBalanced(923585233, -1366274318, -1802487156, new byte[]{}, -1910872201) + uriDir)));
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                // The finally block still closes out and restores the layout params before false
                // is returned.
                return false;
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            } finally {
                // The stream is closed and the original params restored whether the write
                // succeeded or not.
                FileUtil.closeQuietly(out);
                webView.getClass().getMethod(StringDecoder.decryptBytesFolded(-905369302, -1895853814, -1007070544, new byte[]{}), ViewGroup.LayoutParams.class).invoke(webView, tempHref);
            }

            // true means the file was written and flushed; the broadcast was sent only for the
            // gallery type.
            return true;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Builds the path the non-gallery branch of saveWebViewImage writes to, the directory from
     * context, the shared separator and pName with no extension, and returns a no-arg boolean
     * method of a File for it. It runs the same directory check first, so it may call the second
     * no-arg method on the directory even when the file is absent.
     */
    public static boolean isCachedFileExists(Context context, String pName) {
        try {
            File file = (File) context.getClass().getMethod(StringDecoder.decryptBytesShifted(-1677763000, new byte[]{}, 1096077875), new Class[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0]).invoke(context, new Object[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0]);
            if (!(Boolean) file.getClass().getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, -546384052, 1458164442, -868756604, -1744782809), new Class[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0]).invoke(file, new Object[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0])) {
                file.getClass().getMethod(StringDecoder.decryptBytesLayered(484896036, 166284439, new byte[]{}, 1591393459), new Class[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0]).invoke(file, new Object[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0]);
            }
            String fileStr = (String) file.getClass().getMethod(StringDecoder.decryptBytesShifted(-1437980269, new byte[]{}, 1554235357), new Class[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0]).invoke(file, new Object[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0]);
            StringBuilder builder = new StringBuilder();
            Class builderClass = builder.getClass();
            String appendName = StringDecoder.decryptBytesChained(826859376, new byte[]{}, 786854383, -1979099107, -564705671);
            Class[] appendTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesHashed(935961618, -1231926550, new byte[]{})) > 0 ? 1 : 0];
            appendTypes[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0] = String.class;
            builder = (StringBuilder) builderClass.getMethod(appendName, appendTypes).invoke(builder, fileStr);
            String separator = StringDecoder.decryptBytesFolded(709605752, -471577336, 1386196613, new byte[]{});
            builder = (StringBuilder) builder.getClass().getMethod(StringDecoder.decryptBytesChained(826859376, new byte[]{}, 786854383, -1979099107, -564705671), String.class).invoke(builder, separator);
            builder = (StringBuilder) builder.getClass().getMethod(StringDecoder.decryptBytesChained(826859376, new byte[]{}, 786854383, -1979099107, -564705671), String.class).invoke(builder, pName);
            String dir = (String) builder.getClass().getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, 386733504, -673912967, 151138643, 672938415)).invoke(builder);
            // A new File is created from the joined path text just for the check.
            File targetFile2 = new File(dir);
            // The boolean result of the reflective call is unboxed and returned.
            return (Boolean) targetFile2.getClass().getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, 1165623132, 1871975428, -1182983167)).invoke(targetFile2);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * 설치된 버전과 최소 지원 버전을 비교한다. <br>
     * {@link #compareVersionStrings(Context, String)} 메소드를 이용한다. <br>
     *
     * 설치된 버전이 지원 버전 보다 작으면 FALSE, 같거나 크면 TRUE
     * @return {@link #compareVersionStrings(Context, String)} result
     */
    public static boolean isVersionSupported(Context ctx, String version) {
        // Maps compareVersionStrings' result to one of two parsed comparisons instead of returning
        // it directly: the > 0 one for supported and the > 1 one otherwise.
        boolean supported = compareVersionStrings(ctx, version);
        if (supported) {
            return Integer.parseInt(StringDecoder.decryptBytesHashed(935961618, -1231926550, new byte[]{})) > 0;
        }
        return Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1;
    }

    /**
     * 현재버전과 최소 지원 버전을 비교하여 현재버전이 최소버전보다 크거나 같으면 TRUE
     *
     * @return 설치버전과 최소 지원버전 비교 결과
     */
    private static boolean compareVersionStrings(Context ctx, String version) {
        // Reads version as a list of rules split by a StringDecoder separator. The first rule that
        // passes a one-String prefix test is compared numerically with
        // DeviceUtil.getAppVersionName and decides the answer, and a rule equal to a StringDecoder
        // constant that comes before it returns true. If no rule decides, notMatched is returned,
        // and a null version counts as supported.
        try {
            // Offset 1 is passed to the same one-int method on both version strings before they
            // are split into numbers.
            Integer offset = 1;
            Integer.parseInt(StringDecoder.decryptBytesHashed(935961618, -1231926550, new byte[]{}));
            if (version == null) {
                // A null list means no limit and returns true before any lookup.
                return true;
            }
            String separator = StringDecoder.decryptBytesTwisted(155917611, 1687358339, new byte[]{}, 978601831, -2021945429);
            Class versionClass = version.getClass();
            String splitName = StringDecoder.decryptBytesChained(858790769, new byte[]{}, -2112775240, 1774486082, -424482013);
            Class[] splitTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesHashed(935961618, -1231926550, new byte[]{})) > 0 ? 1 : 0];
            splitTypes[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0] = String.class;
            Method splitMethod = versionClass.getMethod(splitName, splitTypes);
            Object[] splitArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesHashed(935961618, -1231926550, new byte[]{})) > 0 ? 1 : 0];
            splitArgs[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0] = separator;
            String[] requiredVersionParts = (String[]) splitMethod.invoke(version, splitArgs);
            // Result when no rule decides; it comes from a parsed comparison, not a literal.
            boolean notMatched = Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1;

            // The loop starts at 1 or 0 from the parsed comparison.
            for (int i = Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0; i < requiredVersionParts.length; i++) {
                String part = requiredVersionParts[i];
                // shouldShowUpdateDialog uses the same prefix StringDecoder call on its
                // recommended version.
                String prefix = StringDecoder.decryptBytesShifted(-1989021467, new byte[]{}, 256481484);
                Class partClass = part.getClass();
                String prefixMethodName = StringDecoder.decryptBytesScrambled(383949849, new byte[]{}, 100867914, -1798200931);
                Class[] prefixTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesHashed(935961618, -1231926550, new byte[]{})) > 0 ? 1 : 0];
                prefixTypes[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0] = String.class;
                Method prefixMethod = partClass.getMethod(prefixMethodName, prefixTypes);
                Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesHashed(935961618, -1231926550, new byte[]{})) > 0 ? 1 : 0];
                prefixArgs[0] = prefix;
                if ((Boolean) prefixMethod.invoke(part, prefixArgs)) {
                    String deviceVersion = DeviceUtil.getAppVersionName(ctx);
                    // Both version texts pass through the same one-int call with offset before
                    // parseVersionParts, so they are treated alike.
                    int[] deviceVersionNums = parseVersionParts((String) deviceVersion.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, -1565190552, -1186110939), int.class).invoke(deviceVersion, offset));
                    String requiredPart = requiredVersionParts[i];
                    int[] requiredVerisonNums = parseVersionParts((String) requiredPart.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, -1565190552, -1186110939), int.class).invoke(requiredPart, offset));
                    // Only the required components are walked. Installed [1,2] against required
                    // [1,2,3]: the missing third part counts as 0, and 0 < 3 gives false.
                    // Installed [2,0] against [1,9] returns true at the first part. Equal versions
                    // leave the loop and return true, and installed parts beyond the required
                    // length are never read.
                    for (int j = 0; j < requiredVerisonNums.length; j++) {
                        // A missing installed component counts as 0, so [1,2] and [1,2,0] compare
                        // as equal.
                        int installedNum = j < deviceVersionNums.length ? deviceVersionNums[j] : 0;
                        if (installedNum < requiredVerisonNums[j]) {
                            return false;
                        }
                        if (installedNum > requiredVerisonNums[j]) {
                            return true;
                        }
                    }
                    // Reached when every required component equals the installed one.
                    return true;
                }
                String current = requiredVersionParts[i];
                // A rule equal to this constant accepts any installed version.
                String anyVersion = StringDecoder.decryptBytesTwisted(-910514506, -886832972, new byte[]{}, 696231391, 820010119);
                if ((Boolean) current.getClass().getMethod(StringDecoder.decryptBytesBalanced(-412345334, -427648458, 766416580, new byte[]{}, -238033814), Object.class).invoke(current, anyVersion)) {
                    return true;
                }
            }
            return notMatched;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Looks at one entry of supportedVersion and reports whether its leading piece passes a
     * one-String boolean test against either of two StringDecoder candidates. It splits by a
     * StringDecoder separator, takes the entry at index 1 or 0, finds the shared path separator in
     * it, and takes the head through a two-int method from idx to that position. A null
     * supportedVersion throws NullPointerException at getClass, which rethrow passes on.
     */
    public static boolean isEmptyOrDefault(String supportedVersion) {
        try {
            String separator = StringDecoder.decryptBytesShifted(-1577850358, new byte[]{}, -151205909);
            Class versionClass = supportedVersion.getClass();
            String splitName = StringDecoder.decryptBytesChained(858790769, new byte[]{}, -2112775240, 1774486082, -424482013);
            Class[] splitTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesHashed(935961618, -1231926550, new byte[]{})) > 0 ? 1 : 0];
            splitTypes[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0] = String.class;
            Method splitMethod = versionClass.getMethod(splitName, splitTypes);
            Object[] splitArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesHashed(935961618, -1231926550, new byte[]{})) > 0 ? 1 : 0];
            splitArgs[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0] = separator;
            // The index is 1 or 0 from the parsed comparison; an array shorter than that throws
            // ArrayIndexOutOfBoundsException.
            String firstSupportedVersion = ((String[]) splitMethod.invoke(supportedVersion, splitArgs))[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0];
            int idx = Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0;
            // Same separator StringDecoder call that builds file paths in saveWebViewImage,
            // isCachedFileExists and saveImageFromUri.
            String pathSeparator = StringDecoder.decryptBytesFolded(709605752, -471577336, 1386196613, new byte[]{});
            Class firstClass = firstSupportedVersion.getClass();
            String indexName = StringDecoder.decryptBytesFolded(1687615630, -1181682780, -675025495, new byte[]{});
            Class[] indexTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesHashed(935961618, -1231926550, new byte[]{})) > 0 ? 1 : 0];
            indexTypes[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0] = String.class;
            Method indexMethod = firstClass.getMethod(indexName, indexTypes);
            Object[] indexArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesHashed(935961618, -1231926550, new byte[]{})) > 0 ? 1 : 0];
            indexArgs[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0] = pathSeparator;
            // The separator's position becomes the second int argument when the head is taken.
            int endIdx = (Integer) indexMethod.invoke(firstSupportedVersion, indexArgs);
            String head = (String) firstSupportedVersion.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, -1565190552, -1186110939), int.class, int.class).invoke(firstSupportedVersion, idx, endIdx);
            String firstCandidate = StringDecoder.decryptBytesChained(968371396, new byte[]{}, 2082141508, -1800126599, 997719292);
            // The first candidate is tried, and the second only when it fails; either one passing
            // gives true.
            if (!(Boolean) head.getClass().getMethod(StringDecoder.decryptBytesLayered(-1990865595, 605172054, new byte[]{}, 1220913690), String.class).invoke(head, firstCandidate)) {
                String secondCandidate = StringDecoder.decryptBytesChained(-53713132, new byte[]{}, -1993508296, 1445237292, -1840878785);
                if (!(Boolean) head.getClass().getMethod(StringDecoder.decryptBytesLayered(-1990865595, 605172054, new byte[]{}, 1220913690), String.class).invoke(head, secondCandidate)) {
                    return false;
                }
            }
            return true;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Splits v by a StringDecoder separator and parses each piece as an int into an array of the
     * same length; a piece that is not a number becomes -1 or -2 from a parsed comparison. With
     * start 0 and fallback -1, the pieces "3", "10" and "b" give [3, 10, -1].
     */
    private static int[] parseVersionParts(String v) {
        try {
            String separator = StringDecoder.decryptBytesPadded(1180999098, 1893129571, 1076804669, 605032589, new byte[]{});
            Class versionClass = v.getClass();
            String splitName = StringDecoder.decryptBytesChained(858790769, new byte[]{}, -2112775240, 1774486082, -424482013);
            // The start index begins at 1 and drops to 0 when the parsed comparison gives <= 1; if
            // it stays 1, ret[0] keeps Java's default 0.
            int i = 1;
            Class[] splitTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesHashed(935961618, -1231926550, new byte[]{})) > 0 ? 1 : 0];
            splitTypes[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0] = String.class;
            Method splitMethod = versionClass.getMethod(splitName, splitTypes);
            Object[] splitArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesHashed(935961618, -1231926550, new byte[]{})) > 0 ? 1 : 0];
            splitArgs[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0] = separator;
            String[] versionparts = (String[]) splitMethod.invoke(v, splitArgs);
            int[] ret = new int[versionparts.length];
            if (Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) <= 1) {
                i = 0;
            }
            for (; i < versionparts.length; i++) {
                try {
                    // Integer.parseInt does not trim, so a piece such as " 4" also falls back, as
                    // does a number above Integer.MAX_VALUE.
                    ret[i] = Integer.parseInt(versionparts[i]);
                } catch (NumberFormatException e) {
                    ret[i] = Integer.parseInt(StringDecoder.decryptBytesShifted(-1625727825, new byte[]{}, 829429446)) > -2 ? -1 : -2;
                }
            }
            return ret;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Shorthand for buildQueryString with the encode flag set by a parsed comparison rather than
     * by the caller.
     */
    public static String bundleToQuery(Bundle bundle) {
        return buildQueryString(bundle, Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1);
    }

    /**
     * Joins every key of bundle with its value: pairs are separated by a StringDecoder delimiter,
     * key and value by another StringDecoder string, and both are URL-encoded with a StringDecoder
     * charset name when encodeString is true. Pair order is whatever the key set's iterator
     * yields. With encoding on, keys a and b holding "1" and "x y" give a, separator, 1,
     * delimiter, b, separator, x+y, since URLEncoder turns a space into '+'. A null bundle returns
     * a StringDecoder value at once.
     */
    public static String buildQueryString(Bundle bundle, boolean encodeString) {
        try {
            if (bundle == null) {
                return StringDecoder.decryptBytesFolded(436726583, 2067903037, 605474385, new byte[0]);
            }
            StringDecoder.decryptBytesFolded(436726583, 2067903037, 605474385, new byte[0]);
            // The key set and its iterator are reached reflectively, and each loop pass looks its
            // methods up again.
            Set keys = (Set) bundle.getClass().getMethod(StringDecoder.decryptBytesBalanced(-957389161, 1734505495, -430917651, new byte[]{}, -737141813), new Class[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0]).invoke(bundle, new Object[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0]);
            Iterator iter = (Iterator) keys.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 764394386, 374575332), new Class[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0]).invoke(keys, new Object[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0]);
            StringDecoder.decryptBytesFolded(436726583, 2067903037, 605474385, new byte[0]);
            StringDecoder.decryptBytesFolded(436726583, 2067903037, 605474385, new byte[0]);
            StringBuffer buffer = new StringBuffer();
            while ((Boolean) iter.getClass().getMethod(StringDecoder.decryptBytesFolded(169264037, 155318486, -1076846331, new byte[]{}), new Class[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0]).invoke(iter, new Object[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0])) {
                String key = (String) iter.getClass().getMethod(StringDecoder.decryptBytesLayered(376839557, 1937248620, new byte[]{}, -1324532092), new Class[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0]).invoke(iter, new Object[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0]);
                Class bundleClass = bundle.getClass();
                String getName = StringDecoder.decryptBytesPadded(-1286145144, 1485330481, -1537285377, -1330531102, new byte[]{});
                Class[] getTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesHashed(935961618, -1231926550, new byte[]{})) > 0 ? 1 : 0];
                getTypes[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0] = String.class;
                // Each value is cast to String, so a non-String value in the bundle throws
                // ClassCastException, passed on by rethrow.
                final String value = (String) bundleClass.getMethod(getName, getTypes).invoke(bundle, key);
                // The delimiter is written only when the buffer already holds something, so the
                // first pair gets none.
                if ((Integer) buffer.getClass().getMethod(StringDecoder.decryptBytesTwisted(1250196439, 464553473, new byte[]{}, -1837782387, 1759681659)).invoke(buffer) > 0) {
                    String delimiter = StringDecoder.decryptBytesScrambled(656644029, new byte[]{}, 145608093, -1192985153);
                    buffer.getClass().getMethod(StringDecoder.decryptBytesChained(826859376, new byte[]{}, 786854383, -1979099107, -564705671), String.class).invoke(buffer, delimiter);
                }
                try {
                    // With encodeString false, key and value go in raw, and a null value is
                    // appended as the text "null" by StringBuffer.append.
                    if (encodeString) {
                        key = URLEncoder.encode(key, StringDecoder.decryptBytesMasked(new byte[]{}, 500948125, 1395274019, -1362425042));
                    }
                    buffer.append(key);
                    buffer.append(StringDecoder.decryptBytesPadded(-480512902, -356847527, -718730553, 54878368, new byte[]{}));
                    if (encodeString) {
                        buffer.append(URLEncoder.encode(value, StringDecoder.decryptBytesMasked(new byte[]{}, 500948125, 1395274019, -1362425042)));
                    } else {
                        buffer.append(value);
                    }
                } catch (UnsupportedEncodingException e) {
                    e.getClass().getMethod(StringDecoder.decryptBytesBalanced(-97812039, -1959493957, -1522774846, new byte[]{}, 1189251817)).invoke(e);
                }
            }
            return (String) buffer.getClass().getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, 386733504, -673912967, 151138643, 672938415)).invoke(buffer);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Searches a tree of JSON objects depth first. When rootObj's field read with optString under
     * a StringDecoder key equals hraObjName, it returns rootObj's field whose key is defaultValue;
     * otherwise it descends into the objects of an array field and returns the first non-empty
     * result. Each step is logged at debug level under TAG, and a JSONException ends the search
     * with whatever rt held.
     */
    public static String findJsonValue(JSONObject rootObj, String hraObjName, String defaultValue) {
        try {
            StringBuilder builder = new StringBuilder();
            String logPrefix = StringDecoder.decryptBytesScrambled(1939501183, new byte[]{}, 1579920579, 1204069643);
            Class builderClass = builder.getClass();
            String appendName = StringDecoder.decryptBytesChained(826859376, new byte[]{}, 786854383, -1979099107, -564705671);
            Class[] appendTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesHashed(935961618, -1231926550, new byte[]{})) > 0 ? 1 : 0];
            appendTypes[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0] = String.class;
            Method appendMethod = builderClass.getMethod(appendName, appendTypes);
            Object[] appendArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesHashed(935961618, -1231926550, new byte[]{})) > 0 ? 1 : 0];
            appendArgs[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0] = logPrefix;
            builder = (StringBuilder) appendMethod.invoke(builder, appendArgs);
            Class builderClass2 = builder.getClass();
            String appendName2 = StringDecoder.decryptBytesChained(826859376, new byte[]{}, 786854383, -1979099107, -564705671);
            Class[] appendTypes2 = new Class[Integer.parseInt(StringDecoder.decryptBytesHashed(935961618, -1231926550, new byte[]{})) > 0 ? 1 : 0];
            appendTypes2[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0] = String.class;
            Method appendMethod2 = builderClass2.getMethod(appendName2, appendTypes2);
            Object[] appendArgs2 = new Object[Integer.parseInt(StringDecoder.decryptBytesHashed(935961618, -1231926550, new byte[]{})) > 0 ? 1 : 0];
            appendArgs2[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0] = hraObjName;
            builder = (StringBuilder) appendMethod2.invoke(builder, appendArgs2);
            String middle = StringDecoder.decryptBytesFolded(-1910775666, -1359013996, 251970536, new byte[]{});
            Class builderClass3 = builder.getClass();
            String appendName3 = StringDecoder.decryptBytesChained(826859376, new byte[]{}, 786854383, -1979099107, -564705671);
            Class[] appendTypes3 = new Class[Integer.parseInt(StringDecoder.decryptBytesHashed(935961618, -1231926550, new byte[]{})) > 0 ? 1 : 0];
            appendTypes3[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0] = String.class;
            builder = (StringBuilder) builderClass3.getMethod(appendName3, appendTypes3).invoke(builder, middle);
            builder = (StringBuilder) builder.getClass().getMethod(StringDecoder.decryptBytesChained(826859376, new byte[]{}, 786854383, -1979099107, -564705671), String.class).invoke(builder, defaultValue);
            String suffix = StringDecoder.decryptBytesScrambled(28932674, new byte[]{}, -1968403482, -1166652930);
            builder = (StringBuilder) builder.getClass().getMethod(StringDecoder.decryptBytesChained(826859376, new byte[]{}, 786854383, -1979099107, -564705671), String.class).invoke(builder, suffix);
            LogUtil.d(TAG, (String) builder.getClass().getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, 386733504, -673912967, 151138643, 672938415)).invoke(builder));
            // rt starts as null, so a JSONException before any assignment makes the method return
            // null.
            String rt = null;
            try {
                // optString gives "" for a missing field, so a node without it never equals a
                // non-empty hraObjName and the search continues into its children;
                // removeDuplicateItems reads titles with the same key.
                String hraInfoVal = rootObj.optString(StringDecoder.decryptBytesTwisted(-1851374593, -24327509, new byte[]{}, -978570554, 472328533));
                LogUtil.d(TAG, StringDecoder.decryptBytesTwisted(1630685299, -475972821, new byte[]{}, -94264907, 555190135) + hraInfoVal + StringDecoder.decryptBytesScrambled(28932674, new byte[]{}, -1968403482, -1166652930));
                // hraInfoVal is the receiver, so a null hraObjName just fails the comparison
                // instead of throwing.
                if (!hraInfoVal.equals(hraObjName)) {
                    LogUtil.d(TAG, StringDecoder.decryptBytesMasked(new byte[]{}, -2085987808, 333390112, -1881919257));
                    JSONArray ja2 = rootObj.optJSONArray(StringDecoder.decryptBytesFolded(820833808, 785199559, -56151413, new byte[]{}));
                    // A non-matching node without the array ends this branch with null, returned
                    // before the result log below.
                    if (ja2 == null) {
                        LogUtil.d(TAG, StringDecoder.decryptBytesTwisted(-490055085, 1113347023, new byte[]{}, 131484268, -1537679980));
                        return null;
                    }
                    int len = ja2.length();
                    LogUtil.d(TAG, StringDecoder.decryptBytesTwisted(-1002583502, 1410104877, new byte[]{}, 7174206, 1868717705) + len + StringDecoder.decryptBytesScrambled(28932674, new byte[]{}, -1968403482, -1166652930));
                    rt = null;
                    for (int i = 0; i < len; i++) {
                        // The method recurses once per child; the depth follows the nesting of
                        // these arrays, with one stack frame per level.
                        rt = findJsonValue(ja2.getJSONObject(i), hraObjName, defaultValue);
                        LogUtil.d(TAG, StringDecoder.decryptBytesPadded(269520478, 548650092, -1935128028, -1138932418, new byte[]{}) + rt + StringDecoder.decryptBytesScrambled(28932674, new byte[]{}, -1968403482, -1166652930));
                        // The loop stops at the first child whose result is not empty by
                        // StringUtil.isEmpty; if none qualifies, rt holds the last child's result.
                        if (!StringUtil.isEmpty(rt)) {
                            break;
                        }
                    }
                } else {
                    LogUtil.d(TAG, StringDecoder.decryptBytesRotated(new byte[]{}, -4645744, 2009368559));
                    // The field is read with optString using defaultValue as its key, so a missing
                    // key yields "" rather than null.
                    rt = rootObj.optString(defaultValue);
                    LogUtil.d(TAG, StringDecoder.decryptBytesTwisted(765265433, -999558121, new byte[]{}, 1012264920, -1959289696) + rt + StringDecoder.decryptBytesScrambled(28932674, new byte[]{}, -1968403482, -1166652930));
                }
            } catch (JSONException e) {
                // getJSONObject throws JSONException when an array element is not an object; the
                // trace is printed reflectively and the loop is abandoned.
                e.getClass().getMethod(StringDecoder.decryptBytesBalanced(-97812039, -1959493957, -1522774846, new byte[]{}, 1189251817)).invoke(e);
            }
            StringBuilder resultBuilder = new StringBuilder();
            String resultPrefix = StringDecoder.decryptBytesBalanced(1839000376, 174638888, -1801406780, new byte[]{}, -843024009);
            resultBuilder = (StringBuilder) resultBuilder.getClass().getMethod(StringDecoder.decryptBytesChained(826859376, new byte[]{}, 786854383, -1979099107, -564705671), String.class).invoke(resultBuilder, resultPrefix);
            resultBuilder = (StringBuilder) resultBuilder.getClass().getMethod(StringDecoder.decryptBytesChained(826859376, new byte[]{}, 786854383, -1979099107, -564705671), String.class).invoke(resultBuilder, rt);
            String resultSuffix = StringDecoder.decryptBytesScrambled(28932674, new byte[]{}, -1968403482, -1166652930);
            resultBuilder = (StringBuilder) resultBuilder.getClass().getMethod(StringDecoder.decryptBytesChained(826859376, new byte[]{}, 786854383, -1979099107, -564705671), String.class).invoke(resultBuilder, resultSuffix);
            LogUtil.d(TAG, (String) resultBuilder.getClass().getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, 386733504, -673912967, 151138643, 672938415)).invoke(resultBuilder));
            // rt may be null, empty or a found value, and callers have to handle all three.
            return rt;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Scans running processes for those whose importance is 100, the value of
     * RunningAppProcessInfo.IMPORTANCE_FOREGROUND, and returns true if any of them is named
     * myPackage. Each foreground entry also has two PackageManager methods looked up, giving an
     * ApplicationInfo and a label that are logged at info level, and the scan does not stop at a
     * match. An exception from any looked-up method reaches the caller wrapped in
     * InvocationTargetException, since Method.invoke wraps what the target throws.
     */
    public static boolean isAppForeground(Context context, String myPackage) throws PackageManager.NameNotFoundException {
        try {
            // Starting value from a parsed comparison; only a match sets it to true, and nothing
            // sets it back.
            boolean foreground = Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1;
            String serviceName = StringDecoder.decryptBytesScrambled(-353763393, new byte[]{}, 901887895, 1770295015);
            Class contextClass = context.getClass();
            String serviceMethodName = StringDecoder.decryptBytesFolded(-996291725, -1295794910, -869026176, new byte[]{});
            Class[] serviceTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesHashed(935961618, -1231926550, new byte[]{})) > 0 ? 1 : 0];
            serviceTypes[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0] = String.class;
            Method serviceMethod = contextClass.getMethod(serviceMethodName, serviceTypes);
            Object[] serviceArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesHashed(935961618, -1231926550, new byte[]{})) > 0 ? 1 : 0];
            serviceArgs[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0] = serviceName;
            ActivityManager manager = (ActivityManager) serviceMethod.invoke(context, serviceArgs);
            // PackageManager comes from a no-arg method of context.
            PackageManager pm = (PackageManager) context.getClass().getMethod(StringDecoder.decryptBytesShifted(905444393, new byte[]{}, -951545083), new Class[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0]).invoke(context, new Object[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0]);

            // The process list comes from the same lookup name isProcessRunning uses.
            List runningApps = (List) manager.getClass().getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, -1099955303, 1085838912, 746553601, -1924047537), new Class[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0]).invoke(manager, new Object[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0]);
            Iterator iterator = (Iterator) runningApps.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 764394386, 374575332), new Class[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0]).invoke(runningApps);
            while ((Boolean) iterator.getClass().getMethod(StringDecoder.decryptBytesFolded(169264037, 155318486, -1076846331, new byte[]{})).invoke(iterator)) {
                ActivityManager.RunningAppProcessInfo appProcess = (ActivityManager.RunningAppProcessInfo) iterator.getClass().getMethod(StringDecoder.decryptBytesLayered(376839557, 1937248620, new byte[]{}, -1324532092)).invoke(iterator);
                if (appProcess.importance == 100) {
                    String processName = appProcess.processName;
                    // The process name and the flag 128 go to a two-parameter method of pm; if it
                    // throws, the scan ends and the exception is passed on.
                    ApplicationInfo appInfo = (ApplicationInfo) pm.getClass().getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, 82964072, 1996255257, 1564729819), String.class, int.class).invoke(pm, processName, 128);
                    CharSequence label = (CharSequence) pm.getClass().getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, -1068766514, -1801205745, -364309999, 1918615482), ApplicationInfo.class).invoke(pm, appInfo);
                    StringBuilder builder = new StringBuilder();
                    String logPrefix = StringDecoder.decryptBytesHashed(-1707139767, 471740691, new byte[]{});
                    builder = (StringBuilder) builder.getClass().getMethod(StringDecoder.decryptBytesChained(826859376, new byte[]{}, 786854383, -1979099107, -564705671), String.class).invoke(builder, logPrefix);
                    builder = (StringBuilder) builder.getClass().getMethod(StringDecoder.decryptBytesChained(826859376, new byte[]{}, 786854383, -1979099107, -564705671), String.class).invoke(builder, appProcess.processName);
                    String logMiddle = StringDecoder.decryptBytesMasked(new byte[]{}, -1086798380, -1371525260, 239102437);
                    builder = (StringBuilder) builder.getClass().getMethod(StringDecoder.decryptBytesChained(826859376, new byte[]{}, 786854383, -1979099107, -564705671), String.class).invoke(builder, logMiddle);
                    // The label is turned into a String with the shared to-String method before
                    // logging; a null label throws NullPointerException at getClass.
                    String labelStr = (String) label.getClass().getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, 386733504, -673912967, 151138643, 672938415)).invoke(label);
                    builder = (StringBuilder) builder.getClass().getMethod(StringDecoder.decryptBytesChained(826859376, new byte[]{}, 786854383, -1979099107, -564705671), String.class).invoke(builder, labelStr);
                    LogUtil.i(TAG, (String) builder.getClass().getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, 386733504, -673912967, 151138643, 672938415)).invoke(builder));
                    String currentName = appProcess.processName;
                    // The loop continues after a match, so every foreground entry is still looked
                    // up and logged.
                    if ((Boolean) currentName.getClass().getMethod(StringDecoder.decryptBytesBalanced(-412345334, -427648458, 766416580, new byte[]{}, -238033814), Object.class).invoke(currentName, myPackage)) {
                        foreground = true;
                    }
                }
            }
            return foreground;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Version 비교 하여 DUP 처리
     */
    public static JSONArray removeDuplicateItems(Context ctx, JSONArray jarray) {
        // Keeps one entry per title, read with the same StringDecoder key findJsonValue uses. Each
        // item is compared with all others: if an equal title appears earlier, the item is
        // dropped; for each equal title later on whose version field passes isVersionSupported,
        // that later object takes its place. The survivor sits at the position of the first
        // occurrence, and the last passing later duplicate wins. The double loop makes the work
        // grow with the square of the array length.
        try {
            if (jarray == null) {
                // A null array gives null, not an empty array.
                return null;
            }
            int len = (Integer) jarray.getClass().getMethod(StringDecoder.decryptBytesTwisted(1250196439, 464553473, new byte[]{}, -1837782387, 1759681659), new Class[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0]).invoke(jarray, new Object[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0]);
            JSONArray newJsonArray = new JSONArray();
            try {
                // The label lets an inner match jump straight to the next outer item without
                // putting the current one.
                items:
                for (int i = Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0; i < len; i++) {
                    JSONObject jo = jarray.getJSONObject(i);
                    String jTitle = jo.optString(StringDecoder.decryptBytesTwisted(-1851374593, -24327509, new byte[]{}, -978570554, 472328533));

                    for (int j = Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0; j < len; j++) {
                        if (i != j) {
                            JSONObject jo2 = jarray.getJSONObject(j);
                            String jTitle2 = jo2.optString(StringDecoder.decryptBytesTwisted(-1851374593, -24327509, new byte[]{}, -978570554, 472328533));
                            String jVersionInfo = jo2.optString(StringDecoder.decryptBytesHashed(-1880018631, -1906247894, new byte[]{}));
                            // jTitle comes from the original item and is not updated when jo is
                            // replaced, so later matches are still against the first occurrence's
                            // title; optString gives "" for a missing title, so all untitled items
                            // form one group.
                            if (jTitle.equals(jTitle2)) {
                                // Example: [A with v1, B, A with v2 that passes]. At i=0, j=2 has
                                // the same title and a passing version, so jo becomes the second
                                // A; B is kept at i=1; at i=2, j=0 is an earlier match, so that
                                // item is skipped. The result is [A v2, B].
                                if (j < i) {
                                    continue items;
                                }
                                // The version field is read with optString, so a missing field
                                // reaches isVersionSupported as "".
                                if (isVersionSupported(ctx, jVersionInfo)) {
                                    jo = jo2;
                                }
                            }
                        }
                    }
                    // The chosen object, possibly a later duplicate standing in for this position,
                    // is appended.
                    newJsonArray.put(jo);
                }
            } catch (JSONException je) {
                // items read so far are kept
            }
            return newJsonArray;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Switches a one-boolean method of view to false and schedules it back to true after
     * presetClickTime when the time since systemTime is at most presetClickTime. Nothing happens
     * for a null view or when the view's text equals clickTime. The elapsed time is a static
     * no-arg long method's value minus systemTime. Example: systemTime 1000, current 1300 and
     * preset 500 give 300, so the view is switched off and back on 500 later, a full period rather
     * than the 200 remaining.
     */
    public static void disableClickTemporarily(final View view, String clickTime, long systemTime, int presetClickTime) {
        try {
            if (view != null) {
                // The text is read and turned into a String reflectively; a view whose text is
                // null throws NullPointerException at getClass, passed on by rethrow.
                CharSequence viewText = (CharSequence) view.getClass().getMethod(StringDecoder.decryptBytesPadded(-795027180, 892733681, 139680955, 1082471796, new byte[]{}), new Class[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0]).invoke(view, new Object[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0]);
                String viewTextStr = (String) viewText.getClass().getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, 386733504, -673912967, 151138643, 672938415), new Class[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0]).invoke(viewText, new Object[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0]);
                Class textClass = viewTextStr.getClass();
                String compareName = StringDecoder.decryptBytesBalanced(-412345334, -427648458, 766416580, new byte[]{}, -238033814);
                Class[] compareTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesHashed(935961618, -1231926550, new byte[]{})) > 0 ? 1 : 0];
                compareTypes[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0] = Object.class;
                Method compareMethod = textClass.getMethod(compareName, compareTypes);
                Object[] compareArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesHashed(935961618, -1231926550, new byte[]{})) > 0 ? 1 : 0];
                compareArgs[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0] = clickTime;
                // A text equal to clickTime skips everything, so such a view is never switched
                // off.
                if (!(Boolean) compareMethod.invoke(viewTextStr, compareArgs)) {
                    // The class and no-arg long method come from StringDecoder; presetClickTime
                    // and systemTime must use the same unit as its value.
                    long currentTime = (Long) Class.forName(StringDecoder.decryptBytesPadded(-1434499216, -1209067729, 29744706, -1402831262, new byte[]{})).getMethod(StringDecoder.decryptBytesShifted(-558893173, new byte[]{}, 1480228264), new Class[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0]).invoke(null, new Object[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0]) - systemTime;
                    long presetTime = presetClickTime;
                    // A difference equal to the preset still counts, since the test is <=, and so
                    // does a negative one from a systemTime later than the current time.
                    if (currentTime <= presetTime) {
                        view.getClass().getMethod(StringDecoder.decryptBytesShifted(684705806, new byte[]{}, 481764435), boolean.class).invoke(view, false);
                        // A second no-arg method runs between the false setting and posting the
                        // task.
                        view.getClass().getMethod(StringDecoder.decryptBytesLayered(-1995704938, 1247188736, new byte[]{}, -978974384)).invoke(view);
                        // The task captures the final view and calls the same one-boolean method
                        // with true; a failure inside it is rethrown on whichever thread runs it.
                        Runnable enableTask = new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    view.getClass().getMethod(StringDecoder.decryptBytesShifted(684705806, new byte[]{}, 481764435), boolean.class).invoke(view, true);
                                } catch (Throwable t) {
                                    throw rethrow(t);
                                }
                            }
                        };
                        // The (Runnable, long) method is the same one delayClickEnable and
                        // bindDoubleClickLock use, so all three schedule their reset the same way.
                        view.getClass().getMethod(StringDecoder.decryptBytesFolded(973880225, -1551982514, 332529555, new byte[]{}), Runnable.class, long.class).invoke(view, enableTask, presetTime);
                    }
                }
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Sets view's one-boolean method at once to a parsed comparison and schedules a task that sets
     * it to true after delay; a null view is ignored. The boolean method is the one
     * disableClickTemporarily switches, and the posting method is shared with it too.
     */
    public static void delayClickEnable(final View view, int delay) {
        try {
            if (view != null) {
                boolean enabled = Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{95}, -1318757815, -793396847, -1537029297, -1208475583)) > 1;
                Class viewClass = view.getClass();
                String enableName = StringDecoder.decryptBytesShifted(684705806, new byte[]{}, 481764435);
                Class[] enableTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesHashed(935961618, -1231926550, new byte[]{})) > 0 ? 1 : 0];
                enableTypes[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0] = boolean.class;
                Method enableMethod = viewClass.getMethod(enableName, enableTypes);
                Object[] enableArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesHashed(935961618, -1231926550, new byte[]{})) > 0 ? 1 : 0];
                enableArgs[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0] = enabled;
                enableMethod.invoke(view, enableArgs);
                Runnable enableTask = new Runnable() {
                    @Override
                    public void run() {
                        try {
                            view.getClass().getMethod(StringDecoder.decryptBytesShifted(684705806, new byte[]{}, 481764435), boolean.class).invoke(view, true);
                        } catch (Throwable t) {
                            throw rethrow(t);
                        }
                    }
                };
                // The int delay is widened to long for the posting method's long parameter; a
                // negative delay is passed through unchanged.
                long delayMillis = delay;
                Class viewClass2 = view.getClass();
                String postName = StringDecoder.decryptBytesFolded(973880225, -1551982514, 332529555, new byte[]{});
                // The parameter array is 2 or 1 long from a parsed comparison, with Runnable.class
                // and long.class at computed slots; the two-parameter method is found only when
                // both end up in that order.
                Class[] postTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1431465971, 1162688846, 1658970588, -702540437)) > 1 ? 2 : 1];
                postTypes[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0] = Runnable.class;
                postTypes[Integer.parseInt(StringDecoder.decryptBytesHashed(935961618, -1231926550, new byte[]{})) > 0 ? 1 : 0] = long.class;
                Method postMethod = viewClass2.getMethod(postName, postTypes);
                Object[] postArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1431465971, 1162688846, 1658970588, -702540437)) <= 3 ? 2 : 3];
                postArgs[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0] = enableTask;
                // The delay is written to slot 1 directly, while the task's slot is computed.
                postArgs[1] = delayMillis;
                postMethod.invoke(view, postArgs);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Sets the LockDoubleClickAdapter's lock flag at once to a parsed comparison and schedules a
     * task through view's posting method that sets it to false after delay. A null view skips both
     * steps, and a null lda with a non-null view throws NullPointerException, which rethrow passes
     * on. The view serves only to schedule the unlock.
     */
    public static void bindDoubleClickLock(View view, final LockDoubleClickAdapter lda, int delay) {
        try {
            if (view != null) {
                lda.setLocked(Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1);
                Runnable unlockTask = new Runnable() {
                    @Override
                    public void run() {
                        // The unlock calls lda directly rather than through reflection, so it
                        // cannot fail with a reflective exception.
                        lda.setLocked(false);
                    }
                };
                long delayMillis = delay;
                Class viewClass = view.getClass();
                String postName = StringDecoder.decryptBytesFolded(973880225, -1551982514, 332529555, new byte[]{});
                Class[] postTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1431465971, 1162688846, 1658970588, -702540437)) > 1 ? 2 : 1];
                postTypes[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0] = Runnable.class;
                postTypes[Integer.parseInt(StringDecoder.decryptBytesHashed(935961618, -1231926550, new byte[]{})) > 0 ? 1 : 0] = long.class;
                Method postMethod = viewClass.getMethod(postName, postTypes);
                Object[] postArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1431465971, 1162688846, 1658970588, -702540437)) <= 3 ? 2 : 3];
                postArgs[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0] = unlockTask;
                // <= 0 ? 0 : 1 picks the same slot as the > 0 ? 1 : 0 used for long.class on the
                // same StringDecoder call, so the delay sits where its type was declared.
                postArgs[Integer.parseInt(StringDecoder.decryptBytesHashed(935961618, -1231926550, new byte[]{})) <= 0 ? 0 : 1] = delayMillis;
                postMethod.invoke(view, postArgs);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Decides from a supported country list and a recommended version. Both empty gives the > 1
     * comparison at once. A recommended value that fails a one-CharSequence prefix test and does
     * not equal a StringDecoder constant gives the > 0 comparison. Otherwise the result is true
     * when the device country from DeviceUtil is missing from the supported list or
     * isVersionSupported rejects the recommended version.
     */
    public static boolean shouldShowUpdateDialog(Context context, String supported, String recommened) {
        try {
            if (StringUtil.isEmpty(supported) && StringUtil.isEmpty(recommened)) {
                return Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1;
            }
            // Same prefix StringDecoder call that compareVersionStrings uses, tested here through
            // a different one-CharSequence method of String.
            String prefix = StringDecoder.decryptBytesShifted(-1989021467, new byte[]{}, 256481484);
            // The method is looked up on String.class itself, so the lookup happens before
            // recommened is checked for null.
            Class recommendedClass = String.class;
            String prefixMethodName = StringDecoder.decryptBytesHashed(1912826307, 896470030, new byte[]{});
            Class[] prefixTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesHashed(935961618, -1231926550, new byte[]{})) > 0 ? 1 : 0];
            prefixTypes[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0] = CharSequence.class;
            Method prefixMethod = recommendedClass.getMethod(prefixMethodName, prefixTypes);
            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesHashed(935961618, -1231926550, new byte[]{})) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0] = prefix;
            // A null recommened skips this block and moves on to the country check.
            if (recommened != null && !(Boolean) prefixMethod.invoke(recommened, prefixArgs)) {
                // Same any-version constant as in compareVersionStrings; here the constant is the
                // receiver and recommened the argument.
                String anyVersion = StringDecoder.decryptBytesTwisted(-910514506, -886832972, new byte[]{}, 696231391, 820010119);
                Class anyClass = anyVersion.getClass();
                String compareName = StringDecoder.decryptBytesBalanced(-412345334, -427648458, 766416580, new byte[]{}, -238033814);
                Class[] compareTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesHashed(935961618, -1231926550, new byte[]{})) > 0 ? 1 : 0];
                compareTypes[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0] = Object.class;
                Method compareMethod = anyClass.getMethod(compareName, compareTypes);
                Object[] compareArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesHashed(935961618, -1231926550, new byte[]{})) > 0 ? 1 : 0];
                compareArgs[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0] = recommened;
                if (!(Boolean) compareMethod.invoke(anyVersion, compareArgs)) {
                    return Integer.parseInt(StringDecoder.decryptBytesHashed(935961618, -1231926550, new byte[]{})) > 0;
                }
            }
            // The country is read from DeviceUtil even when supported is empty and it is never
            // compared.
            String country = DeviceUtil.getCountry(context);
            boolean isCounryCheck;
            // An empty supported list lets the country check pass.
            if (!StringUtil.isEmpty(supported)) {
                String separator = StringDecoder.decryptBytesTwisted(155917611, 1687358339, new byte[]{}, 978601831, -2021945429);
                // The list is split by the same separator compareVersionStrings uses for version
                // lists.
                String[] supportedArray = (String[]) supported.getClass().getMethod(StringDecoder.decryptBytesChained(858790769, new byte[]{}, -2112775240, 1774486082, -424482013), String.class).invoke(supported, separator);
                isCounryCheck = false;
                // The loop does not stop at a match; any equal entry sets the flag and later
                // entries cannot clear it. Entries "KR" and "US" with country "US" set it true,
                // leaving the answer to the version check. A null country throws
                // NullPointerException at getClass here.
                for (String country2 : supportedArray) {
                    if ((Boolean) country.getClass().getMethod(StringDecoder.decryptBytesBalanced(-412345334, -427648458, 766416580, new byte[]{}, -238033814), Object.class).invoke(country, country2)) {
                        isCounryCheck = true;
                    }
                }
            } else {
                isCounryCheck = true;
            }
            String format = StringDecoder.decryptBytesChained(1819892834, new byte[]{}, 80043815, 793168771, 111640687);
            // The flag is boxed and passed through a static one-boolean method of a class loaded
            // by name, and that result is the single format argument.
            Object[] formatArgs = {(Boolean) Class.forName(StringDecoder.decryptBytesBlended(new byte[]{}, 1278691870, 1091992170, -354325704, -1948657409)).getMethod(StringDecoder.decryptBytesShifted(1354662881, new byte[]{}, 2091055205), boolean.class).invoke(null, isCounryCheck)};
            // The formatted message is only logged and plays no part in the result.
            LogUtil.d(TAG, (String) Class.forName(StringDecoder.decryptBytesBlended(new byte[]{}, -1098856851, -542177671, -474500371, -691619573)).getMethod(StringDecoder.decryptBytesBalanced(-1618574957, 1660764525, -1435293806, new byte[]{}, 1646865026), String.class, Object[].class).invoke(null, format, formatArgs));
            // A null recommened reaches isVersionSupported, whose compareVersionStrings treats
            // null as supported, so then only the country check decides.
            return !isVersionSupported(context, recommened) || !isCounryCheck;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Uri의 이미지를 JPEG 파일로 저장한다.
     * @return saved or not
     */
    public static boolean saveImageFromUri(Intent data, Context context, Uri targetUri, String fileName) {
        try {
            // Initial result from a parsed comparison; only the read-failure path changes it.
            boolean saveComplete = Integer.parseInt(StringDecoder.decryptBytesHashed(935961618, -1231926550, new byte[]{120})) > 0;
            Bitmap bitmap;
            try {
                bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), targetUri);
            } catch (IOException e) {
                e.getClass().getMethod(StringDecoder.decryptBytesBalanced(-97812039, -1959493957, -1522774846, new byte[]{}, 1189251817), new Class[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0]).invoke(e, new Object[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0]);
                saveComplete = Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1;
                bitmap = null;
            }
            // A null bitmap without an exception also skips the write and returns the initial
            // saveComplete.
            if (bitmap != null) {
                StringBuilder builder = new StringBuilder();
                String cachePath = CachingUtil.getCacheDir(context);
                Class builderClass = builder.getClass();
                String appendName = StringDecoder.decryptBytesChained(826859376, new byte[]{}, 786854383, -1979099107, -564705671);
                Class[] appendTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesHashed(935961618, -1231926550, new byte[]{})) > 0 ? 1 : 0];
                appendTypes[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0] = String.class;
                Method appendMethod = builderClass.getMethod(appendName, appendTypes);
                Object[] appendArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesHashed(935961618, -1231926550, new byte[]{})) > 0 ? 1 : 0];
                appendArgs[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0] = cachePath;
                builder = (StringBuilder) appendMethod.invoke(builder, appendArgs);
                String separator = StringDecoder.decryptBytesFolded(709605752, -471577336, 1386196613, new byte[]{});
                Class builderClass2 = builder.getClass();
                String appendName2 = StringDecoder.decryptBytesChained(826859376, new byte[]{}, 786854383, -1979099107, -564705671);
                Class[] appendTypes2 = new Class[Integer.parseInt(StringDecoder.decryptBytesHashed(935961618, -1231926550, new byte[]{})) > 0 ? 1 : 0];
                appendTypes2[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0] = String.class;
                builder = (StringBuilder) builderClass2.getMethod(appendName2, appendTypes2).invoke(builder, separator);
                builder = (StringBuilder) builder.getClass().getMethod(StringDecoder.decryptBytesChained(826859376, new byte[]{}, 786854383, -1979099107, -564705671), String.class).invoke(builder, fileName);
                // The path is the cache directory, the shared separator and fileName, with no
                // extension added.
                String uriDir = (String) builder.getClass().getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, 386733504, -673912967, 151138643, 672938415)).invoke(builder);
                File targetFile = new File(uriDir);

                FileOutputStream out = null;
                try {
                    // FileOutputStream replaces any existing file of that name.
                    out = new FileOutputStream(targetFile);
                    // Quality 100 keeps the most detail JPEG offers, giving a larger file than
                    // saveWebViewImage's quality 50.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    out.flush();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    return false;
                } catch (IOException e) {
                    e.printStackTrace();
                    return false;
                } finally {
                    // Closing is skipped when the stream never opened.
                    if (out != null) {
                        FileUtil.closeQuietly(out);
                    }
                }
            }
            return saveComplete;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * 지정된 Exif 방향 값에 해당하는 각도 값을 반환한다.
     * @param exifOrientation Exif 방향 값
     * @return 매개변수에 해당하는 각도 값
     */
    public static int exifOrientationToDegrees(int exifOrientation) {
        if (exifOrientation == 6) {
            return 90;
        }
        if (exifOrientation == (Integer.parseInt(StringDecoder.decryptBytesShifted(-1857118331, new byte[]{}, -1451015318)) > 2 ? 3 : 2)) {
            return 180;
        }
        if (exifOrientation == 8) {
            return 270;
        }
        // Unmatched codes return 0 or 1 from a parsed comparison; rotateBitmap leaves a bitmap
        // untouched only for 0.
        return Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) <= 1 ? 0 : 1;
    }

    /**
     * 비트맵이미지 회전
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, int degrees) {
        // Rotates bitmap by degrees about its center; 0 degrees or a null bitmap return the input
        // as it is. When a new bitmap is produced the input is recycled, so the caller must switch
        // to the returned bitmap and stop using the old one. If the new bitmap does not fit in
        // memory, the original is returned unchanged.
        try {
            if (degrees != 0 && bitmap != null) {
                Matrix m = new Matrix();
                // The int degrees is widened to the float angle the Matrix call takes.
                float angle = degrees;
                // The center is half the width and height in float: a 101 by 50 bitmap gives 50.5
                // and 25.0. These are the same two no-arg int methods saveWebViewImage reads on
                // its Picture.
                float centerX = (Integer) bitmap.getClass().getMethod(StringDecoder.decryptBytesChained(1358813596, new byte[]{}, -1823371578, 2127543171, 1953177502), new Class[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0]).invoke(bitmap, new Object[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0]) / 2.0F;
                float centerY = (Integer) bitmap.getClass().getMethod(StringDecoder.decryptBytesBalanced(-1494381498, -1257077573, -2082720717, new byte[]{}, -1841755238), new Class[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0]).invoke(bitmap, new Object[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0]) / 2.0F;
                Class matrixClass = m.getClass();
                String rotateName = StringDecoder.decryptBytesFolded(1789572470, 241335446, 105335733, new byte[]{});
                // The parameter array is 3 or 4 long from one parsed comparison, with three slots
                // set to float.class; a three-float method matches only when the length is 3.
                Class[] rotateTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesShifted(-1857118331, new byte[]{}, -1451015318)) <= 4 ? 3 : 4];
                rotateTypes[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0] = float.class;
                rotateTypes[Integer.parseInt(StringDecoder.decryptBytesHashed(935961618, -1231926550, new byte[]{})) > 0 ? 1 : 0] = float.class;
                rotateTypes[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1431465971, 1162688846, 1658970588, -702540437)) > 3 ? 3 : 2] = float.class;
                Method rotateMethod = matrixClass.getMethod(rotateName, rotateTypes);
                // The argument array is 2 or 3 long, but slots 1 and 2 are written at fixed
                // indexes, so the writes below need length 3; with length 2 the write to slot 2
                // throws ArrayIndexOutOfBoundsException.
                Object[] rotateArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesShifted(-1857118331, new byte[]{}, -1451015318)) <= 2 ? 2 : 3];
                rotateArgs[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0] = angle;
                rotateArgs[1] = centerX;
                rotateArgs[2] = centerY;
                rotateMethod.invoke(m, rotateArgs);

                try {
                    // The whole bitmap is transformed with filtering on, which smooths the rotated
                    // pixels, and createBitmap sizes the output to hold the rotated image.
                    Bitmap converted = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
                    // createBitmap can return the input itself; in that case it is not recycled
                    // and is returned below.
                    if (!bitmap.equals(converted)) {
                        bitmap.recycle();
                        return converted;
                    }
                } catch (OutOfMemoryError ex) {
                    // keep the original bitmap
                }
            }

            // Reached for 0 degrees, a null bitmap, an identical result or an OutOfMemoryError.
            return bitmap;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Uri로 부터 bitmap을 읽어들여 Base64String 형태로 반환한다.
     */
    public static String uriToBase64(Context context, Uri uri) {
        // Reads a bitmap for uri, writes it as JPEG at quality 100 into memory and returns the
        // bytes as a Base64 string, or null when reading throws IOException or gives no bitmap.
        // The flag is 1 or 0 from a parsed comparison; in android.util.Base64, 0 is DEFAULT, which
        // breaks the output into lines, and 1 is NO_PADDING.
        try {
            String base64Str = null;
            try {
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), uri);
                if (bitmap != null) {
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    // Base64 text is about four thirds the size of these bytes, so 300 KB of JPEG
                    // becomes about 400 KB of text.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                    base64Str = Base64.encodeToString(baos.toByteArray(), Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0);
                }
            } catch (IOException e) {
                // On failure the trace is printed reflectively and base64Str stays null.
                e.getClass().getMethod(StringDecoder.decryptBytesBalanced(-97812039, -1959493957, -1522774846, new byte[]{}, 1189251817), new Class[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0]).invoke(e, new Object[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0]);
            }
            return base64Str;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Parses str as a base-10 int and returns -1 or -2, from a parsed comparison, when that fails.
     * Integer.parseInt throws NumberFormatException for null, empty, non-digit or out-of-range
     * text and does not trim, so "42" gives 42 while " 42", "4a" and "2147483648" give the
     * fallback. A value equal to the fallback cannot be told apart from a failure.
     */
    public static int parseIntSafe(String str) {
        Integer.parseInt(StringDecoder.decryptBytesShifted(-1625727825, new byte[]{}, 829429446));
        try {
            return Integer.parseInt(str);
        } catch (NumberFormatException e) {
            return Integer.parseInt(StringDecoder.decryptBytesShifted(-1625727825, new byte[]{}, 829429446)) > -2 ? -1 : -2;
        } catch (Exception e) {
            return Integer.parseInt(StringDecoder.decryptBytesShifted(-1625727825, new byte[]{}, 829429446)) > -2 ? -1 : -2;
        }
    }

    /**
     * Passes an int to a one-int method of activity: on API level 26 exactly the value is -1 or
     * -2, on every other level 1 or 0, each from a parsed comparison. Both branches look the
     * method up the same way and differ only in that value.
     */
    public static void lockActivityOrientation(Activity activity) {
        try {
            // The test is == 26, so API levels 25 and 27 both take the else branch.
            if (Build.VERSION.SDK_INT == 26) {
                int orientation = Integer.parseInt(StringDecoder.decryptBytesShifted(-1625727825, new byte[]{}, 829429446)) > -2 ? -1 : -2;
                Class activityClass = activity.getClass();
                String orientationName = StringDecoder.decryptBytesFolded(1548144091, 1719749660, 1383950288, new byte[]{});
                Class[] orientationTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesHashed(935961618, -1231926550, new byte[]{})) > 0 ? 1 : 0];
                orientationTypes[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0] = int.class;
                Method orientationMethod = activityClass.getMethod(orientationName, orientationTypes);
                Object[] orientationArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesHashed(935961618, -1231926550, new byte[]{})) > 0 ? 1 : 0];
                orientationArgs[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0] = orientation;
                orientationMethod.invoke(activity, orientationArgs);
            } else {
                int orientation = Integer.parseInt(StringDecoder.decryptBytesHashed(935961618, -1231926550, new byte[]{})) > 0 ? 1 : 0;
                Class activityClass = activity.getClass();
                String orientationName = StringDecoder.decryptBytesFolded(1548144091, 1719749660, 1383950288, new byte[]{});
                Class[] orientationTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesHashed(935961618, -1231926550, new byte[]{})) > 0 ? 1 : 0];
                orientationTypes[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0] = int.class;
                Method orientationMethod = activityClass.getMethod(orientationName, orientationTypes);
                Object[] orientationArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesHashed(935961618, -1231926550, new byte[]{})) > 0 ? 1 : 0];
                orientationArgs[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1318757815, -793396847, -1537029297, -1208475583)) > 1 ? 1 : 0] = orientation;
                orientationMethod.invoke(activity, orientationArgs);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows checked reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at run time, so no conversion happens and the object
        // thrown is the exact Throwable passed in, with its type and stack trace. At each call
        // site T is inferred as RuntimeException, so no throws clause is needed, and the
        // RuntimeException return type lets callers write throw rethrow(t) so the compiler sees
        // the path end.
        throw (T) thrown;
    }
}
