/*
 * Negative-button handler of the quit dialog: it logs a clkQuit analytics event first, then kills
 * the app's own process, so nothing after it runs.
 */
package com.zalvetro.itruthdare.common;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Process;

import com.umeng.analytics.MobclickAgent;

final class QuitClickListener implements DialogInterface.OnClickListener {
    final Context context;

    QuitClickListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        MobclickAgent.onEvent(context, "clkQuit");
        Process.killProcess(Process.myPid());
    }
}
