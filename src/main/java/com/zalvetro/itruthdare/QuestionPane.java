/*
 * Runs the main question screen. A wheel of player heads spins on a button tap or a shake, and
 * when it stops WheelScrollListener draws a new question and shows the chosen head. spinWheel
 * disables the players button and starts SpinRunnable; WheelScrollListener re-enables the button
 * and stores selectedIndex, which restoreState uses on resume to put the wheel and question back.
 * The head list is loaded in onResume and cleared in onPause.
 */
package com.zalvetro.itruthdare;

import android.content.Context;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalvetro.itruthdare.common.AppUtils;
import com.zalvetro.itruthdare.common.BaseFragment;
import com.zalvetro.itruthdare.common.ShakeDetector;
import com.zalvetro.itruthdare.dao.QuestionManager;
import com.zalvetro.itruthdare.dao.model.Question;

import kankan.wheel.widget.WheelView;

public class QuestionPane extends BaseFragment implements View.OnClickListener {
    com.zalvetro.itruthdare.image.HeadIconList headIcons;
    TextView questionView;
    TextView styleRateView;
    Button nextQuestionButton;
    ImageView headImage;
    /**
     * -1 means no spin has finished yet, and restoreState then does nothing.
     */
    protected int selectedIndex = -1;

    WheelView wheel;
    HeadWheelAdapter wheelAdapter;
    private ShakeDetector shakeDetector;

    Button playersButton;
    Vibrator vibrator = null;

    public QuestionPane() {
        super(R.layout.main_question);
    }

    private void restoreState() {
        if (this.selectedIndex >= 0) {
            this.wheel.setCurrentItem(this.selectedIndex);
            // The question is read again from QuestionManager's current question rather than kept
            // here.
            Question localQuestion = QuestionManager.I().currQuestion();
            if (localQuestion != null) {
                if (localQuestion.getPlayerName() != null)
                    questionView.setText(localQuestion.getContent());
                else
                    questionView.setText(localQuestion.getContent());
                styleRateView.setText(localQuestion.strStyleRate());
            }
        }
    }

    final void spinWheel() {
        // With no heads there is nothing to spin, so the text asks the player to add head photos
        // first.
        if ((this.headIcons == null) || (this.headIcons.getCount() <= 0)) {
            questionView.setText("请点击【+大头】,添加大头照后再玩！");
            return;
        }
        // The button stays disabled until WheelScrollListener re-enables it when scrolling
        // finishes, so heads can't be edited while the wheel turns.
        this.playersButton.setEnabled(false);
        getActivity().runOnUiThread(new SpinRunnable(this));
    }

    /**
     * Uses the same reuse rule as HeadPane.createHolder, but with the head_item layout and
     * HeadHolder.
     */
    HeadHolder obtainHolder(View paramView) {
        HeadHolder localHeadHolder = null;

        if (paramView == null)
            paramView = LayoutInflater.from(getActivity()).inflate(R.layout.head_item, null);
        else {
            localHeadHolder = (HeadHolder) paramView.getTag();
        }

        if (localHeadHolder == null) {
            localHeadHolder = new HeadHolder(this);
            paramView.setTag(localHeadHolder);
        }
        localHeadHolder.bindView(paramView);
        return localHeadHolder;
    }

    public void onBackPressed() {
        AppUtils.quitTheGame(getActivity());
    }

    public void onBtnPlayersClk(View paramView) {
        showRelTitle(false);
        HeadPane localHeadPane = new HeadPane();
        // HeadPane works on this pane's own list, so heads it saves go into the list this wheel
        // reads.
        localHeadPane.setHeadIcons(this.headIcons);
        localHeadPane.setParent(this);
        localHeadPane.showPane(getActivity());
    }

    public void onClick(View paramView) {
        switch (paramView.getId()) {
            case R.id.btnNextQuestion:
                onNextQClick(paramView);
                return;
            case R.id.btnPlayers:
                onBtnPlayersClk(paramView);
                return;
        }
    }

    public void onNextQClick(View paramView) {
        spinWheel();
    }

    public void onPaneCreate(View paramView) {
        this.headIcons = new com.zalvetro.itruthdare.image.HeadIconList();
        this.headImage = ((ImageView) paramView.findViewById(R.id.iconPlayer));
        this.questionView = ((TextView) paramView.findViewById(R.id.tvQuestion));
        this.styleRateView = ((TextView) paramView.findViewById(R.id.tvStyleRate));
        this.nextQuestionButton = ((Button) paramView.findViewById(R.id.btnNextQuestion));
        this.nextQuestionButton.setOnClickListener(this);
        this.playersButton = ((Button) paramView.findViewById(R.id.btnPlayers));
        this.playersButton.setOnClickListener(this);
        this.wheel = ((WheelView) paramView.findViewById(R.id.wheelPlayer));

        this.wheelAdapter = new HeadWheelAdapter(this);
        this.wheel.setViewAdapter(wheelAdapter);
        // The wheel is cyclic, so a scroll of hundreds of items wraps around the head list.
        this.wheel.setCyclic(true);
        this.wheel.setEnabled(false);
        this.wheel.addScrollingListener(new WheelScrollListener(this));

        try {
            // If getting the vibrator fails it stays null, and PlayerShakeListener checks for null
            // before vibrating.
            this.vibrator = ((Vibrator)getActivity().getSystemService(Context.VIBRATOR_SERVICE));
        }catch (Exception e){
            e.printStackTrace();
        }

        this.shakeDetector = new ShakeDetector(getActivity());
        this.shakeDetector.setOnShakeListener(new PlayerShakeListener(this));
    }

    public void onPause() {
        super.onPause();
        this.shakeDetector.pause();
        this.headIcons.clearAll();
    }

    public void onResume() {
        super.onResume();
        this.headIcons.init();
        // The wheel is redrawn after the list reloads, because its item count and views come from
        // that list.
        this.wheel.invalidateWheel(true);
        try {
            this.shakeDetector.resume();
        } catch (java.lang.UnsupportedOperationException localUnsupportedOperationException) {
            this.questionView.setText("点【换人】按钮开始游戏吧:)");
        }
        restoreState();
    }
}
