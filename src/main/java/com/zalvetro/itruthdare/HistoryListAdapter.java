/*
 * Adapts QuestionManager's play history to a list. Count, items and row text come straight from
 * QuestionManager on each call, so nothing is cached here. Row views are inflated once and then
 * recycled. Every comment button shares this adapter as its click listener and carries its row
 * position as a tag, which clickComment turns back into a history entry.
 */
package com.zalvetro.itruthdare;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.zalvetro.itruthdare.common.AppUtils;
import com.zalvetro.itruthdare.dao.QuestionManager;
import com.zalvetro.itruthdare.dao.model.Question;

/**
 * Read-only list of played questions; each row has a comment button only.
 */
public class HistoryListAdapter extends BaseAdapter implements View.OnClickListener {
	private LayoutInflater inflater;

	final HistoryFragment fragment;

	public HistoryListAdapter(HistoryFragment fragment,
			Context context) {
		super();
		this.fragment = fragment;
		inflater = LayoutInflater.from(context);
	}

	public void clickComment(View view) {
		// The Integer tag is set in getView, so the button must have been bound there before it is
		// clicked.
		int position = (Integer) view.getTag();
		Question question;
		question = QuestionManager.I().getHistory(position);
		// A missing history entry is skipped instead of opening the comment screen.
		if (question != null) {
			AppUtils.shareORcomment(fragment.getActivity(), question, false,
					"这是我的真心话，", null);
		}
	}

	@Override
	public int getCount() {
		return QuestionManager.I().historyCount();
	}

	@Override
	public Object getItem(int position) {
		return QuestionManager.I().getHistory(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is just the position.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View rowView = convertView;
		// The listener is attached only when a row is first inflated; recycled rows keep it,
		// because this one adapter handles every button.
		if (convertView == null) {
			rowView = inflater.inflate(R.layout.layout_item_q_bak, null);
			Button cmtButton = (Button) rowView
					.findViewById(R.id.btn_someone);
			cmtButton.setOnClickListener(this);

		}
		Question question = QuestionManager.I().getHistory(position);
		TextView qText = (TextView) rowView.findViewById(R.id.qtext);
		qText.setText(question.getContent());
		Button cmtButton = (Button) rowView.findViewById(R.id.btn_someone);
		// Reset per bind so a recycled row comments on the question now shown.
		cmtButton.setTag(Integer.valueOf(position));
		return rowView;
	}

	@Override
	public void onClick(View v) {
		// Dispatch is by view id; only the comment button is wired to this listener.
		switch (v.getId()) {
		case R.id.btn_someone:
			clickComment(v);
			break;
		default:
			break;
		}
	}

}
