/*
 * Forwards ad display and click callbacks to analytics as named events against the main activity;
 * closing an ad records nothing.
 */
package com.zalvetro.itruthdare;

import com.galribex.AdViewInterface;
import com.umeng.analytics.MobclickAgent;

class AdEventListener implements AdViewInterface {
	final MainActivity activity;

	AdEventListener(MainActivity activity) {
		this.activity = activity;
	}

	public void onDisplayAd() {
		MobclickAgent.onEvent(activity, "displayAd");
	}

	public void onClickAd() {
		MobclickAgent.onEvent(activity, "clickAd");
	}

	public void onClosedAd() {
	}
}
