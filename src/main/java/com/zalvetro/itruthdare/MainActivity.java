/*
 * Main screen hosting a looping gallery of game panes, a background image, an ad strip and title
 * bars, and routing button clicks to panes or sharing. onCreate builds everything in a fixed
 * order: gallery, background, database task, question manager with two SQL mappers, settings pane,
 * ads, update and share services, then two broadcast receivers that onDestroy stops. currPane, set
 * through setCurrPane, receives back presses and becomes the parent of the More and camera panes.
 * Settings are persisted asynchronously on pause and on back.
 */
package com.zalvetro.itruthdare;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.galribex.AdViewLayout;
import com.zalvetro.itruthdare.common.AppUtils;
import com.zalvetro.itruthdare.common.BaseFragment;
import com.zalvetro.itruthdare.common.BitmapUtils;
import com.zalvetro.itruthdare.common.SqlMapper;
import com.zalvetro.itruthdare.common.SimpleMessage;
import com.zalvetro.itruthdare.common.WakeLockManager;
import com.zalvetro.itruthdare.common.view.TabGallery;
import com.zalvetro.itruthdare.dao.HideCountScheduler;
import com.zalvetro.itruthdare.dao.QuestionManager;
import com.zalvetro.itruthdare.dao.Settings;
import com.zalvetro.itruthdare.dao.model.Customization;
import com.zalvetro.itruthdare.dao.model.Question;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.controller.RequestType;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.controller.UMSsoHandler;
import com.umeng.update.UmengUpdateAgent;

public class MainActivity extends         FragmentActivity{
	
    UMSocialService socialService;
	private TabGallery tabGallery;
	private CameraFragment takePicPane;
    RelativeLayout titleLayout;
    RelativeLayout optionLayout;
    RelativeLayout titleTopLayout;
    RelativeLayout titleBottomLayout;
    LinearLayout adLayout;
    Button gameButton;
    RelativeLayout  moreLayout;
    ImageView backgroundImage;
    GameSettingsPane optionMenu;
    WakeLockManager actionTimer;
    BaseFragment currPane;
    
    PaneGalleryAdapter galleryAdapter;
    SimpleMessage showTitleReceiver;
    SimpleMessage refreshBgReceiver;
    
    /**
     * Parallel arrays of seven entries each: the title at an index names the pane class at the
     * same index.
     */
    String [] paneTitles = {"随意", "代号", "猜数", "箱子" , "酒瓶"  , "玩家", "大头"}; 
	Class [] paneClasses = {NewQuestionFragment.class , NumberGuyFragment.class, 
			GuessPane.class, BombGamePane.class, BottlePane.class, QuestionFragment.class, QuestionPane.class};
	
	SparseArray panes = new SparseArray();
	

    private void initAd(LinearLayout adContainerLayout) {
        AdViewLayout adNetLayout = new AdViewLayout(this, "YOUR_ADVIEW_SDK_KEY");
        // Ads show when the online config value under this channel-version key contains true; if
        // that value is missing or empty it defaults to true, except for channels whose name
        // contains one particular substring. Example: no config and channel version abc.1.0 give
        // true, so the ad view is added.
        String showAds =MobclickAgent.getConfigParams(this, Settings.I().getChannelVer());
    	if (showAds==null || showAds.equals("")) {
    		String channel = Settings.I().getChannelVer();
    		if (channel.contains("hiapk")) {
    			showAds="false";
    		}
    		else {
    			showAds="true";
    		}
    	}
    	
        if (showAds.contains("true")) {
        	adContainerLayout.addView(adNetLayout);
        }
        
        // The listener is attached whether or not the ad view was added to the container.
        adContainerLayout.invalidate();
        adNetLayout.setAdViewInterface(new AdEventListener(this));
	}
	
