package com.solnoren.kbbank.base.navigation;

import android.content.ComponentName;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Message;
import android.webkit.CookieManager;

import com.solnoren.kbbank.base.activity.CommonActivity;
import com.solnoren.kbbank.base.application.CommonApplication;
import com.solnoren.kbbank.base.network.HttpCore;
import com.solnoren.kbbank.base.network.NetworkHandler;
import com.solnoren.kbbank.base.parser.ResponseAAPlusErrorException;
import com.solnoren.kbbank.base.parser.ResponseParsingException;
import com.solnoren.kbbank.base.util.LogUtil;
import com.solnoren.kbbank.base.util.caching.CUtil;
import com.solnoren.kbbank.base.util.caching.CachingUtil;
import com.solnoren.kbbank.base.util.caching.FileUtil;
import com.solnoren.kbbank.common.constant.Conf;
import com.solnoren.kbbank.common.constant.Define;
import com.solnoren.starpush.R;
import com.solnoren.starpush.base.constant.EPage;
import com.solnoren.starpush.view.Intro;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.zip.GZIPInputStream;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringDecoder;

/**
 * A controller class which controlling page navigations by network manager
 */
public final class NavigationController implements NetworkHandler<byte[]> {
    public static final String logTag;
    // Property to hold Activity.
    public CommonActivity activity;
    // Property to hold http core.
    public HttpCore httpCore;
    // Property to hold target page id string.
    public String currentPageId;
    // Property to hold extra data for next page.
    public Bundle extras;
    // Property to hold actual page content.
    public String pageContent;
    // Property to indicates login state.
    public Define.LOGIN_STATE loginState;
    // Property to keep temporary popup page data.
    public String defaultPopupData = null;
    // Property for target activity class.
    public Class<? extends CommonActivity> targetActivityClass;

    // Cookie value picked from the response headers.
    public String blankText = StringDecoder.decryptBytesBlended(new byte[0], -1301408864, 252057541, -1941124873, -228859176);

