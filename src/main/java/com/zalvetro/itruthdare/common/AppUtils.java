/*
 * Holds app-wide static helpers, most of which read the application object that initApp stores, so
 * initApp must run before them. Besides unit conversion, screen, keyboard, dialog and fragment
 * helpers, the main path is sharing: shareORcomment builds text and image for a question, then has
 * umengSocialSupportPlatform register the SSO and chat platforms on the same config before it
 * opens the share or comment screen.
 */
package com.zalvetro.itruthdare.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Point;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.Toast;

import com.zalvetro.itruthdare.ITDApplication;
import com.zalvetro.itruthdare.MainActivity;
import com.zalvetro.itruthdare.R;
import com.zalvetro.itruthdare.dao.Settings;
import com.zalvetro.itruthdare.dao.model.Question;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeConfig;
import com.umeng.socialize.controller.RequestType;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.sso.QZoneSsoHandler;
import com.umeng.socialize.sso.SinaSsoHandler;
import com.umeng.socialize.sso.TencentWBSsoHandler;

public class AppUtils {
    /**
     * Set by initApp; getChannel, getRealPathFromURI and getScreenSize read it directly and throw
     * on null if called before that.
     */
    protected static ITDApplication app;

    /**
     * Plain static flag with no locking; guiAlive writes it and isGuiAlive reads it.
     */
    static boolean guiVisible = false;

    public static float convertDpToPixel(float dpValue) {
        // Scale is density over the 160 dpi baseline, so on a 320 dpi screen it is 2.0 and 10 dp
        // becomes 20 px.
        float scale = getApp().getResources().getDisplayMetrics().densityDpi  / 160f;
        float pxValue = dpValue * scale;
        return pxValue;
    }

    public static float convertPixelsToDp(float pxValue) {
        float scale = getApp().getResources().getDisplayMetrics().densityDpi  / 160f;
        // Inverse of convertDpToPixel: at 240 dpi the scale is 1.5, so 30 px gives 20 dp.
        float dpValue = pxValue / scale;
        return dpValue;
    }

    /**
     * The enabled state gets the icon button background, white text and onIcon on the left; the
     * disabled state only greys the text and swaps to offIcon, keeping whatever background was set
     * before.
     */
    public static void enableIconBtn(Button btn, boolean on, int onIcon, int offIcon) {
        if (on) {
            btn.setEnabled(true);
            btn.setBackgroundResource(R.drawable.icon_button_bkg);
            btn.setTextColor(Color.WHITE);
            btn.setCompoundDrawablesWithIntrinsicBounds(onIcon, 0, 0, 0);

        } else {
            btn.setEnabled(false);
            btn.setTextColor(Color.GRAY);
            btn.setCompoundDrawablesWithIntrinsicBounds(offIcon, 0, 0, 0);
        }
    }

    public static synchronized ITDApplication getApp() {

        return app;
    }

