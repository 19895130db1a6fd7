package com.zalvetro.itruthdare;

import android.view.View;

import com.zalvetro.itruthdare.common.RandomUtil;

/**
 * Shows the wheel and starts a random spin; the question is hidden until it stops.
 */
class SpinWheelRunnable implements Runnable {
	final NumberGuyFragment fragment;
	
	SpinWheelRunnable(NumberGuyFragment numberGuyFragment) {
		this.fragment = numberGuyFragment;
	}

	@Override
	public void run() {
		fragment.wheel.invalidateWheel(true);
		fragment.wheel.setVisibility(View.VISIBLE);
		fragment.questionText.setVisibility(View.INVISIBLE);
		  // Random factor for scroll distance and time (in seconds)
        int seconds = RandomUtil.random(6, 12);
        // Randomly decide how many items to scroll
        int distance = RandomUtil.random(seconds * 30,seconds * 40);
        // For example seconds 8 scrolls 240 to 320 items over 8000 ms.
        fragment.wheel.scroll(distance, seconds * 1000);
	}
	
}
