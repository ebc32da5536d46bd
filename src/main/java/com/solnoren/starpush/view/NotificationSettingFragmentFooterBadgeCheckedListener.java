package com.solnoren.starpush.view;

import android.widget.RadioGroup;

public final class NotificationSettingFragmentFooterBadgeCheckedListener implements RadioGroup.OnCheckedChangeListener {
   public final NotificationSettingFragment fragment;

   public NotificationSettingFragmentFooterBadgeCheckedListener(NotificationSettingFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onCheckedChanged(RadioGroup group, int checkedId) {
      this.fragment.onFooterBadgeChecked(group, checkedId);
   }
}
