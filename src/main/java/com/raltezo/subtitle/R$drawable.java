/*
 * Holds a fixed table of named int values, one public static field per drawable name, with no
 * logic of its own. Other code reads a field such as bg_round_29 and passes the number wherever a
 * drawable id is expected. No field refers to another, so nothing depends on the order in which
 * they are read. The shown entries run in alphabetical order by name, and their values rise with
 * them. No two shown fields share a value, so a value maps back to exactly one name here.
 */
package com.raltezo.subtitle;

/**
 * The class is final and has only static members, so it acts as a namespace and never as an object
 * type. The fields are static but not final, so they are not compile-time constants. Java
 * therefore does not copy their values into the classes that use them, and each reader loads the
 * current value at run time. Any assignment to one of them would change what every later reader
 * sees.
 */
public final class R$drawable {
  /**
   * A worked value: 0x7f080008 is 2131230728 in decimal. The largest value in the table,
   * 0x7f0801d9, is 2131231193. Both are below Integer.MAX_VALUE (2147483647), so every entry stays
   * a positive int and never wraps to a negative number.
   */
  public static int abc_ab_share_pack_mtrl_alpha = 0x7f080008;
  public static int abc_action_bar_item_background_material = 0x7f080009;
  public static int abc_btn_borderless_material = 0x7f08000a;
  public static int abc_btn_check_material = 0x7f08000b;
  public static int abc_btn_check_material_anim = 0x7f08000c;
  /**
   * The _000 and _015 suffixes are part of the names as declared. Each name is its own field with
   * its own value, and no value is computed from the suffix.
   */
  public static int abc_btn_check_to_on_mtrl_000 = 0x7f08000d;
  public static int abc_btn_check_to_on_mtrl_015 = 0x7f08000e;
  public static int abc_btn_colored_material = 0x7f08000f;
  public static int abc_btn_default_mtrl_shape = 0x7f080010;
  public static int abc_btn_radio_material = 0x7f080011;
  public static int abc_btn_radio_material_anim = 0x7f080012;
  public static int abc_btn_radio_to_on_mtrl_000 = 0x7f080013;
  public static int abc_btn_radio_to_on_mtrl_015 = 0x7f080014;
  /**
   * Values here step by exactly one from the entry above, 0x7f080014 then 0x7f080015, so
   * consecutive names in this run have consecutive ids.
   */
  public static int abc_btn_switch_to_on_mtrl_00001 = 0x7f080015;
  public static int abc_btn_switch_to_on_mtrl_00012 = 0x7f080016;
  public static int abc_cab_background_internal_bg = 0x7f080017;
  public static int abc_cab_background_top_material = 0x7f080018;
  public static int abc_cab_background_top_mtrl_alpha = 0x7f080019;
  public static int abc_control_background_material = 0x7f08001a;
  public static int abc_dialog_material_background = 0x7f08001b;
  public static int abc_edit_text_material = 0x7f08001c;
  public static int abc_ic_ab_back_material = 0x7f08001d;
  public static int abc_ic_arrow_drop_right_black_24dp = 0x7f08001e;
  public static int abc_ic_clear_material = 0x7f08001f;
  public static int abc_ic_commit_search_api_mtrl_alpha = 0x7f080020;
  public static int abc_ic_go_search_api_material = 0x7f080021;
  public static int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080022;
  public static int abc_ic_menu_cut_mtrl_alpha = 0x7f080023;
  public static int abc_ic_menu_overflow_material = 0x7f080024;
  public static int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080025;
  public static int abc_ic_menu_selectall_mtrl_alpha = 0x7f080026;
  public static int abc_ic_menu_share_mtrl_alpha = 0x7f080027;
  public static int abc_ic_search_api_material = 0x7f080028;
  public static int abc_ic_voice_search_api_material = 0x7f080029;
  public static int abc_item_background_holo_dark = 0x7f08002a;
  public static int abc_item_background_holo_light = 0x7f08002b;
  public static int abc_list_divider_material = 0x7f08002c;
  public static int abc_list_divider_mtrl_alpha = 0x7f08002d;
  public static int abc_list_focused_holo = 0x7f08002e;
  public static int abc_list_longpressed_holo = 0x7f08002f;
  public static int abc_list_pressed_holo_dark = 0x7f080030;
  public static int abc_list_pressed_holo_light = 0x7f080031;
  public static int abc_list_selector_background_transition_holo_dark = 0x7f080032;
  public static int abc_list_selector_background_transition_holo_light = 0x7f080033;
  public static int abc_list_selector_disabled_holo_dark = 0x7f080034;
  public static int abc_list_selector_disabled_holo_light = 0x7f080035;
  public static int abc_list_selector_holo_dark = 0x7f080036;
  public static int abc_list_selector_holo_light = 0x7f080037;
  public static int abc_menu_hardkey_panel_mtrl_mult = 0x7f080038;
  public static int abc_popup_background_mtrl_mult = 0x7f080039;
  public static int abc_ratingbar_indicator_material = 0x7f08003a;
  public static int abc_ratingbar_material = 0x7f08003b;
  public static int abc_ratingbar_small_material = 0x7f08003c;
  public static int abc_scrubber_control_off_mtrl_alpha = 0x7f08003d;
  public static int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003e;
  public static int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08003f;
  public static int abc_scrubber_primary_mtrl_alpha = 0x7f080040;
  public static int abc_scrubber_track_mtrl_alpha = 0x7f080041;
  public static int abc_seekbar_thumb_material = 0x7f080042;
  public static int abc_seekbar_tick_mark_material = 0x7f080043;
  public static int abc_seekbar_track_material = 0x7f080044;
  public static int abc_spinner_mtrl_am_alpha = 0x7f080045;
  public static int abc_spinner_textfield_background_material = 0x7f080046;
  public static int abc_star_black_48dp = 0x7f080047;
  public static int abc_star_half_black_48dp = 0x7f080048;
  public static int abc_switch_thumb_material = 0x7f080049;
  public static int abc_switch_track_mtrl_alpha = 0x7f08004a;
  public static int abc_tab_indicator_material = 0x7f08004b;
  public static int abc_tab_indicator_mtrl_alpha = 0x7f08004c;
  public static int abc_text_cursor_material = 0x7f08004d;
  public static int abc_text_select_handle_left_mtrl = 0x7f08004e;
  public static int abc_text_select_handle_middle_mtrl = 0x7f08004f;
  public static int abc_text_select_handle_right_mtrl = 0x7f080050;
  public static int abc_textfield_activated_mtrl_alpha = 0x7f080051;
  public static int abc_textfield_default_mtrl_alpha = 0x7f080052;
  public static int abc_textfield_search_activated_mtrl_alpha = 0x7f080053;
  public static int abc_textfield_search_default_mtrl_alpha = 0x7f080054;
  public static int abc_textfield_search_material = 0x7f080055;
  public static int abc_vector_test = 0x7f080056;
  /**
   * From this entry on, the names drop the abc_ prefix. The ordering rule still holds: this value
   * is larger than every abc_ value above it.
   */
  public static int bg_round_29 = 0x7f080069;
  public static int bg_round_black_base = 0x7f08006a;
  public static int btn_checkbox_checked_mtrl = 0x7f08007b;
  public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08007c;
  public static int btn_checkbox_unchecked_mtrl = 0x7f08007d;
  public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08007e;
  public static int btn_radio_off_mtrl = 0x7f08007f;
  public static int btn_radio_off_to_on_mtrl_animation = 0x7f080080;
  public static int btn_radio_on_mtrl = 0x7f080081;
  public static int btn_radio_on_to_off_mtrl_animation = 0x7f080082;
  /**
   * The light and night variants are separate fields with distinct values (0x7f08008d and
   * 0x7f08008e). Code that switches appearance must choose the field itself, because no mapping
   * between the two exists in this class.
   */
  public static int button_dialogx_material_light = 0x7f08008d;
  public static int button_dialogx_material_night = 0x7f08008e;
  public static int common_round_4_black = 0x7f0800bb;
  public static int dialog_error_toast = 0x7f0800d1;
  /**
   * Each _low name is its own field with its own value. Nothing here links it to the matching name
   * without the suffix, so callers pick the variant explicitly.
   */
  public static int ic_call_answer = 0x7f0800eb;
  public static int ic_call_answer_low = 0x7f0800ec;
  public static int ic_call_answer_video = 0x7f0800ed;
  public static int ic_call_answer_video_low = 0x7f0800ee;
  public static int ic_call_decline = 0x7f0800ef;
  public static int ic_call_decline_low = 0x7f0800f0;
  public static int ic_check_white_24dp = 0x7f0800f1;
  public static int ic_clear_white_24dp = 0x7f0800f2;
  public static int ic_error_outline_white_24dp = 0x7f0800f4;
  public static int ic_info_outline_white_24dp = 0x7f0800f5;
  /**
   * The entries in this group share a common prefix only by name. Each value is independent, and
   * reordering or renaming one field does not affect the others.
   */
  public static int notification_action_background = 0x7f080135;
  public static int notification_bg = 0x7f080136;
  public static int notification_bg_low = 0x7f080137;
  public static int notification_bg_low_normal = 0x7f080138;
  public static int notification_bg_low_pressed = 0x7f080139;
  public static int notification_bg_normal = 0x7f08013a;
  public static int notification_bg_normal_pressed = 0x7f08013b;
  public static int notification_icon_background = 0x7f08013c;
  public static int notification_oversize_large_icon_bg = 0x7f08013d;
  public static int notification_template_icon_bg = 0x7f08013e;
  public static int notification_template_icon_low_bg = 0x7f08013f;
  public static int notification_tile_bg = 0x7f080140;
  public static int notify_panel_notification_icon_bg = 0x7f080141;
  /**
   * The spelling of rect_dialogx_defalut_edittxt_cursor is the field's actual identifier. Any code
   * that reads it must use the name exactly as written.
   */
  public static int rect_dialogx_defalut_edittxt_cursor = 0x7f080152;
  public static int rect_dialogx_low_api_material_button_press = 0x7f080153;
  public static int rect_dialogx_low_api_material_button_press_night = 0x7f080154;
  /**
   * From here, most entries come in _light/_night pairs whose values differ by one, for example
   * 0x7f080155 and 0x7f080156. That difference is a property of the listed numbers, not a rule the
   * code enforces.
   */
  public static int rect_dialogx_material_bkg_light = 0x7f080155;
  public static int rect_dialogx_material_bkg_night = 0x7f080156;
  public static int rect_dialogx_material_bottom_bkg_light = 0x7f080157;
  public static int rect_dialogx_material_bottom_bkg_night = 0x7f080158;
  public static int rect_dialogx_material_button_light_forword = 0x7f080159;
  public static int rect_dialogx_material_button_night_forword = 0x7f08015a;
  public static int rect_dialogx_material_dialogtap = 0x7f08015b;
  public static int rect_dialogx_material_dialogtap_night = 0x7f08015c;
  public static int rect_dialogx_material_menu_split_divider = 0x7f08015d;
  public static int rect_dialogx_material_menu_split_divider_night = 0x7f08015e;
  public static int rect_dialogx_material_popnotification_bkg = 0x7f08015f;
  public static int rect_dialogx_material_popnotification_bkg_night = 0x7f080160;
  public static int rect_dialogx_material_poptip_bkg = 0x7f080161;
  public static int rect_dialogx_material_poptip_bkg_night = 0x7f080162;
  public static int rect_dialogx_material_wait_bkg = 0x7f080163;
  /**
   * The three selector_button_ entries have consecutive values, 0x7f080169 through 0x7f08016b.
   * Choosing among them is left entirely to the caller.
   */
  public static int selector_button_kitkat = 0x7f080169;
  public static int selector_button_lollipop = 0x7f08016a;
  public static int selector_button_standard = 0x7f08016b;
  /**
   * Like every field here, toast_frame is a plain int. Passing it where some other kind of id is
   * expected compiles without complaint, so the type system cannot catch a mixed-up field.
   */
  public static int toast_frame = 0x7f08017d;
  public static int tooltip_frame_dark = 0x7f08017f;
  public static int tooltip_frame_light = 0x7f080180;
  /**
   * This is the last and largest value in the table. A new field added at the end in name order
   * would keep the ascending pattern only if its value is also larger.
   */
  public static int utils_toast_bg = 0x7f0801d9;

  /**
   * The private constructor, together with the final class, stops any instance or subclass from
   * being made. Every access therefore goes through the static fields.
   */
  private R$drawable() {}
}
