package com.solnoren.starpush.view.totalmenu;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solnoren.kbbank.base.activity.CommonActivity;
import com.solnoren.kbbank.base.util.CommonUtil;
import com.solnoren.kbbank.base.util.NetDataParseUtil;
import com.solnoren.kbbank.base.util.PImageUtil;
import com.solnoren.kbbank.base.view.NativeFragmentBase;
import com.solnoren.kbbank.util.PrefUtil;
import com.solnoren.starpush.R;
import com.solnoren.starpush.base.constant.EPage;
import com.solnoren.starpush.model.MainMenu;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;

import unnamed.StringDecoder;

public class PushMainMenuNAccountFragment extends NativeFragmentBase {

    public CommonActivity activity;

    public String accountCode;

    public ArrayList<MainMenu> menuList;
    
    private View createGridIcon(int position, MainMenu mainMenu) {
        try {
            LinearLayout layout = new LinearLayout(activity);
            int modeFlag = Integer.parseInt(StringDecoder.decodeBytesFirstFourKeys(new byte[]{-49}, -681851370, -1564142754, 165966756, 1883946092)) > 1 ? 1 : 0;
            String methodName = StringDecoder.decodeBytesLastFourKeys(-1877022595, -1183812324, -99902598, 1304350464, new byte[]{});
            Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decodeBytesSecondTwoKeys(1566821361, new byte[]{}, -1754368422)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringDecoder.decodeBytesFirstFourKeys(new byte[]{}, -681851370, -1564142754, 165966756, 1883946092)) > 1 ? 1 : 0] = int.class;
            Method method = layout.getClass().getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeBytesSecondTwoKeys(1566821361, new byte[]{}, -1754368422)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeBytesFirstFourKeys(new byte[]{}, -681851370, -1564142754, 165966756, 1883946092)) > 1 ? 1 : 0] = modeFlag;
            method.invoke(layout, args);

            methodName = StringDecoder.decodeBytesSecondTwoKeys(-545268607, new byte[]{}, -867457673);
            paramTypes = new Class[Integer.parseInt(StringDecoder.decodeBytesSecondTwoKeys(1566821361, new byte[]{}, -1754368422)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringDecoder.decodeBytesFirstFourKeys(new byte[]{}, -681851370, -1564142754, 165966756, 1883946092)) > 1 ? 1 : 0] = int.class;
            method = layout.getClass().getMethod(methodName, paramTypes);
            args = new Object[Integer.parseInt(StringDecoder.decodeBytesSecondTwoKeys(1566821361, new byte[]{}, -1754368422)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeBytesFirstFourKeys(new byte[]{}, -681851370, -1564142754, 165966756, 1883946092)) > 1 ? 1 : 0] = 19;
            method.invoke(layout, args);

            layout.getClass().getMethod(StringDecoder.decodeBytesFirstThreeKeys(new byte[]{}, -1509086547, -1642782309, -61215896), int.class).invoke(layout, CommonUtil.getDimensionPixelSize(activity, Integer.parseInt(StringDecoder.decodeBytesFirstThreeKeys(new byte[]{}, 16120575, 850374185, 809013099)) > 2131099972 ? R.dimen.main_px_184 : R.dimen.main_px_178));
            layout.getClass().getMethod(StringDecoder.decodeBytesLastTwoKeys(-2009031318, 968538705, new byte[]{}), boolean.class).invoke(layout, true);

            StringBuilder sb = new StringBuilder();
            sb.getClass().getMethod(StringDecoder.decodeBytesLastTwoKeys(-503903087, 255955864, new byte[]{}), String.class).invoke(sb, mainMenu.menuName);
            sb.getClass().getMethod(StringDecoder.decodeBytesLastTwoKeys(-503903087, 255955864, new byte[]{}), String.class).invoke(sb, getString(R.string.acButton));
            layout.getClass().getMethod(StringDecoder.decodeBytesFourthFourKeys(1332414953, -310713005, -1413897485, new byte[]{}, 81033276), CharSequence.class).invoke(layout, (String) sb.getClass().getMethod(StringDecoder.decodeBytesLastThreeKeys(-184158731, 1075017918, -1923109796, new byte[]{})).invoke(sb));

            // Joins the keywords of the second menu with the separator
            StringBuffer keywordBuffer = new StringBuffer();
            ArrayList keywords = ((MainMenu) (Object) menuList.getClass().getMethod(StringDecoder.decodeBytesFourthFourKeys(1384972422, 338725535, -775064325, new byte[]{}, 257637300), int.class).invoke(menuList, 1)).keywords;
            Iterator keywordIterator = (Iterator) keywords.getClass().getMethod(StringDecoder.decodeBytesThirdThreeKeys(523618092, -744144067, new byte[]{}, -978762139)).invoke(keywords);
            while ((Boolean) keywordIterator.getClass().getMethod(StringDecoder.decodeBytesFirstTwoKeys(new byte[]{}, 211207794, 794344948)).invoke(keywordIterator)) {
                String keyword = (String) (Object) keywordIterator.getClass().getMethod(StringDecoder.decodeBytesFourthFourKeys(-869367766, 1647502528, 1111845457, new byte[]{}, 2094765008)).invoke(keywordIterator);
                if ((Integer) keywordBuffer.getClass().getMethod(StringDecoder.decodeBytesFirstThreeKeys(new byte[]{}, -2030464744, -1347300821, -1702391528)).invoke(keywordBuffer) > 0) keywordBuffer.getClass().getMethod(StringDecoder.decodeBytesLastTwoKeys(-503903087, 255955864, new byte[]{}), String.class).invoke(keywordBuffer, StringDecoder.decodeBytesFourthFourKeys(-43220395, 1200906224, 696308771, new byte[]{}, -1323230662));
                keywordBuffer.getClass().getMethod(StringDecoder.decodeBytesLastTwoKeys(-503903087, 255955864, new byte[]{}), String.class).invoke(keywordBuffer, keyword);
            }
            PImageUtil.loadLayoutImage(activity, layout, ((String) keywordBuffer.getClass().getMethod(StringDecoder.decodeBytesLastThreeKeys(-184158731, 1075017918, -1923109796, new byte[]{})).invoke(keywordBuffer)));

            // Menu with tags: tag image, title and account image, clickable
            if((mainMenu.tags != null) && ((Integer) mainMenu.tags.getClass().getMethod(StringDecoder.decodeBytesLastTwoKeys(-1461666031, -1306011873, new byte[]{})).invoke(mainMenu.tags) > 0)) {

                ImageView tagImgView = new ImageView(activity);

                StringBuffer tagBuffer = new StringBuffer();
                ArrayList tags = mainMenu.tags;
                Iterator tagIterator = (Iterator) tags.getClass().getMethod(StringDecoder.decodeBytesThirdThreeKeys(523618092, -744144067, new byte[]{}, -978762139)).invoke(tags);
                while ((Boolean) tagIterator.getClass().getMethod(StringDecoder.decodeBytesFirstTwoKeys(new byte[]{}, 211207794, 794344948)).invoke(tagIterator)) {
                    String tag = (String) (Object) tagIterator.getClass().getMethod(StringDecoder.decodeBytesFourthFourKeys(-869367766, 1647502528, 1111845457, new byte[]{}, 2094765008)).invoke(tagIterator);
                    if ((Integer) tagBuffer.getClass().getMethod(StringDecoder.decodeBytesFirstThreeKeys(new byte[]{}, -2030464744, -1347300821, -1702391528)).invoke(tagBuffer) > 0) tagBuffer.getClass().getMethod(StringDecoder.decodeBytesLastTwoKeys(-503903087, 255955864, new byte[]{}), String.class).invoke(tagBuffer, StringDecoder.decodeBytesFourthFourKeys(-43220395, 1200906224, 696308771, new byte[]{}, -1323230662));
                    tagBuffer.getClass().getMethod(StringDecoder.decodeBytesLastTwoKeys(-503903087, 255955864, new byte[]{}), String.class).invoke(tagBuffer, tag);
                }
                PImageUtil.loadImage(activity, tagImgView, ((String) tagBuffer.getClass().getMethod(StringDecoder.decodeBytesLastThreeKeys(-184158731, 1075017918, -1923109796, new byte[]{})).invoke(tagBuffer)));
                tagImgView.getClass().getMethod(StringDecoder.decodeBytesFirstThreeKeys(new byte[]{}, 1438050059, 1833498080, 1787429746), boolean.class).invoke(tagImgView, true);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.getClass().getMethod(StringDecoder.decodeBytesLastThreeKeys(1853172791, -212316078, 1394101893, new byte[]{}), int.class, int.class, int.class, int.class).invoke(params, CommonUtil.getDimensionPixelSize(activity, R.dimen.main_px_52), 0, 0, 0);

                TextView textView = new TextView(activity);
                textView.getClass().getMethod(StringDecoder.decodeBytesSecondTwoKeys(-545268607, new byte[]{}, -867457673), int.class).invoke(textView, 16);
                textView.getClass().getMethod(StringDecoder.decodeBytesFirstFourKeys(new byte[]{}, 1682598191, -150776938, -845731549, -1248128079), CharSequence.class).invoke(textView, mainMenu.menuName);
                textView.getClass().getMethod(StringDecoder.decodeBytesFourthFourKeys(-1398847806, -1173602458, 1582062488, new byte[]{}, 1301323027), Context.class, int.class).invoke(textView, getHostActivity(), R.style.Text_Black00_14);
                LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                textParams.getClass().getMethod(StringDecoder.decodeBytesLastThreeKeys(1853172791, -212316078, 1394101893, new byte[]{}), int.class, int.class, int.class, int.class).invoke(textParams, CommonUtil.getDimensionPixelSize(activity, R.dimen.main_px_30), 0, 0, 0);

                layout.getClass().getMethod(StringDecoder.decodeBytesSecondFourKeys(-1957060593, new byte[]{}, -662694980, -1019133213, 703282500), View.class, ViewGroup.LayoutParams.class).invoke(layout, tagImgView, params);
                layout.getClass().getMethod(StringDecoder.decodeBytesSecondFourKeys(-1957060593, new byte[]{}, -662694980, -1019133213, 703282500), View.class, ViewGroup.LayoutParams.class).invoke(layout, textView, textParams);

                //계좌 이미지 표시 기능 -- START
                ImageView accountView = new ImageView(activity);
                StringBuffer accountBuffer = new StringBuffer();
                ArrayList accountTags = ((MainMenu) (Object) menuList.getClass().getMethod(StringDecoder.decodeBytesFourthFourKeys(1384972422, 338725535, -775064325, new byte[]{}, 257637300), int.class).invoke(menuList, 1)).tags;
                Iterator accountIterator = (Iterator) accountTags.getClass().getMethod(StringDecoder.decodeBytesThirdThreeKeys(523618092, -744144067, new byte[]{}, -978762139)).invoke(accountTags);
                while ((Boolean) accountIterator.getClass().getMethod(StringDecoder.decodeBytesFirstTwoKeys(new byte[]{}, 211207794, 794344948)).invoke(accountIterator)) {
                    String tag = (String) (Object) accountIterator.getClass().getMethod(StringDecoder.decodeBytesFourthFourKeys(-869367766, 1647502528, 1111845457, new byte[]{}, 2094765008)).invoke(accountIterator);
                    if ((Integer) accountBuffer.getClass().getMethod(StringDecoder.decodeBytesFirstThreeKeys(new byte[]{}, -2030464744, -1347300821, -1702391528)).invoke(accountBuffer) > 0) accountBuffer.getClass().getMethod(StringDecoder.decodeBytesLastTwoKeys(-503903087, 255955864, new byte[]{}), String.class).invoke(accountBuffer, StringDecoder.decodeBytesFourthFourKeys(-43220395, 1200906224, 696308771, new byte[]{}, -1323230662));
                    accountBuffer.getClass().getMethod(StringDecoder.decodeBytesLastTwoKeys(-503903087, 255955864, new byte[]{}), String.class).invoke(accountBuffer, tag);
                }
                PImageUtil.loadImage(activity, accountView, ((String) accountBuffer.getClass().getMethod(StringDecoder.decodeBytesLastThreeKeys(-184158731, 1075017918, -1923109796, new byte[]{})).invoke(accountBuffer)));

                LinearLayout.LayoutParams accountParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                accountParams.getClass().getMethod(StringDecoder.decodeBytesLastThreeKeys(1853172791, -212316078, 1394101893, new byte[]{}), int.class, int.class, int.class, int.class).invoke(accountParams, CommonUtil.getDimensionPixelSize(activity, R.dimen.main_px_12), 0, 0, 0);

                if(((Boolean) mainMenu.extraInfo.getClass().getMethod(StringDecoder.decodeBytesFirstTwoKeys(new byte[]{}, -1555800289, -1046426145), Object.class).invoke(mainMenu.extraInfo, StringDecoder.decodeBytesThirdFourKeys(1003597863, -767442616, new byte[]{95}, -1150516520, 1397338076))) && ((Boolean) accountCode.getClass().getMethod(StringDecoder.decodeBytesFirstTwoKeys(new byte[]{}, -1555800289, -1046426145), Object.class).invoke(accountCode, StringDecoder.decodeBytesSecondTwoKeys(-587367457, new byte[]{}, -1299085443)))) {
                    layout.getClass().getMethod(StringDecoder.decodeBytesSecondFourKeys(-1957060593, new byte[]{}, -662694980, -1019133213, 703282500), View.class, ViewGroup.LayoutParams.class).invoke(layout, accountView, accountParams);
                }
                //계좌 이미지 표시 기능 -- END

                View.OnClickListener lstnr = new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        try {
                            StringDecoder.decodeBytesFirstThreeKeys(new byte[0], -158679881, -1046074915, -1077664412);
                            // A description that does not match opens the page with it
                            if (mainMenu.description != null) {
                                String compareValue = StringDecoder.decodeBytesFirstThreeKeys(new byte[0], -158679881, -1046074915, -1077664412);
                                String compareMethodName = StringDecoder.decodeBytesFourthFourKeys(1439387356, -780916553, 1266358655, new byte[]{}, 1537757351);
                                Class[] compareTypes = new Class[Integer.parseInt(StringDecoder.decodeBytesSecondThreeKeys(765331180, new byte[]{}, 42154099, -1040830865)) > 0 ? 1 : 0];
                                compareTypes[Integer.parseInt(StringDecoder.decodeBytesLastFourKeys(408691148, 816259723, -1152461118, -767214579, new byte[]{})) > 1 ? 1 : 0] = Object.class;
                                Method compareMethod = mainMenu.description.getClass().getMethod(compareMethodName, compareTypes);
                                Object[] compareArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSecondThreeKeys(765331180, new byte[]{}, 42154099, -1040830865)) > 0 ? 1 : 0];
                                compareArgs[Integer.parseInt(StringDecoder.decodeBytesLastFourKeys(408691148, 816259723, -1152461118, -767214579, new byte[]{})) > 1 ? 1 : 0] = compareValue;
                                if (!(Boolean) compareMethod.invoke(mainMenu.description, compareArgs)) {
                                    activity.startPageForHistoryClear(mainMenu.menuCode, null, convertPageMvParams(mainMenu.description), null);
                                    return;
                                }
                            }

                            String compareValue = StringDecoder.decodeBytesSecondThreeKeys(-1770156256, new byte[]{}, 800643721, -1319777502);
                            String compareMethodName = StringDecoder.decodeBytesFourthFourKeys(1439387356, -780916553, 1266358655, new byte[]{}, 1537757351);
                            Class[] compareTypes = new Class[Integer.parseInt(StringDecoder.decodeBytesSecondThreeKeys(765331180, new byte[]{}, 42154099, -1040830865)) > 0 ? 1 : 0];
                            compareTypes[Integer.parseInt(StringDecoder.decodeBytesLastFourKeys(408691148, 816259723, -1152461118, -767214579, new byte[]{})) > 1 ? 1 : 0] = Object.class;
                            Method compareMethod = mainMenu.menuCode.getClass().getMethod(compareMethodName, compareTypes);
                            Object[] compareArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSecondThreeKeys(765331180, new byte[]{}, 42154099, -1040830865)) > 0 ? 1 : 0];
                            compareArgs[Integer.parseInt(StringDecoder.decodeBytesLastFourKeys(408691148, 816259723, -1152461118, -767214579, new byte[]{})) > 1 ? 1 : 0] = compareValue;
                            // A matching menu code asks for confirmation before closing the service
                            if ((Boolean) compareMethod.invoke(mainMenu.menuCode, compareArgs)) {
                                activity.showConfirmDialog(null, getString(Integer.parseInt(StringDecoder.decodeBytesThirdThreeKeys(-924055747, 1627601168, new byte[]{}, -283884314)) > 2131494595 ? R.string.service_delete : R.string.service_clear8),
                                        getString(Integer.parseInt(StringDecoder.decodeBytesSecondThreeKeys(1548232325, new byte[]{}, -1301620450, 1807176102)) > 2131493616 ? R.string.confirm_pass : R.string.confirm), getString(R.string.cancel),
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                try {
                                                    Bundle bundle = new Bundle();
                                                    String key = StringDecoder.decodeBytesSecondTwoKeys(-1824115988, new byte[]{}, -1939630999);
                                                    String value = PrefUtil.getInstance(getHostActivity().getApplicationContext()).getString(StringDecoder.decodeBytesLastThreeKeys(1314805766, -1464761445, -709785241, new byte[]{}));
                                                    String bundleMethodName = StringDecoder.decodeBytesFirstTwoKeys(new byte[]{}, -1453763926, -458506047);
                                                    Class[] bundleTypes = new Class[Integer.parseInt(StringDecoder.decodeBytesSecondThreeKeys(-1609564324, new byte[]{}, 1970598941, 1414539149)) > 1 ? 2 : 1];
                                                    bundleTypes[Integer.parseInt(StringDecoder.decodeBytesSecondTwoKeys(228235392, new byte[]{}, -1837518993)) > 1 ? 1 : 0] = String.class;
                                                    bundleTypes[Integer.parseInt(StringDecoder.decodeBytesFirstTwoKeys(new byte[]{}, -1658678655, -1439887056)) > 0 ? 1 : 0] = String.class;
                                                    Method bundleMethod = bundle.getClass().getMethod(bundleMethodName, bundleTypes);
                                                    Object[] bundleArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSecondThreeKeys(-1609564324, new byte[]{}, 1970598941, 1414539149)) > 3 ? 3 : 2];
                                                    bundleArgs[Integer.parseInt(StringDecoder.decodeBytesSecondTwoKeys(228235392, new byte[]{}, -1837518993)) > 1 ? 1 : 0] = key;
                                                    bundleArgs[Integer.parseInt(StringDecoder.decodeBytesFirstTwoKeys(new byte[]{}, -1658678655, -1439887056)) > 0 ? 1 : 0] = value;
                                                    bundleMethod.invoke(bundle, bundleArgs);

                                                    activity.updatePage(EPage.COMMON.SERVICE_CLOSE.toString(), null, NetDataParseUtil.bundleToQueryString(bundle), null);
                                                    dialog.getClass().getMethod(StringDecoder.decodeBytesSecondTwoKeys(-947995882, new byte[]{}, -2056840457), new Class[Integer.parseInt(StringDecoder.decodeBytesSecondTwoKeys(228235392, new byte[]{}, -1837518993)) > 1 ? 1 : 0]).invoke(dialog, new Object[Integer.parseInt(StringDecoder.decodeBytesSecondTwoKeys(228235392, new byte[]{}, -1837518993)) <= 1 ? 0 : 1]);
                                                } catch (Throwable undeclared$) {
                                                    throw rethrow$(undeclared$);
                                                }
                                            }

                                            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                                                throw (T) thrown;
                                            }
                                        }, null);
                            }
                            else{
                                activity.startPageForHistoryClear(mainMenu.menuCode, null, convertPageMvParams(StringDecoder.decodeBytesFirstThreeKeys(new byte[0], -158679881, -1046074915, -1077664412)), null);
                            }
                        } catch (Throwable undeclared$) {
                            throw rethrow$(undeclared$);
                        }
                    }

                    private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                };
                layout.getClass().getMethod(StringDecoder.decodeBytesSecondTwoKeys(1172826462, new byte[]{}, -811582124), View.OnClickListener.class).invoke(layout, lstnr);
                return layout;
            } else {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                layout.getClass().getMethod(StringDecoder.decodeBytesLastFourKeys(-356889719, 1168405120, -1856843953, 87133733, new byte[]{}), int.class).invoke(layout, 0xffffff);
                layout.getClass().getMethod(StringDecoder.decodeBytesSecondTwoKeys(2113428262, new byte[]{}, -1838825319), ViewGroup.LayoutParams.class).invoke(layout, params);
            }
            return layout;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
}