    public static String getChannel() {
        ApplicationInfo appInfo;
        // Stays "none" only when the package lookup throws; when the manifest has no UMENG_CHANNEL
        // entry, the Bundle's getString returns null instead.
        String channel = "none";
        try {
            appInfo = app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
            channel = appInfo.metaData.getString("UMENG_CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return channel;
    }

    /**
     * Returns null when no provider answers the query or it finds no row. The cursor is closed
     * either way.
     */
    public static String getRealPathFromURI(Uri contentUri) {
        // Only the DATA column, which holds the file path of a media row, is requested.
        String[] proj = {MediaStore.Images.Media.DATA};

        ContentResolver resolver = app.getContentResolver();

        Cursor cursor = resolver.query(contentUri, proj, null, null, null);

        String result = null;

        if (cursor == null) return null;

        try {
            // Only the first row is read; an empty cursor leaves result null.
            if (cursor.moveToFirst()) {

                // getColumnIndexOrThrow throws IllegalArgumentException when the cursor lacks the
                // DATA column; the finally block still closes the cursor.
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);

                result = cursor.getString(column_index);

            }
        } finally {
            cursor.close();
        }

        return result;

    }

    public static Point getScreenSize() {
        WindowManager wm = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        // Both sizes are pixels of the default display, returned as x for width and y for height.
        int width = display.getWidth();
        int height = display.getHeight();
        size.x = width;
        size.y = height;
        return size;
    }

    public static void guiAlive(boolean alive) {
        guiVisible = alive;
    }

    /**
     * hide true hides the keyboard for the view's window, false asks to show it for the view; any
     * exception, such as from a null view, is printed and swallowed.
     */
    public static void hideKeyboard(boolean hide, Context context, View view) {
        try {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null)
                if (hide) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                } else {
                    imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
                }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static synchronized void initApp(ITDApplication app) {
        AppUtils.app = app;
    }

    public static boolean isGuiAlive() {
        return guiVisible;
    }

    /**
     * The positive button only logs a cancel event and lets the dialog close; the negative button
     * logs a quit event and kills the process.
     */
    public static void quitTheGame(Context context) {
        new AlertDialog.Builder(context).setIcon(android.R.drawable.ic_dialog_alert).setTitle("i真心话大冒险")
                .setMessage("再和朋友们一起玩会儿？").setPositiveButton("再玩会儿", new CancelQuitClickListener(context)).setNegativeButton("休息下"
                , new QuitClickListener(context)).show();
    }

    /**
     * share true opens the share panel, false the comment panel; contentTxt is appended after the
     * question text, and a null image falls back to the launcher icon.
     */
    public static void shareORcomment(final Activity activity, Question currentQuestion, boolean share, String
            contentTxt, UMImage image) {
        UMSocialService mController = null;
        // Each question gets a service keyed by its id, so shares and comments attach to that
        // question; with no question a single app-wide key is used.
        if (currentQuestion != null) {
            mController = UMServiceFactory.getUMSocialService(
                    "iTruthDare:" + currentQuestion.getId(), RequestType.SOCIAL);

            // The download link comes from the online config parameter and falls back to the fixed
            // store page when that parameter is not set.
            String downloadLink = MobclickAgent.getConfigParams(activity, "download.link");
            if (downloadLink == null) {
                downloadLink = "http://www.appchina.com/app/com.zalvetro.itruthdare/";
            }

            mController.setShareContent(currentQuestion.getContent() + " " + contentTxt + "你也来玩#i真心话大冒险#吧:" + downloadLink);
        } else {
            mController = UMServiceFactory.getUMSocialService("iTruthDare", RequestType
                    .SOCIAL);
            String downloadLink = MobclickAgent.getConfigParams(activity, "download.link");
            if (downloadLink == null) {
                downloadLink = "http://www.appchina.com/app/com.zalvetro.itruthdare/";
            }
            mController.setShareContent(contentTxt + "你也来玩#i真心话大冒险#吧:" + downloadLink);
        }

        if (image == null) {
            UMImage umImage = new UMImage(activity, R.drawable.ic_launcher);
            mController.setShareImage(umImage);
        } else {
            SocializeConfig config = mController.getConfig();
            SHARE_MEDIA media = config.getSelectedPlatfrom();
            // For these platforms a toast says only the two Weibo services carry images, yet the
            // image is still attached whatever platform is selected.
            if (media != null && (media.equals(SHARE_MEDIA.QQ) || media.equals(SHARE_MEDIA.WEIXIN) || media.equals
                    (SHARE_MEDIA.WEIXIN_CIRCLE)
                    || media.equals(SHARE_MEDIA.SMS) || media.equals(SHARE_MEDIA.EMAIL) || media
                    .equals(SHARE_MEDIA.QZONE))) {
                Toast.makeText(activity, "只有腾讯微博\n新浪微博支持图片分享！", Toast.LENGTH_SHORT).show();
            }
            mController.setShareImage(image);
        }


        SocializeConfig config = mController.getConfig();
        // The default-share-comment flag from Settings is applied only in comment mode.
        if (!share) {
            config.setDefaultShareComment(Settings.I().isShareComment());
        }
        // Platforms are registered on this config before openShare or openComment shows the
        // chooser.
        AppUtils.umengSocialSupportPlatform(activity, config);

        if (share) {
            mController.openShare(activity, true);
        } else {
            mController.openComment(activity, true);
        }
    }

    public static synchronized void showPane(FragmentActivity activity, BaseFragment fragment) {
        if (activity != null) {
            // Replaces whatever sits in right_panel; commitAllowingStateLoss lets this run after
            // the activity saved its state, at the cost of the change being lost if the activity
            // is later restored. A null activity does nothing.
            FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.right_panel, fragment);
            ft.commitAllowingStateLoss();
            if (activity instanceof MainActivity) {
                ((MainActivity) activity).setCurrPane(fragment);
            }
        }
    }

    /**
     * Both values are passed to the WeChat and WeChat Moments setup in umengSocialSupportPlatform;
     * sharedContentUrl is also given to QQ.
     */
    public static String weixinAppId = "YOUR_WEIXIN_APP_ID";
    public static String sharedContentUrl = "http://www.appchina.com/app/com.zalvetro.itruthdare/";

    /**
     * Registers QZone, Sina and Tencent Weibo SSO handlers, then WeChat, WeChat Moments and QQ,
     * and turns off location in shares.
     */
    public static void umengSocialSupportPlatform(final Activity activity, SocializeConfig config) {

        QZoneSsoHandler qZoneSsoHandler = new QZoneSsoHandler(activity);
        config.setSsoHandler(qZoneSsoHandler);

        SinaSsoHandler sinaSsoHandler = new SinaSsoHandler();
        config.setSsoHandler(sinaSsoHandler);

        TencentWBSsoHandler tencentWBSsoHandler = new TencentWBSsoHandler();
        config.setSsoHandler(tencentWBSsoHandler);

        config.supportWXPlatform(activity, weixinAppId, sharedContentUrl);
        config.supportWXCirclePlatform(activity, weixinAppId, sharedContentUrl);

        config.supportQQPlatform(activity, sharedContentUrl);

        config.setDefaultShareLocation(false);
    }
}
