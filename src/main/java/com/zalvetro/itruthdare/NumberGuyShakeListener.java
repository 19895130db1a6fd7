package com.zalvetro.itruthdare;

import com.zalvetro.itruthdare.common.ShakeListener;
import com.zalvetro.itruthdare.dao.Settings;
import com.umeng.analytics.MobclickAgent;

/**
 * A shake starts a new spin, with the same input checks as the button.
 */
class NumberGuyShakeListener implements ShakeListener{
	
	final NumberGuyFragment newQuestionFragment;

	NumberGuyShakeListener(NumberGuyFragment newQuestionFragment) {
		this.newQuestionFragment = newQuestionFragment;
	}

	@Override
	public void onShake() {
		MobclickAgent.onEvent(newQuestionFragment.getActivity(), "ShakeNewNumberGuyQ");
		newQuestionFragment.startGame();
		// Vibrates only when the device has one and the setting allows it.
		if (newQuestionFragment.vibrator != null && Settings.I().isViber()) {
			newQuestionFragment.vibrator.vibrate(100);
		}
	}
	
}
