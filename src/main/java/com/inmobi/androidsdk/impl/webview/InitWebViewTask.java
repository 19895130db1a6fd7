/*
 * Creates the manager's webview on the ping handler thread and configures it with JavaScript,
 * plugins on and no caching, sending page events to a PingWebViewClient.
 */
package com.inmobi.androidsdk.impl.webview;

import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.inmobi.commons.internal.Logger;

import java.util.concurrent.atomic.AtomicBoolean;

class InitWebViewTask implements Runnable {

	final WebViewManager manager;
	final Context context;

	InitWebViewTask(WebViewManager manager, Context context) {
		this.manager = manager;
		this.context = context;
	}

	@Override
	public void run() {
		try {
			manager.webView = new WebView(context);
			// Replaces the shared loading flag with a fresh false one; the other tasks call set on
			// it, so it must exist before they run.
			WebViewManager.isLoading = new AtomicBoolean(false);

			PingWebViewClient webViewClient = new PingWebViewClient();
			manager.webView.setWebViewClient(webViewClient);
			manager.webView.getSettings()
					.setJavaScriptEnabled(true);
			manager.webView.getSettings().setPluginState(WebSettings.PluginState.ON);
			manager.webView.getSettings().setCacheMode(
					WebSettings.LOAD_NO_CACHE);
		} catch (Exception ex) {
			Logger.internal("[InMobi]-[Network]-4.0.2", "Exception init webview", ex);
		}
	}
}
