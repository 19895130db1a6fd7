/*
 * Launches an ACTION_PICK intent for any image type with request code 120 after logging the tap;
 * if starting it throws, the trace is printed and nothing else happens.
 */
package com.zalvetro.itruthdare;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.umeng.analytics.MobclickAgent;

class PickBackgroundClickListener implements AdapterView.OnItemClickListener {

	final MoreActivity activity;

	PickBackgroundClickListener(MoreActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView arg0, View arg1, int arg2, long arg3) {
		MobclickAgent.onEvent(activity.getActivity(), "clkChangeBackground");
		try {
			Intent intent = new Intent(Intent.ACTION_PICK);
			intent.setType("image/*");
			activity.startActivityForResult(intent, 120);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

}
