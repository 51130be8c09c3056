package com.daldatra.tlpx.xiao.x7sy;

public final class R {

	public static final class color {
		public static final int color = 0x7f020000;
        public static final int colorAccent = 0x7f020001;
        public static final int colorPrimary = 0x7f020002;
        public static final int colorPrimaryDark = 0x7f020003;
        public static final int kprogresshud_default_color = 0x7f020004;
        public static final int kprogresshud_grey_color = 0x7f020005;
        public static final int xy_xygame_float_menu_item_color = 0x7f020006;
    }

    public static final class dimen {
        public static final int padding_large = 0x7f030000;
        public static final int padding_medium = 0x7f030001;
        public static final int padding_small = 0x7f030002;
    }

    public static final class drawable {
        public static final int douluo = 0x7f040002;
        public static final int douluoload_back = 0x7f040003;
        public static final int douluoxiaoqi = 0x7f040004;
        public static final int yidaoapp_icon = 0x7f04007f;
        public static final int xy_topbar_button_bg = 0x7f040078;
        public static final int kprogresshud_spinner = 0x7f040009;
        public static final int xy_shape_corner_bg = 0x7f040061;
        public static final int dtsapp_icon = 0x7f040005;
        public static final int xy_i_m_more = 0x7f040034;
        public static final int app_icon = 0x7f040000;
        public static final int xy_user_noagreement = 0x7f04007d;
        public static final int progress = 0x7f04000c;
        public static final int text_bk = 0x7f040010;

