/*
 * Callback for code that passes on a received broadcast's context and intent.
 */
package com.zalvetro.itruthdare.common;

import android.content.Context;
import android.content.Intent;

public interface BroadcastListener {
    void onReceive(Context context, Intent intent);
}
