/*
 * Holds request settings for the ad server, plus a SHA-1 hex helper. AdRequestTask writes appId
 * and networkType into the request XML and uses platform to pick the server URL. The remaining
 * fields are plain stored values read back by their getters.
 */
package com.selrorio.animation;

import java.security.MessageDigest;

/** 请求参数 */
public class AdRequestParams {
	private String appId;
	private int platform;
	private int screenWidth;// 屏幕宽度
	private int screenHeight;// 屏幕高度
	private String adSize;// 请求广告窗口大小
	private String appName;// 应用程序的名称
	private int refreshInterval;// 广告刷新频率
	private int errorCode;// 错误代码
	private String adLanguage;// 广告语言
	private String adPosition;// 广告位置
	private String adTitle;// 广告的标题
	private String time;// 现在的时间
	private String adPayload;// 自定义广告参数
	private int adCount;
	private String adCode;// 标识
	private int adType;// 广告展示类型
	private String adUrl;// 广告展示链接
	private String adLink;// 广告链接
	private String adImage;// 广告的图像URL。
	private String adTarget;// 附加网址
	private String adSubtitle;// 广告副标题的网址。
	private int adMode;// 广告模式
	private int networkType;// 网络类型
	/**
	 * adMode and networkType start at 1. Every other number starts at 0 and every string at null.
	 * networkType is sent in the request's system element, so 1 goes out unless setNetworkType
	 * changes it.
	 */
	public AdRequestParams() {
		this.appId = null;
		this.platform = 0;
		this.screenWidth = 0;
		this.screenHeight = 0;
		this.adSize = null;
		this.appName = null;
		this.refreshInterval = 0;
		this.errorCode = 0;
		this.adLanguage = null;
		this.adPosition = null;
		this.adTitle = null;
		this.time = null;
		this.adPayload = null;
		this.adCount = 0;
		this.adCode = null;
		this.adType = 0;
		this.adUrl = null;
		this.adLink = null;
		this.adImage = null;
		this.adTarget = null;
		this.adSubtitle = null;
		this.adMode = 1;
		this.networkType = 1;
	}

	/**
	 * Returns the lowercase hex SHA-1 of str's bytes in the platform default charset, always 40
	 * characters. It returns null, after printing the stack trace, if the digest cannot be created
	 * or if str is null, because the resulting NullPointerException is caught by the same handler.
	 */
	public static String sha1Hex(String str) {
		String dgstStr = null;
		MessageDigest sha = null;
		try {
			sha = MessageDigest.getInstance("sha-1");
			byte[] input = (str.getBytes());
			sha.update(input);
			byte[] output = sha.digest();
			dgstStr = "";
			for (int i = 0; i < output.length; i++) {
				byte b = output[i];
				int d;
				// Maps the signed byte into 0..255. For example, -1 becomes 255 and prints as ff,
				// whereas toHexString(-1) would give eight f characters.
				if (b < 0) {
					d = b + 256;
				} else {
					d = b;
				}
				String h = Integer.toHexString(d);
				// Pads values below 16 to two characters. For example, 10 becomes "a" and is
				// written as "0a", which keeps every byte at exactly two hex digits.
				if (h.length() == 1) {
					dgstStr += "0";
				}
				dgstStr += h;
			}
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return dgstStr;
	}

	public final int getAdType() {
		return adType;
	}

	public final String getAdUrl() {
		return adUrl;
	}

	public final void setAdType(int adType) {
		this.adType = adType;
	}

	public final void setAdUrl(String adUrl) {
		this.adUrl = adUrl;
	}

	public final int getAdMode() {
		return adMode;
	}

	public final String getAdLink() {
		return adLink;
	}

	// 忽略参数，固定为3
	public final void setAdMode(int adMode) {
		// The constructor sets 1, so getAdMode reads 1 until this setter is called and 3
		// afterwards, whatever argument is passed.
		this.adMode = 3;
	}

	public final void setAdLink(String adLink) {
		this.adLink = adLink;
	}

	public final int getAdCount() {
		return adCount;
	}

	public final String getAdImage() {
		return adImage;
	}

	public final void setAdCount(int adCount) {
		this.adCount = adCount;
	}

	public final void setAdImage(String adImage) {
		this.adImage = adImage;
	}

	public final int getRefreshInterval() {
		return refreshInterval;
	}

	public final String getAdTarget() {
		return adTarget;
	}

	// 忽略参数，固定为204
	public final void setRefreshInterval(int refreshInterval) {
		// getRefreshInterval reads 0 from construction until this is called, and 204 afterwards
		// for any argument.
		this.refreshInterval = 204;
	}

	public final void setAdTarget(String adTarget) {
		this.adTarget = adTarget;
	}

	public final int getErrorCode() {
		return errorCode;
	}

	public final String getAdSubtitle() {
		return adSubtitle;
	}

	// 忽略参数，固定为0
	public final void setErrorCode(int errorCode) {
		// errorCode also starts at 0, so this call never changes the stored value.
		this.errorCode = 0;
	}

	public final void setAdSubtitle(String adSubtitle) {
		this.adSubtitle = adSubtitle;
	}

	public final int getScreenWidth() {
		return screenWidth;
	}

	public final String getAdCode() {
		return adCode;
	}

	public final void setScreenWidth(int screenWidth) {
		this.screenWidth = screenWidth;
	}

	public final void setAdCode(String adCode) {
		this.adCode = adCode;
	}

	public final int getScreenHeight() {
		return screenHeight;
	}

	public final String getAdPayload() {
		return adPayload;
	}

	public final void setScreenHeight(int screenHeight) {
		this.screenHeight = screenHeight;
	}

	public final void setAdPayload(String adPayload) {
		this.adPayload = adPayload;
	}

	public final String getAppId() {
		return appId;
	}

	public final String getAppName() {
		return appName;
	}

	public final String getTime() {
		return time;
	}

	public final int getPlatform() {
		return platform;
	}

	public final String getAdTitle() {
		return adTitle;
	}

	/**
	 * Read by AdRequestTask.run to choose which server URL receives the request.
	 */
	public final void setPlatform(int platform) {
		this.platform = platform;
	}

	public final void setAdTitle(String adTitle) {
		this.adTitle = adTitle;
	}
	public final int getNetworkType() {
		return networkType;
	}
	public final String getAdLanguage() {
		return adLanguage;
	}

	/**
	 * The value is written as the text of the system element in the request XML.
	 */
	public final void setNetworkType(int networkType) {
		this.networkType = networkType;
	}

	public final void setAdLanguage(String adLanguage) {
		this.adLanguage = adLanguage;
	}

	public final String getAdPosition() {
		return adPosition;
	}

	public final void setAdPosition(String adPosition) {
		this.adPosition = adPosition;
	}

	public final String getAdSize() {
		return adSize;
	}

	public final void setAdSize(String adSize) {
		this.adSize = adSize;
	}

	/**
	 * new String(appId) throws NullPointerException on null, so unlike the other setters this one
	 * rejects null. buildRequestXml sends the stored value as idApp.
	 */
	public final void setAppId(String appId) {
		this.appId = new String(appId);
	}

	public final void setAppName(String appName) {
		this.appName = appName;
	}

	public final void setTime(String time) {
		this.time = time;
	}
}
