package com.selrorio.animation;

import java.util.TimerTask;

/**
 * TimerTask that starts a new AdReportTask with the same arguments
 */
final class RetryTimerTask extends TimerTask {
    private AdReportTask refresher;

    RetryTimerTask(AdReportTask refresher) {
        this.refresher = refresher;
    }

    @Override
    public final void run() {
        // Builds a new AdReportTask from the old task's owner and URLs and starts it on its own
        // thread. No reference to it is kept here.
        new Thread(new AdReportTask(refresher.owner, refresher.trackingUrl, refresher.baseUrl)).start();
    }
}
