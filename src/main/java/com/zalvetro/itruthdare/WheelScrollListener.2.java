package com.zalvetro.itruthdare;

import android.view.View;

import com.zalvetro.itruthdare.common.SoundPlayer;
import com.zalvetro.itruthdare.dao.QuestionManager;
import com.zalvetro.itruthdare.dao.model.Player;
import com.zalvetro.itruthdare.dao.model.Question;

import kankan.wheel.widget.OnWheelScrollListener;
import kankan.wheel.widget.WheelView;

/**
 * Runs when a spin stops: plays a sound, turns the players button back on, and pairs the next
 * question with the player under the wheel.
 */
class WheelScrollListener implements OnWheelScrollListener{
	final QuestionFragment outer;
	
	WheelScrollListener(QuestionFragment outer){
		this.outer = outer;
	}
	
	

	@Override
	public void onScrollingStarted(WheelView wheel) {
		 
	}

	@Override
	public void onScrollingFinished(WheelView wheel) {
		SoundPlayer.I().playSound(R.raw.scale);
		outer.playersButton.setEnabled(true);
		outer.playerWheel.setVisibility(View.INVISIBLE);
		outer.questionText.setVisibility(View.VISIBLE);
		Question newQ = QuestionManager.I().newQuestion();
		if(newQ !=null){
			// The bounds check guards against the player list changing or shrinking while the
			// wheel was moving.
			outer.selectedIndex = outer.playerWheel.getCurrentItem();
			if(outer.selectedIndex>=0 && outer.selectedIndex < outer.players.size()){
				Player toBePlayer = (Player)outer.players.get(outer.selectedIndex);
				newQ.setPlayerName(toBePlayer.getName());
				outer.questionText.setText(toBePlayer.getName() + " " + newQ.getContent());
				outer.rateText.setText(newQ.strStyleRate());
			}
		}
	}

}
