package com.solnoren.starpush.view.totalmenu;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solnoren.kbbank.base.activity.CommonActivity;
import com.solnoren.kbbank.base.util.CommonUtil;
import com.solnoren.kbbank.base.util.PImageUtil;
import com.solnoren.kbbank.base.view.NativeFragmentBase;
import com.solnoren.starpush.R;
import com.solnoren.starpush.model.MainMenu;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;

import unnamed.StringDecoder;

public class PushMainMenuNAccountFragment extends NativeFragmentBase {
    public ArrayList<MainMenu> menuList;
    public LinearLayout appsLayout;

    public CommonActivity activity;

    /**
     * 앱 아이콘 영역 생성
     */
    private void createAppsIconView(ArrayList<MainMenu> tmpMainMenuList) {
        try {
            // 아이콘 개수가 한 줄 개수로 나누어 떨어질 때까지 빈 메뉴 객체 추가
            while (true) {
                Class listClass = tmpMainMenuList.getClass();
                String countMethodName = StringDecoder.decryptBytesPaired(-1461666031, -1306011873, new byte[]{});
                int argIndex = 1;
                int count = (Integer) listClass.getMethod(countMethodName,
                        new Class[Integer.parseInt(StringDecoder.decryptBytesBalanced(new byte[]{}, -681851370, -1564142754, 165966756,
                        1883946092)) > 1 ? 1 : 0])
                        .invoke(tmpMainMenuList,
                        new Object[Integer.parseInt(StringDecoder.decryptBytesBalanced(new byte[]{}, -681851370, -1564142754, 165966756,
                        1883946092)) > 1 ? 1 : 0]);
                int columnSetting = Integer.parseInt(StringDecoder.decryptBytesTwisted(1726919948, 1879171120, new byte[]{27}, 483020104, -1279972048));
                int rowSize = 5;
                if (columnSetting <= 5) {
                    rowSize = 4;
                }
                if (count % rowSize == 0) {
                    break;
                }
                MainMenu tempMainmenu = new MainMenu();
                Class addClass = tmpMainMenuList.getClass();
                String addMethodName = StringDecoder.decryptBytesFolded(310605787, 1378278690, 1090296006, new byte[]{});
                Class[] addTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesShifted(1566821361, new byte[]{}, -1754368422)) > 0 ? 1 : 0];
                addTypes[Integer.parseInt(StringDecoder.decryptBytesBalanced(new byte[]{}, -681851370, -1564142754, 165966756, 1883946092)) > 1 ? 1 : 0] = Object.class;
                Method addMethod = addClass.getMethod(addMethodName, addTypes);
                Object[] addArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesShifted(1566821361, new byte[]{}, -1754368422)) > 0 ? 1 : 0];
                if (Integer.parseInt(StringDecoder.decryptBytesBalanced(new byte[]{}, -681851370, -1564142754, 165966756, 1883946092)) <= 1) {
                    argIndex = 0;
                }
                addArgs[argIndex] = tempMainmenu;
                ((Boolean) addMethod.invoke(tmpMainMenuList, addArgs)).booleanValue();
            }
            int i;
            if (Integer.parseInt(StringDecoder.decryptBytesBalanced(new byte[]{}, -681851370, -1564142754, 165966756, 1883946092)) > 1) {
                i = 1;
            } else {
                i = 0;
            }
            LinearLayout appsLayout = this.appsLayout;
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
                LinearLayout linearLayout = new LinearLayout(activity);
                for (int j = 0; j < 4; j++) {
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
                    linearLayout.getClass()
                            .getMethod(StringDecoder.decryptBytesChained(-1957060593, new byte[]{}, -662694980,
                            -1019133213, 703282500), View.class, ViewGroup.LayoutParams.class)
                            .invoke(linearLayout, rowView, params);
                }

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                LinearLayout rowsLayout = this.appsLayout;
                // 첫 줄 이후에는 위쪽 여백 적용
                if (((Integer) rowsLayout.getClass()
                        .getMethod(StringDecoder.decryptBytesWoven(672365970, -38576752, -1627172618,
                        new byte[]{}, 1929635638))
                        .invoke(rowsLayout)).intValue() > 0) {
                    int topMargin = CommonUtil.getDimensionPixelSize(activity, R.dimen.menu_vertical_margin);
                    params.getClass()
                            .getMethod(StringDecoder.decryptBytesFolded(1853172791, -212316078, 1394101893,
                            new byte[]{}), int.class, int.class,
                            int.class, int.class).invoke(params, 0, topMargin, 0, 0);
                }
                LinearLayout targetLayout = this.appsLayout;
                targetLayout.getClass()
                        .getMethod(StringDecoder.decryptBytesChained(-1957060593, new byte[]{}, -662694980,
                        -1019133213, 703282500), View.class, ViewGroup.LayoutParams.class).invoke(targetLayout, linearLayout, params);
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * 메뉴+카테고리 그리드 영역 아이콘 생성
     * @param menu 메뉴 정보
     * @return 아이콘 뷰
     */
    private View createGridEtcIcon(int index, MainMenu menu) {
        try {
            final LinearLayout linearLayout = new LinearLayout(activity);
            byte[] encoded = new byte[1];
            encoded[0] = 107;
            int orientation = Integer.parseInt(StringDecoder.decryptBytesShifted(1566821361, encoded, -1754368422)) > 0 ? 1 : 0;
            Class layoutClass = linearLayout.getClass();
            String orientationMethodName = StringDecoder.decryptBytesPadded(-1877022595, -1183812324, -99902598, 1304350464,
                    new byte[]{});
            Class[] orientationTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesShifted(1566821361, new byte[]{}, -1754368422)) > 0 ? 1 : 0];
            orientationTypes[Integer.parseInt(StringDecoder.decryptBytesBalanced(new byte[]{}, -681851370, -1564142754, 165966756, 1883946092)) > 1 ? 1 : 0] = int.class;
            Method orientationMethod = layoutClass.getMethod(orientationMethodName, orientationTypes);
            Object[] orientationArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesShifted(1566821361, new byte[]{}, -1754368422)) > 0 ? 1 : 0];
            orientationArgs[Integer.parseInt(StringDecoder.decryptBytesBalanced(new byte[]{}, -681851370, -1564142754, 165966756, 1883946092)) > 1 ? 1 : 0] = orientation;
            orientationMethod.invoke(linearLayout, orientationArgs);
            Class gravityClass = linearLayout.getClass();
            String gravityMethodName = StringDecoder.decryptBytesShifted(-545268607, new byte[]{}, -867457673);
            Class[] gravityTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesShifted(1566821361, new byte[]{}, -1754368422)) > 0 ? 1 : 0];
            gravityTypes[Integer.parseInt(StringDecoder.decryptBytesBalanced(new byte[]{}, -681851370, -1564142754, 165966756, 1883946092)) > 1 ? 1 : 0] = int.class;
            Method gravityMethod = gravityClass.getMethod(gravityMethodName, gravityTypes);
            Object[] gravityArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesShifted(1566821361, new byte[]{}, -1754368422)) > 0 ? 1 : 0];
            gravityArgs[Integer.parseInt(StringDecoder.decryptBytesBalanced(new byte[]{}, -681851370, -1564142754, 165966756, 1883946092)) > 1 ? 1 : 0] = 19;
            gravityMethod.invoke(linearLayout, gravityArgs);
            int size = CommonUtil.getDimensionPixelSize(activity,
                    Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{}, -318803533, -956414213))
                    > 2131099975 ? R.dimen.main_px_26 : R.dimen.main_px_232);
            linearLayout.getClass().getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, -1509086547, -1642782309, -61215896), int.class).invoke(linearLayout, size);
            linearLayout.getClass().getMethod(StringDecoder.decryptBytesPaired(-2009031318, 968538705, new byte[]{}), boolean.class).invoke(linearLayout, true);

            // 메뉴명 + 버튼 설명 문구
            StringBuilder contentDesc = new StringBuilder();
            StringBuilder withName = (StringBuilder) contentDesc.getClass().getMethod(StringDecoder.decryptBytesPaired(-503903087, 255955864, new byte[]{}), String.class).invoke(contentDesc, menu.menuName);
            StringBuilder withButton = (StringBuilder) withName.getClass().getMethod(StringDecoder.decryptBytesPaired(-503903087, 255955864, new byte[]{}), String.class).invoke(withName, getString(R.string.acButton));
            String description = (String) withButton.getClass().getMethod(StringDecoder.decryptBytesFolded(-184158731, 1075017918, -1923109796, new byte[]{})).invoke(withButton);
            linearLayout.getClass().getMethod(StringDecoder.decryptBytesWoven(1332414953, -310713005, -1413897485, new byte[]{}, 81033276), CharSequence.class).invoke(linearLayout, description);

            StringBuffer imageBuffer = new StringBuffer();
            ArrayList<MainMenu> menuList = this.menuList;
            ArrayList backgroundImages = ((MainMenu) menuList.getClass()
                    .getMethod(StringDecoder.decryptBytesWoven(1384972422, 338725535, -775064325, new byte[]{}, 257637300), int.class)
                    .invoke(menuList, 1)).backgroundImages;
            Iterator imageIter = (Iterator) backgroundImages.getClass().getMethod(StringDecoder.decryptBytesMixed(523618092, -744144067, new byte[]{}, -978762139)).invoke(backgroundImages);
            while ((Boolean) imageIter.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 211207794, 794344948)).invoke(imageIter)) {
                String image = (String) imageIter.getClass().getMethod(StringDecoder.decryptBytesWoven(-869367766, 1647502528, 1111845457, new byte[]{}, 2094765008)).invoke(imageIter);
                if (((Integer) imageBuffer.getClass().getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, -2030464744, -1347300821, -1702391528)).invoke(imageBuffer)).intValue() > 0) {
                    String separator = StringDecoder.decryptBytesWoven(-43220395, 1200906224, 696308771, new byte[]{}, -1323230662);
                    imageBuffer.getClass().getMethod(StringDecoder.decryptBytesPaired(-503903087, 255955864, new byte[]{}), String.class).invoke(imageBuffer, separator);
                }
                imageBuffer.getClass().getMethod(StringDecoder.decryptBytesPaired(-503903087, 255955864, new byte[]{}), String.class).invoke(imageBuffer, image);
            }
            PImageUtil.setBackgroundImage(activity, linearLayout, (String) imageBuffer.getClass().getMethod(StringDecoder.decryptBytesFolded(-184158731, 1075017918, -1923109796, new byte[]{})).invoke(imageBuffer));

            // 태그가 있으면 메뉴명을 나누어 표시하고 태그 이미지를 붙임
            if (menu.tags != null && ((Integer) menu.tags.getClass().getMethod(StringDecoder.decryptBytesPaired(-1461666031, -1306011873, new byte[]{})).invoke(menu.tags)).intValue() > 0) {
                String splitter = StringDecoder.decryptBytesFolded(-1353618888, -459502736, -1735319575, new byte[]{});
                String[] sMessage = (String[]) menu.menuName.getClass().getMethod(StringDecoder.decryptBytesScrambled(-1953325696, new byte[]{}, -1365194761, 1076226929), String.class).invoke(menu.menuName, splitter);

                TextView textView1 = new TextView(activity);
                textView1.getClass().getMethod(StringDecoder.decryptBytesShifted(-545268607, new byte[]{}, -867457673), int.class).invoke(textView1, 16);
                textView1.getClass().getMethod(StringDecoder.decryptBytesBalanced(new byte[]{}, 1682598191, -150776938, -845731549, -1248128079), CharSequence.class).invoke(textView1, sMessage[0]);
                textView1.getClass().getMethod(StringDecoder.decryptBytesWoven(-1398847806, -1173602458, 1582062488, new byte[]{}, 1301323027), Context.class, int.class).invoke(textView1, getHostActivity(), R.style.Text_Black00_14);
                LinearLayout.LayoutParams lpText1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                lpText1.getClass().getMethod(StringDecoder.decryptBytesFolded(1853172791, -212316078, 1394101893, new byte[]{}), int.class, int.class, int.class, int.class).invoke(lpText1, CommonUtil.getDimensionPixelSize(activity, R.dimen.main_px_52), 0, 0, 0);

                LinearLayout linLayout = new LinearLayout(activity);
                linLayout.getClass().getMethod(StringDecoder.decryptBytesPadded(-1877022595, -1183812324, -99902598, 1304350464, new byte[]{}), int.class).invoke(linLayout, LinearLayout.HORIZONTAL);
                linearLayout.getClass().getMethod(StringDecoder.decryptBytesShifted(-545268607, new byte[]{}, -867457673), int.class).invoke(linearLayout, 19);

                TextView textView2 = new TextView(activity);
                textView2.getClass().getMethod(StringDecoder.decryptBytesShifted(-545268607, new byte[]{}, -867457673), int.class).invoke(textView2, 16);
                textView2.getClass().getMethod(StringDecoder.decryptBytesBalanced(new byte[]{}, 1682598191, -150776938, -845731549, -1248128079), CharSequence.class).invoke(textView2, sMessage[1]);
                textView2.getClass().getMethod(StringDecoder.decryptBytesWoven(-1398847806, -1173602458, 1582062488, new byte[]{}, 1301323027), Context.class, int.class).invoke(textView2, getHostActivity(), R.style.Text_Black00_14);
                LinearLayout.LayoutParams lpText = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                lpText.getClass().getMethod(StringDecoder.decryptBytesFolded(1853172791, -212316078, 1394101893, new byte[]{}), int.class, int.class, int.class, int.class).invoke(lpText, CommonUtil.getDimensionPixelSize(activity, R.dimen.main_px_52), 0, 0, 0);

                ImageView imageView = new ImageView(activity);
                StringBuffer sbuff = new StringBuffer();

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

                PImageUtil.loadImage(activity, imageView, strUrl);

                imageView.getClass().getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, 1438050059, 1833498080, 1787429746), boolean.class).invoke(imageView, true);

                LinearLayout.LayoutParams lpImg = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                lpImg.getClass().getMethod(StringDecoder.decryptBytesFolded(1853172791, -212316078, 1394101893, new byte[]{}), int.class, int.class, int.class, int.class).invoke(lpImg, CommonUtil.getDimensionPixelSize(activity, R.dimen.main_px_12), 0, 0, 0);
                linLayout.getClass().getMethod(StringDecoder.decryptBytesChained(-1957060593, new byte[]{}, -662694980, -1019133213, 703282500), View.class, ViewGroup.LayoutParams.class).invoke(linLayout, textView2, lpText);
                linLayout.getClass().getMethod(StringDecoder.decryptBytesChained(-1957060593, new byte[]{}, -662694980, -1019133213, 703282500), View.class, ViewGroup.LayoutParams.class).invoke(linLayout, imageView, lpImg);
                LinearLayout.LayoutParams lpTextLay = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

                linearLayout.getClass().getMethod(StringDecoder.decryptBytesChained(-1957060593, new byte[]{}, -662694980, -1019133213, 703282500), View.class, ViewGroup.LayoutParams.class).invoke(linearLayout, textView1, lpText1);
                linearLayout.getClass().getMethod(StringDecoder.decryptBytesChained(-1957060593, new byte[]{}, -662694980, -1019133213, 703282500), View.class, ViewGroup.LayoutParams.class).invoke(linearLayout, linLayout, lpTextLay);

                View.OnClickListener clickListener = (view) -> activity.startPageForHistoryClear(menu.menuCode, null,
                        convertPageMvParams(StringDecoder.decryptBytesPadded(-1764040143, 1789165087, -1852922664, -110526575, new byte[0])), null);
                linearLayout.getClass().getMethod(StringDecoder.decryptBytesShifted(1172826462, new byte[]{}, -811582124), View.OnClickListener.class).invoke(linearLayout, clickListener);
                return linearLayout;
            }

            LinearLayout.LayoutParams lpText2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            linearLayout.getClass().getMethod(StringDecoder.decryptBytesPadded(-356889719, 1168405120, -1856843953, 87133733, new byte[]{}), int.class).invoke(linearLayout, 16777215);
            linearLayout.getClass().getMethod(StringDecoder.decryptBytesShifted(2113428262, new byte[]{}, -1838825319), ViewGroup.LayoutParams.class).invoke(linearLayout, lpText2);
            return linearLayout;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

}
