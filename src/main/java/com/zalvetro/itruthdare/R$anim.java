/*
 * Holds eleven animation resource ids as static final int constants, valued 0x7f040000 through
 * 0x7f04000a in declaration order with no gaps. Each is a compile-time constant, so any class that
 * reads one keeps its own copy of the number and must be rebuilt if a value here changes.
 */
package com.zalvetro.itruthdare;

public final class R$anim {
	public static final int scale_animation = 0x7f040000;
	
	/**
     * 反馈界面动画效果配置文件
     */
    public static final int umeng_fb_slide_in_from_left = 0x7f040001;
    public static final int umeng_fb_slide_in_from_right = 0x7f040002;
    public static final int umeng_fb_slide_out_from_left = 0x7f040003;
    public static final int umeng_fb_slide_out_from_right = 0x7f040004;
    public static final int umeng_socialize_fade_in = 0x7f040005;
	public static final int umeng_socialize_fade_out = 0x7f040006;
	public static final int umeng_socialize_shareboard_animation_in = 0x7f040007;
	public static final int umeng_socialize_shareboard_animation_out = 0x7f040008;
	public static final int umeng_socialize_slide_in_from_bottom = 0x7f040009;
	public static final int umeng_socialize_slide_out_from_bottom = 0x7f04000a;

}
