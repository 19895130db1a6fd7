// Stand-in for the Umeng social SDK's per-platform result of a follow or share; the stand-ins
// never make one, since following is not available.
package com.umeng.socialize.bean;

public class MultiStatus {
}
