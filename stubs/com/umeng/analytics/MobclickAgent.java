// Stand-in for the Umeng analytics SDK: events, pages and sessions are written to the log, and
// there is no online config, so getConfigParams gives null and the callers' defaults apply.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {

	private static final String TAG = "MobclickAgent";

	public static void onEvent(Context context, String eventId) {
		Log.i(TAG, "event " + eventId);
	}

	public static void onEvent(Context context, String eventId, int value) {
		Log.i(TAG, "event " + eventId + " = " + value);
	}

	public static void onEventBegin(Context context, String eventId) {
		Log.i(TAG, "event begin " + eventId);
	}

	public static void onEventEnd(Context context, String eventId) {
		Log.i(TAG, "event end " + eventId);
	}

	public static void onPageStart(String page) {
		Log.i(TAG, "page start " + page);
	}

	public static void onPageEnd(String page) {
		Log.i(TAG, "page end " + page);
	}

	public static void onResume(Context context) {
		Log.i(TAG, "resume " + context.getClass().getName());
	}

	public static void onPause(Context context) {
		Log.i(TAG, "pause " + context.getClass().getName());
	}

	public static void onError(Context context) {
		Log.i(TAG, "error reports are not sent anywhere");
	}

	public static void updateOnlineConfig(Context context) {
		Log.i(TAG, "no online config to update");
	}

	public static String getConfigParams(Context context, String key) {
		return null;
	}
}
