/*
 * Forwards a storage commit notification to the persistent store's static handler.
 */
package com.inmobi.commons.storage;

final class CommitCallbackImpl implements CommitCallback {

	@Override
	public void onCommit() {
		PersistentStore.onStoreCommitted();
	}
}
