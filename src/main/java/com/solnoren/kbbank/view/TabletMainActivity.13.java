package com.solnoren.kbbank.view;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.solnoren.kbbank.base.activity.CommonActivity;
import com.solnoren.kbbank.base.application.CommonApplication;
import com.solnoren.kbbank.base.util.CommonUtil;
import com.solnoren.kbbank.base.util.JsonUtil;
import com.solnoren.kbbank.base.util.LogUtil;
import com.solnoren.kbbank.base.util.NetDataParseUtil;
import com.solnoren.kbbank.base.view.FragmentBaseInterface;
import com.solnoren.kbbank.base.view.ScrollableWebView;
import com.solnoren.kbbank.util.PrefUtil;
import com.solnoren.starpush.R;
import com.solnoren.starpush.base.constant.EPage;
import com.solnoren.starpush.view.totalmenu.PushMainMenuAccountFragment;
import com.solnoren.starpush.view.totalmenu.PushMainMenuNAccountFragment;
import java.lang.reflect.InvocationTargetException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TabletMainActivity extends CommonActivity implements CommonApplication.LoginStatusListener, ScrollableWebView.OnScrollChangedCallback {
    // --------------------------------- 전역변수 -----------------------------------
    public static final String logTag;
    
    // 앱 컨텍스트
    public Context context = null;

    public PrefUtil prefUtil;

    public PushMainMenuAccountFragment accountMenuFragment;
    public PushMainMenuNAccountFragment nonAccountMenuFragment;

    public String newNoticeYn;

    public String lastPageId;
    public String previousPageId;

    public FrameLayout containerLayout2;

    
    // --------------------------------- 데이터 처리 -----------------------------------

    @Override
    public void refrashNetworkReceive(Bundle resultBundle) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        try {
            LogUtil.logTaggedChecked(logTag, unnamed.StringDecoder.decryptBytesScrambled(-1168672885,new byte[]{},450185672,-1237843171));

            String resultStatusKey = unnamed.StringDecoder.decryptBytesTwisted(-1282205933,-524763060,new byte[]{},1241088502,-2112893159);
            // the single-slot argument arrays are sized and indexed through decoded numbers
            Class[] getParamTypes = new Class[Integer.parseInt(unnamed.StringDecoder.decryptBytesPadded(1241856741,-426545857,787865960,1531975594,new byte[]{})) > 0 ? 1 : 0];
            getParamTypes[Integer.parseInt(unnamed.StringDecoder.decryptBytesFolded(231827263,23348244,-73453359,new byte[]{})) > 1 ? 1 : 0] = String.class;
            Object[] getArgs = new Object[Integer.parseInt(unnamed.StringDecoder.decryptBytesPadded(1241856741,-426545857,787865960,1531975594,new byte[]{})) > 0 ? 1 : 0];
            getArgs[Integer.parseInt(unnamed.StringDecoder.decryptBytesFolded(231827263,23348244,-73453359,new byte[]{})) > 1 ? 1 : 0] = resultStatusKey;
            String resultStatus = (String) resultBundle.getClass().getMethod(unnamed.StringDecoder.decryptBytesFolded(1566033289,-1968861422,-1341562305,new byte[]{}), getParamTypes).invoke(resultBundle, getArgs);

            String currentPage = CommonUtil.getCurrentStartPage(context);
            Class[] equalsParamTypes = new Class[Integer.parseInt(unnamed.StringDecoder.decryptBytesPadded(1241856741,-426545857,787865960,1531975594,new byte[]{})) > 0 ? 1 : 0];
            equalsParamTypes[Integer.parseInt(unnamed.StringDecoder.decryptBytesFolded(231827263,23348244,-73453359,new byte[]{})) > 1 ? 1 : 0] = Object.class;
            Object[] equalsArgs = new Object[Integer.parseInt(unnamed.StringDecoder.decryptBytesPadded(1241856741,-426545857,787865960,1531975594,new byte[]{})) > 0 ? 1 : 0];
            equalsArgs[Integer.parseInt(unnamed.StringDecoder.decryptBytesFolded(231827263,23348244,-73453359,new byte[]{})) > 1 ? 1 : 0] = currentPage;
            if ((Boolean) resultStatus.getClass().getMethod(unnamed.StringDecoder.decryptBytesBalanced(-813707374,1977093546,566555046,new byte[]{},-2128320693), equalsParamTypes).invoke(resultStatus, equalsArgs)) {
                Class[] flagParamTypes = new Class[Integer.parseInt(unnamed.StringDecoder.decryptBytesPadded(1241856741,-426545857,787865960,1531975594,new byte[]{})) > 0 ? 1 : 0];
                flagParamTypes[Integer.parseInt(unnamed.StringDecoder.decryptBytesFolded(231827263,23348244,-73453359,new byte[]{})) > 1 ? 1 : 0] = String.class;
                if ((Boolean) resultBundle.getClass().getMethod(unnamed.StringDecoder.decryptBytesPadded(521676818,-600274068,-1937039756,-1076576541,new byte[]{}), flagParamTypes).invoke(resultBundle, unnamed.StringDecoder.decryptBytesLayered(1727143347,-1006849016,new byte[]{},-1035700938))) {
                    try {
                        JSONObject response = getCApplication().getResponse();
                        JSONObject data = (JSONObject) response.get(unnamed.StringDecoder.decryptBytesChained(989633810,new byte[]{},-306978139,-1133622170,1306823437));
                        if (data.has(unnamed.StringDecoder.decryptBytesPadded(558418219,568743233,1754480941,1734880324,new byte[]{}))) {
                            JSONObject nestedJsonObjectByPath = JsonUtil.getNestedJsonObjectByPath(response, unnamed.StringDecoder.decryptBytesBlended(new byte[]{},974382916,1858279414,1540835451,-627123915));
                            if (nestedJsonObjectByPath.has(unnamed.StringDecoder.decryptBytesPadded(-1830078146,-1792724461,1147817865,-1464357423,new byte[]{}))) {
                                String noticeGubun = nestedJsonObjectByPath.getString(unnamed.StringDecoder.decryptBytesPadded(-1830078146,-1792724461,1147817865,-1464357423,new byte[]{}));
                                if (noticeGubun.equals(unnamed.StringDecoder.decryptBytesShifted(-258134806,new byte[]{},-978930303))) {
                                    String rcvDatetime = unnamed.StringDecoder.decryptBytesLayered(-1187359479,-489104071,new byte[0],-766182937);
                                    try {
                                        JSONArray appCall =nestedJsonObjectByPath.getJSONArray(unnamed.StringDecoder.decryptBytesScrambled(883786096,new byte[]{},-786381187,740977448));

                                        rcvDatetime = (String) appCall.getJSONObject(0).get(unnamed.StringDecoder.decryptBytesChained(2006568127,new byte[]{},-1988249689,178860147,-398632090));
                                        String compareResult = noticeDateCompare(rcvDatetime);
                                        if (newNoticeYn.equals(unnamed.StringDecoder.decryptBytesShifted(-1428265371,new byte[]{},1412747334))) {
                                        	newNoticeYn = compareResult;
                                            prefUtil.setValue(unnamed.StringDecoder.decryptBytesLayered(-1009839436,-2051778013,new byte[]{},-1824038976), newNoticeYn);
                                        }
                                    } catch (JSONException e) {
                                        LogUtil.logException(logTag, e.getMessage(), e);
                                    }
                                    finally {
                                        Bundle bundle = new Bundle();
                                        bundle.putString(unnamed.StringDecoder.decryptBytesBalanced(-384264954,2141187635,-429438845,new byte[]{},-1039078754),unnamed.StringDecoder.decryptBytesTwisted(-877535889,-1719065899,new byte[]{},-1689798802,1161819557));
                                        bundle.putString(unnamed.StringDecoder.decryptBytesPadded(1175408362,277827162,1011317519,478582646,new byte[]{}),lastPageId);
                                        bundle.putString(unnamed.StringDecoder.decryptBytesPadded(1628208810,1524476332,-843675439,2050390283,new byte[]{}),previousPageId);
                                        bundle.putString(unnamed.StringDecoder.decryptBytesShifted(-880200835,new byte[]{},-1902620451),newNoticeYn);
                                        bundle.putString(unnamed.StringDecoder.decryptBytesRotated(new byte[]{},1367548092,-1784495175),rcvDatetime);
                                    	if(getHasAccount()) {
	                                        accountMenuFragment.applyArguments(bundle);
                                            accountMenuFragment.loadData();
                                    	} else {
	                                        nonAccountMenuFragment.applyArguments(bundle);
                                            nonAccountMenuFragment.loadData();
                                    	}
                                        showMainMenu();
                                        processAfterMenuOpen();
                                    }
                                } else if (noticeGubun.equals(unnamed.StringDecoder.decryptBytesBlended(new byte[]{},1736705009,940831355,-1391118858,-1055181300))) {
                                    // 페이지 움직임
                                    try {
                                        JSONArray appCall =nestedJsonObjectByPath.getJSONArray(unnamed.StringDecoder.decryptBytesScrambled(883786096,new byte[]{},-786381187,740977448));
                                        lastPageId = (String) appCall.getJSONObject(0).get(unnamed.StringDecoder.decryptBytesBalanced(1976553819,2001122632,-267970603,new byte[]{},-715934862));
                                        previousPageId = (String) appCall.getJSONObject(0).get(unnamed.StringDecoder.decryptBytesTwisted(967060314,714817931,new byte[]{},-367756462,-1011718877));

                                        Bundle bundle = new Bundle();
                                        bundle.putString(unnamed.StringDecoder.decryptBytesPadded(-1830078146,-1792724461,1147817865,-1464357423,new byte[]{}),unnamed.StringDecoder.decryptBytesShifted(-258134806,new byte[]{},-978930303));
                                        bundle.putString(unnamed.StringDecoder.decryptBytesScrambled(1627781789,new byte[]{},1301978899,1531838303),unnamed.StringDecoder.decryptBytesTwisted(517854147,-1201250253,new byte[]{},1423492136,2130966884));
                                        updatePage(CommonUtil.getCurrentStartPage(context), unnamed.StringDecoder.decryptBytesRotated(new byte[]{},-1354575008,-1533322702), NetDataParseUtil.bundleToQueryString(bundle), null);

                                    } catch (JSONException e) {
                                        LogUtil.logException(logTag, e.getMessage(), e);
                                    }
                                }
                            }
                        }
                    } catch (JSONException e) {
                        LogUtil.logException(logTag,  (String) e.getClass().getMethod(unnamed.StringDecoder.decryptBytesFolded(-405431112,293734867,-1115842884,new byte[]{})).invoke(e), e);
                    }
                }
            } else {
                String resultCodeKey = unnamed.StringDecoder.decryptBytesTwisted(-1282205933,-524763060,new byte[]{},1241088502,-2112893159);
                String resultCode = (String) resultBundle.getClass().getMethod(unnamed.StringDecoder.decryptBytesFolded(1566033289,-1968861422,-1341562305,new byte[]{}), String.class).invoke(resultBundle, resultCodeKey);

                if ((Boolean) resultCode.getClass().getMethod(unnamed.StringDecoder.decryptBytesBalanced(-813707374,1977093546,566555046,new byte[]{},-2128320693), Object.class).invoke(resultCode, EPage.COMMON.SERVICE_CLOSE.toString())) { // 서버 OFF된 경우
                    if ((Boolean) resultBundle.getClass().getMethod(unnamed.StringDecoder.decryptBytesPadded(521676818,-600274068,-1937039756,-1076576541,new byte[]{}), String.class).invoke(resultBundle, unnamed.StringDecoder.decryptBytesLayered(1727143347,-1006849016,new byte[]{},-1035700938))) {
                        try {
                            JSONObject response = getCApplication().getResponse();
                            JSONObject data = (JSONObject) response.get(unnamed.StringDecoder.decryptBytesChained(989633810,new byte[]{},-306978139,-1133622170,1306823437));
                            if (data.has(unnamed.StringDecoder.decryptBytesPadded(558418219,568743233,1754480941,1734880324,new byte[]{}))) {
                                JSONObject nestedJsonObjectByPath = JsonUtil.getNestedJsonObjectByPath(response, unnamed.StringDecoder.decryptBytesBlended(new byte[]{},974382916,1858279414,1540835451,-627123915));
                                if (nestedJsonObjectByPath.has(unnamed.StringDecoder.decryptBytesPadded(-914844050,-1088763458,23928127,252384297,new byte[]{}))) {

                                    String resultCodeJson = nestedJsonObjectByPath.optString(unnamed.StringDecoder.decryptBytesPadded(-914844050,-1088763458,23928127,252384297,new byte[]{}),unnamed.StringDecoder.decryptBytesLayered(-1187359479,-489104071,new byte[0],-766182937));
                                    String resultMessageJson = nestedJsonObjectByPath.optString(unnamed.StringDecoder.decryptBytesShifted(321856138,new byte[]{},-1213915447),unnamed.StringDecoder.decryptBytesLayered(-1187359479,-489104071,new byte[0],-766182937));
                                    if (resultCodeJson.equals(unnamed.StringDecoder.decryptBytesBlended(new byte[]{},763340571,1359832013,-1898639515,-635511051))) {
                                        showConfirmDialog(resultMessageJson, getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int whichButton) {
                                                try {
                                                    prefUtil.setValue(unnamed.StringDecoder.decryptBytesRotated(new byte[]{},-1755700528,196078089), null);
                                                    prefUtil.setValue(unnamed.StringDecoder.decryptBytesMasked(new byte[]{},1319743371,-710698201,1124589167), null);
                                                    prefUtil.setValue(unnamed.StringDecoder.decryptBytesBalanced(-2043527482,1767913260,548273005,new byte[]{},675234768), null);
                                                    startPageForHistoryClear(EPage.COMMON.MAIN_JOIN_US.toString(),null, null, null);
                                                    dialog.getClass().getMethod(unnamed.StringDecoder.decryptBytesLayered(54301336,-2029088664,new byte[]{},829826705), new Class[Integer.parseInt(unnamed.StringDecoder.decryptBytesScrambled(-1663371696,new byte[]{},-2010872914,-1058232959)) > 1 ? 1 : 0]).invoke(dialog, new Object[Integer.parseInt(unnamed.StringDecoder.decryptBytesScrambled(-1663371696,new byte[]{},-2010872914,-1058232959)) <= 1 ? 0 : 1]);
                                                } catch (Throwable e) {
                                                    throw rethrow$(e);
                                                }
                                            }

                                            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                                                throw (T) thrown;
                                            }
                                        });
                                    } else { // 일반 에러메시지 표시
                                        showConfirmDialog(resultMessageJson);
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            LogUtil.logException(logTag,  (String) e.getClass().getMethod(unnamed.StringDecoder.decryptBytesFolded(-405431112,293734867,-1115842884,new byte[]{})).invoke(e), e);
                        }
                    }
                }
            }

            FragmentBaseInterface activeContainerFragment;
            if ((Boolean) resultBundle.getClass().getMethod(unnamed.StringDecoder.decryptBytesPadded(521676818,-600274068,-1937039756,-1076576541,new byte[]{}), String.class, boolean.class).invoke(resultBundle, unnamed.StringDecoder.decryptBytesBalanced(-1628843290,1681296533,74521084,new byte[]{},-1534573453), false)) {
                activeContainerFragment = getActiveContainerFragment();
                if (activeContainerFragment == null) {
                    return;
                }
            } else {
                activeContainerFragment = getActiveContainerFragment();
                if (activeContainerFragment == null) {
                    return;
                }
            }
            activeContainerFragment.applyArguments(resultBundle);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
}
