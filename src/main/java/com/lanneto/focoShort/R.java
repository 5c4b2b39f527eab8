package com.lanneto.focoShort;

public final class R {
    private R() {}

    public static final class layout {
        private layout() {}

        public static int _xpopup_adapter_text = 0x7f0c0000;

        public static int _xpopup_adapter_text_match = 0x7f0c0001;

        public static int _xpopup_attach_impl_list = 0x7f0c0002;

        public static int _xpopup_attach_popup_view = 0x7f0c0003;

        public static int _xpopup_bottom_impl_list = 0x7f0c0004;

        public static int _xpopup_bottom_popup_view = 0x7f0c0005;

        public static int _xpopup_bubble_attach_popup_view = 0x7f0c0006;

        public static int _xpopup_center_impl_confirm = 0x7f0c0007;

        public static int _xpopup_center_impl_list = 0x7f0c0008;

        public static int _xpopup_center_impl_loading = 0x7f0c0009;

        public static int _xpopup_center_popup_view = 0x7f0c000a;

        public static int _xpopup_divider = 0x7f0c000b;

        public static int _xpopup_drawer_popup_view = 0x7f0c000c;

        public static int _xpopup_fullscreen_popup_view = 0x7f0c000d;

        public static int _xpopup_image_viewer_popup_view = 0x7f0c000e;

        public static int _xpopup_partshadow_popup_view = 0x7f0c000f;

        public static int _xpopup_position_popup_view = 0x7f0c0010;

        public static int abc_action_bar_title_item = 0x7f0c0011;

        public static int abc_action_bar_up_container = 0x7f0c0012;

        public static int abc_action_menu_item_layout = 0x7f0c0013;

        public static int abc_action_menu_layout = 0x7f0c0014;

        public static int abc_action_mode_bar = 0x7f0c0015;

        public static int abc_action_mode_close_item_material = 0x7f0c0016;

        public static int abc_activity_chooser_view = 0x7f0c0017;

        public static int abc_activity_chooser_view_list_item = 0x7f0c0018;

        public static int abc_alert_dialog_button_bar_material = 0x7f0c0019;

        public static int abc_alert_dialog_material = 0x7f0c001a;

        public static int abc_alert_dialog_title_material = 0x7f0c001b;

        public static int abc_cascading_menu_item_layout = 0x7f0c001c;

        public static int abc_dialog_title_material = 0x7f0c001d;

        public static int abc_expanded_menu_layout = 0x7f0c001e;

        public static int abc_list_menu_item_checkbox = 0x7f0c001f;

        public static int abc_list_menu_item_icon = 0x7f0c0020;

        public static int abc_list_menu_item_layout = 0x7f0c0021;

        public static int abc_list_menu_item_radio = 0x7f0c0022;

        public static int abc_popup_menu_header_item_layout = 0x7f0c0023;

        public static int abc_popup_menu_item_layout = 0x7f0c0024;

        public static int abc_screen_content_include = 0x7f0c0025;

        public static int abc_screen_simple = 0x7f0c0026;

        public static int abc_screen_simple_overlay_action_mode = 0x7f0c0027;

        public static int abc_screen_toolbar = 0x7f0c0028;

        public static int abc_search_dropdown_item_icons_2line = 0x7f0c0029;

        public static int abc_search_view = 0x7f0c002a;

        public static int abc_select_dialog_material = 0x7f0c002b;

        public static int abc_tooltip = 0x7f0c002c;

        public static int act_about_us = 0x7f0c002d;

        public static int act_deregister_user = 0x7f0c002e;

        public static int act_deregister_user_succ = 0x7f0c002f;

        public static int act_feedback = 0x7f0c0030;

        public static int act_languages_list = 0x7f0c0031;

        public static int act_main_layout = 0x7f0c0032;

        public static int act_setting_main = 0x7f0c0033;

        public static int act_short_video = 0x7f0c0034;

        public static int act_short_video_detail = 0x7f0c0035;

        public static int act_sign_in = 0x7f0c0036;

        public static int act_splash_layout = 0x7f0c0037;

        public static int act_version = 0x7f0c0038;

        public static int act_vod_history_list = 0x7f0c0039;

        public static int act_vod_program_list = 0x7f0c003a;

        public static int act_vod_search = 0x7f0c003b;

