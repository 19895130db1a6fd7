/*
 * Displays an asynchronously loaded head bitmap in its HeadHolder's image view, checked against
 * holder.imagePath because a reused view may have moved on to another path.
 */
package com.zalvetro.itruthdare;

import android.graphics.Bitmap;

import com.zalvetro.itruthdare.image.ImageLoadCallback;

class HeadLoadCallback implements ImageLoadCallback {
    final HeadHolder holder;

    HeadLoadCallback(HeadHolder paramHeadHolder) {
        this.holder = paramHeadHolder;
    }

    public void show(String paramString, Bitmap paramBitmap) {
        // only apply the bitmap if the holder still shows the same path
        if ((this.holder.headImage != null) && (paramString != null) && (paramString.equals(this.holder.imagePath))) {
            // A null or recycled bitmap can't be drawn, so the view is cleared instead.
            if ((paramBitmap != null) && (!paramBitmap.isRecycled()))
                this.holder.headImage.setImageBitmap(paramBitmap);
            else
                this.holder.headImage.setImageBitmap(null);
        }
    }
}
