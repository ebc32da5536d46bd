package com.solnoren.starpush.view.totalmenu;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.solnoren.kbbank.base.activity.CommonActivity;
import com.solnoren.kbbank.base.util.LogUtil;
import com.solnoren.kbbank.base.util.PImageUtil;
import com.solnoren.kbbank.base.view.NativeFragmentBase;
import com.solnoren.starpush.R;
import com.solnoren.starpush.model.MainMenu;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;

import unnamed.StringDecoder;

/**
 * 전체메뉴 Fragment
 */
public class PushMainMenuAccountFragment extends NativeFragmentBase implements View.OnClickListener {
    public SubMenuArrayAdapter subMenuAdapter;
    public TextView detailLinkView;
    public TextView firstTitleView;
    public TextView accountLinkView;
    public Button logoutButton;
    public AdaptableLinearLayout adaptableContainer;
    public String argumentFour;
    public View rootView;
    public CommonActivity activity;
    public TextView headerTitleView;
    public TextView headerExtraView;
    public TextView customer1Text;
    public TextView customer2Text;
    public TextView menuTextView;
    public TextView categoryView;
    public TextView footerSubtitleView;
    public Button closeButton;
    public Button homeButton;
    public LinearLayout gridMenuLayout;
    public LinearLayout appsLayout;
    public ScrollView contentScrollView;
    public String accountNo;
    public String accountName;
    public String accountParam;
    public String loginDateTime;
    public ArrayList<MainMenu> menuArrayList;

