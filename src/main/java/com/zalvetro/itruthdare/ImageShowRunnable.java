/*
 * Carries one loaded image and its path onto the UI thread, where the holder decides whether the
 * image still applies.
 */
package com.zalvetro.itruthdare;

import android.graphics.Bitmap;

class ImageShowRunnable implements Runnable {
	final ImageCallback callback;
	
	final Bitmap image;
	
	final String path;
	
	ImageShowRunnable(ImageCallback cb, String path, Bitmap unScaleImg) {
		this.callback = cb;
		this.path = path;
		this.image = unScaleImg;
	}

	@Override
	public void run() {
		callback.holder.showImage(path, image);
	}
	
}
