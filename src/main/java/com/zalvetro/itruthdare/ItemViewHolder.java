/*
 * Holds one head-icon row's views and its current path. setPath clears the image and asks the
 * owner's icon set to load the path. The result comes back through imageCallback and
 * ImageShowRunnable to showImage. Both methods are synchronized on the holder, so a path change
 * and an arriving result never run at once.
 */
package com.zalvetro.itruthdare;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

class ItemViewHolder {
	
	final HeadPane owner;
	
	Button deleteButton,galleryButton;
	
	ImageView image;
	
	String path;
	
	View itemView;
	
	ItemViewHolder(HeadPane owner) {
		this.owner = owner;
	}

	/**
	 * There is one callback per holder, so every load this row requests reports back to it.
	 */
	ImageCallback imageCallback = new ImageCallback(this);
	void bindView(View view) {
		itemView = view;
		if(itemView!=null){
			image = (ImageView) itemView.findViewById(R.id.img_item);
			deleteButton = (Button) itemView.findViewById(R.id.btn_del);
			galleryButton = (Button) itemView.findViewById(R.id.btn_gallery);
			deleteButton.setOnClickListener(new DeleteClickListener(this));
		}
	}

	synchronized void setPath(String path) {
		this.path = path;
		// With no bound view, only the path is stored; otherwise the old bitmap is cleared first
		// so a recycled row doesn't show the previous image while loading.
		if (itemView!=null) {
			image.setImageBitmap(null);
			owner.headIcons.fetchImgAndDo(this.path, imageCallback, 2);
		}
	}

	/**
	 * Drops results whose loaded path no longer matches the current path, since the row may have
	 * been rebound meanwhile. Recycled bitmaps are not shown.
	 */
	synchronized void showImage(String loadedPath, Bitmap bitmap) {
		
		if (itemView!=null&&loadedPath.equals(path)) {
			if (this.image!=null) {
				if (bitmap!=null&&!bitmap.isRecycled()) {
					this.image.setImageBitmap(bitmap);
				}
				else{
					this.image.setImageBitmap(null);
				}
			}
		}
	}

}
