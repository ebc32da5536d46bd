/*
 * Builds the account part of the full menu screen from a cached JSON menu tree and connects its
 * texts, buttons and lists to page navigation. onCreateView inflates a layout and calls initView
 * to bind the views. loadData then reads the cached array through loadMenus and jsonToMenus into
 * menuItems and fills the header texts and buttons. It also fills a two-column grid
 * (createGridMenuView with createGridIcon), a sub menu list (putSubMenuData with
 * SubMenuArrayAdapter) and, on phones, rows of app icons (createAppsIconView with crateMenuIcon).
 * applyArguments, setNewNoticeYN and setRecentLoginDate change fields or texts later, and most
 * click paths end in startPageForHistoryClear with a value built by convertPageMvParams. Most
 * members and strings are reached by reflection on names that StringDecoder produces, and checked
 * exceptions travel upward through rethrow.
 */
package com.solnoren.starpush.view.totalmenu;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.solnoren.kbbank.base.activity.CommonActivity;
import com.solnoren.kbbank.base.application.CommonApplication;
import com.solnoren.kbbank.base.util.CommonUtil;
import com.solnoren.kbbank.base.util.DeviceUtil;
import com.solnoren.kbbank.base.util.LogUtil;
import com.solnoren.kbbank.base.util.PImageUtil;
import com.solnoren.kbbank.base.util.caching.CachingUtil;
import com.solnoren.kbbank.base.util.caching.IXULDef;
import com.solnoren.kbbank.base.view.NativeFragmentBase;
import com.solnoren.starpush.R;
import com.solnoren.starpush.base.constant.EPage;
import com.solnoren.starpush.model.MainMenu;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringDecoder;

/**
 * 전체메뉴 Fragment
 * 계좌관리
 *
 */
public class PushMainMenuAccountFragment extends NativeFragmentBase implements View.OnClickListener {
    /**
     * Adapter made by the latest putSubMenuData call. Each call replaces it with a new instance
     * and hands that instance to adaptableContainer.
     */
    public SubMenuArrayAdapter subMenuAdapter;
    /**
     * Bound in initView to R.id.text_detail_link. loadData gives it the name of the first sub menu
     * of menuItems index 1, a label ending in R.string.acButton, and a click that opens a page
     * from that branch.
     */
    public TextView detailLinkView;
    /**
     * Bound to R.id.text_recent_login. loadData and setRecentLoginDate write one of two things
     * here: a text built from a 14-character date value, or a fixed string resource when no usable
     * date is present.
     */
    public TextView firstTitleView;
    /**
     * Bound to R.id.text_account. loadData shows accountName here and attaches a click that opens
     * a page whose parameters end with accountParam.
     */
    public TextView accountLinkView;
    /**
     * Bound to R.id.btn_logout. loadData sets its background from the tags of sub menu 4 of
     * menuItems index 0 and attaches a confirm-then-logout click.
     */
    public Button logoutButton;
    /**
     * Container bound to R.id.layout_sub_menu. putSubMenuData gives it a SubMenuArrayAdapter,
     * which builds the sub menu rows.
     */
    public AdaptableLinearLayout adaptableContainer;
    /**
     * Read from the arguments bundle in applyArguments, in the branch that also fills accountName
     * and accountParam. SubMenuArrayAdapter compares a decoded value with it to choose the int
     * passed to the img_new view. It stays null when that branch is not taken.
     */
    public String argumentFour;
    /**
     * Root view inflated in onCreateView. initView finds each view inside it, so it must be set
     * before initView or loadData runs, or findViewById is called on null.
     */
    public View rootView;
    /**
     * Host activity. It is set in onAttach and again in onCreateView, and is used to build views,
     * show dialogs, start pages, log out and reach the package manager.
     */
    public CommonActivity activity;
    /**
     * Bound to R.id.text_title. loadData fills it with the menuName of the top-level entry chosen
     * by titleIndex.
     */
    public TextView headerTitleView;
    /**
     * Bound to R.id.text_service. loadData fills it with the menuName of sub menu 1 of entry 0,
     * used as a format pattern with accountNo as the only argument.
     */
    public TextView headerExtraView;
    /**
     * Bound to R.id.text_customer1. loadData fills it with the name of sub menu 0 of the top-level
     * entry chosen by customerIndex.
     */
    public TextView customer1Text;
    /**
     * Bound to R.id.text_customer2. loadData fills it with the name of sub menu 2 of top-level
     * entry 0.
     */
    public TextView customer2Text;
    /**
     * Bound to R.id.text_name. loadData fills it with the menuName of top-level entry 1, the same
     * entry whose sub menus fill the grid.
     */
    public TextView menuTextView;
    public TextView categoryView;
    public TextView footerSubtitleView;
    /**
     * Bound to R.id.btn_close. initView attaches a listener that calls activity.closeMenu, and
     * loadData sets its background and a CharSequence from sub menu 5 of entry 0.
     */
    public Button closeButton;
    /**
     * Bound to R.id.btn_home. loadData configures it only when entry 0 has at least seven sub
     * menus, because it reads sub menu index 6.
     */
    public Button homeButton;
    /**
     * Parent of the grid rows. createGridMenuView adds a divider image and then a row of up to two
     * cells for each step.
     */
    public LinearLayout gridMenuLayout;
    /**
     * Parent of the app icon rows. On phones createAppsIconView fills it, and on tablets loadData
     * only makes one reflected int call on it.
     */
    public LinearLayout appsLayout;
    /**
     * After initView this refers to the same ScrollView object as scrollView.
     */
    public ScrollView contentScrollView;
    /**
     * Set by applyArguments only when the first bundle comparison matches. loadData passes it as
     * the format argument for headerExtraView.
     */
    public String accountNo;
    /**
     * Set by applyArguments in its second branch. loadData shows it on accountLinkView and uses it
     * as the first part of that view's description.
     */
    public String accountName;
    /**
     * Set by applyArguments in its second branch. The account link click appends it after a sub
     * menu description and a decoded joiner.
     */
    public String accountParam;
    /**
     * Login date value read by loadData. setRecentLoginDate formats its own argument and does not
     * write this field.
     */
    public String loginDateTime;
    public ArrayList<MainMenu> menuArrayList;

