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
import com.solnoren.kbbank.base.util.StringUtil;
import com.solnoren.kbbank.base.view.GenerateLayoutFragment;
import com.solnoren.kbbank.base.view.PopupHybridFragment;
import com.solnoren.kbbank.base.view.ScrollableWebView;
import com.solnoren.kbbank.view.customview.TabletOutsideFragment;
import com.solnoren.kbbank.webinterface.WebinterfaceMapApp;
import com.solnoren.starpush.R;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringDecoder;

public class TabletMainActivity extends CommonActivity implements CommonApplication.LoginStatusListener, ScrollableWebView.OnScrollChangedCallback {

    public PopupHybridFragment hybridFragment2;
    public FrameLayout containerLayout2;
    public boolean bannerPending = false;
    public String bannerUrl = null;
    public String lastBannerPage = null;

    private TabletOutsideFragment createOutsideFragment(String uui, String uiType, final JSONObject config) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        if (config == null) return null;
        Bundle tmpOutsideBundle = new Bundle();
        String bundleKey = StringDecoder.decryptBytesPadded(583900187, -108814141, 1017931720, 1016556762, new byte[]{});
        String bundleValue = (String) config.getClass().getMethod(StringDecoder.decryptBytesInterleaved(-20838047, -1846231437, new byte[]{}, 1306657625), new Class[Integer.parseInt(StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0]).invoke(config, new Object[Integer.parseInt(StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0]);
        Class<?> bundleClass = tmpOutsideBundle.getClass();
        String bundleMethodName = StringDecoder.decryptBytesMasked(new byte[]{}, 919293375, -925325331, 2008412194);
        Class<?>[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -717897104, -803083094, -229876243)) > 1 ? 2 : 1];
        paramTypes[Integer.parseInt(StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0] = String.class;
        paramTypes[Integer.parseInt(StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594, new byte[]{})) > 0 ? 1 : 0] = String.class;
        Method bundleMethod = bundleClass.getMethod(bundleMethodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -717897104, -803083094, -229876243)) > 1 ? 2 : 1];
        args[Integer.parseInt(StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0] = bundleKey;
        args[Integer.parseInt(StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594, new byte[]{})) <= 0 ? 0 : 1] = bundleValue;
        bundleMethod.invoke(tmpOutsideBundle, args);

        TabletOutsideFragment outsideFragment = new TabletOutsideFragment();
        (outsideFragment).initialize(uiType, uui);
        (outsideFragment).setCustomListener(new GenerateLayoutFragment.CustomListener() {
            @Override
            public void onContentReady(ViewGroup group, String panelId) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

                if (StringUtil.isBlankOrNullString(panelId)) return;

                String panelsKey = StringDecoder.decryptBytesScrambled(574884480, new byte[]{}, 1384803243, -833284766);
                String panelsMethodName = StringDecoder.decryptBytesBlended(new byte[]{}, 1198518656, -1158559657, -918584324, 611575733);
                int argCount = 1;
                Class<?>[] panelsParamTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -575691614, 294079138, -1131312348)) > 0 ? 1 : 0];
                panelsParamTypes[Integer.parseInt(StringDecoder.decryptBytesShifted(329510668, new byte[]{-64}, -1139284842)) > 1 ? 1 : 0] = String.class;
                Method panelsMethod = config.getClass().getMethod(panelsMethodName, panelsParamTypes);
                Object[] panelsArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -575691614, 294079138, -1131312348)) > 0 ? 1 : 0];
                panelsArgs[Integer.parseInt(StringDecoder.decryptBytesShifted(329510668, new byte[]{-64}, -1139284842)) > 1 ? 1 : 0] = panelsKey;
                JSONArray panels = (JSONArray) panelsMethod.invoke(config, panelsArgs);
                try {
                    for (int i = Integer.parseInt(StringDecoder.decryptBytesShifted(329510668, new byte[]{-64}, -1139284842)) > 1 ? 1 : 0; i < panels.length(); i++) {
                        JSONObject panel = panels.getJSONObject(i);
                        if (panel.getString(StringDecoder.decryptBytesMasked(new byte[]{127, -65, 52, 90}, 711212682, 804310819, 1018927347)).equals(StringDecoder.decryptBytesMasked(new byte[]{}, -1475031985, 1258462557, 1352169455))) {
                            String[] refs = panel.getString(StringDecoder.decryptBytesMasked(new byte[]{}, -1736466462, 1467941928, 371812448)).split(StringDecoder.decryptBytesPadded(777209961, -1092837825, -1082390143, 180637651, new byte[]{}));
                            if (refs[Integer.parseInt(StringDecoder.decryptBytesShifted(329510668, new byte[]{-64}, -1139284842)) > 1 ? 1 : 0].equals(StringDecoder.decryptBytesBlended(new byte[]{}, 1302701631, 1220832501, -1649394404, 1193968284))) {
                                // the banner target depends on whether the user has an account
                                bannerUrl = getHasAccount() ? refs[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -575691614, 294079138, -1131312348)) > 0 ? 1 : 0] : refs[Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{}, 1055124747, 251406491)) > 1 ? 2 : 1];
                            }
                        } else if (panel.getString(StringDecoder.decryptBytesMasked(new byte[]{}, 711212682, 804310819, 1018927347)).equals(StringDecoder.decryptBytesChained(1009418249, new byte[]{}, 1737532226, -769708494, 671530415))) {
                            String copyrightImage = panel.optString(StringDecoder.decryptBytesPadded(1268728592, -376149948, 1337648995, 170078908, new byte[]{}));
                            if (!StringUtil.isBlankOrNullString(copyrightImage)) setMainCopyrightImage(copyrightImage);
                        }
                    }
                    if (bannerPending && !lastBannerPage.equals(bannerUrl)) {
                        startPageForBanner(bannerUrl, null, null, null);
                        lastBannerPage = bannerUrl;
                    }
                } catch (JSONException e) {
                    e.getClass().getMethod(StringDecoder.decryptBytesPadded(-148172698, -1512553717, 2070025016, -983151273, new byte[]{}), new Class[Integer.parseInt(StringDecoder.decryptBytesShifted(329510668, new byte[]{-64}, -1139284842)) > 1 ? 1 : 0]).invoke(e, new Object[Integer.parseInt(StringDecoder.decryptBytesShifted(329510668, new byte[]{-64}, -1139284842)) <= 1 ? 0 : argCount]);
                }
            }

            @Override
            public LinearLayout.LayoutParams createLayoutParams(int width, int height) {
                return new LinearLayout.LayoutParams((LinearLayout.LayoutParams.WRAP_CONTENT), (LinearLayout.LayoutParams.WRAP_CONTENT));
            }

            @Override
            public boolean onItemClick(View view, String name, String value) {
                return Integer.parseInt(StringDecoder.decryptBytesShifted(329510668, new byte[]{-64}, -1139284842)) > 1;
            }

        });

        outsideFragment.setArguments(tmpOutsideBundle);
        return outsideFragment;
    }

    private void createPopupHybridFragment() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (hybridFragment2 != null) return;

        FragmentManager fragmentManager = this.fragmentManager;
        Method tagMethod = PopupHybridFragment.class.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 1852016339, -980906497), new Class[Integer.parseInt(StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0]);
        int tagArgCount = Integer.parseInt(StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0;
        String tag = (String) tagMethod.invoke(PopupHybridFragment.class, new Object[tagArgCount]);
        Class<?> managerClass = fragmentManager.getClass();
        String findMethodName = StringDecoder.decryptBytesChained(60129320, new byte[]{}, -1481998338, 473485898, 1780608056);
        Class<?>[] findParamTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594, new byte[]{})) > 0 ? 1 : 0];
        findParamTypes[Integer.parseInt(StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0] = String.class;
        Method findMethod = managerClass.getMethod(findMethodName, findParamTypes);
        Object[] findArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594, new byte[]{})) > 0 ? 1 : 0];
        findArgs[Integer.parseInt(StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0] = tag;
        if ((Fragment) findMethod.invoke(fragmentManager, findArgs) != null) {
            // an existing fragment is reused
            FragmentManager fragmentManager2 = this.fragmentManager;
            Method tagMethod2 = PopupHybridFragment.class.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 1852016339, -980906497), new Class[Integer.parseInt(StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0]);
            int tagArgCount2 = Integer.parseInt(StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0;
            String tag2 = (String) tagMethod2.invoke(PopupHybridFragment.class, new Object[tagArgCount2]);
            Class<?> managerClass2 = fragmentManager2.getClass();
            String findMethodName2 = StringDecoder.decryptBytesChained(60129320, new byte[]{}, -1481998338, 473485898, 1780608056);
            Class<?>[] findParamTypes2 = new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(1241856741, -426545857, 787865960, 1531975594, new byte[]{})) > 0 ? 1 : 0];
            findParamTypes2[Integer.parseInt(StringDecoder.decryptBytesFolded(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0] = String.class;
            hybridFragment2 = (PopupHybridFragment) (Fragment) managerClass2.getMethod(findMethodName2, findParamTypes2).invoke(fragmentManager2, tag2);
            FragmentManager fragmentManager3 = this.fragmentManager;
            FragmentTransaction transaction = (FragmentTransaction) fragmentManager3.getClass().getMethod(StringDecoder.decryptBytesFolded(528604546, -207513825, 6723337, new byte[]{})).invoke(fragmentManager3);
            PopupHybridFragment popupHybridFragment = this.hybridFragment2;
            transaction.getClass().getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, -1952954353, -226535516, 42469717, 1477148482), Fragment.class).invoke(transaction, popupHybridFragment);
            ((Integer) transaction.getClass().getMethod(StringDecoder.decryptBytesChained(-1596664411, new byte[]{}, -2012528702, 1841712553, -1185447028)).invoke(transaction)).intValue();
            FragmentManager fragmentManager4 = this.fragmentManager;
            ((Boolean) fragmentManager4.getClass().getMethod(StringDecoder.decryptBytesFolded(-1567609111, 450129363, -1318347776, new byte[]{})).invoke(fragmentManager4)).booleanValue();
        } else {
            (hybridFragment2 = new PopupHybridFragment()).setWebinterfaceMap(new WebinterfaceMapApp());
            FragmentManager fragmentManager2 = this.fragmentManager;
            FragmentTransaction transaction = (FragmentTransaction) fragmentManager2.getClass().getMethod(StringDecoder.decryptBytesFolded(528604546, -207513825, 6723337, new byte[]{})).invoke(fragmentManager2);
            this.hybridFragment2.setWebObserver(delegatingWebObserver);

            PopupHybridFragment popupHybridFragment = this.hybridFragment2;
            Class<?> fragmentClass = (Class<?>) popupHybridFragment.getClass().getMethod(StringDecoder.decryptBytesScrambled(1263271917, new byte[]{}, -424477579, 1784698552)).invoke(popupHybridFragment);
            String fragmentTag = (String) fragmentClass.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 1852016339, -980906497)).invoke(fragmentClass);
            transaction.getClass().getMethod(StringDecoder.decryptBytesScrambled(-2116820656, new byte[]{}, -680231217, -1110035094), int.class, Fragment.class, String.class).invoke(transaction, R.id.mainview_container, popupHybridFragment, fragmentTag);
            PopupHybridFragment popupHybridFragment2 = this.hybridFragment2;
            transaction.getClass().getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, -1952954353, -226535516, 42469717, 1477148482), Fragment.class).invoke(transaction, popupHybridFragment2);
            ((Integer) transaction.getClass().getMethod(StringDecoder.decryptBytesChained(-1596664411, new byte[]{}, -2012528702, 1841712553, -1185447028)).invoke(transaction)).intValue();
        }
    }


}
