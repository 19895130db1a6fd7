// Stand-in for the Umeng social SDK's service: share and comment hand the text set with
// setShareContent, and the picture set with setShareImage, to the system's send chooser; the user
// center (sign-in) is not available and only says so in the log.
package com.umeng.socialize.controller;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.umeng.socialize.bean.SocializeConfig;
import com.umeng.socialize.media.UMImage;

public class UMSocialService {

	private static final String TAG = "UMSocialService";

	private final String descriptor;
	private final SocializeConfig config = new SocializeConfig();
	private String shareContent;
	private UMImage shareImage;

	UMSocialService(String descriptor) {
		this.descriptor = descriptor;
	}

	public SocializeConfig getConfig() {
		return config;
	}

	public void setShareContent(String text) {
		shareContent = text;
	}

	public void setShareImage(UMImage image) {
		shareImage = image;
	}

	public void openShare(Activity activity, boolean ignored) {
		send(activity, "分享到");
	}

	public void openComment(Activity activity, boolean ignored) {
		send(activity, "评论");
	}

	public void openUserCenter(Activity activity) {
		Log.i(TAG, "user center (sign-in) is not available: " + descriptor);
	}

	private void send(Activity activity, String title) {
		Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
				.putExtra(Intent.EXTRA_TEXT, shareContent);
		if (shareImage != null)
			send.setType("image/*").putExtra(Intent.EXTRA_STREAM, shareImage.uri(activity));
		activity.startActivity(Intent.createChooser(send, title));
	}
}
