/*
 * AsyncTask that queries the loader's PlayerDao for NameGame players on a background thread and
 * passes the list to the callback in onPostExecute on the UI thread. The overridden methods only
 * delegate to loadPlayers and deliverPlayers. With a null callback the result is dropped.
 */
package com.zalvetro.itruthdare.loader;

import android.os.AsyncTask;

import com.zalvetro.itruthdare.dao.model.Player.GameType;

import java.util.List;

/**
 * 异步加载玩家列表.
 */
class LoadPlayersTask extends AsyncTask<Void, Void, List> {
  final GameDataLoader repository;
  final PlayersLoadedCallback callback;

  LoadPlayersTask(GameDataLoader repository, PlayersLoadedCallback callback) {
    super();

    this.repository = repository;
    this.callback = callback;
  }

  protected List loadPlayers(Void... params) {
    return repository.dao.selectByGameType(GameType.NameGame);
  }

  protected void deliverPlayers(List result) {
    super.onPostExecute(result);
    
    if (callback != null) {
      callback.doWithPlayers(result);
    }
  }

  @Override
  protected List doInBackground(Void... params) {
    return loadPlayers(params);
  }

  @Override
  protected void onPostExecute(List result) {
    deliverPlayers(result);
  }

}
