/*
 * Holds 200 string resource ids that together use every value from 0x7f070000 to 0x7f0700c7
 * exactly once. Declaration order and numeric order differ: the first fields declared hold 0x26 to
 * 0x2d, while the lowest values are declared near the middle, so a free number is found by
 * scanning all fields; the next unused one is 0x7f0700c8.
 */
package com.zalvetro.itruthdare;

public final class R$string {
	/**
	 * hello_world (0x27) is declared before app_name (0x26); the eight fields through
	 * customize_db_name fill 0x26 to 0x2d between them.
	 */
	public final static int hello_world = 0x7f070027;
	public static final int app_name = 0x7f070026;
	public static final int menu_settings = 0x7f070028;
	public static final int title_activity_splash = 0x7f070029;
	public static final int title_activity_main = 0x7f07002a;
	public static final int client_db_rootpath = 0x7f07002b;
	public static final int client_db_name = 0x7f07002c;
	public static final int customize_db_name = 0x7f07002d;
	

	/**
	 * From levelseeklabel at 0x2e the values rise one per field to dare at 0x61, except that each
	 * info/title pair swaps: the *_title field holds the lower number though the info field is
	 * declared first.
	 */
	public static final int levelseeklabel = 0x7f07002e;
	public static final int levelseeklabel2 = 0x7f07002f;
	public static final int levelseeklabe3 = 0x7f070030;
	public static final int lucky = 0x7f070031;
	public static final int nextQuestion = 0x7f070032;
	public static final int firsttip = 0x7f070033;
	public static final int previousQuestion = 0x7f070034;
	public static final int title_activity_more = 0x7f070035;
	/**
	 * For example feedback is 0x37 while feedback_title, declared after it, is 0x36; howtoplay
	 * 0x45 and howtoplay_title 0x44 follow the same pattern.
	 */
	public static final int feedback = 0x7f070037;
	public static final int feedback_title = 0x7f070036;
	public static final int recommend = 0x7f070039;
	public static final int recommend_title = 0x7f070038;
	public static final int customize_info = 0x7f07003b;
	public static final int customize_title = 0x7f07003a;
	public static final int only_customize_info = 0x7f07003d;
	public static final int only_customize_title = 0x7f07003c;
	public static final int hislist_info = 0x7f07003f;
	public static final int hislist_title = 0x7f07003e;
	public static final int changebg_info=0x7f070041;
	public static final int changebg_title=0x7f070040;
	public static final int defaultbg_info=0x7f070043;
	public static final int defaultbg_title=0x7f070042;
	public static final int howtoplay=0x7f070045;
	public static final int howtoplay_title=0x7f070044;
	public static final int share_account=0x7f070047;
	public static final int share_account_title=0x7f070046;
	public static final int follow_info=0x7f070049;
	public static final int follow_title=0x7f070048;
	public static final int shake_switcher=0x7f07004b;
	public static final int shake_switcher_title=0x7f07004a;
	public static final int viberateswitcher=0x7f07004d;
	public static final int viberateswitcher_title=0x7f07004c;
	public static final int luckyModeQuestion=0x7f07004f;
	public static final int luckyModeQuestion_title=0x7f07004e;
	public static final int soundeffect=0x7f070051;
	public static final int soundeffect_title=0x7f070050;
	public static final int shareComment_info=0x7f070053;
	public static final int shareComment_title=0x7f070052;
	public static final int adultscontent_info=0x7f070055;
	public static final int adultscontent_title=0x7f070054;
	public static final int hideques_info=0x7f070057;
	public static final int hideques_title=0x7f070056;
	public static final int minegame_info=0x7f070059;
	public static final int minegame_title=0x7f070058;
	/**
	 * hide_info (0x5a) has no title partner, so the pairing stops here and the next field, share,
	 * is 0x5b.
	 */
	public static final int hide_info=0x7f07005a;
	public final static int share=0x7f07005b;
	public final static int comment=0x7f07005c;
	public final static int moreContent=0x7f07005d;
	public final static int eventMainStare=0x7f07005e;
	public final static int tips4NoHis=0x7f07005f;
	public final static int truth=0x7f070060;
	public final static int dare=0x7f070061;
	
