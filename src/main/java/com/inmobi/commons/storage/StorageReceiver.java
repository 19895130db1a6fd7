package com.inmobi.commons.storage;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Broadcast receiver that notifies the persistent store.
 */
final class StorageReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		// Every broadcast received is passed on, whatever the intent's action.
		PersistentStore.onBroadcastReceived();
	}
}
