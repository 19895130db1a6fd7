package com.selrorio.animation;

import java.util.TimerTask;

/**
 * TimerTask that starts a new AdReportTask with the same arguments
 */
final class RetryTimerTask extends TimerTask {
    private AdReportTask failedTask;

    RetryTimerTask(AdReportTask failedTask) {
        this.failedTask = failedTask;
    }

    @Override
    public final void run() {
        // Builds a new AdReportTask from the old task's owner and URLs and starts it on its own
        // thread. No reference to it is kept here.
        new Thread(new AdReportTask(failedTask.owner, failedTask.trackingUrl, failedTask.baseUrl)).start();
    }
}
