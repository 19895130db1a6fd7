/*
 * Serves truth-or-dare questions filtered by rate, style, lucky mode and an age level taken from
 * Settings, and lets the player step back through recent ones. Changing a setter, or the adult
 * setting, marks the cache stale. The next newQuestion then refetches ids into questions and
 * refills pool. newQuestion draws from pool, skipping recently played ids, then loads the full row
 * and records it in history. historyIndex tracks how far back preQuestion has moved and is reset
 * by each newQuestion.
 */
package com.zalvetro.itruthdare.dao;

import android.util.Log;

import com.zalvetro.itruthdare.common.SqlMapper;
import com.zalvetro.itruthdare.common.RandomUtil;
import com.zalvetro.itruthdare.dao.model.Question;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class QuestionRepo extends BaseDao {
	/**
	 * Last fetched result for the current filters; its size drives the try limit and the history
	 * cap.
	 */
	protected List      questions;
	/**
	 * Candidates not yet drawn. Each draw removes one, whether it is accepted or rejected.
	 */
	protected List<Question> pool = new ArrayList<Question>();
	/**
	 * Newest first: index 0 is the latest question and the oldest is trimmed from the end.
	 */
	protected List<Question> history = new ArrayList<Question>();
	protected Set       historyIds = new HashSet();
	/**
	 * -1 means showing the latest question; otherwise it is the history index being viewed.
	 */
	protected int       historyIndex = -1;

	protected int       rate = 1;
	protected boolean   lucky = false; 

	protected boolean   cacheStale = true;
	protected int       style = styleMix;

	protected int       playedCount = 0;

	public static final int styleMix = 0;
	public static final int styleTruth = 1;
	public static final int styleDare = 2;

	/**
	 * Query parameter set by updateAdultsLevel: 29 when the adult setting is on, 17 otherwise.
	 */
	protected int       age = 17;
	protected boolean   adultsContent = false;

	protected QuestionRepo() {
	}

	public static List getAll(SqlMapper db) {
		return db.executeForBeanList("questions.getAll", null, Question.class);
	}

	/**
	 * Picks one of four statement ids from lucky and style. The style parameter is added to params
	 * only for truth or dare, and any other style value returns null.
	 */
	protected List fetchQuestions(SqlMapper db, String sqlId, Map params, Class beanClass) {
		List<Question> result = null;
		if (isLucky()){
			switch (style) {
			case styleMix:
				result = db.executeForBeanList(sqlId + ".getByMixRate", params, beanClass);
				break;
			case styleTruth: 
			case styleDare: 
				params.put("style", getStyle());
				result = db.executeForBeanList(sqlId + ".getByMixRateAndStyle", params, beanClass);
				break;
			}
		} else {
			switch (style) {
			case styleMix:
				result = db.executeForBeanList(sqlId + ".getByRate", params, beanClass);
				break;
			case styleTruth: 
			case styleDare: 
				params.put("style", getStyle());
				result = db.executeForBeanList(sqlId + ".getByRateAndStyle", params, beanClass);
				break;
			}
		}
		return result;
	}

	protected synchronized void refreshQuestions() {
		updateAdultsLevel();
		// cacheStale is cleared even when the fetch is empty; the pool then keeps its previous
		// contents.
		if (questions == null || cacheStale) {
			questions = null;
			RandomUtil.random().setSeed(new Date().getTime());
			Map params = new HashMap();
			params.put("age", age);
			params.put("rate", getRate());
			questions = fetchQuestions(DB(), "questions", params, Question.class);

			if (questions != null && questions.size() > 0) {
				pool.clear();
				pool.addAll(questions);
				// Shrinks history below half the new question count. For example, 6 questions
				// trims history to 2 entries.
				while(!history.isEmpty() && history.size() >= questions.size()/2){
					Question oldest = history.remove(history.size() - 1);
					historyIds.remove(oldest.getId());
				}
			} 
			cacheStale = false;
		}
	} 

	protected void addHistory(Question q) {
		int historyLimit = 10;
		// One oldest entry is dropped before the add, so history peaks at 11 entries, or at half
		// the question count plus one. With 6 questions it settles at 4.
		if(history.size() > historyLimit || history.size() > questions.size()/2){
			Question oldest = history.remove(history.size() - 1);
			historyIds.remove(oldest.getId());
		}
		history.add(0, q);
		historyIds.add(q.getId());
		playedCount++;
	}

	protected void updateAdultsLevel() {
		if(adultsContent != Settings.I().isAdultsContentChk()){
			cacheStale = true;
			adultsContent = Settings.I().isAdultsContentChk();
			if (adultsContent) {
				age = 29;
			} else {
				age = 17;
			}
		}
	}

	protected boolean isRecentlyPlayed(Question q) {
		if(q == null) return false;
		return historyIds.contains(q.getId());
	}

	public Question currQuestion() {
		Question q = null;
		if(historyIndex >= 0 && historyIndex < history.size()){
			q = history.get(historyIndex);
		}else if(historyIndex == -1 && history.size() >= 1){
			q = history.get(0);
		}
		return q;
	}

	public int getCurrQuestionIdx() {
		// Gives the 1-based position of the shown question. For example, playedCount 5 and
		// historyIndex 2 gives 3.
		return (historyIndex < 0)?playedCount:(playedCount - historyIndex);
	}

	public Question getHistory(int idx) {
		if(idx < 0 || idx >= history.size()) return null;
		return history.get(idx);
	}

	public int getPlayedCount() {
		return playedCount;
	}

	public int getRate() {
		return rate;
	}

	public int getStyle() {
		return style;
	}

	public int historyCount() {
		return history.size();
	}

	public boolean isLucky() {
		return lucky;
	}

	public Question newQuestion() {
		refreshQuestions();

		historyIndex = -1;

		int  tryCounts = 0;
		boolean match = false;
		Question question = null;
		int index = 0;
		int step = 5;
		// Tries are capped at the question count, so if every candidate was played recently the
		// loop ends with no match.
		while (!match && tryCounts < questions.size()) {
			// The pool is refilled with the full list before it runs dry, so remove always has an
			// element.
			if(pool.size() <= 1){
				pool.addAll(questions);
			}
			if(tryCounts++ < 3){
				// first three, random
				index = ((Math.abs(RandomUtil.random().nextInt(pool.size())))%pool.size());
				// On the third try a stride is chosen: (2k+1)%8 for k from 0 to 6, always one of
				// 1, 3, 5 or 7. Later tries walk the pool by that stride.
				if(tryCounts >= 3){
					step = ((RandomUtil.random().nextInt(7) * 2) + 1) % 8;
				}
			}else{
				index += step;
			}
			index = index % (pool.size());
			question = pool.remove(index);

			// With 10 or fewer questions, recency is ignored and the first draw is taken.
			match = questions.size() <= 10 || (question != null && !isRecentlyPlayed(question));
		}
		if(!match){
			question = null;
		}

		// load the full question by its id
		if(question != null){
			Question loaded = null;
			Map params = new HashMap();
			params.put("id", question.getId());
			// The drawn entry is replaced by the full row fetched by id, and that row is what
			// enters history.
			loaded = (Question) DB().executeForBean("questions.findById", params, Question.class);
			addHistory(loaded);
			question = loaded;
		}else{
			// Fallback with rate 0 and style 0; it is not added to history.
			Question q = new Question();
			q.setRate(0);
			q.setStyle(0);
			q.setContent("绕你不死，休息一下！");
			question = q;
			Log.e("QuestionsDao", "Not find new question");
		}

		return question;
	}

	public Question preQuestion() {
		Question q = null;
		// step back through the history
		if(historyIndex >= 0 && historyIndex < history.size()){
			if(++historyIndex >= history.size()){
				historyIndex = history.size() - 1;
			}
			q = history.get(historyIndex);
		}else if(historyIndex == -1 && history.size() > 1){
			historyIndex = 1;
			q = history.get(historyIndex);
		}
		return q;
	}

	public void refreshCaches() {
		// Forces the next newQuestion to refetch.
		cacheStale = true;
	}


	public void setLucky(boolean lucky) {
		if(this.lucky != lucky){
			this.lucky = lucky;
			cacheStale = true;
		}
	}

	public void setRate(int rate) {
		if(rate != getRate()){
			this.rate = rate;
			cacheStale = true;
		}
	}

	public void setStyle(int style) {
		if(this.style != style){
			this.style = style;
			cacheStale = true;
		}
	}


}
