/*
 * Maps each name to a fixed int id through public static fields, and has no methods besides a
 * private constructor. Every value has the high half 0x7f0d. Going down the list, each value is
 * strictly larger than the one above it, so no two fields share an id and a value leads back to at
 * most one name. Callers read a field, for example toast, to get 0x7f0d0264 and pass that number
 * on; nothing in the class computes or checks it.
 */
package com.ai.addxscancode;

/**
 * The fields are static but not final, so none of them is a compile-time constant. A field cannot
 * be used as a case label in a switch. Each use reads the field at run time instead of a copied
 * literal, and assigning to one would change it for every reader in the same class loader.
 */
public final class R$layout {
  /**
   * This is the first entry, with low half 0x0000. The low halves climb to 0x02c8 at the end,
   * which is 712 in decimal. The class has 241 fields, so 472 of the 713 values in that span
   * belong to no field here.
   */
  public static int a4x_edit_text_common = 0x7f0d0000;
  public static int a4x_edit_text_common_append = 0x7f0d0001;
  public static int a4x_standard_item_common_setting = 0x7f0d0002;
  /**
   * The value jumps from 0x7f0d0002 to 0x7f0d0004, so no field holds 0x7f0d0003. Because of gaps
   * like this, read each id from its own field. Never get an id by adding an offset to a
   * neighbour, since 0x7f0d0002 + 1 names nothing here.
   */
  public static int abc_action_bar_title_item = 0x7f0d0004;
  public static int abc_action_bar_up_container = 0x7f0d0005;
  public static int abc_action_menu_item_layout = 0x7f0d0006;
  public static int abc_action_menu_layout = 0x7f0d0007;
  public static int abc_action_mode_bar = 0x7f0d0008;
  public static int abc_action_mode_close_item_material = 0x7f0d0009;
  public static int abc_activity_chooser_view = 0x7f0d000a;
  public static int abc_activity_chooser_view_list_item = 0x7f0d000b;
  public static int abc_alert_dialog_button_bar_material = 0x7f0d000c;
  public static int abc_alert_dialog_material = 0x7f0d000d;
  public static int abc_alert_dialog_title_material = 0x7f0d000e;
  public static int abc_cascading_menu_item_layout = 0x7f0d000f;
  public static int abc_dialog_title_material = 0x7f0d0010;
  public static int abc_expanded_menu_layout = 0x7f0d0011;
  public static int abc_list_menu_item_checkbox = 0x7f0d0012;
  public static int abc_list_menu_item_icon = 0x7f0d0013;
  public static int abc_list_menu_item_layout = 0x7f0d0014;
  public static int abc_list_menu_item_radio = 0x7f0d0015;
  public static int abc_popup_menu_header_item_layout = 0x7f0d0016;
  public static int abc_popup_menu_item_layout = 0x7f0d0017;
  public static int abc_screen_content_include = 0x7f0d0018;
  public static int abc_screen_simple = 0x7f0d0019;
  public static int abc_screen_simple_overlay_action_mode = 0x7f0d001a;
  public static int abc_screen_toolbar = 0x7f0d001b;
  public static int abc_search_dropdown_item_icons_2line = 0x7f0d001c;
  public static int abc_search_view = 0x7f0d001d;
  public static int abc_select_dialog_material = 0x7f0d001e;
  public static int abc_tooltip = 0x7f0d001f;
  /**
   * After 0x7f0d001f the next value is 0x7f0d0055, so 0x0055 - 0x001f - 1 = 53 values are skipped.
   * The 31 entries above fill 0x0000 to 0x001f except for the single hole at 0x0003.
   */
  public static int activity_feedback = 0x7f0d0055;
  public static int activity_location = 0x7f0d0066;
  public static int activity_scan_qr_code = 0x7f0d0083;
  public static int activity_stripe_payment_webview = 0x7f0d0092;
  public static int activity_web_view = 0x7f0d00a1;
  public static int browser_actions_context_menu_page = 0x7f0d00ae;
  public static int browser_actions_context_menu_row = 0x7f0d00af;
  /**
   * 0x7f0d00b2 follows 0x7f0d00af, leaving 0x00b0 and 0x00b1 unused. The four values from here
   * through 0x00b5 are consecutive.
   */
  public static int common_loading_container = 0x7f0d00b2;
  public static int common_permission_dialog = 0x7f0d00b3;
  public static int common_permission_dialog_horizontal = 0x7f0d00b4;
  public static int common_pop_dialog = 0x7f0d00b5;
  public static int custom_dialog = 0x7f0d00b7;
  /**
   * This starts a run of fifteen consecutive values, 0x00ba through 0x00c8, which ends at
   * design_text_input_start_icon.
   */
  public static int design_bottom_navigation_item = 0x7f0d00ba;
  public static int design_bottom_sheet_dialog = 0x7f0d00bb;
  public static int design_layout_snackbar = 0x7f0d00bc;
  public static int design_layout_snackbar_include = 0x7f0d00bd;
  public static int design_layout_tab_icon = 0x7f0d00be;
  public static int design_layout_tab_text = 0x7f0d00bf;
  public static int design_menu_item_action_area = 0x7f0d00c0;
  public static int design_navigation_item = 0x7f0d00c1;
  public static int design_navigation_item_header = 0x7f0d00c2;
  public static int design_navigation_item_separator = 0x7f0d00c3;
  public static int design_navigation_item_subheader = 0x7f0d00c4;
  public static int design_navigation_menu = 0x7f0d00c5;
  public static int design_navigation_menu_item = 0x7f0d00c6;
  public static int design_text_input_end_icon = 0x7f0d00c7;
  public static int design_text_input_start_icon = 0x7f0d00c8;
  public static int dialog_common_corner_message = 0x7f0d00d2;
  public static int dialog_common_permission = 0x7f0d00d3;
  public static int dialog_common_reminder_tips = 0x7f0d00d4;
  public static int dialog_notification = 0x7f0d00e2;
  public static int feature_tour_container = 0x7f0d00f8;
  /**
   * 0x0120 is 288 in decimal. The step from 0x00f8 on the line above is 0x28, so 39 values between
   * them belong to no field.
   */
  public static int icontoast = 0x7f0d0120;
  /**
   * This line and the next hold 0x0122 and 0x0123. 0x0121, between icontoast above and this line,
   * is unused.
   */
  public static int ime_base_split_test_activity = 0x7f0d0122;
  public static int ime_secondary_split_test_activity = 0x7f0d0123;
  public static int inflater_float_view = 0x7f0d0135;
  public static int item_beta_text = 0x7f0d0148;
  public static int item_choose_wifi_failed_info = 0x7f0d0151;
  public static int item_common_choose = 0x7f0d0156;
  public static int item_common_setting = 0x7f0d0157;
  public static int item_common_setting_custom_badge = 0x7f0d0158;
  /**
   * 0x0181 after 0x0158 skips 0x0181 - 0x0158 - 1 = 40 values, even though the names on these two
   * lines sit next to each other.
   */
  public static int item_line = 0x7f0d0181;
  public static int item_pop_bottom = 0x7f0d0194;
  public static int item_sensor_device = 0x7f0d019f;
  public static int item_stepper = 0x7f0d01a7;
  public static int item_tier_contrast = 0x7f0d01a9;
  public static int layout_design_empty_error_base = 0x7f0d01b9;
  public static int layout_dialog_loading = 0x7f0d01c8;
  /**
   * 0x01ca follows 0x01c8 on the line above, so 0x01c9 is unused and these neighbours differ by 2.
   */
  public static int layout_error = 0x7f0d01ca;
  public static int layout_my_tool_bar = 0x7f0d01d2;
  public static int layout_my_tool_bar_inflate = 0x7f0d01d3;
  /**
   * This begins seven consecutive values, 0x01eb to 0x01f1. The step up from 0x01d3 above leaves
   * 23 values unused.
   */
  public static int m3_alert_dialog = 0x7f0d01eb;
  public static int m3_alert_dialog_actions = 0x7f0d01ec;
  public static int m3_alert_dialog_title = 0x7f0d01ed;
  public static int m3_auto_complete_simple_item = 0x7f0d01ee;
  public static int m3_navigation_menu_divider = 0x7f0d01ef;
  public static int m3_navigation_menu_subheader = 0x7f0d01f0;
  public static int m3_side_sheet_dialog = 0x7f0d01f1;
  /**
   * Fourteen consecutive values follow, 0x01f6 to 0x0203. 0x01f2 through 0x01f5, between this line
   * and the one above, are unused.
   */
  public static int material_chip_input_combo = 0x7f0d01f6;
  public static int material_clock_display = 0x7f0d01f7;
  public static int material_clock_display_divider = 0x7f0d01f8;
  public static int material_clock_period_toggle = 0x7f0d01f9;
  public static int material_clock_period_toggle_land = 0x7f0d01fa;
  public static int material_clockface_textview = 0x7f0d01fb;
  public static int material_clockface_view = 0x7f0d01fc;
  public static int material_radial_view_group = 0x7f0d01fd;
  public static int material_textinput_timepicker = 0x7f0d01fe;
  public static int material_time_chip = 0x7f0d01ff;
  public static int material_time_input = 0x7f0d0200;
  public static int material_timepicker = 0x7f0d0201;
  public static int material_timepicker_dialog = 0x7f0d0202;
  public static int material_timepicker_textinput_display = 0x7f0d0203;
  /**
   * This is the longest run before the final block: 32 consecutive values from 0x0207 to 0x0226,
   * ending at mtrl_search_view.
   */
  public static int mtrl_alert_dialog = 0x7f0d0207;
  public static int mtrl_alert_dialog_actions = 0x7f0d0208;
  public static int mtrl_alert_dialog_title = 0x7f0d0209;
  public static int mtrl_alert_select_dialog_item = 0x7f0d020a;
  public static int mtrl_alert_select_dialog_multichoice = 0x7f0d020b;
  public static int mtrl_alert_select_dialog_singlechoice = 0x7f0d020c;
  public static int mtrl_auto_complete_simple_item = 0x7f0d020d;
  public static int mtrl_calendar_day = 0x7f0d020e;
  public static int mtrl_calendar_day_of_week = 0x7f0d020f;
  public static int mtrl_calendar_days_of_week = 0x7f0d0210;
  public static int mtrl_calendar_horizontal = 0x7f0d0211;
  public static int mtrl_calendar_month = 0x7f0d0212;
  public static int mtrl_calendar_month_labeled = 0x7f0d0213;
  public static int mtrl_calendar_month_navigation = 0x7f0d0214;
  public static int mtrl_calendar_months = 0x7f0d0215;
  public static int mtrl_calendar_vertical = 0x7f0d0216;
  public static int mtrl_calendar_year = 0x7f0d0217;
  public static int mtrl_layout_snackbar = 0x7f0d0218;
  public static int mtrl_layout_snackbar_include = 0x7f0d0219;
  public static int mtrl_navigation_rail_item = 0x7f0d021a;
  public static int mtrl_picker_actions = 0x7f0d021b;
  public static int mtrl_picker_dialog = 0x7f0d021c;
  public static int mtrl_picker_fullscreen = 0x7f0d021d;
  public static int mtrl_picker_header_dialog = 0x7f0d021e;
  public static int mtrl_picker_header_fullscreen = 0x7f0d021f;
  public static int mtrl_picker_header_selection_text = 0x7f0d0220;
  public static int mtrl_picker_header_title_text = 0x7f0d0221;
  public static int mtrl_picker_header_toggle = 0x7f0d0222;
  public static int mtrl_picker_text_input_date = 0x7f0d0223;
  public static int mtrl_picker_text_input_date_range = 0x7f0d0224;
  public static int mtrl_search_bar = 0x7f0d0225;
  public static int mtrl_search_view = 0x7f0d0226;
  /**
   * 0x0227 is skipped. The fifteen entries from here through notification_template_part_time run
   * from 0x0228 to 0x0236 without a gap.
   */
  public static int notification_action = 0x7f0d0228;
  public static int notification_action_tombstone = 0x7f0d0229;
  public static int notification_media_action = 0x7f0d022a;
  public static int notification_media_cancel_action = 0x7f0d022b;
  public static int notification_template_big_media = 0x7f0d022c;
  public static int notification_template_big_media_custom = 0x7f0d022d;
  public static int notification_template_big_media_narrow = 0x7f0d022e;
  public static int notification_template_big_media_narrow_custom = 0x7f0d022f;
  public static int notification_template_custom_big = 0x7f0d0230;
  public static int notification_template_icon_group = 0x7f0d0231;
  public static int notification_template_lines_media = 0x7f0d0232;
  public static int notification_template_media = 0x7f0d0233;
  public static int notification_template_media_custom = 0x7f0d0234;
  public static int notification_template_part_chronometer = 0x7f0d0235;
  public static int notification_template_part_time = 0x7f0d0236;
  /**
   * 0x023b here and 0x023d on the next line leave 0x023c unused, another case where adjacent
   * fields are not one apart.
   */
  public static int popup_window_common_view = 0x7f0d023b;
  public static int popup_window_home = 0x7f0d023d;
  /**
   * Eight consecutive values, 0x0255 to 0x025c, run from here through
   * select_dialog_singlechoice_material.
   */
  public static int pull_to_refresh_header_horizontal = 0x7f0d0255;
  public static int pull_to_refresh_header_vertical = 0x7f0d0256;
  public static int pull_to_refresh_verical_head = 0x7f0d0257;
  public static int quick_view_load_more = 0x7f0d0258;
  public static int seekbar = 0x7f0d0259;
  public static int select_dialog_item_material = 0x7f0d025a;
  public static int select_dialog_multichoice_material = 0x7f0d025b;
  public static int select_dialog_singlechoice_material = 0x7f0d025c;
  /**
   * 0x0260 after 0x025c leaves three values unused. The next line jumps by four again, to 0x0264.
   */
  public static int support_simple_spinner_dropdown_item = 0x7f0d0260;
  public static int toast = 0x7f0d0264;
  public static int view_alarm_tip = 0x7f0d0270;
  public static int view_include_register_node = 0x7f0d0273;
  public static int view_loading_switch = 0x7f0d0274;
  public static int view_noonlight_alarm_notify = 0x7f0d0276;
  /**
   * From here to the last field the values run without a gap from 0x027e to 0x02c8: 0x02c8 -
   * 0x027e + 1 = 75 values for the 75 fields on those lines.
   */
  public static int zs_activity_help_center = 0x7f0d027e;
  public static int zs_activity_request = 0x7f0d027f;
  public static int zs_activity_request_list = 0x7f0d0280;
  public static int zs_activity_request_list_empty_logo = 0x7f0d0281;
  public static int zs_activity_request_list_scene_data = 0x7f0d0282;
  public static int zs_activity_request_list_scene_empty = 0x7f0d0283;
  public static int zs_activity_view_article = 0x7f0d0284;
  public static int zs_fragment_help = 0x7f0d0285;
  public static int zs_request_agent_attachment_generic = 0x7f0d0286;
  public static int zs_request_agent_attachment_image = 0x7f0d0287;
  public static int zs_request_agent_message = 0x7f0d0288;
  public static int zs_request_attachment_actionview = 0x7f0d0289;
  public static int zs_request_carousel_file = 0x7f0d028a;
  public static int zs_request_carousel_image = 0x7f0d028b;
  public static int zs_request_date_message = 0x7f0d028c;
  public static int zs_request_dialog_retry = 0x7f0d028d;
  public static int zs_request_list_ticket_item = 0x7f0d028e;
  public static int zs_request_system_message = 0x7f0d028f;
  public static int zs_request_toolbar_content = 0x7f0d0290;
  public static int zs_request_user_attachment_generic = 0x7f0d0291;
  public static int zs_request_user_attachment_image = 0x7f0d0292;
  public static int zs_request_user_message = 0x7f0d0293;
  public static int zs_row_action = 0x7f0d0294;
  public static int zs_row_article = 0x7f0d0295;
  public static int zs_row_article_attachment = 0x7f0d0296;
  public static int zs_row_category = 0x7f0d0297;
  public static int zs_row_loading_progress = 0x7f0d0298;
  public static int zs_row_no_articles_found = 0x7f0d0299;
  public static int zs_row_padding = 0x7f0d029a;
  public static int zs_row_search_article = 0x7f0d029b;
  public static int zs_row_section = 0x7f0d029c;
  public static int zs_view_article_voting = 0x7f0d029d;
  public static int zs_view_request_attachments_indicator = 0x7f0d029e;
  public static int zs_view_request_conversations_disabled = 0x7f0d029f;
  public static int zs_view_request_conversations_enabled = 0x7f0d02a0;
  public static int zs_view_request_message_composer = 0x7f0d02a1;
  /**
   * 0x02a2 follows 0x02a1 on the line above directly, so the gapless run continues across the
   * change of name prefix.
   */
  public static int zui_activity_messaging = 0x7f0d02a2;
  public static int zui_banner_lost_connection = 0x7f0d02a3;
  public static int zui_cell_action_options = 0x7f0d02a4;
  public static int zui_cell_agent_file_view = 0x7f0d02a5;
  public static int zui_cell_agent_image_view = 0x7f0d02a6;
  public static int zui_cell_agent_message_view = 0x7f0d02a7;
  public static int zui_cell_agent_response_label = 0x7f0d02a8;
  public static int zui_cell_articles_response = 0x7f0d02a9;
  public static int zui_cell_end_user_file_view = 0x7f0d02aa;
  public static int zui_cell_end_user_image_view = 0x7f0d02ab;
  public static int zui_cell_end_user_message = 0x7f0d02ac;
  public static int zui_cell_file_content = 0x7f0d02ad;
  public static int zui_cell_response_options = 0x7f0d02ae;
  public static int zui_cell_response_options_stacked = 0x7f0d02af;
  public static int zui_cell_system_message = 0x7f0d02b0;
  public static int zui_cell_typing_indicator = 0x7f0d02b1;
  public static int zui_layout_navbar = 0x7f0d02b2;
  public static int zui_messaging_dialog = 0x7f0d02b3;
  public static int zui_response_options_option = 0x7f0d02b4;
  public static int zui_response_options_selected_option = 0x7f0d02b5;
  public static int zui_view_action_option = 0x7f0d02b6;
  public static int zui_view_action_options_content = 0x7f0d02b7;
  public static int zui_view_agent_file_cell_content = 0x7f0d02b8;
  public static int zui_view_agent_image_cell_content = 0x7f0d02b9;
  public static int zui_view_article = 0x7f0d02ba;
  public static int zui_view_article_suggestion = 0x7f0d02bb;
  public static int zui_view_articles_response_content = 0x7f0d02bc;
  public static int zui_view_attachment_menu = 0x7f0d02bd;
  public static int zui_view_attachments_indicator = 0x7f0d02be;
  public static int zui_view_avatar = 0x7f0d02bf;
  public static int zui_view_end_user_file_cell_content = 0x7f0d02c0;
  public static int zui_view_end_user_image_cell_content = 0x7f0d02c1;
  public static int zui_view_end_user_message_cell_content = 0x7f0d02c2;
  public static int zui_view_input_box = 0x7f0d02c3;
  public static int zui_view_messaging = 0x7f0d02c4;
  public static int zui_view_response_options_content = 0x7f0d02c5;
  public static int zui_view_system_message = 0x7f0d02c6;
  public static int zui_view_text_response_content = 0x7f0d02c7;
  /**
   * This is the largest value in the class. Because the list is strictly increasing, any value
   * above 0x7f0d02c8 or below 0x7f0d0000 matches no field here.
   */
  public static int zui_view_typing_indicator_content = 0x7f0d02c8;

  /**
   * The constructor is private and never called inside the class, so no instance exists. Every
   * field is reached through the class name.
   */
  private R$layout() {
  }
}
