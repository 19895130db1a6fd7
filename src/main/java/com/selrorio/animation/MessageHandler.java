/*
 * Forwards each non-null message it receives to the AdBaseView's handlerMsgs, on this handler's
 * looper thread.
 */
package com.selrorio.animation;

import android.os.Handler;
import android.os.Message;

final class MessageHandler extends Handler {
    private AdBaseView controller = null;

    MessageHandler(AdBaseView adController) {
        this.controller = adController;
    }

    @Override
    public final void handleMessage(Message msg) {
        if (msg != null) this.controller.handlerMsgs(msg);
    }
}
