/*
 * Keeps a newest-first list of image file paths and an in-memory cache of decoded bitmaps keyed by
 * path. A least-recently-used order in recentKeys caps the cache at 40 entries. fetchImgAndDo
 * either delivers a cached bitmap directly or submits a LoadImageTask to a two-thread pool. That
 * task decodes the file, stores the result through putOrGet and reports it through deliver.
 * deliver evicts a missing or recycled bitmap and may retry. Methods that touch the shared
 * collections synchronize on this instance.
 */
package com.zalvetro.itruthdare.image;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.zalvetro.itruthdare.common.StorageFile;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 头像列表管理.
 */
public class HeadIconList {
  /**
   * Newest first, as produced by init and kept by addPath.
   */
  List paths = new ArrayList();

  Map bitmaps = new HashMap();// 内存缓存.
  List recentKeys = new LinkedList(); // 最近的内存缓存

  /**
   * Shared by the decode and delete tasks, so at most two of them run at once.
   */
  ExecutorService executor = Executors.newFixedThreadPool(2);

  String cacheDir = StorageFile.DATA_PATH + "heads";

  /**
   * 添加图片内存缓存.
   *
   * @param key 键
   * @param bitmap 图片
   * @return 缓存中返回图片,否则返回参数图片.
   */
  synchronized Bitmap putOrGet(String key, Bitmap bitmap) {
    // If the key already holds a bitmap, the cached one wins and a different incoming bitmap is
    // recycled. This leaves two loads of the same path with one live bitmap. For example, when
    // tasks decode A1 and then A2, the second call recycles A2 and returns A1.
    if (isCached(key)) {
      Bitmap currBm = getCached(key);
      if (bitmap != null && currBm != bitmap) {
        bitmap.recycle();
      }
      bitmap = currBm;
    } else {
      bitmaps.put(key, bitmap);
      recentKeys.add(key);

      // 控制缓存图片数,避免爆内存
      if (recentKeys.size() > 40) {
        evictAt(0);
      }
    }
    return bitmap;
  }

  /**
   * 根据位置换出内存缓存.
   * 
   * @param indexOfRecentKeys 最近键列表索引
   */
  synchronized void evictAt(int indexOfRecentKeys) {
    String key = (String) recentKeys.remove(indexOfRecentKeys);
    evict(key);
  }

  /**
   * 分发图片结果到请求入口.
   * 
   * @param callback 回调入口
   * @param key 图片键
   * @param bitmap 图片
   * @param retryCount 重试次数
   */
  void deliver(final ImageLoadCallback callback, final String key,
      Bitmap bitmap, int retryCount) {

    // The callback first receives null so the caller can clear its view, then a retry runs only
    // while retryCount is above zero.
    if (bitmap == null || bitmap.isRecycled()) {
      evict(key);

      callback.show(key, null);
      if (retryCount > 0) {
        fetchImgAndDo(key, callback, retryCount - 1);
      }
    } else {
      callback.show(key, bitmap);
    }
  }

  /**
   * 指定图片是否已经缓存了内存中(已解码缓存).
   * 
   * @param key 图片键
   * @return 是否已经存在内存缓存
   */
  synchronized boolean isCached(String key) {
    return bitmaps.containsKey(key) && bitmaps.get(key) != null;
  }

  /**
   * 新增一个路径(处头)
   * 
   * @param path 文件路径
   */
  public synchronized void addPath(String path) {
    // Empty and already listed paths are ignored; new ones go to the front to keep the
    // newest-first order.
    if (!TextUtils.isEmpty(path) && !paths.contains(path)) {
      paths.add(0, path);
    }
  }

  /**
   * 取缓存图片.
   * 
   * @param key 图片键
   * @return 缓存图片
   */
  synchronized Bitmap getCached(String key) {
    Bitmap bm = null;
    if (isCached(key)) {
      bm = (Bitmap) bitmaps.get(key);

      // 如果找到该图片，将图片对应的key从recentKeys中删除
      // 并作为最后一个添加进去，这样就保证了recentKeys的顺序总是和当前Cache中的图片顺序一致
      recentKeys.remove(key);
      if (bm != null) {
        recentKeys.add(key);
      } else {
        bitmaps.remove(key);
      }
    }

    return bm;

  }

  /**
   * 换出干掉指定图片.
   * 
   * @param key 键
   */
  synchronized void evict(String key) {
    if (!TextUtils.isEmpty(key)) {
      recentKeys.remove(key);
      Bitmap bitmap = (Bitmap) bitmaps.remove(key);
      if (bitmap != null) {
        bitmap.recycle();
      }
    }
  }

  /**
   * 回收所有内存中的已解码缓存.所有图片调用.recycle()
   */
  public synchronized void clearAll() {
    for (Bitmap bm : (Collection<Bitmap>) bitmaps.values()) {
      if (bm != null) {
        bm.recycle();
      }
    }

    bitmaps.clear();
    recentKeys.clear();
  }

  /**
   * 删除指定图片,包括磁盘文件与内存缓存.
   * 
   * @param path 文件路径
   */
  public synchronized void delPath(String path) {
    if (!TextUtils.isEmpty(path)) {
      paths.remove(path);
      executor.submit(new DeleteFileTask(this, path));
      evict(path);
    }
  }

  /**
   * 异步获取图片.
   * 
   * @param path 图片路径
   * @param callback 回调
   * @param maxTry 尝试计数（任务与 deliver 各减一）
   */
  public synchronized void fetchImgAndDo(final String path,
      final ImageLoadCallback callback, final int maxTry) {
    if (isCached(path)) {
      Bitmap bm = getCached(path);
      deliver(callback, path, bm, maxTry - 1);
      return;
    }

    // The count drops on each pass: fetchImgAndDo with 3 starts a task that delivers with 2. A
    // failure then calls fetchImgAndDo with 1, whose task delivers with 0, so there are two decode
    // attempts in all.
    executor.submit(new LoadImageTask(this, path, callback, maxTry));
    return;
  }

  /**
   * 获取数量.
   * 
   * @return 总数
   */
  public synchronized int getCount() {
    return paths.size();
  }

  /**
   * 根据索引获取路径.
   * 
   * @param index 序号
   * @return 指定路径
   */
  public synchronized String getPath(int index) {
    return (String) paths.get(index);
  }

  /**
   * 初始化时间倒序文件列表.
   */
  public synchronized void init() {
    paths.clear();

    File file = new File(cacheDir);
    if (file.exists()) {
      File[] files = file.listFiles();
      // Only regular files are kept. The sort then parses a number from each file name, so a name
      // it cannot parse makes init throw.
      for (int i = 0; i < files.length; i++) {
        if (files[i].isFile()) {
          paths.add(files[i].getAbsolutePath());
        }
      }

      Collections.sort(paths, new TimestampComparator(this));
    }
  }
}
