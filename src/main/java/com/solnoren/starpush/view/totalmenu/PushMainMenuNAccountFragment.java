/*
 * Builds a menu screen from a JSON array of menus: loadMenus reads cached bytes through
 * CachingUtil, and jsonToMenus turns each element into a MainMenu kept in mainMenuList. loadData
 * then fills text views, button backgrounds and click handlers from fixed positions in that list
 * and its subMenus, and builds three icon grids through createGridMenuView, createGridEtcView and,
 * on non-tablets, createAppsIconView. onAttach and onCreateView store the host activity and the
 * inflated root view, and initView binds the view fields that every later step writes to, so
 * onCreateView must run before loadData. applyArguments fills firstArg and secondArg, which
 * loadData shows, and setNewNoticeYN stores accountCode and rebuilds the grid menu. Member calls
 * go through reflection with class and method names decoded by StringDecoder at run time, and
 * every Throwable is rethrown unchanged through rethrow or sneakyThrow.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.solnoren.kbbank.base.activity.CommonActivity;
import com.solnoren.kbbank.base.util.CommonUtil;
import com.solnoren.kbbank.base.util.DeviceUtil;
import com.solnoren.kbbank.base.util.LogUtil;
import com.solnoren.kbbank.base.util.NetDataParseUtil;
import com.solnoren.kbbank.base.util.PImageUtil;
import com.solnoren.kbbank.base.util.caching.CachingUtil;
import com.solnoren.kbbank.base.util.caching.IXULDef;
import com.solnoren.kbbank.base.view.NativeFragmentBase;
import com.solnoren.kbbank.util.PrefUtil;
import com.solnoren.starpush.R;
import com.solnoren.starpush.base.constant.EPage;
import com.solnoren.starpush.model.MainMenu;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringDecoder;

/**
 * State is held in public fields that several methods share: activity and rootView come from the
 * lifecycle callbacks, the view fields from initView, and mainMenuList from loadData. Each builder
 * therefore assumes the fields it touches were filled by an earlier call; on a null field the
 * reflective getClass calls throw NullPointerException, which reaches the caller unchanged.
 */
public class PushMainMenuNAccountFragment extends NativeFragmentBase {
    /**
     * Set from the result of the reflective inflate in onCreateView; initView looks up every bound
     * view through it, so initView fails with a NullPointerException if it runs before
     * onCreateView.
     */
    public View rootView;
    /**
     * Host activity, assigned in both onAttach and onCreateView from getHostActivity; it is the
     * Context for every view created here and the target of the page-navigation and dialog calls
     * in the click handlers.
     */
    public CommonActivity activity;
    /**
     * Bound in initView to one of two view ids chosen by a decoded comparison; loadData writes
     * into it the menuName of one top-level menu entry.
     */
    public TextView titleText;
    /**
     * Bound to R.id.text_customer1; loadData fills it with the menuName of the first sub-menu of a
     * top-level entry picked by a decoded comparison.
     */
    public TextView customerText1;
    /**
     * Bound to R.id.text_customer2; loadData fills it with the menuName of sub-entry 2 of
     * top-level entry 0.
     */
    public TextView customerText2;
    public TextView customerText3;
    public TextView customerText4;
    public ImageView headerImage;
    /**
     * Bound to R.id.layout_service in initView, which also passes true to one of its boolean
     * methods; loadData gives it a click listener that opens a page taken from the sub-menus of a
     * top-level entry.
     */
    public LinearLayout contentLayout;
    public TextView infoText1;
    public TextView infoText2;
    public TextView infoText3;
    public Button firstButton;
    public Button secondButton;
    public Button thirdButton;
    public ImageView menuImage;
    /**
     * Bound to R.id.layout_grid_menu in initView; none of the methods here add views to it.
     */
    public LinearLayout menuContainer;
    /**
     * Bound to R.id.layout_grid_etc; createGridEtcView makes a no-argument reflective call on it
     * and then appends a horizontal divider and a row for every pair of entries.
     */
    public LinearLayout gridContainer;
    /**
     * Bound to R.id.layout_grid_apps; createAppsIconView appends rows of four icons to it, and on
     * tablets loadData passes View.GONE to it instead.
     */
    public LinearLayout appsLayout;
    /**
     * Bound in initView through an id picked by a decoded comparison; mainMenuScrollUp calls a
     * two-int method on it, so it must be bound before that runs.
     */
    public ScrollView scrollView;
    public String screenName;
    public String screenNo;
    public String menuCode;
    public String menuParam;
    public ArrayList<MainMenu> menuList;

