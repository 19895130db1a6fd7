/*
 * Implements MapValidator by delegating each check to the persistent store's map validation.
 */
package com.inmobi.commons.storage;

import java.util.Map;

final class ValidatorImpl implements MapValidator {

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public boolean validate(Map jsonMap) {
		return PersistentStore.validateMap(jsonMap);
	}
}
