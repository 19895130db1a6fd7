/*
 * Pane listing every question with hide toggles. onPaneCreate opens a database for HideDao and
 * hands it to DatabaseManager, which the adapter queries for hidden state; onDestroyView releases
 * it and closes that database. The questions are reloaded by LoadQuestionsTask on each resume and
 * after a player is added. The adapter reads the field that task fills.
 */
package com.zalvetro.itruthdare;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.zalvetro.itruthdare.common.BaseFragment;
import com.zalvetro.itruthdare.common.SqlMapper;
import com.zalvetro.itruthdare.common.AppUtils;
import com.zalvetro.itruthdare.dao.HideDao;
import com.zalvetro.itruthdare.dao.DatabaseManager;
import com.zalvetro.itruthdare.dao.Settings;
import com.zalvetro.itruthdare.dao.model.Player;

import java.util.List;

public class QuestionListFragment extends BaseFragment implements PlayerEditCallback {
	HideDao hideDao;
	ListView list;
	QuestionListAdapter questionAdapter;
	HeaderBackView headerView;
	TextView countText;

	/**
	 * This raw list is filled by LoadQuestionsTask off the UI thread and is null until the first
	 * load ends; the adapter casts its entries to Question.
	 */
	List questions;

	public QuestionListFragment() {
		super(R.layout.fragment_qlist);
	}

	@Override
	public void onAllDone() {
		questionAdapter.notifyDataSetChanged();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	public void onDestroyView() {
		DatabaseManager.I().releaseDB();
		if (hideDao!=null) {
			if (hideDao.DB()!=null) {
				hideDao.DB().close();
			}
			hideDao = null;
		}
		super.onDestroyView();
	}

	@Override
	public void onDoneAdd(Player player) {
		if (player!=null) {
			LoadQuestionsTask task = new LoadQuestionsTask(this);
			task.execute();
		}
	}

	@Override
	public void onDoneEdit(Player player) {

	}

	@Override
	public void onPaneCreate(View v) {
		
        SqlMapper database = new SqlMapper(getActivity(),
                 getString(R.string.check_db));
 		hideDao = (HideDao) new HideDao().init(database);
 		DatabaseManager.I().useDB(hideDao);
		list = (ListView) v.findViewById(R.id.listQuestions);
		questionAdapter = new QuestionListAdapter(this, getActivity());
		list.setAdapter(questionAdapter);
		countText = (TextView) v.findViewById(R.id.txt_can_hide_count);
		// The hide allowance is shown once at creation and is not updated after later hides.
		countText.setText(AppUtils.getApp().getString(R.string.can_hide_count,
				Settings.I().getCanHideCount()));
		headerView = new HeaderBackView(getActivity(), v, this);
	}

	@Override
	public void onResume() {
		super.onResume();
		LoadQuestionsTask task = new LoadQuestionsTask(this);
		task.execute();
	}
}