    // Builds a tappable icon for the menu, or an empty placeholder layout when the menu has no image tags.
    private View crateMenuIcon(int size, final MainMenu menu) {
        // Every failure inside, including NoSuchMethodException from a lookup and
        // InvocationTargetException from an invoke, reaches the catch below and leaves through
        // rethrow unwrapped, although the method declares no checked exceptions.
        try {
            // menuLine is returned on both paths: it holds the menu's icon and click handler when
            // menu.tags has entries, and otherwise becomes an empty full-size cell.
            LinearLayout menuLine = new LinearLayout(activity);
            // Boxed true passed later to methods declared with a boolean parameter; Method.invoke
            // unboxes it to match.
            Boolean isSuccess = true;
            // flagValue is 1 or 0, decided by comparing a decoded number with zero, and becomes
            // the argument of the first reflective int call on menuLine.
            int flagValue = Integer.parseInt(StringDecoder.decryptBytesShifted(1566821361, new byte[]{}, -1754368422)) > 0 ? 1 : 0;
            // Resolves a public method of menuLine's class by a decoded name and a one-slot int
            // parameter list, then invokes it with flagValue. The array length and the slot
            // written are each set by a separate decoded comparison; getMethod matches the
            // parameter array exactly, so a slot at or past the length throws
            // ArrayIndexOutOfBoundsException and a mismatched length finds no method.
            Class lineClass = menuLine.getClass();
            String methodName = StringDecoder.decryptBytesPadded(-1877022595, -1183812324, -99902598, 1304350464, new byte[]{});
            Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesShifted(1566821361, new byte[]{}, -1754368422)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -681851370, -1564142754, 165966756, 1883946092)) > 1 ? 1 : 0] = int.class;
            Method method = lineClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesShifted(1566821361, new byte[]{}, -1754368422)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -681851370, -1564142754, 165966756, 1883946092)) > 1 ? 1 : 0] = flagValue;
            method.invoke(menuLine, args);
            // Same lookup pattern as the call above, with a second decoded method name and the
            // literal 17 as its only int argument.
            Class lineClass2 = menuLine.getClass();
            String methodName2 = StringDecoder.decryptBytesShifted(-545268607, new byte[]{}, -867457673);
            Class[] paramTypes2 = new Class[Integer.parseInt(StringDecoder.decryptBytesShifted(1566821361, new byte[]{}, -1754368422)) > 0 ? 1 : 0];
            paramTypes2[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -681851370, -1564142754, 165966756, 1883946092)) > 1 ? 1 : 0] = int.class;
            Method method2 = lineClass2.getMethod(methodName2, paramTypes2);
            Object[] args2 = new Object[Integer.parseInt(StringDecoder.decryptBytesShifted(1566821361, new byte[]{}, -1754368422)) > 0 ? 1 : 0];
            args2[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -681851370, -1564142754, 165966756, 1883946092)) > 1 ? 1 : 0] = 17;
            method2.invoke(menuLine, args2);
            // Copied into a final local so the anonymous listener below can read it when the icon
            // is tapped, long after this method has returned.
            final String iconName = menu.iconName;
            // Created on both paths but only added to menuLine in the tagged branch; the
            // placeholder path leaves it unattached.
            final ImageView imageIcon = new ImageView(activity);

            // A null tags list skips to the placeholder setup after this block; the inner test
            // also requires the Integer returned by a no-argument reflective call on the list to
            // be above zero.
            if (menu.tags != null) {
                ArrayList menuTags = menu.tags;
                // The Class array passed to getMethod is sized by a decoded comparison, while
                // invoke is given no arguments, so the resolved method must take no parameters for
                // the call to succeed.
                if (((Integer) menuTags.getClass().getMethod(StringDecoder.decryptBytesHashed(-1461666031, -1306011873, new byte[]{}), new Class[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -681851370, -1564142754, 165966756, 1883946092)) > 1 ? 1 : 0]).invoke(menuTags)).intValue() > 0) {
                    // Logs the tag list under the fragment's tag with a decoded format string
                    // before the tags are joined.
                    LogUtil.logFormatted(tag, StringDecoder.decryptBytesPadded(2127644583, 495005943, 1225844412, 1044243033, new byte[]{}), menu.tags);
                    // buffer collects the tag strings; its final String is the image path handed
                    // to PImageUtil.
                    StringBuffer buffer = new StringBuffer();
                    ArrayList tags = menu.tags;
                    // Takes an Iterator from the tag list through a decoded no-argument method and
                    // steps it with two further no-argument calls, one returning Boolean and one
                    // returning the next element.
                    Iterator iterator = (Iterator) tags.getClass().getMethod(StringDecoder.decryptBytesLayered(523618092, -744144067, new byte[]{}, -978762139)).invoke(tags);
                    while ((Boolean) iterator.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 211207794, 794344948)).invoke(iterator)) {
                        // Each element is cast to String, so a tag list holding any other type
                        // throws ClassCastException here.
                        String newObj = (String) iterator.getClass().getMethod(StringDecoder.decryptBytesBalanced(-869367766, 1647502528, 1111845457, new byte[]{}, 2094765008)).invoke(iterator);
                        // The separator is added only when the Integer from a no-argument call on
                        // buffer is above zero, so it goes between elements and never in front of
                        // the first one. If that Integer is zero before the first append and
                        // positive afterwards, three tags get two separators.
                        if (((Integer) buffer.getClass().getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, -2030464744, -1347300821, -1702391528)).invoke(buffer)).intValue() > 0) {
                            // The separator is itself a decoded string and goes through the same
                            // one-String method that appends the element on the next line.
                            buffer.getClass().getMethod(StringDecoder.decryptBytesHashed(-503903087, 255955864, new byte[]{}), String.class).invoke(buffer, StringDecoder.decryptBytesBalanced(-43220395, 1200906224, 696308771, new byte[]{}, -1323230662));
                        }
                        buffer.getClass().getMethod(StringDecoder.decryptBytesHashed(-503903087, 255955864, new byte[]{}), String.class).invoke(buffer, newObj);
                    }
                    // The String from a no-argument call on buffer becomes the image path that
                    // PImageUtil.setImageFromPath loads into imageIcon.
                    PImageUtil.setImageFromPath(activity, imageIcon, (String) buffer.getClass().getMethod(StringDecoder.decryptBytesFolded(-184158731, 1075017918, -1923109796, new byte[]{})).invoke(buffer));
                    // Passes true to a boolean method of imageIcon, named by a decoded string.
                    imageIcon.getClass().getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, 1438050059, 1833498080, 1787429746), boolean.class).invoke(imageIcon, isSuccess);
                    // Builds the accessibility text from menuName followed by R.string.shortcut;
                    // each String call returns the builder that the next call is made on.
                    StringBuilder builder = new StringBuilder();
                    String menuName = menu.menuName;
                    StringBuilder builder1 = (StringBuilder) builder.getClass().getMethod(StringDecoder.decryptBytesHashed(-503903087, 255955864, new byte[]{}), String.class).invoke(builder, menuName);
                    String shortcutText = getString(R.string.shortcut);
                    StringBuilder builder2 = (StringBuilder) builder1.getClass().getMethod(StringDecoder.decryptBytesHashed(-503903087, 255955864, new byte[]{}), String.class).invoke(builder1, shortcutText);
                    // A no-argument call on the final builder produces the String that the next
                    // line passes to a CharSequence method of imageIcon.
                    String contentDesc = (String) builder2.getClass().getMethod(StringDecoder.decryptBytesFolded(-184158731, 1075017918, -1923109796, new byte[]{})).invoke(builder2);
                    imageIcon.getClass().getMethod(StringDecoder.decryptBytesBalanced(1332414953, -310713005, -1413897485, new byte[]{}, 81033276), CharSequence.class).invoke(imageIcon, contentDesc);
                    // -2 is WRAP_CONTENT for the width and -1 is MATCH_PARENT for the height, with
                    // weight 1.0.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -1, 1.0F);
                    // Adds imageIcon to menuLine through a method taking a View and a
                    // ViewGroup.LayoutParams.
                    menuLine.getClass().getMethod(StringDecoder.decryptBytesChained(-1957060593, new byte[]{}, -662694980, -1019133213, 703282500), View.class, ViewGroup.LayoutParams.class).invoke(menuLine, imageIcon, params);
                    // A second boolean method of imageIcon receives true after the icon has been
                    // added to its parent.
                    imageIcon.getClass().getMethod(StringDecoder.decryptBytesHashed(-2009031318, 968538705, new byte[]{}), boolean.class).invoke(imageIcon, isSuccess);
                    // On a tap, iconName is compared with a first decoded value: a match treats
                    // the menu as an external app whose package name is menu.colorCode, and a miss
                    // compares it with a second decoded value and calls openWebView on a match.
                    // Any other iconName makes the tap do nothing.
                    View.OnClickListener onClickListener = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                // iconValue aliases iconName; if menu.iconName is null, the
                                // getClass call below throws NullPointerException and the tap
                                // fails through rethrow.
                                String iconValue = iconName;
                                String expectedValue = StringDecoder.decryptBytesBlended(new byte[]{}, 1639292997, 1344294582, 541450324, -1812022413);
                                Class iconClass = iconValue.getClass();
                                String compareName = StringDecoder.decryptBytesShifted(1306590036, new byte[]{}, 905174718);
                                // Parameter list for a one-Object comparison method, with length
                                // and slot chosen by decoded comparisons; the resulting Boolean
                                // picks the app branch.
                                Class[] compareTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(-1124298099, -290355768, -1241678469, -63355927, new byte[]{})) > 0 ? 1 : 0];
                                compareTypes[Integer.parseInt(StringDecoder.decryptBytesScrambled(-636153350, new byte[]{}, 684939769, 1889805201)) > 1 ? 1 : 0] = Object.class;
                                Method compareMethod = iconClass.getMethod(compareName, compareTypes);
                                Object[] compareArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesPadded(-1124298099, -290355768, -1241678469, -63355927, new byte[]{})) > 0 ? 1 : 0];
                                compareArgs[Integer.parseInt(StringDecoder.decryptBytesScrambled(-636153350, new byte[]{}, 684939769, 1889805201)) > 1 ? 1 : 0] = expectedValue;
                                if ((Boolean) compareMethod.invoke(iconValue, compareArgs)) {
                                    // packageCheck asks the PackageManager about menu.colorCode,
                                    // so for app menus that field carries a package name rather
                                    // than a color.
                                    boolean installed = packageCheck(menu.colorCode);
                                    // Only the fallback of the decoded comparison two lines down;
                                    // when that comparison is true the message comes from
                                    // R.string.alert_move_to_app instead.
                                    int installMessageId = R.string.alert_install_app;
                                    if (installed) {
                                        CommonActivity hostActivity = getHostActivity();
                                        // A decoded number compared with a fixed constant chooses
                                        // between the two message resources.
                                        String confirmMsg = getString(Integer.parseInt(StringDecoder.decryptBytesLayered(189005328, -23907853, new byte[]{}, 1151930457)) > 2131493222 ? R.string.alert_move_to_app : installMessageId);
                                        // formatArgs holds menu.imageUrl as the single value for
                                        // the placeholder in the message.
                                        Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesPadded(-1124298099, -290355768, -1241678469, -63355927, new byte[]{})) > 0 ? 1 : 0];
                                        formatArgs[Integer.parseInt(StringDecoder.decryptBytesScrambled(-636153350, new byte[]{}, 684939769, 1889805201)) > 1 ? 1 : 0] = menu.imageUrl;
                                        // Loads a class by a decoded name and resolves one of its
                                        // methods with a (String, Object[]) parameter list; it is
                                        // invoked statically with a null receiver. formatTypes has
                                        // length 3 or 2 while its two slots are chosen by separate
                                        // comparisons, so the length must equal the resolved
                                        // method's parameter count.
                                        Class<?> formatClass = Class.forName(StringDecoder.decryptBytesShifted(584983500, new byte[]{}, 2128450310));
                                        String formatName = StringDecoder.decryptBytesBalanced(-716037457, -1288352719, -73502844, new byte[]{}, 1271557249);
                                        Class[] formatTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesScrambled(240695660, new byte[]{}, -1073107834, -1835577936)) > 3 ? 3 : 2];
                                        formatTypes[Integer.parseInt(StringDecoder.decryptBytesScrambled(-636153350, new byte[]{}, 684939769, 1889805201)) > 1 ? 1 : 0] = String.class;
                                        formatTypes[Integer.parseInt(StringDecoder.decryptBytesPadded(-1124298099, -290355768, -1241678469, -63355927, new byte[]{})) > 0 ? 1 : 0] = Object[].class;
                                        // The invoked method's String result is the dialog
                                        // message, followed by confirm and cancel labels, the
                                        // positive-button listener, and null as the final
                                        // argument.
                                        hostActivity.showConfirmDialog((String) formatClass.getMethod(formatName, formatTypes).invoke(null, confirmMsg, formatArgs), getString(R.string.confirm), getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {

                                                try {
                                                    // On confirm: a PackageManager method named by a
                                                    // decoded string is called with menu.colorCode, its
                                                    // result is cast to Intent and started, and the
                                                    // dialog then receives a no-argument call.
                                                    PackageManager packageManager = activity.getPackageManager();
                                                    String targetPackage = menu.colorCode;
                                                    Class managerClass = packageManager.getClass();
                                                    String managerMethodName = StringDecoder.decryptBytesBalanced(1633657572, 1537490861, -1608207911, new byte[]{}, -1096901321);
                                                    Class[] managerTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(1349709475, 321200819, -46049365, -250978962, new byte[]{})) > 0 ? 1 : 0];
                                                    managerTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(160961124, 611841486, new byte[]{}, 1944904891, -1788677491)) > 1 ? 1 : 0] = String.class;
                                                    Method managerMethod = managerClass.getMethod(managerMethodName, managerTypes);
                                                    Object[] managerArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesPadded(1349709475, 321200819, -46049365, -250978962, new byte[]{})) > 0 ? 1 : 0];
                                                    managerArgs[Integer.parseInt(StringDecoder.decryptBytesTwisted(160961124, 611841486, new byte[]{}, 1944904891, -1788677491)) > 1 ? 1 : 0] = targetPackage;
                                                    Intent intent = (Intent) managerMethod.invoke(packageManager, managerArgs);
                                                    startActivity(intent);
                                                    // The Class and Object arrays are both sized by the
                                                    // same decoded number, but with > 1 for one and <= 1
                                                    // for the other, which picks the same length either
                                                    // way, so lookup and invoke agree.
                                                    dialog.getClass().getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, -1617994366, -1379061451, -1000894313, 1849366347), new Class[Integer.parseInt(StringDecoder.decryptBytesTwisted(160961124, 611841486, new byte[]{}, 1944904891, -1788677491)) > 1 ? 1 : 0]).invoke(dialog, new Object[Integer.parseInt(StringDecoder.decryptBytesTwisted(160961124, 611841486, new byte[]{}, 1944904891, -1788677491)) <= 1 ? 0 : 1]);
                                                } catch (Throwable th) {
                                                    // Anything thrown while launching, such as
                                                    // ActivityNotFoundException, leaves onClick through
                                                    // the local rethrow.
                                                    throw rethrow(th);
                                                }

                                            }

                                            // The cast to T is unchecked and erased, so the
                                            // original Throwable is thrown as it is even though
                                            // onClick declares no checked exceptions; the
                                            // RuntimeException return type only lets the caller
                                            // write throw rethrow(th).
                                            private <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
                                                throw (T) th;
                                            }

                                        }, null);
                                    } else {
                                        // Not-installed branch: the message always comes from
                                        // R.string.alert_install_app, formatted with
                                        // menu.imageUrl.
                                        CommonActivity hostActivity = getHostActivity();
                                        String confirmMsg = getString(R.string.alert_install_app);
                                        Object[] formatArgs = {menu.imageUrl};
                                        // Same static format call as in the installed branch, with
                                        // its parameter types written out as (String, Object[]).
                                        hostActivity.showConfirmDialog((String) Class.forName(StringDecoder.decryptBytesShifted(584983500, new byte[]{}, 2128450310)).getMethod(StringDecoder.decryptBytesBalanced(-716037457, -1288352719, -73502844, new byte[]{}, 1271557249), String.class, Object[].class).invoke(null, confirmMsg, formatArgs), getString(R.string.confirm), getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                try {
                                                    // On confirm: an Intent is created with a decoded
                                                    // action, and its data is the text of a decoded
                                                    // prefix followed by menu.colorCode, so the package
                                                    // name ends the address.
                                                    Intent intent = new Intent(StringDecoder.decryptBytesShifted(728445160, new byte[]{}, 750050048));
                                                    // uriBuilder receives two String calls in turn, the
                                                    // prefix and then the package name, each returning
                                                    // the builder for the next step.
                                                    StringBuilder uriBuilder = new StringBuilder();
                                                    String uriPrefix = StringDecoder.decryptBytesBalanced(2134675640, -2061505397, 907004515, new byte[]{}, -1794816424);
                                                    Class prefixClass = uriBuilder.getClass();
                                                    String prefixMethodName = StringDecoder.decryptBytesScrambled(1973763346, new byte[]{}, -142848522, -1285284375);
                                                    Class[] prefixTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesFolded(-1381593837, 860465764, 1729541573, new byte[]{})) > 0 ? 1 : 0];
                                                    prefixTypes[Integer.parseInt(StringDecoder.decryptBytesFolded(1695587794, 428441721, -1352627728, new byte[]{})) > 1 ? 1 : 0] = String.class;
                                                    Method prefixMethod = prefixClass.getMethod(prefixMethodName, prefixTypes);
                                                    Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesFolded(-1381593837, 860465764, 1729541573, new byte[]{})) > 0 ? 1 : 0];
                                                    prefixArgs[Integer.parseInt(StringDecoder.decryptBytesFolded(1695587794, 428441721, -1352627728, new byte[]{})) > 1 ? 1 : 0] = uriPrefix;
                                                    StringBuilder withPrefix = (StringBuilder) prefixMethod.invoke(uriBuilder, prefixArgs);
                                                    String targetPackage = menu.colorCode;
                                                    Class packageClass = withPrefix.getClass();
                                                    String packageMethodName = StringDecoder.decryptBytesScrambled(1973763346, new byte[]{}, -142848522, -1285284375);
                                                    Class[] packageTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesFolded(-1381593837, 860465764, 1729541573, new byte[]{})) > 0 ? 1 : 0];
                                                    packageTypes[Integer.parseInt(StringDecoder.decryptBytesFolded(1695587794, 428441721, -1352627728, new byte[]{})) > 1 ? 1 : 0] = String.class;
                                                    Method packageMethod = packageClass.getMethod(packageMethodName, packageTypes);
                                                    Object[] packageArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesFolded(-1381593837, 860465764, 1729541573, new byte[]{})) > 0 ? 1 : 0];
                                                    packageArgs[Integer.parseInt(StringDecoder.decryptBytesFolded(1695587794, 428441721, -1352627728, new byte[]{})) > 1 ? 1 : 0] = targetPackage;
                                                    StringBuilder withPackage = (StringBuilder) packageMethod.invoke(withPrefix, packageArgs);
                                                    // The Class and Object arrays here are sized by the
                                                    // same decoded comparison, so the no-argument lookup
                                                    // and invoke agree.
                                                    String uriText = (String) withPackage.getClass().getMethod(StringDecoder.decryptBytesTwisted(724630265, -380122944, new byte[]{}, -665323100, 1824933273), new Class[Integer.parseInt(StringDecoder.decryptBytesFolded(1695587794, 428441721, -1352627728, new byte[]{})) > 1 ? 1 : 0]).invoke(withPackage, new Object[Integer.parseInt(StringDecoder.decryptBytesFolded(1695587794, 428441721, -1352627728, new byte[]{})) > 1 ? 1 : 0]);
                                                    // A static String method of a class named by a
                                                    // decoded string turns the text into a Uri, which a
                                                    // Uri-parameter method of intent then receives.
                                                    Uri uri = (Uri) Class.forName(StringDecoder.decryptBytesScrambled(-650877587, new byte[]{}, 407649637, -406515491)).getMethod(StringDecoder.decryptBytesChained(-783716739, new byte[]{}, 1900816977, 615187763, -854764024), String.class).invoke(null, uriText);
                                                    intent.getClass().getMethod(StringDecoder.decryptBytesTwisted(1275418300, -537207217, new byte[]{}, 1665417410, 1614050117), Uri.class).invoke(intent, uri);
                                                    // Started on the activity field rather than on the
                                                    // fragment, unlike the installed branch, which calls
                                                    // the fragment's startActivity.
                                                    activity.startActivity(intent);
                                                    // The dialog receives a no-argument call named by a
                                                    // decoded string once the intent has been started.
                                                    dialog.getClass().getMethod(StringDecoder.decryptBytesBalanced(-1093168990, 2030582556, 219945135, new byte[]{}, -830934656)).invoke(dialog);
                                                } catch (Throwable th) {
                                                    throw rethrow(th);
                                                }

                                            }

                                            private <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
                                                throw (T) th;
                                            }

                                        }, null);
                                    }
                                } else {
                                    // Second comparison, against a different decoded value; only a
                                    // match here opens the confirmation in openWebView.
                                    String iconValue2 = iconName;
                                    String webValue = StringDecoder.decryptBytesLayered(-332076302, 1602878791, new byte[]{}, -1708232476);
                                    if ((Boolean) iconValue2.getClass().getMethod(StringDecoder.decryptBytesShifted(1306590036, new byte[]{}, 905174718), Object.class).invoke(iconValue2, webValue)) {
                                        openWebView(menu);
                                    }
                                }
                            } catch (Throwable th) {
                                throw rethrow(th);
                            }

                        }

                        private <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
                            throw (T) th;
                        }

                    };
                    // Registers the listener through a decoded method that takes a
                    // View.OnClickListener.
                    imageIcon.getClass().getMethod(StringDecoder.decryptBytesShifted(1172826462, new byte[]{}, -811582124), View.OnClickListener.class).invoke(imageIcon, onClickListener);
                    // Early return for the tagged case, so the placeholder setup below runs only
                    // for menus without tags.
                    return menuLine;
                }
            }

            // Placeholder cell: MATCH_PARENT in both directions, so blank entries fill their grid
            // slot.
            LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(-1, -1);
            // The int method receives 16777215, which is 0xFFFFFF.
            menuLine.getClass().getMethod(StringDecoder.decryptBytesPadded(-356889719, 1168405120, -1856843953, 87133733, new byte[]{}), int.class).invoke(menuLine, 16777215);
            // Applies params2 through a method taking ViewGroup.LayoutParams, so the cell keeps
            // these sizes even before it is added to a row.
            menuLine.getClass().getMethod(StringDecoder.decryptBytesShifted(2113428262, new byte[]{}, -1838825319), ViewGroup.LayoutParams.class).invoke(menuLine, params2);
            return menuLine;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * 앱 아이콘 영역 생성
     */
    private void createAppsIconView(ArrayList<MainMenu> tmpMainMenuList) {
        // Any failure below is rethrown unchanged by rethrow at the end.
        try {
            // 아이콘 개수가 한 줄 개수로 나누어 떨어질 때까지 빈 메뉴 객체 추가
            while (true) {
                // Each pass reads an Integer from a no-argument list method (into count) and
                // appends one blank MainMenu; the loop exits only when count is a multiple of
                // rowSize, so it depends on each append changing count.
                Class listClass = tmpMainMenuList.getClass();
                String countMethodName = StringDecoder.decryptBytesPaired(-1461666031, -1306011873, new byte[]{});
                // argIndex starts at 1 and is reset to 0 when the decoded number is at most 1; it
                // is the slot addArgs is filled at.
                int argIndex = 1;
                int count = (Integer) listClass.getMethod(countMethodName,
                        new Class[Integer.parseInt(StringDecoder.decryptBytesBalanced(new byte[]{}, -681851370, -1564142754, 165966756,
                        1883946092)) > 1 ? 1 : 0])
                        .invoke(tmpMainMenuList,
                        new Object[Integer.parseInt(StringDecoder.decryptBytesBalanced(new byte[]{}, -681851370, -1564142754, 165966756,
                        1883946092)) > 1 ? 1 : 0]);
                // columnSetting is parsed from a decoded string, so a non-numeric value throws
                // NumberFormatException here. A value of 5 or less gives rowSize 4 and anything
                // larger gives 5.
                int columnSetting = Integer.parseInt(StringDecoder.decryptBytesTwisted(1726919948, 1879171120, new byte[]{27}, 483020104, -1279972048));
                int rowSize = 5;
                if (columnSetting <= 5) {
                    rowSize = 4;
                }
                // Example with rowSize 4: count 6 gives 6 % 4 = 2, so a blank menu is appended and
                // the test repeats, while count 8 gives 0 and the loop ends. A count of 0 also
                // ends it at once, so an empty list gets no blanks.
                if (count % rowSize == 0) {
                    break;
                }
                // Blank entries go through crateMenuIcon like real ones; with null or empty tags
                // they become placeholder cells.
                MainMenu tempMainmenu = new MainMenu();
                Class addClass = tmpMainMenuList.getClass();
                String addMethodName = StringDecoder.decryptBytesFolded(310605787, 1378278690, 1090296006, new byte[]{});
                Class[] addTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesShifted(1566821361, new byte[]{}, -1754368422)) > 0 ? 1 : 0];
                addTypes[Integer.parseInt(StringDecoder.decryptBytesBalanced(new byte[]{}, -681851370, -1564142754, 165966756, 1883946092)) > 1 ? 1 : 0] = Object.class;
                // The add method's result is cast to Boolean and then discarded; the cast throws
                // ClassCastException if that method returns anything else.
                Method addMethod = addClass.getMethod(addMethodName, addTypes);
                Object[] addArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesShifted(1566821361, new byte[]{}, -1754368422)) > 0 ? 1 : 0];
                if (Integer.parseInt(StringDecoder.decryptBytesBalanced(new byte[]{}, -681851370, -1564142754, 165966756, 1883946092)) <= 1) {
                    argIndex = 0;
                }
                addArgs[argIndex] = tempMainmenu;
                ((Boolean) addMethod.invoke(tmpMainMenuList, addArgs)).booleanValue();
            }
            // Start index of the row loop, 0 or 1 from a decoded comparison; a start of 1 leaves
            // entry 0 out of every row.
            int i;
            if (Integer.parseInt(StringDecoder.decryptBytesBalanced(new byte[]{}, -681851370, -1564142754, 165966756, 1883946092)) > 1) {
                i = 1;
            } else {
                i = 0;
            }
            LinearLayout appsLayout = this.appsLayout;
            // A no-argument method of appsLayout, named by a decoded string, is called once before
            // any rows are appended.
            appsLayout.getClass()
                    .getMethod(StringDecoder.decryptBytesPaired(-955018940, 690332837,
                    new byte[]{}),
                    new Class[Integer.parseInt(StringDecoder.decryptBytesBalanced(new byte[]{}, -681851370, -1564142754, 165966756, 1883946092))
                    > 1 ? 1 : 0])
                    .invoke(appsLayout,
                    new Object[Integer.parseInt(StringDecoder.decryptBytesBalanced(new byte[]{}, -681851370, -1564142754, 165966756, 1883946092))
                    > 1 ? 1 : 0]);
            // 한 줄에 아이콘 4 개
            for (; i < ((Integer) tmpMainMenuList.getClass()
                    .getMethod(StringDecoder.decryptBytesPaired(-1461666031, -1306011873, new byte[]{})).invoke(tmpMainMenuList)).intValue(); i += 4) {
                // Each row is a new LinearLayout of four cells, and i advances by 4 whatever
                // rowSize is. The inner loop reads four entries without a bound check, so the
                // entries from i onward must fill whole groups of four; eight entries from 0 give
                // rows at i = 0 and i = 4.
                LinearLayout linearLayout = new LinearLayout(activity);
                for (int j = 0; j < 4; j++) {
                    // index is the list position of the cell; crateMenuIcon receives the row start
                    // i as its first argument, which it does not read, and the entry fetched with
                    // an int-parameter list call at index.
                    int index = i + j;

                    // 각 아이콘
                    View rowView = crateMenuIcon(i,
                            (MainMenu) tmpMainMenuList.getClass()
                            .getMethod(StringDecoder.decryptBytesWoven(1384972422, 338725535, -775064325, new byte[]{}, 257637300),
                            int.class).invoke(tmpMainMenuList, index));

                    // 가로 등 분
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
                    MainMenu menu = (MainMenu) tmpMainMenuList.getClass()
                            .getMethod(StringDecoder.decryptBytesWoven(1384972422, 338725535, -775064325, new byte[]{}, 257637300),
                            int.class).invoke(tmpMainMenuList, index);
                    // Adds the cell with MATCH_PARENT sizes and weight 1.0, so the four cells
                    // split the row equally.
                    linearLayout.getClass()
                            .getMethod(StringDecoder.decryptBytesChained(-1957060593, new byte[]{}, -662694980,
                            -1019133213, 703282500), View.class, ViewGroup.LayoutParams.class)
                            .invoke(linearLayout, rowView, params);
                }

                // Row params: full width, height wrapping the tallest cell.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // The Integer from a no-argument call on appsLayout is read before this row is
                // added. When it is above zero, a four-int method on params gets (0, topMargin, 0,
                // 0).
                LinearLayout rowsLayout = this.appsLayout;
                // 첫 줄 이후에는 위쪽 여백 적용
                if (((Integer) rowsLayout.getClass()
                        .getMethod(StringDecoder.decryptBytesWoven(672365970, -38576752, -1627172618,
                        new byte[]{}, 1929635638))
                        .invoke(rowsLayout)).intValue() > 0) {
                    // Converts R.dimen.menu_vertical_margin to pixels for the current device
                    // through CommonUtil.
                    int topMargin = CommonUtil.getDimensionPixelSize(activity, R.dimen.menu_vertical_margin);
                    params.getClass()
                            .getMethod(StringDecoder.decryptBytesFolded(1853172791, -212316078, 1394101893,
                            new byte[]{}), int.class, int.class,
                            int.class, int.class).invoke(params, 0, topMargin, 0, 0);
                }
                // Appends the finished row with its params, so the next row's margin test sees it.
                LinearLayout targetLayout = this.appsLayout;
                targetLayout.getClass()
                        .getMethod(StringDecoder.decryptBytesChained(-1957060593, new byte[]{}, -662694980,
                        -1019133213, 703282500), View.class, ViewGroup.LayoutParams.class).invoke(targetLayout, linearLayout, params);
            }
        } catch (Throwable thrown) {
            // Rethrows without wrapping, keeping the original type.
            throw rethrow(thrown);
        }
    }

    /**
     * 메뉴+카테고리 그리드 영역 아이콘 생성
     * @param menu 메뉴 정보
     * @return 아이콘 뷰
     */
    private View createGridEtcIcon(int index, MainMenu menu) {
        // All reflective and view failures below leave through rethrow unchanged.
        try {
            // Final because the lambda near the end captures the menu, not this layout; the layout
            // is returned on both paths.
            final LinearLayout linearLayout = new LinearLayout(activity);
            // Single-byte key array passed to the decoder; the orientation flag is 1 or 0
            // depending on the decoded number compared with zero.
            byte[] encoded = new byte[1];
            encoded[0] = 107;
            int orientation = Integer.parseInt(StringDecoder.decryptBytesShifted(1566821361, encoded, -1754368422)) > 0 ? 1 : 0;
            // Same pattern as crateMenuIcon: a decoded method name with a one-slot int parameter
            // list, and a slot index chosen by a separate decoded comparison that must fall inside
            // the array.
            Class layoutClass = linearLayout.getClass();
            String orientationMethodName = StringDecoder.decryptBytesPadded(-1877022595, -1183812324, -99902598, 1304350464,
                    new byte[]{});
            Class[] orientationTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesShifted(1566821361, new byte[]{}, -1754368422)) > 0 ? 1 : 0];
            orientationTypes[Integer.parseInt(StringDecoder.decryptBytesBalanced(new byte[]{}, -681851370, -1564142754, 165966756, 1883946092)) > 1 ? 1 : 0] = int.class;
            Method orientationMethod = layoutClass.getMethod(orientationMethodName, orientationTypes);
            Object[] orientationArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesShifted(1566821361, new byte[]{}, -1754368422)) > 0 ? 1 : 0];
            orientationArgs[Integer.parseInt(StringDecoder.decryptBytesBalanced(new byte[]{}, -681851370, -1564142754, 165966756, 1883946092)) > 1 ? 1 : 0] = orientation;
            orientationMethod.invoke(linearLayout, orientationArgs);
            // Second int method on the layout, receiving the literal 19.
            Class gravityClass = linearLayout.getClass();
            String gravityMethodName = StringDecoder.decryptBytesShifted(-545268607, new byte[]{}, -867457673);
            Class[] gravityTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesShifted(1566821361, new byte[]{}, -1754368422)) > 0 ? 1 : 0];
            gravityTypes[Integer.parseInt(StringDecoder.decryptBytesBalanced(new byte[]{}, -681851370, -1564142754, 165966756, 1883946092)) > 1 ? 1 : 0] = int.class;
            Method gravityMethod = gravityClass.getMethod(gravityMethodName, gravityTypes);
            Object[] gravityArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesShifted(1566821361, new byte[]{}, -1754368422)) > 0 ? 1 : 0];
            gravityArgs[Integer.parseInt(StringDecoder.decryptBytesBalanced(new byte[]{}, -681851370, -1564142754, 165966756, 1883946092)) > 1 ? 1 : 0] = 19;
            gravityMethod.invoke(linearLayout, gravityArgs);
            // The height-like size argument comes from one of two dimension resources, main_px_26
            // or main_px_232, chosen by comparing a decoded number with a constant, and converted
            // to pixels by CommonUtil.
            int size = CommonUtil.getDimensionPixelSize(activity,
                    Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{}, -318803533, -956414213))
                    > 2131099975 ? R.dimen.main_px_26 : R.dimen.main_px_232);
            // Passes that pixel size to a one-int method of the layout.
            linearLayout.getClass().getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, -1509086547, -1642782309, -61215896), int.class).invoke(linearLayout, size);
            // Passes true to a boolean method of the layout.
            linearLayout.getClass().getMethod(StringDecoder.decryptBytesPaired(-2009031318, 968538705, new byte[]{}), boolean.class).invoke(linearLayout, true);

            // 메뉴명 + 버튼 설명 문구
            StringBuilder contentDesc = new StringBuilder();
            // Accessibility text is menuName followed by R.string.acButton, built by two chained
            // String calls.
            StringBuilder withName = (StringBuilder) contentDesc.getClass().getMethod(StringDecoder.decryptBytesPaired(-503903087, 255955864, new byte[]{}), String.class).invoke(contentDesc, menu.menuName);
            StringBuilder withButton = (StringBuilder) withName.getClass().getMethod(StringDecoder.decryptBytesPaired(-503903087, 255955864, new byte[]{}), String.class).invoke(withName, getString(R.string.acButton));
            String description = (String) withButton.getClass().getMethod(StringDecoder.decryptBytesFolded(-184158731, 1075017918, -1923109796, new byte[]{})).invoke(withButton);
            // The finished text goes to a CharSequence method of the layout.
            linearLayout.getClass().getMethod(StringDecoder.decryptBytesWoven(1332414953, -310713005, -1413897485, new byte[]{}, 81033276), CharSequence.class).invoke(linearLayout, description);

            // The background path is joined from entry 1 of mainMenuList rather than from the menu
            // argument, so every cell built here uses the same background. mainMenuList must hold
            // at least two entries and entry 1's keywords must be non-null.
            StringBuffer imageBuffer = new StringBuffer();
            ArrayList<MainMenu> menuList = this.mainMenuList;
            ArrayList backgroundImages = ((MainMenu) menuList.getClass()
                    .getMethod(StringDecoder.decryptBytesWoven(1384972422, 338725535, -775064325, new byte[]{}, 257637300), int.class)
                    .invoke(menuList, 1)).keywords;
            // Same join as the tag joins: separators are inserted only when the buffer's Integer
            // is above zero, so none comes before the first element.
            Iterator imageIter = (Iterator) backgroundImages.getClass().getMethod(StringDecoder.decryptBytesMixed(523618092, -744144067, new byte[]{}, -978762139)).invoke(backgroundImages);
            while ((Boolean) imageIter.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 211207794, 794344948)).invoke(imageIter)) {
                String image = (String) imageIter.getClass().getMethod(StringDecoder.decryptBytesWoven(-869367766, 1647502528, 1111845457, new byte[]{}, 2094765008)).invoke(imageIter);
                if (((Integer) imageBuffer.getClass().getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, -2030464744, -1347300821, -1702391528)).invoke(imageBuffer)).intValue() > 0) {
                    String separator = StringDecoder.decryptBytesWoven(-43220395, 1200906224, 696308771, new byte[]{}, -1323230662);
                    imageBuffer.getClass().getMethod(StringDecoder.decryptBytesPaired(-503903087, 255955864, new byte[]{}), String.class).invoke(imageBuffer, separator);
                }
                imageBuffer.getClass().getMethod(StringDecoder.decryptBytesPaired(-503903087, 255955864, new byte[]{}), String.class).invoke(imageBuffer, image);
            }
            // PImageUtil.applyBackgroundFromPath draws the joined path behind the whole cell.
            PImageUtil.applyBackgroundFromPath(activity, linearLayout, (String) imageBuffer.getClass().getMethod(StringDecoder.decryptBytesFolded(-184158731, 1075017918, -1923109796, new byte[]{})).invoke(imageBuffer));

            // 태그가 있으면 메뉴명을 나누어 표시하고 태그 이미지를 붙임
            if (menu.tags != null && ((Integer) menu.tags.getClass().getMethod(StringDecoder.decryptBytesPaired(-1461666031, -1306011873, new byte[]{})).invoke(menu.tags)).intValue() > 0) {
                // Tagged case: menuName is split by a decoded string through a one-String method
                // returning String[].
                String splitter = StringDecoder.decryptBytesFolded(-1353618888, -459502736, -1735319575, new byte[]{});
                // Both sMessage[0] and sMessage[1] are read below, so the name must split into at
                // least two parts or ArrayIndexOutOfBoundsException is thrown; a null menuName
                // throws NullPointerException.
                String[] sMessage = (String[]) menu.menuName.getClass().getMethod(StringDecoder.decryptBytesScrambled(-1953325696, new byte[]{}, -1365194761, 1076226929), String.class).invoke(menu.menuName, splitter);

                // First text line: an int method gets 16, the text is the first part of the name,
                // and a (Context, int) method applies R.style.Text_Black00_14.
                TextView textView1 = new TextView(activity);
                textView1.getClass().getMethod(StringDecoder.decryptBytesShifted(-545268607, new byte[]{}, -867457673), int.class).invoke(textView1, 16);
                textView1.getClass().getMethod(StringDecoder.decryptBytesBalanced(new byte[]{}, 1682598191, -150776938, -845731549, -1248128079), CharSequence.class).invoke(textView1, sMessage[0]);
                textView1.getClass().getMethod(StringDecoder.decryptBytesWoven(-1398847806, -1173602458, 1582062488, new byte[]{}, 1301323027), Context.class, int.class).invoke(textView1, getHostActivity(), R.style.Text_Black00_14);
                LinearLayout.LayoutParams lpText1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // Left margin of main_px_52 in pixels, with the other three sides at 0.
                lpText1.getClass().getMethod(StringDecoder.decryptBytesFolded(1853172791, -212316078, 1394101893, new byte[]{}), int.class, int.class, int.class, int.class).invoke(lpText1, CommonUtil.getDimensionPixelSize(activity, R.dimen.main_px_52), 0, 0, 0);

                // linLayout is a horizontal row holding the second part of the name and the tag
                // image side by side.
                LinearLayout linLayout = new LinearLayout(activity);
                linLayout.getClass().getMethod(StringDecoder.decryptBytesPadded(-1877022595, -1183812324, -99902598, 1304350464, new byte[]{}), int.class).invoke(linLayout, LinearLayout.HORIZONTAL);
                // This call targets the outer linearLayout, not linLayout, and passes 19 to the
                // same int method used for it earlier.
                linearLayout.getClass().getMethod(StringDecoder.decryptBytesShifted(-545268607, new byte[]{}, -867457673), int.class).invoke(linearLayout, 19);

                // Second text line, styled like the first but showing sMessage[1].
                TextView textView2 = new TextView(activity);
                textView2.getClass().getMethod(StringDecoder.decryptBytesShifted(-545268607, new byte[]{}, -867457673), int.class).invoke(textView2, 16);
                textView2.getClass().getMethod(StringDecoder.decryptBytesBalanced(new byte[]{}, 1682598191, -150776938, -845731549, -1248128079), CharSequence.class).invoke(textView2, sMessage[1]);
                textView2.getClass().getMethod(StringDecoder.decryptBytesWoven(-1398847806, -1173602458, 1582062488, new byte[]{}, 1301323027), Context.class, int.class).invoke(textView2, getHostActivity(), R.style.Text_Black00_14);
                LinearLayout.LayoutParams lpText = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // Same main_px_52 left margin as the first line, so both text lines start at the
                // same offset.
                lpText.getClass().getMethod(StringDecoder.decryptBytesFolded(1853172791, -212316078, 1394101893, new byte[]{}), int.class, int.class, int.class, int.class).invoke(lpText, CommonUtil.getDimensionPixelSize(activity, R.dimen.main_px_52), 0, 0, 0);

                // Image for the joined tag path, placed after the second text part.
                ImageView imageView = new ImageView(activity);
                StringBuffer sbuff = new StringBuffer();

                // Joins the menu's own tags with the decoded separator, as in the other tag joins.
                Iterator iter = (Iterator) menu.tags.getClass().getMethod(StringDecoder.decryptBytesMixed(523618092, -744144067, new byte[]{}, -978762139)).invoke(menu.tags);
                while ((Boolean) iter.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 211207794, 794344948)).invoke(iter)) {
                    String tag = (String) iter.getClass().getMethod(StringDecoder.decryptBytesWoven(-869367766, 1647502528, 1111845457, new byte[]{}, 2094765008)).invoke(iter);
                    if (((Integer) sbuff.getClass().getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, -2030464744, -1347300821, -1702391528)).invoke(sbuff)).intValue() > 0) {
                        String separator = StringDecoder.decryptBytesWoven(-43220395, 1200906224, 696308771, new byte[]{}, -1323230662);
                        sbuff.getClass().getMethod(StringDecoder.decryptBytesPaired(-503903087, 255955864, new byte[]{}), String.class).invoke(sbuff, separator);
                    }
                    sbuff.getClass().getMethod(StringDecoder.decryptBytesPaired(-503903087, 255955864, new byte[]{}), String.class).invoke(sbuff, tag);
                }

                String strUrl = (String) sbuff.getClass().getMethod(StringDecoder.decryptBytesFolded(-184158731, 1075017918, -1923109796, new byte[]{})).invoke(sbuff);

                // Loads the joined tag path into the ImageView through PImageUtil.
                PImageUtil.setImageFromPath(activity, imageView, strUrl);

                // Passes true to a boolean method of the tag image.
                imageView.getClass().getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, 1438050059, 1833498080, 1787429746), boolean.class).invoke(imageView, true);

                LinearLayout.LayoutParams lpImg = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // Tag image left margin of main_px_12 in pixels.
                lpImg.getClass().getMethod(StringDecoder.decryptBytesFolded(1853172791, -212316078, 1394101893, new byte[]{}), int.class, int.class, int.class, int.class).invoke(lpImg, CommonUtil.getDimensionPixelSize(activity, R.dimen.main_px_12), 0, 0, 0);
                // Order inside linLayout: the text first, then the tag image to its right.
                linLayout.getClass().getMethod(StringDecoder.decryptBytesChained(-1957060593, new byte[]{}, -662694980, -1019133213, 703282500), View.class, ViewGroup.LayoutParams.class).invoke(linLayout, textView2, lpText);
                linLayout.getClass().getMethod(StringDecoder.decryptBytesChained(-1957060593, new byte[]{}, -662694980, -1019133213, 703282500), View.class, ViewGroup.LayoutParams.class).invoke(linLayout, imageView, lpImg);
                LinearLayout.LayoutParams lpTextLay = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

                // Order inside the cell: the first text line, then the row with the second part
                // and the image.
                linearLayout.getClass().getMethod(StringDecoder.decryptBytesChained(-1957060593, new byte[]{}, -662694980, -1019133213, 703282500), View.class, ViewGroup.LayoutParams.class).invoke(linearLayout, textView1, lpText1);
                linearLayout.getClass().getMethod(StringDecoder.decryptBytesChained(-1957060593, new byte[]{}, -662694980, -1019133213, 703282500), View.class, ViewGroup.LayoutParams.class).invoke(linearLayout, linLayout, lpTextLay);

                // The lambda captures the menu parameter and, when tapped, opens menu.menuCode
                // through startPageForHistoryClear with parameters built by convertPageMvParams
                // from a decoded string.
                View.OnClickListener clickListener = (view) -> activity.startPageForHistoryClear(menu.menuCode, null,
                        convertPageMvParams(StringDecoder.decryptBytesPadded(-1764040143, 1789165087, -1852922664, -110526575, new byte[0])), null);
                // Registers the listener on the whole cell, so a tap anywhere inside it navigates.
                linearLayout.getClass().getMethod(StringDecoder.decryptBytesShifted(1172826462, new byte[]{}, -811582124), View.OnClickListener.class).invoke(linearLayout, clickListener);
                return linearLayout;
            }

            // Placeholder for untagged or blank entries: MATCH_PARENT both ways, no text or
            // listener, but it keeps the shared background applied above.
            LinearLayout.LayoutParams lpText2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            // The int method receives 0xFFFFFF written in decimal.
            linearLayout.getClass().getMethod(StringDecoder.decryptBytesPadded(-356889719, 1168405120, -1856843953, 87133733, new byte[]{}), int.class).invoke(linearLayout, 16777215);
            linearLayout.getClass().getMethod(StringDecoder.decryptBytesShifted(2113428262, new byte[]{}, -1838825319), ViewGroup.LayoutParams.class).invoke(linearLayout, lpText2);
            return linearLayout;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Lays etcList out in gridContainer as two-column rows separated by divider images, after
     * padding the list with blank menus. The padding modulus is 3 or 2 from a decoded comparison,
     * while rows always take two cells, and the bound check inside the row loop covers a list
     * length that is odd.
     */
    private void createGridEtcView(ArrayList<MainMenu> etcList) {
        // Any failure leaves through rethrow with its original type.
        try {
            // 列数で割り切れるまで空のメニューを追加する
            while (true) {
                // Each pass reads the Integer from a no-argument list method and breaks once it
                // divides evenly by the modulus; otherwise one blank MainMenu is appended and the
                // test repeats.
                Class listClass = etcList.getClass();
                String countMethodName = StringDecoder.decryptBytesHashed(-1461666031, -1306011873, new byte[]{});
                int slot = 1;
                // Example with modulus 2: five entries give 5 % 2 = 1, so a blank is appended and
                // six entries end the loop. With modulus 3, five entries need one blank to reach
                // six.
                if (((Integer) listClass.getMethod(countMethodName,
                        new Class[Integer.parseInt(StringDecoder.decryptBytesLeading(new byte[]{-49}, -681851370, -1564142754, 165966756,
                        1883946092)) > 1 ? 1 : 0])
                        .invoke(etcList,
                        new Object[Integer.parseInt(StringDecoder.decryptBytesLeading(new byte[]{-49}, -681851370, -1564142754, 165966756,
                        1883946092)) > 1 ? 1 : 0])).intValue()
                        % (Integer.parseInt(StringDecoder.decryptBytesSplit(1036197706, new byte[]{-91}, -675441632, -289661101)) > 3 ? 3 : 2)
                        == 0) {
                    break;
                }
                // Blank entries are rendered by createGridEtcIcon as placeholders when their tags
                // are null or empty.
                MainMenu emptyMenu = new MainMenu();
                Class addClass = etcList.getClass();
                String addMethodName = StringDecoder.decryptBytesTrailing(310605787, 1378278690, 1090296006, new byte[]{});
                // The single-byte key arrays passed to the decoder here stand in place of the
                // empty arrays used in the other builders; the resulting parameter list must still
                // be one Object slot.
                Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesShort(1566821361, new byte[]{107}, -1754368422)) > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(StringDecoder.decryptBytesLeading(new byte[]{-49}, -681851370, -1564142754, 165966756, 1883946092)) > 1 ? 1 : 0] = Object.class;
                Method addMethod = addClass.getMethod(addMethodName, paramTypes);
                Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesShort(1566821361, new byte[]{107}, -1754368422)) > 0 ? 1 : 0];
                // slot is 0 when the decoded number is at most 1, and otherwise stays 1; it must
                // lie inside args.
                if (Integer.parseInt(StringDecoder.decryptBytesLeading(new byte[]{-49}, -681851370, -1564142754, 165966756, 1883946092)) <= 1) {
                    slot = 0;
                }
                args[slot] = emptyMenu;
                ((Boolean) addMethod.invoke(etcList, args)).booleanValue();
            }

            // Start index of the row loop, 0 or 1 from a decoded comparison.
            int index;
            if (Integer.parseInt(StringDecoder.decryptBytesLeading(new byte[]{-49}, -681851370, -1564142754, 165966756, 1883946092)) > 1) {
                index = 1;
            } else {
                index = 0;
            }

            // Rows are always two cells wide, independent of the padding modulus chosen above.
            int numColumns = 2;
            // A no-argument method of gridContainer, named by a decoded string, runs before any
            // rows are appended.
            gridContainer.getClass().getMethod(StringDecoder.decryptBytesHashed(-955018940, 690332837, new byte[]{}),
                    new Class[Integer.parseInt(StringDecoder.decryptBytesLeading(new byte[]{-49}, -681851370, -1564142754, 165966756, 1883946092)) > 1 ? 1 : 0])
                    .invoke(gridContainer,
                    new Object[Integer.parseInt(StringDecoder.decryptBytesLeading(new byte[]{-49}, -681851370, -1564142754, 165966756, 1883946092)) > 1 ? 1 : 0]);
            
            // The bound is re-read through the list's no-argument Integer method on every pass;
            // index steps by numColumns.
            for (; index < (Integer) etcList.getClass().getMethod(StringDecoder.decryptBytesHashed(-1461666031, -1306011873, new byte[]{})).invoke(etcList); index += numColumns) {
                // Each row gets its own LinearLayout holding up to two cells and one vertical
                // divider.
                LinearLayout rowLayout = new LinearLayout(activity);
                
                for (int column = 0; column < numColumns; column++) {
                    int realIndex = index + column;
                    // Stops the row early when realIndex reaches the list's Integer, so a final
                    // odd entry gives a one-cell row instead of an out-of-range read.
                    if (realIndex == (Integer) etcList.getClass().getMethod(StringDecoder.decryptBytesHashed(-1461666031, -1306011873, new byte[]{})).invoke(etcList)) break;
                    
                    // createGridEtcIcon receives the row start index, which it does not read, and
                    // the entry at realIndex.
                    View gridItem = createGridEtcIcon(index, (MainMenu) etcList.getClass().getMethod(StringDecoder.decryptBytesBalanced(1384972422, 338725535, -775064325, new byte[]{}, 257637300), int.class).invoke(etcList,realIndex));
                    // サイズを等分に (weight=1)
                    LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(-1, -1, 1.0F);
                    MainMenu mainMenu = (MainMenu) etcList.getClass().getMethod(StringDecoder.decryptBytesBalanced(1384972422, 338725535, -775064325, new byte[]{}, 257637300), int.class).invoke(etcList,realIndex);
                    // Adds the cell with MATCH_PARENT sizes and weight 1.0.
                    rowLayout.getClass().getMethod(StringDecoder.decryptBytesChained(-1957060593, new byte[]{}, -662694980, -1019133213, 703282500), View.class, ViewGroup.LayoutParams.class).invoke(rowLayout,gridItem, itemParams);
                    
                    // 最初の列の後に幅2の縦線
                    if (column == 0) {
                        // After the first cell a 2-pixel-wide, full-height image is inserted, its
                        // path a decoded string. It is added before the second cell is checked, so
                        // a one-cell row still ends with it.
                        ImageView vDiv = new ImageView(activity);
                        PImageUtil.setImageFromPath(activity, vDiv, StringDecoder.decryptBytesMasked(new byte[]{}, 2029629051, -79181039, -1980722701));
                        LinearLayout.LayoutParams vParams = new LinearLayout.LayoutParams(2, -1);
                        rowLayout.getClass().getMethod(StringDecoder.decryptBytesChained(-1957060593, new byte[]{}, -662694980, -1019133213, 703282500), View.class, ViewGroup.LayoutParams.class).invoke(rowLayout,vDiv, vParams);
                    }
                }
                
                // 各行の前に高さ2の横線
                ImageView hDiv = new ImageView(activity);
                // Before each row a full-width, 2-pixel-high image with the same decoded path is
                // appended to gridContainer, so dividers lead rather than trail.
                PImageUtil.setImageFromPath(activity, hDiv, StringDecoder.decryptBytesMasked(new byte[]{}, 2029629051, -79181039, -1980722701));
                LinearLayout.LayoutParams hParams = new LinearLayout.LayoutParams(-1, 2);
                gridContainer.getClass().getMethod(StringDecoder.decryptBytesChained(-1957060593, new byte[]{}, -662694980, -1019133213, 703282500), View.class, ViewGroup.LayoutParams.class).invoke(gridContainer,hDiv, hParams);
                
                // Rows span the full width and wrap their content's height.
                LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(-1, -2);
                gridContainer.getClass().getMethod(StringDecoder.decryptBytesChained(-1957060593, new byte[]{}, -662694980, -1019133213, 703282500), View.class, ViewGroup.LayoutParams.class).invoke(gridContainer,rowLayout, rowParams);
            }
        } catch (Throwable undeclared) {
            // Rethrows the original Throwable unchanged.
            throw rethrow(undeclared);
        }
    }

    /**
     * Stored by setNewNoticeYN when its argument is non-null and differs from a decoded value;
     * createGridIcon compares it with another decoded value to decide whether the account image is
     * shown. That comparison runs only when the first half of its && is true, and then a null
     * accountCode throws NullPointerException.
     */
    public String accountCode;

    
    /**
     * Builds one cell of the grid menu for createGridMenuView: a layout carrying a shared
     * background, and for tagged menus a tag image, the menu name, an optional account image and a
     * click handler. Other entries become full-size placeholders.
     */
    private View createGridIcon(int position, MainMenu mainMenu) {
        // Every failure leaves through rethrow unchanged.
        try {
            LinearLayout layout = new LinearLayout(activity);
            // modeFlag is 1 or 0 from a decoded comparison and is the argument of the first int
            // method called on layout.
            int modeFlag = Integer.parseInt(StringDecoder.decodeBytesFirstFourKeys(new byte[]{-49}, -681851370, -1564142754, 165966756, 1883946092)) > 1 ? 1 : 0;
            String methodName = StringDecoder.decodeBytesLastFourKeys(-1877022595, -1183812324, -99902598, 1304350464, new byte[]{});
            // One-slot int parameter list whose length and slot come from separate decoded
            // comparisons; getMethod needs them to describe a single int parameter.
            Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decodeBytesSecondTwoKeys(1566821361, new byte[]{}, -1754368422)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringDecoder.decodeBytesFirstFourKeys(new byte[]{}, -681851370, -1564142754, 165966756, 1883946092)) > 1 ? 1 : 0] = int.class;
            Method method = layout.getClass().getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeBytesSecondTwoKeys(1566821361, new byte[]{}, -1754368422)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeBytesFirstFourKeys(new byte[]{}, -681851370, -1564142754, 165966756, 1883946092)) > 1 ? 1 : 0] = modeFlag;
            method.invoke(layout, args);

            // Reuses methodName, paramTypes, method and args for the second int call, which
            // receives 19.
            methodName = StringDecoder.decodeBytesSecondTwoKeys(-545268607, new byte[]{}, -867457673);
            paramTypes = new Class[Integer.parseInt(StringDecoder.decodeBytesSecondTwoKeys(1566821361, new byte[]{}, -1754368422)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringDecoder.decodeBytesFirstFourKeys(new byte[]{}, -681851370, -1564142754, 165966756, 1883946092)) > 1 ? 1 : 0] = int.class;
            method = layout.getClass().getMethod(methodName, paramTypes);
            args = new Object[Integer.parseInt(StringDecoder.decodeBytesSecondTwoKeys(1566821361, new byte[]{}, -1754368422)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeBytesFirstFourKeys(new byte[]{}, -681851370, -1564142754, 165966756, 1883946092)) > 1 ? 1 : 0] = 19;
            method.invoke(layout, args);

            // The pixel size passed to this int method comes from main_px_184 or main_px_178,
            // chosen by comparing a decoded number with a constant.
            layout.getClass().getMethod(StringDecoder.decodeBytesFirstThreeKeys(new byte[]{}, -1509086547, -1642782309, -61215896), int.class).invoke(layout, CommonUtil.getDimensionPixelSize(activity, Integer.parseInt(StringDecoder.decodeBytesFirstThreeKeys(new byte[]{}, 16120575, 850374185, 809013099)) > 2131099972 ? R.dimen.main_px_184 : R.dimen.main_px_178));
            // Passes true to a boolean method of the layout.
            layout.getClass().getMethod(StringDecoder.decodeBytesLastTwoKeys(-2009031318, 968538705, new byte[]{}), boolean.class).invoke(layout, true);

            // Accessibility text is menuName followed by R.string.acButton, set through a
            // CharSequence method on the layout.
            StringBuilder sb = new StringBuilder();
            sb.getClass().getMethod(StringDecoder.decodeBytesLastTwoKeys(-503903087, 255955864, new byte[]{}), String.class).invoke(sb, mainMenu.menuName);
            sb.getClass().getMethod(StringDecoder.decodeBytesLastTwoKeys(-503903087, 255955864, new byte[]{}), String.class).invoke(sb, getString(R.string.acButton));
            layout.getClass().getMethod(StringDecoder.decodeBytesFourthFourKeys(1332414953, -310713005, -1413897485, new byte[]{}, 81033276), CharSequence.class).invoke(layout, (String) sb.getClass().getMethod(StringDecoder.decodeBytesLastThreeKeys(-184158731, 1075017918, -1923109796, new byte[]{})).invoke(sb));

            // Joins the keywords of the second menu with the separator
            StringBuffer keywordBuffer = new StringBuffer();
            // The background path is built from entry 1 of mainMenuList, not from mainMenu, so
            // every grid cell shares it; that entry's keywords must be non-null.
            ArrayList keywords = ((MainMenu) (Object) mainMenuList.getClass().getMethod(StringDecoder.decodeBytesFourthFourKeys(1384972422, 338725535, -775064325, new byte[]{}, 257637300), int.class).invoke(mainMenuList, 1)).keywords;
            Iterator keywordIterator = (Iterator) keywords.getClass().getMethod(StringDecoder.decodeBytesThirdThreeKeys(523618092, -744144067, new byte[]{}, -978762139)).invoke(keywords);
            while ((Boolean) keywordIterator.getClass().getMethod(StringDecoder.decodeBytesFirstTwoKeys(new byte[]{}, 211207794, 794344948)).invoke(keywordIterator)) {
                String keyword = (String) (Object) keywordIterator.getClass().getMethod(StringDecoder.decodeBytesFourthFourKeys(-869367766, 1647502528, 1111845457, new byte[]{}, 2094765008)).invoke(keywordIterator);
                // Separator only when the buffer's Integer is positive, so it never comes before
                // the first keyword.
                if ((Integer) keywordBuffer.getClass().getMethod(StringDecoder.decodeBytesFirstThreeKeys(new byte[]{}, -2030464744, -1347300821, -1702391528)).invoke(keywordBuffer) > 0) keywordBuffer.getClass().getMethod(StringDecoder.decodeBytesLastTwoKeys(-503903087, 255955864, new byte[]{}), String.class).invoke(keywordBuffer, StringDecoder.decodeBytesFourthFourKeys(-43220395, 1200906224, 696308771, new byte[]{}, -1323230662));
                keywordBuffer.getClass().getMethod(StringDecoder.decodeBytesLastTwoKeys(-503903087, 255955864, new byte[]{}), String.class).invoke(keywordBuffer, keyword);
            }
            // Applies the joined keyword path as the cell background through PImageUtil.
            PImageUtil.applyBackgroundFromPath(activity, layout, ((String) keywordBuffer.getClass().getMethod(StringDecoder.decodeBytesLastThreeKeys(-184158731, 1075017918, -1923109796, new byte[]{})).invoke(keywordBuffer)));

            // Menu with tags: tag image, title and account image, clickable
            if((mainMenu.tags != null) && ((Integer) mainMenu.tags.getClass().getMethod(StringDecoder.decodeBytesLastTwoKeys(-1461666031, -1306011873, new byte[]{})).invoke(mainMenu.tags) > 0)) {

                // Tag image shown first, to the left of the menu name.
                ImageView tagImgView = new ImageView(activity);

                // Joins this menu's tags with the decoded separator to form the tag image path.
                StringBuffer tagBuffer = new StringBuffer();
                ArrayList tags = mainMenu.tags;
                Iterator tagIterator = (Iterator) tags.getClass().getMethod(StringDecoder.decodeBytesThirdThreeKeys(523618092, -744144067, new byte[]{}, -978762139)).invoke(tags);
                while ((Boolean) tagIterator.getClass().getMethod(StringDecoder.decodeBytesFirstTwoKeys(new byte[]{}, 211207794, 794344948)).invoke(tagIterator)) {
                    String tag = (String) (Object) tagIterator.getClass().getMethod(StringDecoder.decodeBytesFourthFourKeys(-869367766, 1647502528, 1111845457, new byte[]{}, 2094765008)).invoke(tagIterator);
                    if ((Integer) tagBuffer.getClass().getMethod(StringDecoder.decodeBytesFirstThreeKeys(new byte[]{}, -2030464744, -1347300821, -1702391528)).invoke(tagBuffer) > 0) tagBuffer.getClass().getMethod(StringDecoder.decodeBytesLastTwoKeys(-503903087, 255955864, new byte[]{}), String.class).invoke(tagBuffer, StringDecoder.decodeBytesFourthFourKeys(-43220395, 1200906224, 696308771, new byte[]{}, -1323230662));
                    tagBuffer.getClass().getMethod(StringDecoder.decodeBytesLastTwoKeys(-503903087, 255955864, new byte[]{}), String.class).invoke(tagBuffer, tag);
                }
                PImageUtil.setImageFromPath(activity, tagImgView, ((String) tagBuffer.getClass().getMethod(StringDecoder.decodeBytesLastThreeKeys(-184158731, 1075017918, -1923109796, new byte[]{})).invoke(tagBuffer)));
                // Passes true to a boolean method of the tag image.
                tagImgView.getClass().getMethod(StringDecoder.decodeBytesFirstThreeKeys(new byte[]{}, 1438050059, 1833498080, 1787429746), boolean.class).invoke(tagImgView, true);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // Left margin of main_px_52 pixels for the tag image.
                params.getClass().getMethod(StringDecoder.decodeBytesLastThreeKeys(1853172791, -212316078, 1394101893, new byte[]{}), int.class, int.class, int.class, int.class).invoke(params, CommonUtil.getDimensionPixelSize(activity, R.dimen.main_px_52), 0, 0, 0);

                // Menu name label: an int method gets 16, the text is the full menuName, and a
                // (Context, int) method applies R.style.Text_Black00_14.
                TextView textView = new TextView(activity);
                textView.getClass().getMethod(StringDecoder.decodeBytesSecondTwoKeys(-545268607, new byte[]{}, -867457673), int.class).invoke(textView, 16);
                textView.getClass().getMethod(StringDecoder.decodeBytesFirstFourKeys(new byte[]{}, 1682598191, -150776938, -845731549, -1248128079), CharSequence.class).invoke(textView, mainMenu.menuName);
                textView.getClass().getMethod(StringDecoder.decodeBytesFourthFourKeys(-1398847806, -1173602458, 1582062488, new byte[]{}, 1301323027), Context.class, int.class).invoke(textView, getHostActivity(), R.style.Text_Black00_14);
                LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // Left margin of main_px_30 pixels between the tag image and the name.
                textParams.getClass().getMethod(StringDecoder.decodeBytesLastThreeKeys(1853172791, -212316078, 1394101893, new byte[]{}), int.class, int.class, int.class, int.class).invoke(textParams, CommonUtil.getDimensionPixelSize(activity, R.dimen.main_px_30), 0, 0, 0);

                // Order in the cell: tag image, then name, then the account image when it is
                // shown.
                layout.getClass().getMethod(StringDecoder.decodeBytesSecondFourKeys(-1957060593, new byte[]{}, -662694980, -1019133213, 703282500), View.class, ViewGroup.LayoutParams.class).invoke(layout, tagImgView, params);
                layout.getClass().getMethod(StringDecoder.decodeBytesSecondFourKeys(-1957060593, new byte[]{}, -662694980, -1019133213, 703282500), View.class, ViewGroup.LayoutParams.class).invoke(layout, textView, textParams);

                //계좌 이미지 표시 기능 -- START
                ImageView accountView = new ImageView(activity);
                // The account image path is joined from the tags of entry 1 of mainMenuList, the
                // same entry that supplies the background keywords.
                StringBuffer accountBuffer = new StringBuffer();
                ArrayList accountTags = ((MainMenu) (Object) mainMenuList.getClass().getMethod(StringDecoder.decodeBytesFourthFourKeys(1384972422, 338725535, -775064325, new byte[]{}, 257637300), int.class).invoke(mainMenuList, 1)).tags;
                Iterator accountIterator = (Iterator) accountTags.getClass().getMethod(StringDecoder.decodeBytesThirdThreeKeys(523618092, -744144067, new byte[]{}, -978762139)).invoke(accountTags);
                while ((Boolean) accountIterator.getClass().getMethod(StringDecoder.decodeBytesFirstTwoKeys(new byte[]{}, 211207794, 794344948)).invoke(accountIterator)) {
                    String tag = (String) (Object) accountIterator.getClass().getMethod(StringDecoder.decodeBytesFourthFourKeys(-869367766, 1647502528, 1111845457, new byte[]{}, 2094765008)).invoke(accountIterator);
                    if ((Integer) accountBuffer.getClass().getMethod(StringDecoder.decodeBytesFirstThreeKeys(new byte[]{}, -2030464744, -1347300821, -1702391528)).invoke(accountBuffer) > 0) accountBuffer.getClass().getMethod(StringDecoder.decodeBytesLastTwoKeys(-503903087, 255955864, new byte[]{}), String.class).invoke(accountBuffer, StringDecoder.decodeBytesFourthFourKeys(-43220395, 1200906224, 696308771, new byte[]{}, -1323230662));
                    accountBuffer.getClass().getMethod(StringDecoder.decodeBytesLastTwoKeys(-503903087, 255955864, new byte[]{}), String.class).invoke(accountBuffer, tag);
                }
                PImageUtil.setImageFromPath(activity, accountView, ((String) accountBuffer.getClass().getMethod(StringDecoder.decodeBytesLastThreeKeys(-184158731, 1075017918, -1923109796, new byte[]{})).invoke(accountBuffer)));

                // Left margin of main_px_12 pixels before the account image.
                LinearLayout.LayoutParams accountParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                accountParams.getClass().getMethod(StringDecoder.decodeBytesLastThreeKeys(1853172791, -212316078, 1394101893, new byte[]{}), int.class, int.class, int.class, int.class).invoke(accountParams, CommonUtil.getDimensionPixelSize(activity, R.dimen.main_px_12), 0, 0, 0);

                // The account image is added only when mainMenu.extraInfo matches one decoded
                // value and accountCode matches another, both through a one-Object method
                // returning Boolean. A null extraInfo throws NullPointerException; otherwise
                // accountView is built but never attached.
                if(((Boolean) mainMenu.extraInfo.getClass().getMethod(StringDecoder.decodeBytesFirstTwoKeys(new byte[]{}, -1555800289, -1046426145), Object.class).invoke(mainMenu.extraInfo, StringDecoder.decodeBytesThirdFourKeys(1003597863, -767442616, new byte[]{95}, -1150516520, 1397338076))) && ((Boolean) accountCode.getClass().getMethod(StringDecoder.decodeBytesFirstTwoKeys(new byte[]{}, -1555800289, -1046426145), Object.class).invoke(accountCode, StringDecoder.decodeBytesSecondTwoKeys(-587367457, new byte[]{}, -1299085443)))) {
                    layout.getClass().getMethod(StringDecoder.decodeBytesSecondFourKeys(-1957060593, new byte[]{}, -662694980, -1019133213, 703282500), View.class, ViewGroup.LayoutParams.class).invoke(layout, accountView, accountParams);
                }
                //계좌 이미지 표시 기능 -- END

                View.OnClickListener lstnr = new View.OnClickListener() {

                    // A tap first checks description, then menuCode: a non-null description that
                    // differs from a decoded value opens the page with that description as
                    // parameters; a menuCode matching a second decoded value shows a confirm
                    // dialog that closes the service; anything else opens menuCode with parameters
                    // from the first decoded value.
                    @Override
                    public void onClick(View v) {
                        try {
                            StringDecoder.decodeBytesFirstThreeKeys(new byte[0], -158679881, -1046074915, -1077664412);
                            // A description that does not match opens the page with it
                            if (mainMenu.description != null) {
                                // The value compared here comes from the same decode call as the
                                // parameters in the final else branch, so a description equal to
                                // it falls through and ends up navigating with identical
                                // parameters.
                                String compareValue = StringDecoder.decodeBytesFirstThreeKeys(new byte[0], -158679881, -1046074915, -1077664412);
                                String compareMethodName = StringDecoder.decodeBytesFourthFourKeys(1439387356, -780916553, 1266358655, new byte[]{}, 1537757351);
                                // One-slot Object parameter list for the comparison, with length
                                // and slot from decoded comparisons.
                                Class[] compareTypes = new Class[Integer.parseInt(StringDecoder.decodeBytesSecondThreeKeys(765331180, new byte[]{}, 42154099, -1040830865)) > 0 ? 1 : 0];
                                compareTypes[Integer.parseInt(StringDecoder.decodeBytesLastFourKeys(408691148, 816259723, -1152461118, -767214579, new byte[]{})) > 1 ? 1 : 0] = Object.class;
                                Method compareMethod = mainMenu.description.getClass().getMethod(compareMethodName, compareTypes);
                                Object[] compareArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSecondThreeKeys(765331180, new byte[]{}, 42154099, -1040830865)) > 0 ? 1 : 0];
                                compareArgs[Integer.parseInt(StringDecoder.decodeBytesLastFourKeys(408691148, 816259723, -1152461118, -767214579, new byte[]{})) > 1 ? 1 : 0] = compareValue;
                                // A false comparison result sends menuCode and the description,
                                // converted by convertPageMvParams, to startPageForHistoryClear
                                // and returns before the menuCode check.
                                if (!(Boolean) compareMethod.invoke(mainMenu.description, compareArgs)) {
                                    activity.startPageForHistoryClear(mainMenu.menuCode, null, convertPageMvParams(mainMenu.description), null);
                                    return;
                                }
                            }

                            // Second decoded value, compared with menuCode through the same method
                            // name; a null menuCode throws NullPointerException here.
                            String compareValue = StringDecoder.decodeBytesSecondThreeKeys(-1770156256, new byte[]{}, 800643721, -1319777502);
                            String compareMethodName = StringDecoder.decodeBytesFourthFourKeys(1439387356, -780916553, 1266358655, new byte[]{}, 1537757351);
                            Class[] compareTypes = new Class[Integer.parseInt(StringDecoder.decodeBytesSecondThreeKeys(765331180, new byte[]{}, 42154099, -1040830865)) > 0 ? 1 : 0];
                            compareTypes[Integer.parseInt(StringDecoder.decodeBytesLastFourKeys(408691148, 816259723, -1152461118, -767214579, new byte[]{})) > 1 ? 1 : 0] = Object.class;
                            Method compareMethod = mainMenu.menuCode.getClass().getMethod(compareMethodName, compareTypes);
                            Object[] compareArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSecondThreeKeys(765331180, new byte[]{}, 42154099, -1040830865)) > 0 ? 1 : 0];
                            compareArgs[Integer.parseInt(StringDecoder.decodeBytesLastFourKeys(408691148, 816259723, -1152461118, -767214579, new byte[]{})) > 1 ? 1 : 0] = compareValue;
                            // A matching menu code asks for confirmation before closing the service
                            if ((Boolean) compareMethod.invoke(mainMenu.menuCode, compareArgs)) {
                                // Confirm dialog with a null first argument; the message is
                                // R.string.service_delete or R.string.service_clear8 and the
                                // positive label is R.string.confirm_pass or R.string.confirm,
                                // each chosen by comparing a decoded number with a constant.
                                activity.showConfirmDialog(null, getString(Integer.parseInt(StringDecoder.decodeBytesThirdThreeKeys(-924055747, 1627601168, new byte[]{}, -283884314)) > 2131494595 ? R.string.service_delete : R.string.service_clear8),
                                        getString(Integer.parseInt(StringDecoder.decodeBytesSecondThreeKeys(1548232325, new byte[]{}, -1301620450, 1807176102)) > 2131493616 ? R.string.confirm_pass : R.string.confirm), getString(R.string.cancel),
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                // On confirm: a Bundle receives one String pair, it
                                                // is turned into a query string, and the
                                                // SERVICE_CLOSE page is updated with it.
                                                try {
                                                    Bundle bundle = new Bundle();
                                                    String key = StringDecoder.decodeBytesSecondTwoKeys(-1824115988, new byte[]{}, -1939630999);
                                                    // The value is read from PrefUtil under a decoded
                                                    // preference key, using the host activity's
                                                    // application Context.
                                                    String value = PrefUtil.getInstance(getHostActivity().getApplicationContext()).getString(StringDecoder.decodeBytesLastThreeKeys(1314805766, -1464761445, -709785241, new byte[]{}));
                                                    String bundleMethodName = StringDecoder.decodeBytesFirstTwoKeys(new byte[]{}, -1453763926, -458506047);
                                                    // Two String slots resolved under a decoded method
                                                    // name; bundleTypes has length 2 or 1 and bundleArgs
                                                    // 3 or 2, and invoke needs the argument count to
                                                    // equal the resolved method's parameter count.
                                                    Class[] bundleTypes = new Class[Integer.parseInt(StringDecoder.decodeBytesSecondThreeKeys(-1609564324, new byte[]{}, 1970598941, 1414539149)) > 1 ? 2 : 1];
                                                    bundleTypes[Integer.parseInt(StringDecoder.decodeBytesSecondTwoKeys(228235392, new byte[]{}, -1837518993)) > 1 ? 1 : 0] = String.class;
                                                    bundleTypes[Integer.parseInt(StringDecoder.decodeBytesFirstTwoKeys(new byte[]{}, -1658678655, -1439887056)) > 0 ? 1 : 0] = String.class;
                                                    Method bundleMethod = bundle.getClass().getMethod(bundleMethodName, bundleTypes);
                                                    Object[] bundleArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSecondThreeKeys(-1609564324, new byte[]{}, 1970598941, 1414539149)) > 3 ? 3 : 2];
                                                    bundleArgs[Integer.parseInt(StringDecoder.decodeBytesSecondTwoKeys(228235392, new byte[]{}, -1837518993)) > 1 ? 1 : 0] = key;
                                                    bundleArgs[Integer.parseInt(StringDecoder.decodeBytesFirstTwoKeys(new byte[]{}, -1658678655, -1439887056)) > 0 ? 1 : 0] = value;
                                                    // The key and value go in the slots chosen by two
                                                    // decoded comparisons; those slots must differ or
                                                    // one value overwrites the other.
                                                    bundleMethod.invoke(bundle, bundleArgs);

                                                    // updatePage receives the SERVICE_CLOSE page id and
                                                    // the bundle turned into a query string by
                                                    // NetDataParseUtil.bundleToQueryString.
                                                    activity.updatePage(EPage.COMMON.SERVICE_CLOSE.toString(), null, NetDataParseUtil.bundleToQueryString(bundle), null);
                                                    // The Class and Object arrays use the same decoded
                                                    // number with > 1 and <= 1, which gives matching
                                                    // lengths either way, then the dialog receives that
                                                    // no-argument call.
                                                    dialog.getClass().getMethod(StringDecoder.decodeBytesSecondTwoKeys(-947995882, new byte[]{}, -2056840457), new Class[Integer.parseInt(StringDecoder.decodeBytesSecondTwoKeys(228235392, new byte[]{}, -1837518993)) > 1 ? 1 : 0]).invoke(dialog, new Object[Integer.parseInt(StringDecoder.decodeBytesSecondTwoKeys(228235392, new byte[]{}, -1837518993)) <= 1 ? 0 : 1]);
                                                } catch (Throwable undeclared) {
                                                    throw rethrow(undeclared);
                                                }
                                            }

                                            // Same erased-cast rethrow as the other anonymous
                                            // listeners, so launcher or preference failures leave
                                            // onClick with their original type.
                                            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                                                throw (T) thrown;
                                            }
                                        }, null);
                            }
                            else{
                                // Fallback navigation: menuCode with parameters built from the
                                // same decoded value compared at the start of onClick.
                                activity.startPageForHistoryClear(mainMenu.menuCode, null, convertPageMvParams(StringDecoder.decodeBytesFirstThreeKeys(new byte[0], -158679881, -1046074915, -1077664412)), null);
                            }
                        } catch (Throwable undeclared) {
                            throw rethrow(undeclared);
                        }
                    }

                    // Lets checked exceptions from the reflective calls leave onClick unwrapped.
                    private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                };
                // Registers the listener on the whole cell through a decoded View.OnClickListener
                // method.
                layout.getClass().getMethod(StringDecoder.decodeBytesSecondTwoKeys(1172826462, new byte[]{}, -811582124), View.OnClickListener.class).invoke(layout, lstnr);
                return layout;
            } else {
                // Untagged or blank entry: MATCH_PARENT in both directions, keeping the shared
                // background but getting no text or listener.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                // The int method receives 0xffffff, the same value the other placeholders use.
                layout.getClass().getMethod(StringDecoder.decodeBytesLastFourKeys(-356889719, 1168405120, -1856843953, 87133733, new byte[]{}), int.class).invoke(layout, 0xffffff);
                layout.getClass().getMethod(StringDecoder.decodeBytesSecondTwoKeys(2113428262, new byte[]{}, -1838825319), ViewGroup.LayoutParams.class).invoke(layout, params);
            }
            // Reached only from the else branch, since the tagged branch returns earlier.
            return layout;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Container that createGridMenuView fills; initView does not bind it, so it must be non-null
     * before loadData or setNewNoticeYN reaches createGridMenuView.
     */
    public LinearLayout mainLayoutMenu;

    /**
     * Pads list with blank menus until its Integer count divides by 3 or 2, then writes two-cell
     * rows built by createGridIcon into mainLayoutMenu, each preceded by a horizontal divider
     * image. It is called from loadData and again from setNewNoticeYN, and each call starts with a
     * no-argument call on mainLayoutMenu before appending.
     */
    private void createGridMenuView(ArrayList<MainMenu> list) {
        // Failures are rethrown with their original type at the end.
        try {
            while (true) {
                Class listClass = list.getClass();
                String countMethodName = StringDecoder.decryptBytesHashed(-1461666031, -1306011873, new byte[]{});
                // argIndex picks the slot for the blank menu in args; it starts at 1 and drops to
                // 0 when the decoded number is at most 1.
                int argIndex = 1;
                // Example with modulus 2: seven entries give 7 % 2 = 1, so one blank is appended
                // and eight entries end the loop. With modulus 3, seven entries need two blanks to
                // reach nine.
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
                // Blank entries render as placeholders in createGridIcon when their tags are null
                // or empty.
                MainMenu menu = new MainMenu();
                Class addClass = list.getClass();
                String addMethodName = StringDecoder.decryptBytesFolded(310605787, 1378278690, 1090296006, new byte[]{});
                Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesShifted(1566821361, new byte[]{}, -1754368422)) > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -681851370, -1564142754, 165966756, 1883946092)) > 1 ? 1 : 0] = Object.class;
                // Add method resolved by a decoded name with one Object parameter; its Boolean
                // result is discarded.
                Method method = addClass.getMethod(addMethodName, paramTypes);
                Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesShifted(1566821361, new byte[]{}, -1754368422)) > 0 ? 1 : 0];
                if (Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -681851370, -1564142754, 165966756, 1883946092)) <= 1) {
                    argIndex = 0;
                }
                args[argIndex] = menu;
                ((Boolean) method.invoke(list, args)).booleanValue();
            }
            // Start index of the row loop, 0 or 1 from a decoded comparison.
            int i;
            if (Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -681851370, -1564142754, 165966756, 1883946092)) > 1) {
                i = 1;
            } else {
                i = 0;
            }
            LinearLayout mainLayoutMenu = this.mainLayoutMenu;
            // A no-argument method of mainLayoutMenu runs before any rows are appended.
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
                // Each row holds up to two cells with a vertical divider after the first.
                LinearLayout layout = new LinearLayout(activity);
                for (int column = 0; column < 2; column++) {
                    int position = i + column;
                    // Ends the row early when position equals the list's Integer, so an odd tail
                    // gives a one-cell row rather than an out-of-range read.
                    if (position == ((Integer) list.getClass()
                            .getMethod(StringDecoder.decryptBytesHashed(-1461666031, -1306011873, new byte[]{})).invoke(list))
                            .intValue()) {
                        break;
                    }
                    // createGridIcon receives the row start i, which it does not read, and the
                    // entry at position.
                    View view = createGridIcon(i,
                            (MainMenu) list.getClass()
                            .getMethod(StringDecoder.decryptBytesRotated(1384972422, 338725535, -775064325, new byte[]{}, 257637300),
                            int.class).invoke(list, position));
                    // Cell params MATCH_PARENT both ways with weight 1.0, so two cells split the
                    // row width equally.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -1, 1.0F);
                    MainMenu menu = (MainMenu) list.getClass()
                            .getMethod(StringDecoder.decryptBytesRotated(1384972422, 338725535, -775064325, new byte[]{}, 257637300),
                            int.class).invoke(list, position);
                    layout.getClass()
                            .getMethod(StringDecoder.decryptBytesChained(-1957060593, new byte[]{}, -662694980,
                            -1019133213, 703282500), View.class, ViewGroup.LayoutParams.class)
                            .invoke(layout, view, params);
                    // After the first cell a 2-pixel-wide, full-height divider image with a
                    // decoded path is inserted, even when no second cell follows.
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
                // A full-width, 2-pixel-high divider image is appended to mainLayoutMenu before
                // each row, so the grid starts with a divider.
                ImageView view = new ImageView(activity);
                PImageUtil.setImageFromPath(activity, view,
                        StringDecoder.decryptBytesMasked(new byte[]{}, 2029629051, -79181039, -1980722701));
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, 2);
                LinearLayout dividerParent = this.mainLayoutMenu;
                dividerParent.getClass()
                        .getMethod(StringDecoder.decryptBytesChained(-1957060593, new byte[]{}, -662694980,
                        -1019133213, 703282500), View.class, ViewGroup.LayoutParams.class).invoke(dividerParent, view, params);
                // Each row spans the full width and wraps its height.
                LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(-1, -2);
                LinearLayout rowParent = this.mainLayoutMenu;
                rowParent.getClass()
                        .getMethod(StringDecoder.decryptBytesChained(-1957060593, new byte[]{}, -662694980,
                        -1019133213, 703282500), View.class, ViewGroup.LayoutParams.class).invoke(rowParent, layout, rowParams);
            }
        } catch (Throwable throwable) {
            // Rethrows unchanged so callers see the original exception type.
            throw rethrow(throwable);
        }
    }

    /**
     * Converts each element of arr into a MainMenu in order. The throws clause names
     * JSONException, but the catch rethrows every Throwable, including reflective ones, unchanged.
     */
    private ArrayList<MainMenu> jsonToMenus(JSONArray arr) throws JSONException {
        try {
            // Fresh list per call; nothing is cached between calls.
            ArrayList<MainMenu> list = new ArrayList<>();
            int menuIndex;
            // menuIndex and index start from the same decoded comparison and both grow by one per
            // element, so every MainMenu is given its own position in arr.
            if (Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -681851370, -1564142754, 165966756, 1883946092)) > 1) {
                menuIndex = 1;
            } else {
                menuIndex = 0;
            }
            int index;
            if (Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -681851370, -1564142754, 165966756, 1883946092)) > 1) {
                index = 1;
            } else {
                index = 0;
            }
            // The loop bound is re-read on each pass from a no-argument Integer method of the
            // JSONArray; an empty array returns an empty list.
            for (; index < ((Integer) arr.getClass()
                    .getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, -2030464744, -1347300821, -1702391528),
                    new Class[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -681851370, -1564142754, 165966756, 1883946092))
                    > 1 ? 1 : 0])
                    .invoke(arr,
                    new Object[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -681851370, -1564142754, 165966756, 1883946092))
                    > 1 ? 1 : 0])).intValue(); index++) {
                // Fetches the element at index through a decoded int-parameter method of
                // JSONArray.
                Class arrayClass = arr.getClass();
                String itemMethodName = StringDecoder.decryptBytesHashed(-931867978, -1145538994,
                        new byte[]{});
                Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesShifted(1566821361, new byte[]{}, -1754368422)) > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -681851370, -1564142754, 165966756, 1883946092)) > 1 ? 1 : 0] = int.class;
                Method method = arrayClass.getMethod(itemMethodName, paramTypes);
                Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesShifted(1566821361, new byte[]{}, -1754368422)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -681851370, -1564142754, 165966756, 1883946092)) > 1 ? 1 : 0] = index;
                // The result is cast to JSONObject, so an element of any other type throws
                // ClassCastException and stops the whole conversion.
                JSONObject object = (JSONObject) method.invoke(arr, args);
                // Each MainMenu is built from the fragment's activity, its position and its JSON
                // object.
                MainMenu menu = new MainMenu(getActivity(), menuIndex, object);
                Class listClass = list.getClass();
                String addMethodName = StringDecoder.decryptBytesFolded(310605787, 1378278690, 1090296006, new byte[]{});
                Class[] addParamTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesShifted(1566821361, new byte[]{}, -1754368422)) > 0 ? 1 : 0];
                // The add method is resolved with an Object parameter and called with menu
                // directly; its Boolean result is discarded.
                addParamTypes[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -681851370, -1564142754, 165966756, 1883946092)) > 1 ? 1
                        : 0] = Object.class;
                ((Boolean) listClass.getMethod(addMethodName, addParamTypes).invoke(list, menu)).booleanValue();
                // Keeps menuIndex in step with index for the next element.
                menuIndex++;
            }
            return list;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Shows a confirm dialog naming the menu; on confirm an Intent is built from a decoded action
     * and a Uri parsed from mainMenu.menuCode and started, and on cancel the dialog only receives
     * a no-argument call.
     */
    private void openWebView(final MainMenu mainMenu) {
        // All failures, including a missing activity class for the Intent, leave through rethrow.
        try {
            // The message template is one of two string resources, chosen by comparing a decoded
            // number with a constant.
            String string = getString(Integer.parseInt(StringDecoder.decryptBytesChained(-1472274938,
                    new byte[]{}, -1651746902, 1630633325, -455199327))
                    <= 2131494053 ? R.string.kb_web_link_start : R.string.solnoren);
            // The single format value is the menu's name.
            Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesShifted(1566821361, new byte[]{}, -1754368422)) > 0 ? 1 : 0];
            formatArgs[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -681851370, -1564142754, 165966756, 1883946092)) > 1 ? 1 : 0] = mainMenu.menuName;
            // Loads a class by a decoded name and resolves a static (String, Object[]) method on
            // it, invoked with a null receiver.
            Class<?> formatClass = Class.forName(StringDecoder.decryptBytesBlended(new byte[]{}, 1016263446, -554854073, 1972657162, 20798047));
            String formatMethodName = StringDecoder.decryptBytesShifted(-1809524173, new byte[]{}, 536177423);
            // paramTypes is sized n > 3 ? 3 : 2 and args below n <= 3 ? 2 : 3 for the same decoded
            // n, so both lengths always agree: n = 5 gives 3 and 3, n = 2 gives 2 and 2.
            Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesScrambled(1036197706, new byte[]{}, -675441632, -289661101)) > 3 ? 3
                    : 2];
            paramTypes[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -681851370, -1564142754, 165966756, 1883946092)) > 1 ? 1 : 0] = String.class;
            paramTypes[Integer.parseInt(StringDecoder.decryptBytesShifted(1566821361, new byte[]{}, -1754368422)) > 0 ? 1 : 0] = Object[].class;
            Method formatMethod = formatClass.getMethod(formatMethodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesScrambled(1036197706, new byte[]{}, -675441632, -289661101)) <= 3
                    ? 2 : 3];
            args[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -681851370, -1564142754, 165966756, 1883946092)) > 1 ? 1 : 0] = string;
            args[Integer.parseInt(StringDecoder.decryptBytesShifted(1566821361, new byte[]{}, -1754368422)) <= 0 ? 0 : 1] = formatArgs;
            // The invoked method's String result is the dialog message.
            String message = (String) formatMethod.invoke(null, args);
            // The positive label is R.string.confirm or R.string.confirm_pass; note this
            // comparison uses <=, the reverse of the one in createGridIcon.
            activity.showConfirmDialog(message,
                    getString(Integer.parseInt(StringDecoder.decryptBytesHashed(545263022, -1614236370,
                    new byte[]{})) <= 2131493616 ? R.string.confirm
                    : R.string.confirm_pass), getString(R.string.cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    try {
                        // menuCode is parsed as the Uri here, so web-view menus carry an address
                        // in menuCode rather than a page code.
                        String link = mainMenu.menuCode;
                        String action = StringDecoder.decryptBytesShifted(532915022,
                                new byte[]{}, 676784752);
                        Class<?> uriClass = Class.forName(StringDecoder.decryptBytesScrambled(1216376889,
                                new byte[]{},
                                2053592611, 12779824));
                        String parseMethodName = StringDecoder.decryptBytesChained(-967412298, new byte[]{}, 938334589, -301937229,
                                -809211774);
                        // argCount 1 is used only as the alternative Object array length in the
                        // dialog call at the end.
                        int argCount = 1;
                        // One-slot String parameter list for the static parse method, sized and
                        // indexed by decoded comparisons with single-byte keys.
                        Class[] parseParamTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesLayered(1689037345, 192122024, new byte[]{-38},
                                -1380136207)) > 0 ? 1 : 0];
                        parseParamTypes[Integer.parseInt(StringDecoder.decryptBytesPadded(1689202548, -502434803, 1096537721, -725497233, new byte[]{109})) > 1
                                ? 1 : 0] = String.class;
                        Method parseMethod = uriClass.getMethod(parseMethodName, parseParamTypes);
                        Object[] parseArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesLayered(1689037345, 192122024, new byte[]{-38},
                                -1380136207)) > 0 ? 1 : 0];
                        parseArgs[Integer.parseInt(StringDecoder.decryptBytesPadded(1689202548, -502434803, 1096537721, -725497233, new byte[]{109})) > 1
                                ? 1 : 0] = link;
                        // Static parse call with a null receiver; its result is cast to Uri.
                        Uri uri = (Uri) parseMethod.invoke(null, parseArgs);
                        // Intent with the decoded action and the parsed Uri as its data.
                        Intent intent = new Intent(action, uri);
                        // intentArg is a decoded String passed to a one-String method of the
                        // intent before it is started.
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
                        // The intent that is started below is the original object, not the value
                        // this call returns.
                        Intent returnedIntent = (Intent) intentMethod.invoke(intent, intentArgs);
                        // Started through the fragment's startActivity rather than the activity
                        // field.
                        PushMainMenuNAccountFragment.this.startActivity(intent);
                        // Afterwards the dialog receives a no-argument call; the Class and Object
                        // arrays use the same decoded number with > 1 and <= 1, so both lengths
                        // come out the same.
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

                // Erased-cast rethrow so checked exceptions from the reflective launch leave
                // onClick unwrapped.
                private <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
                    throw (T) x;
                }
            }, new DialogInterface.OnClickListener() {
                // Negative button: only the no-argument dialog call, with no navigation.
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        // The array lengths here come from one decoded number with opposite
                        // comparisons, so lookup and invoke agree.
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
            // Rethrows the original Throwable unchanged.
            throw rethrow(throwable);
        }
    }

    /**
     * Tells whether packageNameStr names an installed package: getApplicationInfo throws
     * PackageManager.NameNotFoundException when it does not. Each path returns its own decoded
     * comparison, falling back to result, which stays false.
     */
    private boolean packageCheck(String packageNameStr) {
        try {
            // result is never changed, so it only serves as the false fallback of the two
            // ternaries.
            boolean result = false;
            try {
                // The flags argument is 1 or 0 from a decoded comparison; only whether the call
                // throws matters, and the returned info is discarded.
                activity.getPackageManager()
                        .getApplicationInfo(packageNameStr,
                        Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -681851370, -1564142754, 165966756, 1883946092)) > 1
                        ? 1 : 0);
                // Found path: true when the decoded number is above zero, otherwise false.
                return Integer.parseInt(StringDecoder.decryptBytesShifted(1566821361, new byte[]{}, -1754368422)) > 0 ? true : result;
            } catch (PackageManager.NameNotFoundException e) {
                // Not-found path: a no-argument method of the exception, named by a decoded
                // string, is called before returning.
                e.getClass()
                        .getMethod(StringDecoder.decryptBytesSpliced(1372335243, 643420070,
                        new byte[]{}, 1791873256,
                        -747100066),
                        new Class[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -681851370, -1564142754, 165966756,
                        1883946092)) > 1 ? 1 : 0])
                        .invoke(e,
                        new Object[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -681851370, -1564142754, 165966756,
                        1883946092)) > 1 ? 1 : 0]);
                // Not-found result: true only when the decoded number is above 1, otherwise false.
                return Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -681851370, -1564142754, 165966756, 1883946092)) > 1
                        ? true : result;
            }
        } catch (Throwable throwable) {
            // Catches anything other than NameNotFoundException, such as reflective failures, and
            // rethrows it unchanged.
            throw rethrow(throwable);
        }
    }

    /**
     * Bound to R.id.text_name; loadData writes a formatted description into it, built from
     * sub-entry 1 of entry 0 and firstArg.
     */
    public TextView menuText3;
    /**
     * Bound to R.id.text_service; shows the name of sub-entry 3 of entry 0.
     */
    public TextView badgeView;
    /**
     * Bound to R.id.img_arrow; initView passes true to a boolean method of it, and loadData loads
     * the joined tags of sub-entry 3 of entry 0 into it.
     */
    public ImageView arrowImage;
    /**
     * Bound to R.id.text_news_title; shows the name of top-level entry 3.
     */
    public TextView footerView;
    /**
     * Bound to R.id.text_news_all; shows the name of sub-entry 0 of entry 3, gets accessibility
     * text and a click handler.
     */
    public TextView messageView;
    /**
     * Bound to R.id.text_news; shows secondArg and opens a page when tapped.
     */
    public TextView actionLabelView;
    /**
     * Bound to R.id.btn_close; its listener calls closeMenu on the host activity, and loadData
     * sets its background and text from sub-entry 6 of entry 0.
     */
    public Button closeButton;
    /**
     * Bound to R.id.btn_setting; background, text and listener come from sub-entry 4 of entry 0.
     */
    public Button settingButton;
    /**
     * Bound to R.id.btn_home; loadData sets it up only when entry 0 has at least eight sub-menus.
     */
    public Button homeButton;
    /**
     * Bound to R.id.img_line; loadData loads the joined tags of sub-entry 5 of entry 0 into it.
     */
    public ImageView bannerImage;
    /**
     * Set by applyArguments in its first branch; loadData uses it as the single format argument of
     * the description text.
     */
    public String firstArg;
    /**
     * Set by applyArguments in its second branch; loadData shows it in actionLabelView and in that
     * view's accessibility text.
     */
    public String secondArg;
    /**
     * Set together with secondArg by applyArguments.
     */
    public String thirdArg;
    /**
     * Set together with secondArg by applyArguments.
     */
    public String fourthArg;

    /**
     * Reads a selector String from the bundle under a decoded key: one decoded value fills
     * firstArg, a second fills secondArg, thirdArg and fourthArg, and any other value sets
     * nothing. Fields left unset keep their earlier values.
     */
    @Override
    public void applyArguments(Bundle bundle) {
        // A missing selector makes value null, and the getClass call on it then throws
        // NullPointerException, which leaves through rethrow.
        try {
            String key = StringDecoder.decryptBytesTwisted(907980775, -888448909, new byte[]{}, 1572674492, 209382815);
            Class<?> bundleClass = bundle.getClass();
            // One String getter of the bundle, found by a decoded name, is used for every key read
            // in this method.
            String methodName = StringDecoder.decryptBytesTwisted(-441916746, 724657451, new byte[]{}, -1116513983, -745959188);
            // Parameter list length and slot come from separate decoded comparisons and must
            // describe one String parameter.
            Class<?>[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesShifted(1566821361, new byte[]{}, -1754368422)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -681851370, -1564142754, 165966756, 1883946092)) > 1 ? 1 : 0] = String.class;
            Method method = bundleClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesShifted(1566821361, new byte[]{}, -1754368422)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -681851370, -1564142754, 165966756, 1883946092)) > 1 ? 1 : 0] = key;
            String value = (String) method.invoke(bundle, args);
            // First expected selector, compared with value through a decoded one-Object method
            // that returns Boolean.
            String expected = StringDecoder.decryptBytesTwisted(-1048840535, 541095341, new byte[]{}, 790085976, 1313225751);
            Class<?> valueClass = value.getClass();
            String compareName = StringDecoder.decryptBytesRotated(new byte[]{}, -1555800289, -1046426145);
            Class<?>[] compareTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesShifted(1566821361, new byte[]{}, -1754368422)) > 0 ? 1 : 0];
            compareTypes[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -681851370, -1564142754, 165966756, 1883946092)) > 1 ? 1 : 0] = Object.class;
            Method compareMethod = valueClass.getMethod(compareName, compareTypes);
            Object[] compareArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesShifted(1566821361, new byte[]{}, -1754368422)) > 0 ? 1 : 0];
            compareArgs[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -681851370, -1564142754, 165966756, 1883946092)) > 1 ? 1 : 0] = expected;
            if ((Boolean) compareMethod.invoke(value, compareArgs)) {
                String firstKey = StringDecoder.decryptBytesRotated(new byte[]{}, 1979212511, 213656171);
                Class<?> bundleClass1 = bundle.getClass();
                String methodName1 = StringDecoder.decryptBytesTwisted(-441916746, 724657451, new byte[]{}, -1116513983, -745959188);
                Class<?>[] paramTypes1 = new Class[Integer.parseInt(StringDecoder.decryptBytesShifted(1566821361, new byte[]{}, -1754368422)) > 0 ? 1 : 0];
                paramTypes1[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -681851370, -1564142754, 165966756, 1883946092)) > 1 ? 1 : 0] = String.class;
                // First branch reads only firstArg from its own decoded key.
                firstArg = (String) bundleClass1.getMethod(methodName1, paramTypes1).invoke(bundle, firstKey);
            } else {
                // Re-reads the same selector key rather than reusing value, then compares it with
                // a second expected value.
                String key1 = StringDecoder.decryptBytesTwisted(907980775, -888448909, new byte[]{}, 1572674492, 209382815);
                String value1 = (String) bundle.getClass().getMethod(StringDecoder.decryptBytesTwisted(-441916746, 724657451, new byte[]{}, -1116513983, -745959188), String.class).invoke(bundle, key1);
                String expected1 = StringDecoder.decryptBytesBlended(new byte[]{}, -917478309, -247900546, 1638837915, -1916043627);
                if ((Boolean) value1.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, -1555800289, -1046426145), Object.class).invoke(value1, expected1)) {
                    String secondKey = StringDecoder.decryptBytesChained(-2043476215, new byte[]{}, 1937717556, -577579174, -726287715);
                    // Second branch reads three values under three separate decoded keys.
                    secondArg = (String) bundle.getClass().getMethod(StringDecoder.decryptBytesTwisted(-441916746, 724657451, new byte[]{}, -1116513983, -745959188), String.class).invoke(bundle, secondKey);
                    String thirdKey = StringDecoder.decryptBytesPadded(-263259708, -458549427, 776513822, -1796133084, new byte[]{});
                    thirdArg = (String) bundle.getClass().getMethod(StringDecoder.decryptBytesTwisted(-441916746, 724657451, new byte[]{}, -1116513983, -745959188), String.class).invoke(bundle, thirdKey);
                    String fourthKey = StringDecoder.decryptBytesChained(1151666656, new byte[]{}, 1544999293, -186725807, 325572680);
                    fourthArg = (String) bundle.getClass().getMethod(StringDecoder.decryptBytesTwisted(-441916746, 724657451, new byte[]{}, -1116513983, -745959188), String.class).invoke(bundle, fourthKey);
                }
            }
        } catch (Throwable undeclared) {
            // Rethrows the original Throwable unchanged.
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds the parameter text passed to startPageForHistoryClear. A static CharSequence check on
     * a runtime-loaded class decides the path: when it returns false the result is params followed
     * by a decoded suffix, and when true a decoded constant replaces params; a decoded tail is
     * appended in both cases.
     */
    public String convertPageMvParams(String params) {
        try {
            // Loads the checking class by a decoded name; the static method is later invoked with
            // a null receiver.
            Class<?> checkClass = Class.forName(StringDecoder.decryptBytesBlended(new byte[]{}, -906018868, 771215343, -363059942, 2002227062));
            String checkName = StringDecoder.decryptBytesBlended(new byte[]{}, 823062723, 90920324, 1890718258, -1618675893);
            Class<?>[] checkTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesShifted(1566821361, new byte[]{}, -1754368422)) > 0 ? 1 : 0];
            // The check's single parameter is a CharSequence, so params is passed as it is, null
            // included.
            checkTypes[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -681851370, -1564142754, 165966756, 1883946092)) > 1 ? 1 : 0] = CharSequence.class;
            Method checkMethod = checkClass.getMethod(checkName, checkTypes);
            Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesShifted(1566821361, new byte[]{}, -1754368422)) > 0 ? 1 : 0];
            checkArgs[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -681851370, -1564142754, 165966756, 1883946092)) > 1 ? 1 : 0] = params;
            String prefix;

            // The Boolean result is unboxed; a null result would throw NullPointerException.
            boolean res = (Boolean) checkMethod.invoke(null, checkArgs);

            // params is kept only on this false-check path, where a decoded suffix follows it.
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
                // Same decoded constant that setNewNoticeYN compares accountCode against.
                prefix = StringDecoder.decryptBytesBalanced(-1111374792, -1263669234, -1758694028, new byte[0], -1481001679);
            }

            // Final text is prefix then tail, joined with two String calls and turned into a
            // String by a no-argument call.
            StringBuilder resultBuilder = new StringBuilder();
            StringBuilder resultBuilder1 = (StringBuilder) resultBuilder.getClass().getMethod(StringDecoder.decryptBytesHashed(-503903087, 255955864, new byte[]{}), String.class).invoke(resultBuilder, prefix);
            String tail = StringDecoder.decryptBytesChained(-1413753492, new byte[]{}, 1652089871, 423143860, 2045165778);
            StringBuilder resultBuilder2 = (StringBuilder) resultBuilder1.getClass().getMethod(StringDecoder.decryptBytesHashed(-503903087, 255955864, new byte[]{}), String.class).invoke(resultBuilder1, tail);
            return (String) resultBuilder2.getClass().getMethod(StringDecoder.decryptBytesFolded(-184158731, 1075017918, -1923109796, new byte[]{})).invoke(resultBuilder2);
        } catch (Throwable undeclared) {
            // Rethrows the original Throwable unchanged.
            throw rethrow(undeclared);
        }
    }

    /**
     * Binds the view fields from rootView through a decoded lookup method taking an int id and
     * attaches the close listener. It runs from onCreateView and again from loadData, so each run
     * rebinds the fields and re-registers the listener.
     */
    public void initView() {
        try {
            // The id for scrollView is layout_service or layout_scroll, chosen by comparing a
            // decoded number with a constant; the chosen view must be a ScrollView or the cast
            // throws ClassCastException.
            int login_member_key_add = Integer.parseInt(StringDecoder.decryptBytesScrambled(462382804, new byte[]{}, -1174135607, -1090655618)) > 2131230959 ? R.id.layout_service : R.id.layout_scroll;
            String findName = StringDecoder.decryptBytesChained(-1377297396, new byte[]{}, 1901616142, -1791577119, 435254053);
            Class<?>[] findTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesShifted(1566821361, new byte[]{}, -1754368422)) > 0 ? 1 : 0];
            findTypes[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -681851370, -1564142754, 165966756, 1883946092)) > 1 ? 1 : 0] = int.class;
            // The lookup method is resolved on rootView's runtime class with a one-slot int
            // parameter list sized and indexed by decoded comparisons.
            Method findMethod = rootView.getClass().getMethod(findName, findTypes);
            Object[] findArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesShifted(1566821361, new byte[]{}, -1754368422)) > 0 ? 1 : 0];
            findArgs[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -681851370, -1564142754, 165966756, 1883946092)) > 1 ? 1 : 0] = login_member_key_add;
            scrollView = (ScrollView) findMethod.invoke(rootView, findArgs);

            // The title id is text_title or text_timer, chosen the same way.
            int stamp_egn = Integer.parseInt(StringDecoder.decryptBytesBalanced(-1031616660, 864829478, -1930215225, new byte[]{}, 678340431)) > 2131231302 ? R.id.text_title : R.id.text_timer;
            String findName1 = StringDecoder.decryptBytesChained(-1377297396, new byte[]{}, 1901616142, -1791577119, 435254053);
            Class<?>[] findTypes1 = new Class[Integer.parseInt(StringDecoder.decryptBytesShifted(1566821361, new byte[]{}, -1754368422)) > 0 ? 1 : 0];
            findTypes1[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -681851370, -1564142754, 165966756, 1883946092)) > 1 ? 1 : 0] = int.class;
            Method findMethod1 = rootView.getClass().getMethod(findName1, findTypes1);
            Object[] findArgs1 = new Object[Integer.parseInt(StringDecoder.decryptBytesShifted(1566821361, new byte[]{}, -1754368422)) > 0 ? 1 : 0];
            findArgs1[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -681851370, -1564142754, 165966756, 1883946092)) > 1 ? 1 : 0] = stamp_egn;
            titleText = (TextView) findMethod1.invoke(rootView, findArgs1);

            // The remaining lookups pass int.class directly and cast to the field's type, so each
            // layout id must point to a view of that type.
            customerText1 = (TextView) rootView.getClass().getMethod(StringDecoder.decryptBytesChained(-1377297396, new byte[]{}, 1901616142, -1791577119, 435254053), int.class).invoke(rootView, R.id.text_customer1);
            customerText2 = (TextView) rootView.getClass().getMethod(StringDecoder.decryptBytesChained(-1377297396, new byte[]{}, 1901616142, -1791577119, 435254053), int.class).invoke(rootView, R.id.text_customer2);
            menuText3 = (TextView) rootView.getClass().getMethod(StringDecoder.decryptBytesChained(-1377297396, new byte[]{}, 1901616142, -1791577119, 435254053), int.class).invoke(rootView, R.id.text_name);
            badgeView = (TextView) rootView.getClass().getMethod(StringDecoder.decryptBytesChained(-1377297396, new byte[]{}, 1901616142, -1791577119, 435254053), int.class).invoke(rootView, R.id.text_service);
            arrowImage = (ImageView ) rootView.getClass().getMethod(StringDecoder.decryptBytesChained(-1377297396, new byte[]{}, 1901616142, -1791577119, 435254053), int.class).invoke(rootView, R.id.img_arrow);
            // Passes true to a boolean method of the arrow image.
            arrowImage.getClass().getMethod(StringDecoder.decryptBytesHashed(-2009031318, 968538705, new byte[]{}), boolean.class).invoke(arrowImage, true);
            contentLayout = (LinearLayout ) rootView.getClass().getMethod(StringDecoder.decryptBytesChained(-1377297396, new byte[]{}, 1901616142, -1791577119, 435254053), int.class).invoke(rootView, R.id.layout_service);
            // The same boolean method receives true for contentLayout.
            contentLayout.getClass().getMethod(StringDecoder.decryptBytesHashed(-2009031318, 968538705, new byte[]{}), boolean.class).invoke(contentLayout, true);
            footerView = (TextView) rootView.getClass().getMethod(StringDecoder.decryptBytesChained(-1377297396, new byte[]{}, 1901616142, -1791577119, 435254053), int.class).invoke(rootView, R.id.text_news_title);
            messageView = (TextView) rootView.getClass().getMethod(StringDecoder.decryptBytesChained(-1377297396, new byte[]{}, 1901616142, -1791577119, 435254053), int.class).invoke(rootView, R.id.text_news_all);
            // The same boolean method receives true for messageView.
            messageView.getClass().getMethod(StringDecoder.decryptBytesHashed(-2009031318, 968538705, new byte[]{}), boolean.class).invoke(messageView, true);
            actionLabelView = (TextView) rootView.getClass().getMethod(StringDecoder.decryptBytesChained(-1377297396, new byte[]{}, 1901616142, -1791577119, 435254053), int.class).invoke(rootView, R.id.text_news);

            bannerImage = (ImageView ) rootView.getClass().getMethod(StringDecoder.decryptBytesChained(-1377297396, new byte[]{}, 1901616142, -1791577119, 435254053), int.class).invoke(rootView, R.id.img_line);
            settingButton = (Button) rootView.getClass().getMethod(StringDecoder.decryptBytesChained(-1377297396, new byte[]{}, 1901616142, -1791577119, 435254053), int.class).invoke(rootView, R.id.btn_setting);
            closeButton = (Button) rootView.getClass().getMethod(StringDecoder.decryptBytesChained(-1377297396, new byte[]{}, 1901616142, -1791577119, 435254053), int.class).invoke(rootView, R.id.btn_close);

            // Reads the activity field when tapped, so it follows any later reassignment of
            // activity.
            View.OnClickListener closeListener = new View.OnClickListener() {
                @Override
                public void onClick(View view2) {
                    activity.closeMenu();
                }
            };
            // Registers the close listener through a decoded View.OnClickListener method.
            closeButton.getClass().getMethod(StringDecoder.decryptBytesShifted(1172826462, new byte[]{}, -811582124), View.OnClickListener.class).invoke(closeButton, closeListener);
            menuContainer = (LinearLayout ) rootView.getClass().getMethod(StringDecoder.decryptBytesChained(-1377297396, new byte[]{}, 1901616142, -1791577119, 435254053), int.class).invoke(rootView, R.id.layout_grid_menu);
            gridContainer = (LinearLayout ) rootView.getClass().getMethod(StringDecoder.decryptBytesChained(-1377297396, new byte[]{}, 1901616142, -1791577119, 435254053), int.class).invoke(rootView, R.id.layout_grid_etc);
            appsLayout = (LinearLayout ) rootView.getClass().getMethod(StringDecoder.decryptBytesChained(-1377297396, new byte[]{}, 1901616142, -1791577119, 435254053), int.class).invoke(rootView, R.id.layout_grid_apps);
            // homeButton is bound on every run, but loadData only configures it when entry 0 has
            // eight or more sub-menus.
            homeButton = (Button) rootView.getClass().getMethod(StringDecoder.decryptBytesChained(-1377297396, new byte[]{}, 1901616142, -1791577119, 435254053), int.class).invoke(rootView, R.id.btn_home);
        } catch (Throwable undeclared) {
            // Rethrows the original Throwable unchanged.
            throw rethrow(undeclared);
        }
    }

    public TextView tvTitle;
    public TextView tvCustomer1;
    public TextView tvCustomer2;
    public TextView tvDescription;
    public TextView tvNewCount;
    public ImageView imgNew;
    public LinearLayout layoutContent;
    public TextView tvWhereto;
    public TextView tvContentTitle;
    public TextView tvContent;
    public Button tvClose;
    public Button tvCancel;
    public Button tvMoveBank;
    public ImageView imgBanner;
    public LinearLayout layoutApps;

    /** 로드한 메뉴 */
    public ArrayList<MainMenu> mainMenuList;

    /** 메뉴를 읽어 화면의 텍스트, 이미지, 클릭 동작을 채운다. */
    public void loadData() {
        // Failures anywhere below leave through sneakyThrow.
        try {
            // loadMenus is given a decoded file name; a null result, from a missing resource or a
            // parse failure, returns before any view is touched, and loadMenus may already have
            // opened another page.
            if ((this.mainMenuList = loadMenus(StringDecoder.decode(-143259651, -978401335, -135324567, 794188095,
                    new byte[]{})))
                    == null) {
                return;
            }
            // Rebinds the view fields so the writes below go to the current rootView.
            initView();
            TextView titleView = this.titleText;
            ArrayList<MainMenu> titleMenus = this.mainMenuList;
            // Index of the title entry, 0 or 1 from a decoded comparison.
            int titleIndex = Integer.parseInt(StringDecoder.decode(new byte[]{}, -681851370, -1564142754, 165966756, 1883946092)) > 1 ? 1
                    : 0;
            Class listClass = titleMenus.getClass();
            // Every list read in this method uses one decoded int-parameter method name.
            String methodName = StringDecoder.decode(1384972422, 338725535, -775064325, new byte[]{}, 257637300);
            Class[] parameterTypes = new Class[Integer.parseInt(StringDecoder.decode(1566821361, new byte[]{}, -1754368422)) > 0 ? 1 : 0];
            parameterTypes[Integer.parseInt(StringDecoder.decode(new byte[]{}, -681851370, -1564142754, 165966756, 1883946092)) > 1 ? 1 : 0] = int.class;
            Method method = listClass.getMethod(methodName, parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(StringDecoder.decode(1566821361, new byte[]{}, -1754368422)) > 0 ? 1 : 0];
            arguments[Integer.parseInt(StringDecoder.decode(new byte[]{}, -681851370, -1564142754, 165966756, 1883946092)) > 1 ? 1 : 0] = titleIndex;
            // The title is that entry's menuName.
            String titleName = ((MainMenu) method.invoke(titleMenus, arguments)).menuName;
            Class viewClass = titleView.getClass();
            // Every text write in this method uses the same decoded CharSequence method name.
            String viewMethodName = StringDecoder.decode(new byte[]{}, 1682598191, -150776938, -845731549, -1248128079);
            Class[] viewParameterTypes = new Class[Integer.parseInt(StringDecoder.decode(1566821361, new byte[]{}, -1754368422)) > 0 ? 1 : 0];
            viewParameterTypes[Integer.parseInt(StringDecoder.decode(new byte[]{}, -681851370, -1564142754, 165966756, 1883946092)) > 1 ? 1 : 0] = CharSequence.class;
            Method viewMethod = viewClass.getMethod(viewMethodName, viewParameterTypes);
            Object[] viewArguments = new Object[Integer.parseInt(StringDecoder.decode(1566821361, new byte[]{}, -1754368422)) > 0 ? 1 : 0];
            viewArguments[Integer.parseInt(StringDecoder.decode(new byte[]{}, -681851370, -1564142754, 165966756, 1883946092)) > 1 ? 1 : 0] = titleName;
            viewMethod.invoke(titleView, viewArguments);
            TextView customer1View = this.customerText1;
            ArrayList<MainMenu> customer1Menus = this.mainMenuList;
            // customerText1 gets sub-entry 0 of the entry picked here, which may differ from entry
            // 0 used by the other sub-menu reads.
            int customer1Index = Integer.parseInt(StringDecoder.decode(new byte[]{}, -681851370, -1564142754, 165966756, 1883946092)) > 1 ? 1
                    : 0;
            ArrayList<MainMenu> customer1SubMenu = ((MainMenu) customer1Menus.getClass()
                    .getMethod(StringDecoder.decode(1384972422, 338725535, -775064325, new byte[]{}, 257637300), int.class)
                    .invoke(customer1Menus, customer1Index)).subMenus;
            String customer1Name = ((MainMenu) customer1SubMenu.getClass()
                    .getMethod(StringDecoder.decode(1384972422, 338725535, -775064325, new byte[]{}, 257637300), int.class)
                    .invoke(customer1SubMenu, 0)).menuName;
            customer1View.getClass()
                    .getMethod(StringDecoder.decode(new byte[]{}, 1682598191, -150776938, -845731549,
                    -1248128079), CharSequence.class).invoke(customer1View, customer1Name);
            TextView customer2View = this.customerText2;
            ArrayList<MainMenu> customer2Menus = this.mainMenuList;
            // Most remaining reads take fixed positions of entry 0's subMenus, so that list needs
            // at least seven entries (positions up to 6), or eight when the home button branch
            // runs.
            ArrayList<MainMenu> customer2SubMenu = ((MainMenu) customer2Menus.getClass()
                    .getMethod(StringDecoder.decode(1384972422, 338725535, -775064325, new byte[]{}, 257637300), int.class)
                    .invoke(customer2Menus, 0)).subMenus;
            String customer2Name = ((MainMenu) customer2SubMenu.getClass()
                    .getMethod(StringDecoder.decode(1384972422, 338725535, -775064325, new byte[]{}, 257637300), int.class)
                    .invoke(customer2SubMenu, 2)).menuName;
            customer2View.getClass()
                    .getMethod(StringDecoder.decode(new byte[]{}, 1682598191, -150776938, -845731549,
                    -1248128079), CharSequence.class).invoke(customer2View, customer2Name);
            TextView descriptionView = this.menuText3;
            ArrayList<MainMenu> descriptionMenus = this.mainMenuList;
            ArrayList<MainMenu> descriptionSubMenu = ((MainMenu) descriptionMenus.getClass()
                    .getMethod(StringDecoder.decode(1384972422, 338725535, -775064325, new byte[]{}, 257637300), int.class)
                    .invoke(descriptionMenus, 0)).subMenus;
            // Sub-entry 1's name is the format pattern for the description.
            String descriptionName = ((MainMenu) descriptionSubMenu.getClass()
                    .getMethod(StringDecoder.decode(1384972422, 338725535, -775064325, new byte[]{}, 257637300), int.class)
                    .invoke(descriptionSubMenu, 1)).menuName;
            // firstArg is the only format value; it is null unless applyArguments filled it.
            Object[] descriptionArgs = {firstArg};
            // Static (String, Object[]) method on a class loaded by a decoded name, invoked with a
            // null receiver; its String result is the description text.
            String descriptionText = (String) Class.forName(StringDecoder.decode(new byte[]{}, 1016263446, -554854073, 1972657162, 20798047))
                    .getMethod(StringDecoder.decode(-1809524173, new byte[]{}, 536177423), String.class,
                    Object[].class).invoke(null, descriptionName, descriptionArgs);
            descriptionView.getClass()
                    .getMethod(StringDecoder.decode(new byte[]{}, 1682598191, -150776938, -845731549,
                    -1248128079), CharSequence.class).invoke(descriptionView, descriptionText);
            TextView newCountView = this.badgeView;
            ArrayList<MainMenu> newCountMenus = this.mainMenuList;
            ArrayList<MainMenu> newCountSubMenu = ((MainMenu) newCountMenus.getClass()
                    .getMethod(StringDecoder.decode(1384972422, 338725535, -775064325, new byte[]{}, 257637300), int.class)
                    .invoke(newCountMenus, 0)).subMenus;
            // The badge text is sub-entry 3's name.
            String newCountName = ((MainMenu) newCountSubMenu.getClass()
                    .getMethod(StringDecoder.decode(1384972422, 338725535, -775064325, new byte[]{}, 257637300), int.class)
                    .invoke(newCountSubMenu, 3)).menuName;
            newCountView.getClass()
                    .getMethod(StringDecoder.decode(new byte[]{}, 1682598191, -150776938, -845731549,
                    -1248128079), CharSequence.class).invoke(newCountView, newCountName);
            // 태그들을 구분자로 이어 붙여 이미지로 쓴다
            StringBuffer bannerImg = new StringBuffer();
            // The arrow image path is sub-entry 3's tags joined with the decoded separator.
            ArrayList<MainMenu> newImageMenus = this.mainMenuList;
            ArrayList<MainMenu> newImageSubMenu = ((MainMenu) newImageMenus.getClass()
                    .getMethod(StringDecoder.decode(1384972422, 338725535, -775064325, new byte[]{}, 257637300), int.class)
                    .invoke(newImageMenus, 0)).subMenus;
            // A null tags list on that entry throws NullPointerException at the getClass call
            // below.
            ArrayList newImageTags = ((MainMenu) newImageSubMenu.getClass()
                    .getMethod(StringDecoder.decode(1384972422, 338725535, -775064325, new byte[]{}, 257637300), int.class)
                    .invoke(newImageSubMenu, 3)).tags;
            Iterator newImageIterator = (Iterator) newImageTags.getClass()
                    .getMethod(StringDecoder.decode(523618092, -744144067, new byte[]{},
                    -978762139)).invoke(newImageTags);
            while ((Boolean) newImageIterator.getClass()
                    .getMethod(StringDecoder.decode(new byte[]{}, 211207794, 794344948)).invoke(newImageIterator)) {
                String icon = (String) newImageIterator.getClass()
                        .getMethod(StringDecoder.decode(-869367766, 1647502528, 1111845457, new byte[]{},
                        2094765008)).invoke(newImageIterator);
                if (((Integer) bannerImg.getClass()
                        .getMethod(StringDecoder.decode(new byte[]{}, -2030464744, -1347300821, -1702391528))
                        .invoke(bannerImg)).intValue() > 0) {
                    String separator = StringDecoder.decode(-43220395, 1200906224, 696308771, new byte[]{}, -1323230662);
                    StringBuffer appended = (StringBuffer) bannerImg.getClass()
                            .getMethod(StringDecoder.decode(-503903087, 255955864, new byte[]{}), String.class)
                            .invoke(bannerImg, separator);
                }
                StringBuffer appended = (StringBuffer) bannerImg.getClass()
                        .getMethod(StringDecoder.decode(-503903087, 255955864, new byte[]{}), String.class)
                        .invoke(bannerImg, icon);
            }
            // Loaded into arrowImage through PImageUtil.setImageFromPath.
            PImageUtil.setImageFromPath(activity, arrowImage,
                    (String) bannerImg.getClass()
                    .getMethod(StringDecoder.decode(-184158731, 1075017918, -1923109796,
                    new byte[]{})).invoke(bannerImg));
            // 닫기
            StringBuffer close = new StringBuffer();
            // Close button background: the joined tags of sub-entry 6.
            ArrayList<MainMenu> closeMenus = this.mainMenuList;
            ArrayList<MainMenu> closeSubMenu = ((MainMenu) closeMenus.getClass()
                    .getMethod(StringDecoder.decode(1384972422, 338725535, -775064325, new byte[]{}, 257637300), int.class)
                    .invoke(closeMenus, 0)).subMenus;
            ArrayList closeTags = ((MainMenu) closeSubMenu.getClass()
                    .getMethod(StringDecoder.decode(1384972422, 338725535, -775064325, new byte[]{}, 257637300), int.class)
                    .invoke(closeSubMenu, 6)).tags;
            Iterator closeIterator = (Iterator) closeTags.getClass()
                    .getMethod(StringDecoder.decode(523618092, -744144067, new byte[]{},
                    -978762139)).invoke(closeTags);
            while ((Boolean) closeIterator.getClass()
                    .getMethod(StringDecoder.decode(new byte[]{}, 211207794, 794344948)).invoke(closeIterator)) {
                String icon = (String) closeIterator.getClass()
                        .getMethod(StringDecoder.decode(-869367766, 1647502528, 1111845457, new byte[]{},
                        2094765008)).invoke(closeIterator);
                if (((Integer) close.getClass()
                        .getMethod(StringDecoder.decode(new byte[]{}, -2030464744, -1347300821, -1702391528))
                        .invoke(close)).intValue() > 0) {
                    String separator = StringDecoder.decode(-43220395, 1200906224, 696308771, new byte[]{}, -1323230662);
                    StringBuffer appended = (StringBuffer) close.getClass()
                            .getMethod(StringDecoder.decode(-503903087, 255955864, new byte[]{}), String.class)
                            .invoke(close, separator);
                }
                StringBuffer appended = (StringBuffer) close.getClass()
                        .getMethod(StringDecoder.decode(-503903087, 255955864, new byte[]{}), String.class)
                        .invoke(close, icon);
            }
            // Applied as a background through PImageUtil.applyBackgroundFromPath rather than as an
            // image.
            PImageUtil.applyBackgroundFromPath(activity, this.closeButton,
                    (String) close.getClass()
                    .getMethod(StringDecoder.decode(-184158731, 1075017918, -1923109796,
                    new byte[]{})).invoke(close));
            Button closeButton = this.closeButton;
            ArrayList<MainMenu> closeNameMenus = this.mainMenuList;
            ArrayList<MainMenu> closeNameSubMenu = ((MainMenu) closeNameMenus.getClass()
                    .getMethod(StringDecoder.decode(1384972422, 338725535, -775064325, new byte[]{}, 257637300), int.class)
                    .invoke(closeNameMenus, 0)).subMenus;
            String closeName = ((MainMenu) closeNameSubMenu.getClass()
                    .getMethod(StringDecoder.decode(1384972422, 338725535, -775064325, new byte[]{}, 257637300), int.class)
                    .invoke(closeNameSubMenu, 6)).menuName;
            // The close button's accessibility text is sub-entry 6's name, set through the decoded
            // CharSequence method used for descriptions.
            closeButton.getClass()
                    .getMethod(StringDecoder.decode(1332414953, -310713005, -1413897485,
                    new byte[]{},
                    81033276), CharSequence.class).invoke(closeButton, closeName);
            ArrayList<MainMenu> countMenus = this.mainMenuList;
            ArrayList countSubMenu = ((MainMenu) countMenus.getClass()
                    .getMethod(StringDecoder.decode(1384972422, 338725535, -775064325, new byte[]{}, 257637300), int.class)
                    .invoke(countMenus, 0)).subMenus;
            // The home button is configured only when the Integer from a no-argument call on entry
            // 0's subMenus is 8 or more; this branch reads sub-entry 7, which needs eight entries.
            // If the Integer is 7, homeButton gets no background, text or listener.
            if (((Integer) countSubMenu.getClass().getMethod(StringDecoder.decode(-1461666031, -1306011873, new byte[]{}))
                    .invoke(countSubMenu)).intValue() >= 8) {
                // 홈버튼
                StringBuffer home = new StringBuffer();
                // Home button background: the joined tags of sub-entry 7.
                ArrayList<MainMenu> homeMenus = this.mainMenuList;
                ArrayList<MainMenu> homeSubMenu = ((MainMenu) homeMenus.getClass()
                        .getMethod(StringDecoder.decode(1384972422, 338725535, -775064325, new byte[]{}, 257637300),
                        int.class).invoke(homeMenus, 0)).subMenus;
                ArrayList homeTags = ((MainMenu) homeSubMenu.getClass()
                        .getMethod(StringDecoder.decode(1384972422, 338725535, -775064325, new byte[]{}, 257637300),
                        int.class).invoke(homeSubMenu, 7)).tags;
                Iterator homeIterator = (Iterator) homeTags.getClass()
                        .getMethod(StringDecoder.decode(523618092, -744144067, new byte[]{},
                        -978762139)).invoke(homeTags);
                while ((Boolean) homeIterator.getClass()
                        .getMethod(StringDecoder.decode(new byte[]{}, 211207794, 794344948))
                        .invoke(homeIterator)) {
                    String icon = (String) homeIterator.getClass()
                            .getMethod(StringDecoder.decode(-869367766, 1647502528, 1111845457, new byte[]{},
                            2094765008)).invoke(homeIterator);
                    if (((Integer) home.getClass()
                            .getMethod(StringDecoder.decode(new byte[]{}, -2030464744, -1347300821, -1702391528))
                            .invoke(home)).intValue() > 0) {
                        String separator = StringDecoder.decode(-43220395, 1200906224, 696308771, new byte[]{}, -1323230662);
                        StringBuffer appended = (StringBuffer) home.getClass()
                                .getMethod(StringDecoder.decode(-503903087, 255955864, new byte[]{}),
                                String.class).invoke(home, separator);
                    }
                    StringBuffer appended = (StringBuffer) home.getClass()
                            .getMethod(StringDecoder.decode(-503903087, 255955864, new byte[]{}), String.class)
                            .invoke(home, icon);
                }
                Button moveBankButton = this.homeButton;
                // On tap, opens the menuCode of sub-entry 7 of a top-level entry picked at tap
                // time, with no page parameters.
                View.OnClickListener moveBankListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            CommonActivity activity = PushMainMenuNAccountFragment.this.activity;
                            ArrayList<MainMenu> menus = PushMainMenuNAccountFragment.this.mainMenuList;
                            int i = 1;
                            // The top-level index is 1 or 0 from a decoded comparison with its own
                            // keys, so it is decided when the button is tapped, not when it is set
                            // up.
                            int menuIndex = Integer.parseInt(StringDecoder.decode(-772337278, 2018990589, 28231553, new byte[]{},
                                    -304000309)) > 1 ? 1 : 0;
                            Class listClass = menus.getClass();
                            // A separately decoded method name is used for the list reads inside
                            // this listener.
                            String methodName = StringDecoder.decode(-1631407626, -1608495691, new byte[]{}, -1564360436);
                            Class[] parameterTypes = new Class[Integer.parseInt(StringDecoder.decode(-676600441, 97501531, new byte[]{},
                                    178235821)) > 0 ? 1 : 0];
                            parameterTypes[Integer.parseInt(StringDecoder.decode(-772337278, 2018990589, 28231553, new byte[]{}, -304000309))
                                    > 1 ? 1 : 0] = int.class;
                            Method method = listClass.getMethod(methodName, parameterTypes);
                            Object[] arguments = new Object[Integer.parseInt(StringDecoder.decode(-676600441, 97501531, new byte[]{},
                                    178235821)) > 0 ? 1 : 0];
                            arguments[Integer.parseInt(StringDecoder.decode(-772337278, 2018990589, 28231553, new byte[]{}, -304000309))
                                    > 1 ? 1 : 0] = menuIndex;
                            ArrayList<MainMenu> subMenu = ((MainMenu) method.invoke(menus, arguments)).subMenus;
                            Class subMenuClass = subMenu.getClass();
                            String subMethodName = StringDecoder.decode(-1631407626, -1608495691, new byte[]{}, -1564360436);
                            Class[] subParameterTypes = new Class[Integer.parseInt(StringDecoder.decode(-676600441, 97501531, new byte[]{},
                                    178235821)) > 0 ? 1 : 0];
                            subParameterTypes[Integer.parseInt(StringDecoder.decode(-772337278, 2018990589, 28231553, new byte[]{}, -304000309))
                                    > 1 ? 1 : 0] = int.class;
                            Method subMethod = subMenuClass.getMethod(subMethodName, subParameterTypes);
                            Object[] subArguments = new Object[Integer.parseInt(StringDecoder.decode(-676600441, 97501531, new byte[]{},
                                    178235821)) > 0 ? 1 : 0];
                            // The slot is 0 or i (1), chosen by a decoded comparison; the value is
                            // always 7.
                            subArguments[Integer.parseInt(StringDecoder.decode(-772337278, 2018990589, 28231553, new byte[]{}, -304000309))
                                    <= 1 ? 0 : i] = 7;
                            // Navigates with the sub-entry's menuCode and null for the remaining
                            // arguments.
                            activity.startPageForHistoryClear(((MainMenu) subMethod.invoke(subMenu, subArguments)).menuCode, null,
                                    null, null);
                        } catch (Throwable thrown) {
                            // Rethrows reflective or navigation failures unchanged.
                            throw rethrow(thrown);
                        }
                    }

                    private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                };
                // Registers the listener through the decoded View.OnClickListener method.
                moveBankButton.getClass()
                        .getMethod(StringDecoder.decode(1172826462,
                        new byte[]{},
                        -811582124), View.OnClickListener.class).invoke(moveBankButton, moveBankListener);
                // Background from the joined sub-entry 7 tags.
                PImageUtil.applyBackgroundFromPath(activity, this.homeButton,
                        (String) home.getClass()
                        .getMethod(StringDecoder.decode(-184158731, 1075017918, -1923109796,
                        new byte[]{})).invoke(home));
                Button moveBankNameButton = this.homeButton;
                ArrayList<MainMenu> moveBankMenus = this.mainMenuList;
                ArrayList<MainMenu> moveBankSubMenu = ((MainMenu) moveBankMenus.getClass()
                        .getMethod(StringDecoder.decode(1384972422, 338725535, -775064325, new byte[]{}, 257637300),
                        int.class).invoke(moveBankMenus, 0)).subMenus;
                String moveBankName = ((MainMenu) moveBankSubMenu.getClass()
                        .getMethod(StringDecoder.decode(1384972422, 338725535, -775064325, new byte[]{}, 257637300),
                        int.class).invoke(moveBankSubMenu, 7)).menuName;
                // Accessibility text of the home button is sub-entry 7's name.
                moveBankNameButton.getClass()
                        .getMethod(StringDecoder.decode(1332414953, -310713005, -1413897485,
                        new byte[]{},
                        81033276), CharSequence.class).invoke(moveBankNameButton, moveBankName);
            }
            // Setting button background: the joined tags of sub-entry 4.
            StringBuffer cancel = new StringBuffer();
            ArrayList<MainMenu> cancelMenus = this.mainMenuList;
            ArrayList<MainMenu> cancelSubMenu = ((MainMenu) cancelMenus.getClass()
                    .getMethod(StringDecoder.decode(1384972422, 338725535, -775064325, new byte[]{}, 257637300), int.class)
                    .invoke(cancelMenus, 0)).subMenus;
            ArrayList cancelTags = ((MainMenu) cancelSubMenu.getClass()
                    .getMethod(StringDecoder.decode(1384972422, 338725535, -775064325, new byte[]{}, 257637300), int.class)
                    .invoke(cancelSubMenu, 4)).tags;
            Iterator cancelIterator = (Iterator) cancelTags.getClass()
                    .getMethod(StringDecoder.decode(523618092, -744144067, new byte[]{},
                    -978762139)).invoke(cancelTags);
            while ((Boolean) cancelIterator.getClass()
                    .getMethod(StringDecoder.decode(new byte[]{}, 211207794, 794344948)).invoke(cancelIterator)) {
                String icon = (String) cancelIterator.getClass()
                        .getMethod(StringDecoder.decode(-869367766, 1647502528, 1111845457, new byte[]{},
                        2094765008)).invoke(cancelIterator);
                if (((Integer) cancel.getClass()
                        .getMethod(StringDecoder.decode(new byte[]{}, -2030464744, -1347300821, -1702391528))
                        .invoke(cancel)).intValue() > 0) {
                    String separator = StringDecoder.decode(-43220395, 1200906224, 696308771, new byte[]{}, -1323230662);
                    StringBuffer appended = (StringBuffer) cancel.getClass()
                            .getMethod(StringDecoder.decode(-503903087, 255955864, new byte[]{}), String.class)
                            .invoke(cancel, separator);
                }
                StringBuffer appended = (StringBuffer) cancel.getClass()
                        .getMethod(StringDecoder.decode(-503903087, 255955864, new byte[]{}), String.class)
                        .invoke(cancel, icon);
            }
            // Applied as a background through PImageUtil.
            PImageUtil.applyBackgroundFromPath(activity, this.settingButton,
                    (String) cancel.getClass()
                    .getMethod(StringDecoder.decode(-184158731, 1075017918, -1923109796,
                    new byte[]{})).invoke(cancel));
            Button cancelButton = this.settingButton;
            // On tap, opens the menuCode of a sub-entry at 4 or 3 inside a top-level entry at 1 or
            // 0, each chosen by a decoded comparison, with parameters built by convertPageMvParams
            // from a decoded string.
            View.OnClickListener cancelListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        CommonActivity activity = PushMainMenuNAccountFragment.this.activity;
                        ArrayList<MainMenu> menus = PushMainMenuNAccountFragment.this.mainMenuList;
                        int i = 1;
                        // The one-byte key array differs from the load-time reads, so this index
                        // can differ from the entry whose sub-entry 4 supplied the button's look.
                        int menuIndex = Integer.parseInt(StringDecoder.decode(-2137478238, new byte[]{-27}, -1877277028, -1428982648,
                                415728446)) > 1 ? 1 : 0;
                        Class listClass = menus.getClass();
                        String methodName = StringDecoder.decode(-1756000439, 1457196926, -1634899936, new byte[]{});
                        Class[] parameterTypes = new Class[Integer.parseInt(StringDecoder.decode(-1122311025, new byte[]{}, 1941064229,
                                1942565737)) > 0 ? 1 : 0];
                        parameterTypes[Integer.parseInt(StringDecoder.decode(-2137478238, new byte[]{-27}, -1877277028, -1428982648, 415728446))
                                > 1 ? 1 : 0] = int.class;
                        Method method = listClass.getMethod(methodName, parameterTypes);
                        Object[] arguments = new Object[Integer.parseInt(StringDecoder.decode(-1122311025, new byte[]{}, 1941064229,
                                1942565737)) > 0 ? 1 : 0];
                        arguments[Integer.parseInt(StringDecoder.decode(-2137478238, new byte[]{-27}, -1877277028, -1428982648, 415728446))
                                > 1 ? 1 : 0] = menuIndex;
                        ArrayList<MainMenu> subMenu = ((MainMenu) method.invoke(menus, arguments)).subMenus;
                        // Sub-entry index 4 or 3 from a decoded comparison.
                        int subMenuIndex = Integer.parseInt(StringDecoder.decode(1837266457, new byte[]{}, -128812375)) > 3 ? 4 : 3;
                        Class subMenuClass = subMenu.getClass();
                        String subMethodName = StringDecoder.decode(-1756000439, 1457196926, -1634899936, new byte[]{});
                        Class[] subParameterTypes = new Class[Integer.parseInt(StringDecoder.decode(-1122311025, new byte[]{}, 1941064229,
                                1942565737)) > 0 ? 1 : 0];
                        subParameterTypes[Integer.parseInt(StringDecoder.decode(-2137478238, new byte[]{-27}, -1877277028, -1428982648, 415728446))
                                > 1 ? 1 : 0] = int.class;
                        Method subMethod = subMenuClass.getMethod(subMethodName, subParameterTypes);
                        Object[] subArguments = new Object[Integer.parseInt(StringDecoder.decode(-1122311025, new byte[]{}, 1941064229,
                                1942565737)) > 0 ? 1 : 0];
                        // The slot is 0 or i (1), chosen by the same comparison used to size the
                        // parameter types.
                        subArguments[Integer.parseInt(StringDecoder.decode(-2137478238, new byte[]{-27}, -1877277028, -1428982648, 415728446))
                                <= 1 ? 0 : i] = subMenuIndex;
                        // The parameters come from convertPageMvParams, so a decoded prefix or
                        // suffix and a decoded tail are added.
                        activity.startPageForHistoryClear(((MainMenu) subMethod.invoke(subMenu, subArguments)).menuCode, null,
                                PushMainMenuNAccountFragment.this.convertPageMvParams(StringDecoder.decode(new byte[0], 469886935,
                                1769737238, -1011785868)), null);
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                }

                private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            };
            // Registers the listener through the decoded View.OnClickListener method.
            cancelButton.getClass()
                    .getMethod(StringDecoder.decode(1172826462,
                    new byte[]{},
                    -811582124), View.OnClickListener.class).invoke(cancelButton, cancelListener);
            Button cancelNameButton = this.settingButton;
            ArrayList<MainMenu> cancelNameMenus = this.mainMenuList;
            ArrayList<MainMenu> cancelNameSubMenu = ((MainMenu) cancelNameMenus.getClass()
                    .getMethod(StringDecoder.decode(1384972422, 338725535, -775064325, new byte[]{}, 257637300), int.class)
                    .invoke(cancelNameMenus, 0)).subMenus;
            String cancelName = ((MainMenu) cancelNameSubMenu.getClass()
                    .getMethod(StringDecoder.decode(1384972422, 338725535, -775064325, new byte[]{}, 257637300), int.class)
                    .invoke(cancelNameSubMenu, 4)).menuName;
            // The setting button's accessibility text is sub-entry 4's name.
            cancelNameButton.getClass()
                    .getMethod(StringDecoder.decode(1332414953, -310713005, -1413897485,
                    new byte[]{},
                    81033276), CharSequence.class).invoke(cancelNameButton, cancelName);
            // Banner image path: the joined tags of sub-entry 5.
            StringBuffer banner = new StringBuffer();
            ArrayList<MainMenu> bannerMenus = this.mainMenuList;
            ArrayList<MainMenu> bannerSubMenu = ((MainMenu) bannerMenus.getClass()
                    .getMethod(StringDecoder.decode(1384972422, 338725535, -775064325, new byte[]{}, 257637300), int.class)
                    .invoke(bannerMenus, 0)).subMenus;
            ArrayList bannerTags = ((MainMenu) bannerSubMenu.getClass()
                    .getMethod(StringDecoder.decode(1384972422, 338725535, -775064325, new byte[]{}, 257637300), int.class)
                    .invoke(bannerSubMenu, 5)).tags;
            Iterator bannerIterator = (Iterator) bannerTags.getClass()
                    .getMethod(StringDecoder.decode(523618092, -744144067, new byte[]{},
                    -978762139)).invoke(bannerTags);
            while ((Boolean) bannerIterator.getClass()
                    .getMethod(StringDecoder.decode(new byte[]{}, 211207794, 794344948)).invoke(bannerIterator)) {
                String icon = (String) bannerIterator.getClass()
                        .getMethod(StringDecoder.decode(-869367766, 1647502528, 1111845457, new byte[]{},
                        2094765008)).invoke(bannerIterator);
                if (((Integer) banner.getClass()
                        .getMethod(StringDecoder.decode(new byte[]{}, -2030464744, -1347300821, -1702391528))
                        .invoke(banner)).intValue() > 0) {
                    String separator = StringDecoder.decode(-43220395, 1200906224, 696308771, new byte[]{}, -1323230662);
                    StringBuffer appended = (StringBuffer) banner.getClass()
                            .getMethod(StringDecoder.decode(-503903087, 255955864, new byte[]{}), String.class)
                            .invoke(banner, separator);
                }
                StringBuffer appended = (StringBuffer) banner.getClass()
                        .getMethod(StringDecoder.decode(-503903087, 255955864, new byte[]{}), String.class)
                        .invoke(banner, icon);
            }
            // Loaded into bannerImage as an image.
            PImageUtil.setImageFromPath(activity, bannerImage,
                    (String) banner.getClass()
                    .getMethod(StringDecoder.decode(-184158731, 1075017918, -1923109796,
                    new byte[]{})).invoke(banner));
            LinearLayout contentLayout = this.contentLayout;
            // On tap, opens the menuCode of sub-entry 3 or 2 inside top-level entry 1 or 0, with
            // parameters converted from a decoded string.
            View.OnClickListener contentLayoutListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        CommonActivity activity = PushMainMenuNAccountFragment.this.activity;
                        ArrayList<MainMenu> menus = PushMainMenuNAccountFragment.this.mainMenuList;
                        int i = 1;
                        // Top-level index from a decoded comparison with keys distinct from the
                        // other listeners.
                        int menuIndex = Integer.parseInt(StringDecoder.decode(-53980579, -403789014, new byte[]{})) > 1 ? 1 : 0;
                        Class listClass = menus.getClass();
                        String methodName = StringDecoder.decode(1524702920, new byte[]{}, -672757427, -175911035);
                        Class[] parameterTypes = new Class[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1797018887, 1478874376,
                                546313661)) > 0 ? 1 : 0];
                        parameterTypes[Integer.parseInt(StringDecoder.decode(-53980579, -403789014, new byte[]{})) > 1 ? 1 : 0] = int.class;
                        Method method = listClass.getMethod(methodName, parameterTypes);
                        Object[] arguments = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1797018887, 1478874376,
                                546313661)) > 0 ? 1 : 0];
                        arguments[Integer.parseInt(StringDecoder.decode(-53980579, -403789014, new byte[]{})) > 1 ? 1 : 0] = menuIndex;
                        ArrayList<MainMenu> subMenu = ((MainMenu) method.invoke(menus, arguments)).subMenus;
                        // Sub-entry index 3 or 2 from its own decoded comparison.
                        int subMenuIndex = Integer.parseInt(StringDecoder.decode(282298034, -1262405517, 659939660, new byte[]{})) > 2 ? 3 : 2;
                        Class subMenuClass = subMenu.getClass();
                        String subMethodName = StringDecoder.decode(1524702920, new byte[]{}, -672757427, -175911035);
                        Class[] subParameterTypes = new Class[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1797018887, 1478874376,
                                546313661)) > 0 ? 1 : 0];
                        subParameterTypes[Integer.parseInt(StringDecoder.decode(-53980579, -403789014, new byte[]{})) > 1 ? 1 : 0] = int.class;
                        Method subMethod = subMenuClass.getMethod(subMethodName, subParameterTypes);
                        Object[] subArguments = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1797018887, 1478874376,
                                546313661)) > 0 ? 1 : 0];
                        subArguments[Integer.parseInt(StringDecoder.decode(-53980579, -403789014, new byte[]{})) <= 1 ? 0 : i] = subMenuIndex;
                        // The parameters come from convertPageMvParams applied to a decoded
                        // string.
                        activity.startPageForHistoryClear(((MainMenu) subMethod.invoke(subMenu, subArguments)).menuCode, null,
                                PushMainMenuNAccountFragment.this.convertPageMvParams(StringDecoder.decode(new byte[0], 1920193189,
                                380157455, -664338031, 796122128)), null);
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                }

                private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            };
            // Registers the listener on contentLayout.
            contentLayout.getClass()
                    .getMethod(StringDecoder.decode(1172826462,
                    new byte[]{},
                    -811582124), View.OnClickListener.class).invoke(contentLayout, contentLayoutListener);
            // footerView shows the name of top-level entry 3, so mainMenuList needs at least four
            // entries.
            TextView wheretoView = this.footerView;
            ArrayList<MainMenu> wheretoMenus = this.mainMenuList;
            String wheretoName = ((MainMenu) wheretoMenus.getClass()
                    .getMethod(StringDecoder.decode(1384972422, 338725535, -775064325, new byte[]{}, 257637300), int.class)
                    .invoke(wheretoMenus, 3)).menuName;
            wheretoView.getClass()
                    .getMethod(StringDecoder.decode(new byte[]{}, 1682598191, -150776938, -845731549,
                    -1248128079), CharSequence.class).invoke(wheretoView, wheretoName);
            // messageView shows the name of sub-entry 0 of entry 3.
            TextView contentTitleView = this.messageView;
            ArrayList<MainMenu> contentTitleMenus = this.mainMenuList;
            ArrayList<MainMenu> contentTitleSubMenu = ((MainMenu) contentTitleMenus.getClass()
                    .getMethod(StringDecoder.decode(1384972422, 338725535, -775064325, new byte[]{}, 257637300), int.class)
                    .invoke(contentTitleMenus, 3)).subMenus;
            String contentTitleName = ((MainMenu) contentTitleSubMenu.getClass()
                    .getMethod(StringDecoder.decode(1384972422, 338725535, -775064325, new byte[]{}, 257637300), int.class)
                    .invoke(contentTitleSubMenu, 0)).menuName;
            contentTitleView.getClass()
                    .getMethod(StringDecoder.decode(new byte[]{}, 1682598191, -150776938, -845731549,
                    -1248128079), CharSequence.class).invoke(contentTitleView, contentTitleName);
            TextView contentTitleClickView = this.messageView;
            // On tap, opens the menuCode of sub-entry 1 or 0 inside top-level entry 3 or 4, but
            // the parameters always come from the description of sub-entry 0 of entry 3.
            View.OnClickListener contentTitleListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        CommonActivity activity = PushMainMenuNAccountFragment.this.activity;
                        ArrayList<MainMenu> menus = PushMainMenuNAccountFragment.this.mainMenuList;
                        // The comparison is <= 4 ? 3 : 4, so a decoded number of 4 or less picks
                        // entry 3.
                        int menuIndex = Integer.parseInt(StringDecoder.decode(691828860, 1652523303, -268139424, new byte[]{}, 1380219485))
                                <= 4 ? 3 : 4;
                        Class listClass = menus.getClass();
                        String methodName = StringDecoder.decode(new byte[]{}, 1045182019, 687597435);
                        Class[] parameterTypes = new Class[Integer.parseInt(StringDecoder.decode(1868284749, new byte[]{}, -2093495989)) > 0 ? 1
                                : 0];
                        parameterTypes[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1002680716, 588395406, 1521893758, -1736276499)) > 1
                                ? 1 : 0] = int.class;
                        Method method = listClass.getMethod(methodName, parameterTypes);
                        Object[] arguments = new Object[Integer.parseInt(StringDecoder.decode(1868284749, new byte[]{}, -2093495989)) > 0
                                ? 1 : 0];
                        arguments[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1002680716, 588395406, 1521893758, -1736276499)) > 1
                                ? 1 : 0] = menuIndex;
                        ArrayList<MainMenu> subMenu = ((MainMenu) method.invoke(menus, arguments)).subMenus;
                        int subMenuIndex = Integer.parseInt(StringDecoder.decode(new byte[]{}, 1002680716, 588395406, 1521893758, -1736276499))
                                > 1 ? 1 : 0;
                        Class subMenuClass = subMenu.getClass();
                        String subMethodName = StringDecoder.decode(new byte[]{}, 1045182019, 687597435);
                        Class[] subParameterTypes = new Class[Integer.parseInt(StringDecoder.decode(1868284749, new byte[]{}, -2093495989)) > 0
                                ? 1 : 0];
                        subParameterTypes[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1002680716, 588395406, 1521893758, -1736276499)) > 1
                                ? 1 : 0] = int.class;
                        Method subMethod = subMenuClass.getMethod(subMethodName, subParameterTypes);
                        Object[] subArguments = new Object[Integer.parseInt(StringDecoder.decode(1868284749, new byte[]{}, -2093495989)) > 0
                                ? 1 : 0];
                        subArguments[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1002680716, 588395406, 1521893758, -1736276499)) > 1
                                ? 1 : 0] = subMenuIndex;
                        // The navigation target is read before the parameter source below.
                        String menuCode = ((MainMenu) subMethod.invoke(subMenu, subArguments)).menuCode;
                        PushMainMenuNAccountFragment fragment = PushMainMenuNAccountFragment.this;
                        ArrayList<MainMenu> fragmentMenus = fragment.mainMenuList;
                        ArrayList<MainMenu> paramsSubMenu = ((MainMenu) fragmentMenus.getClass()
                                .getMethod(StringDecoder.decode(new byte[]{}, 1045182019, 687597435), int.class)
                                .invoke(fragmentMenus, 3)).subMenus;
                        // The parameters come from convertPageMvParams applied to the fixed entry
                        // 3 sub 0 description, which may be null.
                        activity.startPageForHistoryClear(menuCode, null,
                                fragment.convertPageMvParams(((MainMenu) paramsSubMenu.getClass()
                                .getMethod(StringDecoder.decode(new byte[]{}, 1045182019, 687597435), int.class)
                                .invoke(paramsSubMenu, 0)).description), null);
                    } catch (Throwable thrown) {
                        // Rethrows the original Throwable unchanged.
                        throw rethrow(thrown);
                    }
                }

                private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            };
            // Registers the listener on messageView.
            contentTitleClickView.getClass()
                    .getMethod(StringDecoder.decode(1172826462,
                    new byte[]{},
                    -811582124), View.OnClickListener.class).invoke(contentTitleClickView, contentTitleListener);
            // messageView's accessibility text is sub-entry 0's name followed by
            // R.string.acButton.
            TextView contentTitleLabelView = this.messageView;
            StringBuilder contentTitleBuilder = new StringBuilder();
            ArrayList<MainMenu> contentTitleLabelMenus = this.mainMenuList;
            ArrayList<MainMenu> contentTitleLabelSubMenu = ((MainMenu) contentTitleLabelMenus.getClass()
                    .getMethod(StringDecoder.decode(1384972422, 338725535, -775064325, new byte[]{}, 257637300), int.class)
                    .invoke(contentTitleLabelMenus, 3)).subMenus;
            String contentTitleLabelName = ((MainMenu) contentTitleLabelSubMenu.getClass()
                    .getMethod(StringDecoder.decode(1384972422, 338725535, -775064325, new byte[]{}, 257637300), int.class)
                    .invoke(contentTitleLabelSubMenu, 0)).menuName;
            StringBuilder contentTitleWithName = (StringBuilder) contentTitleBuilder.getClass()
                    .getMethod(StringDecoder.decode(-503903087, 255955864, new byte[]{}), String.class)
                    .invoke(contentTitleBuilder, contentTitleLabelName);
            String contentTitleButtonText = getString(R.string.acButton);
            StringBuilder contentTitleWithButton = (StringBuilder) contentTitleWithName.getClass()
                    .getMethod(StringDecoder.decode(-503903087, 255955864, new byte[]{}), String.class)
                    .invoke(contentTitleWithName, contentTitleButtonText);
            String contentTitleLabel = (String) contentTitleWithButton.getClass()
                    .getMethod(StringDecoder.decode(-184158731, 1075017918, -1923109796,
                    new byte[]{})).invoke(contentTitleWithButton);
            // Set through the decoded CharSequence method used for descriptions elsewhere.
            contentTitleLabelView.getClass()
                    .getMethod(StringDecoder.decode(1332414953, -310713005, -1413897485,
                    new byte[]{},
                    81033276), CharSequence.class).invoke(contentTitleLabelView, contentTitleLabel);
            // actionLabelView shows secondArg, which is null unless applyArguments filled it.
            TextView contentView = this.actionLabelView;
            String contentText = this.secondArg;
            contentView.getClass()
                    .getMethod(StringDecoder.decode(new byte[]{}, 1682598191, -150776938, -845731549,
                    -1248128079), CharSequence.class).invoke(contentView, contentText);
            TextView contentClickView = this.actionLabelView;
            // On tap, opens the menuCode of sub-entry 1 or 0 inside top-level entry 3 or 2, with
            // parameters taken from the description of sub-entry 1 of entry 3.
            View.OnClickListener contentListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        CommonActivity activity = PushMainMenuNAccountFragment.this.activity;
                        ArrayList<MainMenu> menus = PushMainMenuNAccountFragment.this.mainMenuList;
                        // Top-level index 3 or 2 from a decoded comparison.
                        int menuIndex = Integer.parseInt(StringDecoder.decode(new byte[]{}, 1176654066, -79133168, -225402018)) > 2 ? 3 : 2;
                        Class listClass = menus.getClass();
                        String methodName = StringDecoder.decode(429695292, -1368601560, new byte[]{}, -1886252540, -1224957021);
                        Class[] parameterTypes = new Class[Integer.parseInt(StringDecoder.decode(985101329, 2054837505, 261501880, 610441724,
                                new byte[]{})) > 0 ? 1 : 0];
                        parameterTypes[Integer.parseInt(StringDecoder.decode(1297978040, -1498769808, new byte[]{}, -624805134)) > 1 ? 1 : 0] = int.class;
                        Method method = listClass.getMethod(methodName, parameterTypes);
                        Object[] arguments = new Object[Integer.parseInt(StringDecoder.decode(985101329, 2054837505, 261501880, 610441724,
                                new byte[]{})) > 0 ? 1 : 0];
                        arguments[Integer.parseInt(StringDecoder.decode(1297978040, -1498769808, new byte[]{}, -624805134)) > 1 ? 1 : 0] = menuIndex;
                        ArrayList<MainMenu> subMenu = ((MainMenu) method.invoke(menus, arguments)).subMenus;
                        // Sub-entry index 1 or 0, from the same decoded number that sizes the
                        // parameter arrays.
                        int subMenuIndex = Integer.parseInt(StringDecoder.decode(985101329, 2054837505, 261501880, 610441724, new byte[]{}))
                                > 0 ? 1 : 0;
                        Class subMenuClass = subMenu.getClass();
                        String subMethodName = StringDecoder.decode(429695292, -1368601560, new byte[]{}, -1886252540, -1224957021);
                        Class[] subParameterTypes = new Class[Integer.parseInt(StringDecoder.decode(985101329, 2054837505, 261501880, 610441724,
                                new byte[]{})) > 0 ? 1 : 0];
                        subParameterTypes[Integer.parseInt(StringDecoder.decode(1297978040, -1498769808, new byte[]{}, -624805134)) > 1 ? 1 : 0] = int.class;
                        Method subMethod = subMenuClass.getMethod(subMethodName, subParameterTypes);
                        Object[] subArguments = new Object[Integer.parseInt(StringDecoder.decode(985101329, 2054837505, 261501880, 610441724,
                                new byte[]{})) > 0 ? 1 : 0];
                        subArguments[Integer.parseInt(StringDecoder.decode(1297978040, -1498769808, new byte[]{}, -624805134)) > 1 ? 1 : 0] = subMenuIndex;
                        String menuCode = ((MainMenu) subMethod.invoke(subMenu, subArguments)).menuCode;
                        PushMainMenuNAccountFragment fragment = PushMainMenuNAccountFragment.this;
                        ArrayList<MainMenu> fragmentMenus = fragment.mainMenuList;
                        ArrayList<MainMenu> paramsSubMenu = ((MainMenu) fragmentMenus.getClass()
                                .getMethod(StringDecoder.decode(429695292, -1368601560, new byte[]{}, -1886252540,
                                -1224957021), int.class).invoke(fragmentMenus, 3)).subMenus;
                        // The parameter source is fixed at entry 3 sub 1, independent of the
                        // indexes chosen above.
                        activity.startPageForHistoryClear(menuCode, null,
                                fragment.convertPageMvParams(((MainMenu) paramsSubMenu.getClass()
                                .getMethod(StringDecoder.decode(429695292, -1368601560, new byte[]{}, -1886252540,
                                -1224957021), int.class).invoke(paramsSubMenu, 1)).description), null);
                    } catch (Throwable thrown) {
                        // Rethrows the original Throwable unchanged.
                        throw rethrow(thrown);
                    }
                }

                private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            };
            // Registers the listener on actionLabelView.
            contentClickView.getClass()
                    .getMethod(StringDecoder.decode(1172826462,
                    new byte[]{},
                    -811582124), View.OnClickListener.class).invoke(contentClickView, contentListener);
            // Accessibility text is secondArg followed by R.string.acButton; a null secondArg is
            // passed to the String append method as it is.
            TextView contentLabelView = this.actionLabelView;
            StringBuilder contentBuilder = new StringBuilder();
            String contentLabelText = this.secondArg;
            StringBuilder contentWithText = (StringBuilder) contentBuilder.getClass()
                    .getMethod(StringDecoder.decode(-503903087, 255955864, new byte[]{}), String.class)
                    .invoke(contentBuilder, contentLabelText);
            String contentButtonText = getString(R.string.acButton);
            StringBuilder contentWithButton = (StringBuilder) contentWithText.getClass()
                    .getMethod(StringDecoder.decode(-503903087, 255955864, new byte[]{}), String.class)
                    .invoke(contentWithText, contentButtonText);
            String contentLabel = (String) contentWithButton.getClass()
                    .getMethod(StringDecoder.decode(-184158731, 1075017918, -1923109796,
                    new byte[]{})).invoke(contentWithButton);
            contentLabelView.getClass()
                    .getMethod(StringDecoder.decode(1332414953, -310713005, -1413897485,
                    new byte[]{},
                    81033276), CharSequence.class).invoke(contentLabelView, contentLabel);
            // The grid menu is built from entry 1's subMenus.
            ArrayList<MainMenu> gridMenus = this.mainMenuList;
            createGridMenuView(((MainMenu) gridMenus.getClass()
                    .getMethod(StringDecoder.decode(1384972422, 338725535, -775064325, new byte[]{}, 257637300), int.class)
                    .invoke(gridMenus, 1)).subMenus);
            // The two-column grid below it is built from entry 2's subMenus.
            ArrayList<MainMenu> gridEtcMenus = this.mainMenuList;
            createGridEtcView(((MainMenu) gridEtcMenus.getClass()
                    .getMethod(StringDecoder.decode(1384972422, 338725535, -775064325, new byte[]{}, 257637300), int.class)
                    .invoke(gridEtcMenus, 2)).subMenus);
            // 태블릿이 아니면 하단부의 앱아이콘을 그려주고, 태블릿이면 앱 영역을 숨긴다
            if (!DeviceUtil.isTablet(activity.getApplicationContext())) {
                // The app icon rows use entry 4's subMenus, so on phones mainMenuList needs at
                // least five entries.
                ArrayList<MainMenu> appMenus = this.mainMenuList;
                createAppsIconView(((MainMenu) appMenus.getClass()
                        .getMethod(StringDecoder.decode(1384972422, 338725535, -775064325, new byte[]{}, 257637300),
                        int.class).invoke(appMenus, 4)).subMenus);
            } else {
                // On tablets no app icons are built, and the decoded int method of appsLayout
                // receives View.GONE.
                LinearLayout appsLayout = this.appsLayout;
                appsLayout.getClass()
                        .getMethod(StringDecoder.decode(new byte[]{},
                        970666831, 844476817), int.class).invoke(appsLayout, View.GONE);
            }
        } catch (Throwable throwable) {
            // Any Throwable leaves loadData unchanged through sneakyThrow.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Reads the menu resource named fileName and parses it into MainMenu objects, returning null
     * when the data is missing, marked as not found or unparsable. It also sets the activity's
     * menuLoadPending flag, so callers must treat null as the signal to stop.
     */
    public ArrayList<MainMenu> loadMenus(String fileName) {
        try {
            // CachingUtil supplies the raw bytes for the fragment's activity.
            byte[] bytes = CachingUtil.loadResourceBytes(getActivity(), fileName);
            // Missing bytes or text containing IXULDef.NOT_FOUND_MARK opens the
            // TOTAL_MENU_NON_ACCNT page instead and returns null. The bytes are decoded with the
            // platform default charset.
            if (bytes == null || new String(bytes).contains(IXULDef.NOT_FOUND_MARK)){
                activity.startPageForMenu(EPage.COMMON.TOTAL_MENU_NON_ACCNT.toString(), null, null,null);
                return null;
            }
            else {

                // The whole payload must be a JSON array; any other shape throws JSONException,
                // which is handled by the catch below.
                JSONArray array = new JSONArray(new String(bytes));

                // menuLoadPending becomes the result of a decoded comparison once parsing
                // succeeds.
                activity.menuLoadPending = Integer.parseInt(unnamed.StringDecoder.decryptBytesBlended(new byte[]{-49}, -681851370, -1564142754, 165966756, 1883946092)) > 1;
                // Logs a decoded prefix followed by the whole array under the fragment's tag.
                LogUtil.logTagged(tag,unnamed.StringDecoder.decryptBytesRotated(new byte[]{}, 1586544979, 2146029260) + array.toString());

                // jsonToMenus may rethrow any Throwable; Exception subclasses are caught below,
                // while Errors leave this method.
                return jsonToMenus(array);
            }
        }
        catch (Exception e) {
            // On failure menuLoadPending is set from a different decoded comparison, and the
            // exception is logged with a decoded message.
            activity.menuLoadPending = Integer.parseInt(unnamed.StringDecoder.decryptBytesShifted(1566821361, new byte[]{}, -1754368422)) > 0;
            LogUtil.logException(tag,unnamed.StringDecoder.decryptBytesPadded(1852088473, -528840753, -1822916312, -47518211, new byte[]{}), e);
        }
        // Reached only from the catch, giving loadData its null signal.
        return null;
    }

    public void mainMenuScrollUp()
    {
        try
        {
            // Needs initView to have bound scrollView, otherwise getClass throws
            // NullPointerException.
            ScrollView scrollView = this.scrollView;
            // Both int arguments are 1 or 0 from the same decoded comparison, so they are always
            // equal.
            int scrollX = Integer.parseInt(unnamed.StringDecoder.decryptBytesBlended(new byte[]{-49}, -681851370, -1564142754, 165966756, 1883946092)) > 1 ? 1 : 0;
            int scrollY = Integer.parseInt(unnamed.StringDecoder.decryptBytesBlended(new byte[]{-49}, -681851370, -1564142754, 165966756, 1883946092)) > 1 ? 1 : 0;
            // Reflective call on the scroll view with two int arguments
            Class scrollViewClass = scrollView.getClass();
            String methodName = unnamed.StringDecoder.decryptBytesMasked(new byte[]{}, -1044025908, 1380081838, 1995204902);
            // The parameter array is 2 or 3 long, while its two int slots come from other
            // comparisons; getMethod matches the exact array, so it must come out as two ints.
            Class[] paramTypes = new Class[Integer.parseInt(unnamed.StringDecoder.decryptBytesScrambled(1036197706, new byte[]{-91}, -675441632, -289661101)) <= 3 ? 2 : 3];
            paramTypes[Integer.parseInt(unnamed.StringDecoder.decryptBytesBlended(new byte[]{-49}, -681851370, -1564142754, 165966756, 1883946092)) > 1 ? 1 : 0] = int.class;
            paramTypes[Integer.parseInt(unnamed.StringDecoder.decryptBytesShifted(1566821361, new byte[]{}, -1754368422)) > 0 ? 1 : 0] = int.class;
            Method method = scrollViewClass.getMethod(methodName, paramTypes);
            // invoke needs args to have the same length as the resolved method's parameter list.
            Object[] args = new Object[Integer.parseInt(unnamed.StringDecoder.decryptBytesScrambled(1036197706, new byte[]{-91}, -675441632, -289661101)) > 1 ? 2 : 1];
            args[Integer.parseInt(unnamed.StringDecoder.decryptBytesBlended(new byte[]{-49}, -681851370, -1564142754, 165966756, 1883946092)) > 1 ? 1 : 0] = scrollX;
            args[Integer.parseInt(unnamed.StringDecoder.decryptBytesShifted(1566821361, new byte[]{}, -1754368422)) <= 0 ? 0 : 1] = scrollY;
            // Calls the decoded two-int method on the scroll view with those arguments.
            method.invoke(scrollView, args);
        }
        catch (Throwable t)
        {
            // Rethrows the original Throwable unchanged.
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        // The superclass runs first so that getHostActivity can return the attached host.
        super.onAttach(activity);
        // Stores the host so builders used before onCreateView still have a Context.
        this.activity = getHostActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The catch below rethrows any failure, including a reflective inflate failure, unchanged.
        try {
            // Refreshes the host activity in case it changed between attach and view creation.
            activity = getHostActivity();
            // The layout is push_main_menu_naccount or push_main_menu_account, chosen by comparing
            // a decoded number with a constant.
            int layoutId = Integer.parseInt(unnamed.StringDecoder.decryptBytesInterleaved(-1259484219, 426221698,
                    new byte[]{}, 1130643583, -404219980)) > 2131427431
                    ? R.layout.push_main_menu_naccount : R.layout.push_main_menu_account;
            // attachToRoot is true only when the decoded number is above 1.
            boolean attachToRoot = Integer.parseInt(unnamed.StringDecoder.decryptBytesBlended(new byte[]{-49}, -681851370, -1564142754, 165966756, 1883946092)) > 1;
            // Reflective inflate call with (int, ViewGroup, boolean)
            Class inflaterClass = inflater.getClass();
            // Resolves an (int, ViewGroup, boolean) method of the inflater by a decoded name; the
            // array length of 3 or 2 and each slot come from separate comparisons and must fill
            // all three slots.
            String methodName = unnamed.StringDecoder.decryptBytesShifted(1739329998, new byte[]{}, 964012450);
            Class[] paramTypes = new Class[Integer.parseInt(unnamed.StringDecoder.decryptBytesScrambled(276189207, new byte[]{37}, 90390680, -1865745588)) > 2 ? 3 : 2];
            paramTypes[Integer.parseInt(unnamed.StringDecoder.decryptBytesBlended(new byte[]{-49}, -681851370, -1564142754, 165966756, 1883946092)) > 1 ? 1 : 0] = int.class;
            paramTypes[Integer.parseInt(unnamed.StringDecoder.decryptBytesShifted(1566821361, new byte[]{}, -1754368422)) > 0 ? 1 : 0] = ViewGroup.class;
            paramTypes[Integer.parseInt(unnamed.StringDecoder.decryptBytesScrambled(1036197706, new byte[]{-91}, -675441632, -289661101)) > 3 ? 3 : 2] = boolean.class;
            Method method = inflaterClass.getMethod(methodName, paramTypes);
            // args uses the same decoded number as paramTypes with the opposite comparison, so
            // both lengths agree for any value.
            Object[] args = new Object[Integer.parseInt(unnamed.StringDecoder.decryptBytesScrambled(276189207, new byte[]{37}, 90390680, -1865745588)) <= 2 ? 2 : 3];
            args[Integer.parseInt(unnamed.StringDecoder.decryptBytesBlended(new byte[]{-49}, -681851370, -1564142754, 165966756, 1883946092)) > 1 ? 1 : 0] = layoutId;
            args[Integer.parseInt(unnamed.StringDecoder.decryptBytesShifted(1566821361, new byte[]{}, -1754368422)) > 0 ? 1 : 0] = container;
            // The boolean's slot is 2 or 1, chosen by a different decoded comparison than the one
            // that placed the boolean type in paramTypes.
            args[Integer.parseInt(unnamed.StringDecoder.decryptBytesScrambled(1036197706, new byte[]{-91}, -675441632, -289661101)) > 1 ? 2 : 1] = attachToRoot;
            // The inflated view becomes rootView, which initView reads next.
            rootView = (View) method.invoke(inflater, args);
            // Binds the view fields right away, so they are usable as soon as the view is
            // returned.
            initView();
            return rootView;
        } catch (Throwable t) {
            // Rethrows the original Throwable unchanged.
            throw sneakyThrow(t);
        }
    }

    /**
     * Stores accountCode and rebuilds the grid menu so createGridIcon can show or hide the account
     * image. A null argument or one equal to a decoded value changes nothing, and the rebuild is
     * skipped while mainMenuList is still null.
     */
    public void setNewNoticeYN(String accountCode) {
        try
        {
            // zeroIndex only serves as the 0 alternative for the argument slot further down.
            int zeroIndex = 0;
            // The same decoded constant that convertPageMvParams uses as its prefix on the true
            // path.
            String compareValue = unnamed.StringDecoder.decryptBytesBalanced(-1111374792, -1263669234, -1758694028, new byte[0], -1481001679);
            // Reflective single-argument comparison on the given code
            Class codeClass = String.class;
            // The comparison method is resolved on String.class by a decoded name with one Object
            // parameter.
            String compareMethodName = unnamed.StringDecoder.decryptBytesRotated(new byte[]{}, -1555800289, -1046426145);
            Class[] paramTypes = new Class[Integer.parseInt(unnamed.StringDecoder.decryptBytesShifted(1566821361, new byte[]{}, -1754368422)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(unnamed.StringDecoder.decryptBytesBlended(new byte[]{-49}, -681851370, -1564142754, 165966756, 1883946092)) > 1 ? 1 : 0] = Object.class;
            Method compareMethod = codeClass.getMethod(compareMethodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(unnamed.StringDecoder.decryptBytesShifted(1566821361, new byte[]{}, -1754368422)) > 0 ? 1 : 0];
            args[Integer.parseInt(unnamed.StringDecoder.decryptBytesBlended(new byte[]{-49}, -681851370, -1564142754, 165966756, 1883946092)) > 1 ? 1 : 0] = compareValue;
            // The null check runs first, so a null argument never reaches invoke.
            if(accountCode != null && !(Boolean) compareMethod.invoke(accountCode, args))
            {
                // Stored before the rebuild so createGridIcon reads the new value.
                this.accountCode = accountCode;
                ArrayList<MainMenu> menus = this.mainMenuList;
                // Before loadData has filled mainMenuList, only accountCode is updated.
                if(menus != null)
                {
                    // The top-level index is 1 when the decoded number is positive, otherwise 0;
                    // loadData builds the grid from entry 1.
                    int menuIndex = Integer.parseInt(unnamed.StringDecoder.decryptBytesShifted(1566821361, new byte[]{}, -1754368422)) > 0 ? 1 : 0;
                    // Reflective lookup of one menu entry by index
                    Class listClass = menus.getClass();
                    String getMethodName = unnamed.StringDecoder.decryptBytesBalanced(1384972422, 338725535, -775064325, new byte[]{}, 257637300);
                    Class[] getParamTypes = new Class[Integer.parseInt(unnamed.StringDecoder.decryptBytesShifted(1566821361, new byte[]{}, -1754368422)) > 0 ? 1 : 0];
                    getParamTypes[Integer.parseInt(unnamed.StringDecoder.decryptBytesBlended(new byte[]{-49}, -681851370, -1564142754, 165966756, 1883946092)) > 1 ? 1 : 0] = int.class;
                    Method getMethod = listClass.getMethod(getMethodName, getParamTypes);
                    Object[] getArgs = new Object[Integer.parseInt(unnamed.StringDecoder.decryptBytesShifted(1566821361, new byte[]{}, -1754368422)) > 0 ? 1 : 0];
                    getArgs[Integer.parseInt(unnamed.StringDecoder.decryptBytesBlended(new byte[]{-49}, -681851370, -1564142754, 165966756, 1883946092)) > 1 ? 1 : zeroIndex] = menuIndex;
                    // Rebuilds the grid menu through createGridMenuView with that entry's
                    // subMenus.
                    createGridMenuView(((MainMenu) getMethod.invoke(menus, getArgs)).subMenus);

                }
            }
        }
        catch (Throwable t)
        {
            // Rethrows the original Throwable unchanged.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no cast happens at run time and the original
        // Throwable, checked or not, is thrown as it is. The RuntimeException return type is never
        // produced; it only lets callers write throw sneakyThrow(t) so the compiler treats the
        // call as ending that path.
        throw (T) thrown;
    }

    // Rethrows any throwable without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Same erased-cast mechanism as sneakyThrow; the builders earlier in the class call this
        // one, and loadData and the later methods call sneakyThrow.
        throw (T) thrown;
    }
}
