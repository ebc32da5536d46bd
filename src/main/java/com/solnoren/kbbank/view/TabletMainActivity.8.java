package com.solnoren.kbbank.view;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.solnoren.kbbank.base.activity.CommonActivity;
import com.solnoren.kbbank.base.application.CommonApplication;
import com.solnoren.kbbank.base.util.CommonUtil;
import com.solnoren.kbbank.base.util.DateUtil;
import com.solnoren.kbbank.base.util.LogUtil;
import com.solnoren.kbbank.base.util.StringUtil;
import com.solnoren.kbbank.base.util.caching.CachingUtil;
import com.solnoren.kbbank.base.view.HeaderGenLayoutFragment;
import com.solnoren.kbbank.base.view.KBRelativeLayout;
import com.solnoren.kbbank.base.view.ScrollableWebView;
import com.solnoren.kbbank.util.PrefUtil;
import com.solnoren.kbbank.view.customview.TabletTabbarFragment;
import com.solnoren.starpush.R;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringDecoder;

public class TabletMainActivity extends

        CommonActivity implements CommonApplication.LoginStatusListener, ScrollableWebView.OnScrollChangedCallback{

    public static final String logTag;

    public String pendingUrl;
    public String lastNoticeDate;
    public PrefUtil prefUtil;
    public FrameLayout containerLayout2;
    public KBRelativeLayout drawerLayout;
    public Context context = null;

    private void makeMergedLayout(String screenId, boolean isBackAction, View fromView) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        drawerLayout.setIgnoreVisibility((Integer.parseInt(StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594, new byte[]{})) >  0) ? true : false);

        // configured key
        String finalScreenId = CachingUtil.lookupRegistryValue(screenId, CachingUtil.TITLE_FIELD);
        if(!StringUtil.isBlankOrNullString(finalScreenId)){
            Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594, new byte[]{})) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0] = int.class;
            Method method = finalScreenId.getClass().getMethod(StringDecoder.decryptBytesChained(1742903896, new byte[]{}, 200707646, 1204273818, 2097557634), paramTypes);
            Object[] methodArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594, new byte[]{})) > 0 ? 1 : 0];
            methodArgs[Integer.parseInt(StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0] = 91;
            if (((Integer) method.invoke(finalScreenId, methodArgs)).intValue() > (Integer.parseInt(StringDecoder.decryptBytesScrambled(-753398880, new byte[]{}, 1017292106, 1994112598)) > -2 ? -1 : -2)) {
                Class[] startParamTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594, new byte[]{})) > 0 ? 1 : 0];
                startParamTypes[Integer.parseInt(StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0] = int.class;
                Method startMethod = finalScreenId.getClass().getMethod(StringDecoder.decryptBytesChained(1742903896, new byte[]{}, 200707646, 1204273818, 2097557634), startParamTypes);
                Object[] startArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594, new byte[]{})) > 0 ? 1 : 0];
                startArgs[Integer.parseInt(StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0] = 91;
                int start = ((Integer) startMethod.invoke(finalScreenId, startArgs)).intValue() + 1;
                int end = (Integer) finalScreenId.getClass().getMethod(StringDecoder.decryptBytesChained(1742903896, new byte[]{}, 200707646, 1204273818, 2097557634), int.class).invoke(finalScreenId, 93);
                String url = (String) finalScreenId.getClass().getMethod(StringDecoder.decryptBytesChained(-146061981, new byte[]{}, -1663197410, 223000424, -824457922), int.class, int.class).invoke(finalScreenId, start, end);
                if (url != pendingUrl && !StringUtil.isBlankOrNullString(url)) {

                    if(!isBackAction) {
                        pendingUrl = url;
                    }
                }

                if (StringUtil.isBlankOrNullString(url)) {
                    String param1 = StringDecoder.decryptBytesTwisted(849229087, 1732547113, new byte[]{}, -914439140, 2104936373);
                    String param2 = StringDecoder.decryptBytesLayered(-1187359479, -489104071, new byte[0], -766182937);
                    String replaced = (String) finalScreenId.getClass().getMethod(StringDecoder.decryptBytesChained(1749267667, new byte[]{}, 536148784, 2090218423, -97223065), CharSequence.class, CharSequence.class).invoke(finalScreenId, param1, param2);
                    String param3 = StringDecoder.decryptBytesShifted(1618504978, new byte[]{}, 733482121);
                    String param4 = StringDecoder.decryptBytesLayered(-1187359479, -489104071, new byte[0], -766182937);
                    String replacedTwice = (String) replaced.getClass().getMethod(StringDecoder.decryptBytesChained(1749267667, new byte[]{}, 536148784, 2090218423, -97223065), CharSequence.class, CharSequence.class).invoke(replaced, param3, param4);

                    String safeUrl = (String) replacedTwice.getClass().getMethod(StringDecoder.decryptBytesChained(-663100539, new byte[]{}, -1509237950, 279558885, -717707217)).invoke(replacedTwice);
                    String formatString = StringDecoder.decryptBytesFolded(1878655393, 1372771733, 1890497604, new byte[]{});
                    Object[] args = new Object[] { pendingUrl, safeUrl };
                    finalScreenId = (String) Class.forName(StringDecoder.decryptBytesTwisted(665294114, 1092766741, new byte[]{}, 1110512469, -235564601)).getMethod(StringDecoder.decryptBytesScrambled(684791671, new byte[]{}, -1476520745, -1417399466), String.class, Object[].class).invoke(null, formatString, args);
                }
            }
        }

        StringBuilder builder = new StringBuilder();
        String logPrefix = StringDecoder.decryptBytesTwisted(-2027645562, -347258610, new byte[]{}, -1191460844, -2134878242);
        StringBuilder prefixedBuilder = (StringBuilder) builder.getClass().getMethod(StringDecoder.decryptBytesMixed(new byte[]{}, 1476268190, 49734411, 1093386123), String.class).invoke(builder, logPrefix);
        StringBuilder fullBuilder = (StringBuilder) prefixedBuilder.getClass().getMethod(StringDecoder.decryptBytesMixed(new byte[]{}, 1476268190, 49734411, 1093386123), String.class).invoke(prefixedBuilder, finalScreenId);
        LogUtil.logTagged(logTag, (String) fullBuilder.getClass().getMethod(StringDecoder.decryptBytesLayered(-20838047, -1846231437, new byte[]{}, 1306657625)).invoke(fullBuilder));

        String layoutKey = getLayoutKey(screenId, isBackAction);
        if (layoutKey == null) {
            return;
        }

        LogUtil.logFormatted(logTag, StringDecoder.decryptBytesBlended(new byte[]{}, -1156885383, 573884979, -1249320588, 1610780376), screenId, layoutKey);

        HeaderGenLayoutFragment f1 = (HeaderGenLayoutFragment) this.fragmentManager.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 663983783, 1934422791), int.class).invoke(this.fragmentManager, R.id.home_title);
        TabletTabbarFragment f2 = (TabletTabbarFragment) this.fragmentManager.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 663983783, 1934422791), int.class).invoke(this.fragmentManager, R.id.fragment_tabbar);

        if ( (f1 != null) && ( (boolean) layoutKey.getClass().getMethod(StringDecoder.decryptBytesBalanced(-813707374, 1977093546, 566555046, new byte[]{}, -2128320693), Object.class).invoke(layoutKey, f1.getKey()) && CachingUtil.checkVersion(context, layoutKey, new Vector<>()) ) ) {
            LogUtil.logFormatted(logTag, StringDecoder.decryptBytesPadded(410167486, -1140080946, 817806343, 925315032, new byte[]{}), finalScreenId);

            String headerUrl = null;
            try {
                byte[] response = CachingUtil.loadResourceBytes(context, layoutKey);
                String responseJsonStr = new String(response, StringDecoder.decryptBytesRotated(new byte[]{}, -1096223978, 1209031608));
                JSONObject item = new JSONObject(responseJsonStr);

                String currentTabTag = item.optString(StringDecoder.decryptBytesScrambled(2058515770, new byte[]{}, -428225451, -1601968021), StringDecoder.decryptBytesLayered(-1187359479, -489104071, new byte[0], -766182937));
                JSONArray linkers = CommonUtil.removeDuplicateItems(this, item.optJSONArray(StringDecoder.decryptBytesHashed(-1155245663, 1686990326, new byte[]{})));
                if(linkers == null) {
                    return;
                }
                for (int j = 0; j < linkers.length(); j++) {
                    JSONObject linker = linkers.getJSONObject(j);

                    String it = linker.optString(StringDecoder.decryptBytesTwisted(-91675602, -1656687718, new byte[]{}, 2128426643, -362547634));

                    if (StringDecoder.decryptBytesChained(2028999605, new byte[]{}, -526933020, -2130776185, 1815476445).equals(it)) {
                        JSONArray buttons = CommonUtil.removeDuplicateItems(this, linker.optJSONArray(StringDecoder.decryptBytesHashed(-1155245663, 1686990326, new byte[]{})));
                        if(buttons == null || buttons.equals(StringDecoder.decryptBytesLayered(-1187359479, -489104071, new byte[0], -766182937)) || buttons.length() == 0){
                            f1.updateTitleText((TabletMainActivity) context, finalScreenId, screenId, headerUrl);
                            return;
                        }
                        for (int k = 0; k < buttons.length(); k++) {
                            JSONObject button = buttons.getJSONObject(k);
                            if (button.optString(StringDecoder.decryptBytesTwisted(-91675602, -1656687718, new byte[]{}, 2128426643, -362547634)).equals(getBottomTabTag(currentTabTag))) {
                                //tabbar bgcolor
                                var bottomTabColT = button.optString(StringDecoder.decryptBytesScrambled(2084730513, new byte[]{}, -1578475505, -100048119)).split(StringDecoder.decryptBytesChained(403212098, new byte[]{}, -666418996, 1709377776, 2122848270));
                                if(bottomTabColT != null && bottomTabColT.length >= 4){
                                    var bg1 = bottomTabColT[0];
                                    var bg2 = bottomTabColT[1];

                                    f2.updateTabBackGround(context, getBottomTabTag(currentTabTag), bg1, bg2);
                                }
                            }
                        }
                    }
                    if (StringDecoder.decryptBytesRotated(new byte[]{}, -2044186824, -139717569).equals(it)) {
                        JSONArray header = CommonUtil.removeDuplicateItems(this, linker.optJSONArray(StringDecoder.decryptBytesHashed(-1155245663, 1686990326, new byte[]{})));
                        if(header == null){
                            f1.updateTitleText((TabletMainActivity) context, finalScreenId, screenId, headerUrl);
                            return;
                        }
                        for (int k = 0; k < header.length(); k++) {
                            JSONObject headerItem = header.getJSONObject(k);
                            String tag = headerItem.optString(StringDecoder.decryptBytesTwisted(-91675602, -1656687718, new byte[]{}, 2128426643, -362547634));
                            String title = headerItem.optString(StringDecoder.decryptBytesTwisted(701347299, -953016362, new byte[]{}, 1558849864, -1559239728), StringDecoder.decryptBytesLayered(-1187359479, -489104071, new byte[0], -766182937));
                            if ((tag).equals(StringDecoder.decryptBytesTwisted(701347299, -953016362, new byte[]{}, 1558849864, -1559239728))) {
                                headerUrl = headerItem.optString(StringDecoder.decryptBytesScrambled(449953383, new byte[]{}, -302947639, -1847808873));
                                if (title != null) {
                                    if (!title.equals(StringDecoder.decryptBytesLayered(-1187359479, -489104071, new byte[0], -766182937))) {
                                        finalScreenId = title;
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (UnsupportedEncodingException e) {
                e.getClass().getMethod(StringDecoder.decryptBytesLayered(-536064926, 1525425268, new byte[]{}, 1899488967)).invoke(e);
            } catch (JSONException e) {
                e.getClass().getMethod(StringDecoder.decryptBytesLayered(-536064926, 1525425268, new byte[]{}, 1899488967)).invoke(e);
            }

            f1.updateTitleText((TabletMainActivity) context, finalScreenId, screenId, headerUrl);

        } else {
            //recreate
            LogUtil.logFormatted(logTag, StringDecoder.decryptBytesScrambled(91515872, new byte[]{}, -1859487836, 1295193326), layoutKey);
            try {
                byte[] response = CachingUtil.loadResourceBytes(context, layoutKey);
                String responseJsonStr = new String(response, StringDecoder.decryptBytesRotated(new byte[]{}, -1096223978, 1209031608));
                LogUtil.logFormatted(logTag, StringDecoder.decryptBytesScrambled(-1297939279, new byte[]{}, -195592357, -977644618), responseJsonStr);

                final JSONObject item = new JSONObject(responseJsonStr);

                createHeaderBottomFragment(screenId, layoutKey, item, finalScreenId, fromView);

                JSONObject jsonObject = new JSONObject(responseJsonStr);
                //quick menu json string 존재여부 확인
                if(jsonObject.has(StringDecoder.decryptBytesHashed(-1619262822, 549306669, new byte[]{}))) {
                    String quickMenuJsonStr = jsonObject.optString(StringDecoder.decryptBytesHashed(-1619262822, 549306669, new byte[]{}));
                    JSONObject small = new JSONObject(quickMenuJsonStr);
                    if(small.has(StringDecoder.decryptBytesScrambled(2084730513, new byte[]{}, -1578475505, -100048119))){
                        if(containerLayout2!= null)
                            containerLayout2.setVisibility(View.VISIBLE);
                        showQuickMenu(small.getString(StringDecoder.decryptBytesScrambled(2084730513, new byte[]{}, -1578475505, -100048119)), screenId);
                    }
                    else{
                        if(containerLayout2!= null)
                            containerLayout2.setVisibility(View.GONE);
                    }
                }

            } catch (UnsupportedEncodingException e) {
                LogUtil.logException(logTag, StringDecoder.decryptBytesBlended(new byte[]{}, -1605444845, 2062965215, -1944772540, 1125880287), e);
            } catch (JSONException e) {
                LogUtil.logException(logTag, StringDecoder.decryptBytesShifted(410835103, new byte[]{}, -1847593702), e);
            }
        }

        // 상단 영역에서 사용할 이미지
        setBackgroundImage(finalScreenId);

    }

    private String noticeDateCompare(String newNoticeDate) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        String baseValue = StringDecoder.decryptBytesLayered(-1187359479, -489104071, new byte[0], -766182937);
        Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594, new byte[]{})) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0] = Object.class;
        Method method = baseValue.getClass().getMethod(StringDecoder.decryptBytesBalanced(-813707374, 1977093546, 566555046, new byte[]{}, -2128320693), paramTypes);
        Object[] methodArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594, new byte[]{})) > 0 ? 1 : 0];
        methodArgs[Integer.parseInt(StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0] = newNoticeDate;
        if (!(boolean) method.invoke(baseValue, methodArgs)) {
            String savedBaseValue = StringDecoder.decryptBytesLayered(-1187359479, -489104071, new byte[0], -766182937);
            String savedDate = lastNoticeDate;
            Class[] savedParamTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594, new byte[]{})) > 0 ? 1 : 0];
            savedParamTypes[Integer.parseInt(StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0] = Object.class;
            Method savedMethod = savedBaseValue.getClass().getMethod(StringDecoder.decryptBytesBalanced(-813707374, 1977093546, 566555046, new byte[]{}, -2128320693), savedParamTypes);
            Object[] savedArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594, new byte[]{})) > 0 ? 1 : 0];
            savedArgs[Integer.parseInt(StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0] = savedDate;
            if ((boolean) savedMethod.invoke(savedBaseValue, savedArgs)) {
                prefUtil.putString(PrefUtil.PREF_KEYS.LAST_NOTICE_DATE, newNoticeDate);
                return StringDecoder.decryptBytesFolded(876789603, -163612988, 1691994487, new byte[]{});
            }
        }

        String newBaseValue = StringDecoder.decryptBytesLayered(-1187359479, -489104071, new byte[0], -766182937);
        Class[] newParamTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594, new byte[]{})) > 0 ? 1 : 0];
        newParamTypes[Integer.parseInt(StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0] = Object.class;
        if ((boolean) newBaseValue.getClass().getMethod(StringDecoder.decryptBytesBalanced(-813707374, 1977093546, 566555046, new byte[]{}, -2128320693), newParamTypes).invoke(newBaseValue, newNoticeDate)) {
            String lastBaseValue = StringDecoder.decryptBytesLayered(-1187359479, -489104071, new byte[0], -766182937);
            String savedDate = lastNoticeDate;
            if (!(boolean) lastBaseValue.getClass().getMethod(StringDecoder.decryptBytesBalanced(-813707374, 1977093546, 566555046, new byte[]{}, -2128320693), Object.class).invoke(lastBaseValue, savedDate)) {
                return StringDecoder.decryptBytesShifted(-1428265371, new byte[]{}, 1412747334);
            }
        }

        if (DateUtil.isInvalidRange(newNoticeDate, lastNoticeDate)) {
            prefUtil.putString(PrefUtil.PREF_KEYS.LAST_NOTICE_DATE, newNoticeDate);
            return StringDecoder.decryptBytesFolded(876789603, -163612988, 1691994487, new byte[]{});
        }

        return StringDecoder.decryptBytesShifted(-1428265371, new byte[]{}, 1412747334);
    }

    private void processAfterMenuOpen() {

    }
}
