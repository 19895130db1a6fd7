/*
 * Deletes the file at one path when run on HeadIconList's executor, keeping the removal off the
 * caller's thread; any exception is printed rather than passed on.
 */
package com.zalvetro.itruthdare.image;

import java.io.File;

/**
 * 删除文件任务.
 */
class DeleteFileTask implements Runnable {
  final HeadIconList cache;

  final String path;

  DeleteFileTask(HeadIconList cache, String path) {
    this.cache = cache;
    this.path = path;
  }

  @Override
  public void run() {
    try {
      File f = new File(path);
      f.delete();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

}