        public static final int yidao_xiao7 = 0x7f04007e;
        public static final int tlpxload_back = 0x7f040012;
        public static final int pregress_style = 0x7f04000b;
        public static final int xy_showinfo_toast_bg = 0x7f040062;
        public static final int xy_unified_black_bg = 0x7f04007a;
        public static final int backgroundxml = 0x7f040001;
        public static final int dtszj = 0x7f040006;
        public static final int ic_action_search = 0x7f040007;
        public static final int ic_launcher = 0x7f040008;
        public static final int load_back = 0x7f04000a;
        public static final int progress_background = 0x7f04000d;
        public static final int progress_list = 0x7f04000e;
        public static final int sumpay_toast_bg_radius_black = 0x7f04000f;
        public static final int text_bk3 = 0x7f040011;
        public static final int xy_account_history = 0x7f040013;
        public static final int xy_account_history_bg = 0x7f040014;
        public static final int xy_agree_useragree_image = 0x7f040015;
        public static final int xy_agreement_back = 0x7f040016;
        public static final int xy_back = 0x7f040017;
        public static final int xy_bg_loading_dialog = 0x7f040018;
        public static final int xy_bg_user_verify_code_blue = 0x7f040019;
        public static final int xy_bg_user_verify_code_grey = 0x7f04001a;
        public static final int xy_checkbox_style = 0x7f04001b;
        public static final int xy_close = 0x7f04001c;
        public static final int xy_d_choose = 0x7f04001d;
        public static final int xy_deleted = 0x7f04001e;
        public static final int xy_dialog_bg = 0x7f04001f;
        public static final int xy_dialog_close = 0x7f040020;
        public static final int xy_exist_account = 0x7f040021;
        public static final int xy_exist_account_selector = 0x7f040022;
        public static final int xy_existing_account_normal = 0x7f040023;
        public static final int xy_existing_account_press = 0x7f040024;
        public static final int xy_find_pwd_icon = 0x7f040025;
        public static final int xy_float_menu_bg = 0x7f040026;
        public static final int xy_float_menu_item_bg = 0x7f040027;
        public static final int xy_floatball_click_left = 0x7f040028;
        public static final int xy_floatball_click_right = 0x7f040029;
        public static final int xy_floatball_view_active = 0x7f04002a;
        public static final int xy_floatball_view_slient = 0x7f04002b;
        public static final int xy_floatwindow_menu_bg_left = 0x7f04002c;
        public static final int xy_floatwindow_menu_bg_right = 0x7f04002d;
        public static final int xy_game_logo = 0x7f04002e;
        public static final int xy_general_account = 0x7f04002f;
        public static final int xy_history_down = 0x7f040030;
        public static final int xy_history_up = 0x7f040031;
        public static final int xy_i_m_gift = 0x7f040032;
        public static final int xy_i_m_kf = 0x7f040033;
        public static final int xy_i_m_msg = 0x7f040035;
        public static final int xy_i_n_gift = 0x7f040036;
        public static final int xy_i_n_hide = 0x7f040037;
        public static final int xy_i_n_kf = 0x7f040038;
        public static final int xy_i_n_more = 0x7f040039;
        public static final int xy_i_n_msg = 0x7f04003a;
        public static final int xy_i_n_recharge = 0x7f04003b;
        public static final int xy_i_p_gift = 0x7f04003c;
        public static final int xy_i_p_hide = 0x7f04003d;
        public static final int xy_i_p_kf = 0x7f04003e;
        public static final int xy_i_p_more = 0x7f04003f;
        public static final int xy_i_p_msg = 0x7f040040;
        public static final int xy_ic_dialog_loading = 0x7f040041;
        public static final int xy_inpuerror_red = 0x7f040042;
        public static final int xy_input_full = 0x7f040043;
        public static final int xy_input_pwd = 0x7f040044;
        public static final int xy_inputbg = 0x7f040045;
        public static final int xy_line = 0x7f040046;
        public static final int xy_login_bg = 0x7f040047;
        public static final int xy_login_icon = 0x7f040048;
        public static final int xy_login_toast_bg = 0x7f040049;
        public static final int xy_long_input = 0x7f04004a;
        public static final int xy_next_step = 0x7f04004b;
        public static final int xy_pay_dialog_bg = 0x7f04004c;
        public static final int xy_phone1 = 0x7f04004d;
        public static final int xy_phone3 = 0x7f04004e;
        public static final int xy_phone_account = 0x7f04004f;
        public static final int xy_phone_account_normal = 0x7f040050;
        public static final int xy_phone_account_press = 0x7f040051;
        public static final int xy_phone_account_selector = 0x7f040052;
        public static final int xy_privacyagree_dialog_bg = 0x7f040053;
        public static final int xy_pwd = 0x7f040054;
        public static final int xy_pwd_hide = 0x7f040055;
        public static final int xy_pwd_show = 0x7f040056;
        public static final int xy_quick_register = 0x7f040057;
        public static final int xy_quick_register_normal = 0x7f040058;
        public static final int xy_quick_register_press = 0x7f040059;
        public static final int xy_quick_register_selector = 0x7f04005a;
        public static final int xy_recommend = 0x7f04005b;
        public static final int xy_register_bg = 0x7f04005c;
        public static final int xy_register_icon = 0x7f04005d;
        public static final int xy_rightws_back = 0x7f04005e;
        public static final int xy_save_pwd_bg = 0x7f04005f;
        public static final int xy_select = 0x7f040060;
        public static final int xy_small_account_bg = 0x7f040063;
        public static final int xy_sms_code = 0x7f040064;
        public static final int xy_sms_code_btn_selector = 0x7f040065;
        public static final int xy_sms_code_click = 0x7f040066;
        public static final int xy_sms_code_normal = 0x7f040067;
        public static final int xy_t_c_gift = 0x7f040068;
        public static final int xy_t_c_kf = 0x7f040069;
        public static final int xy_t_c_more = 0x7f04006a;
        public static final int xy_t_c_msg = 0x7f04006b;
        public static final int xy_t_mc_gift = 0x7f04006c;
        public static final int xy_t_mc_kf = 0x7f04006d;
        public static final int xy_t_mc_more = 0x7f04006e;
        public static final int xy_t_mc_msg = 0x7f04006f;
        public static final int xy_t_mn_gift = 0x7f040070;
        public static final int xy_t_mn_kf = 0x7f040071;
        public static final int xy_t_mn_more = 0x7f040072;
        public static final int xy_t_mn_msg = 0x7f040073;
        public static final int xy_t_n_gift = 0x7f040074;
        public static final int xy_t_n_kf = 0x7f040075;
        public static final int xy_t_n_more = 0x7f040076;
        public static final int xy_t_n_msg = 0x7f040077;
        public static final int xy_tourist_account = 0x7f040079;
        public static final int xy_user = 0x7f04007b;
        public static final int xy_user_agreement = 0x7f04007c;

    }

    public static final class id {

