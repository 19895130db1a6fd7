package com.zalvetro.itruthdare;

import android.graphics.PixelFormat;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceHolder.Callback;

/**
 * Ties the camera's lifetime to the preview surface: opened when the surface is created, released
 * when it is destroyed.
 */
class CameraSurfaceCallback implements Callback{

	final CameraFragment outer;

	CameraSurfaceCallback(CameraFragment cameraFragment) {
		outer = cameraFragment;
	}

	@Override
	public void surfaceChanged(SurfaceHolder arg0, int arg1,int arg2, int arg3) {
		if (outer.camera != null) {
			try {
				Camera.Parameters parameters = outer.camera.getParameters();
				parameters.setPictureFormat(PixelFormat.JPEG);
				// 设置自动对焦 
		        parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
				outer.camera.setParameters(parameters);
				outer.camera.startPreview();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	
	}


	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		try {
			outer.camera = Camera.open();
			// open() returns null when there is no back camera, so this falls back to camera 0 if
			// one exists.
			if(outer.camera ==null && Camera.getNumberOfCameras() >0) outer.camera = Camera.open(0);
			if(outer.camera != null){
				// Rotated 90° for portrait display.
				outer.camera.setDisplayOrientation(90);
				outer.camera.setPreviewDisplay(holder);
			}
        } catch (Exception exception) {
        	// If setup fails partway, the camera is released so it is not held open.
        	if (outer.camera != null) {
        		outer.camera.release();
        		outer.camera = null;
        	}
        	exception.printStackTrace();
        }
	}


	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		if (outer.camera != null) {
			try {
				outer.camera.stopPreview();
				outer.camera.release();
				outer.camera = null;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
