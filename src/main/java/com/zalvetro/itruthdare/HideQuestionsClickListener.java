/*
 * Opens the hidden-questions list on any tap of its item: logs an analytics event, creates a new
 * QuestionListFragment, gives it the activity as parent, then shows it. The parent is set before
 * showPane, and the tapped position is not consulted.
 */
package com.zalvetro.itruthdare;

import android.view.View;
import android.widget.AdapterView;

import com.zalvetro.itruthdare.common.BaseFragment;
import com.umeng.analytics.MobclickAgent;

/**
 * 触发屏蔽问题列表的点击事件.
 */
class HideQuestionsClickListener implements AdapterView.OnItemClickListener {
  final MoreActivity activity;

  HideQuestionsClickListener(MoreActivity activity) {
    super();
    
    this.activity = activity;
  }
  
  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position,
      long id) {
    MobclickAgent.onEvent(activity.getActivity(), "clkHideQues");
    BaseFragment fragment = new QuestionListFragment();
    fragment.setParent(activity);
    fragment.showPane(activity.getActivity());
  }

}
