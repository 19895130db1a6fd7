/*
 * Holds one ad's text, images, links, colours, size, duration and tracking fields as a mutable
 * bean. Each field has a plain final getter and setter with no validation, so the object keeps
 * whatever values it is given. Nothing is computed or checked here.
 */
package com.ads.sdk.model;

/** 广告信息 */
public final class AdItem {
	/**
	 * String fields start as null rather than empty, unlike the text fields of AdResponse, so code
	 * reading an AdItem must check for null before using a value.
	 */
	private String adId = null;
	private String adText = null;
	private String adCode = null;
	private String adIcon = null;
	private String adSubtitle = null;
	private String adTag = null;
	private String adCategory = null;
	/**
	 * Stays 0 until setAdDuration is called; no unit or range is enforced.
	 */
	private int adDuration = 0;
	private String adExtra = null;
	private String adTrackUrl = null;
	private String adTextColor = null;
	private String adBgColor = null;
	private String adRegion = null;
	private String adSource = null;
	/**
	 * Height and width start at 0 and accept any int, negative included, because their setters
	 * store the argument unchanged.
	 */
	private int adHeight = 0;
	private String adImage = null;
	private int adWidth = 0;
	private String adAction = null;
	private String adTitle = null;
	private String adUrl = null;
	private String adLink = null;
	/**
	 * Builds an empty item. Every value is filled in afterwards through the setters, so the object
	 * is only complete once those calls have been made.
	 */
	public AdItem() {

	}
	
	public final String getAdTextColor() {
		return adTextColor;
	}
	public final void setAdRegion(String adRegion) {
		this.adRegion = adRegion;
	}
	public final String getAdBgColor() {
		return adBgColor;
	}
	public final String getAdRegion() {
		return adRegion;
	}
	public final int getAdWidth() {
		return adWidth;
	}

	/**
	 * Stores the width as given; 0 or a negative value is accepted without complaint.
	 */
	public final void setAdWidth(int adWidth) {
		this.adWidth = adWidth;
	}

	public final String getAdText() {
		return adText;
	}

	public final void setAdHeight(int adHeight) {
		this.adHeight = adHeight;
	}

	public final void setAdDuration(int adDuration) {
		this.adDuration = adDuration;
	}
	/**
	 * Stores the reference as given, null included; a later getAdLink returns exactly this value.
	 */
	public final void setAdLink(String adLink) {
		this.adLink = adLink;
	}
	public final String getAdLink() {
		return adLink;
	}
	public final void setAdImage(String adImage) {
		this.adImage = adImage;
	}
	public final int getAdHeight() {
		return adHeight;
	}

	public final String getAdImage() {
		return adImage;
	}

	public final void setAdAction(String adAction) {
		this.adAction = adAction;
	}

	public final int getAdDuration() {
		return adDuration;
	}

	public final String getAdAction() {
		return adAction;
	}

	public final void setAdTitle(String adTitle) {
		this.adTitle = adTitle;
	}

	public final String getAdTitle() {
		return adTitle;
	}

	public final void setAdUrl(String adUrl) {
		this.adUrl = adUrl;
	}

	public final String getAdUrl() {
		return adUrl;
	}

	public final void setAdSource(String adSource) {
		this.adSource = adSource;
	}

	public final String getAdSource() {
		return adSource;
	}

	public final void setAdId(String adId) {
		this.adId = adId;
	}

	public final String getAdId() {
		return adId;
	}

	public final void setAdCode(String adCode) {
		this.adCode = adCode;
	}

	public final String getAdCode() {
		return adCode;
	}

	public final void setAdIcon(String adIcon) {
		this.adIcon = adIcon;
	}

	public final String getAdIcon() {
		return adIcon;
	}

	public final void setAdSubtitle(String adSubtitle) {
		this.adSubtitle = adSubtitle;
	}

	public final String getAdSubtitle() {
		return adSubtitle;
	}

	public final void setAdTag(String adTag) {
		this.adTag = adTag;
	}

	public final String getAdTag() {
		return adTag;
	}

	public final void setAdCategory(String adCategory) {
		this.adCategory = adCategory;
	}

	public final String getAdCategory() {
		return adCategory;
	}

	public final void setAdExtra(String adExtra) {
		this.adExtra = adExtra;
	}

	public final String getAdExtra() {
		return adExtra;
	}

	/**
	 * Stores the tracking URL unchanged; no format check is made, so an empty or null value is
	 * kept as is.
	 */
	public final void setAdTrackUrl(String adTrackUrl) {
		this.adTrackUrl = adTrackUrl;
	}

	public final String getAdTrackUrl() {
		return adTrackUrl;
	}

	public final void setAdBgColor(String adBgColor) {
		this.adBgColor = adBgColor;
	}

	public final void setAdText(String adText) {
		this.adText = adText;
	}

	public final void setAdTextColor(String adTextColor) {
		this.adTextColor = adTextColor;
	}
	

}
