/*
 * Maps drawable names to int identifiers, held as public static fields of one final class that
 * cannot be instantiated. Every field is a plain int assignment with no logic, so callers read a
 * field by name and pass the number on. Fields are declared in alphabetical order of name, and
 * each value is larger than the one before, so no two fields share a value. The fields are not
 * final, so each read fetches the field's current value at run time instead of a number fixed when
 * the caller was compiled.
 */
package com.example.flutter_payment;

/**
 * The class is final and has only a private constructor, so it cannot be subclassed or
 * instantiated, and all use goes through the static fields. No field is final, so none is a
 * compile-time constant. That means a field cannot be used as a switch case label or an annotation
 * argument, and any code that can reach it can reassign it.
 */
public final class R$drawable {
  /**
   * This is the smallest value in the class. Every field keeps the same upper sixteen bits,
   * 0x7f08, and only the low sixteen bits change, starting here at 0x003e.
   */
  public static int a4x_bg_effaf7_r100 = 0x7f08003e;

  public static int a4x_bg_theme_r8 = 0x7f08003f;

  public static int a4x_button_rect_white_gray = 0x7f080040;

  public static int a4x_cloud_yellow_half_circle = 0x7f080041;

  public static int a4x_common_bg_settings_group = 0x7f080042;

  public static int a4x_divider_horizontal_line_8 = 0x7f080043;

  public static int a4x_divider_vertical_gray_1 = 0x7f080044;

  public static int a4x_divider_vertical_gray_half_1 = 0x7f080045;

  public static int a4x_divider_vertical_line_6 = 0x7f080046;

  public static int a4x_ic_edit_bg_theme = 0x7f080047;

  public static int a4x_rotate_loading_picture = 0x7f080048;

  public static int a4x_selector_edittext_forcus_normal = 0x7f080049;

  public static int a4x_selector_press_gray_normal_white_bottom_left_r12 = 0x7f08004a;

  public static int a4x_selector_press_gray_normal_white_bottom_right_r12 = 0x7f08004b;

  /**
   * Values rise but are not always consecutive. For example, 0x7f08004b on the field above is
   * followed here by 0x7f08004d. So a field's value cannot be worked out from its position in the
   * list; read it from the field itself.
   */
  public static int a4x_selector_state_theme_half_circle = 0x7f08004d;

  public static int a4x_shape_gray_circle = 0x7f08004e;

  public static int a4x_shape_green_circle = 0x7f08004f;

  public static int a4x_shape_rect_bottom = 0x7f080050;

  public static int a4x_shape_rect_container_half_circle = 0x7f080051;

  public static int a4x_shape_rect_edit_auto_fill = 0x7f080052;

  public static int a4x_shape_rect_edit_select = 0x7f080053;

  public static int a4x_shape_rect_edit_select_error = 0x7f080054;

  public static int a4x_shape_rect_edit_select_error_lowest = 0x7f080055;

  public static int a4x_shape_rect_edit_select_lowest = 0x7f080056;

  public static int a4x_shape_rect_edit_unselect = 0x7f080057;

  public static int a4x_shape_rect_edit_unselect_lowest = 0x7f080058;

  public static int a4x_shape_rect_errorcontainer_12dp = 0x7f080059;

  public static int a4x_shape_rect_golden_hard_r32 = 0x7f08005a;

  public static int a4x_shape_rect_gray_circle = 0x7f08005b;

  public static int a4x_shape_rect_grayhard_r12 = 0x7f08005c;

  public static int a4x_shape_rect_grayhard_r8 = 0x7f08005d;

  public static int a4x_shape_rect_graynormal_r8 = 0x7f08005e;

  public static int a4x_shape_rect_green_circle = 0x7f08005f;

  public static int a4x_shape_rect_green_hard_r32 = 0x7f080060;

  public static int a4x_shape_rect_green_hard_r8 = 0x7f080061;

  public static int a4x_shape_rect_red_half_circle = 0x7f080062;

  public static int a4x_shape_rect_stroke_theme_r12 = 0x7f080063;

  public static int a4x_shape_rect_theme_a10_circle = 0x7f080064;

  public static int a4x_shape_rect_theme_half_circle = 0x7f080065;

  public static int a4x_shape_rect_theme_r4 = 0x7f080066;

  public static int a4x_shape_rect_themelight_half_circle = 0x7f080067;

  public static int a4x_shape_rect_white_circle = 0x7f080068;

  public static int a4x_shape_rect_white_hard = 0x7f080069;

  public static int a4x_shape_rect_white_r32 = 0x7f08006a;

  public static int a4x_shape_shadow_corner_12 = 0x7f08006b;

  public static int a4x_shape_shadow_corner_24 = 0x7f08006c;

  public static int a4x_shape_stroke_black_s1r8 = 0x7f08006d;

  public static int a4x_shape_stroke_white_s1r8 = 0x7f08006e;

  public static int a4x_shape_white_bg_radius_12 = 0x7f08006f;

  public static int a4x_shape_white_bg_radius_12_dash_gray = 0x7f080070;

  public static int a4x_shape_white_bg_radius_12_dash_theme = 0x7f080071;

  public static int a4x_share_rect_error_errorcontainer_rounded = 0x7f080072;

  public static int a4x_share_rect_error_rounded = 0x7f080073;

  /**
   * The alphabetical ordering holds across prefixes. The a4x_ names end at 0x7f080073, and the
   * abc_ names continue upward from 0x7f080074, keeping value order and name order in step.
   */
  public static int abc_ab_share_pack_mtrl_alpha = 0x7f080074;

  public static int abc_action_bar_item_background_material = 0x7f080075;

  public static int abc_btn_borderless_material = 0x7f080076;

  public static int abc_btn_check_material = 0x7f080077;

  public static int abc_btn_check_material_anim = 0x7f080078;

  public static int abc_btn_check_to_on_mtrl_000 = 0x7f080079;

