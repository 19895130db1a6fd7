/*
 * Declares 279 view id constants that together take every value from 0x7f080000 to 0x7f080116
 * exactly once. Unlike R$drawable, declaration order does not follow numeric order: several low
 * and high values are declared out of sequence near the top, so finding a free number means
 * scanning the whole class rather than reading its last field. The next unused value is
 * 0x7f080117.
 */
package com.zalvetro.itruthdare;

public final class R$id {
	/**
	 * section (0x79), umeng_socialize_avatar_imv (0x7a) and the four ids after them (0x7c to 0x7f)
	 * are declared first yet hold values from the middle of the range; 0x7b between them is
	 * umeng_socialize_text_view, declared much further down.
	 */
	public final static int section = 0x7f080079;
	public final static int umeng_socialize_avatar_imv = 0x7f08007a;
	public final static int title = 0x7f08007c;
	public final static int search_text = 0x7f08007d;
	public final static int listView = 0x7f08007e;
	public final static int slideBar = 0x7f08007f;
	/**
	 * relayoutTitle (0x01) and txtHelp (0x00) begin the low run 0x00 to 0x07, whose eight ids are
	 * declared in the mixed order 01, 00, 05, 07, 06, 04, 02, 03.
	 */
	public final static int relayoutTitle = 0x7f080001;
	public final static int txtHelp = 0x7f080000;
	public final static int txtTitle = 0x7f080005;
	public final static int helpBtn = 0x7f080007;
	public final static int moreBtn = 0x7f080006;
	public final static int changeGame = 0x7f080004;
	public final static int root_background = 0x7f080002;
	public final static int relTitle = 0x7f080003;
	/**
	 * From adTopContainer at 0x08 the values climb by one per field through btnTakePic at 0x21.
	 */
	public final static int adTopContainer = 0x7f080008;
	public final static int adTopLayout = 0x7f080009;
	public final static int contentContainer = 0x7f08000a;
	public final static int adContainer = 0x7f08000b;
	public final static int adLayout = 0x7f08000c;
	public final static int txtCopyRight = 0x7f08000d;
	public static final int txtCopyRight2 = 0x7f08000e;
	public static final int txtCopyRight3 = 0x7f08000f;
	public final static int optionListView = 0x7f080010;
	public static final int splashImgView = 0x7f080011;
	public static final int adFullScreen = 0x7f080012;
	public static final int btnBox = 0x7f080013;
	public static final int btnRemove = 0x7f080014;
	public static final int txtContent = 0x7f080015;
	public static final int btnEdit = 0x7f080016;
	public static final int chkItem = 0x7f080017;
	public static final int txtInfo = 0x7f080018;
	public static final int txtArrow = 0x7f080019;
	public static final int content_pane = 0x7f08001a;
	public static final int relativeLayout1 = 0x7f08001b;
	public static final int contentLinearLayout = 0x7f08001c;
	public static final int textQuestion = 0x7f08001d;
	public static final int gridBombs = 0x7f08001e;
	public static final int socialGroup = 0x7f08001f;
	public static final int shareQsBtn = 0x7f080020;
	public static final int btnTakePic = 0x7f080021;
	/**
	 * btnGroup takes 0x25 although it is declared before 0x22 to 0x24, and btnAdd takes 0x2e
	 * before nextQ resumes at 0x26, so 0x22 to 0x2e are all used despite the shuffled order.
	 */
	public static final int btnGroup = 0x7f080025;
	public static final int btnComment = 0x7f080022;
	public static final int txtQsInfo = 0x7f080023;
	public static final int txtQsIndex = 0x7f080024;
	public final static int btnAdd = 0x7f08002e;
	public static final int nextQ = 0x7f080026;
	public static final int textBoxNum = 0x7f080027;
	/**
	 * editPeopleNum (0x28) sits among the box and bomb fields, while textPeopleNum is declared
	 * separately at 0x35.
	 */
	public static final int editPeopleNum = 0x7f080028;
	public static final int editBoxNum = 0x7f080029;
	public static final int textBombsNum = 0x7f08002a;
	public static final int editBombsNum = 0x7f08002b;
	public static final int editContent = 0x7f08002c;
	public static final int listQuestions = 0x7f08002d;
	/**
	 * btnGo at 0x2f follows listQuestions (0x2d) and takes the slot just above btnAdd's 0x2e.
	 */
	public static final int btnGo = 0x7f08002f;
	public static final int editGuessing = 0x7f080030;
	public static final int btnGuess = 0x7f080031;
	public static final int btnGuessAuto = 0x7f080032;
	public static final int hisQuestionBtn = 0x7f080033;
	public static final int numberpicker = 0x7f080034;
	