	/**
	 * splash_pic_desc through pick_head_icon continue at 0x62 to 0x6e; the blank lines between the
	 * small groups mark no gaps in numbering.
	 */
	public static final int splash_pic_desc = 0x7f070062;
	public final static int playall=0x7f070063;
	
	public static final int copyright = 0x7f070064;
	public static final int copyright2 = 0x7f070065;
	public static final int gobackbtn = 0x7f070066;
	
	public static final int versionHeader =0x7f070067;
	public static final int versionPost =0x7f070068;
	
	public static final int copyright3 = 0x7f070069;
	
	public static final int take_a_pic = 0x7f07006a;
	public static final int take_photo= 0x7f07006b;
	public static final int pick_photo = 0x7f07006c;
	public static final int take_head_icon = 0x7f07006d;
	public static final int pick_head_icon = 0x7f07006e;
	
	/**
	 * The umeng_common_ strings take 0x6f to 0x7a in declaration order.
	 */
	public static final int umeng_common_action_info_exist = 0x7f07006f;
	public static final int umeng_common_info_interrupt = 0x7f070070;
	public static final int umeng_common_action_pause = 0x7f070071;
	public static final int umeng_common_action_continue = 0x7f070072;
	public static final int umeng_common_action_cancel = 0x7f070073;
	public static final int umeng_common_download_notification_prefix = 0x7f070074;
	public static final int umeng_common_start_download_notification = 0x7f070075;
	public static final int umeng_common_start_patch_notification = 0x7f070076;
	public static final int umeng_common_network_break_alert = 0x7f070077;
	public static final int umeng_common_download_failed = 0x7f070078;
	public static final int umeng_common_download_finish = 0x7f070079;
	public static final int umeng_common_patch_finish = 0x7f07007a;
	
    /**
     * The UM-prefixed fields hold the top of the range, 0xbb to 0xc7, with one swap: UMNewVersion
     * is 0xbd while UMUpdateTitle, declared after it, is 0xbc.
     */
    public static final int UMBreak_Network = 0x7f0700bb;
    public static final int UMNewVersion = 0x7f0700bd;
    public static final int UMUpdateTitle = 0x7f0700bc;
    public static final int UMUpdateContent = 0x7f0700be;
    public static final int UMUpdateSize = 0x7f0700bf;
    public static final int UMTargetSize = 0x7f0700c0;
    public static final int UMGprsCondition = 0x7f0700c1;
    public static final int UMUpdateNow = 0x7f0700c2;
    public static final int UMAppUpdate = 0x7f0700c3;
    /**
     * 对话框的按钮
     */
    public static final int UMNotNow = 0x7f0700c4;
    public static final int UMIgnore = 0x7f0700c5;
    /**
     * Toast
     */
    public static final int UMToast_IsUpdating = 0x7f0700c6;
    public static final int UMDialog_InstallAPK = 0x7f0700c7;
    /**
     * umeng_example_home_btn_plus (0xb9) is declared among the fb strings but sits numerically
     * between umeng_socialize_text_add_custom_platform (0xb8) and
     * umeng_socialize_text_waitting_share (0xba).
     */
    public static final int umeng_example_home_btn_plus = 0x7f0700b9;
    /**
     * The umeng_fb_ strings fill 0x7b to 0x88, but the first four declared are title 0x7e, back
     * 0x7d, contact_title 0x7f and contact_info 0x80, with contact_info_hint 0x7b and
     * contact_update_at 0x7c declared after them.
     */
    public static final int umeng_fb_title = 0x7f07007e;
    public static final int umeng_fb_back = 0x7f07007d;
    public static final int umeng_fb_contact_title = 0x7f07007f;
    public static final int umeng_fb_contact_info = 0x7f070080;
    public static final int umeng_fb_contact_info_hint = 0x7f07007b;
    public static final int umeng_fb_contact_update_at = 0x7f07007c;
    public static final int umeng_fb_reply_content_hint = 0x7f070081;
    public static final int umeng_fb_send = 0x7f070082;
    public static final int umeng_fb_reply_content_default = 0x7f070083;
    public static final int umeng_fb_reply_date_default = 0x7f070084;
    public static final int umeng_fb_powered_by = 0x7f070085;
    public static final int umeng_fb_notification_ticker_text = 0x7f070086;
    public static final int umeng_fb_notification_content_formatter_single_msg = 0x7f070087;
    public static final int umeng_fb_notification_content_formatter_multiple_msg = 0x7f070088;
    
