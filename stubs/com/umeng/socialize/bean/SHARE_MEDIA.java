// Stand-in for the Umeng social SDK's platform names: the ones the app names.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
	SINA, QZONE, QQ, WEIXIN, WEIXIN_CIRCLE, SMS, EMAIL
}