  public static int abc_btn_check_to_on_mtrl_015 = 0x7f08007a;

  public static int abc_btn_colored_material = 0x7f08007b;

  public static int abc_btn_default_mtrl_shape = 0x7f08007c;

  public static int abc_btn_radio_material = 0x7f08007d;

  public static int abc_btn_radio_material_anim = 0x7f08007e;

  public static int abc_btn_radio_to_on_mtrl_000 = 0x7f08007f;

  public static int abc_btn_radio_to_on_mtrl_015 = 0x7f080080;

  public static int abc_btn_switch_to_on_mtrl_00001 = 0x7f080081;

  public static int abc_btn_switch_to_on_mtrl_00012 = 0x7f080082;

  public static int abc_cab_background_internal_bg = 0x7f080083;

  public static int abc_cab_background_top_material = 0x7f080084;

  public static int abc_cab_background_top_mtrl_alpha = 0x7f080085;

  public static int abc_control_background_material = 0x7f080086;

  public static int abc_dialog_material_background = 0x7f080087;

  public static int abc_edit_text_material = 0x7f080088;

  public static int abc_ic_ab_back_material = 0x7f080089;

  public static int abc_ic_arrow_drop_right_black_24dp = 0x7f08008a;

  public static int abc_ic_clear_material = 0x7f08008b;

  public static int abc_ic_commit_search_api_mtrl_alpha = 0x7f08008c;

  public static int abc_ic_go_search_api_material = 0x7f08008d;

  public static int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08008e;

  public static int abc_ic_menu_cut_mtrl_alpha = 0x7f08008f;

  public static int abc_ic_menu_overflow_material = 0x7f080090;

  public static int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080091;

  public static int abc_ic_menu_selectall_mtrl_alpha = 0x7f080092;

  public static int abc_ic_menu_share_mtrl_alpha = 0x7f080093;

  public static int abc_ic_search_api_material = 0x7f080094;

  public static int abc_ic_voice_search_api_material = 0x7f080095;

  public static int abc_item_background_holo_dark = 0x7f080096;

  public static int abc_item_background_holo_light = 0x7f080097;

  public static int abc_list_divider_material = 0x7f080098;

  public static int abc_list_divider_mtrl_alpha = 0x7f080099;

  public static int abc_list_focused_holo = 0x7f08009a;

  public static int abc_list_longpressed_holo = 0x7f08009b;

  public static int abc_list_pressed_holo_dark = 0x7f08009c;

  public static int abc_list_pressed_holo_light = 0x7f08009d;

  public static int abc_list_selector_background_transition_holo_dark = 0x7f08009e;

  public static int abc_list_selector_background_transition_holo_light = 0x7f08009f;

  public static int abc_list_selector_disabled_holo_dark = 0x7f0800a0;

  public static int abc_list_selector_disabled_holo_light = 0x7f0800a1;

  public static int abc_list_selector_holo_dark = 0x7f0800a2;

  public static int abc_list_selector_holo_light = 0x7f0800a3;

  public static int abc_menu_hardkey_panel_mtrl_mult = 0x7f0800a4;

  public static int abc_popup_background_mtrl_mult = 0x7f0800a5;

  public static int abc_ratingbar_indicator_material = 0x7f0800a6;

  public static int abc_ratingbar_material = 0x7f0800a7;

  public static int abc_ratingbar_small_material = 0x7f0800a8;

  public static int abc_scrubber_control_off_mtrl_alpha = 0x7f0800a9;

  public static int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f0800aa;

  public static int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f0800ab;

  public static int abc_scrubber_primary_mtrl_alpha = 0x7f0800ac;

  public static int abc_scrubber_track_mtrl_alpha = 0x7f0800ad;

  public static int abc_seekbar_thumb_material = 0x7f0800ae;

  public static int abc_seekbar_tick_mark_material = 0x7f0800af;

  public static int abc_seekbar_track_material = 0x7f0800b0;

  public static int abc_spinner_mtrl_am_alpha = 0x7f0800b1;

  public static int abc_spinner_textfield_background_material = 0x7f0800b2;

  public static int abc_star_black_48dp = 0x7f0800b3;

  public static int abc_star_half_black_48dp = 0x7f0800b4;

  public static int abc_switch_thumb_material = 0x7f0800b5;

  public static int abc_switch_track_mtrl_alpha = 0x7f0800b6;

  public static int abc_tab_indicator_material = 0x7f0800b7;

  public static int abc_tab_indicator_mtrl_alpha = 0x7f0800b8;

  public static int abc_text_cursor_material = 0x7f0800b9;

  public static int abc_text_select_handle_left_mtrl = 0x7f0800ba;

  public static int abc_text_select_handle_middle_mtrl = 0x7f0800bb;

  public static int abc_text_select_handle_right_mtrl = 0x7f0800bc;

  public static int abc_textfield_activated_mtrl_alpha = 0x7f0800bd;

  public static int abc_textfield_default_mtrl_alpha = 0x7f0800be;

  public static int abc_textfield_search_activated_mtrl_alpha = 0x7f0800bf;

  public static int abc_textfield_search_default_mtrl_alpha = 0x7f0800c0;

  public static int abc_textfield_search_material = 0x7f0800c1;

  public static int abc_vector_test = 0x7f0800c2;

  public static int add_devices = 0x7f0800c3;

  /**
   * This is an example of a wider step between neighbours. add_devices above is 0x7f0800c3 and
   * alert_orange is 0x7f0800c8, a difference of five, where most adjacent fields differ by one.
   */
  public static int alert_orange = 0x7f0800c8;

  public static int avd_hide_password = 0x7f0800ca;

  public static int avd_show_password = 0x7f0800cb;

  public static int b_bg_gray_radius_ripple = 0x7f0800ce;

  public static int b_bg_light_green_radius_32 = 0x7f0800cf;

  public static int b_bg_top_shadow = 0x7f0800d0;

