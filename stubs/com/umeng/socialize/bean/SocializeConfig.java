// Stand-in for the Umeng social SDK's config: the platform sign-ins, follows and WeChat/QQ
// support are not available and only say so in the log; no platform is ever picked here (the
// system's send chooser does that), so getSelectedPlatfrom gives null.
package com.umeng.socialize.bean;

import android.content.Context;
import android.util.Log;

import com.umeng.socialize.controller.UMSsoHandler;
import com.umeng.socialize.controller.listener.SocializeListeners.MulStatusListener;

public class SocializeConfig {

	private static final String TAG = "SocializeConfig";

	public void setSsoHandler(UMSsoHandler handler) {
		Log.i(TAG, "sign-in is not available: " + handler.getClass().getSimpleName());
	}

	// no sign-in is ever started, so no result belongs to a handler
	public UMSsoHandler getSsoHandler(int requestCode) {
		return null;
	}

	public void addFollow(SHARE_MEDIA media, String uid) {
		Log.i(TAG, "following is not available: " + media + " " + uid);
	}

	public void setOauthDialogFollowListener(MulStatusListener listener) {
		// following is not available, so it is never called
	}

	public void supportWXPlatform(Context context, String appId, String url) {
		Log.i(TAG, "WeChat is not available");
	}

	public void supportWXCirclePlatform(Context context, String appId, String url) {
		Log.i(TAG, "WeChat moments are not available");
	}

	public void supportQQPlatform(Context context, String url) {
		Log.i(TAG, "QQ is not available");
	}

	public void setDefaultShareLocation(boolean shareLocation) {
		// no location is ever shared
	}

	public void setDefaultShareComment(boolean shareComment) {
		// comments go through the send chooser, which is never posted anywhere by itself
	}

	public SHARE_MEDIA getSelectedPlatfrom() {
		return null;
	}
}
