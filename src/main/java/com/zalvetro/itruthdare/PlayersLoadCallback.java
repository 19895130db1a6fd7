/*
 * Stores the loaded player list on the question pane and invalidates the wheel so it redraws from
 * the new list.
 */
package com.zalvetro.itruthdare;

import com.zalvetro.itruthdare.loader.PlayersLoadedCallback;

import java.util.List;

class PlayersLoadCallback implements PlayersLoadedCallback{

	final QuestionFragment outer;

	PlayersLoadCallback(QuestionFragment questionFragment) {
		outer = questionFragment;
	}

	@Override
	public void doWithPlayers(List playerList) {
		outer.players = playerList;
		outer.playerWheel.invalidateWheel(true);
	}
}
