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

public class PushMainMenuNAccountFragment extends NativeFragmentBase {
    public View rootView;
    public CommonActivity activity;
    public TextView titleText;
    public TextView customerText1;
    public TextView customerText2;
    public TextView customerText3;
    public TextView customerText4;
    public ImageView headerImage;
    public LinearLayout contentLayout;
    public TextView infoText1;
    public TextView infoText2;
    public TextView infoText3;
    public Button firstButton;
    public Button secondButton;
    public Button thirdButton;
    public ImageView menuImage;
    public LinearLayout menuContainer;
    public LinearLayout gridContainer;
    public LinearLayout appsLayout;
    public ScrollView scrollView;
    public String screenName;
    public String screenNo;
    public String menuCode;
    public String menuParam;
    public ArrayList<MainMenu> menuList;

    // Builds a tappable icon for the menu, or an empty placeholder layout when the menu has no image tags.
    private View crateMenuIcon(int size, final MainMenu menu) {
        try {
            LinearLayout menuLine = new LinearLayout(activity);
            Boolean isSuccess = true;
            int flagValue = Integer.parseInt(StringDecoder.decryptBytesShifted(1566821361, new byte[]{}, -1754368422)) > 0 ? 1 : 0;
            Class lineClass = menuLine.getClass();
            String methodName = StringDecoder.decryptBytesPadded(-1877022595, -1183812324, -99902598, 1304350464, new byte[]{});
            Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesShifted(1566821361, new byte[]{}, -1754368422)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -681851370, -1564142754, 165966756, 1883946092)) > 1 ? 1 : 0] = int.class;
            Method method = lineClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesShifted(1566821361, new byte[]{}, -1754368422)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -681851370, -1564142754, 165966756, 1883946092)) > 1 ? 1 : 0] = flagValue;
            method.invoke(menuLine, args);
            Class lineClass2 = menuLine.getClass();
            String methodName2 = StringDecoder.decryptBytesShifted(-545268607, new byte[]{}, -867457673);
            Class[] paramTypes2 = new Class[Integer.parseInt(StringDecoder.decryptBytesShifted(1566821361, new byte[]{}, -1754368422)) > 0 ? 1 : 0];
            paramTypes2[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -681851370, -1564142754, 165966756, 1883946092)) > 1 ? 1 : 0] = int.class;
            Method method2 = lineClass2.getMethod(methodName2, paramTypes2);
            Object[] args2 = new Object[Integer.parseInt(StringDecoder.decryptBytesShifted(1566821361, new byte[]{}, -1754368422)) > 0 ? 1 : 0];
            args2[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -681851370, -1564142754, 165966756, 1883946092)) > 1 ? 1 : 0] = 17;
            method2.invoke(menuLine, args2);
            final String iconName = menu.iconName;
            final ImageView imageIcon = new ImageView(activity);

            if (menu.tags != null) {
                ArrayList menuTags = menu.tags;
                if (((Integer) menuTags.getClass().getMethod(StringDecoder.decryptBytesHashed(-1461666031, -1306011873, new byte[]{}), new Class[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -681851370, -1564142754, 165966756, 1883946092)) > 1 ? 1 : 0]).invoke(menuTags)).intValue() > 0) {
                    LogUtil.logFormatted(TAG, StringDecoder.decryptBytesPadded(2127644583, 495005943, 1225844412, 1044243033, new byte[]{}), menu.tags);
                    StringBuffer buffer = new StringBuffer();
                    ArrayList tags = menu.tags;
                    Iterator iterator = (Iterator) tags.getClass().getMethod(StringDecoder.decryptBytesLayered(523618092, -744144067, new byte[]{}, -978762139)).invoke(tags);
                    while ((Boolean) iterator.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 211207794, 794344948)).invoke(iterator)) {
                        String newObj = (String) iterator.getClass().getMethod(StringDecoder.decryptBytesBalanced(-869367766, 1647502528, 1111845457, new byte[]{}, 2094765008)).invoke(iterator);
                        if (((Integer) buffer.getClass().getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, -2030464744, -1347300821, -1702391528)).invoke(buffer)).intValue() > 0) {
                            buffer.getClass().getMethod(StringDecoder.decryptBytesHashed(-503903087, 255955864, new byte[]{}), String.class).invoke(buffer, StringDecoder.decryptBytesBalanced(-43220395, 1200906224, 696308771, new byte[]{}, -1323230662));
                        }
                        buffer.getClass().getMethod(StringDecoder.decryptBytesHashed(-503903087, 255955864, new byte[]{}), String.class).invoke(buffer, newObj);
                    }
                    PImageUtil.loadImage(activity, imageIcon, (String) buffer.getClass().getMethod(StringDecoder.decryptBytesFolded(-184158731, 1075017918, -1923109796, new byte[]{})).invoke(buffer));
                    imageIcon.getClass().getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, 1438050059, 1833498080, 1787429746), boolean.class).invoke(imageIcon, isSuccess);
                    StringBuilder builder = new StringBuilder();
                    String menuName = menu.menuName;
                    StringBuilder builder1 = (StringBuilder) builder.getClass().getMethod(StringDecoder.decryptBytesHashed(-503903087, 255955864, new byte[]{}), String.class).invoke(builder, menuName);
                    String shortcutText = getString(R.string.shortcut);
                    StringBuilder builder2 = (StringBuilder) builder1.getClass().getMethod(StringDecoder.decryptBytesHashed(-503903087, 255955864, new byte[]{}), String.class).invoke(builder1, shortcutText);
                    String contentDesc = (String) builder2.getClass().getMethod(StringDecoder.decryptBytesFolded(-184158731, 1075017918, -1923109796, new byte[]{})).invoke(builder2);
                    imageIcon.getClass().getMethod(StringDecoder.decryptBytesBalanced(1332414953, -310713005, -1413897485, new byte[]{}, 81033276), CharSequence.class).invoke(imageIcon, contentDesc);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -1, 1.0F);
                    menuLine.getClass().getMethod(StringDecoder.decryptBytesChained(-1957060593, new byte[]{}, -662694980, -1019133213, 703282500), View.class, ViewGroup.LayoutParams.class).invoke(menuLine, imageIcon, params);
                    imageIcon.getClass().getMethod(StringDecoder.decryptBytesHashed(-2009031318, 968538705, new byte[]{}), boolean.class).invoke(imageIcon, isSuccess);
                    View.OnClickListener onClickListener = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                String iconValue = iconName;
                                String expectedValue = StringDecoder.decryptBytesBlended(new byte[]{}, 1639292997, 1344294582, 541450324, -1812022413);
                                Class iconClass = iconValue.getClass();
                                String compareName = StringDecoder.decryptBytesShifted(1306590036, new byte[]{}, 905174718);
                                Class[] compareTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(-1124298099, -290355768, -1241678469, -63355927, new byte[]{})) > 0 ? 1 : 0];
                                compareTypes[Integer.parseInt(StringDecoder.decryptBytesScrambled(-636153350, new byte[]{}, 684939769, 1889805201)) > 1 ? 1 : 0] = Object.class;
                                Method compareMethod = iconClass.getMethod(compareName, compareTypes);
                                Object[] compareArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesPadded(-1124298099, -290355768, -1241678469, -63355927, new byte[]{})) > 0 ? 1 : 0];
                                compareArgs[Integer.parseInt(StringDecoder.decryptBytesScrambled(-636153350, new byte[]{}, 684939769, 1889805201)) > 1 ? 1 : 0] = expectedValue;
                                if ((Boolean) compareMethod.invoke(iconValue, compareArgs)) {
                                    boolean installed = packageCheck(menu.colorCode);
                                    int installMessageId = R.string.alert_install_app;
                                    if (installed) {
                                        CommonActivity hostActivity = getHostActivity();
                                        String confirmMsg = getString(Integer.parseInt(StringDecoder.decryptBytesLayered(189005328, -23907853, new byte[]{}, 1151930457)) > 2131493222 ? R.string.alert_move_to_app : installMessageId);
                                        Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesPadded(-1124298099, -290355768, -1241678469, -63355927, new byte[]{})) > 0 ? 1 : 0];
                                        formatArgs[Integer.parseInt(StringDecoder.decryptBytesScrambled(-636153350, new byte[]{}, 684939769, 1889805201)) > 1 ? 1 : 0] = menu.imageUrl;
                                        Class<?> formatClass = Class.forName(StringDecoder.decryptBytesShifted(584983500, new byte[]{}, 2128450310));
                                        String formatName = StringDecoder.decryptBytesBalanced(-716037457, -1288352719, -73502844, new byte[]{}, 1271557249);
                                        Class[] formatTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesScrambled(240695660, new byte[]{}, -1073107834, -1835577936)) > 3 ? 3 : 2];
                                        formatTypes[Integer.parseInt(StringDecoder.decryptBytesScrambled(-636153350, new byte[]{}, 684939769, 1889805201)) > 1 ? 1 : 0] = String.class;
                                        formatTypes[Integer.parseInt(StringDecoder.decryptBytesPadded(-1124298099, -290355768, -1241678469, -63355927, new byte[]{})) > 0 ? 1 : 0] = Object[].class;
                                        hostActivity.showConfirmDialog((String) formatClass.getMethod(formatName, formatTypes).invoke(null, confirmMsg, formatArgs), getString(R.string.confirm), getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {

                                                try {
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
                                                    dialog.getClass().getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, -1617994366, -1379061451, -1000894313, 1849366347), new Class[Integer.parseInt(StringDecoder.decryptBytesTwisted(160961124, 611841486, new byte[]{}, 1944904891, -1788677491)) > 1 ? 1 : 0]).invoke(dialog, new Object[Integer.parseInt(StringDecoder.decryptBytesTwisted(160961124, 611841486, new byte[]{}, 1944904891, -1788677491)) <= 1 ? 0 : 1]);
                                                } catch (Throwable th) {
                                                    throw rethrow$(th);
                                                }

                                            }

                                            private <T extends Throwable> RuntimeException rethrow$(Throwable th) throws T {
                                                throw (T) th;
                                            }

                                        }, null);
                                    } else {
                                        CommonActivity hostActivity = getHostActivity();
                                        String confirmMsg = getString(R.string.alert_install_app);
                                        Object[] formatArgs = {menu.imageUrl};
                                        hostActivity.showConfirmDialog((String) Class.forName(StringDecoder.decryptBytesShifted(584983500, new byte[]{}, 2128450310)).getMethod(StringDecoder.decryptBytesBalanced(-716037457, -1288352719, -73502844, new byte[]{}, 1271557249), String.class, Object[].class).invoke(null, confirmMsg, formatArgs), getString(R.string.confirm), getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                try {
                                                    Intent intent = new Intent(StringDecoder.decryptBytesShifted(728445160, new byte[]{}, 750050048));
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
                                                    String uriText = (String) withPackage.getClass().getMethod(StringDecoder.decryptBytesTwisted(724630265, -380122944, new byte[]{}, -665323100, 1824933273), new Class[Integer.parseInt(StringDecoder.decryptBytesFolded(1695587794, 428441721, -1352627728, new byte[]{})) > 1 ? 1 : 0]).invoke(withPackage, new Object[Integer.parseInt(StringDecoder.decryptBytesFolded(1695587794, 428441721, -1352627728, new byte[]{})) > 1 ? 1 : 0]);
                                                    Uri uri = (Uri) Class.forName(StringDecoder.decryptBytesScrambled(-650877587, new byte[]{}, 407649637, -406515491)).getMethod(StringDecoder.decryptBytesChained(-783716739, new byte[]{}, 1900816977, 615187763, -854764024), String.class).invoke(null, uriText);
                                                    intent.getClass().getMethod(StringDecoder.decryptBytesTwisted(1275418300, -537207217, new byte[]{}, 1665417410, 1614050117), Uri.class).invoke(intent, uri);
                                                    activity.startActivity(intent);
                                                    dialog.getClass().getMethod(StringDecoder.decryptBytesBalanced(-1093168990, 2030582556, 219945135, new byte[]{}, -830934656)).invoke(dialog);
                                                } catch (Throwable th) {
                                                    throw rethrow$(th);
                                                }

                                            }

                                            private <T extends Throwable> RuntimeException rethrow$(Throwable th) throws T {
                                                throw (T) th;
                                            }

                                        }, null);
                                    }
                                } else {
                                    String iconValue2 = iconName;
                                    String webValue = StringDecoder.decryptBytesLayered(-332076302, 1602878791, new byte[]{}, -1708232476);
                                    if ((Boolean) iconValue2.getClass().getMethod(StringDecoder.decryptBytesShifted(1306590036, new byte[]{}, 905174718), Object.class).invoke(iconValue2, webValue)) {
                                        openWebView(menu);
                                    }
                                }
                            } catch (Throwable th) {
                                throw rethrow$(th);
                            }

                        }

                        private <T extends Throwable> RuntimeException rethrow$(Throwable th) throws T {
                            throw (T) th;
                        }

                    };
                    imageIcon.getClass().getMethod(StringDecoder.decryptBytesShifted(1172826462, new byte[]{}, -811582124), View.OnClickListener.class).invoke(imageIcon, onClickListener);
                    return menuLine;
                }
            }

            LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(-1, -1);
            menuLine.getClass().getMethod(StringDecoder.decryptBytesPadded(-356889719, 1168405120, -1856843953, 87133733, new byte[]{}), int.class).invoke(menuLine, 16777215);
            menuLine.getClass().getMethod(StringDecoder.decryptBytesShifted(2113428262, new byte[]{}, -1838825319), ViewGroup.LayoutParams.class).invoke(menuLine, params2);
            return menuLine;
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }
}