        public static int act_web = 0x7f0c003c;

        public static int adapter_search_history_item = 0x7f0c003d;

        public static int adapter_short_multiple_item = 0x7f0c003e;

        public static int adapter_short_share_item = 0x7f0c003f;

        public static int admob_empty_layout = 0x7f0c0040;

        public static int banner_cr_image = 0x7f0c0041;

        public static int banner_one_image = 0x7f0c0042;

        public static int banner_poster_image = 0x7f0c0043;

        public static int browser_actions_context_menu_page = 0x7f0c0044;

        public static int browser_actions_context_menu_row = 0x7f0c0045;

        public static int brvah_quick_view_load_more = 0x7f0c0046;

        public static int bvp_layout = 0x7f0c0047;

        public static int com_facebook_activity_layout = 0x7f0c0048;

        public static int com_facebook_device_auth_dialog_fragment = 0x7f0c0049;

        public static int com_facebook_login_fragment = 0x7f0c004a;

        public static int com_facebook_smart_device_dialog_fragment = 0x7f0c004b;

        public static int com_facebook_tooltip_bubble = 0x7f0c004c;

        public static int custom_dialog = 0x7f0c004d;

        public static int design_bottom_navigation_item = 0x7f0c004e;

        public static int design_bottom_sheet_dialog = 0x7f0c004f;

        public static int design_layout_snackbar = 0x7f0c0050;

        public static int design_layout_snackbar_include = 0x7f0c0051;

        public static int design_layout_tab_icon = 0x7f0c0052;

        public static int design_layout_tab_text = 0x7f0c0053;

        public static int design_menu_item_action_area = 0x7f0c0054;

        public static int design_navigation_item = 0x7f0c0055;

        public static int design_navigation_item_header = 0x7f0c0056;

        public static int design_navigation_item_separator = 0x7f0c0057;

        public static int design_navigation_item_subheader = 0x7f0c0058;

        public static int design_navigation_menu = 0x7f0c0059;

        public static int design_navigation_menu_item = 0x7f0c005a;

        public static int design_text_input_end_icon = 0x7f0c005b;

        public static int design_text_input_start_icon = 0x7f0c005c;

        public static int dialog_common_confirm_fragment = 0x7f0c005d;

        public static int dialog_common_notice = 0x7f0c005e;

        public static int dialog_common_notice_fragment = 0x7f0c005f;

        public static int dialog_common_succ_tips = 0x7f0c0060;

        public static int dialog_common_tips = 0x7f0c0061;

        public static int dialog_common_tips_fragment = 0x7f0c0062;

        public static int dialog_common_toast = 0x7f0c0063;

        public static int dialog_common_toast_fragment = 0x7f0c0064;

        public static int dialog_confirm_layout = 0x7f0c0065;

        public static int dialog_date_picker = 0x7f0c0066;

        public static int dialog_loginout_layout = 0x7f0c0067;

        public static int dialog_multiple = 0x7f0c0068;

        public static int dialog_notification = 0x7f0c0069;

        public static int dialog_share = 0x7f0c006a;

        public static int dialog_short_info = 0x7f0c006b;

        public static int dialog_short_message = 0x7f0c006c;

        public static int dialog_short_select_series = 0x7f0c006d;

        public static int dialog_show_short_recommend = 0x7f0c006e;

        public static int dialog_show_vod_list = 0x7f0c006f;

        public static int dialog_update_app = 0x7f0c0070;

        public static int dialog_update_app_fragment = 0x7f0c0071;

        public static int dialog_user_vip = 0x7f0c0072;

        public static int empty_layout = 0x7f0c0073;

        public static int fragment_fav_list = 0x7f0c0074;

        public static int fragment_history_list = 0x7f0c0075;

        public static int fragment_home_layout = 0x7f0c0076;

        public static int fragment_home_list = 0x7f0c0077;

        public static int fragment_mine_layout = 0x7f0c0078;

        public static int fragment_short_inf = 0x7f0c0079;

        public static int fragment_short_serires = 0x7f0c007a;

        public static int fragment_short_video = 0x7f0c007b;

        public static int fragment_vod_recommend_layout = 0x7f0c007c;

        public static int home_adapter_title = 0x7f0c007d;

        public static int ime_base_split_test_activity = 0x7f0c007e;

        public static int ime_secondary_split_test_activity = 0x7f0c007f;

