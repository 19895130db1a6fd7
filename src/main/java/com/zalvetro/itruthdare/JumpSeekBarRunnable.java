/*
 * Moves the settings pane's rate bar to its left end when posted.
 */
package com.zalvetro.itruthdare;

class JumpSeekBarRunnable implements Runnable {
	final GameSettingsPane pane;

	JumpSeekBarRunnable(GameSettingsPane pane) {
		this.pane = pane;
	}

	public void run() {
		pane.rateBar.jumpToLeft();
	}
}
