/*
 * Sends one tracking report, such as a click or a display, on a background thread. It schedules a
 * retry through RetryTimerTask 30 seconds later when the request returns null, when the JSON res
 * field is 0, or when the body is not valid JSON. Attempts for each tracking URL are counted in
 * the static retryCounts map, which every banner shares.
 */
package com.selrorio.animation;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

final class AdReportTask implements Runnable {
	final BannerAdView owner;
	String baseUrl;
	String trackingUrl;

	AdReportTask(BannerAdView owner,String trackingUrl,String baseUrl) {
		this.owner = owner;
		this.baseUrl = baseUrl;
		this.trackingUrl = trackingUrl;
	}

	@Override
	public final void run() {
		try {
			
			// Duplication limitation
			if (trackingUrl != null) {
				
				int tryCount = 0;

				// Locking on the BannerAdView class serializes access to the shared map across
				// report threads. A new URL is stored with 0, and each later run adds one. On
				// reading 3, the entry is removed and the run stops. A successful report leaves
				// the entry in place.
				synchronized (BannerAdView.class) {
					if (BannerAdView.retryCounts == null)
						BannerAdView.retryCounts = new HashMap();
				
					if (BannerAdView.retryCounts.isEmpty()) {
						BannerAdView.retryCounts.put(trackingUrl, 0);
					}
					else {
						if (BannerAdView.retryCounts.containsKey(trackingUrl)) {
							tryCount = ((Integer)(BannerAdView.retryCounts.get(trackingUrl))).intValue();
							if (tryCount==3) {
								BannerAdView.retryCounts.remove(trackingUrl);
								return;
							}
							BannerAdView.retryCounts.put(trackingUrl, ++tryCount);
						}
						else {
							BannerAdView.retryCounts.put(trackingUrl, 0);
						}
					}
				}
				// Report and double check.
				
				Timer retryTimer;
				TimerTask retryTask;
				retryTimer = new Timer();
				
				retryTask = new RetryTimerTask(this);
				
				String response = owner.getResponse(this.baseUrl, this.trackingUrl);
				
				if (response==null)
				{
					retryTimer.schedule(retryTask, 30000);
					return;
				}
				
				JSONObject jsonObject = new JSONObject(response);
				if (jsonObject.optInt("res", 0)==0)
				{
					retryTimer.schedule(retryTask, 30000);
					return;
				} 
			}

		} catch (JSONException e) {
			new Timer().schedule(new RetryTimerTask(this), 30000);
		}

	}

}
