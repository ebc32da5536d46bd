/*
 * Updates parts of the bottom tab bar in place instead of rebuilding the layout. Both update
 * methods find a child of the inherited rootLayout with a one-argument method that is looked up
 * reflectively by a name from StringDecoder and passed the tab tag. The returned view is changed
 * only if it has the expected type. updateTabBackGround applies a style and an image, may set text
 * on the view, and then calls updateDisplayNewBadge to clear the tab's NEW badge when
 * PushNewBadgeManager reports it enabled. rootLayout must be non-null before either method runs,
 * or getClass() throws.
 */
package com.solnoren.kbbank.base.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.solnoren.kbbank.base.util.PImageUtil;
import com.solnoren.kbbank.view.customview.ImageButtonBadge;
import com.solnoren.starpush.controller.PushNewBadgeManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;

import unnamed.StringDecoder;

/**
 * @desc 하단탭 프래그먼트.
 */
public class BottomGenLayoutFragment extends GenerateLayoutFragment {

    public static final String TAG = "BottomGenLayoutFragment";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The assignment comes after super.onCreate, so any currentPage value set by the
        // superclass's onCreate is replaced here.
        currentPage = StringDecoder.decodeQuintBytesThird(-1999336131, -2058221350, new byte[]{-70}, 1980701890, 743058644);
    }


    /**
     * 하단탭 NEW 뱃지 갱신 - UI 일부만 갱신함.
     */
    public void updateDisplayNewBadge(String tabMenuItem, boolean isDisplay) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        ImageButtonBadge imageButtonBadge = null;
        String methodName = StringDecoder.decodeQuintBytesSecond(217635414, new byte[]{}, 650838136, 279743779, 288635381);
        // The array gets one slot when the parsed value is positive and none otherwise. The next
        // line writes at index 1 only when a second parsed value exceeds 1. For example, values 1
        // and 0 give length 1 and index 0, so the lookup asks for a method taking one Object.
        Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decodeQuintBytesSecond(-961142628, new byte[]{}, 731414027, -1156161293, 1555143749)) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(StringDecoder.decodeTripleBytesFirst(new byte[]{66}, -1110889035, -676878090)) > 1 ? 1 : 0] = Object.class;
        // getMethod finds only public methods, inherited ones included. A missing method throws
        // NoSuchMethodException, which reaches the caller.
        Method method = rootLayout.getClass().getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringDecoder.decodeQuintBytesSecond(-961142628, new byte[]{}, 731414027, -1156161293, 1555143749)) > 0 ? 1 : 0];
        // The comparison here is written as <= 1 ? 0 : 1, but it parses the same value as the
        // paramTypes index, so both pick the same slot.
        args[Integer.parseInt(StringDecoder.decodeTripleBytesFirst(new byte[]{66}, -1110889035, -676878090)) <= 1 ? 0 : 1] = tabMenuItem;
        // A non-View result throws ClassCastException. A null result passes the cast and is then
        // rejected by the instanceof check below.
        View findView = (View) method.invoke(rootLayout, args);

        if (findView instanceof ImageButtonBadge) {
            imageButtonBadge = (ImageButtonBadge) findView;
            if (imageButtonBadge != null) {
                imageButtonBadge.setDisplayNewBadge(tabMenuItem, isDisplay);
                // The view is invalidated so the changed badge is redrawn without refreshing the
                // rest of the tab bar.
                imageButtonBadge.invalidate();
            }
        }
    }


    /**
     * 하단탭 Background 갱신 - UI 일부만 갱신함.
     */
    public void updateTabBackGround(Context context, String tagTabBg, String tabImagePath, String tabMenuStyle) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        ImageView imgTabBg = null;

        String methodName = StringDecoder.decodeQuintBytesSecond(217635414, new byte[]{}, 650838136, 279743779, 288635381);
        Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decodeQuintBytesSecond(-961142628, new byte[]{}, 731414027, -1156161293, 1555143749)) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(StringDecoder.decodeTripleBytesFirst(new byte[]{66}, -1110889035, -676878090)) > 1 ? 1 : 0] = Object.class;
        Method method = rootLayout.getClass().getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringDecoder.decodeQuintBytesSecond(-961142628, new byte[]{}, 731414027, -1156161293, 1555143749)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringDecoder.decodeTripleBytesFirst(new byte[]{66}, -1110889035, -676878090)) > 1 ? 1 : 0] = tagTabBg;
        View findView = (View) method.invoke(rootLayout, args);

        if (findView instanceof ImageView) {
            imgTabBg = (ImageView) findView;
            // PImageUtil receives the inherited mContext, not the context argument, which is used
            // only for PushNewBadgeManager. The state background is applied before the image from
            // tabImagePath.
            PImageUtil.applyStateBackground(mContext, imgTabBg, tabMenuStyle);
            PImageUtil.setImageFromPath(mContext, imgTabBg, tabImagePath);

            int firstParsed = Integer.parseInt(StringDecoder.decodeQuintBytesSecond(1487901065, new byte[]{}, -1672131062, -1103468393, 1777240171));
            int stateValue = -1;
            // For example, a parsed value of 0 gives firstState -1; only a value of -2 or lower
            // gives -2.
            int firstState = firstParsed > -2 ? -1 : -2;
            String stateMethodName = StringDecoder.decodeQuintBytesFirst(new byte[]{}, 790014069, 666749757, -1885025474, -1102961306);
            Class[] stateParamTypes = new Class[Integer.parseInt(StringDecoder.decodeQuintBytesSecond(-961142628, new byte[]{}, 731414027, -1156161293, 1555143749)) > 0 ? 1 : 0];
            stateParamTypes[Integer.parseInt(StringDecoder.decodeTripleBytesFirst(new byte[]{66}, -1110889035, -676878090)) > 1 ? 1 : 0] = int.class;
            // The state method is looked up on the ImageView's runtime class, with one int
            // parameter when the array sizes work out as above.
            Method stateMethod = imgTabBg.getClass().getMethod(stateMethodName, stateParamTypes);
            Object[] stateArgs = new Object[Integer.parseInt(StringDecoder.decodeQuintBytesSecond(-961142628, new byte[]{}, 731414027, -1156161293, 1555143749)) > 0 ? 1 : 0];
            stateArgs[Integer.parseInt(StringDecoder.decodeTripleBytesFirst(new byte[]{66}, -1110889035, -676878090)) > 1 ? 1 : 0] = firstState;
            // The text step below runs only when the first call returns a non-null result.
            if (stateMethod.invoke(imgTabBg, stateArgs) != null) {
                // stateValue stays -1 unless the re-parsed value is -2 or lower, in which case it
                // becomes -2.
                stateValue = Integer.parseInt(StringDecoder.decodeQuintBytesSecond(1487901065, new byte[]{}, -1672131062, -1103468393, 1777240171)) <= -2 ? -2 : stateValue;
                // The same method name is invoked a second time, now with stateValue, and its
                // result is cast to String.
                String stateText = (String) imgTabBg.getClass().getMethod(StringDecoder.decodeQuintBytesFirst(new byte[]{}, 790014069, 666749757, -1885025474, -1102961306), int.class).invoke(imgTabBg, stateValue);
                StringBuilder sb = new StringBuilder();

                String prefix = StringDecoder.decodeQuadBytesLast(635635411, 2108957434, -1680219108, new byte[]{});
                // Each StringBuilder call is made reflectively, and the builder it returns is the
                // target of the next call, so the text becomes prefix followed by stateText.
                StringBuilder sb1 = (StringBuilder) sb.getClass().getMethod(StringDecoder.decodeTripleBytesMiddle(1114880187, new byte[]{}, -834698356), String.class).invoke(sb, prefix);
                StringBuilder sb2 = (StringBuilder) sb1.getClass().getMethod(StringDecoder.decodeTripleBytesMiddle(1114880187, new byte[]{}, -834698356), String.class).invoke(sb1, stateText);
                String text = (String) sb2.getClass().getMethod(StringDecoder.decodeTripleBytesLast(2056714582, 108830209, new byte[]{})).invoke(sb2);
                // The joined text is passed to a CharSequence-taking method on the same ImageView.
                imgTabBg.getClass().getMethod(StringDecoder.decodeQuintBytesSecond(1418478580, new byte[]{}, 1573773950, -1552999725, 1346619481), CharSequence.class).invoke(imgTabBg, text);

            }

            LinkedHashMap<String, String> pageTabNames = PushNewBadgeManager.pageTabNames;
            // The call on the shared static map is given tagTabBg and its result is unboxed as
            // Boolean, so a null result would throw NullPointerException.
            if ((Boolean) pageTabNames.getClass().getMethod(StringDecoder.decodeQuadBytesThird(1623739113, -745585360, new byte[]{}, -1658176174), Object.class).invoke(pageTabNames, tagTabBg)) {
                LinkedHashMap<String, String> tabNames = PushNewBadgeManager.pageTabNames;
                // The string stored under tagTabBg is the menu item passed to the badge manager
                // together with the tag.
                String tabMenuItem = (String) tabNames.getClass().getMethod(StringDecoder.decodeTripleBytesLast(-631075279, 439052000, new byte[]{}), Object.class).invoke(tabNames, tagTabBg);
                if (PushNewBadgeManager.getInstance(context).isTabBadgeEnabled(tagTabBg, tabMenuItem)) {
                    // The visible badge is hidden before the stored badge state is cleared. If
                    // hiding it throws, setTabBadge is skipped and the exception is swallowed, so
                    // the background update still completes.
                    try {
                        updateDisplayNewBadge(tagTabBg, false);
                        PushNewBadgeManager.getInstance(context).setTabBadge(tagTabBg, tabMenuItem, false);
                    } catch (Exception e) {
                    }
                }
            }
        }
    }

}
