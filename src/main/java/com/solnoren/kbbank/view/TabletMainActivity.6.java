package com.solnoren.kbbank.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.solnoren.kbbank.base.activity.CommonActivity;
import com.solnoren.kbbank.base.application.CommonApplication;
import com.solnoren.kbbank.base.util.CommonUtil;
import com.solnoren.kbbank.base.view.FragmentBaseInterface;
import com.solnoren.kbbank.base.view.GenerateLayoutFragment;
import com.solnoren.kbbank.base.view.KBRelativeLayout;
import com.solnoren.kbbank.base.view.ScrollableWebView;
import com.solnoren.kbbank.view.customview.TabletTabbarFragment;
import com.solnoren.starpush.R;
import com.solnoren.starpush.base.constant.EPage;
import com.solnoren.starpush.view.quickMenu.QuickMenuController;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringDecoder;

/**
 * 메인 액티비티
 */
public class TabletMainActivity extends CommonActivity implements CommonApplication.LoginStatusListener, ScrollableWebView.OnScrollChangedCallback{

    /** Content Container Layout */
    public LinearLayout containerLayout;
    /** DrawLayout ContainerLayout */
    public KBRelativeLayout drawerLayout;
    public View outsideContainer;
    public View contentView;
    public View fallbackView;
    /** container */
    public View bottomContainer;
    /** menu view */
    public View menuView;
    public FrameLayout containerLayout2;

    public Animation slideAnimation;
    public Animation slideOutAnimation;
    public Context context = null;

    private TabletTabbarFragment createTabberFragment(final String id, String title, final JSONObject object) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        if(object == null) {
            return null;
        }

