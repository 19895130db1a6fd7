// Stand-in for the Umeng social SDK's share image: it keeps what it is made from, a bitmap or a
// drawable id, and gives the stand-in service an address of it that another app can read.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

public class UMImage {

	private final Bitmap bitmap;
	private final int resId;

	public UMImage(Context context, Bitmap bitmap) {
		this.bitmap = bitmap;
		this.resId = 0;
	}

	public UMImage(Context context, int resId) {
		this.bitmap = null;
		this.resId = resId;
	}

	/** A bitmap goes to the media store, which gives its content: address; a drawable is named by its id. */
	public Uri uri(Context context) {
		if (bitmap != null)
			return Uri.parse(MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, null, null));
		return Uri.parse("android.resource://" + context.getPackageName() + "/" + resId);
	}
}
