package com.inmobi.androidsdk.impl.webview;

/**
 * Holds an impression id together with its ad response.
 */
public class ImpressionData {

	String impressionId = null;

	String adResponse = null;

	/**
	 * Both values are stored as given, and null is allowed.
	 */
	public ImpressionData(String impressionId, String adResponse) {
		super();
		this.impressionId = impressionId;
		this.adResponse = adResponse;
	}

	public String getAdResponse() {
		return adResponse;
	}

	public String getImpressionId() {
		return impressionId;
	}
}
