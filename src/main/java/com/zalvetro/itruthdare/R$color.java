/*
 * Supplies nineteen color resource ids as int constants numbered 0x7f060000 to 0x7f060012, one
 * step per declaration, so the next free value is 0x7f060013.
 */
package com.zalvetro.itruthdare;

public final class R$color {
		public final static int light_font = 0x7f060000;
		public final static int grey_font = 0x7f060001;
		public final static int text_shadow = 0x7f060002;
		public final static int text_shadow_white = 0x7f060003;
	
		/**
		 * The umeng_ colors continue the same sequence at 0x0004, right after text_shadow_white,
		 * so an id added to the first four would have to avoid values the umeng_ group already
		 * holds.
		 */
		public static final int umeng_fb_color_btn_pressed = 0x7f060004;
        public static final int umeng_fb_color_btn_normal = 0x7f060005;
        public static final int umeng_socialize_comments_bg = 0x7f060006;
        public static final int umeng_socialize_color_group = 0x7f060007;
        public static final int umeng_socialize_list_item_textcolor = 0x7f060008;
        public static final int umeng_socialize_list_item_bgcolor = 0x7f060009;
        public static final int umeng_socialize_divider = 0x7f06000a;
        public static final int umeng_socialize_text_time = 0x7f06000b;
        public static final int umeng_socialize_text_title = 0x7f06000c;
        public static final int umeng_socialize_text_friends_list = 0x7f06000d;
        public static final int umeng_socialize_text_share_content = 0x7f06000e;
        public static final int umeng_socialize_ucenter_bg = 0x7f06000f;
        public static final int umeng_socialize_text_ucenter = 0x7f060010;
        public static final int umeng_socialize_edit_bg = 0x7f060011;
        public static final int umeng_socialize_grid_divider_line = 0x7f060012;
}
