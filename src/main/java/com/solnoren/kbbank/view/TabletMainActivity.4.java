package com.solnoren.kbbank.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.solnoren.kbbank.base.activity.CommonActivity;
import com.solnoren.kbbank.base.application.CommonApplication;
import com.solnoren.kbbank.base.util.CommonUtil;
import com.solnoren.kbbank.base.util.LogUtil;
import com.solnoren.kbbank.base.util.StringUtil;
import com.solnoren.kbbank.base.view.BottomGenLayoutFragment;
import com.solnoren.kbbank.base.view.GenerateLayoutFragment;
import com.solnoren.kbbank.base.view.HeaderGenLayoutFragment;
import com.solnoren.kbbank.base.view.HybridFragment;
import com.solnoren.kbbank.base.view.KBRelativeLayout;
import com.solnoren.kbbank.base.view.ScrollableWebView;
import com.solnoren.kbbank.view.customview.TabletOutsideFragment;
import com.solnoren.kbbank.view.customview.TabletTabbarFragment;
import com.solnoren.kbbank.webinterface.WebinterfaceMapApp;
import com.solnoren.starpush.R;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringDecoder;

public class TabletMainActivity extends CommonActivity implements CommonApplication.LoginStatusListener, ScrollableWebView.OnScrollChangedCallback
{
    public static final String logTag;

    public Context context = null;
    public HybridFragment hybridFragment;
    public TabletTabbarFragment tabbarFragment;
    public BottomGenLayoutFragment bottomLayoutFragment;
    public KBRelativeLayout drawerLayout;

    public FrameLayout containerLayout2;

    public View contentView;
    public View outsideContainer;
    public View bottomContainer;

