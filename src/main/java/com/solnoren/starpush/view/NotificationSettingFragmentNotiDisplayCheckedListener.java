package com.solnoren.starpush.view;

import android.widget.RadioGroup;

public final class NotificationSettingFragmentNotiDisplayCheckedListener implements RadioGroup.OnCheckedChangeListener {
   public final NotificationSettingFragment fragment;

   public NotificationSettingFragmentNotiDisplayCheckedListener(NotificationSettingFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onCheckedChanged(RadioGroup group, int checkedId) {
      this.fragment.onNotiDisplayChecked(group, checkedId);
   }
}
