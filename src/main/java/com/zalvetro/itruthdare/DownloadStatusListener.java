/*
 * Handles update-package download callbacks; only the end of a download acts, logging the result
 * code to analytics and showing a short toast.
 */
package com.zalvetro.itruthdare;

import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;
import com.umeng.update.UmengDownloadListener;

class DownloadStatusListener implements UmengDownloadListener {
	final MainActivity activity;

	DownloadStatusListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void OnDownloadStart() {
	}

	@Override
	public void OnDownloadUpdate(int progress) {
		
	}

	@Override
	public void OnDownloadEnd(int result, String file) {
		MobclickAgent.onEvent(activity, "dlUpPkg", result); //1: successful
		// Any result other than 1 is shown as a failure.
		Toast.makeText(activity, "下载 " + (result == 1? "成功" : "失败"), Toast.LENGTH_SHORT).show();
	}
}
