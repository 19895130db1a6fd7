/*
 * Broadcasts the refresh-background message through SimpleMessage, then runs the activity's back
 * action, so the refresh request goes out before the screen is left.
 */
package com.zalvetro.itruthdare;

import com.zalvetro.itruthdare.common.SimpleMessage;

/**
 * 刷新背景任务.
 */
class RefreshBackgroundTask implements Runnable {
  final MoreActivity activity;

  RefreshBackgroundTask(MoreActivity activity) {
    super();

    this.activity = activity;
  }

  @Override
  public void run() {
    SimpleMessage.broadcast(activity.getActivity(),
        "com.zalvetro.itruthdare.common.BroadcastMessages.REFRESH_BACKGROUND_PIC");

    activity.onBackPressed();
  }
}