        Bundle bundle = new Bundle();
        String argumentKey = StringDecoder.decodeFourKeys(583900187, -108814141, 1017931720, 1016556762, new byte[]{});
        String menuType = (String) object.getClass()
                .getMethod(StringDecoder.decodeThreeKeysMidBytes(-20838047, -1846231437, new byte[]{}, 1306657625), new Class[Integer.parseInt(StringDecoder.decodeThreeKeys(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0])
                .invoke(object, new Object[Integer.parseInt(StringDecoder.decodeThreeKeys(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0]);
        String bundleMethodName = StringDecoder.decodeLeadingThreeKeys(new byte[]{}, 919293375, -925325331, 2008412194);
        Class[] bundleParams = new Class[Integer.parseInt(StringDecoder.decodeLeadingThreeKeys(new byte[]{}, -717897104, -803083094, -229876243)) > 3 ? 3 : 2];
        bundleParams[Integer.parseInt(StringDecoder.decodeThreeKeys(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0] = String.class;
        bundleParams[Integer.parseInt(StringDecoder.decodeFourKeys(1241856741, -426545857, 787865960, 1531975594, new byte[]{})) > 0 ? 1 : 0] = String.class;
        Method bundleMethod = bundle.getClass().getMethod(bundleMethodName, bundleParams);
        Object[] bundleArgs = new Object[Integer.parseInt(StringDecoder.decodeLeadingThreeKeys(new byte[]{}, -717897104, -803083094, -229876243)) <= 3 ? 2 : 3];
        bundleArgs[Integer.parseInt(StringDecoder.decodeThreeKeys(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0] = argumentKey;
        bundleArgs[Integer.parseInt(StringDecoder.decodeFourKeys(1241856741, -426545857, 787865960, 1531975594, new byte[]{})) > 0 ? 1 : 0] = menuType;
        bundleMethod.invoke(bundle, bundleArgs);

        String startPage = CommonUtil.getCurrentStartPage(context);
        String accountPageId = EPage.COMMON.MAIN_ACCOUNT.toString();
        String compareMethodName = StringDecoder.decodeFourKeysLateBytes(-813707374, 1977093546, 566555046, new byte[]{}, -2128320693);
        Class[] compareParams = new Class[Integer.parseInt(StringDecoder.decodeFourKeys(1241856741, -426545857, 787865960, 1531975594, new byte[]{})) > 0 ? 1 : 0];
        compareParams[Integer.parseInt(StringDecoder.decodeThreeKeys(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0] = Object.class;

        if(!(Boolean) startPage.getClass().getMethod(compareMethodName, compareParams).invoke(startPage, accountPageId)) {
            String simpleStartPage = CommonUtil.getCurrentStartPage(context);
            String simplePageId = EPage.COMMON.LOGIN_SIMPLE.toString();
            if(!(Boolean) simpleStartPage.getClass()
                    .getMethod(StringDecoder.decodeFourKeysLateBytes(-813707374, 1977093546, 566555046, new byte[]{}, -2128320693), Object.class)
                    .invoke(simpleStartPage, simplePageId)) {
                String noAccountStartPage = CommonUtil.getCurrentStartPage(context);
                String noAccountPageId = EPage.COMMON.MAIN_NACCOUNT.toString();
                if((Boolean) noAccountStartPage.getClass()
                        .getMethod(StringDecoder.decodeFourKeysLateBytes(-813707374, 1977093546, 566555046, new byte[]{}, -2128320693), Object.class)
                        .invoke(noAccountStartPage, noAccountPageId)) {
                    setHasAccount(false);
                }
            } else {
                setHasAccount(true);
            }
        } else {
            setHasAccount(true);
        }

        final TabletTabbarFragment fragment = new TabletTabbarFragment();
        fragment.initialize(title, id);
        fragment.setVerticalOrientation();

        // 탭바에 표시될 리스트를 처리는 부분
        if(getHasAccount()){

            if(getCApplication().isLogin()) {

                fragment.setCustomListener(new GenerateLayoutFragment.CustomListener() {
                    @Override
                    public LinearLayout.LayoutParams createLayoutParams(int nOrientation, int nDepth) {
                        return new LinearLayout.LayoutParams(Integer.parseInt(StringDecoder.decodeFourKeysLateBytes(40220619, 1492538736, 1772553526, new byte[]{}, 620681600)) > -2 ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT,
                                Integer.parseInt(StringDecoder.decodeFourKeysLateBytes(40220619, 1492538736, 1772553526, new byte[]{}, 620681600)) > -2 ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
                    }

                    @Override
                    public void onContentReady(ViewGroup viewGroup, String pmcPage) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

                        String firstArg = StringDecoder.decodeThreeKeysEarlyBytes(301504873, new byte[]{}, -76898150, 1298783015);
                        String secondArg = StringDecoder.decodeFourKeys(-540517746, -1067248125, -2063801720, 1413934175, new byte[0]);
                        String lookupName = StringDecoder.decodeLeadingTwoKeys(new byte[]{}, -1746661295, 1837030477);
                        Class[] lookupParams = new Class[Integer.parseInt(StringDecoder.decodeThreeKeysEarlyBytes(-1484322181, new byte[]{}, 779583246, -62261375)) > 3 ? 3 : 2];
                        lookupParams[Integer.parseInt(StringDecoder.decodeFourKeysLateBytes(-2015823243, 1169626375, -1580299327, new byte[]{}, -1011371443)) > 1 ? 1 : 0] = String.class;
                        lookupParams[Integer.parseInt(StringDecoder.decodeFourKeysLateBytes(-1509738793, -683694525, 77525826, new byte[]{}, -1064695830)) > 0 ? 1 : 0] = String.class;
                        Method lookupMethod = object.getClass().getMethod(lookupName, lookupParams);
                        Object[] lookupArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeKeysEarlyBytes(-1484322181, new byte[]{}, 779583246, -62261375)) > 1 ? 2 : 1];
                        lookupArgs[Integer.parseInt(StringDecoder.decodeFourKeysLateBytes(-2015823243, 1169626375, -1580299327, new byte[]{}, -1011371443)) > 1 ? 1 : 0] = firstArg;
                        lookupArgs[Integer.parseInt(StringDecoder.decodeFourKeysLateBytes(-1509738793, -683694525, 77525826, new byte[]{}, -1064695830)) > 0 ? 1 : 0] = secondArg;
                        String invoke = (String) lookupMethod.invoke(object, lookupArgs);
                        try {
                            JSONArray tabMenuArr = CommonUtil.tabItemFilterFn(context, object.optJSONArray(StringDecoder.decodeFourKeys(-1475550438, 730592874, 670590682, 1692707254, new byte[]{})));
                            if(tabMenuArr != null && !tabMenuArr.equals(StringDecoder.decodeFourKeys(-540517746, -1067248125, -2063801720, 1413934175, new byte[0])) && tabMenuArr.length() != 0) {

                                if(!getHasAccount()) {
                                    contentView.setBackgroundResource(R.drawable.ta_menu_icon_06);
                                    return;
                                }

                                for(int i = Integer.parseInt(StringDecoder.decodeFourKeysLateBytes(-2015823243, 1169626375, -1580299327, new byte[]{}, -1011371443)) > 1 ? 1 : 0; i < tabMenuArr.length(); i++) {
                                    JSONObject menuObj = tabMenuArr.getJSONObject(i);

                                    String string = menuObj.optString(StringDecoder.decodeFourKeys(1876476704, -578954555, 677773768, -1406563406, new byte[]{}));
                                    if(menuObj.has(StringDecoder.decodeLeadingFourKeys(new byte[]{}, -1996595415, -580413029, 599120074, 507046143))) {
                                        String winId = menuObj.getString(StringDecoder.decodeLeadingFourKeys(new byte[]{}, -1996595415, -580413029, 599120074, 507046143));
                                        checkTabBtnPageId(string,winId);
                                    }
                                    if(string.equals(getBottomTabTag(invoke))) {
                                        String[] soc = menuObj.optString(StringDecoder.decodeLeadingFourKeys(new byte[]{}, -1975882419, 1162122026, 287166872, -1930536890)).split(StringDecoder.decodeFourKeysLateBytes(-454336274, -2090039, 349495512, new byte[]{}, 1445671368));

                                        if(soc != null && soc.length >= (Integer.parseInt(StringDecoder.decodeThreeKeys(1458594591, -730234853, 143305484, new byte[]{})) > 3 ? 4 : 3)) {
                                            String socClass = soc[Integer.parseInt(StringDecoder.decodeFourKeysLateBytes(-1509738793, -683694525, 77525826, new byte[]{}, -1064695830)) > 0 ? 1 : 0];
                                            String socImg = soc[Integer.parseInt(StringDecoder.decodeLeadingThreeKeys(new byte[]{}, -2081765092, -1625624063, -551192694)) > 2 ? 3 : 2];
                                            fragment.updateTabBackGround(context, getBottomTabTag(invoke), socImg, socClass);
                                            if(QuickMenuController.getInstance().isOpen()) {
                                                QuickMenuController.getInstance().open();
                                            }
                                        }
                                    }
                                }

                                checkDisplayNewBadge();
                            }
                        } catch (JSONException e) {
                            e.getClass().getMethod(StringDecoder.decodeThreeKeysEarlyBytes(127113513, new byte[]{}, -261714574, -396615976)).invoke(e);
                        }
                    }

                    @Override
                    public boolean onItemClick(View clickedView, String title, String image) {
                        return Integer.parseInt(StringDecoder.decodeFourKeysLateBytes(-2015823243, 1169626375, -1580299327, new byte[]{}, -1011371443)) > 1;
                    }
                });


                fragment.setArguments(bundle);
            } else {
                contentView.getClass().getMethod(StringDecoder.decodeTwoKeys(-361895738, -811094235, new byte[]{}), int.class).invoke(contentView, R.drawable.ta_menu_icon_06);

            }

        }else{
            contentView.getClass().getMethod(StringDecoder.decodeTwoKeys(-361895738, -811094235, new byte[]{}), int.class).invoke(contentView, R.drawable.ta_menu_icon_06);

        }

        return fragment;

    }

    private String getBottomTabTag(String string) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        String tag = StringDecoder.decodeThreeKeysMidBytes(-1187359479, -489104071, new byte[0], -766182937);
        String firstCandidate = StringDecoder.decodeFourKeys(1241856741, -426545857, 787865960, 1531975594, new byte[]{});
        String compareMethodName = StringDecoder.decodeFourKeysLateBytes(-813707374, 1977093546, 566555046, new byte[]{}, -2128320693);
        Class[] compareParams = new Class[Integer.parseInt(StringDecoder.decodeFourKeys(1241856741, -426545857, 787865960, 1531975594, new byte[]{})) > 0 ? 1 : 0];
        compareParams[Integer.parseInt(StringDecoder.decodeThreeKeys(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0] = Object.class;
        Method compareMethod = string.getClass().getMethod(compareMethodName, compareParams);
        Object[] compareArgs = new Object[Integer.parseInt(StringDecoder.decodeFourKeys(1241856741, -426545857, 787865960, 1531975594, new byte[]{})) > 0 ? 1 : 0];
        compareArgs[Integer.parseInt(StringDecoder.decodeThreeKeys(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0] = firstCandidate;
        if((Boolean) compareMethod.invoke(string, compareArgs)) {
            tag = StringDecoder.decodeLeadingTwoKeys(new byte[]{}, 1548695569, 1627722695);
        }
        else {

            String secondCandidate = StringDecoder.decodeLeadingThreeKeys(new byte[]{}, -717897104, -803083094, -229876243);
            String secondMethodName = StringDecoder.decodeFourKeysLateBytes(-813707374, 1977093546, 566555046, new byte[]{}, -2128320693);
            Class[] secondParams = new Class[Integer.parseInt(StringDecoder.decodeFourKeys(1241856741, -426545857, 787865960, 1531975594, new byte[]{})) > 0 ? 1 : 0];
            secondParams[Integer.parseInt(StringDecoder.decodeThreeKeys(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0] = Object.class;
            Method secondMethod = string.getClass().getMethod(secondMethodName, secondParams);
            Object[] secondArgs = new Object[Integer.parseInt(StringDecoder.decodeFourKeys(1241856741, -426545857, 787865960, 1531975594, new byte[]{})) > 0 ? 1 : 0];
            secondArgs[Integer.parseInt(StringDecoder.decodeThreeKeys(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0] = secondCandidate;
            if((Boolean) secondMethod.invoke(string, secondArgs)) {

                tag = StringDecoder.decodeThreeKeys(1370105271, -618679995, -516605781, new byte[]{});
            }
            else {
                String thirdCandidate = StringDecoder.decodeFourKeysLateBytes(-1729495896, 1862717381, 1872713533, new byte[]{}, -1103734128);
                String thirdMethodName = StringDecoder.decodeFourKeysLateBytes(-813707374, 1977093546, 566555046, new byte[]{}, -2128320693);
                Class[] thirdParams = new Class[Integer.parseInt(StringDecoder.decodeFourKeys(1241856741, -426545857, 787865960, 1531975594, new byte[]{})) > 0 ? 1 : 0];
                thirdParams[Integer.parseInt(StringDecoder.decodeThreeKeys(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0] = Object.class;
                if((Boolean) string.getClass().getMethod(thirdMethodName, thirdParams).invoke(string, thirdCandidate)) {
                    tag = StringDecoder.decodeFourKeys(-1030999433, 710516897, 424310481, 1330967554, new byte[]{});
                }
                else {
                    String fourthCandidate = StringDecoder.decodeFourKeysMidBytes(-383275103, -179733254, new byte[]{116}, -1058827271, -713505309);
                    if((Boolean) string.getClass().getMethod(StringDecoder.decodeFourKeysLateBytes(-813707374, 1977093546, 566555046, new byte[]{}, -2128320693), Object.class).invoke(string, fourthCandidate)) {

                        tag = StringDecoder.decodeFourKeysLateBytes(1421589664, -1671537738, 1294615947, new byte[]{}, -836317419);
                    }
                    else {
                        String fifthCandidate = StringDecoder.decodeFourKeysLateBytes(1026778023, -1899306164, -1142015114, new byte[]{}, -1779854966);
                        if((Boolean) string.getClass().getMethod(StringDecoder.decodeFourKeysLateBytes(-813707374, 1977093546, 566555046, new byte[]{}, -2128320693), Object.class).invoke(string, fifthCandidate)) {
                            tag = StringDecoder.decodeLeadingFourKeys(new byte[]{}, -1954153741, -179264103, -2007149023, 2098126678);
                        }
                    }
                }
            }
        }
        return tag;
    }

    /**
     * 현재 active한 fragment의 screen id 값을 가져온다.
     * @return screen id
     */
    private String getCurrentPageId() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        String _pageId = null;
        FragmentBaseInterface fragment = getActiveContainerFragment();
        if(fragment != null){
            _pageId = fragment.getScreenName();
        }
        return _pageId;
    }

    private void hideBottomLayout() {
    }

    private void initHybridFragment() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // 스택 화면 초기화
        clearCurrentFragmentsStack();

        createHomeFragment();
        createBannerFragment();
        createPopupHybridFragment();
    }


    private void initRes() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        containerLayout = ((LinearLayout)findViewById(Integer.parseInt(StringDecoder.decodeFourKeys(-1665771899, 1172405839, 1602597643, 686984958, new byte[]{})) > 2131230916 ? R.id.home_layout : R.id.home_frame));
        drawerLayout = ((KBRelativeLayout) findViewById(Integer.parseInt(StringDecoder.decodeLeadingThreeKeys(new byte[]{}, -1953504372, 404857216, -270601591)) > 2131230917 ? R.id.home_layout : R.id.home_frame));
        drawerLayout.setMenuView(bottomContainer);

        fallbackView = findViewById(Integer.parseInt(StringDecoder.decodeLeadingThreeKeys(new byte[]{}, -1287062588, 1814035979, 508207977)) > 2131230917 ? R.id.home_title : R.id.home_layout);
        bottomContainer = findViewById(Integer.parseInt(StringDecoder.decodeLeadingTwoKeys(new byte[]{}, 914749412, 633501901)) <= 2131230801  ? R.id.bottom_layout : com.kakao.kakaolink.R.id.browser_actions_header_text);
        outsideContainer = findViewById(Integer.parseInt(StringDecoder.decodeFourKeysEarlyBytes(-1653081361, new byte[]{}, 1054790634, 1095946573, -1561906889)) > 2131230904 ? R.id.fragment_outside : R.id.fragment_header);
        contentView = findViewById(Integer.parseInt(StringDecoder.decodeThreeKeysEarlyBytes(1239224231, new byte[]{}, 1284217332, 17100538)) > 2131230905 ? R.id.fragment_tabbar : R.id.fragment_outside);
        menuView = findViewById(Integer.parseInt(StringDecoder.decodeLeadingThreeKeys(new byte[]{}, 440053702, 553991870, -150815038)) > 2131230975  ? R.id.menu_frame : R.id.memo_underBa);
        int animRes = Integer.parseInt(StringDecoder.decodeThreeKeys(656526092, -1914682578, 2083600011, new byte[]{})) > 2130771982  ? R.anim.bottom_menu_up : R.anim.bottom_menu_down;
        Class<?> animClass = Class.forName(StringDecoder.decodeFourKeys(2021730272, -620696701, 545339272, -1975664094, new byte[]{}));
        String loadMethodName = StringDecoder.decodeLeadingThreeKeys(new byte[]{}, -457194200, -734642293, 295041604);
        Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decodeLeadingThreeKeys(new byte[]{}, -717897104, -803083094, -229876243)) > 1 ? 2 : 1];
        paramTypes[Integer.parseInt(StringDecoder.decodeThreeKeys(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0] = Context.class;
        paramTypes[1] = int.class;
        slideAnimation = (Animation) animClass.getMethod(loadMethodName, paramTypes).invoke(null, this, animRes);
        slideOutAnimation = (Animation) Class.forName(StringDecoder.decodeFourKeys(2021730272, -620696701, 545339272, -1975664094, new byte[]{}))
                .getMethod(StringDecoder.decodeLeadingThreeKeys(new byte[]{}, -457194200, -734642293, 295041604), Context.class, int.class)
                .invoke(null, this, R.anim.bottom_menu_down);
    }

}
