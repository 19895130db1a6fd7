package com.zalvetro.itruthdare;

import android.content.DialogInterface;

/**
 * Dismisses the dialog with no change.
 */
class CancelClickListener implements android.content.DialogInterface.OnClickListener{

		final PlayerListAdapter adapter;

	CancelClickListener(PlayerListAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
