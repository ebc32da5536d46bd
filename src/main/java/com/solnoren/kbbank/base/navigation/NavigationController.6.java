package com.solnoren.kbbank.base.navigation;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.solnoren.kbbank.base.activity.CommonActivity;
import com.solnoren.kbbank.base.application.CommonApplication;
import com.solnoren.kbbank.base.network.HttpCore;
import com.solnoren.kbbank.base.network.NetworkHandler;
import com.solnoren.kbbank.base.util.ClickStream;
import com.solnoren.kbbank.base.util.DeviceUtil;
import com.solnoren.kbbank.base.util.LogUtil;
import com.solnoren.kbbank.base.util.caching.CachingUtil;
import com.solnoren.kbbank.base.util.caching.FileUtil;
import com.solnoren.kbbank.common.constant.Conf;
import com.solnoren.kbbank.common.constant.Page;
import java.lang.reflect.Method;
import java.util.Hashtable;
import java.util.Vector;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringDecoder;

public final class NavigationController implements NetworkHandler<byte[]> {

    public static final String logTag;

    public CommonActivity activity;

    public HttpCore httpCore;

    public Class<? extends CommonActivity> targetActivityClass;

    public String pageContent;

    public String cacheKey;

    public boolean animated;

    public boolean enabled = true;

    public String pageUrl;

    public String baseUrl;

    public Bundle extras;

    public String cachePolicy;

    public String defaultPopupData = null;

