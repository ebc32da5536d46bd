package com.solnoren.kbbank.base.navigation;
import android.os.Bundle;

import com.solnoren.kbbank.base.activity.CommonActivity;
import com.solnoren.kbbank.base.application.CommonApplication;
import com.solnoren.kbbank.base.network.HttpCore;
import com.solnoren.kbbank.base.network.NetworkHandler;
import com.solnoren.kbbank.base.util.LogUtil;
import com.solnoren.kbbank.base.util.caching.CachingUtil;
import com.solnoren.kbbank.common.constant.Define;
import java.lang.reflect.Method;

import unnamed.StringDecoder;

public final class NavigationController implements NetworkHandler<byte[]> {
    public CommonActivity activity;
    public Bundle extras;
    public final static String logTag;
    public Define.LOGIN_STATE loginState;
    public String currentPageId;
    public String blankText =  StringDecoder.decryptBytesBlended(new byte[]{}, -1301408864, 252057541, -1941124873, -228859176);

    public void navigate(CommonActivity owner, String pageId, String cacheKey, Bundle bundle) {
        try {
            String modifiedPageId = pageId;

            owner.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });

            HttpCore.getInstance(owner).filterCookies(
                    StringDecoder.decryptBytesLayered(1373912769, -851035473, new byte[]{}, -588271676),
                    blankText,
                    owner.getCApplication().isLogin()
            );

            boolean isNeedSubPage =
                    Integer.parseInt(StringDecoder.decryptBytesPadded(-1482888283, -1225788920, -854431386, -1584897038, new byte[]{})) > 0;
            String subPageId = StringDecoder.decryptBytesScrambled(-704080636, new byte[]{}, 346912930, -1639647611);

