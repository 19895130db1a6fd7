package com.zalvetro.itruthdare.loader;

import java.util.List;

/**
 * 玩家列表载入回调
 */
public interface PlayersLoadedCallback {
  /**
   * 消费玩家列表.
   * 
   * @param playerList 玩家列表
   */
  void doWithPlayers(List playerList);
}
