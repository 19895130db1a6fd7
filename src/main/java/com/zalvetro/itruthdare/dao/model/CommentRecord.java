/*
 * Plain data holder linking a record id to a question id, with a shared value and an int edit
 * time. Each field has a getter and setter.
 */
package com.zalvetro.itruthdare.dao.model;

public class CommentRecord {

	private int questionid;
	
	private int shared;
	
	private int id;

	/**
	 * Kept as an int, unlike the long times in Customization.
	 */
	private int edittime;
	
	public int getEdittime() {
		return edittime;
	}

	public int getId() {
		return id;
	}

	public int getQuestionid() {
		return questionid;
	}

	public int getShared() {
		return shared;
	}

	public void setEdittime(int edittime) {
		this.edittime = edittime;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setQuestionid(int questionid) {
		this.questionid = questionid;
	}

	public void setShared(int shared) {
		this.shared = shared;
	}
}
