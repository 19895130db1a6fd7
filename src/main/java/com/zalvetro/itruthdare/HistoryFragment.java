package com.zalvetro.itruthdare;

import android.view.View;
import android.widget.ListView;

import com.zalvetro.itruthdare.common.BaseFragment;

/**
 * Shows the questions already played, read from QuestionManager on each refresh.
 */
public class HistoryFragment extends BaseFragment {
	ListView list;
	HistoryListAdapter historyAdapter;
	HeaderBackView extraHelper;

	public HistoryFragment() {
		super(2130903061);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	public void onPaneCreate(View v) {
		list = (ListView) v.findViewById(2131230765);
		historyAdapter = new HistoryListAdapter(this, getActivity());
		list.setAdapter(historyAdapter);
		extraHelper = new HeaderBackView(getActivity(), v, this);
	
	}

	@Override
	public void onResume() {
		super.onResume();
		historyAdapter.notifyDataSetChanged();
	}
}
