/*
 * Drives the game settings pane: a seek bar picks the question rate in three bands and three
 * radios pick the question style, both stored in QuestionManager. The tracking flag separates live
 * dragging, which only relabels the bar, from a finished choice, which snaps the bar, saves the
 * rate and logs it. Showing or resuming the pane reloads both controls from QuestionManager.
 */
package com.zalvetro.itruthdare;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.zalvetro.itruthdare.common.view.SeekBarWithText;
import com.zalvetro.itruthdare.dao.QuestionManager;
import com.umeng.analytics.MobclickAgent;

public class GameSettingsPane implements SeekBar.OnSeekBarChangeListener {

	Button closeButton;
	RelativeLayout container;
	protected MainActivity activity;
	protected ViewGroup parentView;
	SeekBarWithText rateBar;

	RadioButton styleRadio1;
	RadioButton styleRadio2;
	SettingsStyleCheckListener styleListener;
	RadioButton styleRadio0;
	/**
	 * Indexed by style value: slot 0 holds rbSetRandom, 1 rbSet1, 2 rbSet2.
	 */
	RadioButton[] styleRadios = new RadioButton[] { null, null, null };

	public GameSettingsPane(MainActivity activity, ViewGroup parentView) {
		this.activity = activity;
		this.parentView = parentView;
		initViews();
	}

	private void initViews() {
		container = (RelativeLayout) parentView
				.findViewById(R.id.rlTopContainer);
		closeButton = (Button) parentView.findViewById(R.id.btnClose);
		closeButton.setOnClickListener(new HidePaneClickListener(this));

		rateBar = (SeekBarWithText) parentView.findViewById(R.id.rateBar);
		rateBar.setOnSeekBarChangeListener(this);
		rateBar.setOverlayText(activity.getString(R.string.ch_rate_chill));
		// Moves the bar to its left end one second after construction, whatever rate is stored.
		rateBar.postDelayed(new JumpSeekBarRunnable(this), 1000);

		styleListener = new SettingsStyleCheckListener(this);
		styleRadio1 = (RadioButton) parentView.findViewById(R.id.rbSet1);
		styleRadio1.setOnCheckedChangeListener(styleListener);
		styleRadio2 = (RadioButton) parentView.findViewById(R.id.rbSet2);
		styleRadio2.setOnCheckedChangeListener(styleListener);
		styleRadio0 = (RadioButton) parentView.findViewById(R.id.rbSetRandom);
		styleRadio0.setOnCheckedChangeListener(styleListener);
		styleRadios[0] = styleRadio0;
		styleRadios[1] = styleRadio1;
		styleRadios[2] = styleRadio2;
	}

	private void refreshFromSettings() {
		// Maps stored rate 1, 2 or 3 to position 5, 45 or 85, one inside each band (below 30, 30
		// to 59, 60 and up); any other rate keeps 5.
		int rateBarPos = 5;
		int rate = QuestionManager.I().getRate();
		if (rate == 1)
			rateBarPos = 5;
		else if (rate == 2)
			rateBarPos = 45;
		else if (rate == 3)
			rateBarPos = 85;
		// With fromUser true this takes the snapping branch: for rate 2, position 45 is set, read
		// back and stored as rate 2 again, then replayed 300 ms later.
		onProgressChanged(rateBar, rateBarPos, true);
		rateBar.postDelayed(new ProgressChangeRunnable(this, rateBarPos), 300);
		for (int i = 0; i < styleRadios.length; i++) {
			RadioButton btn = styleRadios[i];
			// Checking a radio also fires SettingsStyleCheckListener, which stores that same index
			// back.
			if (i == QuestionManager.I().getStyle()) {
				btn.setChecked(true);
			} else
				btn.setChecked(false);
		}
	}

	/**
	 * Showing also reloads the controls from settings; hiding only removes the container from the
	 * layout.
	 */
	public void hide(boolean hide) {
		if (hide) {
			container.setVisibility(View.GONE);
		} else {
			this.container.setVisibility(View.VISIBLE);
			refreshFromSettings();
		}
	}

	public void onPause() {
	}

	/**
	 * True between onStartTrackingTouch and onStopTrackingTouch.
	 */
	private boolean tracking = false;

	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		SeekBarWithText barText = (SeekBarWithText) seekBar;
		activity.recordActionTime();
		// While dragging, only the overlay label follows the thumb; nothing is stored.
		if (tracking) {
			if (progress >= 0 && progress < 30) {
				rateBar.setOverlayText(activity.getString(R.string.ch_rate_chill));
			} else if (progress >= 30 && progress < 60) {
				rateBar.setOverlayText(activity.getString(R.string.ch_rate_interm));
			} else
				rateBar.setOverlayText(activity.getString(R.string.ch_rate_crazy));
		}
		// Outside a drag, a user change snaps to its band's anchor. Calls with fromUser false,
		// such as the one setProgress(45) triggers, fall through and change nothing.
		if (fromUser && !tracking) {
			if (progress >= 0 && progress < 30) {
				barText.jumpToLeft();
				rateBar.setOverlayText(activity.getString(R.string.ch_rate_chill));
			} else if (progress >= 30 && progress < 60) {
				seekBar.setProgress(45);
				rateBar.setOverlayText(activity.getString(R.string.ch_rate_interm));
			} else {
				barText.jumpToRight();
				rateBar.setOverlayText(activity.getString(R.string.ch_rate_crazy));
			}
			progress = barText.getProgress(); // caused by onProgressChanged from
												// other places, re-get the formatted position
			int rate = 1;
			// Example: a release at 52 is set to 45 and gives rate 2; 60 or more gives 3, else 1.
			if (progress >= 30 && progress < 60)
				rate = 2;
			else if (progress >= 60) {
				rate = 3;
			}
			QuestionManager.I().setRate(rate);
			MobclickAgent.onEvent(activity, "ChRate", rate);
		}
	}

	/**
	 * Clears tracking so a drag cut off by a pause cannot stop the refresh from snapping and
	 * saving.
	 */
	public void onResume() {
		tracking = false;
		refreshFromSettings();
	}

	public void onStartTrackingTouch(SeekBar seekBar) {
		tracking = true;
	}

	public void onStopTrackingTouch(SeekBar seekBar) {
		// Cleared before the call so the final position takes the snapping branch and the rate is
		// saved.
		tracking = false;
		// 确保什么时候都要触发OnProgressChanged
		onProgressChanged(seekBar, seekBar.getProgress(), true);
	}
}