  public static int b_bg_white_corners_16 = 0x7f0800d1;

  public static int b_edit_cursor_shape = 0x7f0800d2;

  public static int b_grey_green_rect_selector = 0x7f0800d3;

  public static int bg_a10theme_corners_12 = 0x7f0800d5;

  public static int bg_bottom_button_primary = 0x7f0800df;

  public static int bg_button_secondary = 0x7f0800e2;

  public static int bg_capsule_outline_variant = 0x7f0800e5;

  public static int bg_circle_fill_a40_white_stoke_white = 0x7f0800e8;

  public static int bg_circle_fill_themecolor = 0x7f0800ed;

  public static int bg_circle_fill_themecolor_10 = 0x7f0800ee;

  public static int bg_circle_fill_white = 0x7f0800ef;

  public static int bg_circle_fill_white_stoke_333333 = 0x7f0800f0;

  public static int bg_circle_fill_white_stoke_themecolor = 0x7f0800f1;

  public static int bg_circle_selector_theme = 0x7f0800f4;

  public static int bg_color_background_r12 = 0x7f0800fa;

  public static int bg_corners_12_border_outline = 0x7f0800ff;

  public static int bg_corners_12_border_theme = 0x7f080100;

  public static int bg_corners_24_theme_white = 0x7f080103;

  public static int bg_corners_8_top_white = 0x7f080109;

  public static int bg_f1f1f1_corners_16 = 0x7f080112;

  public static int bg_f4f0f7_corners_12 = 0x7f080113;

  public static int bg_feature_tour_button = 0x7f080115;

  public static int bg_feature_tour_content = 0x7f080116;

  public static int bg_fill_02_white_corners_8 = 0x7f080118;

  public static int bg_fill_33000000_corners_8 = 0x7f080119;

  public static int bg_fill_9f9f9f_corners_8 = 0x7f08011a;

  public static int bg_fill_b6b6b6_corners_8 = 0x7f08011b;

  public static int bg_fill_f4f4f4_corners_8 = 0x7f08011c;

  public static int bg_fill_f5f6fa_corners_8 = 0x7f08011d;

  public static int bg_fill_f5f6fa_corners_whole = 0x7f08011e;

  public static int bg_fill_f6f7f9_corners_12 = 0x7f08011f;

  public static int bg_fill_f6f7f9_trigle = 0x7f080120;

  public static int bg_fill_theme_color_a100_corners_whole = 0x7f080122;

  public static int bg_fill_theme_color_a10_corners_whole = 0x7f080123;

  public static int bg_fill_theme_color_a50_corners_whole = 0x7f080124;

  public static int bg_fill_themecolor_corners_8 = 0x7f080125;

  public static int bg_fill_themecolor_corners_whole = 0x7f080126;

  public static int bg_fill_white_a20_corners_whole = 0x7f080127;

  public static int bg_fill_white_corners_8 = 0x7f080128;

  public static int bg_fill_white_corners_whole = 0x7f080129;

  public static int bg_fill_white_shadow_stroke_a20_000000_corners_8 = 0x7f08012a;

  public static int bg_fill_white_stroke_333333_corners_whole = 0x7f08012b;

  public static int bg_fill_white_stroke_gray_corners_8 = 0x7f08012c;

  public static int bg_gradient_bottom = 0x7f080132;

  public static int bg_gradient_bottom_r24 = 0x7f080133;

  public static int bg_gray_corners_10 = 0x7f080134;

  public static int bg_gray_corners_11 = 0x7f080135;

  public static int bg_gray_corners_12 = 0x7f080136;

  public static int bg_gray_corners_8 = 0x7f080137;

  public static int bg_gray_stroke_devider_corner_8 = 0x7f080138;

  public static int bg_gray_stroke_gray_8 = 0x7f080139;

  public static int bg_gray_stroke_gray_corners_24 = 0x7f08013a;

  public static int bg_gray_stroke_gray_corners_24_beta = 0x7f08013b;

  public static int bg_grey_round = 0x7f080140;

  public static int bg_item_add_device = 0x7f080146;

  public static int bg_light_green_radius_32 = 0x7f080154;

  public static int bg_noonlight_alarm_error = 0x7f080156;

  public static int bg_noonlight_alarm_notify_error = 0x7f080157;

  public static int bg_payment_payway = 0x7f08015d;

  public static int bg_peyment_card_popwindow = 0x7f08015e;

  public static int bg_peyment_popwindow = 0x7f08015f;

  public static int bg_primary_button = 0x7f080160;

  public static int bg_radius_32 = 0x7f080161;

  public static int bg_radius_32_70 = 0x7f080162;

  public static int bg_radius_4 = 0x7f080163;

  public static int bg_radius_8 = 0x7f080164;

  public static int bg_saved_wifi = 0x7f080168;

  public static int bg_selctor_theme_circle_gray = 0x7f08016c;

  public static int bg_selector_r8 = 0x7f08016f;

  public static int bg_setting_item = 0x7f080170;

  public static int bg_setting_section = 0x7f080171;

  public static int bg_shape_rect_theme_stroke = 0x7f080175;

  public static int bg_smart_push_plus = 0x7f080176;

  public static int bg_smart_push_plus_beta_new = 0x7f080177;

  public static int bg_smart_push_plus_beta_solid = 0x7f080178;

  public static int bg_smart_push_plus_beta_stroke = 0x7f080179;

  public static int bg_smart_push_plus_more = 0x7f08017a;

  public static int bg_stroke_theme_r100 = 0x7f08017b;

  public static int bg_surface_container_corners_16 = 0x7f08017c;

  public static int bg_surface_container_r100 = 0x7f08017d;

  public static int bg_theme_r20 = 0x7f08017e;

  public static int bg_top_radius_shadow = 0x7f080180;

  public static int bg_vip_mine = 0x7f08018c;

