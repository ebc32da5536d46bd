package com.solnoren.starpush.view;

import android.widget.RadioGroup;

public final class _$$Lambda$NotificationSettingFragment$07t_8LTqIAc4kUe9aRn0c3b0hnA implements RadioGroup.OnCheckedChangeListener {
   public final NotificationSettingFragment f$0;

   public _$$Lambda$NotificationSettingFragment$07t_8LTqIAc4kUe9aRn0c3b0hnA(NotificationSettingFragment fragment) {
      this.f$0 = fragment;
   }

   @Override
   public final void onCheckedChanged(RadioGroup group, int i) {
      this.f$0.onDepositChecked(group, i);
   }
}
