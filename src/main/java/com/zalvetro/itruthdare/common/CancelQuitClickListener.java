/*
 * Positive-button handler of the quit dialog that only logs a clkCancelQuit analytics event; the
 * dialog itself closes as usual.
 */
package com.zalvetro.itruthdare.common;

import android.content.Context;
import android.content.DialogInterface;

import com.umeng.analytics.MobclickAgent;

final class CancelQuitClickListener implements DialogInterface.OnClickListener {
    final Context context;

    CancelQuitClickListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        MobclickAgent.onEvent(context, "clkCancelQuit");
    }
}