  public static int bg_vip_mine_4g = 0x7f08018d;

  public static int bg_white_alpha_20_corners_10 = 0x7f080190;

  public static int bg_white_corners_11 = 0x7f080191;

  public static int bg_white_corners_12 = 0x7f080192;

  public static int bg_white_corners_16 = 0x7f080193;

  public static int bg_white_corners_24 = 0x7f080194;

  public static int bg_white_corners_8 = 0x7f080196;

  public static int bg_white_solide_white = 0x7f080199;

  public static int bg_white_stroke_24838383_corners_8 = 0x7f08019a;

  public static int bg_white_stroke_gray_corners_10 = 0x7f08019b;

  public static int bg_white_stroke_gray_corners_24 = 0x7f08019c;

  public static int bg_white_stroke_gray_corners_8 = 0x7f08019d;

  public static int bg_white_stroke_theme_r8 = 0x7f08019e;

  public static int bg_white_stroke_warning_corners_8 = 0x7f08019f;

  public static int bird_empty_data_place_holder = 0x7f0801a3;

  public static int bird_visit = 0x7f0801a4;

  public static int bnav_birds = 0x7f0801a5;

  public static int bnav_device = 0x7f0801a6;

  public static int bnav_library = 0x7f0801a7;

  public static int bnav_mine = 0x7f0801a8;

  public static int bottom_round_theme_alpha_5 = 0x7f0801a9;

  public static int brightboost_off = 0x7f0801ab;

  public static int brightboost_on = 0x7f0801ac;

  public static int btn_checkbox_checked_mtrl = 0x7f0801ad;

  public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0801ae;

  public static int btn_checkbox_unchecked_mtrl = 0x7f0801af;

  public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0801b0;

  public static int btn_radio_off_mtrl = 0x7f0801b1;

  public static int btn_radio_off_to_on_mtrl_animation = 0x7f0801b2;

  public static int btn_radio_on_mtrl = 0x7f0801b3;

  public static int btn_radio_on_to_off_mtrl_animation = 0x7f0801b4;

  public static int cable = 0x7f0801b9;

  public static int camera_statue_point_offline = 0x7f0801ba;

  public static int camera_statue_point_online = 0x7f0801bb;

  public static int camera_statue_point_sleep = 0x7f0801bc;

  public static int card_view_r8 = 0x7f0801bd;

  public static int checkbox_green = 0x7f0801be;

  public static int checkbox_green_payitem = 0x7f0801bf;

  public static int checkbox_green_white = 0x7f0801c0;

  public static int checkbox_theme_appear = 0x7f0801c1;

  public static int checkbox_theme_switch = 0x7f0801c2;

  public static int circle = 0x7f0801c3;

  public static int circle_fill_green = 0x7f0801c4;

  public static int circle_fill_primary_container = 0x7f0801c5;

  public static int circle_fill_red = 0x7f0801c6;

  public static int circle_fill_transparent_stroke_white = 0x7f0801c7;

  public static int circle_fill_white = 0x7f0801c8;

  public static int circle_half_black = 0x7f0801c9;

  public static int circle_rect_fill_grey_border_white_selector = 0x7f0801ca;

  public static int circle_theme = 0x7f0801cb;

  public static int close = 0x7f0801cc;

  public static int close_full_screen = 0x7f0801cd;

  /**
   * The rise continues at each step here too. close_full_screen above is 0x7f0801cd and this field
   * is 0x7f0801d0, so the step is three.
   */
  public static int common_full_open_on_phone = 0x7f0801d0;

  public static int common_google_signin_btn_icon_dark = 0x7f0801d1;

  public static int common_google_signin_btn_icon_dark_focused = 0x7f0801d2;

  public static int common_google_signin_btn_icon_dark_normal = 0x7f0801d3;

  public static int common_google_signin_btn_icon_dark_normal_background = 0x7f0801d4;

  public static int common_google_signin_btn_icon_disabled = 0x7f0801d5;

  public static int common_google_signin_btn_icon_light = 0x7f0801d6;

  public static int common_google_signin_btn_icon_light_focused = 0x7f0801d7;

  public static int common_google_signin_btn_icon_light_normal = 0x7f0801d8;

  public static int common_google_signin_btn_icon_light_normal_background = 0x7f0801d9;

  public static int common_google_signin_btn_text_dark = 0x7f0801da;

  public static int common_google_signin_btn_text_dark_focused = 0x7f0801db;

  public static int common_google_signin_btn_text_dark_normal = 0x7f0801dc;

  public static int common_google_signin_btn_text_dark_normal_background = 0x7f0801dd;

  public static int common_google_signin_btn_text_disabled = 0x7f0801de;

  public static int common_google_signin_btn_text_light = 0x7f0801df;

  public static int common_google_signin_btn_text_light_focused = 0x7f0801e0;

  public static int common_google_signin_btn_text_light_normal = 0x7f0801e1;

  public static int common_google_signin_btn_text_light_normal_background = 0x7f0801e2;

  public static int common_horizantal_devider_10 = 0x7f0801e3;

  public static int common_horizantal_devider_12 = 0x7f0801e4;

  public static int common_horizantal_devider_16 = 0x7f0801e5;

  public static int common_horizantal_devider_3 = 0x7f0801e6;

  public static int common_horizantal_devider_8 = 0x7f0801e7;

  public static int common_selector_theme_bg = 0x7f0801e8;

  public static int common_vertical_divider_16 = 0x7f0801e9;

  public static int corner_4_theme = 0x7f0801eb;

  public static int dash = 0x7f0801ed;

  public static int default_ptr_flip = 0x7f0801ee;

  public static int default_ptr_rotate = 0x7f0801ef;

  public static int design_fab_background = 0x7f0801f0;

  public static int design_ic_visibility = 0x7f0801f1;

  public static int design_ic_visibility_off = 0x7f0801f2;

  public static int design_password_eye = 0x7f0801f3;

