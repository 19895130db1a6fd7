/*
 * Adapts a persistent item to a network task: run updates the item only when the network is
 * available, and completed clears its updating flag.
 */
package com.inmobi.commons.storage;

import com.inmobi.commons.internal.SdkUtil;

import java.io.IOException;

class NetworkTaskRunner implements NetworkTask {
	final PersistentItem item;

	NetworkTaskRunner(PersistentItem item) {
		this.item = item;
	}

	@Override
	public void completed() {
		item.isUpdating.set(false);
	}

	@Override
	public void run() {
		try {
			if (!SdkUtil
					.checkNetworkAvailibility(SdkUtil
							.getContext())) {
				throw new IOException("Network unavailable");
			}
			item.update();
		} catch (Exception ex) {
			// Any failure, including the IOException for no network, propagates unchanged to run's
			// caller, though run cannot declare checked exceptions.
			throw rethrow(ex);
		}
	}

	// Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
