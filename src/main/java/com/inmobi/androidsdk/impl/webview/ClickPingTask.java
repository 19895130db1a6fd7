/*
 * Drains the shared click event list on a background thread, pinging each click URL either in a
 * webview or with an HTTP client, as the event asks. An event whose ping succeeds is removed by
 * id, and a failed ping has its retry count reduced. Without network the run reports first clicks
 * as failed, resets their first-click state and stops. Every path out of the loops, apart from the
 * outer catch, calls deinit on the manager.
 */
package com.inmobi.androidsdk.impl.webview;

import android.content.Context;

import com.inmobi.androidsdk.config.SdkConfig;
import com.inmobi.androidsdk.impl.click.ClickCallbacks;
import com.inmobi.androidsdk.impl.click.ClickEvent;
import com.inmobi.commons.internal.Logger;
import com.inmobi.commons.internal.SdkUtil;

import java.lang.ref.WeakReference;

class ClickPingTask implements Runnable {

	final ClickPingManager pingManager;
	final Context context;

	ClickPingTask(ClickPingManager pingManager, Context context) {
		this.pingManager = pingManager;
		this.context = context;
	}

	@Override
	public void run() {
		try {
			// The flag is set to true at the start of each pass, so another pass runs only if
			// something resets it to false while this one drains the list.
			while (!ClickPingManager.isSynced.get()) {
				ClickPingManager.isSynced.set(true);
				/* We are here that means we have something to sync */
				if (ClickPingManager.mClickEventList == null
						|| ClickPingManager.mClickEventList.isEmpty()) {
					Logger.internal("[InMobi]-[Network]-4.0.2", "Click event list empty");
					pingManager.deinit();
					return;
				} else {
					try {
						int clickId, retryCount, retryInterval;
						String clickUrl;
						boolean firstClick, showPingWebview, followRedirects;
						WeakReference webViewReference;

						// The head is always taken because a successful ping removes that event by
						// id; this loop exits only when the list becomes empty or a return is
						// taken.
						while (!ClickPingManager.mClickEventList.isEmpty()) {

							ClickEvent clickEvent = (ClickEvent) ClickPingManager.mClickEventList
									.get(0);

							clickUrl = clickEvent.getClickURL();
							retryCount = clickEvent.getRetryCount();
							showPingWebview = clickEvent.isPingWV();
							followRedirects =  clickEvent.isFollowRedirects();
							clickId = clickEvent.getClickId();
							firstClick = clickEvent.isFirstClick();
							webViewReference = clickEvent.getWebviewRef();
							// The interval is in milliseconds: the log divides it by 1000 and
							// Object.wait takes milliseconds, so 5000 logs as 5 secs.
							retryInterval = SdkConfig.getConfigParams()
									.getImai().getRetryInterval();

							if (!SdkUtil.checkNetworkAvailibility(context)) {
								Logger.internal("[InMobi]-[Network]-4.0.2",
										"Cannot process click. Network Not available");

								ClickResult clickResult = new ClickResult();
								clickResult.clickURL = clickUrl;
								clickResult.webviewRef = webViewReference;
								// Only a first click reports failure, with code 1, to the callback
								// matching its ping mode; a retried click fails without
								// notification.
								if (firstClick) {
									if (showPingWebview)
										ClickCallbacks.mPingWebviewCallback
												.notifyResult(1, clickResult);
									else
										ClickCallbacks.mPingReqCallback
												.notifyResult(1, clickResult);
								}
								// Reset the first click state of the failed click.
								ClickPingManager.mClickEventList
										.resetFirstClick(clickId);
								pingManager.deinit();
								return;
							}

							// First clicks ping at once; retries block up to the interval on
							// retryLock unless skipRetryWait is set, and an interrupt is logged
							// before the ping goes ahead.
							if (!clickEvent.isFirstClick()
									&& !ClickPingManager.skipRetryWait.get()) {
								Logger.internal("[InMobi]-[Network]-4.0.2", "Retrying to ping in background after "
												+ retryInterval / 1000 + " secs");
								synchronized (ClickPingManager.retryLock) {
									try {
										ClickPingManager.retryLock
												.wait(retryInterval);
									} catch (InterruptedException ie) {
										Logger.internal("[InMobi]-[Network]-4.0.2",
												"Network thread wait failure",
												ie);
									}
								}
							}

							Logger.internal("[InMobi]-[Network]-4.0.2",
									"Processing click in background: " + clickUrl);

							if (showPingWebview) {

								if (pingManager.processClickUrlInWebview(clickId,
										clickUrl, context,
										webViewReference, retryCount,
										firstClick)) {
									Logger.internal("[InMobi]-[Network]-4.0.2",
											"Ping in webview successful: "
													+ clickUrl);
									ClickPingManager.mClickEventList
											.removeClickEvent(clickId);
								} else {
									ClickPingManager.mClickEventList
											.reduceRetryCount(clickId);
									Logger.internal("[InMobi]-[Network]-4.0.2", "Ping in webview failed: "
											+ clickUrl);
								}
							} else {
								if (pingManager.processClickHttpClient(clickId, clickUrl,
										followRedirects, context, webViewReference,
										retryCount, firstClick)) {
									Logger.internal("[InMobi]-[Network]-4.0.2", "Ping successful: "
											+ clickUrl);
									ClickPingManager.mClickEventList
											.removeClickEvent(clickId);
								} else {
									ClickPingManager.mClickEventList
											.reduceRetryCount(clickId);
									Logger.internal("[InMobi]-[Network]-4.0.2", "Ping failed: "
											+ clickUrl);
								}
							}
						}
					} catch (Exception ex) {
						Logger.internal("[InMobi]-[Network]-4.0.2", "Exception pinging click in background",
								ex);
						pingManager.deinit();
						return;
					}
				}
			}
			// Reached once a pass finishes without the flag being reset, ending the manager's work
			// as the early returns do.
			pingManager.deinit();
		} catch (Exception ex) {
			Logger.internal("[InMobi]-[Network]-4.0.2", "Exception ping to server ", ex);
		}
	}
}