	/**
	 * textPeopleNum fills 0x35, the single value between numberpicker (0x34) and preview (0x36).
	 */
	public static final int textPeopleNum = 0x7f080035;
	
	public static final int preview = 0x7f080036;
	public static final int imgConfirm = 0x7f080037;
	public static final int btnCancel = 0x7f080038;
	public static final int btnPickPic = 0x7f080039;
	
	/**
	 * The ten ids optionBar through lableLevelHi occupy 0x3a to 0x43 in order; radioTruth and
	 * radioDare sit side by side at 0x3c and 0x3d.
	 */
	public final static int optionBar =0x7f08003a;
	public static final int radioGroupLayout=0x7f08003b;
	public static final int radioTruth=0x7f08003c;
	public static final int radioDare=0x7f08003d;
	public static final int seekBarGroup=0x7f08003e;
	public static final int levelSeek=0x7f08003f;
	public static final int txtLbGroup=0x7f080040;
	public static final int labelLevelLo=0x7f080041;
	public static final int labelLevelMiddle=0x7f080042;
	public static final int lableLevelHi=0x7f080043;
	
	/**
	 * radioTruthDare, btnReturn and textVersion take 0x44 to 0x46, the last ids before the umeng_
	 * run that starts at 0x47.
	 */
	public final static int radioTruthDare=0x7f080044;
	public final static int btnReturn=0x7f080045;
	public final static int textVersion=0x7f080046;
	
