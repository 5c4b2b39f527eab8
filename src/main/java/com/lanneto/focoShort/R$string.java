/*
 * Maps string resource names to the int ids that platform calls such as Context.getString(int) and
 * Resources.getString(int) accept in place of text. The class has no behaviour: each member is a
 * static int field set once when the class loads, and callers read a field by name and hand its
 * value to the resource lookup. The values run from 2131820544 to 2131821202 in steps of one along
 * declaration order, giving 659 distinct ids. Because the fields are not final, other classes read
 * them at run time rather than having the numbers copied into their own compiled code.
 */
package com.lanneto.focoShort;

/**
 * Declared final and given only a private constructor, so it can be neither subclassed nor
 * instantiated, and every use goes through its static fields.
 */
public final class R$string {
    /**
     * Lowest id in the table; each later field equals this value plus its position from here, so
     * N_A, the second field, is 2131820544 + 1 = 2131820545, and year, the 659th, is 2131820544 +
     * 658 = 2131821202.
     */
    public static int CronetProviderClassName = 2131820544;
    /**
     * Like every field here it is public, static and not final, so any class could assign it;
     * every lookup relies on no code doing so, because whatever value the field holds when
     * getString is called is the one resolved.
     */
    public static int N_A = 2131820545;
    /**
     * The six TrackType_ ids are consecutive, 2131820546 to 2131820551, but they stand in name
     * order (audio, metadata, subtitle, timedtext, unknown, video). Code that maps a track kind to
     * one of them has to name each field, since adding an offset to TrackType_audio gives the
     * position in this list, not in any track-type enumeration.
     */
    public static int TrackType_audio = 2131820546;
    public static int TrackType_metadata = 2131820547;
    public static int TrackType_subtitle = 2131820548;
    public static int TrackType_timedtext = 2131820549;
    public static int TrackType_unknown = 2131820550;
    public static int TrackType_video = 2131820551;
    /**
     * The aspect-ratio entries run from 2131820552 to 2131820557 in character order, so 16_9 at
     * 2131820552 comes before 4_3 at 2131820553 although 4:3 is the smaller ratio. A chooser that
     * builds its list by stepping through these ids gets exactly this order.
     */
    public static int VideoView_ar_16_9_fit_parent = 2131820552;
    public static int VideoView_ar_4_3_fit_parent = 2131820553;
    public static int VideoView_ar_aspect_fill_parent = 2131820554;
    public static int VideoView_ar_aspect_fit_parent = 2131820555;
    public static int VideoView_ar_aspect_wrap_content = 2131820556;
    public static int VideoView_ar_match_parent = 2131820557;
    /**
     * The three error entries take 2131820558 to 2131820560. Since every id is a plain int, the
     * compiler cannot tell one string id from another or from any other int, so swapping
     * VideoView_error_button and VideoView_error_text_unknown at a call site still compiles.
     */
    public static int VideoView_error_button = 2131820558;
    public static int VideoView_error_text_invalid_progressive_playback = 2131820559;
    public static int VideoView_error_text_unknown = 2131820560;
    /**
     * The four VideoView_player_ ids run from 2131820561 to 2131820564, with VideoView_player_none
     * last, and the three VideoView_render_ ids that follow run from 2131820565 to 2131820567.
     * Nothing in the table ties any of these to a player or renderer choice; that link lives
     * wherever a caller picks the field.
     */
    public static int VideoView_player_AndroidMediaPlayer = 2131820561;
    public static int VideoView_player_IjkExoMediaPlayer = 2131820562;
    public static int VideoView_player_IjkMediaPlayer = 2131820563;
    public static int VideoView_player_none = 2131820564;
    public static int VideoView_render_none = 2131820565;
    public static int VideoView_render_surface_view = 2131820566;
    public static int VideoView_render_texture_view = 2131820567;
    public static int a_cache = 2131820568;
    /**
     * The abc_ block holds 27 consecutive ids, 2131820569 to 2131820595, that is 2131820569 + 26.
     * Inside it the nine abc_menu_*_shortcut_label entries take 2131820577 to 2131820585, and
     * abc_prepend_shortcut_label follows at 2131820586.
     */
    public static int abc_action_bar_home_description = 2131820569;
    public static int abc_action_bar_up_description = 2131820570;
    public static int abc_action_menu_overflow_description = 2131820571;
    public static int abc_action_mode_done = 2131820572;
    public static int abc_activity_chooser_view_see_all = 2131820573;
    public static int abc_activitychooserview_choose_application = 2131820574;
    public static int abc_capital_off = 2131820575;
    public static int abc_capital_on = 2131820576;
    public static int abc_menu_alt_shortcut_label = 2131820577;
    public static int abc_menu_ctrl_shortcut_label = 2131820578;
    public static int abc_menu_delete_shortcut_label = 2131820579;
    public static int abc_menu_enter_shortcut_label = 2131820580;
    public static int abc_menu_function_shortcut_label = 2131820581;
    public static int abc_menu_meta_shortcut_label = 2131820582;
    public static int abc_menu_shift_shortcut_label = 2131820583;
    public static int abc_menu_space_shortcut_label = 2131820584;
    public static int abc_menu_sym_shortcut_label = 2131820585;
    public static int abc_prepend_shortcut_label = 2131820586;
    public static int abc_search_hint = 2131820587;
    public static int abc_searchview_description_clear = 2131820588;
    public static int abc_searchview_description_query = 2131820589;
    public static int abc_searchview_description_search = 2131820590;
    public static int abc_searchview_description_submit = 2131820591;
    public static int abc_searchview_description_voice = 2131820592;
    public static int abc_shareactionprovider_share_with = 2131820593;
    public static int abc_shareactionprovider_share_with_application = 2131820594;
    public static int abc_toolbar_collapse_description = 2131820595;
    public static int alphabet_and_number = 2131820596;
    public static int androidx_startup = 2131820597;
    public static int app_is_updating = 2131820598;
    /**
     * Looked up like any other entry; its id, 2131820599, is simply the 56th value, 2131820544 +
     * 55, and nothing in the table marks it as special.
     */
    public static int app_name = 2131820599;
    public static int appbar_scrolling_view_behavior = 2131820600;
    public static int audio_track = 2131820601;
    public static int banner_adapter_null_error = 2131820602;
    public static int bit_rate = 2131820603;
    public static int bottom_sheet_behavior = 2131820604;
    public static int bottomsheet_action_expand_halfway = 2131820605;
    /**
     * The four brvah_ ids are consecutive, 2131820606 to 2131820609, in the order complete, end,
     * failed, loading; a state-to-text mapping must name each field rather than offset from
     * brvah_load_complete.
     */
    public static int brvah_load_complete = 2131820606;
    public static int brvah_load_end = 2131820607;
    public static int brvah_load_failed = 2131820608;
    public static int brvah_loading = 2131820609;
    /**
     * The nine btn_ ids run from 2131820610 (btn_favorite) to 2131820618 (btn_update_now).
     * btn_retry at 2131820615 and relogin_btn at 2131820954 are separate entries, so sharing a
     * prefix or a suffix says nothing about the ids being related.
     */
    public static int btn_favorite = 2131820610;
    public static int btn_know = 2131820611;
    public static int btn_login = 2131820612;
    public static int btn_play = 2131820613;
    public static int btn_renew = 2131820614;
    public static int btn_retry = 2131820615;
    public static int btn_return = 2131820616;
    public static int btn_send = 2131820617;
    public static int btn_update_now = 2131820618;
    /**
     * The seven call_notification_ ids are consecutive, 2131820619 to 2131820625, with the four
     * action entries first and the three text entries after.
     */
    public static int call_notification_answer_action = 2131820619;
    public static int call_notification_answer_video_action = 2131820620;
    public static int call_notification_decline_action = 2131820621;
    public static int call_notification_hang_up_action = 2131820622;
    public static int call_notification_incoming_text = 2131820623;
    public static int call_notification_ongoing_text = 2131820624;
    public static int call_notification_screening_text = 2131820625;
    /**
     * cancel and cancel_btn are two separate ids, 2131820626 and 2131820627, as are confirm and
     * confirm_btn at 2131820677 and 2131820678. Both members of each pair are ordinary ints, so
     * using one where the other was meant compiles and resolves without error; only the name at
     * the call site picks which entry is read.
     */
    public static int cancel = 2131820626;
    public static int cancel_btn = 2131820627;
    public static int character_counter_content_description = 2131820628;
    public static int character_counter_overflowed_content_description = 2131820629;
    public static int character_counter_pattern = 2131820630;
    public static int chip_text = 2131820631;
    public static int clear_text_end_icon_content_description = 2131820632;
    public static int click_back_again_to_exit_app = 2131820633;
    public static int close = 2131820634;
    /**
     * This entry's id, 2131820635, comes directly before the 23 com_ entries below (2131820636 to
     * 2131820658) even though by name it would sort after them, which shows that ids follow
     * declaration order, not name order. Code must refer to fields by name rather than predict an
     * id from where a name would sort.
     */
    public static int com_google_firebase_crashlytics_mapping_file_id = 2131820635;
    public static int com_facebook_device_auth_instructions = 2131820636;
    public static int com_facebook_image_download_unknown_error = 2131820637;
    public static int com_facebook_internet_permission_error_message = 2131820638;
    public static int com_facebook_internet_permission_error_title = 2131820639;
    public static int com_facebook_like_button_liked = 2131820640;
    public static int com_facebook_like_button_not_liked = 2131820641;
    public static int com_facebook_loading = 2131820642;
    public static int com_facebook_loginview_cancel_action = 2131820643;
    public static int com_facebook_loginview_log_in_button = 2131820644;
    public static int com_facebook_loginview_log_in_button_continue = 2131820645;
    public static int com_facebook_loginview_log_in_button_long = 2131820646;
    public static int com_facebook_loginview_log_out_action = 2131820647;
    public static int com_facebook_loginview_log_out_button = 2131820648;
    public static int com_facebook_loginview_logged_in_as = 2131820649;
    public static int com_facebook_loginview_logged_in_using_facebook = 2131820650;
    public static int com_facebook_send_button_text = 2131820651;
    public static int com_facebook_share_button_text = 2131820652;
    public static int com_facebook_smart_device_instructions = 2131820653;
    public static int com_facebook_smart_device_instructions_or = 2131820654;
    public static int com_facebook_smart_login_confirmation_cancel = 2131820655;
    public static int com_facebook_smart_login_confirmation_continue_as = 2131820656;
    public static int com_facebook_smart_login_confirmation_title = 2131820657;
    public static int com_facebook_tooltip_default = 2131820658;
    /**
     * The 18 common_ ids run from 2131820659 to 2131820676. The enable, install and update groups
     * each keep button, text and title together, for example enable_button 2131820659, enable_text
     * 2131820660 and enable_title 2131820661, but update_text and update_title at 2131820670 and
     * 2131820671 are followed by updating_text, so the groups are not evenly spaced.
     */
    public static int common_google_play_services_enable_button = 2131820659;
    public static int common_google_play_services_enable_text = 2131820660;
    public static int common_google_play_services_enable_title = 2131820661;
    public static int common_google_play_services_install_button = 2131820662;
    public static int common_google_play_services_install_text = 2131820663;
    public static int common_google_play_services_install_title = 2131820664;
    public static int common_google_play_services_notification_channel_name = 2131820665;
    public static int common_google_play_services_notification_ticker = 2131820666;
    public static int common_google_play_services_unknown_issue = 2131820667;
    public static int common_google_play_services_unsupported_text = 2131820668;
    public static int common_google_play_services_update_button = 2131820669;
    public static int common_google_play_services_update_text = 2131820670;
    public static int common_google_play_services_update_title = 2131820671;
    public static int common_google_play_services_updating_text = 2131820672;
    public static int common_google_play_services_wear_update_text = 2131820673;
    public static int common_open_on_phone = 2131820674;
    public static int common_signin_button_text = 2131820675;
    public static int common_signin_button_text_long = 2131820676;
    public static int confirm = 2131820677;
    public static int confirm_btn = 2131820678;
    public static int copy_toast_msg = 2131820679;
    public static int cpb_default_rotation_speed = 2131820680;
    public static int cpb_default_sweep_speed = 2131820681;
    public static int current_date = 2131820682;
    public static int current_time = 2131820683;
    /**
     * The time-unit names are scattered across the table: day 2131820684, hour 2131820752, minute
     * 2131820841, month 2131820844, second 2131820965 and year 2131821202. They cannot be reached
     * from one another by arithmetic, so each must be named.
     */
    public static int day = 2131820684;
    public static int default_decimal_separator = 2131820685;
    public static int default_format = 2131820686;
    public static int default_web_client_id = 2131820687;
    public static int define_roundedimageview = 2131820688;
    public static int define_smoothprogressbar = 2131820689;
    /**
     * The eleven delete_ ids run from 2131820690 to 2131820700. The three delete_user_succ_tip
     * entries are consecutive, so tip1 + 2 gives tip3, 2131820700, but that holds only while
     * nothing is declared between them, so each tip should still be read by name.
     */
    public static int delete_btn = 2131820690;
    public static int delete_history_btn = 2131820691;
    public static int delete_message = 2131820692;
    public static int delete_third_user_info = 2131820693;
    public static int delete_user_accept = 2131820694;
    public static int delete_user_info = 2131820695;
    public static int delete_user_message = 2131820696;
    public static int delete_user_message_third = 2131820697;
    public static int delete_user_succ_tip1 = 2131820698;
    public static int delete_user_succ_tip2 = 2131820699;
    public static int delete_user_succ_tip3 = 2131820700;
    public static int deregister_message = 2131820701;
    public static int dialog_recommend_btn = 2131820702;
    public static int discover = 2131820703;
    public static int download_failure = 2131820704;
    public static int download_success_will_install = 2131820705;
    public static int downloading = 2131820706;
    public static int downloading_again = 2131820707;
    public static int episode = 2131820708;
    public static int error_icon_content_description = 2131820709;
    public static int excluir = 2131820710;
    public static int exist_btn = 2131820711;
    public static int exit = 2131820712;
    public static int exposed_dropdown_menu_content_description = 2131820713;
    public static int fab_transformation_scrim_behavior = 2131820714;
    public static int fab_transformation_sheet_behavior = 2131820715;
    public static int facebook_app_id = 2131820716;
    public static int facebook_client_token = 2131820717;
    public static int fallback_menu_item_copy_link = 2131820718;
    public static int fallback_menu_item_open_in_browser = 2131820719;
    public static int fallback_menu_item_share_link = 2131820720;
    public static int fav_cancel = 2131820721;
    public static int fav_suc = 2131820722;
    public static int favorite_title = 2131820723;
    public static int fb_login_protocol_scheme = 2131820724;
    public static int fcm_fallback_notification_channel_label = 2131820725;
    public static int feed_back_suc = 2131820726;
    public static int feedback_desc = 2131820727;
    public static int feedback_email = 2131820728;
    public static int feedback_email_tips = 2131820729;
    public static int feedback_hint = 2131820730;
    public static int fps = 2131820731;
    public static int fragment_name_circle_progress = 2131820732;
    public static int fragment_name_horizontal_progress = 2131820733;
    public static int fun_item_4 = 2131820734;
    public static int gcm_defaultSenderId = 2131820735;
    public static int google_api_key = 2131820736;
    public static int google_app_id = 2131820737;
    public static int google_client_id = 2131820738;
    public static int google_crash_reporting_api_key = 2131820739;
    public static int google_storage_bucket = 2131820740;
    /**
     * gravity_center, gravity_left and gravity_right take 2131820741 to 2131820743 in name order,
     * not in any left-to-right order.
     */
    public static int gravity_center = 2131820741;
    public static int gravity_left = 2131820742;
    public static int gravity_right = 2131820743;
    public static int hello_blank_fragment = 2131820744;
    public static int hide_bottom_view_on_scroll_behavior = 2131820745;
    /**
     * The five history_ ids are consecutive, 2131820746 to 2131820750, and are separate from the
     * vod_history entries at 2131821180 to 2131821184; the two groups do not share ids even where
     * their names look alike.
     */
    public static int history_delete_msg = 2131820746;
    public static int history_empty = 2131820747;
    public static int history_series = 2131820748;
    public static int history_single_delete_msg = 2131820749;
    public static int history_title = 2131820750;
    public static int home_search_tips = 2131820751;
    public static int hour = 2131820752;
    /**
     * The ten http_ ids run from 2131820753 to 2131820762 in name order (access first, time_out
     * last), not in order of any status code. A mapping from a failure kind to one of these texts
     * therefore has to pick each field explicitly; an index into the block would not line up with
     * anything outside this table.
     */
    public static int http_access = 2131820753;
    public static int http_bad_gateway = 2131820754;
    public static int http_certificate_error = 2131820755;
    public static int http_connect_exepct = 2131820756;
    public static int http_date_error = 2131820757;
    public static int http_exception = 2131820758;
    public static int http_forbind = 2131820759;
    public static int http_not_found = 2131820760;
    public static int http_start = 2131820761;
    public static int http_time_out = 2131820762;
    public static int icon_content_description = 2131820763;
    public static int indicator_color_error = 2131820764;
    public static int item_view_role_description = 2131820765;
    /**
     * The two library_ groups each hold the same nine suffixes in the same order, so matching
     * entries are exactly nine apart: library_roundedimageview_author at 2131820766 and
     * library_smoothprogressbar_author at 2131820775 = 2131820766 + 9. This spacing follows only
     * from both groups having nine entries with no others declared in between.
     */
    public static int library_roundedimageview_author = 2131820766;
    public static int library_roundedimageview_authorWebsite = 2131820767;
    public static int library_roundedimageview_isOpenSource = 2131820768;
    public static int library_roundedimageview_libraryDescription = 2131820769;
    public static int library_roundedimageview_libraryName = 2131820770;
    public static int library_roundedimageview_libraryVersion = 2131820771;
    public static int library_roundedimageview_libraryWebsite = 2131820772;
    public static int library_roundedimageview_licenseId = 2131820773;
    public static int library_roundedimageview_repositoryLink = 2131820774;
    public static int library_smoothprogressbar_author = 2131820775;
    public static int library_smoothprogressbar_authorWebsite = 2131820776;
    public static int library_smoothprogressbar_isOpenSource = 2131820777;
    public static int library_smoothprogressbar_libraryDescription = 2131820778;
    public static int library_smoothprogressbar_libraryName = 2131820779;
    public static int library_smoothprogressbar_libraryVersion = 2131820780;
    public static int library_smoothprogressbar_libraryWebsite = 2131820781;
    public static int library_smoothprogressbar_licenseId = 2131820782;
    public static int library_smoothprogressbar_repositoryLink = 2131820783;
    public static int load_cost = 2131820784;
    public static int load_more_end = 2131820785;
    /**
     * The eight login_ ids run from 2131820786 to 2131820793; login at 2131820786 comes directly
     * before them, and btn_login at 2131820612 is an unrelated entry.
     */
    public static int login = 2131820786;
    public static int login_and_number = 2131820787;
    public static int login_cancel = 2131820788;
    public static int login_failure = 2131820789;
    public static int login_police = 2131820790;
    public static int login_service = 2131820791;
    public static int login_service_privacy = 2131820792;
    public static int login_suc = 2131820793;
    public static int main_home = 2131820794;
    public static int main_me = 2131820795;
    public static int main_retirar = 2131820796;
    public static int main_short = 2131820797;
    /**
     * The 20 material_ ids are consecutive, 2131820798 to 2131820817. The easing entries take
     * 2131820804 to 2131820808 and the timepicker entries 2131820811 to 2131820817.
     */
    public static int material_clock_display_divider = 2131820798;
    public static int material_clock_toggle_content_description = 2131820799;
    public static int material_hour_selection = 2131820800;
    public static int material_hour_suffix = 2131820801;
    public static int material_minute_selection = 2131820802;
    public static int material_minute_suffix = 2131820803;
    public static int material_motion_easing_accelerated = 2131820804;
    public static int material_motion_easing_decelerated = 2131820805;
    public static int material_motion_easing_emphasized = 2131820806;
    public static int material_motion_easing_linear = 2131820807;
    public static int material_motion_easing_standard = 2131820808;
    public static int material_slider_range_end = 2131820809;
    public static int material_slider_range_start = 2131820810;
    public static int material_timepicker_am = 2131820811;
    public static int material_timepicker_clock_mode_description = 2131820812;
    public static int material_timepicker_hour = 2131820813;
    public static int material_timepicker_minute = 2131820814;
    public static int material_timepicker_pm = 2131820815;
    public static int material_timepicker_select_time = 2131820816;
    public static int material_timepicker_text_input_mode_description = 2131820817;
    public static int media_information = 2131820818;
    public static int messenger_send_button_text = 2131820819;
    /**
     * The three mi__ entries with a doubled underscore take 2131820820 to 2131820822, and the
     * single-underscore mi_ entries follow from 2131820823 to 2131820836. Field names are matched
     * exactly, so a reference to mi_selected_audio_track with one underscore does not compile.
     */
    public static int mi__selected_audio_track = 2131820820;
    public static int mi__selected_subtitle_track = 2131820821;
    public static int mi__selected_video_track = 2131820822;
    public static int mi_bit_rate = 2131820823;
    public static int mi_channels = 2131820824;
    public static int mi_codec = 2131820825;
    public static int mi_frame_rate = 2131820826;
    public static int mi_language = 2131820827;
    public static int mi_length = 2131820828;
    public static int mi_media = 2131820829;
    public static int mi_pixel_format = 2131820830;
    public static int mi_player = 2131820831;
    public static int mi_profile_level = 2131820832;
    public static int mi_resolution = 2131820833;
    public static int mi_sample_rate = 2131820834;
    public static int mi_stream_fmt1 = 2131820835;
    public static int mi_type = 2131820836;
    public static int mine_alert_wifi = 2131820837;
    public static int mine_cache = 2131820838;
    public static int mine_haptic = 2131820839;
    public static int mine_upgrade = 2131820840;
    public static int minute = 2131820841;
    public static int mobile_network_disconnect = 2131820842;
    public static int modify_fail = 2131820843;
    public static int month = 2131820844;
    public static int more_lang = 2131820845;
    public static int more_lowcase = 2131820846;
    /**
     * The 35 mtrl_ ids run from 2131820847 to 2131820881, that is 2131820847 + 34. The picker
     * entries alone start at 2131820851 and end at 2131820881.
     */
    public static int mtrl_badge_numberless_content_description = 2131820847;
    public static int mtrl_chip_close_icon_content_description = 2131820848;
    public static int mtrl_exceed_max_badge_number_content_description = 2131820849;
    public static int mtrl_exceed_max_badge_number_suffix = 2131820850;
    public static int mtrl_picker_a11y_next_month = 2131820851;
    public static int mtrl_picker_a11y_prev_month = 2131820852;
    public static int mtrl_picker_announce_current_selection = 2131820853;
    public static int mtrl_picker_cancel = 2131820854;
    public static int mtrl_picker_confirm = 2131820855;
    public static int mtrl_picker_date_header_selected = 2131820856;
    public static int mtrl_picker_date_header_title = 2131820857;
    public static int mtrl_picker_date_header_unselected = 2131820858;
    public static int mtrl_picker_day_of_week_column_header = 2131820859;
    public static int mtrl_picker_invalid_format = 2131820860;
    public static int mtrl_picker_invalid_format_example = 2131820861;
    public static int mtrl_picker_invalid_format_use = 2131820862;
    public static int mtrl_picker_invalid_range = 2131820863;
    public static int mtrl_picker_navigate_to_year_description = 2131820864;
    public static int mtrl_picker_out_of_range = 2131820865;
    public static int mtrl_picker_range_header_only_end_selected = 2131820866;
    public static int mtrl_picker_range_header_only_start_selected = 2131820867;
    public static int mtrl_picker_range_header_selected = 2131820868;
    public static int mtrl_picker_range_header_title = 2131820869;
    public static int mtrl_picker_range_header_unselected = 2131820870;
    public static int mtrl_picker_save = 2131820871;
    public static int mtrl_picker_text_input_date_hint = 2131820872;
    public static int mtrl_picker_text_input_date_range_end_hint = 2131820873;
    public static int mtrl_picker_text_input_date_range_start_hint = 2131820874;
    public static int mtrl_picker_text_input_day_abbr = 2131820875;
    public static int mtrl_picker_text_input_month_abbr = 2131820876;
    public static int mtrl_picker_text_input_year_abbr = 2131820877;
    public static int mtrl_picker_toggle_to_calendar_input_mode = 2131820878;
    public static int mtrl_picker_toggle_to_day_selection = 2131820879;
    public static int mtrl_picker_toggle_to_text_input_mode = 2131820880;
    public static int mtrl_picker_toggle_to_year_selection = 2131820881;
    public static int native_body = 2131820882;
    public static int native_headline = 2131820883;
    public static int native_media_view = 2131820884;
    public static int network_no = 2131820885;
    public static int next_stream = 2131820886;
    public static int no_Data = 2131820887;
    /**
     * The three notifications_permission_ ids are consecutive in the order confirm, decline, title
     * (2131820888 to 2131820890), so the title comes after both choices.
     */
    public static int notifications_permission_confirm = 2131820888;
    public static int notifications_permission_decline = 2131820889;
    public static int notifications_permission_title = 2131820890;
    public static int number = 2131820891;
    /**
     * The eight offline_ ids run from 2131820892 to 2131820899; the four opt_in entries are
     * grouped at the end, from 2131820896 to 2131820899.
     */
    public static int offline_dialog_image_description = 2131820892;
    public static int offline_dialog_text = 2131820893;
    public static int offline_notification_title = 2131820894;
    public static int offline_notification_title_with_advertiser = 2131820895;
    public static int offline_opt_in_confirm = 2131820896;
    public static int offline_opt_in_decline = 2131820897;
    public static int offline_opt_in_message = 2131820898;
    public static int offline_opt_in_title = 2131820899;
    public static int ok_btn = 2131820900;
    public static int package_broken = 2131820901;
    public static int package_non_existent = 2131820902;
    public static int password_toggle_content_description = 2131820903;
    public static int path_password_eye = 2131820904;
    public static int path_password_eye_mask_strike_through = 2131820905;
    public static int path_password_eye_mask_visible = 2131820906;
    public static int path_password_strike_through = 2131820907;
    /**
     * The pref_key_, pref_summary_ and pref_title_ blocks hold 14, 11 and 18 ids: 2131820908 to
     * 2131820921, 2131820922 to 2131820932, and 2131820933 to 2131820950. enable_background_play
     * appears in all three, at 2131820908, 2131820922 and 2131820933, but the blocks do not line
     * up further on. Offset 5 from the start is pref_key_last_directory (2131820913) yet
     * pref_summary_media_codec_handle_resolution_change (2131820927), so pairing keys with
     * summaries by position gives wrong matches.
     */
    public static int pref_key_enable_background_play = 2131820908;
    public static int pref_key_enable_detached_surface_texture = 2131820909;
    public static int pref_key_enable_no_view = 2131820910;
    public static int pref_key_enable_surface_view = 2131820911;
    public static int pref_key_enable_texture_view = 2131820912;
    /**
     * Has neither a pref_summary_ nor a pref_title_ partner, which is one reason the three pref_
     * blocks differ in length; pref_key_pixel_format and pref_key_player have title partners
     * (2131820943 and 2131820944) but no summary.
     */
    public static int pref_key_last_directory = 2131820913;
    public static int pref_key_media_codec_handle_resolution_change = 2131820914;
    public static int pref_key_pixel_format = 2131820915;
    public static int pref_key_player = 2131820916;
    public static int pref_key_using_android_player = 2131820917;
    public static int pref_key_using_media_codec = 2131820918;
    public static int pref_key_using_media_codec_auto_rotate = 2131820919;
    public static int pref_key_using_mediadatasource = 2131820920;
    public static int pref_key_using_opensl_es = 2131820921;
    public static int pref_summary_enable_background_play = 2131820922;
    public static int pref_summary_enable_detached_surface_texture = 2131820923;
    public static int pref_summary_enable_no_view = 2131820924;
    public static int pref_summary_enable_surface_view = 2131820925;
    public static int pref_summary_enable_texture_view = 2131820926;
    public static int pref_summary_media_codec_handle_resolution_change = 2131820927;
    public static int pref_summary_using_android_player = 2131820928;
    public static int pref_summary_using_media_codec = 2131820929;
    public static int pref_summary_using_media_codec_auto_rotate = 2131820930;
    public static int pref_summary_using_mediadatasource = 2131820931;
    public static int pref_summary_using_opensl_es = 2131820932;
    public static int pref_title_enable_background_play = 2131820933;
    public static int pref_title_enable_detached_surface_texture = 2131820934;
    public static int pref_title_enable_no_view = 2131820935;
    public static int pref_title_enable_surface_view = 2131820936;
    public static int pref_title_enable_texture_view = 2131820937;
    public static int pref_title_general = 2131820938;
    public static int pref_title_ijkplayer_audio = 2131820939;
    public static int pref_title_ijkplayer_video = 2131820940;
    public static int pref_title_media_codec_handle_resolution_change = 2131820941;
    public static int pref_title_misc = 2131820942;
    public static int pref_title_pixel_format = 2131820943;
    public static int pref_title_player = 2131820944;
    public static int pref_title_render_view = 2131820945;
    public static int pref_title_using_android_player = 2131820946;
    public static int pref_title_using_media_codec = 2131820947;
    public static int pref_title_using_media_codec_auto_rotate = 2131820948;
    public static int pref_title_using_mediadatasource = 2131820949;
    public static int pref_title_using_opensl_es = 2131820950;
    public static int project_id = 2131820951;
    public static int recent = 2131820952;
    public static int recommend_series = 2131820953;
    public static int relogin_btn = 2131820954;
    public static int s1 = 2131820955;
    public static int s2 = 2131820956;
    public static int s3 = 2131820957;
    public static int s4 = 2131820958;
    public static int s5 = 2131820959;
    public static int s6 = 2131820960;
    public static int s7 = 2131820961;
    public static int sample = 2131820962;
    public static int search_hint = 2131820963;
    public static int search_menu_title = 2131820964;
    public static int second = 2131820965;
    public static int seek_cost = 2131820966;
    public static int seek_load_cost = 2131820967;
    /**
     * select_all at 2131820968 and unselect_all at 2131821167 are 199 apart, so paired names need
     * not sit next to each other.
     */
    public static int select_all = 2131820968;
    public static int select_date = 2131820969;
    public static int select_time = 2131820970;
    /**
     * The 23 setting_ ids run from 2131820971 to 2131820993, that is 2131820971 + 22. The three
     * setting_user_delete entries take 2131820990 to 2131820992 and are separate from the delete_
     * block near 2131820690.
     */
    public static int setting_about_us = 2131820971;
    public static int setting_app_new_version = 2131820972;
    public static int setting_auto_next = 2131820973;
    public static int setting_change_lang_current = 2131820974;
    public static int setting_change_lang_tips = 2131820975;
    public static int setting_clear_btn = 2131820976;
    public static int setting_clear_cache = 2131820977;
    public static int setting_clear_cache_suc = 2131820978;
    public static int setting_clear_cache_tips = 2131820979;
    public static int setting_configuration = 2131820980;
    public static int setting_feedback = 2131820981;
    public static int setting_login_out = 2131820982;
    public static int setting_login_out_message = 2131820983;
    public static int setting_login_out_title = 2131820984;
    public static int setting_my_list = 2131820985;
    public static int setting_privacy_policy = 2131820986;
    public static int setting_title = 2131820987;
    public static int setting_upgrade = 2131820988;
    public static int setting_user_agreement = 2131820989;
    public static int setting_user_delete = 2131820990;
    public static int setting_user_delete_btn = 2131820991;
    public static int setting_user_delete_down = 2131820992;
    public static int setting_user_info = 2131820993;
    public static int settings = 2131820994;
    /**
     * The eight share_ ids are consecutive, 2131820995 to 2131821002; share_to at 2131821001 sits
     * between two per-service entries because of name order.
     */
    public static int share_content = 2131820995;
    public static int share_facebook = 2131820996;
    public static int share_fail = 2131820997;
    public static int share_instagram = 2131820998;
    public static int share_suc = 2131820999;
    public static int share_tiktok = 2131821000;
    public static int share_to = 2131821001;
    public static int share_twitter = 2131821002;
    /**
     * The 15 short_ ids run from 2131821003 to 2131821017, that is 2131821003 + 14. short_share at
     * 2131821009 is separate from share_ at 2131820995 onward.
     */
    public static int short_collect = 2131821003;
    public static int short_copy_success = 2131821004;
    /**
     * short_detail_episode_final at 2131821005 and vod_detail_episode_final at 2131821177 are
     * distinct entries, as are their _msg partners at 2131821006 and 2131821178; changing which
     * one a screen reads changes only that screen's lookup.
     */
    public static int short_detail_episode_final = 2131821005;
    public static int short_detail_episode_final_msg = 2131821006;
    public static int short_episodes = 2131821007;
    public static int short_multiple_btn = 2131821008;
    public static int short_share = 2131821009;
    public static int short_share_btn = 2131821010;
    public static int short_share_link = 2131821011;
    public static int short_unlock = 2131821012;
    public static int short_unlock_message = 2131821013;
    public static int short_unlock_success = 2131821014;
    public static int short_video_full = 2131821015;
    public static int short_video_stream = 2131821016;
    public static int short_video_stream_banner = 2131821017;
    public static int show_info = 2131821018;
    /**
     * The three sigin_ ids, 2131821019 to 2131821021, differ in letter case after the prefix. Java
     * field names are case-sensitive, so the exact spelling must be used.
     */
    public static int sigin_Google = 2131821019;
    public static int sigin_Tiktok = 2131821020;
    public static int sigin_facebook = 2131821021;
    public static int spb_default_speed = 2131821022;
    public static int status_bar_notification_info_overflow = 2131821023;
    public static int subtitle = 2131821024;
    public static int tcp_speed = 2131821025;
    /**
     * The nine time_ ids run from 2131821026 to 2131821034. day, hour, minute and month each keep
     * a plain entry and an _s entry next to each other, for example time_hour 2131821028 and
     * time_hour_s 2131821029, while time_year at 2131821034 has no _s partner. Choosing between
     * the two members of a pair is left to the caller.
     */
    public static int time_day = 2131821026;
    public static int time_day_s = 2131821027;
    public static int time_hour = 2131821028;
    public static int time_hour_s = 2131821029;
    public static int time_minute = 2131821030;
    public static int time_minute_s = 2131821031;
    public static int time_month = 2131821032;
    public static int time_month_s = 2131821033;
    public static int time_year = 2131821034;
    public static int title = 2131821035;
    public static int toast_message = 2131821036;
    public static int toggle_player = 2131821037;
    public static int toggle_ratio = 2131821038;
    public static int toggle_render = 2131821039;
    public static int tracks = 2131821040;
    /**
     * The tt_ group is the largest block, 126 consecutive ids from 2131821041 to 2131821166, that
     * is 2131821041 + 125. Its error, render and splash sub-blocks are placed by name inside it,
     * not by any code value.
     */
    public static int tt_00_00 = 2131821041;
    public static int tt_ad_close_text = 2131821042;
    public static int tt_ad_data_error = 2131821043;
    public static int tt_ad_is_closed = 2131821044;
    public static int tt_ad_logo_txt = 2131821045;
    public static int tt_add_bad_reason = 2131821046;
    public static int tt_adslot_empty = 2131821047;
    public static int tt_adslot_id_error = 2131821048;
    public static int tt_adslot_size_empty = 2131821049;
    public static int tt_app_empty = 2131821050;
    public static int tt_bad = 2131821051;
    public static int tt_banner_ad_load_image_error = 2131821052;
    public static int tt_choose_language = 2131821053;
    public static int tt_comment_num = 2131821054;
    public static int tt_content_type = 2131821055;
    public static int tt_count_down_view = 2131821056;
    public static int tt_dislike_header_tv_back = 2131821057;
    public static int tt_dislike_header_tv_title = 2131821058;
    public static int tt_display_error = 2131821059;
    public static int tt_done = 2131821060;
    /**
     * The 26 tt_error_ ids run from 2131821061 to 2131821086. An error code from elsewhere cannot
     * be turned into one of these ids by adding it to 2131821061, because the entries are ordered
     * by name.
     */
    public static int tt_error_access_method_pass = 2131821061;
    public static int tt_error_ad_able_false_msg = 2131821062;
    public static int tt_error_ad_type = 2131821063;
    public static int tt_error_adtype_differ = 2131821064;
    public static int tt_error_apk_sign_check_error = 2131821065;
    public static int tt_error_bidding_type = 2131821066;
    public static int tt_error_code_adcount_error = 2131821067;
    public static int tt_error_code_click_event_error = 2131821068;
    public static int tt_error_device_ip = 2131821069;
    public static int tt_error_empty_content = 2131821070;
    public static int tt_error_image_size = 2131821071;
    public static int tt_error_interstitial_version = 2131821072;
    public static int tt_error_media_id = 2131821073;
    public static int tt_error_media_type = 2131821074;
    public static int tt_error_new_register_limit = 2131821075;
    public static int tt_error_origin_ad_error = 2131821076;
    public static int tt_error_package_name = 2131821077;
    public static int tt_error_redirect = 2131821078;
    public static int tt_error_request_invalid = 2131821079;
    public static int tt_error_slot_id_app_id_differ = 2131821080;
    public static int tt_error_splash_ad_type = 2131821081;
    public static int tt_error_union_os_error = 2131821082;
    public static int tt_error_union_sdk_too_old = 2131821083;
    public static int tt_error_unknow = 2131821084;
    public static int tt_error_update_version = 2131821085;
    public static int tt_error_verify_reward = 2131821086;
    public static int tt_feedback_experience_text = 2131821087;
    public static int tt_feedback_submit_text = 2131821088;
    public static int tt_feedback_thank_text = 2131821089;
    public static int tt_feel_hint = 2131821090;
    public static int tt_frequent_call_erroe = 2131821091;
    public static int tt_full_screen_skip_tx = 2131821092;
    public static int tt_good = 2131821093;
    public static int tt_init_setting_config_not_complete = 2131821094;
    public static int tt_insert_ad_load_image_error = 2131821095;
    public static int tt_lack_android_manifest_configuration = 2131821096;
    public static int tt_like_this_ad = 2131821097;
    public static int tt_list_end_tip = 2131821098;
    public static int tt_load_creative_icon_error = 2131821099;
    public static int tt_load_creative_icon_response_error = 2131821100;
    public static int tt_loading_language = 2131821101;
    public static int tt_loading_more = 2131821102;
    public static int tt_logo_cn = 2131821103;
    public static int tt_logo_en = 2131821104;
    public static int tt_msgPlayable = 2131821105;
    public static int tt_multiple_ad_indicator = 2131821106;
    public static int tt_multiple_playable_next_ad_tips = 2131821107;
    public static int tt_multiple_playable_wait_tips = 2131821108;
    public static int tt_negtiveBtnBtnText = 2131821109;
    public static int tt_negtive_txt = 2131821110;
    public static int tt_net_error = 2131821111;
    public static int tt_no_ad = 2131821112;
    public static int tt_no_ad_parse = 2131821113;
    public static int tt_no_network = 2131821114;
    public static int tt_not_bad = 2131821115;
    public static int tt_other_reason = 2131821116;
    public static int tt_parse_fail = 2131821117;
    public static int tt_postiveBtnText = 2131821118;
    public static int tt_postiveBtnTextPlayable = 2131821119;
    public static int tt_postive_txt = 2131821120;
    public static int tt_privacy_title = 2131821121;
    public static int tt_reder_ad_load_timeout = 2131821122;
    /**
     * The seven tt_render_ entries are consecutive, 2131821123 to 2131821129, but the failure
     * kinds are spread through them in name order, so each must be named explicitly.
     */
    public static int tt_render_diff_template_invalid = 2131821123;
    public static int tt_render_fail_meta_invalid = 2131821124;
    public static int tt_render_fail_template_parse_error = 2131821125;
    public static int tt_render_fail_timeout = 2131821126;
    public static int tt_render_fail_unknown = 2131821127;
    public static int tt_render_main_template_invalid = 2131821128;
    public static int tt_render_render_parse_error = 2131821129;
    public static int tt_report_this_ad = 2131821130;
    public static int tt_request_body_error = 2131821131;
    public static int tt_request_pb_error = 2131821132;
    public static int tt_reward_feedback = 2131821133;
    public static int tt_reward_full_skip = 2131821134;
    public static int tt_reward_msg = 2131821135;
    public static int tt_reward_screen_skip_tx = 2131821136;
    public static int tt_ror_code_show_event_error = 2131821137;
    public static int tt_select_reason = 2131821138;
    public static int tt_skip_ad_time_text = 2131821139;
    public static int tt_slide_up_3d = 2131821140;
    /**
     * The twelve tt_splash_ ids run from 2131821141 to 2131821152, that is 2131821141 + 11, with
     * the three wriggle_top_text variants last.
     */
    public static int tt_splash_ad_load_image_error = 2131821141;
    public static int tt_splash_brush_mask_hint = 2131821142;
    public static int tt_splash_brush_mask_title = 2131821143;
    public static int tt_splash_cache_expired_error = 2131821144;
    public static int tt_splash_cache_parse_error = 2131821145;
    public static int tt_splash_default_click_shake = 2131821146;
    public static int tt_splash_not_have_cache_error = 2131821147;
    public static int tt_splash_rock_text = 2131821148;
    public static int tt_splash_rock_top_text = 2131821149;
    public static int tt_splash_wriggle_text = 2131821150;
    public static int tt_splash_wriggle_top_text = 2131821151;
    public static int tt_splash_wriggle_top_text_style_17 = 2131821152;
    public static int tt_suggestion_commit = 2131821153;
    public static int tt_sys_error = 2131821154;
    public static int tt_template_load_fail = 2131821155;
    public static int tt_text_privacy_app_version = 2131821156;
    public static int tt_text_privacy_development = 2131821157;
    public static int tt_try_now = 2131821158;
    public static int tt_video_bytesize = 2131821159;
    public static int tt_video_dial_phone = 2131821160;
    public static int tt_video_download_apk = 2131821161;
    public static int tt_video_mobile_go_detail = 2131821162;
    public static int tt_video_retry_des_txt = 2131821163;
    public static int tt_video_without_wifi_tips = 2131821164;
    public static int tt_wap_empty = 2131821165;
    public static int tt_web_title_default = 2131821166;
    public static int unselect_all = 2131821167;
    /**
     * The four update_ ids are consecutive, 2131821168 to 2131821171, and are separate from
     * btn_update_now at 2131820618 and setting_upgrade at 2131820988.
     */
    public static int update_back_download = 2131821168;
    public static int update_btn = 2131821169;
    public static int update_title = 2131821170;
    public static int update_title_about_us = 2131821171;
    public static int user_custType = 2131821172;
    public static int v_cache = 2131821173;
    public static int vdec = 2131821174;
    public static int version_is_force = 2131821175;
    /**
     * The eleven vod_ ids run from 2131821176 to 2131821186, that is 2131821176 + 10; the five
     * vod_history entries sit in the middle, at 2131821180 to 2131821184.
     */
    public static int vod_detail_episode = 2131821176;
    public static int vod_detail_episode_final = 2131821177;
    public static int vod_detail_episode_final_msg = 2131821178;
    public static int vod_detail_summary = 2131821179;
    public static int vod_history = 2131821180;
    public static int vod_history_delete_all = 2131821181;
    public static int vod_history_delete_content = 2131821182;
    public static int vod_history_movie_tips = 2131821183;
    public static int vod_history_tips = 2131821184;
    public static int vod_loading = 2131821185;
    public static int vod_trance_default = 2131821186;
    public static int watermark_label_prefix = 2131821187;
    /**
     * The week_ ids follow name order, not calendar order: friday 2131821188, monday 2131821189,
     * saturday 2131821190, sunday 2131821191, thursday 2131821192, tuesday 2131821193, wednesday
     * 2131821194. So week_monday + 1 is 2131821190, which is week_saturday; a day index has to be
     * mapped through an explicit choice of field.
     */
    public static int week_friday = 2131821188;
    public static int week_monday = 2131821189;
    public static int week_saturday = 2131821190;
    public static int week_sunday = 2131821191;
    public static int week_thursday = 2131821192;
    public static int week_tuesday = 2131821193;
    public static int week_wednesday = 2131821194;
    public static int wifi_tips = 2131821195;
    /**
     * The six xpopup_ ids are consecutive, 2131821196 to 2131821201, in name order: cancel,
     * image_not_exist, ok, save, saved_fail, saved_to_gallery.
     */
    public static int xpopup_cancel = 2131821196;
    public static int xpopup_image_not_exist = 2131821197;
    public static int xpopup_ok = 2131821198;
    public static int xpopup_save = 2131821199;
    public static int xpopup_saved_fail = 2131821200;
    public static int xpopup_saved_to_gallery = 2131821201;
    /**
     * Highest id in the table, so every field lies in the range 2131820544 to 2131821202. A
     * hard-coded number outside that range is none of these entries, and the platform's getString
     * throws Resources.NotFoundException for an id it cannot resolve.
     */
    public static int year = 2131821202;

    /**
     * Private and empty, so no instance can be made from outside the class; every member is
     * static, so an instance would carry no data anyway.
     */
    private R$string() {
    }
}
