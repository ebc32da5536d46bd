/*
 * Keeps a local, partly encrypted cache of resources sent by a server and prepares HTML pages from
 * it. A download bundle is a count followed by length-prefixed named items. processDownloadData
 * parses it into the in-memory resourceCache, writes each item to the path the manifest gives it,
 * and records a version and key per item in the registry. The registry is saved as an encrypted
 * file. manifestItems holds the server's manifest, registryEntries holds what is installed, and
 * checkVersion compares the two to queue names that still need downloading. loadResourceBytes
 * resolves any URI through the cache, assets, drawables, files or manifest paths, and decrypts
 * stored files on the way. All state is static and shared, and ensureRegistryLoaded sets up the
 * cache directory, registry and manifest before the other lookups can find anything.
 */
package com.solnoren.kbbank.base.util.caching;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.NinePatch;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.os.Build;
import android.os.Bundle;

import com.solnoren.kbbank.base.activity.CommonActivity;
import com.solnoren.kbbank.base.application.CommonApplication;
import com.solnoren.kbbank.base.util.CommonUtil;
import com.solnoren.kbbank.base.util.DeviceUtil;
import com.solnoren.kbbank.base.util.LogUtil;
import com.solnoren.kbbank.base.util.NetDataParseUtil;
import com.solnoren.kbbank.base.util.StringUtil;
import com.solnoren.kbbank.base.view.HybridFragment;
import com.solnoren.kbbank.common.constant.Conf;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;
import java.util.jar.JarFile;
import java.util.zip.ZipEntry;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class CachingUtil {

    public static final String TAG = "CachingUtil";

    /**
     * Shared by every caller and keyed by resource name or URI. File items are stored as byte
     * arrays, while DATA_KEY and BACK_DATA_KEY hold Strings, so a reader must cast to the type its
     * key actually holds.
     */
    public static Hashtable resourceCache = new Hashtable();

    public static final String MANIFEST_NAME = new String("manifest.json");
    public static final String ASSETS_PREFIX = new String("assets");

    /**
     * These reserved item names may appear inside a download bundle. processDownloadData keeps
     * such items in resourceCache rather than writing them to files or recording them in the
     * registry.
     */
    public static final String DATA_KEY = new String("#data");
    public static final String TEMP_KEY = new String("#temp");
    public static final String ERROR_KEY = new String("#error");
    public static final String KEY_FIELD = new String("key");
    public static final String BACK_DATA_KEY = new String("backData");

    public static final String MSG_FIELD = "msg";
    public static final String COMMON_FIELD = "common";
    public static final String SERVICEDATA_FIELD = "servicedata";
    public static final String ERR_CODE_FIELD = "ERR_CODE";
    public static final String ERR_MSG_FIELD = "ERR_MSG";
    public static final String ERR_URL_FIELD = "ERR_URL";
    public static final String ERR_LNKTXT_FIELD = "ERR_LNKTXT";
    public static final String ERR_LNKIMGURL_FIELD = "ERR_LNKIMGURL";
    public static final String ERR_LNKURL_FIELD = "ERR_LNKURL";

    public static final int NO_VALUE = -1;
    public static final int FLAG_OFF = 0;
    public static final int FLAG_ON = 1;

    /**
     * Set once by getCacheDirPath and then returned as-is. registry is the decrypted registry
     * JSON, keySalt is appended to the cipher seed in getCipherKey, and processDownloadData sets
     * resultStatus to "ERROR" or TEMP_KEY when those items arrive.
     */
    public static String cacheDirPath;
    public static JSONObject registry;
    public static String keySalt;
    public static String resultStatus;

    /**
     * Sent URL-encoded as the JSONData field of the manifest request. deviceInfoTemplate has
     * twelve %s slots, which buildManifestRequest fills in order, with manifestVersion in the crc
     * slot.
     */
    public static final String rdnPayload = "{_tran_cd:\"RDN\",\"_site\":\"mkbpush\"}";
    public static final String deviceInfoTemplate = "{v:\"3\",crc:\"%s\",lang:\"%s\",mac:\"%s\",udid:\"%s\",udid2:\"%s\",info:\"%s\",os:\"%s,%s\",model:\"%s\",display:\"%s\",version:\"%s\",QContentClick:\"%s\"}";

    public static final int MODE_SINGLE = 0x0001;
    public static final int RESERVED_LIMIT = 10;

    /**
     * Bits that processDownloadData ORs into its result. MODE_FILE means at least one item header
     * parsed, and MODE_ARCHIVE means the bundle carried manifest.json.
     */
    public static final int MODE_NONE  = 0x0000;
    public static final int MODE_FILE  = 0x0001;
    public static final int MODE_ARCHIVE = 0x0002;

    /**
     * Filled by computeApkCrc from the classes.dex entry of the installed package, then loaded
     * into the CRC32 object in buildManifestRequest.
     */
    public static long apkCrc;

    public static String scratchA;
    public static String scratchB;
    public static String scratchC;

    public static final int DEFAULT_RETRIES = 3;
    public static final int MAX_RETRIES = 3;
    public static final int TIMEOUT_SEC = 10;

    /**
     * Passed as the fileOffset of writeFileAt. For an existing file it selects open mode 3, and
     * because it is negative no seek happens, so the write starts at the file's beginning.
     */
    public static final int MODE_OVERWRITE = -2;

    /**
     * manifestItems maps item name to manifest entry and is rebuilt by loadAppManifest.
     * registryEntries maps name to installed registry entry. aliasMap maps a requested "req" name
     * back to its manifest name, so a download under the requested name is stored under the
     * manifest name.
     */
    public static Hashtable manifestItems = new Hashtable();
    public static Hashtable registryEntries = new Hashtable();
    public static Hashtable aliasMap = new Hashtable();

    public static final String ITEM_TAG = new String("item");
    public static final String NAME_FIELD = new String("name");
    public static final String VALUE_FIELD = new String("value");
    public static final String VERSION_FIELD = new String("version");
    public static final String CHECKED_FIELD = new String("checked");
    public static final String ENCRYPT_FIELD = new String("encrypt");
    public static final String EMBED_FIELD = new String("embed");
    public static final String REQ_FIELD = new String("req");
    public static final String DEPENDS_FIELD = new String("depends");
    public static final String FILTER_FIELD = new String("filter");
    public static final String ERROR_FILTER_FIELD = new String("error_filter");
    public static final String TYPE_FIELD = new String("type");
    public static final String LOGIN_FLAG_FIELD = new String("loginFg");
    public static final String PARENT_FIELD = new String("parent");
    public static final String TITLE_FIELD = new String("title");
    public static final String COMMIT_FIELD = new String("isCommit");
    public static final String SCRIPT_FIELD = new String("script");
    public static final String BINDING_FIELD = new String("binding");

    /**
     * Relative file paths are prefixed with this directory plus "/", so "a/b" becomes "./a/b"
     * before it reaches FileSystem.
     */
    public static String CURRENT_DIR = new String(".");

    public static boolean initialized = false;

    /**
     * Starts at "0". It is overwritten from the registry's manifest.json entry, or with the CRC32
     * value of decrypted or downloaded manifest text.
     */
    public static String manifestVersion = "0";

    public static String URL_PREFIX = "url(";

    // the cached resource whose presence means the resources were downloaded; the part of a url after "#"
    public static String cachePrefix = MANIFEST_NAME;
    public static String urlFragment = "";

    /**
     * Logs the bytes from offset to offset+length as a hex dump of 16 bytes per row: an
     * eight-digit hex offset, then hex pairs, then an ASCII column. In the ASCII column, bytes
     * 0x20 to 0x7e print as themselves and anything else prints as '.'. The last row is padded
     * with blanks so its columns line up. For example, bytes 'A','B','C' at offset 0 give the row
     * 00000000 followed by 4142 43, padding, then ABC.
     */
    public static final void logHexDump(String heading, byte[] buffer, int offset, int length) {

        String ascii = new String("");
        String hex = new String("");

        int end = offset + length;

        CUtil.log(heading + " ================================= {");

        for (int index = offset; index < end; index += 16) {

            for (int i = 0; i < 16; i++) {

                String tmp = "  ";

                if ((index + i) < end) {

                    tmp = Integer.toHexString(0xff & buffer[index + i]);

                    if (tmp.length() < 2) {

                        tmp = "0" + tmp;
                    }
                }

                hex += tmp;

                // The grouping space follows the absolute index, not the position in the row, so
                // an odd starting offset shifts where pairs break.
                if (((index + i) % 2) != 0) {

                    hex += ' ';
                }
            }

            hex += "    ";

            for (int i = 0; i < 16; i++) {

                if ((index + i) < end) {

                    if (((buffer[index + i] >= 0x20) && (buffer[index + i] <= 0x7e)) && (buffer[index + i] < 0x7f)) {

                        ascii += (char)buffer[index + i];

                    } else {

                        ascii += '.';
                    }
                } else {

                    ascii += ' ';
                }
            }

            // Right-aligns the row's hex index into eight zeros. An index of 0x30 becomes
            // "00000030".
            StringBuffer sb = new StringBuffer("00000000");
            String tmp = Integer.toHexString(index);

            int n = sb.length();
            int p = tmp.length();

            for (int i = 1; i <= p; i++) {

                sb.setCharAt(n - i, tmp.charAt(p - i));
            }

            CUtil.log(sb.toString() + "  " + hex + ascii);

            hex = "";
            ascii = "";
        }

        CUtil.log(heading + " ================================= }");
        CUtil.log("");
    }

    /**
     * Replaces non-overlapping matches of search from left to right, copying the text between
     * them. When countPtr is given, the number of replacements is stored in countPtr[0], narrowed
     * to a short.
     */
    public static String replaceAllOccurrences(String s, String search, String replacement, short[] countPtr) {

        int count = 0;
        int nextOffset = 0;
        StringBuffer tmp = new StringBuffer();

        int p = s.length();
        int n = search.length();

        while (nextOffset < p) {

            int j = s.indexOf(search, nextOffset);

            if (j < 0) {

                break;
            }

            tmp.append(s.substring(nextOffset, j));
            tmp.append(replacement);
            // Moves nextOffset just past the match, to j + n. For s = "a-b-c" and search "-", the
            // matches at 1 and 3 move it to 2 and then 4, and the remaining "c" is appended after
            // the loop.
            nextOffset += j - nextOffset + n;
            count++;
        }

        if (nextOffset < p) {

            tmp.append(s.substring(nextOffset));
        }

        if (countPtr != null) {

            countPtr[0] = (short)count;
        }

        if (tmp.length() == 0) {

            return s;
        }

        return tmp.toString();
    }

    /**
     * Produces the final page text in stages. It first substitutes manifest paths for the listed
     * item names, then merges dataBundle into the cached data JSON. Next it fills the data,
     * device-info, onParam and back-data placeholder calls with literal values and adjusts the
     * debug flag and doctype. Finally it records on the application whether the page signals
     * completion itself. projectId is a comma-separated list of item names.
     */
    public static String replaceHtmlData(Context context, String htmlCode, String projectId, Bundle dataBundle, String onParamString, String sourceUrl) throws Exception {

        StringBuilder stringBuilder;

        String[] tokens = CUtil.splitByByte(projectId, (byte)',');
        int n = tokens.length;

        for (int i = 0; i < n; i++) {

            String token = tokens[i];

            if (!token.equals(DATA_KEY)) {

                // Only names that contain a dot or do not start with "C" are replaced. replaceAll
                // treats the name as a regular expression, so a '.' in it matches any character.
                if (token.indexOf(".") >= 0 || !token.startsWith("C")) {

                    String value = lookupRegistryValue(token, VALUE_FIELD);

                    if (value != null) {

                        // The file prefix is stripped so the page refers to the path relative to
                        // the cache root rather than to a URI.
                        if (value.startsWith(IXULDef.FILE_PREFIX)) {

                            stringBuilder = new StringBuilder();
                            stringBuilder.append(value.substring(IXULDef.FILE_PREFIX.length()));

                            value = stringBuilder.toString();
                        }

                        htmlCode = htmlCode.replaceAll(token, value);
                    }
                }
            }
        }

        String jsonData = null;

        // Merging happens only when projectId lists DATA_KEY and downloaded data is cached. In
        // that case the bundle always gains "page" = sourceUrl, even when the caller passed none.
        if (projectId.indexOf(DATA_KEY) >= 0) {

            jsonData = (String)resourceCache.get(DATA_KEY);

            if (jsonData != null) {

                if (dataBundle == null) {

                    dataBundle = new Bundle();
                }

                dataBundle.putString("page", sourceUrl);
            }

            // Every bundle key is written into msg.servicedata as its string value, replacing an
            // existing key of the same name. The msg and servicedata objects are created when the
            // JSON lacks them. On a JSON error the data is used unmerged.
            if (dataBundle != null && jsonData != null) {

                try {

                    JSONObject object = new JSONObject(jsonData);
                    LogUtil.logFormatted(TAG, "object %s", object.toString());

                    JSONObject jsonMsg = object.optJSONObject(MSG_FIELD);

                    if (jsonMsg == null) {

                        jsonMsg = new JSONObject();
                        object.put(MSG_FIELD, jsonMsg);

                        jsonMsg = object.optJSONObject(MSG_FIELD);
                    }

                    JSONObject jsonServicedata = jsonMsg.optJSONObject(SERVICEDATA_FIELD);

                    if (jsonServicedata == null) {

                        jsonServicedata = new JSONObject();
                        jsonMsg.put(SERVICEDATA_FIELD, jsonServicedata);

                        jsonServicedata = jsonMsg.optJSONObject(SERVICEDATA_FIELD);
                    }

                    Set<String> keys = dataBundle.keySet();
                    Iterator iterator = keys.iterator();

                    while (iterator.hasNext()) {

                        String key = (String)iterator.next();
                        String value = dataBundle.getString(key);
                        jsonServicedata.put(key, value);
                    }

                    LogUtil.logFormatted(TAG, "addjsondata %s", object.toString());

                    jsonData = object.toString();

                } catch (JSONException e) {

                    LogUtil.logException(TAG, "JSONException", e);
                }
            }
        }

        // With no cached data, or data that is just "{}", the page gets a fixed default object
        // with status "S" and showloading "false".
        String result = replaceAllOccurrences(htmlCode, "window.KBWebJsHandler.getData()", (jsonData == null || "{}".equals(jsonData)) ? "{\"msg\":{\"common\":{\"status\":\"S\"},\"servicedata\":{\"showloading\": \"false\"}}};": jsonData, null);
        String deviceInfoJson = DeviceUtil.getDeviceInfoJson(context, sourceUrl);

        result = replaceAllOccurrences(result, "window.KBWebJsHandler.getDeviceInfo()", deviceInfoJson, null);


        // The parameter arrives URL-encoded. After decoding, text starting with '{' or '[' is
        // passed as JSON through escapeJson, and other text goes through
        // CommonUtil.transformSegments. Blank input yields a call with three empty strings.
        String onParam = NetDataParseUtil.safeUrlDecode(onParamString);

        if (!StringUtil.isBlankOrNullString(onParam)) {

            if (onParam.charAt(0) == '{' || onParam.charAt(0) == '[') {

                onParam = String.format("navigator.navi.onParam(%s,'','');", StringUtil.escapeJson(onParam));

            } else {

                onParam = String.format("navigator.navi.onParam(%s,'','');", CommonUtil.transformSegments(onParam));
            }

        } else {

            onParam = "navigator.navi.onParam('','','');";
        }

        result = replaceAllOccurrences(result, "window.KBWebJsHandler.onParam()", onParam, null);

        // When the primary boolean preference is off, the page's debug-alert assignment is
        // switched to false.
        boolean debugEnableFlag = Conf.readPrimaryBooleanPref(context);

        if (!debugEnableFlag) {

            result = replaceAllOccurrences(result, "solnoren.debugAlert = true;", "solnoren.debugAlert = false;", null);
        }

        // When no back data is cached, StringBuffer.append writes the text "null" in place of the
        // placeholder.
        String backData = (String)resourceCache.get(BACK_DATA_KEY);
        LogUtil.logMessage(TAG, "<XYZ_HISTORY_BACK> replaceHtmlData - backData : " + backData);

        result = replaceAllOccurrences(result, "window.KBWebJsHandler.backData()", backData, null);
        result = result.replaceAll("<!doctype", "<!DOCTYPE");

        // The lazy-complete flag is reset on every call, so it always matches the page prepared
        // last.
        if (result.contains("window.navi.loadingComplete()") == true) {

            LogUtil.logMessage(TAG, ">>> loadingComplete() : setLazyComplete(true)");
            ((CommonApplication)context.getApplicationContext()).setLazyComplete(true);

        } else {

            ((CommonApplication)context.getApplicationContext()).setLazyComplete(false);
        }

        return result;
    }

    private final Hashtable createTable() {

        return new Hashtable();
    }

    /**
     * Returns {url, postData} for the manifest request. The manifest version sent comes from the
     * registry's manifest.json entry and falls back to "0" when the registry, the entry or its
     * version is missing. That version goes both into the crc slot of the device JSON and into the
     * "p=manifest.json:" parameter.
     */
    public static String[] buildManifestRequest(CommonActivity activity) {

        // Loading the registry here also fills registryEntries, which is where the manifest
        // version is read from.
        if (registry == null) {

            loadRegistry("file:///registry.json");
        }

        try {

            if (registry != null) {

                // A loaded registry without a manifest.json entry leaves object null, and the
                // resulting exception also falls back to "0".
                JSONObject object = (JSONObject)registryEntries.get(MANIFEST_NAME);
                manifestVersion = object.getString(VERSION_FIELD);

            } else {

                manifestVersion = "0";
            }

        } catch (Exception e) {

            manifestVersion = "0";
        }

        CRC32 crc32 = new CRC32();
        crc32.setValue(apkCrc);

        // Spaces are removed and the result is cut to ten characters. For example, "Model A 123
        // 45" becomes "ModelA12345", which is 11 characters, and then "ModelA1234".
        String model = Build.MODEL.replace(" ", "");

        if (model.length() > 10) {

            model = model.substring(0, 10);
        }

        // The Android ID fills both udid slots. The template values are inserted unescaped, so a
        // value containing a quote changes the JSON text.
        String deviceInfo = String.format(deviceInfoTemplate, manifestVersion, ((CommonApplication)activity.getApplicationContext()).getLanguage(), DeviceUtil.getWifiSsid(activity), DeviceUtil.getAndroidId(activity), DeviceUtil.getAndroidId(activity), DeviceUtil.getPhoneNumberOrSsid(activity), "ANDROID", DeviceUtil.getOsVersion(), model, DeviceUtil.getDensityName(activity), DeviceUtil.getAppVersionNameOrEmpty(activity), "");

        String url = String.format("https://%s/mquics?asfilecode=%s", activity.getCApplication().getDomainUrl(), "715028");

        String postData = String.format("JSONData=%s&submit=%s&h=%s&p=manifest.json:%s", URLEncoder.encode(rdnPayload), URLEncoder.encode("{\"action\":\"/mquics?page=RDN\",\"method\":\"get\",\"params\":\"\"}"), URLEncoder.encode(deviceInfo), manifestVersion);

        return new String[]{url, postData};
    }

    public static String getUrlParam(String url, String key) {

        if (url.startsWith("/")) {

            url = "https:/" + url;
        }

        String tmp = null;
        URL url1 = null;

        try {

            url1 = new URL(tmp = url.replace("kbbank", "https"));

            Bundle params = parseQuery(tmp.substring(tmp.indexOf('?') + 1));
            return params.getString(key);

        } catch (MalformedURLException e) {
        }
        return null;
    }

    /**
     * Splits on '&' and then on every '=', so "a=b=c" yields a = "b". Values stay URL-encoded, a
     * pair with an empty name is skipped, and a repeated name keeps its last value.
     */
    public static Bundle parseQuery(String query) {
        Bundle params = new Bundle();

        if (query != null) {
            String[] p = query.split("&");

            for (String param : p) {
                String[] pair = param.split("=");
                if (pair[0].length() > 0) {
                    String name = pair[0];
                    String value = pair.length > 1 ? pair[1] : "";
                    params.putString(name, value);
                }
            }
        }

        return params;
    }

    /**
     * month is zero-based and gets one added, and month and day are zero-padded to two digits.
     * Month 0 and day 5 therefore give "0105" after the year digits.
     */
    public static String formatDate(int year, int month, int day) {

        StringBuilder dateBuilder = new StringBuilder();

        dateBuilder
                .append(year)
                .append(padLeft(String.valueOf(month + 1), 2, "0"))
                .append(padLeft(String.valueOf(day), 2, "0"));

        return dateBuilder.toString();

    }


    /**
     * Prepends chr (length - val.length()) times, so padLeft("7", 2, "0") gives "07". A value
     * already at or over length is returned unchanged, and a multi-character chr adds its whole
     * text each time.
     */
    public static String padLeft(String val, int length, String chr) {

        int padding = val.length();

        if (padding < length) {
            for (int i = 0; i < length - padding; i++) {
                val = chr + val;
            }
        }

        return val;

    }


    /**
     * Splits each pair on its first '=' only, so "a=b=c" yields a = "b=c". Both sides are
     * URL-decoded, which turns '+' into a space. A pair without '=' gets an empty value, and a
     * null query returns an empty Bundle.
     */
    public static Bundle parseEncodedQuery(String query) {
        Bundle params = new Bundle();

        if (query != null) {
            String[] p = query.split("&");

            for (String param : p) {
                String[] pair = new String[2];

                int idx = param.indexOf('=');

                if (idx < 0) {
                    pair[0] = param;
                    pair[1] = "";
                } else {
                    pair[0] = param.substring(0, idx);
                    pair[1] = param.substring(idx + 1);
                }

                String name = URLDecoder.decode(pair[0]);
                String value = URLDecoder.decode(pair[1]);

                params.putString(name, value);
            }
        }
        return params;
    }

    /**
     * When no '?' is present, indexOf returns -1 and substring(0) keeps the whole string as the
     * query. Pairs without '=' or with '=' at index 0 are skipped, each pair is split at its first
     * '=', and values are not decoded.
     */
    public static Bundle parseUrlQuery(String url) {

        int so = 0;

        if ((so = url.indexOf("?")) != 0) {

            url = url.substring(so + 1);
        }

        String[] strArray = null;
        String[] pair = null;
        Bundle param = new Bundle();

        if ((strArray = url.split("&")).length == 0) {

            return param;
        }

        for (int i = 0, len = strArray.length; i < len; i++) {

            pair = new String[2];

            if (len > 0) {

                if ((so = strArray[i].indexOf("=")) > 0) {

                    pair[0] = strArray[i].substring(0, so);
                    pair[1] = strArray[i].substring(so + 1);

                    String key = pair[0];
                    String value = pair[1];

                    param.putString(key, value);
                }
            }
        }

        return param;
    }

    /**
     * Returns the decoded parameters of both the query and the fragment. The given scheme prefix
     * is swapped for "https", "&amp;" is unescaped, and a root-relative URL gets "http:/"
     * prepended. Fragment keys are merged last and override query keys of the same name. A URL
     * with no fragment gives getRef() == null, which parseEncodedQuery turns into an empty Bundle.
     */
    public static Bundle parseKbUrl(String url, String scheme) {
        if (url.startsWith(scheme))
            url = "https" + url.substring(scheme.length());

        url = url.replace("&amp;", "&");

        if (url.startsWith("/")) {
            url = "http:/" + url;
        }
        Bundle params;
        try {

            URL url1;

            url1 = new URL(url);
            params = parseEncodedQuery(url.substring(url.indexOf('?') + 1));
            params.putAll(parseEncodedQuery(url1.getRef()));

        } catch (MalformedURLException e) {

            params = new Bundle();
        }


        return params;
    }

    /**
     * Applies parseKbUrl with the app's fixed custom scheme.
     */
    public static Bundle parseKbbankParams(String url) {
        return parseKbUrl(url, "kbbank");
    }

    public static final String getCacheDir(Context context) {

        return getCacheDirPath(context, false);
    }

    /**
     * Computed once and then served from cacheDirPath. It creates the app's files directory if
     * needed and sets the same path as the FileSystem root, which all later relative file reads,
     * writes and deletes resolve against.
     */
    public static final String getCacheDirPath(Context context, boolean externalVolumeSupported) {

        if (cacheDirPath != null) {

            return cacheDirPath;
        }

        java.io.File directory = context.getFilesDir();

        if (!directory.exists())
            directory.mkdir();

        cacheDirPath = directory.getPath();

        FileSystem.setRootDirectory(directory.getPath());

        return cacheDirPath;
    }

    /**
     * Treats the bytes as a complete download bundle. processDownloadData reads offset as the
     * start and length as the total, and this returns its MODE_ bits.
     */
    public static final int writeCacheEntry(Context context, byte[] data, int offset, int length) {

        return processDownloadData(context, new XDOWNLOAD_DATA(".", data, offset, length, FLAG_OFF));
    }


    /**
     * The first call with a null registry loads the encrypted registry and then the stored
     * manifest. If either step yields nothing, the bundled manifest from the resource prefix is
     * installed as a one-item bundle instead. registry stays null when its file is missing, so a
     * later call tries again. The result is always true.
     */
    public static final boolean ensureRegistryLoaded(Context context) {

        if (cacheDirPath == null) {

            getCacheDir(context);
        }

        if (registry == null) {

            String registryData = null;

            LogUtil.logTrace(TAG, "[TIME_TEST] LoadRegistryTable");

            if (loadRegistry("file:///registry.json") != null) {

                LogUtil.logTrace(TAG, "[TIME_TEST] ReadAppManifest");
                registryData = readRegistryFile(context, "file:///" + MANIFEST_NAME);

            }

            if (registryData != null) {

                loadAppManifest(registryData);

            } else {

                saveResourceWithHeader(context, IXULDef.RESOURCE_PREFIX + MANIFEST_NAME);
            }
        }

        return true;
    }

    public static String readRegistryFile(Context context, String uri) {

        String result = null;

        try {

            do {

                byte[] data = null;

                if ((data = loadResourceBytes(context, uri)) == null) {

                    break;
                }

                if (uri.startsWith("rc://") != false) {

                    result = new String(data);
                    break;
                }

                CipherUtil cipherUtil = new CipherUtil();
                CRC32 crc32 = new CRC32();

                int decryptedLength = CUtil.readIntLE(data, 0, 4);
                // The buffer has 16 spare bytes beyond the stored plain length, but only the first
                // decryptedLength bytes are turned into text.
                byte[] buffer = new byte[decryptedLength + 16];
                byte[] cipherKey = deriveKeyBytes(cipherUtil, getEntryString(MANIFEST_NAME, KEY_FIELD).getBytes());

                if (cipherUtil.decrypt(1, cipherKey, 5, data, 4, data.length - 4, buffer) < 0) {

                    System.exit(0);
                    break;
                }

                crc32.update(buffer, 0, decryptedLength);
                manifestVersion = String.valueOf(crc32.getValue());

                result = new String(buffer, 0, decryptedLength);

            } while (false);

        } catch (Exception e) {

            e.printStackTrace();
        }

        return result;
    }

    /**
     * Expects {"items":[...]} and rebuilds manifestItems keyed by each item's name. aliasMap is
     * cleared as well because its targets belong to the previous manifest. Input that fails before
     * the clear, including null, leaves both maps as they were. A failure partway through leaves
     * the items read so far.
     */
    public static final void loadAppManifest(String manifestJson) {

        LogUtil.logTrace(TAG, "[TIME_TEST] LoadAppManifest {");

        do {

            JSONArray itemArray = null;
            JSONObject item = null;

            int itemCount = 0;

            try {

                JSONTokener jsonTokener = new JSONTokener(manifestJson);
                JSONObject jsonObject = (JSONObject)jsonTokener.nextValue();

                itemArray = jsonObject.getJSONArray("items");
                itemCount = itemArray.length();

                manifestItems.clear();
                aliasMap.clear();

                for (int i = 0; i < itemCount; i++) {

                    item = (JSONObject)itemArray.get(i);

                    manifestItems.put(item.getString(NAME_FIELD), item);
                }

            } catch (Exception e) {

                e.printStackTrace();
            }

        } while (false);

        LogUtil.logTrace(TAG, "[TIME_TEST] LoadAppManifest }");
    }

    public static final String lookupRegistryValue(String codeName, String suffix) {

        if (suffix.equals(VALUE_FIELD) && codeName.equals(MANIFEST_NAME)) {

            StringBuilder builder = new StringBuilder();
            builder.append("file:///").append(MANIFEST_NAME);

            return builder.toString();
        }

        if (manifestItems == null) {

            return null;
        }

        JSONObject manifestItem = (JSONObject)manifestItems.get(codeName);

        if (manifestItem == null) {

            return null;
        }

        String result = null;

        try {

            result = manifestItem.getString(suffix);

        } catch (Exception e) {

            result = null;
        }

        return result;
    }

    public static final JSONObject getManifestItem(String key) {

        return (JSONObject)manifestItems.get(key);
    }

    /**
     * Reads the registry file, whose layout is a 20-byte digest, a 4-byte plain length and the
     * encrypted body. The digest is checked against the body before decrypting, and any failure
     * returns null. Parsed items are added to registryEntries by name without clearing it first.
     */
    public static final JSONObject loadRegistry(String uri) {

        byte[] data = loadResourceBytes(null, uri);
        if (data == null) {

            CUtil.log("[ERROR] ================== LoadRegistry: \"" + uri + "\" not found!!!");
            return null;
        }

        CipherUtil cipherUtil = new CipherUtil();
        int length = 0;

        // Registry layout: 20-byte digest, 4-byte plain length, encrypted body.
        try {

            length = CUtil.readIntLE(data, 20, 4);

            if (CUtil.compareLimited(data, 0, cipherUtil.computeDigest(data, 20 + 4, data.length - (20 + 4)), 0, 20) != 0) {

                CUtil.log("[ERROR] ================== Faile to veryfy registry !!!");
                return null;
            }

        } catch (Exception e) {

            e.printStackTrace();
            return null;
        }

        // The key depends on getCipherKey's seed, so the registry only reads back while the seed
        // class name and keySalt match the ones used to write it.
        byte[] cipherKey = getCipherKey(cipherUtil);
        byte[] decryptBuffer = new byte[(length + 16)];

        if (cipherUtil.decrypt(1, cipherKey, 5, data, 20 + 4, data.length - (20 + 4), decryptBuffer) < 0) {

            CUtil.log("[ERROR] ================== Faile to decrypt registry !!!");
            return null;
        }

        String jsonString = new String(decryptBuffer, 0, length);

        try {

            JSONTokener jsonTokener = new JSONTokener(jsonString);
            registry = (JSONObject)jsonTokener.nextValue();
            JSONArray regItemArray = null;
            JSONObject item = null;
            int itemCount = 0;
            int i = 0;

            regItemArray = registry.getJSONArray("items");
            itemCount = regItemArray.length();

            for (i = 0; i < itemCount; i++) {

                item = (JSONObject)regItemArray.get(i);

                registryEntries.put(item.getString(NAME_FIELD), item);
            }

        } catch (Exception e) {

            e.printStackTrace();
        }

        return registry;
    }

    /**
     * Writes the whole registry JSON in three steps. The first step replaces the file, or creates
     * it with no seek. The length and body are then written into the now-existing file at offsets
     * 20 and 24, which matches the layout loadRegistry reads.
     */
    private static void saveRegistry() {

        do {

            try {

                if (registry == null) {

                    (registry = new JSONObject()).put("items", new JSONArray());
                }

                String registryContent = registry.toString();

                String uri = IXULDef.FILE_PREFIX + IXULDef.REGISTRY_FILE_NAME;
                byte[] data = registryContent.getBytes();

                CipherUtil cipherUtil = new CipherUtil();
                byte[] cipherKey = getCipherKey(cipherUtil);

                int dataLength = data.length;

                byte[] bytesToWrite = CUtil.encodeIntLE(4, dataLength);

                int encryptedLength = CipherUtil.getEncryptedSize(dataLength);

                byte[] encryptBuffer = new byte[encryptedLength];

                cipherUtil.encrypt(1, cipherKey, cipherKey.length, 5, data, 0, dataLength, encryptBuffer);

                // Layout: 20-byte digest, 4-byte plain length, encrypted body.
                writeFileBytes(uri, cipherUtil.hash(encryptBuffer), 0, MODE_OVERWRITE, 20);
                writeFileBytes(uri, bytesToWrite, 0, 20, 4);
                writeFileBytes(uri, encryptBuffer, 0, 24, encryptedLength);

            } catch (Exception e) {

                e.printStackTrace();
            }

        } while (false);
    }

    /**
     * Derives the base key from the fully qualified name of HybridFragment, followed by keySalt
     * when it is set. Renaming or moving that class, or changing keySalt, makes the stored
     * registry and encrypted files undecryptable.
     */
    private static final byte[] getCipherKey(CipherUtil cipherUtil) {

        byte[] encryptedKey = null;

        do {

            String seed = HybridFragment.class.getName();

            if (keySalt != null) {

                StringBuilder builder = new StringBuilder();
                builder.append(seed).append(keySalt);

                seed = builder.toString();
            }

            byte[] rawSeed = seed.getBytes();
            encryptedKey = cipherUtil.deriveKey(rawSeed, 0, rawSeed.length);

            return encryptedKey;

        } while (false);
    }

    /**
     * Per-item key. The item's key text bytes (n of them) and the base key (m bytes) are joined
     * into one n+m byte buffer and derived again, so every file gets its own key tied to its
     * registry entry.
     */
    private static final byte[] deriveKeyBytes(CipherUtil cipherUtil, byte[] manifestSignature) {

        byte[] combinedBuffer = null;

        do {

            byte[] signatureKey = null;
            int copyLength = 0;
            int totalLength = 0;

            signatureKey = getCipherKey(cipherUtil);

            totalLength += copyLength = manifestSignature.length;
            totalLength += signatureKey.length;

            combinedBuffer = new byte[totalLength];

            CUtil.copyRange(combinedBuffer, 0, manifestSignature, 0, copyLength);
            CUtil.copyRange(combinedBuffer, copyLength, signatureKey, 0, signatureKey.length);

            return cipherUtil.deriveKey(combinedBuffer, 0, combinedBuffer.length);

        } while (false);
    }

    /**
     * Rewrites each url(...) in CSS text. Opening quotes or spaces after "url(" are skipped, the
     * text up to ')' is found, and trailing quotes or spaces are trimmed. The inner name is
     * replaced with its manifest path, minus the file prefix, when that path is a file URI. Quotes
     * outside the name are kept because copying resumes at the trimmed end, and text with no
     * "url(" is returned as bytes unchanged.
     */
    private static final byte[] rewriteCssUrls(String content) {

        byte[] tmp = null;

        do {

            StringBuffer cssBuffer = new StringBuffer();

            int and = 0;
            int end = 0;
            int ptr = 0;

            if ((ptr = content.indexOf(URL_PREFIX)) > NO_VALUE) {

                do {

                    ptr += URL_PREFIX.length();

                    while (content.charAt(ptr) == '\'' || content.charAt(ptr) == ' ' || content.charAt(ptr) == '"') {

                        ptr++;
                    }

                    if ((and = content.indexOf(')', ptr)) < 0) {

                        break;
                    }

                    while (content.charAt(and - 1) == '\'' || content.charAt(and - 1) == ' ' || content.charAt(and - 1) == '"') {

                        and--;
                    }

                    cssBuffer.append(content.substring(end, ptr));

                    String backupUrl = null;

                    if ((backupUrl = lookupRegistryValue(content.substring(ptr, and), VALUE_FIELD)) != null) {

                        if (backupUrl.startsWith(IXULDef.FILE_PREFIX)) {

                            cssBuffer.append(backupUrl.substring(IXULDef.FILE_PREFIX.length()));

                        } else {

                            cssBuffer.append(content.substring(ptr, and));
                        }
                    } else {

                        cssBuffer.append(content.substring(ptr, and));
                    }

                    end = and;

                } while ((ptr = content.indexOf(URL_PREFIX, end)) > NO_VALUE);

                cssBuffer.append(content.substring(end, content.length()));
                tmp = cssBuffer.toString().getBytes();

            } else {

                tmp = content.getBytes();
            }

        } while (false);

        return tmp;
    }

    /**
     * Applies one download bundle. Special items go to resourceCache, and manifest.json replaces
     * the manifest maps. Every other item is cached, marked checked, recorded in the registry and
     * written to its manifest path: as 4-byte length plus encrypted body, or plainly when the
     * manifest says encrypt "false". The return value ORs MODE_FILE and MODE_ARCHIVE, or is 2 for
     * an empty bundle.
     */
    public static final int processDownloadData(Context context, XDOWNLOAD_DATA downloadData) {

        byte[] buffer = null;

        int resultCode = FLAG_OFF;
        int dataLength = 0;
        int canceledDataCount = FLAG_OFF;

        JSONObject registryItem = null;
        JSONObject manifestItem = null;

        String basePath = downloadData.label;
        String valueToStore = null;
        byte[] dataToStore = downloadData.payload;
        int readOffset = downloadData.size;
        int totalLength = downloadData.total;

        CRC32 crc32 = new CRC32();
        CipherUtil cipherUtil = new CipherUtil();

        // The total must cover at least the 3-byte count and must fit within the payload after the
        // offset. Otherwise nothing is applied and FLAG_OFF is returned.
        if (dataToStore == null || readOffset < 0 || totalLength < 3 || totalLength > dataToStore.length - readOffset) {

            CUtil.log("[ERROR] ================== ProcessDownloadData: invalid data length");
            return FLAG_OFF;
        }

        int dataEnd = readOffset + totalLength;

        int itemCount = CUtil.parseNumber(dataToStore, readOffset, 3);

        // A count of zero means the server sent nothing new. The stored manifest is re-read into
        // memory and 2 is returned, which equals MODE_ARCHIVE.
        if (itemCount == FLAG_OFF) {

            loadAppManifest(readRegistryFile(context, "file:///" + MANIFEST_NAME));
            return FLAG_OFF + 2;
        }

        // Each item: 3-digit name length, name, 10-digit data length, data.
        int datapos = readOffset + 3;

        for (int i = 0; i < itemCount; i++) {

            // Each header is checked against dataEnd before it is read. A short or corrupt item
            // stops the loop, while items already applied stay applied and the registry may still
            // be saved below.
            if (datapos < readOffset || datapos > dataEnd - 3) {

                CUtil.log("[ERROR] ================== ProcessDownloadData: truncated item header");
                break;
            }

            int fileNameLength = CUtil.parseNumber(dataToStore, datapos, 3);

            // The name must leave room for the 10-byte data-length field that follows it.
            if (fileNameLength < 0 || fileNameLength > dataEnd - (datapos + 3) - 10) {

                CUtil.log("[ERROR] ================== ProcessDownloadData: invalid name length");
                break;
            }

            String fileName = new String(dataToStore, datapos + 3, fileNameLength);

            int offset = datapos + 3 + fileNameLength;
            // checkVersionRecursive registered an alias when it requested the item under its "req"
            // name. The data is then stored under the manifest name.
            String alias = (String)aliasMap.get(fileName);

            if (alias != null) {

                fileName = alias;
            }

            int itemLength = CUtil.parseNumber(dataToStore, offset, 10);

            if (itemLength < 0 || itemLength > dataEnd - (offset + 10)) {

                CUtil.log("[ERROR] ================== ProcessDownloadData: invalid data length");
                break;
            }

            buffer = CUtil.transformBytes(dataToStore, offset + 10, itemLength);
            dataLength = itemLength;

            // Any item whose header parses sets MODE_FILE, special items included.
            resultCode |= MODE_FILE;

            if (fileName.equals(DATA_KEY)) {
                try {
                    String jsonData = new String(buffer, 0, itemLength, "utf-8");
                    CUtil.log(DATA_KEY + "3=" + jsonData);
                    resourceCache.put(DATA_KEY, jsonData);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                canceledDataCount = FLAG_ON;
            } else if (fileName.equals(ERROR_KEY)) {
                resultStatus = "ERROR";
                try {
                    String errorData = new String(buffer, 0, itemLength, "utf-8");
                    resourceCache.put(DATA_KEY, errorData);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                canceledDataCount = FLAG_ON;
            } else if (fileName.equals(TEMP_KEY)) {
                resultStatus = TEMP_KEY;
                resourceCache.put(TEMP_KEY, buffer);
                canceledDataCount = FLAG_ON;
            } else {
                // Read before any manifest replacement in this item. manifest.json's path comes
                // from the fixed mapping in lookupRegistryValue.
                valueToStore = lookupRegistryValue(fileName, VALUE_FIELD);

                if (fileName.equals(MANIFEST_NAME)) {
                    loadAppManifest(new String(buffer, 0, itemLength));
                    resultCode |= MODE_ARCHIVE;
                } else {
                    // CSS is rewritten before it is cached, hashed and written, so dataLength now
                    // follows the rewritten bytes rather than itemLength.
                    if (fileName.endsWith(".css")) {
                        buffer = rewriteCssUrls(new String(buffer));
                        dataLength = buffer.length;
                    }
                    resourceCache.put(fileName, buffer);
                    markChecked(fileName);
                }

                registryItem = (JSONObject)registryEntries.get(fileName);
                // A new entry is built from the manifest item. addRegistryEntry returns null for
                // names the manifest lacks, other than manifest.json. Existing entries get the
                // manifest version, or none for manifest.json, whose version updateRegistryEntry
                // computes as a CRC32.
                if (registryItem == null) {
                    registryItem = addRegistryEntry(basePath, fileName, buffer, 0, dataLength);
                } else {
                    manifestItem = (JSONObject)manifestItems.get(fileName);

                    try {

                        String version = null;
                        if (manifestItem != null && !fileName.equals(MANIFEST_NAME)) {
                            version = manifestItem.getString(VERSION_FIELD);
                        }
                        if (manifestItem != null || version == null) {
                            updateRegistryEntry(fileName, buffer, 0, dataLength, version);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }

                // Only items with a manifest path are written to disk. The encrypted form is a
                // 4-byte little-endian plain length at offset 0 and the cipher text from offset 4,
                // which is the layout loadResourceBytes decrypts.
                if (valueToStore != null) {

                    String encrypt = lookupRegistryValue(fileName, ENCRYPT_FIELD);

                    INSTALL_FILE_INFO ifi = new INSTALL_FILE_INFO(valueToStore, buffer, 0, dataLength, i, registryItem);

                    if (encrypt != null && encrypt.equals("false")) {
                        writeFileBytes(ifi.path, ifi.data, ifi.dataOffset, MODE_OVERWRITE, ifi.dataLength);
                    } else {
                        try {
                            byte[] cipherKey = deriveKeyBytes(cipherUtil, ifi.entry.getString(KEY_FIELD).getBytes());
                            byte[] lengthBytes = CUtil.encodeIntLE(4, ifi.dataLength);

                            byte[] encryptBuffer = new byte[CipherUtil.getEncryptedSize(ifi.dataLength)];
                            int encryptedLength = cipherUtil.encrypt(1, cipherKey, cipherKey.length, 5, ifi.data, ifi.dataOffset, ifi.dataLength, encryptBuffer);
                            writeFileBytes(ifi.path, lengthBytes, 0, MODE_OVERWRITE, 4);
                            writeFileBytes(ifi.path, encryptBuffer, 0, 4, encryptedLength);

                            ifi.data = null;
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    ifi.data = null;
                }
            }
            // Advances by the original itemLength, since the next header follows the item's bytes
            // as received, not the rewritten CSS.
            datapos = offset + 10 + itemLength;
        }

        // The registry file is skipped only when the bundle held exactly one item and it was
        // special. A lone DATA_KEY item leaves it untouched, while two items of any kind rewrite
        // it.
        if (canceledDataCount == FLAG_OFF || itemCount != 1) {

            saveRegistry();
        }

        return resultCode;
    }

    /**
     * Sets an entry's version and key. A missing entry is first created in registryEntries. The
     * version is the given one, or for manifest.json the CRC32 of its bytes, which also becomes
     * manifestVersion. The key is deriveKey over the content as text. Returns the derived bytes,
     * or null when creating the entry fails.
     */
    private static final byte[] updateRegistryEntry(String fileName, byte[] buffer, int dataOffset, int dataLength, String version) {

        byte[] encryptBuffer = null;
        String encryptKey = null;

        do {

            JSONObject registryItem = (JSONObject)registryEntries.get(fileName);

            if (registryItem == null) {

                registryItem = new JSONObject();

                try {

                    registryItem.put(NAME_FIELD, fileName);
                    registryEntries.put(fileName, registryItem);

                } catch (Exception e) {

                    e.printStackTrace();
                    break;
                }
            }

            CipherUtil cipherUtil = new CipherUtil();
            encryptBuffer = cipherUtil.deriveKey(buffer, dataOffset, dataLength);

            encryptKey = new String(encryptBuffer);

            do {

                try {

                    if (version != null) {

                        registryItem.put(VERSION_FIELD, version);
                    } else {
                        if (fileName.equals(MANIFEST_NAME)) {

                            CRC32 crc32 = new CRC32();
                            crc32.update(buffer, dataOffset, dataLength);
                            manifestVersion = String.valueOf(crc32.getValue());
                            registryItem.put(VERSION_FIELD, manifestVersion);
                        } else {
                            System.err.println("[ERROR] version is null");
                        }
                    }

                    registryItem.put(KEY_FIELD, encryptKey);
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }
            } while (false);

            return encryptBuffer;

        } while (false);

        return null;

    }

    /**
     * Appends a new registry entry named after the manifest item, holding the manifest version and
     * the hex digest of the content as its key. manifest.json needs no manifest item; its version
     * is the CRC32 of its bytes and it updates manifestVersion. Returns null when the manifest
     * lacks the name, and an empty registry is created on demand.
     */
    private static final JSONObject addRegistryEntry(String basePath, String fileName, byte[] data, int dataOffset, int dataLength) {

        JSONArray registryItems = null;

        do {

            JSONObject registryItem = null;

            try {

                if (registry == null) {

                    (registry = new JSONObject()).put("items", new JSONArray());
                }

                registryItems = (JSONArray)registry.getJSONArray("items");

                if (registryItems == null) {

                    registry.put("items", (registryItems = new JSONArray()));
                }


                JSONObject manifestItem = null;

                if (fileName.equals(MANIFEST_NAME)) {

                    CRC32 crc32 = new CRC32();
                    crc32.update(data, dataOffset, dataLength);
                    manifestVersion = String.valueOf(crc32.getValue());

                    manifestItem = new JSONObject();
                    manifestItem.put(NAME_FIELD, MANIFEST_NAME);
                    manifestItem.put(VERSION_FIELD, manifestVersion);
                } else {

                    manifestItem = (JSONObject)manifestItems.get(fileName);
                    if (manifestItem == null) {
                        LogUtil.logMessage(TAG, "<XYZ> NewRegistryKey } manifestItem == null");
                        break;
                    }

                }

                CipherUtil cipherUtil = new CipherUtil();
                byte[] encryptBuffer = cipherUtil.computeDigest(data, dataOffset, dataLength);
                String encryptKey = CUtil.toHex(encryptBuffer, 0, -1);
                String codeName = manifestItem.getString(NAME_FIELD);

                registryItem = new JSONObject();

                registryItems.put(registryItem);

                registryItem.put(NAME_FIELD, codeName);

                if (fileName.equals(MANIFEST_NAME)) {
                    registryItem.put(VERSION_FIELD, manifestVersion);
                } else {
                    registryItem.put(VERSION_FIELD, manifestItem.get(VERSION_FIELD));
                }
                registryItem.put(KEY_FIELD, encryptKey);
                registryEntries.put(codeName, registryItem);

            } catch (Exception e) {

                e.printStackTrace();

            }

            return registryItem;

        } while (false);

        return null;

    }

    /**
     * Resolves a URI to bytes in a fixed order. It checks resourceCache, then inline data, then
     * the resource prefix (assets or drawables), then file and storage URIs read directly. Next
     * comes a manifest "req" that points at a resource, and last the manifest path, read
     * recursively and then hash-checked or decrypted. When that path cannot be read, embed "1"
     * falls back to an asset and embed "2" to a drawable; otherwise the NOT_FOUND_MARK text is
     * returned as bytes, not null.
     */
    public static final byte[] loadResourceBytes(Context context, String uri) {

        byte[] data = null;

        do {

            String tmp = null;
            String base64Value = null;

            if ((data = (byte[])resourceCache.get(uri)) != null) {

                break;
            }

            if (uri.indexOf(IXULDef.INLINE_PREFIX) == 0) {

                String base64ImageData = uri.substring(IXULDef.INLINE_PREFIX.length());
                // The inline text is returned as bytes, with each backslash-newline pair turned
                // into the two characters backslash and n.
                base64ImageData = CUtil.replace(base64ImageData, new String("\\\n"), new String("\\n"), null);
                data = base64ImageData.getBytes();

                break;
            }

            if (uri.indexOf(IXULDef.RESOURCE_PREFIX) == 0) {

                String codeName = uri.substring(IXULDef.RESOURCE_PREFIX.length());
                data = getDrawableBytes(context, uri.substring(IXULDef.RESOURCE_PREFIX.length()));

                break;
            }

            if (uri.indexOf(IXULDef.FILE_PREFIX) == 0) {

                // File and storage URIs return immediately, so these reads are not stored in
                // resourceCache by this method.
                return readResourceBytes(uri);
            }

            if (uri.indexOf(IXULDef.STORAGE_PREFIX) == 0) {

                return readResourceBytes(uri);
            }

            if ((base64Value = lookupRegistryValue(uri, REQ_FIELD)) != null) {

                if (base64Value.startsWith(IXULDef.RESOURCE_PREFIX)) {

                    data = getDrawableBytes(context, base64Value.substring(IXULDef.RESOURCE_PREFIX.length()));

                    break;
                }
            }

            String key = null;

            String valueToStore = lookupRegistryValue(uri, VALUE_FIELD);
            String encrypt = lookupRegistryValue(uri, ENCRYPT_FIELD);
            String embed = lookupRegistryValue(uri, EMBED_FIELD);

            if (valueToStore == null) {

                break;
            }

            if ((data = loadResourceBytes(context, valueToStore)) != null) {

                // Plain entries are verified rather than decrypted. Without a stored key, the
                // bytes are registered now, cached and marked checked. With a key, a hex hash that
                // does not match turns the result into null.
                if (encrypt != null && encrypt.equals("false")) {

                    if ((key = getEntryString(uri, KEY_FIELD)).equals("")) {

                        addRegistryEntry(CURRENT_DIR, uri, data, 0, data.length);
                        resourceCache.put(uri, data);
                        markChecked(uri);
                        break;
                    }

                    CipherUtil cipherUtil = new CipherUtil();
                    byte[] hash = cipherUtil.hash(data);

                    if (!key.equals(CUtil.toHex(hash, 0, hash.length))) {

                        data = null;
                    }

                    break;
                }

                CipherUtil cipherUtil = new CipherUtil();

                byte[] cipherKey = deriveKeyBytes(cipherUtil, getEntryString(uri, KEY_FIELD).getBytes());

                if (cipherKey != null) {

                    int decryptedLength = CUtil.readIntLE(data, 0, 4);

                    byte[] decryptBuffer = new byte[decryptedLength + 16];

                    // A failed decrypt ends the process. On success the result is trimmed to the
                    // stored plain length.
                    if (cipherUtil.decrypt(1, cipherKey, 5, data, 4, data.length - 4, decryptBuffer) < 0) {

                        CUtil.log("[ERROR] ================== Faile to decrypt resource !!!");
                        System.exit(0);

                        data = null;
                        break;
                    }

                    data = CUtil.transformBytes(decryptBuffer, 0, decryptedLength);
                }

                break;

            } else {

                if (embed != null && embed.equals("1")) {

                    data = getDrawableBytes(context, uri);
                    break;
                }

                if (embed != null && embed.equals("2")) {

                    tmp = ":drawable/" + uri;
                    data = getDrawableBytes(context, tmp);
                    break;
                }

                tmp = String.format("%s : %s", IXULDef.NOT_FOUND_MARK, valueToStore);
                data = tmp.getBytes();
            }

        } while (false);

        return data;
    }

    /**
     * Installs one resource as a single-item bundle, so a bundled manifest takes the same path as
     * a download. A 13-character name with 500 bytes gets the header "001013" + name +
     * "0000000500", and the data follows the header. Returns the resource bytes, or null when none
     * load.
     */
    private static byte[] saveResourceWithHeader(Context context, String uri) {
        byte[] data = null;
        String temp = null;
        do {
            if ((data = loadResourceBytes(context, uri)) == null) {
                break;
            }

            temp = uri.substring(IXULDef.RESOURCE_PREFIX.length());
            temp = String.format("001%03d%s%010d", temp.length(), temp, data.length);
            byte[] buffer3 = new byte[(temp.length() + data.length)];
            System.arraycopy(temp.getBytes(), 0, buffer3, 0, temp.getBytes().length);
            System.arraycopy(data, 0, buffer3, temp.getBytes().length, data.length);

            writeCacheEntry(context, buffer3, 0, buffer3.length);

            return data;
        } while (false);

        return null;
    }

    /**
     * Range reads by URI kind. Resource-prefix URIs read from the class loader, file and storage
     * URIs read a file range, and a manifest name follows its path recursively. A null from that
     * path becomes the NOT_FOUND_MARK bytes.
     */
    private final byte[] readBytesFrom(String uri, int offset, int length) {

        byte[] data = null;

        do {

            if (uri.indexOf(IXULDef.RESOURCE_PREFIX) == 0) {

                data = readClassResource(uri.substring(IXULDef.RESOURCE_PREFIX.length()), offset, length);
                break;
            }

            if (uri.indexOf(IXULDef.FILE_PREFIX) == 0 || uri.indexOf(IXULDef.STORAGE_PREFIX) == 0) {

                data = readResourceRange(uri, offset, length);
                break;
            }

            String tmp = null;

            if ((tmp = lookupRegistryValue(uri, VALUE_FIELD)) != null) {

                if ((data = readBytesFrom(tmp, offset, length)) == null) {

                    data = IXULDef.NOT_FOUND_MARK.getBytes();
                }

                break;
            }

        } while (false);

        return data;
    }

    private final void releaseEntry(String itemCode) {
    }

    /**
     * Deletes the file behind a file or storage URI and ignores other URIs and the delete result.
     * A relative file path "x" becomes "./x", a leading '/' is dropped, and the rest is appended
     * to the FileSystem root.
     */
    public static void deleteDataFile(String strURI) {

        CUtil.log("DeleteDataFile {");
        CUtil.log("[DeleteDataFile] strURI=" + strURI);

        String key = strURI.toString();
        String path = null;

        do {

            if (strURI.startsWith(IXULDef.FILE_PREFIX) != false) {

                path = key.substring(IXULDef.FILE_PREFIX.length());

                if (path.charAt(0) != '/') {

                    path = CURRENT_DIR + "/" + path;
                }

                new java.io.File(FileSystem.rootDirectory + (path.charAt(0) == '/' ? path.substring(1) : path)).delete();

                break;
            }

            if (strURI.startsWith(IXULDef.STORAGE_PREFIX)) {

                path = key.substring(IXULDef.STORAGE_PREFIX.length());

                new java.io.File(FileSystem.rootDirectory + (path.charAt(0) == '/' ? path.substring(1) : path)).delete();

                break;
            }
        } while (false);

        CUtil.log("DeleteDataFile }");
    }

    /**
     * File URIs are checked in volume mode 0, after a relative path gains "./", and storage URIs
     * in mode 1. Any other URI containing ':' counts as absent. A plain name is looked up in the
     * manifest and its path is checked recursively.
     */
    public static final boolean existsResource(String uri) {

        String key = uri.toString();
        String path = null;
        boolean found = false;

        do {

            if (uri.startsWith(IXULDef.FILE_PREFIX)) {

                path = key.substring(IXULDef.FILE_PREFIX.length());

                if (path.charAt(0) != '/') {

                    path = CURRENT_DIR + "/" + path;
                }

                found = fileExists(path, 0);

                break;
            }

            if (uri.startsWith(IXULDef.STORAGE_PREFIX)) {

                path = key.substring(IXULDef.STORAGE_PREFIX.length());
                found = fileExists(path, 1);

                break;
            }

            if (uri.indexOf(':') >= 0) {

                break;
            }

            path = lookupRegistryValue(uri, VALUE_FIELD);

            if (path.length() != 0) {

                found = existsResource(path);
            }

        } while (false);

        return found;
    }

    /**
     * Turns SecurityException and IOException from FileSystem into false.
     */
    public static boolean fileExists(String strPath, int mode) {

        try {

            return FileSystem.fileExists(strPath, mode);

        } catch (final SecurityException e) {

            return false;

        } catch (final IOException e) {

            return false;
        }
    }

    /**
     * mode here is the fileOffset of writeFileAt, either MODE_OVERWRITE or a byte position, and a
     * negative length means the whole array. Relative file paths gain "./", and storage paths use
     * volume mode 1. Other URIs write nothing and return false.
     */
    private static final boolean writeFileBytes(String uri, byte[] data, int dataOffset, int mode, int length) {

        String path = uri.toString();
        String temp = null;
        boolean handled = false;
        int size = (length < 0 ? data.length : length);

        do {

            if (uri.startsWith(IXULDef.FILE_PREFIX)) {

                temp = path.substring(IXULDef.FILE_PREFIX.length());

                if (temp.charAt(0) == '/') {

                    handled = writeFileAt(temp, 0, data, dataOffset, mode, size);
                    break;
                }

                temp = CURRENT_DIR + "/" + temp;
                handled = writeFileAt(temp, 0, data, dataOffset, mode, size);

                break;
            }

            if (uri.startsWith(IXULDef.STORAGE_PREFIX)) {

                temp = path.substring(IXULDef.STORAGE_PREFIX.length());
                handled = writeFileAt(temp, 1, data, dataOffset, mode, size);
                break;
            }

        } while (false);

        return handled;
    }

    /**
     * Refuses the write when free space is below bytesToWrite. A missing file has its parent
     * directories created and is opened in mode 2. An existing file uses mode 3 for
     * MODE_OVERWRITE, mode 2 for -1 and mode 4 otherwise, and any offset of 0 or more is sought
     * first. saveRegistry therefore creates the file with the digest, then writes at 20 and 24 in
     * mode 4.
     */
    public static boolean writeFileAt(String strPath, int mode, byte[] data, int dataOffset, int fileOffset, int bytesToWrite) {

        if (FileSystem.getAvailableSpace() < bytesToWrite) {

            CUtil.log("[ERROR] no disk space!!!");
            return false;
        }

        boolean success = false;
        int openMode = 2;
        int slashIndex = 0;

        try {

            if (FileSystem.fileExists(strPath, mode) == false) {

                int defaultOffset = 0;

                // Derives the parent directory. For "./a/b" the last slash is at 3, giving "./a".
                // For "/a/b" the leading slash is skipped, giving "a". For "/b" the slash is at 0,
                // giving "/".
                if ((slashIndex = strPath.lastIndexOf('/')) != 0) {

                    if (strPath.charAt(0) == '/') {

                        defaultOffset++;
                    }
                }

                if (slashIndex < 0) {

                    slashIndex = strPath.length();
                }

                String tmpPath = (((slashIndex) == 0 ? "/" : strPath.substring(defaultOffset, slashIndex)));

                createDirs(tmpPath, mode);
            } else if (fileOffset == MODE_OVERWRITE) {

                openMode = 3;
            } else if (fileOffset == -1) { } else {

                openMode = 4;
            }

            File file = new File(strPath, openMode, mode);

            if (fileOffset >= 0) {

                file.seek(fileOffset);
            }

            file.write(data, dataOffset, bytesToWrite);
            file.close();

            success = true;

        } catch (Exception e) {

            success = false;
        }

        return success;
    }

    /**
     * Walks the path's cumulative prefixes ("a", then "a/b") and probes each one that does not yet
     * exist through FileSystem.probeFile. The first SecurityException or IOException stops the
     * walk without reporting it.
     */
    public static final void createDirs(String path, int mode) {

        do {

            String[] tokens = CUtil.splitByByte(new String(path), (byte)'/');

            StringBuffer buffer = new StringBuffer();
            String segment = null;

            int tokenCount = tokens.length;

            try {

                for (int i = 0; i < tokenCount; i++) {

                    if (i > 0) {

                        buffer.append('/');
                    }

                    buffer.append(tokens[i]);
                    segment = buffer.toString();

                    if (buffer.length() > 0) {

                        if (!FileSystem.fileExists(segment, mode)) {

                            FileSystem.probeFile(segment, mode);
                        }
                    }
                }

            } catch (SecurityException se) {

                break;

            } catch (IOException ioex) {

                break;
            }

        } while (false);
    }

    /**
     * Whole-file read. File URIs use volume mode 0, with "./" added to relative paths, and storage
     * URIs use mode 1. Other URIs give null.
     */
    private static final byte[] readResourceBytes(String uri) {

        String key = uri.toString();
        String temp = null;
        byte[] data = null;

        do {

            if (uri.startsWith(IXULDef.FILE_PREFIX)) {

                temp = key.substring(IXULDef.FILE_PREFIX.length());

                if (temp.charAt(0) != '/') {

                    temp = CURRENT_DIR + "/" + temp;
                }

                data = readFileBytesSimple(temp);

                break;
            }

            if (uri.startsWith(IXULDef.STORAGE_PREFIX)) {

                temp = key.substring(IXULDef.STORAGE_PREFIX.length());
                data = readFileBytes(temp, 1);

                break;
            }

        } while (false);

        return data;
    }

    /**
     * Returns null when the file is missing or an I/O or security error occurs. Otherwise it reads
     * getSize() bytes with a single read call.
     */
    public static final byte[] readFileBytes(String strPath, int mode) {

        byte[] data = null;

        try {

            if (FileSystem.fileExists(strPath, mode) == false) {

                return null;
            }

            File file = new File(strPath, 1, mode);

            int size = file.getSize();

            data = new byte[size];
            file.read(data, 0, size);

            file.close();

        } catch (final SecurityException e) {

            return null;

        } catch (final IOException e) {

            return null;
        }

        return data;
    }

    private final byte[] readFileRange(String uri, int offset, int length) {

        return readFileSegment(uri, 0, offset, length);
    }

    private static final byte[] readFileBytesSimple(String uri) {

        return readFileBytes(uri, 0);
    }

    private final byte[] readResourceRange(String uri, int offset, int length) {

        String key = uri.toString();
        String temp = null;
        byte[] data = null;

        do {

            if (uri.startsWith(IXULDef.FILE_PREFIX)) {

                temp = key.substring(IXULDef.FILE_PREFIX.length());
                if (temp.charAt(0) != '/') {
                    temp = CURRENT_DIR + "/" + temp;
                }
                data = readFileRange(temp, offset, length);
                break;
            }

            if (uri.startsWith(IXULDef.STORAGE_PREFIX)) {
                temp = key.substring(IXULDef.STORAGE_PREFIX.length());
                data = readFileSegment(temp, 1, offset, length);
                break;
            }

        } while (false);

        return data;
    }

    private final byte[] readFileSegment(String strPath, int mode, int offset, int length) {

        return null;
    }

    /**
     * Loads bundled bytes. The name is cut at its first ".png" for both sources. A name starting
     * with ":drawable/" is resolved as a resource by prepending the package name, giving
     * "pkg:drawable/name". Any other name is opened from assets with a leading "./" removed.
     * Returns null when nothing is found, and reads as many bytes as available() reports.
     */
    private static final byte[] getDrawableBytes(Context context, String uri) {

        String resourceName = uri;
        byte[] data = null;
        int n = 0;
        int indexPngString = 0;

        InputStream in = null;

        try {

            if ((indexPngString = uri.indexOf(".png")) != -1) {
                resourceName = uri.substring(0, indexPngString);
            }

            if (resourceName.startsWith(":drawable/")) {
                Resources resource = context.getResources();
                int id = resource.getIdentifier(context.getPackageName() + resourceName, null, null);
                if (id != 0) {
                    in = resource.openRawResource(id);
                }

            } else {

                AssetManager mgr = context.getAssets();

                try {

                    in = mgr.open(resourceName.startsWith("./") ? resourceName.substring(2) : resourceName);

                } catch (IOException e) {

                    e.printStackTrace();
                    in = null;
                }
            }

            if (in == null) {

                return null;
            }


            try {

                n = in.available();
                data = new byte[n];

                in.read(data, 0, n);
                in.close();

                in = null;

            } catch (IOException e) { }

            return data;

        } finally {

            if (data != null) {

                if (in != null) {

                    try {

                        in.close();

                    } catch (IOException e) { }
                }
            }

            if (in != null) {

                try {

                    in.close();

                } catch (IOException e) {

                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Reads length bytes after skipping offset from a class-loader resource. A read error returns
     * the zero-filled buffer, and a missing resource returns null.
     */
    private final byte[] readClassResource(String uri, int offset, int length) {

        do {

            InputStream in = this.getClass().getResourceAsStream(uri.toString());

            if (in == null) {

                break;
            }

            byte[] data = null;

            try {

                data = new byte[length];

                if (offset > 0) {

                    in.skip(offset);
                }

                in.read(data, 0, length);
                in.close();
                in = null;

            } catch(final IOException e) {

            } finally {

                if (in != null) {

                    try {

                        in.close();

                    } catch (final IOException e) { }

                }
            }
            return data;

        } while (false);

        return null;
    }

    /**
     * Returns a registry entry's field. When the entry is missing, or the field is absent and the
     * exception is logged, it falls back to CommonDef.DEFAULT_VALUE.
     */
    private static final String getEntryString(String uri, String key) {

        JSONObject item = (JSONObject)registryEntries.get(uri);
        String result = CommonDef.DEFAULT_VALUE;

        if (item == null) {

            return result;
        }

        try {

            result = item.getString(key);

        } catch (JSONException e) {

            e.printStackTrace();
        }

        return result;
    }

    /**
     * The "checked" flag lives only on the in-memory manifest item. It is never saved and is lost
     * whenever loadAppManifest rebuilds manifestItems.
     */
    private static final boolean isChecked(String uri) {

        do {

            JSONObject item = null;

            if ((item = (JSONObject)manifestItems.get(uri)) == null) {
                break;
            }

            boolean result = false;

            try {

                result = item.getBoolean(CHECKED_FIELD);

            } catch (Exception e) {

                result = false;
            }

            return result;

        } while (false);

        return false;
    }

    private static final void markChecked(String uri) {

        do {

            JSONObject item = null;

            if ((item = (JSONObject)manifestItems.get(uri)) == null) {

                break;
            }

            try {

                item.put(CHECKED_FIELD, true);

            } catch (Exception e) {

            }

        } while (false);

        return;
    }

    /**
     * Returns true when uri and all its dependencies are current. Every stale name is appended to
     * keys as the list still to download.
     */
    public static boolean checkVersion(Context context, String uri, Vector keys) {

        return checkVersionRecursive(context, uri, keys, true);
    }

    /**
     * Decides whether one item is current. DATA_KEY is current only when the activity's back flag
     * is set, so context must be a CommonActivity. An item already checked, or with no manifest
     * version, is current. An unregistered item counts only when its type is "N", or when its
     * bundled copy's CRC32 equals the manifest version. A registered item needs a matching
     * version, and its file must exist and load.
     */
    private static final boolean checkVersionRecursive(Context context, String uri, Vector keys, boolean checkDependencies) {

        boolean result = false;

        String name = uri;

        if (uri.equals(DATA_KEY)) {

            if (((CommonActivity)context).isBackFlag()) {
                result = true;
            }

        } else if (isChecked(uri)) {

            result = true;

        } else {

            String itemVersion = null;

            if ((itemVersion = lookupRegistryValue(uri, VERSION_FIELD)) == null) {

                result = true;

            } else {

                JSONObject item = (JSONObject)registryEntries.get(uri);

                if (item == null) {

                    String type = null;

                    if ((type = lookupRegistryValue(uri, TYPE_FIELD)) != null && type.equals("N")) {

                        result = true;

                    } else {

                        String embed = lookupRegistryValue(uri, EMBED_FIELD);

                        if (embed != null) {

                            if (embed.equals("2")) {

                                StringBuilder stringBuilder = new StringBuilder();
                                stringBuilder.append(":drawable/").append(uri);

                                name = stringBuilder.toString();
                            }
                            // The bundled copy is hashed and compared with the manifest version.
                            // On a match it is registered, cached and marked checked, so the item
                            // needs no download.
                            byte[] imageBytes = getDrawableBytes(context, name);
                            CRC32 crc32 = new CRC32();

                            if (imageBytes != null) {

                                crc32.update(imageBytes, 0, imageBytes.length);
                            }

                            long crcValue = crc32.getValue();
                            String crcString = String.valueOf(crcValue);

                            if (itemVersion.equals(crcString)) {

                                addRegistryEntry(CURRENT_DIR, uri, imageBytes, 0, imageBytes.length);
                                resourceCache.put(uri, imageBytes);
                                markChecked(uri);
                                result = true;
                            }
                        }
                    }

                } else {

                    result = true;

                    String registryVersion = "";

                    try {

                        if (item.has(VERSION_FIELD)) {

                            registryVersion = item.getString(VERSION_FIELD);

                        }

                    } catch (JSONException e) {

                        LogUtil.logException(TAG, "version not exist " + item, e);
                    }

                    // A missing stored version reads as "", so it never matches a manifest
                    // version.
                    if (!itemVersion.equals(registryVersion)) {

                        result = false;

                    } else {

                        String valueToCheck = lookupRegistryValue(uri, VALUE_FIELD);

                        if (valueToCheck.indexOf(IXULDef.FILE_PREFIX) > NO_VALUE || valueToCheck.indexOf(IXULDef.STORAGE_PREFIX) > NO_VALUE) {

                            if (existsResource(valueToCheck) == false) {

                                CUtil.log("[ERROR] ================== CheckVersion: (" + valueToCheck + ") File does not exist");
                                result = false;
                            }

                            // Loading also decrypts and verifies the file. Content that loads is
                            // cached under its path, which lets later page reads hit the cache.
                            byte[] content = loadResourceBytes(context, valueToCheck);

                            if (content != null) {

                                resourceCache.put(valueToCheck, content);
                                markChecked(uri);

                            } else {

                                result = false;
                            }
                        }
                    }
                }
            }
        }

        // A false flag forces the item to be treated as stale, so it and every dependency are
        // queued. The public entry always passes true.
        if (!checkDependencies) {

            result = checkDependencies;
        }

        // Stale items not yet queued are added. An item with "req" is queued under that name, and
        // aliasMap records the way back. For example, item "a" with req "b" adds "b" to keys and
        // maps b to a for processDownloadData.
        if (result == false && keys.contains(uri) == false) {

            JSONObject item = null;
            String requestedName = null;
            boolean found = false;

            item = (JSONObject)manifestItems.get(uri);

            if (item != null) {

                try {

                    if (item.has(REQ_FIELD)) {

                        requestedName = (String)item.get(REQ_FIELD);

                    }

                } catch (JSONException e) {

                    requestedName = null;
                    e.printStackTrace();
                }

                if (requestedName != null) {

                    aliasMap.put(requestedName, uri);
                    keys.addElement(requestedName);

                    found = true;
                }
            }
            if (found == false) {

                keys.addElement(uri);
            }
        }

        String dependencyList = null;

        // "depends" is a comma-separated list. Each name is checked recursively with the same
        // keys, so any stale dependency makes this item report false, and an exception in one
        // dependency is logged and skipped.
        if ((dependencyList = lookupRegistryValue(uri, DEPENDS_FIELD)) == null) {

            return result;
        }

        String[] dependencies = CUtil.splitByByte(dependencyList, (byte)',');

        for (int i = 0; i < dependencies.length; i++) {

            try {

                if (checkVersionRecursive(context, dependencies[i], keys, checkDependencies) == false) {

                    result = false;
                }

            } catch (Exception e) {

                e.printStackTrace();
            }
        }

        return result;
    }

    /**
     * Returns true for resource-prefix URIs. An unregistered URI is registered and the registry
     * saved, then true is returned. Otherwise the content's hex hash must equal the stored key,
     * and the content must not start with NOT_FOUND_MARK.
     */
    private final boolean isUpToDate(String uri, String content) {

        do {

            String hash = null;
            byte[] digest = null;
            JSONObject item = null;

            if (uri.startsWith(IXULDef.RESOURCE_PREFIX)) {

                return true;
            }

            if ((item = (JSONObject)registryEntries.get(uri)) == null) {

                addRegistryEntry(CURRENT_DIR, uri, content.getBytes(), 0, content.length());
                saveRegistry();

                return true;
            }

            try {

                hash = item.getString(KEY_FIELD);

            } catch(JSONException e) {

                hash = null;
                e.printStackTrace();
            }

            digest = new CipherUtil().hash(content.getBytes());

            if (hash != null && hash.equals(CUtil.toHex(digest, 0, digest.length)) == true) {

                if (content.regionMatches(0, IXULDef.NOT_FOUND_MARK, 0, IXULDef.NOT_FOUND_MARK.length()) == false) {

                    return true;
                }
            }

        } while (false);

        return false;
    }

    /**
     * Splits strOut by the regular expression strSeparator and logs each part between start and
     * end markers.
     */
    public static final void logSplitLines(String strTag, String strSeparator, String strOut) {
        String[] strArray = strOut.split(strSeparator);

        CUtil.log(strTag + " ================================= {");

        int len = strArray.length;
        for (int i = 0; i < len; i++)
            CUtil.log(strArray[i]);

        CUtil.log(strTag + " ================================= }");
        CUtil.log("");
    }

    /**
     * Derives a key from the package name followed by keyPrefix.
     */
    private final byte[] buildPackageKey(CipherUtil cipherUtil, String keyPrefix, Context context) {

        byte[] key = null;

        do {

            byte[] packageBytes = null;
            String tmp = context.getPackageName();
            StringBuilder sb = new StringBuilder();
            sb.append(tmp).append(keyPrefix);
            tmp = sb.toString();
            packageBytes = tmp.getBytes();
            key = cipherUtil.deriveKey(packageBytes, 0, packageBytes.length);

            return key;

        } while (false);

    }

    /**
     * Nine-patch images become a NinePatchDrawable with anti-aliasing, dithering and filtering
     * off. Other images become a BitmapDrawable. Bytes that do not decode, such as the not-found
     * text, make decodeByteArray return null, and the resulting exception is caught so the result
     * is null.
     */
    public static Drawable loadDrawable(Context context, String url) {

        Drawable result = null;

        byte[] imageBytes = loadResourceBytes(context, url);

        if (imageBytes != null) {

            try {

                Bitmap bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length, null);

                byte[] chunk = bitmap.getNinePatchChunk();
                if (chunk != null) {

                    NinePatch np = new NinePatch(bitmap, chunk, null);
                    NinePatchDrawable npd = new NinePatchDrawable(context.getResources(), np);
                    npd.getPaint().setAntiAlias(false);
                    npd.getPaint().setDither(false);
                    npd.getPaint().setFilterBitmap(false);
                    result = npd;

                } else
                    result = new BitmapDrawable(context.getResources(), bitmap);

            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        return result;
    }

    /**
     * Null when there are no bytes or they cannot be decoded.
     */
    public static Bitmap loadBitmap(Context context, String url) {

        Bitmap result = null;

        byte[] imageBytes = loadResourceBytes(context, url);
        if (imageBytes != null) {
            result = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length, null);
        }

        return result;
    }

    /**
     * Sizes the buffer from available() and fills it with one read. Errors are logged and leave
     * the buffer partly or fully zero.
     */
    public final byte[] readRawResource(int id, Context context) {

        byte[] buffer = null;

        InputStream is = context.getResources().openRawResource(id);

        int size = 0;

        try {
            size = is.available();
        } catch (IOException e) {
            e.printStackTrace();
        }

        buffer = new byte[size];

        try {
            is.read(buffer);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return buffer;
    }

    /**
     * Reads the stored CRC of the classes.dex entry from the installed package file into apkCrc.
     * If the entry is missing, the exception is logged and apkCrc keeps its previous value.
     */
    public void computeApkCrc(Context context) {

        JarFile jarFile = null;

        try {

            jarFile = new JarFile(context.getPackageCodePath());

            ZipEntry classesDex = jarFile.getJarEntry("classes.dex");

            apkCrc = classesDex.getCrc();

        } catch (Exception e) {
            e.printStackTrace();

        } finally {
            if (jarFile != null)
                try {
                    jarFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
        }
    }

    /**
     * Groups one pending file write. It holds the target URI, the slice of bytes to write, the
     * bundle index and the registry entry whose key produces the file's cipher key.
     */
    public static class INSTALL_FILE_INFO {

        public String path;
        public byte[] data;
        public int dataOffset;
        public int dataLength;
        public int index;
        public JSONObject entry;

        public INSTALL_FILE_INFO(String p, byte[] d, int o, int n, int i, JSONObject e) {
            path = p;
            data = d;
            dataOffset = o;
            dataLength = n;
            index = i;
            entry = e;
        }
    }
}