	/**
	 * From umeng_common_app at 0x47 the ids rise by one per field through
	 * umeng_socialize_action_pv_tv at 0x78, fifty consecutive values.
	 */
	public static final int umeng_common_app = 0x7f080047;
	public static final int umeng_common_appIcon = 0x7f080048;
	public static final int umeng_common_progress_text = 0x7f080049;
	public static final int umeng_common_notification = 0x7f08004a;
	public static final int umeng_common_title = 0x7f08004b;
	public static final int umeng_common_description = 0x7f08004c;
	public static final int umeng_common_progress_bar = 0x7f08004d;
	public static final int umeng_fb_atomLinearLayout = 0x7f08004e;
	public static final int umeng_fb_atom_left_margin = 0x7f08004f;
	public static final int umeng_fb_bubble = 0x7f080050;
	public static final int umeng_fb_atomtxt = 0x7f080051;
	public static final int umeng_fb_stateOrTime = 0x7f080052;
	public static final int umeng_fb_atom_right_margin = 0x7f080053;
	public static final int umeng_fb_conversation_title = 0x7f080054;
	public static final int umeng_fb_bottom_sub = 0x7f080055;
	public static final int umeng_fb_editTxtFb = 0x7f080056;
	public static final int umeng_fb_btnSendFb = 0x7f080057;
	public static final int umeng_fb_imgBtn_submitFb = 0x7f080058;
	public static final int umeng_fb_new_reply_notifier = 0x7f080059;
	public static final int umeng_fb_feedbackpreview = 0x7f08005a;
	public static final int umeng_fb_dev_reply = 0x7f08005b;
	public static final int umeng_fb_state_or_date = 0x7f08005c;
	public static final int umeng_fb_new_reply_alert_title = 0x7f08005d;
	public static final int umeng_fb_new_dev_reply_box = 0x7f08005e;
	public static final int umeng_fb_exitBtn = 0x7f08005f;
	public static final int umeng_fb_see_detail_btn = 0x7f080060;
	public static final int umeng_fb_rootId = 0x7f080061;
	public static final int umeng_fb_goback_btn = 0x7f080062;
	public static final int umeng_fb_see_list_btn = 0x7f080063;
	public static final int umeng_fb_content = 0x7f080064;
	public static final int umeng_fb_age_spinner = 0x7f080065;
	public static final int umeng_fb_gender_spinner = 0x7f080066;
	public static final int umeng_fb_submit = 0x7f080067;
	public static final int umeng_socialize_funcation_area = 0x7f080068;
	public static final int umeng_socialize_comment_bt = 0x7f080069;
	public static final int umeng_socialize_action_comment_im = 0x7f08006a;
	public static final int umeng_socialize_action_comment_tv = 0x7f08006b;
	public static final int umeng_socialize_like_bt = 0x7f08006c;
	public static final int umeng_socialize_like_bt_show = 0x7f08006d;
	public static final int umeng_socialize_like_icon = 0x7f08006e;
	public static final int umeng_socialize_action_like_tv = 0x7f08006f;
	public static final int umeng_socialize_like_bt_progress = 0x7f080070;
	public static final int umeng_socialize_share_bt = 0x7f080071;
	public static final int umeng_socialize_action_share_im = 0x7f080072;
	public static final int umeng_socialize_action_share_tv = 0x7f080073;
	public static final int umeng_socialize_user_center_bt = 0x7f080074;
	public static final int umeng_socialize_action_user_center_im = 0x7f080075;
	public static final int umeng_socialize_action_user_center_tv = 0x7f080076;
	public static final int umeng_socialize_action_pv_im = 0x7f080077;
	public static final int umeng_socialize_action_pv_tv = 0x7f080078;
	/**
	 * umeng_socialize_text_view holds 0x7b, the one value between umeng_socialize_avatar_imv
	 * (0x7a) and title (0x7c) at the top of the class.
	 */
	public static final int umeng_socialize_text_view = 0x7f08007b;
	/**
	 * umeng_socialize_progress resumes at 0x80, directly after slideBar's 0x7f, and one-per-field
	 * numbering continues unbroken to menu_settings at 0xdd.
	 */
	public static final int umeng_socialize_progress = 0x7f080080;
	public static final int umeng_socialize_tipinfo = 0x7f080081;
	public static final int umeng_socialize_alert_body = 0x7f080082;
	public static final int umeng_socialize_alert_footer = 0x7f080083;
	public static final int umeng_socialize_alert_button = 0x7f080084;
	public static final int umeng_socialize_bind_qzone = 0x7f080085;
	public static final int umeng_socialize_bind_tel = 0x7f080086;
	public static final int umeng_socialize_bind_sina = 0x7f080087;
	public static final int umeng_socialize_bind_renren = 0x7f080088;
	public static final int umeng_socialize_bind_douban = 0x7f080089;
	public static final int umeng_socialize_bind_no_tip = 0x7f08008a;
	public static final int umeng_socialize_bind_cancel = 0x7f08008b;
	public static final int umeng_socialize_map = 0x7f08008c;
	public static final int umeng_socialize_map_invisable = 0x7f08008d;
	public static final int umeng_socialize_info = 0x7f08008e;
	public static final int umeng_socialize_comment_item = 0x7f08008f;
	public static final int umeng_socialize_comment_item_profile_gp = 0x7f080090;
	public static final int umeng_socialize_comment_avatar = 0x7f080091;
	public static final int umeng_socialize_comment_item_name = 0x7f080092;
	public static final int umeng_socialize_comment_item_content = 0x7f080093;
	public static final int umeng_socialize_comment_item_has_location = 0x7f080094;
	public static final int umeng_socialize_comment_item_time = 0x7f080095;
	public static final int umeng_socialize_comment_more_root = 0x7f080096;
	public static final int umeng_socialize_content = 0x7f080097;
	public static final int umeng_socialize_text = 0x7f080098;
	public static final int umeng_socialize_pb = 0x7f080099;
	public static final int umeng_socialize_comment_write = 0x7f08009a;
	public static final int umeng_socialize_comment_list = 0x7f08009b;
	public static final int umeng_socialize_comment_list_progress = 0x7f08009c;
	/**
	 * header, and later webView (0xab), progress_bar_parent (0xac) and the pull_to_refresh_ ids
	 * (0xc3 to 0xc6), lack the umeng_ prefix but lie inside the consecutive umeng_ run.
	 */
	public static final int header = 0x7f08009d;
	public static final int umeng_socialize_title = 0x7f08009e;
	public static final int umeng_xp_ScrollView = 0x7f08009f;
	public static final int umeng_socialize_first_area_title = 0x7f0800a0;
	public static final int umeng_socialize_first_area = 0x7f0800a1;
	public static final int umeng_socialize_second_area_title = 0x7f0800a2;
	public static final int umeng_socialize_second_area = 0x7f0800a3;
	public static final int umeng_socialize_full_alert_dialog_item_icon = 0x7f0800a4;
	public static final int umeng_socialize_full_alert_dialog_item_text = 0x7f0800a5;
	public static final int umeng_socialize_full_alert_dialog_item_status = 0x7f0800a6;
	public static final int umeng_socialize_full_alert_dialog_divider = 0x7f0800a7;
	public static final int umeng_socialize_titlebar = 0x7f0800a8;
	public static final int umeng_socialize_follow = 0x7f0800a9;
	public static final int umeng_socialize_follow_check = 0x7f0800aa;
	public static final int webView = 0x7f0800ab;
	public static final int progress_bar_parent = 0x7f0800ac;
	public static final int umeng_socialize_post_comment_titlebar = 0x7f0800ad;
	public static final int umeng_socialize_post_comment_bottom_area = 0x7f0800ae;
	public static final int umeng_socialize_post_comment_fetch_img = 0x7f0800af;
	public static final int umeng_socialize_post_comment_location = 0x7f0800b0;
	public static final int umeng_socialize_post_comment_previewImg = 0x7f0800b1;
	public static final int umeng_socialize_location_ic = 0x7f0800b2;
	public static final int umeng_socialize_location_progressbar = 0x7f0800b3;
	public static final int umeng_socialize_post_ws_area = 0x7f0800b4;
	public static final int umeng_socialize_post_comment_edittext = 0x7f0800b5;
	public static final int umeng_socialize_post_cws_ic = 0x7f0800b6;
	public static final int umeng_socialize_post_cws_selected = 0x7f0800b7;
	public static final int umeng_socialize_share_root = 0x7f0800b8;
	public static final int umeng_socialize_share_titlebar = 0x7f0800b9;
	public static final int umeng_socialize_share_bottom_area = 0x7f0800ba;
	public static final int umeng_socialize_post_fetch_image = 0x7f0800bb;
	public static final int umeng_socialize_share_location = 0x7f0800bc;
	public static final int umeng_socialize_share_at = 0x7f0800bd;
	public static final int umeng_socialize_share_word_num = 0x7f0800be;
	public static final int umeng_socialize_share_previewImg = 0x7f0800bf;
	public static final int umeng_socialize_share_previewImg_remove = 0x7f0800c0;
	public static final int umeng_socialize_share_previewImg_progressbar = 0x7f0800c1;
	public static final int umeng_socialize_share_edittext = 0x7f0800c2;
	public static final int pull_to_refresh_progress = 0x7f0800c3;
	public static final int pull_to_refresh_image = 0x7f0800c4;
	public static final int pull_to_refresh_text = 0x7f0800c5;
	public static final int pull_to_refresh_updated_at = 0x7f0800c6;
	public static final int umeng_socialize_spinner_img = 0x7f0800c7;
	public static final int umeng_socialize_spinner_txt = 0x7f0800c8;
	public static final int umeng_socialize_title_bar_leftBt = 0x7f0800c9;
	public static final int umeng_socialize_title_bar_middleTv = 0x7f0800ca;
	public static final int umeng_socialize_title_bar_middle_tab = 0x7f0800cb;
	public static final int umeng_socialize_title_middle_left = 0x7f0800cc;
	public static final int umeng_socialize_title_middle_right = 0x7f0800cd;
	public static final int umeng_socialize_title_bar_rightBt = 0x7f0800ce;
	public static final int umeng_socialize_title_bar_rightBt_progress = 0x7f0800cf;
	public static final int umeng_socialize_ucenter_info = 0x7f0800d0;
	public static final int umeng_socialize_ic = 0x7f0800d1;
	public static final int umeng_socialize_title_tv = 0x7f0800d2;
	public static final int umeng_socialize_loginNm = 0x7f0800d3;
	public static final int umeng_socialize_loginAddr = 0x7f0800d4;
	public static final int umeng_socialize_share_area = 0x7f0800d5;
	public static final int umeng_socialize_share_tv = 0x7f0800d6;
	public static final int umeng_socialize_share_config_area = 0x7f0800d7;
	public static final int umeng_socialize_load_error = 0x7f0800d8;
	public static final int umeng_socialize_icon = 0x7f0800d9;
	public static final int umeng_socialize_msg = 0x7f0800da;
	public static final int umeng_socialize_toggle = 0x7f0800db;
	public static final int umeng_socialize_divider = 0x7f0800dc;
	/**
	 * menu_settings (0x7f0800dd) shares its name with R$string.menu_settings (0x7f070028); the two
	 * hold unrelated values, so the class prefix decides which one a reference means.
	 */
	public static final int menu_settings = 0x7f0800dd;

