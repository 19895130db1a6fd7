package com.selrorio.animation;

final class TrackingTask implements Runnable {
    private BannerAdView manager = null;

    TrackingTask(BannerAdView adManager) {
        this.manager = adManager;
    }

    @Override
    public final void run() {
        // The image URL is requested when adShowType is 1 and the link URL when adDuration is 1.
        // Both can fire in one run, and each is a GET with an empty query string.
        if (manager.response != null) {
            if (manager.response.getAdShowType() == 1 && manager.currentItem.getAdImage() != null) {
                manager.getResponse(manager.currentItem.getAdImage(), "");
            }

            if (manager.response.getAdDuration() == 1 && manager.currentItem.getAdLink() != null) {
                manager.getResponse(manager.currentItem.getAdLink(), "");
            }
        }
    }
}