    private void initGallery(){
	    tabGallery = (TabGallery) findViewById(R.id.tabGallery);
		galleryAdapter = new PaneGalleryAdapter(this , this);
		tabGallery.setAdapter(galleryAdapter);
		    
		int panePos = Settings.I().getGamePanePos();
		// A saved position below zero or above the pane count is reset to 0. With the offset
		// below, if realCount() returns 7 and the saved position is 2, the gallery opens at 7002.
		if (panePos<0 || paneClasses.length< panePos)
			panePos = 0;
		/* 界面设置成无限循环，所以将位置移到1000组，这样至少可以前后逛一千组 */
		panePos += galleryAdapter.realCount() * 1000;
		tabGallery.setSelection(panePos);
		gameButton = (Button) findViewById(R.id.gameTypeButton);
		gameButton.setVisibility(View.GONE);
		
		tabGallery.setOnItemSelectedListener(new PaneSelectListener(this));		   
    }
    
    
    private void initUmeng() {
        	UmengUpdateAgent.update(this);
		// Automatic update dialogs are turned off; update results and download progress go to the
		// two listeners set below.
		UmengUpdateAgent.setUpdateAutoPopup(false);  
		
		UmengUpdateAgent.setUpdateListener(new UpdateResponseListener(this));
		UmengUpdateAgent.setDownloadListener(new DownloadStatusListener(this));
		
		// onActivityResult looks up single-sign-on handlers through this service, so it has to
		// exist before any share flow returns.
		socialService = UMServiceFactory.getUMSocialService("com.umeng.share", RequestType.SOCIAL);
    }
	
    private void initViews() {
    	titleLayout = (RelativeLayout) findViewById(R.id.titleLayout);
    	adLayout =  (LinearLayout) findViewById(R.id.adLayout);
	initAd(adLayout);
    }
    
    /**
     * A saved path is decoded scaled to the screen size; a null bitmap leaves the current image
     * unchanged, while an exception or an empty path falls back to the bundled default background.
     */
    public void RefreshBackgroundPic() {
    	String path = Settings.I().getBg_pic_path();
    	Bitmap myBitmap;
    	if (!TextUtils.isEmpty(path)) {
    		try {
    			Point size = AppUtils.getScreenSize();
    			myBitmap = BitmapUtils.decodeSampledBitmapFromFile(path, size.x, size.y);
		    	if(myBitmap!= null) {
		    		backgroundImage.setImageBitmap(myBitmap);
		    	} 		
    		} catch (Exception e) {
    			myBitmap = BitmapUtils.decodeSampledBitmapFromResource(this, R.drawable.indexbackground);
        		backgroundImage.setImageBitmap(myBitmap);
    		}
	    	
    	} else { /* 如果没有记录，用系统默认的背景 */
    		myBitmap = BitmapUtils.decodeSampledBitmapFromResource(this, R.drawable.indexbackground);
    		backgroundImage.setImageBitmap(myBitmap);
    	}
    }
	
    @Override 
    protected void onActivityResult(int requestCode, int resultCode, Intent data) { 
    	super.onActivityResult(requestCode, resultCode, data); 
    	         // Results with no matching sign-on handler are ignored here.
    	         UMSsoHandler ssoHandler = socialService.getConfig().getSsoHandler(requestCode);  
    	         if(ssoHandler != null){ 
    	             ssoHandler.authorizeCallBack(requestCode, resultCode, data); 
    	         } 
    	     }
    
    @Override
    public void onBackPressed() {
    	Settings.I().asynPersistOnGui(this);
    	// The default back behaviour is never invoked, so back does only what the current pane
    	// does, and nothing when there is none.
    	if (currPane != null) {
    		currPane.onBackPressed();
    	}
    }
    
    public void onCommentQClick(View view) {
    	Question currQuestion = QuestionManager.I().currQuestion();
    	
		// Custom questions cannot be commented on, so a toast is shown and nothing is sent; a null
		// question still goes on to shareORcomment.
		if (currQuestion!=null && currQuestion instanceof Customization) {
			Toast.makeText(this, "自定义话题不能评论！", Toast.LENGTH_SHORT).show();
			return;
		}
	    	
    	AppUtils.shareORcomment(this,QuestionManager.I().currQuestion(), false,  "这是我的真心话，", null);
    }
	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	 	setContentView(R.layout.activity_main);
	 	
	 	initGallery();
	 	 
		optionLayout = (RelativeLayout) findViewById(R.id.optionLayout); 
		titleBottomLayout = (RelativeLayout) findViewById(R.id.titleBottomLayout);
	    actionTimer = new WakeLockManager(this);
	    backgroundImage = (ImageView) findViewById(R.id.backgroundImage);
	    // backgroundImage has to be found before this call, which sets its bitmap.
	    RefreshBackgroundPic();
	    
	    new InitDatabaseTask(this).execute();
	    
	    SqlMapper primaryDatabase  = new SqlMapper(this,getString(R.string.DATABASE_NAME));
  	  	SqlMapper substituteDatabase  =new SqlMapper(this,getString(R.string.SUBSTITUTE_DBNAME));
  	  	
