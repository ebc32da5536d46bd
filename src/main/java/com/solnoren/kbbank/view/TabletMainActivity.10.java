package com.solnoren.kbbank.view;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.solnoren.kbbank.base.activity.CommonActivity;
import com.solnoren.kbbank.base.application.CommonApplication;
import com.solnoren.kbbank.base.util.CommonUtil;
import com.solnoren.kbbank.base.view.BottomGenLayoutFragment;
import com.solnoren.kbbank.base.view.HybridFragment;
import com.solnoren.kbbank.base.view.ScrollableWebView;
import com.solnoren.kbbank.common.constant.Define;
import com.solnoren.kbbank.util.PrefUtil;
import com.solnoren.starpush.R;
import com.solnoren.starpush.view.totalmenu.PushMainMenuAccountFragment;
import com.solnoren.starpush.view.totalmenu.PushMainMenuNAccountFragment;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.StringDecoder;

public class TabletMainActivity extends CommonActivity implements CommonApplication.LoginStatusListener, ScrollableWebView.OnScrollChangedCallback {

    public Context context = null;

    public void createMainMenu() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Object commitResult;
        if (getHasAccount()) {
            accountMenuFragment = new PushMainMenuAccountFragment();
            accountMenuFragment.setDisplayArea(Integer.parseInt(StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359, new byte[]{})) > 1);

