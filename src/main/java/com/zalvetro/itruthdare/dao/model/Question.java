/*
 * Data bean for one question row: id, rate, style and content, plus gendered texts, player fields,
 * age, sexual and lucky. Each field has a getter and setter. QuestionRepo reads id through these
 * accessors and builds a placeholder with setRate, setStyle and setContent, while strStyleRate
 * turns rate and style into a display label.
 */
package com.zalvetro.itruthdare.dao.model;

public class Question {
	// id	rate	style	content
	private int id;

	/**
	 * Compared against 3 and 2 in strStyleRate to pick the first word of the label.
	 */
	private int rate;
	private int style;
	private String content;
	private String playerName;

	private int gender;
	private String maletxt;
	private String femaletxt;
	private int playernum;
	private int age;
	private int sexual;
	/**
	 * Stored as a String here, unlike QuestionRepo's boolean lucky flag.
	 */
	private String lucky;

	public int getAge() {
		return age;
	}

	public String getContent() {
		return content;
	}

	public String getFemaletxt() {
		return femaletxt;
	}

	public int getGender() {
		return gender;
	}

	public int getId() {
		return id;
	}

	public String getLucky() {
		return lucky;
	}

	public String getMaletxt() {
		return maletxt;
	}

	public String getPlayerName() {
		return playerName;
	}

	public int getPlayernum() {
		return playernum;
	}

	public int getRate() {
		return rate;
	}

	public int getSexual() {
		return sexual;
	}

	public int getStyle() {
		return style;
	}

	public void setAge(int age) {
		this.age = age;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setFemaletxt(String femaletxt) {
		this.femaletxt = femaletxt;
	}

	public void setGender(int gender) {
		this.gender = gender;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setLucky(String lucky) {
		this.lucky = lucky;
	}

	public void setMaletxt(String maletxt) {
		this.maletxt = maletxt;
	}

	public void setPlayerName(String playerName) {
		this.playerName = playerName;
	}

	public void setPlayernum(int playernum) {
		this.playernum = playernum;
	}

	public void setRate(int rate) {
		this.rate = rate;
	}

	public void setSexual(int sexual) {
		this.sexual = sexual;
	}

	public void setStyle(int style) {
		this.style = style;
	}

	/**
	 * Joins two words with a space. Rate 3 and rate 2 each have their own word, and any other
	 * rate, such as the placeholder's 0, gets the third. Style 1 gets one word and any other style
	 * the second.
	 */
	public String strStyleRate() {
		return (rate == 3 ? "激情" : (rate == 2 ? "暧昧": "清新"))
				+ " "
				+ ((style == 1) ? "真心话" : "大冒险");
	}

}
