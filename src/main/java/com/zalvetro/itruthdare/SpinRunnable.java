package com.zalvetro.itruthdare;

import android.view.View;

import com.zalvetro.itruthdare.common.RandomUtil;

/**
 * Starts one spin: hides the result views and scrolls the wheel a random distance.
 */
class SpinRunnable implements Runnable {
    final QuestionPane pane;

    SpinRunnable(QuestionPane paramQuestionPane) {
        this.pane = paramQuestionPane;
    }

    public void run() {
        // show the wheel while it spins, hide the question and the chosen head
        this.pane.wheel.setVisibility(View.VISIBLE);
        this.pane.questionView.setVisibility(View.INVISIBLE);
        this.pane.headImage.setVisibility(View.INVISIBLE);

        // seconds is 6 to 12; distance scales with it, e.g. seconds = 10 gives 300 to 400
        // items over 10000 ms.
        int seconds = RandomUtil.random(6, 12);
        int distance = RandomUtil.random(seconds * 30, seconds * 40);

        this.pane.wheel.scroll(distance, seconds * 1000);
    }
}
