/*
 * An Android banner view that requests ads, lays them out, and reports displays and clicks. The
 * constructor fills request parameters through initApplyBean and starts an AdLoadTask thread,
 * which calls parseResponse, parseAdItems and createBitmap and then reports through notifyMsg.
 * handlerMsgs then builds the views with initLayout, fills image and text, and informs
 * onAdListener. Clicks pass through onClick or onAdClick to handleClick, and reportImpression
 * sends display reports; both start AdReportTask threads with URLs from buildTrackingUrl. adItems,
 * currentItem and response are written by the loader thread, and clickUrl and displayUrl are
 * static, so they are shared by every banner.
 */
package com.selrorio.animation;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.GradientDrawable;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.adlib.sdk.widget.GifImageView;
import com.adlib.sdk.widget.ImageScaleType;
import com.adlib.sdk.widget.TextStyler;
import com.adlib.sdk.model.AdItem;
import com.adlib.sdk.model.AdResponse;
import com.adlib.sdk.util.AdHelper;
import com.galribex.DownloadService;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BannerAdView extends AdBaseView implements View.OnClickListener {

	/**
	 * Built once by initApplyBean. buildTrackingUrl later overwrites its time with the current
	 * second before every report.
	 */
	private AdRequestParams requestParams = null;
	/**
	 * These four fields are written by AdLoadTask on its own thread and read here by handlerMsgs,
	 * the click paths and the report paths.
	 */
	ArrayList adItems = null;
	ArrayList pendingItems = null; 
	AdItem currentItem = null;
	AdResponse response = null;
	private Bitmap adBitmap = null;
	/**
	 * Holds the whole first image as raw bytes for ad type 3, read by input2byte in createBitmap.
	 */
	public byte[] bitmapBuffer = null;
	private String appId;
	/**
	 * imageHeight becomes adHeight once an image stream opens for types 1 and 2. imageWidth is the
	 * scaled icon's width. Both reduce the text width in initLayout.
	 */
	private int imageWidth = 0;
	private int imageHeight = 0;
	private Context appContext = null;
	/**
	 * The main image stream, opened in createBitmap and handed to the GifImageView in handlerMsgs.
	 * Whether it is null decides createBitmap's result for most items.
	 */
	private InputStream imageStream = null;

	private static String adUrl;
	private static String clickUrl;
	private static String displayUrl;
	private static String testAdUrl;
	private static String testClickUrl;
	private static String testDisplayUrl;
	private static boolean useTestServer;
	
	/**
	 * Vertical slide distance of the title flip. It is static and public, and handlerMsgs resets
	 * it to adHeight - 1 before each animation.
	 */
	public static int ANIM_OFF = 30;

	static {
		adUrl = "http://fill.ads.example/agent/getAd";
		clickUrl = "http://fill.ads.example/agent/click";
		displayUrl = "http://fill.ads.example/agent/display";
		testAdUrl = "http://test.ads.example/agent/getAd";
		testClickUrl = "http://test.ads.example/agent/click";
		testDisplayUrl = "http://test.ads.example/agent/display";
		useTestServer = false;
		// With useTestServer false, the production endpoints stay selected. Setting it to true
		// swaps all three for the test ones.
		if (useTestServer) {
			adUrl = testAdUrl;
			clickUrl = testClickUrl;
			displayUrl = testDisplayUrl;
		}

	}

	public BannerAdView(Context context, String appId, int period,boolean isTestAd,int backgroundColor) {
		super(context);
		// isTestMode is assigned on AdBaseView rather than on this instance, so the flag from the
		// most recently built banner is the one that stands.
		AdBaseView.isTestMode = isTestAd;
		appContext = context;
		this.appId = appId;
		// The package list is loaded only when it is still null.
		if (packageList==null)
			packageList = AdHelper.loadPackageList(context);
		// Must run before buildRequestUrl, because that method reads requestParams. Ad type 0 and
		// model 1 are passed as fixed values.
		initApplyBean(period, 0, 1,isTestAd);
		// Spaces are removed from the request string. The load runs on its own thread so the
		// constructor returns at once.
		Thread adLoadTask = new Thread(new AdLoadTask(this,buildRequestUrl(requestParams).replace(" ", ""),adUrl));
		adLoadTask.start();
	}
	
	/**
	 * Retry counts of tracking URLs; a report is retried at most 3 times.
	 */
	static HashMap retryCounts;

	/**
	 * Opens the file through AdHelper, decodes it with getBitmap and rounds its corners with
	 * radius 10. It scales the result to dstWidth by dstHeight only when both are non-zero, and
	 * can mirror it horizontally. Any exception is swallowed, and whatever bitmap exists at that
	 * point is returned, possibly null.
	 */
	private Bitmap loadBitmap(String fileName, boolean isMirror,
			int dstWidth, int dstHeight) {
		Bitmap bitmap = null;
		try {
			if (fileName != null) {
				InputStream is = AdHelper.openStream(appContext,fileName);
				bitmap = getBitmap(is);
				bitmap = GifImageView.roundCorners(bitmap,
						10);
				if (dstWidth != 0 && dstHeight != 0 && bitmap != null){
					bitmap = Bitmap.createScaledBitmap(bitmap, dstWidth, dstHeight,
							false);
				}
				if (isMirror && bitmap != null) {
					Matrix matrix = new Matrix();
					matrix.reset();
					// postScale(-1, 1) flips along the x axis. The mirrored copy is cut from the
					// dstWidth by dstHeight area starting at the origin.
					matrix.postScale(-1, 1);
					bitmap = Bitmap.createBitmap(bitmap, 0, 0, dstWidth, dstHeight,
							matrix, true);
				}
			}
		} catch (Exception e) {
		} 
		return bitmap;
	}

	/**
	 * Concatenates the request parameters in a fixed order into the string that the constructor
	 * passes to AdLoadTask with adUrl. An object field that is null is appended as the text null.
	 */
	private String buildRequestUrl(AdRequestParams requestParams) {
		String url = "";
		url+=requestParams.getSdkType() + "";
		url+="";
		url+=requestParams.getAppName() + "";
		url+=requestParams.getAppId() + "";
		url+=requestParams.getSdkVersion() + "";
		url+=requestParams.getAdCount() + "";
		url+=requestParams.getPackageName() + "";
		url+=requestParams.getAdType() + "";
		url+=requestParams.getAdSize() + "";
		url+=requestParams.getScreenSize() + "";
		url+=requestParams.getTestMode() + "";
		url+=requestParams.getDeviceId() + "";
		url+=requestParams.getTime() + "";
		url+=requestParams.getAppVersion() + "";
		url+=requestParams.getDeviceModel() + "";
		url+=requestParams.getOsVersion() + "";
		url+=requestParams.getNetworkType() + "";
		url+=requestParams.getScreenDensity() + "";
		url+=requestParams.getLanguage() + "";
		url+="&lat=" + requestParams.getLatitude();
		url+="&lon=" + requestParams.getLongitude();
		url+=requestParams.getUserAgent() + "";
		url+="&src=" + requestParams.getSource() + "";
		url+=requestParams.getCarrier() + "";
		return url;
	}

	/**
	 * Builds a click or display report URL from the item's api address and id, request fields, the
	 * current Unix second and a token. Only when the parsed response flags them with 1 does it add
	 * URL-encoded extra info and win price. Any exception, such as a null response or item, makes
	 * it return null.
	 */
	private String buildTrackingUrl(AdItem currentItem, AdRequestParams requestParams,String winPrice,int clickAction) {
		long timeNow = System.currentTimeMillis() / 1000;
		// The time is stored in requestParams before getMd5Token reads them, so the token is
		// computed from the same second that is appended below. For example, 1700000000123 ms
		// becomes 1700000000.
		requestParams.setTime(String.valueOf(timeNow));
		String url = null;
		try {
			url = ""
					+ currentItem.getApiUrl()
					+ "";
			url += currentItem.getAdId();
			url += requestParams.getSdkType() + ""; 
			url += requestParams.getSdkVersion() + "";
			url += requestParams.getAdType() + "";
			url += requestParams.getAdCount() + "";
			url += requestParams.getAppId() + "";

			url += requestParams.getPackageName() + "";

			url += requestParams.getAdSize() + "";
			url += requestParams.getTestMode() + "";
			url += requestParams.getDeviceId()+ "";
			url += requestParams.getAppVersion()+ "";
			url += timeNow + "";
			
			url+=getMd5Token(requestParams)+"";
			
			url += requestParams.getNetworkType() + "";

			url += "&src=" + currentItem.getSource() + "";
			url += response.getReportExtra() + "";
			url += response.getReportPrice() + "";

			if (response.getReportExtra() == 1)
				url += "" + URLEncoder.encode(currentItem.getExtraInfo());
			if (response.getReportPrice() == 1) 
				url += "" + URLEncoder.encode(winPrice);

		} catch (Exception e) {
			url = null;
		}
		return url;
	}

	/**
	 * Parses a JSON array into one AdItem per element. A null input returns null. On a parse
	 * error, it returns the items added before the failure. Each item takes its source from
	 * this.response, so parseResponse must have stored a response first, as AdLoadTask does.
	 */
	final ArrayList parseAdItems(String response) {
		JSONObject jsonObject = null;
		JSONArray jsonArray = null;

		ArrayList adList = null;
		int i = 0;
		int length = 0;
		if (response != null) {
			adList = new ArrayList();
			try {
				jsonArray = new JSONArray(response);

				length = jsonArray.length();
				for (i = 0; i < length; i++) {
					jsonObject = jsonArray.getJSONObject(i);
					AdItem it = new AdItem();
					it.setAdId(jsonObject.optString("", null));
					it.setTitle(jsonObject.optString("", null));

					// Only the first entry of the api array becomes the item's api URL.
					JSONArray array_api = jsonObject.optJSONArray("api");
					if (array_api != null && array_api.length() > 0) {
						String api = array_api.getString(0);
						it.setApiUrl(api);
					}

					it.setImageUrls(jsonObject.optString("", null));
					it.setBackgroundColor(jsonObject.optString("", null));
					it.setBackgroundHex(jsonObject.optString("", null));
					it.setAdTextColor(jsonObject.optString("", null));

					it.setClickUrl(jsonObject.optString("", null));
					it.setSubTitle(jsonObject.optString("", null));
					it.setDisplayType(jsonObject.optInt("", 0));
					it.setServerHost(jsonObject.optString("", null));
					it.setAdText(jsonObject.optString("", null));

					it.setPackageName(jsonObject.optString("", null));
					it.setTextColor(jsonObject.optString("", null));
					it.setClickAction(jsonObject.optInt("act", 0));
					jsonObject.optString("", null);
					it.setWinPrice(jsonObject.optString("", null));
					it.setSource(this.response.getSource());
					it.setAppName(jsonObject.optString("", null));
					it.setAppIcon(jsonObject.optString("", null));
					it.setIconUrl(jsonObject.optString("", null));

					jsonObject.optInt("", 0);
					JSONArray appInfoArray = jsonObject
							.optJSONArray("");
					if (appInfoArray != null && appInfoArray.length() > 0) {
						JSONObject appInfoObject = appInfoArray.getJSONObject(0);
						it.setAppDetail(appInfoObject.optString("", null));
						appInfoObject.optString("", null);
					}

					// A non-empty server host rewrites the static click and display endpoints for
					// every banner. A trailing slash is dropped first so the path is not doubled.
					if (it.getServerHost() != null && !it.getServerHost().equals("")) {
						String host = it.getServerHost();
						if (host.endsWith("/")) {
							host = host.substring(0,host.length()-1);
						}
						
						clickUrl = host + "/ssp/click";
						displayUrl = host + "/ssp/display";
					}
					
					// Removes quotes and brackets, so a list written as ["a","b"] becomes a,b.
					// That is the comma-separated form that createBitmap splits.
					if (it.getImageUrls() != null && !it.getImageUrls().equals("")) {
						it.setImageUrls(it.getImageUrls()
								.replace("\"", "").replace("[", "")
								.replace("]", ""));
					}
					// Removes quotes and prefixes a hash, so ff0000 becomes #ff0000, the form that
					// Color.parseColor reads in initLayout.
					if (it.getBackgroundColor() != null &&!it.getBackgroundColor().equals("")) {
						it.setBackgroundHex("#"
								+ it.getBackgroundColor().replace("\"", ""));
					}
					if (it.getTextColor() !=null && !it.getTextColor().equals("")) {
						it.setAdTextColor("#"
								+ it.getTextColor().replace("\"", ""));
					}
					adList.add(it);
				}

			} catch (Exception e) {
			}
		}
		return adList;
	}

	/**
	 * Starts the click report on its own thread, then acts on the item. For source 2, click type 1
	 * opens the browser and type 2 starts DownloadService with the URL, package, icon and app
	 * name. Source 4 does nothing more, and every other source opens the browser.
	 */
	private void handleClick(int clickAction) {
		Thread t_click = new Thread(new AdReportTask(this,buildTrackingUrl(currentItem, requestParams,currentItem.getWinPrice(),clickAction),clickUrl));
		t_click.start();
		if (currentItem.getSource() == 2) {
			switch (currentItem.getClickType()) {
			case 1:
				openWebBrowser(currentItem.getClickUrl(), appContext);
				break;
			case 2:
				Intent intent = new Intent();
				intent.setClass(appContext, DownloadService.class);
				intent.putExtra("adview_url", currentItem.getClickUrl());
				intent.putExtra("package", currentItem.getPackageName());
				intent.putExtra("appicon", currentItem.getAppIcon());
				intent.putExtra("appname", currentItem.getAppName());
				appContext.startService(intent);
				break;
			default:
				break;
			}
		} else if (currentItem.getSource()==4) {
			// no action for source 4
		} else {
			openWebBrowser(currentItem.getClickUrl(),
					appContext);
		}
	}

	/**
	 * Shrinks text as it gets longer. Under 10 characters gives 20, 10 to 14 gives 18, 15 to 20
	 * gives 16, and anything longer gives 14. A 12-character title, for example, gets 18.
	 */
	final void setTextSizeByLength(TextView tv,int length) {

		if (length <10) {
			tv.setTextSize(20);
		} else if (length > 9 && length <= 14) {
			tv.setTextSize(18);
		} else if (length > 14 && length <= 20) {
			tv.setTextSize(16);
		} else {
			tv.setTextSize(14);
		}
	}

	/**
	 * Reads the top-level JSON object. Only res equal to 1 fills the source, ad data and report
	 * flags; any other value stores an error message. Invalid JSON returns an AdResponse with
	 * nothing set.
	 */
	final AdResponse parseResponse(final String response) {
		AdResponse rsp = new AdResponse();
		try {
			JSONObject jsonObject = new JSONObject(response);
			int status = jsonObject.optInt("res",0);
			if (status == 1) {
				rsp.setResult(status);
				rsp.setSource(jsonObject.optInt("src",0));
				jsonObject.optInt("",0);
				rsp.setAdData(jsonObject.optString("", null));
				jsonObject.optString("", null); 
				rsp.setReportExtra(jsonObject.optInt("", 0));
				rsp.setReportPrice(jsonObject.optInt("", 0));
			} else {
				rsp.setResult(status);
				rsp.setErrorMessage(jsonObject.optString("", null));
			}

		} catch (JSONException e) {
		}
		return rsp;
	}

	/**
	 * Copies the stream in 100-byte chunks until read returns 0 or -1, and returns all the bytes.
	 * Closing the stream is left to the caller, as createBitmap does.
	 */
	public static final byte[] input2byte(InputStream inStream)
			throws IOException {
		ByteArrayOutputStream swapStream = new ByteArrayOutputStream();
		byte[] buff = new byte[100];
		int rc = 0;
		while ((rc = inStream.read(buff, 0, 100)) > 0) {
			swapStream.write(buff, 0, rc);
		}
		return swapStream.toByteArray();
	}

	@Override
	public boolean createBitmap(Object source) {
		String urlString = null;
		String [] urlStrings = null;
		try {
			switch (currentItem.getAdType()) {
			case 0:
				if(currentItem!=null&&currentItem.getImageUrls() != null) 
					urlStrings = currentItem.getImageUrls().split(",");
				for (int i = 0; i < urlStrings.length; i++) {
					urlStrings[i] = currentItem.getResourcePrefix()+urlStrings[i];
				}
				imageStream= AdHelper.openStream(appContext,urlStrings[0]);
				break;
			case 1:
				urlString = (currentItem.getImageUrl()!=null &&!currentItem.getImageUrl().trim().equals(""))?currentItem.getResourcePrefix()+currentItem.getImageUrl():null;
				imageStream = AdHelper.openStream(appContext,urlString);
				if (imageStream!=null) {
					imageHeight =adHeight;
				}
				if (imageStream!=null && (currentItem.getIconUrl() != null&&!currentItem.getIconUrl().trim().equals(""))) {
					// The icon is four thirds of the height wide and two thirds tall. For example,
					// adHeight 60 gives (60<<2)/3 = 80 by (60<<1)/3 = 40.
					adBitmap = loadBitmap(currentItem.getResourcePrefix()+currentItem.getIconUrl() , false,
							(imageHeight << 2) / 3, (imageHeight << 1) / 3);
					imageWidth = adBitmap.getWidth();
				}
				break;
			case 2:
				urlString = (currentItem.getImageUrl()!=null &&!currentItem.getImageUrl().trim().equals(""))?currentItem.getResourcePrefix()+currentItem.getImageUrl():null;
				imageStream = AdHelper.openStream(appContext,urlString);
				if (imageStream!=null) {
					imageHeight =adHeight;
				}
				if (imageStream!=null && (currentItem.getIconUrl() != null&&!currentItem.getIconUrl().trim().equals(""))) {
					adBitmap = loadBitmap(currentItem.getResourcePrefix()+currentItem.getIconUrl() , false,
							(imageHeight << 2) / 3, (imageHeight << 1) / 3);
					imageWidth = adBitmap.getWidth();
				}
				break;
			case 3:
				if(currentItem.getImageUrls()!=null && !currentItem.getImageUrls().trim().equals("")) {
					urlStrings = currentItem.getImageUrls().split(",");
					for (int i = 0; i < urlStrings.length; i++) {
						urlStrings[i] = currentItem.getResourcePrefix()+urlStrings[i];
					}
					InputStream gif = AdHelper.openStream(appContext,urlStrings[0]);
					bitmapBuffer = input2byte(gif);
					gif.close();
					return true;
				}
				break;
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		// Source 2 items of type 1 or 2 count as ready even without an image. For any other item,
		// success means the main image stream opened.
		if (currentItem.getSource() == 2 && (currentItem.getAdType() == 1 || currentItem.getAdType() == 2))
			return true;
		else
			return imageStream != null;
	}

	@Override
	public void handlerMsgs(Message msg) {
		if (currentItem == null) {
			if (onAdListener!=null)
				onAdListener.onConnectFailed(this, "NO_FILL");
			return;
		}
		final View v_rl = initLayout(currentItem);
		try {
			final GifImageView gifImageView = (GifImageView) v_rl
					.findViewById(ICONID);

			final TextView tv1 = (TextView) v_rl
					.findViewById(TITLEID);
			final TextView tv2 = (TextView) v_rl
					.findViewById(SUBTITLEID);
			final ImageView iv2 = (ImageView) v_rl.findViewById(BEHAVICONID);

			String text1 = null;
			String text2= null;
			switch (msg.what) {
			case NOTIFYRECEIVEADOK:

				switch (currentItem.getAdType()) {
				case 0:
				break;
				case 1:
				text1 = currentItem.getTitle();
				text2 = currentItem.getSubTitle();
				break;
				case 2:
					text1 = currentItem.getAdText();
					break;
				// Type 3 informs the listener and returns before the stream, icon and text steps
				// below.
				case 3:
					if (onAdListener!=null)
						onAdListener.onReceivedAd(this);
					return; 
				}
				if (imageStream!=null) {
					gifImageView.setGifImage(imageStream);
				}
				if (iv2 != null && adBitmap != null) {
					iv2.setImageBitmap(adBitmap);
					iv2.setOnClickListener(this);
				}
				if (text1 != null && tv1 != null
						&&text1.length() > 0) {
					setTextSizeByLength(tv1, text1.length());
					tv1.setText(TextStyler.highlight(text1, "", Color.RED));
					// With a subtitle, the title starts moving after 3 s: over 400 ms it slides up
					// by adHeight - 1 and fades out. TextFlipListener receives the set's callbacks
					// with both texts.
					if(text2!=null) {
						int[] pos = new int[2];
						invalidate(); 
						tv1.getLocationOnScreen(pos);
						int xpos = 0;
						int ypos = 0;
						ANIM_OFF = adHeight-1;
						AnimationSet as = new AnimationSet(false);
						Animation animation1 = new AlphaAnimation(1,0);
						Animation animation2 = new TranslateAnimation(xpos, xpos, ypos, (ypos-ANIM_OFF));

						animation1.setStartOffset(3000);
						animation1.setDuration(400);
						animation2.setDuration(400);
						animation2.setStartOffset(3000);
						as.setAnimationListener(new TextFlipListener(this,tv1,tv2,text1, text2, 0, xpos, ypos));
						as.addAnimation(animation2);
						as.addAnimation(animation1);
						tv1.setAnimation(as);
						tv1.startAnimation(as);
						
					}
				}
				if (onAdListener!=null)
					onAdListener.onReceivedAd(this);
				break;
			case NOTIFYRECEIVEADERROR:
				String errorCode = "";
				try{
					// String.valueOf turns a null obj into the text null instead of throwing.
					errorCode = String.valueOf(msg.obj);
					if (errorCode.equals(""))
						errorCode = "";
				} catch (Exception e) {
					errorCode = e.toString();
				}
				finally {
					if (onAdListener!=null)
					onAdListener.onConnectFailed(this, errorCode);
				}
				break;
			}
		} catch (Exception e) {
			if (onAdListener!=null)
				onAdListener.onConnectFailed(this, e.toString());
		}

	}

	@Override
	public void initApplyBean(int period, int adType, int model, boolean isTestAd) {

		long timeNow = System.currentTimeMillis() / 1000;
		
		String[] location = AdHelper.getLocation(appContext);
		
		requestParams = new AdRequestParams();
		requestParams.setAppId(appId);
		requestParams.setAdModel(model);
		requestParams.setAdType(adType);
		requestParams.setAdIndex(0);
		requestParams.setAdCount(0);
		requestParams.setSdkVersion(204);
		requestParams.setAppName(AdHelper.getAppName(appContext));
		requestParams.setPackageName(appContext.getPackageName());
		requestParams.setAppVersion(AdHelper.getAppVersion(appContext));
		requestParams.setDeviceId(AdHelper.getDeviceId(appContext));
		requestParams.setTime(String.valueOf(timeNow));
		if (period == 997) 
			requestParams.setAutoRefresh(0);
		else
			requestParams.setAutoRefresh(1);
			
		requestParams.setDeviceModel(AdHelper.getDeviceModel());
		requestParams.setOsVersion(AdHelper.getOsVersion());
		
		requestParams.setSource(3);
		requestParams.setNetworkType(AdHelper.getNetworkType(appContext));
		requestParams.setCarrier(AdHelper.getCarrier(appContext));
		if (location!=null) {
			requestParams.setLongitude(URLEncoder.encode(location[1]));
			requestParams.setLatitude(URLEncoder.encode(location[0]));
		}
		if (!isTestAd)
			requestParams.setTestMode(0);
		else
			requestParams.setTestMode(1);
		requestParams.setAdSize(adWidth+""+adHeight);
		requestParams.setScreenSize(screenWidth + ""
				+ screenHeight);
		requestParams.setToken(getMd5Token(requestParams));
	}

	@Override
	public View initLayout(Object source) {
		AdItem currentItem = (AdItem) source;
		RelativeLayout layout = this;
		if (currentItem == null) return null;
		// The text gets what is left after one and a half image heights and the icon width. For
		// example, 320 - 75 - 66 = 179 for adWidth 320, imageHeight 50 and imageWidth 66. A result
		// of zero or less falls back to WRAP_CONTENT.
		int textWidth  = adWidth-(int)(imageHeight*1.5)-imageWidth;
		if (textWidth <=0 ) {
			textWidth =LayoutParams.WRAP_CONTENT;
		}
		LayoutParams textParams;
		textParams = new LayoutParams(
				textWidth, LayoutParams.FILL_PARENT);
		LayoutParams textWithGoogleParams = new LayoutParams( 
				textWidth, LayoutParams.WRAP_CONTENT);

		LayoutParams imageParams;
		imageParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);

		LayoutParams innerLayoutParams;
		innerLayoutParams = new LayoutParams(adWidth,
				adHeight);
		
		LayoutParams outerLayoutParams;
		outerLayoutParams = new LayoutParams(adWidth,
				adHeight);

		GifImageView gifImageView = new GifImageView(appContext);
		TextView tv1 = new TextView(appContext);
		TextView tv2 = new TextView(appContext);
		ImageView iv2 = new ImageView(appContext);
		RelativeLayout innerLayout = new RelativeLayout(appContext);
		
		innerLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
		outerLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
		gifImageView.setId(ICONID);
		tv1.setId(TITLEID);
		tv2.setId(SUBTITLEID);
		iv2.setId(BEHAVICONID);
		innerLayout.setId(PARENTID);
		tv2.setVisibility(View.GONE);
		tv1.setTextSize(16);
		tv2.setTextSize(14);
		tv1.setMaxLines(2);
		tv2.setMaxLines(2);
		tv1.setEllipsize(TextUtils.TruncateAt.END);
		tv2.setEllipsize(TextUtils.TruncateAt.END);
		// Configuring loaded assets.
		if (currentItem.getTextColor() != null&&!currentItem.getTextColor().equals("")) {
			tv1.setTextColor(Color.parseColor(currentItem
					.getAdTextColor()));
			tv2.setTextColor(Color.parseColor(currentItem
					.getAdTextColor()));
		}
		
		gifImageView.setScaleType(ImageScaleType.COVER); 
		
		switch (currentItem.getAdType()) {
		case 0:
			// Type 0 shows one image covering the whole banner, and a tap anywhere goes to
			// onClick.
			gifImageView.setViewSize(adWidth, adHeight);
			gifImageView.setImageSize(adWidth, adHeight);
			addView(gifImageView,outerLayoutParams);
			if (currentItem.getBackgroundColor() != null&&!currentItem.getBackgroundColor().equals(""))
				setBackgroundColor(Color.parseColor(currentItem.getBackgroundHex()));
			
			setOnClickListener(this);
			break;
		case 1:
		case 2:
			
			// Types 1 and 2 show a square image inset by 2 px at the left, and the text to its
			// right only if an image stream opened. The icon sits at the right. A gray gradient is
			// used when no background color is given.
			gifImageView.setViewSize( adHeight-4, adHeight-4);
			gifImageView.setImageSize( adHeight-4, adHeight-4);
			RelativeLayout.LayoutParams gifParams = new LayoutParams(adHeight-4,
					adHeight-4);
			
			if (currentItem.getBackgroundColor() == null||currentItem.getBackgroundColor().equals(""))
				setBackgroundDrawable(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,new int[]{Color.DKGRAY, Color.GRAY, Color.DKGRAY} ));

		
			if (currentItem.getTextColor() == null||currentItem.getTextColor().equals("")) {
				tv1.setTextColor(Color.parseColor(""));
				tv2.setTextColor(Color.parseColor(""));
			}
			gifParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
			gifParams.setMargins(2, 2, 0, 2);
			if (imageStream != null) {
				textParams.addRule(RelativeLayout.RIGHT_OF,
						gifImageView.getId());}
			else {
				textParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
			}
			// The left margin is one twenty-fourth of the width; 320 gives 13.
			textParams.setMargins(adWidth / 24, 0, 0, 0);
			tv1.setGravity(Gravity.CENTER_VERTICAL);
			innerLayout.addView(gifImageView, gifParams);
			innerLayout.addView(tv1, textParams);

			addView(innerLayout,innerLayoutParams);
			imageParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			imageParams.addRule(RelativeLayout.CENTER_VERTICAL);
			innerLayout.addView(iv2, imageParams);
			iv2.setOnClickListener(this);
			if (currentItem.getBackgroundColor() != null&&!currentItem.getBackgroundColor().equals(""))
				innerLayout.setBackgroundColor(Color.parseColor(currentItem.getBackgroundHex()));
			
			innerLayout.setOnClickListener(this);
			layout = innerLayout;
			break;
		case 3:
			break;
		default:
			layout = null;
			break;
		}

		return layout;

	}

	@Override
	public void onAdClick(int clickAction) {
		if (currentItem!=null) {
			if (currentItem.getAdType()!=1) {
				handleClick(clickAction);
				return;
			}
			if (adBitmap==null) {
				handleClick(clickAction);
				return;
			}
		}

	}

	@Override
	public void onClick(View v) {
		// Acts only for type 1 with an icon loaded. Tapping the icon sends click action 0, and any
		// other view with this listener sends 1.
		if (currentItem.getAdType()==1&&adBitmap!=null) {
			switch (v.getId()) {
			case BEHAVICONID: 
				handleClick(0);
				break;
			default:
				handleClick(1);
				break;
			}
		}
	}
	/**
	 * For source 2, also starts ImpressionTask. Whenever there is a current item, it sends a
	 * display report to displayUrl on a new thread.
	 */
	public void reportImpression() {
		if (currentItem!=null) {
			if (currentItem.getSource() == 2)
				new Thread(new ImpressionTask(this)).start();
			else if (currentItem.getSource() == 4)
			{
				// no extra report for source 4
			}

			Thread adDispTask = new Thread(new AdReportTask(this,buildTrackingUrl(currentItem, requestParams,currentItem.getWinPrice(),0),displayUrl));
			adDispTask.start();
		}

	}

}
