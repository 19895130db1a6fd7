/*
 * Manages the player head pictures: a camera preview with a take-photo button, a gallery-pick
 * button, and a grid of saved heads. Both sources end in saveHead, which writes a JPEG under the
 * heads storage folder, adds its path to the HeadIconList and refreshes the grid. The camera field
 * is opened and released by CameraSurfaceCallback as the preview surface comes and goes, and
 * CameraPictureCallback delivers each captured bitmap. QuestionPane passes in its own list through
 * setHeadIcons, so heads added here are the ones its wheel shows.
 */
package com.zalvetro.itruthdare;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.Toast;

import com.zalvetro.itruthdare.common.AppUtils;
import com.zalvetro.itruthdare.common.BaseFragment;
import com.zalvetro.itruthdare.common.BitmapUtils;
import com.zalvetro.itruthdare.common.StorageFile;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

public class HeadPane extends BaseFragment implements View.OnClickListener {
    Camera camera = null;
    Button takePhotoButton = null;
    Button pickPhotoButton = null;

    com.zalvetro.itruthdare.image.HeadIconList headIcons;
    PathListAdapter headAdapter;
    HeaderBackView headerView;
    GridView headGrid;
    private Camera.PictureCallback pictureCallback = new CameraPictureCallback(this);
    SurfaceView previewView;

    private SurfaceHolder surfaceHolder = null;

    public HeadPane() {
        super(R.layout.head_main);
    }

    /**
     * Reuses the holder stored in a recycled view's tag, or creates and tags a new one for a fresh
     * or untagged view; either way the holder is rebound to the view.
     */
    ItemViewHolder createHolder(View paramView) {
        ItemViewHolder localItemViewHolder = null;
        if (paramView == null)
            paramView = LayoutInflater.from(getActivity()).inflate(R.layout.head_pic, null);
        else
            localItemViewHolder = (ItemViewHolder) paramView.getTag();
        if (localItemViewHolder == null) {
            localItemViewHolder = new ItemViewHolder(this);
            paramView.setTag(localItemViewHolder);
        }
        localItemViewHolder.bindView(paramView);
        return localItemViewHolder;
    }

    void saveHead(Bitmap paramBitmap) {
        try {
            // File names come from the current time in milliseconds, so saves made at least a
            // millisecond apart get separate files.
            String str = "itd" + System.currentTimeMillis() + ".jpg";
            StorageFile localStorageFile = new StorageFile("heads", str);
            localStorageFile.confirmPath();
            File localFile = new File(localStorageFile.getFilePath());
            // The limit is 40 heads: once the list holds 40, nothing is written and a toast
            // reports the limit.
            if (this.headIcons.getCount() < 40) {
                OutputStream out = new FileOutputStream(localFile);
                try {
                    paramBitmap.compress(Bitmap.CompressFormat.JPEG, 85, out);
                    out.flush();
                } catch (Exception e) {
                    // A failed write leaves no partial head file behind.
                    localFile.delete();
                    throw e;
                } finally {
                    out.close();
                }
                // The path is added only after the file has been fully written and closed.
                this.headIcons.addPath(localStorageFile.getFilePath());
                this.headAdapter.notifyDataSetChanged();
                this.headGrid.invalidate();
            } else {
                Toast.makeText(AppUtils.getApp(), "最多只支持40个头像", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            // Any failure, including a rethrown write error, ends here with a toast reporting that
            // the save failed.
            e.printStackTrace();
            Toast.makeText(AppUtils.getApp(), "头像保存失败", Toast.LENGTH_SHORT).show();
        }
    }

    public boolean isCameraAvailable() {
        PackageManager localPackageManager = getActivity().getPackageManager();
        boolean hasFrontCamera = localPackageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT);
        boolean hasBackCamera = localPackageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA);
        return hasFrontCamera || hasBackCamera;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent paramIntent) {
        super.onActivityResult(requestCode, resultCode, paramIntent);
        // 100 is the request code from the gallery pick.
        if ((requestCode == 100) && (resultCode == Activity.RESULT_OK)) {
            // The picked URI is resolved to a file path and decoded down-sampled toward 128 by
            // 128, the same size used for camera captures.
            Bitmap localBitmap = BitmapUtils.decodeSampledBitmapFromFile(AppUtils.getRealPathFromURI(paramIntent.getData()), 128, 128);

            // A picture that can't be decoded adds no head.
            if (localBitmap != null) {
                saveHead(localBitmap);
                // This method owns the decoded bitmap and recycles it after saveHead has
                // compressed it to the file.
                localBitmap.recycle();
            }
        }
    }
public void onBackPressed() {
        // Restores the title that QuestionPane hid with showRelTitle(false) before opening this
        // pane.
        showRelTitle(true);
        super.onBackPressed();
        }

        public void onClick(View paramView) {
    // Tapping take-photo with no open camera, for example before the surface is created, shows a
    // toast instead.
    if (paramView == this.takePhotoButton)
        if (this.camera != null) {
            try {
                this.camera.takePicture(null, null, this.pictureCallback);
            } catch (Exception localException2) {
                localException2.printStackTrace();
            }
        } else
    Toast.makeText(getActivity(), "摄像头不可用", Toast.LENGTH_SHORT).show();
    else if (paramView == this.pickPhotoButton) {
        try {
            Intent localIntent = new Intent(Intent.ACTION_PICK);
            localIntent.setType("image/*");
            startActivityForResult(localIntent, 100);
        } catch (Exception localException1) {
            localException1.printStackTrace();
        }
    }
        }

        public void onPaneCreate(View paramView) {
    // A list passed in through setHeadIcons is kept; only when none was given is a new list
    // created and loaded.
    if (this.headIcons == null) {
        this.headIcons = new com.zalvetro.itruthdare.image.HeadIconList();
        this.headIcons.init();
    }
    this.headerView = new HeaderBackView(getActivity(), paramView, this);
    // Without any camera feature no surface callback is registered, so camera stays null and
    // take-photo only shows a toast.
    if (isCameraAvailable()) {
        this.previewView = ((SurfaceView) paramView.findViewById(R.id.cameraView));
        this.surfaceHolder = this.previewView.getHolder();
        // Push buffers, which older camera previews required.
        this.surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        this.surfaceHolder.addCallback(new CameraSurfaceCallback(this));
    }
    this.takePhotoButton = ((Button) paramView.findViewById(R.id.btnTakePhoto));
    this.pickPhotoButton = ((Button) paramView.findViewById(R.id.btnPickPhoto));
    this.takePhotoButton.setOnClickListener(this);
    this.pickPhotoButton.setOnClickListener(this);
    this.headGrid = ((GridView) paramView.findViewById(R.id.photoGrid));
    this.headAdapter = new PathListAdapter(this);
    this.headGrid.setAdapter(this.headAdapter);
        }

        public void setHeadIcons(com.zalvetro.itruthdare.image.HeadIconList paramHeadIconList) {
    this.headIcons = paramHeadIconList;
        }
        }
