/*
 * Edits one user-written question. init loads it by id or creates a new one, and onResume copies
 * it into the text input and the rate controller. onClickCommit runs on back: it saves through the
 * DAO, tells the parent list and refreshes the question caches. setCustomizeDao must come before
 * init, because editing loads through the DAO.
 */
package com.zalvetro.itruthdare;

import android.view.View;
import android.widget.EditText;

import com.zalvetro.itruthdare.common.BaseFragment;
import com.zalvetro.itruthdare.common.AppUtils;
import com.zalvetro.itruthdare.dao.CustomizationDao;
import com.zalvetro.itruthdare.dao.QuestionManager;
import com.zalvetro.itruthdare.dao.model.Customization;

import java.util.Date;

public class CustomizeEditPane extends BaseFragment {
	
	public CustomizeEditPane() {
		super(R.layout.cus_edit);
	}

	EditText contentInput;
	
	RateController rateController;
	
	CustomizationDao customizeDao;
	
	Customization question;
	int questionId;
	HeaderBackView headerView;
	
	boolean isEdit = false;

	public Customization getResultQuestion(){
		return question;
	}
	
	public void init(boolean isEdit, int questionId) {
		this.isEdit = isEdit;
		this.questionId = questionId;
		if(this.isEdit){
			question = customizeDao.selectById(this.questionId);
		}else{
			question = new Customization();
		}
	}

	@Override
	public void onBackPressed() {
		// Commits before leaving, so going back is the save action.
		this.onClickCommit();
		super.onBackPressed();
	}
	
	public void onClickCommit() {
		String newContent = this.contentInput.getText().toString();
		// Empty text saves nothing and notifies nobody; parent must be a CustomizeListPane for the
		// callbacks to work.
		if(newContent != null && !newContent.equals("")){
			CustomizeListPane parent = (CustomizeListPane) this.parent;
			question.setContent(newContent);
			if(!this.isEdit){
				// Only new questions get an add time, in epoch milliseconds.
				question.setAddtime(new Date().getTime());
				customizeDao.add(question);
				parent.onDoneAdd(this.question);
			}else{
				customizeDao.update(question);
				parent.onDoneEdit(this.question);
			}
			QuestionManager.I().refreshCaches();
		}
	}

	@Override
	public void onPaneCreate(View frameLayout) {
		contentInput = (EditText) frameLayout.findViewById(R.id.cus_content_input);
		this.rateController = new RateController(this.question, this.getActivity(), frameLayout);
		this.headerView = new HeaderBackView(this.getActivity(), frameLayout, this);
	}
	
	@Override
	public void onPause() {
		super.onPause();
		AppUtils.hideKeyboard(true, this.getActivity(), this.contentInput);
	}
	
	@Override
	public void onResume() {
		super.onResume();
		String content = this.question.getContent();
		this.contentInput.setText(content == null ? "" : content);
		this.rateController.init(this.question);
		
		this.contentInput.setOnFocusChangeListener(new CustomizeFocusListener(this));

		// Passes false, the value the focus listener uses when the input gains focus.
		AppUtils.hideKeyboard(false, this.getActivity(), contentInput);
	}

	public void setCustomizeDao(CustomizationDao customizeDao) {
		this.customizeDao = customizeDao;
	}
}
