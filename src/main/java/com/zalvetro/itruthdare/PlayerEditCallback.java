/*
 * Lets the player form report added or edited players and completion.
 */
package com.zalvetro.itruthdare;

import com.zalvetro.itruthdare.dao.model.Player;

public interface PlayerEditCallback {
	void onDoneAdd(Player player);

	void onDoneEdit(Player player);

	void onAllDone();
}
