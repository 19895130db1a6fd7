/*
 * Checks the gender radio whose index equals the given gender and unchecks the others, so a value
 * outside 0 to 2 leaves all three unchecked.
 */
package com.zalvetro.itruthdare;

import android.widget.RadioButton;

class CheckGenderRunnable implements Runnable {
	final PlayerFormPanel panel;
	final int gender;

	CheckGenderRunnable(PlayerFormPanel panel, int gender) {
		this.panel = panel;
		this.gender = gender;
	}

	public void run() {
		for (int i = 0; i < panel.genderRadios.length; i++) {
			RadioButton btn = panel.genderRadios[i];
			if (i == gender)
				btn.setChecked(true);
			else
				btn.setChecked(false);
		}
	}
}
