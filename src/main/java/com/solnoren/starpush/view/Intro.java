package com.solnoren.starpush.view;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.solnoren.kbbank.base.activity.CommonActivity;
import com.solnoren.kbbank.base.navigation.NavigationController;
import com.solnoren.kbbank.base.util.CommonUtil;
import com.solnoren.kbbank.base.util.DeviceUtil;
import com.solnoren.kbbank.common.constant.Conf;
import com.solnoren.starpush.R;
import com.solnoren.starpush.base.constant.EPage;

/**
 * The launcher: sets the app up, downloads the bank's resources (the progress shows here) and opens the start page.
 */
public class Intro extends CommonActivity {
    public static final String TAG = "Intro";

    public ProgressBar progressBar;
    public TextView progressText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.intro);
        progressBar = findViewById(R.id.intro_progress);
        progressText = findViewById(R.id.intro_progress_text);
        Conf.initConfig();
        NavigationController.getInstance().setRestarting(false);
        prefUtilInit();
        if (DeviceUtil.isTablet(getBaseContext())) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            EPage.initTablet();
        } else {
            EPage.initPhone();
        }
        getCApplication().setStartFromIntro(true);
        startPage(CommonUtil.getCurrentStartPage(this), getIntent().getExtras(), null, null);
    }

    /** Progress of the resource download: received of total bytes. */
    public void onManifastDownloadBar(int received, int total) {
        runOnUiThread(new IntroDownloadBarUpdate(received, total, progressBar, progressText));
    }

    public static void updateDownloadBar(int received, int total, ProgressBar progressBar, TextView progressText) {
        int percent = total > 0 ? (int) (received * 100L / total) : 0;
        progressBar.setProgress(Math.min(percent, 100));
        progressText.setText(percent + "%");
        progressText.setVisibility(View.VISIBLE);
    }

    @Override
    public void goHome() {
    }

    @Override
    public void afterLogoutGoHome() {
    }

    @Override
    public void handlePush(String action, Bundle extras) {
    }

    @Override
    public void refrashNetworkReceive(Bundle extras) {
    }

    @Override
    public void onUpdateActivity(String pageId, boolean isPopup, View view) {
    }
}
