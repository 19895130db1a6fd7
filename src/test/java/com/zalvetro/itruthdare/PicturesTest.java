/*
 * Tests the background picture and the photo pane, plus the sampling and watermarking in
 * BitmapUtils, against a simulated gallery and camera. A pick is answered by taking the
 * ACTION_PICK intent the app started last and handing back a content uri; for files, the Gallery
 * provider turns that uri back into the file's path through the DATA column. PhotoCamera returns
 * the JPEG in a static field when the shutter fires. Colours come back from lossy JPEG, so
 * pictures are compared by tone, the set of colour channels above half. The static helpers here
 * are also used by PlayersAndHeadsTest.
 */
package com.zalvetro.itruthdare;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zalvetro.itruthdare.common.BaseFragment;
import com.zalvetro.itruthdare.common.BitmapUtils;
import com.zalvetro.itruthdare.dao.QuestionManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The background picture (More pane) and the photo pane (拍照): pick or take, watermark, share. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PicturesTest extends AppTest {
	/**
	 * Follows the question in shared photo text; it begins with a space, so with no question drawn
	 * the shared text is this value trimmed.
	 */
	static final String SHARED_PHOTO = " 哈哈，看看我的囧照，你也来玩#i真心话大冒险#吧:http://www.appchina.com/app/com.zalvetro.itruthdare/";

	@Test
	public void aPickedPictureBecomesTheSavedBackgroundAndTheDefaultComesBack() throws Exception {
		startMain();
		BaseFragment game = main.currPane;
		// The default background's tone is kept so that the later checks can see it return.
		String defaultTone = tone(background());
		File picture = galleryPicture("bg", Color.MAGENTA, 480, 800);
		openMore();
		clickMoreItem("更换背景");
		// No provider answers this uri, so the pick fails and the background stays as it was.
		answerPick(main, Uri.parse("content://nobody/1"));
		assertEquals(defaultTone, tone(background()));
		openMore();
		clickMoreItem("更换背景");
		answerPick(main, picture);
		// Magenta has red and blue at full and green at zero, so its tone is "rb".
		assertEquals("rb", tone(background()));
		assertShown(main, game);

		// The picked background survives a restart, and "默认背景" brings the default back in a way
		// that also survives one.
		restartApp();
		startMain();
		assertEquals("rb", tone(background()));
		openMore();
		clickMoreItem("默认背景");
		assertEquals(defaultTone, tone(background()));
		restartApp();
		startMain();
		assertEquals(defaultTone, tone(background()));
	}

	@Test
	public void aPickedPhotoIsSharedWithTheQuestion() throws Exception {
		startMain();
		// A question is drawn first, so the shared text can begin with its content.
		click(main.currPane.getView(), R.id.btn_next);
		BaseFragment game = main.currPane;
		main.findViewById(R.id.takePicButton).performClick();
		idle();
		click(main.currPane.getView(), R.id.c_gallery);
		// A file that no decoder reads leaves the camera pane current and shares nothing.
		answerPick(main, notAPicture());
		assertTrue(main.currPane instanceof CameraFragment);
		click(main.currPane.getView(), R.id.c_gallery);
		answerPick(main, galleryPicture("me", Color.YELLOW, 640, 480));
		assertEquals(QuestionManager.I().currQuestion().getContent() + SHARED_PHOTO, sharedText());
		assertShown(main, game);
		// After the share the game pane is shown again with the bottom title bar visible.
		assertEquals(View.VISIBLE, main.findViewById(R.id.titleBottomLayout).getVisibility());
	}

	@Test
	@Config(shadows = PhotoCamera.class)
	public void aTakenPhotoIsSharedAndWithoutACameraTheShutterSaysSo() throws Exception {
		startMain();
		main.findViewById(R.id.takePicButton).performClick();
		idle();
		// Without the camera feature the shutter only shows a toast; the feature is then set
		// before the pane is made again.
		click(main.currPane.getView(), R.id.c_shutter);
		assertEquals("摄像头不可用", ShadowToast.getTextOfLatestToast());
		click(main.currPane.getView(), R.id.c_back);

		cameraPresent();
		main.findViewById(R.id.takePicButton).performClick();
		idle();
		// The surface callbacks are what open the camera, so the preview runs only after them.
		openCamera(main.currPane.getView().findViewById(R.id.camera_surface));
		assertTrue(shadowOf(((CameraFragment) main.currPane).camera).isPreviewing());
		PhotoCamera.picture = jpeg(Color.CYAN, 640, 480);
		click(main.currPane.getView(), R.id.c_shutter);
		// No question was drawn in this test, so the text is just the trimmed photo phrase.
		assertEquals(SHARED_PHOTO.trim(), sharedText());
	}

	@Test
	public void photosAreSampledDownToTheSideAskedForAndWatermarkedBottomLeft() throws Exception {
		// Each file is decoded for 320x240: 1280x960 comes back as 320x240 and 960x1280 as
		// 240x320, keeping its shape, while 100x80, already smaller, keeps its size.
		Bitmap big = BitmapUtils.decodeSampledBitmapFromFile(galleryPicture("big", Color.BLUE, 1280, 960).getPath(), 320, 240);
		Bitmap tall = BitmapUtils.decodeSampledBitmapFromFile(galleryPicture("tall", Color.BLUE, 960, 1280).getPath(), 320, 240);
		Bitmap small = BitmapUtils.decodeSampledBitmapFromFile(galleryPicture("small", Color.BLUE, 100, 80).getPath(), 320, 240);
		assertEquals("320x240 240x320 100x80", size(big) + " " + size(tall) + " " + size(small));

		// A 40x20 red mark on a blue 320x240 picture: a pixel two columns from the left edge stays
		// blue, one inside the mark at (25, 230) is red, and one above it at (25, 215) is blue.
		Bitmap mark = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
		mark.eraseColor(Color.RED);
		Bitmap marked = BitmapUtils.addWaterMark(big, mark, "i真心话大冒险");
		assertEquals("320x240", size(marked));
		assertEquals("b", tone(marked.getPixel(2, 230)));
		assertEquals("r", tone(marked.getPixel(25, 230)));
		assertEquals("b", tone(marked.getPixel(25, 215)));
		// Watermark text is looked for right of the mark in the bottom 40 rows as any pixel whose
		// tone is "rgb", which neither blue nor red gives.
		boolean text = false;
		for (int x = 45; x < 320; x++)
			for (int y = 200; y < 240; y++)
				text |= tone(marked.getPixel(x, y)).equals("rgb");
		assertTrue("no watermark text", text);
	}

	private Bitmap background() {
		return ((BitmapDrawable) ((ImageView) main.findViewById(R.id.backgroundImage)).getDrawable()).getBitmap();
	}

	/** The text shared through the send chooser the app opened last, after checking that the photo goes with it. */
	private String sharedText() {
		Intent send = sent("分享到");
		// The photo goes as an image stream whose uri lies under the media store's external
		// images, so the picture has been put there.
		assertEquals("image/*", send.getType());
		Uri photo = send.getParcelableExtra(Intent.EXTRA_STREAM);
		assertTrue(String.valueOf(photo), photo.toString().startsWith("content://media/external/images/media/"));
		return send.getStringExtra(Intent.EXTRA_TEXT);
	}

	private static String size(Bitmap bitmap) {
		return bitmap.getWidth() + "x" + bitmap.getHeight();
	}

	/** The pane is the current one and its view is the one the main screen shows. */
	static void assertShown(MainActivity main, BaseFragment pane) {
		// The right panel holds exactly one child, and it is this pane's view.
		assertSame(pane, main.currPane);
		ViewGroup panel = (ViewGroup) main.findViewById(R.id.right_panel);
		assertEquals(1, panel.getChildCount());
		assertSame(pane.getView(), panel.getChildAt(0));
	}

	// --- the world outside the app: the gallery and the camera ---

	/** A gallery: a content uri whose path is the picture's file, as the media store answers. */
	public static class Gallery extends ContentProvider {
		static final String AUTHORITY = "test.gallery";

		@Override
		public boolean onCreate() {
			return true;
		}

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
			MatrixCursor cursor = new MatrixCursor(new String[] { MediaStore.Images.Media.DATA });
			cursor.addRow(new Object[] { uri.getPath() });
			return cursor;
		}

		@Override
		public String getType(Uri uri) {
			return "image/jpeg";
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		@Override
		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}
	}

	/**
	 * A fixed-focus camera, set to 640x480 pictures, whose shutter gives the JPEG in {@link #picture}.
	 * As a device's does, it refuses parameters with a focus mode or picture size that it doesn't offer.
	 */
	@Implements(Camera.class)
	public static class PhotoCamera extends ShadowCamera {
		/**
		 * Static, so the test sets it before pressing the shutter and every shadowed camera
		 * returns it.
		 */
		static byte[] picture;
		@RealObject
		Camera camera;
		/**
		 * Ensures the fixed-focus and 640x480 setup is applied only on the first getParameters
		 * call of each shadow.
		 */
		private boolean fixedFocus;

		@Implementation
		protected Camera.Parameters getParameters() {
			Camera.Parameters parameters = super.getParameters();
			if (!fixedFocus) {
				shadowOf(parameters).setSupportedFocusModes(Camera.Parameters.FOCUS_MODE_FIXED);
				parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_FIXED);
				parameters.setPictureSize(640, 480);
				fixedFocus = true;
			}
			return parameters;
		}

		@Implementation
		protected void setParameters(Camera.Parameters parameters) {
			// Throws when the focus mode or the picture size is not in the supported lists, so app
			// code that asks for an unsupported setting fails the test.
			if (!parameters.getSupportedFocusModes().contains(parameters.getFocusMode())
					|| !parameters.getSupportedPictureSizes().contains(parameters.getPictureSize()))
				throw new RuntimeException("setParameters failed");
			super.setParameters(parameters);
		}

		@Implementation
		protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
			// The shutter and raw callbacks are skipped, and the JPEG callback runs at once on the
			// calling thread.
			jpeg.onPictureTaken(picture, camera);
		}
	}

	/** The device reports a camera (set before the pane that looks for it is made). */
	static void cameraPresent() {
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
	}

	/** The system makes the preview surface, which opens the camera. */
	static void openCamera(View preview) {
		ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf((SurfaceView) preview).getFakeSurfaceHolder();
		// Each registered callback is told the surface was created, then that it changed to 480
		// wide and 640 high.
		for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
			callback.surfaceCreated(holder);
			callback.surfaceChanged(holder, 0, 480, 640);
		}
	}

	/** A JPEG of one colour, as a camera or a gallery would have it. */
	static byte[] jpeg(int color, int width, int height) throws Exception {
		// Drawn with java.awt and written through ImageIO, since the file must be a real JPEG for
		// Android's decoder to read.
		BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = image.createGraphics();
		g.setColor(new java.awt.Color(color));
		g.fillRect(0, 0, width, height);
		g.dispose();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(image, "jpg", out);
		return out.toByteArray();
	}

	static void writeJpeg(File file, int color, int width, int height) throws Exception {
		try (FileOutputStream out = new FileOutputStream(file)) {
			out.write(jpeg(color, width, height));
		}
	}

	/** A picture in the gallery (the pictures folder of the device's storage). */
	static File galleryPicture(String name, int color, int width, int height) throws Exception {
		File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
		// The pictures folder may not exist yet, so it is made first.
		dir.mkdirs();
		File file = new File(dir, name + ".jpg");
		writeJpeg(file, color, width, height);
		return file;
	}

	/** A file in the gallery that no decoder reads. */
	static File notAPicture() throws Exception {
		File file = galleryPicture("broken", Color.BLACK, 8, 8);
		// A real JPEG is written first and then overwritten with plain text, so the file sits at a
		// gallery path but cannot be decoded.
		try (FileOutputStream out = new FileOutputStream(file)) {
			out.write("not a picture".getBytes());
		}
		return file;
	}

	/** Answers the pick that the app started last with the given picture, as the gallery would. */
	static void answerPick(Activity activity, File picture) {
		Robolectric.setupContentProvider(Gallery.class, Gallery.AUTHORITY);
		// The uri is the provider's authority followed by the file's absolute path, which
		// Gallery.query hands back as the path.
		answerPick(activity, Uri.parse("content://" + Gallery.AUTHORITY + picture.getAbsolutePath()));
	}

	/** Answers the pick that the app started last with the given uri. */
	static void answerPick(Activity activity, Uri uri) {
		// Taking the started intent also removes it, so each pick can be answered only once; the
		// main looper is then idled so the app handles the result before the asserts.
		ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
		assertNotNull("no pick was started", pick);
		assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
		shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(uri));
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The colour channels that are on ("r", "g", "b") at the middle of a picture. */
	static String tone(Bitmap bitmap) {
		return tone(bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2));
	}

	static String tone(int pixel) {
		// Each channel counts only above 128: yellow gives "rg", white "rgb" and black an empty
		// string.
		return (Color.red(pixel) > 128 ? "r" : "") + (Color.green(pixel) > 128 ? "g" : "") + (Color.blue(pixel) > 128 ? "b" : "");
	}
}
