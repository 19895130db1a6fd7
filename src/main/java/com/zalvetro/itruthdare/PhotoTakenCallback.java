/*
 * Receives the JPEG bytes of a taken photo. It decodes them within 320×480, rotates by 90 to match
 * the portrait preview, adds the watermark and text, shares the result, and closes the camera
 * pane. The steps mirror the gallery path in CameraFragment.onActivityResult, including the
 * `notAddQuestion` choice.
 */
package com.zalvetro.itruthdare;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.hardware.Camera.PictureCallback;

import com.zalvetro.itruthdare.common.AppUtils;
import com.zalvetro.itruthdare.common.BitmapUtils;
import com.zalvetro.itruthdare.dao.QuestionManager;
import com.umeng.socialize.media.UMImage;

class PhotoTakenCallback implements PictureCallback{

	final CameraFragment outer;

	PhotoTakenCallback(CameraFragment cameraFragment) {
		outer = cameraFragment;
	}

	@Override
	public void onPictureTaken(byte[] data, Camera camera) {
		try {
			// Asks for a collection before several bitmaps are allocated in a row.
			System.gc();
			Bitmap bmp = BitmapUtils.decodeSampledBitmap(data, 320, 480);
			Bitmap bRotate = BitmapUtils.rotateImage(bmp, 90);
			// Only the rotated bitmap is used from here, so the decoded one is recycled at once.
			bmp.recycle();
			Bitmap waterMark = BitmapFactory.decodeResource(outer.getResources(), R.drawable.i_truth_dare);
			Bitmap bWithTxt = BitmapUtils.addWaterMark(bRotate, waterMark, "i真心话大冒险");
			bRotate.recycle();
			waterMark.recycle();
			if(outer.notAddQuestion){
				AppUtils.shareORcomment(outer.getActivity(), null, true, "哈哈，看看我的囧照，", new UMImage(outer.getActivity(), bWithTxt));
			}else{
				AppUtils.shareORcomment(outer.getActivity(), QuestionManager.I().currQuestion(), true, "哈哈，看看我的囧照，", new UMImage(outer.getActivity(), bWithTxt));
			}
			outer.onBackPressed();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
