/*
 * Turns a shake into a spin: it logs an analytics event, spins QuestionPane's wheel, and vibrates
 * for 100 milliseconds if a vibrator was obtained and the setting allows it.
 */
package com.zalvetro.itruthdare;

import com.zalvetro.itruthdare.common.ShakeListener;
import com.zalvetro.itruthdare.dao.Settings;
import com.umeng.analytics.MobclickAgent;

class PlayerShakeListener implements ShakeListener {
    final QuestionPane pane;

    PlayerShakeListener(QuestionPane paramQuestionPane) {
        this.pane = paramQuestionPane;
    }

    public void onShake() {
        MobclickAgent.onEvent(this.pane.getActivity(), "ShakePlayerNewQues");
        this.pane.spinWheel();
        if ((this.pane.vibrator != null) && (Settings.I().isViber()))
            this.pane.vibrator.vibrate(100L);
    }
}
