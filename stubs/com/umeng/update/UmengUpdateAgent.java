// Stand-in for the Umeng update SDK: there is no update server, so every check tells the update
// listener that there is no update; nothing is ever downloaded or offered.
package com.umeng.update;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class UmengUpdateAgent {

	private static final String TAG = "UmengUpdateAgent";
	// the listener's status for "no update" (0 would mean an update is there)
	private static final int STATUS_NO_UPDATE = 1;

	private static UmengUpdateListener updateListener;

	// The answer comes later on the main thread, as a server reply would, so a listener set
	// right after update() still hears it.
	public static void update(Context context) {
		Log.i(TAG, "update check: no update server, answering no update");
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (updateListener != null)
					updateListener.onUpdateReturned(STATUS_NO_UPDATE, null);
			}
		});
	}

	public static void setUpdateAutoPopup(boolean autoPopup) {
		// there is never an update to pop up
	}

	public static void setUpdateListener(UmengUpdateListener listener) {
		updateListener = listener;
	}

	public static void setDownloadListener(UmengDownloadListener listener) {
		// nothing is ever downloaded, so it is never called
	}

	public static void showUpdateDialog(Context context, UpdateResponse response) {
		Log.i(TAG, "no update to show");
	}
}
