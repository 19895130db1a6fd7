/*
 * Fetches an ad on a background thread and stores the result in the owning banner's shared fields.
 * It parses the response, keeps the first ad item as current and the rest as pending, then
 * prepares the bitmap. It reports success or an error code through notifyMsg.
 */
package com.selrorio.animation;

import com.adlib.sdk.model.AdItem;

import java.util.ArrayList;

public final class AdLoadTask implements Runnable {
	private String response;
	private String url;
	private String baseUrl;

	private BannerAdView owner;
	public AdLoadTask(BannerAdView owner,String urlString,String serverUrl) {
		this.owner = owner;
		this.url = urlString;
		this.baseUrl = serverUrl;
	}

	@Override
	public final void run() {
		response = owner.getResponse(baseUrl,url);
		if (response!=null)
		{
			owner.response = owner.parseResponse(response);
			// A status of 0 is reported as an error with the server's message; any other value
			// leads to parsing the ad data into items.
			if (owner.response.getStatus()!=0)
			{
				owner.adItems = owner.parseAdItems(owner.response.getAdData());
			}
			else
			{
				owner.notifyMsg(AdBaseView.NOTIFYRECEIVEADERROR,owner.response.getErrorMessage());
				return;
			}
		}
		else
		{
			owner.notifyMsg(AdBaseView.NOTIFYRECEIVEADERROR,"GET_AD_FAILED");
			return;
		}
		if (owner.adItems != null && !owner.adItems.isEmpty()) {
			owner.currentItem = (AdItem) owner.adItems.get(0);
			if (owner.adItems.size()>0)
			{
				// Copies the whole list and then drops index 0, so pendingItems holds only the
				// items after the current one. With a single item, the list ends up empty.
				owner.pendingItems = new ArrayList(owner.adItems);
				owner.pendingItems.remove(0);
			}
			if (owner.createBitmap(owner.currentItem))
				owner.notifyMsg(AdBaseView.NOTIFYRECEIVEADOK,"");
			else
				owner.notifyMsg(AdBaseView.NOTIFYRECEIVEADERROR,"CREATE_BITMAP_FAILED");
		}
		else
		{	
			owner.notifyMsg(AdBaseView.NOTIFYRECEIVEADERROR,"NO_FILL");
		}
	}
}
