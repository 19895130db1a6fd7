// Stand-in for the Umeng social SDK's shared entity passed to status listeners; the stand-ins
// never make one, since following is not available.
package com.umeng.socialize.bean;

public class SocializeEntity {
}
