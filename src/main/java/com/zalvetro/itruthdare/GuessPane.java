/*
 * Runs the number-guessing screen around a GuessGame. onNewGuessing creates a game and enables
 * input. onGuess and onGuessAuto pass a guess to the game, and showResult updates the screen from
 * the returned GuessResult; on success it also draws a new question and switches to the restart
 * button. The finished flag records whether no game is running, and onResume uses it together with
 * the stored game to rebuild the screen. onPaneCreate must run first, because every other method
 * uses the views it looks up.
 */
package com.zalvetro.itruthdare;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.zalvetro.itruthdare.common.AppUtils;
import com.zalvetro.itruthdare.common.BaseFragment;
import com.zalvetro.itruthdare.common.SoundPlayer;
import com.zalvetro.itruthdare.dao.GuessResult;
import com.zalvetro.itruthdare.dao.QuestionManager;
import com.zalvetro.itruthdare.dao.model.Question;

public class GuessPane extends BaseFragment implements View.OnClickListener {
    Button autoGuessButton;
    Button guessButton;
    com.zalvetro.itruthdare.dao.GuessGame game;
    EditText input;
    Button newGameButton;
    TextView tipView;
    /**
     * Starts true because no game runs until onNewGuessing clears it; a correct guess sets it
     * again.
     */
    private boolean finished = true;

    public GuessPane() {
        super(R.layout.guess_layout);
    }

    private void restoreState() {
        if (this.game != null) {
            setInputState(!this.finished, this.game.tips());
            Question localQuestion;
            // An unfinished game shows its current tip again, while a won game shows the question
            // that was drawn on success.
            if (!this.game.succ()) {
                this.tipView.setText(this.game.tips());
                this.input.requestFocus();
                AppUtils.hideKeyboard(false, getActivity(), this.input);
            } else {
                localQuestion = QuestionManager.I().currQuestion();
                if (localQuestion != null)
                    this.tipView.setText(localQuestion.getContent());
            }
        }
    }

    /**
     * Switches the controls between playing mode (input, guess and auto-guess visible) and
     * finished mode (input disabled, only the restart button visible); in both modes the tips text
     * becomes the input's hint.
     */
    private void setInputState(boolean enable, String tips) {
        if (enable) {
            this.input.setHint(tips);
            this.input.setEnabled(true);
            this.input.requestFocus();
            AppUtils.hideKeyboard(false, getActivity(), this.input);
            this.guessButton.setVisibility(View.VISIBLE);
            this.autoGuessButton.setVisibility(View.VISIBLE);
            this.newGameButton.setVisibility(View.GONE);
        } else {
            this.input.setHint(tips);
            this.input.setEnabled(false);
            AppUtils.hideKeyboard(true, getActivity(), this.input);
            this.guessButton.setVisibility(View.GONE);
            this.autoGuessButton.setVisibility(View.GONE);
            this.newGameButton.setVisibility(View.VISIBLE);
            this.newGameButton.setText("重新开始");
        }
    }

    private void showResult(GuessResult paramGuessResult) {
        // A correct guess ends the game: a new question is drawn and the controls switch to
        // restart mode, using the result's tips as the hint.
        if (paramGuessResult.succ()) {
            Toast.makeText(getActivity(), paramGuessResult.tips(), Toast.LENGTH_SHORT).show();
            this.finished = true;
            startNewQuestion();
            setInputState(false, paramGuessResult.tips());
        } else {
            this.tipView.setText(paramGuessResult.tips());
            this.input.requestFocus();
            AppUtils.hideKeyboard(false, getActivity(), this.input);
        }
        // The input is cleared after every guess, right or wrong.
        this.input.getText().clear();
    }

    private void startNewQuestion() {
        SoundPlayer.I().playSound(R.raw.comeon);
        Question localQuestion = QuestionManager.I().newQuestion();
        if (localQuestion != null)
            this.tipView.setText(localQuestion.getContent());
    }

    public void onBackPressed() {
        AppUtils.quitTheGame(getActivity());
    }

    public void onBeforeSwitch() {
        AppUtils.hideKeyboard(true, getActivity(), this.input);
    }

    public void onClick(View paramView) {
        switch (paramView.getId()) {
            case R.id.btnNewGuessing:
                onNewGuessing();
                return;
            case R.id.btnGuess:
                onGuess();
                return;
            case R.id.btnGuessAuto:
                onGuessAuto();
                return;
        }
    }

    public void onGuess() {
        // Input that is empty, has four or more characters, or contains non-digits is sent as -1,
        // so the game always gets a guess. For example, "42" becomes 42, while "1000" and "4a"
        // both become -1. With at most three digits, parseInt cannot overflow.
        int resultInt = -1;
        String resultStr = this.input.getText().toString();
        if ((resultStr != null) && (resultStr.length() > 0) && (resultStr.length() < 4)
                && (TextUtils.isDigitsOnly(resultStr)))
            resultInt = Integer.parseInt(resultStr);
        showResult(this.game.guess(resultInt));
    }

    public void onGuessAuto() {
        showResult(this.game.guessAuto());
    }

    public void onNewGuessing() {
        // A new game replaces any old one, and finished is cleared so restoreState keeps the input
        // enabled.
        this.game = new com.zalvetro.itruthdare.dao.GuessGame();
        this.tipView.setText(this.game.tips());
        this.finished = false;
        setInputState(true, "在这里输入数字:)");
    }

    public void onPaneCreate(View paramView) {
        this.tipView = ((TextView) paramView.findViewById(R.id.tvQuestion));
        this.newGameButton = ((Button) paramView.findViewById(R.id.btnNewGuessing));
        this.newGameButton.setOnClickListener(this);
        this.guessButton = ((Button) paramView.findViewById(R.id.btnGuess));
        this.guessButton.setOnClickListener(this);
        this.autoGuessButton = ((Button) paramView.findViewById(R.id.btnGuessAuto));
        this.autoGuessButton.setOnClickListener(this);
        this.input = ((EditText) paramView.findViewById(R.id.guessInput));
        // Pressing Enter in the input submits a guess, just like the guess button.
        this.input.setOnKeyListener(new GuessKeyListener(this));
    }

    public void onResume() {
        super.onResume();
        // Focus is taken only while the input is enabled; restoreState then applies the full
        // control state from the stored game.
        if (this.input.isEnabled()) {
            this.input.requestFocus();
            AppUtils.hideKeyboard(false, getActivity(), this.input);
        }
        restoreState();
    }
}