  public static int design_snackbar_background = 0x7f0801f4;

  public static int device_info = 0x7f0801f5;

  public static int device_info_red_dot = 0x7f0801f6;

  public static int device_power_level_horizontal = 0x7f0801f7;

  public static int device_signal_level_black = 0x7f0801fa;

  public static int dialog_bg_radius_8 = 0x7f0801fb;

  public static int dialog_bottom_normal_ripple = 0x7f0801fc;

  public static int dialog_bottom_radius_gray = 0x7f0801fe;

  public static int dialog_bottom_radius_ripple = 0x7f0801ff;

  public static int dialog_bottom_radius_ripple_12 = 0x7f080200;

  public static int dialog_bottom_radius_ripple_down = 0x7f080201;

  public static int dialog_bottom_radius_white = 0x7f080202;

  public static int dialog_common_left = 0x7f080203;

  public static int dialog_common_right = 0x7f080204;

  public static int dialog_top_radius = 0x7f080205;

  public static int dialog_white_corners_top_24 = 0x7f080206;

  public static int disabled_checkbox_green = 0x7f080207;

  public static int divider_horizontal = 0x7f080208;

  public static int divider_horizontal_outlinevariant = 0x7f080209;

  public static int divider_line = 0x7f08020a;

  public static int drag_shape = 0x7f08020b;

  public static int edit_cursor_shape = 0x7f08020c;

  public static int exchange_vip_bg = 0x7f08020e;

  public static int filter_bg_selector = 0x7f08020f;

  public static int googleg_disabled_color_18 = 0x7f080213;

  public static int googleg_standard_color_18 = 0x7f080214;

  public static int grey_theme_r8_color_bg_selector = 0x7f080215;

  public static int height_8dp = 0x7f080216;

  public static int home_add_device_r25_selector = 0x7f080217;

  public static int hot_country_bg = 0x7f080219;

  public static int hub_low = 0x7f08021a;

  public static int hub_medium = 0x7f08021b;

  public static int hub_no_network = 0x7f08021c;

  public static int hub_strong = 0x7f08021d;

  public static int ic_add = 0x7f08021e;

  public static int ic_add_device = 0x7f08021f;

  public static int ic_add_with_theme_bg = 0x7f080220;

  public static int ic_ai_bird = 0x7f080221;

  public static int ic_ai_nuisance_animal = 0x7f080222;

  public static int ic_alarm_animals = 0x7f080223;

  public static int ic_arrow_back_black_24 = 0x7f080224;

  public static int ic_back = 0x7f080228;

  public static int ic_bird_new = 0x7f08022a;

  public static int ic_bluetooth_nearby = 0x7f08022b;

  public static int ic_call_answer = 0x7f08022c;

  public static int ic_call_answer_low = 0x7f08022d;

  public static int ic_call_answer_video = 0x7f08022e;

  public static int ic_call_answer_video_low = 0x7f08022f;

  public static int ic_call_decline = 0x7f080230;

  public static int ic_call_decline_low = 0x7f080231;

  public static int ic_circle_gray = 0x7f080232;

  public static int ic_clear_black_24 = 0x7f080233;

  public static int ic_clock_black_24dp = 0x7f080234;

  public static int ic_close = 0x7f080235;

  public static int ic_custom_tab_back = 0x7f080238;

  public static int ic_edit = 0x7f080239;

  public static int ic_edit_gray = 0x7f08023a;

  public static int ic_expand_less_22px = 0x7f08023b;

  public static int ic_expand_more_22px = 0x7f08023c;

  public static int ic_guide_index_1 = 0x7f08023e;

  public static int ic_guide_index_2 = 0x7f08023f;

  public static int ic_guide_index_3 = 0x7f080240;

  public static int ic_guide_index_4 = 0x7f080241;

  public static int ic_hb1 = 0x7f080242;

  public static int ic_hub = 0x7f080248;

  public static int ic_hub_settings = 0x7f080249;

  public static int ic_keyboard_black_24dp = 0x7f08024a;

  public static int ic_m3_chip_check = 0x7f08024c;

  public static int ic_m3_chip_checked_circle = 0x7f08024d;

  public static int ic_m3_chip_close = 0x7f08024e;

  public static int ic_more_actions = 0x7f08024f;

  public static int ic_mtrl_arrow_circle = 0x7f080250;

  public static int ic_mtrl_checked_circle = 0x7f080251;

  public static int ic_mtrl_chip_checked_black = 0x7f080252;

  public static int ic_mtrl_chip_checked_circle = 0x7f080253;

  public static int ic_mtrl_chip_close_circle = 0x7f080254;

  public static int ic_noonlight_alarming = 0x7f080255;

  public static int ic_noonlight_calling = 0x7f080256;

  public static int ic_nuisance_animals = 0x7f08025a;

  public static int ic_open = 0x7f08025b;

  public static int ic_others = 0x7f08025c;

  public static int ic_payment_payway_normal = 0x7f08025e;

  public static int ic_payment_payway_selected = 0x7f08025f;

  public static int ic_photo = 0x7f080260;

  public static int ic_photo_video = 0x7f080261;

  public static int ic_question = 0x7f080263;

  public static int ic_search_black_24 = 0x7f080267;

  public static int ic_selected_little_icon = 0x7f080269;

  public static int ic_smart_push_plus = 0x7f08026b;

  public static int ic_solar_power_battery_only = 0x7f08026c;

  public static int ic_solar_power_detect_failed = 0x7f08026d;

  public static int ic_solar_power_plug_in_charging = 0x7f08026e;

  public static int ic_solar_power_solar_charging = 0x7f08026f;

  public static int ic_solar_power_solar_detected = 0x7f080270;

  public static int ic_svg_anim_error = 0x7f080271;

  public static int ic_svg_anim_loading = 0x7f080272;

  public static int ic_svg_anim_ok = 0x7f080273;