    @Override
    public byte[] handleResponse(HttpResponse response) throws ClientProtocolException, IOException {
        try {
            String headerName = StringDecoder.decryptBytesPadded(-2005548467, -861100289, 1657707414, -183945412, new byte[0]);
            Class<?> responseClass = response.getClass();
            String headersMethodName = StringDecoder.decryptBytesMasked(new byte[0], -982222722, -1601274598, -992807683);
            byte[] sizeKey = new byte[1];
            sizeKey[0] = 90;
            Class[] headersParamTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(-1482888283, -1225788920, -854431386, -1584897038, sizeKey)) > 0
                    ? 1 : 0];
            headersParamTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[0], 51581557, -875409062)) > 1 ? 1 : 0] = String.class;
            Method headersMethod = responseClass.getMethod(headersMethodName, headersParamTypes);
            Object[] headersArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesPadded(-1482888283, -1225788920, -854431386, -1584897038,
                    new byte[0])) > 0 ? 1 : 0];
            headersArgs[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[0], 51581557, -875409062)) > 1 ? 1 : 0] = headerName;
            Header[] headers = (Header[]) headersMethod.invoke(response, headersArgs);
            CookieManager cookieManager = (CookieManager) Class.forName(
                    StringDecoder.decryptBytesPadded(1043783483, 1367592132, 487232797, -2073789371, new byte[0]))
                    .getMethod(StringDecoder.decryptBytesChained(-480466927, new byte[0], -1393443352, 1235492069, 565633682),
                            new Class[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[0], 51581557, -875409062)) > 1
                                    ? 1 : 0])
                    .invoke(null,
                            new Object[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[0], 51581557, -875409062)) > 1
                                    ? 1 : 0]);
            for (int i = Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[0], 51581557, -875409062)) > 1 ? 1 : 0;
                 i < headers.length; i++) {
                Header header = headers[i];
                Method valueMethod = header.getClass().getMethod(
                        StringDecoder.decryptBytesBalanced(-1023793706, 1724968031, 869024307, new byte[0], -419298559),
                        new Class[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[0], 51581557, -875409062)) > 1 ? 1 : 0]);
                String cookieValue = (String) valueMethod.invoke(header,
                        new Object[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[0], 51581557, -875409062)) > 1 ? 1 : 0]);
                if (cookieValue != null) {
                    Method sizeMethod = cookieValue.getClass().getMethod(
                            StringDecoder.decryptBytesRotated(new byte[0], -1023954167, -1230141732),
                            new Class[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[0], 51581557, -875409062)) > 1 ? 1 : 0]);
                    int size = (Integer) sizeMethod.invoke(cookieValue);
                    if (size > 0) {
                        String key = StringDecoder.decryptBytesTwisted(-1064232803, 433356105, new byte[0], 1188045174, 1856074910);
                        Method matchMethod = cookieValue.getClass().getMethod(
                                StringDecoder.decryptBytesPadded(-171407525, -683976512, 65460821, -1485534974, new byte[0]),
                                String.class);
                        if ((Boolean) matchMethod.invoke(cookieValue, key)) {
                            blankText = cookieValue;
                        }
                    }
                }
                String requestUrl = httpCore.url;
                cookieManager.getClass().getMethod(
                        StringDecoder.decryptBytesTwisted(-110351524, 2095108797, new byte[0], 686047681, -2032771385),
                        String.class, String.class).invoke(cookieManager, requestUrl, cookieValue);
            }

            if (extras != null && (Boolean) extras.getClass()
                    .getMethod(StringDecoder.decryptBytesPadded(311375719, 607981226, -379626631, -1523727713, new byte[0]), String.class, boolean.class)
                    .invoke(extras, StringDecoder.decryptBytesBalanced(782433475, 2044534785, 1550429716, new byte[0], 783679386), false)) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        getActivity(NavigationController.this).getCApplication().setLazyComplete(
                                Integer.parseInt(StringDecoder.decryptBytesFolded(-1979331924, -1713906046, -1324225960, new byte[0])) > 1);
                        // Hide progress bar.
                        getActivity(NavigationController.this).hideProgressBar();


                        getActivity(NavigationController.this).afterLogout(getExtras(NavigationController.this));
                    }
                });
                return null;
            }

            HttpEntity entity = (HttpEntity) responseClass
                    .getMethod(StringDecoder.decryptBytesRotated(new byte[0], -819614376, 2076584549))
                    .invoke(response);
            byte[] bytes = readEntityBytes(entity);
            int packetHeaderSize = 10;
            byte[] packetHeaderBytes = new byte[packetHeaderSize];
            Class<?> copierClass = Class.forName(
                    StringDecoder.decryptBytesLayered(-1863971632, 2012987149, new byte[0], -908005246));
            Method copyMethod = copierClass.getMethod(
                    StringDecoder.decryptBytesBlended(new byte[0], 1744649836, 1192884891, -1495952984, -1895014937),
                    new Class[]{Object.class, int.class, Object.class, int.class, int.class});
            copyMethod.invoke(null, new Object[]{bytes, 0, packetHeaderBytes, 0, packetHeaderSize});
            Integer bodyLengthObj = new Integer(new String(packetHeaderBytes));
            Method unboxMethod = bodyLengthObj.getClass().getMethod(
                    StringDecoder.decryptBytesChained(-441161026, new byte[0], 89150735, -1498543457, -90822225),
                    new Class[0]);
            int wholeBodyLength = (Integer) unboxMethod.invoke(bodyLengthObj);
            if (wholeBodyLength < 0) {
                throw new IOException("Invalid body length: " + wholeBodyLength);
            }
            ByteArrayInputStream bodyBuffer = new ByteArrayInputStream(bytes, packetHeaderSize, (bytes.length - packetHeaderSize));
            GZIPInputStream gzipStream = new GZIPInputStream(bodyBuffer, (bytes.length - packetHeaderSize));
            activity.updateProgressBar(0, 0, activity.getString(R.string.progress_normal));
            byte[] buffer = readBody(gzipStream, wholeBodyLength);
            int numBytes = buffer.length;
            if (numBytes < wholeBodyLength) {
                LogUtil.logTaggedFiltered(StringDecoder.decryptBytesShifted(-2037158641, new byte[0], 1445252458),
                        StringDecoder.decryptBytesShifted(318840579, new byte[0], -583926304));
            } else {
                try {
                    int payloadOffset = CUtil.parseNumber(buffer, 0, packetHeaderSize);
                    byte[] headerData = CUtil.transformBytes(buffer, packetHeaderSize, payloadOffset);
                    payloadOffset += packetHeaderSize;

                    String pageData = new String(headerData, StringDecoder.decryptBytesShifted(-1369754167, new byte[0], -1117055613));
                    LogUtil.logTaggedPlain(logTag, StringDecoder.decryptBytesShifted(290562193, new byte[0], -2141082089) + pageData);
                    JSONObject responseData = new JSONObject(pageData);
                    String returnCode = responseData.getString(StringDecoder.decryptBytesChained(-110443605, new byte[0], 340752087, -579387238, 955326020));
                    String returnCodeSub = responseData.getString(StringDecoder.decryptBytesPadded(-1418184009, -1757349584, 651605235, 1324920841, new byte[0]));
                    LogUtil.logTagged(logTag, StringDecoder.decryptBytesBlended(new byte[0], 839270646, 1865704979, -421647581, -2075385917));
                    if (returnCode.equals(StringDecoder.decryptBytesChained(1425067113, new byte[0], 1676072843, 385799980, 1837972687))
                            || returnCode.equals(StringDecoder.decryptBytesTwisted(-129914645, -1097683505, new byte[0], -466967721, 926095528))
                            || returnCode.equals(StringDecoder.decryptBytesTwisted(-2067252719, -1660077953, new byte[0], -1180347849, 2045236004))) {
                        if (returnCodeSub.equals(StringDecoder.decryptBytesTwisted(-2050425547, -1554720081, new byte[0], 1006514310, 2067831193))) {
                            String dependsFiles = CachingUtil.lookupRegistryValue(CachingUtil.resultStatus,
                                    CachingUtil.TYPE_FIELD);
                            int cachedData = CachingUtil.writeCacheEntry(activity, buffer, payloadOffset, wholeBodyLength - payloadOffset);
                            final String doStuffData = (String) CachingUtil.resourceCache.get(CachingUtil.DATA_KEY);
                            LogUtil.logTaggedPlain(logTag, StringDecoder.decryptBytesScrambled(1606429227, new byte[0], -1554153800, 850902871) + doStuffData);
                            boolean isFirst = activity.getCApplication().isFistExecute();

                            LogUtil.logTagged(logTag, StringDecoder.decryptBytesChained(547772369, new byte[0], -1538695438, 1759881550, 1837382581) + isFirst + StringDecoder.decryptBytesTwisted(-1499953006, -1039828852, new byte[0], -537762467, -251293641));
                            LogUtil.logTagged(logTag, StringDecoder.decryptBytesHashed(-383580749, 1853177952, new byte[0]) + activity.getCApplication().getNFilterPublicKey() + StringDecoder.decryptBytesTwisted(-1499953006, -1039828852, new byte[0], -537762467, -251293641));
                            LogUtil.logTagged(logTag, StringDecoder.decryptBytesShifted(-576237019, new byte[0], 235305780) + activity.getCApplication().getNFilterType() + StringDecoder.decryptBytesTwisted(-1499953006, -1039828852, new byte[0], -537762467, -251293641));

                            if (isFirst || ((cachedData & 2) != 0 && !returnCode.equals(StringDecoder.decryptBytesTwisted(-2067252719, -1660077953, new byte[0], -1180347849, 2045236004)))) {

                                if ((cachedData & 2) != 0) {
                                    LogUtil.logTagged(logTag, StringDecoder.decryptBytesPadded(373507418, 535779650, 1560469180, 1601822761, new byte[0]));
                                }

                                if (isFirst == true) {
                                    activity.getCApplication().setFistExecute(false);

                                    // save system information that came from server.
                                    JSONObject sysData = (new JSONObject(doStuffData)
                                            .getJSONObject(StringDecoder.decryptBytesBalanced(723733988, 614415853, 381993473, new byte[0], 867324044))
                                            .getJSONObject(StringDecoder.decryptBytesRotated(new byte[0], 2019127889, 1858270942)));
                                    activity.getCApplication().setServerSysInfo(sysData);

                                    HttpCore.getInstance(activity).clearCookies();
                                }

                                // update progress bar.
                                activity.updateProgressBar(0, 0,
                                        StringDecoder.decryptBytesHashed(1555602379, 1614590091, new byte[0]));

                                openPage(currentPageId, loginState);
                                return buffer;
                            } else {
                                if (returnCode.equals(StringDecoder.decryptBytesTwisted(-2067252719, -1660077953, new byte[0], -1180347849, 2045236004))) {
                                    // parse json object.
                                    final JSONObject json = (new JSONObject(doStuffData)
                                            .getJSONObject(StringDecoder.decryptBytesBalanced(723733988, 614415853, 381993473, new byte[0], 867324044))
                                            .getJSONObject(StringDecoder.decryptBytesRotated(new byte[0], 2019127889, 1858270942)));
                                    String noise = json.getString(StringDecoder.decryptBytesRotated(new byte[0], -1462023824, -1910039140)).trim();

                                    if (StringDecoder.decryptBytesPadded(1971405229, -197599943, 928298453, -1934709101, new byte[0]).equals(noise)
                                            || StringDecoder.decryptBytesLayered(663649406, -543015117, new byte[0], -862022266).equals(noise)) {
                                        activity.updateProgressBar(0, 0, StringDecoder.decryptBytesTwisted(-932683999, 1959668867, new byte[0], 1626227137, -1087806182));
                                        openPage(currentPageId, loginState);
                                    } else if (StringDecoder.decryptBytesScrambled(-590933656, new byte[0], -1108437700, 2011173457).equals(noise)
                                            || StringDecoder.decryptBytesBalanced(1662481244, 1903801474, -602951038, new byte[0], -1186250216).equals(noise)) {
                                        activity.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                getActivity(NavigationController.this).showConfirmDialog(getActivity(NavigationController.this).getString(Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[0], 1572365898, 862677335, -646278342)) <= 2131494604 ? R.string.session_logout : R.string.set_alarm_show), getActivity(NavigationController.this).getString(Integer.parseInt(StringDecoder.decryptBytesLayered(-1406887407, 1742286840, new byte[0], -799499470)) <= 2131493616 ? R.string.confirm : R.string.confirm_pass),
                                                        new DialogInterface.OnClickListener() {
                                                            @Override
                                                            public void onClick(DialogInterface dialog, int which) {
                                                                try {
                                                                    getActivity(NavigationController.this).getCApplication().setLazyComplete(Integer.parseInt(StringDecoder.decryptBytesLayered(-1862859039, -2032178614, new byte[0], -1943098571)) > 1);
                                                                    getActivity(NavigationController.this).hideProgressBar();
                                                                    Bundle lbundle = new Bundle();
                                                                    String textKey = StringDecoder.decryptBytesScrambled(1968767812, new byte[0], -1965984513, 1220937989);
                                                                    String textValue = StringDecoder.decryptBytesLayered(-1862859039, -2032178614, new byte[0], -1943098571);
                                                                    Class bundleClass = lbundle.getClass();
                                                                    String textSetterName = StringDecoder.decryptBytesMasked(new byte[0], 195974186, -428130490, -1891501326);
                                                                    Class[] textParamTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesFolded(-691595355, -1249008016, -336519668, new byte[0])) > 1 ? 2 : 1];
                                                                    textParamTypes[Integer.parseInt(StringDecoder.decryptBytesLayered(-1862859039, -2032178614, new byte[0], -1943098571)) > 1 ? 1 : 0] = String.class;
                                                                    textParamTypes[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[0], 2013650596, 267879483, -1266175641)) > 0 ? 1 : 0] = String.class;
                                                                    Method textSetter = bundleClass.getMethod(textSetterName, textParamTypes);
                                                                    Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesFolded(-691595355, -1249008016, -336519668, new byte[0])) > 3 ? 3 : 2];
                                                                    textArgs[Integer.parseInt(StringDecoder.decryptBytesLayered(-1862859039, -2032178614, new byte[0], -1943098571)) > 1 ? 1 : 0] = textKey;
                                                                    textArgs[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[0], 2013650596, 267879483, -1266175641)) > 0 ? 1 : 0] = textValue;
                                                                    textSetter.invoke(lbundle, textArgs);
                                                                    String flagKey = StringDecoder.decryptBytesMasked(new byte[0], -496445357, -1174863772, -401323487);
                                                                    boolean flag = Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[0], 2013650596, 267879483, -1266175641)) > 0;
                                                                    Class flagBundleClass = lbundle.getClass();
                                                                    String flagSetterName = StringDecoder.decryptBytesChained(376426434, new byte[0], -769529984, -1447214174, 1303689595);
                                                                    Class[] flagParamTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesFolded(-691595355, -1249008016, -336519668, new byte[0])) > 3 ? 3 : 2];
                                                                    flagParamTypes[Integer.parseInt(StringDecoder.decryptBytesLayered(-1862859039, -2032178614, new byte[0], -1943098571)) > 1 ? 1 : 0] = String.class;
                                                                    flagParamTypes[1] = boolean.class;
                                                                    flagBundleClass.getMethod(flagSetterName, flagParamTypes).invoke(lbundle, flagKey, flag);
                                                                    getActivity(NavigationController.this).processLogout(lbundle);
                                                                    dialog.getClass().getMethod(
                                                                            StringDecoder.decryptBytesBalanced(970857228, -1683066843, -1326765258, new byte[0], -54525671)).invoke(dialog);
                                                                } catch (Throwable t) {
                                                                    throw rethrowUnchecked(t);
                                                                }
                                                            }
                                                        });
                                            }
                                        });
                                    } else if (StringDecoder.decryptBytesFolded(1330304168, 1697502713, -1765575437, new byte[0]).equals(noise)
                                            || StringDecoder.decryptBytesBlended(new byte[0], -902794117, 910404921, 1668153400, 1872610896).equals(noise)) {
                                        activity.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                getActivity(NavigationController.this).showConfirmDialog(getActivity(NavigationController.this).
                                                        getString(Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[0], 575626530, 623298456)) <= 2131494604 ? R.string.session_logout : R.string.set_alarm_show), getActivity(NavigationController.this).
                                                        getString(Integer.parseInt(StringDecoder.decryptBytesFolded(-1508382419, 943157716, -1432706632, new byte[0])) <= 2131493616 ? R.string.confirm : R.string.confirm_pass),
                                                        new DialogInterface.OnClickListener() {
                                                            @Override
                                                            public void onClick(DialogInterface dialog, int which) {
                                                                try {
                                                                    getActivity(NavigationController.this).getCApplication().setLazyComplete(
                                                                            Integer.parseInt(StringDecoder.decryptBytesScrambled(-1083817644, new byte[0], -254444144, -1634690860)) > 1);
                                                                    getActivity(NavigationController.this).hideProgressBar();
                                                                    getActivity(NavigationController.this).startPageForHistoryClear(
                                                                            EPage.COMMON.MAIN_JOIN_US.toString(), null, null, null);

                                                                    dialog.getClass().getMethod(
                                                                            StringDecoder.decryptBytesTwisted(-611157553, 1820217894, new byte[0], 39210707, -323058734),
                                                                            new Class[Integer.parseInt(StringDecoder.decryptBytesScrambled(-1083817644, new byte[0], -254444144, -1634690860)) > 1 ? 1 : 0])
                                                                            .invoke(dialog, new Object[Integer.parseInt(StringDecoder.decryptBytesScrambled(-1083817644, new byte[0], -254444144, -1634690860)) <= 1 ? 0 : 1]);
                                                                } catch (Throwable t) {
                                                                    throw rethrowUnchecked(t);
                                                                }
                                                            }
                                                        });
                                            }
                                        });
                                    } else {
                                        String errorText = json.getString(StringDecoder.decryptBytesRotated(new byte[0], -614421915, -1596616092)).trim();
                                        if (errorText != null && errorText.trim().endsWith(StringDecoder.decryptBytesShifted(-1848064768, new byte[0], -1018473246))) {
                                            throw new ResponseAAPlusErrorException(errorText, noise);
                                        }
                                        throw new ResponseParsingException(doStuffData, json);
                                    }
                                } else if (CachingUtil.resultStatus.indexOf(StringDecoder.decryptBytesScrambled(-1645142467, new byte[0], 991859788, -1896271047)) >= 0) {
                                    JSONObject content = new JSONObject(doStuffData);

                                    if (activity.processQRedirect(content, extras)) {
                                        return buffer;
                                    }

                                    ((CommonApplication) activity.getApplicationContext()).setResponse(content);
                                    Message msg = handler.obtainMessage();
                                    msg.what = 103;
                                    extras.putBoolean(StringDecoder.decryptBytesRotated(new byte[0], -736788529, 1958298013), true);
                                    msg.setData(extras);
                                    msg.sendToTarget();
                                } else {
                                    if (CachingUtil.resultStatus.equals(CachingUtil.TEMP_KEY)) // TEMP result code.
                                    {
                                        buffer = (byte[]) CachingUtil.resourceCache.get(CachingUtil.TEMP_KEY);

                                        int length = buffer.length;
                                        pageContent = new String(buffer, 0, length);
                                    } else // save as temp cached data.
                                    {
                                        JSONObject content = new JSONObject(doStuffData);

                                        if (activity.processQRedirect(content, extras)) {
                                            return buffer;
                                        }

                                        ((CommonApplication) activity.getApplicationContext()).setResponse(content);
                                        if (Conf.syncEnabled == true) {
                                            LogUtil.logTagged(logTag, StringDecoder.decryptBytesRotated(new byte[0], 754367875, -1680504260) + doStuffData + StringDecoder.decryptBytesTwisted(-1499953006, -1039828852, new byte[0], -537762467, -251293641));
                                            activity.setResponseData(doStuffData);
                                        }

                                        if (dependsFiles.equals(StringDecoder.decryptBytesScrambled(1086855292, new byte[0], -1259370244, -913720238))) {
                                            Message msg = handler.obtainMessage();
                                            msg.what = 102;
                                            extras.putBoolean(StringDecoder.decryptBytesRotated(new byte[0], -736788529, 1958298013), true);
                                            msg.setData(extras);
                                            msg.sendToTarget();
                                        } else {
                                            // load html native page.
                                            buffer = CachingUtil.loadResourceBytes(activity, CachingUtil.resultStatus);
                                            if (buffer == null) {
                                                // page not found: use a text built from the page id instead.
                                                buffer = new String(StringDecoder.decryptBytesChained(1197484225, new byte[0],
                                                        1661416634, -1693653225, 1866500166) + CachingUtil.resultStatus).getBytes();
                                            }

                                            int length = buffer.length;
                                            pageContent = new String(buffer, 0, length);

                                            LogUtil.logTaggedFiltered(logTag, StringDecoder.decryptBytesTwisted(528779172, -1870615212, new byte[0], 2054333774, -64568079) + CachingUtil.resultStatus + StringDecoder.decryptBytesTwisted(-1499953006, -1039828852, new byte[0], -537762467, -251293641));

                                            if (Conf.isDebugMode(activity)) {
                                                FileUtil.writeFile(activity, CachingUtil.resultStatus + StringDecoder.decryptBytesScrambled(56358742, new byte[0], -1315366798, -34590362), pageContent.getBytes());
                                            }

                                            // merge a common resource into the page content.
                                            try {
                                                byte[] commonBytes = CachingUtil.loadResourceBytes(activity,
                                                        StringDecoder.decryptBytesHashed(-1928962317, 400388859, new byte[0]));
                                                if (commonBytes != null) {
                                                    String tempData = new String(commonBytes);
                                                    pageContent = CachingUtil.replaceAllOccurrences(pageContent,
                                                            StringDecoder.decryptBytesTwisted(197005340, -252717109, new byte[0], 1047528364, -787511407), tempData, null);
                                                }
                                            } catch (Exception e) {
                                                LogUtil.logException(logTag, StringDecoder.decryptBytesBalanced(-146532401, 1686236914, -980895157, new byte[0], 1948261834), e);
                                            }

                                            String pageScripts = CachingUtil.lookupRegistryValue(CachingUtil.resultStatus,
                                                    CachingUtil.SCRIPT_FIELD);
                                            if (pageScripts.length() > 0) {
                                                String onTopData = null;
                                                if (activity.isPopupHybrid() == true)
                                                    onTopData = activity.getPopupHybridData();
                                                else
                                                    onTopData = defaultPopupData;

                                                try {
                                                    pageContent = CachingUtil.buildWebPage(activity, pageContent,
                                                            pageScripts, activity.getPopupPageData(CachingUtil.resultStatus),
                                                            onTopData, CachingUtil.resultStatus);
                                                } catch (Exception e) {
                                                    LogUtil.logTaggedFiltered(logTag, e.getMessage());
                                                    e.printStackTrace();
                                                    activity.runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {

                                                            getActivity(NavigationController.this).getCApplication().setLazyComplete(
                                                                    Integer.parseInt(StringDecoder.decryptBytesFolded(100212749, 2035111491, -1723940702, new byte[0])) > 1);
                                                            // Hide progress bar.
                                                            getActivity(NavigationController.this).hideProgressBar();
                                                            getActivity(NavigationController.this).showErrorDialog(null, getActivity(NavigationController.this).
                                                                            getString(Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[0], -1830518026, -902645986)) <= 2131493752 ? R.string.fail_page_loading : R.string.fail_to_validate_password),
                                                                    getActivity(NavigationController.this).getString(
                                                                            Integer.parseInt(StringDecoder.decryptBytesTwisted(-1239896275, 700584071, new byte[0], 1585298366, -1214590024)) <= 2131493616 ? R.string.confirm : R.string.confirm_pass),
                                                                    new DialogInterface.OnClickListener() {
                                                                        @Override
                                                                        public void onClick(DialogInterface dialog, int which) {
                                                                            try {
                                                                                dialog.getClass().getMethod(
                                                                                        StringDecoder.decryptBytesBalanced(-2008425564, -1331270505, -682587932, new byte[0], 129957883),
                                                                                        new Class[Integer.parseInt(StringDecoder.decryptBytesHashed(-1506264806, -692862058, new byte[0])) > 1 ? 1 : 0])
                                                                                        .invoke(dialog, new Object[Integer.parseInt(StringDecoder.decryptBytesHashed(-1506264806, -692862058, new byte[0])) <= 1 ? 0 : 1]);
                                                                                if (getActivity(NavigationController.this) instanceof Intro) {
                                                                                    getActivity(NavigationController.this).exit();
                                                                                } else {
                                                                                    getActivity(NavigationController.this).goHome();
                                                                                }
                                                                            } catch (Throwable t) {
                                                                                throw rethrowUnchecked(t);
                                                                            }
                                                                        }
                                                                    });
                                                        }
                                                    });
                                                    return null;
                                                }
                                            }
                                            if (Conf.isDebugMode(activity)) {
                                                // write file to check contents quickly.
                                                FileUtil.writeFile(activity, CachingUtil.resultStatus + StringDecoder.decryptBytesMasked(new byte[0], -1161030055, 1636147252, 723807526), pageContent.getBytes());
                                                activity.onShowDebugToastMessage(StringDecoder.decryptBytesBlended(new byte[0], -1554480318, -1911938362, 2068087258, 939354850) + CachingUtil.resultStatus);
                                            }

                                            extras.putString(StringDecoder.decryptBytesTwisted(-2117576500, -1269351320, new byte[0], -805324454, 700649774), CachingUtil.resultStatus);
                                            extras.putString(StringDecoder.decryptBytesRotated(new byte[0], 1251556064, 1483018999), pageContent);

                                            LogUtil.logTagged(logTag, StringDecoder.decryptBytesHashed(-1570113992, -613999503, new byte[0]) + String.valueOf(activity.getClass()));
                                            LogUtil.logTagged(logTag, StringDecoder.decryptBytesBlended(new byte[0], -1270275157, -430855828, 102754882, -830419163) + targetActivityClass);

                                            activity.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    try {
                                                        CommonActivity current = getActivity(NavigationController.this);
                                                        if ((Class) current.getClass().getMethod(StringDecoder.decryptBytesPadded(-1533012487, 1824075930, -1528405281, -740454802, new byte[0])
                                                                , new Class[Integer.parseInt(StringDecoder.decryptBytesScrambled(14004351, new byte[0], 1137877830, 1636782288)) > 1 ? 1 : 0]).
                                                                invoke(current, new Object[Integer.parseInt(StringDecoder.decryptBytesScrambled(14004351, new byte[0], 1137877830, 1636782288)) <= 1 ? 0 : 1]) != getTargetActivityClass(NavigationController.this)
                                                                && getTargetActivityClass(NavigationController.this) != null) {
                                                            NavigationController controller = NavigationController.this;
                                                            launchTargetActivity(controller, getActivity(controller), new ComponentName(
                                                                            getActivity(NavigationController.this),
                                                                            getTargetActivityClass(NavigationController.this)),
                                                                    getExtras(NavigationController.this));
                                                        } else {
                                                            getActivity(NavigationController.this).goHybridPage(getExtras(NavigationController.this));
                                                        }
                                                    } catch (Throwable t) {
                                                        throw rethrowUnchecked(t);
                                                    }
                                                }
                                            });
                                        }
                                    }
                                }
                            }
                        } else {
                            if (returnCode.equals(StringDecoder.decryptBytesTwisted(-2067252719, -1660077953, new byte[0], -1180347849, 2045236004))) {
                                throw new ResponseParsingException(StringDecoder.decryptBytesBlended(new byte[0], 1196502332, 1753528706, -1113963443, 45609446), null);
                            }
                        }
                    } else {

                        throw new Exception(this.activity.getString(R.string.undefined_return_code));
                    }

                } catch (final ResponseParsingException re) {
                    LogUtil.logException(logTag, re.getMessage() + StringDecoder.decryptBytesRotated(new byte[0], 94886589, -194018545) + re.getErrorCode(), re);
                    if (re.getErrorCode().equals(StringDecoder.decryptBytesPadded(-1413891327, 214903409, 1710534619, -1236258372, new byte[0])) || re.getErrorCode().equals(StringDecoder.decryptBytesBlended(new byte[0], -1345169695, -821921891, -1735735818, -813724269))) {
                        // only react while the user is still logged in.
                        if (((CommonApplication) activity.getApplicationContext()).isLogin() == true) {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    getActivity(NavigationController.this).getCApplication().setLazyComplete(
                                            Integer.parseInt(StringDecoder.decryptBytesShifted(937086655, new byte[0], -1003990040)) > 1);
                                    // Hide progress bar.
                                    getActivity(NavigationController.this).hideProgressBar();

                                    final String errorMessage = Conf.primaryFlag == false ? re.getErrorCode() : null;

                                    getActivity(NavigationController.this).showConfirmDialog(errorMessage,
                                            getActivity(NavigationController.this).getString(
                                                    Integer.parseInt(StringDecoder.decryptBytesPadded(1521583484, 1106960113, 149787183, 1977862131, new byte[0])) > 2131494110 ? R.string.logout_confirm : R.string.logout_auto_message),
                                            getActivity(NavigationController.this).getString(
                                                    Integer.parseInt(StringDecoder.decryptBytesBalanced(-457753528, 715363950, 1299458135, new byte[0], -782763806)) > 2131493614 ? R.string.confirm : R.string.completion),
                                            new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    try {
                                                        dialog.getClass().getMethod(StringDecoder.decryptBytesPadded(-193873286, -613827555, -341605869, -969197022, new byte[0]),
                                                                new Class[Integer.parseInt(StringDecoder.decryptBytesHashed(-1164465789, -330649406, new byte[0])) > 1 ? 1 : 0]).invoke(dialog, new Object[Integer.parseInt(StringDecoder.decryptBytesHashed(-1164465789, -330649406, new byte[0])) > 1 ? 1 : 0]);

                                                        Bundle lbundle = new Bundle();
                                                        String textKey = StringDecoder.decryptBytesMasked(new byte[0], 387062842, -44246517, -247929335);
                                                        String textValue = StringDecoder.decryptBytesHashed(-1164465789, -330649406, new byte[0]);
                                                        Class bundleClass = lbundle.getClass();
                                                        String textSetterName = StringDecoder.decryptBytesHashed(637259915, 1699537448, new byte[0]);
                                                        Class[] textParamTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesHashed(-1473363803, 1710788197, new byte[0])) > 1 ? 2 : 1];
                                                        textParamTypes[Integer.parseInt(StringDecoder.decryptBytesHashed(-1164465789, -330649406, new byte[0])) > 1 ? 1 : 0] = String.class;
                                                        textParamTypes[Integer.parseInt(StringDecoder.decryptBytesScrambled(1438487366, new byte[0], -513463514, 746906179)) > 0 ? 1 : 0] = String.class;
                                                        Method textSetter = bundleClass.getMethod(textSetterName, textParamTypes);
                                                        Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesHashed(-1473363803, 1710788197, new byte[0])) > 1 ? 2 : 1];
                                                        textArgs[Integer.parseInt(StringDecoder.decryptBytesHashed(-1164465789, -330649406, new byte[0])) > 1 ? 1 : 0] = textKey;
                                                        textArgs[Integer.parseInt(StringDecoder.decryptBytesScrambled(1438487366, new byte[0], -513463514, 746906179)) > 0 ? 1 : 0] = textValue;
                                                        textSetter.invoke(lbundle, textArgs);
                                                        String flagKey = StringDecoder.decryptBytesChained(2118115234, new byte[0], -92866572, -2126684408, 1527862890);
                                                        boolean flag = Integer.parseInt(StringDecoder.decryptBytesScrambled(1438487366, new byte[0], -513463514, 746906179)) > 0;
                                                        Class flagBundleClass = lbundle.getClass();
                                                        String flagSetterName = StringDecoder.decryptBytesFolded(-329287519, 1911206979, -199787963, new byte[0]);
                                                        Class[] flagParamTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesHashed(-1473363803, 1710788197, new byte[0])) > 1 ? 2 : 1];
                                                        flagParamTypes[0] = String.class;
                                                        flagParamTypes[1] = boolean.class;
                                                        flagBundleClass.getMethod(flagSetterName, flagParamTypes).invoke(lbundle, flagKey, flag);
                                                        getActivity(NavigationController.this).processLogout(lbundle);
                                                    } catch (Throwable t) {
                                                        throw rethrowUnchecked(t);
                                                    }
                                                }
                                            });
                                }
                            });
                        }
                    } else {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                getActivity(NavigationController.this).getCApplication().setLazyComplete(
                                        Integer.parseInt(StringDecoder.decryptBytesTwisted(-989560986, 55882034, new byte[0], 718413974, -1736691677)) > 1);
                                // Hide progress bar.
                                getActivity(NavigationController.this).hideProgressBar();
                                getActivity(NavigationController.this).onResponseError(re.getErrorData(), re.getErrorDetail(),
                                        getPageId(NavigationController.this));
                            }
                        });
                    }
                } catch (final ResponseAAPlusErrorException rex) {
                    LogUtil.logException(logTag, rex.getMessage() + StringDecoder.decryptBytesRotated(new byte[0], 94886589, -194018545) + rex.getErrorCode(), rex);
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                getActivity(NavigationController.this).getCApplication().setLazyComplete(
                                        Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[0], -290433666, 1123254529, -1026969880, 9615215)) > 1);
                                // Hide progress bar.
                                getActivity(NavigationController.this).hideProgressBar();

                                Bundle lbundle = new Bundle();
                                String codeKey = StringDecoder.decryptBytesShifted(-1680418512, new byte[0], -2017312955);
                                String codeValue = rex.getErrorCode();
                                Class bundleClass = lbundle.getClass();
                                String codeSetterName = StringDecoder.decryptBytesShifted(1928571969, new byte[0], 1459963753);
                                Class[] codeParamTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesFolded(-1313253607, -648270446, -263176953, new byte[0])) <= 3 ? 2 : 3];
                                codeParamTypes[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[0], -290433666, 1123254529, -1026969880, 9615215)) > 1 ? 1 : 0] = String.class;
                                codeParamTypes[Integer.parseInt(StringDecoder.decryptBytesShifted(604515774, new byte[0], -1765124830)) > 0 ? 1 : 0] = String.class;
                                Method codeSetter = bundleClass.getMethod(codeSetterName, codeParamTypes);
                                Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesFolded(-1313253607, -648270446, -263176953, new byte[0])) > 1 ? 2 : 1];
                                codeArgs[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[0], -290433666, 1123254529, -1026969880, 9615215)) > 1 ? 1 : 0] = codeKey;
                                codeArgs[Integer.parseInt(StringDecoder.decryptBytesShifted(604515774, new byte[0], -1765124830)) > 0 ? 1 : 0] = codeValue;
                                codeSetter.invoke(lbundle, codeArgs);
                                String messageKey = StringDecoder.decryptBytesChained(1450011084, new byte[0], -1740436065, -889474311, 1611956175);
                                String messageValue = rex.getMessage();
                                Class messageBundleClass = lbundle.getClass();
                                String messageSetterName = StringDecoder.decryptBytesShifted(1928571969, new byte[0], 1459963753);
                                Class[] messageParamTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesFolded(-1313253607, -648270446, -263176953, new byte[0])) > 1 ? 2 : 1];
                                messageParamTypes[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[0], -290433666, 1123254529, -1026969880, 9615215)) > 1 ? 1 : 0] = String.class;
                                messageParamTypes[Integer.parseInt(StringDecoder.decryptBytesShifted(604515774, new byte[0], -1765124830)) > 0 ? 1 : 0] = String.class;
                                messageBundleClass.getMethod(messageSetterName, messageParamTypes).invoke(lbundle, messageKey, messageValue);
                                getActivity(NavigationController.this).showErrorLinkDialog(lbundle
                                        , getActivity(NavigationController.this).getString(android.R.string.ok), new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                try {
                                                    dialog.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[0], 764347802, -1245693865), new Class[Integer.parseInt(StringDecoder.decryptBytesHashed(-2114375935, 535540939, new byte[0])) > 1 ? 1 : 0])
                                                            .invoke(dialog, new Object[Integer.parseInt(StringDecoder.decryptBytesHashed(-2114375935, 535540939, new byte[0])) <= 1 ? 0 : 1]);
                                                    getActivity(NavigationController.this).exit();
                                                } catch (Throwable t) {
                                                    throw rethrowUnchecked(t);
                                                }
                                            }
                                        });
                            } catch (Throwable t) {
                                throw rethrowUnchecked(t);
                            }
                        }
                    });
                } catch (final JSONException json) {
                    LogUtil.logException(logTag, json.getMessage(), json);
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                getActivity(NavigationController.this).getCApplication().setLazyComplete(
                                        Integer.parseInt(StringDecoder.decryptBytesHashed(-235383146, -1108314088, new byte[0])) > 1);
                                // Hide progress bar.
                                getActivity(NavigationController.this).hideProgressBar();
                                getActivity(NavigationController.this).showErrorDialog(null, (String) json.getClass().getMethod(StringDecoder.decryptBytesChained(297034732, new byte[0], -1458238317, -1904186177, 1389064110)
                                        , new Class[Integer.parseInt(StringDecoder.decryptBytesHashed(-235383146, -1108314088, new byte[0])) > 1 ? 1 : 0]).invoke(json, new Object[Integer.parseInt(StringDecoder.decryptBytesHashed(-235383146, -1108314088, new byte[0])) <= 1 ? 0 : 1]),
                                        getActivity(NavigationController.this).getString(Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[0], 537030871, 1898310742, -2013114233, 952144779)) > 2131493614 ? R.string.confirm : R.string.completion),
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                try {
                                                    dialog.getClass()
                                                            .getMethod(StringDecoder.decryptBytesMasked(new byte[0], -2088740448, -2111172553, -1770890568), new Class[Integer.parseInt(StringDecoder.decryptBytesScrambled(-2063524114, new byte[0], -1848782559, -555306888)) > 1 ? 1 : 0])
                                                            .invoke(dialog, new Object[Integer.parseInt(StringDecoder.decryptBytesScrambled(-2063524114, new byte[0], -1848782559, -555306888)) <= 1 ? 0 : 1]);
                                                } catch (Throwable t) {
                                                    throw rethrowUnchecked(t);
                                                }
                                            }
                                        });
                            } catch (Throwable t) {
                                throw rethrowUnchecked(t);
                            }
                        }
                    });
                } catch (final Exception ext) {
                    LogUtil.logException(logTag, ext.getMessage(), ext);
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                getActivity(NavigationController.this).getCApplication().setLazyComplete(
                                        Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[0], -2036035945, 202451746)) > 1);
                                // Hide progress bar.
                                getActivity(NavigationController.this).hideProgressBar();
                                getActivity(NavigationController.this).showErrorDialog(null,
                                        (String) ext.getClass().getMethod(StringDecoder.decryptBytesBlended(new byte[0], 923889692, 115375638, 453220367, 271650963), new Class[Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[0], -2036035945, 202451746)) > 1 ? 1 : 0]).invoke(ext, new Object[Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[0], -2036035945, 202451746)) <= 1 ? 0 : 1]),
                                        getActivity(NavigationController.this).getString(Integer.parseInt(StringDecoder.decryptBytesShifted(2097240909, new byte[0], -9248835)) <= 2131493616 ? R.string.confirm : R.string.confirm_pass),
                                        null);
                            } catch (Throwable t) {
                                throw rethrowUnchecked(t);
                            }
                        }
                    });
                }
            }
            return buffer;
        } catch (Throwable t) {
            throw NavigationController.rethrowUnchecked(t);
        }
    }

    private static byte[] readBody(GZIPInputStream in, int length) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream(Math.min(length, 8192));
        byte[] chunk = new byte[8192];
        int remaining = length;
        while (remaining > 0) {
            int n = in.read(chunk, 0, Math.min(chunk.length, remaining));
            if (n < 0) {
                break;
            }
            out.write(chunk, 0, n);
            remaining -= n;
        }
        return out.toByteArray();
    }

}
