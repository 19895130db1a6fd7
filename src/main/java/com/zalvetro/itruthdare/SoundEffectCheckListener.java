/*
 * Copies the sound effect checkbox state into Settings and logs it to analytics as 1 for checked
 * or 0 for unchecked.
 */
package com.zalvetro.itruthdare;

import android.widget.CompoundButton;

import com.zalvetro.itruthdare.dao.Settings;
import com.umeng.analytics.MobclickAgent;

class SoundEffectCheckListener implements CompoundButton.OnCheckedChangeListener {
	final MoreActivity activity;

	SoundEffectCheckListener(MoreActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		MobclickAgent.onEvent(activity.getActivity(), "soundeffectchk", isChecked? 1: 0);
		Settings.I().setSoundeffectchk(isChecked);
	}
}
