/*
 * Receives download events for a file and forwards them to activities the manager exposes. Start
 * shows the progress bar directly. Finish and error are posted with runOnUiThread as tasks that
 * carry this listener and read manager and callback from it.
 */
package com.solnoren.kbbank.webinterface;

import com.solnoren.kbbank.util.FileDownloadManager;

public class AppInfoManagerFileDownloadListener implements FileDownloadManager.PdfDownListener {

    public final AppInfoManager manager;

    /**
     * Passed by the error task to WebinterfaceResult.toCallbackScript to build the web view
     * script.
     */
    public final String callback;

    public AppInfoManagerFileDownloadListener(final AppInfoManager manager, final String callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onStart() {
        AppInfoManager.activityForDownloadStart(manager).showProgressBar();
    }

    @Override
    public void onFinished(String path) {
        AppInfoManager.activityForDownloadFinish(manager).runOnUiThread(new AppInfoManagerFileDownloadFinishTask(this, path));
    }

    @Override
    public void onError(Exception e, final String filePath) {
        AppInfoManager.activityForDownloadError(manager).runOnUiThread(new AppInfoManagerFileDownloadErrorTask(this, filePath, e));
    }
}