        public static int item_banner_bar_circle = 0x7f0c0080;

        public static int item_banner_especial = 0x7f0c0081;

        public static int item_dialogx_material_bottom_menu_normal_text = 0x7f0c0082;

        public static int item_dialogx_material_context_menu_normal_text = 0x7f0c0083;

        public static int item_filter_code_layout = 0x7f0c0084;

        public static int item_history_program_layout = 0x7f0c0085;

        public static int item_keycode_info = 0x7f0c0086;

        public static int item_keycode_land_info = 0x7f0c0087;

        public static int item_languages_layout = 0x7f0c0088;

        public static int item_main_short_video_actor = 0x7f0c0089;

        public static int item_play_option = 0x7f0c008a;

        public static int item_search = 0x7f0c008b;

        public static int item_search_program = 0x7f0c008c;

        public static int item_series_count = 0x7f0c008d;

        public static int item_series_num = 0x7f0c008e;

        public static int item_short_detail_recommend_banner = 0x7f0c008f;

        public static int item_short_detail_recommend_poster = 0x7f0c0090;

        public static int item_short_series_num = 0x7f0c0091;

        public static int item_short_video_actor = 0x7f0c0092;

        public static int item_short_video_detail_info = 0x7f0c0093;

        public static int item_short_video_info = 0x7f0c0094;

        public static int item_short_video_layout = 0x7f0c0095;

        public static int item_short_video_stream = 0x7f0c0096;

        public static int item_small_keycode_info = 0x7f0c0097;

        public static int item_tab = 0x7f0c0098;

        public static int item_tab_home_layout = 0x7f0c0099;

        public static int item_tab_series_layout = 0x7f0c009a;

        public static int item_vod_banner_one = 0x7f0c009b;

        public static int item_vod_banner_style_10 = 0x7f0c009c;

        public static int item_vod_banner_style_one = 0x7f0c009d;

        public static int item_vod_banner_three = 0x7f0c009e;

        public static int item_vod_detail_banner = 0x7f0c009f;

        public static int item_vod_detail_info = 0x7f0c00a0;

        public static int item_vod_detail_poster = 0x7f0c00a1;

        public static int item_vod_detail_recommend_banner = 0x7f0c00a2;

        public static int item_vod_detail_recommend_poster = 0x7f0c00a3;

        public static int item_vod_h_230_layout = 0x7f0c00a4;

        public static int item_vod_h_90_layout = 0x7f0c00a5;

        public static int item_vod_history_109_140_layout = 0x7f0c00a6;

        public static int item_vod_hot = 0x7f0c00a7;

        public static int item_vod_hv_109_140_layout = 0x7f0c00a8;

        public static int item_vod_hv_109_150_layout = 0x7f0c00a9;

        public static int item_vod_hv_140_80_layout = 0x7f0c00aa;

        public static int item_vod_hv_168_100_layout = 0x7f0c00ab;

        public static int item_vod_hv_86_119_layout = 0x7f0c00ac;

        public static int item_vod_hv_90_130_layout = 0x7f0c00ad;

        public static int item_vod_hv_90_layout = 0x7f0c00ae;

        public static int item_vod_img_100_150_layout = 0x7f0c00af;

        public static int item_vod_img_223_150_layout = 0x7f0c00b0;

        public static int item_vod_layout = 0x7f0c00b1;

        public static int item_vod_program_layout = 0x7f0c00b2;

        public static int item_vod_recommend_style_1 = 0x7f0c00b3;

        public static int item_vod_recommend_style_10 = 0x7f0c00b4;

        public static int item_vod_recommend_style_11 = 0x7f0c00b5;

        public static int item_vod_recommend_style_2 = 0x7f0c00b6;

        public static int item_vod_recommend_style_3 = 0x7f0c00b7;

        public static int item_vod_recommend_style_4 = 0x7f0c00b8;

        public static int item_vod_recommend_style_5 = 0x7f0c00b9;

        public static int item_vod_recommend_style_6 = 0x7f0c00ba;

        public static int item_vod_recommend_style_7 = 0x7f0c00bb;

        public static int item_vod_recommend_style_8 = 0x7f0c00bc;

        public static int item_vod_recommend_style_9 = 0x7f0c00bd;

        public static int item_vod_series_full_num = 0x7f0c00be;

