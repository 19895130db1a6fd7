package com.zalvetro.itruthdare;

import android.content.Intent;

/**
 * Runs copyDatabases, then waits up to about two seconds unless stopWait is called, and then opens the
 * main screen.
 */
class SplashWaitThread extends Thread {
	final SplashActivity splashActivity;
	private boolean waiting = true;

	SplashWaitThread(SplashActivity splashActivity) {
		super();
		this.splashActivity = splashActivity;
	}

	@Override
	public void run() {
		// The count is decremented before sleeping, so 3 gives two one-second sleeps.
		long ticksLeft = 3;
		try {
			splashActivity.copyDatabases();
			while (waiting) {
				ticksLeft--;
				if (ticksLeft <= 0)
					return;
				Thread.sleep(1000);
			}
		} catch (NumberFormatException e) {
			e.printStackTrace();
		} catch (InterruptedException e) {
			e.printStackTrace();
		} finally {
			Intent intent = new Intent(splashActivity, MainActivity.class);
			splashActivity.startActivity(intent);
			splashActivity.activity.finish();
		}
	}

	public void stopWait() {
		// The field is not volatile, so this thread may not see the change at once.
		this.waiting = false;
	}
}
