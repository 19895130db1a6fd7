/*
 * Lists 216 drawable resource ids as int constants running from 0x7f020000 to 0x7f0200d7 without
 * gaps or repeats. The numbers rise in the alphabetical order of the field names across the whole
 * class, umeng_ entries included, so the low byte of a value is that name's zero-based position in
 * the sorted list. Every field is a compile-time constant, so classes that read one hold a copied
 * number and need rebuilding when it changes.
 */
package com.zalvetro.itruthdare;

public final class R$drawable {
	/**
	 * bomb sorts first and so holds the base value; subtracting 0x7f020000 from any id here gives
	 * its position, for example umeng_fb_arrow_right at 0x7f02002b is position 43, the 44th entry.
	 */
	public static final int bomb = 0x7f020000;
	public static final int bottle = 0x7f020001;
	public static final int box_close = 0x7f020002;
	public static final int box_open = 0x7f020003;
	/**
	 * The five btn_ entries occupy 0x04 to 0x08; btn_icon_bg_drawable (0x07) sorts before
	 * btn_icondown_bg (0x08) because the underscore character ranks below the letter d.
	 */
	public static final int btn_bg_drawable = 0x7f020004;
	public static final int btn_gengduo_bg = 0x7f020005;
	public static final int btn_highlight_bg_drawable = 0x7f020006;
	public static final int btn_icon_bg_drawable = 0x7f020007;
	public static final int btn_icondown_bg = 0x7f020008;
	/**
	 * comment (0x09) precedes commentgray (0x0a) because a name that is a prefix of another sorts
	 * first; the same rule puts thumb_drawable (0x23) just before thumb_drawable_big (0x24).
	 */
	public static final int comment = 0x7f020009;
	public static final int commentgray = 0x7f02000a;
	public static final int cover = 0x7f02000b;
	public static final int editable_shadow_bg = 0x7f02000c;
	public static final int gengduo = 0x7f02000d;
	public static final int group_bg_drawable = 0x7f02000e;
	public static final int help_ico = 0x7f02000f;
	/**
	 * ic_action_search and ic_launcher (0x10, 0x11) come before icondown (0x12) because the
	 * underscore after ic ranks below the letter o.
	 */
	public static final int ic_action_search = 0x7f020010;
	public static final int ic_launcher = 0x7f020011;
	public static final int icondown = 0x7f020012;
	public static final int layer_gengduo = 0x7f020013;
	public static final int layer_icon_down = 0x7f020014;
	/**
	 * list_item_bg_4customiz (0x15) sorts before list_item_bg_drawable (0x16) because the digit 4
	 * ranks below every lowercase letter.
	 */
	public static final int list_item_bg_4customiz = 0x7f020015;
	public static final int list_item_bg_drawable = 0x7f020016;
	public static final int list_separate_bg_drawable = 0x7f020017;
	public static final int main = 0x7f020018;
	public static final int mine = 0x7f020019;
	public static final int progress_drawable = 0x7f02001a;
	public static final int progress_mix_drawable = 0x7f02001b;
	/**
	 * radio_btn, radio_sel and radio_unsel sit at 0x1c, 0x1d and 0x1e, matching the sorted order
	 * of their suffixes.
	 */
	public static final int radio_btn = 0x7f02001c;
	public static final int radio_sel = 0x7f02001d;
	public static final int radio_unsel = 0x7f02001e;
	public static final int seekbar_shadow_bg = 0x7f02001f;
	/**
	 * share (0x7f020020) and shareicon (0x7f020021) are separate from R$string.share at
	 * 0x7f07005b; fields with the same name in different classes here hold different numbers.
	 */
	public static final int share = 0x7f020020;
	public static final int shareicon = 0x7f020021;
	public static final int  takepic_ico = 0x7f020022;
	public static final int thumb_drawable = 0x7f020023;
	public static final int thumb_drawable_big = 0x7f020024;
	public static final int thumb_mix_drawable = 0x7f020025;
	public static final int title_bg_drawable = 0x7f020026;
	/**
	 * txt_bg_drawable at 0x27 is the last unprefixed name before the umeng_ block; unprefixed
	 * names appear again only at watermark, 0xd5, because w sorts after u.
	 */
	public static final int txt_bg_drawable = 0x7f020027;
	
