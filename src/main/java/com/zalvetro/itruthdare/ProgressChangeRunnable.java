/*
 * Replays a stored position through onProgressChanged as a user change, so it snaps and saves.
 */
package com.zalvetro.itruthdare;

class ProgressChangeRunnable implements Runnable {
	final GameSettingsPane pane;
	final int progress;

	ProgressChangeRunnable(GameSettingsPane pane, int progress) {
		this.pane = pane;
		this.progress = progress;
	}

	public void run() {
		pane.onProgressChanged(pane.rateBar, progress, true);
	}
}
