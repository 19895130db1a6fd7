/*
 * Runs the bomb-box round: the player sets a box count and a bomb count, then opens grid cells
 * until each bomb is found. onNextQClick moves the state from NotStart to Started.
 * CellClickListener calls showQuestion when a bomb opens, which moves it to Question, and the next
 * button returns it to Started. CellClickListener resets it to NotStart once every bomb is open.
 * refreshState maps the state onto the views, so it can only run after onPaneCreate has found
 * them. The adapter is built and dealt in the constructor, before any view exists.
 */
package com.zalvetro.itruthdare;

import android.app.Service;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.zalvetro.itruthdare.common.AppUtils;
import com.zalvetro.itruthdare.common.BaseFragment;
import com.zalvetro.itruthdare.dao.QuestionManager;
import com.zalvetro.itruthdare.dao.Settings;
import com.zalvetro.itruthdare.dao.model.Question;
import com.umeng.analytics.MobclickAgent;

public class BombGamePane extends BaseFragment implements View.OnClickListener{
	
	public BombGamePane() {
		super(R.layout.game_bomb);
		
		// Stored counts of zero or less fall back to 9 boxes and 1 bomb, the same defaults
		// onPaneCreate writes into the inputs.
		int boxes = Settings.I().getBoxNumber();
		if(boxes <= 0) boxes = 9;
		int bombs = Settings.I().getBombsNumber();
		if(bombs<=0) bombs = 1;
		adapter = new BombGridAdapter(this);
		adapter.redeploy(boxes,bombs);
	}
	
	TextView contentView;
	TextView rateView;
	Button nextButton;
	EditText boxNumberInput;
	EditText bombsNumberInput;
	
	/**
	 * Shared with CellClickListener, which sets it back to NotStart when the last bomb opens.
	 */
	GameState state = GameState.NotStart;
	
	GridView gridView;
	Vibrator vibrator = null;
	
	BombGridAdapter adapter;

	/**
	 * Called when a bomb opens: the grid is hidden and a drawn question is shown with the continue
	 * button; if newQuestion returns null the previous text stays.
	 */
	final void showQuestion() {
		this.state = GameState.Question;
		this.refreshState();
		AppUtils.hideKeyboard(true, this.getActivity(), boxNumberInput);
		Question tmpQ = QuestionManager.I().newQuestion();
		if(tmpQ != null){
			contentView.setText(tmpQ.getContent());
			rateView.setText(tmpQ.strStyleRate());
		}
	}
	
	/**
	 * Inputs are editable only in NotStart, so the counts cannot change mid-round; the grid is
	 * visible only in Started.
	 */
	protected void refreshState() {
		switch(this.state){
		case NotStart:
			nextButton.setText("开局>");
			nextButton.setVisibility(View.VISIBLE);
			contentView.setVisibility(View.VISIBLE);
			gridView.setVisibility(View.GONE);
			boxNumberInput.setEnabled(true);
			bombsNumberInput.setEnabled(true);
			break;
		case Question:
			nextButton.setVisibility(View.VISIBLE);
			nextButton.setText("继续>");
			contentView.setVisibility(View.VISIBLE);
			gridView.setVisibility(View.GONE);
			boxNumberInput.setEnabled(false);
			bombsNumberInput.setEnabled(false);
			break;
		case Started:
			contentView.setVisibility(View.GONE);
			gridView.setVisibility(View.VISIBLE);
			nextButton.setVisibility(View.GONE);
			boxNumberInput.setEnabled(false);
			bombsNumberInput.setEnabled(false);
			break;
		default:
			break;
		}
	}

	@Override
	public void onBackPressed() {
		AppUtils.quitTheGame(this.getActivity());
	}
	
	
	@Override
	public void onClick(View v) {
		AppUtils.hideKeyboard(true, this.getActivity(), boxNumberInput);
		
		switch (v.getId()) {
		case R.id.newQBtn:
			this.onNextQClick(v);
			break;
		default:
			break;
		}
	}