  public static int ic_svg_anim_waiting = 0x7f080274;

  public static int ic_svg_error = 0x7f080275;

  public static int ic_svg_loading = 0x7f080276;

  public static int ic_svg_success = 0x7f080277;

  public static int ic_svg_waiting = 0x7f080278;

  public static int ic_tab_bird = 0x7f08027d;

  public static int ic_tab_bird_selected = 0x7f08027e;

  public static int ic_thumb_down = 0x7f08027f;

  public static int ic_thumb_down_clicked = 0x7f080280;

  public static int ic_thumb_down_unclicked = 0x7f080281;

  public static int ic_thumb_up = 0x7f080282;

  public static int ic_thumb_up_clicked = 0x7f080283;

  public static int ic_thumb_up_unclicked = 0x7f080284;

  public static int ic_voice_1 = 0x7f080288;

  public static int ic_voice_2 = 0x7f080289;

  public static int ic_voice_3 = 0x7f08028a;

  public static int ic_voice_4 = 0x7f08028b;

  public static int ic_warning = 0x7f08028c;

  public static int ic_wireless_shutter_remote = 0x7f08028d;

  public static int icon_alarm_tip = 0x7f08028e;

  public static int indicator_arrow = 0x7f080293;

  public static int indicator_bg_bottom = 0x7f080294;

  public static int indicator_bg_top = 0x7f080295;

  public static int kb_a4x_shape_rect_edit_select = 0x7f080296;

  public static int kb_a4x_shape_rect_edit_unselect = 0x7f080297;

  public static int kb_bg_background_gray = 0x7f080298;

  public static int kb_bg_circle_mic_off = 0x7f080299;

  public static int kb_bg_circle_mic_on = 0x7f08029a;

  public static int kb_bg_inverse_on_sufface = 0x7f08029c;

  public static int kb_bg_suface_container_circle = 0x7f08029e;

  public static int kb_circle_outlin = 0x7f0802a0;

  public static int kb_circle_primary = 0x7f0802a1;

  public static int kb_rectangle_background_r12 = 0x7f0802a2;

  public static int kb_rectangle_background_r24 = 0x7f0802a3;

  public static int kb_wifi_signal_level = 0x7f0802a4;

  public static int library_birds = 0x7f0802a5;

  public static int library_filter_bird = 0x7f0802a6;

  public static int live_error_button = 0x7f0802aa;

  public static int live_progress_bar = 0x7f0802ab;

  public static int m3_avd_hide_password = 0x7f0802b1;

  public static int m3_avd_show_password = 0x7f0802b2;

  public static int m3_bottom_sheet_drag_handle = 0x7f0802b3;

  public static int m3_password_eye = 0x7f0802b4;

  public static int m3_popupmenu_background_overlay = 0x7f0802b5;

  public static int m3_radiobutton_ripple = 0x7f0802b6;

  public static int m3_selection_control_ripple = 0x7f0802b7;

  public static int m3_split_button_chevron_avd = 0x7f0802b8;

  public static int m3_tabs_background = 0x7f0802b9;

  public static int m3_tabs_line_indicator = 0x7f0802ba;

  public static int m3_tabs_rounded_line_indicator = 0x7f0802bb;

  public static int m3_tabs_transparent_background = 0x7f0802bc;

  public static int material_cursor_drawable = 0x7f0802bd;

  public static int material_ic_calendar_black_24dp = 0x7f0802be;

  public static int material_ic_clear_black_24dp = 0x7f0802bf;

  public static int material_ic_edit_black_24dp = 0x7f0802c0;

  public static int material_ic_keyboard_arrow_left_black_24dp = 0x7f0802c1;

  public static int material_ic_keyboard_arrow_next_black_24dp = 0x7f0802c2;

  public static int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0802c3;

  public static int material_ic_keyboard_arrow_right_black_24dp = 0x7f0802c4;

  public static int material_ic_menu_arrow_down_black_24dp = 0x7f0802c5;

  public static int material_ic_menu_arrow_up_black_24dp = 0x7f0802c6;

  public static int message_dialog_btn_bg_red = 0x7f0802c7;

  public static int message_dialog_btn_bg_theme = 0x7f0802c8;

  public static int message_dialog_btn_cancel = 0x7f0802c9;

  public static int message_dialog_btn_delete = 0x7f0802ca;

  public static int message_dialog_btn_delete_green = 0x7f0802cb;

  public static int mine_edit_text_bg = 0x7f0802cc;

  public static int miui_back_drawable = 0x7f0802cd;

  public static int miui_thumb_drawable = 0x7f0802ce;

  public static int mtrl_bottomsheet_drag_handle = 0x7f0802cf;

  public static int mtrl_checkbox_button = 0x7f0802d0;

  public static int mtrl_checkbox_button_checked_unchecked = 0x7f0802d1;

  public static int mtrl_checkbox_button_icon = 0x7f0802d2;

  public static int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f0802d3;

  public static int mtrl_checkbox_button_icon_checked_unchecked = 0x7f0802d4;

  public static int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f0802d5;

  public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f0802d6;

  public static int mtrl_checkbox_button_icon_unchecked_checked = 0x7f0802d7;

  public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f0802d8;

  public static int mtrl_checkbox_button_unchecked_checked = 0x7f0802d9;

  public static int mtrl_dialog_background = 0x7f0802da;

  public static int mtrl_dropdown_arrow = 0x7f0802db;

  public static int mtrl_ic_arrow_drop_down = 0x7f0802dc;

  public static int mtrl_ic_arrow_drop_up = 0x7f0802dd;

  public static int mtrl_ic_cancel = 0x7f0802de;

  public static int mtrl_ic_check_mark = 0x7f0802df;

  public static int mtrl_ic_checkbox_checked = 0x7f0802e0;

  public static int mtrl_ic_checkbox_unchecked = 0x7f0802e1;

  public static int mtrl_ic_error = 0x7f0802e2;