            // Look up where the sub page id occurs in the page id, resolved through reflection.
            Class pageIdClass = pageId.getClass();
            String indexMethodName = StringDecoder.decryptBytesPadded(662231349, -1013555870, -1882258492, 214515911, new byte[]{});
            Class[] indexTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(-1482888283, -1225788920, -854431386, -1584897038,
                    new byte[]{})) > 0 ? 1 : 0];
            indexTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[]{}, 51581557, -875409062)) > 1 ? 1 : 0] = String.class;
            Method indexMethod = pageIdClass.getMethod(indexMethodName, indexTypes);
            Object[] indexArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesPadded(-1482888283, -1225788920, -854431386, -1584897038,
                    new byte[]{})) > 0 ? 1 : 0];
            indexArgs[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[]{}, 51581557, -875409062)) > 1 ? 1 : 0] = subPageId;
            int subPageIndex = (Integer) indexMethod.invoke(pageId, indexArgs);
            if (subPageIndex > 0) {
                int start = Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[]{}, 51581557, -875409062)) > 1 ? 1
                        : 0;
                Class rangeClass = pageId.getClass();
                String rangeMethodName = StringDecoder.decryptBytesMasked(new byte[]{}, 1368423406, 2124482642,
                        1532841817);
                Class[] rangeTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesCompact(new byte[]{}, 15354835, -1357066077)) > 3 ? 3 : 2];
                rangeTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[]{}, 51581557, -875409062)) > 1 ? 1 : 0] = int.class;
                rangeTypes[Integer.parseInt(StringDecoder.decryptBytesPadded(-1482888283, -1225788920, -854431386, -1584897038, new byte[]{})) > 0 ? 1
                        : 0] = int.class;
                Method rangeMethod = rangeClass.getMethod(rangeMethodName, rangeTypes);
                Object[] rangeArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesCompact(new byte[]{}, 15354835, -1357066077)) > 1 ? 2 : 1];
                rangeArgs[0] = start;
                rangeArgs[1] = subPageIndex;
                modifiedPageId = (String) rangeMethod.invoke(pageId, rangeArgs);
                isNeedSubPage = false;
            }

            String urlFormat = StringDecoder.decryptBytesTwisted(-1495578702, 1022703684,
                    new byte[]{}, 319509665, 1495125728);
            Object[] params = new Object[3];
            StringBuilder urlb = new StringBuilder();
            StringBuilder urlb1 = (StringBuilder) urlb.getClass()
                    .getMethod(StringDecoder.decryptBytesCompact(new byte[]{}, 187201754, 312234077), String.class)
                    .invoke(urlb, modifiedPageId);
            String pageSuffix = StringDecoder.decryptBytesCompact(new byte[]{}, -770513548, 773652880);
            StringBuilder urlb2 = (StringBuilder) urlb1.getClass()
                    .getMethod(StringDecoder.decryptBytesCompact(new byte[]{}, 187201754, 312234077), String.class)
                    .invoke(urlb1, pageSuffix);
            params[0] = (String) urlb2.getClass()
                    .getMethod(StringDecoder.decryptBytesTwisted(-161637490, 1719842600, new byte[]{},
                    1875646467, 2142354919)).invoke(urlb2);
            params[1] = cacheKey == null ? StringDecoder.decryptBytesBlended(new byte[]{}, -1301408864, 252057541, -1941124873, -228859176) : cacheKey;
            params[2] = (Boolean) Class.forName(StringDecoder.decryptBytesTrailing(-785166605, 1128137932, 712418393,
                    new byte[]{}))
                    .getMethod(StringDecoder.decryptBytesPadded(-827653462, -506143125, 1992948678, -328966146,
                    new byte[]{}), boolean.class).invoke(null, isNeedSubPage);

            String cookieUrl = (String) Class.forName(StringDecoder.decryptBytesBalanced(1833441997, 598089349, 1899403794,
                    new byte[]{}, -513130504))
                    .getMethod(StringDecoder.decryptBytesScrambled(792675949, new byte[]{}, -658710674, -711259853),
                    String.class, Object[].class).invoke(null, urlFormat, params);
            String unificationFormat = StringDecoder.decryptBytesTwisted(1846663402, 153101175,
                    new byte[]{}, -1430358737, 143996778);
            Object[] unificationParams = {StringDecoder.decryptBytesMasked(new byte[]{}, 2094322042, 1160778688, -2062303653),
                    (String) Class.forName(StringDecoder.decryptBytesPadded(-1436137919, 992215480, -308759565, -2008996579,
                    new byte[]{}))
                    .getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, -1656515004, 202249420, 340696924),
                    String.class).invoke(null, cookieUrl)};
            String unificationUrl = (String) Class.forName(StringDecoder.decryptBytesBalanced(1833441997, 598089349, 1899403794,
                    new byte[]{}, -513130504))
                    .getMethod(StringDecoder.decryptBytesScrambled(792675949, new byte[]{}, -658710674, -711259853),
                    String.class, Object[].class).invoke(null, unificationFormat, unificationParams);

            requestPage(owner, unificationUrl, bundle);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void requestPage(CommonActivity owner, String url, Bundle bundle) {
        try {
            String tag = NavigationController.logTag;
            StringBuilder builder = new StringBuilder();
            String prefix = StringDecoder.decryptBytesSplit(-1231224171,
                    new byte[]{}, 1354741235, -1942019034, -1443054696);
            Class builderClass = builder.getClass();
            String appendName = StringDecoder.decryptBytesCompact(new byte[]{}, 187201754, 312234077);
            Class[] appendTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(-1482888283, -1225788920, -854431386, -1584897038,
                    new byte[]{})) > 0 ? 1 : 0];
            appendTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[]{}, 51581557, -875409062)) > 1 ? 1 : 0] = String.class;
            Method appendMethod = builderClass.getMethod(appendName, appendTypes);
            Object[] appendArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesPadded(-1482888283, -1225788920, -854431386, -1584897038,
                    new byte[]{})) > 0 ? 1 : 0];
            appendArgs[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[]{}, 51581557, -875409062)) > 1 ? 1 : 0] = prefix;
            StringBuilder builder1 = (StringBuilder) appendMethod.invoke(builder, appendArgs);
            Class builderClass1 = builder1.getClass();
            String appendName1 = StringDecoder.decryptBytesCompact(new byte[]{}, 187201754, 312234077);
            Class[] appendTypes1 = new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(-1482888283, -1225788920, -854431386, -1584897038,
                    new byte[]{})) > 0 ? 1 : 0];
            appendTypes1[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[]{}, 51581557, -875409062)) > 1 ? 1 : 0] = String.class;
            Method appendMethod1 = builderClass1.getMethod(appendName1, appendTypes1);
            Object[] appendArgs1 = new Object[Integer.parseInt(StringDecoder.decryptBytesPadded(-1482888283, -1225788920, -854431386, -1584897038,
                    new byte[]{})) > 0 ? 1 : 0];
            appendArgs1[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[]{}, 51581557, -875409062)) > 1 ? 1 : 0] = url;
            StringBuilder builder2 = (StringBuilder) appendMethod1.invoke(builder1, appendArgs1);
            String separator = StringDecoder.decryptBytesLayered(-55357697, 1762790087, new byte[]{},
                    -295398123);
            Class builderClass2 = builder2.getClass();
            String appendName2 = StringDecoder.decryptBytesCompact(new byte[]{}, 187201754, 312234077);
            Class[] appendTypes2 = new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(-1482888283, -1225788920, -854431386, -1584897038,
                    new byte[]{})) > 0 ? 1 : 0];
            appendTypes2[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[]{}, 51581557, -875409062)) > 1 ? 1 : 0] = String.class;
            StringBuilder builder3 = (StringBuilder) builderClass2.getMethod(appendName2, appendTypes2).invoke(builder2, separator);
            StringBuilder builder4 = (StringBuilder) builder3.getClass()
                    .getMethod(StringDecoder.decryptBytesCompact(new byte[]{}, 187201754, 312234077), Object.class)
                    .invoke(builder3, bundle);
            LogUtil.logTagged(tag,
                    (String) builder4.getClass()
                    .getMethod(StringDecoder.decryptBytesTwisted(-161637490, 1719842600, new byte[]{},
                    1875646467, 2142354919)).invoke(builder4));

            if (owner.checkLockSendNetwork(url)) {
                return;
            }

            this.activity = owner;
            this.extras = bundle;
            openPage(url, ((CommonApplication) owner.getApplicationContext()).getLoginState());
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void openPage(String url, Define.LOGIN_STATE loginState) {
        try {
            this.loginState = loginState;
            this.currentPageId = url;

            String redirectFormat = StringDecoder.decryptBytesBalanced(-1532063387, -1132997314, -704619232,
                    new byte[]{}, -2067402846);
            Object[] redirectParams = new Object[Integer.parseInt(StringDecoder.decryptBytesCompact(new byte[]{}, 15354835, -1357066077)) > 3 ? 3 : 2];
            redirectParams[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[]{}, 51581557, -875409062)) > 1 ? 1 : 0] = activity.getCApplication()
                    .getDomainUrl();
            redirectParams[Integer.parseInt(StringDecoder.decryptBytesPadded(-1482888283, -1225788920, -854431386, -1584897038, new byte[]{})) > 0 ? 1 : 0] = StringDecoder.decryptBytesShifted(1534639939,
                    new byte[]{}, 806651048);
            Class<?> formatClass = Class.forName(StringDecoder.decryptBytesBalanced(1833441997, 598089349, 1899403794,
                    new byte[]{}, -513130504));
            String formatName = StringDecoder.decryptBytesScrambled(792675949, new byte[]{}, -658710674, -711259853);
            Class[] formatTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesCompact(new byte[]{}, 15354835, -1357066077)) > 3 ? 3 : 2];
            formatTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[]{}, 51581557, -875409062)) > 1 ? 1 : 0] = String.class;
            formatTypes[Integer.parseInt(StringDecoder.decryptBytesPadded(-1482888283, -1225788920, -854431386, -1584897038, new byte[]{})) > 0 ? 1 : 0] = Object[].class;
            Method formatMethod = formatClass.getMethod(formatName, formatTypes);
            Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesCompact(new byte[]{}, 15354835, -1357066077)) > 1 ? 2 : 1];
            formatArgs[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[]{}, 51581557, -875409062)) > 1 ? 1 : 0] = redirectFormat;
            formatArgs[Integer.parseInt(StringDecoder.decryptBytesPadded(-1482888283, -1225788920, -854431386, -1584897038, new byte[]{})) > 0 ? 1 : 0] = redirectParams;
            String redirectUrl = (String) formatMethod.invoke(null, formatArgs);

            Class pageIdClass = currentPageId.getClass();
            String compareName = StringDecoder.decryptBytesPadded(-171407525, -683976512, 65460821, -1485534974,
                    new byte[]{});
            Class[] compareTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(-1482888283, -1225788920, -854431386, -1584897038,
                    new byte[]{})) > 0 ? 1 : 0];
            compareTypes[0] = String.class;
            if ((Boolean) pageIdClass.getMethod(compareName, compareTypes).invoke(currentPageId, redirectUrl)) {
                loadPage(currentPageId);
            } else {
                String domainFormat = StringDecoder.decryptBytesBlended(new byte[]{}, 746291738, -213468790, 642592136, 325357106);
                Object[] domainParams = {activity.getCApplication().getDomainUrl()};
                String domainUrl = (String) Class.forName(StringDecoder.decryptBytesBalanced(1833441997, 598089349, 1899403794,
                        new byte[]{},
                        -513130504))
                        .getMethod(StringDecoder.decryptBytesScrambled(792675949, new byte[]{}, -658710674, -711259853),
                        String.class, Object[].class).invoke(null, domainFormat, domainParams);

                String urlNoCacheKey = CachingUtil.getUrlParam(currentPageId, StringDecoder.decryptBytesScrambled(589124937, new byte[]{}, 73271732, -1245199275));
                if (urlNoCacheKey != null) {
                    String emptyText = StringDecoder.decryptBytesBlended(new byte[]{}, -1301408864, 252057541, -1941124873, -228859176);
                    urlNoCacheKey = (String) urlNoCacheKey.getClass()
                            .getMethod(StringDecoder.decryptBytesHashed(590767096, 1449425326, new byte[]{}),
                            String.class, String.class).invoke(urlNoCacheKey, domainUrl, emptyText);
                }

                String key = StringDecoder.decryptBytesScrambled(-2007973660,
                        new byte[]{}, 872566615,
                        2124979773);
                if (urlNoCacheKey != null && ((Integer) urlNoCacheKey.getClass()
                        .getMethod(StringDecoder.decryptBytesPadded(662231349, -1013555870, -1882258492, 214515911,
                        new byte[]{}), String.class).invoke(urlNoCacheKey, key)).intValue() >= 0) {
                    String emptyText = StringDecoder.decryptBytesBlended(new byte[]{}, -1301408864, 252057541, -1941124873, -228859176);
                    urlNoCacheKey = (String) urlNoCacheKey.getClass()
                            .getMethod(StringDecoder.decryptBytesHashed(590767096, 1449425326, new byte[]{}),
                            String.class, String.class).invoke(urlNoCacheKey, key, emptyText);
                }

                String paramFormat = StringDecoder.decryptBytesBlended(new byte[]{},
                        1846694061, -432050763, 66146657, -654757887);
                Object[] params = new Object[4];
                params[0] = activity.getCApplication().getDomainUrl();
                params[1] = StringDecoder.decryptBytesShifted(1534639939, new byte[]{}, 806651048);
                String encodeSource = StringDecoder.decryptBytesSplit(-1535388050,
                        new byte[]{}, 610941569, -321216269,
                        983472078);
                params[2] = (String) Class.forName(StringDecoder.decryptBytesPadded(-1436137919, 992215480, -308759565, -2008996579,
                        new byte[]{}))
                        .getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, -1656515004, 202249420, 340696924),
                        String.class).invoke(null, encodeSource);
                params[3] = urlNoCacheKey;
                loadPage((String) Class.forName(StringDecoder.decryptBytesBalanced(1833441997, 598089349, 1899403794,
                        new byte[]{},
                        -513130504))
                        .getMethod(StringDecoder.decryptBytesScrambled(792675949, new byte[]{}, -658710674, -711259853),
                        String.class, Object[].class).invoke(null, paramFormat, params));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
}