    /**
     * help_content (0x00) and abatis_version (0x01) hold the lowest string ids, declared in
     * reverse numeric order.
     */
    public static final int abatis_version=0x7f070001;
    public static final int help_content=0x7f070000;
    
    /**
     * 数据库操作
     */
    public static final int questions_getAllIds=0x7f070002;
    public static final int questions_findById=0x7f070003;
    public static final int questions_getByStyle=0x7f070004;
    public static final int questions_getByRate=0x7f070005;
    public static final int questions_getByRateAndStyle=0x7f070006;
    public static final int questions_getByMixRate=0x7f070007;
    public static final int questions_getByMixRateAndStyle=0x7f070008;
    public static final int questions_getAll=0x7f070009;
    
    /**
     * The keyvalues_ ids take 0x0a to 0x0e, right after the questions_ ids at 0x02 to 0x09, and
     * the customization_, player_ and hide_ groups continue without gaps up to 0x25.
     */
    public static final int keyvalues_getPropertyByid=0x7f07000a;
    public static final int keyvalues_getProperty=0x7f07000b;
    public static final int keyvalues_allProperties=0x7f07000c;
    public static final int keyvalues_insertProp=0x7f07000d;
    public static final int keyvalues_updateProp=0x7f07000e;
    
    public static final int customization_addfirst=0x7f07000f;
    public static final int customization_add=0x7f070010;
    public static final int customization_del=0x7f070011;
    public static final int customization_update=0x7f070012;
    public static final int customization_selectall=0x7f070013;
    public static final int customization_selectById=0x7f070014;
    public static final int customization_getByStyle=0x7f070015;
    public static final int customization_getByRate=0x7f070016;
    public static final int customization_getByRateAndStyle=0x7f070017;
    public static final int customization_getByMixRate=0x7f070018;
    public static final int customization_getByMixRateAndStyle=0x7f070019;
    public static final int customization_count=0x7f07001a;
    
    
    public static final int player_add=0x7f07001b;
    public static final int player_del=0x7f07001c;
    public static final int player_selectall=0x7f07001d;
    public static final int player_selectById=0x7f07001e;
    public static final int player_countByGameType=0x7f07001f;
    public static final int player_selectBYgametype=0x7f070020;
    public static final int player_update=0x7f070021;
    
    
    public static final int hide_getall=0x7f070022;
    public static final int hide_getbyQuesId=0x7f070023;
    public static final int hide_insert=0x7f070024;
    public static final int hide_del=0x7f070025;
    /**
     * ptr
     */
    public static final int pull_to_refresh_pull_label=0x7f070089;
    public static final int pull_to_refresh_release_label=0x7f07008a;
    public static final int pull_to_refresh_refreshing_label=0x7f07008b;
	public static final int pull_to_refresh_tap_label=0x7f07008c;
	public static final int umeng_socialize_network_break_alert=0x7f07008d;
	
	/**
	 * umeng_socialize_msg_sec starts at 0x96, skipping 0x8e to 0x95, which belong to fields
	 * declared further down from umeng_socialize_comment onward.
	 */
	public static final int umeng_socialize_msg_sec=0x7f070096;
	public static final int umeng_socialize_msg_min = 0x7f070097;
	public static final int umeng_socialize_msg_hor = 0x7f070098;
	
