/*
 * Finishes a wheel spin started by QuestionPane.spinWheel. When scrolling stops it plays a sound,
 * re-enables the players button, replaces the wheel with the question text and draws a new
 * question. The wheel's current item becomes pane.selectedIndex and picks the head shown beside
 * the question.
 */
package com.zalvetro.itruthdare;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.zalvetro.itruthdare.common.SoundPlayer;
import com.zalvetro.itruthdare.dao.QuestionManager;
import com.zalvetro.itruthdare.dao.model.Question;

import java.io.File;

import kankan.wheel.widget.OnWheelScrollListener;
import kankan.wheel.widget.WheelView;

class WheelScrollListener implements OnWheelScrollListener {
    final QuestionPane pane;

    WheelScrollListener(QuestionPane paramQuestionPane) {
        this.pane = paramQuestionPane;
    }

    public void onScrollingFinished(WheelView paramWheelView) {
        SoundPlayer.I().playSound(R.raw.comeon);
        this.pane.playersButton.setEnabled(true);
        this.pane.wheel.setVisibility(View.INVISIBLE);
        this.pane.questionView.setVisibility(View.VISIBLE);
        Question localQuestion = QuestionManager.I().newQuestion();
        // If no question is drawn, selectedIndex and the head stay as they were, and only the
        // button and visibility changes above take effect.
        if (localQuestion != null) {
            this.pane.selectedIndex = this.pane.wheel.getCurrentItem();
            String headPath = null;
            // An index outside the head list, or an empty path, falls back to the anonymous
            // picture.
            if ((this.pane.selectedIndex >= 0) && (this.pane.selectedIndex < this.pane.headIcons.getCount()))
                headPath = this.pane.headIcons.getPath(this.pane.selectedIndex);
            if (!TextUtils.isEmpty(headPath)) {
                this.pane.headImage.setImageURI(Uri.fromFile(new File(headPath)));
                this.pane.headImage.setVisibility(View.VISIBLE);
            } else {
                this.pane.headImage.setImageResource(R.drawable.anonymous);
                this.pane.headImage.setVisibility(View.VISIBLE);
            }
            this.pane.questionView.setText(localQuestion.getContent());
            this.pane.styleRateView.setText(localQuestion.strStyleRate());
        }
    }

    public void onScrollingStarted(WheelView paramWheelView) {
    }
}
