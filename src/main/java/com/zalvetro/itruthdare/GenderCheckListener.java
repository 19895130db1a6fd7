/*
 * Keeps the panel's three gender radios exclusive: when one becomes checked, each other radio is
 * unchecked, while uncheck events are ignored.
 */
package com.zalvetro.itruthdare;

import android.widget.CompoundButton;
import android.widget.RadioButton;

class GenderCheckListener implements CompoundButton.OnCheckedChangeListener {
	final PlayerFormPanel panel;

	GenderCheckListener(PlayerFormPanel panel) {
		this.panel = panel;
	}

	public void onCheckedChanged(CompoundButton button, boolean isChecked) {
		if (isChecked) {
			for (int i = 0; i < panel.genderRadios.length; i++) {
				RadioButton btn = panel.genderRadios[i];
				if (btn == button) {
					if (!button.isChecked())
						button.setChecked(true);
				} else
					btn.setChecked(false);
			}
		}
	}
}
