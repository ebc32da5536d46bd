package com.solnoren.starpush.view;

import android.widget.RadioGroup;

public final class NotificationSettingFragmentFinanceCheckedListener implements RadioGroup.OnCheckedChangeListener {
   public final NotificationSettingFragment fragment;

   public NotificationSettingFragmentFinanceCheckedListener(NotificationSettingFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onCheckedChanged(RadioGroup group, int checkedId) {
      this.fragment.onFinanceChecked(group, checkedId);
   }
}
