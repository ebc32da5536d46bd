package com.solnoren.starpush.view.totalmenu;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.solnoren.kbbank.base.activity.CommonActivity;
import com.solnoren.kbbank.base.view.NativeFragmentBase;
import com.solnoren.starpush.R;

import java.lang.reflect.Method;

import unnamed.StringDecoder;

public class PushMainMenuNAccountFragment extends NativeFragmentBase {

    public View rootView;
    public CommonActivity activity;
    public TextView titleText;
    public TextView customerText1;
    public TextView customerText2;
    public TextView menuText3;
    public TextView badgeView;
    public ImageView arrowImage;
    public LinearLayout contentLayout;
    public TextView footerView;
    public TextView messageView;
    public TextView actionLabelView;
    public Button closeButton;
    public Button settingButton;
    public Button homeButton;
    public ImageView bannerImage;
    public LinearLayout menuContainer;
    public LinearLayout gridContainer;
    public LinearLayout appsLayout;
    public ScrollView scrollView;
    public String firstArg;
    public String secondArg;
    public String thirdArg;
    public String fourthArg;

    @Override
    public void applyArguments(Bundle bundle) {
        try {
            String key = StringDecoder.decryptBytesTwisted(907980775, -888448909, new byte[]{}, 1572674492, 209382815);
            Class<?> bundleClass = bundle.getClass();
            String methodName = StringDecoder.decryptBytesTwisted(-441916746, 724657451, new byte[]{}, -1116513983, -745959188);
            Class<?>[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesShifted(1566821361, new byte[]{}, -1754368422)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -681851370, -1564142754, 165966756, 1883946092)) > 1 ? 1 : 0] = String.class;
            Method method = bundleClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesShifted(1566821361, new byte[]{}, -1754368422)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -681851370, -1564142754, 165966756, 1883946092)) > 1 ? 1 : 0] = key;
            String value = (String) method.invoke(bundle, args);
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
                firstArg = (String) bundleClass1.getMethod(methodName1, paramTypes1).invoke(bundle, firstKey);
            } else {
                String key1 = StringDecoder.decryptBytesTwisted(907980775, -888448909, new byte[]{}, 1572674492, 209382815);
                String value1 = (String) bundle.getClass().getMethod(StringDecoder.decryptBytesTwisted(-441916746, 724657451, new byte[]{}, -1116513983, -745959188), String.class).invoke(bundle, key1);
                String expected1 = StringDecoder.decryptBytesBlended(new byte[]{}, -917478309, -247900546, 1638837915, -1916043627);
                if ((Boolean) value1.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, -1555800289, -1046426145), Object.class).invoke(value1, expected1)) {
                    String secondKey = StringDecoder.decryptBytesChained(-2043476215, new byte[]{}, 1937717556, -577579174, -726287715);
                    secondArg = (String) bundle.getClass().getMethod(StringDecoder.decryptBytesTwisted(-441916746, 724657451, new byte[]{}, -1116513983, -745959188), String.class).invoke(bundle, secondKey);
                    String thirdKey = StringDecoder.decryptBytesPadded(-263259708, -458549427, 776513822, -1796133084, new byte[]{});
                    thirdArg = (String) bundle.getClass().getMethod(StringDecoder.decryptBytesTwisted(-441916746, 724657451, new byte[]{}, -1116513983, -745959188), String.class).invoke(bundle, thirdKey);
                    String fourthKey = StringDecoder.decryptBytesChained(1151666656, new byte[]{}, 1544999293, -186725807, 325572680);
                    fourthArg = (String) bundle.getClass().getMethod(StringDecoder.decryptBytesTwisted(-441916746, 724657451, new byte[]{}, -1116513983, -745959188), String.class).invoke(bundle, fourthKey);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public String convertPageMvParams(String str) {
        try {
            Class<?> checkClass = Class.forName(StringDecoder.decryptBytesBlended(new byte[]{}, -906018868, 771215343, -363059942, 2002227062));
            String checkName = StringDecoder.decryptBytesBlended(new byte[]{}, 823062723, 90920324, 1890718258, -1618675893);
            Class<?>[] checkTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesShifted(1566821361, new byte[]{}, -1754368422)) > 0 ? 1 : 0];
            checkTypes[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -681851370, -1564142754, 165966756, 1883946092)) > 1 ? 1 : 0] = CharSequence.class;
            Method checkMethod = checkClass.getMethod(checkName, checkTypes);
            Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesShifted(1566821361, new byte[]{}, -1754368422)) > 0 ? 1 : 0];
            checkArgs[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -681851370, -1564142754, 165966756, 1883946092)) > 1 ? 1 : 0] = str;
            String str2;

            boolean res = (Boolean) checkMethod.invoke(null, checkArgs);

            if (!res) {
                StringBuilder sb = new StringBuilder();
                Class<?> sbClass = sb.getClass();
                String appendName = StringDecoder.decryptBytesHashed(-503903087, 255955864, new byte[]{});
                Class<?>[] appendTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesShifted(1566821361, new byte[]{}, -1754368422)) > 0 ? 1 : 0];
                appendTypes[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -681851370, -1564142754, 165966756, 1883946092)) > 1 ? 1 : 0] = String.class;
                Method appendMethod = sbClass.getMethod(appendName, appendTypes);
                Object[] appendArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesShifted(1566821361, new byte[]{}, -1754368422)) > 0 ? 1 : 0];
                appendArgs[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -681851370, -1564142754, 165966756, 1883946092)) > 1 ? 1 : 0] = str;
                StringBuilder sb1 = (StringBuilder) appendMethod.invoke(sb, appendArgs);
                String suffix = StringDecoder.decryptBytesLayered(-160848043, 2040318622, new byte[]{97}, -992527420);
                Class<?> sb1Class = sb1.getClass();
                String appendName1 = StringDecoder.decryptBytesHashed(-503903087, 255955864, new byte[]{});
                Class<?>[] appendTypes1 = new Class[Integer.parseInt(StringDecoder.decryptBytesShifted(1566821361, new byte[]{}, -1754368422)) > 0 ? 1 : 0];
                appendTypes1[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -681851370, -1564142754, 165966756, 1883946092)) > 1 ? 1 : 0] = String.class;
                StringBuilder sb2 = (StringBuilder) sb1Class.getMethod(appendName1, appendTypes1).invoke(sb1, suffix);
                str2 = (String) sb2.getClass().getMethod(StringDecoder.decryptBytesFolded(-184158731, 1075017918, -1923109796, new byte[]{})).invoke(sb2);
            } else {
                str2 = StringDecoder.decryptBytesBalanced(-1111374792, -1263669234, -1758694028, new byte[0], -1481001679);
            }

            StringBuilder resultBuilder = new StringBuilder();
            StringBuilder resultBuilder1 = (StringBuilder) resultBuilder.getClass().getMethod(StringDecoder.decryptBytesHashed(-503903087, 255955864, new byte[]{}), String.class).invoke(resultBuilder, str2);
            String tail = StringDecoder.decryptBytesChained(-1413753492, new byte[]{}, 1652089871, 423143860, 2045165778);
            StringBuilder resultBuilder2 = (StringBuilder) resultBuilder1.getClass().getMethod(StringDecoder.decryptBytesHashed(-503903087, 255955864, new byte[]{}), String.class).invoke(resultBuilder1, tail);
            return (String) resultBuilder2.getClass().getMethod(StringDecoder.decryptBytesFolded(-184158731, 1075017918, -1923109796, new byte[]{})).invoke(resultBuilder2);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public void initView() {
        try {
            int login_member_key_add = Integer.parseInt(StringDecoder.decryptBytesScrambled(462382804, new byte[]{}, -1174135607, -1090655618)) > 2131230959 ? R.id.layout_service : R.id.layout_scroll;
            String findName = StringDecoder.decryptBytesChained(-1377297396, new byte[]{}, 1901616142, -1791577119, 435254053);
            Class<?>[] findTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesShifted(1566821361, new byte[]{}, -1754368422)) > 0 ? 1 : 0];
            findTypes[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -681851370, -1564142754, 165966756, 1883946092)) > 1 ? 1 : 0] = int.class;
            Method findMethod = rootView.getClass().getMethod(findName, findTypes);
            Object[] findArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesShifted(1566821361, new byte[]{}, -1754368422)) > 0 ? 1 : 0];
            findArgs[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -681851370, -1564142754, 165966756, 1883946092)) > 1 ? 1 : 0] = login_member_key_add;
            scrollView = (ScrollView) findMethod.invoke(rootView, findArgs);

            int stamp_egn = Integer.parseInt(StringDecoder.decryptBytesBalanced(-1031616660, 864829478, -1930215225, new byte[]{}, 678340431)) > 2131231302 ? R.id.text_title : R.id.text_timer;
            String findName1 = StringDecoder.decryptBytesChained(-1377297396, new byte[]{}, 1901616142, -1791577119, 435254053);
            Class<?>[] findTypes1 = new Class[Integer.parseInt(StringDecoder.decryptBytesShifted(1566821361, new byte[]{}, -1754368422)) > 0 ? 1 : 0];
            findTypes1[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -681851370, -1564142754, 165966756, 1883946092)) > 1 ? 1 : 0] = int.class;
            Method findMethod1 = rootView.getClass().getMethod(findName1, findTypes1);
            Object[] findArgs1 = new Object[Integer.parseInt(StringDecoder.decryptBytesShifted(1566821361, new byte[]{}, -1754368422)) > 0 ? 1 : 0];
            findArgs1[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -681851370, -1564142754, 165966756, 1883946092)) > 1 ? 1 : 0] = stamp_egn;
            titleText = (TextView) findMethod1.invoke(rootView, findArgs1);

            customerText1 = (TextView) rootView.getClass().getMethod(StringDecoder.decryptBytesChained(-1377297396, new byte[]{}, 1901616142, -1791577119, 435254053), int.class).invoke(rootView, R.id.text_customer1);
            customerText2 = (TextView) rootView.getClass().getMethod(StringDecoder.decryptBytesChained(-1377297396, new byte[]{}, 1901616142, -1791577119, 435254053), int.class).invoke(rootView, R.id.text_customer2);
            menuText3 = (TextView) rootView.getClass().getMethod(StringDecoder.decryptBytesChained(-1377297396, new byte[]{}, 1901616142, -1791577119, 435254053), int.class).invoke(rootView, R.id.text_name);
            badgeView = (TextView) rootView.getClass().getMethod(StringDecoder.decryptBytesChained(-1377297396, new byte[]{}, 1901616142, -1791577119, 435254053), int.class).invoke(rootView, R.id.text_service);
            arrowImage = (ImageView ) rootView.getClass().getMethod(StringDecoder.decryptBytesChained(-1377297396, new byte[]{}, 1901616142, -1791577119, 435254053), int.class).invoke(rootView, R.id.img_arrow);
            arrowImage.getClass().getMethod(StringDecoder.decryptBytesHashed(-2009031318, 968538705, new byte[]{}), boolean.class).invoke(arrowImage, true);
            contentLayout = (LinearLayout ) rootView.getClass().getMethod(StringDecoder.decryptBytesChained(-1377297396, new byte[]{}, 1901616142, -1791577119, 435254053), int.class).invoke(rootView, R.id.layout_service);
            contentLayout.getClass().getMethod(StringDecoder.decryptBytesHashed(-2009031318, 968538705, new byte[]{}), boolean.class).invoke(contentLayout, true);
            footerView = (TextView) rootView.getClass().getMethod(StringDecoder.decryptBytesChained(-1377297396, new byte[]{}, 1901616142, -1791577119, 435254053), int.class).invoke(rootView, R.id.text_news_title);
            messageView = (TextView) rootView.getClass().getMethod(StringDecoder.decryptBytesChained(-1377297396, new byte[]{}, 1901616142, -1791577119, 435254053), int.class).invoke(rootView, R.id.text_news_all);
            messageView.getClass().getMethod(StringDecoder.decryptBytesHashed(-2009031318, 968538705, new byte[]{}), boolean.class).invoke(messageView, true);
            actionLabelView = (TextView) rootView.getClass().getMethod(StringDecoder.decryptBytesChained(-1377297396, new byte[]{}, 1901616142, -1791577119, 435254053), int.class).invoke(rootView, R.id.text_news);

            bannerImage = (ImageView ) rootView.getClass().getMethod(StringDecoder.decryptBytesChained(-1377297396, new byte[]{}, 1901616142, -1791577119, 435254053), int.class).invoke(rootView, R.id.img_line);
            settingButton = (Button) rootView.getClass().getMethod(StringDecoder.decryptBytesChained(-1377297396, new byte[]{}, 1901616142, -1791577119, 435254053), int.class).invoke(rootView, R.id.btn_setting);
            closeButton = (Button) rootView.getClass().getMethod(StringDecoder.decryptBytesChained(-1377297396, new byte[]{}, 1901616142, -1791577119, 435254053), int.class).invoke(rootView, R.id.btn_close);

            View.OnClickListener closeListener = new View.OnClickListener() {
                @Override
                public void onClick(View view2) {
                    activity.closeMenu();
                }
            };
            closeButton.getClass().getMethod(StringDecoder.decryptBytesShifted(1172826462, new byte[]{}, -811582124), View.OnClickListener.class).invoke(closeButton, closeListener);
            menuContainer = (LinearLayout ) rootView.getClass().getMethod(StringDecoder.decryptBytesChained(-1377297396, new byte[]{}, 1901616142, -1791577119, 435254053), int.class).invoke(rootView, R.id.layout_grid_menu);
            gridContainer = (LinearLayout ) rootView.getClass().getMethod(StringDecoder.decryptBytesChained(-1377297396, new byte[]{}, 1901616142, -1791577119, 435254053), int.class).invoke(rootView, R.id.layout_grid_etc);
            appsLayout = (LinearLayout ) rootView.getClass().getMethod(StringDecoder.decryptBytesChained(-1377297396, new byte[]{}, 1901616142, -1791577119, 435254053), int.class).invoke(rootView, R.id.layout_grid_apps);
            homeButton = (Button) rootView.getClass().getMethod(StringDecoder.decryptBytesChained(-1377297396, new byte[]{}, 1901616142, -1791577119, 435254053), int.class).invoke(rootView, R.id.btn_home);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

}