	/**
	 * rootContainer opens a block of ids from 0xde to 0xee, consecutive in declaration order.
	 */
	public final static int rootContainer = 0x7f0800de;
	public final static int gameTab = 0x7f0800df;
	public final static int invisibleBtn = 0x7f0800e0;
	public final static int featureContainer = 0x7f0800e1;
	public final static int optionBtn = 0x7f0800e2;
	public final static int shareGroup = 0x7f0800e3;
	public final static int mineGame = 0x7f0800e4;
	public final static int btnAddNew = 0x7f0800e5;
	public final static int imgHead = 0x7f0800e6;
	public final static int btnShare = 0x7f0800e7;
	public final static int btnHiden = 0x7f0800e8;
	public final static int rotateBottle = 0x7f0800e9;
	public final static int imgBigHead = 0x7f0800ea;
	public final static int btnPlayers = 0x7f0800eb;
	public final static int gridHeads = 0x7f0800ec;
	public final static int textInfo = 0x7f0800ed;
	public final static int listPlayerName = 0x7f0800ee;
	
	/**
	 * customPlayer through hideBtn take 0xef to 0xf7; sexNotCare, sexMale and sexFemale hold the
	 * consecutive values 0xf4, 0xf5 and 0xf6.
	 */
	public final static int customPlayer=0x7f0800ef;
	public final static int textView1 = 0x7f0800f0;
	public final static int txtName = 0x7f0800f1;
	public final static int btnCommit = 0x7f0800f2;
	public final static int textView2 = 0x7f0800f3;
	public final static int sexNotCare = 0x7f0800f4;
	public final static int sexMale = 0x7f0800f5;
	public final static int sexFemale = 0x7f0800f6;
	public final static int hideBtn = 0x7f0800f7;
	
