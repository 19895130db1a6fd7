/*
 * Keeps the three style radios exclusive, stores the checked radio's index in QuestionManager as
 * the style and logs it to analytics. Every call records user activity.
 */
package com.zalvetro.itruthdare;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import com.zalvetro.itruthdare.dao.QuestionManager;
import com.umeng.analytics.MobclickAgent;

class SettingsStyleCheckListener implements CompoundButton.OnCheckedChangeListener {
	final GameSettingsPane pane;

	SettingsStyleCheckListener(GameSettingsPane pane) {
		this.pane = pane;
	}

	public void onCheckedChanged(CompoundButton button, boolean isChecked) {
		pane.activity.recordActionTime();
		// Uncheck events do nothing beyond recording activity.
		if (isChecked)
			for (int i = 0; i < pane.styleRadios.length; i++) {
				RadioButton btn = pane.styleRadios[i];
				if (button == btn) {
					QuestionManager.I().setStyle(i);
					MobclickAgent.onEvent(pane.activity, "chgStyle", i);
				} else
					btn.setChecked(false);
			}
	}
}
