// Stand-in for the AdView ad SDK's banner listener (the placeholder banner shows no ads, so it
// is never called).
package com.galribex;

public interface AdViewInterface {

	void onDisplayAd();

	void onClickAd();

	void onClosedAd();
}
