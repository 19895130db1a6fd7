/*
 * On any tap of the customization item, logs an analytics event and builds a fresh
 * CustomizeListPane each time. It sets the activity as the pane's parent before calling showPane,
 * so the parent is in place by the time the pane is shown; the position and id are ignored.
 */
package com.zalvetro.itruthdare;

import android.view.View;
import android.widget.AdapterView;

import com.zalvetro.itruthdare.common.BaseFragment;
import com.umeng.analytics.MobclickAgent;

/**
 * 个性化项点击回调.
 */
class CustomizationClickListener implements AdapterView.OnItemClickListener {
  final MoreActivity activity;

  CustomizationClickListener(MoreActivity activity) {
    super();
    
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position,
      long id) {
    MobclickAgent.onEvent(activity.getActivity(), "clkCustomization");
    BaseFragment fragment = new CustomizeListPane();
    fragment.setParent(activity);
    fragment.showPane(activity.getActivity());
  }

}
