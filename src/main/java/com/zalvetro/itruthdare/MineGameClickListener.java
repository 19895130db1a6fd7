/*
 * Handles a tap on the "my game" item by logging an analytics event against the application
 * context rather than the activity. It then asks the activity to start an ACTION_VIEW intent for
 * one fixed web address, so the system picks the viewer. Every position opens the same address.
 */
package com.zalvetro.itruthdare;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import com.zalvetro.itruthdare.common.AppUtils;
import com.umeng.analytics.MobclickAgent;

/**
 * 我的游戏项点击回调.
 */
class MineGameClickListener implements AdapterView.OnItemClickListener {
  final MoreActivity activity;
  
  MineGameClickListener(MoreActivity activity) {
    super();
    
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position,
      long id) {
    
    MobclickAgent.onEvent(AppUtils.getApp(), "clkMineGame");
    Intent intent = new Intent(Intent.ACTION_VIEW, 
        Uri.parse("http://www.appchina.com/app/com.rhsk.ms/"));
    activity.startActivity(intent);
  }

}
