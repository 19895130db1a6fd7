/*
 * Callback interface for API requests: onComplete receives the response as a JSONObject, and each
 * kind of failure has its own method. Every method also takes a state object, so one listener can
 * tell apart the requests it serves.
 */
package com.tencent.tauth;

import com.tencent.open.HttpStatusException;
import com.tencent.open.NetworkUnavailableException;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 定义Tencent API请求并返回Response给调用者的接口.
 */
public interface RequestListener {
	/**
	 * @param response
	 *            返回的JSONObject对象
	 * @return none
	 */
	public void onComplete(JSONObject response, Object state);

	public void onConnectTimeoutException(ConnectTimeoutException e,
			Object state);

	public void onSocketTimeoutException(SocketTimeoutException e, Object state);

	public void onNetworkUnavailableException(NetworkUnavailableException e,
			Object state);

	public void onMalformedURLException(MalformedURLException e, Object state);

	public void onJSONException(JSONException e, Object state);

	public void onIOException(IOException e, Object state);

	/**
	 * Takes any Exception, for failures that none of the more specific methods covers.
	 */
	public void onUnknowException(Exception e, Object state);

	public void onHttpStatusException(HttpStatusException e, Object state);
}
