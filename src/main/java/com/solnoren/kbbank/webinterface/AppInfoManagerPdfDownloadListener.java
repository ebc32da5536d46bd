/*
 * Receives PDF download events. onStart shows the progress bar with a flag taken from a decoded
 * number. Finish and error are posted with runOnUiThread as tasks that read the manager and
 * callback from this listener.
 */
package com.solnoren.kbbank.webinterface;

import com.solnoren.kbbank.util.FileDownloadManager;

import unnamed.StringDecoder;

public class AppInfoManagerPdfDownloadListener implements FileDownloadManager.PdfDownListener {

    public final AppInfoManager manager;

    public final String callback;

    public AppInfoManagerPdfDownloadListener(final AppInfoManager manager, final String callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onStart() {
        // The flag is true only when the decoded number parsed with Integer.parseInt is above 0. A
        // non-numeric value throws NumberFormatException.
        AppInfoManager.activityForPdfStart(manager)
                .showProgressBar(Integer.parseInt(StringDecoder.decryptBytesScrambled(396098782, new byte[]{-65}, 133080721, 471494827)) > 0);
    }

    @Override
    public void onFinished(String path) {
        // The downloaded path is not passed on, because the finish task only shows a toast and
        // hides the progress bar.
        AppInfoManager.activityForPdfFinish(manager).runOnUiThread(new AppInfoManagerPdfDownloadFinishTask(this));
    }

    @Override
    public void onError(Exception e, final String filePath) {
        AppInfoManager.activityForPdfError(manager).runOnUiThread(new AppInfoManagerPdfDownloadErrorTask(this, filePath, e));
    }
}