  	  	// QuestionManager gets one SQL mapper for the primary database and one for the
  	  	// substitute database, each named after its database.
  	  	QuestionManager.I().init(primaryDatabase,substituteDatabase);
    	
    	titleTopLayout =  (RelativeLayout) findViewById(R.id.titleTopLayout);
    	
    	moreLayout = (RelativeLayout) findViewById(R.id.moreLayout);
    	
    	optionMenu = new GameSettingsPane(this, optionLayout);
    	
    	initViews();
    	initUmeng();
    	
    	// Both receivers are keyed by the action strings given here and are stopped in onDestroy.
    	showTitleReceiver = SimpleMessage.startReceivingMessage(this, 
    			"com.zalvetro.itruthdare.common.BroadcastMessages.SHOW_REL_TITLE", new ShowRelTitleReceiver(this));
    	
    	refreshBgReceiver =  SimpleMessage.startReceivingMessage(this , "com.zalvetro.itruthdare.common.BroadcastMessages.REFRESH_BACKGROUND_PIC", 
    			new BackgroundRefreshReceiver(this));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}
	
	public void onMineGameClk(View view) {
        MobclickAgent.onEvent(MainActivity.this, "clkMineGame");
		Intent intent = new Intent(
				Intent.ACTION_VIEW,
				Uri.parse("http://www.appchina.com/app/com.rhsk.ms/"));
		startActivity(intent);
	}
	
	
	public void onMoreBtnClick(View view) {
		actionTimer.recordActionTime();
		MobclickAgent.onEvent(MainActivity.this, "clkMore");
		
		// A new More pane is made on each click with the current pane as parent, and the title
		// bars are hidden before it is shown.
		MoreActivity morePane = new MoreActivity();
		morePane.setParent(currPane);
		showRelTitle(false);
		morePane.showPane(this);
	}
	
	public void onOptionBtnClick(View view) {
		optionMenu.hide(false);
	}
	
	@Override
	protected void onDestroy() {
		// The receivers that onCreate registered go with the screen.
		showTitleReceiver.stopReceiving();
		refreshBgReceiver.stopReceiving();
		super.onDestroy();
	}

	@Override
	public void onPause() {
		// Settings are saved asynchronously first; the timed statistics event ended here is begun
		// again in onResume under the same key, so it spans each visible period.
		Settings.I().asynPersistOnGui(this);
		optionMenu.onPause();
		actionTimer.onPause();
		MobclickAgent.onEventEnd(this,getString(R.string.short_life_stat_color));        
		MobclickAgent.onPause(this);
		AppUtils.guiAlive(false);
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		optionMenu.onResume();
		optionMenu.hide(true);
		actionTimer.onResume();
	    MobclickAgent.onResume(this);
        MobclickAgent.onEventBegin(this,getString(R.string.short_life_stat_color)); 
        AppUtils.guiAlive(true);
        // Each return to the screen asks the scheduler to check whether its next record should
        // start.
        HideCountScheduler.I().checkAndStartNextRecord();
	}
	
	public void onShareQClick(View view) {
   		// Same helper as onCommentQClick but with true instead of false, and without the
   		// custom-question check.
   		AppUtils.shareORcomment(this,QuestionManager.I().currQuestion(), true,  "特别分享", null);
   	}
	
	public void onTakePicClick(View view) {
		showRelTitle(false);
		// The camera pane is created once and reused; its parent is reset each time because
		// currPane may have changed.
		if (takePicPane == null) {
			takePicPane = new CameraFragment();
		}
		
		takePicPane.setParent(currPane);
		takePicPane.showPane(this);
	}
	
	public void recordActionTime() {
		actionTimer.recordActionTime();
	}
	
	public void setCurrPane(BaseFragment pane) {
		currPane = pane;
	}
	
    public void showRelTitle(boolean show) {
    if (show) {
	titleTopLayout.setVisibility(View.VISIBLE);
       	titleBottomLayout.setVisibility(View.VISIBLE);
       	titleLayout.setVisibility(View.VISIBLE);
    }
    else {
	// Hiding always hides the top and bottom bars, but hides titleLayout only on one channel,
	// compared ignoring case; elsewhere titleLayout keeps its current state.
	titleTopLayout.setVisibility(View.GONE);
       	titleBottomLayout.setVisibility(View.GONE);
            String chnl = AppUtils.getChannel();
            if (chnl.equalsIgnoreCase("meizu")) 
               	titleLayout.setVisibility(View.GONE);    
       }
   }
}
