/*
 * Raises a persisted "can hide" count by one every intervalMillis until it reaches canHideLimit,
 * using a single background Timer. Each HideCountTask calls checkAndStartNextRecord again, which
 * chains the next step.
 */
package com.zalvetro.itruthdare.dao;

import java.util.Timer;

public class HideCountScheduler {

	static HideCountScheduler instance;

	private long         nextRecordTime;

	static int          canHideLimit = 2000;
	static long         intervalMillis = 30000;

	private Timer       timer = new Timer("nextRecordTimer");

	public static HideCountScheduler I() {
		if (instance == null) {
			instance = new HideCountScheduler();
		}
		return instance;
	}

	public synchronized void checkAndStartNextRecord() {
		// nextRecordTime keeps the timer to at most one pending task. For example, a call at t
		// schedules for t+30000, and a second call at t+10000 is ignored.
		if (Settings.I().getCanHideCount() < canHideLimit
				&& nextRecordTime < System.currentTimeMillis()) {
			nextRecordTime = System.currentTimeMillis() + intervalMillis;
			timer.schedule(new HideCountTask(this), intervalMillis);
		}
	}
}
