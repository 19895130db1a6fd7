package com.ads.sdk.model;

/** 广告响应 */
public final class AdResponse {
	/**
	 * total starts at 0. parseResult stores the parsed adShowType text here, not in adShowType.
	 */
	private int total;
	/**
	 * String fields start empty rather than null, except adSource. Setters still accept null.
	 */
	private String message = "";
	private String adLink = "";
	private String adImage = "";
	private String adText = "";
	private String adTarget = "";
	private int result = 0;
	private String adSource = null;
	private int adCount = 0;
	/**
	 * adShowType and adDuration stay 0 unless set explicitly; parseResult sets neither.
	 */
	private int adShowType = 0;
	private int adDuration = 0;

	/**
	 * 初始化一个新的实例 AdResponse 类.
	 */
	public AdResponse() {

	}

	public final void setAdSource(String adSource1) {
		this.adSource = adSource1;
	}

	public final void setAdLink(String adLink1) {
		this.adLink = adLink1;
	}

	public final String getAdSource() {
		return adSource;
	}

	public final void setAdImage(String adImage1) {
		this.adImage = adImage1;
	}

	public final String getAdLink() {
		return adLink;
	}

	public final void setAdTarget(String adTarget1) {
		this.adTarget = adTarget1;
	}

	public final String getAdImage() {
		return adImage;
	}

	public final String getAdTarget() {
		return adTarget;
	}

	public final int getAdCount() {
		return adCount;
	}

	public final void setAdCount(int adCount1) {
		this.adCount = adCount1;
	}

	public final void setAdDuration(int ad) {
		this.adDuration = ad;
	}

	public final void setAdShowType(int adType) {
		this.adShowType = adType;
	}

	public final void setTotal(int t) {
		this.total = t;
	}

	public final int getAdDuration() {
		return adDuration;
	}

	public final int getAdShowType() {
		return adShowType;
	}

	public final int getTotal() {
		return total;
	}

	public final void setMessage(String message1) {
		this.message = message1;
	}

	public final int getResult() {
		return result;
	}

	public final String getMessage() {
		return message;
	}

	public final void setResult(int result1) {
		this.result = result1;
	}



	/**
	 * parseResult stores the unmasked adLink tag text here, so "#$amp;" has already been turned
	 * back into "&".
	 */
	public final void setAdText(String adText1) {
		this.adText = adText1;
	}


	public final String getAdText() {
		return adText;
	}

}
