/*
 * After a commit, copies the stored item for one key into the persistent cache as JSON; a key with
 * no item is skipped, and JSON failures are only logged.
 */
package com.inmobi.commons.storage;

import com.inmobi.commons.internal.Logger;

import org.json.JSONException;

final class KeyCommitCallback implements CommitCallback {
	final String key;

	KeyCommitCallback(String key) {
		this.key = key;
	}

	@Override
	public void onCommit() {
		try {
			@SuppressWarnings("unchecked")
			PersistentItem item = (PersistentItem) PersistentStore.items
					.get(key);
			if (null != item) {
				PersistentCache.addToCache(key, item.toJSON());
			}
		} catch (JSONException ex) {
			Logger.internal("[InMobi]-4.0.2",
					"Unable to add json to persistent memory", ex);
		}
	}
}
