/*
 * Reacts to the adult-content checkbox by logging an analytics event that carries 1 when checked
 * and 0 when unchecked, then storing the new state through Settings; the activity only supplies
 * the event's context.
 */
package com.zalvetro.itruthdare;

import android.widget.CompoundButton;

import com.zalvetro.itruthdare.dao.Settings;
import com.umeng.analytics.MobclickAgent;

/**
 * 成人内容（复选框）.
 */
class AdultsContentCheckListener implements CompoundButton.OnCheckedChangeListener {
  final MoreActivity activity;

  AdultsContentCheckListener(MoreActivity activity) {
    super();
    
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    MobclickAgent.onEvent(activity.getActivity(), "adultscontent",
        isChecked ? 1 : 0);
    Settings.I().setAdultsContentChk(isChecked);
  }
}
