package com.solnoren.kbbank.base.navigation;
import android.os.Bundle;

import com.solnoren.kbbank.base.activity.CommonActivity;
import com.solnoren.kbbank.base.application.CommonApplication;
import com.solnoren.kbbank.base.network.NetworkHandler;
import com.solnoren.kbbank.base.util.LogUtil;
import com.solnoren.kbbank.base.util.caching.CUtil;
import com.solnoren.kbbank.base.util.caching.CachingUtil;
import com.solnoren.kbbank.base.util.caching.IXULDef;
import java.lang.reflect.Method;
import java.net.URLDecoder;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringDecoder;

public final class NavigationController implements NetworkHandler<byte[]> {

    public static final String logTag;
    public String currentPageId;
    public Class<? extends CommonActivity> targetActivityClass;
    public String pendingUrl;
    public String packetId;
    public String cacheKey;
    public Bundle extras;
    public CommonActivity activity;
    public JSONObject jsonCache = null;

    /**
     * url 을 정리하고 페이지 키를 뽑아 필요하면 캐시된 json 에서 실제 url 로 바꾼 뒤 처리한다.
     * @return 특정 url 이면 false, 그 외에는 true
     */
    public boolean handleUrl(CommonActivity activity, String url) {
        try {
            url = CUtil.replace(url, StringDecoder.decryptBytesShifted(-1342481684, new byte[0], 394911084),
                    StringDecoder.decryptBytesScrambled(-1177672594, new byte[0], 2065421457, -278381191),
                    null);
            url = CUtil.replace(url, StringDecoder.decryptBytesHashed(135308989, 1178559897, new byte[0]),
                    StringDecoder.decryptBytesFolded(-564531453, 941114279, 1765906670, new byte[0]),
                    null);

            String marker = StringDecoder.decryptBytesHashed(-2001037129, -403915335, new byte[0]);
            String pageKey = StringDecoder.decryptBytesTwisted(923981676, 413712742, new byte[0], 801233639, -285758722);
            String resultStatus = CachingUtil.resultStatus;

            // 리플렉션으로 String 메서드를 찾아 호출한다.
            Class urlClass = url.getClass();
            String matchName = StringDecoder.decryptBytesPadded(-171407525, -683976512, 65460821, -1485534974, new byte[0]);
            Class[] matchTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(-1482888283, -1225788920, -854431386, -1584897038,
                    new byte[0])) > 0 ? 1 : 0];
            matchTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[0], 51581557, -875409062)) > 1 ? 1 : 0] = String.class;
            Method matchMethod = urlClass.getMethod(matchName, matchTypes);
            Object[] matchArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesPadded(-1482888283, -1225788920, -854431386, -1584897038,
                    new byte[0])) > 0 ? 1 : 0];
            matchArgs[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[0], 51581557, -875409062)) > 1 ? 1 : 0] = marker;
            if ((Boolean) matchMethod.invoke(url, matchArgs)) {
                int markerLength = (Integer) marker.getClass()
                        .getMethod(StringDecoder.decryptBytesRotated(new byte[0], -1023954167, -1230141732),
                        new Class[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[0], 51581557, -875409062))
                        > 1 ? 1 : 0])
                        .invoke(marker,
                        new Object[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[0], 51581557, -875409062))
                        > 1 ? 1 : 0]);
                Class cutClass = url.getClass();
                String cutName = StringDecoder.decryptBytesMasked(new byte[0], 1368423406, 2124482642, 1532841817);
                Class[] cutTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(-1482888283, -1225788920, -854431386, -1584897038,
                        new byte[0])) > 0 ? 1 : 0];
                cutTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[0], 51581557, -875409062)) > 1 ? 1 : 0] = int.class;
                Method cutMethod = cutClass.getMethod(cutName, cutTypes);
                Object[] cutArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesPadded(-1482888283, -1225788920, -854431386, -1584897038,
                        new byte[0])) > 0 ? 1 : 0];
                cutArgs[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[0], 51581557, -875409062)) > 1 ? 1 : 0] = markerLength;
                pageKey = (String) cutMethod.invoke(url, cutArgs);
            } else {
                String altMarker = StringDecoder.decryptBytesPadded(253184290, 1041166578, 1493244872, 1382174713, new byte[0]);
                if ((Boolean) url.getClass()
                        .getMethod(StringDecoder.decryptBytesPadded(-171407525, -683976512, 65460821, -1485534974,
                        new byte[0]), String.class).invoke(url, altMarker)) {
                    int start = (Integer) altMarker.getClass()
                            .getMethod(StringDecoder.decryptBytesRotated(new byte[0], -1023954167, -1230141732))
                            .invoke(altMarker);
                    int end = (Integer) url.getClass()
                            .getMethod(StringDecoder.decryptBytesPadded(662231349, -1013555870, -1882258492, 214515911,
                            new byte[0]), int.class).invoke(url, 44);
                    pageKey = (String) url.getClass()
                            .getMethod(StringDecoder.decryptBytesMasked(new byte[0], 1368423406,
                            2124482642, 1532841817), int.class, int.class).invoke(url, start, end);
                }
            }

            String defaultKey = StringDecoder.decryptBytesTwisted(923981676, 413712742, new byte[0], 801233639, -285758722);
            if (!(Boolean) pageKey.getClass()
                    .getMethod(StringDecoder.decryptBytesLayered(-148739950, 2061268696, new byte[0], 452320523),
                    Object.class).invoke(pageKey, defaultKey)) {
                jsonCache = null;
                if ((Boolean) resultStatus.getClass()
                        .getMethod(StringDecoder.decryptBytesPadded(-171407525, -683976512, 65460821, -1485534974,
                        new byte[0]), String.class).invoke(resultStatus, pageKey)) {
                    pageKey = StringDecoder.decryptBytesBlended(new byte[0], -2139094772, 1761124816, 414265132, 502117645);
                } else if (jsonCache == null) {
                    byte[] resourceBytes = CachingUtil.loadResourceBytes(activity,
                            StringDecoder.decryptBytesMasked(new byte[0], -425019440, 1490519607, 965945722));
                    if (resourceBytes != null) {
                        String resourceString = new String(resourceBytes);
                        String noDataMarker = IXULDef.noDataMarker;
                        if (!(Boolean) resourceString.getClass()
                                .getMethod(StringDecoder.decryptBytesPadded(-171407525, -683976512, 65460821, -1485534974,
                                new byte[0]), String.class).invoke(resourceString, noDataMarker)) {
                            try {
                                jsonCache = new JSONObject(resourceString);
                            } catch (Exception e) {
                                pageKey = null;
                            }
                        } else {
                            pageKey = null;
                        }
                    } else {
                        pageKey = null;
                    }
                    if (pageKey != null) {
                        try {
                            url = jsonCache.getString(pageKey);
                        } catch (Exception exception) {
                            LogUtil.logException(logTag, StringDecoder.decryptBytesBalanced(-146532401, 1686236914, -980895157, new byte[0], 1948261834), exception);
                        }
                    }
                }
            }

            LogUtil.logFormatted(logTag, StringDecoder.decryptBytesBlended(new byte[0], -2030465244, -1350787402, 902214836, 1133058485), url, pageKey);

            String navigateToken = StringDecoder.decryptBytesRotated(new byte[0], -1621281482, -1159756483);
            if ((Boolean) url.getClass()
                    .getMethod(StringDecoder.decryptBytesPadded(-171407525, -683976512, 65460821, -1485534974,
                    new byte[0]), String.class).invoke(url, navigateToken)) {
                navigateTo(activity, url, null);
                return true;
            }
            String passToken = StringDecoder.decryptBytesRotated(new byte[0], 1795088500, 90461482);
            if (!(Boolean) url.getClass()
                    .getMethod(StringDecoder.decryptBytesLayered(-148739950, 2061268696, new byte[0], 452320523),
                    Object.class).invoke(url, passToken)) {
                String rejectToken = StringDecoder.decryptBytesBlended(new byte[0], -2139094772, 1761124816, 414265132, 502117645);
                if ((Boolean) url.getClass()
                        .getMethod(StringDecoder.decryptBytesLayered(-148739950, 2061268696, new byte[0], 452320523),
                        Object.class).invoke(url, rejectToken)) {
                    return false;
                }
                String otherToken = StringDecoder.decryptBytesShifted(-1041105357, new byte[0], -199945776);
                if (!(Boolean) url.getClass()
                        .getMethod(StringDecoder.decryptBytesLayered(-148739950, 2061268696, new byte[0], 452320523),
                        Object.class).invoke(url, otherToken)) {
                    String lastToken = StringDecoder.decryptBytesChained(120411841, new byte[0], -2145785673, -906228765,
                            -1598529634);
                    ((Boolean) url.getClass()
                            .getMethod(StringDecoder.decryptBytesLayered(-148739950, 2061268696, new byte[0], 452320523),
                            Object.class).invoke(url, lastToken)).booleanValue();
                }
            }
            return true;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * url 항목에 따라서 액티비티 전환한다.
     * @param extra Bundle 에 넣어서 전달하고자 하는 Extra 정보
     */
    public void navigateTo(CommonActivity current_activity, String url, Bundle extra) {
        try {
            try {
                LogUtil.logInfo(StringDecoder.decryptBytesTwisted(1709979193, -961815241, new byte[0],
                        -1852898121, 726022926)
                        + URLDecoder.decode(url, StringDecoder.decryptBytesShifted(-1369754167, new byte[0], -1117055613)));
            } catch (Exception e) {

            }
            // 로그 문자열을 리플렉션으로 StringBuilder 에 이어 붙인다.
            StringBuilder builder = new StringBuilder();
            String header = StringDecoder.decryptBytesBalanced(-787747786, 576162004, -110867842,
                    new byte[0],
                    -466581117);
            Class builderClass = builder.getClass();
            String appendName = StringDecoder.decryptBytesRotated(new byte[0], 187201754, 312234077);
            Class[] appendTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(-1482888283, -1225788920, -854431386, -1584897038,
                    new byte[0])) > 0 ? 1 : 0];
            appendTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[0], 51581557, -875409062)) > 1 ? 1 : 0] = String.class;
            Method appendMethod = builderClass.getMethod(appendName, appendTypes);
            Object[] appendArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesPadded(-1482888283, -1225788920, -854431386, -1584897038,
                    new byte[0])) > 0 ? 1 : 0];
            appendArgs[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[0], 51581557, -875409062)) > 1 ? 1 : 0] = header;
            StringBuilder withHeader = (StringBuilder) appendMethod.invoke(builder, appendArgs);
            Class headerClass = withHeader.getClass();
            String appendUrlName = StringDecoder.decryptBytesRotated(new byte[0], 187201754, 312234077);
            Class[] appendUrlTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(-1482888283, -1225788920, -854431386, -1584897038,
                    new byte[0])) > 0 ? 1 : 0];
            appendUrlTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[0], 51581557, -875409062)) > 1 ? 1 : 0] = String.class;
            Method appendUrlMethod = headerClass.getMethod(appendUrlName, appendUrlTypes);
            Object[] appendUrlArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesPadded(-1482888283, -1225788920, -854431386, -1584897038,
                    new byte[0])) > 0 ? 1 : 0];
            appendUrlArgs[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[0], 51581557, -875409062)) > 1 ? 1 : 0] = url;
            StringBuilder withUrl = (StringBuilder) appendUrlMethod.invoke(withHeader, appendUrlArgs);
            String trailer = StringDecoder.decryptBytesTwisted(-1499953006, -1039828852, new byte[0], -537762467, -251293641);
            Class urlClass = withUrl.getClass();
            String appendTrailerName = StringDecoder.decryptBytesRotated(new byte[0], 187201754, 312234077);
            Class[] appendTrailerTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(-1482888283, -1225788920, -854431386, -1584897038,
                    new byte[0])) > 0 ? 1 : 0];
            appendTrailerTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[0], 51581557, -875409062)) > 1 ? 1 : 0] = String.class;
            StringBuilder withTrailer = (StringBuilder) urlClass.getMethod(appendTrailerName, appendTrailerTypes).invoke(withUrl, trailer);
            LogUtil.logTagged(logTag,
                    (String) withTrailer.getClass()
                    .getMethod(StringDecoder.decryptBytesTwisted(-161637490, 1719842600, new byte[0],
                    1875646467, 2142354919)).invoke(withTrailer));
            if (current_activity.checkLockSendNetwork(url)) {
                return;
            }
            this.activity = current_activity;

            this.extras = extra;
            this.currentPageId = url;

            openPage(currentPageId, ((CommonApplication)current_activity.getApplicationContext()).getLoginState());
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * url 의 파라미터를 풀어 이동할 경로를 돌려준다.
     * # 뒤 부분은 CachingUtil.urlFragment 에 따로 보관한다.
     */
    public String resolveRoute(String url) {
        try {
            String routePath = StringDecoder.decryptBytesBlended(new byte[0], -1301408864, 252057541, -1941124873, -228859176);
            CachingUtil.urlFragment = StringDecoder.decryptBytesBlended(new byte[0], -1301408864, 252057541, -1941124873, -228859176);

            if (url != null && (Integer) url.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[0], -1023954167, -1230141732), new Class[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[0], 51581557, -875409062)) > 1 ? 1 : 0])
                    .invoke(url, new Object[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[0], 51581557, -875409062)) > 1 ? 1 : 0]) != 0) {
                try {
                    int hashIndex = url.indexOf('#');
                    String url2 = url;
                    if (hashIndex >= 0) {
                        CachingUtil.urlFragment = url.substring(hashIndex);
                        url2 = url.substring(Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[0], 51581557, -875409062)) > 1 ? 1 : 0, hashIndex);
                    }
                    url = CachingUtil.parseParams(url2).getString(StringDecoder.decryptBytesLayered(-412066351, -1742742426, new byte[0], -2113543238));
                    Bundle bundle = CachingUtil.parseParams(new JSONObject(url).getString(StringDecoder.decryptBytesPadded(1608852469, 967979815, 497668439, 693697187, new byte[0])));
                    String pageName = bundle.getString(StringDecoder.decryptBytesHashed(507933109, -332813150, new byte[0]));
                    this.packetId = bundle.getString(StringDecoder.decryptBytesHashed(1334035197, -364531303, new byte[0]));
                    this.activity.getCApplication().setPacketId(this.packetId);
                    if (pageName != null) {
                        this.pendingUrl = resolveBundleValue(bundle);
                        routePath = StringDecoder.decryptBytesScrambled(-1645142467, new byte[0], 991859788, -1896271047) + pageName;
                    } else {
                        routePath = resolveBundleValue(bundle);
                        this.pendingUrl = routePath;
                    }
                } catch (JSONException jsonException) {
                    jsonException.getClass().getMethod(StringDecoder.decryptBytesScrambled(-439699739, new byte[0], -1242999099, -935239892), new Class[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[0], 51581557, -875409062)) > 1 ? 1 : 0])
                            .invoke(jsonException, new Object[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[0], 51581557, -875409062)) > 1 ? 1 : 0]);
                }
                return routePath;
            }
            return routePath;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }


    public void launchScreen() {
        LogUtil.logTagged(logTag, StringDecoder.decryptBytesTwisted(1708690816, -1336921480, new byte[0], 2026847836, -1573214212));
        CachingUtil.ensureRegistryLoaded(this.activity);
        LogUtil.logTagged(logTag, StringDecoder.decryptBytesLayered(-1227839888, -1019353970, new byte[0], 1944952042));
        String[] manifest = CachingUtil.buildManifestRequest(this.activity);
        String endpoint = StringDecoder.decryptBytesBlended(new byte[0], -1301408864, 252057541, -1941124873, -228859176);
        String fallback = StringDecoder.decryptBytesBlended(new byte[0], -1301408864, 252057541, -1941124873, -228859176);
        if (manifest != null) {
            if (manifest.length >= (Integer.parseInt(StringDecoder.decryptBytesPadded(-1482888283, -1225788920, -854431386, -1584897038, new byte[0])) > 0 ? 1 : 0)) {
                endpoint = manifest[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[0], 51581557, -875409062)) > 1 ? 1 : 0];
            }
            String currentId = fallback;
            if (manifest.length >= (Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[0], 15354835, -1357066077)) > 1 ? 2 : 1)) {
                currentId = manifest[Integer.parseInt(StringDecoder.decryptBytesPadded(-1482888283, -1225788920, -854431386, -1584897038, new byte[0])) > 0 ? 1 : 0];
                fallback = currentId;
            }
        }
        LogUtil.logTagged(logTag, StringDecoder.decryptBytesFolded(-2135840949, -619428778, 1217344701, new byte[0]));
        sendRequest(this.activity, this.targetActivityClass, StringDecoder.decryptBytesBalanced(426846682, 1132949371, -1197441333, new byte[0], 67018916), this.cacheKey, endpoint, fallback);
    }

    // 리플렉션 호출의 checked 예외를 감싸지 않고 그대로 던진다.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
