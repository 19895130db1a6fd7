package com.zalvetro.itruthdare;

import android.widget.CompoundButton;

import com.zalvetro.itruthdare.dao.Settings;
import com.umeng.analytics.MobclickAgent;

/**
 * 摇一摇事件（复选框）.
 */
class ShakeToChangeCheckListener implements CompoundButton.OnCheckedChangeListener {
  final MoreActivity activity;

  ShakeToChangeCheckListener(MoreActivity activity) {
    super();
    
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    // Like the vibration box, this event carries no checked value. Only Settings stores it.
    MobclickAgent.onEvent(activity.getActivity(), "chgChkShaketochange");
    Settings.I().setShakeToChange(isChecked);
  }
}
