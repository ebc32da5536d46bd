package com.solnoren.kbbank.webinterface;

public class AppInfoManagerFileDownloadFinishTask implements Runnable {

    public final AppInfoManagerFileDownloadListener listener;

    public final String filePath;

    public AppInfoManagerFileDownloadFinishTask(final AppInfoManagerFileDownloadListener listener, final String filePath) {
        this.listener = listener;
        this.filePath = filePath;
    }

    @Override
    public void run() {
        AppInfoManager.activityForFinishProgress(listener.manager).hideProgressBar();
        AppInfoManager.handleDownloadedFile(listener.manager, filePath);
    }
}
