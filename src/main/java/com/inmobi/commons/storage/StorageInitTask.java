/*
 * Runnable wrapper that initialises the persistent cache when it is run.
 */
package com.inmobi.commons.storage;

final class StorageInitTask implements Runnable {

	@Override
	public void run() {
		PersistentCache.initCache();
	}
}
