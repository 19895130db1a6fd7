/*
 * Binds a seek bar and two style radio buttons to a Question's rate and style. The bar snaps to
 * three spots: below 30 jumps left as easy, 30 to 59 goes to 45 as middle, and 60 and above jumps
 * right as hard. It writes rate 1, 2 or 3 back to the question. While the user drags,
 * `ignoreChanges` makes moves update only the overlay label, and the snap and write happen on
 * release. init loads a question's rate and style into the controls.
 */
package com.zalvetro.itruthdare;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;

import com.zalvetro.itruthdare.common.view.SeekBarWithText;
import com.zalvetro.itruthdare.dao.model.Question;

/**
 * 控制难度
 */
public class RateController implements OnSeekBarChangeListener{
	protected Context context;
	protected View rootView;
	SeekBarWithText rateSeekBar;
	/**
	 * Index i maps to style i+1 in StyleCheckListener.
	 */
	RadioButton[] styleRadios = {null, null};
	RadioButton styleOneRadio;
	RadioButton styleTwoRadio;
	/**
	 * True only between the start and end of a touch drag.
	 */
	private boolean ignoreChanges = false;
	Question question;
	
	public RateController(Question question, Context context, View rootView){
		this.question = question;
		this.context = context;
		this.rootView = rootView;
		bindViews();
	}
	
	private void bindViews(){
    	rateSeekBar = (SeekBarWithText)rootView.findViewById(R.id.f_rate_bar);
    	rateSeekBar.setOnSeekBarChangeListener(this);
    	rateSeekBar.setOverlayText(context.getString(R.string.easy));
		StyleCheckListener stylListener = new StyleCheckListener(this);
		styleOneRadio = (RadioButton) rootView.findViewById(R.id.qr_style_rb_0);
		styleOneRadio.setOnCheckedChangeListener(stylListener);
		styleTwoRadio = (RadioButton) rootView.findViewById(R.id.qr_style_rb_1);
		styleTwoRadio.setOnCheckedChangeListener(stylListener);
		styleRadios[0] = styleOneRadio;
		styleRadios[1] = styleTwoRadio;
    }
    
    public void onResume(){
    	// Clears any drag flag left set, so the next change snaps normally.
    	ignoreChanges = false;
    }
    
    public void onPause(){
    	
    }
    
	public void init(Question question) {
		this.question = question;
		// Rate 1 maps to 5, 2 to 45 and 3 to 85, and any other rate maps to 5. For example, rate 2
		// gives 45, which falls in the middle band, so setProgress(45) runs and rate 2 is written
		// back.
		int progress = 5;
		switch(this.question.getRate()){
			case 1:
				progress = 5;
				break;
			case 2:
				progress = 45;
				break;
			case 3:
				progress = 85;
				break;
			default:
				progress = 5;
				break;
		}
		// Passed with fromUser true so the same snapping and rate write as a user release happen.
		onProgressChanged(rateSeekBar, progress, true);
		// Repeats the same update one second later on the seek bar's UI thread.
		rateSeekBar.postDelayed(new RateReapplyTask(this, progress), 1000);
        // A style other than 1 or 2 leaves both radios as they are.
        if(this.question.getStyle() ==1){
        	styleOneRadio.setChecked(true);
        	styleTwoRadio.setChecked(false);
    	}else if(this.question.getStyle() ==2){
    		styleOneRadio.setChecked(false);
        	styleTwoRadio.setChecked(true);
    	}
	}

	@Override
	public void onStartTrackingTouch(SeekBar arg0) {
		// From here until release, onProgressChanged updates only the label.
		this.ignoreChanges = true;
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		this.ignoreChanges = false;
		// Applies the snap and the rate write once, at the final drag position.
		onProgressChanged(seekBar, seekBar.getProgress(), true);
	}

	@Override
	public void onProgressChanged(SeekBar s, int progress, boolean fromUser) {
		SeekBarWithText seekBar = (SeekBarWithText)s;
		if (ignoreChanges) {
			// During a drag, only the label follows the thumb.
			if(progress >=0 && progress < 30){
				rateSeekBar.setOverlayText(context.getString(R.string.easy));
			}else if(progress >=30 && progress < 60){
				rateSeekBar.setOverlayText(context.getString(R.string.middile));
			}else{
				rateSeekBar.setOverlayText(context.getString(R.string.hard));
			}
			return;
		}
		// Calls with fromUser false, including the one that setProgress(45) below triggers, change
		// nothing, so snapping does not recurse.
		if(fromUser && !ignoreChanges){
			if(progress >=0 && progress < 30){
				seekBar.jumpToLeft();
				rateSeekBar.setOverlayText(context.getString(R.string.easy));
			}else if(progress >=30 && progress < 60){
				seekBar.setProgress(45);
				rateSeekBar.setOverlayText(context.getString(R.string.middile));
			}else{
				seekBar.jumpToRight();
				rateSeekBar.setOverlayText(context.getString(R.string.hard));
			}
			// The rate is taken from the snapped position, not from the raw value passed in.
			progress = seekBar.getProgress();
			int rate = 1;
			if(progress >=30 && progress < 60) rate = 2;
			else if(progress >=60) rate = 3;
			question.setRate(rate);
		}
	}
}
