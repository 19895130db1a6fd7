/*
 * Holds 67 layout ids, 0x7f030000 to 0x7f030042, each value used once. Numbers follow the
 * alphabetical order of the field names, from activity_howtoplay to umeng_update_dialog, so a
 * value's low byte is that name's zero-based sorted position; for example pane_main is 0x16, the
 * 23rd name.
 */
package com.zalvetro.itruthdare;

public final class R$layout {
	public final static int activity_howtoplay = 0x7f030000;
	public final static int activity_main = 0x7f030001;
	public static final int activity_more = 0x7f030002;
	public final static int activity_splash = 0x7f030003;
	public final static int dialog_number_picker = 0x7f030004;
	public final static int item_bomb = 0x7f030005;
	
	/**
	 * item_cust_list (0x06) continues straight after item_bomb (0x05); the blank line before it
	 * marks no gap in numbering.
	 */
	public final static int item_cust_list = 0x7f030006;
	public final static int item_cust_new = 0x7f030007;
	public static final int item_headicon = 0x7f030008;
	public static final int item_headicon_game = 0x7f030009;
	public static final int item_hide_ques = 0x7f03000a;
	public final static int item_history_list = 0x7f03000b;
	public final static int listitem_more = 0x7f03000c;
	
	/**
	 * The pane_ layouts take 0x0d to 0x1a and the piece_ layouts 0x1b to 0x1e, since pane sorts
	 * before piece.
	 */
	public final static int pane_bombs=0x7f03000d;
	public final static int pane_bottle=0x7f03000e;
	public final static int pane_cust_add = 0x7f03000f;
	public final static int pane_cust_list = 0x7f030010;
	public final static int pane_guess_num = 0x7f030011;
	public static final int pane_headicon_game = 0x7f030012;
	public static final int pane_headicon_mgr = 0x7f030013;
	public final static int pane_hide_questions = 0x7f030014;
	public final static int pane_history_list = 0x7f030015;
	public final static int pane_main = 0x7f030016;
	public final static int pane_number_guy = 0x7f030017;
	public final static int pane_player_game = 0x7f030018;
	/**
	 * pane_player_game (0x18) sorts before pane_playername_list (0x19) because the underscore
	 * ranks below n.
	 */
	public final static int pane_playername_list = 0x7f030019;
	public static final int pane_takephoto = 0x7f03001a;
	public final static int piece_custom_option=0x7f03001b;
	public static final int piece_custom_player = 0x7f03001c;
	public final static int piece_optionbar=0x7f03001d;
	public final static int piece_return_titlebar=0x7f03001e;
	/**
	 * umeng_common_download_notification at 0x1f continues the same sequence, so the unprefixed
	 * and umeng_ layouts share one numbering with no gap.
	 */
	public final static int umeng_common_download_notification= 0x7f03001f;
	public static final int umeng_fb_activity_contact = 0x7f030020;
	public static final int umeng_fb_activity_conversation = 0x7f030021;
	public static final int umeng_fb_list_header = 0x7f030022;
	public static final int umeng_fb_list_item = 0x7f030023;
	public static final int umeng_fb_new_reply_alert_dialog = 0x7f030024;
	public static final int umeng_socialize_actionbar = 0x7f030025;
	public static final int umeng_socialize_at_item = 0x7f030026;
	public static final int umeng_socialize_at_overlay = 0x7f030027;
	public static final int umeng_socialize_at_view = 0x7f030028;
	public static final int umeng_socialize_base_alert_dialog = 0x7f030029;
	public static final int umeng_socialize_base_alert_dialog_button = 0x7f03002a;
	public static final int umeng_socialize_bind_select_dialog = 0x7f03002b;
	public static final int umeng_socialize_comment_content = 0x7f03002c;
	public static final int umeng_socialize_comment_detail = 0x7f03002d;
	public static final int umeng_socialize_comment_detail_nomap = 0x7f03002e;
	public static final int umeng_socialize_comment_item = 0x7f03002f;
	public static final int umeng_socialize_comment_more = 0x7f030030;
	public static final int umeng_socialize_comment_view = 0x7f030031;
	public static final int umeng_socialize_composer_header = 0x7f030032;
	public static final int umeng_socialize_failed_load_page = 0x7f030033;
	public static final int umeng_socialize_full_alert_dialog = 0x7f030034;
	public static final int umeng_socialize_full_alert_dialog_item = 0x7f030035;
	public static final int umeng_socialize_full_curtain = 0x7f030036;
	public static final int umeng_socialize_oauth_dialog = 0x7f030037;
	public static final int umeng_socialize_post_comment = 0x7f030038;
	public static final int umeng_socialize_post_comment_platform = 0x7f030039;
	public static final int umeng_socialize_post_share = 0x7f03003a;
	public static final int umeng_socialize_pull_to_refresh_header= 0x7f03003b;
	public static final int umeng_socialize_shareboard_item = 0x7f03003c;
	public static final int umeng_socialize_simple_spinner_item = 0x7f03003d;
	/**
	 * These two fields are declared in swapped order: umeng_socialize_titile_bar_comment holds
	 * 0x3f and umeng_socialize_titile_bar holds 0x3e, matching the sorted order in which the
	 * shorter name comes first.
	 */
	public static final int umeng_socialize_titile_bar_comment = 0x7f03003f;
	public static final int umeng_socialize_titile_bar= 0x7f03003e;
	public static final int umeng_socialize_ucenter = 0x7f030040;
	public static final int umeng_socialize_ucenter_platform_item = 0x7f030041;
	/**
	 * umeng_update_dialog ends the class at 0x42, so the next free layout id is 0x7f030043.
	 */
	public static final int umeng_update_dialog = 0x7f030042;

}
