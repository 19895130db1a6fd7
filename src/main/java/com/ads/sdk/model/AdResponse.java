/*
 * Result of one ad request, read from the server's XML. AdRequestTask.parseResult fills it, and
 * AdClickListener later opens getAdText as a URL.
 */
package com.ads.sdk.model;

/** 广告响应 */
public final class AdResponse {
	/**
	 * parseResult stores the numeric adShowType element here. Text that does not parse makes
	 * parseResult return null instead of a response.
	 */
	private int total;
	/**
	 * Text fields start as empty strings, so a response with a missing tag still holds "" rather
	 * than null. adSource is the exception and starts as null.
	 */
	private String message = "";
	private String adLink = "";
	private String adImage = "";
	private String adText = "";
	private String adTarget = "";
	private int result = 0;
	private String adSource = null;
	private int adCount = 0;
	private int adShowType = 0;
	private int adDuration = 0;

	/**
	 * 初始化一个新的实例 AdResponse 类.
	 */
	public AdResponse() {

	}

	public final void setAdSource(String adSource) {
		this.adSource = adSource;
	}

	/**
	 * parseResult fills this from the adShowText element, with the #$amp; marker turned back into
	 * &.
	 */
	public final void setAdLink(String adLink) {
		this.adLink = adLink;
	}

	public final String getAdSource() {
		return adSource;
	}

	/**
	 * parseResult fills this from the adShowPic element, restoring & in the same way.
	 */
	public final void setAdImage(String adImage) {
		this.adImage = adImage;
	}

	public final String getAdLink() {
		return adLink;
	}

	public final void setAdTarget(String adTarget) {
		this.adTarget = adTarget;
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

	public final void setAdCount(int adCount) {
		this.adCount = adCount;
	}

	public final void setAdDuration(int adDuration) {
		this.adDuration = adDuration;
	}

	public final void setAdShowType(int adShowType) {
		this.adShowType = adShowType;
	}

	public final void setTotal(int total) {
		this.total = total;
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

	/**
	 * parseResult stores the idAd element's text here.
	 */
	public final void setMessage(String message) {
		this.message = message;
	}

	public final int getResult() {
		return result;
	}

	public final String getMessage() {
		return message;
	}

	public final void setResult(int result) {
		this.result = result;
	}



	/**
	 * parseResult stores the adLink element here, and AdClickListener opens this value in a
	 * browser.
	 */
	public final void setAdText(String adText) {
		this.adText = adText;
	}


	public final String getAdText() {
		return adText;
	}

}