    // Builds a menu shortcut icon; the called methods are looked up by decoded names.
    private View crateMenuIcon(int key, MainMenu menu) {
        try {
            LinearLayout layout = new LinearLayout(activity);
            Boolean enabled = true;
            int flag = Integer.parseInt(StringDecoder.decodeBytesThree(new byte[]{}, -269181816, 764930500, -967693598)) > 0 ? 1 : 0;
            Class layoutClass = layout.getClass();
            String flagSetterName = StringDecoder.decodeTwoBytesOne(-892238510, -520268090,
                    new byte[]{}, -511227493);
            Class[] flagSetterTypes = new Class[Integer.parseInt(StringDecoder.decodeBytesThree(new byte[]{}, -269181816, 764930500, -967693598)) > 0 ? 1
                    : 0];
            flagSetterTypes[Integer.parseInt(StringDecoder.decodeTwoBytesTwo(-492643375, -797490863, new byte[]{}, 381824082, 968719729)) > 1 ? 1 : 0] = int.class;
            Method flagSetter = layoutClass.getMethod(flagSetterName, flagSetterTypes);
            Object[] flagSetterArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesThree(new byte[]{}, -269181816, 764930500, -967693598)) > 0 ? 1
                    : 0];
            flagSetterArgs[Integer.parseInt(StringDecoder.decodeTwoBytesTwo(-492643375, -797490863, new byte[]{}, 381824082, 968719729)) > 1 ? 1 : 0] = flag;
            flagSetter.invoke(layout, flagSetterArgs);
            Class centerTargetClass = layout.getClass();
            String centerSetterName = StringDecoder.decodeBytesTwo(new byte[]{}, -399624770, 1456207082);
            Class[] centerSetterTypes = new Class[Integer.parseInt(StringDecoder.decodeBytesThree(new byte[]{}, -269181816, 764930500, -967693598)) > 0 ? 1
                    : 0];
            centerSetterTypes[Integer.parseInt(StringDecoder.decodeTwoBytesTwo(-492643375, -797490863, new byte[]{}, 381824082, 968719729)) > 1 ? 1 : 0] = int.class;
            Method centerSetter = centerTargetClass.getMethod(centerSetterName, centerSetterTypes);
            Object[] centerSetterArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesThree(new byte[]{}, -269181816, 764930500, -967693598)) > 0 ? 1
                    : 0];
            centerSetterArgs[Integer.parseInt(StringDecoder.decodeTwoBytesTwo(-492643375, -797490863, new byte[]{}, 381824082, 968719729)) > 1 ? 1 : 0] = 17;
            centerSetter.invoke(layout, centerSetterArgs);
            final String iconName = menu.iconName;
            ImageView icon = new ImageView(activity);
            if (menu.tags != null) {
                ArrayList tags = menu.tags;
                if (((Integer) tags.getClass()
                        .getMethod(StringDecoder.decodeBytesTwo(new byte[]{}, 945530557, 393451460),
                        new Class[Integer.parseInt(StringDecoder.decodeTwoBytesTwo(-492643375, -797490863, new byte[]{}, 381824082, 968719729))
                        > 1 ? 1 : 0]).invoke(tags)).intValue() > 0) {
                    LogUtil.logFormatted(tag,
                            StringDecoder.decodeOneBytesThree(-1948035426,
                            new byte[]{}, 511511677, -885180740, 2137280749), menu.tags);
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
                    PImageUtil.loadImage(activity, icon,
                            (String) text.getClass()
                            .getMethod(StringDecoder.decodeTwoBytesTwo(-629802360, 1173776760, new byte[]{},
                            -1577109573, 2075515017)).invoke(text));
                    icon.getClass()
                            .getMethod(StringDecoder.decodeThreeBytesOne(-1696208076, 1724754449, 852688667,
                            new byte[]{}, 1656024888), boolean.class).invoke(icon, enabled);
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
                    icon.getClass()
                            .getMethod(StringDecoder.decodeBytesThree(new byte[]{}, 257177805, -1116983593, 2010043417), CharSequence.class)
                            .invoke(icon, descriptionText);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -1, 1.0F);
                    layout.getClass()
                            .getMethod(StringDecoder.decodeBytesTwo(new byte[]{}, -375715852, 1530405802),
                            View.class, ViewGroup.LayoutParams.class).invoke(layout, icon, params);
                    icon.getClass()
                            .getMethod(StringDecoder.decodeBytesThree(new byte[]{},
                            -789946737, 462682355, -349438932), boolean.class).invoke(icon, enabled);
                    View.OnClickListener iconClickListener = new View.OnClickListener() {
                        @Override
                        public void onClick(View clicked) {
                            try {
                                String currentIcon = iconName;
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
                                    if (PushMainMenuAccountFragment.this.packageCheck(menu.colorCode)) {
                                        CommonActivity hostActivity = PushMainMenuAccountFragment.this.getHostActivity();
                                        String alertFormat = PushMainMenuAccountFragment.this.getString(Integer.parseInt(StringDecoder.decodeBytesTwo(new byte[]{}, -1671434141,
                                                -1898760315)) > 2131493224 ? R.string.alert_pin_initial
                                                : R.string.alert_move_to_app);
                                        Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesThree(new byte[]{}, 1307849137,
                                                -1986816182, 440646630)) > 0 ? 1 : 0];
                                        formatArgs[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[]{}, -197158284, -178014378, 1450859620,
                                                -504169340)) > 1 ? 1 : 0] = menu.imageUrl;
                                        Class<?> formatterClass = Class.forName(StringDecoder.decodeOneBytesOne(1392277583,
                                                new byte[]{}, -1396822007));
                                        String formatName = StringDecoder.decodeBytesThree(new byte[]{}, -1487900664,
                                                1467030591, 1158049440);
                                        Class[] formatTypes = new Class[Integer.parseInt(StringDecoder.decodeOneBytesOne(453599802, new byte[]{},
                                                1597252797)) > 1 ? 2 : 1];
                                        formatTypes[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[]{}, -197158284, -178014378, 1450859620,
                                                -504169340)) > 1 ? 1 : 0] = String.class;
                                        formatTypes[Integer.parseInt(StringDecoder.decodeBytesThree(new byte[]{}, 1307849137, -1986816182, 440646630))
                                                > 0 ? 1 : 0] = Object[].class;
                                        hostActivity.showConfirmDialog((String) formatterClass.getMethod(formatName, formatTypes)
                                                .invoke(null, alertFormat, formatArgs),
                                                PushMainMenuAccountFragment.this.getString(R.string.confirm),
                                                PushMainMenuAccountFragment.this.getString(R.string.cancel),
                                                new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                try {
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
                                                } catch (Throwable undeclared$) {
                                                    throw rethrow$(undeclared$);
                                                }
                                            }

                                            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown)
                                                    throws T {
                                                throw (T) thrown;
                                            }
                                        }, null);
                                    } else {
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
                                                    Intent intent = new Intent(StringDecoder.decodeBytesTwo(new byte[]{}, -249364876,
                                                            -1129056022));
                                                    StringBuilder uriBuilder = new StringBuilder();
                                                    String prefix = StringDecoder.decodeOneBytesThree(106346597,
                                                            new byte[]{},
                                                            -708339025, -770388863, -655631784);
                                                    Class builderClass = uriBuilder.getClass();
                                                    String appendName = StringDecoder.decodeOneBytesOne(-1736592394,
                                                            new byte[]{}, -703350706);
                                                    Class[] appendTypes = new Class[Integer.parseInt(StringDecoder.decodeTwoBytes(1684923111,
                                                            -172006196, new byte[]{-73})) > 0 ? 1 : 0];
                                                    appendTypes[Integer.parseInt(StringDecoder.decodeThreeBytes(-223994475, 1822514281, -2002042250,
                                                            new byte[]{})) > 1 ? 1 : 0] = String.class;
                                                    Method appendMethod = builderClass.getMethod(appendName, appendTypes);
                                                    Object[] appendArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoBytes(1684923111,
                                                            -172006196, new byte[]{-73})) > 0 ? 1 : 0];
                                                    appendArgs[Integer.parseInt(StringDecoder.decodeThreeBytes(-223994475, 1822514281, -2002042250,
                                                            new byte[]{})) > 1 ? 1 : 0] = prefix;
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
                                                    Uri uri = (Uri) Class.forName(StringDecoder.decodeOneBytesTwo(993421213,
                                                            new byte[]{}, 1854077876, -2052378678))
                                                            .getMethod(StringDecoder.decodeOneBytesTwo(-714518284,
                                                            new byte[]{}, 114901235, 1186870895),
                                                            String.class).invoke(null, uriString);
                                                    intent.getClass()
                                                            .getMethod(StringDecoder.decodeTwoBytesOne(815374061, 580816323,
                                                            new byte[]{}, -1156145068),
                                                            Uri.class).invoke(intent, uri);
                                                    PushMainMenuAccountFragment.this.activity.startActivity(intent);
                                                    dialog.getClass()
                                                            .getMethod(StringDecoder.decodeBytesThree(new byte[]{},
                                                            -1181699620, -1367690044, -1111109426)).invoke(dialog);
                                                } catch (Throwable undeclared$) {
                                                    throw rethrow$(undeclared$);
                                                }
                                            }

                                            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown)
                                                    throws T {
                                                throw (T) thrown;
                                            }
                                        }, null);
                                    }
                                } else {
                                    String currentIconValue = iconName;
                                    String webIconValue = StringDecoder.decodeThreeBytesOne(-1825316035, -1753720132, -1833035279, new byte[]{},
                                            -450163043);
                                    if ((Boolean) currentIconValue.getClass()
                                            .getMethod(StringDecoder.decodeBytesTwo(new byte[]{}, 1156947427, 2092484934),
                                            Object.class).invoke(currentIconValue, webIconValue)) {
                                        PushMainMenuAccountFragment.this.openWebView(menu);
                                    }
                                }
                            } catch (Throwable undeclared$) {
                                throw rethrow$(undeclared$);
                            }
                        }

                        private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                            throw (T) thrown;
                        }
                    };
                    icon.getClass()
                            .getMethod(StringDecoder.decodeTwoBytesOne(1897166359, 508680833,
                            new byte[]{},
                            1162271236), View.OnClickListener.class).invoke(icon, iconClickListener);
                    return layout;
                }
            }
            // No tags: an empty placeholder layout
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -1);
            layout.getClass()
                    .getMethod(StringDecoder.decodeBytesFour(new byte[]{}, 1483595275, -1748340230, 1776074331, -836806895), int.class).invoke(layout, 16777215);
            layout.getClass()
                    .getMethod(StringDecoder.decodeThreeBytesOne(-1831646729, -172526603, -1561099516,
                    new byte[]{}, 421677841),
                    ViewGroup.LayoutParams.class).invoke(layout, params);
            return layout;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
}