        public static int item_vod_series_num = 0x7f0c00bf;

        public static int item_vod_v_layout = 0x7f0c00c0;

        public static int layout_dialogx_bottom_material = 0x7f0c00c1;

        public static int layout_dialogx_bottom_material_dark = 0x7f0c00c2;

        public static int layout_dialogx_custom = 0x7f0c00c3;

        public static int layout_dialogx_empty = 0x7f0c00c4;

        public static int layout_dialogx_fullscreen = 0x7f0c00c5;

        public static int layout_dialogx_fullscreen_dark = 0x7f0c00c6;

        public static int layout_dialogx_material = 0x7f0c00c7;

        public static int layout_dialogx_material_dark = 0x7f0c00c8;

        public static int layout_dialogx_popmenu_material = 0x7f0c00c9;

        public static int layout_dialogx_popmenu_material_dark = 0x7f0c00ca;

        public static int layout_dialogx_popnotification_material = 0x7f0c00cb;

        public static int layout_dialogx_popnotification_material_dark = 0x7f0c00cc;

        public static int layout_dialogx_poptip_material = 0x7f0c00cd;

        public static int layout_dialogx_poptip_material_dark = 0x7f0c00ce;

        public static int layout_dialogx_wait = 0x7f0c00cf;

        public static int layout_loading_imageview = 0x7f0c00d0;

        public static int layout_round_image = 0x7f0c00d1;

        public static int layout_tab = 0x7f0c00d2;

        public static int layout_tab_bottom = 0x7f0c00d3;

        public static int layout_tab_left = 0x7f0c00d4;

        public static int layout_tab_right = 0x7f0c00d5;

        public static int layout_tab_segment = 0x7f0c00d6;

        public static int layout_tab_top = 0x7f0c00d7;

        public static int likeview = 0x7f0c00d8;

        public static int material_chip_input_combo = 0x7f0c00d9;

        public static int material_clock_display = 0x7f0c00da;

        public static int material_clock_display_divider = 0x7f0c00db;

        public static int material_clock_period_toggle = 0x7f0c00dc;

        public static int material_clock_period_toggle_land = 0x7f0c00dd;

        public static int material_clockface_textview = 0x7f0c00de;

        public static int material_clockface_view = 0x7f0c00df;

        public static int material_radial_view_group = 0x7f0c00e0;

        public static int material_textinput_timepicker = 0x7f0c00e1;

        public static int material_time_chip = 0x7f0c00e2;

        public static int material_time_input = 0x7f0c00e3;

        public static int material_timepicker = 0x7f0c00e4;

        public static int material_timepicker_dialog = 0x7f0c00e5;

        public static int material_timepicker_textinput_display = 0x7f0c00e6;

        public static int message_progress_dialog = 0x7f0c00e7;

        public static int messenger_button_send_blue_large = 0x7f0c00e8;

        public static int messenger_button_send_blue_round = 0x7f0c00e9;

        public static int messenger_button_send_blue_small = 0x7f0c00ea;

        public static int messenger_button_send_white_large = 0x7f0c00eb;

        public static int messenger_button_send_white_round = 0x7f0c00ec;

        public static int messenger_button_send_white_small = 0x7f0c00ed;

        public static int mtrl_alert_dialog = 0x7f0c00ee;

        public static int mtrl_alert_dialog_actions = 0x7f0c00ef;

        public static int mtrl_alert_dialog_title = 0x7f0c00f0;

        public static int mtrl_alert_select_dialog_item = 0x7f0c00f1;

        public static int mtrl_alert_select_dialog_multichoice = 0x7f0c00f2;

        public static int mtrl_alert_select_dialog_singlechoice = 0x7f0c00f3;

        public static int mtrl_calendar_day = 0x7f0c00f4;

        public static int mtrl_calendar_day_of_week = 0x7f0c00f5;

        public static int mtrl_calendar_days_of_week = 0x7f0c00f6;

        public static int mtrl_calendar_horizontal = 0x7f0c00f7;

        public static int mtrl_calendar_month = 0x7f0c00f8;

        public static int mtrl_calendar_month_labeled = 0x7f0c00f9;

        public static int mtrl_calendar_month_navigation = 0x7f0c00fa;

        public static int mtrl_calendar_months = 0x7f0c00fb;

