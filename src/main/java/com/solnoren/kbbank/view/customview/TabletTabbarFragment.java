/*
 * Tab bar fragment for tablets. It finds tab views inside the inherited rootLayout by tab name,
 * using a one-argument method on the layout whose name is decoded at run time. It can switch a
 * tab's new-badge mark on or off, and it can restyle a tab's image. While restyling, it also
 * checks the badge state held in PushNewBadgeManager.pageTabNames and clears the badge if one is
 * enabled.
 */
package com.solnoren.kbbank.view.customview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.solnoren.kbbank.base.util.PImageUtil;
import com.solnoren.kbbank.base.view.GenerateLayoutFragment;
import com.solnoren.starpush.controller.PushNewBadgeManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;

import unnamed.StringDecoder;

/**
 * packageName    : com.solnoren.kbbank.view.customview
 * fileName       : TabletTabbarFragment
 * 태블릿 탭바용 Fragment
 */
public class TabletTabbarFragment extends GenerateLayoutFragment {
    public static final String TAG = "TabletTabbarFragment";

    /** The tab bar stands as a column. */
    public void setVerticalOrientation() {
        // Only assigns the inherited orientation field; nothing here lays out the bar again.
        orientation = LinearLayout.VERTICAL;
    }
    /**
     * Nothing happens unless the view found for tabName is an ImageButtonBadge; reflection
     * failures propagate as the declared checked exceptions.
     */
    public void updateDisplayNewBadge(String tabName, boolean isVisible) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        ViewGroup layout = this.rootLayout;
        Class<?> layoutClass = layout.getClass();
        String methodName = StringDecoder.decryptBytesTwisted(1703353924, -1282325466, new byte[]{}, 1117076374, 138397298);
        // The array length and the slot used below both come from decoded numbers, and they must
        // pick the same single slot so that getMethod matches a method taking one Object.
        Class<?>[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesScrambled(392791245, 205435722, new byte[]{}, -1741127252)) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, 139287175, -219167304, 916306634)) > 1 ? 1 : 0] = Object.class;
        Method method = layoutClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesScrambled(392791245, 205435722, new byte[]{}, -1741127252)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, 139287175, -219167304, 916306634)) <= 1 ? 0 : 1] = tabName;
        // The lookup result is cast to View, so a non-View return fails here with
        // ClassCastException before any type test.
        View origin = (View) method.invoke(layout, args);
        if (origin instanceof ImageButtonBadge) {
            ImageButtonBadge imageButtonBadge = (ImageButtonBadge) origin;
            if (null != imageButtonBadge) {
                imageButtonBadge.setDisplayNewBadge(tabName, isVisible);
                // invalidate forces a redraw so the badge change shows without waiting for another
                // layout pass.
                imageButtonBadge.invalidate();
            }
        }
    }

    /**
     * The lookup is the same as in updateDisplayNewBadge; when the found view is not an ImageView,
     * neither the styling nor the badge check runs.
     */
    public void updateTabBackGround(Context context, String tabName, String overOYn, String bgImage) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        ViewGroup layout = this.rootLayout;
        Class<?> layoutClass = layout.getClass();
        String methodName = StringDecoder.decryptBytesTwisted(1703353924, -1282325466, new byte[]{}, 1117076374, 138397298);
        Class<?>[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesScrambled(392791245, 205435722, new byte[]{}, -1741127252)) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, 139287175, -219167304, 916306634)) > 1 ? 1 : 0] = Object.class;
        Method method = layoutClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesScrambled(392791245, 205435722, new byte[]{}, -1741127252)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, 139287175, -219167304, 916306634)) > 1 ? 1 : 0] = tabName;
        View origin = (View) method.invoke(layout, args);
        if (origin instanceof ImageView) {
            ImageView imageView = (ImageView)origin;
            // Image loading and state styling use the inherited mContext, while the badge manager
            // below uses the context argument.
            PImageUtil.setImageFromPath(mContext, imageView, bgImage);
            PImageUtil.applyStateBackground(mContext, imageView, overOYn);
            // pageTabNames is a static map shared through PushNewBadgeManager; it is read three
            // times here, and each read gives the same field.
            LinkedHashMap<String, String> tabNames = PushNewBadgeManager.pageTabNames;
            Class<?> tabNamesClass = tabNames.getClass();
            String containsName = StringDecoder.decryptBytesScrambled(-1177871659, -1543110354, new byte[]{}, -2060908373);
            Class<?>[] containsTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesScrambled(392791245, 205435722, new byte[]{}, -1741127252)) > 0 ? 1 : 0];
            containsTypes[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, 139287175, -219167304, 916306634)) > 1 ? 1 : 0] = Object.class;
            Method containsMethod = tabNamesClass.getMethod(containsName, containsTypes);
            Object[] containsArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesScrambled(392791245, 205435722, new byte[]{}, -1741127252)) > 0 ? 1 : 0];
            containsArgs[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, 139287175, -219167304, 916306634)) > 1 ? 1 : 0] = tabName;
            // Unboxing assumes the method named by containsName returns a non-null Boolean for
            // tabName.
            boolean isTabBadge = (Boolean) containsMethod.invoke(tabNames, containsArgs);
            if(isTabBadge){
                LinkedHashMap<String, String> badgeTabNames = PushNewBadgeManager.pageTabNames;
                Class<?> badgeTabNamesClass = badgeTabNames.getClass();
                String lookupName = StringDecoder.decryptBytesMasked(new byte[]{}, 92525628, -730035122, 1561595755);
                Class<?>[] lookupTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesScrambled(392791245, 205435722, new byte[]{}, -1741127252)) > 0 ? 1 : 0];
                lookupTypes[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, 139287175, -219167304, 916306634)) > 1 ? 1 : 0] = Object.class;
                // getBadgeTab is the map's String result for tabName and is later passed to
                // setTabBadge.
                String getBadgeTab = (String) badgeTabNamesClass.getMethod(lookupName, lookupTypes).invoke(badgeTabNames, tabName);
                PushNewBadgeManager manager = PushNewBadgeManager.getInstance(context);
                LinkedHashMap<String, String> pushTabNames = PushNewBadgeManager.pageTabNames;
                // The same decoded lookup runs again on the same map with tabName, so the second
                // argument matches getBadgeTab unless the map changes in between.
                boolean isPush = manager.isTabBadgeEnabled(tabName, (String) pushTabNames.getClass().getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, 92525628, -730035122, 1561595755), Object.class).invoke(pushTabNames, tabName));
                if(isPush){
                    // The badge is cleared on the view first and then in the manager; any
                    // exception in either step is swallowed, so a failed clear leaves restyling
                    // done and returns normally.
                    try{
                        updateDisplayNewBadge(tabName, false);
                        PushNewBadgeManager.getInstance(context).setTabBadge(tabName, getBadgeTab, false);
                    }catch(Exception ignore){}
                }
            }
        }
    }
}
