package com.solnoren.kbbank.view;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.solnoren.kbbank.base.activity.CommonActivity;
import com.solnoren.kbbank.base.application.CommonApplication;
import com.solnoren.kbbank.base.util.LogUtil;
import com.solnoren.kbbank.base.view.BottomGenLayoutFragment;
import com.solnoren.kbbank.base.view.FragmentBaseInterface;
import com.solnoren.kbbank.base.view.GenerateLayoutFragment;
import com.solnoren.kbbank.base.view.HybridFragment;
import com.solnoren.kbbank.base.view.ScrollableWebView;
import com.solnoren.kbbank.webinterface.WebinterfaceMapApp;
import com.solnoren.starpush.R;
import com.solnoren.starpush.controller.PushNewBadgeManager;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import org.json.JSONObject;

import unnamed.StringDecoder;

public class TabletMainActivity extends CommonActivity
        implements CommonApplication.LoginStatusListener, ScrollableWebView.OnScrollChangedCallback {

    // 상수
    public static final String logTag;

    // UI 컴포넌트
    public FrameLayout containerLayout2;

    // Fragment
    public HybridFragment bannerFragment;

    /**
     * 전달된 값을 분리하여 얻은 페이지 ID를 탭 이름 목록에 등록
     */
    private void checkTabBtnPageId(String postMesg, String className) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        String separator = StringDecoder.decode(403212098, new byte[]{}, -666418996, 1709377776, 2122848270);
        Class<?> stringClass = className.getClass();
        String splitMethodName = StringDecoder.decode(-730104272, 1091506661, new byte[]{}, 795981900, -831143506);
        Class<?>[] splitParamTypes = new Class<?>[Integer.parseInt(StringDecoder.decode(1241856741, -426545857, 787865960, 1531975594, new byte[]{})) > 0 ? 1 : 0];
        splitParamTypes[Integer.parseInt(StringDecoder.decode(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0] = String.class;
        Method splitMethod = stringClass.getMethod(splitMethodName, splitParamTypes);
        Object[] splitArgs = new Object[Integer.parseInt(StringDecoder.decode(1241856741, -426545857, 787865960, 1531975594, new byte[]{})) > 0 ? 1 : 0];
        splitArgs[Integer.parseInt(StringDecoder.decode(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0] = separator;
        String[] tokens = (String[]) splitMethod.invoke(className, splitArgs);

        if (tokens != null && tokens.length >= (Integer.parseInt(StringDecoder.decode(new byte[]{}, -717897104, -803083094, -229876243)) > 3 ? 3 : 2)) {
            String pageId = tokens[Integer.parseInt(StringDecoder.decode(1241856741, -426545857, 787865960, 1531975594, new byte[]{})) > 0 ? 1 : 0];
            if (pageId != null) {
                String excludedPageId = StringDecoder.decode(-1187359479, -489104071, new byte[0], -766182937);
                Class<?> excludedClass = excludedPageId.getClass();
                String equalsMethodName = StringDecoder.decode(-813707374, 1977093546, 566555046, new byte[]{}, -2128320693);
                Class<?>[] equalsParamTypes = new Class<?>[Integer.parseInt(StringDecoder.decode(1241856741, -426545857, 787865960, 1531975594, new byte[]{})) > 0 ? 1 : 0];
                equalsParamTypes[Integer.parseInt(StringDecoder.decode(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0] = Object.class;
                Method equalsMethod = excludedClass.getMethod(equalsMethodName, equalsParamTypes);
                Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decode(1241856741, -426545857, 787865960, 1531975594, new byte[]{})) > 0 ? 1 : 0];
                equalsArgs[Integer.parseInt(StringDecoder.decode(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0] = pageId;
                if (!(Boolean) equalsMethod.invoke(excludedPageId, equalsArgs)) {
                    LinkedHashMap<String, String> pageTabNames = PushNewBadgeManager.pageTabNames;
                    pageTabNames.getClass()
                            .getMethod(StringDecoder.decode(new byte[]{}, -227145655, -861787278, 1850979042), Object.class, Object.class)
                            .invoke(pageTabNames, postMesg, pageId);
                }
            }
        }
    }

    /**
     * 현재 프래그먼트 스택 초기화 메소드
     */
    private void clearCurrentFragmentsStack() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        FragmentManager fm = containerFragmentManager;

        // 백스택 전체를 꺼냄
        int popFlags = Integer.parseInt(StringDecoder.decode(1241856741, -426545857, 787865960, 1531975594, new byte[]{})) > 0 ? 1 : 0;
        String popMethodName = StringDecoder.decode(62125407, -204845849, 1107719798, 562667286, new byte[]{});
        Class<?>[] popParamTypes = new Class<?>[Integer.parseInt(StringDecoder.decode(new byte[]{}, -717897104, -803083094, -229876243)) <= 3 ? 2 : 3];
        popParamTypes[Integer.parseInt(StringDecoder.decode(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0] = String.class;
        popParamTypes[Integer.parseInt(StringDecoder.decode(1241856741, -426545857, 787865960, 1531975594, new byte[]{})) > 0 ? 1 : 0] = int.class;
        Method popMethod = fm.getClass().getMethod(popMethodName, popParamTypes);
        Object[] popArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -717897104, -803083094, -229876243)) > 1 ? 2 : 1];
        popArgs[Integer.parseInt(StringDecoder.decode(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0] = null;
        popArgs[Integer.parseInt(StringDecoder.decode(1241856741, -426545857, 787865960, 1531975594, new byte[]{})) > 0 ? 1 : 0] = popFlags;
        ((Boolean) popMethod.invoke(fm, popArgs)).booleanValue();

        List allFragments = (List) fm.getClass()
                .getMethod(StringDecoder.decode(new byte[]{}, -1553806500, 907612631, -770483442, 1461760043),
                        new Class<?>[Integer.parseInt(StringDecoder.decode(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0])
                .invoke(fm, new Object[Integer.parseInt(StringDecoder.decode(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0]);
        if (allFragments != null) {
            FragmentTransaction removeTransaction = (FragmentTransaction) fm.getClass()
                    .getMethod(StringDecoder.decode(528604546, -207513825, 6723337, new byte[]{}),
                            new Class<?>[Integer.parseInt(StringDecoder.decode(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0])
                    .invoke(fm);
            // FragmentBaseInterface 프래그먼트를 모두 제거
            Iterator fragmentIterator = (Iterator) allFragments.getClass()
                    .getMethod(StringDecoder.decode(-349638354, new byte[]{}, 367798811, -165140129, 1404482817)).invoke(allFragments);
            while ((Boolean) fragmentIterator.getClass().getMethod(StringDecoder.decode(-1298347745, 1196402983, new byte[]{})).invoke(fragmentIterator)) {
                Fragment fragment = (Fragment) fragmentIterator.getClass()
                        .getMethod(StringDecoder.decode(1721868903, 1645140931, -513578992, new byte[]{}, -1176033643)).invoke(fragmentIterator);
                if (fragment instanceof FragmentBaseInterface) {
                    LogUtil.logFormatted(logTag, StringDecoder.decode(-1905612613, -618460062, new byte[]{}, 647041300, -1817623758), fragment);
                    removeTransaction.getClass()
                            .getMethod(StringDecoder.decode(-361855412, 1418770446, 1514689467, new byte[]{}, 2087906067), Fragment.class)
                            .invoke(removeTransaction, fragment);
                }
            }
            ((Integer) removeTransaction.getClass()
                    .getMethod(StringDecoder.decode(-1596664411, new byte[]{}, -2012528702, 1841712553, -1185447028)).invoke(removeTransaction)).intValue();
            ((Boolean) fm.getClass()
                    .getMethod(StringDecoder.decode(-1567609111, 450129363, -1318347776, new byte[]{})).invoke(fm)).booleanValue();
            clearContainerFragmentStack();

            Iterator remainingIterator = (Iterator) allFragments.getClass()
                    .getMethod(StringDecoder.decode(-349638354, new byte[]{}, 367798811, -165140129, 1404482817)).invoke(allFragments);
            while ((Boolean) remainingIterator.getClass().getMethod(StringDecoder.decode(-1298347745, 1196402983, new byte[]{})).invoke(remainingIterator)) {
                Fragment fragment = (Fragment) remainingIterator.getClass()
                        .getMethod(StringDecoder.decode(1721868903, 1645140931, -513578992, new byte[]{}, -1176033643)).invoke(remainingIterator);
                if (fragment instanceof FragmentBaseInterface) {
                    LogUtil.logFormatted(logTag, StringDecoder.decode(-1653419462, new byte[]{}, 627949878, 2019137278, -318474941), fragment);
                }
            }
        }
    }

    private void createBannerFragment() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (bannerFragment != null) return;

        HybridFragment fragment = bannerFragment = new HybridFragment();
        fragment.setDisplayContentArea(Integer.parseInt(StringDecoder.decode(231827263, 23348244, -73453359, new byte[]{})) > 1);
        bannerFragment.setWebObserver(minimalWebObserver);
        bannerFragment.setWebinterfaceMap(new WebinterfaceMapApp());

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction bannerTransaction = (FragmentTransaction) fragmentManager.getClass()
                .getMethod(StringDecoder.decode(528604546, -207513825, 6723337, new byte[]{}),
                        new Class<?>[Integer.parseInt(StringDecoder.decode(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0])
                .invoke(fragmentManager, new Object[Integer.parseInt(StringDecoder.decode(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0]);

        int containerId = Integer.parseInt(StringDecoder.decode(-1386339967, -1502021327, -65209201, new byte[]{}, -2139707820)) <= 2131230795 ? R.id.banner_container : R.id.banner_image;
        HybridFragment addedFragment = bannerFragment;
        String addMethodName = StringDecoder.decode(-2116820656, new byte[]{}, -680231217, -1110035094);
        Class<?>[] addParamTypes = new Class<?>[Integer.parseInt(StringDecoder.decode(new byte[]{}, -717897104, -803083094, -229876243)) <= 3 ? 2 : 3];
        addParamTypes[Integer.parseInt(StringDecoder.decode(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0] = int.class;
        addParamTypes[Integer.parseInt(StringDecoder.decode(1241856741, -426545857, 787865960, 1531975594, new byte[]{})) > 0 ? 1 : 0] = Fragment.class;
        Method addMethod = bannerTransaction.getClass().getMethod(addMethodName, addParamTypes);
        Object[] addArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -717897104, -803083094, -229876243)) > 1 ? 2 : 1];
        addArgs[Integer.parseInt(StringDecoder.decode(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0] = containerId;
        addArgs[Integer.parseInt(StringDecoder.decode(1241856741, -426545857, 787865960, 1531975594, new byte[]{})) <= 0 ? 0 : 1] = addedFragment;
        FragmentTransaction addTransaction = (FragmentTransaction) addMethod.invoke(bannerTransaction, addArgs);
        ((Integer) addTransaction.getClass()
                .getMethod(StringDecoder.decode(-1596664411, new byte[]{}, -2012528702, 1841712553, -1185447028)).invoke(addTransaction)).intValue();
    }

    /**
     * 레이아웃 JSON 을 인자로 담은 하단 프래그먼트 생성
     */
    private BottomGenLayoutFragment createBottomFragment(String menuId, String layoutId, JSONObject layoutJson)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (layoutJson == null) {
            return null;
        }
        Bundle bundle = new Bundle();
        String argumentKey = StringDecoder.decode(583900187, -108814141, 1017931720, 1016556762, new byte[]{});
        String layoutJsonString = (String) layoutJson.getClass()
                .getMethod(StringDecoder.decode(-20838047, -1846231437, new byte[]{}, 1306657625),
                        new Class<?>[Integer.parseInt(StringDecoder.decode(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0])
                .invoke(layoutJson, new Object[Integer.parseInt(StringDecoder.decode(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0]);
        String putMethodName = StringDecoder.decode(new byte[]{}, 919293375, -925325331, 2008412194);
        Class<?>[] putParamTypes = new Class<?>[Integer.parseInt(StringDecoder.decode(new byte[]{}, -717897104, -803083094, -229876243)) > 1 ? 2 : 1];
        putParamTypes[Integer.parseInt(StringDecoder.decode(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0] = String.class;
        putParamTypes[Integer.parseInt(StringDecoder.decode(1241856741, -426545857, 787865960, 1531975594, new byte[]{})) > 0 ? 1 : 0] = String.class;
        Method putMethod = bundle.getClass().getMethod(putMethodName, putParamTypes);
        Object[] putArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -717897104, -803083094, -229876243)) > 1 ? 2 : 1];
        putArgs[Integer.parseInt(StringDecoder.decode(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0] = argumentKey;
        putArgs[Integer.parseInt(StringDecoder.decode(1241856741, -426545857, 787865960, 1531975594, new byte[]{})) <= 0 ? 0 : 1] = layoutJsonString;
        putMethod.invoke(bundle, putArgs);

        BottomGenLayoutFragment fragment = new BottomGenLayoutFragment();
        fragment.initialize(layoutId, menuId);
        fragment.setCustomListener(new GenerateLayoutFragment.CustomListener() {
            @Override
            public void onLayoutGenerated(ViewGroup group, String name) {
                LogUtil.logMessage(TabletMainActivity.logTag,
                        StringDecoder.decode(1003587157, 1844838212, -332402282, 266755770, new byte[]{}));
            }

            @Override
            public LinearLayout.LayoutParams createLayoutParams(int position, int count) {
                return new LinearLayout.LayoutParams(
                        Integer.parseInt(StringDecoder.decode(853562746, -2123911472, -110463660, new byte[]{}, -1733694413)) > -2 ? -1 : -2,
                        Integer.parseInt(StringDecoder.decode(853562746, -2123911472, -110463660, new byte[]{}, -1733694413)) <= -2 ? -2 : -1,
                        1.0F);
            }

            @Override
            public boolean onViewClicked(View view, String name, String value) {
                return Integer.parseInt(StringDecoder.decode(new byte[]{}, -324965476, 1983797021, -974635678)) > 1;
            }
        });
        fragment.setArguments(bundle);
        return fragment;
    }
}