  public static int mtrl_ic_indeterminate = 0x7f0802e3;

  public static int mtrl_navigation_bar_item_background = 0x7f0802e4;

  public static int mtrl_popupmenu_background = 0x7f0802e5;

  public static int mtrl_popupmenu_background_overlay = 0x7f0802e6;

  public static int mtrl_switch_thumb = 0x7f0802e7;

  public static int mtrl_switch_thumb_checked = 0x7f0802e8;

  public static int mtrl_switch_thumb_checked_pressed = 0x7f0802e9;

  public static int mtrl_switch_thumb_checked_unchecked = 0x7f0802ea;

  public static int mtrl_switch_thumb_pressed = 0x7f0802eb;

  public static int mtrl_switch_thumb_pressed_checked = 0x7f0802ec;

  public static int mtrl_switch_thumb_pressed_unchecked = 0x7f0802ed;

  public static int mtrl_switch_thumb_unchecked = 0x7f0802ee;

  public static int mtrl_switch_thumb_unchecked_checked = 0x7f0802ef;

  public static int mtrl_switch_thumb_unchecked_pressed = 0x7f0802f0;

  public static int mtrl_switch_track = 0x7f0802f1;

  public static int mtrl_switch_track_decoration = 0x7f0802f2;

  public static int mtrl_tabs_default_indicator = 0x7f0802f3;

  public static int navigation_empty_icon = 0x7f0802f4;

  public static int new_day_left_bg = 0x7f0802f5;

  public static int new_day_right_bg = 0x7f0802f6;

  public static int notification_action_background = 0x7f0802f7;

  public static int notification_bg = 0x7f0802f8;

  public static int notification_bg_low = 0x7f0802f9;

  public static int notification_bg_low_normal = 0x7f0802fa;

  public static int notification_bg_low_pressed = 0x7f0802fb;

  public static int notification_bg_normal = 0x7f0802fc;

  public static int notification_bg_normal_pressed = 0x7f0802fd;

  public static int notification_icon = 0x7f0802fe;

  public static int notification_icon_background = 0x7f0802ff;

  public static int notification_oversize_large_icon_bg = 0x7f080300;

  public static int notification_setting_tip_bg = 0x7f080301;

  public static int notification_template_icon_bg = 0x7f080302;

  public static int notification_template_icon_low_bg = 0x7f080303;

  public static int notification_tile_bg = 0x7f080304;

  public static int notify_panel_notification_icon_bg = 0x7f080305;

  public static int open_full_screen = 0x7f080308;

  public static int password_eye = 0x7f080309;

  public static int permission_bg = 0x7f08030f;

  public static int permission_bg_horizontal = 0x7f080310;

  public static int permission_desc_bg = 0x7f080311;

  public static int placeholder_rect_gray_r12 = 0x7f080312;

  public static int playback_car_selector = 0x7f080313;

  public static int playback_people_selector = 0x7f080314;

  public static int playback_pet_selector = 0x7f080315;

  public static int playback_seek_progress = 0x7f080316;

  public static int popup_download_bg = 0x7f080317;

  public static int price_vertical_devider = 0x7f080319;

  public static int progress_bar_loading = 0x7f08031a;

  public static int progress_horizontal_big = 0x7f08031b;

  public static int progress_horizontal_circle = 0x7f08031c;

  public static int progressbar_app_download = 0x7f08031d;

  public static int rect_fill_transparent_stroke_white = 0x7f08031e;

  public static int rect_shadow = 0x7f08031f;

  public static int rect_surface_container_lowest_r24 = 0x7f080320;

  public static int rectangle_background_gray_r24 = 0x7f080321;

  public static int round_button_disable = 0x7f080329;

  public static int round_stroke_btn = 0x7f08032a;

  public static int sample_footer_loading = 0x7f08032b;

  public static int sample_footer_loading_progress = 0x7f08032c;

  public static int scan_label = 0x7f08032d;

  public static int scan_light = 0x7f08032e;

  public static int sd_card_progress_kb = 0x7f080330;

  public static int seekbar_background = 0x7f080331;

  public static int seekbar_horizontal = 0x7f080337;

  public static int seekbar_secondaryprogress = 0x7f080338;

  public static int seekbar_thumb = 0x7f080339;

  public static int selector_enable_theme_color = 0x7f08033a;

  public static int selector_gray_theme_r8 = 0x7f08033c;

  public static int selector_grey_theme = 0x7f08033e;

  public static int selector_round_button = 0x7f080341;

  public static int slow_motion = 0x7f08034b;

  public static int sub_flag_bg = 0x7f08034e;

  public static int switch_btn = 0x7f08034f;

  public static int test_level_drawable = 0x7f080351;

  public static int text_bg_grey = 0x7f080352;

  public static int text_btn_board_grey = 0x7f080353;

  public static int text_btn_theme_color_select_press_r8_selector = 0x7f080354;

  public static int text_theme_underline_bg_transparent = 0x7f080355;

  public static int text_theme_underline_bg_white = 0x7f080356;

  public static int theme_border_btn_bg = 0x7f080359;

  public static int theme_round_radius_bg = 0x7f08035e;

  public static int tic_ic_check_small_full = 0x7f08035f;

  public static int tier_contrast_bg_header_bg = 0x7f080360;

  public static int toast_bg = 0x7f080361;

  public static int tooltip_frame_dark = 0x7f080363;

  public static int tooltip_frame_light = 0x7f080364;

  /**
   * This is one of the larger jumps in the list. tooltip_frame_light above is 0x7f080364 and
   * video_seek_progress is 0x7f08037d, a difference of 0x19, or 25.
   */
  public static int video_seek_progress = 0x7f08037d;

  public static int video_seek_thumb = 0x7f08037e;

  public static int voice_icon_anim = 0x7f080387;

  public static int white_bg_bottom_radius_12 = 0x7f080388;

