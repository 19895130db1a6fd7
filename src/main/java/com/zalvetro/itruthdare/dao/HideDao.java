/*
 * Runs the hide.* statements through DB() to list hidden-question rows, add them, and delete them
 * by row id.
 */
package com.zalvetro.itruthdare.dao;

import com.zalvetro.itruthdare.dao.model.HidenQuestion;

import java.util.HashMap;
import java.util.List;

public class HideDao extends BaseDao {
	
	public void del(int id) {
		HashMap params = new HashMap();
		params.put("id", id);
		
		DB().execute("hide.del", params);
	}

	public List getall() {
		return DB().executeForBeanList("hide.getall", null, HidenQuestion.class);
	}

	/**
	 * hidetime is stored in whole seconds, not milliseconds.
	 */
	public HidenQuestion insert(int questionid) {
		HashMap params = new HashMap();
		params.put("questionid", questionid);
		params.put("hidetime", System.currentTimeMillis() / 1000);

		DB().execute("hide.insert", params);

		// The same params are used to read the row back by question id, so the caller gets the
		// stored record, including its row id, or null.
		return (HidenQuestion) DB().executeForBean("hide.getbyQuesId", params, HidenQuestion.class);
	}
}
