/*
 * Turns a captured camera frame into a saved head picture. The JPEG bytes are decoded down-sampled
 * toward 128 by 128, rotated 90 degrees and passed to HeadPane.saveHead, and then the preview
 * restarts.
 */
package com.zalvetro.itruthdare;

import android.graphics.Bitmap;
import android.hardware.Camera;

import com.zalvetro.itruthdare.common.BitmapUtils;

class CameraPictureCallback implements Camera.PictureCallback {
    final HeadPane pane;

    CameraPictureCallback(HeadPane paramHeadPane) {
        this.pane = paramHeadPane;
    }

    public void onPictureTaken(byte[] paramArrayOfByte, Camera paramCamera) {
        try {
            Bitmap unrotatedBitmap = BitmapUtils.decodeSampledBitmap(paramArrayOfByte, 128, 128);
            Bitmap localBitmap = BitmapUtils.rotateImage(unrotatedBitmap, 90);
            // Each intermediate bitmap is recycled as soon as the next one exists.
            unrotatedBitmap.recycle();
            this.pane.saveHead(localBitmap);
            localBitmap.recycle();
            // Camera.takePicture stops the preview, so it is restarted here for the next shot.
            paramCamera.startPreview();
            return;
        } catch (Exception localException) {
            localException.printStackTrace();
        }
    }
}
