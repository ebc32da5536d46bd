package com.solnoren.starpush.view;

import android.widget.RadioGroup;

public final class NotificationSettingFragmentDepositCheckedListener implements RadioGroup.OnCheckedChangeListener {
   public final NotificationSettingFragment fragment;

   public NotificationSettingFragmentDepositCheckedListener(NotificationSettingFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onCheckedChanged(RadioGroup group, int checkedId) {
      this.fragment.onDepositChecked(group, checkedId);
   }
}