  public static int white_bg_radius_12 = 0x7f080389;

  public static int white_grey_rect_selector = 0x7f08038a;

  public static int white_round_bg_alpha_80 = 0x7f08038b;

  public static int wifi_signal_level = 0x7f08038c;

  public static int zch_ic_trigger_message_avatar_16 = 0x7f08038e;

  public static int zch_trigger_message_avatar = 0x7f08038f;

  public static int zg_toolbar_shadow = 0x7f080390;

  public static int zone_item_bg = 0x7f080391;

  public static int zs_contact_leave_message = 0x7f080392;

  public static int zs_create_ticket_fab = 0x7f080393;

  public static int zs_help_conversations_icon_dark = 0x7f080394;

  public static int zs_help_conversations_icon_light = 0x7f080395;

  public static int zs_help_ic_expand_more = 0x7f080396;

  public static int zs_help_ic_expand_more_black_24dp = 0x7f080397;

  public static int zs_help_ic_list_dark = 0x7f080398;

  public static int zs_help_ic_list_light = 0x7f080399;

  public static int zs_help_separator = 0x7f08039a;

  public static int zs_ic_thumb_down = 0x7f08039b;

  public static int zs_ic_thumb_up = 0x7f08039c;

  public static int zs_request_attachment_actionview_badge = 0x7f08039d;

  public static int zs_request_attachment_carousel_button = 0x7f08039e;

  public static int zs_request_attachments_indicator_counter_background = 0x7f08039f;

  public static int zs_request_bubble_agent = 0x7f0803a0;

  public static int zs_request_bubble_user = 0x7f0803a1;

  public static int zs_request_carousel_remove_button = 0x7f0803a2;

  public static int zs_request_conversations_disabled_menu_ic_add_attachments = 0x7f0803a3;

  public static int zs_request_conversations_disabled_menu_ic_send = 0x7f0803a4;

  public static int zs_request_dropshadow = 0x7f0803a5;

  public static int zs_request_ic_attach_file = 0x7f0803a6;

  public static int zs_request_ic_delete = 0x7f0803a7;

  public static int zs_request_ic_retry = 0x7f0803a8;

  public static int zs_request_ic_send = 0x7f0803a9;

  public static int zs_request_icon_back = 0x7f0803aa;

  public static int zs_request_input_shadow = 0x7f0803ab;

  public static int zs_request_list_account_icon = 0x7f0803ac;

  public static int zs_request_list_empty_icon = 0x7f0803ad;

  public static int zs_request_list_gray_circle = 0x7f0803ae;

  public static int zs_request_toolbar_progress_bar = 0x7f0803af;

  public static int zs_request_toolbar_shadow = 0x7f0803b0;

  public static int zs_toolbar_search_icon = 0x7f0803b1;

  public static int zs_toolbar_search_icon_disabled = 0x7f0803b2;

  public static int zs_toolbar_search_selector = 0x7f0803b3;

  public static int zs_vote_button_disabled_shadow = 0x7f0803b4;

  public static int zs_vote_button_enabled_shadow = 0x7f0803b5;

  public static int zs_vote_button_shadow_selector = 0x7f0803b6;

  public static int zs_zendesk_product_logo = 0x7f0803b7;

  public static int zui_avatar_bot_default = 0x7f0803b8;

  public static int zui_avd_typing_indicator = 0x7f0803b9;

  public static int zui_background_agent_cell = 0x7f0803ba;

  public static int zui_background_attachments_indicator_counter = 0x7f0803bb;

  public static int zui_background_cell_errored = 0x7f0803bc;

  public static int zui_background_cell_file = 0x7f0803bd;

  public static int zui_background_cell_options_content = 0x7f0803be;

  public static int zui_background_cell_options_footer = 0x7f0803bf;

  public static int zui_background_composer_disabled = 0x7f0803c0;

  public static int zui_background_composer_inactive = 0x7f0803c1;

  public static int zui_background_composer_pressed = 0x7f0803c2;

  public static int zui_background_composer_selected = 0x7f0803c3;

  public static int zui_background_end_user_cell = 0x7f0803c4;

  public static int zui_background_progressbar = 0x7f0803c5;

  public static int zui_background_response_option = 0x7f0803c6;

  public static int zui_background_response_option_selected = 0x7f0803c7;

  public static int zui_background_supplementary_label = 0x7f0803c8;

  public static int zui_background_typing_indicator_dot = 0x7f0803c9;

  public static int zui_cell_option_background = 0x7f0803ca;

  public static int zui_composer = 0x7f0803cb;

  public static int zui_ic_article = 0x7f0803cc;

  public static int zui_ic_attach_file = 0x7f0803cd;

  public static int zui_ic_back = 0x7f0803ce;

  public static int zui_ic_default_avatar_16 = 0x7f0803cf;

  public static int zui_ic_insert_drive_file = 0x7f0803d0;

  public static int zui_ic_send = 0x7f0803d1;

  public static int zui_ic_status_fail = 0x7f0803d2;

  public static int zui_ic_status_pending = 0x7f0803d3;

  public static int zui_ic_status_sent = 0x7f0803d4;

  public static int zui_shadow_toolbar = 0x7f0803d5;

  public static int zui_view_stacked_response_options_divider = 0x7f0803d6;

  public static int zuia_ic_camera = 0x7f0803d7;

  public static int zuia_ic_document = 0x7f0803d8;

  /**
   * This is the largest value in the class, with low bits 0x03d9. From the smallest, 0x7f08003e,
   * the span is 0x3d9 minus 0x3e plus one, which is 985 minus 62 plus 1, or 924 possible values.
   * The class declares 664 fields in that span, which matches the uneven steps noted above.
   */
  public static int zuia_ic_gallery = 0x7f0803d9;

  /**
   * The constructor has an empty body. Its only role is to stop instances being created, and
   * nothing in the class uses instance state.
   */
  private R$drawable() {
  }
}
