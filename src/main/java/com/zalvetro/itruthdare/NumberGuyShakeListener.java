/*
 * Shake handler for NumberGuyFragment: it logs an analytics event and starts a spin through
 * startGame. It then vibrates 100 ms when a vibrator exists and vibration is enabled.
 */
package com.zalvetro.itruthdare;

import com.zalvetro.itruthdare.common.ShakeListener;
import com.zalvetro.itruthdare.dao.Settings;
import com.umeng.analytics.MobclickAgent;

class NumberGuyShakeListener implements ShakeListener{
	
	final NumberGuyFragment fragment;

	NumberGuyShakeListener(NumberGuyFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onShake() {
		MobclickAgent.onEvent(fragment.getActivity(), "ShakeNewNumberGuyQ");
		fragment.startGame();
		if (fragment.vibrator != null && Settings.I().isViber()) {
			fragment.vibrator.vibrate(100);
		}
	}
	
}
