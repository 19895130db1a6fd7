package com.inmobi.commons.storage;

/**
 * Callback for commit requests associated with persistent storage.
 */
public interface CommitCallback {

	/**
	 * To be called when a commit operation associated with storage is done.
	 */
	void onCommit();
}
