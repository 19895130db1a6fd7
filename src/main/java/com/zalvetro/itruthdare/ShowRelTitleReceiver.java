/*
 * Forwards a broadcast's boolean show/hide extra to MainActivity.showRelTitle; when the extra is
 * absent the value defaults to false and is still passed on.
 */
package com.zalvetro.itruthdare;

import android.content.Context;
import android.content.Intent;

import com.zalvetro.itruthdare.common.BroadcastListener;

class ShowRelTitleReceiver implements BroadcastListener {

	ShowRelTitleReceiver(MainActivity masterActivity){
		this.activity = masterActivity;
	}
	
	final MainActivity activity;
	
	@Override
	public void onReceive(Context context, Intent intent) {
		boolean showHide = intent.getBooleanExtra("com.zalvetro.itruthdare.common.BroadcastMessages.SHOW_REL_TITLE_SHOWHIDE_BOOL_PARAM", false);
		this.activity.showRelTitle(showHide);
	}

}
