package com.zalvetro.itruthdare;

import android.os.AsyncTask;

import com.zalvetro.itruthdare.common.LoadingDialog;
import com.zalvetro.itruthdare.dao.QuestionRepo;

/**
 * Loads all questions off the UI thread, then refreshes the list.
 */
class LoadQuestionsTask extends AsyncTask<Void, Void, Void> {

	final QuestionListFragment fragment;

	LoadQuestionsTask(QuestionListFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	protected Void doInBackground(Void... v) {
        LoadingDialog dialog = new LoadingDialog(fragment.getActivity(),
                 fragment.getString(R.string.load_questions));
		// A failed load leaves the previous list in place; the dialog is closed either way.
		try {
			fragment.questions = QuestionRepo.getAll(dialog);
		} catch (Exception e) {
			e.printStackTrace();
		}finally{
			dialog.close();
		}
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {

		// Runs on the UI thread, so the adapter may be notified here.
		fragment.questionAdapter.notifyDataSetChanged();
		super.onPostExecute(result);
	}
}
