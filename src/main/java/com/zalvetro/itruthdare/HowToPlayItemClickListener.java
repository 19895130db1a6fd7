/*
 * Delegates a tap on the how-to-play row to MoreActivity.onHowtoplayClick, passing null for the
 * view argument.
 */
package com.zalvetro.itruthdare;

import android.view.View;
import android.widget.AdapterView;

class HowToPlayItemClickListener implements AdapterView.OnItemClickListener {
	final MoreActivity activity;

	HowToPlayItemClickListener(MoreActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView arg0, View arg1, int arg2, long arg3) {
		activity.onHowtoplayClick(null);
	}
}
