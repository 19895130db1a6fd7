/*
 * Pane showing the question history with a back header. The adapter keeps no copy of the history
 * and reads it from QuestionManager on every call.
 */
package com.zalvetro.itruthdare;

import android.view.View;
import android.widget.ListView;

import com.zalvetro.itruthdare.common.BaseFragment;

public class HistoryFragment extends BaseFragment {
	ListView list;
	HistoryListAdapter historyAdapter;
	HeaderBackView headerView;

	public HistoryFragment() {
		super(R.layout.pane_history_list);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	public void onPaneCreate(View v) {
		list = (ListView) v.findViewById(R.id.listQuestions);
		historyAdapter = new HistoryListAdapter(this, getActivity());
		list.setAdapter(historyAdapter);
		headerView = new HeaderBackView(getActivity(), v, this);
	
	}

	@Override
	public void onResume() {
		super.onResume();
		// Redrawing on resume picks up entries added while the pane was hidden, since getCount
		// re-reads the history size.
		historyAdapter.notifyDataSetChanged();
	}
}
