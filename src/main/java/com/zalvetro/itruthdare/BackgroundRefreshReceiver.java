/*
 * Forwards broadcasts to the main activity: every broadcast this listener receives calls
 * MainActivity.RefreshBackgroundPic, ignoring both the intent and the context.
 */
package com.zalvetro.itruthdare;

import android.content.Context;
import android.content.Intent;

import com.zalvetro.itruthdare.common.BroadcastListener;

class BackgroundRefreshReceiver implements BroadcastListener {
    final MainActivity activity;

    BackgroundRefreshReceiver(MainActivity paramMainActivity) {
        this.activity = paramMainActivity;
    }

    public void onReceive(Context paramContext, Intent paramIntent) {
        this.activity.RefreshBackgroundPic();
    }
}
