/*
 * Abstract RelativeLayout that sizes an ad banner from the screen and gives subclasses shared
 * helpers for networking, stream reading, bitmap decoding and animation. The constructor casts its
 * Context to Activity to read display metrics, then sizes the ad from the shorter screen side.
 * Subclasses supply the layout, bitmap creation, click handling and message handling, while
 * notifyMsg turns a request outcome into a Message sent through the handler field. getResponse and
 * postResponse block on the network and return null on any failure or non-200 status, so callers
 * must check the result for null.
 */
package com.selrorio.animation;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LayoutAnimationController;
import android.widget.RelativeLayout;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

import com.adsdk.core.util.AdHelper;
import com.adsdk.core.util.Md5Util;
import com.adsdk.core.util.RotateAnimation3D;
import com.adsdk.core.util.RotateListener;

/**
 * 广告视图基类
 *
 */
public abstract class AdBaseView extends RelativeLayout {

    public static final String METHODGET = "GET";
    public static final String METHODPOST = "POST";

    /**
     * Fixed ids that can be given to child views so RelativeLayout rules can refer to them.
     */
    public static final int ICONID = 10001;// 图标或图片id
    public static final int TITLEID = 10002;// 标题ID
    public static final int SUBTITLEID = 10003;// 副标题id
    public static final int BEHAVICONID = 10004;// 行为网址m图标ID
    public static final int PARENTID = 10005;// 父布局ID

    /**** 消息通知状态类型 */
    public static final int NOTIFYRECEIVEADOK = 0; //广告接收成功
    /**
     * These values are the what codes that notifyMsg puts on its Message.
     */
    public static final int NOTIFYRECEIVEADERROR = 1; //广告接收错误
    public static final int NOTIFYCONNECTFAIL = 2; //链接服务器错误

    /**
     * Static, so one flag is shared by every instance.
     */
    public static  boolean isTestMode = true; //是否测试模式

    /**
     * Defaults only; the constructor replaces the size through updateAdSize and the screen fields
     * from display metrics.
     */
    public int adWidth = 320;
    public int adHeight = 50;
    public int screenHeight = 480; //屏幕像素
    public int screenWidth = 320; //屏幕像素
    public double density; //屏幕密度 用来转化像素dip

    public static HashMap packageList = null; // 应用包名列表

    public AdListener onAdListener = null; //广告事件监听器

    /**
     * Created per instance when the view is constructed; notifyMsg sends every Message through it.
     */
    Handler handler = new MessageHandler(this);

    @SuppressWarnings("rawtypes")
    public AdBaseView(Context context) {
        super(context);
        this.context = context;
        DisplayMetrics dm = new DisplayMetrics();
        // The cast requires an Activity; any other Context throws ClassCastException here.
        WindowManager windowManager = ((Activity) context).getWindowManager();
        windowManager.getDefaultDisplay().getMetrics(dm);
        density = dm.density;
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        // The shorter side is used so the banner fits in either orientation, for example 720x1280
        // gives 720.
        int dimen = screenWidth < screenHeight ? screenWidth : screenHeight;
        int dpi = dm.densityDpi;
        updateAdSize(dpi, dimen);

    }

    private Context context;

    /**
     * 设置广告大小
     *
     * @param width
     */
    private void updateAdSize(int dpi, int width) {
        adWidth = width;
        // Keeps a 6.4:1 ratio with truncation: a width of 320 gives 50, matching the defaults, and
        // 720 gives 112.5, stored as 112.
        adHeight = (int) (width / 6.4);
    }


    public abstract void initApplyBean(int period, int adType, int model,
                                       boolean isTestAd);

    /**
     * 将dip或dp值转换为px值，保证尺寸大小不变
     *
     * @param dipValue
     * @param density
     * @return
     */
    public static int convertToScreenPixels(int dipValue, double density) {

        int rtn;
        // A density of zero or below returns the value unchanged; otherwise the product is
        // truncated, so 3 dip at density 1.5 gives 4.5 and then 4.
        if (density > 0) {
            rtn = (int) (dipValue * density);
        } else {
            rtn = dipValue;
        }

        return rtn;
    }


