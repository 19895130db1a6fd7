/*
 * Orders image paths newest first by a number taken from each file name. Null paths sort after all
 * others, and equal numbers compare as 0.
 */
package com.zalvetro.itruthdare.image;

import java.util.Comparator;

/**
 * 时间戳比较.
 */
class TimestampComparator implements Comparator<String> {
  final HeadIconList cache;

  TimestampComparator(HeadIconList cache) {
    this.cache = cache;
  }

  public int compare(String aPath, String bPath) {
    int result = 0;
    if (aPath != null && bPath == null) {
      result = -1;
    } else if (aPath == null && bPath != null) {
      result = 1;
    } else if (aPath == null && bPath == null) {
      result = 0;
    } else if (aPath != null && bPath != null) {
      String[] aParts = aPath.split("/");
      String[] bParts = bPath.split("/");
      String aName = aParts[aParts.length - 1];
      String bName = bParts[bParts.length - 1];
      // The number is the text after the last '/' from index 3 up to the first '.'; for
      // xyz1700.png and xyz1650.png this gives 1700 and 1650, so the first sorts ahead. A name
      // without '.' or digits there throws.
      long aTimestamp = Long.parseLong(aName.substring(3, aName.indexOf(".")));
      long bTimestamp = Long.parseLong(bName.substring(3, bName.indexOf(".")));

      if (aTimestamp > bTimestamp) {
        result = -1;
      } else if (aTimestamp < bTimestamp) {
        result = 1;
      }
    }
    return result;
  }
}
