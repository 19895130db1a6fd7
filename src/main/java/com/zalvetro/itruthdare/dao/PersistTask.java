/*
 * AsyncTask that runs Settings.persistAll with the given context on a background thread, taking no
 * input and returning nothing.
 */
package com.zalvetro.itruthdare.dao;

import android.content.Context;
import android.os.AsyncTask;

class PersistTask extends AsyncTask< Void, Void, Void>{
	final Settings config;
	final Context context;
	
	PersistTask(Settings config, Context context){
		this.config = config;
		this.context = context;
	}
	
	@Override
	protected Void doInBackground(Void... arg0) {
		config.persistAll(context);
		return null;
	}
}
