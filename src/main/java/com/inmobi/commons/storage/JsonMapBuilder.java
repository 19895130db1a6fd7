package com.inmobi.commons.storage;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class needed to build a map from a json.
 */
public class JsonMapBuilder {

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private void populateMap(JSONObject jsonObject, Map map) {
		Iterator<String> iterator = jsonObject.keys();
		while (iterator.hasNext()) {
			String key = iterator.next();
			try {
				Object object = jsonObject.get(key);
				if (object instanceof JSONObject) {
					Map subMap = new HashMap();
					map.put(key, subMap);
					populateMap((JSONObject) object, subMap);
				} else {
					map.put(key, object);
				}
			} catch (JSONException e) {

			}
		}
	}

	/**
	 * To be call whenever a Map is needed to be built from a json string.
	 * 
	 * @param json
	 *            Json string from which Map needs to be built.
	 * @return Map generate from json string.
	 * @throws JSONException
	 *             If building Map fails.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public Map buildMap(String json) throws JSONException {
		// Throws JSONException when json is not a JSON object.
		JSONObject jsonObject = new JSONObject(json);
		Map map = new HashMap();
		populateMap(jsonObject, map);
		return map;
	}
}