	public static final int umeng_socialize_ucenter_login_title_guide = 0x7f070099;
	public static final int umeng_socialize_ucenter_login_title_platform = 0x7f07009a;
	/**
	 * These fields run partly downward, as in text_ucenter 0xa1, text_unauthorize 0xa0,
	 * text_authorize 0x9f, text_choose_account 0x9e; the ten together cover 0x99, 0x9a and 0x9e to
	 * 0xa5.
	 */
	public static final int umeng_socialize_text_ucenter = 0x7f0700a1;
	public static final int umeng_socialize_text_unauthorize = 0x7f0700a0;
	public static final int umeng_socialize_text_authorize = 0x7f07009f;	
	public static final int umeng_socialize_text_choose_account = 0x7f07009e;
	public static final int umeng_socialize_text_login_fail = 0x7f0700a2;	
	public static final int umeng_socialize_text_visitor = 0x7f0700a5;	
	public static final int umeng_socialize_text_friend_list = 0x7f0700a4;	
	public static final int umeng_socialize_text_comment_hint = 0x7f0700a3;	
	
	public static final int umeng_socialize_near_At = 0x7f070091;
	public static final int umeng_socialize_friends = 0x7f070092;
	public static final int umeng_socialize_send = 0x7f070093;
	public static final int umeng_socialize_comment = 0x7f07008e;
	public static final int umeng_socialize_comment_detail = 0x7f07008f;
	public static final int umeng_socialize_back = 0x7f070090;
	
	/**
	 * umeng_socialize_share_content (0x9b) and the two login fields (0x9c, 0x9d) fill the values
	 * left open between 0x9a and 0x9e above.
	 */
	public static final int umeng_socialize_share_content = 0x7f07009b;
	
	public static final int umeng_socialize_login = 0x7f07009d;
	public static final int umeng_socialize_login_qq = 0x7f07009c;
	public static final int umeng_socialize_tip_loginfailed = 0x7f070095;
	public static final int umeng_socialize_tip_blacklist = 0x7f070094;
	
	public static final int umeng_socialize_text_waitting_qq = 0x7f0700ad;
	public static final int umeng_socialize_text_waitting_redirect = 0x7f0700ae;
	public static final int umeng_socialize_text_waitting_message = 0x7f0700af;
		
		/**
		 * The eight fields ending in _key take 0xb0 to 0xb7 in declaration order.
		 */
		public static final int umeng_socialize_text_tencent_key = 0x7f0700b0;
		public static final int umeng_socialize_text_sina_key = 0x7f0700b1;
		public static final int umeng_socialize_text_qq_key = 0x7f0700b2;
		public static final int umeng_socialize_text_qq_zone_key= 0x7f0700b3;
		public static final int umeng_socialize_text_renren_key = 0x7f0700b4;
		public static final int umeng_socialize_text_douban_key = 0x7f0700b5;
		public static final int umeng_socialize_text_weixin_key = 0x7f0700b6;
		public static final int umeng_socialize_text_weixin_circle_key = 0x7f0700b7;
		
		
		/**
		 * tencent_no_connection and tencent_oauth_login_fail hold 0xa6 and 0xa7, while
		 * waitting_weixin_circle (0xac) and waitting_share (0xba) belong to other runs, so this
		 * group is not consecutive.
		 */
		public static final int umeng_socialize_text_tencent_no_connection = 0x7f0700a6;
		public static final int umeng_socialize_text_tencent_oauth_login_fail = 0x7f0700a7;
		public static final int umeng_socialize_text_waitting_weixin_circle = 0x7f0700ac;
		public static final int umeng_socialize_text_waitting_share = 0x7f0700ba;
    
    
    public static final int umeng_socialize_text_add_custom_platform = 0x7f0700b8;
    
	/**
	 * These last four fields fill 0xa8 to 0xab, completing 0xa6 to 0xaf together with the
	 * waitting_ fields declared above.
	 */
	public static final int umeng_socialize_text_waitting=0x7f0700aa;
	public static final int umeng_socialize_text_waitting_weixin=0x7f0700ab;
	public static final int umeng_socialize_text_tencent_version_no_match=0x7f0700a8;
	public static final int umeng_socialize_text_tencent_no_install=0x7f0700a9;
    
}