	/**
	 * In Question the grid comes back unchanged, keeping its opened cells; only NotStart validates
	 * the input and deals again. Started has no case, and its button is hidden in that state.
	 */
	public void onNextQClick(View src){
		MobclickAgent.onEvent(this.getActivity(),"ClkNewBombGameBtn");
		switch(this.state){
		case Question:
			this.state = GameState.Started;
			break;
		case NotStart:
			//检查输入框的状态
			int boxNum = 0;
			String boxString = boxNumberInput.getText().toString();
			// At most 4 digits, so Integer.parseInt cannot overflow; input that fails this check
			// leaves the count at 0.
			if(!TextUtils.isEmpty(boxString) && boxString.length() < 5 && TextUtils.isDigitsOnly(boxString)){
				boxNum = Integer.parseInt(boxString);
			}
			int bombNum = 0;
			String bombString = bombsNumberInput.getText().toString();
			if(!TextUtils.isEmpty(bombString) && bombString.length() < 5 && TextUtils.isDigitsOnly(bombString)){
				bombNum = Integer.parseInt(bombString);
			}
			
			
			
			// Each failed check writes a message and returns before refreshState, so the state
			// stays NotStart. Example: 12 boxes with 3 bombs passes; 3 boxes, 31 boxes, or 5 bombs
			// with 4 boxes are rejected; bombs equal to boxes passes and arms every cell.
			if(boxNum <= 0 || bombNum <= 0){
				this.contentView.setText("箱子数和炸弹数只支持3-30之间的数");
				return;
			}
			if(boxNum <= 3){
				this.contentView.setText("箱子数量太少，请设置大于3的数");
				return;
			}else if(boxNum > 30){
				this.contentView.setText("箱子数量太多，请设置小于30的数");
				return;
			}
			if(bombNum > boxNum){
				this.contentView.setText("炸弹数量超过了箱子总数，请重新设置");
				return;
			}
			
			// Only counts that pass the checks are stored. Settings are persisted only when an
			// entered value differs from the stored one.
			if(boxNum != Settings.I().getBoxNumber() || bombNum != Settings.I().getBombsNumber()){
				Settings.I().setBoxNumber(boxNum);
				Settings.I().setBombsNumber(bombNum);
				Settings.I().persistAll(this.getActivity());
			}
			this.state = GameState.Started;
			// redeploy only rebuilds the cell list; notifyDataSetChanged makes the grid draw the
			// new cells.
			this.adapter.redeploy(boxNum,bombNum);
			this.adapter.notifyDataSetChanged();
			break;
		}
		this.refreshState();
	}

	@Override
	public void onPaneCreate(View frameLayout) {
		contentView = (TextView) frameLayout.findViewById(R.id.gameContentView);
		rateView = (TextView) frameLayout.findViewById(R.id.contentRateView);
		nextButton= (Button) frameLayout.findViewById(R.id.newQBtn);
		nextButton.setOnClickListener(this);
		
		boxNumberInput = (EditText) frameLayout.findViewById(R.id.boxNumInput);
		// Shows the stored counts, or the defaults 9 and 1, so a first launch starts with a
		// playable setup.
		int boxes = Settings.I().getBoxNumber();
		if(boxes<=0) boxes = 9;
		boxNumberInput.setText(String.valueOf(boxes));
		
		bombsNumberInput= (EditText) frameLayout.findViewById(R.id.bombNumInput);
		int bombs = Settings.I().getBombsNumber();
		if(bombs<=0) bombs = 1;
		bombsNumberInput.setText(String.valueOf(bombs));
		
		gridView = (GridView) frameLayout.findViewById(R.id.bombGridView);
		gridView.setAdapter(adapter);
		
		
		this.refreshState();
		
		// vibrator stays null if the lookup throws.
		try {
			this.vibrator = (Vibrator) this.getActivity().getSystemService(Service.VIBRATOR_SERVICE);
		} catch(Exception e) {
			e.printStackTrace();
		}
		
	}
	
	@Override
	public void onPause() {
		super.onPause();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Shows the question QuestionManager currently holds, if there is one.
		Question currentQ = QuestionManager.I().currQuestion();
		if(currentQ != null){
			contentView.setText(currentQ.getContent());
			rateView.setText(currentQ.strStyleRate());
		}
	}
}
