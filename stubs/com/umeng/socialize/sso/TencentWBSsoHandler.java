// Stand-in for the Umeng social SDK's Tencent Weibo sign-in (not available).
package com.umeng.socialize.sso;

import com.umeng.socialize.controller.UMSsoHandler;

public class TencentWBSsoHandler extends UMSsoHandler {
}
