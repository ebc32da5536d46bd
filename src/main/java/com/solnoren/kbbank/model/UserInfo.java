/*
 * Holds one customer's reply data from the server and fetches that customer's profile picture over
 * HTTPS. saveUserInfo must run first: it stores the calling context, calls startLogoutTimer on the
 * application object, writes a Long and two reply values to preferences, and sets responseData,
 * which decodeResponseData formats before it is handed to the application. loadProfileImage then
 * reads fields from a reply, rebuilds the imageUrl field and, when a second field is present,
 * builds a query URL that an ImageDownAsync task downloads off the main thread. The task's
 * onPostExecute writes profileImage on the main thread and asks the calling activity to refresh,
 * so getProfileImage returns null until then. Most calls go through reflection, with method names
 * and keys produced by StringDecoder at run time.
 */
package com.solnoren.kbbank.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;

import com.solnoren.kbbank.base.activity.CommonActivity;
import com.solnoren.kbbank.base.application.CommonApplication;
import com.solnoren.kbbank.base.util.LogUtil;
import com.solnoren.kbbank.base.util.NetDataParseUtil;
import com.solnoren.kbbank.base.util.StringUtil;
import com.solnoren.kbbank.common.constant.Conf;
import com.solnoren.kbbank.util.PrefUtil;

import java.io.BufferedInputStream;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.apache.http.conn.ssl.StrictHostnameVerifier;
import org.json.JSONObject;

import unnamed.StringDecoder;

/**
 * <pre>
 * 고객정보
 * </pre>
 */

public class UserInfo {

    /**
     * Log tag passed to every LogUtil call in this class, including the ones inside
     * ImageDownAsync.
     */
    public static final String TAG = UserInfo.class.getSimpleName();

    /**
     * Raw reply value set by saveUserInfo and read by decodeResponseData and getResponseData; it
     * is null until saveUserInfo has run, and decodeResponseData checks it with
     * StringUtil.isBlankOrNullString before reading anything from it.
     */
    public String responseData = null;

    // 사용자 프로필 사진
    public Bitmap profileImage = null;

    //사용자 프로필 사진 URL
    public String imageUrl = null;

    //호출한 Activity Context
    public Context context = null;


    /**
     * Must be called before loadProfileImage, because it sets the context field that
     * loadProfileImage and ImageDownAsync read. context must be a CommonActivity, since it is cast
     * to one below, and the first reflective call on it must return a CommonApplication; otherwise
     * a ClassCastException escapes. Reflective failures propagate as the declared exceptions, and
     * steps that already ran, such as the timer start and the preference writes, are not undone.
     */
    public void saveUserInfo(Context context, JSONObject normalJSONData) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        // Kept so loadProfileImage can reach the application's domain URL and
        // ImageDownAsync.onPostExecute can notify this activity later. The reference lives as long
        // as this UserInfo does.
        this.context = context;

        ((CommonApplication)context.getClass().getMethod(StringDecoder.decryptBytesShifted(-1141895783, new byte[]{}, 2024194103),
                new Class[Integer.parseInt(StringDecoder.decryptBytesBalanced(-1509231233, 415922293, 1424582699, new byte[]{}, -597877524)) > 1 ? 1 : 0]).invoke(context,
                new Object[Integer.parseInt(StringDecoder.decryptBytesBalanced(-1509231233, 415922293, 1424582699, new byte[]{}, -597877524)) > 1 ? 1 : 0])).startLogoutTimer(context);

        // The stored value is whatever a static reflective call returns, on a class named at run
        // time. It is cast to Long, and a non-Long result throws ClassCastException before
        // anything is written.
        PrefUtil.getInstance(context).putLong(PrefUtil.PREF_KEYS.NETWORT_START_TIME,
                (Long)Class.forName(StringDecoder.decryptBytesShifted(1433085636, new byte[]{}, -523966594)).getMethod(StringDecoder.decryptBytesTwisted(208504766, -53033782, new byte[]{}, -118364681, 1777869189),
                        new Class[Integer.parseInt(StringDecoder.decryptBytesBalanced(-1509231233, 415922293, 1424582699, new byte[]{}, -597877524)) > 1 ? 1 : 0]).invoke(null,
                        new Object[Integer.parseInt(StringDecoder.decryptBytesBalanced(-1509231233, 415922293, 1424582699, new byte[]{}, -597877524)) > 1 ? 1 : 0]));

        // Parameter-type list for a one-argument lookup. Its length is 1 or 0 and the index
        // written next is 1 or 0, both from decoded numbers. Only length 1 with index 0 lets the
        // next assignment succeed, so past that point the array holds exactly one element,
        // String.class.
        Class[] stringParam = new Class[Integer.parseInt(StringDecoder.decryptBytesTwisted(1504589243, -21664918, new byte[]{}, -1516236651, 766196858)) > 0 ? 1 : 0];
        stringParam[Integer.parseInt(StringDecoder.decryptBytesBalanced(-1509231233, 415922293, 1424582699, new byte[]{}, -597877524)) > 1 ? 1 : 0] = String.class;

