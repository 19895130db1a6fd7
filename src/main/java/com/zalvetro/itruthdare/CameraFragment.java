/*
 * Shows a live camera preview in a pane and lets the user either take a photo or pick one from the
 * gallery. Either way, the image is scaled to fit within 320×480, given a watermark and text, and
 * passed to the share-or-comment helper, and then the pane closes. The inner surface callback owns
 * the camera. It opens the camera when the surface is created, configures it and starts the
 * preview when the surface changes, and releases it when the surface is destroyed. It writes the
 * `camera` field that the shutter button reads. The `notAddQuestion` flag decides whether the
 * current question goes out with the image.
 */
package com.zalvetro.itruthdare;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.hardware.Camera.PictureCallback;
import android.net.Uri;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.Toast;

import com.zalvetro.itruthdare.common.AppUtils;
import com.zalvetro.itruthdare.common.BaseFragment;
import com.zalvetro.itruthdare.common.BitmapUtils;
import com.zalvetro.itruthdare.dao.QuestionManager;
import com.umeng.socialize.media.UMImage;
import android.graphics.PixelFormat;
import android.view.SurfaceHolder.Callback;

public class CameraFragment extends BaseFragment implements OnClickListener{

	SurfaceView surfaceView;
	Camera camera = null;
	Button shutterButton = null;
	Button backButton = null;
	Button galleryButton = null;
	/**
	 * When true, both the gallery path here and PhotoTakenCallback share the image with a null
	 * question instead of the current one.
	 */
	protected boolean notAddQuestion = false;
	
	private SurfaceHolder surfaceHolder = null;
	/**
	 * Built once per fragment and reused for every shutter press; it receives only the JPEG data.
	 */
	private PictureCallback pictureCallback = new PhotoTakenCallback(this);
	
	public CameraFragment(){
		super(R.layout.fragment_camera);
	}

	/**
	 * Must be set before a picture is taken or picked to affect what is shared.
	 */
	public void flagNotAddQuestion(boolean flag){
		this.notAddQuestion = flag;
	}
	
	/**
	 * True if the device declares either a front or a back camera; only then does onPaneCreate
	 * attach the preview surface.
	 */
	public boolean isCameraAvailable(){
		PackageManager pm = getActivity().getPackageManager();
		boolean canFrontCam = pm.hasSystemFeature( PackageManager.FEATURE_CAMERA_FRONT );
		boolean canBackCam = pm.hasSystemFeature( PackageManager.FEATURE_CAMERA );
		return canFrontCam || canBackCam;
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
			// Matches the request code passed to startActivityForResult in the gallery branch of
			// onClick; any other code is ignored.
			case 100:
				if (resultCode == Activity.RESULT_OK) {
			        // The content URI is turned into a file path so the bitmap can be decoded with
			        // a size bound.
			        Uri selectedImage = data.getData();
			        String picturePath = AppUtils.getRealPathFromURI(selectedImage);
			        Bitmap bmp = BitmapUtils.decodeSampledBitmapFromFile(picturePath, 320, 480);
			        // A picture that can't be read or decoded leaves the pane open for another pick.
			        if (bmp == null) break;
			        Bitmap waterMark = BitmapFactory.decodeResource(getResources(), R.drawable.i_truth_dare);
			        Bitmap bWithTxt = BitmapUtils.addWaterMark(bmp, waterMark, "i真心话大冒险");
			        // The source bitmaps are recycled only after addWaterMark has used them; only
			        // bWithTxt is used from here on.
			        bmp.recycle();
			        waterMark.recycle();
					if(notAddQuestion){
						AppUtils.shareORcomment(getActivity(), null, true, "哈哈，看看我的囧照，", new UMImage(getActivity(), bWithTxt));
					}else{
						AppUtils.shareORcomment(getActivity(), QuestionManager.I().currQuestion(), true, "哈哈，看看我的囧照，", new UMImage(getActivity(), bWithTxt));
					}
					// Closes the pane after sharing; a cancelled pick skips the whole block and
					// leaves the pane open.
					onBackPressed();
      			}
				break;
			default:
				break;
		}
	
	}

			
	@Override
	public void onBackPressed() {
		// Shows the title bar again before the base class closes the pane.
		showRelTitle(true);
		super.onBackPressed();
	}

	
	@Override
	public void onClick (View v){
		
		// Buttons are matched by identity against the fields set in onPaneCreate.
		if( v == backButton ){
			onBackPressed();
			return;
		}else if( v == shutterButton ){
			// camera is null when no camera feature was found, when the surface is not yet created
			// or already destroyed, or when opening failed.
			if(camera != null){
				try {
					// No shutter or raw callbacks are passed, so only pictureCallback runs. A
					// failure is printed and the tap has no effect.
					camera.takePicture(null, 
				             null, pictureCallback);
				} catch (Exception e1) {
					e1.printStackTrace();
				}
			}else {
				Toast.makeText(getActivity(), "摄像头不可用", Toast.LENGTH_SHORT).show();
			}
			return;
		}else if( v == galleryButton){
			try {
				// Asks any image picker for a picture; the result arrives in onActivityResult with
				// code 100, and a failure to start it is only printed.
				Intent intent = new Intent(Intent.ACTION_PICK);
				intent.setType("image/*");
				startActivityForResult(intent, 100);
			} catch (Exception e1) {
				e1.printStackTrace();
			}
		}
	 
	}


	@Override
	public void onPaneCreate(View rootView) {
		// Without a camera feature, the surface gets no callback, so camera stays null and the
		// shutter shows the "camera unavailable" toast; the buttons are wired in either case.
		if(isCameraAvailable()){
			surfaceView = (SurfaceView)rootView.findViewById(R.id.camera_surface);
			surfaceHolder = surfaceView.getHolder();
			// Push-buffer surfaces are needed for camera preview on older Android releases and are
			// ignored on newer ones.
			surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
			surfaceHolder.addCallback(new CameraSurfaceCallback(this));
		}
		shutterButton = (Button)rootView.findViewById(R.id.c_shutter);
		backButton = (Button)rootView.findViewById(R.id.c_back);
		galleryButton = (Button)rootView.findViewById(R.id.c_gallery);
		shutterButton.setOnClickListener(this);
		backButton.setOnClickListener(this);
		galleryButton.setOnClickListener(this);
	}

	/**
	 * Drives the camera's lifecycle from the preview surface's lifecycle, writing through the
	 * `outer` reference.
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
					// 设置自动对焦（相机支持时）
					if (parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_AUTO))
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
				// Camera.open() gives the first back-facing camera or null. The fallback to camera
				// 0 covers devices that have only some other camera.
				outer.camera = Camera.open();
				if(outer.camera ==null && Camera.getNumberOfCameras() >0) outer.camera = Camera.open(0);
				if(outer.camera != null){
					// Rotates only the preview to portrait; captured JPEG data is unaffected,
					// which is why PhotoTakenCallback rotates the bitmap by 90.
					outer.camera.setDisplayOrientation(90);
					outer.camera.setPreviewDisplay(holder);
				}
	        } catch (Exception exception) {
	        	// A camera that opened but failed setup is released so it is not left held, and
	        	// the null field makes the shutter show the toast.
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
}
