/*
 * Loads every question from the database on a background thread into the fragment's questions
 * field. Then, on the UI thread, it tells the list adapter to redraw.
 */
package com.zalvetro.itruthdare;

import android.os.AsyncTask;

import com.zalvetro.itruthdare.common.SqlMapper;
import com.zalvetro.itruthdare.dao.QuestionRepo;

class LoadQuestionsTask extends AsyncTask<Void, Void, Void> {

	final QuestionListFragment fragment;

	LoadQuestionsTask(QuestionListFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	protected Void doInBackground(Void... v) {
        SqlMapper database = new SqlMapper(fragment.getActivity(),
                 fragment.getString(R.string.load_questions));
		// A failed load leaves the previous list in place; the database is closed either way.
		try {
			fragment.questions = QuestionRepo.getAll(database);
		} catch (Exception e) {
			e.printStackTrace();
		}finally{
			database.close();
		}
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {

		// This runs on the UI thread after doInBackground, even when the load failed and questions
		// kept its old value.
		fragment.questionAdapter.notifyDataSetChanged();
		super.onPostExecute(result);
	}
}
