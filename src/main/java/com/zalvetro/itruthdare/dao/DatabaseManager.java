/*
 * Keeps an in-memory copy of the hidden-question records, loaded through a HideDao, so isHidden
 * can answer without querying the database. useDB must supply a dao before init loads the records
 * and builds an id-keyed lookup. After that, hideQuestion and removeHide change the store and both
 * in-memory views together. Every instance method is synchronized on the one shared instance.
 */
package com.zalvetro.itruthdare.dao;

import android.util.SparseArray;

import com.zalvetro.itruthdare.dao.model.HidenQuestion;
import com.zalvetro.itruthdare.dao.model.Question;

import java.util.List;

public class DatabaseManager {

	static DatabaseManager instance;

	HideDao hideDao;
	List hiddenQuestions;
	/**
	 * Maps each question id to its HidenQuestion record and is kept in step with hiddenQuestions.
	 * It stays null until init gets a non-null list, and while it is null hideQuestion, isHidden
	 * and removeHide do nothing.
	 */
	SparseArray hiddenById;

	DatabaseManager(){
	}

	public synchronized static DatabaseManager I() {
		if(instance == null){
			instance = new DatabaseManager();
		}
		return instance;
	}

	public synchronized int hiddenCount(){
		if(hiddenQuestions != null){
			return hiddenQuestions.size();
		}
		return 0;
	}

	public synchronized void hideQuestion(Question q) {
		if(hiddenById == null || q == null || hideDao == null) return;
		// Memory is updated only when the dao returns the stored record, so a failed insert never
		// marks the question as hidden.
		HidenQuestion  hq =  hideDao.insert(q.getId());
		if(hq != null){
			hiddenQuestions.add(hq);
			hiddenById.append(q.getId(), hq);
		}
	}

	public synchronized void init() {
		if(hideDao == null) return;
		// The old views are cleared first, so a null result from getall leaves nothing hidden
		// instead of stale data.
		hiddenQuestions = null;
		hiddenById = null;
		hiddenQuestions = hideDao.getall();
		if(hiddenQuestions != null){
			hiddenById = new SparseArray();
			for (Object object : hiddenQuestions) {
				HidenQuestion h = (HidenQuestion) object;
				hiddenById.append(h.getQuestionid(), h);
			}
		}
	}

	public synchronized boolean isHidden(Question q) {
		return hiddenById != null && q != null && hiddenById.get(q.getId()) != null;
	}

	public synchronized void releaseDB() {
		// The cached lists are kept, so isHidden keeps answering from memory after the dao is
		// dropped.
		hideDao = null;
	}

	public synchronized void removeHide(Question q) {
		if(hiddenById == null || q == null) return;
		HidenQuestion hq = (HidenQuestion) hiddenById.get(q.getId());
		if(hq != null){
			// Without a dao, the record is dropped from memory only; it stays stored and comes
			// back on the next init.
			if(hideDao != null)
				hideDao.del(hq.getId());

			hiddenQuestions.remove(hq);
			hiddenById.remove(hq.getQuestionid());
		}
	}

	public synchronized void useDB(HideDao dao) {
		hideDao = dao;
	}
}
