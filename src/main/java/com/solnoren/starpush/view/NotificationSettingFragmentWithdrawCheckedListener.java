package com.solnoren.starpush.view;

import android.widget.RadioGroup;

public final class NotificationSettingFragmentWithdrawCheckedListener implements RadioGroup.OnCheckedChangeListener {
   public final NotificationSettingFragment fragment;

   public NotificationSettingFragmentWithdrawCheckedListener(NotificationSettingFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onCheckedChanged(RadioGroup group, int checkedId) {
      this.fragment.onWithdrawChecked(group, checkedId);
   }
}
