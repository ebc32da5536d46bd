package com.solnoren.starpush.view;

import android.widget.ProgressBar;
import android.widget.TextView;

public final class _$$Lambda$Intro$XD7e9Ehr8x3HSzasNorx2Wrhw6c implements Runnable {
   public final int f$0;
   public final int f$1;
   public final ProgressBar f$2;
   public final TextView f$3;

   public _$$Lambda$Intro$XD7e9Ehr8x3HSzasNorx2Wrhw6c(int i, int i1, ProgressBar bar, TextView view) {
      this.f$0 = i;
      this.f$1 = i1;
      this.f$2 = bar;
      this.f$3 = view;
   }

   @Override
   public final void run() {
      Intro._lambda$onManifastDownloadBar$0(this.f$0, this.f$1, this.f$2, this.f$3);
   }
}
