/*
 * Timer task that releases the manager's wake lock once more than five minutes, 300000 ms, have
 * passed since its last recorded action.
 */
package com.zalvetro.itruthdare.common;

import java.util.Date;
import java.util.TimerTask;

class IdleCheckTask extends TimerTask {
    final WakeLockManager manager;

    IdleCheckTask(WakeLockManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {

        Date currentTime = new Date();
        if (currentTime.getTime() - manager.lastActionTime.getTime() > 5 * 60 * 1000) {
            manager.releaseWakeLock();
        }

    }
}
