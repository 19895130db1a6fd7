/*
 * Clears the shared loading flag and stops the current page load, doing nothing when the manager's
 * webview is null.
 */
package com.inmobi.androidsdk.impl.webview;

import com.inmobi.commons.internal.Logger;

class StopLoadingTask implements Runnable {

	final WebViewManager manager;

	StopLoadingTask(WebViewManager manager) {
		this.manager = manager;
	}

	@Override
	public void run() {
		try {
			if (null != manager.webView) {
				WebViewManager.isLoading.set(false);
				manager.webView.stopLoading();
			}
		} catch (Exception ex) {
			Logger.internal("[InMobi]-[Network]-4.0.2", "Exception stop loading", ex);
		}
	}
}
