/*
 * Holds 15 style ids, using each value from 0x7f0a0000 to 0x7f0a000e once; AppTheme is declared
 * first but holds 0x01, after txt_font_shadow at 0x00.
 */
package com.zalvetro.itruthdare;

public final class R$style {
	public final static int AppTheme = 0x7f0a0001;
	
	public final static int txt_font_shadow = 0x7f0a0000;
	/**
	 * Two runs are declared out of numeric order: action_bar_itemlayout (0x02) comes after the im
	 * and tv items (0x03, 0x04), and popup_dialog (0x06) before popup_dialog_anim (0x05).
	 */
	public static final int umeng_socialize_action_bar_item_im = 0x7f0a0003;
	public static final int umeng_socialize_action_bar_item_tv = 0x7f0a0004;
	public static final int umeng_socialize_action_bar_itemlayout = 0x7f0a0002;
	public static final int umeng_socialize_popup_dialog = 0x7f0a0006;
	public static final int umeng_socialize_popup_dialog_anim = 0x7f0a0005;
	public static final int umeng_socialize_dialog_animations = 0x7f0a0007;
	public static final int umeng_socialize_dialog_anim_fade = 0x7f0a0008;
	public static final int umeng_socialize_shareboard_animation = 0x7f0a0009;
	public static final int Theme_UMDialog = 0x7f0a000a;
	public static final int Theme_UMDefault = 0x7f0a000b;
	public static final int umeng_socialize_divider = 0x7f0a000c;
	public static final int umeng_socialize_list_item = 0x7f0a000d;
	public static final int umeng_socialize_edit_padding = 0x7f0a000e;
}
