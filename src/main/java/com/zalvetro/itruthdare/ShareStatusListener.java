/*
 * Implements the share status callbacks as no-ops, so neither the start nor the completion of a
 * share causes any action here. The constructor only stores the controller it is given.
 */
package com.zalvetro.itruthdare;

import com.umeng.socialize.bean.MultiStatus;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners.MulStatusListener;

/**
 * 分享回调监听.
 * 
 */
class ShareStatusListener implements MulStatusListener {
  final AccountItemClickListener controller;

  ShareStatusListener(AccountItemClickListener controller) {
    super();

    this.controller = controller;
  }

  @Override
  public void onStart() {
    // 分享开始的回调
  }

  /**
   * 分享完成回调.
   */
  @Override
  public void onComplete(MultiStatus mStatus, int st, SocializeEntity entity) {
  }
}
