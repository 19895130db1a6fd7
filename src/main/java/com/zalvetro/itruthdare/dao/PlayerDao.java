/*
 * Maps Player objects to the player.* statements run through DB(). Each method builds a fresh
 * HashMap of named parameters, and the statement id picks the SQL. Game-type queries turn the
 * GameType into the sexual column value with Player.valueOfGameType, so the list and count methods
 * filter the same way.
 */
package com.zalvetro.itruthdare.dao;

import com.zalvetro.itruthdare.dao.model.Player;
import com.zalvetro.itruthdare.dao.model.Player.GameType;

import java.util.HashMap;
import java.util.List;

public class PlayerDao extends BaseDao {

	/**
	 * No id is put in the map; only the descriptive fields are written.
	 */
	public void add(Player player) {

		HashMap params = new HashMap();
		params.put("name", player.getName());
		params.put("age", player.getAge());
		params.put("gender", player.getGender());
		params.put("sexual", player.getSexual());
		params.put("icon", player.getIcon());

		DB().execute("player.add", params);
	}

	public void del(int id) {
		HashMap params = new HashMap();
		params.put("id", id);
		
		DB().execute("player.del", params);
	}

	/**
	 * Same filter as selectCountByGameType, so the list size should match that count.
	 */
	public List selectByGameType(GameType gametype) {
		HashMap params = new HashMap();
		params.put("sexual", Player.valueOfGameType(gametype));
		return DB().executeForBeanList("player.selectBYgametype", params, Player.class);
	}

	public Player selectById(int id) {
		HashMap params = new HashMap();
		params.put("id", id);
		return (Player) DB().executeForBean("player.selectById",
				params, Player.class);
	}

	public int selectCountByGameType(GameType gameType) {
		HashMap params = new HashMap();
		params.put("sexual", Player.valueOfGameType(gameType));

		// The result is cast and unboxed to int, so a null result throws NullPointerException
		// instead of returning zero.
		return (Integer) DB().executeForBean("player.countByGameType", params, Integer.class);
	}

	/**
	 * Writes every field of the row chosen by player.getId(), so pass a fully filled Player or the
	 * blank fields will overwrite stored values.
	 */
	public void update(Player player) {

		HashMap params = new HashMap();
		params.put("id", player.getId());
		params.put("name", player.getName());
		params.put("age", player.getAge());
		params.put("gender", player.getGender());
		params.put("sexual", player.getSexual());
		params.put("icon", player.getIcon());

		DB().execute("player.update", params);
	}

}