        public static int mtrl_calendar_vertical = 0x7f0c00fc;

        public static int mtrl_calendar_year = 0x7f0c00fd;

        public static int mtrl_layout_snackbar = 0x7f0c00fe;

        public static int mtrl_layout_snackbar_include = 0x7f0c00ff;

        public static int mtrl_navigation_rail_item = 0x7f0c0100;

        public static int mtrl_picker_actions = 0x7f0c0101;

        public static int mtrl_picker_dialog = 0x7f0c0102;

        public static int mtrl_picker_fullscreen = 0x7f0c0103;

        public static int mtrl_picker_header_dialog = 0x7f0c0104;

        public static int mtrl_picker_header_fullscreen = 0x7f0c0105;

        public static int mtrl_picker_header_selection_text = 0x7f0c0106;

        public static int mtrl_picker_header_title_text = 0x7f0c0107;

        public static int mtrl_picker_header_toggle = 0x7f0c0108;

        public static int mtrl_picker_text_input_date = 0x7f0c0109;

        public static int mtrl_picker_text_input_date_range = 0x7f0c010a;

        public static int mvvmframe_content_activity = 0x7f0c010b;

        public static int mvvmframe_progress_dialog = 0x7f0c010c;

        public static int mvvmframe_progress_phone_dialog = 0x7f0c010d;

        public static int notification_action = 0x7f0c010e;

        public static int notification_action_tombstone = 0x7f0c010f;

        public static int notification_media_action = 0x7f0c0110;

        public static int notification_media_cancel_action = 0x7f0c0111;

        public static int notification_template_big_media = 0x7f0c0112;

        public static int notification_template_big_media_custom = 0x7f0c0113;

        public static int notification_template_big_media_narrow = 0x7f0c0114;

        public static int notification_template_big_media_narrow_custom = 0x7f0c0115;

        public static int notification_template_custom_big = 0x7f0c0116;

        public static int notification_template_icon_group = 0x7f0c0117;

        public static int notification_template_lines_media = 0x7f0c0118;

        public static int notification_template_media = 0x7f0c0119;

        public static int notification_template_media_custom = 0x7f0c011a;

        public static int notification_template_part_chronometer = 0x7f0c011b;

        public static int notification_template_part_time = 0x7f0c011c;

        public static int offline_ads_dialog = 0x7f0c011d;

        public static int overlay = 0x7f0c011e;

        public static int select_dialog_item_material = 0x7f0c011f;

        public static int select_dialog_multichoice_material = 0x7f0c0120;

        public static int select_dialog_singlechoice_material = 0x7f0c0121;

        public static int supertoast = 0x7f0c0122;

        public static int supertoast_button = 0x7f0c0123;

        public static int supertoast_progress_bar = 0x7f0c0124;

        public static int supertoast_progress_circle = 0x7f0c0125;

        public static int support_simple_spinner_dropdown_item = 0x7f0c0126;

        public static int table_media_info = 0x7f0c0127;

        public static int table_media_info_row1 = 0x7f0c0128;

        public static int table_media_info_row2 = 0x7f0c0129;

        public static int table_media_info_section = 0x7f0c012a;

        public static int test_action_chip = 0x7f0c012b;

        public static int test_chip_zero_corner_radius = 0x7f0c012c;

        public static int test_design_checkbox = 0x7f0c012d;

        public static int test_design_radiobutton = 0x7f0c012e;

        public static int test_navigation_bar_item_layout = 0x7f0c012f;

        public static int test_reflow_chipgroup = 0x7f0c0130;

        public static int test_toolbar = 0x7f0c0131;

        public static int test_toolbar_custom_background = 0x7f0c0132;

        public static int test_toolbar_elevation = 0x7f0c0133;

        public static int test_toolbar_surface = 0x7f0c0134;

        public static int text_view_with_line_height_from_appearance = 0x7f0c0135;

        public static int text_view_with_line_height_from_layout = 0x7f0c0136;

        public static int text_view_with_line_height_from_style = 0x7f0c0137;

        public static int text_view_with_theme_line_height = 0x7f0c0138;

        public static int text_view_without_line_height = 0x7f0c0139;

        public static int toast_error_layout = 0x7f0c013a;

        public static int toast_layout = 0x7f0c013b;

        public static int utils_toast_view = 0x7f0c013c;

