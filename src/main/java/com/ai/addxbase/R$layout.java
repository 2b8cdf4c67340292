/*
 * Maps each layout name to one int through public static fields on a final class with a private
 * constructor, so values are read as R$layout.name without creating an object. No method links the
 * fields and they share no state, so they can be read in any order once the class has loaded.
 * Names run in alphabetical order and the values rise with them, from 2131558400 at the top to
 * 2131559112 at the bottom. Some neighbouring values skip numbers between them.
 */
package com.ai.addxbase;

/**
 * Holds the layout resource ID constants.
 */
public final class R$layout {
    /**
     * The private constructor combined with the final modifier means code outside this class
     * cannot create an instance or a subclass, so the fields are reached only through the class
     * name, and new R$layout() written elsewhere would not compile.
     */
    private R$layout() {}

    /**
     * The fields are static but not final, so none is a compile-time constant. A read fetches the
     * current value at run time instead of a number copied into the caller when it compiled. These
     * names cannot serve as switch case labels or annotation arguments, and an assignment anywhere
     * is seen by every later reader. For example, this field holds 2131558400 and the next holds
     * 2131558401.
     */
    public static int a4x_edit_text_common = 2131558400;
    public static int a4x_edit_text_common_append = 2131558401;
    public static int a4x_standard_item_common_setting = 2131558402;
    /**
     * Values are not contiguous: a4x_standard_item_common_setting is 2131558402 and this field
     * jumps to 2131558404, so 2131558403 belongs to no field in this class. Code must therefore
     * not derive one layout value from another by adding an offset, nor treat the span from the
     * first to the last value as a dense index.
     */
    public static int abc_action_bar_title_item = 2131558404;
    public static int abc_action_bar_up_container = 2131558405;
    public static int abc_action_menu_item_layout = 2131558406;
    public static int abc_action_menu_layout = 2131558407;
    public static int abc_action_mode_bar = 2131558408;
    public static int abc_action_mode_close_item_material = 2131558409;
    public static int abc_activity_chooser_view = 2131558410;
    public static int abc_activity_chooser_view_list_item = 2131558411;
    public static int abc_alert_dialog_button_bar_material = 2131558412;
    public static int abc_alert_dialog_material = 2131558413;
    public static int abc_alert_dialog_title_material = 2131558414;
    public static int abc_cascading_menu_item_layout = 2131558415;
    public static int abc_dialog_title_material = 2131558416;
    public static int abc_expanded_menu_layout = 2131558417;
    public static int abc_list_menu_item_checkbox = 2131558418;
    public static int abc_list_menu_item_icon = 2131558419;
    public static int abc_list_menu_item_layout = 2131558420;
    public static int abc_list_menu_item_radio = 2131558421;
    public static int abc_popup_menu_header_item_layout = 2131558422;
    public static int abc_popup_menu_item_layout = 2131558423;
    public static int abc_screen_content_include = 2131558424;
    public static int abc_screen_simple = 2131558425;
    public static int abc_screen_simple_overlay_action_mode = 2131558426;
    public static int abc_screen_toolbar = 2131558427;
    public static int abc_search_dropdown_item_icons_2line = 2131558428;
    public static int abc_search_view = 2131558429;
    public static int abc_select_dialog_material = 2131558430;
    public static int abc_tooltip = 2131558431;
    /**
     * A wider gap: abc_tooltip holds 2131558431 and this holds 2131558485, a step of 54, and none
     * of the skipped numbers is held by a field here. Looking up a name from a number needs an
     * explicit map or a search rather than an array indexed by value minus 2131558400.
     */
    public static int activity_feedback = 2131558485;
    public static int activity_location = 2131558502;
    public static int activity_stripe_payment_webview = 2131558546;
    public static int activity_web_view = 2131558561;
    /**
     * Because the values strictly increase down the list, no two fields share a value, so a
     * reverse lookup from number to field name finds at most one match.
     */
    public static int browser_actions_context_menu_page = 2131558574;
    public static int browser_actions_context_menu_row = 2131558575;
    public static int common_loading_container = 2131558578;
    public static int common_permission_dialog = 2131558579;
    public static int common_permission_dialog_horizontal = 2131558580;
    public static int common_pop_dialog = 2131558581;
    public static int custom_dialog = 2131558583;
    public static int design_bottom_navigation_item = 2131558586;
    public static int design_bottom_sheet_dialog = 2131558587;
    public static int design_layout_snackbar = 2131558588;
    public static int design_layout_snackbar_include = 2131558589;
    public static int design_layout_tab_icon = 2131558590;
    public static int design_layout_tab_text = 2131558591;
    public static int design_menu_item_action_area = 2131558592;
    public static int design_navigation_item = 2131558593;
    public static int design_navigation_item_header = 2131558594;
    public static int design_navigation_item_separator = 2131558595;
    public static int design_navigation_item_subheader = 2131558596;
    public static int design_navigation_menu = 2131558597;
    public static int design_navigation_menu_item = 2131558598;
    public static int design_text_input_end_icon = 2131558599;
    public static int design_text_input_start_icon = 2131558600;
    /**
     * The order is plain alphabetical on the whole name, which is why dialog_common_corner_message
     * follows design_text_input_start_icon. A field added in its sorted spot keeps the ascending
     * pattern only if its number also falls between its neighbours, here between 2131558600 and
     * 2131558610.
     */
    public static int dialog_common_corner_message = 2131558610;
    public static int dialog_common_permission = 2131558611;
    public static int dialog_common_reminder_tips = 2131558612;
    public static int dialog_notification = 2131558626;
    public static int feature_tour_container = 2131558648;
    public static int icontoast = 2131558688;
    public static int ime_base_split_test_activity = 2131558690;
    public static int ime_secondary_split_test_activity = 2131558691;
    public static int inflater_float_view = 2131558709;
    public static int item_beta_text = 2131558728;
    public static int item_choose_wifi_failed_info = 2131558737;
    public static int item_common_choose = 2131558742;
    /**
     * A name that is a prefix of another sorts first, so item_common_setting at 2131558743 comes
     * before item_common_setting_custom_badge at 2131558744, the same pattern as
     * a4x_edit_text_common and its _append variant at the top.
     */
    public static int item_common_setting = 2131558743;
    public static int item_common_setting_custom_badge = 2131558744;
    public static int item_line = 2131558785;
    public static int item_pop_bottom = 2131558804;
    public static int item_sensor_device = 2131558815;
    public static int item_stepper = 2131558823;
    public static int item_tier_contrast = 2131558825;
    public static int layout_design_empty_error_base = 2131558841;
    public static int layout_dialog_loading = 2131558856;
    public static int layout_error = 2131558858;
    public static int layout_my_tool_bar = 2131558866;
    public static int layout_my_tool_bar_inflate = 2131558867;
    /**
     * Fields group only by the alphabetical order of prefixes such as m3_, material_ and mtrl_. No
     * code here checks a prefix. Within this m3_ group the values run one apart, from
     * m3_alert_dialog at 2131558891 through m3_side_sheet_dialog at 2131558897.
     */
    public static int m3_alert_dialog = 2131558891;
    public static int m3_alert_dialog_actions = 2131558892;
    public static int m3_alert_dialog_title = 2131558893;
    public static int m3_auto_complete_simple_item = 2131558894;
    public static int m3_navigation_menu_divider = 2131558895;
    public static int m3_navigation_menu_subheader = 2131558896;
    public static int m3_side_sheet_dialog = 2131558897;
    public static int material_chip_input_combo = 2131558902;
    public static int material_clock_display = 2131558903;
    public static int material_clock_display_divider = 2131558904;
    public static int material_clock_period_toggle = 2131558905;
    public static int material_clock_period_toggle_land = 2131558906;
    public static int material_clockface_textview = 2131558907;
    public static int material_clockface_view = 2131558908;
    public static int material_radial_view_group = 2131558909;
    public static int material_textinput_timepicker = 2131558910;
    public static int material_time_chip = 2131558911;
    public static int material_time_input = 2131558912;
    public static int material_timepicker = 2131558913;
    public static int material_timepicker_dialog = 2131558914;
    public static int material_timepicker_textinput_display = 2131558915;
    /**
     * mtrl_alert_dialog starts at 2131558919, four above the preceding 2131558915. The mtrl_
     * fields then run without a skipped number up to mtrl_search_view at 2131558950.
     */
    public static int mtrl_alert_dialog = 2131558919;
    public static int mtrl_alert_dialog_actions = 2131558920;
    public static int mtrl_alert_dialog_title = 2131558921;
    public static int mtrl_alert_select_dialog_item = 2131558922;
    public static int mtrl_alert_select_dialog_multichoice = 2131558923;
    public static int mtrl_alert_select_dialog_singlechoice = 2131558924;
    public static int mtrl_auto_complete_simple_item = 2131558925;
    public static int mtrl_calendar_day = 2131558926;
    public static int mtrl_calendar_day_of_week = 2131558927;
    public static int mtrl_calendar_days_of_week = 2131558928;
    public static int mtrl_calendar_horizontal = 2131558929;
    public static int mtrl_calendar_month = 2131558930;
    public static int mtrl_calendar_month_labeled = 2131558931;
    public static int mtrl_calendar_month_navigation = 2131558932;
    public static int mtrl_calendar_months = 2131558933;
    public static int mtrl_calendar_vertical = 2131558934;
    public static int mtrl_calendar_year = 2131558935;
    public static int mtrl_layout_snackbar = 2131558936;
    public static int mtrl_layout_snackbar_include = 2131558937;
    public static int mtrl_navigation_rail_item = 2131558938;
    public static int mtrl_picker_actions = 2131558939;
    public static int mtrl_picker_dialog = 2131558940;
    public static int mtrl_picker_fullscreen = 2131558941;
    public static int mtrl_picker_header_dialog = 2131558942;
    public static int mtrl_picker_header_fullscreen = 2131558943;
    public static int mtrl_picker_header_selection_text = 2131558944;
    public static int mtrl_picker_header_title_text = 2131558945;
    public static int mtrl_picker_header_toggle = 2131558946;
    public static int mtrl_picker_text_input_date = 2131558947;
    public static int mtrl_picker_text_input_date_range = 2131558948;
    public static int mtrl_search_bar = 2131558949;
    public static int mtrl_search_view = 2131558950;
    /**
     * notification_action at 2131558952 leaves 2131558951 unused after 2131558950. The
     * notification_ fields then step by exactly one up to 2131558966.
     */
    public static int notification_action = 2131558952;
    public static int notification_action_tombstone = 2131558953;
    public static int notification_media_action = 2131558954;
    public static int notification_media_cancel_action = 2131558955;
    public static int notification_template_big_media = 2131558956;
    public static int notification_template_big_media_custom = 2131558957;
    public static int notification_template_big_media_narrow = 2131558958;
    public static int notification_template_big_media_narrow_custom = 2131558959;
    public static int notification_template_custom_big = 2131558960;
    public static int notification_template_icon_group = 2131558961;
    public static int notification_template_lines_media = 2131558962;
    public static int notification_template_media = 2131558963;
    public static int notification_template_media_custom = 2131558964;
    public static int notification_template_part_chronometer = 2131558965;
    public static int notification_template_part_time = 2131558966;
    /**
     * Values can skip even inside one prefix: popup_window_common_view is 2131558971 and
     * popup_window_home is 2131558973, so neighbours in a group may differ by more than one.
     */
    public static int popup_window_common_view = 2131558971;
    public static int popup_window_home = 2131558973;
    public static int pull_to_refresh_header_horizontal = 2131558997;
    public static int pull_to_refresh_header_vertical = 2131558998;
    public static int pull_to_refresh_verical_head = 2131558999;
    public static int quick_view_load_more = 2131559000;
    public static int seekbar = 2131559001;
    public static int select_dialog_item_material = 2131559002;
    public static int select_dialog_multichoice_material = 2131559003;
    public static int select_dialog_singlechoice_material = 2131559004;
    public static int support_simple_spinner_dropdown_item = 2131559008;
    public static int toast = 2131559012;
    public static int view_alarm_tip = 2131559024;
    public static int view_include_register_node = 2131559027;
    public static int view_loading_switch = 2131559028;
    public static int view_noonlight_alarm_notify = 2131559030;
    /**
     * The zs_ fields run from 2131559038 to 2131559073 with no skipped numbers, so inserting a
     * field in this stretch without renumbering would collide with an existing value.
     */
    public static int zs_activity_help_center = 2131559038;
    public static int zs_activity_request = 2131559039;
    public static int zs_activity_request_list = 2131559040;
    public static int zs_activity_request_list_empty_logo = 2131559041;
    public static int zs_activity_request_list_scene_data = 2131559042;
    public static int zs_activity_request_list_scene_empty = 2131559043;
    public static int zs_activity_view_article = 2131559044;
    public static int zs_fragment_help = 2131559045;
    public static int zs_request_agent_attachment_generic = 2131559046;
    public static int zs_request_agent_attachment_image = 2131559047;
    public static int zs_request_agent_message = 2131559048;
    public static int zs_request_attachment_actionview = 2131559049;
    public static int zs_request_carousel_file = 2131559050;
    public static int zs_request_carousel_image = 2131559051;
    public static int zs_request_date_message = 2131559052;
    public static int zs_request_dialog_retry = 2131559053;
    public static int zs_request_list_ticket_item = 2131559054;
    public static int zs_request_system_message = 2131559055;
    public static int zs_request_toolbar_content = 2131559056;
    public static int zs_request_user_attachment_generic = 2131559057;
    public static int zs_request_user_attachment_image = 2131559058;
    public static int zs_request_user_message = 2131559059;
    public static int zs_row_action = 2131559060;
    public static int zs_row_article = 2131559061;
    public static int zs_row_article_attachment = 2131559062;
    public static int zs_row_category = 2131559063;
    public static int zs_row_loading_progress = 2131559064;
    public static int zs_row_no_articles_found = 2131559065;
    public static int zs_row_padding = 2131559066;
    public static int zs_row_search_article = 2131559067;
    public static int zs_row_section = 2131559068;
    public static int zs_view_article_voting = 2131559069;
    public static int zs_view_request_attachments_indicator = 2131559070;
    public static int zs_view_request_conversations_disabled = 2131559071;
    public static int zs_view_request_conversations_enabled = 2131559072;
    public static int zs_view_request_message_composer = 2131559073;
    /**
     * zui_activity_messaging takes 2131559074, one above the last zs_ value. The zui_ fields
     * continue in steps of one to the end of the class, so zs_ and zui_ together form one unbroken
     * block.
     */
    public static int zui_activity_messaging = 2131559074;
    public static int zui_banner_lost_connection = 2131559075;
    public static int zui_cell_action_options = 2131559076;
    public static int zui_cell_agent_file_view = 2131559077;
    public static int zui_cell_agent_image_view = 2131559078;
    public static int zui_cell_agent_message_view = 2131559079;
    public static int zui_cell_agent_response_label = 2131559080;
    public static int zui_cell_articles_response = 2131559081;
    public static int zui_cell_end_user_file_view = 2131559082;
    public static int zui_cell_end_user_image_view = 2131559083;
    public static int zui_cell_end_user_message = 2131559084;
    public static int zui_cell_file_content = 2131559085;
    public static int zui_cell_response_options = 2131559086;
    public static int zui_cell_response_options_stacked = 2131559087;
    public static int zui_cell_system_message = 2131559088;
    public static int zui_cell_typing_indicator = 2131559089;
    public static int zui_layout_navbar = 2131559090;
    public static int zui_messaging_dialog = 2131559091;
    public static int zui_response_options_option = 2131559092;
    public static int zui_response_options_selected_option = 2131559093;
    public static int zui_view_action_option = 2131559094;
    public static int zui_view_action_options_content = 2131559095;
    public static int zui_view_agent_file_cell_content = 2131559096;
    public static int zui_view_agent_image_cell_content = 2131559097;
    public static int zui_view_article = 2131559098;
    public static int zui_view_article_suggestion = 2131559099;
    public static int zui_view_articles_response_content = 2131559100;
    public static int zui_view_attachment_menu = 2131559101;
    public static int zui_view_attachments_indicator = 2131559102;
    public static int zui_view_avatar = 2131559103;
    public static int zui_view_end_user_file_cell_content = 2131559104;
    public static int zui_view_end_user_image_cell_content = 2131559105;
    public static int zui_view_end_user_message_cell_content = 2131559106;
    public static int zui_view_input_box = 2131559107;
    public static int zui_view_messaging = 2131559108;
    public static int zui_view_response_options_content = 2131559109;
    public static int zui_view_system_message = 2131559110;
    public static int zui_view_text_response_content = 2131559111;
    /**
     * This field holds 2131559112, the largest layout value here. The smallest menu value,
     * 2131689472, lies 130360 above it, and the plurals, raw and xml values lie higher still. Each
     * class therefore occupies its own numeric band, and a number's band tells which of these
     * classes it can belong to.
     */
    public static int zui_view_typing_indicator_content = 2131559112;
}
