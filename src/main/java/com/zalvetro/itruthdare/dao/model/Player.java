package com.zalvetro.itruthdare.dao.model;

/**
 * A player of the name game, one row of the player table. The game type is stored in the sexual
 * column: valueOfGameType gives the number, setGameType sets it.
 */
public class Player {

	/**
	 * A new constant needs its own value in valueOfGameType, or it is stored as 0.
	 */
	public enum GameType {
		NameGame
	}

	private int id;
	private String name;
	private int age;
	private int gender;
	private int sexual;
	private String icon;

	/**
	 * The value of the sexual column for a game type: NameGame is 1, null is 0.
	 */
	public static int valueOfGameType(GameType gameType) {
		// Any other value, null included, gives 0; with one constant that is null alone.
		if (gameType == GameType.NameGame) {
			return 1;
		}
		return 0;
	}

	/**
	 * Writes the same field as setSexual, so the last call of either wins.
	 */
	public void setGameType(GameType gameType) {
		this.sexual = valueOfGameType(gameType);
	}

	public int getAge() {
		return age;
	}

	public int getGender() {
		return gender;
	}

	public String getIcon() {
		return icon;
	}

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public int getSexual() {
		return sexual;
	}

	public void setAge(int age) {
		this.age = age;
	}

	public void setGender(int gender) {
		this.gender = gender;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setSexual(int sexual) {
		this.sexual = sexual;
	}
}
