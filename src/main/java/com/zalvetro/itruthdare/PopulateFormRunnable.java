package com.zalvetro.itruthdare;

import com.zalvetro.itruthdare.dao.model.Player;

class PopulateFormRunnable implements Runnable {
	final PlayerFormPanel panel;
	final Player player;

	PopulateFormRunnable(PlayerFormPanel panel, Player player) {
		this.panel = panel;
		this.player = player;
	}

	/**
	 * Runs on the UI thread, so setGenderOnUi applies the gender at once, before the name is
	 * filled in.
	 */
	public void run() {
		panel.initViews();
		if (player != null) {
			panel.setGenderOnUi(player.getGender());
			panel.nameText.setText(player.getName());
		}
	}
}
