/*
 * Runs on the ping handler to stop and destroy the manager's webview, then clears the reference
 * and the loading flag; a null webview makes it a no-op.
 */
package com.inmobi.androidsdk.impl.webview;

import com.inmobi.commons.internal.Logger;

class DeinitWebViewTask implements Runnable {

	final WebViewManager manager;

	DeinitWebViewTask(WebViewManager manager) {
		this.manager = manager;
	}

	@Override
	public void run() {
		try {
			if (null != manager.webView) {
				manager.webView.stopLoading();
				manager.webView.destroy();

				manager.webView = null;
				WebViewManager.isLoading.set(false);
			}
		} catch (Exception ex) {
			Logger.internal("[InMobi]-[Network]-4.0.2", "Exception deinit webview ", ex);
		}
	}
}