    // Builds a menu shortcut icon; the called methods are looked up by decoded names.
    private View crateMenuIcon(int key, MainMenu menu) {
        // Every reflected call here builds a parameter-type array and an argument array whose
        // lengths and slot indexes come from parsing decoded text. A decoded value that is not a
        // number makes Integer.parseInt throw, and that exception leaves through rethrow. The
        // layout becomes one clickable ImageView cell when menu.tags holds entries, and an empty
        // placeholder otherwise.
        try {
            LinearLayout layout = new LinearLayout(activity);
            Boolean enabled = true;
            // flag is 1 or 0, depending on whether a parsed decoded number is above zero. It
            // becomes the single int argument of the first reflected call on the layout.
            int flag = Integer.parseInt(StringDecoder.decodeBytesThree(new byte[]{}, -269181816, 764930500, -967693598)) > 0 ? 1 : 0;
            Class layoutClass = layout.getClass();
            // The method name is decoded at runtime, and getMethod looks it up on the layout's
            // runtime class. Only public methods of LinearLayout or its superclasses can be found
            // this way, and a missing name throws NoSuchMethodException.
            String flagSetterName = StringDecoder.decodeTwoBytesOne(-892238510, -520268090,
                    new byte[]{}, -511227493);
            // The array length is 1 or 0 from a decoded comparison, and the slot written next is 1
            // or 0 from a different comparison. The two must combine as length 1 and slot 0. Any
            // other combination throws ArrayIndexOutOfBoundsException before the call runs.
            Class[] flagSetterTypes = new Class[Integer.parseInt(StringDecoder.decodeBytesThree(new byte[]{}, -269181816, 764930500, -967693598)) > 0 ? 1
                    : 0];
            flagSetterTypes[Integer.parseInt(StringDecoder.decodeTwoBytesTwo(-492643375, -797490863, new byte[]{}, 381824082, 968719729)) > 1 ? 1 : 0] = int.class;
            Method flagSetter = layoutClass.getMethod(flagSetterName, flagSetterTypes);
            Object[] flagSetterArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesThree(new byte[]{}, -269181816, 764930500, -967693598)) > 0 ? 1
                    : 0];
            flagSetterArgs[Integer.parseInt(StringDecoder.decodeTwoBytesTwo(-492643375, -797490863, new byte[]{}, 381824082, 968719729)) > 1 ? 1 : 0] = flag;
            // The int method is invoked on the new layout with flag as its only argument. The
            // boxed Integer is unboxed by reflection to match int.class.
            flagSetter.invoke(layout, flagSetterArgs);
            Class centerTargetClass = layout.getClass();
            // A second decoded name is resolved the same way. It is another single-int method on
            // the layout, called with the fixed value 17.
            String centerSetterName = StringDecoder.decodeBytesTwo(new byte[]{}, -399624770, 1456207082);
            Class[] centerSetterTypes = new Class[Integer.parseInt(StringDecoder.decodeBytesThree(new byte[]{}, -269181816, 764930500, -967693598)) > 0 ? 1
                    : 0];
            centerSetterTypes[Integer.parseInt(StringDecoder.decodeTwoBytesTwo(-492643375, -797490863, new byte[]{}, 381824082, 968719729)) > 1 ? 1 : 0] = int.class;
            Method centerSetter = centerTargetClass.getMethod(centerSetterName, centerSetterTypes);
            Object[] centerSetterArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesThree(new byte[]{}, -269181816, 764930500, -967693598)) > 0 ? 1
                    : 0];
            centerSetterArgs[Integer.parseInt(StringDecoder.decodeTwoBytesTwo(-492643375, -797490863, new byte[]{}, 381824082, 968719729)) > 1 ? 1 : 0] = 17;
            centerSetter.invoke(layout, centerSetterArgs);
            // iconName is copied into a final local so the anonymous click listener below can read
            // it when a click happens.
            final String iconName = menu.iconName;
            ImageView icon = new ImageView(activity);
            // The clickable icon is built only when tags is non-null and its size is above zero.
            // The size is read through a reflected no-argument call. Otherwise control falls
            // through to the placeholder at the end, and the early null check keeps getClass from
            // being called on null.
            if (menu.tags != null) {
                ArrayList tags = menu.tags;
                if (((Integer) tags.getClass()
                        .getMethod(StringDecoder.decodeBytesTwo(new byte[]{}, 945530557, 393451460),
                        new Class[Integer.parseInt(StringDecoder.decodeTwoBytesTwo(-492643375, -797490863, new byte[]{}, 381824082, 968719729))
                        > 1 ? 1 : 0]).invoke(tags)).intValue() > 0) {
                    // Logs the tag list through LogUtil with a decoded format text before the tags
                    // are joined.
                    LogUtil.logFormatted(tag,
                            StringDecoder.decodeOneBytesThree(-1948035426,
                            new byte[]{}, 511511677, -885180740, 2137280749), menu.tags);
                    // Tag strings are joined into one path. A decoded separator goes before each
                    // entry except the first, which is detected by reading the buffer length. For
                    // tags A and B with separator S, the result is ASB.
                    StringBuffer text = new StringBuffer();
                    ArrayList tagList = menu.tags;
                    Iterator iterator = (Iterator) tagList.getClass()
                            .getMethod(StringDecoder.decodeTwoBytesOne(1419460010, -2116872977, new byte[]{},
                            1906514025)).invoke(tagList);
                    while ((Boolean) iterator.getClass()
                            .getMethod(StringDecoder.decodeFourBytes(-1204854115, 1578988000, -1263961331, 476933449,
                            new byte[]{})).invoke(iterator)) {
                        String tagText = (String) iterator.getClass()
                                .getMethod(StringDecoder.decodeOneBytesThree(856393803, new byte[]{}, -775579375, -519081830,
                                877593195)).invoke(iterator);
                        if (((Integer) text.getClass()
                                .getMethod(StringDecoder.decodeThreeBytes(192835050, -136888299, -1984498875,
                                new byte[]{})).invoke(text)).intValue() > 0) {
                            String separator = StringDecoder.decodeOneBytesOne(676887458, new byte[]{}, 887427967);
                            text.getClass()
                                    .getMethod(StringDecoder.decodeFourBytes(-1734761693, 1089965266, 1146450122, 10400757,
                                    new byte[]{}), String.class).invoke(text, separator);
                        }
                        text.getClass()
                                .getMethod(StringDecoder.decodeFourBytes(-1734761693, 1089965266, 1146450122, 10400757,
                                new byte[]{}), String.class).invoke(text, tagText);
                    }
                    // The joined path becomes the icon image through PImageUtil.setImageFromPath.
                    // The buffer is turned into a String by a reflected no-argument call first.
                    PImageUtil.setImageFromPath(activity, icon,
                            (String) text.getClass()
                            .getMethod(StringDecoder.decodeTwoBytesTwo(-629802360, 1173776760, new byte[]{},
                            -1577109573, 2075515017)).invoke(text));
                    // A boolean-taking method found by decoded name is invoked on the icon with
                    // enabled, which is true here.
                    icon.getClass()
                            .getMethod(StringDecoder.decodeThreeBytesOne(-1696208076, 1724754449, 852688667,
                            new byte[]{}, 1656024888), boolean.class).invoke(icon, enabled);
                    // The description is menuName followed by R.string.shortcut. It is built with
                    // reflected append-style calls on a StringBuilder, each returning the builder
                    // for the next step, and then turned into a String.
                    StringBuilder description = new StringBuilder();
                    String menuName = menu.menuName;
                    StringBuilder withName = (StringBuilder) description.getClass()
                            .getMethod(StringDecoder.decodeFourBytes(-1734761693, 1089965266, 1146450122, 10400757,
                            new byte[]{}), String.class).invoke(description, menuName);
                    String shortcut = getString(R.string.shortcut);
                    StringBuilder withShortcut = (StringBuilder) withName.getClass()
                            .getMethod(StringDecoder.decodeFourBytes(-1734761693, 1089965266, 1146450122, 10400757,
                            new byte[]{}), String.class).invoke(withName, shortcut);
                    String descriptionText = (String) withShortcut.getClass()
                            .getMethod(StringDecoder.decodeTwoBytesTwo(-629802360, 1173776760, new byte[]{},
                            -1577109573, 2075515017)).invoke(withShortcut);
                    // The description text reaches the icon through a method that takes a
                    // CharSequence. The icon has not yet been added to the layout at this point.
                    icon.getClass()
                            .getMethod(StringDecoder.decodeBytesThree(new byte[]{}, 257177805, -1116983593, 2010043417), CharSequence.class)
                            .invoke(icon, descriptionText);
                    // Width -2 is LayoutParams.WRAP_CONTENT and height -1 is MATCH_PARENT. Weight
                    // 1.0 lets this icon share the row width with the other cells.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -1, 1.0F);
                    // Adds the icon to the layout through a method that takes a View and
                    // ViewGroup.LayoutParams, using the params built just above.
                    layout.getClass()
                            .getMethod(StringDecoder.decodeBytesTwo(new byte[]{}, -375715852, 1530405802),
                            View.class, ViewGroup.LayoutParams.class).invoke(layout, icon, params);
                    // A second boolean-taking method is invoked on the icon with enabled before
                    // the click listener is attached.
                    icon.getClass()
                            .getMethod(StringDecoder.decodeBytesThree(new byte[]{},
                            -789946737, 462682355, -349438932), boolean.class).invoke(icon, enabled);
                    // The click handler branches on iconName. If it equals the first decoded
                    // value, the target is another app whose package name is menu.colorCode. If it
                    // equals a second decoded value, the target is a web link through openWebView.
                    // Any other iconName does nothing.
                    View.OnClickListener iconClickListener = new View.OnClickListener() {
                        @Override
                        public void onClick(View clicked) {
                            try {
                                String currentIcon = iconName;
                                // The comparison runs as a reflected Object-taking method with
                                // currentIcon as the receiver. A null iconName therefore throws
                                // NullPointerException at getClass, and the click fails through
                                // rethrow.
                                String appIconValue = StringDecoder.decodeFourBytes(-1803734609, 1948120252, 979429873, 1142724913,
                                        new byte[]{});
                                Class iconClass = currentIcon.getClass();
                                String compareName = StringDecoder.decodeBytesTwo(new byte[]{}, 1156947427, 2092484934);
                                Class[] compareTypes = new Class[Integer.parseInt(StringDecoder.decodeBytesThree(new byte[]{}, 1307849137, -1986816182,
                                        440646630)) > 0 ? 1 : 0];
                                compareTypes[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[]{}, -197158284, -178014378, 1450859620,
                                        -504169340)) > 1 ? 1 : 0] = Object.class;
                                Method compareMethod = iconClass.getMethod(compareName, compareTypes);
                                Object[] compareArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesThree(new byte[]{}, 1307849137, -1986816182,
                                        440646630)) > 0 ? 1 : 0];
                                compareArgs[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[]{}, -197158284, -178014378, 1450859620,
                                        -504169340)) > 1 ? 1 : 0] = appIconValue;
                                if ((Boolean) compareMethod.invoke(currentIcon, compareArgs)) {
                                    // packageCheck(menu.colorCode) picks between two dialogs. One
                                    // offers to open the other app, and the other offers to fetch
                                    // it through a URI.
                                    if (PushMainMenuAccountFragment.this.packageCheck(menu.colorCode)) {
                                        CommonActivity hostActivity = PushMainMenuAccountFragment.this.getHostActivity();
                                        // The message resource is chosen by comparing a parsed
                                        // decoded number with a fixed threshold. Either way,
                                        // menu.imageUrl is the only format argument.
                                        String alertFormat = PushMainMenuAccountFragment.this.getString(Integer.parseInt(StringDecoder.decodeBytesTwo(new byte[]{}, -1671434141,
                                                -1898760315)) > 2131493224 ? R.string.alert_pin_initial
                                                : R.string.alert_move_to_app);
                                        Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesThree(new byte[]{}, 1307849137,
                                                -1986816182, 440646630)) > 0 ? 1 : 0];
                                        formatArgs[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[]{}, -197158284, -178014378, 1450859620,
                                                -504169340)) > 1 ? 1 : 0] = menu.imageUrl;
                                        // The formatter is a static method, since invoke receives
                                        // null as the target. It is found on a class loaded by
                                        // decoded name and takes a String and an Object array.
                                        Class<?> formatterClass = Class.forName(StringDecoder.decodeOneBytesOne(1392277583,
                                                new byte[]{}, -1396822007));
                                        String formatName = StringDecoder.decodeBytesThree(new byte[]{}, -1487900664,
                                                1467030591, 1158049440);
                                        // formatTypes has length 2 or 1 from a decoded comparison.
                                        // The two slot expressions below must resolve to 0 and 1,
                                        // String first and Object[] second, for getMethod to see
                                        // the full signature.
                                        Class[] formatTypes = new Class[Integer.parseInt(StringDecoder.decodeOneBytesOne(453599802, new byte[]{},
                                                1597252797)) > 1 ? 2 : 1];
                                        formatTypes[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[]{}, -197158284, -178014378, 1450859620,
                                                -504169340)) > 1 ? 1 : 0] = String.class;
                                        formatTypes[Integer.parseInt(StringDecoder.decodeBytesThree(new byte[]{}, 1307849137, -1986816182, 440646630))
                                                > 0 ? 1 : 0] = Object[].class;
                                        // showConfirmDialog receives the formatted message,
                                        // confirm and cancel labels, a positive listener, and null
                                        // as the fourth argument.
                                        hostActivity.showConfirmDialog((String) formatterClass.getMethod(formatName, formatTypes)
                                                .invoke(null, alertFormat, formatArgs),
                                                PushMainMenuAccountFragment.this.getString(R.string.confirm),
                                                PushMainMenuAccountFragment.this.getString(R.string.cancel),
                                                new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                try {
                                                    // On confirm, a String-taking method of the package
                                                    // manager, found by decoded name, receives
                                                    // menu.colorCode. The returned Intent is started
                                                    // from the fragment, and then a no-argument method
                                                    // runs on the dialog.
                                                    PackageManager packageManager = PushMainMenuAccountFragment.this.activity.getPackageManager();
                                                    String packageName = menu.colorCode;
                                                    Class managerClass = packageManager.getClass();
                                                    String lookupName = StringDecoder.decodeTwoBytesOne(-240151539, 29526641,
                                                            new byte[]{},
                                                            -1580691953);
                                                    Class[] lookupTypes = new Class[Integer.parseInt(StringDecoder.decodeTwoBytesOne(-540271814,
                                                            1125146480, new byte[]{}, 511318212)) > 0 ? 1 : 0];
                                                    lookupTypes[Integer.parseInt(StringDecoder.decodeFourBytes(-345533100, -1665956229, -350960124,
                                                            -22234650, new byte[]{})) > 1 ? 1 : 0] = String.class;
                                                    Method lookupMethod = managerClass.getMethod(lookupName, lookupTypes);
                                                    Object[] lookupArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoBytesOne(-540271814,
                                                            1125146480, new byte[]{}, 511318212)) > 0 ? 1 : 0];
                                                    lookupArgs[Integer.parseInt(StringDecoder.decodeFourBytes(-345533100, -1665956229, -350960124,
                                                            -22234650, new byte[]{})) > 1 ? 1 : 0] = packageName;
                                                    Intent intent = (Intent) lookupMethod.invoke(packageManager, lookupArgs);
                                                    PushMainMenuAccountFragment.this.startActivity(intent);
                                                    dialog.getClass()
                                                            .getMethod(StringDecoder.decodeOneBytesThree(-905946162,
                                                            new byte[]{}, 5233191,
                                                            1486397496, -536264736),
                                                            new Class[Integer.parseInt(StringDecoder.decodeFourBytes(-345533100, -1665956229,
                                                            -350960124, -22234650, new byte[]{})) > 1 ? 1 : 0])
                                                            .invoke(dialog,
                                                            new Object[Integer.parseInt(StringDecoder.decodeFourBytes(-345533100, -1665956229,
                                                            -350960124, -22234650, new byte[]{})) <= 1 ? 0 : 1]);
                                                } catch (Throwable undeclared) {
                                                    // Lets any Throwable out of onClick, even though
                                                    // DialogInterface.OnClickListener declares no
                                                    // checked exceptions.
                                                    throw rethrow(undeclared);
                                                }
                                            }

                                            // Local copy of the generic rethrow helper, so this
                                            // anonymous class can throw checked exceptions without
                                            // declaring them.
                                            private <T extends Throwable> RuntimeException rethrow(Throwable thrown)
                                                    throws T {
                                                throw (T) thrown;
                                            }
                                        }, null);
                                    } else {
                                        // Branch taken when packageCheck returns false. The dialog
                                        // text comes from R.string.alert_install_app with
                                        // menu.imageUrl as the format argument.
                                        CommonActivity hostActivity = PushMainMenuAccountFragment.this.getHostActivity();
                                        String alertFormat = PushMainMenuAccountFragment.this.getString(R.string.alert_install_app);
                                        Object[] formatArgs = {menu.imageUrl};
                                        hostActivity.showConfirmDialog((String) Class.forName(StringDecoder.decodeOneBytesOne(1392277583,
                                                new byte[]{}, -1396822007))
                                                .getMethod(StringDecoder.decodeBytesThree(new byte[]{}, -1487900664,
                                                1467030591, 1158049440), String.class, Object[].class)
                                                .invoke(null, alertFormat, formatArgs),
                                                PushMainMenuAccountFragment.this.getString(R.string.confirm),
                                                PushMainMenuAccountFragment.this.getString(R.string.cancel),
                                                new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                try {
                                                    // On confirm, builds an Intent with a decoded action
                                                    // and a URI string made of a decoded prefix followed
                                                    // by menu.colorCode. For prefix P and colorCode C,
                                                    // the string is PC.
                                                    Intent intent = new Intent(StringDecoder.decodeBytesTwo(new byte[]{}, -249364876,
                                                            -1129056022));
                                                    StringBuilder uriBuilder = new StringBuilder();
                                                    String prefix = StringDecoder.decodeOneBytesThree(106346597,
                                                            new byte[]{},
                                                            -708339025, -770388863, -655631784);
                                                    Class builderClass = uriBuilder.getClass();
                                                    String appendName = StringDecoder.decodeOneBytesOne(-1736592394,
                                                            new byte[]{}, -703350706);
                                                    // appendTypes has length 1 or 0 from one decoded
                                                    // comparison, and its slot index comes from another.
                                                    // Together they must describe a single String
                                                    // parameter for the append-style lookup to succeed.
                                                    Class[] appendTypes = new Class[Integer.parseInt(StringDecoder.decodeTwoBytes(1684923111,
                                                            -172006196, new byte[]{-73})) > 0 ? 1 : 0];
                                                    appendTypes[Integer.parseInt(StringDecoder.decodeThreeBytes(-223994475, 1822514281, -2002042250,
                                                            new byte[]{})) > 1 ? 1 : 0] = String.class;
                                                    Method appendMethod = builderClass.getMethod(appendName, appendTypes);
                                                    Object[] appendArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoBytes(1684923111,
                                                            -172006196, new byte[]{-73})) > 0 ? 1 : 0];
                                                    appendArgs[Integer.parseInt(StringDecoder.decodeThreeBytes(-223994475, 1822514281, -2002042250,
                                                            new byte[]{})) > 1 ? 1 : 0] = prefix;
                                                    // The reflected append returns the builder, and the
                                                    // next append is resolved on that returned object's
                                                    // class.
                                                    StringBuilder withPrefix = (StringBuilder) appendMethod.invoke(uriBuilder,
                                                            appendArgs);
                                                    String packageName = menu.colorCode;
                                                    Class prefixedClass = withPrefix.getClass();
                                                    String packageAppendName = StringDecoder.decodeOneBytesOne(-1736592394,
                                                            new byte[]{}, -703350706);
                                                    Class[] packageAppendTypes = new Class[Integer.parseInt(StringDecoder.decodeTwoBytes(1684923111,
                                                            -172006196, new byte[]{-73})) > 0 ? 1 : 0];
                                                    packageAppendTypes[Integer.parseInt(StringDecoder.decodeThreeBytes(-223994475, 1822514281, -2002042250,
                                                            new byte[]{})) > 1 ? 1 : 0] = String.class;
                                                    Method packageAppendMethod = prefixedClass.getMethod(packageAppendName, packageAppendTypes);
                                                    Object[] packageAppendArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoBytes(1684923111,
                                                            -172006196, new byte[]{-73})) > 0 ? 1 : 0];
                                                    packageAppendArgs[Integer.parseInt(StringDecoder.decodeThreeBytes(-223994475, 1822514281, -2002042250,
                                                            new byte[]{})) > 1 ? 1 : 0] = packageName;
                                                    StringBuilder withPackage = (StringBuilder) packageAppendMethod.invoke(withPrefix,
                                                            packageAppendArgs);
                                                    String uriString = (String) withPackage.getClass()
                                                            .getMethod(StringDecoder.decodeBytesFour(new byte[]{}, -384338617, -1057390738, -1876999291, -610955594),
                                                            new Class[Integer.parseInt(StringDecoder.decodeThreeBytes(-223994475, 1822514281,
                                                            -2002042250, new byte[]{})) > 1 ? 1 : 0])
                                                            .invoke(withPackage,
                                                            new Object[Integer.parseInt(StringDecoder.decodeThreeBytes(-223994475, 1822514281,
                                                            -2002042250, new byte[]{})) > 1 ? 1 : 0]);
                                                    // The URI string becomes a Uri through a static
                                                    // String-taking method on a class loaded by decoded
                                                    // name. The null target shows the method is static.
                                                    Uri uri = (Uri) Class.forName(StringDecoder.decodeOneBytesTwo(993421213,
                                                            new byte[]{}, 1854077876, -2052378678))
                                                            .getMethod(StringDecoder.decodeOneBytesTwo(-714518284,
                                                            new byte[]{}, 114901235, 1186870895),
                                                            String.class).invoke(null, uriString);
                                                    // The Uri reaches the Intent through a Uri-taking
                                                    // method before the activity starts. A no-argument
                                                    // method then runs on the dialog.
                                                    intent.getClass()
                                                            .getMethod(StringDecoder.decodeTwoBytesOne(815374061, 580816323,
                                                            new byte[]{}, -1156145068),
                                                            Uri.class).invoke(intent, uri);
                                                    // This branch starts the Intent from the host
                                                    // activity, while the installed-app branch starts it
                                                    // from the fragment.
                                                    PushMainMenuAccountFragment.this.activity.startActivity(intent);
                                                    dialog.getClass()
                                                            .getMethod(StringDecoder.decodeBytesThree(new byte[]{},
                                                            -1181699620, -1367690044, -1111109426)).invoke(dialog);
                                                } catch (Throwable undeclared) {
                                                    throw rethrow(undeclared);
                                                }
                                            }

                                            private <T extends Throwable> RuntimeException rethrow(Throwable thrown)
                                                    throws T {
                                                throw (T) thrown;
                                            }
                                        }, null);
                                    }
                                } else {
                                    String currentIconValue = iconName;
                                    // Second decoded value to compare with iconName. A match means
                                    // the menu opens through openWebView, which shows its own
                                    // confirm dialog.
                                    String webIconValue = StringDecoder.decodeThreeBytesOne(-1825316035, -1753720132, -1833035279, new byte[]{},
                                            -450163043);
                                    if ((Boolean) currentIconValue.getClass()
                                            .getMethod(StringDecoder.decodeBytesTwo(new byte[]{}, 1156947427, 2092484934),
                                            Object.class).invoke(currentIconValue, webIconValue)) {
                                        PushMainMenuAccountFragment.this.openWebView(menu);
                                    }
                                }
                            } catch (Throwable undeclared) {
                                throw rethrow(undeclared);
                            }
                        }

                        // Helper for the icon listener, so View.OnClickListener.onClick can pass
                        // checked exceptions upward.
                        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                            throw (T) thrown;
                        }
                    };
                    // The listener goes on the icon, not on the wrapping layout, so only the icon
                    // area reacts to clicks.
                    icon.getClass()
                            .getMethod(StringDecoder.decodeTwoBytesOne(1897166359, 508680833,
                            new byte[]{},
                            1162271236), View.OnClickListener.class).invoke(icon, iconClickListener);
                    // Returns the layout holding the clickable icon. The placeholder code below
                    // runs only when there are no tags.
                    return layout;
                }
            }
            // No tags: an empty placeholder layout
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -1);
            // The placeholder gets a reflected int call with the fixed value 16777215. It then
            // gets LayoutParams of -1 by -1, which is MATCH_PARENT in both directions, so the
            // empty cell still fills its slot in the row.
            layout.getClass()
                    .getMethod(StringDecoder.decodeBytesFour(new byte[]{}, 1483595275, -1748340230, 1776074331, -836806895), int.class).invoke(layout, 16777215);
            layout.getClass()
                    .getMethod(StringDecoder.decodeThreeBytesOne(-1831646729, -172526603, -1561099516,
                    new byte[]{}, 421677841),
                    ViewGroup.LayoutParams.class).invoke(layout, params);
            return layout;
        } catch (Throwable undeclared) {
            // Any failure while building the cell, including a failed name lookup or parse, leaves
            // crateMenuIcon through the unchecked rethrow.
            throw rethrow(undeclared);
        }
    }

	/** 메뉴 리스트 */
	public ArrayList<MainMenu> menuItems;
	/** 앱 아이콘 줄을 담는 레이아웃 */

	/** 앱 아이콘 뷰를 생성한다. */
	private void createAppsIconView(ArrayList<MainMenu> items) {
		// Pads items in place with blank MainMenu entries and then lays them out as rows of
		// crateMenuIcon cells inside appsLayout. Every row after the first gets a top margin. The
		// caller's list is changed, so the blank entries stay in that sub menu list.
		try {
			// 메뉴항목의 수가 4 또는 5의 배수가 될 때까지 빈 메뉴를 추가한다.
			while (true) {
				// The size is read by a reflected no-argument call on each pass, so it reflects
				// the blanks added in earlier passes.
				int size = (Integer) items.getClass().getMethod(StringDecoder.decode(new byte[]{}, 945530557, 393451460),
						new Class[Integer.parseInt(StringDecoder.decode(-492643375, -797490863, new byte[]{}, 381824082, 968719729)) > 1 ? 1 : 0])
						.invoke(items,
						new Object[Integer.parseInt(StringDecoder.decode(-492643375, -797490863, new byte[]{}, 381824082, 968719729)) > 1 ? 1 : 0]);
				// columns is 4 or 5 from a decoded comparison. With columns 4 and 10 items, 10 % 4
				// is 2, so two blanks are added and the loop stops at 12. An empty list stops at
				// once, since 0 % columns is 0.
				int columns = Integer.parseInt(StringDecoder.decode(2104943362, -145821386, new byte[]{}, -1471511313)) <= 5 ? 4 : 5;
				if (size % columns == 0) break;
				// Blank entries come from the no-argument MainMenu constructor. crateMenuIcon
				// turns an entry into a placeholder whenever its tags are null or empty.
				MainMenu blank = new MainMenu();
				String methodName = StringDecoder.decode(1691303329, -496290945, new byte[]{});
				Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decode(new byte[]{}, -269181816, 764930500, -967693598)) > 0 ? 1 : 0];
				paramTypes[Integer.parseInt(StringDecoder.decode(-492643375, -797490863, new byte[]{}, 381824082, 968719729)) > 1 ? 1 : 0] = Object.class;
				// The add method is looked up by decoded name with one Object parameter, which
				// matches List.add after erasure. Its boolean result is unboxed and ignored.
				Method method = items.getClass().getMethod(methodName, paramTypes);
				Object[] args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -269181816, 764930500, -967693598)) > 0 ? 1 : 0];
				args[Integer.parseInt(StringDecoder.decode(-492643375, -797490863, new byte[]{}, 381824082, 968719729)) <= 1 ? 0 : 1] = blank;
				((Boolean) method.invoke(items, args)).booleanValue();
			}

			// startIdx is 1 or 0 from the same decoded expression used for the slot indexes
			// elsewhere, so it sets where the first row begins.
			int startIdx = Integer.parseInt(StringDecoder.decode(-492643375, -797490863, new byte[]{}, 381824082, 968719729)) > 1 ? 1 : 0;
			// A no-argument method found by decoded name runs once on appsLayout before any rows
			// are added.
			appsLayout.getClass().getMethod(StringDecoder.decode(-1792154473, new byte[]{}, 2086463584, -283868907, 837809879),
					new Class[Integer.parseInt(StringDecoder.decode(-492643375, -797490863, new byte[]{}, 381824082, 968719729)) > 1 ? 1 : 0])
					.invoke(appsLayout,
					new Object[Integer.parseInt(StringDecoder.decode(-492643375, -797490863, new byte[]{}, 381824082, 968719729)) > 1 ? 1 : 0]);

			// 4개 아이템씩 끊어서 아이콘뷰를 구성한다.
			for (int i = startIdx; i < (Integer) items.getClass().getMethod(StringDecoder.decode(new byte[]{}, 945530557, 393451460)).invoke(items); i += 4) {
				// Each pass builds one horizontal row and reads entries i to i+3, so those indexes
				// must exist. With columns 4 and startIdx 0, the padding makes that hold. For 12
				// items, the rows start at 0, 4 and 8.
				LinearLayout lineItem = new LinearLayout(activity);
				for (int j = 0; j < 4; j++) {
					// crateMenuIcon receives the row start i as its first argument, together with
					// the entry at i+j.
					View icon = crateMenuIcon(i, (MainMenu) items.getClass().getMethod(StringDecoder.decode(-774897310, new byte[]{}, 103767629, 1884830795, 2040239352), int.class).invoke(items, i + j));
					// MATCH_PARENT with weight 1.0 gives each cell the same share of the row
					// width.
					LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -1, 1.0F);
					MainMenu menu = (MainMenu) items.getClass().getMethod(StringDecoder.decode(-774897310, new byte[]{}, 103767629, 1884830795, 2040239352), int.class).invoke(items, i + j);
					lineItem.getClass().getMethod(StringDecoder.decode(new byte[]{}, -375715852, 1530405802), View.class, ViewGroup.LayoutParams.class).invoke(lineItem, icon, params);
				}
				// Row params are full width (-1) and wrap their height (-2).
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
				// A count is read from appsLayout through a decoded no-argument method. Above zero
				// means something is already there, so this row gets R.dimen.menu_vertical_margin
				// as the second of four int arguments to a reflected method on its params.
				if ((Integer) appsLayout.getClass().getMethod(StringDecoder.decode(1209295798, new byte[]{}, 574588105, -1209989270)).invoke(appsLayout) > 0) {
					int margin = CommonUtil.getDimensionPixelSize(activity, R.dimen.menu_vertical_margin);
					params.getClass().getMethod(StringDecoder.decode(1888006303, new byte[]{}, 492864167, 1577506056, -1191438460), int.class, int.class, int.class, int.class).invoke(params, 0, margin, 0, 0);
				}
				// The row is appended last, after its params are final, so the margin is decided
				// before the row enters appsLayout.
				appsLayout.getClass().getMethod(StringDecoder.decode(new byte[]{}, -375715852, 1530405802), View.class, ViewGroup.LayoutParams.class).invoke(appsLayout, lineItem, params);
			}
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	/** 메뉴의 그리드 아이콘뷰를 생성한다. */
	private View createGridIcon(int level, MainMenu menu) {
		// Returns one grid cell. When menu.tags holds entries, the cell shows a tag image and the
		// menu name and opens menu.menuCode on click. Otherwise it is an empty placeholder sized
		// to fill its slot. Every cell's background is drawn from the same keyword list.
		try {
			LinearLayout layout = new LinearLayout(activity);
			// mode is 1 or 0 from a decoded comparison. It becomes the single int argument of the
			// first reflected call on the layout, which is resolved by a decoded name.
			int mode = Integer.parseInt(StringDecoder.decode(-492643375, -797490863, new byte[]{-102}, 381824082, 968719729)) > 1 ? 1 : 0;
			String name = StringDecoder.decode(-892238510, -520268090, new byte[]{}, -511227493);
			Class[] types = new Class[Integer.parseInt(StringDecoder.decode(new byte[]{}, -269181816, 764930500, -967693598)) > 0 ? 1 : 0];
			types[Integer.parseInt(StringDecoder.decode(-492643375, -797490863, new byte[]{}, 381824082, 968719729)) > 1 ? 1 : 0] = int.class;
			Method method = layout.getClass().getMethod(name, types);
			Object[] args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -269181816, 764930500, -967693598)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringDecoder.decode(-492643375, -797490863, new byte[]{}, 381824082, 968719729)) > 1 ? 1 : 0] = mode;
			method.invoke(layout, args);
			// The same name, types and args variables are reused for a second single-int call,
			// which receives the fixed value 19.
			name = StringDecoder.decode(new byte[]{}, -399624770, 1456207082);
			types = new Class[Integer.parseInt(StringDecoder.decode(new byte[]{}, -269181816, 764930500, -967693598)) > 0 ? 1 : 0];
			types[Integer.parseInt(StringDecoder.decode(-492643375, -797490863, new byte[]{}, 381824082, 968719729)) > 1 ? 1 : 0] = int.class;
			method = layout.getClass().getMethod(name, types);
			args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -269181816, 764930500, -967693598)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringDecoder.decode(-492643375, -797490863, new byte[]{}, 381824082, 968719729)) > 1 ? 1 : 0] = 19;
			method.invoke(layout, args);
			// The size passed to the next single-int call is R.dimen.main_px_168 or
			// R.dimen.main_px_16. The choice comes from comparing a parsed decoded number with a
			// fixed threshold.
			int margin = CommonUtil.getDimensionPixelSize(activity,
					Integer.parseInt(StringDecoder.decode(-1083547276, 951441939, -1223952260, new byte[]{}, -938789823)) > 2131099970
					? R.dimen.main_px_168 : R.dimen.main_px_16);
			layout.getClass().getMethod(StringDecoder.decode(-1516860239, 1577881588, 808505939, new byte[]{}, -1611249814), int.class).invoke(layout, margin);
			// A boolean-taking method on the layout receives true before the description is set.
			layout.getClass().getMethod(StringDecoder.decode(new byte[]{}, -789946737, 462682355, -349438932), boolean.class).invoke(layout, true);
			// The cell's description is menuName followed by R.string.acButton. It is built by
			// reflected append-style calls and given to the layout through a CharSequence-taking
			// method.
			StringBuilder descBuilder = new StringBuilder();
			StringBuilder withName = (StringBuilder) descBuilder.getClass().getMethod(StringDecoder.decode(-1734761693, 1089965266, 1146450122, 10400757, new byte[]{}), String.class).invoke(descBuilder, menu.menuName);
			String buttonText = getString(R.string.acButton);
			StringBuilder withButton = (StringBuilder) withName.getClass().getMethod(StringDecoder.decode(-1734761693, 1089965266, 1146450122, 10400757, new byte[]{}), String.class).invoke(withName, buttonText);
			String desc = (String) withButton.getClass().getMethod(StringDecoder.decode(-629802360, 1173776760, new byte[]{}, -1577109573, 2075515017)).invoke(withButton);
			layout.getClass().getMethod(StringDecoder.decode(new byte[]{}, 257177805, -1116983593, 2010043417), CharSequence.class).invoke(layout, desc);
			StringBuffer sb = new StringBuffer();
			// The background keywords come from top-level entry 1 of menuItems, not from menu, so
			// each grid cell gets the same background. menuItems must be loaded, hold at least two
			// entries, and carry a non-null keywords list there.
			ArrayList keywords = ((MainMenu) menuItems.getClass().getMethod(StringDecoder.decode(-774897310, new byte[]{}, 103767629, 1884830795, 2040239352), int.class).invoke(menuItems, 1)).keywords;
			Iterator iterator = (Iterator) keywords.getClass().getMethod(StringDecoder.decode(1419460010, -2116872977, new byte[]{}, 1906514025)).invoke(keywords);
			// The keywords are joined with the same pattern used for tags: a decoded separator
			// goes before each entry except the first. For keywords K1 and K2 with separator S,
			// the path is K1SK2.
			while ((Boolean) iterator.getClass().getMethod(StringDecoder.decode(-1204854115, 1578988000, -1263961331, 476933449, new byte[]{})).invoke(iterator)) {
				String keyword = (String) iterator.getClass().getMethod(StringDecoder.decode(856393803, new byte[]{}, -775579375, -519081830, 877593195)).invoke(iterator);
				if ((Integer) sb.getClass().getMethod(StringDecoder.decode(192835050, -136888299, -1984498875, new byte[]{})).invoke(sb) > 0) {
					String separator = StringDecoder.decode(676887458, new byte[]{-94}, 887427967);
					sb.getClass().getMethod(StringDecoder.decode(-1734761693, 1089965266, 1146450122, 10400757, new byte[]{}), String.class).invoke(sb, separator);
				}
				sb.getClass().getMethod(StringDecoder.decode(-1734761693, 1089965266, 1146450122, 10400757, new byte[]{}), String.class).invoke(sb, keyword);
			}
			// The joined keyword path is applied to the whole cell as its background through
			// PImageUtil.applyBackgroundFromPath.
			PImageUtil.applyBackgroundFromPath(activity, layout, (String) sb.getClass().getMethod(StringDecoder.decode(-629802360, 1173776760, new byte[]{}, -1577109573, 2075515017)).invoke(sb));
			// The && stops before the size call when tags is null. An empty list also leads to the
			// placeholder below.
			if (menu.tags != null && (Integer) menu.tags.getClass().getMethod(StringDecoder.decode(new byte[]{}, 945530557, 393451460)).invoke(menu.tags) > 0) {
				ImageView tag = new ImageView(activity);
				// Tag strings are joined into one image path for the tag ImageView, the same way
				// the keywords were joined above.
				StringBuffer tagSb = new StringBuffer();
				ArrayList tags = menu.tags;
				Iterator tagIterator = (Iterator) tags.getClass().getMethod(StringDecoder.decode(1419460010, -2116872977, new byte[]{}, 1906514025)).invoke(tags);
				while ((Boolean) tagIterator.getClass().getMethod(StringDecoder.decode(-1204854115, 1578988000, -1263961331, 476933449, new byte[]{})).invoke(tagIterator)) {
					String tagPath = (String) tagIterator.getClass().getMethod(StringDecoder.decode(856393803, new byte[]{}, -775579375, -519081830, 877593195)).invoke(tagIterator);
					if ((Integer) tagSb.getClass().getMethod(StringDecoder.decode(192835050, -136888299, -1984498875, new byte[]{})).invoke(tagSb) > 0) {
						String separator = StringDecoder.decode(676887458, new byte[]{-94}, 887427967);
						tagSb.getClass().getMethod(StringDecoder.decode(-1734761693, 1089965266, 1146450122, 10400757, new byte[]{}), String.class).invoke(tagSb, separator);
					}
					tagSb.getClass().getMethod(StringDecoder.decode(-1734761693, 1089965266, 1146450122, 10400757, new byte[]{}), String.class).invoke(tagSb, tagPath);
				}
				PImageUtil.setImageFromPath(activity, tag, (String) tagSb.getClass().getMethod(StringDecoder.decode(-629802360, 1173776760, new byte[]{}, -1577109573, 2075515017)).invoke(tagSb));
				// The tag image receives true through a boolean-taking method once its image is
				// set.
				tag.getClass().getMethod(StringDecoder.decode(-1696208076, 1724754449, 852688667, new byte[]{}, 1656024888), boolean.class).invoke(tag, true);
				// The tag image is a square of R.dimen.main_px_58 on each side. R.dimen.main_px_52
				// goes in the first of the four int arguments of a reflected call on its params.
				LinearLayout.LayoutParams tagParams = new LinearLayout.LayoutParams(CommonUtil.getDimensionPixelSize(activity, R.dimen.main_px_58), CommonUtil.getDimensionPixelSize(activity, R.dimen.main_px_58));
				int mg = CommonUtil.getDimensionPixelSize(activity, R.dimen.main_px_52);
				tagParams.getClass().getMethod(StringDecoder.decode(1888006303, new byte[]{}, 492864167, 1577506056, -1191438460), int.class, int.class, int.class, int.class).invoke(tagParams, mg, 0, 0, 0);
				// The name label receives 16 through an int-taking method and menuName through a
				// CharSequence method. It also gets R.style.Text_Black00_14 through a method
				// taking a Context and an int.
				TextView desc1 = new TextView(activity);
				desc1.getClass().getMethod(StringDecoder.decode(new byte[]{}, -399624770, 1456207082), int.class).invoke(desc1, 16);
				desc1.getClass().getMethod(StringDecoder.decode(675617388, 1837987234, new byte[]{}, -1291884404), CharSequence.class).invoke(desc1, menu.menuName);
				desc1.getClass().getMethod(StringDecoder.decode(new byte[]{}, 1787506454, -800100904), Context.class, int.class).invoke(desc1, getHostActivity(), R.style.Text_Black00_14);
				LinearLayout.LayoutParams desc1params = new LinearLayout.LayoutParams(-2, -2);
				// R.dimen.main_px_26 goes in the first of four int arguments on the label params,
				// and the label wraps its content in both directions (-2).
				int mgD = CommonUtil.getDimensionPixelSize(activity, R.dimen.main_px_26);
				desc1params.getClass().getMethod(StringDecoder.decode(1888006303, new byte[]{}, 492864167, 1577506056, -1191438460), int.class, int.class, int.class, int.class).invoke(desc1params, mgD, 0, 0, 0);
				// Children are added in order, tag image first and name label second, so the image
				// sits before the text in the row.
				layout.getClass().getMethod(StringDecoder.decode(new byte[]{}, -375715852, 1530405802), View.class, ViewGroup.LayoutParams.class).invoke(layout, tag, tagParams);
				layout.getClass().getMethod(StringDecoder.decode(new byte[]{}, -375715852, 1530405802), View.class, ViewGroup.LayoutParams.class).invoke(layout, desc1, desc1params);
				// A click opens menu.menuCode through startPageForHistoryClear. Its parameter text
				// is convertPageMvParams applied to a decoded value.
				View.OnClickListener clickListener = new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						activity.startPageForHistoryClear(menu.menuCode, null,
								convertPageMvParams(StringDecoder.decode(289453891, new byte[]{}, 2119784317, 1631201959)), null);
					}
				};
				// Unlike crateMenuIcon, the listener here goes on the whole cell layout.
				layout.getClass().getMethod(StringDecoder.decode(1897166359, 508680833, new byte[]{}, 1162271236), View.OnClickListener.class).invoke(layout, clickListener);
				return layout;

			}
			// Placeholder path. It uses the same fixed int and MATCH_PARENT-by-MATCH_PARENT params
			// as the empty cell in crateMenuIcon.
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -1);
			layout.getClass().getMethod(StringDecoder.decode(new byte[]{}, 1483595275, -1748340230, 1776074331, -836806895), int.class).invoke(layout, 16777215);
			layout.getClass().getMethod(StringDecoder.decode(-1831646729, -172526603, -1561099516, new byte[]{}, 421677841), ViewGroup.LayoutParams.class).invoke(layout, params);
			return layout;
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

    /**
     * Bound to R.id.text_news_title. loadData fills it with the menuName of top-level entry 3.
     */
    public TextView category8View;
    /**
     * Bound to R.id.text_news. loadData fills it with the first sub menu name of entry 3, gives it
     * a description ending in R.string.acButton, and makes it clickable.
     */
    public TextView category8DescView;

    /**
     * Fills the screen from the cached menu tree. It returns early when loadMenus yields null, and
     * in that case loadMenus has already asked the activity to open the account menu page.
     * Otherwise it relies on fixed positions: entry 0 for header, login text and buttons, 1 for
     * the grid, 2 for the list, 3 for the text_news block, and 4 for phone app icons.
     */
    public void loadData() {

        try {
            // The cache key is a decoded string passed to loadMenus.
            String menuData = StringDecoder.decryptBytesHashed(1439647616, 2026530690, new byte[]{});
            // The assignment in the condition stores the result in menuItems even when it is null.
            // A later setNewNoticeYN or setRecentLoginDate then sees null and skips its menu work.
            if ((this.menuItems = loadMenus(menuData)) == null) {
                return;
            }
            // initView reads from rootView again, so loadData must run after onCreateView has
            // inflated it.
            initView();

            /* 타이틀 */
            TextView titleView = this.headerTitleView;
            ArrayList<MainMenu> menus = this.menuItems;
            // titleIndex is 1 or 0 from a decoded comparison. It picks the top-level entry whose
            // menuName becomes the header title.
            int titleIndex = Integer.parseInt(StringDecoder.decryptBytesTwisted(-492643375, -797490863, new byte[]{}, 381824082, 968719729)) > 1 ? 1 : 0;
            Class listClass = menus.getClass();
            String listMethodName = StringDecoder.decryptBytesChained(-774897310, new byte[]{}, 103767629, 1884830795, 2040239352);
            Class[] listTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -269181816, 764930500, -967693598)) > 0 ? 1 : 0];
            listTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(-492643375, -797490863, new byte[]{}, 381824082, 968719729)) > 1 ? 1 : 0] = int.class;
            Method listMethod = listClass.getMethod(listMethodName, listTypes);
            Object[] listArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -269181816, 764930500, -967693598)) > 0 ? 1 : 0];
            listArgs[Integer.parseInt(StringDecoder.decryptBytesTwisted(-492643375, -797490863, new byte[]{}, 381824082, 968719729)) > 1 ? 1 : 0] = titleIndex;
            // The get method is found by decoded name with one int parameter. The boxed titleIndex
            // is unboxed to match.
            String title = ((MainMenu) listMethod.invoke(menus, listArgs)).menuName;
            Class viewClass = titleView.getClass();
            String viewMethodName = StringDecoder.decryptBytesMalformed(675617388, 1837987234, new byte[]{}, -1291884404);
            Class[] viewTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -269181816, 764930500, -967693598)) > 0 ? 1 : 0];
            viewTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(-492643375, -797490863, new byte[]{}, 381824082, 968719729)) > 1 ? 1 : 0] = CharSequence.class;
            Method viewMethod = viewClass.getMethod(viewMethodName, viewTypes);
            Object[] viewArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -269181816, 764930500, -967693598)) > 0 ? 1 : 0];
            viewArgs[Integer.parseInt(StringDecoder.decryptBytesTwisted(-492643375, -797490863, new byte[]{}, 381824082, 968719729)) > 1 ? 1 : 0] = title;
            // The title reaches headerTitleView through a CharSequence-taking method, which is
            // resolved on the view's runtime class.
            viewMethod.invoke(titleView, viewArgs);

            // customerIndex comes from the same decoded expression as titleIndex. Sub menu 0 of
            // that entry names the first customer text.
            int customerIndex = Integer.parseInt(StringDecoder.decryptBytesTwisted(-492643375, -797490863, new byte[]{}, 381824082, 968719729)) > 1 ? 1 : 0;
            ArrayList<MainMenu> customerMenus = ((MainMenu) this.menuItems.getClass()
                    .getMethod(StringDecoder.decryptBytesChained(-774897310, new byte[]{}, 103767629, 1884830795, 2040239352), int.class)
                    .invoke(this.menuItems, customerIndex)).subMenus;
            String customer1Name = ((MainMenu) customerMenus.getClass()
                    .getMethod(StringDecoder.decryptBytesChained(-774897310, new byte[]{}, 103767629, 1884830795, 2040239352), int.class)
                    .invoke(customerMenus, 0)).menuName;
            this.customer1Text.getClass()
                    .getMethod(StringDecoder.decryptBytesMalformed(675617388, 1837987234, new byte[]{}, -1291884404), CharSequence.class)
                    .invoke(this.customer1Text, customer1Name);

            // Sub menu 2 of entry 0 fills customer2Text, so entry 0 must have at least three sub
            // menus here. The later reads at indexes 4 and 5 raise that to six.
            ArrayList<MainMenu> customer2Menus = ((MainMenu) this.menuItems.getClass()
                    .getMethod(StringDecoder.decryptBytesChained(-774897310, new byte[]{}, 103767629, 1884830795, 2040239352), int.class)
                    .invoke(this.menuItems, 0)).subMenus;
            String customer2Name = ((MainMenu) customer2Menus.getClass()
                    .getMethod(StringDecoder.decryptBytesChained(-774897310, new byte[]{}, 103767629, 1884830795, 2040239352), int.class)
                    .invoke(customer2Menus, 2)).menuName;
            this.customer2Text.getClass()
                    .getMethod(StringDecoder.decryptBytesMalformed(675617388, 1837987234, new byte[]{}, -1291884404), CharSequence.class)
                    .invoke(this.customer2Text, customer2Name);

            ArrayList<MainMenu> headerMenus = ((MainMenu) this.menuItems.getClass()
                    .getMethod(StringDecoder.decryptBytesChained(-774897310, new byte[]{}, 103767629, 1884830795, 2040239352), int.class)
                    .invoke(this.menuItems, 0)).subMenus;
            // The menuName of sub menu 1 of entry 0 is the pattern for a static format call on a
            // class loaded by decoded name. accountNo is its only argument.
            String headerFormat = ((MainMenu) headerMenus.getClass()
                    .getMethod(StringDecoder.decryptBytesChained(-774897310, new byte[]{}, 103767629, 1884830795, 2040239352), int.class)
                    .invoke(headerMenus, 1)).menuName;
            Object[] headerArgs = {this.accountNo};
            String headerExtra = (String) Class.forName(StringDecoder.decryptBytesBlended(new byte[]{}, 1734467807, 1082965648, 709859833, 942985881))
                    .getMethod(StringDecoder.decryptBytesPadded(-1551571078, 2119122388, 1870871212, 1597623739, new byte[]{}), String.class, Object[].class)
                    .invoke(null, headerFormat, headerArgs);
            this.headerExtraView.getClass()
                    .getMethod(StringDecoder.decryptBytesMalformed(675617388, 1837987234, new byte[]{}, -1291884404), CharSequence.class)
                    .invoke(this.headerExtraView, headerExtra);

            /* 최근 로그인 일시 */
            String loginDate = this.loginDateTime;
            // Decoded value that counts as no date. A loginDateTime equal to it leads to the
            // fallback message.
            String compareValue = StringDecoder.decryptBytesShifted(1568177908, new byte[0], -91913940);
            String checkedDate;
            // loginDate is the receiver of the comparison, so the null check must come first. The
            // inner null check and the second comparison test the same value again.
            if (loginDate != null && !(Boolean) loginDate.getClass()
                    .getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, 1619722442, -1070836102, 440472255), Object.class)
                    .invoke(loginDate, compareValue) && (checkedDate = this.loginDateTime) != null) {
                if (checkedDate != null) {
                    String recheckValue = StringDecoder.decryptBytesShifted(1568177908, new byte[0], -91913940);
                    if (!(Boolean) checkedDate.getClass()
                            .getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, 1619722442, -1070836102, 440472255), Object.class)
                            .invoke(checkedDate, recheckValue)) {
                        String dateText = this.loginDateTime;
                        // 14자리 일시일 때만 나누어 표시
                        if (((Integer) dateText.getClass()
                                .getMethod(StringDecoder.decryptBytesFolded(192835050, -136888299, -1984498875, new byte[]{}))
                                .invoke(dateText)).intValue() == 14) {
                            // Decoded pattern that receives six date parts as its format
                            // arguments.
                            String dateFormat = StringDecoder.decryptBytesMalformed(-962763933, -420057470, new byte[]{}, -419843580);
                            Object[] dateParts = new Object[6];
                            // The 14 characters are split as 4, 2, 2, 2, 2 and the rest. For
                            // AAAABBCCDDEEFF, the parts are AAAA, BB, CC, DD, EE and FF.
                            dateParts[0] = (String) this.loginDateTime.getClass()
                                    .getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, -719257021, 178078802, -130945753), int.class, int.class)
                                    .invoke(this.loginDateTime, 0, 4);
                            dateParts[1] = (String) this.loginDateTime.getClass()
                                    .getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, -719257021, 178078802, -130945753), int.class, int.class)
                                    .invoke(this.loginDateTime, 4, 6);
                            dateParts[2] = (String) this.loginDateTime.getClass()
                                    .getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, -719257021, 178078802, -130945753), int.class, int.class)
                                    .invoke(this.loginDateTime, 6, 8);
                            dateParts[3] = (String) this.loginDateTime.getClass()
                                    .getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, -719257021, 178078802, -130945753), int.class, int.class)
                                    .invoke(this.loginDateTime, 8, 10);
                            dateParts[4] = (String) this.loginDateTime.getClass()
                                    .getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, -719257021, 178078802, -130945753), int.class, int.class)
                                    .invoke(this.loginDateTime, 10, 12);
                            dateParts[5] = (String) this.loginDateTime.getClass()
                                    .getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, -719257021, 178078802, -130945753), int.class)
                                    .invoke(this.loginDateTime, 12);
                            // The formatted date is then inserted into the menuName of sub menu 3
                            // of entry 0, which acts as a second pattern. A value that is not 14
                            // characters long leaves firstTitleView as it was.
                            String formattedDate = (String) Class.forName(StringDecoder.decryptBytesBlended(new byte[]{}, 1734467807, 1082965648, 709859833, 942985881))
                                    .getMethod(StringDecoder.decryptBytesPadded(-1551571078, 2119122388, 1870871212, 1597623739, new byte[]{}), String.class, Object[].class)
                                    .invoke(null, dateFormat, dateParts);
                            ArrayList<MainMenu> loginMenus = ((MainMenu) this.menuItems.getClass()
                                    .getMethod(StringDecoder.decryptBytesChained(-774897310, new byte[]{}, 103767629, 1884830795, 2040239352), int.class)
                                    .invoke(this.menuItems, 0)).subMenus;
                            String loginFormat = ((MainMenu) loginMenus.getClass()
                                    .getMethod(StringDecoder.decryptBytesChained(-774897310, new byte[]{}, 103767629, 1884830795, 2040239352), int.class)
                                    .invoke(loginMenus, 3)).menuName;
                            Object[] loginArgs = {formattedDate};
                            String loginText = (String) Class.forName(StringDecoder.decryptBytesBlended(new byte[]{}, 1734467807, 1082965648, 709859833, 942985881))
                                    .getMethod(StringDecoder.decryptBytesPadded(-1551571078, 2119122388, 1870871212, 1597623739, new byte[]{}), String.class, Object[].class)
                                    .invoke(null, loginFormat, loginArgs);
                            this.firstTitleView.getClass()
                                    .getMethod(StringDecoder.decryptBytesMalformed(675617388, 1837987234, new byte[]{}, -1291884404), CharSequence.class)
                                    .invoke(this.firstTitleView, loginText);
                        }
                    }
                }
            } else {
                // Fallback when loginDateTime is null or equals the decoded value. It passes
                // R.string.no_recent_login_date to an int-taking text method.
                this.firstTitleView.getClass()
                        .getMethod(StringDecoder.decryptBytesMalformed(675617388, 1837987234, new byte[]{}, -1291884404), int.class)
                        .invoke(this.firstTitleView, R.string.no_recent_login_date);
            }

            // The logout button background comes from the joined tags of sub menu 4 of entry 0.
            // That tags list must be non-null, because an iterator is taken from it directly.
            StringBuffer sbCategory = new StringBuffer();
            ArrayList<MainMenu> logoutMenus = ((MainMenu) this.menuItems.getClass()
                    .getMethod(StringDecoder.decryptBytesChained(-774897310, new byte[]{}, 103767629, 1884830795, 2040239352), int.class)
                    .invoke(this.menuItems, 0)).subMenus;
            ArrayList logoutTags = ((MainMenu) logoutMenus.getClass()
                    .getMethod(StringDecoder.decryptBytesChained(-774897310, new byte[]{}, 103767629, 1884830795, 2040239352), int.class)
                    .invoke(logoutMenus, 4)).tags;
            Iterator it = (Iterator) logoutTags.getClass()
                    .getMethod(StringDecoder.decryptBytesMalformed(1419460010, -2116872977, new byte[]{}, 1906514025)).invoke(logoutTags);
            while ((Boolean) it.getClass().getMethod(StringDecoder.decryptBytesPadded(-1204854115, 1578988000, -1263961331, 476933449, new byte[]{})).invoke(it)) {
                String t = (String) it.getClass().getMethod(StringDecoder.decryptBytesChained(856393803, new byte[]{}, -775579375, -519081830, 877593195)).invoke(it);
                if (((Integer) sbCategory.getClass().getMethod(StringDecoder.decryptBytesFolded(192835050, -136888299, -1984498875, new byte[]{})).invoke(sbCategory)).intValue() > 0) {
                    sbCategory.getClass().getMethod(StringDecoder.decryptBytesPadded(-1734761693, 1089965266, 1146450122, 10400757, new byte[]{}), String.class)
                            .invoke(sbCategory, StringDecoder.decryptBytesShifted(676887458, new byte[]{-94}, 887427967));
                }
                sbCategory.getClass().getMethod(StringDecoder.decryptBytesPadded(-1734761693, 1089965266, 1146450122, 10400757, new byte[]{}), String.class)
                        .invoke(sbCategory, t);
            }
            PImageUtil.applyBackgroundFromPath(activity, this.logoutButton, (String) sbCategory.getClass()
                    .getMethod(StringDecoder.decryptBytesTwisted(-629802360, 1173776760, new byte[]{}, -1577109573, 2075515017)).invoke(sbCategory));
            // Asks for confirmation before logging out. The title, confirm and cancel strings are
            // each chosen by comparing a parsed decoded number with a fixed threshold.
            View.OnClickListener logoutListener = new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    activity.showConfirmDialog(getString(Integer.parseInt(StringDecoder.decryptBytesChained(1729542598, new byte[]{}, -1973710893, -1767195020, -1271663431)) > 2131493271 ? R.string.ask_logout : R.string.ars_approval_title),
                            getString(Integer.parseInt(StringDecoder.decryptBytesBalanced(1921296444, new byte[]{}, 1466198140, -1052130004)) <= 2131493616 ? R.string.confirm : R.string.confirm_pass),
                            getString(Integer.parseInt(StringDecoder.decryptBytesMalformed(1005687819, -1469154179, new byte[]{}, 1735623795)) <= 2131493356 ? R.string.cancel : R.string.cancel_alert),
                            new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            // setAfterlogoutExit and processLogout receive the result of the same
                            // decoded comparison, so the application flag and the logout call get
                            // the same value. A no-argument method then runs on the dialog.
                            try {
                                ((CommonApplication) getHostActivity().getApplication()).setAfterlogoutExit(Integer.parseInt(StringDecoder.decryptBytesScrambled(423330999, -15396516, 599836009, new byte[]{}, -1027654706)) > 0);
                                activity.processLogout(null, Integer.parseInt(StringDecoder.decryptBytesScrambled(423330999, -15396516, 599836009, new byte[]{}, -1027654706)) > 0);
                                dialog.getClass().getMethod(StringDecoder.decryptBytesFolded(-716650793, -480234433, -995120333, new byte[]{}),
                                        new Class[Integer.parseInt(StringDecoder.decryptBytesHashed(-1952677447, -2137422368, new byte[]{})) > 1 ? 1 : 0])
                                        .invoke(dialog, new Object[Integer.parseInt(StringDecoder.decryptBytesHashed(-1952677447, -2137422368, new byte[]{})) <= 1 ? 0 : 1]);
                            } catch (Throwable throwable) {
                                throw rethrow(throwable);
                            }
                        }

                        // Helper used by the logout dialog listener, so checked exceptions can
                        // leave onClick without being declared.
                        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                            throw (T) thrown;
                        }
                    }, null);
                }
            };
            // The listener is attached through a reflected method that takes a
            // View.OnClickListener.
            this.logoutButton.getClass()
                    .getMethod(StringDecoder.decryptBytesMalformed(1897166359, 508680833, new byte[]{}, 1162271236), View.OnClickListener.class)
                    .invoke(this.logoutButton, logoutListener);

            // A fresh buffer keeps the logout tags from being carried into the close button path.
            sbCategory = new StringBuffer();
            ArrayList<MainMenu> closeMenus = ((MainMenu) this.menuItems.getClass()
                    .getMethod(StringDecoder.decryptBytesChained(-774897310, new byte[]{}, 103767629, 1884830795, 2040239352), int.class)
                    .invoke(this.menuItems, 0)).subMenus;
            // The close button uses sub menu 5 of entry 0 for its background tags and for its
            // CharSequence text, so entry 0 needs at least six sub menus.
            ArrayList closeTags = ((MainMenu) closeMenus.getClass()
                    .getMethod(StringDecoder.decryptBytesChained(-774897310, new byte[]{}, 103767629, 1884830795, 2040239352), int.class)
                    .invoke(closeMenus, 5)).tags;
            Iterator it2 = (Iterator) closeTags.getClass()
                    .getMethod(StringDecoder.decryptBytesMalformed(1419460010, -2116872977, new byte[]{}, 1906514025)).invoke(closeTags);
            while ((Boolean) it2.getClass().getMethod(StringDecoder.decryptBytesPadded(-1204854115, 1578988000, -1263961331, 476933449, new byte[]{})).invoke(it2)) {
                String t2 = (String) it2.getClass().getMethod(StringDecoder.decryptBytesChained(856393803, new byte[]{}, -775579375, -519081830, 877593195)).invoke(it2);
                if (((Integer) sbCategory.getClass().getMethod(StringDecoder.decryptBytesFolded(192835050, -136888299, -1984498875, new byte[]{})).invoke(sbCategory)).intValue() > 0) {
                    sbCategory.getClass().getMethod(StringDecoder.decryptBytesPadded(-1734761693, 1089965266, 1146450122, 10400757, new byte[]{}), String.class)
                            .invoke(sbCategory, StringDecoder.decryptBytesShifted(676887458, new byte[]{-94}, 887427967));
                }
                sbCategory.getClass().getMethod(StringDecoder.decryptBytesPadded(-1734761693, 1089965266, 1146450122, 10400757, new byte[]{}), String.class)
                        .invoke(sbCategory, t2);
            }
            PImageUtil.applyBackgroundFromPath(activity, this.closeButton, (String) sbCategory.getClass()
                    .getMethod(StringDecoder.decryptBytesTwisted(-629802360, 1173776760, new byte[]{}, -1577109573, 2075515017)).invoke(sbCategory));
            ArrayList<MainMenu> closeTextMenus = ((MainMenu) this.menuItems.getClass()
                    .getMethod(StringDecoder.decryptBytesChained(-774897310, new byte[]{}, 103767629, 1884830795, 2040239352), int.class)
                    .invoke(this.menuItems, 0)).subMenus;
            String closeText = ((MainMenu) closeTextMenus.getClass()
                    .getMethod(StringDecoder.decryptBytesChained(-774897310, new byte[]{}, 103767629, 1884830795, 2040239352), int.class)
                    .invoke(closeTextMenus, 5)).menuName;
            // closeButton gets the menuName of sub menu 5 through a CharSequence-taking method
            // found by a decoded name.
            this.closeButton.getClass()
                    .getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, 257177805, -1116983593, 2010043417), CharSequence.class)
                    .invoke(this.closeButton, closeText);

            ArrayList countMenus = ((MainMenu) this.menuItems.getClass()
                    .getMethod(StringDecoder.decryptBytesChained(-774897310, new byte[]{}, 103767629, 1884830795, 2040239352), int.class)
                    .invoke(this.menuItems, 0)).subMenus;
            // This guard ensures index 6 exists. With fewer than seven sub menus, homeButton keeps
            // its layout defaults and gets no listener here.
            if (((Integer) countMenus.getClass().getMethod(StringDecoder.decryptBytesSalted(new byte[]{}, 945530557, 393451460))
                    .invoke(countMenus)).intValue() >= 7) {
                // Starts a new buffer so the home background path holds only the tags of sub menu
                // 6.
                sbCategory = new StringBuffer();
                ArrayList<MainMenu> homeMenus = ((MainMenu) this.menuItems.getClass()
                        .getMethod(StringDecoder.decryptBytesChained(-774897310, new byte[]{}, 103767629, 1884830795, 2040239352), int.class)
                        .invoke(this.menuItems, 0)).subMenus;
                ArrayList homeTags = ((MainMenu) homeMenus.getClass()
                        .getMethod(StringDecoder.decryptBytesChained(-774897310, new byte[]{}, 103767629, 1884830795, 2040239352), int.class)
                        .invoke(homeMenus, 6)).tags;
                Iterator it3 = (Iterator) homeTags.getClass()
                        .getMethod(StringDecoder.decryptBytesMalformed(1419460010, -2116872977, new byte[]{}, 1906514025)).invoke(homeTags);
                while ((Boolean) it3.getClass().getMethod(StringDecoder.decryptBytesPadded(-1204854115, 1578988000, -1263961331, 476933449, new byte[]{})).invoke(it3)) {
                    String t3 = (String) it3.getClass().getMethod(StringDecoder.decryptBytesChained(856393803, new byte[]{}, -775579375, -519081830, 877593195)).invoke(it3);
                    if (((Integer) sbCategory.getClass().getMethod(StringDecoder.decryptBytesFolded(192835050, -136888299, -1984498875, new byte[]{})).invoke(sbCategory)).intValue() > 0) {
                        sbCategory.getClass().getMethod(StringDecoder.decryptBytesPadded(-1734761693, 1089965266, 1146450122, 10400757, new byte[]{}), String.class)
                                .invoke(sbCategory, StringDecoder.decryptBytesShifted(676887458, new byte[]{-94}, 887427967));
                    }
                    sbCategory.getClass().getMethod(StringDecoder.decryptBytesPadded(-1734761693, 1089965266, 1146450122, 10400757, new byte[]{}), String.class)
                            .invoke(sbCategory, t3);
                }
                // The listener reads menuItems when clicked, not when built, so it follows any
                // later change to that field.
                View.OnClickListener homeListener = new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        try {
                            CommonActivity hostActivity = PushMainMenuAccountFragment.this.activity;
                            ArrayList<MainMenu> menus = PushMainMenuAccountFragment.this.menuItems;
                            // index is 1 or 0 from a decoded comparison and picks the top-level
                            // entry. Sub menu 6 of that entry provides the page code.
                            int index = Integer.parseInt(StringDecoder.decryptBytesFolded(-817713305, 1856367802, -68882991, new byte[]{})) > 1 ? 1 : 0;
                            Class listClass = menus.getClass();
                            String methodName = StringDecoder.decryptBytesFolded(718657852, -1323261223, -2042872329, new byte[]{});
                            Class[] types = new Class[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, 1909209887, -1948554012, 1702386944)) > 0 ? 1 : 0];
                            types[Integer.parseInt(StringDecoder.decryptBytesFolded(-817713305, 1856367802, -68882991, new byte[]{})) > 1 ? 1 : 0] = int.class;
                            Method method = listClass.getMethod(methodName, types);
                            Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, 1909209887, -1948554012, 1702386944)) > 0 ? 1 : 0];
                            args[Integer.parseInt(StringDecoder.decryptBytesFolded(-817713305, 1856367802, -68882991, new byte[]{})) > 1 ? 1 : 0] = index;
                            ArrayList<MainMenu> subMenus = ((MainMenu) method.invoke(menus, args)).subMenus;
                            Class subClass = subMenus.getClass();
                            String subMethodName = StringDecoder.decryptBytesFolded(718657852, -1323261223, -2042872329, new byte[]{});
                            Class[] subTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, 1909209887, -1948554012, 1702386944)) > 0 ? 1 : 0];
                            subTypes[Integer.parseInt(StringDecoder.decryptBytesFolded(-817713305, 1856367802, -68882991, new byte[]{})) > 1 ? 1 : 0] = int.class;
                            Method subMethod = subClass.getMethod(subMethodName, subTypes);
                            Object[] subArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, 1909209887, -1948554012, 1702386944)) > 0 ? 1 : 0];
                            subArgs[Integer.parseInt(StringDecoder.decryptBytesFolded(-817713305, 1856367802, -68882991, new byte[]{})) <= 1 ? 0 : 1] = 6;
                            // Opens that menuCode with history cleared. The parameters come from
                            // convertPageMvParams on a decoded value.
                            hostActivity.startPageForHistoryClear(((MainMenu) subMethod.invoke(subMenus, subArgs)).menuCode, null,
                                    PushMainMenuAccountFragment.this.convertPageMvParams(StringDecoder.decryptBytesSalted(new byte[0], 583618299, -195989951)), null);
                        } catch (Throwable throwable) {
                            throw rethrow(throwable);
                        }
                    }

                    private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                };
                // The listener is attached before the background is applied, and the CharSequence
                // from sub menu 6 is set last.
                this.homeButton.getClass()
                        .getMethod(StringDecoder.decryptBytesMalformed(1897166359, 508680833, new byte[]{}, 1162271236), View.OnClickListener.class)
                        .invoke(this.homeButton, homeListener);
                PImageUtil.applyBackgroundFromPath(activity, this.homeButton, (String) sbCategory.getClass()
                        .getMethod(StringDecoder.decryptBytesTwisted(-629802360, 1173776760, new byte[]{}, -1577109573, 2075515017)).invoke(sbCategory));
                ArrayList<MainMenu> homeTextMenus = ((MainMenu) this.menuItems.getClass()
                        .getMethod(StringDecoder.decryptBytesChained(-774897310, new byte[]{}, 103767629, 1884830795, 2040239352), int.class)
                        .invoke(this.menuItems, 0)).subMenus;
                String homeText = ((MainMenu) homeTextMenus.getClass()
                        .getMethod(StringDecoder.decryptBytesChained(-774897310, new byte[]{}, 103767629, 1884830795, 2040239352), int.class)
                        .invoke(homeTextMenus, 6)).menuName;
                this.homeButton.getClass()
                        .getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, 257177805, -1116983593, 2010043417), CharSequence.class)
                        .invoke(this.homeButton, homeText);
            }

            // menuTextView shows the menuName of top-level entry 1, the same entry whose sub menus
            // fill the grid.
            String menuText = ((MainMenu) this.menuItems.getClass()
                    .getMethod(StringDecoder.decryptBytesChained(-774897310, new byte[]{}, 103767629, 1884830795, 2040239352), int.class)
                    .invoke(this.menuItems, 1)).menuName;
            this.menuTextView.getClass()
                    .getMethod(StringDecoder.decryptBytesMalformed(675617388, 1837987234, new byte[]{}, -1291884404), CharSequence.class)
                    .invoke(this.menuTextView, menuText);

            // The detail link opens a page from sub menus of menuItems, and the entry and sub menu
            // indexes come from decoded comparisons when clicked.
            View.OnClickListener detailListener = new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    try {
                        CommonActivity hostActivity = PushMainMenuAccountFragment.this.activity;
                        ArrayList<MainMenu> menus = PushMainMenuAccountFragment.this.menuItems;
                        // index is 1 or 0, and so is subIndex below. They are chosen
                        // independently, so the page code can come from any of the four
                        // combinations of entry 0 or 1 and sub menu 0 or 1.
                        int index = Integer.parseInt(StringDecoder.decryptBytesHashed(-1302829612, -181893767, new byte[]{})) > 0 ? 1 : 0;
                        Class listClass = menus.getClass();
                        String methodName = StringDecoder.decryptBytesFolded(728827267, 1719436794, 392394114, new byte[]{});
                        Class[] types = new Class[Integer.parseInt(StringDecoder.decryptBytesHashed(-1302829612, -181893767, new byte[]{})) > 0 ? 1 : 0];
                        types[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, 1451226809, 1176751247, -74814914)) > 1 ? 1 : 0] = int.class;
                        Method method = listClass.getMethod(methodName, types);
                        Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesHashed(-1302829612, -181893767, new byte[]{})) > 0 ? 1 : 0];
                        args[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, 1451226809, 1176751247, -74814914)) > 1 ? 1 : 0] = index;
                        ArrayList<MainMenu> subMenus = ((MainMenu) method.invoke(menus, args)).subMenus;
                        int subIndex = Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, 1451226809, 1176751247, -74814914)) > 1 ? 1 : 0;
                        Class subClass = subMenus.getClass();
                        String subMethodName = StringDecoder.decryptBytesFolded(728827267, 1719436794, 392394114, new byte[]{});
                        Class[] subTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesHashed(-1302829612, -181893767, new byte[]{})) > 0 ? 1 : 0];
                        subTypes[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, 1451226809, 1176751247, -74814914)) > 1 ? 1 : 0] = int.class;
                        Method subMethod = subClass.getMethod(subMethodName, subTypes);
                        Object[] subArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesHashed(-1302829612, -181893767, new byte[]{})) > 0 ? 1 : 0];
                        subArgs[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, 1451226809, 1176751247, -74814914)) <= 1 ? 0 : 1] = subIndex;
                        // Uses the menuCode of the chosen sub menu as the page code. The
                        // parameters come from convertPageMvParams on a decoded value.
                        hostActivity.startPageForHistoryClear(((MainMenu) subMethod.invoke(subMenus, subArgs)).menuCode, null,
                                PushMainMenuAccountFragment.this.convertPageMvParams(StringDecoder.decryptBytesPadded(-1352775226, 748949613, 899032186, 2070279915, new byte[0])), null);
                    } catch (Throwable throwable) {
                        throw rethrow(throwable);
                    }
                }

                private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            };
            this.detailLinkView.getClass()
                    .getMethod(StringDecoder.decryptBytesMalformed(1897166359, 508680833, new byte[]{}, 1162271236), View.OnClickListener.class)
                    .invoke(this.detailLinkView, detailListener);
            // The visible text of detailLinkView is the first sub menu name of entry 1.
            ArrayList<MainMenu> detailMenus = ((MainMenu) this.menuItems.getClass()
                    .getMethod(StringDecoder.decryptBytesChained(-774897310, new byte[]{}, 103767629, 1884830795, 2040239352), int.class)
                    .invoke(this.menuItems, 1)).subMenus;
            String detailText = ((MainMenu) detailMenus.getClass()
                    .getMethod(StringDecoder.decryptBytesChained(-774897310, new byte[]{}, 103767629, 1884830795, 2040239352), int.class)
                    .invoke(detailMenus, 0)).menuName;
            this.detailLinkView.getClass()
                    .getMethod(StringDecoder.decryptBytesMalformed(675617388, 1837987234, new byte[]{}, -1291884404), CharSequence.class)
                    .invoke(this.detailLinkView, detailText);
            // Its CharSequence description is that same name followed by R.string.acButton.
            StringBuilder detailBuilder = new StringBuilder();
            ArrayList<MainMenu> detailLabelMenus = ((MainMenu) this.menuItems.getClass()
                    .getMethod(StringDecoder.decryptBytesChained(-774897310, new byte[]{}, 103767629, 1884830795, 2040239352), int.class)
                    .invoke(this.menuItems, 1)).subMenus;
            String detailLabel = ((MainMenu) detailLabelMenus.getClass()
                    .getMethod(StringDecoder.decryptBytesChained(-774897310, new byte[]{}, 103767629, 1884830795, 2040239352), int.class)
                    .invoke(detailLabelMenus, 0)).menuName;
            StringBuilder detailWithLabel = (StringBuilder) detailBuilder.getClass()
                    .getMethod(StringDecoder.decryptBytesPadded(-1734761693, 1089965266, 1146450122, 10400757, new byte[]{}), String.class)
                    .invoke(detailBuilder, detailLabel);
            String detailButtonText = getString(R.string.acButton);
            StringBuilder detailWithButton = (StringBuilder) detailWithLabel.getClass()
                    .getMethod(StringDecoder.decryptBytesPadded(-1734761693, 1089965266, 1146450122, 10400757, new byte[]{}), String.class)
                    .invoke(detailWithLabel, detailButtonText);
            String detailFullText = (String) detailWithButton.getClass()
                    .getMethod(StringDecoder.decryptBytesTwisted(-629802360, 1173776760, new byte[]{}, -1577109573, 2075515017)).invoke(detailWithButton);
            this.detailLinkView.getClass()
                    .getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, 257177805, -1116983593, 2010043417), CharSequence.class)
                    .invoke(this.detailLinkView, detailFullText);

            // category8View shows the menuName of top-level entry 3.
            String categoryText = ((MainMenu) this.menuItems.getClass()
                    .getMethod(StringDecoder.decryptBytesChained(-774897310, new byte[]{}, 103767629, 1884830795, 2040239352), int.class)
                    .invoke(this.menuItems, 3)).menuName;
            this.category8View.getClass()
                    .getMethod(StringDecoder.decryptBytesMalformed(675617388, 1837987234, new byte[]{}, -1291884404), CharSequence.class)
                    .invoke(this.category8View, categoryText);
            ArrayList<MainMenu> categoryMenus = ((MainMenu) this.menuItems.getClass()
                    .getMethod(StringDecoder.decryptBytesChained(-774897310, new byte[]{}, 103767629, 1884830795, 2040239352), int.class)
                    .invoke(this.menuItems, 3)).subMenus;
            String categoryDescText = ((MainMenu) categoryMenus.getClass()
                    .getMethod(StringDecoder.decryptBytesChained(-774897310, new byte[]{}, 103767629, 1884830795, 2040239352), int.class)
                    .invoke(categoryMenus, 0)).menuName;
            this.category8DescView.getClass()
                    .getMethod(StringDecoder.decryptBytesMalformed(675617388, 1837987234, new byte[]{}, -1291884404), CharSequence.class)
                    .invoke(this.category8DescView, categoryDescText);
            // The page code comes from a sub menu picked by decoded indexes. The parameters always
            // come from the description of sub menu 0 of entry 3.
            View.OnClickListener categoryListener = new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    try {
                        CommonActivity hostActivity = PushMainMenuAccountFragment.this.activity;
                        ArrayList<MainMenu> menus = PushMainMenuAccountFragment.this.menuItems;
                        // index is 3 or 2 from a decoded comparison, and subIndex below is 1 or 0.
                        int index = Integer.parseInt(StringDecoder.decryptBytesSalted(new byte[]{}, -1838000680, 1733954812)) > 2 ? 3 : 2;
                        Class listClass = menus.getClass();
                        String methodName = StringDecoder.decryptBytesBalanced(680400953, new byte[]{}, 1550483740, -118716219);
                        Class[] types = new Class[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, 214650978, -2134388967, 1276780201)) > 0 ? 1 : 0];
                        types[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, 1456171304, -2039072417, -451554575)) > 1 ? 1 : 0] = int.class;
                        Method method = listClass.getMethod(methodName, types);
                        Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, 214650978, -2134388967, 1276780201)) > 0 ? 1 : 0];
                        args[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, 1456171304, -2039072417, -451554575)) > 1 ? 1 : 0] = index;
                        ArrayList<MainMenu> subMenus = ((MainMenu) method.invoke(menus, args)).subMenus;
                        int subIndex = Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, 1456171304, -2039072417, -451554575)) > 1 ? 1 : 0;
                        Class subClass = subMenus.getClass();
                        String subMethodName = StringDecoder.decryptBytesBalanced(680400953, new byte[]{}, 1550483740, -118716219);
                        Class[] subTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, 214650978, -2134388967, 1276780201)) > 0 ? 1 : 0];
                        subTypes[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, 1456171304, -2039072417, -451554575)) > 1 ? 1 : 0] = int.class;
                        Method subMethod = subClass.getMethod(subMethodName, subTypes);
                        Object[] subArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, 214650978, -2134388967, 1276780201)) > 0 ? 1 : 0];
                        subArgs[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, 1456171304, -2039072417, -451554575)) > 1 ? 1 : 0] = subIndex;
                        String menuCode = ((MainMenu) subMethod.invoke(subMenus, subArgs)).menuCode;
                        PushMainMenuAccountFragment fragment = PushMainMenuAccountFragment.this;
                        ArrayList<MainMenu> fragmentMenus = fragment.menuItems;
                        ArrayList<MainMenu> paramMenus = ((MainMenu) fragmentMenus.getClass()
                                .getMethod(StringDecoder.decryptBytesBalanced(680400953, new byte[]{}, 1550483740, -118716219), int.class)
                                .invoke(fragmentMenus, 3)).subMenus;
                        // startPageForHistoryClear receives the chosen menuCode and
                        // convertPageMvParams of that fixed description.
                        hostActivity.startPageForHistoryClear(menuCode, null,
                                fragment.convertPageMvParams(((MainMenu) paramMenus.getClass()
                                .getMethod(StringDecoder.decryptBytesBalanced(680400953, new byte[]{}, 1550483740, -118716219), int.class)
                                .invoke(paramMenus, 0)).description), null);
                    } catch (Throwable throwable) {
                        throw rethrow(throwable);
                    }
                }

                private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            };
            this.category8DescView.getClass()
                    .getMethod(StringDecoder.decryptBytesMalformed(1897166359, 508680833, new byte[]{}, 1162271236), View.OnClickListener.class)
                    .invoke(this.category8DescView, categoryListener);
            // The description of category8DescView is the first sub menu name of entry 3 followed
            // by R.string.acButton.
            StringBuilder categoryBuilder = new StringBuilder();
            ArrayList<MainMenu> categoryLabelMenus = ((MainMenu) this.menuItems.getClass()
                    .getMethod(StringDecoder.decryptBytesChained(-774897310, new byte[]{}, 103767629, 1884830795, 2040239352), int.class)
                    .invoke(this.menuItems, 3)).subMenus;
            String categoryLabel = ((MainMenu) categoryLabelMenus.getClass()
                    .getMethod(StringDecoder.decryptBytesChained(-774897310, new byte[]{}, 103767629, 1884830795, 2040239352), int.class)
                    .invoke(categoryLabelMenus, 0)).menuName;
            StringBuilder categoryWithLabel = (StringBuilder) categoryBuilder.getClass()
                    .getMethod(StringDecoder.decryptBytesPadded(-1734761693, 1089965266, 1146450122, 10400757, new byte[]{}), String.class)
                    .invoke(categoryBuilder, categoryLabel);
            String categoryButtonText = getString(R.string.acButton);
            StringBuilder categoryWithButton = (StringBuilder) categoryWithLabel.getClass()
                    .getMethod(StringDecoder.decryptBytesPadded(-1734761693, 1089965266, 1146450122, 10400757, new byte[]{}), String.class)
                    .invoke(categoryWithLabel, categoryButtonText);
            String categoryFullText = (String) categoryWithButton.getClass()
                    .getMethod(StringDecoder.decryptBytesTwisted(-629802360, 1173776760, new byte[]{}, -1577109573, 2075515017)).invoke(categoryWithButton);
            this.category8DescView.getClass()
                    .getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, 257177805, -1116983593, 2010043417), CharSequence.class)
                    .invoke(this.category8DescView, categoryFullText);

            // accountLinkView shows accountName as set by applyArguments. It is null unless
            // applyArguments took its second branch.
            this.accountLinkView.getClass()
                    .getMethod(StringDecoder.decryptBytesMalformed(675617388, 1837987234, new byte[]{}, -1291884404), CharSequence.class)
                    .invoke(this.accountLinkView, this.accountName);
            // The account link opens a sub menu page. Its parameters join a sub menu description,
            // a decoded joiner and accountParam.
            View.OnClickListener accountListener = new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    try {
                        CommonActivity hostActivity = PushMainMenuAccountFragment.this.activity;
                        ArrayList<MainMenu> menus = PushMainMenuAccountFragment.this.menuItems;
                        // index is 3 or 4 from a decoded comparison, and subIndex below is 1 or 0.
                        // Entry 4 must therefore also have sub menus when index resolves to 4.
                        int index = Integer.parseInt(StringDecoder.decryptBytesChained(1388853631, new byte[]{}, -747685590, -731137781, -524977237)) <= 4 ? 3 : 4;
                        Class listClass = menus.getClass();
                        String methodName = StringDecoder.decryptBytesBalanced(615507042, new byte[]{}, -2140799179, 1029964210);
                        Class[] types = new Class[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -38943703, 225563434, -319512984)) > 0 ? 1 : 0];
                        types[Integer.parseInt(StringDecoder.decryptBytesPadded(398492400, -1408155072, -1481889237, 149199251, new byte[]{})) > 1 ? 1 : 0] = int.class;
                        Method method = listClass.getMethod(methodName, types);
                        Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -38943703, 225563434, -319512984)) > 0 ? 1 : 0];
                        args[Integer.parseInt(StringDecoder.decryptBytesPadded(398492400, -1408155072, -1481889237, 149199251, new byte[]{})) > 1 ? 1 : 0] = index;
                        ArrayList<MainMenu> subMenus = ((MainMenu) method.invoke(menus, args)).subMenus;
                        int subIndex = Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -38943703, 225563434, -319512984)) > 0 ? 1 : 0;
                        Class subClass = subMenus.getClass();
                        String subMethodName = StringDecoder.decryptBytesBalanced(615507042, new byte[]{}, -2140799179, 1029964210);
                        Class[] subTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -38943703, 225563434, -319512984)) > 0 ? 1 : 0];
                        subTypes[Integer.parseInt(StringDecoder.decryptBytesPadded(398492400, -1408155072, -1481889237, 149199251, new byte[]{})) > 1 ? 1 : 0] = int.class;
                        Method subMethod = subClass.getMethod(subMethodName, subTypes);
                        Object[] subArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -38943703, 225563434, -319512984)) > 0 ? 1 : 0];
                        subArgs[Integer.parseInt(StringDecoder.decryptBytesPadded(398492400, -1408155072, -1481889237, 149199251, new byte[]{})) > 1 ? 1 : 0] = subIndex;
                        String menuCode = ((MainMenu) subMethod.invoke(subMenus, subArgs)).menuCode;
                        PushMainMenuAccountFragment fragment = PushMainMenuAccountFragment.this;
                        // The parameters are the description of sub menu 1 of entry 3, then the
                        // decoded joiner, then accountParam. For description D, joiner J and
                        // accountParam A, convertPageMvParams receives DJA.
                        StringBuilder paramBuilder = new StringBuilder();
                        ArrayList<MainMenu> fragmentMenus = PushMainMenuAccountFragment.this.menuItems;
                        ArrayList<MainMenu> paramMenus = ((MainMenu) fragmentMenus.getClass()
                                .getMethod(StringDecoder.decryptBytesBalanced(615507042, new byte[]{}, -2140799179, 1029964210), int.class)
                                .invoke(fragmentMenus, 3)).subMenus;
                        String description = ((MainMenu) paramMenus.getClass()
                                .getMethod(StringDecoder.decryptBytesBalanced(615507042, new byte[]{}, -2140799179, 1029964210), int.class)
                                .invoke(paramMenus, 1)).description;
                        StringBuilder withDescription = (StringBuilder) paramBuilder.getClass()
                                .getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, -601486202, 825145600, 2123994665, -1831847054), String.class)
                                .invoke(paramBuilder, description);
                        String joinText = StringDecoder.decryptBytesScrambled(622159303, -1462221640, 499737787, new byte[]{}, 1739313642);
                        StringBuilder withJoinText = (StringBuilder) withDescription.getClass()
                                .getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, -601486202, 825145600, 2123994665, -1831847054), String.class)
                                .invoke(withDescription, joinText);
                        String param = PushMainMenuAccountFragment.this.accountParam;
                        StringBuilder withParam = (StringBuilder) withJoinText.getClass()
                                .getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, -601486202, 825145600, 2123994665, -1831847054), String.class)
                                .invoke(withJoinText, param);
                        hostActivity.startPageForHistoryClear(menuCode, null,
                                fragment.convertPageMvParams((String) withParam.getClass()
                                .getMethod(StringDecoder.decryptBytesSalted(new byte[]{}, 1183238058, -1748648441)).invoke(withParam)), null);
                    } catch (Throwable throwable) {
                        throw rethrow(throwable);
                    }
                }

                private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            };
            // Listener and text are set before the description. The description uses accountName
            // followed by R.string.acButton.
            this.accountLinkView.getClass()
                    .getMethod(StringDecoder.decryptBytesMalformed(1897166359, 508680833, new byte[]{}, 1162271236), View.OnClickListener.class)
                    .invoke(this.accountLinkView, accountListener);
            StringBuilder accountBuilder = new StringBuilder();
            StringBuilder accountWithName = (StringBuilder) accountBuilder.getClass()
                    .getMethod(StringDecoder.decryptBytesPadded(-1734761693, 1089965266, 1146450122, 10400757, new byte[]{}), String.class)
                    .invoke(accountBuilder, this.accountName);
            String accountButtonText = getString(R.string.acButton);
            StringBuilder accountWithButton = (StringBuilder) accountWithName.getClass()
                    .getMethod(StringDecoder.decryptBytesPadded(-1734761693, 1089965266, 1146450122, 10400757, new byte[]{}), String.class)
                    .invoke(accountWithName, accountButtonText);
            String accountFullText = (String) accountWithButton.getClass()
                    .getMethod(StringDecoder.decryptBytesTwisted(-629802360, 1173776760, new byte[]{}, -1577109573, 2075515017)).invoke(accountWithButton);
            this.accountLinkView.getClass()
                    .getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, 257177805, -1116983593, 2010043417), CharSequence.class)
                    .invoke(this.accountLinkView, accountFullText);

            // The grid is built from the sub menus of entry 1. createGridMenuView pads that list
            // in place.
            createGridMenuView(((MainMenu) this.menuItems.getClass()
                    .getMethod(StringDecoder.decryptBytesChained(-774897310, new byte[]{}, 103767629, 1884830795, 2040239352), int.class)
                    .invoke(this.menuItems, 1)).subMenus);
            // The sub menu list is built from entry 2. SubMenuArrayAdapter also reads tags and
            // keywords from entry 2 for every row.
            putSubMenuData(((MainMenu) this.menuItems.getClass()
                    .getMethod(StringDecoder.decryptBytesChained(-774897310, new byte[]{}, 103767629, 1884830795, 2040239352), int.class)
                    .invoke(this.menuItems, 2)).subMenus);
            // Only non-tablet devices get the app icon rows, built from entry 4's sub menus.
            if (!DeviceUtil.isTablet(activity.getApplicationContext())) {
                createAppsIconView(((MainMenu) this.menuItems.getClass()
                        .getMethod(StringDecoder.decryptBytesChained(-774897310, new byte[]{}, 103767629, 1884830795, 2040239352), int.class)
                        .invoke(this.menuItems, 4)).subMenus);
            } else {
                // On tablets, appsLayout only receives 8 through an int-taking method found by a
                // decoded name.
                this.appsLayout.getClass()
                        .getMethod(StringDecoder.decryptBytesSalted(new byte[]{}, -343659394, 55213198), int.class)
                        .invoke(this.appsLayout, 8);
            }
        } catch (Throwable throwable) {
            // Any failure in loadData, including an index past the end of a menu list, leaves
            // through rethrow.
            throw rethrow(throwable);
        }
    }

    /**
     * Bound to R.id.layout_scroll in initView. mainMenuScrollUp makes a two-int reflected call on
     * it.
     */
    public ScrollView scrollView;
    /**
     * Last value passed to setNewNoticeYN that was non-null and differed from the decoded compare
     * value.
     */
    public String str;
    public ArrayList<MainMenu> arrayList;

    /**
     * Returns the parsed top-level menus for a cache key, or null. A null result means either no
     * usable cached data, in which case the account menu page is requested, or an exception during
     * the read or parse.
     */
    public ArrayList<MainMenu> loadMenus(String key) {
        // Fallback for menuLoadPending in the catch block when the decoded comparison is false.
        boolean defaultFlag = false;
        try {
            // Reads cached bytes for the key through CachingUtil, with the host activity as
            // context.
            byte[] cached = CachingUtil.loadResourceBytes(getActivity(), key);
            // Cached data that is missing or contains IXULDef.NOT_FOUND_MARK is treated as
            // unavailable. The bytes are turned into a String with the platform default charset.
            if (cached != null && !new String(cached).contains(IXULDef.NOT_FOUND_MARK)) {
                JSONArray array = new JSONArray(new String(cached));
                // menuLoadPending is set from a decoded comparison before the array is converted.
                activity.menuLoadPending = Integer.parseInt(StringDecoder.decode(-492643375, -797490863, new byte[]{}, 381824082, 968719729)) > 1;
                LogUtil.debug(tag,
                        StringDecoder.decode(1797141986, 1186833695,
                        new byte[]{}, -1907520703, 688331972) + array.toString());
                // Exceptions thrown by jsonToMenus through rethrow are still Exceptions at
                // runtime, so the catch below receives them. Errors are not Exceptions and pass
                // through.
                return jsonToMenus(array);
            }
            // No usable cached menu: open the account menu page instead
            activity.startPageForMenu(EPage.COMMON.TOTAL_MENU_ACCNT.toString(), null, null, null);
        } catch (Exception e) {
            // On any Exception, menuLoadPending becomes true or defaultFlag (false), depending on
            // a decoded comparison, and the exception is logged.
            activity.menuLoadPending = Integer.parseInt(StringDecoder.decode(new byte[]{}, -269181816, 764930500, -967693598)) > 0 ? true : defaultFlag;
            LogUtil.logException(tag,
                    StringDecoder.decode(-1702562532, new byte[]{}, 597788753, 212189199,
                    -1757101001), e);
        }
        // Reached after the fallback page request or after a caught exception. loadData stops when
        // it sees this null.
        return null;
    }

    public void mainMenuScrollUp() {
        // Makes a single reflected call on scrollView through a method taking two ints. x and y
        // come from the same decoded expression. scrollView must already be set by initView.
        try {
            ScrollView scrollView = this.scrollView;
            int x = Integer.parseInt(StringDecoder.decode(-492643375, -797490863, new byte[]{}, 381824082, 968719729)) > 1 ? 1 : 0;
            int y = Integer.parseInt(StringDecoder.decode(-492643375, -797490863, new byte[]{}, 381824082, 968719729)) > 1 ? 1 : 0;
            Class scrollViewClass = scrollView.getClass();
            String methodName = StringDecoder.decode(1462119202, new byte[]{}, 1424276491);
            // Array sizes and indexes are derived from encoded constants
            Class[] parameterTypes = new Class[Integer.parseInt(StringDecoder.decode(new byte[]{-9}, -1936564030, -728833375)) > 1 ? 2 : 1];
            parameterTypes[Integer.parseInt(StringDecoder.decode(-492643375, -797490863, new byte[]{}, 381824082, 968719729)) > 1 ? 1 : 0] = int.class;
            parameterTypes[Integer.parseInt(StringDecoder.decode(new byte[]{}, -269181816, 764930500, -967693598)) > 0 ? 1 : 0] = int.class;
            Method method = scrollViewClass.getMethod(methodName, parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-9}, -1936564030, -728833375)) > 1 ? 2 : 1];
            arguments[Integer.parseInt(StringDecoder.decode(-492643375, -797490863, new byte[]{}, 381824082, 968719729)) > 1 ? 1 : 0] = x;
            // The slot for y uses the opposite form of the same comparison (<= 0 ? 0 : 1). It
            // resolves to the same index as the > 0 ? 1 : 0 form used for the type slot.
            arguments[Integer.parseInt(StringDecoder.decode(new byte[]{}, -269181816, 764930500, -967693598)) <= 0 ? 0 : 1] = y;
            method.invoke(scrollView, arguments);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        // Stores the host activity as soon as the fragment is attached, so code running before
        // onCreateView can use activity.
        super.onAttach(activity);
        this.activity = getHostActivity();
    }

    @Override
    public void onClick(View view) {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        // Inflates the layout, binds the views and returns the root. activity is refreshed first,
        // because initView's close listener and later view building use it.
        try {
            activity = getHostActivity();
            // The layout is push_main_menu_account or push_main_menu_naccount, depending on how a
            // parsed decoded number compares with a fixed threshold.
            int layoutId = Integer.parseInt(StringDecoder.decode(469092909, new byte[]{}, -1810822469,
                    1292388305)) <= 2131427432 ? R.layout.push_main_menu_account : R.layout.push_main_menu_naccount;
            // attachToRoot is true only when the decoded comparison is above 1. It is the third
            // argument of the inflate-style call.
            boolean attachToRoot = Integer.parseInt(StringDecoder.decode(-492643375, -797490863, new byte[]{}, 381824082, 968719729)) > 1;
            Class inflaterClass = inflater.getClass();
            String methodName = StringDecoder.decode(-662224469, -1443840430, -644326490, new byte[]{},
                    -427013585);
            // The types array has length 4 or 3, but only slots 0 to 2 are written. The lookup
            // needs the array length to match the method's parameter count.
            Class[] parameterTypes = new Class[Integer.parseInt(StringDecoder.decode(-1158759887, new byte[]{}, -517158733, -1406852440)) > 4
                    ? 4 : 3];
            parameterTypes[Integer.parseInt(StringDecoder.decode(-492643375, -797490863, new byte[]{}, 381824082, 968719729)) > 1 ? 1 : 0] = int.class;
            parameterTypes[Integer.parseInt(StringDecoder.decode(new byte[]{}, -269181816, 764930500, -967693598)) > 0 ? 1 : 0] = ViewGroup.class;
            parameterTypes[Integer.parseInt(StringDecoder.decode(new byte[]{-9}, -1936564030, -728833375)) > 1 ? 2 : 1] = boolean.class;
            Method method = inflaterClass.getMethod(methodName, parameterTypes);
            // This condition is the opposite of the one on the types array (<= 4 ? 3 : 4 versus >
            // 4 ? 4 : 3), so both arrays get the same length for any decoded value.
            Object[] arguments = new Object[Integer.parseInt(StringDecoder.decode(-1158759887, new byte[]{}, -517158733, -1406852440)) <= 4
                    ? 3 : 4];
            arguments[Integer.parseInt(StringDecoder.decode(-492643375, -797490863, new byte[]{}, 381824082, 968719729)) > 1 ? 1 : 0] = layoutId;
            arguments[Integer.parseInt(StringDecoder.decode(new byte[]{}, -269181816, 764930500, -967693598)) > 0 ? 1 : 0] = group;
            arguments[Integer.parseInt(StringDecoder.decode(new byte[]{-9}, -1936564030, -728833375)) > 1 ? 2 : 1] = attachToRoot;
            // rootView must be assigned before initView, which finds each view inside it.
            rootView = (View) method.invoke(inflater, arguments);
            initView();
            return rootView;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void setNewNoticeYN(String newNoticeYN) {
        // Stores a non-empty notice value and rebuilds the sub menu list. A null value, or one
        // equal to the decoded compare value, changes nothing.
        try {
            int zeroIndex = 0;
            String compareValue = StringDecoder.decode(1568177908, new byte[0], -91913940);
            Class valueClass = String.class;
            String compareMethodName = StringDecoder.decode(new byte[]{}, 1619722442, -1070836102, 440472255);
            Class[] parameterTypes = new Class[Integer.parseInt(StringDecoder.decode(new byte[]{}, -269181816, 764930500, -967693598)) > 0 ? 1
                    : 0];
            parameterTypes[Integer.parseInt(StringDecoder.decode(-492643375, -797490863, new byte[]{}, 381824082, 968719729)) > 1 ? 1 : 0] = Object.class;
            Method method = valueClass.getMethod(compareMethodName, parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -269181816, 764930500, -967693598)) > 0 ? 1
                    : 0];
            arguments[Integer.parseInt(StringDecoder.decode(-492643375, -797490863, new byte[]{}, 381824082, 968719729)) > 1 ? 1 : 0] = compareValue;
            // newNoticeYN is the receiver of the comparison, so the null check must run first to
            // avoid NullPointerException.
            if (newNoticeYN != null && !(Boolean) method.invoke(newNoticeYN, arguments)) {
                this.str = newNoticeYN;
                ArrayList<MainMenu> arrayList = this.menuItems;
                // Before loadData has set menuItems, only str is stored and the list is not
                // rebuilt.
                if (arrayList != null) {
                    // menuIndex is 2 or 1 from a decoded comparison. loadData uses entry 2 for the
                    // same list.
                    int menuIndex = Integer.parseInt(StringDecoder.decode(new byte[]{-9}, -1936564030, -728833375)) > 1 ? 2 : 1;
                    Class listClass = arrayList.getClass();
                    String getMethodName = StringDecoder.decode(-774897310, new byte[]{}, 103767629, 1884830795, 2040239352);
                    Class[] getParameterTypes = new Class[Integer.parseInt(StringDecoder.decode(new byte[]{}, -269181816, 764930500, -967693598))
                            > 0 ? 1 : 0];
                    getParameterTypes[Integer.parseInt(StringDecoder.decode(-492643375, -797490863, new byte[]{}, 381824082, 968719729)) > 1 ? 1
                            : 0] = int.class;
                    Method getMethod = listClass.getMethod(getMethodName, getParameterTypes);
                    Object[] getArguments = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -269181816, 764930500, -967693598))
                            > 0 ? 1 : 0];
                    getArguments[Integer.parseInt(StringDecoder.decode(-492643375, -797490863, new byte[]{}, 381824082, 968719729)) > 1 ? 1
                            : zeroIndex] = menuIndex;
                    // putSubMenuData replaces the adapter with one built from that entry's sub
                    // menus.
                    putSubMenuData(((MainMenu) getMethod.invoke(arrayList, getArguments)).subMenus);
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void setRecentLoginDate(String loginDate) {
        // Applies loadData's login-text rules to the argument instead of loginDateTime. A
        // 14-character value is split, formatted and inserted into the sub menu 3 pattern of entry
        // 0, and a null or decoded no-date value shows a fixed message.
        try {
            int zeroIndex = 0;
            // zero and six are boxed Integers that reflection unboxes for the int parameters of
            // the substring-style calls.
            Integer zero = 0;
            String compareValue = StringDecoder.decode(1568177908, new byte[0], -91913940);
            Class valueClass = String.class;
            Integer six = 6;
            String compareMethodName = StringDecoder.decode(new byte[]{}, 1619722442, -1070836102, 440472255);
            Class[] parameterTypes = new Class[Integer.parseInt(StringDecoder.decode(new byte[]{}, -269181816, 764930500, -967693598)) > 0 ? 1
                    : 0];
            parameterTypes[Integer.parseInt(StringDecoder.decode(-492643375, -797490863, new byte[]{}, 381824082, 968719729)) > 1 ? 1 : 0] = Object.class;
            Method method = valueClass.getMethod(compareMethodName, parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -269181816, 764930500, -967693598)) > 0 ? 1
                    : 0];
            arguments[Integer.parseInt(StringDecoder.decode(-492643375, -797490863, new byte[]{}, 381824082, 968719729)) > 1 ? 1 : 0] = compareValue;
            if (loginDate != null && !(Boolean) method.invoke(loginDate, arguments)) {
                if (loginDate != null) {
                    String secondCompareValue = StringDecoder.decode(1568177908, new byte[0], -91913940);
                    Class secondValueClass = loginDate.getClass();
                    String secondCompareMethodName = StringDecoder.decode(new byte[]{}, 1619722442, -1070836102, 440472255);
                    Class[] secondParameterTypes = new Class[Integer.parseInt(StringDecoder.decode(new byte[]{}, -269181816, 764930500, -967693598))
                            > 0 ? 1 : 0];
                    // Slot 0 is written directly here, while the array length still comes from a
                    // decoded comparison.
                    secondParameterTypes[0] = Object.class;
                    // The date value is expected to hold 14 characters
                    if (!(Boolean) secondValueClass.getMethod(secondCompareMethodName, secondParameterTypes).invoke(loginDate, secondCompareValue) && ((Integer) loginDate.getClass()
                            .getMethod(StringDecoder.decode(192835050, -136888299, -1984498875,
                            new byte[]{})).invoke(loginDate)).intValue() == 14) {
                        String dateFormat = StringDecoder.decode(-962763933, -420057470,
                                new byte[]{},
                                -419843580);
                        // Same 4, 2, 2, 2, 2 and rest split as in loadData. AAAABBCCDDEEFF gives
                        // AAAA, BB, CC, DD, EE and FF.
                        Object[] dateParts = {(String) loginDate.getClass()
                                .getMethod(StringDecoder.decode(new byte[]{}, -719257021,
                                178078802, -130945753), int.class, int.class).invoke(loginDate, zero, 4),
                                (String) loginDate.getClass()
                                .getMethod(StringDecoder.decode(new byte[]{}, -719257021,
                                178078802, -130945753), int.class, int.class).invoke(loginDate, 4, six),
                                (String) loginDate.getClass()
                                .getMethod(StringDecoder.decode(new byte[]{}, -719257021,
                                178078802, -130945753), int.class, int.class).invoke(loginDate, six, 8),
                                (String) loginDate.getClass()
                                .getMethod(StringDecoder.decode(new byte[]{}, -719257021,
                                178078802, -130945753), int.class, int.class).invoke(loginDate, 8, 10),
                                (String) loginDate.getClass()
                                .getMethod(StringDecoder.decode(new byte[]{}, -719257021,
                                178078802, -130945753), int.class, int.class).invoke(loginDate, 10, 12),
                                (String) loginDate.getClass()
                                .getMethod(StringDecoder.decode(new byte[]{}, -719257021,
                                178078802, -130945753), int.class).invoke(loginDate, 12)};
                        String formattedDate = (String) Class.forName(StringDecoder.decode(new byte[]{}, 1734467807, 1082965648, 709859833, 942985881))
                                .getMethod(StringDecoder.decode(-1551571078, 2119122388, 1870871212, 1597623739,
                                new byte[]{}), String.class, Object[].class)
                                .invoke(null, dateFormat, dateParts);
                        // When menuItems is null, the formatted date is dropped and firstTitleView
                        // keeps its text.
                        ArrayList<MainMenu> arrayList = this.menuItems;
                        if (arrayList != null) {
                            TextView firstTitleView = this.firstTitleView;
                            ArrayList<MainMenu> subMenus = ((MainMenu) arrayList.getClass()
                                    .getMethod(StringDecoder.decode(-774897310, new byte[]{}, 103767629, 1884830795,
                                    2040239352), int.class).invoke(arrayList, zero)).subMenus;
                            String menuName = ((MainMenu) subMenus.getClass()
                                    .getMethod(StringDecoder.decode(-774897310, new byte[]{}, 103767629, 1884830795,
                                    2040239352), int.class).invoke(subMenus, 3)).menuName;
                            Object[] formatArguments = {formattedDate};
                            String text = (String) Class.forName(StringDecoder.decode(new byte[]{}, 1734467807, 1082965648, 709859833, 942985881))
                                    .getMethod(StringDecoder.decode(-1551571078, 2119122388, 1870871212, 1597623739,
                                    new byte[]{}), String.class, Object[].class)
                                    .invoke(null, menuName, formatArguments);
                            firstTitleView.getClass()
                                    .getMethod(StringDecoder.decode(675617388, 1837987234,
                                    new byte[]{}, -1291884404), CharSequence.class)
                                    .invoke(firstTitleView, text);
                        }
                    }
                }
            } else {
                TextView firstTitleView = this.firstTitleView;
                // The message is R.string.no_reg_fido_msg or R.string.no_recent_login_date,
                // depending on comparing a parsed decoded number with a fixed threshold.
                int messageId = Integer.parseInt(StringDecoder.decode(-1352401115, -545289728, 1725596274,
                        new byte[]{})) > 2131494267
                        ? R.string.no_reg_fido_msg : R.string.no_recent_login_date;
                Class viewClass = firstTitleView.getClass();
                String setTextName = StringDecoder.decode(675617388, 1837987234, new byte[]{}, -1291884404);
                Class[] setTextParameterTypes = new Class[Integer.parseInt(StringDecoder.decode(new byte[]{}, -269181816, 764930500, -967693598)) > 0
                        ? 1 : 0];
                setTextParameterTypes[Integer.parseInt(StringDecoder.decode(-492643375, -797490863, new byte[]{}, 381824082, 968719729)) > 1 ? 1 : 0] = int.class;
                Method setTextMethod = viewClass.getMethod(setTextName, setTextParameterTypes);
                Object[] setTextArguments = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -269181816, 764930500, -967693598)) > 0
                        ? 1 : 0];
                setTextArguments[Integer.parseInt(StringDecoder.decode(-492643375, -797490863, new byte[]{}, 381824082, 968719729)) > 1 ? 1 : zeroIndex] = messageId;
                setTextMethod.invoke(firstTitleView, setTextArguments);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic throw helper. The cast to T is erased at runtime, so a checked exception leaves
        // without a throws clause. The RuntimeException return type lets callers write throw
        // rethrow(e), so the compiler treats that path as ending.
        throw (T) thrown;
    }

    // Builds each row of the menu list; member names are resolved at runtime from encoded strings.
    public class SubMenuArrayAdapter extends ArrayAdapter<MainMenu> {

        public SubMenuArrayAdapter(Context context, int resource, List<MainMenu> items) {
            // Passes the context, row resource and list to ArrayAdapter. getItem later reads rows
            // from that list.
            super(context, resource, items);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Builds or reuses one row for a sub menu. Title, arrow image and click target come
            // from the item. The img_new image, its state and the background come from top-level
            // entry 2 of menuItems, which must be loaded.
            try {
                // menuIndex selects entry 2 for the shared tags and keywords. flagValue 4 is the
                // int passed to the reflected calls on the top line and on img_new when the row
                // does not match.
                Integer menuIndex = 2;
                Integer flagValue = 4;
                View rowView;
                // New rows are made through a static method, found on a class loaded by decoded
                // name, that takes a Context, an int layout id and a ViewGroup. Null is passed as
                // the ViewGroup.
                if (convertView == null) {
                    FragmentActivity hostActivity = PushMainMenuAccountFragment.this.getActivity();
                    // The row layout is view_no_dot_gray_item or view_listitem_main_submenu,
                    // depending on comparing a parsed decoded number with a fixed threshold.
                    int layoutId = Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{},
                            762419462, -852251797)) > 2131427449 ? R.layout.view_no_dot_gray_item
                            : R.layout.view_listitem_main_submenu;
                    Class<?> factoryClass = Class.forName(StringDecoder.decryptBytesScrambled(259644068,
                            new byte[]{}, 643570675, 1833551565));
                    String methodName = StringDecoder.decryptBytesMasked(new byte[]{}, -1441719911, -1321276570, -1154099415);
                    Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesHashed(-1558124495, -798919764, new byte[]{-75})) > 4 ? 4 : 3];
                    paramTypes[Integer.parseInt(StringDecoder.decryptBytesInterleaved(-1925443739, 1618738386, 1747156017, new byte[]{87}, -1459266313)) > 1 ? 1
                            : 0] = Context.class;
                    paramTypes[Integer.parseInt(StringDecoder.decryptBytesShifted(1785325562, new byte[]{}, 1517449781)) > 0 ? 1 : 0] = int.class;
                    paramTypes[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, 673466021, 1909372290, 1664887488)) > 3 ? 3 : 2] = ViewGroup.class;
                    Method method = factoryClass.getMethod(methodName, paramTypes);
                    Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesHashed(-1558124495, -798919764, new byte[]{-75})) > 2 ? 3
                            : 2];
                    args[Integer.parseInt(StringDecoder.decryptBytesInterleaved(-1925443739, 1618738386, 1747156017, new byte[]{87}, -1459266313)) > 1 ? 1
                            : 0] = hostActivity;
                    args[Integer.parseInt(StringDecoder.decryptBytesShifted(1785325562, new byte[]{}, 1517449781)) > 0 ? 1 : 0] = layoutId;
                    args[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, 673466021, 1909372290, 1664887488)) > 1 ? 2 : 1] = null;
                    rowView = (View) method.invoke(null, args);
                } else {
                    rowView = convertView;
                }
                // Only the row at position 0 gets the int call with flagValue on the line view.
                // The line view's id is chosen by another decoded comparison.
                if (position == 0) {
                    int lineId = Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{},
                            -51221392, -1051402714)) > 2131231312 ? R.id.tvContentLabel : R.id.top_line;
                    View topLine = (View) rowView.getClass()
                            .getMethod(StringDecoder.decryptBytesTwisted(-871782497, -771186414,
                            new byte[]{}, 814107972, 422112479), int.class).invoke(rowView, lineId);
                    topLine.getClass()
                            .getMethod(StringDecoder.decryptBytesChained(747013276,
                            new byte[]{}, -1421246749,
                            2001849978, -1483832382), int.class).invoke(topLine, flagValue);
                }
                // The item for this position. The click listener below captures it, so each row
                // opens its own menuCode.
                MainMenu item = getItem(position);
                TextView textTitle = (TextView) rowView.getClass()
                        .getMethod(StringDecoder.decryptBytesTwisted(-871782497, -771186414,
                        new byte[]{}, 814107972, 422112479),
                        int.class).invoke(rowView, R.id.text_title);
                textTitle.getClass()
                        .getMethod(StringDecoder.decryptBytesFolded(-1543243274, -869947056, 635055375, new byte[]{}),
                        CharSequence.class).invoke(textTitle, item.menuName);

                // The arrow image path is the item's tags joined with a decoded separator.
                // item.tags must be non-null, because an iterator is taken from it directly.
                StringBuffer sbTitle = new StringBuffer();
                ArrayList arrayList = item.tags;
                Iterator arrayListIterator = (Iterator) arrayList.getClass()
                        .getMethod(StringDecoder.decryptBytesChained(317958882, new byte[]{}, 949566551,
                        222327798, -606664089)).invoke(arrayList);
                while ((Boolean) arrayListIterator.getClass()
                        .getMethod(StringDecoder.decryptBytesPadded(930341446, -588393377, 1903709196, 1971518425,
                        new byte[]{})).invoke(arrayListIterator)) {
                    String s = (String) arrayListIterator.getClass()
                            .getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, 806524611, -119313254, -1226968576))
                            .invoke(arrayListIterator);
                    if (((Integer) sbTitle.getClass()
                            .getMethod(StringDecoder.decryptBytesShifted(-873668845, new byte[]{}, -558534641))
                            .invoke(sbTitle)).intValue() > 0) {
                        String separator = StringDecoder.decryptBytesChained(-955606435, new byte[]{}, -718649895, -696937070, -1358053655);
                        sbTitle.getClass()
                                .getMethod(StringDecoder.decryptBytesLayered(-1587060835, 699782414, new byte[]{},
                                1654967189), String.class).invoke(sbTitle, separator);
                    }
                    sbTitle.getClass()
                            .getMethod(StringDecoder.decryptBytesLayered(-1587060835, 699782414, new byte[]{}, 1654967189),
                            String.class).invoke(sbTitle, s);
                }
                ImageView btnArrow = (ImageView) rowView.getClass()
                        .getMethod(StringDecoder.decryptBytesTwisted(-871782497, -771186414,
                        new byte[]{}, 814107972, 422112479),
                        int.class).invoke(rowView, R.id.btn_arrow);
                PImageUtil.setImageFromPath(PushMainMenuAccountFragment.this.activity, btnArrow,
                        (String) sbTitle.getClass()
                        .getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, -1256860023, 1766138372))
                        .invoke(sbTitle));

                // The img_new image path is the joined tags of entry 2, so each row shows the same
                // image.
                StringBuffer sbTags = new StringBuffer();
                ArrayList<MainMenu> menuList = PushMainMenuAccountFragment.this.menuItems;
                ArrayList arrayList2 = ((MainMenu) menuList.getClass()
                        .getMethod(StringDecoder.decryptBytesChained(1364485797, new byte[]{}, -1485309361, -524122211, 486009688),
                        int.class).invoke(menuList, menuIndex)).tags;
                Iterator arrayListIterator2 = (Iterator) arrayList2.getClass()
                        .getMethod(StringDecoder.decryptBytesChained(317958882, new byte[]{}, 949566551,
                        222327798, -606664089)).invoke(arrayList2);
                while ((Boolean) arrayListIterator2.getClass()
                        .getMethod(StringDecoder.decryptBytesPadded(930341446, -588393377, 1903709196, 1971518425,
                        new byte[]{})).invoke(arrayListIterator2)) {
                    String s2 = (String) arrayListIterator2.getClass()
                            .getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, 806524611, -119313254, -1226968576))
                            .invoke(arrayListIterator2);
                    if (((Integer) sbTags.getClass()
                            .getMethod(StringDecoder.decryptBytesShifted(-873668845, new byte[]{}, -558534641))
                            .invoke(sbTags)).intValue() > 0) {
                        String separator = StringDecoder.decryptBytesChained(-955606435, new byte[]{}, -718649895, -696937070, -1358053655);
                        sbTags.getClass()
                                .getMethod(StringDecoder.decryptBytesLayered(-1587060835, 699782414, new byte[]{},
                                1654967189), String.class).invoke(sbTags, separator);
                    }
                    sbTags.getClass()
                            .getMethod(StringDecoder.decryptBytesLayered(-1587060835, 699782414, new byte[]{}, 1654967189),
                            String.class).invoke(sbTags, s2);
                }
                ImageView imgNew = (ImageView) rowView.getClass()
                        .getMethod(StringDecoder.decryptBytesTwisted(-871782497, -771186414,
                        new byte[]{}, 814107972, 422112479),
                        int.class).invoke(rowView, R.id.img_new);
                PImageUtil.setImageFromPath(PushMainMenuAccountFragment.this.activity, imgNew,
                        (String) sbTags.getClass()
                        .getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, -1256860023, 1766138372))
                        .invoke(sbTags));

                // extraInfo is the receiver of the comparison, so it must be non-null. In the
                // inner check the decoded value is the receiver, so a null argumentFour simply
                // does not match.
                String extraInfo = item.extraInfo;
                String extraInfoMatch = StringDecoder.decryptBytesLayered(1475013194, -96636418, new byte[]{}, 529662639);
                if ((Boolean) extraInfo.getClass()
                        .getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, -140067357, -41895713), Object.class)
                        .invoke(extraInfo, extraInfoMatch)) {
                    String argument = PushMainMenuAccountFragment.this.argumentFour;
                    String argumentMatch = StringDecoder.decryptBytesBlended(new byte[]{-25}, 360859338, 1806585654, 980107102, 338812470);
                    if ((Boolean) argumentMatch.getClass()
                            .getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, -140067357, -41895713), Object.class)
                            .invoke(argumentMatch, argument)) {
                        // Both decoded matches pass 0 to img_new's int-taking method. Any other
                        // case passes flagValue.
                        imgNew.getClass()
                                .getMethod(StringDecoder.decryptBytesChained(747013276,
                                new byte[]{},
                                -1421246749, 2001849978, -1483832382), int.class).invoke(imgNew, 0);
                    } else {
                        imgNew.getClass()
                                .getMethod(StringDecoder.decryptBytesChained(747013276,
                                new byte[]{},
                                -1421246749, 2001849978, -1483832382), int.class).invoke(imgNew, flagValue);
                    }
                } else {
                    imgNew.getClass()
                            .getMethod(StringDecoder.decryptBytesChained(747013276,
                            new byte[]{}, -1421246749,
                            2001849978, -1483832382), int.class).invoke(imgNew, flagValue);
                }

                // Joined keywords of entry 2 become the background of R.id.rl_layout_root in each
                // row.
                StringBuffer sbKeywords = new StringBuffer();
                ArrayList<MainMenu> menuList2 = PushMainMenuAccountFragment.this.menuItems;
                ArrayList arrayList3 = ((MainMenu) menuList2.getClass()
                        .getMethod(StringDecoder.decryptBytesChained(1364485797, new byte[]{}, -1485309361, -524122211, 486009688),
                        int.class).invoke(menuList2, menuIndex)).keywords;
                Iterator arrayListIterator3 = (Iterator) arrayList3.getClass()
                        .getMethod(StringDecoder.decryptBytesChained(317958882, new byte[]{}, 949566551,
                        222327798, -606664089)).invoke(arrayList3);
                while ((Boolean) arrayListIterator3.getClass()
                        .getMethod(StringDecoder.decryptBytesPadded(930341446, -588393377, 1903709196, 1971518425,
                        new byte[]{})).invoke(arrayListIterator3)) {
                    String s3 = (String) arrayListIterator3.getClass()
                            .getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, 806524611, -119313254, -1226968576))
                            .invoke(arrayListIterator3);
                    if (((Integer) sbKeywords.getClass()
                            .getMethod(StringDecoder.decryptBytesShifted(-873668845, new byte[]{}, -558534641))
                            .invoke(sbKeywords)).intValue() > 0) {
                        String separator = StringDecoder.decryptBytesChained(-955606435, new byte[]{}, -718649895, -696937070, -1358053655);
                        sbKeywords.getClass()
                                .getMethod(StringDecoder.decryptBytesLayered(-1587060835, 699782414, new byte[]{},
                                1654967189), String.class).invoke(sbKeywords, separator);
                    }
                    sbKeywords.getClass()
                            .getMethod(StringDecoder.decryptBytesLayered(-1587060835, 699782414, new byte[]{}, 1654967189),
                            String.class).invoke(sbKeywords, s3);
                }
                RelativeLayout rlRootView = (RelativeLayout) rowView.getClass()
                        .getMethod(StringDecoder.decryptBytesTwisted(-871782497, -771186414,
                        new byte[]{}, 814107972, 422112479),
                        int.class).invoke(rowView, R.id.rl_layout_root);
                // The row description is the item's menuName followed by R.string.acButton, set
                // through a CharSequence-taking method on the root layout.
                StringBuilder labelBuilder = new StringBuilder();
                String menuName = item.menuName;
                StringBuilder labelWithName = (StringBuilder) labelBuilder.getClass()
                        .getMethod(StringDecoder.decryptBytesLayered(-1587060835, 699782414, new byte[]{}, 1654967189),
                        String.class).invoke(labelBuilder, menuName);
                String buttonSuffix = PushMainMenuAccountFragment.this.getString(R.string.acButton);
                StringBuilder labelWithButton = (StringBuilder) labelWithName.getClass()
                        .getMethod(StringDecoder.decryptBytesLayered(-1587060835, 699782414, new byte[]{}, 1654967189),
                        String.class).invoke(labelWithName, buttonSuffix);
                String label = (String) labelWithButton.getClass()
                        .getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, -1256860023, 1766138372))
                        .invoke(labelWithButton);
                rlRootView.getClass()
                        .getMethod(StringDecoder.decryptBytesFolded(-635532300, -1064157936, 1153539331,
                        new byte[]{}), CharSequence.class).invoke(rlRootView, label);
                PImageUtil.applyBackgroundFromPath(PushMainMenuAccountFragment.this.activity, rlRootView,
                        (String) sbKeywords.getClass()
                        .getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, -1256860023, 1766138372))
                        .invoke(sbKeywords));
                // A click opens item.menuCode with history cleared, with parameters from
                // convertPageMvParams on a decoded value.
                View.OnClickListener rowClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View clickedView) {
                        PushMainMenuAccountFragment.this.activity.startPageForHistoryClear(item.menuCode, null,
                                PushMainMenuAccountFragment.this.convertPageMvParams(StringDecoder.decryptBytesHashed(-1791885419, 1253349897,
                                new byte[0])), null);
                    }
                };
                // A new listener is attached to the row root on every getView call, including for
                // a reused convertView.
                rlRootView.getClass()
                        .getMethod(StringDecoder.decryptBytesLayered(1588031626, -1516862375,
                        new byte[]{}, 790460729), View.OnClickListener.class).invoke(rlRootView, rowClickListener);
                return rowView;
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        /**
         * Helper so getView can pass checked exceptions from reflection upward without declaring
         * them.
         */
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    @Override
    public void applyArguments(Bundle bundle) {
        // Fills account fields from the arguments bundle, depending on a decoded selector key. One
        // selector value fills accountNo. A second value fills accountName, accountParam and
        // argumentFour. Any other value sets nothing.
        try {
            String key = StringDecoder.decryptBytesTwisted(907980775, -888448909, new byte[]{}, 1572674492, 209382815);
            Class<?> bundleClass = bundle.getClass();
            String methodName = StringDecoder.decryptBytesTwisted(-441916746, 724657451, new byte[]{}, -1116513983, -745959188);
            Class<?>[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesShifted(1566821361, new byte[]{}, -1754368422)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -681851370, -1564142754, 165966756, 1883946092)) > 1 ? 1 : 0] = String.class;
            Method method = bundleClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesShifted(1566821361, new byte[]{}, -1754368422)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -681851370, -1564142754, 165966756, 1883946092)) > 1 ? 1 : 0] = key;
            // The selector is read through a String-taking method found by decoded name. It then
            // becomes the receiver of the comparison, so a null result throws
            // NullPointerException.
            String value = (String) method.invoke(bundle, args);
            String expected = StringDecoder.decryptBytesTwisted(-1048840535, 541095341, new byte[]{}, 790085976, 1313225751);
            Class<?> valueClass = value.getClass();
            String compareName = StringDecoder.decryptBytesRotated(new byte[]{}, -1555800289, -1046426145);
            Class<?>[] compareTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesShifted(1566821361, new byte[]{}, -1754368422)) > 0 ? 1 : 0];
            compareTypes[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -681851370, -1564142754, 165966756, 1883946092)) > 1 ? 1 : 0] = Object.class;
            Method compareMethod = valueClass.getMethod(compareName, compareTypes);
            Object[] compareArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesShifted(1566821361, new byte[]{}, -1754368422)) > 0 ? 1 : 0];
            compareArgs[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -681851370, -1564142754, 165966756, 1883946092)) > 1 ? 1 : 0] = expected;
            // First match: only accountNo is read. The other three fields keep their earlier
            // values.
            if ((Boolean) compareMethod.invoke(value, compareArgs)) {
                String firstKey = StringDecoder.decryptBytesRotated(new byte[]{}, 1979212511, 213656171);
                Class<?> bundleClass1 = bundle.getClass();
                String methodName1 = StringDecoder.decryptBytesTwisted(-441916746, 724657451, new byte[]{}, -1116513983, -745959188);
                Class<?>[] paramTypes1 = new Class[Integer.parseInt(StringDecoder.decryptBytesShifted(1566821361, new byte[]{}, -1754368422)) > 0 ? 1 : 0];
                paramTypes1[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -681851370, -1564142754, 165966756, 1883946092)) > 1 ? 1 : 0] = String.class;
                accountNo = (String) bundleClass1.getMethod(methodName1, paramTypes1).invoke(bundle, firstKey);
            } else {
                // The same key is read again and compared with a second decoded value.
                String key1 = StringDecoder.decryptBytesTwisted(907980775, -888448909, new byte[]{}, 1572674492, 209382815);
                String value1 = (String) bundle.getClass().getMethod(StringDecoder.decryptBytesTwisted(-441916746, 724657451, new byte[]{}, -1116513983, -745959188), String.class).invoke(bundle, key1);
                String expected1 = StringDecoder.decryptBytesBlended(new byte[]{}, -917478309, -247900546, 1638837915, -1916043627);
                if ((Boolean) value1.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, -1555800289, -1046426145), Object.class).invoke(value1, expected1)) {
                    // Second match: three more decoded keys fill accountName, accountParam and
                    // argumentFour, in that order.
                    String secondKey = StringDecoder.decryptBytesChained(-2043476215, new byte[]{}, 1937717556, -577579174, -726287715);
                    accountName = (String) bundle.getClass().getMethod(StringDecoder.decryptBytesTwisted(-441916746, 724657451, new byte[]{}, -1116513983, -745959188), String.class).invoke(bundle, secondKey);
                    String thirdKey = StringDecoder.decryptBytesPadded(-263259708, -458549427, 776513822, -1796133084, new byte[]{});
                    accountParam = (String) bundle.getClass().getMethod(StringDecoder.decryptBytesTwisted(-441916746, 724657451, new byte[]{}, -1116513983, -745959188), String.class).invoke(bundle, thirdKey);
                    String fourthKey = StringDecoder.decryptBytesChained(1151666656, new byte[]{}, 1544999293, -186725807, 325572680);
                    argumentFour = (String) bundle.getClass().getMethod(StringDecoder.decryptBytesTwisted(-441916746, 724657451, new byte[]{}, -1116513983, -745959188), String.class).invoke(bundle, fourthKey);
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public String convertPageMvParams(String params) {
        // Builds the page parameter text in three steps. A static CharSequence check runs on
        // params. When it is false, params plus a decoded suffix becomes the head. When it is
        // true, a decoded constant becomes the head. A decoded tail is then appended. For params
        // P, suffix S and tail T, the false case returns PST.
        try {
            Class<?> checkClass = Class.forName(StringDecoder.decryptBytesBlended(new byte[]{}, -906018868, 771215343, -363059942, 2002227062));
            String checkName = StringDecoder.decryptBytesBlended(new byte[]{}, 823062723, 90920324, 1890718258, -1618675893);
            Class<?>[] checkTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesShifted(1566821361, new byte[]{}, -1754368422)) > 0 ? 1 : 0];
            checkTypes[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -681851370, -1564142754, 165966756, 1883946092)) > 1 ? 1 : 0] = CharSequence.class;
            Method checkMethod = checkClass.getMethod(checkName, checkTypes);
            Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesShifted(1566821361, new byte[]{}, -1754368422)) > 0 ? 1 : 0];
            checkArgs[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -681851370, -1564142754, 165966756, 1883946092)) > 1 ? 1 : 0] = params;
            String prefix;

            // The check is static, so invoke gets null as the target, and params is its only
            // argument.
            boolean res = (Boolean) checkMethod.invoke(null, checkArgs);

            if (!res) {
                StringBuilder sb = new StringBuilder();
                Class<?> sbClass = sb.getClass();
                String appendName = StringDecoder.decryptBytesHashed(-503903087, 255955864, new byte[]{});
                Class<?>[] appendTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesShifted(1566821361, new byte[]{}, -1754368422)) > 0 ? 1 : 0];
                appendTypes[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -681851370, -1564142754, 165966756, 1883946092)) > 1 ? 1 : 0] = String.class;
                Method appendMethod = sbClass.getMethod(appendName, appendTypes);
                Object[] appendArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesShifted(1566821361, new byte[]{}, -1754368422)) > 0 ? 1 : 0];
                appendArgs[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -681851370, -1564142754, 165966756, 1883946092)) > 1 ? 1 : 0] = params;
                StringBuilder sb1 = (StringBuilder) appendMethod.invoke(sb, appendArgs);
                String suffix = StringDecoder.decryptBytesLayered(-160848043, 2040318622, new byte[]{97}, -992527420);
                Class<?> sb1Class = sb1.getClass();
                String appendName1 = StringDecoder.decryptBytesHashed(-503903087, 255955864, new byte[]{});
                Class<?>[] appendTypes1 = new Class[Integer.parseInt(StringDecoder.decryptBytesShifted(1566821361, new byte[]{}, -1754368422)) > 0 ? 1 : 0];
                appendTypes1[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -681851370, -1564142754, 165966756, 1883946092)) > 1 ? 1 : 0] = String.class;
                StringBuilder sb2 = (StringBuilder) sb1Class.getMethod(appendName1, appendTypes1).invoke(sb1, suffix);
                prefix = (String) sb2.getClass().getMethod(StringDecoder.decryptBytesFolded(-184158731, 1075017918, -1923109796, new byte[]{})).invoke(sb2);
            } else {
                // When the check is true, params is not used at all and the head is a fixed
                // decoded text.
                prefix = StringDecoder.decryptBytesBalanced(-1111374792, -1263669234, -1758694028, new byte[0], -1481001679);
            }

            StringBuilder resultBuilder = new StringBuilder();
            // Each return value ends with the decoded tail, whichever branch built the head.
            StringBuilder resultBuilder1 = (StringBuilder) resultBuilder.getClass().getMethod(StringDecoder.decryptBytesHashed(-503903087, 255955864, new byte[]{}), String.class).invoke(resultBuilder, prefix);
            String tail = StringDecoder.decryptBytesChained(-1413753492, new byte[]{}, 1652089871, 423143860, 2045165778);
            StringBuilder resultBuilder2 = (StringBuilder) resultBuilder1.getClass().getMethod(StringDecoder.decryptBytesHashed(-503903087, 255955864, new byte[]{}), String.class).invoke(resultBuilder1, tail);
            return (String) resultBuilder2.getClass().getMethod(StringDecoder.decryptBytesFolded(-184158731, 1075017918, -1923109796, new byte[]{})).invoke(resultBuilder2);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private void createGridMenuView(ArrayList<MainMenu> list) {
        // Pads list in place with blank MainMenu entries up to a multiple of 2 or 3. It then adds
        // rows of up to two createGridIcon cells to gridMenuLayout, each row preceded by a 2-pixel
        // horizontal divider.
        try {
            while (true) {
                Class listClass = list.getClass();
                String countMethodName = StringDecoder.decryptBytesHashed(-1461666031, -1306011873, new byte[]{});
                int argIndex = 1;
                // The size is compared with 3 or 2, chosen by a decoded comparison. With modulus
                // 2, a list of 5 gets one blank and becomes 6. With modulus 3, 4 becomes 6.
                if (((Integer) listClass.getMethod(countMethodName,
                        new Class[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -681851370, -1564142754, 165966756,
                        1883946092)) > 1 ? 1 : 0])
                        .invoke(list,
                        new Object[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -681851370, -1564142754, 165966756,
                        1883946092)) > 1 ? 1 : 0])).intValue()
                        % (Integer.parseInt(StringDecoder.decryptBytesScrambled(1036197706, new byte[]{}, -675441632, -289661101)) > 3 ? 3 : 2)
                        == 0) {
                    break;
                }
                MainMenu menu = new MainMenu();
                Class addClass = list.getClass();
                String addMethodName = StringDecoder.decryptBytesFolded(310605787, 1378278690, 1090296006, new byte[]{});
                Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesShifted(1566821361, new byte[]{}, -1754368422)) > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -681851370, -1564142754, 165966756, 1883946092)) > 1 ? 1 : 0] = Object.class;
                Method method = addClass.getMethod(addMethodName, paramTypes);
                Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesShifted(1566821361, new byte[]{}, -1754368422)) > 0 ? 1 : 0];
                // argIndex starts at 1 and becomes 0 when the decoded value is at most 1. It must
                // end as 0 to fit the one-slot args array.
                if (Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -681851370, -1564142754, 165966756, 1883946092)) <= 1) {
                    argIndex = 0;
                }
                args[argIndex] = menu;
                ((Boolean) method.invoke(list, args)).booleanValue();
            }
            int i;
            // The row loop starts at 1 or 0 from the same decoded expression used for the slot
            // indexes.
            if (Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -681851370, -1564142754, 165966756, 1883946092)) > 1) {
                i = 1;
            } else {
                i = 0;
            }
            LinearLayout mainLayoutMenu = this.gridMenuLayout;
            // A no-argument method found by decoded name runs on gridMenuLayout once, before any
            // row is added.
            mainLayoutMenu.getClass()
                    .getMethod(StringDecoder.decryptBytesHashed(-955018940, 690332837,
                    new byte[]{}),
                    new Class[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -681851370, -1564142754, 165966756, 1883946092))
                    > 1 ? 1 : 0])
                    .invoke(mainLayoutMenu,
                    new Object[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -681851370, -1564142754, 165966756, 1883946092))
                    > 1 ? 1 : 0]);
            // Two menu icons per row, with divider images between icons and rows
            for (; i < ((Integer) list.getClass()
                    .getMethod(StringDecoder.decryptBytesHashed(-1461666031, -1306011873, new byte[]{})).invoke(list)).intValue(); i += 2) {
                // One horizontal row per step of 2 through the list.
                LinearLayout layout = new LinearLayout(activity);
                for (int column = 0; column < 2; column++) {
                    int position = i + column;
                    // Stops the second column when the list has no entry there. With modulus 3 and
                    // 3 items, the rows start at 0 and 2, and the second row stops after position
                    // 2.
                    if (position == ((Integer) list.getClass()
                            .getMethod(StringDecoder.decryptBytesHashed(-1461666031, -1306011873, new byte[]{})).invoke(list))
                            .intValue()) {
                        break;
                    }
                    // createGridIcon receives the row start i and the entry at position.
                    View view = createGridIcon(i,
                            (MainMenu) list.getClass()
                            .getMethod(StringDecoder.decryptBytesRotated(1384972422, 338725535, -775064325, new byte[]{}, 257637300),
                            int.class).invoke(list, position));
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -1, 1.0F);
                    MainMenu menu = (MainMenu) list.getClass()
                            .getMethod(StringDecoder.decryptBytesRotated(1384972422, 338725535, -775064325, new byte[]{}, 257637300),
                            int.class).invoke(list, position);
                    layout.getClass()
                            .getMethod(StringDecoder.decryptBytesChained(-1957060593, new byte[]{}, -662694980,
                            -1019133213, 703282500), View.class, ViewGroup.LayoutParams.class)
                            .invoke(layout, view, params);
                    // A 2-pixel-wide vertical divider image, from a decoded path, follows the
                    // first cell only. A two-cell row reads cell, divider, cell.
                    if (column == 0) {
                        ImageView divider = new ImageView(activity);
                        PImageUtil.setImageFromPath(activity, divider,
                                StringDecoder.decryptBytesMasked(new byte[]{}, 2029629051, -79181039,
                                -1980722701));
                        LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(2, -1);
                        layout.getClass()
                                .getMethod(StringDecoder.decryptBytesChained(-1957060593, new byte[]{}, -662694980,
                                -1019133213, 703282500), View.class, ViewGroup.LayoutParams.class)
                                .invoke(layout, divider, dividerParams);
                    }
                }
                // The full-width, 2-pixel-tall divider is added to gridMenuLayout before the row,
                // so the grid begins with a divider line.
                ImageView view = new ImageView(activity);
                PImageUtil.setImageFromPath(activity, view,
                        StringDecoder.decryptBytesMasked(new byte[]{}, 2029629051, -79181039, -1980722701));
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, 2);
                LinearLayout dividerParent = this.gridMenuLayout;
                dividerParent.getClass()
                        .getMethod(StringDecoder.decryptBytesChained(-1957060593, new byte[]{}, -662694980,
                        -1019133213, 703282500), View.class, ViewGroup.LayoutParams.class).invoke(dividerParent, view, params);
                LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(-1, -2);
                LinearLayout rowParent = this.gridMenuLayout;
                rowParent.getClass()
                        .getMethod(StringDecoder.decryptBytesChained(-1957060593, new byte[]{}, -662694980,
                        -1019133213, 703282500), View.class, ViewGroup.LayoutParams.class).invoke(rowParent, layout, rowParams);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private ArrayList<MainMenu> jsonToMenus(JSONArray arr) throws JSONException {
        // Converts each JSON object of the array into a MainMenu and returns them in order.
        // JSONException or any other failure leaves through rethrow, even though only
        // JSONException is declared.
        try {
            ArrayList<MainMenu> list = new ArrayList<>();
            int menuIndex;
            if (Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -681851370, -1564142754, 165966756, 1883946092)) > 1) {
                menuIndex = 1;
            } else {
                menuIndex = 0;
            }
            // index and menuIndex start from the same decoded expression and each grows by one per
            // pass, so they stay equal as long as that expression gives the same result both
            // times.
            int index;
            if (Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -681851370, -1564142754, 165966756, 1883946092)) > 1) {
                index = 1;
            } else {
                index = 0;
            }
            // The array length is read through a reflected no-argument call on every pass.
            for (; index < ((Integer) arr.getClass()
                    .getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, -2030464744, -1347300821, -1702391528),
                    new Class[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -681851370, -1564142754, 165966756, 1883946092))
                    > 1 ? 1 : 0])
                    .invoke(arr,
                    new Object[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -681851370, -1564142754, 165966756, 1883946092))
                    > 1 ? 1 : 0])).intValue(); index++) {
                Class arrayClass = arr.getClass();
                String itemMethodName = StringDecoder.decryptBytesHashed(-931867978, -1145538994,
                        new byte[]{});
                Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesShifted(1566821361, new byte[]{}, -1754368422)) > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -681851370, -1564142754, 165966756, 1883946092)) > 1 ? 1 : 0] = int.class;
                Method method = arrayClass.getMethod(itemMethodName, paramTypes);
                Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesShifted(1566821361, new byte[]{}, -1754368422)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -681851370, -1564142754, 165966756, 1883946092)) > 1 ? 1 : 0] = index;
                // Each element is read through an int-taking method found by decoded name and cast
                // to JSONObject. An element that is not an object fails the cast.
                JSONObject object = (JSONObject) method.invoke(arr, args);
                // MainMenu receives the activity, the running position and the JSON object. For a
                // start of 0, the elements get positions 0, 1 and 2.
                MainMenu menu = new MainMenu(getActivity(), menuIndex, object);
                Class listClass = list.getClass();
                String addMethodName = StringDecoder.decryptBytesFolded(310605787, 1378278690, 1090296006, new byte[]{});
                Class[] addParamTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesShifted(1566821361, new byte[]{}, -1754368422)) > 0 ? 1 : 0];
                addParamTypes[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -681851370, -1564142754, 165966756, 1883946092)) > 1 ? 1
                        : 0] = Object.class;
                ((Boolean) listClass.getMethod(addMethodName, addParamTypes).invoke(list, menu)).booleanValue();
                menuIndex++;
            }
            return list;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private void openWebView(final MainMenu mainMenu) {
        // Shows a confirm dialog whose message puts menuName into a string resource. The resource
        // is chosen by comparing a parsed decoded number with a fixed threshold. Confirm opens
        // menu.menuCode as a URI, and cancel only makes a no-argument call on the dialog.
        try {
            String string = getString(Integer.parseInt(StringDecoder.decryptBytesChained(-1472274938,
                    new byte[]{}, -1651746902, 1630633325, -455199327))
                    <= 2131494053 ? R.string.kb_web_link_start : R.string.solnoren);
            Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesShifted(1566821361, new byte[]{}, -1754368422)) > 0 ? 1 : 0];
            formatArgs[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -681851370, -1564142754, 165966756, 1883946092)) > 1 ? 1 : 0] = mainMenu.menuName;
            Class<?> formatClass = Class.forName(StringDecoder.decryptBytesBlended(new byte[]{}, 1016263446, -554854073, 1972657162, 20798047));
            String formatMethodName = StringDecoder.decryptBytesShifted(-1809524173, new byte[]{}, 536177423);
            // The types array has length 3 or 2, but only slots 0 and 1 are written with String
            // and Object[]. The args array uses the opposite form of the same comparison, so both
            // arrays get the same length.
            Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesScrambled(1036197706, new byte[]{}, -675441632, -289661101)) > 3 ? 3
                    : 2];
            paramTypes[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -681851370, -1564142754, 165966756, 1883946092)) > 1 ? 1 : 0] = String.class;
            paramTypes[Integer.parseInt(StringDecoder.decryptBytesShifted(1566821361, new byte[]{}, -1754368422)) > 0 ? 1 : 0] = Object[].class;
            Method formatMethod = formatClass.getMethod(formatMethodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesScrambled(1036197706, new byte[]{}, -675441632, -289661101)) <= 3
                    ? 2 : 3];
            args[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -681851370, -1564142754, 165966756, 1883946092)) > 1 ? 1 : 0] = string;
            args[Integer.parseInt(StringDecoder.decryptBytesShifted(1566821361, new byte[]{}, -1754368422)) <= 0 ? 0 : 1] = formatArgs;
            // The format call is static on a class loaded by decoded name. Its result becomes the
            // dialog message.
            String message = (String) formatMethod.invoke(null, args);
            activity.showConfirmDialog(message,
                    getString(Integer.parseInt(StringDecoder.decryptBytesHashed(545263022, -1614236370,
                    new byte[]{})) <= 2131493616 ? R.string.confirm
                    : R.string.confirm_pass), getString(R.string.cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    try {
                        // Here menuCode is used as URI text, while other click paths pass menuCode
                        // to startPageForHistoryClear as a page code.
                        String link = mainMenu.menuCode;
                        String action = StringDecoder.decryptBytesShifted(532915022,
                                new byte[]{}, 676784752);
                        Class<?> uriClass = Class.forName(StringDecoder.decryptBytesScrambled(1216376889,
                                new byte[]{},
                                2053592611, 12779824));
                        String parseMethodName = StringDecoder.decryptBytesChained(-967412298, new byte[]{}, 938334589, -301937229,
                                -809211774);
                        int argCount = 1;
                        Class[] parseParamTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesLayered(1689037345, 192122024, new byte[]{-38},
                                -1380136207)) > 0 ? 1 : 0];
                        parseParamTypes[Integer.parseInt(StringDecoder.decryptBytesPadded(1689202548, -502434803, 1096537721, -725497233, new byte[]{109})) > 1
                                ? 1 : 0] = String.class;
                        Method parseMethod = uriClass.getMethod(parseMethodName, parseParamTypes);
                        Object[] parseArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesLayered(1689037345, 192122024, new byte[]{-38},
                                -1380136207)) > 0 ? 1 : 0];
                        parseArgs[Integer.parseInt(StringDecoder.decryptBytesPadded(1689202548, -502434803, 1096537721, -725497233, new byte[]{109})) > 1
                                ? 1 : 0] = link;
                        Uri uri = (Uri) parseMethod.invoke(null, parseArgs);
                        // The Intent is built from a decoded action and the Uri returned by a
                        // static String-taking method on a class loaded by decoded name.
                        Intent intent = new Intent(action, uri);
                        String intentArg = StringDecoder.decryptBytesMasked(new byte[]{}, 1224102352, -960710790, -1557008347);
                        Class intentClass = intent.getClass();
                        String intentMethodName = StringDecoder.decryptBytesBlended(new byte[]{}, -1515523911,
                                -1873428722, 528160508, -830950323);
                        Class[] intentParamTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesLayered(1689037345, 192122024, new byte[]{-38},
                                -1380136207)) > 0 ? 1 : 0];
                        intentParamTypes[Integer.parseInt(StringDecoder.decryptBytesPadded(1689202548, -502434803, 1096537721, -725497233, new byte[]{109})) > 1
                                ? 1 : 0] = String.class;
                        Method intentMethod = intentClass.getMethod(intentMethodName, intentParamTypes);
                        Object[] intentArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesLayered(1689037345, 192122024, new byte[]{-38},
                                -1380136207)) > 0 ? 1 : 0];
                        intentArgs[Integer.parseInt(StringDecoder.decryptBytesPadded(1689202548, -502434803, 1096537721, -725497233, new byte[]{109})) > 1
                                ? 1 : 0] = intentArg;
                        // A String-taking method on the Intent receives a decoded argument before
                        // the Intent is started from the fragment.
                        Intent returnedIntent = (Intent) intentMethod.invoke(intent, intentArgs);
                        PushMainMenuAccountFragment.this.startActivity(intent);
                        dialogInterface.getClass()
                                .getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, 1810001246, 984585515,
                                -2024276586, -1119046057),
                                new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(1689202548, -502434803, 1096537721, -725497233,
                                new byte[]{109})) > 1 ? 1 : 0])
                                .invoke(dialogInterface,
                                new Object[Integer.parseInt(StringDecoder.decryptBytesPadded(1689202548, -502434803, 1096537721, -725497233,
                                new byte[]{109})) <= 1 ? 0 : argCount]);
                    } catch (Throwable th) {
                        throw rethrow(th);
                    }
                }

                private <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
                    throw (T) x;
                }
            }, new DialogInterface.OnClickListener() {
                // Cancel listener. It only makes a no-argument call, found by decoded name, on the
                // dialog.
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        dialog.getClass()
                                .getMethod(StringDecoder.decryptBytesShifted(934790143, new byte[]{}, 849611005),
                                new Class[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -383107318, 1226235264, -416391284,
                                1178252462)) > 1 ? 1 : 0])
                                .invoke(dialog,
                                new Object[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -383107318, 1226235264, -416391284,
                                1178252462)) <= 1 ? 0 : 1]);
                    } catch (Throwable th) {
                        throw rethrow(th);
                    }
                }

                private <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
                    throw (T) x;
                }
            });
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private boolean packageCheck(String packageNameStr) {
        // Asks the package manager for application info under packageNameStr, with flags 1 or 0
        // from a decoded comparison. PackageManager throws NameNotFoundException when no such
        // package is installed. Each exit returns a decoded comparison or result (false). Other
        // failures leave through rethrow.
        try {
            boolean result = false;
            try {
                activity.getPackageManager()
                        .getApplicationInfo(packageNameStr,
                        Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -681851370, -1564142754, 165966756, 1883946092)) > 1
                        ? 1 : 0);
                // Reached when getApplicationInfo succeeds. It returns true when the decoded
                // number is above 0, otherwise result, which is false.
                return Integer.parseInt(StringDecoder.decryptBytesShifted(1566821361, new byte[]{}, -1754368422)) > 0 ? true : result;
            } catch (PackageManager.NameNotFoundException e) {
                // A no-argument method found by decoded name runs on the caught exception before
                // the return value is chosen.
                e.getClass()
                        .getMethod(StringDecoder.decryptBytesSpliced(1372335243, 643420070,
                        new byte[]{}, 1791873256,
                        -747100066),
                        new Class[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -681851370, -1564142754, 165966756,
                        1883946092)) > 1 ? 1 : 0])
                        .invoke(e,
                        new Object[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -681851370, -1564142754, 165966756,
                        1883946092)) > 1 ? 1 : 0]);
                // This path returns true only when its decoded number is above 1, otherwise false.
                return Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -681851370, -1564142754, 165966756, 1883946092)) > 1
                        ? true : result;
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /** Finds the views of the menu (push_main_menu_account) and sets the buttons that close it. */
    public void initView() {
        // Each view is found inside rootView, so rootView must be set first. An id missing from
        // the inflated layout leaves its field null, and the first use then throws
        // NullPointerException.
        scrollView = rootView.findViewById(R.id.layout_scroll);
        // contentScrollView is the same object as scrollView from here on.
        contentScrollView = scrollView;
        headerTitleView = rootView.findViewById(R.id.text_title);
        customer1Text = rootView.findViewById(R.id.text_customer1);
        customer2Text = rootView.findViewById(R.id.text_customer2);
        headerExtraView = rootView.findViewById(R.id.text_service);
        firstTitleView = rootView.findViewById(R.id.text_recent_login);
        accountLinkView = rootView.findViewById(R.id.text_account);
        detailLinkView = rootView.findViewById(R.id.text_detail_link);
        menuTextView = rootView.findViewById(R.id.text_name);
        gridMenuLayout = rootView.findViewById(R.id.layout_grid_menu);
        adaptableContainer = rootView.findViewById(R.id.layout_sub_menu);
        category8View = rootView.findViewById(R.id.text_news_title);
        category8DescView = rootView.findViewById(R.id.text_news);
        appsLayout = rootView.findViewById(R.id.layout_grid_apps);
        logoutButton = rootView.findViewById(R.id.btn_logout);
        closeButton = rootView.findViewById(R.id.btn_close);
        homeButton = rootView.findViewById(R.id.btn_home);
        // The close button listener is set here, not in loadData, so closing works even when
        // loadData returns early for lack of menu data.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.closeMenu();
            }
        });
    }

    /** Shows the sub menus of the account menu as the rows of the list. */
    public void putSubMenuData(ArrayList<MainMenu> subMenus) {
        // A null list becomes an empty ArrayList, so the adapter has no rows instead of failing.
        // Each call creates a new adapter and passes it to adaptableContainer.setAdapter.
        try {
            subMenuAdapter = new SubMenuArrayAdapter(activity, R.layout.view_listitem_main_submenu,
                    subMenus == null ? new ArrayList<MainMenu>() : subMenus);
            adaptableContainer.setAdapter(subMenuAdapter);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
}