            Bundle args = new Bundle();
            String firstKey = StringDecoder.decryptBytesBalanced(-384264954, 2141187635, -429438845, new byte[]{}, -1039078754);
            String firstValue = StringDecoder.decryptBytesScrambled(1412591309, new byte[]{}, -615942751, 1171104737);
            Class bundleClass = args.getClass();
            String setterName = StringDecoder.decryptBytesMasked(new byte[]{}, 919293375, -925325331, 2008412194);
            Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -717897104, -803083094, -229876243)) > 1 ? 2 : 1];
            paramTypes[Integer.parseInt(StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0] = String.class;
            paramTypes[Integer.parseInt(StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594, new byte[]{-109})) > 0 ? 1 : 0] = String.class;
            Method setter = bundleClass.getMethod(setterName, paramTypes);
            Object[] setterArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -717897104, -803083094, -229876243)) > 3 ? 3 : 2];
            setterArgs[Integer.parseInt(StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0] = firstKey;
            setterArgs[Integer.parseInt(StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594, new byte[]{-109})) > 0 ? 1 : 0] = firstValue;
            setter.invoke(args, setterArgs);

            String secondKey = StringDecoder.decryptBytesHashed(1213828773, 194435383, new byte[]{});
            String secondValue = PrefUtil.getInstance(context).getString(StringDecoder.decryptBytesTwisted(2053798449, 359117442, new byte[]{}, -1502742367, 853414669));
            Class bundleClass2 = args.getClass();
            String setterName2 = StringDecoder.decryptBytesMasked(new byte[]{}, 919293375, -925325331, 2008412194);
            Class[] paramTypes2 = new Class[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -717897104, -803083094, -229876243)) > 3 ? 3 : 2];
            paramTypes2[Integer.parseInt(StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0] = String.class;
            paramTypes2[Integer.parseInt(StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594, new byte[]{-109})) > 0 ? 1 : 0] = String.class;
            bundleClass2.getMethod(setterName2, paramTypes2).invoke(args, secondKey, secondValue);

            String thirdKey = StringDecoder.decryptBytesShifted(1043635482, new byte[]{}, 1958938465);
            String thirdValue = PrefUtil.getInstance(context).getString(StringDecoder.decryptBytesChained(-1859443983, new byte[]{}, 1407515520, -1558725180, 247334125));
            args.getClass().getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, 919293375, -925325331, 2008412194), String.class, String.class).invoke(args, thirdKey, thirdValue);
            accountMenuFragment.applyArguments(args);

            // Place the menu fragment into the menu frame and commit
            FragmentManager manager = this.fragmentManager;
            FragmentTransaction transaction = (FragmentTransaction) manager.getClass().getMethod(StringDecoder.decryptBytesFolded(528604546, -207513825, 6723337, new byte[]{})).invoke(manager);
            PushMainMenuAccountFragment accountMenu = this.accountMenuFragment;
            Class fragmentClass = (Class) accountMenu.getClass().getMethod(StringDecoder.decryptBytesScrambled(1263271917, new byte[]{}, -424477579, 1784698552)).invoke(accountMenu);
            String fragmentTag = (String) fragmentClass.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 1852016339, -980906497)).invoke(fragmentClass);
            FragmentTransaction addedTransaction = (FragmentTransaction) transaction.getClass().getMethod(StringDecoder.decryptBytesScrambled(-2116820656, new byte[]{}, -680231217, -1110035094), int.class, Fragment.class, String.class).invoke(transaction, R.id.menu_frame, accountMenu, fragmentTag);
            commitResult = transaction.getClass().getMethod(StringDecoder.decryptBytesChained(-1596664411, new byte[]{}, -2012528702, 1841712553, -1185447028)).invoke(transaction);
        } else {
            nonAccountMenuFragment = new PushMainMenuNAccountFragment();
            nonAccountMenuFragment.setDisplayArea(false);

            Bundle args = new Bundle();
            String firstKey = StringDecoder.decryptBytesBalanced(-384264954, 2141187635, -429438845, new byte[]{}, -1039078754);
            String firstValue = StringDecoder.decryptBytesScrambled(1412591309, new byte[]{}, -615942751, 1171104737);
            args.getClass().getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, 919293375, -925325331, 2008412194), String.class, String.class).invoke(args, firstKey, firstValue);

            String secondKey = StringDecoder.decryptBytesHashed(1213828773, 194435383, new byte[]{});
            String secondValue = PrefUtil.getInstance(context).getString(StringDecoder.decryptBytesTwisted(2053798449, 359117442, new byte[]{}, -1502742367, 853414669));
            args.getClass().getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, 919293375, -925325331, 2008412194), String.class, String.class).invoke(args, secondKey, secondValue);
            nonAccountMenuFragment.applyArguments(args);

            // Place the menu fragment into the menu frame and commit
            FragmentManager manager = this.fragmentManager;
            FragmentTransaction transaction = (FragmentTransaction) manager.getClass().getMethod(StringDecoder.decryptBytesFolded(528604546, -207513825, 6723337, new byte[]{})).invoke(manager);
            PushMainMenuNAccountFragment nonAccountMenu = this.nonAccountMenuFragment;
            Class fragmentClass = (Class) nonAccountMenu.getClass().getMethod(StringDecoder.decryptBytesScrambled(1263271917, new byte[]{}, -424477579, 1784698552)).invoke(nonAccountMenu);
            String fragmentTag = (String) fragmentClass.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 1852016339, -980906497)).invoke(fragmentClass);
            FragmentTransaction addedTransaction = (FragmentTransaction) transaction.getClass().getMethod(StringDecoder.decryptBytesScrambled(-2116820656, new byte[]{}, -680231217, -1110035094), int.class, Fragment.class, String.class).invoke(transaction, R.id.menu_frame, nonAccountMenu, fragmentTag);
            commitResult = transaction.getClass().getMethod(StringDecoder.decryptBytesChained(-1596664411, new byte[]{}, -2012528702, 1841712553, -1185447028)).invoke(transaction);
        }
        ((Integer) commitResult).intValue();
    }

    public FrameLayout containerLayout2;
    public BottomGenLayoutFragment bottomLayoutFragment;
    public HybridFragment PageOneHybridFragment;
    public PushMainMenuAccountFragment accountMenuFragment;
    public PushMainMenuNAccountFragment nonAccountMenuFragment;


    ///////////////////////////////////////////////////////////////////////////////////////
    // 로그인 상태 감지 이벤트
    ///////////////////////////////////////////////////////////////////////////////////////
    @Override
    public void onLoginStateChanged(Define.LOGIN_STATE loginState) {
    }

    // 스크롤 시 이벤트
    @Override
    public void onScrolled(int l, int t, int oldl, int oldt) {
        try {
            if(bottomLayoutFragment == null) {
                return;
            }
            int numerator = PageOneHybridFragment.getScrollComputeVerticalScrollRenge();
            int denominator = PageOneHybridFragment.getScrollComputeVerticalScrollOffset();
            if(numerator - PageOneHybridFragment.getScrollComputeVerticalScrollExtent()== denominator) {
                showBottomLayout();
                return;
            }

            int scrollDelta = t - oldt;
            Class<?> deltaClass = Class.forName(StringDecoder.decryptBytesMasked(new byte[]{}, 1138673412, 1559965880, -1450473105));
            String deltaMethodName = StringDecoder.decryptBytesShifted(-1068847379, new byte[]{}, 891064648);
            Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594, new byte[]{-109})) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0] = int.class;
            Method deltaMethod = deltaClass.getMethod(deltaMethodName, paramTypes);
            Object[] deltaArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594, new byte[]{-109})) > 0 ? 1 : 0];
            deltaArgs[Integer.parseInt(StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359, new byte[]{})) <= 1 ? 0 : 1] = scrollDelta;
            // Ignore small scroll movements
            if (((Integer) deltaMethod.invoke(null, deltaArgs)).intValue() < 20) {
                return;
            }
            if (scrollDelta > 0) {
                hideBottomLayout();
            } else {
                showBottomLayout();
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @Override
    public int onVerticalRangeComputed() {
        return Integer.parseInt(StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359, new byte[]{})) <= 1 ? 0 : 1;
    }

    @Override
    public int onHorizontalRangeComputed() {
        return Integer.parseInt(StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359, new byte[]{})) <= 1 ? 0 : 1;
    }

    @Override
    public void goHome() {
        setBackFlag(Integer.parseInt(StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359, new byte[]{})) > 1);
        startPageForHistoryClear(CommonUtil.getCurrentStartPage(this), null, null, null);
    }

    @Override
    public void goHybridPage(Bundle bundle) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        String firstKey = StringDecoder.decryptBytesBlended(new byte[]{}, -1079145490, -2101683639, -1192262109, 508957989);
        Class bundleClass = bundle.getClass();
        String getterName = StringDecoder.decryptBytesFolded(1566033289, -1968861422, -1341562305, new byte[]{});
        int fallbackIndex = 1;
        Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594, new byte[]{-109})) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0] = String.class;
        Method getter = bundleClass.getMethod(getterName, paramTypes);
        Object[] getterArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594, new byte[]{-109})) > 0 ? 1 : 0];
        getterArgs[Integer.parseInt(StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0] = firstKey;
        String firstValue = (String) getter.invoke(bundle, getterArgs);
        String secondKey = StringDecoder.decryptBytesTwisted(-1282205933, -524763060, new byte[]{}, 1241088502, -2112893159);
        Class bundleClass2 = bundle.getClass();
        String getterName2 = StringDecoder.decryptBytesFolded(1566033289, -1968861422, -1341562305, new byte[]{});
        Class[] paramTypes2 = new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594, new byte[]{-109})) > 0 ? 1 : 0];
        paramTypes2[Integer.parseInt(StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0] = String.class;
        Method getter2 = bundleClass2.getMethod(getterName2, paramTypes2);
        Object[] getterArgs2 = new Object[Integer.parseInt(StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594, new byte[]{-109})) > 0 ? 1 : 0];
        getterArgs2[Integer.parseInt(StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359, new byte[]{})) <= 1 ? 0 : fallbackIndex] = secondKey;
        loadHybridWebPage(bundle, firstValue, (String) getter2.invoke(bundle, getterArgs2));
    }

}
