/*
 * Logs an analytics event and stores the checkbox state as the vibration setting, which
 * BottleShakeListener checks before vibrating on a shake.
 */
package com.zalvetro.itruthdare;

import android.widget.CompoundButton;

import com.zalvetro.itruthdare.dao.Settings;
import com.umeng.analytics.MobclickAgent;

class ViberCheckListener implements CompoundButton.OnCheckedChangeListener {

	final MoreActivity activity;

	ViberCheckListener(MoreActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		MobclickAgent.onEvent(this.activity.getActivity(),"chgChkVirber");
		Settings.I().setViber(isChecked);
	}

}
