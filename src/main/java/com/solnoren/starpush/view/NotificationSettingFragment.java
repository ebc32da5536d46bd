/*
 * Builds the push-notification settings screen and keeps it in step with PrefUtil. onCreateView
 * inflates the layout through reflection, stores the host activity and a PrefUtil instance, and
 * then calls initView, which needs both. initView binds the groups, images and layouts from
 * rootView, hides some rows by SDK level and account state, and restores each group's saved choice
 * before it attaches any listener. Each listener reads a string from the newly checked RadioButton
 * and writes it to PrefUtil. Depending on the group, it then passes the value to PushManager,
 * swaps a badge image or asks the host activity to re-check its new-badge display.
 */
package com.solnoren.starpush.view;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.solnoren.kbbank.base.activity.CommonActivity;
import com.solnoren.kbbank.base.view.NativeFragmentBase;
import com.solnoren.kbbank.util.PrefUtil;
import com.solnoren.starpush.PushManager;
import com.solnoren.starpush.R;
import com.solnoren.starpush.controller.PushNewBadgeManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.StringDecoder;

/**
 * 푸시 알림 설정 프래그먼트
 */
public class NotificationSettingFragment extends NativeFragmentBase {
    /**
     * Root of the inflated layout, assigned in onCreateView. Every view lookup in initView and in
     * the check handlers is made through it, so it must be set before any of them runs.
     */
    public View rootView;
    /**
     * Groups bound in initView, one per setting. Each one's selection is restored from PrefUtil
     * and then given its own check handler.
     */
    public RadioGroup depositNotiGroup;
    public RadioGroup withdrawNotiGroup;
    public RadioGroup financeNotiGroup;
    public RadioGroup iconBadgeGroup;
    public RadioGroup notiDisplayGroup;

    /**
     * The popup image and radio button are bound so that initView can call a method on them with 0
     * on SDK 28 and below.
     */
    public ImageView popupImage;
    public RadioButton popupRadio;

    /**
     * Set from getHostActivity() at the start of onCreateView and later used as the context for
     * PushManager, PushNewBadgeManager and checkDisplayNewBadge.
     */
    public CommonActivity hostActivity;
    /**
     * Obtained from the application context in onCreateView before initView runs. initView reads
     * saved selections from it, and the handlers write new ones.
     */
    public PrefUtil prefUtil;

    public RadioGroup footerBadgeGroup; // group_footer_badge
    public ImageView footerMenuBadgeImage; // img_badge_menu_new_show
    public ImageView badgeShowImage; // img_badge_show

    public LinearLayout depositLayout; // layout_deposit
    public LinearLayout withdrawLayout; // layout_withdraw

    /**
     * Fragment arguments are ignored. The screen's state comes only from PrefUtil and from the
     * host activity's account flag.
     */
    @Override
    public void applyArguments(Bundle args) {}