    public void openPage(String pageUrl) {
        try {
            this.pageUrl = pageUrl;

            String id = resolveRoute(pageUrl);

            this.cachePolicy = CachingUtil.lookupRegistryValue(id, CachingUtil.TYPE_FIELD);
            targetActivityClass = Page.resolvePage(id);

            httpCore = HttpCore.getInstance(this.activity);

            Integer zero = 0;

            if (id != null) {
                String animatedMarker = StringDecoder.decryptBytesScrambled(-1645142467, new byte[]{}, 991859788, -1896271047);
                Class idClass = id.getClass();
                String animatedCheckName = StringDecoder.decryptBytesPadded(-171407525, -683976512, 65460821, -1485534974, new byte[]{});
                Class[] checkTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(-1482888283, -1225788920, -854431386, -1584897038, new byte[]{})) > 0 ? 1 : 0];
                checkTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[]{}, 51581557, -875409062)) > 1 ? 1 : 0] = String.class;
                Method animatedCheck = idClass.getMethod(animatedCheckName, checkTypes);
                Object[] checkArguments = new Object[Integer.parseInt(StringDecoder.decryptBytesPadded(-1482888283, -1225788920, -854431386, -1584897038, new byte[]{})) > 0 ? 1 : 0];
                checkArguments[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[]{}, 51581557, -875409062)) > 1 ? 1 : 0] = animatedMarker;
                animated = (Boolean) animatedCheck.invoke(id, checkArguments);
                CachingUtil.resultStatus = id;

                if (this.activity.isBackFlag()) {
                    Hashtable dataCache = CachingUtil.resourceCache;
                    String dataKey = CachingUtil.DATA_KEY;
                    Class dataCacheClass = dataCache.getClass();
                    String dataLookupName = StringDecoder.decryptBytesPadded(-883486381, 675894041, 675862633, 116881982, new byte[]{});
                    Class[] dataLookupTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(-1482888283, -1225788920, -854431386, -1584897038, new byte[]{})) > 0 ? 1 : 0];
                    dataLookupTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[]{}, 51581557, -875409062)) > 1 ? 1 : 0] = Object.class;
                    Method dataLookup = dataCacheClass.getMethod(dataLookupName, dataLookupTypes);
                    Object[] dataLookupArguments = new Object[Integer.parseInt(StringDecoder.decryptBytesPadded(-1482888283, -1225788920, -854431386, -1584897038, new byte[]{})) > 0 ? 1 : 0];
                    dataLookupArguments[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[]{}, 51581557, -875409062)) > 1 ? 1 : 0] = dataKey;
                    String url = (String) dataLookup.invoke(dataCache, dataLookupArguments);

                    Hashtable backDataCache = CachingUtil.resourceCache;
                    String backDataKey = CachingUtil.BACK_DATA_KEY;
                    Class backDataCacheClass = backDataCache.getClass();
                    String backDataLookupName = StringDecoder.decryptBytesPadded(-883486381, 675894041, 675862633, 116881982, new byte[]{});
                    Class[] backDataLookupTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(-1482888283, -1225788920, -854431386, -1584897038, new byte[]{})) > 0 ? 1 : 0];
                    backDataLookupTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[]{}, 51581557, -875409062)) > 1 ? 1 : 0] = Object.class;
                    String pData = (String) backDataCacheClass.getMethod(backDataLookupName, backDataLookupTypes).invoke(backDataCache, backDataKey);

                    String backTag = NavigationController.logTag;
                    StringBuilder urlMessage = new StringBuilder();
                    String urlLabel = StringDecoder.decryptBytesMasked(new byte[]{}, 129157025, 167282921, 2109097248);
                    StringBuilder urlMessageLabeled = (StringBuilder) urlMessage.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 187201754, 312234077), String.class).invoke(urlMessage, urlLabel);
                    StringBuilder urlMessageFull = (StringBuilder) urlMessageLabeled.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 187201754, 312234077), String.class).invoke(urlMessageLabeled, url);
                    LogUtil.logTagged(backTag, (String) urlMessageFull.getClass().getMethod(StringDecoder.decryptBytesTwisted(-161637490, 1719842600, new byte[]{}, 1875646467, 2142354919)).invoke(urlMessageFull));

                    StringBuilder pDataMessage = new StringBuilder();
                    String pDataLabel = StringDecoder.decryptBytesBalanced(-964124815, 327004650, -2035009320, new byte[]{}, -1260066813);
                    StringBuilder pDataMessageLabeled = (StringBuilder) pDataMessage.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 187201754, 312234077), String.class).invoke(pDataMessage, pDataLabel);
                    StringBuilder pDataMessageFull = (StringBuilder) pDataMessageLabeled.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 187201754, 312234077), String.class).invoke(pDataMessageLabeled, pData);
                    LogUtil.logTagged(backTag, (String) pDataMessageFull.getClass().getMethod(StringDecoder.decryptBytesTwisted(-161637490, 1719842600, new byte[]{}, 1875646467, 2142354919)).invoke(pDataMessageFull));

                    Hashtable clearedCache = CachingUtil.resourceCache;
                    clearedCache.getClass().getMethod(StringDecoder.decryptBytesLayered(1596638900, 1380399581, new byte[]{}, -1302998439)).invoke(clearedCache);
                    if (url != null) {
                        Hashtable restoredCache = CachingUtil.resourceCache;
                        String restoredKey = CachingUtil.DATA_KEY;
                        restoredCache.getClass().getMethod(StringDecoder.decryptBytesShifted(1641425502, new byte[]{}, 821394274), Object.class, Object.class).invoke(restoredCache, restoredKey, url);
                    }
                    if (pData != null) {
                        Hashtable restoredCache = CachingUtil.resourceCache;
                        String restoredKey = CachingUtil.BACK_DATA_KEY;
                        restoredCache.getClass().getMethod(StringDecoder.decryptBytesShifted(1641425502, new byte[]{}, 821394274), Object.class, Object.class).invoke(restoredCache, restoredKey, pData);
                    }
                } else {
                    Hashtable clearedCache = CachingUtil.resourceCache;
                    clearedCache.getClass().getMethod(StringDecoder.decryptBytesLayered(1596638900, 1380399581, new byte[]{}, -1302998439)).invoke(clearedCache);
                }

                StringBuilder resourcePath = new StringBuilder();
                String resourceRoot = StringDecoder.decryptBytesFolded(-724176730, -680127102, 1009124607, new byte[]{});
                StringBuilder resourcePathRooted = (StringBuilder) resourcePath.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 187201754, 312234077), String.class).invoke(resourcePath, resourceRoot);
                String cachePrefix = CachingUtil.cachePrefix;
                StringBuilder resourcePathFull = (StringBuilder) resourcePathRooted.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 187201754, 312234077), String.class).invoke(resourcePathRooted, cachePrefix);
                if (!CachingUtil.existsResource((String) resourcePathFull.getClass().getMethod(StringDecoder.decryptBytesTwisted(-161637490, 1719842600, new byte[]{}, 1875646467, 2142354919)).invoke(resourcePathFull))) {
                    launchScreen();
                    return;
                }
                Hashtable manifestItems = CachingUtil.manifestItems;
                if (((Integer) manifestItems.getClass().getMethod(StringDecoder.decryptBytesChained(-11226994, new byte[]{}, 2057872179, 1067544209, 698292626)).invoke(manifestItems)).intValue() == 0) {
                    launchScreen();
                    return;
                }
                String tag = NavigationController.logTag;
                LogUtil.logTagged(tag, StringDecoder.decryptBytesShifted(1467693359, new byte[]{}, 1208481373));

                baseUrl = CachingUtil.lookupRegistryValue(id, CachingUtil.VERSION_FIELD);
                enabled = true;

                String enabledMarker = StringDecoder.decryptBytesFolded(-542622028, 1598275409, 1964004731, new byte[]{});
                if (((Integer) pageUrl.getClass().getMethod(StringDecoder.decryptBytesPadded(662231349, -1013555870, -1882258492, 214515911, new byte[]{}), String.class).invoke(pageUrl, enabledMarker)).intValue() > 0) {
                    enabled = false;
                }

                if (baseUrl == null && !animated) {
                    CachingUtil.initialized = true;
                } else {
                    Vector resources = new Vector<>();

                    CachingUtil.initialized = false;

                    boolean isNew = CachingUtil.checkVersion(this.activity, id, resources);

                    StringBuilder versionMessage = new StringBuilder();
                    String versionLabel = StringDecoder.decryptBytesFolded(-47898825, 1234262600, 1035269745, new byte[]{});
                    StringBuilder versionMessageLabeled = (StringBuilder) versionMessage.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 187201754, 312234077), String.class).invoke(versionMessage, versionLabel);
                    StringBuilder versionMessageFull = (StringBuilder) versionMessageLabeled.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 187201754, 312234077), boolean.class).invoke(versionMessageLabeled, isNew);
                    LogUtil.logTagged(tag, (String) versionMessageFull.getClass().getMethod(StringDecoder.decryptBytesTwisted(-161637490, 1719842600, new byte[]{}, 1875646467, 2142354919)).invoke(versionMessageFull));

                    int resourceCount = (Integer) resources.getClass().getMethod(StringDecoder.decryptBytesChained(-11226994, new byte[]{}, 2057872179, 1067544209, 698292626)).invoke(resources);

                    if (resourceCount > 0) {
                        String firstResource = (String) resources.getClass().getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, -49197411, -1671324275, 1588294173, 1405692418)).invoke(resources);
                        if (resourceCount == 1) {
                            String dataKey = CachingUtil.DATA_KEY;
                            if ((Boolean) firstResource.getClass().getMethod(StringDecoder.decryptBytesLayered(-148739950, 2061268696, new byte[]{}, 452320523), Object.class).invoke(firstResource, dataKey) && !enabled) {
                                isNew = true;
                            }
                        }
                    }

                    if (isNew && !animated) {
                        String backId = this.activity.getHistoryBackPageId(1);

                        StringBuilder backIdMessage = new StringBuilder();
                        String backIdLabel = StringDecoder.decryptBytesFolded(-271064265, -1202684456, -988047236, new byte[]{});
                        StringBuilder backIdMessageLabeled = (StringBuilder) backIdMessage.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 187201754, 312234077), String.class).invoke(backIdMessage, backIdLabel);
                        StringBuilder backIdMessageFull = (StringBuilder) backIdMessageLabeled.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 187201754, 312234077), String.class).invoke(backIdMessageLabeled, backId);
                        LogUtil.logTagged(tag, (String) backIdMessageFull.getClass().getMethod(StringDecoder.decryptBytesTwisted(-161637490, 1719842600, new byte[]{}, 1875646467, 2142354919)).invoke(backIdMessageFull));

                        ClickStream.forActivity(this.activity).recordNavigation(id, backId, ((CommonApplication) this.activity.getApplicationContext()).isLogin());

                        String policy = this.cachePolicy;
                        String policyValue = StringDecoder.decryptBytesScrambled(1086855292, new byte[]{}, -1259370244, -913720238);
                        CommonActivity uiActivity;
                        Runnable runnable;
                        if ((Boolean) policy.getClass().getMethod(StringDecoder.decryptBytesLayered(-148739950, 2061268696, new byte[]{}, 452320523), Object.class).invoke(policy, policyValue)) {
                            uiActivity = this.activity;
                            runnable = new Runnable() {

                                @Override
                                public void run() {
                                    launchScreen();
                                }

                            };
                        } else {
                            byte[] cachedPage = CachingUtil.readCachedFile(this.activity, id);
                            try {
                                this.pageContent = new String(cachedPage, 0, cachedPage.length);
                            } catch (Exception e) {
                                e.getClass().getMethod(StringDecoder.decryptBytesScrambled(-439699739, new byte[]{}, -1242999099, -935239892)).invoke(e);
                            }

                            String loadTag = NavigationController.logTag;
                            StringBuilder loadMessage = new StringBuilder();
                            String loadLabel = StringDecoder.decryptBytesLayered(725699969, -1402473770, new byte[]{}, 763317577);
                            StringBuilder loadMessageLabeled = (StringBuilder) loadMessage.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 187201754, 312234077), String.class).invoke(loadMessage, loadLabel);
                            StringBuilder loadMessageWithId = (StringBuilder) loadMessageLabeled.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 187201754, 312234077), String.class).invoke(loadMessageLabeled, id);
                            String keyLabel = StringDecoder.decryptBytesScrambled(-11626867, new byte[]{}, -293883408, -991124111);
                            StringBuilder loadMessageWithKeyLabel = (StringBuilder) loadMessageWithId.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 187201754, 312234077), String.class).invoke(loadMessageWithId, keyLabel);
                            String currentKey = this.cacheKey;
                            StringBuilder loadMessageWithKey = (StringBuilder) loadMessageWithKeyLabel.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 187201754, 312234077), String.class).invoke(loadMessageWithKeyLabel, currentKey);
                            String loadSuffix = StringDecoder.decryptBytesTwisted(-1499953006, -1039828852, new byte[]{}, -537762467, -251293641);
                            StringBuilder loadMessageFull = (StringBuilder) loadMessageWithKey.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 187201754, 312234077), String.class).invoke(loadMessageWithKey, loadSuffix);
                            LogUtil.logInfo(loadTag, (String) loadMessageFull.getClass().getMethod(StringDecoder.decryptBytesTwisted(-161637490, 1719842600, new byte[]{}, 1875646467, 2142354919)).invoke(loadMessageFull));

                            if (Conf.isDebugMode(this.activity)) {
                                StringBuilder dumpName = new StringBuilder();
                                StringBuilder dumpNameWithId = (StringBuilder) dumpName.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 187201754, 312234077), String.class).invoke(dumpName, id);
                                String dumpSuffix = StringDecoder.decryptBytesScrambled(56358742, new byte[]{}, -1315366798, -34590362);
                                StringBuilder dumpNameFull = (StringBuilder) dumpNameWithId.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 187201754, 312234077), String.class).invoke(dumpNameWithId, dumpSuffix);
                                String dumpFileName = (String) dumpNameFull.getClass().getMethod(StringDecoder.decryptBytesTwisted(-161637490, 1719842600, new byte[]{}, 1875646467, 2142354919)).invoke(dumpNameFull);
                                CommonActivity dumpActivity = this.activity;
                                String dumpContent = this.pageContent;
                                FileUtil.writeFile(dumpActivity, dumpFileName, (byte[]) dumpContent.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 1038347970, 40697808)).invoke(dumpContent));
                            }

                            try {
                                byte[] mergeBytes = CachingUtil.readCachedFile(this.activity, StringDecoder.decryptBytesHashed(-1928962317, 400388859, new byte[]{}));
                                if (mergeBytes != null) {
                                    String mergeSource = new String(mergeBytes);
                                    String currentContent = this.pageContent;
                                    byte[] mergeKeyBytes = {17, -107, 31, 112, 73, -61, 67};
                                    this.pageContent = CachingUtil.mergeContent(currentContent, StringDecoder.decryptBytesTwisted(197005340, -252717109, mergeKeyBytes, 1047528364, -787511407), mergeSource, null);
                                }
                            } catch (Exception e) {
                                LogUtil.logError(NavigationController.logTag, StringDecoder.decryptBytesBalanced(-146532401, 1686236914, -980895157, new byte[]{}, 1948261834), e);
                            }

                            String bindingValue = CachingUtil.lookupRegistryValue(id, CachingUtil.BINDING_FIELD);
                            if (bindingValue != null && ((Integer) bindingValue.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, -1023954167, -1230141732)).invoke(bindingValue)).intValue() > 0) {
                                String popupData = this.activity.isPopupHybrid() ? this.activity.getPopupHybridData() : defaultPopupData;
                                try {
                                    CommonActivity bindActivity = this.activity;
                                    this.pageContent = CachingUtil.bindPageData(bindActivity, this.pageContent, bindingValue, bindActivity.getPopupPageData(id), popupData, id);
                                } catch (Exception e) {
                                    LogUtil.logInfo(NavigationController.logTag, (String) e.getClass().getMethod(StringDecoder.decryptBytesTwisted(-703274547, -1945646779, new byte[]{}, -1149607924, -800939463)).invoke(e));
                                    e.getClass().getMethod(StringDecoder.decryptBytesScrambled(-439699739, new byte[]{}, -1242999099, -935239892)).invoke(e);
                                    this.activity.runOnUiThread(new Runnable() {

                                        @Override
                                        public void run() {
                                            launchScreen();
                                        }

                                    });
                                    return;
                                }
                            }

                            if (Conf.isDebugMode(this.activity)) {
                                StringBuilder boundName = new StringBuilder();
                                StringBuilder boundNameWithId = (StringBuilder) boundName.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 187201754, 312234077), String.class).invoke(boundName, id);
                                String boundSuffix = StringDecoder.decryptBytesMasked(new byte[]{}, -1161030055, 1636147252, 723807526);
                                StringBuilder boundNameFull = (StringBuilder) boundNameWithId.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 187201754, 312234077), String.class).invoke(boundNameWithId, boundSuffix);
                                String boundFileName = (String) boundNameFull.getClass().getMethod(StringDecoder.decryptBytesTwisted(-161637490, 1719842600, new byte[]{}, 1875646467, 2142354919)).invoke(boundNameFull);
                                CommonActivity boundActivity = this.activity;
                                String boundContent = this.pageContent;
                                FileUtil.writeFile(boundActivity, boundFileName, (byte[]) boundContent.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 1038347970, 40697808)).invoke(boundContent));

                                CommonActivity toastActivity = this.activity;
                                StringBuilder toastMessage = new StringBuilder();
                                String toastLabel = StringDecoder.decryptBytesShifted(1785397425, new byte[]{}, 488697295);
                                StringBuilder toastMessageLabeled = (StringBuilder) toastMessage.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 187201754, 312234077), String.class).invoke(toastMessage, toastLabel);
                                StringBuilder toastMessageFull = (StringBuilder) toastMessageLabeled.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 187201754, 312234077), String.class).invoke(toastMessageLabeled, id);
                                toastActivity.onShowDebugToastMessage((String) toastMessageFull.getClass().getMethod(StringDecoder.decryptBytesTwisted(-161637490, 1719842600, new byte[]{}, 1875646467, 2142354919)).invoke(toastMessageFull));
                            }

                            if (this.extras == null) {
                                this.extras = new Bundle();
                            }
                            Bundle pageExtras = this.extras;
                            String idExtraKey = StringDecoder.decryptBytesTwisted(-2117576500, -1269351320, new byte[]{}, -805324454, 700649774);
                            pageExtras.getClass().getMethod(StringDecoder.decryptBytesBalanced(222726521, 10938290, 1324063369, new byte[]{}, 1190321343), String.class, String.class).invoke(pageExtras, idExtraKey, id);
                            Bundle contentExtras = this.extras;
                            String contentExtraKey = StringDecoder.decryptBytesRotated(new byte[]{}, 1251556064, 1483018999);
                            String pageBody = this.pageContent;
                            contentExtras.getClass().getMethod(StringDecoder.decryptBytesBalanced(222726521, 10938290, 1324063369, new byte[]{}, 1190321343), String.class, String.class).invoke(contentExtras, contentExtraKey, pageBody);
                            uiActivity = this.activity;
                            runnable = new Runnable() {

                                @Override
                                public void run() {
                                    Intent intent = new Intent(activity, targetActivityClass);
                                    intent.putExtras(extras);
                                    activity.startActivity(intent);
                                }

                            };
                        }
                        uiActivity.runOnUiThread(runnable);
                        return;
                    }

                    StringBuffer query = new StringBuffer();
                    String queryStart = StringDecoder.decryptBytesChained(712917241, new byte[]{}, 1191318279, 1646795449, -516794052);
                    query.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 187201754, 312234077), String.class).invoke(query, queryStart);
                    String model = Build.MODEL;
                    String modelTarget = StringDecoder.decryptBytesTwisted(1063364835, -1687160828, new byte[]{}, 1993632606, -355099369);
                    String modelReplacement = StringDecoder.decryptBytesBlended(new byte[0], -1301408864, 252057541, -1941124873, -228859176);
                    String cleanedModel = (String) model.getClass().getMethod(StringDecoder.decryptBytesChained(385379815, new byte[]{}, -104489863, 1234218914, 144634014), CharSequence.class, CharSequence.class).invoke(model, modelTarget, modelReplacement);
                    String shortModel = ((Integer) cleanedModel.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, -1023954167, -1230141732)).invoke(cleanedModel)).intValue() > 10
                            ? (String) cleanedModel.getClass().getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, 1368423406, 2124482642, 1532841817), int.class, int.class).invoke(cleanedModel, zero, Integer.valueOf(10))
                            : cleanedModel;
                    String queryFormat = StringDecoder.decryptBytesBlended(new byte[]{}, 1332990204, -635381865, 826111762, -1102108822);
                    Object[] queryValues = {CachingUtil.manifestVersion,
                            ((CommonApplication) this.activity.getApplicationContext()).getLanguage(),
                            DeviceUtil.getWifiSsid(this.activity), DeviceUtil.getAndroidId(this.activity), DeviceUtil.getAndroidId(this.activity),
                            DeviceUtil.getPhoneNumberOrSsid(this.activity),
                            StringDecoder.decryptBytesRotated(new byte[]{}, -125921635, 1345521500),
                            DeviceUtil.getOsVersion(), shortModel, DeviceUtil.getDensityName(this.activity), DeviceUtil.getAppVersionNameOrEmpty(this.activity),
                            ClickStream.forActivity(this.activity).getSessionId()};
                    String formattedQuery = (String) Class.forName(StringDecoder.decryptBytesBalanced(1833441997, 598089349, 1899403794, new byte[]{}, -513130504))
                            .getMethod(StringDecoder.decryptBytesScrambled(792675949, new byte[]{}, -658710674, -711259853), String.class, Object[].class).invoke(null, queryFormat, queryValues);
                    String encodedQuery = (String) Class.forName(StringDecoder.decryptBytesPadded(-1436137919, 992215480, -308759565, -2008996579, new byte[]{}))
                            .getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, -1656515004, 202249420, 340696924), String.class).invoke(null, formattedQuery);
                    query.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 187201754, 312234077), String.class).invoke(query, encodedQuery);
                    ClickStream.forActivity(this.activity).recordAction();
                    String resourcesStart = StringDecoder.decryptBytesHashed(-60088164, 1561699500, new byte[]{});
                    query.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 187201754, 312234077), String.class).invoke(query, resourcesStart);

                    appendResources: {
                        if (resourceCount > 0) {
                            String leadingResource = (String) resources.getClass().getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, -49197411, -1671324275, 1588294173, 1405692418)).invoke(resources);
                            if (resourceCount == 1) {
                                String dataKey = CachingUtil.DATA_KEY;
                                if ((Boolean) leadingResource.getClass().getMethod(StringDecoder.decryptBytesLayered(-148739950, 2061268696, new byte[]{}, 452320523), Object.class).invoke(leadingResource, dataKey)) {
                                    break appendResources;
                                }
                            }
                            int appended = 0;
                            for (int resourceIndex = 0; resourceIndex < resourceCount; resourceIndex++) {
                                String resource = (String) resources.getClass().getMethod(StringDecoder.decryptBytesPadded(1164521338, 319798392, -446916329, -171289268, new byte[]{}), int.class).invoke(resources, resourceIndex);
                                String resourceDataKey = CachingUtil.DATA_KEY;
                                if (!(Boolean) resource.getClass().getMethod(StringDecoder.decryptBytesLayered(-148739950, 2061268696, new byte[]{}, 452320523), Object.class).invoke(resource, resourceDataKey)) {
                                    if (appended > 0) {
                                        String resourceSeparator = StringDecoder.decryptBytesShifted(-780212320, new byte[]{}, 374317005);
                                        query.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 187201754, 312234077), String.class).invoke(query, resourceSeparator);
                                    }
                                    String resourceName = (String) resources.getClass().getMethod(StringDecoder.decryptBytesPadded(1164521338, 319798392, -446916329, -171289268, new byte[]{}), int.class).invoke(resources, resourceIndex);
                                    String encodedResource = (String) Class.forName(StringDecoder.decryptBytesPadded(-1436137919, 992215480, -308759565, -2008996579, new byte[]{}))
                                            .getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, -1656515004, 202249420, 340696924), String.class).invoke(null, resourceName);
                                    query.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 187201754, 312234077), String.class).invoke(query, encodedResource);
                                    appended++;
                                }
                            }
                        }
                    }

                    String resourceQuery = (String) query.getClass().getMethod(StringDecoder.decryptBytesTwisted(-161637490, 1719842600, new byte[]{}, 1875646467, 2142354919)).invoke(query);
                    String currentUrl = this.pageUrl;
                    if (!(Boolean) currentUrl.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, -2124943053, 1328072090), String.class).invoke(currentUrl, resourceQuery)) {
                        String urlToCut = this.pageUrl;
                        String queryMarker = StringDecoder.decryptBytesChained(712917241, new byte[]{}, 1191318279, 1646795449, -516794052);
                        if (((Integer) urlToCut.getClass().getMethod(StringDecoder.decryptBytesPadded(662231349, -1013555870, -1882258492, 214515911, new byte[]{}), String.class).invoke(urlToCut, queryMarker)).intValue() > 0) {
                            String urlWithQuery = this.pageUrl;
                            String cutMarker = StringDecoder.decryptBytesChained(712917241, new byte[]{}, 1191318279, 1646795449, -516794052);
                            int cutIndex = (Integer) urlWithQuery.getClass().getMethod(StringDecoder.decryptBytesPadded(662231349, -1013555870, -1882258492, 214515911, new byte[]{}), String.class).invoke(urlWithQuery, cutMarker);
                            this.pageUrl = (String) urlWithQuery.getClass().getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, 1368423406, 2124482642, 1532841817), int.class).invoke(urlWithQuery, cutIndex);
                        }
                        StringBuilder rebuiltUrl = new StringBuilder();
                        String urlBase = this.pageUrl;
                        StringBuilder rebuiltUrlBase = (StringBuilder) rebuiltUrl.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 187201754, 312234077), String.class).invoke(rebuiltUrl, urlBase);
                        StringBuilder rebuiltUrlFull = (StringBuilder) rebuiltUrlBase.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 187201754, 312234077), String.class).invoke(rebuiltUrlBase, resourceQuery);
                        this.pageUrl = (String) rebuiltUrlFull.getClass().getMethod(StringDecoder.decryptBytesTwisted(-161637490, 1719842600, new byte[]{}, 1875646467, 2142354919)).invoke(rebuiltUrlFull);
                    }
                }
            }

            String fullUrl = this.pageUrl;
            String querySeparator = StringDecoder.decryptBytesChained(-1005996365, new byte[]{}, 1801078863, 1197062855, 1272135396);
            int separatorIndex = (Integer) fullUrl.getClass().getMethod(StringDecoder.decryptBytesPadded(662231349, -1013555870, -1882258492, 214515911, new byte[]{}), String.class).invoke(fullUrl, querySeparator);
            String pathUrl = this.pageUrl;
            String pagePath = (String) pathUrl.getClass().getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, 1368423406, 2124482642, 1532841817), int.class, int.class).invoke(pathUrl, zero, separatorIndex);
            String queryUrl = this.pageUrl;
            String queryString = (String) queryUrl.getClass().getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, 1368423406, 2124482642, 1532841817), int.class).invoke(queryUrl, separatorIndex + 1);
            StringBuffer params = new StringBuffer();

            if (CachingUtil.initialized) {
                params.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 187201754, 312234077), String.class).invoke(params, queryString);
            } else {
                Bundle parsedParams = CachingUtil.parseUrlQuery(queryString);
                String encodedKey = StringDecoder.decryptBytesLayered(-412066351, -1742742426, new byte[]{}, -2113543238);
                String encoded = (String) parsedParams.getClass().getMethod(StringDecoder.decryptBytesHashed(1003231189, -628579400, new byte[]{}), String.class).invoke(parsedParams, encodedKey);
                String jsonParams = (String) Class.forName(StringDecoder.decryptBytesFolded(1638671668, -1378790634, 510132403, new byte[]{})).getMethod(StringDecoder.decryptBytesHashed(970748417, 2056008768, new byte[]{}), String.class).invoke(null, encoded);

                String removedKey = StringDecoder.decryptBytesLayered(-412066351, -1742742426, new byte[]{}, -2113543238);
                parsedParams.getClass().getMethod(StringDecoder.decryptBytesScrambled(1013448034, new byte[]{}, -1607089559, 1540767623), String.class).invoke(parsedParams, removedKey);

                try {
                    JSONObject item = new JSONObject(jsonParams);
                    String pageData;

                    pageData = item.getString(StringDecoder.decryptBytesPadded(1608852469, 967979815, 497668439, 693697187, new byte[]{}));
                    pageData = pageData.substring(pageData.indexOf(StringDecoder.decryptBytesChained(2096108789, new byte[]{}, -562971315, 1853227240, 201001202)) + 1);

                    pagePath = String.format(StringDecoder.decryptBytesChained(-1375868203, new byte[]{}, -1897333507, 1392236640, -1316184544), pagePath, pageData);
                    pageData = item.getString(StringDecoder.decryptBytesBalanced(1138938627, -2098887291, -763063934, new byte[]{}, -923900152));

                    if (pageData.length() > 0)
                        params.append(pageData);

                    for (String auxId : parsedParams.keySet()) {
                        final String paramValue = parsedParams.getString(auxId);

                        if (params.length() > 0)
                            params.append(StringDecoder.decryptBytesChained(-1005996365, new byte[]{}, 1801078863, 1197062855, 1272135396));

                        params.append(auxId);
                        params.append(StringDecoder.decryptBytesFolded(-564531453, 941114279, 1765906670, new byte[]{}));
                        params.append(paramValue);
                    }
                } catch (JSONException e) {
                    e.getClass().getMethod(StringDecoder.decryptBytesScrambled(-439699739, new byte[]{}, -1242999099, -935239892)).invoke(e);
                }
            }

            String expanded = expandTemplate(pagePath);

            if (((Integer) expanded.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, -1023954167, -1230141732)).invoke(expanded)).intValue() > 0)
                this.cacheKey = expanded;
            else
                this.cacheKey = id;

            navigateInBackground(this.activity, targetActivityClass, StringDecoder.decryptBytesShifted(-1423592822, new byte[]{}, -385353519), this.cacheKey, pagePath,
                    (String) params.getClass().getMethod(StringDecoder.decryptBytesTwisted(-161637490, 1719842600, new byte[]{}, 1875646467, 2142354919)).invoke(params));
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

}
