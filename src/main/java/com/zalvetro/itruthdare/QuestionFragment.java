/*
 * Main game pane. Spinning a wheel of players picks who answers, and when the wheel stops, a new
 * question is drawn for that player and shown with its rate. A spin starts from the next button or
 * a shake. Players load asynchronously on each resume, and `selectedIndex` keeps the last pick so
 * a resume can restore the wheel and question text. Back quits the game instead of closing a pane.
 */
package com.zalvetro.itruthdare;

import android.content.Context;
import android.graphics.Color;
import android.os.Vibrator;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;

import com.zalvetro.itruthdare.common.AppUtils;
import com.zalvetro.itruthdare.common.BaseFragment;
import com.zalvetro.itruthdare.common.ShakeDetector;
import com.zalvetro.itruthdare.dao.QuestionManager;
import com.zalvetro.itruthdare.dao.model.Question;
import com.zalvetro.itruthdare.loader.GameDataLoader;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import kankan.wheel.widget.WheelView;
import com.zalvetro.itruthdare.common.SoundPlayer;
import com.zalvetro.itruthdare.dao.model.Player;
import kankan.wheel.widget.OnWheelScrollListener;
import com.zalvetro.itruthdare.common.RandomUtil;

public class QuestionFragment extends BaseFragment implements OnClickListener {
	
	TextView questionText;
	TextView rateText;
	Button nextButton;
	Button playersButton;
	WheelView playerWheel;
	List players;
	/**
	 * -1 means no spin has finished yet, so refreshQuestion does nothing.
	 */
	protected int selectedIndex = -1;
	Vibrator vibrator = null;
	private ShakeDetector shakeDetector;

	private static int TEXT_SIZE = 70;

	public QuestionFragment(){
		super(R.layout.fragment_question);
	}
	
	@Override
	public void onPaneCreate(View rootView) {
		// The loader must be set up here before onResume asks it for players.
		GameDataLoader.I().init(getActivity());
		questionText = (TextView) rootView.findViewById(R.id.curr_q_txt);
		rateText = (TextView) rootView.findViewById(R.id.f_rate);
		nextButton = (Button)rootView.findViewById(R.id.a_change_q_btn);
		nextButton.setOnClickListener(this);
		playersButton = (Button)rootView.findViewById(R.id.a_lookaround);
		playersButton.setOnClickListener(this);
		playerWheel = (WheelView)rootView.findViewById(R.id.wheel);
		wheelAdapter = new PlayerWheelAdapter(this, getActivity());
		wheelAdapter.setTextColor(Color.WHITE);
		wheelAdapter.setTextSize(TEXT_SIZE);
		playerWheel.setViewAdapter(wheelAdapter );
		// Cyclic, so a scroll far longer than the player count wraps around the list.
		playerWheel.setCyclic(true);
		// The user cannot drag the wheel; only spin moves it.
		playerWheel.setEnabled(false);
		playerWheel.addScrollingListener(new WheelScrollListener(this));
		
		try {
			// vibrator may stay null; ShakeHandler checks for that before vibrating.
			vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
		} catch (Exception e) {
			e.printStackTrace();
		}
		shakeDetector = new ShakeDetector(getActivity());
		shakeDetector.setOnShakeListener(new ShakeHandler(this));
		
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.a_change_q_btn :
				onNextQClick(v);
				break;
			case R.id.a_lookaround:
				onBtnPlayersClk(v);
				break;
		}
		
	}

	public void onNextQClick(View v) {
		spin();
	}

	PlayerWheelAdapter wheelAdapter;
	
	final void spin(){
		// With no players loaded, the question text asks the user to add players instead of
		// spinning.
		if(players!=null && players.size()>0){
			// Stays disabled until onScrollingFinished, so the player list cannot be opened
			// mid-spin.
			playersButton.setEnabled(false);
			// Posts the spin to the UI thread, whichever thread called spin, including the shake
			// listener.
			getActivity().runOnUiThread(new SpinRunnable(this));
		}
		else {
			questionText.setText("请点击【+玩家】,添加玩家后再玩！");
		}
	}
	
	@Override
	public void onBackPressed() {
		AppUtils.quitTheGame(getActivity());
	}
	
	public void onBtnPlayersClk(View v){
		MobclickAgent.onEvent(getActivity(), "ClkPlayerQBtn");
		// Hides the title while the player list is open; PlayerListFragment.onBackPressed shows it
		// again.
		showRelTitle(false);
		BaseFragment paneFrg = new PlayerListFragment();
		paneFrg.setParent(this);
		paneFrg.showPane(getActivity());
	}
	
	@Override
	public void onPause() {
		super.onPause();
		shakeDetector.pause();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		try {
			// When shake detection cannot resume, the question text tells the player to use the
			// button instead.
			shakeDetector.resume();
		} catch (UnsupportedOperationException e) {
			questionText.setText("点【新题】按钮开始游戏吧:)");
		}
		// Players arrive later through PlayersLoadCallback, while refreshQuestion runs at once
		// with the list as it stands.
		GameDataLoader.I().asynLoadThenDo(new PlayersLoadCallback(this));
		refreshQuestion();
	}
	
	private void refreshQuestion(){
		if(selectedIndex >= 0){
			playerWheel.setCurrentItem(selectedIndex);
			Question nowQ =QuestionManager.I().currQuestion();
			if(nowQ != null){
				// The name saved on the question by onScrollingFinished is put in front of the
				// content when present.
				if(nowQ.getPlayerName() !=null) questionText.setText(nowQ.getPlayerName() + " " + nowQ.getContent());
				else questionText.setText(nowQ.getContent());
				rateText.setText(nowQ.strStyleRate());
			}
		}
	}
	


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
			// Plays a sound, re-enables the players button, and swaps the wheel for the question
			// text. A question is drawn only if the manager returns one; otherwise, selectedIndex
			// and the text keep their old values.
			SoundPlayer.I().playSound(R.raw.scale);
			outer.playersButton.setEnabled(true);
			outer.playerWheel.setVisibility(View.INVISIBLE);
			outer.questionText.setVisibility(View.VISIBLE);
			Question newQ = QuestionManager.I().newQuestion();
			if(newQ !=null){
				outer.selectedIndex = outer.playerWheel.getCurrentItem();
				// Guards against a wheel index outside the current player list.
				if(outer.selectedIndex>=0 && outer.selectedIndex < outer.players.size()){
					Player toBePlayer = (Player)outer.players.get(outer.selectedIndex);
					// Storing the name on the question lets refreshQuestion show it again after a
					// resume.
					newQ.setPlayerName(toBePlayer.getName());
					outer.questionText.setText(toBePlayer.getName() + " " + newQ.getContent());
					outer.rateText.setText(newQ.strStyleRate());
				}
			}
		}

	}

	class SpinRunnable implements Runnable{
		final QuestionFragment outer;

		SpinRunnable(QuestionFragment outer){
			this.outer = outer;
		}
		
		@Override
		public void run() {
			outer.playerWheel.setVisibility(View.VISIBLE);
			outer.questionText.setVisibility(View.INVISIBLE);
			// Spin duration in seconds, drawn between 6 and 12.
			int seconds = RandomUtil.random(6, 12);
			// The scroll distance is 30–40 items per second of duration, so seconds 6 moves 180–240
			// items over 6000 ms.
			int moveLen = RandomUtil.random(seconds*30, seconds*40);
			// Duration is in milliseconds, so 6 seconds becomes 6000.
			outer.playerWheel.scroll(moveLen, seconds * 1000);
		}

	}
}
