package com.inmobi.commons.storage;

import java.util.Map;

/**
 * Callback used when a json map needs to be validated.
 */
public interface MapValidator {

	/**
	 * To be called when a json map has to be validated.
	 * 
	 * @param jsonMap
	 *            Json map which needs to be validated.
	 * @return true if json provided is valid.
	 */
	boolean validate(Map jsonMap);
}
