package com.zalvetro.itruthdare.common;

import android.view.animation.Animation;

/**
 * Listens to the rotation that each pane plays when it is shown; the pane needs no step of its own
 * at start, repeat or end.
 */
class PaneAnimationListener implements Animation.AnimationListener {
	final BaseFragment pane;

	PaneAnimationListener(BaseFragment pane) {
		this.pane = pane;
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	/**
	 * Nothing runs at the end either, so a cancelled rotation leaves the pane as it was.
	 */
	@Override
	public void onAnimationEnd(Animation animation) {
	}
}
