/*
 * Shake handler for NewQuestionFragment: it logs an analytics event and shows the next question.
 * It then vibrates for 100 ms if a vibrator exists and the vibration setting is on.
 */
package com.zalvetro.itruthdare;

import com.zalvetro.itruthdare.common.ShakeListener;
import com.zalvetro.itruthdare.dao.Settings;
import com.umeng.analytics.MobclickAgent;

class NewQuestionShakeListener implements ShakeListener{
	
	final NewQuestionFragment newQuestionFragment;

	NewQuestionShakeListener(NewQuestionFragment newQuestionFragment) {
		this.newQuestionFragment = newQuestionFragment;
	}

	@Override
	public void onShake() {
		MobclickAgent.onEvent(newQuestionFragment.getActivity(), "ShakeNewQ");
		newQuestionFragment.showNextQuestion();
		if (newQuestionFragment.vibrator != null && Settings.I().isViber()) {
			newQuestionFragment.vibrator.vibrate(100);
		}
	}
	
}
