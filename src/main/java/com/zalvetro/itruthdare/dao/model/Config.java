/*
 * Holds the app's game and display settings in one shared in-memory instance and mirrors them to
 * the default SharedPreferences of the given Context. loadCfg copies each stored key into the
 * fields, and persistAll writes the fields back through the three typed persist overloads, which
 * also serve to write a single key. Setters change memory only, so a change survives a restart
 * only after a persist call. Calling loadCfg after unsaved setter calls replaces those values with
 * stored or default ones.
 */
package com.zalvetro.itruthdare.dao.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class Config {

	public static final String FOLLOWED_WEIBO = "followed.weibo";
	public static final String BACKGROUND_PIC_PATH = "background.pic.path";
	public static final String SHARE_COMMENT = "share.comment";
	public static final String PEOPLE_NUMB = "people.number";
	public static final String BOX_NUMB = "box.number";
	public static final String BOMBS_NUMB = "bombs.number";
	public static final String SOUND_EFFECT_CHECK = "soundeffect.check";
	public static final String ADULTS_CONTENT_CHECK = "adults.content.check";
	public static final String VIBER_CHECK = "viber.check";
	public static final String LUCKY_CHECK = "lucky.check";
	public static final String ONLY_USING_CUSTOM_QUES_CHECK = "only.using.custom.check";
	
	/**
	 * Created eagerly when the class loads, so I() never returns null and all callers share these
	 * fields. No constructor is declared, so the implicit public one still lets other code make
	 * separate instances that do not share this state.
	 */
	private static Config inst = new Config();

	public static Config I() {
		return inst;
	}
	
	/**
	 * These initial values match the fallbacks loadCfg applies when a key is missing, so a fresh
	 * install reads the same settings as a new instance.
	 */
	private boolean viber=true;
	private boolean luckyMode=false;
	/**
	 * 是否此为布尔值，判断用户是否关注了当前微博
	 */
	private boolean followedWeibo=false;
	private boolean shareComment=true;
	
	private boolean soundeffectchk = true;
	private boolean adultsContentChk = false;
	private boolean onlyUsingCustQuesChk = false;

	public boolean isOnlyUsingCustQuesChk() {
		return onlyUsingCustQuesChk;
	}

	public void setOnlyUsingCustQuesChk(boolean onlyUsingCustQuesChk) {
		this.onlyUsingCustQuesChk = onlyUsingCustQuesChk;
	}

	public boolean isAdultsContentChk() {
		return adultsContentChk;
	}

	public void setAdultsContentChk(boolean adultsContentChk) {
		this.adultsContentChk = adultsContentChk;
	}
	private String bg_pic_path="";

	/**
	 * Kept only in memory: neither loadCfg nor persistAll touches it, so it starts as an empty
	 * string again whenever the class is reloaded.
	 */
	private String channelVer = "";
	private int peopleNumber=2;
	/**
	 * 表示在选位置时盒子数量
	 */
	private int boxNumber=9;
	/**
	 * bombs number
	 */
	private int bombsNumber = 3;

	public boolean isFollowedWeibo() {
		return followedWeibo;
	}

	public String getBg_pic_path() {
		return bg_pic_path;
	}

	public int getBombsNumber() {
		return bombsNumber;
	}

	public int getBoxNumber() {
		return boxNumber;
	}

	public String getChannelVer() {
		return channelVer;
	}

	/**
	 * The int field is widened to long on return, while setPeopleNumber and the stored value both
	 * use int.
	 */
	public long getPeopleNumber() {
		return peopleNumber;
	}

	public boolean isLuckyMode() {
		return luckyMode;
	}

	public boolean isShareComment() {
		return shareComment;
	}

	public boolean isSoundeffectchk() {
		return soundeffectchk;
	}

	public boolean isViber() {
		return viber;
	}

	/**
	 * For every key, an absent entry sets the field to the same default its initializer uses. For
	 * example, with no people.number stored, peopleNumber becomes 2 even if a setter changed it
	 * earlier. A key stored under another type makes the typed getter throw ClassCastException.
	 */
	public void loadCfg(Context cxt) {
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(cxt);
		if (sp.contains(FOLLOWED_WEIBO)) {
			setFollowedWeibo(sp.getBoolean(FOLLOWED_WEIBO, false));
		} else {
			setFollowedWeibo(false);
		}
		if (sp.contains(VIBER_CHECK)) {
			setViber(sp.getBoolean(VIBER_CHECK, true));
		} else {
			setViber(true);
		}
		if (sp.contains(LUCKY_CHECK)) {
			setLuckyMode(sp.getBoolean(LUCKY_CHECK, false));
		} else {
			setLuckyMode(false);
		}
		if (sp.contains(SHARE_COMMENT)) {
			setShareComment(sp.getBoolean(SHARE_COMMENT, true));
		} else {
			setShareComment(true);
		}
		if (sp.contains(PEOPLE_NUMB)) {
			setPeopleNumber(sp.getInt(PEOPLE_NUMB, 2));
		} else {
			setPeopleNumber(2);
		}
		if (sp.contains(BOX_NUMB)) {
			setBoxNumber(sp.getInt(BOX_NUMB, 9));
		} else {
			setBoxNumber(9);
		}
		if (sp.contains(BOMBS_NUMB)) {
			setBombsNumber(sp.getInt(BOMBS_NUMB, 3));
		} else {
			setBombsNumber(3);
		}
		if (sp.contains(SOUND_EFFECT_CHECK)) {
			setSoundeffectchk(sp.getBoolean(SOUND_EFFECT_CHECK,
					true));
		} else {
			setSoundeffectchk(true);
		}

		if (sp.contains(ADULTS_CONTENT_CHECK)) {
			setAdultsContentChk(sp.getBoolean(ADULTS_CONTENT_CHECK,
					false));
		} else {
			setAdultsContentChk(false);
		}
		if (sp.contains(ONLY_USING_CUSTOM_QUES_CHECK)) {
			setOnlyUsingCustQuesChk(sp.getBoolean(ONLY_USING_CUSTOM_QUES_CHECK,
					false));
		} else {
			setOnlyUsingCustQuesChk(false);
		}

		if (sp.contains(BACKGROUND_PIC_PATH)) {
			setBg_pic_path(sp.getString(BACKGROUND_PIC_PATH, ""));
		} else {
			setBg_pic_path("");
		}
	}

	/**
	 * Each overload opens an editor, writes the one key and commits synchronously on the calling
	 * thread before returning.
	 */
	public void persist(Context cxt,String key,int value){
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(cxt);
		SharedPreferences.Editor e = sp.edit();
		e.putInt(key, value);
		e.commit();
	}
	
	public void persist(Context cxt,String key,String value){
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(cxt);
		SharedPreferences.Editor e = sp.edit();
		e.putString(key, value);
		e.commit();
	}
	public void persist(Context cxt,String key,boolean value){
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(cxt);
		SharedPreferences.Editor e = sp.edit();
		e.putBoolean(key, value);
		e.commit();
	}
	/**
	 * Writes eleven keys, each with its own commit, so a failure partway leaves the earlier keys
	 * already saved. channelVer is not among them.
	 */
	public void persistAll(Context cxt){
		this.persist(cxt, VIBER_CHECK, this.viber);
		this.persist(cxt, LUCKY_CHECK, this.luckyMode);
		this.persist(cxt, FOLLOWED_WEIBO, this.followedWeibo);
		this.persist(cxt, SHARE_COMMENT, this.shareComment);
		this.persist(cxt, PEOPLE_NUMB, this.peopleNumber);
		this.persist(cxt, SOUND_EFFECT_CHECK, this.soundeffectchk);
		this.persist(cxt, BOX_NUMB, this.boxNumber);
		this.persist(cxt, BOMBS_NUMB, this.bombsNumber);
		this.persist(cxt, ADULTS_CONTENT_CHECK, this.adultsContentChk);
		this.persist(cxt, ONLY_USING_CUSTOM_QUES_CHECK, this.onlyUsingCustQuesChk);
		this.persist(cxt, BACKGROUND_PIC_PATH, this.bg_pic_path);
	}

	public void setBg_pic_path(String bg_pic_path) {
		this.bg_pic_path = bg_pic_path;
	}

	public void setBombsNumber(int bombsNumber) {
		this.bombsNumber = bombsNumber;
	}

	public void setBoxNumber(int boxNumber) {
		this.boxNumber = boxNumber;
	}

	public void setChannelVer(String channelVer) {
		this.channelVer = channelVer;
	}

	public void setFollowedWeibo(boolean followedWeibo) {
		this.followedWeibo = followedWeibo;
	}

	public void setLuckyMode(boolean luckyMode) {
		this.luckyMode = luckyMode;
	}

	public void setPeopleNumber(int peopleNumber) {
		this.peopleNumber = peopleNumber;
	}

	public void setShareComment(boolean shareComment) {
		this.shareComment = shareComment;
	}

	public void setSoundeffectchk(boolean soundeffectchk) {
		this.soundeffectchk = soundeffectchk;
	}

	public void setViber(boolean viber) {
		this.viber = viber;
	}

}
