/*
 * Reapplies a stored seek bar progress value, such as 5, 45 or 85 from init, through the
 * controller as if it came from the user.
 */
package com.zalvetro.itruthdare;

class RateReapplyTask implements java.lang.Runnable {

	final RateController outer;
	final int rate;

	RateReapplyTask(RateController outer, int rate) {
		this.outer = outer;
		this.rate = rate;
	}

	@Override
	public void run() {
		outer.onProgressChanged(outer.rateSeekBar, rate, true);
	}
}
