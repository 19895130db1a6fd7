/*
 * Opens the game history on any tap of its item: logs an analytics event, then creates a new
 * HistoryFragment, attaches the activity as its parent and shows it. The position and id are
 * ignored, and each tap builds another fragment.
 */
package com.zalvetro.itruthdare;

import android.view.View;
import android.widget.AdapterView;

import com.zalvetro.itruthdare.common.BaseFragment;
import com.umeng.analytics.MobclickAgent;

/**
 * 点击历史游戏.
 */
class HistoryClickListener implements AdapterView.OnItemClickListener {
  final MoreActivity activity;

  HistoryClickListener(MoreActivity activity) {
    super();
    
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position,
      long id) {
    MobclickAgent.onEvent(activity.getActivity(), "clkHistoryList");
    BaseFragment fragment = new HistoryFragment();
    fragment.setParent(activity);
    fragment.showPane(activity.getActivity());
  }

}
