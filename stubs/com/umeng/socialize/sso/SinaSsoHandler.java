// Stand-in for the Umeng social SDK's Sina Weibo sign-in (not available).
package com.umeng.socialize.sso;

import com.umeng.socialize.controller.UMSsoHandler;

public class SinaSsoHandler extends UMSsoHandler {
}
