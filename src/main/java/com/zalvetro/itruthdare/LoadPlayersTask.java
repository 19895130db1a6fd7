/*
 * Reloads the name-game players from the DAO on a background thread, then has the list adapter
 * redraw on the UI thread.
 */
package com.zalvetro.itruthdare;

import android.os.AsyncTask;

import com.zalvetro.itruthdare.dao.model.Player.GameType;

class LoadPlayersTask extends AsyncTask<Void, Void, Void>{

	final PlayerListFragment outer;

	LoadPlayersTask(PlayerListFragment playerListFragment) {
		outer = playerListFragment;
	}

	@Override
	protected Void doInBackground(Void... arg0) {
		// Replaces the fragment's list reference instead of changing the old list; the adapter
		// reads fragment.players on each call, so it sees the new one.
		outer.players = outer.playerDao.selectByGameType(GameType.NameGame);
		return null;
	}
	
	@Override
	protected void onPostExecute(Void result) {
		outer.adapter.notifyDataSetChanged();
		super.onPostExecute(result);
	}
}
