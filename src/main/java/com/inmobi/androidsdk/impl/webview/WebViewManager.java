/*
 * Front end for one ping webview: each public method only posts a task to the click ping handler,
 * so creation, loading, stopping and destruction run in post order on that handler's thread.
 */
package com.inmobi.androidsdk.impl.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.webkit.WebView;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Manager class that posts all the webview related requests (init, load,
 * stop and deinit) to the handler.
 */
public class WebViewManager {

	static boolean initialized = false;

	WebView webView = null;
	static AtomicBoolean isLoading = null;

	@SuppressLint("SetJavaScriptEnabled")
	public WebViewManager(Context context) {
		ClickPingManager.handler.post(new InitWebViewTask(this, context));
	}

	/**
	 * The delay is in milliseconds, as postDelayed takes it; a load posted before it elapses still
	 * runs first.
	 */
	public void deinit(int delay) {
		ClickPingManager.handler
				.postDelayed(new DeinitWebViewTask(this), delay);
	}

	@SuppressWarnings("rawtypes")
	public void loadInWebview(String url, HashMap headersMap) {
		ClickPingManager.handler
				.post(new LoadUrlTask(this, url, headersMap));
	}

	public void stopLoading() {
		ClickPingManager.handler.post(new StopLoadingTask(this));
	}
}
