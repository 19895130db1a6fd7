/*
 * Lets the Enter key submit a guess. A key-down of Enter calls GuessPane.onGuess and consumes the
 * event; other keys and key-up events pass through.
 */
package com.zalvetro.itruthdare;

import android.view.KeyEvent;
import android.view.View;

class GuessKeyListener implements View.OnKeyListener {
    final GuessPane pane;

    GuessKeyListener(GuessPane paramGuessPane) {
        this.pane = paramGuessPane;
    }

    public boolean onKey(View paramView, int paramInt, KeyEvent paramKeyEvent) {
        if ((paramKeyEvent.getAction() == KeyEvent.ACTION_DOWN) && (paramInt == KeyEvent.KEYCODE_ENTER)) {
            this.pane.onGuess();
            return true;
        }
        return false;
    }
}
