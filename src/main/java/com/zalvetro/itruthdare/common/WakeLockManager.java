/*
 * Keeps the screen on while the activity is in front and lets it go after idling. onResume
 * acquires a full wake lock and schedules IdleCheckTask every minute; onPause cancels the timer
 * and releases the lock. recordActionTime moves the start of the five-minute idle window forward.
 */
package com.zalvetro.itruthdare.common;

import android.content.Context;
import android.os.PowerManager;

import java.util.Date;
import java.util.Timer;

public class WakeLockManager {
    /**
     * Set to null after each release, so the next onResume builds a fresh lock.
     */
    PowerManager.WakeLock wakeLock;
    Context context;
    Timer timer = new Timer(false);
    Date lastActionTime = new Date();

    public WakeLockManager(Context context) {
        super();
        this.context = context;
    }

    public void onPause() {

        if (timer != null) {
            timer.cancel();
            // A cancelled Timer accepts no new tasks, so it is dropped and onResume creates a new
            // one.
            timer = null;
        }

        releaseWakeLock();
    }

    public void onResume() {
        if (wakeLock == null) {

            try {
 
                PowerManager pwrmgr = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
                wakeLock = pwrmgr.newWakeLock(PowerManager.FULL_WAKE_LOCK, "My Lock");

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (wakeLock != null) {
            try {
                wakeLock.acquire();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        recordActionTime();

        // check for idleness every minute, starting after 1 second
        if (timer == null) {
            timer = new Timer();
        }
        // First check after one second, then every 60000 ms.
        timer.schedule(new IdleCheckTask(this), 1000, 1000 * 60 * 1);


    }

    public void recordActionTime() {
        this.lastActionTime = new Date();
    }

    public synchronized void releaseWakeLock() {
        if (wakeLock != null) {
            wakeLock.release();
            wakeLock = null;
        }
    }
}
