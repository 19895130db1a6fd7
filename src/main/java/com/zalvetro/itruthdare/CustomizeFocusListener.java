/*
 * Passes the inverse of the input's focus to AppUtils.hideKeyboard, so the keyboard is hidden when
 * the input loses focus.
 */
package com.zalvetro.itruthdare;

import android.view.View;

import com.zalvetro.itruthdare.common.AppUtils;

class CustomizeFocusListener implements View.OnFocusChangeListener {
	final CustomizeEditPane owner;

	CustomizeFocusListener(CustomizeEditPane customizeEditPane){
		this.owner = customizeEditPane;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		AppUtils.hideKeyboard(!hasFocus, this.owner.getActivity(), this.owner.contentInput);
	}
}
