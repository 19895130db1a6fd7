/*
 * Sortable item whose compareTo casts its argument to AdItem2 and returns 0, so every pair
 * compares equal.
 */
package com.ads.sdk.model;

/** 广告信息 */
public final class AdItem2 implements Comparable {
	public int type = 0;
	private int sortKey = 0;

	public AdItem2() {

	}

	@Override
	public final int compareTo(Object another) {
		AdItem2 item = (AdItem2)another;
		return 0;
	}
}