    /**
     * The three umeng_common_ gradients take 0x28 to 0x2a, directly after txt_bg_drawable, so no
     * gap separates the unprefixed entries from the umeng_ block.
     */
    public static final int umeng_common_gradient_green = 0x7f020028;
    public static final int umeng_common_gradient_orange = 0x7f020029;
    public static final int umeng_common_gradient_red = 0x7f02002a;
    /**
     * 向右箭头
     */
    public static final int umeng_fb_arrow_right = 0x7f02002b;
    /**
     * umeng_fb_back_normal, _selected and _selector land on consecutive values 0x2c to 0x2e;
     * sorting keeps such state families together, likewise tick_ at 0x42 to 0x44 and write_ at
     * 0x47 to 0x49.
     */
    public static final int umeng_fb_back_normal = 0x7f02002c;
    public static final int umeng_fb_back_selected = 0x7f02002d;
    public static final int umeng_fb_back_selector = 0x7f02002e;
    public static final int umeng_fb_bar_bg = 0x7f02002f;
    public static final int umeng_fb_btn_bg_selector = 0x7f020030;
    public static final int umeng_fb_conversation_bg = 0x7f020031;
    public static final int umeng_fb_gradient_green = 0x7f020032;
    public static final int umeng_fb_gradient_orange = 0x7f020033;
    public static final int umeng_fb_gray_frame = 0x7f020034;
    public static final int umeng_fb_list_item = 0x7f020035;
    public static final int umeng_fb_list_item_pressed = 0x7f020036;
    public static final int umeng_fb_list_item_selector = 0x7f020037;
    public static final int umeng_fb_logo = 0x7f020038;
    public static final int umeng_fb_point_new = 0x7f020039;
    public static final int umeng_fb_point_normal = 0x7f02003a;
    public static final int umeng_fb_reply_left_bg = 0x7f02003b;
    public static final int umeng_fb_reply_right_bg = 0x7f02003c;
    public static final int umeng_fb_see_list_normal = 0x7f02003d;
    public static final int umeng_fb_see_list_pressed = 0x7f02003e;
    public static final int umeng_fb_see_list_selector = 0x7f02003f;
    /**
     * umeng_fb_statusbar_icon (0x40) and umeng_fb_submit_selector (0x41) fall between the
     * see_list_ trio and the tick_ trio because st and su sort after se and before ti.
     */
    public static final int umeng_fb_statusbar_icon = 0x7f020040;
    public static final int umeng_fb_submit_selector = 0x7f020041;
    public static final int umeng_fb_tick_normal = 0x7f020042;
    public static final int umeng_fb_tick_selected = 0x7f020043;
    public static final int umeng_fb_tick_selector = 0x7f020044;
    public static final int umeng_fb_top_banner = 0x7f020045;
    public static final int umeng_fb_user_bubble = 0x7f020046;
    public static final int umeng_fb_write_normal = 0x7f020047;
    public static final int umeng_fb_write_pressed = 0x7f020048;
    public static final int umeng_fb_write_selector = 0x7f020049;
    /**
     * The umeng_socialize_ block starts here at 0x4a and runs to umeng_socialize_x_button at 0xc6,
     * 125 consecutive ids.
     */
    public static final int umeng_socialize_action_back = 0x7f02004a;
    public static final int umeng_socialize_action_back_normal = 0x7f02004b;
    public static final int umeng_socialize_action_back_selected = 0x7f02004c;
    /**
     * Sorting interleaves related states: action_comment_normal and _selected (0x4d, 0x4e) follow
     * action_back_selected, then action_item_bg, action_like and the three personal_ entries fill
     * 0x4f to 0x53.
     */
    public static final int umeng_socialize_action_comment_normal = 0x7f02004d;
    public static final int umeng_socialize_action_comment_selected = 0x7f02004e;
    public static final int umeng_socialize_action_item_bg = 0x7f02004f;
    public static final int umeng_socialize_action_like = 0x7f020050;
    public static final int umeng_socialize_action_personal_icon = 0x7f020051;
    public static final int umeng_socialize_action_personal_normal = 0x7f020052;
    public static final int umeng_socialize_action_personal_selected = 0x7f020053;
    public static final int umeng_socialize_action_share_icon = 0x7f020054;
    public static final int umeng_socialize_action_share_normal = 0x7f020055;
    public static final int umeng_socialize_action_share_selected = 0x7f020056;
    /**
     * action_unlike (0x57) is six entries away from action_like (0x50), because unlike sorts after
     * the personal_ and share_ names.
     */
    public static final int umeng_socialize_action_unlike = 0x7f020057;
    public static final int umeng_socialize_actionbar_bg = 0x7f020058;
    public static final int umeng_socialize_at_button = 0x7f020059;
    public static final int umeng_socialize_at_label_bg = 0x7f02005a;
    public static final int umeng_socialize_at_normal = 0x7f02005b;
    public static final int umeng_socialize_at_search_bg = 0x7f02005c;
    public static final int umeng_socialize_at_selected = 0x7f02005d;
    public static final int umeng_socialize_bind_bg = 0x7f02005e;
    public static final int umeng_socialize_bind_bt = 0x7f02005f;
    public static final int umeng_socialize_bind_select_bg = 0x7f020060;
    public static final int umeng_socialize_button_blue = 0x7f020061;
    public static final int umeng_socialize_button_grey = 0x7f020062;
    public static final int umeng_socialize_button_grey_blue = 0x7f020063;
    public static final int umeng_socialize_button_login = 0x7f020064;
    public static final int umeng_socialize_button_login_normal = 0x7f020065;
    public static final int umeng_socialize_button_login_pressed = 0x7f020066;
    public static final int umeng_socialize_button_red = 0x7f020067;
    public static final int umeng_socialize_button_red_blue = 0x7f020068;
    public static final int umeng_socialize_button_white = 0x7f020069;
    public static final int umeng_socialize_button_white_blue = 0x7f02006a;
    public static final int umeng_socialize_checked = 0x7f02006b;
    public static final int umeng_socialize_comment_bg = 0x7f02006c;
    public static final int umeng_socialize_comment_icon = 0x7f02006d;
    public static final int umeng_socialize_comment_item_bg_shape = 0x7f02006e;
    public static final int umeng_socialize_comment_normal = 0x7f02006f;
    public static final int umeng_socialize_comment_selected = 0x7f020070;
    /**
     * commnet_header_bg (0x71) follows comment_selected (0x70) since commnet and comment first
     * differ at the fifth letter, where e ranks below n.
     */
    public static final int umeng_socialize_commnet_header_bg = 0x7f020071;
    public static final int umeng_socialize_default_avatar = 0x7f020072;
    /**
     * 线条分割线背景
     */
    public static final int umeng_socialize_divider_line = 0x7f020073;
    public static final int umeng_socialize_douban_off = 0x7f020074;
    public static final int umeng_socialize_douban_on = 0x7f020075;
    public static final int umeng_socialize_facebook = 0x7f020076;
    public static final int umeng_socialize_fetch_image = 0x7f020077;
    public static final int umeng_socialize_fetch_image_disabled = 0x7f020078;
    public static final int umeng_socialize_fetch_location = 0x7f020079;
    public static final int umeng_socialize_fetch_location_disabled = 0x7f02007a;
    public static final int umeng_socialize_follow_check = 0x7f02007b;
    /**
     * follow_check, follow_off and follow_on (0x7b to 0x7d) show the off/on order used by every
     * such pair in this class: off comes first because f ranks below n.
     */
    public static final int umeng_socialize_follow_off = 0x7f02007c;
    public static final int umeng_socialize_follow_on = 0x7f02007d;
    public static final int umeng_socialize_gmail = 0x7f02007e;
    public static final int umeng_socialize_google = 0x7f02007f;
    public static final int umeng_socialize_input_bar = 0x7f020080;
    public static final int umeng_socialize_light_bar_bg = 0x7f020081;
    public static final int umeng_socialize_light_bar_bg_pad = 0x7f020082;
    public static final int umeng_socialize_location_grey = 0x7f020083;
    public static final int umeng_socialize_location_ic = 0x7f020084;
    public static final int umeng_socialize_location_mark = 0x7f020085;
    public static final int umeng_socialize_location_off = 0x7f020086;
    public static final int umeng_socialize_location_on = 0x7f020087;
    public static final int umeng_socialize_nav_bar_bg = 0x7f020088;
    public static final int umeng_socialize_nav_bar_bg_pad = 0x7f020089;
    /**
     * oauth_check (0x8a) precedes its _off and _on variants (0x8b, 0x8c), as a bare name sorts
     * before any longer name that extends it.
     */
    public static final int umeng_socialize_oauth_check = 0x7f02008a;
    public static final int umeng_socialize_oauth_check_off = 0x7f02008b;
    public static final int umeng_socialize_oauth_check_on = 0x7f02008c;
    public static final int umeng_socialize_pulltorefresh_arrow = 0x7f02008d;
    public static final int umeng_socialize_pv = 0x7f02008e;
    public static final int umeng_socialize_qq_login = 0x7f02008f;
    public static final int umeng_socialize_qq_off = 0x7f020090;
    public static final int umeng_socialize_qq_on = 0x7f020091;
    public static final int umeng_socialize_qzone_off = 0x7f020092;
    public static final int umeng_socialize_qzone_on = 0x7f020093;
    public static final int umeng_socialize_refersh = 0x7f020094;
    public static final int umeng_socialize_renren_off = 0x7f020095;
    public static final int umeng_socialize_renren_on = 0x7f020096;
    public static final int umeng_socialize_search_icon = 0x7f020097;
    /**
     * The shape_ entries (0x98 to 0x9e) all come before share_music (0x9f), because shape and
     * share first differ at p versus r.
     */
    public static final int umeng_socialize_shape_bt = 0x7f020098;
    public static final int umeng_socialize_shape_cyan = 0x7f020099;
    public static final int umeng_socialize_shape_hollow_grey = 0x7f02009a;
    public static final int umeng_socialize_shape_red = 0x7f02009b;
    public static final int umeng_socialize_shape_solid_black = 0x7f02009c;
    public static final int umeng_socialize_shape_solid_grey = 0x7f02009d;
    public static final int umeng_socialize_shape_yellow = 0x7f02009e;
    public static final int umeng_socialize_share_music = 0x7f02009f;
    public static final int umeng_socialize_share_pic = 0x7f0200a0;
    public static final int umeng_socialize_share_to_button = 0x7f0200a1;
    public static final int umeng_socialize_share_transparent_corner = 0x7f0200a2;
    public static final int umeng_socialize_share_video = 0x7f0200a3;
    /**
     * shareboard_item_background (0xa4) follows every share_ entry because the underscore ranks
     * below the letter b.
     */
    public static final int umeng_socialize_shareboard_item_background = 0x7f0200a4;
    public static final int umeng_socialize_sidebar_normal = 0x7f0200a5;
    public static final int umeng_socialize_sidebar_selected = 0x7f0200a6;
    public static final int umeng_socialize_sidebar_selector = 0x7f0200a7;
    public static final int umeng_socialize_sina_off = 0x7f0200a8;
    public static final int umeng_socialize_sina_on = 0x7f0200a9;
    public static final int umeng_socialize_slate_bg = 0x7f0200aa;
    public static final int umeng_socialize_sms = 0x7f0200ab;
    /**
     * The switchbutton_ group fills 0xac to 0xb0 and sorts ahead of the switchimage_ pair (0xb1,
     * 0xb2), since b ranks below i.
     */
    public static final int umeng_socialize_switchbutton_bottom = 0x7f0200ac;
    public static final int umeng_socialize_switchbutton_btn_pressed = 0x7f0200ad;
    public static final int umeng_socialize_switchbutton_btn_unpressed = 0x7f0200ae;
    public static final int umeng_socialize_switchbutton_frame = 0x7f0200af;
    public static final int umeng_socialize_switchbutton_mask = 0x7f0200b0;
    public static final int umeng_socialize_switchimage_choose = 0x7f0200b1;
    public static final int umeng_socialize_switchimage_unchoose = 0x7f0200b2;
    public static final int umeng_socialize_title_back_bt = 0x7f0200b3;
    public static final int umeng_socialize_title_back_bt_normal = 0x7f0200b4;
    public static final int umeng_socialize_title_back_bt_selected = 0x7f0200b5;
    public static final int umeng_socialize_title_right_bt = 0x7f0200b6;
    public static final int umeng_socialize_title_right_bt_normal = 0x7f0200b7;
    public static final int umeng_socialize_title_right_bt_selected = 0x7f0200b8;
    public static final int umeng_socialize_title_tab_button_left = 0x7f0200b9;
    public static final int umeng_socialize_title_tab_button_right = 0x7f0200ba;
    public static final int umeng_socialize_title_tab_left_normal = 0x7f0200bb;
    public static final int umeng_socialize_title_tab_left_pressed = 0x7f0200bc;
    public static final int umeng_socialize_title_tab_right_normal = 0x7f0200bd;
    public static final int umeng_socialize_title_tab_right_pressed = 0x7f0200be;
    public static final int umeng_socialize_twitter = 0x7f0200bf;
    public static final int umeng_socialize_tx_off = 0x7f0200c0;
    public static final int umeng_socialize_tx_on = 0x7f0200c1;
    public static final int umeng_socialize_ucenter_hbg = 0x7f0200c2;
    public static final int umeng_socialize_wechat = 0x7f0200c3;
    public static final int umeng_socialize_window_shadow_pad = 0x7f0200c4;
    public static final int umeng_socialize_wxcircle = 0x7f0200c5;
    public static final int umeng_socialize_x_button = 0x7f0200c6;
    /**
     * The umeng_update_ entries run from 0xc7 to 0xd4; button_cancel_bg_ and button_ok_bg_ each
     * form a focused, normal, selector, tap sequence of four consecutive ids.
     */
    public static final int umeng_update_button_cancel_bg_focused = 0x7f0200c7;
    public static final int umeng_update_button_cancel_bg_normal = 0x7f0200c8;
    public static final int umeng_update_button_cancel_bg_selector = 0x7f0200c9;
    public static final int umeng_update_button_cancel_bg_tap = 0x7f0200ca;
    public static final int umeng_update_button_close_bg_selector = 0x7f0200cb;
    public static final int umeng_update_button_ok_bg_focused = 0x7f0200cc;
    public static final int umeng_update_button_ok_bg_normal = 0x7f0200cd;
    public static final int umeng_update_button_ok_bg_selector = 0x7f0200ce;
    public static final int umeng_update_button_ok_bg_tap = 0x7f0200cf;
    public static final int umeng_update_close_bg_normal = 0x7f0200d0;
    public static final int umeng_update_close_bg_tap = 0x7f0200d1;
    public static final int umeng_update_dialog_bg = 0x7f0200d2;
    public static final int umeng_update_title_bg = 0x7f0200d3;
    public static final int umeng_update_wifi_disable = 0x7f0200d4;
    /**
     * watermark, wheel_bg and wheel_val close the class at 0xd5 to 0xd7, so the next value not
     * taken by any drawable id here is 0x7f0200d8.
     */
    public static final int watermark = 0x7f0200d5;
    public static final int wheel_bg = 0x7f0200d6;
    public static final int wheel_val = 0x7f0200d7;

}
