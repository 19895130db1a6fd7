/*
 * Adapts the fragment's loaded question list to rows and handles their two buttons. Each row
 * button carries its position as a tag and routes to this adapter's onClick, which maps the tag
 * back into owner.questions. Hiding goes through DatabaseManager and is capped by the hide
 * allowance in Settings. After any toggle, the caches are refreshed and the list redraws, so each
 * row's colour and label follow the new hidden state.
 */
package com.zalvetro.itruthdare;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.zalvetro.itruthdare.common.AppUtils;
import com.zalvetro.itruthdare.dao.DatabaseManager;
import com.zalvetro.itruthdare.dao.QuestionManager;
import com.zalvetro.itruthdare.dao.Settings;
import com.zalvetro.itruthdare.dao.model.Question;

/**
 * Rows show one question each, with a comment button and a hide or use toggle.
 */
public class QuestionListAdapter extends BaseAdapter implements View.OnClickListener {
	private LayoutInflater inflater;

	final QuestionListFragment owner;

	public QuestionListAdapter(QuestionListFragment fragment,
			Context context) {
		super();
		this.owner = fragment;
		inflater = LayoutInflater.from(context);
	}

	public void clickComment(View view) {
		// The tag set in getView indexes owner.questions as it was when the row was bound.
		int position = (Integer) view.getTag();
		Question question;
		question = (Question) owner.questions.get(position);
		if (question != null) {
			AppUtils.shareORcomment(owner.getActivity(), question, false,
					"这是我的真心话，", null);
		}
	}

	public void clickHidden(View view) {
		int position = (Integer) view.getTag();
		Question question = (Question) owner.questions.get(position);
		boolean hidden = DatabaseManager.I().isHidden(question);
		// Unhiding has no limit; hiding needs the current hidden count to be below the allowance.
		if (hidden) {
			DatabaseManager.I().removeHide(question);
		} else {
			if (DatabaseManager.I().hiddenCount() < Settings.I()
					.getCanHideCount()) {
				DatabaseManager.I().hideQuestion(question);
			} else {
				new AlertDialog.Builder(owner.getActivity())
						.setIcon(android.R.drawable.ic_dialog_alert)
						.setTitle("i真心话大冒险")
						.setMessage(
								"玩得越久，可以隐藏的话题越多，\n" + "每多玩一分钟可以多隐藏2道题,\n"
										+ "多玩会儿再来吧！")
						.setPositiveButton("再去玩会儿", null).show();

			}
		}
		// This runs on every path, including the refused one, so caches and rows match
		// DatabaseManager.
		QuestionManager.I().refreshCaches();
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// The list is null until the first load completes, so the count starts at 0.
		return owner.questions == null ? 0 : owner.questions.size();
	}

	@Override
	public Object getItem(int position) {
		return owner.questions == null ? null : (position < 0
				|| position >= owner.questions.size() ? null
				: owner.questions.get(position));
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View viewGroup = convertView;
		// Listeners are set once per inflated row, while tags are reset on every bind below so
		// recycled rows point at their current position.
		if (convertView == null) {
			viewGroup = inflater.inflate(R.layout.layout_item_q, null);
			Button cmtButton = (Button) viewGroup
					.findViewById(R.id.btn_someone);
			Button hiddenButton = (Button) viewGroup
					.findViewById(R.id.btn_hidden);
			cmtButton.setOnClickListener(this);
			hiddenButton.setOnClickListener(this);
		}
		Question question = (Question) owner.questions.get(position);
		TextView qText = (TextView) viewGroup.findViewById(R.id.qtext);
		qText.setText(question.getContent());
		Button cmtButton = (Button) viewGroup.findViewById(R.id.btn_someone);
		cmtButton.setTag(Integer.valueOf(position));
		Button hiddenButton = (Button) viewGroup.findViewById(R.id.btn_hidden);
		hiddenButton.setTag(Integer.valueOf(position));
		boolean hidden = DatabaseManager.I().isHidden(question);
		// Hidden questions are dimmed and the button offers to use them again; visible ones offer
		// to be hidden.
		if (hidden) {
			qText.setTextColor(Color.DKGRAY);
			hiddenButton.setText("使用");
		} else {
			qText.setTextColor(Color.WHITE);
			hiddenButton.setText("隐藏");
		}
		return viewGroup;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_hidden:
			clickHidden(v);
			break;
		case R.id.btn_someone:
			clickComment(v);
			break;
		default:
			break;
		}
	}

}
