// Stand-in for the Umeng update SDK's download listener (the stand-in agent never downloads).
package com.umeng.update;

public interface UmengDownloadListener {

	void OnDownloadStart();

	void OnDownloadUpdate(int progress);

	void OnDownloadEnd(int result, String file);
}
