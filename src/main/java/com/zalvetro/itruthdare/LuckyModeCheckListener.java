/*
 * Copies the lucky mode checkbox state into Settings and logs it to analytics as 1 for checked or
 * 0 for unchecked; persistAll is not called here.
 */
package com.zalvetro.itruthdare;

import android.widget.CompoundButton;

import com.zalvetro.itruthdare.dao.Settings;
import com.umeng.analytics.MobclickAgent;

class LuckyModeCheckListener implements CompoundButton.OnCheckedChangeListener {
	final MoreActivity activity;

	LuckyModeCheckListener(MoreActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		MobclickAgent.onEvent(activity.getActivity(), "chgChkLuckyMode", isChecked? 1: 0);
		Settings.I().setLuckyMode(isChecked);
	}
}
