/*
 * Callbacks for a UI flow that ends in a cancel, a JSON result or a UiError.
 */
package com.tencent.tauth;

import org.json.JSONObject;

public interface UiListener {
	void onCancel();
    void onComplete(JSONObject json);
    void onError(UiError e);
}
