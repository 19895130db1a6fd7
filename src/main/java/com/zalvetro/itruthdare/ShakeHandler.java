/*
 * On each shake, records an analytics event, starts a spin, and vibrates for 100 ms when a
 * vibrator exists and the vibration setting is on.
 */
package com.zalvetro.itruthdare;

import com.zalvetro.itruthdare.common.ShakeListener;
import com.zalvetro.itruthdare.dao.Settings;
import com.umeng.analytics.MobclickAgent;

class ShakeHandler implements ShakeListener{

	final QuestionFragment outer;

	ShakeHandler(QuestionFragment questionFragment) {
		outer = questionFragment;
	}

	@Override
	public void onShake() {
		MobclickAgent.onEvent(outer.getActivity(), "ShakePlayerNewQues");
		// The vibration happens even when spin finds no players and only shows its prompt.
		outer.spin();
		if(outer.vibrator != null && Settings.I().isViber()){
			outer.vibrator.vibrate(100);	
		}
	}
}
