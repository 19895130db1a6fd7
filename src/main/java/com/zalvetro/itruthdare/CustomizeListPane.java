/*
 * Lists the user's own questions from a CustomizationDao and hosts one CustomizeEditPane for
 * adding and editing them. The add button opens that pane in add mode. When the edit pane commits,
 * it calls onDoneAdd or onDoneEdit here, which refresh the list before notifying the adapter.
 */
package com.zalvetro.itruthdare;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.zalvetro.itruthdare.common.BaseFragment;
import com.zalvetro.itruthdare.common.SqlMapper;
import com.zalvetro.itruthdare.dao.CustomizationDao;
import com.zalvetro.itruthdare.dao.model.Customization;

import java.util.List;

public class CustomizeListPane extends BaseFragment implements View.OnClickListener {
		
	public CustomizeListPane() {
		super(R.layout.cus_list);
	}

	Button addButton;
	TextView hintView;
	
	ListView listView;
	
	List questions;
	CustomizationDao customizeDao;
	CustomizationAdapter adapter; 
	CustomizeEditPane editPane;
	HeaderBackView headerView;

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}
		
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.addbtn:
			// init after showPane resets the edit pane to a fresh question; id 0 is not used in
			// add mode.
			this.editPane.showPane(this.getActivity());
			this.editPane.init(false, 0);
			break;
		}
	}

	public void onDoneAdd(Customization theQuestion) {
		if(theQuestion != null){
			// Reloads the whole list from the DAO rather than appending, so it matches what was
			// stored.
			questions = customizeDao.selectAll();
			this.adapter.notifyDataSetChanged();
		}
	}

	public void onDoneEdit(Customization theQuestion) {
		if(theQuestion != null){
			// Updates the matching entry in place by id, copying content, rate and style; if none
			// matches the list stays as it is.
			for (int i = 0; i < questions.size(); ++i) {
				Customization question = (Customization) questions.get(i);
				if (question.getId() == theQuestion.getId()) {
					question.setContent(theQuestion.getContent());
					question.setRate(theQuestion.getRate());
					question.setStyle(theQuestion.getStyle());
					break;
				}
			}
			this.adapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onPaneCreate(View frameLayout) {
		hintView = (TextView) frameLayout.findViewById(R.id.gameContentView);
		addButton = (Button) frameLayout.findViewById(R.id.addbtn);
		addButton.setOnClickListener(this);
		SqlMapper database = new SqlMapper(this.getActivity(), this.getString(R.string.loading));
		this.customizeDao = (CustomizationDao) new CustomizationDao().init(database);

		questions = customizeDao.selectAll();
		// The hint depends on whether any stored question exists.
		if (questions == null || questions.size() == 0) {
			hintView.setText("您还没有自定义话题，请［添加］");
		}else{
			hintView.setText("请点击话题，查看；或点击［#］编辑话题；或［-］删除话题");
		}
		listView = (ListView) frameLayout.findViewById(R.id.customizeListView);
		this.adapter = new CustomizationAdapter(this, this.getActivity());
		listView.setAdapter(adapter);

		// The edit pane shares this DAO and gets this pane as parent, which its commit casts back
		// to reach onDoneAdd or onDoneEdit.
		editPane = new CustomizeEditPane();
		editPane.setCustomizeDao(this.customizeDao);
		editPane.setParent(this);
		this.headerView = new HeaderBackView(this.getActivity(),frameLayout,this);

	}

	@Override
	public void onResume() {
		super.onResume();
		
		this.adapter.notifyDataSetChanged();
	}

	
}