        // Argument list built the same way, so after the next assignment it holds one decoded
        // String at index 0.
        Object[] responseDataArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesTwisted(1504589243, -21664918, new byte[]{}, -1516236651, 766196858)) > 0 ? 1 : 0];
        responseDataArgs[Integer.parseInt(StringDecoder.decryptBytesBalanced(-1509231233, 415922293, 1424582699, new byte[]{}, -597877524)) > 1 ? 1 : 0] =
                StringDecoder.decryptBytesBlended(new byte[]{}, -773284997, -579776751, 123604773, -926196961);

        // responseData has to be assigned before the next statement. decodeResponseData reads this
        // field, not the reply, and its result is what goes to setLastConnectTime.
        this.responseData = (String)normalJSONData.getClass().getMethod(StringDecoder.decryptBytesFolded(-26848310, 1505262900, 964757231, new byte[]{}), stringParam).invoke(normalJSONData,
                responseDataArgs);

        ((CommonActivity)context).getCApplication().setLastConnectTime(decodeResponseData());

        // 응답 값을 Preference에 저장
        String portName = (String)normalJSONData.getClass().getMethod(StringDecoder.decryptBytesFolded(-26848310, 1505262900, 964757231, new byte[]{}), stringParam).invoke(normalJSONData,
                StringDecoder.decryptBytesScrambled(-438632955, new byte[]{}, 2077306378, -696492383));

        // Both the preference key and the reply key read above are decoded at run time. The value
        // returned by the reflective call is stored without any check.
        PrefUtil.getInstance(context).putString(StringDecoder.decryptBytesChained(605149640, new byte[]{}, 2051225799, -21613162, -795914391), portName);

        // Passing String.class directly resolves the same method as the stringParam array, because
        // that array can only hold String.class.
        String userId = (String)normalJSONData.getClass().getMethod(StringDecoder.decryptBytesFolded(-26848310, 1505262900, 964757231, new byte[]{}), String.class).invoke(normalJSONData,
                StringDecoder.decryptBytesMasked(new byte[]{}, 1267342016, 1814539924, -911352867));

        // Second preference write, independent of the first. If a later step fails, the values
        // already written stay in place.
        PrefUtil.getInstance(context).putString(StringDecoder.decryptBytesScrambled(-783608176, new byte[]{}, 1812681540, 1133160887), userId);

        ((CommonActivity)context).getCApplication().setNFilterKey((String)normalJSONData.getClass().getMethod(StringDecoder.decryptBytesFolded(-26848310, 1505262900, 964757231, new byte[]{}), String.class).invoke(normalJSONData,
                StringDecoder.decryptBytesShifted(-1654071563, new byte[]{}, 1053785627)),
                (String)normalJSONData.getClass().getMethod(StringDecoder.decryptBytesFolded(-26848310, 1505262900, 964757231, new byte[]{}), String.class).invoke(normalJSONData,
                        StringDecoder.decryptBytesHashed(-323269546, 1318400381, new byte[]{})));
    }


    /**
     * 사용자 프로파일 정보를 이미지 로딩을 통해 가져온다.
     */
    public void loadProfileImage(JSONObject normalJSONData) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // A null reply skips both image paths, so imageUrl and profileImage keep whatever they
        // held before.
        if(normalJSONData == null) {
            return;
        }

        // Same single-slot parameter list as in saveUserInfo; only a one-element array holding
        // String.class survives the assignment below.
        Class[] stringParam = new Class[Integer.parseInt(StringDecoder.decryptBytesTwisted(1504589243, -21664918, new byte[]{}, -1516236651, 766196858)) > 0 ? 1 : 0];
        stringParam[Integer.parseInt(StringDecoder.decryptBytesBalanced(-1509231233, 415922293, 1424582699, new byte[]{}, -597877524)) > 1 ? 1 : 0] = String.class;

        // One-element argument list carrying the decoded key that gates the first branch. The same
        // decoded value is reused as the first lookup argument when reading imageUrl.
        Object[] hasArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesTwisted(1504589243, -21664918, new byte[]{}, -1516236651, 766196858)) > 0 ? 1 : 0];
        hasArgs[Integer.parseInt(StringDecoder.decryptBytesBalanced(-1509231233, 415922293, 1424582699, new byte[]{}, -597877524)) > 1 ? 1 : 0] =
                StringDecoder.decryptBytesRotated(new byte[]{}, -1915262444, 766701739);

        // First of two independent branches. A reflective Boolean check on the reply decides
        // whether imageUrl is rebuilt; when it is false, imageUrl keeps its earlier value. A null
        // Boolean throws NullPointerException on unboxing.
        if((Boolean)normalJSONData.getClass().getMethod(StringDecoder.decryptBytesChained(-1088310733, new byte[]{}, 1849273537, -3668396, -706824110), stringParam).invoke(normalJSONData,
                hasArgs)) {

            // Parameter list for a two-argument lookup. Its length is 3 or 2 from a decoded
            // number, and the two writes below place String.class at indices chosen by other
            // decoded comparisons.
            Class[] twoStringParams = new Class[Integer.parseInt(StringDecoder.decryptBytesTwisted(621938490, -1598667416, new byte[]{}, -235600121, -434719866)) > 3 ? 3 : 2];
            twoStringParams[Integer.parseInt(StringDecoder.decryptBytesBalanced(-1509231233, 415922293, 1424582699, new byte[]{}, -597877524)) > 1 ? 1 : 0] = String.class;
            twoStringParams[Integer.parseInt(StringDecoder.decryptBytesTwisted(1504589243, -21664918, new byte[]{}, -1516236651, 766196858)) > 0 ? 1 : 0] = String.class;

            // Matching argument list: the gate key, then a second decoded String. The second value
            // is the same constant that decodeResponseData returns for a blank reply.
            Object[] imageUrlArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesTwisted(621938490, -1598667416, new byte[]{}, -235600121, -434719866)) > 3 ? 3 : 2];
            imageUrlArgs[Integer.parseInt(StringDecoder.decryptBytesBalanced(-1509231233, 415922293, 1424582699, new byte[]{}, -597877524)) > 1 ? 1 : 0] =
                    StringDecoder.decryptBytesRotated(new byte[]{}, -1915262444, 766701739);
            imageUrlArgs[Integer.parseInt(StringDecoder.decryptBytesTwisted(1504589243, -21664918, new byte[]{}, -1516236651, 766196858)) > 0 ? 1 : 0] =
                    StringDecoder.decryptBytesRotated(new byte[0], -581085038, -1487862975);

            // The value read here feeds straight into the six chained calls below. If it is null,
            // the first getClass() throws NullPointerException, and loadProfileImage ends before
            // the second branch is checked.
            imageUrl = (String)normalJSONData.getClass().getMethod(StringDecoder.decryptBytesFolded(-26848310, 1505262900, 964757231, new byte[]{}), twoStringParams).invoke(normalJSONData,
                    imageUrlArgs);

            // Each of the six steps looks up the same decoded method name on the current string,
            // passes two decoded Strings, and replaces imageUrl with the result. Every step
            // therefore sees the previous step's output, and reordering the steps may change the
            // final value.
            imageUrl = (String)(imageUrl.getClass().getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, 2076499832, -129630832, 1780480617, 437660246), String.class, String.class).invoke(imageUrl,
                    StringDecoder.decryptBytesPadded(762810393, -648616660, -1152033336, -154134153, new byte[]{}),
                    StringDecoder.decryptBytesTwisted(686821281, 953419714, new byte[]{}, -280061590, 980714724)));

            imageUrl = (String)(imageUrl.getClass().getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, 2076499832, -129630832, 1780480617, 437660246), String.class, String.class).invoke(imageUrl,
                    StringDecoder.decryptBytesHashed(-945362830, -643802364, new byte[]{}),
                    StringDecoder.decryptBytesChained(1717172074, new byte[]{}, 899770641, -226221950, 675956447)));

            imageUrl = (String)(imageUrl.getClass().getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, 2076499832, -129630832, 1780480617, 437660246), String.class, String.class).invoke(imageUrl,
                    StringDecoder.decryptBytesShifted(1173267463, new byte[]{}, -1093432100),
                    StringDecoder.decryptBytesMasked(new byte[]{}, -1518158661, -374773012, 1383921612)));

            imageUrl = (String)(imageUrl.getClass().getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, 2076499832, -129630832, 1780480617, 437660246), String.class, String.class).invoke(imageUrl,
                    StringDecoder.decryptBytesShifted(94889185, new byte[]{}, -1072798214),
                    StringDecoder.decryptBytesLayered(665853669, 810422652, new byte[]{}, -1763527692)));

            imageUrl = (String)(imageUrl.getClass().getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, 2076499832, -129630832, 1780480617, 437660246), String.class, String.class).invoke(imageUrl,
                    StringDecoder.decryptBytesRotated(new byte[]{}, -1047471385, -1992517765),
                    StringDecoder.decryptBytesTwisted(1651880933, -507716263, new byte[]{}, 500600112, -926650528)));

            // Last chained step; the value left here is what getImageUrl later returns.
            imageUrl = (String)(imageUrl.getClass().getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, 2076499832, -129630832, 1780480617, 437660246), String.class, String.class).invoke(imageUrl,
                    StringDecoder.decryptBytesPadded(18943468, 1320696063, -543485575, 1910212610, new byte[]{}),
                    StringDecoder.decryptBytesRotated(new byte[]{}, 842020690, -1736463537)));

            // Log text is built from a decoded prefix, the final imageUrl and a decoded suffix.
            // Each reflective one-String call on the builder has its return value reassigned to
            // logBuilder.
            StringBuilder logBuilder = new StringBuilder();
            logBuilder = (StringBuilder)logBuilder.getClass().getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, -469539353, 610472397, 1058754878), String.class).invoke(logBuilder,
                    StringDecoder.decryptBytesMasked(new byte[]{}, -1246010669, 89164751, -1514861219));
            logBuilder = (StringBuilder)logBuilder.getClass().getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, -469539353, 610472397, 1058754878), String.class).invoke(logBuilder,
                    imageUrl);
            logBuilder = (StringBuilder)logBuilder.getClass().getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, -469539353, 610472397, 1058754878), String.class).invoke(logBuilder,
                    StringDecoder.decryptBytesMasked(new byte[]{}, 786473063, 5242883, 991536463));

            // The text comes from a no-argument reflective call on the builder. This is logging
            // only and does not change imageUrl.
            LogUtil.logTagged(TAG, (String)logBuilder.getClass().getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, -1803406149, -1002671230, -1259950445, -2142794170)).invoke(logBuilder));
        }

        // Second branch, checked whether or not the first one ran. A Boolean test on a different
        // decoded key decides whether a download is started.
        if((Boolean)normalJSONData.getClass().getMethod(StringDecoder.decryptBytesChained(-1088310733, new byte[]{}, 1849273537, -3668396, -706824110), String.class).invoke(normalJSONData,
                StringDecoder.decryptBytesShifted(2022847973, new byte[]{}, -1025858345))) {

            // Collects the query parameters for the image request. Seven entries are added below,
            // each through a reflective two-String method on the Bundle.
            Bundle dstParam = new Bundle();

            // First entry: both the name and the value are decoded constants.
            dstParam.getClass().getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, 884461647, 1900716001, 2115033970, 930894294), String.class, String.class).invoke(dstParam,
                    StringDecoder.decryptBytesTwisted(376484529, 1979790022, new byte[]{}, -1669034730, 391554278), StringDecoder.decryptBytesShifted(-1356967821, new byte[]{}, -2014431714));

            dstParam.getClass().getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, 884461647, 1900716001, 2115033970, 930894294), String.class, String.class).invoke(dstParam,
                    StringDecoder.decryptBytesRotated(new byte[]{}, -1463216160, 1513525874), StringDecoder.decryptBytesChained(1965693921, new byte[]{}, -812101744, -1524439623, -1189612364));

            // Value read from the reply, so the request carries data from this server response
            // rather than a constant.
            dstParam.getClass().getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, 884461647, 1900716001, 2115033970, 930894294), String.class, String.class).invoke(dstParam,
                    StringDecoder.decryptBytesBlended(new byte[]{}, -1912017901, 1436500678, -1950828314, 403191285),
                    (String)normalJSONData.getClass().getMethod(StringDecoder.decryptBytesFolded(-26848310, 1505262900, 964757231, new byte[]{}), String.class).invoke(normalJSONData,
                            StringDecoder.decryptBytesTwisted(-894558755, 1962927923, new byte[]{}, -1045330781, 895846182)));

            // Another entry taken from the reply, under its own decoded name and reply key.
            dstParam.getClass().getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, 884461647, 1900716001, 2115033970, 930894294), String.class, String.class).invoke(dstParam,
                    StringDecoder.decryptBytesMasked(new byte[]{}, -685202684, -1561373217, 397053664),
                    (String)normalJSONData.getClass().getMethod(StringDecoder.decryptBytesFolded(-26848310, 1505262900, 964757231, new byte[]{}), String.class).invoke(normalJSONData,
                            StringDecoder.decryptBytesChained(-912839786, new byte[]{}, -1685811969, 36540392, 4506728)));

            // This entry and the last one reuse, as their value, the decoded String that sizes the
            // single-slot arrays elsewhere.
            dstParam.getClass().getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, 884461647, 1900716001, 2115033970, 930894294), String.class, String.class).invoke(dstParam,
                    StringDecoder.decryptBytesLayered(-1805394378, 997792958, new byte[]{}, -965394427), StringDecoder.decryptBytesTwisted(1504589243, -21664918, new byte[]{}, -1516236651, 766196858));

            // Value of the same reply key the second-branch check tested, so the presence test and
            // this entry stay tied to one field; the log line below reads that field again.
            dstParam.getClass().getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, 884461647, 1900716001, 2115033970, 930894294), String.class, String.class).invoke(dstParam,
                    StringDecoder.decryptBytesScrambled(-657876970, new byte[]{}, 207354972, -1759225265), (String)normalJSONData.getClass().getMethod(StringDecoder.decryptBytesFolded(-26848310, 1505262900, 964757231, new byte[]{}), String.class).invoke(normalJSONData,
                            StringDecoder.decryptBytesShifted(2022847973, new byte[]{}, -1025858345)));

            dstParam.getClass().getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, 884461647, 1900716001, 2115033970, 930894294), String.class, String.class).invoke(dstParam,
                    StringDecoder.decryptBytesShifted(-1855323819, new byte[]{}, 1133850283), StringDecoder.decryptBytesTwisted(1504589243, -21664918, new byte[]{}, -1516236651, 766196858));

            // 도메인 URL과 파라미터로 이미지 URL 구성
            StringBuilder urlBuilder = new StringBuilder();
            // The URL is assembled in order: decoded prefix, the application's domain URL, a
            // decoded separator, then the encoded Bundle. Changing this order changes the request
            // target.
            urlBuilder = (StringBuilder)urlBuilder.getClass().getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, -469539353, 610472397, 1058754878), String.class).invoke(urlBuilder,
                    StringDecoder.decryptBytesFolded(274613513, 1627475667, 2044150840, new byte[]{}));
            // Uses the context field set by saveUserInfo. If saveUserInfo has not run, context is
            // null and this throws NullPointerException. The call resolves the same decoded method
            // name as in saveUserInfo, and its result must be a CommonApplication.
            String domainUrl = ((CommonApplication)context.getClass().getMethod(StringDecoder.decryptBytesShifted(-1141895783, new byte[]{}, 2024194103)).invoke(context)).getDomainUrl();
            urlBuilder = (StringBuilder)urlBuilder.getClass().getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, -469539353, 610472397, 1058754878), String.class).invoke(urlBuilder,
                    domainUrl);
            urlBuilder = (StringBuilder)urlBuilder.getClass().getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, -469539353, 610472397, 1058754878), String.class).invoke(urlBuilder,
                    StringDecoder.decryptBytesPadded(-756821649, 1524528603, -1837302489, -157812134, new byte[]{}));
            // NetDataParseUtil turns the seven Bundle entries into the query text appended next.
            String query = NetDataParseUtil.bundleToQueryString(dstParam);
            urlBuilder = (StringBuilder)urlBuilder.getClass().getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, -469539353, 610472397, 1058754878), String.class).invoke(urlBuilder,
                    query);

            // Final request URL. It is a String, so later changes to the builder cannot affect
            // what the task downloads.
            final String urlSt = (String)urlBuilder.getClass().getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, -1803406149, -1002671230, -1259950445, -2142794170)).invoke(urlBuilder);

            // Logs the gate field's value between a decoded prefix and suffix. The suffix is the
            // same decoded constant that closes every log line built in the outer class.
            StringBuilder logBuilder = new StringBuilder();
            logBuilder = (StringBuilder)logBuilder.getClass().getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, -469539353, 610472397, 1058754878), String.class).invoke(logBuilder,
                    StringDecoder.decryptBytesMasked(new byte[]{}, -1512939864, 208954215, 108592978));
            logBuilder = (StringBuilder)logBuilder.getClass().getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, -469539353, 610472397, 1058754878), String.class).invoke(logBuilder,
                    (String)normalJSONData.getClass().getMethod(StringDecoder.decryptBytesFolded(-26848310, 1505262900, 964757231, new byte[]{}), String.class).invoke(normalJSONData,
                            StringDecoder.decryptBytesShifted(2022847973, new byte[]{}, -1025858345)));
            logBuilder = (StringBuilder)logBuilder.getClass().getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, -469539353, 610472397, 1058754878), String.class).invoke(logBuilder,
                    StringDecoder.decryptBytesMasked(new byte[]{}, 786473063, 5242883, 991536463));

            LogUtil.logTagged(TAG, (String)logBuilder.getClass().getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, -1803406149, -1002671230, -1259950445, -2142794170)).invoke(logBuilder));

            // Second log line, this time for the full request URL.
            StringBuilder urlLogBuilder = new StringBuilder();
            urlLogBuilder = (StringBuilder)urlLogBuilder.getClass().getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, -469539353, 610472397, 1058754878), String.class).invoke(urlLogBuilder,
                    StringDecoder.decryptBytesShifted(478231339, new byte[]{}, 1300550694));
            urlLogBuilder = (StringBuilder)urlLogBuilder.getClass().getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, -469539353, 610472397, 1058754878), String.class).invoke(urlLogBuilder,
                    urlSt);
            urlLogBuilder = (StringBuilder)urlLogBuilder.getClass().getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, -469539353, 610472397, 1058754878), String.class).invoke(urlLogBuilder,
                    StringDecoder.decryptBytesMasked(new byte[]{}, 786473063, 5242883, 991536463));

            LogUtil.logTagged(TAG, (String)urlLogBuilder.getClass().getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, -1803406149, -1002671230, -1259950445, -2142794170)).invoke(urlLogBuilder));

            // Starts the download on a worker thread and returns at once. profileImage is
            // unchanged until the task's onPostExecute runs, and each call to loadProfileImage
            // starts a new task.
            new ImageDownAsync(context, urlSt).execute();
        }
    }


    /**
     * Returns the raw value with no logging or formatting, unlike decodeResponseData.
     */
    public String getResponseData() {
        return responseData;
    }


    /**
     * Produces the text handed to setLastConnectTime. When responseData is non-blank and a
     * reflective int-returning call on it gives exactly 14, its pieces are passed to a formatting
     * call. Otherwise a non-blank value is returned unchanged, and a blank or null one yields a
     * decoded constant.
     */
    public String decodeResponseData() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // One-element argument array holding the raw value for the formatted log line; the same
        // length-and-index reasoning as the other single-slot arrays applies.
        Object[] logArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesTwisted(1504589243, -21664918, new byte[]{}, -1516236651, 766196858)) > 0 ? 1 : 0];
        logArgs[Integer.parseInt(StringDecoder.decryptBytesBalanced(-1509231233, 415922293, 1424582699, new byte[]{}, -597877524)) > 1 ? 1 : 0] = this.responseData;
        LogUtil.logFormatted(TAG, StringDecoder.decryptBytesPadded(537990600, 665585163, 728214663, 1618660960, new byte[]{}), logArgs);
        // isBlankOrNullString is evaluated first, so the reflective call runs only on a non-blank
        // value. Any result other than 14 takes the else branch.
        if(!StringUtil.isBlankOrNullString(this.responseData) && (Integer)responseData.getClass().getMethod(StringDecoder.decryptBytesTwisted(870608365, -1988981358, new byte[]{}, -2091187314, -1341376265),
                new Class[Integer.parseInt(StringDecoder.decryptBytesBalanced(-1509231233, 415922293, 1424582699, new byte[]{}, -597877524)) > 1 ? 1 : 0]).invoke(responseData,
                new Object[Integer.parseInt(StringDecoder.decryptBytesBalanced(-1509231233, 415922293, 1424582699, new byte[]{}, -597877524)) > 1 ? 1 : 0]) == 14) {
            // 14자리 값을 구간별로 나누어 포맷에 적용
            String format = StringDecoder.decryptBytesFolded(437087084, -1304973317, 1233238374, new byte[]{});
            // Six argument slots: one is filled by a call whose bounds come from decoded numbers,
            // and five are filled from fixed int arguments. Those fixed arguments step by 2,
            // giving boundaries at 4, 6, 8, 10 and 12 within the 14-character value.
            Object[] parts = new Object[6];

            // Parameter list for the two-int lookup used by the first slot; the later slots pass
            // int.class twice directly.
            Class[] rangeParams = new Class[Integer.parseInt(StringDecoder.decryptBytesTwisted(621938490, -1598667416, new byte[]{}, -235600121, -434719866)) > 3 ? 3 : 2];
            rangeParams[Integer.parseInt(StringDecoder.decryptBytesBalanced(-1509231233, 415922293, 1424582699, new byte[]{}, -597877524)) > 1 ? 1 : 0] = int.class;
            rangeParams[Integer.parseInt(StringDecoder.decryptBytesTwisted(1504589243, -21664918, new byte[]{}, -1516236651, 766196858)) > 0 ? 1 : 0] = int.class;

            // The slot index is 1 or 0, the first argument is 1 or 0, and the second argument is 5
            // or 4, each chosen by a decoded comparison.
            parts[Integer.parseInt(StringDecoder.decryptBytesBalanced(-1509231233, 415922293, 1424582699, new byte[]{}, -597877524)) > 1 ? 1 : 0] =
                    (String)responseData.getClass().getMethod(StringDecoder.decryptBytesLayered(1131559991, -933748621, new byte[]{}, 1945406389), rangeParams).invoke(responseData,
                            Integer.parseInt(StringDecoder.decryptBytesBalanced(-1509231233, 415922293, 1424582699, new byte[]{}, -597877524)) > 1 ? 1 : 0,
                            Integer.parseInt(StringDecoder.decryptBytesTwisted(-803349561, -2124956856, new byte[]{}, -1047127086, 437626209)) > 5 ? 5 : 4);
            parts[1] = (String)responseData.getClass().getMethod(StringDecoder.decryptBytesLayered(1131559991, -933748621, new byte[]{}, 1945406389), int.class, int.class).invoke(responseData,
                    4, 6);
            parts[2] = (String)responseData.getClass().getMethod(StringDecoder.decryptBytesLayered(1131559991, -933748621, new byte[]{}, 1945406389), int.class, int.class).invoke(responseData,
                    6, 8);
            parts[3] = (String)responseData.getClass().getMethod(StringDecoder.decryptBytesLayered(1131559991, -933748621, new byte[]{}, 1945406389), int.class, int.class).invoke(responseData,
                    8, 10);
            parts[4] = (String)responseData.getClass().getMethod(StringDecoder.decryptBytesLayered(1131559991, -933748621, new byte[]{}, 1945406389), int.class, int.class).invoke(responseData,
                    10, 12);
            // The last slot uses the one-int form of the same method name with 12, so no end bound
            // is passed.
            parts[5] = (String)responseData.getClass().getMethod(StringDecoder.decryptBytesLayered(1131559991, -933748621, new byte[]{}, 1945406389), int.class).invoke(responseData,
                    12);

            // The result comes from a static method, looked up on a class named at run time, that
            // takes a String and an Object array. invoke receives format and parts as its two
            // arguments, so parts fills the Object[] parameter as a whole. A
            // ClassNotFoundException from the lookup propagates up to saveUserInfo.
            return (String)Class.forName(StringDecoder.decryptBytesBlended(new byte[]{}, 1473388689, 557560489, 1576583123, 726914768)).getMethod(StringDecoder.decryptBytesTwisted(-1136137644, -597255459, new byte[]{}, 483961154, -1718679326), String.class, Object[].class).invoke(null,
                    format, parts);
        } else {
            // A non-blank value that fails the 14 test is returned unchanged.
            if(!StringUtil.isBlankOrNullString(this.responseData)) {
                return this.responseData;
            } else {
                // Blank or null value; the result is the same decoded constant loadProfileImage
                // passes as its second lookup argument.
                return StringDecoder.decryptBytesRotated(new byte[0], -581085038, -1487862975);
            }
        }
    }


    /**
     * Logs and returns the imageUrl field. It stays null until loadProfileImage's first branch has
     * run, and it is not the URL ImageDownAsync downloads from.
     */
    public String getImageUrl() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // As elsewhere, only a one-element String.class array survives the assignment below.
        Class[] stringParam = new Class[Integer.parseInt(StringDecoder.decryptBytesTwisted(1504589243, -21664918, new byte[]{}, -1516236651, 766196858)) > 0 ? 1 : 0];
        stringParam[Integer.parseInt(StringDecoder.decryptBytesBalanced(-1509231233, 415922293, 1424582699, new byte[]{}, -597877524)) > 1 ? 1 : 0] = String.class;

        StringBuilder logBuilder = new StringBuilder();

        Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesTwisted(1504589243, -21664918, new byte[]{}, -1516236651, 766196858)) > 0 ? 1 : 0];
        prefixArgs[Integer.parseInt(StringDecoder.decryptBytesBalanced(-1509231233, 415922293, 1424582699, new byte[]{}, -597877524)) > 1 ? 1 : 0] =
                StringDecoder.decryptBytesLayered(-2067447858, 928518008, new byte[]{}, -515503603);
        logBuilder = (StringBuilder)logBuilder.getClass().getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, -469539353, 610472397, 1058754878), stringParam).invoke(logBuilder, prefixArgs);

        Object[] urlArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesTwisted(1504589243, -21664918, new byte[]{}, -1516236651, 766196858)) > 0 ? 1 : 0];
        urlArgs[Integer.parseInt(StringDecoder.decryptBytesBalanced(-1509231233, 415922293, 1424582699, new byte[]{}, -597877524)) > 1 ? 1 : 0] = imageUrl;
        logBuilder = (StringBuilder)logBuilder.getClass().getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, -469539353, 610472397, 1058754878), stringParam).invoke(logBuilder, urlArgs);

        logBuilder = (StringBuilder)logBuilder.getClass().getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, -469539353, 610472397, 1058754878), stringParam).invoke(logBuilder,
                StringDecoder.decryptBytesMasked(new byte[]{}, 786473063, 5242883, 991536463));

        LogUtil.logTagged(TAG, (String)logBuilder.getClass().getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, -1803406149, -1002671230, -1259950445, -2142794170)).invoke(logBuilder));

        return imageUrl;
    }


    /**
     * Logs and returns profileImage. It stays null until an ImageDownAsync task finishes, and it
     * becomes null after a failed download, because onPostExecute stores the result as is.
     */
    public Bitmap getProfileImage() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Class[] stringParam = new Class[Integer.parseInt(StringDecoder.decryptBytesTwisted(1504589243, -21664918, new byte[]{}, -1516236651, 766196858)) > 0 ? 1 : 0];
        stringParam[Integer.parseInt(StringDecoder.decryptBytesBalanced(-1509231233, 415922293, 1424582699, new byte[]{}, -597877524)) > 1 ? 1 : 0] = String.class;

        // Object.class parameter list so the Bitmap can be appended. Invoking the String-typed
        // method with a Bitmap argument would throw IllegalArgumentException.
        Class[] objectParam = new Class[Integer.parseInt(StringDecoder.decryptBytesTwisted(1504589243, -21664918, new byte[]{}, -1516236651, 766196858)) > 0 ? 1 : 0];
        objectParam[Integer.parseInt(StringDecoder.decryptBytesBalanced(-1509231233, 415922293, 1424582699, new byte[]{}, -597877524)) > 1 ? 1 : 0] = Object.class;

        StringBuilder logBuilder = new StringBuilder();

        Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesTwisted(1504589243, -21664918, new byte[]{}, -1516236651, 766196858)) > 0 ? 1 : 0];
        prefixArgs[Integer.parseInt(StringDecoder.decryptBytesBalanced(-1509231233, 415922293, 1424582699, new byte[]{}, -597877524)) > 1 ? 1 : 0] =
                StringDecoder.decryptBytesShifted(1373468860, new byte[]{}, -1755396603);
        logBuilder = (StringBuilder)logBuilder.getClass().getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, -469539353, 610472397, 1058754878), stringParam).invoke(logBuilder, prefixArgs);

        Object[] imageArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesTwisted(1504589243, -21664918, new byte[]{}, -1516236651, 766196858)) > 0 ? 1 : 0];
        imageArgs[Integer.parseInt(StringDecoder.decryptBytesBalanced(-1509231233, 415922293, 1424582699, new byte[]{}, -597877524)) > 1 ? 1 : 0] = profileImage;
        // Appends the Bitmap through the Object-typed lookup of the same decoded method name.
        logBuilder = (StringBuilder)logBuilder.getClass().getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, -469539353, 610472397, 1058754878), objectParam).invoke(logBuilder, imageArgs);

        logBuilder = (StringBuilder)logBuilder.getClass().getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, -469539353, 610472397, 1058754878), stringParam).invoke(logBuilder,
                StringDecoder.decryptBytesMasked(new byte[]{}, 786473063, 5242883, 991536463));

        LogUtil.logTagged(TAG, (String)logBuilder.getClass().getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, -1803406149, -1002671230, -1259950445, -2142794170)).invoke(logBuilder));

        return profileImage;
    }

    /**
     * Inner, non-static task, so it holds a reference to the enclosing UserInfo and writes its
     * profileImage field. As AsyncTask defines, doInBackground runs on a worker thread and
     * onPostExecute on the main thread.
     */
    public class ImageDownAsync extends AsyncTask<Void, Void, Bitmap> {

        /**
         * Set by the constructor; onPostExecute notifies UserInfo.this.context, the outer field,
         * rather than this one.
         */
        public Context context;
        /**
         * The decoded initial value is always replaced, because field initializers run before the
         * constructor body assigns dst.
         */
        public String dst = StringDecoder.decryptBytesRotated(new byte[0], 1136205266, 1898720859);

        public ImageDownAsync(Context context, String dst) {
            this.context = context;
            this.dst = dst;
        }

        /**
         * Returns the first X509TrustManager from the default TrustManagerFactory initialised with
         * a null KeyStore, which makes the factory use the platform's default trust store. Throws
         * KeyStoreException if none is found.
         */
        private X509TrustManager defaultTrustManager() throws GeneralSecurityException {
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init((KeyStore) null);
            for (TrustManager tm : tmf.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    return (X509TrustManager) tm;
                }
            }
            throw new KeyStoreException("X509TrustManager not available");
        }

        /**
         * Installs a new default socket factory for every HttpsURLConnection opened afterwards.
         * Its trust manager forwards getAcceptedIssuers, checkClientTrusted and checkServerTrusted
         * unchanged to the platform default manager. The default is static, so it also applies to
         * connections made elsewhere in the process, and it is installed again on each download
         * while Conf.primaryFlag is false.
         */
        private void initTrustAllSsl() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            // Length is 1 or 0 from a decoded comparison. Only a one-element array survives the
            // indexed write in the try; if that write fails, the catch absorbs the
            // ArrayIndexOutOfBoundsException.
            TrustManager[] trustManagers = new TrustManager[Integer.parseInt(StringDecoder.decryptBytesLayered(1897813836, 384225961, new byte[]{}, 596109344)) > 0 ? 1 : 0];

            try {

                // final so the anonymous manager below can capture it.
                final X509TrustManager platformTrustManager = defaultTrustManager();
                trustManagers[Integer.parseInt(StringDecoder.decryptBytesScrambled(1723437704, new byte[]{}, -616487391, -276532322)) > 1 ? 1 : 0] = new X509TrustManager() {
                    @Override
                    public X509Certificate[] getAcceptedIssuers() {
                        return platformTrustManager.getAcceptedIssuers();
                    }

                    @Override
                    public void checkClientTrusted(X509Certificate[] certs, String authType) throws CertificateException {
                        platformTrustManager.checkClientTrusted(certs, authType);
                    }

                    @Override
                    public void checkServerTrusted(X509Certificate[] certs, String authType) throws CertificateException {
                        platformTrustManager.checkServerTrusted(certs, authType);
                    }
                };

                // The protocol name comes from StringDecoder. An unknown name throws
                // NoSuchAlgorithmException, which the catch absorbs, so the existing default
                // factory is left unchanged.
                SSLContext sc = SSLContext.getInstance(StringDecoder.decryptBytesLayered(-1547555944, 1571153634, new byte[]{}, -30040685));

                // Null key managers mean no client certificate is offered; a fresh SecureRandom
                // seeds the context.
                sc.init(null, trustManagers, new java.security.SecureRandom());
                HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());

            } catch (Exception localException) {
                // Failures in the SSL setup are handled by reflectively invoking a method, named
                // by StringDecoder, on the exception itself. initTrustAllSsl therefore throws only
                // if that reflective call fails.
                localException.getClass().getMethod(StringDecoder.decryptBytesChained(242646314, new byte[]{}, 1622367000, 237822802, 1997525448),
                        new Class[Integer.parseInt(StringDecoder.decryptBytesScrambled(1723437704, new byte[]{}, -616487391, -276532322)) > 1 ? 1 : 0]).invoke(localException,
                        new Object[Integer.parseInt(StringDecoder.decryptBytesScrambled(1723437704, new byte[]{}, -616487391, -276532322)) > 1 ? 1 : 0]);
            }
        }

        /**
         * Runs on a worker thread. Every exception is caught and logged, and the possibly null
         * bitmap is returned, so onPostExecute still runs.
         */
        @Override
        public Bitmap doInBackground(Void... params) {

            Bitmap bitmap = null;

            try {

                // When Conf.primaryFlag is false, the default socket factory is replaced and a
                // StrictHostnameVerifier is set below. When it is true, both keep their existing
                // defaults.
                if(!Conf.primaryFlag) {
                    initTrustAllSsl();
                }

                // Single-slot argument array for the formatted log of the request URL.
                Object[] urlLogArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesLayered(1897813836, 384225961, new byte[]{}, 596109344)) > 0 ? 1 : 0];
                urlLogArgs[Integer.parseInt(StringDecoder.decryptBytesScrambled(1723437704, new byte[]{}, -616487391, -276532322)) > 1 ? 1 : 0] = dst;
                LogUtil.logFormatted(TAG, StringDecoder.decryptBytesBlended(new byte[]{102, -12, 23, -107, 61, -88, 94, -56}, 1559633457, -124267409, -313550113, -699249652), urlLogArgs);

                // dst must be an https URL. For an http URL, the cast to HttpsURLConnection throws
                // ClassCastException, which the catch logs.
                URL url = new URL(dst);
                HttpsURLConnection conn = (HttpsURLConnection) url.openConnection();
                // Whether caching is used is decided by a decoded comparison.
                conn.setUseCaches(Integer.parseInt(StringDecoder.decryptBytesScrambled(1723437704, new byte[]{}, -616487391, -276532322)) > 1);

                if(!Conf.primaryFlag) {
                    conn.setHostnameVerifier(new StrictHostnameVerifier());
                }

                // getInputStream sends the request. An HTTP error status makes it throw an
                // IOException, which lands in the catch.
                BufferedInputStream bis = new BufferedInputStream(conn.getInputStream());

                BitmapFactory.Options options = new BitmapFactory.Options();
                // inSampleSize is 3 or 2 from a decoded number. With 2, a 400x400 image decodes to
                // 200x200, a quarter of the pixels.
                options.inSampleSize = Integer.parseInt(StringDecoder.decryptBytesFolded(524320370, -1950126150, -876060084, new byte[]{})) > 3 ? 3 : 2;
                // decodeStream returns null for data it cannot decode. The width log below then
                // throws NullPointerException, which the catch turns into a logged failure with a
                // null result.
                bitmap = BitmapFactory.decodeStream(bis, null, options);

                // Logging of the decoded width. If it fails after a successful decode, the bitmap
                // is still returned.
                Object[] widthLogArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesLayered(1897813836, 384225961, new byte[]{}, 596109344)) > 0 ? 1 : 0];
                widthLogArgs[Integer.parseInt(StringDecoder.decryptBytesScrambled(1723437704, new byte[]{}, -616487391, -276532322)) > 1 ? 1 : 0] = bitmap.getWidth();
                LogUtil.logFormatted(TAG, StringDecoder.decryptBytesPadded(-735720881, -769007256, -1569735524, 137537770, new byte[]{}), widthLogArgs);

            } catch (Exception e) {
                // Logs with a decoded message and falls through to the return. bitmap is null
                // unless the only failure came from the logging after the decode.
                LogUtil.logException(TAG, StringDecoder.decryptBytesTwisted(-1877691058, 1238045781, new byte[]{}, -1264375131, 594735117), e);
            }

            return bitmap;
        }

        /**
         * Runs on the main thread. It stores the result, even a null one, into the outer
         * profileImage, logs it, then calls onUpdatePersonalization on the outer context, which
         * must be a CommonActivity.
         */
        @Override
        public void onPostExecute(Bitmap result) {
            try {
                // Stored before the logging, so a logging failure cannot lose the image.
                profileImage = result;

                Class[] stringParam = new Class[Integer.parseInt(StringDecoder.decryptBytesLayered(1897813836, 384225961, new byte[]{}, 596109344)) > 0 ? 1 : 0];
                stringParam[Integer.parseInt(StringDecoder.decryptBytesScrambled(1723437704, new byte[]{}, -616487391, -276532322)) > 1 ? 1 : 0] = String.class;

                // Object.class parameter list lets the Bitmap be appended, as in getProfileImage.
                Class[] objectParam = new Class[Integer.parseInt(StringDecoder.decryptBytesLayered(1897813836, 384225961, new byte[]{}, 596109344)) > 0 ? 1 : 0];
                objectParam[Integer.parseInt(StringDecoder.decryptBytesScrambled(1723437704, new byte[]{}, -616487391, -276532322)) > 1 ? 1 : 0] = Object.class;

                StringBuilder logBuilder = new StringBuilder();

                Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesLayered(1897813836, 384225961, new byte[]{}, 596109344)) > 0 ? 1 : 0];
                prefixArgs[Integer.parseInt(StringDecoder.decryptBytesScrambled(1723437704, new byte[]{}, -616487391, -276532322)) > 1 ? 1 : 0] =
                        StringDecoder.decryptBytesBalanced(1551933298, -716969937, -1290582113, new byte[]{}, 362270808);
                logBuilder = (StringBuilder)logBuilder.getClass().getMethod(StringDecoder.decryptBytesLayered(1654484366, -144323123, new byte[]{}, -272815974), stringParam).invoke(logBuilder, prefixArgs);

                Object[] imageArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesLayered(1897813836, 384225961, new byte[]{}, 596109344)) > 0 ? 1 : 0];
                imageArgs[Integer.parseInt(StringDecoder.decryptBytesScrambled(1723437704, new byte[]{}, -616487391, -276532322)) > 1 ? 1 : 0] = profileImage;
                logBuilder = (StringBuilder)logBuilder.getClass().getMethod(StringDecoder.decryptBytesLayered(1654484366, -144323123, new byte[]{}, -272815974), objectParam).invoke(logBuilder, imageArgs);

                logBuilder = (StringBuilder)logBuilder.getClass().getMethod(StringDecoder.decryptBytesLayered(1654484366, -144323123, new byte[]{}, -272815974), stringParam).invoke(logBuilder,
                        StringDecoder.decryptBytesChained(816673096, new byte[]{}, 30839516, -183804547, -395975716));

                // If the logging here fails, onUpdatePersonalization is skipped and the failure is
                // rethrown below.
                LogUtil.logTagged(TAG, (String)logBuilder.getClass().getMethod(StringDecoder.decryptBytesTwisted(-1588267043, 461829747, new byte[]{}, 6490058, 468317351)).invoke(logBuilder));

                ((CommonActivity)UserInfo.this.context).onUpdatePersonalization();
            } catch (Throwable thrown) {
                // Rethrows any Throwable, checked ones included, without wrapping, so a reflective
                // failure surfaces on the main thread with its own type.
                throw rethrowUnchecked(thrown);
            }
        }

        // 검사 예외를 감싸지 않고 그대로 다시 던진다
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
            // The cast to T is erased at run time, so thrown is rethrown as is. T is inferred as
            // RuntimeException at the call site, which lets checked exceptions pass without a
            // throws clause. The method never returns normally; its RuntimeException return type
            // only lets callers write throw in front of the call.
            throw (T) thrown;
        }
    }
}
