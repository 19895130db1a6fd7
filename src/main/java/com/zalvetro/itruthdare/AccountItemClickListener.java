/*
 * Opens the social user center when the account row of the more screen is tapped. Before that it
 * logs an analytics event and configures the shared Umeng social service with the supported
 * platforms, a Sina follow target and a listener for the follow dialog shown during OAuth.
 */
package com.zalvetro.itruthdare;

import android.view.View;
import android.widget.AdapterView;

import com.zalvetro.itruthdare.common.AppUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeConfig;
import com.umeng.socialize.controller.RequestType;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;

class AccountItemClickListener implements AdapterView.OnItemClickListener {
	final MoreActivity activity;

	AccountItemClickListener(MoreActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView arg0, View arg1, int arg2, long arg3) {
		MobclickAgent.onEvent(activity.getActivity(), "clkAccountSetting");
		// Uses the same descriptor string and request type as ShareItemClickListener, and then
		// changes this service's config.
		UMSocialService mController = UMServiceFactory.getUMSocialService("com.umeng.share", RequestType.SOCIAL);
		SocializeConfig mConfig = mController.getConfig();

		AppUtils.umengSocialSupportPlatform(activity.getActivity(), mConfig);

		// 添加关注平台类型以及对应的ID
		mConfig.addFollow(SHARE_MEDIA.SINA, "1234567890");
		mConfig.setOauthDialogFollowListener(new ShareStatusListener(this));

		// 跳转到个人中心
		mController.openUserCenter(activity.getActivity());
	}
}