    /**
     * Reflection failures are declared rather than caught here, and onCreateView rethrows them
     * unwrapped. The method has three phases in a fixed order: bind views, restore saved
     * selections, attach listeners.
     */
    public void initView() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        // The deposit group's view ID is chosen between two resource IDs by comparing a decoded
        // number against a constant. The result is then passed to the reflective lookup below.
        int depositGroupId = Integer.parseInt(StringDecoder.decryptBytesRotated(2096490320, -1340135863, new byte[]{}, 934560606, -2189042)) > 2131230909 ? R.id.group_noti_depst : R.id.group_footer_badge;
        // The lengths of the parameter-type and argument arrays, and the slot each value goes
        // into, are computed from decoded numbers. The method lookup only matches when the type
        // array holds int.class in the slot the argument array uses for the ID.
        Class[] depositParamTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesBalanced(388706720, -1556046664, -1151667698, new byte[]{}, -954181056)) > 0 ? 1 : 0];
        depositParamTypes[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -19436009, -408539217, -535432066)) > 1 ? 1 : 0] = int.class;
        // Finds a public method, named by a decoded string, on rootView's runtime class. getMethod
        // throws NoSuchMethodException if no method with that name and those parameter types
        // exists.
        Method depositMethod = rootView.getClass().getMethod(StringDecoder.decryptBytesShifted(-1527342476, new byte[]{}, 1348718519), depositParamTypes);
        Object[] depositArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesBalanced(388706720, -1556046664, -1151667698, new byte[]{}, -954181056)) > 0 ? 1 : 0];
        depositArgs[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -19436009, -408539217, -535432066)) > 1 ? 1 : 0] = depositGroupId;
        // The result is cast to RadioGroup. If the returned view is of another type, this throws
        // ClassCastException.
        depositNotiGroup = (RadioGroup) depositMethod.invoke(rootView, depositArgs);

        // The withdraw group goes through the same steps as the deposit group, with its own
        // decoded comparison choosing between two IDs.
        int withdrawGroupId = Integer.parseInt(StringDecoder.decryptBytesChained(-160136706, new byte[]{}, 443282889, -2078298428, 1002419538)) > 2131230911 ? R.id.group_noti_withdrw : R.id.group_noti_nor;
        Class[] withdrawParamTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesBalanced(388706720, -1556046664, -1151667698, new byte[]{}, -954181056)) > 0 ? 1 : 0];
        withdrawParamTypes[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -19436009, -408539217, -535432066)) > 1 ? 1 : 0] = int.class;
        Method withdrawMethod = rootView.getClass().getMethod(StringDecoder.decryptBytesShifted(-1527342476, new byte[]{}, 1348718519), withdrawParamTypes);
        Object[] withdrawArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesBalanced(388706720, -1556046664, -1151667698, new byte[]{}, -954181056)) > 0 ? 1 : 0];
        withdrawArgs[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -19436009, -408539217, -535432066)) > 1 ? 1 : 0] = withdrawGroupId;
        withdrawNotiGroup = (RadioGroup) withdrawMethod.invoke(rootView, withdrawArgs);

        // The remaining lookups use the same decoded method name, with int.class and the ID passed
        // directly instead of through computed arrays.
        financeNotiGroup = (RadioGroup) rootView.getClass().getMethod(StringDecoder.decryptBytesShifted(-1527342476, new byte[]{}, 1348718519), int.class).invoke(rootView, R.id.group_noti_nor);
        iconBadgeGroup = (RadioGroup) rootView.getClass().getMethod(StringDecoder.decryptBytesShifted(-1527342476, new byte[]{}, 1348718519), int.class).invoke(rootView, R.id.group_badge);
        notiDisplayGroup = (RadioGroup) rootView.getClass().getMethod(StringDecoder.decryptBytesShifted(-1527342476, new byte[]{}, 1348718519), int.class).invoke(rootView, R.id.group_popup);

        popupImage = (ImageView) rootView.getClass().getMethod(StringDecoder.decryptBytesShifted(-1527342476, new byte[]{}, 1348718519), int.class).invoke(rootView, R.id.image_popup);
        popupRadio = (RadioButton) rootView.getClass().getMethod(StringDecoder.decryptBytesShifted(-1527342476, new byte[]{}, 1348718519), int.class).invoke(rootView, R.id.radio_popup);
        // On API level 28 and below, a decoded method is called with 0 on both the popup image and
        // the popup radio button. Newer levels skip the call and keep whatever the layout set.
        if (Build.VERSION.SDK_INT <= 28) {
            popupImage.getClass().getMethod(StringDecoder.decryptBytesHashed(1607602922, 1300201656, new byte[]{}), int.class).invoke(popupImage, 0);
            popupRadio.getClass().getMethod(StringDecoder.decryptBytesHashed(1607602922, 1300201656, new byte[]{}), int.class).invoke(popupRadio, 0);
        }

        // The footer badge group and the two badge images must be bound here, because the restore
        // phase and both badge handlers use them.
        footerBadgeGroup = (RadioGroup) rootView.getClass().getMethod(StringDecoder.decryptBytesShifted(-1527342476, new byte[]{}, 1348718519), int.class).invoke(rootView, R.id.group_footer_badge); // 메뉴 및 footer 표시
        footerMenuBadgeImage = (ImageView) rootView.getClass().getMethod(StringDecoder.decryptBytesShifted(-1527342476, new byte[]{}, 1348718519), int.class).invoke(rootView, R.id.img_badge_menu_new_show); // 메뉴 및 footer 표시
        badgeShowImage = (ImageView) rootView.getClass().getMethod(StringDecoder.decryptBytesShifted(-1527342476, new byte[]{}, 1348718519), int.class).invoke(rootView, R.id.img_badge_show); // 앱 아이콘 표시

        depositLayout = (LinearLayout) rootView.getClass().getMethod(StringDecoder.decryptBytesShifted(-1527342476, new byte[]{}, 1348718519), int.class).invoke(rootView, R.id.layout_deposit);
        withdrawLayout = (LinearLayout) rootView.getClass().getMethod(StringDecoder.decryptBytesShifted(-1527342476, new byte[]{}, 1348718519), int.class).invoke(rootView, R.id.layout_withdraw);
        // When the host activity reports no account, a decoded method is called with 8 on the
        // deposit and withdraw rows. Their groups are still bound, restored and given listeners.
        if(!getHostActivity().getHasAccount()) {
            depositLayout.getClass().getMethod(StringDecoder.decryptBytesHashed(1607602922, 1300201656, new byte[]{}), int.class).invoke(depositLayout, 8);
            withdrawLayout.getClass().getMethod(StringDecoder.decryptBytesHashed(1607602922, 1300201656, new byte[]{}), int.class).invoke(withdrawLayout, 8);
        }


        // Each value may be null when nothing is stored. In that case its group is left as the
        // layout sets it and no image is changed.
        String depositYn = prefUtil.getString(PrefUtil.PREF_KEYS.DEPOSIT_NOTI_TYPE);
        String withdrawYn = prefUtil.getString(PrefUtil.PREF_KEYS.WITHDRAW_NOTI_TYPE);
        String financeYn = prefUtil.getString(PrefUtil.PREF_KEYS.FINANCE_NOTI_TYPE);
        String iconBadgeYn = prefUtil.getString(PrefUtil.PREF_KEYS.ICON_BADGE_YN);
        String notiDisplayType = prefUtil.getString(PrefUtil.PREF_KEYS.NOTI_DISPLAY_TYPE);
        String iconFooterMenuBadgeYn = prefUtil.getString(PrefUtil.PREF_KEYS.ICON_FOOTER_MENU_BADGE_YN);

        // A saved value is applied only when it is non-null and when a Boolean-returning method,
        // called on it with a decoded constant, yields false. The same check guards each of the
        // six restore blocks below.
        if (depositYn != null && !(Boolean) depositYn.getClass().getMethod(StringDecoder.decryptBytesPadded(-1041541258, 1053579464, 943908075, 1307750266, new byte[]{}), Object.class).invoke(depositYn, StringDecoder.decryptBytesChained(862706530, new byte[0], 281483590, -1206170268, 222725983))) {
            // The group is asked, through a method taking an Object, for the RadioButton that
            // matches the stored string. The result is cast straight to RadioButton with no null
            // check.
            RadioButton button = (RadioButton) depositNotiGroup.getClass().getMethod(StringDecoder.decryptBytesLayered(-229757716, -1568199491, new byte[]{}, 1682349184), Object.class).invoke(depositNotiGroup, depositYn);
            // The matched button is passed true. The group has no listener yet, so this restore
            // does not reach onDepositChecked and does not write the preference back.
            button.getClass().getMethod(StringDecoder.decryptBytesBalanced(151383281, -375614092, 317161338, new byte[]{}, 940918787), boolean.class).invoke(button, true);
        }

        if (withdrawYn != null && !(Boolean) withdrawYn.getClass().getMethod(StringDecoder.decryptBytesPadded(-1041541258, 1053579464, 943908075, 1307750266, new byte[]{}), Object.class).invoke(withdrawYn, StringDecoder.decryptBytesChained(862706530, new byte[0], 281483590, -1206170268, 222725983))) {
            RadioButton button = (RadioButton) withdrawNotiGroup.getClass().getMethod(StringDecoder.decryptBytesLayered(-229757716, -1568199491, new byte[]{}, 1682349184), Object.class).invoke(withdrawNotiGroup, withdrawYn);
            button.getClass().getMethod(StringDecoder.decryptBytesBalanced(151383281, -375614092, 317161338, new byte[]{}, 940918787), boolean.class).invoke(button, true);
        }

        if (financeYn != null && !(Boolean) financeYn.getClass().getMethod(StringDecoder.decryptBytesPadded(-1041541258, 1053579464, 943908075, 1307750266, new byte[]{}), Object.class).invoke(financeYn, StringDecoder.decryptBytesChained(862706530, new byte[0], 281483590, -1206170268, 222725983))) {
            RadioButton button = (RadioButton) financeNotiGroup.getClass().getMethod(StringDecoder.decryptBytesLayered(-229757716, -1568199491, new byte[]{}, 1682349184), Object.class).invoke(financeNotiGroup, financeYn);
            button.getClass().getMethod(StringDecoder.decryptBytesBalanced(151383281, -375614092, 317161338, new byte[]{}, 940918787), boolean.class).invoke(button, true);
        }

        if (iconBadgeYn != null && !(Boolean) iconBadgeYn.getClass().getMethod(StringDecoder.decryptBytesPadded(-1041541258, 1053579464, 943908075, 1307750266, new byte[]{}), Object.class).invoke(iconBadgeYn, StringDecoder.decryptBytesChained(862706530, new byte[0], 281483590, -1206170268, 222725983))) {
            RadioButton button = (RadioButton) iconBadgeGroup.getClass().getMethod(StringDecoder.decryptBytesLayered(-229757716, -1568199491, new byte[]{}, 1682349184), Object.class).invoke(iconBadgeGroup, iconBadgeYn);
            button.getClass().getMethod(StringDecoder.decryptBytesBalanced(151383281, -375614092, 317161338, new byte[]{}, 940918787), boolean.class).invoke(button, true);

            // Inside the restore block, the same predicate is run with a different decoded
            // constant to pick the icon image. True selects nt_icon_app, and false selects
            // nt_icon_app_no.
            if ((Boolean) iconBadgeYn.getClass().getMethod(StringDecoder.decryptBytesPadded(-1041541258, 1053579464, 943908075, 1307750266, new byte[]{}), Object.class).invoke(iconBadgeYn, StringDecoder.decryptBytesBalanced(388706720, -1556046664, -1151667698, new byte[]{}, -954181056))) {
                badgeShowImage.getClass().getMethod(StringDecoder.decryptBytesLayered(-1680342858, -258989146, new byte[]{}, -80097052), int.class).invoke(badgeShowImage, R.drawable.nt_icon_app);
            } else {
                badgeShowImage.getClass().getMethod(StringDecoder.decryptBytesLayered(-1680342858, -258989146, new byte[]{}, -80097052), int.class).invoke(badgeShowImage, R.drawable.nt_icon_app_no);
            }
        }

        if (notiDisplayType != null && !(Boolean) notiDisplayType.getClass().getMethod(StringDecoder.decryptBytesPadded(-1041541258, 1053579464, 943908075, 1307750266, new byte[]{}), Object.class).invoke(notiDisplayType, StringDecoder.decryptBytesChained(862706530, new byte[0], 281483590, -1206170268, 222725983))) {
            RadioButton button = (RadioButton) notiDisplayGroup.getClass().getMethod(StringDecoder.decryptBytesLayered(-229757716, -1568199491, new byte[]{}, 1682349184), Object.class).invoke(notiDisplayGroup, notiDisplayType);
            button.getClass().getMethod(StringDecoder.decryptBytesBalanced(151383281, -375614092, 317161338, new byte[]{}, 940918787), boolean.class).invoke(button, true);
        }

        // The footer badge group is restored by the same pattern as the others, except that the
        // stored value also decides which menu image is shown.
        if (iconFooterMenuBadgeYn != null && !(Boolean) iconFooterMenuBadgeYn.getClass().getMethod(StringDecoder.decryptBytesPadded(-1041541258, 1053579464, 943908075, 1307750266, new byte[]{}), Object.class).invoke(iconFooterMenuBadgeYn, StringDecoder.decryptBytesChained(862706530, new byte[0], 281483590, -1206170268, 222725983))) {
            RadioButton button = (RadioButton) footerBadgeGroup.getClass().getMethod(StringDecoder.decryptBytesLayered(-229757716, -1568199491, new byte[]{}, 1682349184), Object.class).invoke(footerBadgeGroup, iconFooterMenuBadgeYn);
            button.getClass().getMethod(StringDecoder.decryptBytesBalanced(151383281, -375614092, 317161338, new byte[]{}, 940918787), boolean.class).invoke(button, true);

            // True selects menu_new_on, and false selects menu_new_off. When the stored value is
            // null or fails the outer check, footerMenuBadgeImage keeps its layout image.
            if ((Boolean) iconFooterMenuBadgeYn.getClass().getMethod(StringDecoder.decryptBytesPadded(-1041541258, 1053579464, 943908075, 1307750266, new byte[]{}), Object.class).invoke(iconFooterMenuBadgeYn, StringDecoder.decryptBytesBalanced(388706720, -1556046664, -1151667698, new byte[]{}, -954181056))) {
                footerMenuBadgeImage.getClass().getMethod(StringDecoder.decryptBytesLayered(-1680342858, -258989146, new byte[]{}, -80097052), int.class).invoke(footerMenuBadgeImage, R.drawable.menu_new_on);
            } else {
                footerMenuBadgeImage.getClass().getMethod(StringDecoder.decryptBytesLayered(-1680342858, -258989146, new byte[]{}, -80097052), int.class).invoke(footerMenuBadgeImage, R.drawable.menu_new_off);
            }
        }



        // Listeners are attached only after every restore, so restoring never triggers a handler.
        // Each group is given a method reference to its handler through a decoded method that
        // takes an OnCheckedChangeListener.
        depositNotiGroup.getClass().getMethod(StringDecoder.decryptBytesPadded(-133808337, 988316743, 52248452, 718598044, new byte[]{}), RadioGroup.OnCheckedChangeListener.class).invoke(depositNotiGroup, (RadioGroup.OnCheckedChangeListener) this::onDepositChecked);
        withdrawNotiGroup.getClass().getMethod(StringDecoder.decryptBytesPadded(-133808337, 988316743, 52248452, 718598044, new byte[]{}), RadioGroup.OnCheckedChangeListener.class).invoke(withdrawNotiGroup, (RadioGroup.OnCheckedChangeListener) this::onWithdrawChecked);
        financeNotiGroup.getClass().getMethod(StringDecoder.decryptBytesPadded(-133808337, 988316743, 52248452, 718598044, new byte[]{}), RadioGroup.OnCheckedChangeListener.class).invoke(financeNotiGroup, (RadioGroup.OnCheckedChangeListener) this::onFinanceChecked);
        iconBadgeGroup.getClass().getMethod(StringDecoder.decryptBytesPadded(-133808337, 988316743, 52248452, 718598044, new byte[]{}), RadioGroup.OnCheckedChangeListener.class).invoke(iconBadgeGroup, (RadioGroup.OnCheckedChangeListener) this::onIconBadgeChecked);
        notiDisplayGroup.getClass().getMethod(StringDecoder.decryptBytesPadded(-133808337, 988316743, 52248452, 718598044, new byte[]{}), RadioGroup.OnCheckedChangeListener.class).invoke(notiDisplayGroup, (RadioGroup.OnCheckedChangeListener) this::onNotiDisplayChecked);
        // 메뉴 및 footer 표시.
        footerBadgeGroup.getClass().getMethod(StringDecoder.decryptBytesPadded(-133808337, 988316743, 52248452, 718598044, new byte[]{}), RadioGroup.OnCheckedChangeListener.class).invoke(footerBadgeGroup, (RadioGroup.OnCheckedChangeListener) this::onFooterBadgeChecked);

    }
    // 푸시 타입 체크
    public void onDepositChecked(RadioGroup group, int checkedId) {
        // Looks up the checked button in rootView by checkedId, reads a string from it, stores
        // that string as DEPOSIT_NOTI_TYPE and passes it to PushManager under the DEPOSIT push
        // type.
        try {
            Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesBalanced(388706720, -1556046664, -1151667698, new byte[]{}, -954181056)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -19436009, -408539217, -535432066)) > 1 ? 1 : 0] = int.class;
            Method method = rootView.getClass().getMethod(StringDecoder.decryptBytesShifted(-1527342476, new byte[]{}, 1348718519), paramTypes);
            Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesBalanced(388706720, -1556046664, -1151667698, new byte[]{}, -954181056)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -19436009, -408539217, -535432066)) > 1 ? 1 : 0] = checkedId;
            // checkedId comes from the group, so the lookup is made in rootView rather than in the
            // group passed in. The result is cast to RadioButton.
            RadioButton checkedRadio = (RadioButton) method.invoke(rootView, args);
            // A no-argument method, named by a decoded string, is called on the button. Its
            // parameter-type and argument arrays share one condition, so they always have the same
            // length.
            Object result = checkedRadio.getClass().getMethod(StringDecoder.decryptBytesLayered(-254392371, 1731094794, new byte[]{}, -678761787), new Class[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -19436009, -408539217, -535432066)) > 1 ? 1 : 0]).invoke(checkedRadio, new Object[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -19436009, -408539217, -535432066)) > 1 ? 1 : 0]);
            // A second no-argument method is called on that result, and its return value is cast
            // to String. The argument array is written as "<= 1 ? 0 : 1", which gives the same
            // length as its "> 1 ? 1 : 0" type array.
            String value = (String) result.getClass().getMethod(StringDecoder.decryptBytesChained(1900721593, new byte[]{}, -2126694432, -647577040, 1462402663), new Class[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -19436009, -408539217, -535432066)) > 1 ? 1 : 0]).invoke(result, new Object[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -19436009, -408539217, -535432066)) <= 1 ? 0 : 1]);
            // The preference is written before PushManager is told. If setPushType throws, the
            // stored choice still reflects the user's selection.
            prefUtil.putString(PrefUtil.PREF_KEYS.DEPOSIT_NOTI_TYPE, value);
            // Any Throwable from the reflective steps or from PushManager leaves through
            // sneakyThrow unchanged. The listener interface cannot declare checked exceptions.
            PushManager.setPushType(hostActivity, PushManager.PUSH_TYPE.DEPOSIT, value);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // 출금 체크
    public void onWithdrawChecked(RadioGroup group, int checkedId) {
        // Follows the same steps as onDepositChecked, reading the checked button's string through
        // the same two reflective calls.
        try {
            Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesBalanced(388706720, -1556046664, -1151667698, new byte[]{}, -954181056)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -19436009, -408539217, -535432066)) > 1 ? 1 : 0] = int.class;
            Method method = rootView.getClass().getMethod(StringDecoder.decryptBytesShifted(-1527342476, new byte[]{}, 1348718519), paramTypes);
            Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesBalanced(388706720, -1556046664, -1151667698, new byte[]{}, -954181056)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -19436009, -408539217, -535432066)) > 1 ? 1 : 0] = checkedId;
            RadioButton checkedRadio = (RadioButton) method.invoke(rootView, args);
            Object result = checkedRadio.getClass().getMethod(StringDecoder.decryptBytesLayered(-254392371, 1731094794, new byte[]{}, -678761787), new Class[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -19436009, -408539217, -535432066)) > 1 ? 1 : 0]).invoke(checkedRadio, new Object[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -19436009, -408539217, -535432066)) > 1 ? 1 : 0]);
            String value = (String) result.getClass().getMethod(StringDecoder.decryptBytesChained(1900721593, new byte[]{}, -2126694432, -647577040, 1462402663), new Class[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -19436009, -408539217, -535432066)) > 1 ? 1 : 0]).invoke(result, new Object[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -19436009, -408539217, -535432066)) <= 1 ? 0 : 1]);

            // The withdraw value is stored as WITHDRAW_NOTI_TYPE and then sent to PushManager
            // under the WITHDRAW type, in the same order as the deposit handler.
            prefUtil.putString(PrefUtil.PREF_KEYS.WITHDRAW_NOTI_TYPE, value);
            PushManager.setPushType(hostActivity, PushManager.PUSH_TYPE.WITHDRAW, value);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // 금융 소식 체크
    public void onFinanceChecked(RadioGroup group, int checkedId) {
        // Follows the same steps as onDepositChecked for the finance group.
        try {
            Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesBalanced(388706720, -1556046664, -1151667698, new byte[]{}, -954181056)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -19436009, -408539217, -535432066)) > 1 ? 1 : 0] = int.class;
            Method method = rootView.getClass().getMethod(StringDecoder.decryptBytesShifted(-1527342476, new byte[]{}, 1348718519), paramTypes);
            Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesBalanced(388706720, -1556046664, -1151667698, new byte[]{}, -954181056)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -19436009, -408539217, -535432066)) > 1 ? 1 : 0] = checkedId;
            RadioButton checkedRadio = (RadioButton) method.invoke(rootView, args);
            Object result = checkedRadio.getClass().getMethod(StringDecoder.decryptBytesLayered(-254392371, 1731094794, new byte[]{}, -678761787), new Class[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -19436009, -408539217, -535432066)) > 1 ? 1 : 0]).invoke(checkedRadio, new Object[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -19436009, -408539217, -535432066)) > 1 ? 1 : 0]);
            String value = (String) result.getClass().getMethod(StringDecoder.decryptBytesChained(1900721593, new byte[]{}, -2126694432, -647577040, 1462402663), new Class[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -19436009, -408539217, -535432066)) > 1 ? 1 : 0]).invoke(result, new Object[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -19436009, -408539217, -535432066)) <= 1 ? 0 : 1]);

            // The value is stored as FINANCE_NOTI_TYPE and then passed to PushManager under the
            // FINANCE type.
            prefUtil.putString(PrefUtil.PREF_KEYS.FINANCE_NOTI_TYPE, value);
            PushManager.setPushType(hostActivity, PushManager.PUSH_TYPE.FINANCE, value);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // 앱 아이콘 뱃지
    public void onIconBadgeChecked(RadioGroup group, int checkedId) {
        // Swaps the app-icon preview for the two known button IDs, then stores the checked
        // button's string as ICON_BADGE_YN. Unlike the first three handlers, it does not call
        // PushManager.
        try {
            // Any ID other than the two cases leaves badgeShowImage unchanged but still reaches
            // the preference write below.
            switch (checkedId) {
                case R.id.radio_badge_show: { // 앱 아이콘 표시 (보이기).
                    // The drawable is chosen by comparing a decoded number with a constant, and it
                    // is then set on badgeShowImage through a decoded method taking an int.
                    int drawableId = Integer.parseInt(StringDecoder.decryptBytesLayered(-1011035899, -741708561, new byte[]{}, 126906511)) > 2131165620 ? R.drawable.nt_icon_app_no : R.drawable.nt_icon_app;
                    Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesBalanced(388706720, -1556046664, -1151667698, new byte[]{}, -954181056)) > 0 ? 1 : 0];
                    paramTypes[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -19436009, -408539217, -535432066)) > 1 ? 1 : 0] = int.class;
                    Method method = badgeShowImage.getClass().getMethod(StringDecoder.decryptBytesLayered(-1680342858, -258989146, new byte[]{}, -80097052), paramTypes);
                    Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesBalanced(388706720, -1556046664, -1151667698, new byte[]{}, -954181056)) > 0 ? 1 : 0];
                    args[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -19436009, -408539217, -535432066)) > 1 ? 1 : 0] = drawableId;
                    method.invoke(badgeShowImage, args);
                    break;
                }
                case R.id.radio_badge_nshow: { // 앱 아이콘 표시(안보이기)
                    // The second case uses its own decoded number and a threshold one lower than
                    // the first case, choosing between the same two drawables.
                    int drawableId = Integer.parseInt(StringDecoder.decryptBytesHashed(-559090114, -1588727209, new byte[]{})) > 2131165619 ? R.drawable.nt_icon_app_no : R.drawable.nt_icon_app;
                    Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesBalanced(388706720, -1556046664, -1151667698, new byte[]{}, -954181056)) > 0 ? 1 : 0];
                    paramTypes[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -19436009, -408539217, -535432066)) > 1 ? 1 : 0] = int.class;
                    Method method = badgeShowImage.getClass().getMethod(StringDecoder.decryptBytesLayered(-1680342858, -258989146, new byte[]{}, -80097052), paramTypes);
                    Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesBalanced(388706720, -1556046664, -1151667698, new byte[]{}, -954181056)) > 0 ? 1 : 0];
                    args[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -19436009, -408539217, -535432066)) > 1 ? 1 : 0] = drawableId;
                    method.invoke(badgeShowImage, args);
                    break;
                }
            }
            // Unlike the first three handlers, this lookup calls the decoded method names with no
            // computed arrays, using the varargs forms of getMethod and invoke.
            RadioButton checkedRadio = (RadioButton) rootView.getClass().getMethod(StringDecoder.decryptBytesShifted(-1527342476, new byte[]{}, 1348718519), int.class).invoke(rootView, checkedId);
            Object result = checkedRadio.getClass().getMethod(StringDecoder.decryptBytesLayered(-254392371, 1731094794, new byte[]{}, -678761787)).invoke(checkedRadio);
            String value = (String) result.getClass().getMethod(StringDecoder.decryptBytesChained(1900721593, new byte[]{}, -2126694432, -647577040, 1462402663)).invoke(result);
            // The image is swapped before the preference is written. A failure in either
            // reflective step stops the handler before ICON_BADGE_YN changes.
            prefUtil.putString(PrefUtil.PREF_KEYS.ICON_BADGE_YN, value);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // 알림 표시 타입
    public void onNotiDisplayChecked(RadioGroup group, int checkedId) {
        // Stores the checked button's string as NOTI_DISPLAY_TYPE.
        // PushManager.applyNotiDisplayType is called after that write, with only the host activity
        // passed in.
        try {
            Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesBalanced(388706720, -1556046664, -1151667698, new byte[]{}, -954181056)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -19436009, -408539217, -535432066)) > 1 ? 1 : 0] = int.class;
            Method method = rootView.getClass().getMethod(StringDecoder.decryptBytesShifted(-1527342476, new byte[]{}, 1348718519), paramTypes);
            Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesBalanced(388706720, -1556046664, -1151667698, new byte[]{}, -954181056)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -19436009, -408539217, -535432066)) > 1 ? 1 : 0] = checkedId;
            RadioButton checkedRadio = (RadioButton) method.invoke(rootView, args);
            Object result = checkedRadio.getClass().getMethod(StringDecoder.decryptBytesLayered(-254392371, 1731094794, new byte[]{}, -678761787), new Class[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -19436009, -408539217, -535432066)) > 1 ? 1 : 0]).invoke(checkedRadio, new Object[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -19436009, -408539217, -535432066)) > 1 ? 1 : 0]);
            String value = (String) result.getClass().getMethod(StringDecoder.decryptBytesChained(1900721593, new byte[]{}, -2126694432, -647577040, 1462402663), new Class[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -19436009, -408539217, -535432066)) > 1 ? 1 : 0]).invoke(result, new Object[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -19436009, -408539217, -535432066)) <= 1 ? 0 : 1]);
            // The write must come before applyNotiDisplayType, because the value is passed to it
            // only through the preference store.
            prefUtil.putString(PrefUtil.PREF_KEYS.NOTI_DISPLAY_TYPE, value);

            // 변경된 알림 표시 설정을 반영한다.
            PushManager.applyNotiDisplayType(hostActivity);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // 메뉴 및 footer 표시.
    public void onFooterBadgeChecked(RadioGroup group, int checkedId) {
        // Updates the menu badge image for the two footer IDs, stores the checked string as
        // ICON_FOOTER_MENU_BADGE_YN and then has the host activity re-check its new-badge display.
        try {
            switch (checkedId) {
                // Picks between menu_new_off and main_logo_kb by a decoded comparison and sets the
                // result on footerMenuBadgeImage.
                case R.id.radio_footer_badge_notshow: { // 보이지 않음.
                    int drawableId = Integer.parseInt(StringDecoder.decryptBytesPadded(1315401980, 1291285635, -647975994, 1628152186, new byte[]{})) > 2131165374 ? R.drawable.menu_new_off : R.drawable.main_logo_kb;
                    Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesBalanced(388706720, -1556046664, -1151667698, new byte[]{}, -954181056)) > 0 ? 1 : 0];
                    paramTypes[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -19436009, -408539217, -535432066)) > 1 ? 1 : 0] = int.class;
                    Method method = footerMenuBadgeImage.getClass().getMethod(StringDecoder.decryptBytesLayered(-1680342858, -258989146, new byte[]{}, -80097052), paramTypes);
                    Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesBalanced(388706720, -1556046664, -1151667698, new byte[]{}, -954181056)) > 0 ? 1 : 0];
                    args[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -19436009, -408539217, -535432066)) > 1 ? 1 : 0] = drawableId;
                    method.invoke(footerMenuBadgeImage, args);
                    break;
                }
                case R.id.radio_footer_badge_show: { // 보여줌.
                    // Before the image is changed, PushNewBadgeManager is told to clear all
                    // badges. Only this case does so.
                    PushNewBadgeManager.getInstance(hostActivity).clearAllBadges(); // badge 모두 제거
                    // Picks between menu_new_on and menu_new_off by its own decoded comparison and
                    // threshold.
                    int drawableId = Integer.parseInt(StringDecoder.decryptBytesScrambled(-847707753, new byte[]{}, 172592585, -1628396010)) > 2131165375 ? R.drawable.menu_new_on : R.drawable.menu_new_off;
                    Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesBalanced(388706720, -1556046664, -1151667698, new byte[]{}, -954181056)) > 0 ? 1 : 0];
                    paramTypes[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -19436009, -408539217, -535432066)) > 1 ? 1 : 0] = int.class;
                    Method method = footerMenuBadgeImage.getClass().getMethod(StringDecoder.decryptBytesLayered(-1680342858, -258989146, new byte[]{}, -80097052), paramTypes);
                    Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesBalanced(388706720, -1556046664, -1151667698, new byte[]{}, -954181056)) > 0 ? 1 : 0];
                    args[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -19436009, -408539217, -535432066)) > 1 ? 1 : 0] = drawableId;
                    method.invoke(footerMenuBadgeImage, args);
                    break;
                }
            }

            // Reads the checked button's string with the same two varargs reflective calls that
            // onIconBadgeChecked uses.
            RadioButton checkedRadio = (RadioButton) rootView.getClass().getMethod(StringDecoder.decryptBytesShifted(-1527342476, new byte[]{}, 1348718519), int.class).invoke(rootView, checkedId);
            Object result = checkedRadio.getClass().getMethod(StringDecoder.decryptBytesLayered(-254392371, 1731094794, new byte[]{}, -678761787)).invoke(checkedRadio);
            String value = (String) result.getClass().getMethod(StringDecoder.decryptBytesChained(1900721593, new byte[]{}, -2126694432, -647577040, 1462402663)).invoke(result);
            // Written before checkDisplayNewBadge, so any read of ICON_FOOTER_MENU_BADGE_YN during
            // that call sees the new value.
            prefUtil.putString(PrefUtil.PREF_KEYS.ICON_FOOTER_MENU_BADGE_YN, value);

            // Called last in the handler, after both the badge clear and the image change.
            hostActivity.checkDisplayNewBadge(); // 새로운 badge를 체크하여 표시 유무를 결정하는 method.
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Inflates the layout, stores hostActivity and prefUtil and then runs initView, all inside one
     * try block. Any failure is rethrown unchanged rather than returning a null view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // Must be assigned before initView, which calls getHostActivity() itself, and before
            // any handler uses hostActivity.
            hostActivity = this.getHostActivity();

            // The layout is chosen between noti_setting and noti_setting_naccnt by comparing a
            // decoded number with a constant.
            int layoutId = Integer.parseInt(StringDecoder.decryptBytesFolded(327231173, -993260649, 724279588, new byte[]{})) <= 2131427393 ? R.layout.noti_setting : R.layout.noti_setting_naccnt;
            // The attach flag passed to the inflating call is also derived from a decoded
            // comparison.
            boolean flag = Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -19436009, -408539217, -535432066)) > 1;
            // The parameter and argument arrays get length 3 or 2 from the same decoded
            // comparison, so their lengths match. The int, ViewGroup and boolean slots are then
            // set from further decoded numbers.
            Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesFolded(1724566565, 776730010, -1293237895, new byte[]{})) > 2 ? 3 : 2];
            paramTypes[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -19436009, -408539217, -535432066)) > 1 ? 1 : 0] = int.class;
            paramTypes[Integer.parseInt(StringDecoder.decryptBytesBalanced(388706720, -1556046664, -1151667698, new byte[]{}, -954181056)) > 0 ? 1 : 0] = ViewGroup.class;
            // The boolean slot uses "> 3 ? 3 : 2", and its argument slot uses "<= 3 ? 2 : 3". Both
            // pick the same index, so the type and the value line up.
            paramTypes[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{66}, -321851823, 494716777, -322678965, 558652880)) > 3 ? 3 : 2] = boolean.class;
            Method method = inflater.getClass().getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, -909061670, -863852024, 164747552), paramTypes);
            Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesFolded(1724566565, 776730010, -1293237895, new byte[]{})) > 2 ? 3 : 2];
            args[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -19436009, -408539217, -535432066)) > 1 ? 1 : 0] = layoutId;
            args[Integer.parseInt(StringDecoder.decryptBytesBalanced(388706720, -1556046664, -1151667698, new byte[]{}, -954181056)) > 0 ? 1 : 0] = container;
            args[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{66}, -321851823, 494716777, -322678965, 558652880)) <= 3 ? 2 : 3] = flag;
            // A method, named by a decoded string, is found on the inflater's runtime class and
            // called with the layout ID, the container and the flag. Its result becomes rootView.
            rootView = (View) method.invoke(inflater, args);

            // The application context is passed in instead of the activity.
            prefUtil = PrefUtil.getInstance(hostActivity.getApplicationContext());
            // Runs after rootView and prefUtil are set, because initView reads both.
            initView();
            return rootView;
        } catch (Throwable thrown) {
            // Unwraps nothing. Reflection exceptions such as InvocationTargetException reach the
            // caller as they are.
            throw sneakyThrow(thrown);
        }
    }

    // 검사 예외를 감싸지 않고 그대로 던진다.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the checked throwable is thrown without being declared. The
        // method never returns, and the RuntimeException return type exists only so callers can
        // write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