        public static final int et_account = 0x7f050022;
        public static final int btn_cancel = 0x7f05000b;
        public static final int btn_nav_top_left = 0x7f05000e;
        public static final int btn_nav_top_right = 0x7f05000f;
        public static final int iv_loading = 0x7f050057;
        public static final int fy_include_nav_top_rl_root = 0x7f05003c;
        public static final int container = 0x7f05001b;
        public static final int et_pwd = 0x7f05002a;
        public static final int icon = 0x7f050047;
        public static final int btn_confirm = 0x7f05000d;
        public static final int list = 0x7f05005b;
        public static final int btn_ok = 0x7f050010;
        public static final int get_sms_code = 0x7f050044;
        public static final int layout_top = 0x7f050059;
        public static final int img = 0x7f050049;
        public static final int rl_base_topBar = 0x7f05007b;
        public static final int fy_tv_pwd = 0x7f050043;
        public static final int tv_content = 0x7f05008d;
        public static final int fy_item_imageEditText_root = 0x7f05003e;
        public static final int btn_submit = 0x7f050011;
        public static final int wv = 0x7f050095;
        public static final int fy_account = 0x7f050037;
        public static final int close = 0x7f050016;
        public static final int login_select = 0x7f050067;
        public static final int btn_close = 0x7f05000c;
        public static final int fy_dialog_content = 0x7f050039;
        public static final int fy_choose_img = 0x7f050038;
        public static final int tv_user_implic = 0x7f050092;
        public static final int login_rb = 0x7f050066;
        public static final int item_code_iv4 = 0x7f05004d;
        public static final int fy_dialog_terms_tv_title = 0x7f05003b;
        public static final int tv_account = 0x7f05008c;
        public static final int fy_dialog_terms_tv_content = 0x7f05003a;
        public static final int user_agreement_title = 0x7f050093;
        public static final int fy_item_imageEditText = 0x7f05003d;
        public static final int phone_register = 0x7f050070;
        public static final int login = 0x7f050065;
        public static final int scrllview = 0x7f050080;
        public static final int quick_register = 0x7f050075;
        public static final int item_code_iv2 = 0x7f05004b;
        public static final int xy_xygame_float_dot_tv = 0x7f05009f;
        public static final int log_tv = 0x7f050064;
        public static final int item_small_account_list = 0x7f05004e;
        public static final int et_content = 0x7f050023;
        public static final int phone_number = 0x7f05006f;
        public static final int relative_layout = 0x7f050078;
        public static final int tv_hint = 0x7f05008e;
        public static final int pwd_strong = 0x7f050074;
        public static final int prompt_text = 0x7f050073;
        public static final int log_rg = 0x7f050063;
        public static final int loadWebView = 0x7f050062;
        public static final int item_smallaccount_text = 0x7f05004f;
        public static final int linearLayout1 = 0x7f05005a;
        public static final int rrrr = 0x7f05007f;
        public static final int cly_child_menu = 0x7f050018;
        public static final int cancel_agree = 0x7f050013;
        public static final int security_code = 0x7f050081;
        public static final int fy_toolbar_wb_refined = 0x7f050041;
        public static final int et = 0x7f050021;
        public static final int ll_top_middle = 0x7f050061;
        public static final int tipsTest = 0x7f05008b;

