package com.zalvetro.itruthdare.image;

import android.graphics.Bitmap;

/**
 * 图片加载回调.
 */
public interface ImageLoadCallback {
  /**
   * 展现图片.
   * 
   * @param path 图片文件路径
   * @param icon 图片
   */
  void show(String path, Bitmap icon);
}
