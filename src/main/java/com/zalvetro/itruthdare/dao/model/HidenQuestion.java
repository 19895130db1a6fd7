package com.zalvetro.itruthdare.dao.model;

/**
 * One row of the hide table: a built-in question the players chose to hide. hidetime is in
 * seconds since 1970.
 */
public class HidenQuestion {

	/**
	 * Setter names match the hide table's columns, which SqlMapper needs to fill each field.
	 */
	private int id;

	private int questionid;

	private long hidetime;

	public long getHidetime() {
		return hidetime;
	}

	public int getId() {
		return id;
	}

	public int getQuestionid() {
		return questionid;
	}

	public void setHidetime(long hidetime) {
		this.hidetime = hidetime;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setQuestionid(int questionid) {
		this.questionid = questionid;
	}
}
