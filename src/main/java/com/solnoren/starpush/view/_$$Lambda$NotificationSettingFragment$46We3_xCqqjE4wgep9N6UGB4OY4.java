package com.solnoren.starpush.view;

import android.widget.RadioGroup;

public final class _$$Lambda$NotificationSettingFragment$46We3_xCqqjE4wgep9N6UGB4OY4 implements RadioGroup.OnCheckedChangeListener {
   public final NotificationSettingFragment f$0;

   public _$$Lambda$NotificationSettingFragment$46We3_xCqqjE4wgep9N6UGB4OY4(NotificationSettingFragment fragment) {
      this.f$0 = fragment;
   }

   @Override
   public final void onCheckedChanged(RadioGroup group, int i) {
      this.f$0.onWithdrawChecked(group, i);
   }
}
