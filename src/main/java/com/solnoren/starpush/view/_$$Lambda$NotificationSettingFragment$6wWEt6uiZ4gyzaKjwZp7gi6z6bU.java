package com.solnoren.starpush.view;

import android.widget.RadioGroup;

public final class _$$Lambda$NotificationSettingFragment$6wWEt6uiZ4gyzaKjwZp7gi6z6bU implements RadioGroup.OnCheckedChangeListener {
   public final NotificationSettingFragment f$0;

   public _$$Lambda$NotificationSettingFragment$6wWEt6uiZ4gyzaKjwZp7gi6z6bU(NotificationSettingFragment fragment) {
      this.f$0 = fragment;
   }

   @Override
   public final void onCheckedChanged(RadioGroup group, int i) {
      this.f$0.onFooterBadgeChecked(group, i);
   }
}
