package com.zalvetro.itruthdare;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.zalvetro.itruthdare.image.ImageLoadCallback;

class ImageCallback implements ImageLoadCallback {
	
	final ItemViewHolder holder;

	ImageCallback(ItemViewHolder holder) {
		this.holder = holder;
	}

	/**
	 * Load results may arrive off the UI thread, so display is posted to it; an empty path is
	 * ignored.
	 */
	@Override
	public void show(String path, Bitmap unScaleImg) {
		if (!TextUtils.isEmpty(path)) {
			holder.owner.getActivity().runOnUiThread(new ImageShowRunnable(this,path,unScaleImg));
		}
	}
	
	

}
