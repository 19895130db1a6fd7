/*
 * Adds a player from the form when the add button is pressed: a non-empty name builds a new
 * name-game player with the chosen gender, stores it and reports it to the callback.
 */
package com.zalvetro.itruthdare;

import android.text.TextUtils;
import android.view.View;

import com.zalvetro.itruthdare.common.AppUtils;
import com.zalvetro.itruthdare.dao.model.Player;
import com.zalvetro.itruthdare.dao.model.Player.GameType;

class AddPlayerClickListener implements View.OnClickListener {
	final PlayerFormPanel panel;

	AddPlayerClickListener(PlayerFormPanel panel) {
		this.panel = panel;
	}

	public void onClick(View arg0) {
		try {
			// An empty name adds nothing, yet the finally block still hides the keyboard, clears
			// the field and calls onAllDone.
			if (!TextUtils.isEmpty(panel.nameText.getText())) {
				panel.editingPlayer = new Player();
				panel.editingPlayer.setGameType(GameType.NameGame);
				panel.editingPlayer.setName(panel.nameText.getText().toString());
				panel.editingPlayer.setGender(panel.getSelectedGender());
				panel.playerStore.add(panel.editingPlayer);
				if (panel.callback != null)
					panel.callback.onDoneAdd(panel.editingPlayer);
			}

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			AppUtils.hideKeyboard(true, panel.activity, panel.nameText);
			panel.nameText.setText("");
			if (panel.callback != null)
				panel.callback.onAllDone();
		}
	}
}
