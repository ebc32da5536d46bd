package com.solnoren.starpush.view;

import android.widget.ProgressBar;
import android.widget.TextView;

public final class IntroDownloadBarUpdate implements Runnable {
   public final int received;
   public final int total;
   public final ProgressBar progressBar;
   public final TextView progressText;

   public IntroDownloadBarUpdate(int received, int total, ProgressBar progressBar, TextView progressText) {
      this.received = received;
      this.total = total;
      this.progressBar = progressBar;
      this.progressText = progressText;
   }

   @Override
   public final void run() {
      Intro.updateDownloadBar(this.received, this.total, this.progressBar, this.progressText);
   }
}
