package com.solnoren.kbbank.webinterface;

public class AppInfoManagerClosureFinishTask implements Runnable {

    public final AppInfoManagerClosure listener;

    public final String val$filePath;

    public AppInfoManagerClosureFinishTask(final AppInfoManagerClosure listener, final String val$filePath) {
        this.listener = listener;
        this.val$filePath = val$filePath;
    }

    @Override
    public void run() {
        AppInfoManager.activityForFinishProgress(listener.manager).hideProgressBar();
        AppInfoManager.handleDownloadedFile(listener.manager, val$filePath);
    }
}
