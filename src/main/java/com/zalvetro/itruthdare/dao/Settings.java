/*
 * Keeps the app's preferences in one eagerly created instance. loadCfg fills the fields from the
 * default SharedPreferences, and persistAll writes them back one key at a time. asynPersistOnGui
 * runs persistAll through PersistTask on a background thread. Keys are the string constants below,
 * and each key is read and written with one fixed type.
 */
package com.zalvetro.itruthdare.dao;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class Settings {

	/**
	 * Initial values here match the fallbacks loadCfg uses, so a fresh instance and a load from
	 * empty preferences agree.
	 */
	private boolean viber = true;
	private boolean luckyMode = false;
	private boolean followedWeibo = false;
	private boolean shareComment = true;
	private boolean soundEffect= true;
	private boolean adultsContent = false;
	private boolean onlyUsingCustom = false;
	
	/**
	 * channelVer is kept only in memory; it has no key, so loadCfg and persistAll skip it.
	 */
	private String bgPicPath = "";
	private String channelVer = "";
	
	private int peopleNumber = 2;
	private int boxNumber = 9;
	private int bombsNumber = 3;
	
	private int gamePanePos = 0;
	
    private boolean shakeToChange = true;
    
    private int canHideCount = 1;
	
	/**
	 * These strings are the stored key names; renaming one leaves the old value unread and puts
	 * the setting back at its default.
	 */
	public static final String FOLLOWED_WEIBO = "followed.weibo";
	public static final String VIBER_CHECK = "viber.check";
	public static final String LUCKY_CHECK = "lucky.check";
	public static final String SHARE_COMMENT = "share.comment";
	public static final String PEOPLE_NUMB = "people.number";
	public static final String SOUND_EFFECT_CHECK = "soundeffect.check";
	public static final String BOX_NUMB = "box.number";
	public static final String BOMBS_NUMB = "bombs.number";
	public static final String ADULTS_CONTENT_CHECK = "adults.content.check";
	public static final String ONLY_USING_CUSTOM_QUES_CHECK = "only.using.custom.check";
	public static final String BACKGROUND_PIC_PATH = "background.pic.path";
	public static final String GAME_PANE_POS = "game.pane.pos";
	public static final String SHAKE_TO_CHANGE = "shake.to.change";
	// 最多能少个屏蔽题目
	public static final String CAN_HIDE_COUNT = "can.hide.count";
	
	/**
	 * Created when the class loads, so I() needs no lock and never returns null.
	 */
	private static Settings instance = new Settings();
	
	public static Settings I(){
		return instance;
	}
	
	public String getChannelVer() {
		return channelVer;
	}

	/**
	 * Setters change memory only; nothing reaches storage until persistAll or a persist call runs.
	 */
	public void setChannelVer(String channelVer) {
		this.channelVer = channelVer;
	}

	public boolean isFollowedWeibo() {
		return followedWeibo;
	}

	public void setFollowedWeibo(boolean followedWeibo) {
		this.followedWeibo = followedWeibo;
	}

	public boolean isViber() {
		return viber;
	}

	public void setViber(boolean viber) {
		this.viber = viber;
	}

	public boolean isLuckyMode() {
		return luckyMode;
	}

	public void setLuckyMode(boolean luckyMode) {
		this.luckyMode = luckyMode;
	}

	public boolean isShareComment() {
		return shareComment;
	}

	public void setShareComment(boolean shareComment) {
		this.shareComment = shareComment;
	}
	
	/**
	 * The int field widens to long here, while the setter and the stored value stay int.
	 */
	public long getPeopleNumber() {
		return peopleNumber;
	}

	public void setPeopleNumber(int peopleNumber) {
		this.peopleNumber = peopleNumber;
	}
	
	public boolean isSoundeffectchk() {
		return soundEffect;
	}

	public void setSoundeffectchk(boolean soundEffect) {
		this.soundEffect = soundEffect;
	}
	
	public int getBoxNumber() {
		return boxNumber;
	}

	public void setBoxNumber(int boxNumber) {
		this.boxNumber = boxNumber;
	}
	
	public int getBombsNumber() {
		return bombsNumber;
	}

	public void setBombsNumber(int bombsNumber) {
		this.bombsNumber = bombsNumber;
	}
	
	public boolean isAdultsContentChk() {
		return adultsContent;
	}

	public void setAdultsContentChk(boolean adultsContent) {
		this.adultsContent = adultsContent;
	}
	
	public boolean isOnlyUsingCustQuesChk() {
		return onlyUsingCustom;
	}

	public void setOnlyUsingCustQuesChk(boolean onlyUsingCustom) {
		this.onlyUsingCustom = onlyUsingCustom;
	}
	
	public String getBg_pic_path() {
		return bgPicPath;
	}

	public void setBg_pic_path(String bg_pic_path) {
		this.bgPicPath = bg_pic_path;
	}
	
	public int getGamePanePos() {
		return gamePanePos;
	}

	public void setGamePanePos(int gamePanePos) {
		this.gamePanePos = gamePanePos;
	}
	
	public boolean isShakeToChange() {
		return shakeToChange;
	}

	public void setShakeToChange(boolean shakeToChange) {
		this.shakeToChange = shakeToChange;
	}
	
	public int getCanHideCount() {
		return canHideCount;
	}

	public void setCanHideCount(int canHideCount) {
		this.canHideCount = canHideCount;
	}
	
	// 读取配置
	public void loadCfg(Context context){
		// Call this before reading settings; until then the fields hold their initial values.
		SharedPreferences  pref = PreferenceManager.getDefaultSharedPreferences(context);
		// Each block checks contains first, and the default passed to the getter equals the one
		// set for a missing key, so both branches give the same value when the key is absent.
		if (pref.contains(FOLLOWED_WEIBO) == false) {
			setFollowedWeibo(false);
		} else {
			boolean state = pref.getBoolean(FOLLOWED_WEIBO, false);
			setFollowedWeibo(state);
		}

		if (pref.contains(VIBER_CHECK) == false) {
			setViber(true);
		} else {
			boolean state = pref.getBoolean(VIBER_CHECK, true);
			setViber(state);
		}

		if (pref.contains(LUCKY_CHECK) == false) {
			setLuckyMode(false);
		} else {
			boolean state = pref.getBoolean(LUCKY_CHECK, false);
			setLuckyMode(state);
		}

		if (pref.contains(SHARE_COMMENT) == false) {
			setShareComment(true);
		} else {
			boolean state = pref.getBoolean(SHARE_COMMENT, true);
			setShareComment(state);
		}
		
		if (pref.contains(PEOPLE_NUMB) == false) {
			setPeopleNumber(2);
		} else {
			// SharedPreferences getInt throws ClassCastException if a key holds another type. Each
			// key must therefore be read with the type persistAll writes: int here, boolean for
			// the flags, and String for the picture path.
			int size = pref.getInt(PEOPLE_NUMB, 2);
			setPeopleNumber(size);
		}
		
		if (pref.contains(BOX_NUMB) == false) {
			setBoxNumber(9);
		} else {
			int size = pref.getInt(BOX_NUMB, 9);
			setBoxNumber(size);
		}
		
		if (pref.contains(BOMBS_NUMB) == false) {
			setBombsNumber(3);
		} else {
			int size = pref.getInt(BOMBS_NUMB, 3);
			setBombsNumber(size);
		}
		
		if (pref.contains(SOUND_EFFECT_CHECK) == false) {
			setSoundeffectchk(true);
		} else {
			boolean state = pref.getBoolean(SOUND_EFFECT_CHECK, true);
			setSoundeffectchk(state);
		}
		
		if (pref.contains(ADULTS_CONTENT_CHECK) == false) {
			setAdultsContentChk(false);
		} else {
			boolean state = pref.getBoolean(ADULTS_CONTENT_CHECK, false);
			setAdultsContentChk(state);
		}
		
		if (pref.contains(ONLY_USING_CUSTOM_QUES_CHECK) == false) {
			setOnlyUsingCustQuesChk(false);
		} else {
			boolean state = pref.getBoolean(ONLY_USING_CUSTOM_QUES_CHECK, false);
			setOnlyUsingCustQuesChk(state);
		}
		
		if (pref.contains(BACKGROUND_PIC_PATH) == false) {
			setBg_pic_path("");
		} else {
			String state = pref.getString(BACKGROUND_PIC_PATH, "");
			setBg_pic_path(state);
		}
		
		if (pref.contains(GAME_PANE_POS) == false) {
			setGamePanePos(0);
		} else {
			int panePos = pref.getInt(GAME_PANE_POS, 0);
			setGamePanePos(panePos);
		}
		
		if (pref.contains(SHAKE_TO_CHANGE) == false) {
			setShakeToChange(true);
		} else {
			boolean shake = pref.getBoolean(SHAKE_TO_CHANGE, true);
			setShakeToChange(shake);
		}
		
		if (pref.contains(CAN_HIDE_COUNT) == false) {
			setCanHideCount(1);
		} else {
			int count = pref.getInt(CAN_HIDE_COUNT, 1);
			setCanHideCount(count);
		}
	}
	
	/**
	 * Each call opens its own editor, and commit() writes synchronously before returning.
	 */
	public void persist(Context context, String key, boolean value){
		// Uses the default preferences file for the context, which is the same file loadCfg reads.
		SharedPreferences  pref = PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor = pref.edit();
		editor.putBoolean(key, value);
		editor.commit();
	}
	
	public void persist(Context context, String key, String value){
		SharedPreferences  pref = PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor = pref.edit();
		editor.putString(key, value);
		editor.commit();
	}
	
	public void persist(Context context, String key, int value){
		SharedPreferences  pref = PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor = pref.edit();
		editor.putInt(key, value);
		editor.commit();
	}
	
	/**
	 * Makes fourteen separate commits, one per persist call, so the keys are not written as one
	 * unit.
	 */
	public void persistAll(Context context){
		persist(context, VIBER_CHECK, viber);
		persist(context, LUCKY_CHECK, luckyMode);
		persist(context, FOLLOWED_WEIBO, followedWeibo);
		persist(context, SHARE_COMMENT, shareComment);
		// peopleNumber is stored through the int overload, which matches getInt in loadCfg.
		persist(context, PEOPLE_NUMB, peopleNumber);
		persist(context, SOUND_EFFECT_CHECK, soundEffect);
		persist(context, BOX_NUMB, boxNumber);
		persist(context, BOMBS_NUMB, bombsNumber);
		persist(context, ADULTS_CONTENT_CHECK, adultsContent);
		persist(context, ONLY_USING_CUSTOM_QUES_CHECK, onlyUsingCustom);
		persist(context, BACKGROUND_PIC_PATH, bgPicPath);
		persist(context, GAME_PANE_POS, gamePanePos);
		persist(context, SHAKE_TO_CHANGE, shakeToChange);
		persist(context, CAN_HIDE_COUNT, canHideCount);
	}
	
	/**
	 * AsyncTask requires execute to be called on the UI thread. The fields are read when the task
	 * runs, so changes made between this call and then are saved as well.
	 */
	public void asynPersistOnGui(Context context){
		new PersistTask(this, context).execute();
	}
}
