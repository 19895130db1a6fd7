/*
 * Question subclass that adds an add time, a remove value and a remove time. Its constructor
 * presets rate 1 and style 1, so a new instance does not start with Question's zero defaults.
 */
package com.zalvetro.itruthdare.dao.model;

public class Customization extends Question {
	
	private long addtime;
	private int remove;
	private long removetime;
	
	  public Customization(){
	    setRate(1);
	    setStyle(1);
	  }
	  
	public long getAddtime() {
		return addtime;
	}
	public int getRemove() {
		return remove;
	}
	public long getRemovetime() {
		return removetime;
	}
	public void setAddtime(long addtime) {
		this.addtime = addtime;
	}
	public void setRemove(int remove) {
		this.remove = remove;
	}
	public void setRemovetime(long removetime) {
		this.removetime = removetime;
	}
}
