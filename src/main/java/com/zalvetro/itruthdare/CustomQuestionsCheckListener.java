/*
 * Reacts to the checkbox for using only custom questions: logs an analytics event with 1 for
 * checked or 0 for unchecked, then stores the new flag through Settings, in that order on each
 * change.
 */
package com.zalvetro.itruthdare;

import android.widget.CompoundButton;

import com.zalvetro.itruthdare.dao.Settings;
import com.umeng.analytics.MobclickAgent;

/**
 * 只有自定义问题（复选框）.
 */
class CustomQuestionsCheckListener implements CompoundButton.OnCheckedChangeListener {
  final MoreActivity activity;

  CustomQuestionsCheckListener(MoreActivity activity) {
    super();
    
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    MobclickAgent.onEvent(activity.getActivity(), "isOnlyUsingCustQuesChk",
        isChecked ? 1 : 0);
    Settings.I().setOnlyUsingCustQuesChk(isChecked);
  }

}
