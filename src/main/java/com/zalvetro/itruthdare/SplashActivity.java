/*
 * Full-screen launch screen: it records a channel-and-version string in Settings, shows the splash
 * image and starts a SplashWaitThread, and a touch release or a back press asks that thread to
 * stop waiting. copyDatabases copies the main and substitute database files from assets into the
 * database path, each under its own name.
 */
package com.zalvetro.itruthdare;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.zalvetro.itruthdare.common.BitmapUtils;
import com.zalvetro.itruthdare.common.StorageFile;
import com.zalvetro.itruthdare.dao.Settings;
import com.umeng.analytics.MobclickAgent;

public class SplashActivity extends Activity {

	ImageView splashImage;
	SplashActivity activity;
	SplashWaitThread splashWaiter;
	

	private void initChannel() {
		try {
			ApplicationInfo appInfo = this.getPackageManager()
					.getApplicationInfo(getPackageName(),
							PackageManager.GET_META_DATA);
			// The channel version is the channel meta-data value, a dot, then the version name,
			// such as abc.2.1; a failed package lookup stores defChV instead.
			String channelCode = appInfo.metaData
					.getString("UMENG_CHANNEL");
			String versionName = this.getPackageManager().getPackageInfo(
					this.getPackageName(), 0).versionName;
			Settings.I().setChannelVer(
					channelCode + "." + versionName);
		} catch (PackageManager.NameNotFoundException e) {
			Settings.I().setChannelVer("defChV");
		}
		
		System.out.println("========channel version:"+Settings.I().getChannelVer());
	}

	final void copyDatabases() {
		System.out.println("================prepare=====");

		// The main database goes through copysqlite and the substitute through copy; each takes an
		// asset name, a target folder and a target file name.
		StorageFile.copysqlite(this.getBaseContext().getAssets(),
				getResources().getString(R.string.DATABASE_NAME)+".db", 
				getResources().getString(R.string.DATABASE_PATH), 
				getResources().getString(R.string.DATABASE_NAME)+".db");
		
		StorageFile.copy(this.getBaseContext().getAssets(),
				getResources().getString(R.string.SUBSTITUTE_DBNAME)+".db",
				getResources().getString(R.string.DATABASE_PATH),
				getResources().getString(R.string.SUBSTITUTE_DBNAME)+".db");
		
	}

	@Override
	public void onBackPressed() {
		// The default back behaviour is not invoked, so back only ends the wait and never closes
		// the splash directly.
		if (splashWaiter != null) {
			splashWaiter.stopWait();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Online config is requested first, ahead of MainActivity reading config values from it.
		MobclickAgent.updateOnlineConfig(this);
		MobclickAgent.onError(this);
		
		initChannel();
        // Window features must be requested before setContentView, which Android enforces by
        // throwing.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_splash);

		splashImage = (ImageView) findViewById(R.id.splashImage);
		Bitmap myBitmap = BitmapUtils.decodeSampledBitmapFromResource(this,
				R.drawable.splash);
		splashImage.setImageBitmap(myBitmap);

		activity = this;
	
		splashWaiter = new SplashWaitThread(this);
		splashWaiter.start();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Reacts only to the release of a touch, not to presses or moves.
		if (event.getAction() == MotionEvent.ACTION_UP) {
			if (splashWaiter != null) {
				splashWaiter.stopWait();
			}
		}
		return super.onTouchEvent(event);
	}

}
