/*
 * Builds a SqlMapper over the app context, wraps it in a HideDao and hands that to
 * DatabaseManager. It then runs DatabaseManager's init and afterwards releases and closes the
 * database; doInBackground only calls initDatabase.
 */
package com.zalvetro.itruthdare;

import android.os.AsyncTask;

import com.zalvetro.itruthdare.common.AppUtils;
import com.zalvetro.itruthdare.common.SqlMapper;
import com.zalvetro.itruthdare.dao.HideDao;
import com.zalvetro.itruthdare.dao.DatabaseManager;

/**
 * Initializes the database off the UI thread.
 */
class InitDatabaseTask extends AsyncTask<Void, Void, Void> {
	final MainActivity activity;

	InitDatabaseTask(MainActivity activity) {
		super();
		this.activity = activity;
	}

	protected Void initDatabase(Void... args) {
		SqlMapper database = new SqlMapper(AppUtils.getApp(), activity.getString(R.string.loading_init_data));
		HideDao hideDao = (HideDao) new HideDao().init(database);
		DatabaseManager.I().useDB(hideDao);
		// Any failure is logged; the database is always released and closed.
		try {
			DatabaseManager.I().init();
		} catch (Throwable e) {
			e.printStackTrace();
		} finally {
			DatabaseManager.I().releaseDB();
			if (database != null){
				database.close();
			}
		}
		// Returns null as the Void result; with no onPostExecute here, nothing follows on the UI
		// thread.
		return null;
	}

	@Override
	protected Void doInBackground(Void... arg0) {
		return initDatabase(arg0);
	}
}
