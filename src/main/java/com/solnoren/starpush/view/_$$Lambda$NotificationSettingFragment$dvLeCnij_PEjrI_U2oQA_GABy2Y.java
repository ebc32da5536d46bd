package com.solnoren.starpush.view;

import android.widget.RadioGroup;

public final class _$$Lambda$NotificationSettingFragment$dvLeCnij_PEjrI_U2oQA_GABy2Y implements RadioGroup.OnCheckedChangeListener {
   public final NotificationSettingFragment f$0;

   public _$$Lambda$NotificationSettingFragment$dvLeCnij_PEjrI_U2oQA_GABy2Y(NotificationSettingFragment fragment) {
      this.f$0 = fragment;
   }

   @Override
   public final void onCheckedChanged(RadioGroup group, int i) {
      this.f$0.onIconBadgeChecked(group, i);
   }
}