        public static final int blank_left = 0x7f050009;
        public static final int agree_btn = 0x7f050005;
        public static final int item_code_iv3 = 0x7f05004c;
        public static final int delImage = 0x7f05001c;
        public static final int confirm_agree = 0x7f05001a;
        public static final int account = 0x7f050000;
        public static final int negative = 0x7f050069;
        public static final int password_dispalay = 0x7f05006c;
        public static final int positive = 0x7f050071;
        public static final int view_back = 0x7f050094;
        public static final int small_account_text = 0x7f050082;
        public static final int add_cancel_smallaccount = 0x7f050001;
        public static final int add_confirm_smallaccount = 0x7f050002;
        public static final int add_small_account = 0x7f050003;
        public static final int add_smallaccount_top = 0x7f050004;
        public static final int back = 0x7f050006;
        public static final int background = 0x7f050007;
        public static final int big_account_text = 0x7f050008;
        public static final int blank_right = 0x7f05000a;
        public static final int call_customer = 0x7f050012;
        public static final int catch_rb = 0x7f050014;
        public static final int click_know_smallaccount = 0x7f050015;
        public static final int close_webview = 0x7f050017;
        public static final int confirm = 0x7f050019;
        public static final int delete = 0x7f05001d;
        public static final int delete_text = 0x7f05001e;
        public static final int details_label = 0x7f05001f;
        public static final int edittext_smallaccount_content = 0x7f050020;
        public static final int et_eye = 0x7f050024;
        public static final int et_history = 0x7f050025;
        public static final int et_icon = 0x7f050026;
        public static final int et_id = 0x7f050027;
        public static final int et_line = 0x7f050028;
        public static final int et_name = 0x7f050029;
        public static final int exist_account = 0x7f05002b;
        public static final int exit_game = 0x7f05002c;
        public static final int find_pwd = 0x7f05002d;
        public static final int float_menu_acount = 0x7f05002e;
        public static final int float_menu_gift = 0x7f05002f;
        public static final int float_menu_hide = 0x7f050030;
        public static final int float_menu_kf = 0x7f050031;
        public static final int float_menu_left_iv = 0x7f050032;
        public static final int float_menu_main_ll = 0x7f050033;
        public static final int float_menu_msg = 0x7f050034;
        public static final int float_menu_rechager = 0x7f050035;
        public static final int float_menu_right_iv = 0x7f050036;
        public static final int fy_pb_wait = 0x7f05003f;
        public static final int fy_toolbar_pb_refined = 0x7f050040;
        public static final int fy_tv_account = 0x7f050042;
        public static final int get_time_task = 0x7f050045;
        public static final int hint_text = 0x7f050046;
        public static final int imBtn_nav_top_right = 0x7f050048;
        public static final int item_code_iv1 = 0x7f05004a;
        public static final int item_text = 0x7f050050;
        public static final int iv0 = 0x7f050051;
        public static final int iv1 = 0x7f050052;
        public static final int iv2 = 0x7f050053;
        public static final int iv3 = 0x7f050054;
        public static final int iv4 = 0x7f050055;
        public static final int iv5 = 0x7f050056;
        public static final int label = 0x7f050058;
        public static final int ll_add_smallaccount = 0x7f05005c;
        public static final int ll_agree_contetn = 0x7f05005d;
        public static final int ll_agreement_back = 0x7f05005e;
        public static final int ll_content = 0x7f05005f;
        public static final int ll_pwd_strong = 0x7f050060;
        public static final int menu_settings = 0x7f050068;
        public static final int next_step = 0x7f05006a;
        public static final int other_login = 0x7f05006b;
        public static final int pay_rb = 0x7f05006d;
        public static final int pb = 0x7f05006e;
        public static final int prograss_bar = 0x7f050072;
        public static final int register = 0x7f050076;
        public static final int register_login = 0x7f050077;
        public static final int remain_game = 0x7f050079;
        public static final int rg_base_bottom = 0x7f05007a;
        public static final int rl_in_hide_tip = 0x7f05007c;
        public static final int rl_msg = 0x7f05007d;
        public static final int rl_out_hide_tip = 0x7f05007e;
        public static final int small_dividing_line = 0x7f050083;
        public static final int splash_imgview_65 = 0x7f050084;
        public static final int strong_str = 0x7f050085;
        public static final int sumpay_toast_text = 0x7f050086;
        public static final int test = 0x7f050087;
        public static final int test1 = 0x7f050088;
        public static final int text_smallaccount_content = 0x7f050089;
        public static final int text_smallaccount_top = 0x7f05008a;
        public static final int tv_loading = 0x7f05008f;
        public static final int tv_message = 0x7f050090;
        public static final int tv_user_agreement = 0x7f050091;
        public static final int x5_webview = 0x7f050096;
        public static final int xy_back_privacyserver_dialog_img = 0x7f050097;
        public static final int xy_privacyagree_agree_tx = 0x7f050098;
        public static final int xy_privacyagree_noagree_tx = 0x7f050099;
        public static final int xy_privacyagree_tx = 0x7f05009a;
        public static final int xy_privacyandservice_content_sl = 0x7f05009b;
        public static final int xy_privacyandservice_content_tx = 0x7f05009c;
        public static final int xy_serviceagree_tx = 0x7f05009d;
        public static final int xy_userservice_content_tx = 0x7f05009e;
        public static final int xy_xygame_float_iv = 0x7f0500a0;

    }

    public static final class layout {

        public static final int activity_bg = 0x7f060000;
        public static final int activity_main = 0x7f060001;
        public static final int activity_mainbak = 0x7f060002;
        public static final int activity_splash = 0x7f060003;
        public static final int backgroundnewxml = 0x7f060004;

