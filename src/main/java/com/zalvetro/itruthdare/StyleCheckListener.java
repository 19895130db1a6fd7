/*
 * Keeps the two style radios exclusive. When one becomes checked, the question's style is set to
 * its index plus one and every other radio is unchecked. Unchecking events are ignored, so those
 * setChecked(false) calls do not loop.
 */
package com.zalvetro.itruthdare;

import android.widget.CompoundButton;

import com.umeng.analytics.MobclickAgent;

class StyleCheckListener implements android.widget.CompoundButton.OnCheckedChangeListener {

	final RateController outer;

	StyleCheckListener(RateController outer) {
		this.outer = outer;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {
			for (int i = 0; i < outer.styleRadios.length; i++) {
				if (buttonView == outer.styleRadios[i]) {
					outer.question.setStyle(1 + i);
					MobclickAgent.onEvent(outer.context, "chgStyle", i + 1);
				} else {
					outer.styleRadios[i].setChecked(false);
				}
			}
		}
	}
}
