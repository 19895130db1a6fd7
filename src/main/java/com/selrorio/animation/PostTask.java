/*
 * Runnable that makes one POST of the stored body to the stored URL through the manager,
 * discarding the reply. Each instance sends exactly one request per run.
 */
package com.selrorio.animation;

/**
 *  Post Request Task
 */
public final class PostTask implements Runnable {
    private AdManager manager = null;
    private String url = "";
    private String body = null;

    PostTask(AdManager adManager, String url, String body) {
        this.manager = adManager;
        this.url = url;
        this.body = body;
    }

    @Override
    public final void run() {
        this.manager.postResponse(this.url, this.body);
    }
}
