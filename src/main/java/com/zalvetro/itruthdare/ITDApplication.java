/*
 * Sets up app utilities and loads saved settings at process start, before any Activity is created.
 */
package com.zalvetro.itruthdare;

import android.app.Application;

import com.zalvetro.itruthdare.common.AppUtils;
import com.zalvetro.itruthdare.dao.Settings;

public class ITDApplication extends Application {
	

	@Override
	public void onCreate() {
    	AppUtils.initApp(this);
		Settings.I().loadCfg(this);
		super.onCreate();
	}

}
