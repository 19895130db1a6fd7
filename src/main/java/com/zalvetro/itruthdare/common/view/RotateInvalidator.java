/*
 * Runnable that asks a RotateView to redraw itself by calling invalidate when it runs.
 */
package com.zalvetro.itruthdare.common.view;

class RotateInvalidator implements Runnable {
	final RotateView view;

	RotateInvalidator(RotateView view) {
		this.view = view;
	}

	@Override
	public void run() {
		view.invalidate();
	}
}