    // Builds the header, outside, tab bar and bottom fragments described by the page JSON
    // and adds them to their containers in a single transaction.
    private void createHeaderBottomFragment(String startPageId, String startPageType, JSONObject contentJson, String pageTitle, View headerActionView)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = (FragmentTransaction) fm.getClass()
                .getMethod(StringDecoder.decodeThreeIntsThenBytes(528604546, -207513825, 6723337, new byte[]{}),
                        new Class[Integer.parseInt(StringDecoder.decodeThreeIntsThenBytes(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0])
                .invoke(fm,
                        new Object[Integer.parseInt(StringDecoder.decodeThreeIntsThenBytes(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0]);

        HeaderGenLayoutFragment headerFragment = null;
        TabletOutsideFragment outsideFragment = null;
        TabletTabbarFragment tabbarFragment = null;
        BottomGenLayoutFragment bottomFragment = null;

        try {

            String headerBgImageUrl = contentJson.optString(StringDecoder.decodeIntBytesTwoInts(2084730513, new byte[]{}, -1578475505, -100048119));
            if (!StringUtil.isBlankOrNullString(headerBgImageUrl)) {
                setMainBackgroundImage(headerBgImageUrl);
            }
            JSONArray itemsJson = CommonUtil.removeDuplicateItems(TabletMainActivity.this, contentJson.optJSONArray(StringDecoder.decodeTwoIntsThenBytes(-1155245663, 1686990326, new byte[]{})));

            for (int index = Integer.parseInt(StringDecoder.decodeThreeIntsThenBytes(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0; index < itemsJson.length(); ++index)
            {
                JSONObject obj = itemsJson.getJSONObject(index);

                String objType = obj.optString(StringDecoder.decodeTwoIntsBytesTwoInts(-91675602, -1656687718, new byte[]{}, 2128426643, -362547634));
                if (StringDecoder.decodeBytesThenTwoInts(new byte[]{}, -2044186824, -139717569).equals(objType))
                    headerFragment = createHeaderFragment(startPageId, startPageType, obj, pageTitle, headerActionView);
                else if (StringDecoder.decodeTwoIntsBytesInt(-767788514, -135220847, new byte[]{}, 946743228).equals(objType))
                    outsideFragment = createOutsideFragment(startPageId, startPageType, obj);
                else if (StringDecoder.decodeIntBytesThreeInts(2028999605, new byte[]{}, -526933020, -2130776185, 1815476445).equals(objType)) {
                    this.tabbarFragment = (tabbarFragment =
                            createTabberFragment(startPageId, startPageType, obj));
                } else if (StringDecoder.decodeFourIntsThenBytes(98849086, -1468329259, 2090467717, 1184815020, new byte[]{}).equals(objType))
                    this.bottomLayoutFragment = (bottomFragment = createBottomFragment(startPageId, startPageType, obj));
            }
        }
        catch (Exception e) {
            LogUtil.logException(logTag, StringDecoder.decodeBytesThenFourInts(new byte[]{}, -242018330, -1782297526, -103035956, -607049104), e);
        }

        if (headerFragment != null)
        {
            int visibility = Integer.parseInt(StringDecoder.decodeThreeIntsThenBytes(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0;
            Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decodeFourIntsThenBytes(1241856741, -426545857, 787865960, 1531975594, new byte[]{})) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringDecoder.decodeThreeIntsThenBytes(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0] = int.class;
            Method method = headerActionView.getClass().getMethod(StringDecoder.decodeIntBytesThreeInts(-356651970, new byte[]{}, -426242210, -1429234475, -718405618), paramTypes);
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeFourIntsThenBytes(1241856741, -426545857, 787865960, 1531975594, new byte[]{})) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeThreeIntsThenBytes(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0] = visibility;
            method.invoke(headerActionView, args);
        }
        else
        {

            setTitle(Integer.parseInt(StringDecoder.decodeTwoIntsThenBytes(64297827, -2090671336, new byte[]{})) > 2131493258 ? R.string.app_name : R.string.app_move);
            Window window = getWindow();
            View windowView = (View) window.getClass()
                    .getMethod(StringDecoder.decodeBytesThenTwoInts(new byte[]{}, 2042874189, -1987899796),
                            new Class[Integer.parseInt(StringDecoder.decodeThreeIntsThenBytes(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0])
                    .invoke(window);

            windowView.getClass()
                    .getMethod(StringDecoder.decodeBytesThenFourInts(new byte[]{}, -962212428, -587284493, -2095241364, 186401419), int.class)
                    .invoke(windowView, 32);
        }

        int headerResId;
        if (headerFragment != null)
        {
            headerResId = ((Integer)headerActionView.getClass().getMethod(StringDecoder.decodeFourIntsThenBytes(-902951253, 446259001, 1464655046, 1398411055, new byte[]{})).invoke(headerActionView)).intValue();
            HeaderGenLayoutFragment headerParam = (headerFragment == null ? null : headerFragment);
            ft.getClass().getMethod(StringDecoder.decodeIntBytesThreeInts(1749267667, new byte[]{}, 536148784, 2090218423, -97223065), int.class, Fragment.class).invoke(ft, headerResId, headerParam);
        }

        if (outsideFragment != null)
        {
            headerResId = ((Integer)this.outsideContainer.getClass().getMethod(StringDecoder.decodeFourIntsThenBytes(-902951253, 446259001, 1464655046, 1398411055, new byte[]{})).invoke(this.outsideContainer)).intValue();
            ft.getClass().getMethod(StringDecoder.decodeIntBytesThreeInts(1749267667, new byte[]{}, 536148784, 2090218423, -97223065), int.class, Fragment.class).invoke(ft, headerResId, outsideFragment);
        }

        if (tabbarFragment != null)
        {
            headerResId = ((Integer)this.contentView.getClass().getMethod(StringDecoder.decodeFourIntsThenBytes(-902951253, 446259001, 1464655046, 1398411055, new byte[]{})).invoke(this.contentView)).intValue();
            ft.getClass().getMethod(StringDecoder.decodeIntBytesThreeInts(1749267667, new byte[]{}, 536148784, 2090218423, -97223065), int.class, Fragment.class).invoke(ft, headerResId, tabbarFragment);
        }

        if (bottomFragment != null) {
            this.drawerLayout.setIgnoreVisibility(false);

            headerResId = R.id.fragment_bottom;
            ft.getClass().getMethod(StringDecoder.decodeIntBytesThreeInts(1749267667, new byte[]{}, 536148784, 2090218423, -97223065), int.class, Fragment.class).invoke(ft, headerResId, bottomFragment);

            this.bottomContainer.getClass().getMethod(StringDecoder.decodeIntBytesThreeInts(-356651970, new byte[]{}, -426242210, -1429234475, -718405618), int.class).invoke(this.bottomContainer, 0);

            this.drawerLayout.setMenuView(this.bottomContainer);
        } else {
            headerResId = 8;
            this.bottomContainer.getClass().getMethod(StringDecoder.decodeIntBytesThreeInts(-356651970, new byte[]{}, -426242210, -1429234475, -718405618), int.class).invoke(this.bottomContainer, headerResId);

            this.drawerLayout.setMenuView(null);
        }

        ((Integer)ft.getClass().getMethod(StringDecoder.decodeBytesThenTwoInts(new byte[]{}, 630805390, -1284565988)).invoke(ft)).intValue();
        ((Boolean)this.fragmentManager.getClass()
                .getMethod(StringDecoder.decodeThreeIntsThenBytes(-1567609111, 450129363, -1318347776, new byte[]{}))
                .invoke(this.fragmentManager))
                .booleanValue();
    }

    private HeaderGenLayoutFragment createHeaderFragment(String startPageID, String pageType, JSONObject headerJson, String defaultTitle, View headerActionView)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException
    {
        if (headerJson == null) {
            return null;
        }

        final HeaderGenLayoutFragment headerFragment = new HeaderGenLayoutFragment();
        headerFragment.initialize(pageType, startPageID);

        Bundle bundle = new Bundle();
        String bundleKey = StringDecoder.decodeFourIntsThenBytes(583900187, -108814141, 1017931720, 1016556762, new byte[]{});
        String bundleValue = (String)headerJson.getClass()
                .getMethod(StringDecoder.decodeTwoIntsBytesInt(-20838047, -1846231437, new byte[]{}, 1306657625),
                        new Class[Integer.parseInt(StringDecoder.decodeThreeIntsThenBytes(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0])
                .invoke(headerJson,
                        new Object[Integer.parseInt(StringDecoder.decodeThreeIntsThenBytes(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0]);

        Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decodeBytesThenThreeInts(new byte[]{}, -717897104, -803083094, -229876243)) <= 3 ? 2 : 3];
        paramTypes[Integer.parseInt(StringDecoder.decodeThreeIntsThenBytes(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0] = String.class;
        paramTypes[Integer.parseInt(StringDecoder.decodeFourIntsThenBytes(1241856741, -426545857, 787865960, 1531975594, new byte[]{})) > 0 ? 1 : 0] = String.class;
        Method putMethod = bundle.getClass().getMethod(StringDecoder.decodeBytesThenThreeInts(new byte[]{}, 919293375, -925325331, 2008412194), paramTypes);
        Object[] args = new Object[Integer.parseInt(StringDecoder.decodeBytesThenThreeInts(new byte[]{}, -717897104, -803083094, -229876243)) > 1 ? 2 : 1];
        args[Integer.parseInt(StringDecoder.decodeThreeIntsThenBytes(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0] = bundleKey;
        args[Integer.parseInt(StringDecoder.decodeFourIntsThenBytes(1241856741, -426545857, 787865960, 1531975594, new byte[]{})) > 0 ? 1 : 0] = bundleValue;
        putMethod.invoke(bundle, args);

        headerFragment.setCustomListener(new GenerateLayoutFragment.CustomListener()
        {
            @Override
            public void onContentReady(ViewGroup parent, String pageID)
                    throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException
            {
                try
                {
                    JSONArray items = headerJson.getJSONArray(StringDecoder.decodeIntBytesTwoInts(-305308675, new byte[]{}, 2069352956, 244134266));
                    if (items == null) {
                        return;
                    }
                    for (int i = Integer.parseInt(StringDecoder.decodeIntBytesThreeInts(1166401137, new byte[]{}, -1133565887, 94238418, -1652673377)) > 1 ? 1 : 0; i < items.length(); i++)
                    {

                        JSONObject item = items.getJSONObject(i);

                        String type = item.optString(StringDecoder.decodeIntBytesInt(-2027121302, new byte[]{}, -1981174495));
                        String title = item.optString(StringDecoder.decodeFourIntsThenBytes(-1335941763, -1766973600, 396871446, 399828254, new byte[]{}), StringDecoder.decodeIntBytesInt(723429981, new byte[0], -803145495));
                        if (type.equals(StringDecoder.decodeFourIntsThenBytes(-1335941763, -1766973600, 396871446, 399828254, new byte[]{})))
                        {
                            String bgColor = item.optString(StringDecoder.decodeIntBytesInt(-1732875604, new byte[]{}, 280021589));

                            if ((title == null) || (title.equals(StringDecoder.decodeIntBytesInt(723429981, new byte[0], -803145495)))) {
                                headerFragment.updateTitleText((TabletMainActivity) TabletMainActivity.this.context, defaultTitle, startPageID, bgColor);
                            } else {
                                headerFragment.updateTitleText((TabletMainActivity) TabletMainActivity.this.context, title, startPageID, bgColor);
                            }

                        }
                    }

                }
                catch (JSONException e)
                {
                    e.getClass()
                            .getMethod(StringDecoder.decodeTwoIntsBytesInt(205230339, -1046912558, new byte[]{}, 368097203),
                                    new Class[Integer.parseInt(StringDecoder.decodeIntBytesThreeInts(1166401137, new byte[]{}, -1133565887, 94238418, -1652673377)) > 1 ? 1 : 0])
                            .invoke(e,
                                    new Object[Integer.parseInt(StringDecoder.decodeIntBytesThreeInts(1166401137, new byte[]{}, -1133565887, 94238418, -1652673377)) > 1 ? 1 : 0]);
                }
            }

            @Override
            public LinearLayout.LayoutParams createLayoutParams(int space, int defaultSpace)
            {
                return null;
            }

            @Override
            public boolean onItemClick(View view, String link, String param)
            {
                return Integer.parseInt(StringDecoder.decodeIntBytesThreeInts(1166401137, new byte[]{}, -1133565887, 94238418, -1652673377)) > 1;
            }
        });
        headerFragment.setArguments(bundle);

        ((Integer) headerActionView.getClass()
                .getMethod(StringDecoder.decodeFourIntsThenBytes(-902951253, 446259001, 1464655046, 1398411055, new byte[]{}),
                        new Class[Integer.parseInt(StringDecoder.decodeThreeIntsThenBytes(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0])
                .invoke(headerActionView,
                        new Object[Integer.parseInt(StringDecoder.decodeThreeIntsThenBytes(231827263, 23348244, -73453359, new byte[]{})) <= 1 ? 0 : 1]))
                .intValue();

        headerFragment.setHiddenLeftButton(false);
        headerFragment.setHiddenRightButton(false);
        headerFragment.setHiddenRightButtonLogout(false);

        return headerFragment;
    }

    private void createHomeFragment()
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException
    {
        if (this.hybridFragment != null)
            return;
        this.hybridFragment = new HybridFragment();
        this.hybridFragment.setWebinterfaceMap(new WebinterfaceMapApp());
        this.hybridFragment.setWebObserver(this.mainWebObserver);
        FragmentManager fm = this.fragmentManager;

        FragmentTransaction ft = (FragmentTransaction)fm.getClass()
                .getMethod(StringDecoder.decodeThreeIntsThenBytes(528604546, -207513825, 6723337, new byte[]{}),
                        new Class[Integer.parseInt(StringDecoder.decodeThreeIntsThenBytes(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0])
                .invoke(fm,
                        new Object[Integer.parseInt(StringDecoder.decodeThreeIntsThenBytes(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0]);

        int containerViewId = Integer.parseInt(StringDecoder.decodeTwoIntsBytesInt(1959884433, -1916721808, new byte[]{}, 1090951839)) > 2131230971 ? R.id.mainview_container : R.id.main_frame;
        HybridFragment homeParam = this.hybridFragment;

        Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decodeBytesThenThreeInts(new byte[]{}, -717897104, -803083094, -229876243)) > 1 ? 2 : 1];
        paramTypes[Integer.parseInt(StringDecoder.decodeThreeIntsThenBytes(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0] = int.class;
        paramTypes[Integer.parseInt(StringDecoder.decodeFourIntsThenBytes(1241856741, -426545857, 787865960, 1531975594, new byte[]{})) > 0 ? 1 : 0] = Fragment.class;
        Method replaceMethod = ft.getClass().getMethod(StringDecoder.decodeIntBytesTwoInts(-2116820656, new byte[]{}, -680231217, -1110035094), paramTypes);
        Object[] args = new Object[Integer.parseInt(StringDecoder.decodeBytesThenThreeInts(new byte[]{}, -717897104, -803083094, -229876243)) <= 3 ? 2 : 3];
        args[Integer.parseInt(StringDecoder.decodeThreeIntsThenBytes(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0] = containerViewId;
        args[Integer.parseInt(StringDecoder.decodeFourIntsThenBytes(1241856741, -426545857, 787865960, 1531975594, new byte[]{})) > 0 ? 1 : 0] = homeParam;
        replaceMethod.invoke(ft, args);

        ((Integer) ft.getClass()
                .getMethod(StringDecoder.decodeIntBytesThreeInts(-1596664411, new byte[]{}, -2012528702, 1841712553, -1185447028),
                        new Class[Integer.parseInt(StringDecoder.decodeThreeIntsThenBytes(231827263, 23348244, -73453359, new byte[]{})) <= 1 ? 0 : 1])
                .invoke(ft)).intValue();
    }
}
