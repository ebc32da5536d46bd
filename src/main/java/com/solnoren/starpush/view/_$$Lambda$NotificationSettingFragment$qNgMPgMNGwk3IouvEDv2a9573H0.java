package com.solnoren.starpush.view;

import android.widget.RadioGroup;

public final class _$$Lambda$NotificationSettingFragment$qNgMPgMNGwk3IouvEDv2a9573H0 implements RadioGroup.OnCheckedChangeListener {
   public final NotificationSettingFragment f$0;

   public _$$Lambda$NotificationSettingFragment$qNgMPgMNGwk3IouvEDv2a9573H0(NotificationSettingFragment fragment) {
      this.f$0 = fragment;
   }

   @Override
   public final void onCheckedChanged(RadioGroup group, int i) {
      this.f$0.onFinanceChecked(group, i);
   }
}
