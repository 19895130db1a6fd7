/*
 * Opens the social share panel with a recommendation text ending in the app's download link.
 * Before that it applies the supported platforms and setDefaultShareLocation(false) to the shared
 * service's config.
 */
package com.zalvetro.itruthdare;

import android.view.View;
import android.widget.AdapterView;

import com.zalvetro.itruthdare.common.AppUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.bean.SocializeConfig;
import com.umeng.socialize.controller.RequestType;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;

class ShareItemClickListener implements AdapterView.OnItemClickListener {
	final MoreActivity activity;

	ShareItemClickListener(MoreActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView arg0, View arg1, int arg2, long arg3) {
		final UMSocialService mController = UMServiceFactory.getUMSocialService("com.umeng.share",
				RequestType.SOCIAL);
		SocializeConfig socialConfig = mController.getConfig();
		AppUtils.umengSocialSupportPlatform(activity.getActivity(), socialConfig);
		socialConfig.setDefaultShareLocation(false);

		
		// The online config parameter download.link supplies the link; the fixed address below is
		// used only when this call returns null.
		String appDownloadLink = MobclickAgent.getConfigParams(activity.getActivity(), "download.link");
		if(appDownloadLink == null)
			appDownloadLink = "http://www.appchina.com/app/com.zalvetro.itruthdare/";
		
		// 设置分享内容
		mController.setShareContent("推荐玩#i真心话大冒险#，派对聚会很给力！" + appDownloadLink);

		mController.openShare(activity.getActivity(), true);
	}
}
