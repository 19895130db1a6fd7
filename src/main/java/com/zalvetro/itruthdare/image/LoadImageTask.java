/*
 * Runs on HeadIconList's executor to produce one path's bitmap. If another task has cached it
 * meanwhile, the cached copy is reused. Otherwise the file is decoded through BitmapUtils, passing
 * 32, 32, and stored through putOrGet. Both branches report through deliver with retryCount
 * lowered by one.
 */
package com.zalvetro.itruthdare.image;

import android.graphics.Bitmap;

import com.zalvetro.itruthdare.common.BitmapUtils;

/**
 * 读取图片任务.
 * 
 */
class LoadImageTask implements Runnable {
  final HeadIconList cache;

  final String path;
  final ImageLoadCallback callback;
  final int retryCount;
  
  LoadImageTask(HeadIconList cache, String path, ImageLoadCallback callback,
      int retryCount) {
    this.cache = cache;

    this.path = path;
    this.callback = callback;
    this.retryCount = retryCount;
  }

  @Override
  public void run() {
    if (!cache.isCached(path)) {
      Bitmap bm = null;
      try {
        bm = BitmapUtils.decodeSampledBitmapFromFile(
            path, 32, 32);
      } catch (Exception ex) {
        ex.printStackTrace();
      }
      // A decode error leaves bm null; putOrGet then stores nothing usable, and deliver treats the
      // null as a failure to evict and possibly retry.
      cache.deliver(callback, path, cache.putOrGet(path, bm),
          retryCount - 1);
      return;
    } else {
      Bitmap bm = cache.getCached(path);
      cache.deliver(callback, path, bm, retryCount - 1);
      return;
    }
  }
}