    public static String getContentString(InputStream in) throws IOException {
        StringBuilder sb = null;

        sb = new StringBuilder();

        // Lines are joined without separators, so line breaks are lost; the stream is not closed
        // here.
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, "utf-8"));
        String line = reader.readLine();
        while (line != null) {
            sb.append(line);
            line = reader.readLine();
        }

        return sb.toString();
    }

    /**
     * 浏览器打开地址
     *
     * @param address
     * @param context
     */
    public static void openWebBrowser(final String address, Context context) {
        // Only addresses beginning with "http" are opened, which also covers "https"; shorter
        // addresses or other schemes are ignored, and a null address throws.
        if (address.length() >= 4 && address.substring(0, 4).compareTo("http") == 0) {
            AdHelper.openWebBrowser(address, context);
        }
    }

    /**
     * 从输入流解码图片
     *
     * @param in
     * @return
     */
    public Bitmap getBitmap(InputStream in) {
        Bitmap bitmap = null;

        if (in != null) {

            try {
                // Returns null if the stream is null, cannot be decoded, or an exception is
                // caught.
                bitmap = BitmapFactory.decodeStream(in);
                in.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return bitmap;
    }

    public abstract View initLayout(Object source);

    /**
     * 图片转换
     */
    public abstract boolean createBitmap(Object source);

    public abstract void onAdClick(int index);

    public abstract void handlerMsgs(Message msg);

    /**
     * 发送通知消息
     *
     * @param state
     * @details 0：服务器正常返回，广告正常
     * 1：服务器正常返回，广告出错
     * 2：服务器请求失败
     */
    public void notifyMsg(int state, String result) {
        Message msg = new Message();
        // A null result is replaced with a fixed text, so the receiver always gets a non-null obj.
        msg.obj = (result == null) ? "result is null" : result;
        msg.what = state;
        try {
            handler.sendMessage(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getMd5Token(AdRequestParams applyBean) {
        // The fields are concatenated in this order without separators and the string is passed to
        // Md5Util.md5; the trailing conditional adds an empty string in both branches.
        String signature = String.valueOf(applyBean.getBundleId()) + applyBean.getAppId() + applyBean.getUuid()
                + applyBean.getSdkVersion() + applyBean.getTime()
                + ((applyBean.getTestMode() == 0) ? "" : "");

        String token = Md5Util.md5(signature);
        return token;
    }

    /**
     * get请求访问
     *
     * @param url
     * @return
     */
    public String getResponse(String url, String params) {
        String response = null;
        HttpURLConnection conn = null;

        try {
            // params is appended after "?" as given, so the caller must already URL-encode it.
            conn = (HttpURLConnection) new URL(url + "?" + params).openConnection();
            conn.setDoInput(true);
            conn.setRequestMethod(METHODGET);
            conn.setUseCaches(false);
            // Connect and read each have their own 25-second limit.
            conn.setConnectTimeout(25 * 1000);
            conn.setReadTimeout(25 * 1000);

            int code = conn.getResponseCode();

            // A status other than 200 leaves response null, and any exception is logged and also
            // yields null.
            if (code == HttpURLConnection.HTTP_OK) {
                response = getContentString(conn.getInputStream());
            }

        } catch (Exception e) {
            AdHelper.logError("", e);
        } finally {
            if (conn != null) {
                // Runs in finally so the connection is released on failure too.
                conn.disconnect();
            }
        }

        return response;
    }

    /**
     * 以post方式进行doc请求
     *
     * @param url  请求地址
     * @param body 请求参数
     * @return 请求获取的doc结果
     */
    public String postResponse(String url, String body) {
        String result = null;

        HttpPost post = new HttpPost(url);
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        // The whole body is sent as the value of a single form field named "name", URL-encoded as
        // UTF-8.
        NameValuePair nameValuePair = new BasicNameValuePair("name", body);
        nameValuePairs.add(nameValuePair);
        HttpClient httpClient = new DefaultHttpClient();
        try {
            post.setEntity(new UrlEncodedFormEntity(nameValuePairs, "UTF-8"));
            HttpResponse response = httpClient.execute(post);
            if (response.getStatusLine().getStatusCode() == 200) {
                HttpEntity entity = response.getEntity();
                result = EntityUtils.toString(entity, "UTF-8");
            }
        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // A new client is created per call, and shutting it down in finally closes its
            // connections on every path.
            httpClient.getConnectionManager().shutdown();
        }
        return result;
    }


    public void setOnAdListener(AdListener adListener) {
        this.onAdListener = adListener;
    }

    /**
     * 动画旋转
     *
     * @param rl_ad
     * @param fromDegrees
     * @param toDegrees
     * @param bitmap
     */
    public void applyRotation(ViewGroup rl_ad, float fromDegrees, float toDegrees, final Bitmap bitmap) {

        // Find the center of the container
        final float centerX = getWidth() / 2.0f;
        // The pivot is the view's current centre; before layout, width and height are 0, so the
        // pivot becomes the top-left corner.
        final float centerY = getHeight() / 2.0f;

        // Create a new 3D rotation with the supplied parameter
        // The animation listener is used to trigger the next animation
        final RotateAnimation3D rotation = new RotateAnimation3D(fromDegrees,
                toDegrees, centerX, centerY, 410.0f, true);
        // Lasts 400 ms, and fillAfter keeps the view at the final angle after the animation ends.
        rotation.setDuration(400);
        rotation.setFillAfter(true);
        rotation.setInterpolator(new AccelerateInterpolator());
        rotation.setAnimationListener(new RotateListener(this, bitmap));

        // The rotation runs on this whole view.
        startAnimation(rotation);
    }

    /**
     * 渐入动画，逐渐显示
     */
    public void setAnimRotated() {
        // Despite the method name this is a fade-in: each child fades over 1000 ms, and the 0.25
        // delay starts each child 250 ms after the previous one, taking effect on the next layout
        // pass.
        AnimationSet set = new AnimationSet(true);
        Animation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(1000);
        set.addAnimation(animation);
        LayoutAnimationController controller = new LayoutAnimationController(set, 0.25f);
        this.setLayoutAnimation(controller);
    }

}
