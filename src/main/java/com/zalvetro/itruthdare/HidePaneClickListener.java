/*
 * Hides the settings pane through hide(true) when its close button is clicked.
 */
package com.zalvetro.itruthdare;

import android.view.View;

class HidePaneClickListener implements View.OnClickListener {
	final GameSettingsPane pane;

	HidePaneClickListener(GameSettingsPane pane) {
		this.pane = pane;
	}

	public void onClick(View arg0) {
		pane.hide(true);
	}
}
