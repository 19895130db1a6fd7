package com.zalvetro.itruthdare;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;

/**
 * Passes the pane gallery's chosen index to the activity's gallery adapter. Clearing the
 * selection changes nothing.
 */
class PaneSelectListener implements OnItemSelectedListener{

	final MainActivity outer;

	PaneSelectListener(MainActivity mainActivity) {
		outer = mainActivity;
	}

	@Override
	public void onItemSelected(AdapterView adapter, View arg1, int index, long arg3) {
		// The raw gallery position is passed on as it is, not reduced to a pane index.
		outer.galleryAdapter.setSelectedPos(index);
	}

	@Override
	public void onNothingSelected(AdapterView arg0) {
		 
	}
}
