package com.solnoren.kbbank.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.solnoren.kbbank.base.activity.CommonActivity;
import com.solnoren.kbbank.base.application.CommonApplication;
import com.solnoren.kbbank.base.util.CommonUtil;
import com.solnoren.kbbank.base.util.LogUtil;
import com.solnoren.kbbank.base.util.PImageUtil;
import com.solnoren.kbbank.base.view.FragmentBaseInterface;
import com.solnoren.kbbank.base.view.HybridFragment;
import com.solnoren.kbbank.base.view.KBRelativeLayout;
import com.solnoren.kbbank.base.view.NativeFragmentBase;
import com.solnoren.kbbank.base.view.PopupHybridFragment;
import com.solnoren.kbbank.base.view.ScrollableWebView;
import com.solnoren.starpush.R;
import java.lang.reflect.InvocationTargetException;

import unnamed.StringDecoder;

public class TabletMainActivity extends CommonActivity implements CommonApplication.LoginStatusListener,
        ScrollableWebView.OnScrollChangedCallback {
    public static final String logTag;
    public Context context = null;
    public KBRelativeLayout drawerLayout;
    public FrameLayout containerLayout2;
    public View fallbackView;


    // Fragment and transaction methods are looked up by encoded name and called through reflection.
    public void replaceContainerFragment(Fragment fragment, String pageId, String prevPageId) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        FragmentManager fm = this.fragmentManager;
        FragmentTransaction ft = (FragmentTransaction) fm.getClass().getMethod(StringDecoder.decodeIntsFirst(528604546, -207513825, 6723337, new byte[]{}), new Class[Integer.parseInt(StringDecoder.decodeIntsFirst(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0]).invoke(fm, new Object[Integer.parseInt(StringDecoder.decodeIntsFirst(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0]);
        Fragment cfragment = (Fragment) getActiveContainerFragment();

        if (cfragment == null) {


            setPopupHybrid(false);
            Class fragmentClass = (Class) fragment.getClass().getMethod(StringDecoder.decodeBytesSecond(1263271917, new byte[]{}, -424477579, 1784698552)).invoke(fragment);
            String TAG = (String) fragmentClass.getClass().getMethod(StringDecoder.decodeBytesFirst(new byte[]{}, 1852016339, -980906497)).invoke(fragmentClass);
            ft.getClass().getMethod(StringDecoder.decodeBytesSecond(-2116820656, new byte[]{}, -680231217, -1110035094), int.class, Fragment.class, String.class).invoke(ft, R.id.mainview_container, fragment, TAG);
        } else {
            String format = StringDecoder.decodeBytesFirst(new byte[]{}, -1059965562, -1646233878);
            Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decodeFourIntsFirst(1241856741, -426545857, 787865960, 1531975594, new byte[]{-109})) > 0 ? 1 : 0];
            int argIndex = Integer.parseInt(StringDecoder.decodeIntsFirst(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0;
            Class activeClass = (Class) cfragment.getClass().getMethod(StringDecoder.decodeBytesSecond(1263271917, new byte[]{}, -424477579, 1784698552), new Class[Integer.parseInt(StringDecoder.decodeIntsFirst(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0]).invoke(cfragment, new Object[Integer.parseInt(StringDecoder.decodeIntsFirst(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0]);
            formatArgs[argIndex] = (String) activeClass.getClass().getMethod(StringDecoder.decodeBytesFirst(new byte[]{}, 1852016339, -980906497), new Class[Integer.parseInt(StringDecoder.decodeIntsFirst(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0]).invoke(activeClass, new Object[Integer.parseInt(StringDecoder.decodeIntsFirst(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0]);
            LogUtil.logFormatted(logTag, format, formatArgs);
            if (cfragment.getClass().getMethod(StringDecoder.decodeBytesSecond(1263271917, new byte[]{}, -424477579, 1784698552), new Class[Integer.parseInt(StringDecoder.decodeIntsFirst(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0]).invoke(cfragment, new Object[Integer.parseInt(StringDecoder.decodeIntsFirst(231827263, 23348244, -73453359, new byte[]{})) > 1 ? 1 : 0]) == HybridFragment.class) {
                if (fragment.getClass().getMethod(StringDecoder.decodeBytesSecond(1263271917, new byte[]{}, -424477579, 1784698552)).invoke(fragment) == HybridFragment.class) {
                    setPopupHybrid(false);
                    if (prevPageId == null) {

                        prevPageId = ((HybridFragment) fragment).getPrevPageId();
                    }
                    pushContainerFragmentStack(ft, prevPageId);
                } else if (fragment.getClass().getMethod(StringDecoder.decodeBytesSecond(1263271917, new byte[]{}, -424477579, 1784698552)).invoke(fragment) == PopupHybridFragment.class) {
                    setPopupHybrid(true);
                    ft.getClass().getMethod(StringDecoder.decodeBytesFirstFourInts(new byte[]{}, -1952954353, -226535516, 42469717, 1477148482), Fragment.class).invoke(ft, cfragment);
                    ft.getClass().getMethod(StringDecoder.decodeBytesSecond(-631335814, new byte[]{}, 205345412, 386162307), Fragment.class).invoke(ft, fragment);
                    if (prevPageId == null) {

                        prevPageId = ((FragmentBaseInterface) cfragment).getScreenName();
                    }
                    pushContainerFragmentStack(ft, prevPageId);
                } else {
                    setPopupHybrid(false);
                    ft.getClass().getMethod(StringDecoder.decodeBytesFirstFourInts(new byte[]{}, -1952954353, -226535516, 42469717, 1477148482), Fragment.class).invoke(ft, cfragment);

                    Class fragmentClass = (Class) fragment.getClass().getMethod(StringDecoder.decodeBytesSecond(1263271917, new byte[]{}, -424477579, 1784698552)).invoke(fragment);
                    String TAG = (String) fragmentClass.getClass().getMethod(StringDecoder.decodeBytesFirst(new byte[]{}, 1852016339, -980906497)).invoke(fragmentClass);
                    ft.getClass().getMethod(StringDecoder.decodeBytesSecond(-2116820656, new byte[]{}, -680231217, -1110035094), int.class, Fragment.class, String.class).invoke(ft, R.id.mainview_container, fragment, TAG);
                    if (prevPageId == null) {

                        prevPageId = ((FragmentBaseInterface) cfragment).getScreenName();
                    }
                    pushContainerFragmentStack(ft, prevPageId);
                }
            } else if (cfragment.getClass().getMethod(StringDecoder.decodeBytesSecond(1263271917, new byte[]{}, -424477579, 1784698552)).invoke(cfragment) == PopupHybridFragment.class) {
                if (fragment.getClass().getMethod(StringDecoder.decodeBytesSecond(1263271917, new byte[]{}, -424477579, 1784698552)).invoke(fragment) == PopupHybridFragment.class) {
                    setPopupHybrid(true);

                    if (prevPageId == null) {

                        prevPageId = ((PopupHybridFragment) fragment).getPrevPageId();
                    }
                    pushContainerFragmentStack(ft, prevPageId);
                } else if (fragment.getClass().getMethod(StringDecoder.decodeBytesSecond(1263271917, new byte[]{}, -424477579, 1784698552)).invoke(fragment) == HybridFragment.class) {
                    setPopupHybrid(false);
                    ft.getClass().getMethod(StringDecoder.decodeBytesFirstFourInts(new byte[]{}, -1952954353, -226535516, 42469717, 1477148482), Fragment.class).invoke(ft, cfragment);
                    ft.getClass().getMethod(StringDecoder.decodeBytesSecond(-631335814, new byte[]{}, 205345412, 386162307), Fragment.class).invoke(ft, fragment);
                    if (prevPageId == null) {

                        prevPageId = ((FragmentBaseInterface) cfragment).getScreenName();
                    }
                    pushContainerFragmentStack(ft, prevPageId);
                } else {
                    setPopupHybrid(false);
                    ft.getClass().getMethod(StringDecoder.decodeBytesFirstFourInts(new byte[]{}, -1952954353, -226535516, 42469717, 1477148482), Fragment.class).invoke(ft, cfragment);

                    Class fragmentClass = (Class) fragment.getClass().getMethod(StringDecoder.decodeBytesSecond(1263271917, new byte[]{}, -424477579, 1784698552)).invoke(fragment);
                    String TAG = (String) fragmentClass.getClass().getMethod(StringDecoder.decodeBytesFirst(new byte[]{}, 1852016339, -980906497)).invoke(fragmentClass);
                    ft.getClass().getMethod(StringDecoder.decodeBytesSecond(-2116820656, new byte[]{}, -680231217, -1110035094), int.class, Fragment.class, String.class).invoke(ft, R.id.mainview_container, fragment, TAG);
                    if (prevPageId == null) {

                        prevPageId = ((FragmentBaseInterface) cfragment).getScreenName();
                    }
                    pushContainerFragmentStack(ft, prevPageId);
                }
            } else {

                if (fragment.getClass().getMethod(StringDecoder.decodeBytesSecond(1263271917, new byte[]{}, -424477579, 1784698552)).invoke(fragment) == PopupHybridFragment.class) {
                    /**create a drawable from the drawer layout**/
                    Drawable tempDrawable = CommonUtil.drawableFromView(context, drawerLayout);
                    ft.getClass().getMethod(StringDecoder.decodeBytesFirstFourInts(new byte[]{}, -1952954353, -226535516, 42469717, 1477148482), Fragment.class).invoke(ft, cfragment);
                    setPopupHybrid(true);
                    /**set that drawable as the background of a view of the popup fragment**/
                    PImageUtil.setViewBackground(context, (View) fragment.getClass().getMethod(
                            StringDecoder.decodeBytesFirst(new byte[]{}, 1755137176, 4587440)).invoke(fragment), tempDrawable);

                    ft.getClass().getMethod(StringDecoder.decodeBytesSecond(-631335814, new byte[]{}, 205345412, 386162307), Fragment.class).invoke(ft, fragment);
                } else if (fragment.getClass().getMethod(StringDecoder.decodeBytesSecond(1263271917, new byte[]{}, -424477579, 1784698552)).invoke(fragment) == HybridFragment.class) {
                    ft.getClass().getMethod(StringDecoder.decodeBytesFirstFourInts(new byte[]{}, -1952954353, -226535516, 42469717, 1477148482), Fragment.class).invoke(ft, cfragment);
                    setPopupHybrid(false);
                    ft.getClass().getMethod(StringDecoder.decodeBytesSecond(-631335814, new byte[]{}, 205345412, 386162307), Fragment.class).invoke(ft, fragment);
                } else {
                    ft.getClass().getMethod(StringDecoder.decodeBytesFirstFourInts(new byte[]{}, -1952954353, -226535516, 42469717, 1477148482), Fragment.class).invoke(ft, cfragment);
                    setPopupHybrid(false);

                    Class fragmentClass = (Class) fragment.getClass().getMethod(StringDecoder.decodeBytesSecond(1263271917, new byte[]{}, -424477579, 1784698552)).invoke(fragment);
                    String TAG = (String) fragmentClass.getClass().getMethod(StringDecoder.decodeBytesFirst(new byte[]{}, 1852016339, -980906497)).invoke(fragmentClass);
                    ft.getClass().getMethod(StringDecoder.decodeBytesSecond(-2116820656, new byte[]{}, -680231217, -1110035094), int.class, Fragment.class, String.class).invoke(ft, R.id.mainview_container, fragment, TAG);
                }

                if (prevPageId == null) {

                    prevPageId = ((FragmentBaseInterface) cfragment).getScreenName();
                }
                pushContainerFragmentStack(ft, prevPageId);

            }
        }
        ((Integer) ft.getClass().getMethod(StringDecoder.decodeBytesFirst(new byte[]{}, 630805390, -1284565988)).invoke(ft)).intValue();
        fm = this.fragmentManager;
        ((Boolean) fm.getClass().getMethod(StringDecoder.decodeIntsFirst(-1567609111, 450129363, -1318347776, new byte[]{})).invoke(fm)).booleanValue();
        onUpdateActivity(pageId, isPopupHybrid(), fallbackView);
        showLayout(0, 0);
    }

    @Override
    public void replaceNativeFragment(NativeFragmentBase fragment, String pageId, String prevPageId) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        replaceContainerFragment(fragment, pageId, prevPageId);
    }

}
