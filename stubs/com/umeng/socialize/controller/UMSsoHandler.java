// Stand-in for the Umeng social SDK's single sign-on handler: sign-in is not available, so a
// result handed to it is only noted in the log.
package com.umeng.socialize.controller;

import android.content.Intent;
import android.util.Log;

public class UMSsoHandler {

	public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
		Log.i("UMSsoHandler", getClass().getSimpleName() + ": sign-in is not available");
	}
}
