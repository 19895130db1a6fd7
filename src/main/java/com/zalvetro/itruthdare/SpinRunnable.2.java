package com.zalvetro.itruthdare;

import android.view.View;

import com.zalvetro.itruthdare.common.RandomUtil;

/**
 * Shows the wheel in place of the question text and scrolls it for 6–12 seconds.
 */
class SpinRunnable implements Runnable{
	final QuestionFragment outer;

	SpinRunnable(QuestionFragment outer){
		this.outer = outer;
	}
	
	@Override
	public void run() {
		outer.playerWheel.setVisibility(View.VISIBLE);
		outer.questionText.setVisibility(View.INVISIBLE);
		int min = RandomUtil.random(6, 12);
		// The scroll distance is 30–40 items per second of duration, so min 6 moves 180–240 items
		// over 6000 ms.
		int moveLen = RandomUtil.random(min*30, min*40);
		outer.playerWheel.scroll(moveLen, min * 1000);
	}

}
