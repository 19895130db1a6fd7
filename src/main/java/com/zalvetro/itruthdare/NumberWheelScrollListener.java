/*
 * Finishes a spin when the wheel stops. It plays a sound, re-enables player input, hides the wheel
 * and draws a new question for the player the wheel landed on.
 */
package com.zalvetro.itruthdare;

import android.view.View;

import com.zalvetro.itruthdare.common.SoundPlayer;
import com.zalvetro.itruthdare.dao.QuestionManager;
import com.zalvetro.itruthdare.dao.model.Question;

import kankan.wheel.widget.OnWheelScrollListener;
import kankan.wheel.widget.WheelView;

class NumberWheelScrollListener implements OnWheelScrollListener {
	
	final NumberGuyFragment fragment;

	NumberWheelScrollListener(NumberGuyFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onScrollingFinished(WheelView wheel) {
	      SoundPlayer.I().playSound(R.raw.page_flip_01);
		fragment.peopleInput.setEnabled(true);
		fragment.wheel.setVisibility(View.INVISIBLE);
		fragment.questionText.setVisibility(View.VISIBLE);
		Question question = QuestionManager.I().newQuestion();
        if (question!=null) {
        	// This updates only when a question was drawn. The index is 0-based, so item 4 becomes
        	// player 5, which is stored on the question and shown in the text.
        	fragment.selectedPosition = fragment.wheel.getCurrentItem();
			question.setPlayernum(fragment.selectedPosition+1);
        	fragment.questionText.setText((fragment.selectedPosition+1)+"号朋友："+question.getContent());
        	fragment.rateText.setText(question.strStyleRate());
		}
	}

	@Override
	public void onScrollingStarted(WheelView wheel) {
	}

}