        public static final int xy_activity_log =0x7f060007;
        public static final int xy_agreement =0x7f060008;
        public static final int xy_cirview_dialog =0x7f060009;
        public static final int xy_custom_edittext =0x7f06000A;
        public static final int xy_custom_pwd_strong =0x7f06000B;
        public static final int xy_customer_service =0x7f06000C;
        public static final int xy_dialog_copy =0x7f06000D;
        public static final int xy_dialog_delete_name =0x7f06000E;
        public static final int xy_dialog_loading =0x7f06000F;
        public static final int xy_dialog_log = 0x7f060010;
        public static final int xy_dialog_save_account =0x7f060011;
        public static final int xy_exit_dialog =0x7f060012;
        public static final int xy_exitg_ame_dialog =0x7f060013;
        public static final int xy_find_pwd =0x7f060014;
        public static final int xy_game_float_layout = 0x7f060015;
        public static final int xy_game_float_menu_layout = 0x7f060016;
        public static final int xy_guide_user_agree = 0x7f060017;
        public static final int xy_hint_hide_flatball = 0x7f060018;
        public static final int xy_include_layout_nav_top = 0x7f060019;
        public static final int xy_layout_top = 0x7f06001A;
        public static final int xy_load_webview = 0x7f06001B;
        public static final int xy_login = 0x7f06001C;
        public static final int xy_login_select = 0x7f06001D;
        public static final int xy_login_toast = 0x7f06001E;
        public static final int xy_ly_account_item =0x7f06001F;
        public static final int xy_ly_activity_base = 0x7f060020;
        public static final int xy_ly_item_option = 0x7f060021;
        public static final int xy_ly_options = 0x7f060022;
        public static final int xy_ly_view_save_account_picture = 0x7f060023;
        public static final int xy_notice_user_logout =0x7f060024;
        public static final int xy_pay_dialog =0x7f060025;
        public static final int xy_pay_exit =0x7f060026;
        public static final int xy_pay_layout = 0x7f060027;
        public static final int xy_pay_webview = 0x7f060028;
        public static final int xy_phone_register =0x7f060029;
        public static final int xy_phone_sms_verification = 0x7f06002A;
        public static final int xy_privacy_agree_dialog = 0x7f06002B;
        public static final int xy_quick_login =0x7f06002C;
        public static final int xy_realname_identity =0x7f06002D;
        public static final int xy_register =0x7f06002E;
        public static final int xy_reset_password =0x7f06002F;
        public static final int xy_security_code =0x7f060030;
        public static final int xy_showinfo_toast =0x7f060031;
        public static final int xy_small_account_add_item = 0x7f060032;
        public static final int xy_small_accout_add =0x7f060033;
        public static final int xy_small_accout_explain =0x7f060034;
        public static final int xy_small_accout_login = 0x7f060035;
        public static final int xy_sms_verification = 0x7f060036;
        public static final int xy_user_server_dialog = 0x7f060037;
        public static final int xy_view_toolbar_refined = 0x7f060038;

        public static final int sumpay_toast_layout = 0x7f060006;

        public static final int kprogresshud_hud = 0x7f060005;
    }

    public static final class string {
        public static final int app_name = 0x7f0a0000;
        public static final int appname = 0x7f0a0001;
        public static final int hello_world = 0x7f0a0002;
        public static final int hours_ago = 0x7f0a0003;
        public static final int just_now = 0x7f0a0004;
        public static final int menu_settings = 0x7f0a0005;
        public static final int minutes_ago = 0x7f0a0006;
        public static final int title_activity_splash = 0x7f0a0007;
    }

    public static final class anim {

        public static final int xy_floatwindow_right_side = 0x7f010000;
        public static final int xy_floatwindow_scale_menu_leftin = 0x7f010001;
        public static final int xy_floatwindow_scale_menu_rightin = 0x7f010002;
        public static final int xy_menu_left_enter = 0x7f010003;
        public static final int xy_menu_left_exit = 0x7f010004;
        public static final int xy_menu_right_enter = 0x7f010005;
        public static final int xy_search_enter = 0x7f010006;
        public static final int xy_search_exit = 0x7f010007;
    }

    public static final class style {
        public static final int AppBaseTheme = 0x7f0b0001;
        public static final int AppTheme = 0x7f0b0002;
        public static final int AppTheme_Launcher = 0x7f0b0003;
        public static final int LoadingDialog = 0x7f0b0004;
        public static final int xy_privacy_agreement_dialog = 0x7f0b000a;
        public static final int AlertDialog = 0x7f0b0000;
        public static final int xy_code_edit_style = 0x7f0b0006;

        public static final int xy_fullscreen_dialog_theme = 0x7f0b0009;
        public static final int xy_dialog_theme = 0x7f0b0007;

        public static final int xy_float_item_style = 0x7f0b0008;
        public static final int xy_actionSheetAnimation = 0x7f0b0005;

    }

    public static final class menu {
        public static final int activity_splash = 0x7f070000;
    }

    public static final class mipmap {

        public static final int ic_launcher = 0x7f080000;
        public static final int ic_launcher_round = 0x7f080001;
    }

    public static final class raw {
        public static final int xy_agreement = 0x7f090000;
        public static final int xy_privacy_agree = 0x7f090001;
        public static final int xy_user_implicit = 0x7f090002;
        public static final int xy_user_server = 0x7f090003;
    }
}
