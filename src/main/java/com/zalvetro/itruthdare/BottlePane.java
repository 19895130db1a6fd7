/*
 * Runs the spinning-bottle game: a touch or a shake calls spin, which turns the RotateView by a
 * random multiple of its step angle. When the rotation ends, the view runs BottleDoneRunnable,
 * which plays a sound and shows a new question. The shake detector is created in onPaneCreate and
 * is paused and resumed with the pane. direction carries the bottle's angle across a pause.
 */
package com.zalvetro.itruthdare;

import android.app.Service;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.zalvetro.itruthdare.common.AppUtils;
import com.zalvetro.itruthdare.common.BaseFragment;
import com.zalvetro.itruthdare.common.RandomUtil;
import com.zalvetro.itruthdare.common.ShakeDetector;
import com.zalvetro.itruthdare.common.SoundPlayer;
import com.zalvetro.itruthdare.common.view.RotateView;
import com.zalvetro.itruthdare.dao.QuestionManager;
import com.zalvetro.itruthdare.dao.model.Question;

public class BottlePane extends BaseFragment implements View.OnTouchListener{
	
	public BottlePane() {
		super(R.layout.game_bottle);
	}

	
	TextView questionView;
	TextView rateView;
	
	RotateView bottle;

	private ShakeDetector shakeDetector;
	
	/**
	 * Angle saved in onPause and reapplied in onPaneCreate; 0 means there is nothing to restore.
	 */
	float direction = 0;
	
	Vibrator vibrator = null;
		
	final void showQuestion() {
		SoundPlayer.I().playSound(R.raw.warn);
		
		Question tmpQ = QuestionManager.I().newQuestion();
		if(tmpQ != null){
			questionView.setText(tmpQ.getContent());
			rateView.setText(tmpQ.strStyleRate());
		}
	}

	@Override
	public void onBackPressed() {
		AppUtils.quitTheGame(this.getActivity());
	}


	@Override
	public void onPaneCreate(View frameLayout) {
		questionView = (TextView) frameLayout.findViewById(R.id.gameContentView);
		rateView = (TextView) frameLayout.findViewById(R.id.contentRateView);
		bottle = (RotateView) frameLayout.findViewById(R.id.bottleView);
		
		bottle.setOnTouchListener(this);
		bottle.rotateDoneEvent = new BottleDoneRunnable(this);
		if(direction != 0){
			bottle.updateDirection(direction);
		}
		
		try {
			this.vibrator = (Vibrator) this.getActivity().getSystemService(Service.VIBRATOR_SERVICE);
		} catch(Exception e) {
			e.printStackTrace();
		}
		shakeDetector = new ShakeDetector(this.getActivity());
		shakeDetector.setOnShakeListener(new BottleShakeListener(this));
		
	}
	
	@Override
	public void onPause() {
		super.onPause();
		this.shakeDetector.pause();
		direction = this.bottle.getDirection();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		
		try {   
            this.shakeDetector.resume();  
        } catch (UnsupportedOperationException e) {   
            // Without shake support only the tap hint is set, and a current question below still
            // replaces it.
            this.questionView.setText("轻触旋转酒瓶，\n指向你就接受惩罚吧！");
        }
		Question currentQ = QuestionManager.I().currQuestion();
		if(currentQ != null){
			questionView.setText(currentQ.getContent());
			rateView.setText(currentQ.strStyleRate());
		}
	}


	@Override
	public boolean onTouch(View v, MotionEvent event) {
		this.spin();
		// Each delivered touch event starts a new spin; returning false leaves the event
		// unconsumed.
		return false;
	}

	final void spin() {
		// Picks a whole number of steps worth 10 to 15 full turns. Example: a stepAngle of 30
		// gives 12 steps per turn, so random(120, 180) times 30 lands between 3600 and 5400
		// degrees.
		float targetDirection = RandomUtil.random((int) (360/bottle.stepAngle*10), (int) (360 /bottle.stepAngle*15))*bottle.stepAngle;
		bottle.rotateTo(targetDirection);
	}
}
