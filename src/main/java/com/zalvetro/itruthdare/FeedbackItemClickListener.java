/*
 * Delegates a tap on the feedback row to MoreActivity.onFeedbackClick, passing null for the view
 * argument.
 */
package com.zalvetro.itruthdare;

import android.view.View;
import android.widget.AdapterView;

class FeedbackItemClickListener implements AdapterView.OnItemClickListener {
	final MoreActivity activity;

	FeedbackItemClickListener(MoreActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView arg0, View arg1, int arg2, long arg3) {
		activity.onFeedbackClick(null);
	}
}
