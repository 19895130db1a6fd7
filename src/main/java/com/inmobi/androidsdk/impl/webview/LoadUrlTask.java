/*
 * Sets the shared loading flag, then loads the URL with its extra headers in the manager's
 * webview; because the handler runs posts in order, InitWebViewTask has already run by then.
 */
package com.inmobi.androidsdk.impl.webview;

import com.inmobi.commons.internal.Logger;

import java.util.HashMap;

class LoadUrlTask implements Runnable {

	final WebViewManager manager;

	final String url;

	@SuppressWarnings("rawtypes")
	final HashMap headers;

	@SuppressWarnings("rawtypes")
	LoadUrlTask(WebViewManager manager, String url, HashMap headers) {
		this.manager = manager;
		this.url = url;
		this.headers = headers;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void run() {
		try {
			WebViewManager.isLoading.set(true);
			manager.webView.loadUrl(url, headers);
		} catch (Exception ex) {
			Logger.internal("[InMobi]-[Network]-4.0.2", "Exception load in webview", ex);
		}
	}
}
