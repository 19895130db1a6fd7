// Stand-in for the Umeng update SDK's description of an available update; the stand-in agent
// never finds one, so it is only passed along (as null).
package com.umeng.update;

public class UpdateResponse {
}
