/*
 * Each shake logs an analytics event and spins the bottle, then vibrates for 100 ms when a
 * vibrator was found and the vibration setting is on.
 */
package com.zalvetro.itruthdare;

import com.zalvetro.itruthdare.common.ShakeListener;
import com.zalvetro.itruthdare.dao.Settings;
import com.umeng.analytics.MobclickAgent;

class BottleShakeListener implements ShakeListener {
	final BottlePane owner;

	BottleShakeListener(BottlePane bottlePane){
		this.owner = bottlePane;
	}

	@Override
	public void onShake() {
		MobclickAgent.onEvent(this.owner.getActivity(),"ShakeBottleNewQ");
    	this.owner.spin();
    	
    	if(this.owner.vibrator != null && Settings.I().isViber()){
    		this.owner.vibrator.vibrate(100);
    	}
	}
}
