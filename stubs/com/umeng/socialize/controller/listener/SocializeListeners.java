// Stand-in for the Umeng social SDK's listener types: only the follow/share status listener.
package com.umeng.socialize.controller.listener;

import com.umeng.socialize.bean.MultiStatus;
import com.umeng.socialize.bean.SocializeEntity;

public interface SocializeListeners {

	interface MulStatusListener {

		void onStart();

		void onComplete(MultiStatus status, int code, SocializeEntity entity);
	}
}