	/**
	 * The final umeng_ block runs from 0xf8 to 0x116 in order, passing 0x7f0800ff to 0x7f080100 at
	 * umeng_fb_conversation_header without any gap.
	 */
	public static final int umeng_common_notification_controller = 0x7f0800f8;
	public static final int umeng_common_rich_notification_continue = 0x7f0800f9;
	public static final int umeng_common_rich_notification_cancel = 0x7f0800fa;
	public static final int umeng_fb_contact_header = 0x7f0800fb;
	public static final int umeng_fb_back = 0x7f0800fc;
	public static final int umeng_fb_save = 0x7f0800fd;
	public static final int umeng_fb_contact_info = 0x7f0800fe;
	public static final int umeng_fb_contact_update_at = 0x7f0800ff;
	public static final int umeng_fb_conversation_header = 0x7f080100;
	public static final int umeng_fb_conversation_contact_entry = 0x7f080101;
	public static final int umeng_fb_conversation_list_wrapper = 0x7f080102;
	public static final int umeng_fb_reply_list = 0x7f080103;
	public static final int umeng_fb_reply_content_wrapper = 0x7f080104;
	public static final int umeng_fb_send = 0x7f080105;
	public static final int umeng_fb_reply_content = 0x7f080106;
	public static final int umeng_fb_conversation_umeng_logo = 0x7f080107;
	public static final int umeng_fb_list_reply_header = 0x7f080108;
	public static final int umeng_fb_reply_date = 0x7f080109;
	public static final int umeng_socialize_line_serach = 0x7f08010a;
	public static final int umeng_socialize_line_edit = 0x7f08010b;
	public static final int umeng_socialize_follow_layout = 0x7f08010c;
	public static final int umeng_socialize_shareboard_image = 0x7f08010d;
	public static final int umeng_socialize_shareboard_pltform_name = 0x7f08010e;
	public static final int umeng_socialize_login_switch = 0x7f08010f;
	public static final int umeng_socialize_loginButton = 0x7f080110;
	public static final int umeng_update_wifi_indicator = 0x7f080111;
	public static final int umeng_update_id_close = 0x7f080112;
	public static final int umeng_update_content = 0x7f080113;
	public static final int umeng_update_id_ok = 0x7f080114;
	public static final int umeng_update_id_cancel = 0x7f080115;
	/**
	 * umeng_update_id_ignore holds the highest id, 0x7f080116, which with 0x7f080000 as the lowest
	 * gives the 279 values of this class.
	 */
	public static final int umeng_update_id_ignore = 0x7f080116;

}
