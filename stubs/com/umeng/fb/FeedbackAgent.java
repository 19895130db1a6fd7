// Stand-in for the Umeng feedback SDK: instead of Umeng's feedback screen, the system's send
// chooser opens with a feedback text that the user finishes and sends by mail or message.
package com.umeng.fb;

import android.app.Activity;
import android.content.Intent;

public class FeedbackAgent {

	private final Activity activity;

	public FeedbackAgent(Activity activity) {
		this.activity = activity;
	}

	public void startFeedbackActivity() {
		CharSequence app = activity.getApplicationInfo().loadLabel(activity.getPackageManager());
		Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
				.putExtra(Intent.EXTRA_SUBJECT, app + " 意见反馈")
				.putExtra(Intent.EXTRA_TEXT, "我对" + app + "的意见和建议：");
		activity.startActivity(Intent.createChooser(send, "意见反馈"));
	}
}
