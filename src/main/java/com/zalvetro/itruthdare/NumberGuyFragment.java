/*
 * Game pane that picks a numbered player with a spinning wheel and gives that player a question.
 * startGame reads the player count, saves it to Settings when it changed, rebuilds the wheel for
 * 1..count and posts SpinWheelRunnable to spin it. When scrolling stops, NumberWheelScrollListener
 * draws a question and stores the wheel index in selectedPosition. The button and a shake both
 * lead to startGame, and refreshQuestion restores the chosen number and question on resume.
 */
package com.zalvetro.itruthdare;

import android.content.Context;
import android.graphics.Color;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.zalvetro.itruthdare.common.AppUtils;
import com.zalvetro.itruthdare.common.BaseFragment;
import com.zalvetro.itruthdare.common.ShakeDetector;
import com.zalvetro.itruthdare.dao.QuestionManager;
import com.zalvetro.itruthdare.dao.Settings;
import com.zalvetro.itruthdare.dao.model.Question;
import com.umeng.analytics.MobclickAgent;

import kankan.wheel.widget.WheelView;
import kankan.wheel.widget.adapters.NumericWheelAdapter;

public class NumberGuyFragment extends BaseFragment implements View.OnClickListener {
	Vibrator vibrator = null;

	private ShakeDetector shakeSensor;

	TextView questionText;

	TextView rateText;

	Button nextButton;

	EditText peopleInput;
	
	WheelView wheel;

	/**
	 * Shared by the wheel adapters built in onPaneCreate and in startGame.
	 */
	private static int textSize = 70;
	/**
	 * Index of the last wheel result. It stays -1 until a spin has finished, which keeps
	 * refreshQuestion from touching the wheel.
	 */
	protected int selectedPosition =-1;

	public NumberGuyFragment() {
		super(R.layout.fragment_numberguy);
	}
	private void refreshQuestion() {
		if (selectedPosition>=0) {
			wheel.setCurrentItem(selectedPosition);
			Question question = QuestionManager.I().currQuestion();
			if (question!=null) {
				// The index is 0-based, so index 2 is shown as player 3.
				questionText.setText((selectedPosition+1)+"号朋友："+question.getContent());
				rateText.setText(question.strStyleRate());
			} 
		}
	}

	final void startGame() {
		AppUtils.hideKeyboard(true, getActivity(), peopleInput);
		String txt = peopleInput.getText().toString();
		int count = 0;
		// Input that is empty, four or more characters long, or not all digits leaves count at 0.
		// E.g. "12" gives 12, while "abc" or "1000" leave 0.
		if (TextUtils.isEmpty(txt) || txt.length()>=4 || !TextUtils.isDigitsOnly(txt)) {
		}else{
			count = Integer.parseInt(txt);
			if (count!=Settings.I().getPeopleNumber()) {
				Settings.I().setPeopleNumber(count);
				Settings.I().persistAll(getActivity());
			}
		}
		// The valid range is 1 to 99; a 0 from bad input is rejected here too.
		if (count<=0||count>=100) {
			questionText.setText("请先在下方输入人数后再玩，限[1-99]");
		}else{
			NumericWheelAdapter adapter = new NumericWheelAdapter(getActivity(), 1, count,"%02d");
			adapter.setTextColor(Color.WHITE);
			adapter.setTextSize(textSize);
			wheel.setViewAdapter(adapter);
			wheel.setCyclic(true);
			// Input stays disabled during the spin; NumberWheelScrollListener re-enables it when
			// scrolling finishes.
			peopleInput.setEnabled(false);
			getActivity().runOnUiThread(new SpinWheelRunnable(this));
		}
	}

	@Override
	public void onBackPressed() {
		AppUtils.quitTheGame(getActivity());
	}
	@Override
	public void onClick(View v) {
		AppUtils.hideKeyboard(true, getActivity(), peopleInput);
		switch (v.getId()) {
		case R.id.btn_next:
			onNextQClick(v);
			break;
		default:
			break;
		}
	}

	public void onNextQClick(View v) {
		MobclickAgent.onEvent(getActivity(), "ClickNewNumberGuyQ");
		startGame();
	}
	@Override
	public void onPaneCreate(View v) {
		questionText = (TextView) v.findViewById(R.id.txt_question);
		rateText = (TextView) v.findViewById(R.id.txt_rate);
		nextButton = (Button) v.findViewById(R.id.btn_next);
		nextButton.setOnClickListener(this);
		peopleInput = (EditText) v.findViewById(R.id.et_player_count);
		// A stored count below 1 falls back to 1, so the wheel always has at least one item.
		long count = 1;
		count = Settings.I().getPeopleNumber();
		if (count<=0) {
			count = 1;
		}
		peopleInput.setText(String.valueOf(count));
		wheel = (WheelView) v.findViewById(R.id.wheel);
		NumericWheelAdapter adapter = new NumericWheelAdapter(getActivity(), 1, (int) count,"%02d");
		adapter.setTextColor(Color.WHITE);
		adapter.setTextSize(textSize);
		wheel.setViewAdapter(adapter);
		wheel.setCyclic(true);
		wheel.setEnabled(false);
		// The end of scrolling is where the question is drawn and the player number is fixed.
		wheel.addScrollingListener(new NumberWheelScrollListener(this));
		
		try {
			vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
		} catch (Exception e) {
			e.printStackTrace();
		}

		this.shakeSensor = new ShakeDetector(getActivity());
		this.shakeSensor.setOnShakeListener(new NumberGuyShakeListener(this));
	}
	@Override
	public void onPause() {
		super.onPause();
		this.shakeSensor.pause();
	}
	@Override
	public void onResume() {
		super.onResume();
		try {
			shakeSensor.resume();
		} catch (UnsupportedOperationException e) {
			// Without shake support, a prompt to use the button is shown; refreshQuestion may then
			// overwrite it with the current question.
			questionText.setText("点【新题】按钮开始游戏吧:)");
		}
		refreshQuestion();
	}
}
