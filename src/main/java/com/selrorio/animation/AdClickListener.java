/*
 * Opens the current response's adText in a browser and reports the click to the tracking URL.
 * Nothing happens when that text is null, but manager.adResponse must already be set.
 */
package com.selrorio.animation;

import android.view.View;

final class AdClickListener implements View.OnClickListener {
    private AdManager manager = null;

    AdClickListener(AdManager adManager) {
        this.manager = adManager;
    }

    @Override
    public final void onClick(View v) {
		String url = this.manager.adResponse.getAdText();
		if (url != null) {
			AdManager.openWebBrowser(url, this.manager.context);
			this.manager.trackClick(1, 0, 1, this.manager.trackingUrl);
		}
    }
}
