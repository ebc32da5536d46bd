package com.solnoren.starpush.view;

import android.widget.RadioGroup;

public final class NotificationSettingFragmentIconBadgeCheckedListener implements RadioGroup.OnCheckedChangeListener {
   public final NotificationSettingFragment fragment;

   public NotificationSettingFragmentIconBadgeCheckedListener(NotificationSettingFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onCheckedChanged(RadioGroup group, int checkedId) {
      this.fragment.onIconBadgeChecked(group, checkedId);
   }
}
