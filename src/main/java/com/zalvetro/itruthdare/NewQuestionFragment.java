/*
 * Game pane that shows one question at a time. A new question is drawn from QuestionManager either
 * by the next button or by a shake routed through NewQuestionShakeListener; both reach
 * showNextQuestion, which plays a page-flip sound first. The shake detector is created in
 * onPaneCreate and paused and resumed with the fragment. onResume redisplays the current question,
 * so the same one is shown after returning.
 */
package com.zalvetro.itruthdare;

import android.content.Context;
import android.graphics.Color;
import android.os.Vibrator;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zalvetro.itruthdare.common.AppUtils;
import com.zalvetro.itruthdare.common.BaseFragment;
import com.zalvetro.itruthdare.common.ShakeDetector;
import com.zalvetro.itruthdare.common.SoundPlayer;
import com.zalvetro.itruthdare.dao.QuestionManager;
import com.zalvetro.itruthdare.dao.model.Question;
import com.umeng.analytics.MobclickAgent;

public class NewQuestionFragment extends BaseFragment implements
		View.OnClickListener {
	/**
	 * This stays null if the service lookup threw; the shake listener checks for null before
	 * vibrating.
	 */
	Vibrator vibrator = null;

	private ShakeDetector shakeSensor;

	TextView questionText;

	TextView rateText;

	Button nextButton;

	public NewQuestionFragment() {
		super(R.layout.fragment_new_q);
	}

	final void showNextQuestion() {	    
		SoundPlayer.I().playSound(R.raw.page_flip_01);
		Question question = QuestionManager.I().newQuestion();
        // A null question leaves the previous text on screen.
        if (question!=null) {
        	questionText.setText(question.getContent());
        	rateText.setText(question.strStyleRate());
		}
	}

	@Override
	public void onBackPressed() {
		// Back is handed to AppUtils.quitTheGame instead of the default pane handling.
		AppUtils.quitTheGame(getActivity());
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_next:
			onNextQClick(v);
			break;
		default:
			break;
		}
	}

	public void onNextQClick(View v) {
		MobclickAgent.onEvent(getActivity(), "ClkNewQBtn");
		showNextQuestion();
	}
	@Override
	public void onPaneCreate(View v) {
		// The pane background is made fully transparent.
		v.setBackgroundColor(Color.TRANSPARENT);
		questionText = (TextView) v.findViewById(R.id.txt_question);
		rateText = (TextView) v.findViewById(R.id.txt_rate);
		nextButton = (Button) v.findViewById(R.id.btn_next);
		nextButton.setOnClickListener(this);
		try {
			vibrator = (Vibrator) getActivity().getSystemService(
					Context.VIBRATOR_SERVICE);
		} catch (Exception e) {
			e.printStackTrace();
		}

		this.shakeSensor = new ShakeDetector(getActivity());
		this.shakeSensor.setOnShakeListener(new NewQuestionShakeListener(this));
	}
	@Override
	public void onPause() {
		this.shakeSensor.pause();
		super.onPause();
	}
	@Override
	public void onResume() {
		super.onResume();
		try {
			shakeSensor.resume();
		} catch (UnsupportedOperationException e) {
			questionText.setText("点【新题】按钮开始游戏吧:)");
		}
		Question question = QuestionManager.I().currQuestion();
        if (question!=null) {
        	questionText.setText(question.getContent());
        	rateText.setText(question.strStyleRate());
		}
	}
}
