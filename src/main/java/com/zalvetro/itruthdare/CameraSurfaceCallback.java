/*
 * Manages HeadPane's shared camera field across the life of the preview surface. surfaceCreated
 * opens a camera and attaches it to the surface, surfaceChanged sets up JPEG capture and starts
 * the preview, and surfaceDestroyed stops and releases the camera and sets the field back to null.
 * HeadPane reads the same field to decide whether it can take a photo, so a null camera means no
 * capture.
 */
package com.zalvetro.itruthdare;

import android.graphics.PixelFormat;
import android.hardware.Camera;
import android.view.SurfaceHolder;

class CameraSurfaceCallback implements SurfaceHolder.Callback {
    final HeadPane pane;

    CameraSurfaceCallback(HeadPane paramHeadPane) {
        this.pane = paramHeadPane;
    }

    public void surfaceChanged(SurfaceHolder paramSurfaceHolder, int paramInt1, int paramInt2, int paramInt3) {
        if (this.pane.camera != null) {
            try {
                Camera.Parameters localParameters = this.pane.camera.getParameters();
                // The 128 by 128 size, where the camera offers it, matches the head size used
                // elsewhere. Auto focus too is set only where the camera has it.
                localParameters.setPictureFormat(PixelFormat.JPEG);
                if (localParameters.getSupportedPictureSizes().contains(this.pane.camera.new Size(128, 128)))
                    localParameters.setPictureSize(128, 128);
                if (localParameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_AUTO))
                    localParameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
                this.pane.camera.setParameters(localParameters);
                this.pane.camera.startPreview();
            } catch (Exception localException) {
                localException.printStackTrace();
            }
        }
    }

    public void surfaceCreated(SurfaceHolder paramSurfaceHolder) {
        try {
            this.pane.camera = Camera.open();
            // Camera.open() returns null when the device has no back-facing camera, so the first
            // camera, which may face the front, is tried instead.
            if ((this.pane.camera == null) && (Camera.getNumberOfCameras() > 0))
                this.pane.camera = Camera.open(0);
            if (this.pane.camera != null) {
                // The preview is turned 90 degrees, matching the 90 degree rotation that
                // CameraPictureCallback applies to captured pictures.
                this.pane.camera.setDisplayOrientation(90);
                this.pane.camera.setPreviewDisplay(paramSurfaceHolder);
            }
        } catch (Exception localException) {
            // If setup fails after opening, the camera is released and the field is cleared, so it
            // never holds a half-configured camera.
            if (this.pane.camera != null) {
                this.pane.camera.release();
                this.pane.camera = null;
            }
            localException.printStackTrace();
        }
    }

    public void surfaceDestroyed(SurfaceHolder paramSurfaceHolder) {
        if (this.pane.camera != null) {
            try {
                this.pane.camera.stopPreview();
                this.pane.camera.release();
                this.pane.camera = null;
            } catch (Exception localException) {
                localException.printStackTrace();
            }
        }
    }
}
