/*
 * Lazily created singleton that holds a PlayerDao and loads the player list off the main thread.
 * init must run before asynLoadThenDo, because LoadPlayersTask reads dao directly.
 */
package com.zalvetro.itruthdare.loader;

import android.content.Context;

import com.zalvetro.itruthdare.R;
import com.zalvetro.itruthdare.common.SqlMapper;
import com.zalvetro.itruthdare.dao.PlayerDao;

/**
 * 游戏数据读取.
 */
public class GameDataLoader {
  private static GameDataLoader instance;
  
  PlayerDao dao;
  
  private GameDataLoader() {
    super();
  }
  
  /**
   * Synchronized so that concurrent first calls still create a single instance.
   */
  public synchronized static GameDataLoader I() {
    if (instance == null) {
      instance = new GameDataLoader();
    }
    
    return instance;
  }
  
  /**
   * 异步读取内部列表.
   * 
   * @param callback 回调.
   */
  public void asynLoadThenDo(PlayersLoadedCallback callback) {
    new LoadPlayersTask(this, callback).execute();
  }
  
  /**
   * 初始化.
   * 
   * @param context 上下文
   */
  public void init(Context context) {
    Context app = context.getApplicationContext();
    
    // Repeated init calls keep the first DAO, built over a SqlMapper named by the write_file
    // string resource.
    if (dao == null) {
      SqlMapper database = new SqlMapper(app, app.getString(R.string.write_file));
      PlayerDao playerDao = new PlayerDao();
      dao = (PlayerDao) playerDao.init(database);
    }
  }
}
