/*
 * Callbacks for a received ad, a failed connection with its message, or a click.
 */
package com.selrorio.animation;

public interface AdListener {
	public void onReceivedAd(AdBaseView adview);
	public void onConnectFailed(AdBaseView adview, String message);
	public void onAdClicked(AdBaseView adview, int target);
}