        public static int view_banner_bar = 0x7f0c013d;

        public static int view_banner_control = 0x7f0c013e;

        public static int view_banner_style_10 = 0x7f0c013f;

        public static int view_banner_style_11 = 0x7f0c0140;

        public static int view_banner_style_12 = 0x7f0c0141;

        public static int view_banner_style_210 = 0x7f0c0142;

        public static int view_banner_style_8 = 0x7f0c0143;

        public static int view_banner_style_9 = 0x7f0c0144;

        public static int view_banner_three_layout = 0x7f0c0145;

        public static int view_bezier = 0x7f0c0146;

        public static int view_big_banner_h_more = 0x7f0c0147;

        public static int view_big_banner_more = 0x7f0c0148;

        public static int view_edittext_password = 0x7f0c0149;

        public static int view_empty_layout = 0x7f0c014a;

        public static int view_focus_small_image_layout = 0x7f0c014b;

        public static int view_foot_empty = 0x7f0c014c;

        public static int view_http_error_layout = 0x7f0c014d;

        public static int view_input_edit_layout = 0x7f0c014e;

        public static int view_likeview = 0x7f0c014f;

        public static int view_live_player = 0x7f0c0150;

        public static int view_loading_layout = 0x7f0c0151;

        public static int view_mine_menu_arrow_layout = 0x7f0c0152;

        public static int view_mine_menu_layout = 0x7f0c0153;

        public static int view_mine_menu_switch_layout = 0x7f0c0154;

        public static int view_pangel_ad_layout = 0x7f0c0155;

        public static int view_recommend_title_style_201 = 0x7f0c0156;

        public static int view_recommend_title_style_202 = 0x7f0c0157;

        public static int view_recommend_title_style_203 = 0x7f0c0158;

        public static int view_recommend_title_style_204 = 0x7f0c0159;

        public static int view_recommend_title_style_205 = 0x7f0c015a;

        public static int view_recommend_title_style_206 = 0x7f0c015b;

        public static int view_recommend_title_style_207 = 0x7f0c015c;

        public static int view_recommend_title_style_208 = 0x7f0c015d;

        public static int view_recommend_title_style_209 = 0x7f0c015e;

        public static int view_recommend_title_style_210 = 0x7f0c015f;

        public static int view_recommend_title_style_211 = 0x7f0c0160;

        public static int view_recommend_title_style_2999 = 0x7f0c0161;

        public static int view_recommend_title_style_5000 = 0x7f0c0162;

        public static int view_recommend_title_style_5001 = 0x7f0c0163;

        public static int view_recommend_title_style_fav = 0x7f0c0164;

        public static int view_recommend_title_style_history = 0x7f0c0165;

        public static int view_series_layout = 0x7f0c0166;

        public static int view_series_num_layout = 0x7f0c0167;

        public static int view_setting_menu_arrow_layout = 0x7f0c0168;

        public static int view_setting_menu_layout = 0x7f0c0169;

        public static int view_short_video_detail_info = 0x7f0c016a;

        public static int view_short_video_series_layout = 0x7f0c016b;

        public static int view_sinaheader = 0x7f0c016c;

        public static int view_tips_move = 0x7f0c016d;

        public static int view_title_banner_more = 0x7f0c016e;

        public static int view_title_bar = 0x7f0c016f;

        public static int view_vod_banner_style_20 = 0x7f0c0170;

        public static int view_vod_banner_style_one = 0x7f0c0171;

        public static int view_vod_bottom_full_toolbar = 0x7f0c0172;

        public static int view_vod_bottom_lock_toolbar = 0x7f0c0173;

        public static int view_vod_bottom_menus = 0x7f0c0174;

        public static int view_vod_bottom_toolbar = 0x7f0c0175;

        public static int view_vod_detail_info = 0x7f0c0176;

        public static int view_vod_item_2_layout = 0x7f0c0177;

        public static int view_vod_item_3_layout = 0x7f0c0178;

        public static int view_vod_program_play = 0x7f0c0179;

        public static int view_vod_recommend_style_four = 0x7f0c017a;

        public static int view_vod_series_viewpager = 0x7f0c017b;

        public static int widget_toolbar = 0x7f0c017c;
    }

    public static final class menu {
        private menu() {}

        public static int main_menu = 0x7f0d0000;
    }
}
