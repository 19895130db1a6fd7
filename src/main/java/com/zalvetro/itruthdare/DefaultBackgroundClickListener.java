/*
 * Reverts to the default background: logs the tap, clears the stored picture path, persists all
 * settings, broadcasts a background refresh and leaves the more screen.
 */
package com.zalvetro.itruthdare;

import android.view.View;
import android.widget.AdapterView;

import com.zalvetro.itruthdare.common.SimpleMessage;
import com.zalvetro.itruthdare.dao.Settings;
import com.umeng.analytics.MobclickAgent;

class DefaultBackgroundClickListener implements AdapterView.OnItemClickListener {
	final MoreActivity activity;

	DefaultBackgroundClickListener(MoreActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView arg0, View arg1, int arg2, long arg3) {
		MobclickAgent.onEvent(activity.getActivity(), "clkUseDefaultBackground");
		Settings.I().setBg_pic_path("");
		// Saves the change before the refresh broadcast goes out and before the screen closes.
		Settings.I().persistAll(activity.getActivity());
		SimpleMessage.broadcast(activity.getActivity(),
				"com.zalvetro.itruthdare.common.BroadcastMessages.REFRESH_BACKGROUND_PIC");
		activity.onBackPressed();
	}
}
