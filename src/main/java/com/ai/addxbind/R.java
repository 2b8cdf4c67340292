package com.ai.addxbind;

/**
 * 资源 ID。
 */
public final class R {

    private R() {
    }

    public static final class anim {

        public static int abc_fade_in = 0x7f010000;

        public static int abc_fade_out = 0x7f010001;

        public static int abc_grow_fade_in_from_bottom = 0x7f010002;

        public static int abc_popup_enter = 0x7f010003;

        public static int abc_popup_exit = 0x7f010004;

        public static int abc_shrink_fade_out_from_bottom = 0x7f010005;

        public static int abc_slide_in_bottom = 0x7f010006;

        public static int abc_slide_in_top = 0x7f010007;

        public static int abc_slide_out_bottom = 0x7f010008;

        public static int abc_slide_out_top = 0x7f010009;

        public static int abc_tooltip_enter = 0x7f01000a;

        public static int abc_tooltip_exit = 0x7f01000b;

        public static int bottom_menu_enter = 0x7f01000c;

        public static int bottom_menu_exit = 0x7f01000d;

        public static int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f01000e;

        public static int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f01000f;

        public static int btn_checkbox_to_checked_icon_null_animation = 0x7f010010;

        public static int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f010011;

        public static int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f010012;

        public static int btn_checkbox_to_unchecked_icon_null_animation = 0x7f010013;

        public static int btn_radio_to_off_mtrl_dot_group_animation = 0x7f010014;

        public static int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f010015;

        public static int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f010016;

        public static int btn_radio_to_on_mtrl_dot_group_animation = 0x7f010017;

        public static int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f010018;

        public static int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f010019;

        public static int design_bottom_sheet_slide_in = 0x7f01001a;

        public static int design_bottom_sheet_slide_out = 0x7f01001b;

        public static int design_snackbar_in = 0x7f01001c;

        public static int design_snackbar_out = 0x7f01001d;

        public static int fade_scale_bottom_enter = 0x7f01001e;

        public static int fade_scale_bottom_exit = 0x7f01001f;

        public static int fade_scale_enter = 0x7f010020;

        public static int fade_scale_exit = 0x7f010021;

        public static int fragment_fast_out_extra_slow_in = 0x7f010022;

        public static int give_amark = 0x7f010023;

        public static int linear_indeterminate_line1_head_interpolator = 0x7f010024;

        public static int linear_indeterminate_line1_tail_interpolator = 0x7f010025;

        public static int linear_indeterminate_line2_head_interpolator = 0x7f010026;

        public static int linear_indeterminate_line2_tail_interpolator = 0x7f010027;

        public static int loading = 0x7f010028;

        public static int m3_bottom_sheet_slide_in = 0x7f010029;

        public static int m3_bottom_sheet_slide_out = 0x7f01002a;

        public static int m3_motion_fade_enter = 0x7f01002b;

        public static int m3_motion_fade_exit = 0x7f01002c;

        public static int m3_side_sheet_enter_from_left = 0x7f01002d;

        public static int m3_side_sheet_enter_from_right = 0x7f01002e;

        public static int m3_side_sheet_exit_to_left = 0x7f01002f;

        public static int m3_side_sheet_exit_to_right = 0x7f010030;

        public static int mtrl_bottom_sheet_slide_in = 0x7f010031;

        public static int mtrl_bottom_sheet_slide_out = 0x7f010032;

        public static int mtrl_card_lowers_interpolator = 0x7f010033;

        public static int popop_exit_to_top = 0x7f010034;

        public static int popup_enter_from_top = 0x7f010035;

        public static int right_menu_enter = 0x7f010036;

        public static int slide_in_from_bottom = 0x7f010037;

        public static int slide_in_from_top = 0x7f010038;

        public static int slide_out_to_bottom = 0x7f010039;

        public static int slide_out_to_top = 0x7f01003a;

        public static int top_menu_enter = 0x7f01003b;

        public static int top_menu_exit = 0x7f01003c;

        private anim() {
        }
    }

    public static final class animator {

        public static int anim_to_alpha = 0x7f020000;

        public static int anim_to_alpha_infinite = 0x7f020001;

        public static int anim_to_path_data = 0x7f020002;

        public static int anim_to_path_end = 0x7f020003;

        public static int anim_to_path_end_infinite = 0x7f020004;

        public static int anim_to_rotation = 0x7f020005;

        public static int btn_press_scale = 0x7f020006;

        public static int chevron_checked_unchecked = 0x7f020007;

        public static int chevron_unchecked_checked = 0x7f020008;

        public static int design_appbar_state_list_animator = 0x7f020009;

        public static int design_fab_hide_motion_spec = 0x7f02000a;

        public static int design_fab_show_motion_spec = 0x7f02000b;

        public static int fragment_close_enter = 0x7f02000c;

        public static int fragment_close_exit = 0x7f02000d;

        public static int fragment_fade_enter = 0x7f02000e;

        public static int fragment_fade_exit = 0x7f02000f;

        public static int fragment_open_enter = 0x7f020010;

        public static int fragment_open_exit = 0x7f020011;

        public static int m3_appbar_state_list_animator = 0x7f020012;

        public static int m3_btn_elevated_btn_state_list_anim = 0x7f020013;

        public static int m3_btn_state_list_anim = 0x7f020014;

        public static int m3_card_elevated_state_list_anim = 0x7f020015;

        public static int m3_card_state_list_anim = 0x7f020016;

        public static int m3_chip_state_list_anim = 0x7f020017;

        public static int m3_elevated_chip_state_list_anim = 0x7f020018;

        public static int m3_extended_fab_change_size_collapse_motion_spec = 0x7f020019;

        public static int m3_extended_fab_change_size_expand_motion_spec = 0x7f02001a;

        public static int m3_extended_fab_hide_motion_spec = 0x7f02001b;

        public static int m3_extended_fab_show_motion_spec = 0x7f02001c;

        public static int m3_extended_fab_state_list_animator = 0x7f02001d;

        public static int m3_fab_state_list_animator = 0x7f02001e;

        public static int m3_split_button_chevron_overshoot_interpolator = 0x7f02001f;

        public static int m3_split_button_chevron_reverse_rotation = 0x7f020020;

        public static int m3_split_button_chevron_rotation = 0x7f020021;

        public static int mtrl_btn_state_list_anim = 0x7f020022;

        public static int mtrl_btn_unelevated_state_list_anim = 0x7f020023;

        public static int mtrl_card_state_list_anim = 0x7f020024;

        public static int mtrl_chip_state_list_anim = 0x7f020025;

        public static int mtrl_extended_fab_change_size_collapse_motion_spec = 0x7f020026;

        public static int mtrl_extended_fab_change_size_expand_motion_spec = 0x7f020027;

        public static int mtrl_extended_fab_hide_motion_spec = 0x7f020028;

        public static int mtrl_extended_fab_show_motion_spec = 0x7f020029;

        public static int mtrl_extended_fab_state_list_animator = 0x7f02002a;

        public static int mtrl_fab_hide_motion_spec = 0x7f02002b;

        public static int mtrl_fab_show_motion_spec = 0x7f02002c;

        public static int mtrl_fab_transformation_sheet_collapse_spec = 0x7f02002d;

        public static int mtrl_fab_transformation_sheet_expand_spec = 0x7f02002e;

        private animator() {
        }
    }

    public static final class array {

        public static int ap_not_exists = 0x7f030000;

        public static int ap_not_exists_5g = 0x7f030001;

        public static int auto_error = 0x7f030002;

        public static int device_language = 0x7f030005;

        public static int ip_time_out = 0x7f030006;

        public static int language = 0x7f030007;

        public static int month_string_array = 0x7f03000a;

        public static int password_error = 0x7f03000b;

        public static int password_error_5g = 0x7f03000c;

        public static int question = 0x7f03000d;

        public static int wifi_failed = 0x7f030015;

        public static int year_view_week_string_array = 0x7f030016;

        public static int zui_avatar_view__background_color_palette = 0x7f030017;

        private array() {
        }
    }

    public static final class bool {

        public static int abc_action_bar_embed_tabs = 0x7f050000;

        public static int abc_config_actionMenuItemAllCaps = 0x7f050001;

        public static int enable_system_alarm_service_default = 0x7f050003;

        public static int enable_system_foreground_service_default = 0x7f050004;

        public static int enable_system_job_service_default = 0x7f050005;

        public static int mtrl_btn_textappearance_all_caps = 0x7f050006;

        public static int workmanager_test_configuration = 0x7f050007;

        public static int zs_request_image_picker_full_screen = 0x7f050008;

        private bool() {
        }
    }

    public static final class font {

        public static int bebas_neue = 0x7f090000;

        public static int bebas_neue_font = 0x7f090001;

        private font() {
        }
    }

    public static final class integer {

        public static int abc_config_activityDefaultDur = 0x7f0b0000;

        public static int abc_config_activityShortDur = 0x7f0b0001;

        public static int app_bar_elevation_anim_duration = 0x7f0b0002;

        public static int bottom_sheet_slide_duration = 0x7f0b0003;

        public static int cancel_button_image_alpha = 0x7f0b0004;

        public static int config_tooltipAnimTime = 0x7f0b0005;

        public static int design_snackbar_text_max_lines = 0x7f0b0006;

        public static int design_tab_indicator_anim_duration_ms = 0x7f0b0007;

        public static int edit_text_max_device_name_length = 0x7f0b0008;

        public static int edit_text_max_user_nick_name = 0x7f0b0009;

        public static int google_play_services_version = 0x7f0b000a;

        public static int hide_password_duration = 0x7f0b000b;

        public static int m3_badge_max_number = 0x7f0b000c;

        public static int m3_btn_anim_delay_ms = 0x7f0b000d;

        public static int m3_btn_anim_duration_ms = 0x7f0b000e;

        public static int m3_card_anim_delay_ms = 0x7f0b000f;

        public static int m3_card_anim_duration_ms = 0x7f0b0010;

        public static int m3_chip_anim_duration = 0x7f0b0011;

        public static int m3_sys_motion_duration_extra_long1 = 0x7f0b0012;

        public static int m3_sys_motion_duration_extra_long2 = 0x7f0b0013;

        public static int m3_sys_motion_duration_extra_long3 = 0x7f0b0014;

        public static int m3_sys_motion_duration_extra_long4 = 0x7f0b0015;

        public static int m3_sys_motion_duration_long1 = 0x7f0b0016;

        public static int m3_sys_motion_duration_long2 = 0x7f0b0017;

        public static int m3_sys_motion_duration_long3 = 0x7f0b0018;

        public static int m3_sys_motion_duration_long4 = 0x7f0b0019;

        public static int m3_sys_motion_duration_medium1 = 0x7f0b001a;

        public static int m3_sys_motion_duration_medium2 = 0x7f0b001b;

        public static int m3_sys_motion_duration_medium3 = 0x7f0b001c;

        public static int m3_sys_motion_duration_medium4 = 0x7f0b001d;

        public static int m3_sys_motion_duration_short1 = 0x7f0b001e;

        public static int m3_sys_motion_duration_short2 = 0x7f0b001f;

        public static int m3_sys_motion_duration_short3 = 0x7f0b0020;

        public static int m3_sys_motion_duration_short4 = 0x7f0b0021;

        public static int m3_sys_motion_path = 0x7f0b0022;

        public static int m3_sys_shape_corner_extra_extra_large_corner_family = 0x7f0b0023;

        public static int m3_sys_shape_corner_extra_large_corner_family = 0x7f0b0024;

        public static int m3_sys_shape_corner_extra_large_increased_corner_family = 0x7f0b0025;

        public static int m3_sys_shape_corner_extra_small_corner_family = 0x7f0b0026;

        public static int m3_sys_shape_corner_full_corner_family = 0x7f0b0027;

        public static int m3_sys_shape_corner_large_corner_family = 0x7f0b0028;

        public static int m3_sys_shape_corner_large_increased_corner_family = 0x7f0b0029;

        public static int m3_sys_shape_corner_medium_corner_family = 0x7f0b002a;

        public static int m3_sys_shape_corner_small_corner_family = 0x7f0b002b;

        public static int material_motion_duration_long_1 = 0x7f0b002c;

        public static int material_motion_duration_long_2 = 0x7f0b002d;

        public static int material_motion_duration_medium_1 = 0x7f0b002e;

        public static int material_motion_duration_medium_2 = 0x7f0b002f;

        public static int material_motion_duration_short_1 = 0x7f0b0030;

        public static int material_motion_duration_short_2 = 0x7f0b0031;

        public static int material_motion_path = 0x7f0b0032;

        public static int max_device_name_length = 0x7f0b0033;

        public static int max_length_zone_name = 0x7f0b0034;

        public static int mtrl_badge_max_character_count = 0x7f0b0035;

        public static int mtrl_btn_anim_delay_ms = 0x7f0b0036;

        public static int mtrl_btn_anim_duration_ms = 0x7f0b0037;

        public static int mtrl_calendar_header_orientation = 0x7f0b0038;

        public static int mtrl_calendar_selection_text_lines = 0x7f0b0039;

        public static int mtrl_calendar_year_selector_span = 0x7f0b003a;

        public static int mtrl_card_anim_delay_ms = 0x7f0b003b;

        public static int mtrl_card_anim_duration_ms = 0x7f0b003c;

        public static int mtrl_chip_anim_duration = 0x7f0b003d;

        public static int mtrl_switch_thumb_motion_duration = 0x7f0b003e;

        public static int mtrl_switch_thumb_post_morphing_duration = 0x7f0b003f;

        public static int mtrl_switch_thumb_pre_morphing_duration = 0x7f0b0040;

        public static int mtrl_switch_thumb_pressed_duration = 0x7f0b0041;

        public static int mtrl_switch_thumb_viewport_center_coordinate = 0x7f0b0042;

        public static int mtrl_switch_thumb_viewport_size = 0x7f0b0043;

        public static int mtrl_switch_track_viewport_height = 0x7f0b0044;

        public static int mtrl_switch_track_viewport_width = 0x7f0b0045;

        public static int mtrl_tab_indicator_anim_duration_ms = 0x7f0b0046;

        public static int mtrl_view_gone = 0x7f0b0047;

        public static int mtrl_view_invisible = 0x7f0b0048;

        public static int mtrl_view_visible = 0x7f0b0049;

        public static int show_password_duration = 0x7f0b004e;

        public static int status_bar_notification_info_maxnum = 0x7f0b004f;

        public static int zs_request_file_attachment_downloading_cell_alpha = 0x7f0b0050;

        public static int zs_request_menu_send_btn_alpha_inactive = 0x7f0b0051;

        public static int zs_request_message_composer_animation_duration = 0x7f0b0052;

        public static int zs_request_rtl_support_scale_x = 0x7f0b0053;

        public static int zui_rtl_support_scale_x = 0x7f0b0054;

        private integer() {
        }
    }

    public static final class interpolator {

        public static int btn_checkbox_checked_mtrl_animation_interpolator_0 = 0x7f0c0000;

        public static int btn_checkbox_checked_mtrl_animation_interpolator_1 = 0x7f0c0001;

        public static int btn_checkbox_unchecked_mtrl_animation_interpolator_0 = 0x7f0c0002;

        public static int btn_checkbox_unchecked_mtrl_animation_interpolator_1 = 0x7f0c0003;

        public static int btn_radio_to_off_mtrl_animation_interpolator_0 = 0x7f0c0004;

        public static int btn_radio_to_on_mtrl_animation_interpolator_0 = 0x7f0c0005;

        public static int fast_out_slow_in = 0x7f0c0006;

        public static int m3_sys_motion_easing_emphasized = 0x7f0c0007;

        public static int m3_sys_motion_easing_emphasized_accelerate = 0x7f0c0008;

        public static int m3_sys_motion_easing_emphasized_decelerate = 0x7f0c0009;

        public static int m3_sys_motion_easing_linear = 0x7f0c000a;

        public static int m3_sys_motion_easing_standard = 0x7f0c000b;

        public static int m3_sys_motion_easing_standard_accelerate = 0x7f0c000c;

        public static int m3_sys_motion_easing_standard_decelerate = 0x7f0c000d;

        public static int mtrl_fast_out_linear_in = 0x7f0c000e;

        public static int mtrl_fast_out_slow_in = 0x7f0c000f;

        public static int mtrl_linear = 0x7f0c0010;

        public static int mtrl_linear_out_slow_in = 0x7f0c0011;

        private interpolator() {
        }
    }

    public static final class layout {
        public static int a4x_edit_text_common = 2131558400;
        public static int a4x_edit_text_common_append = 2131558401;
        public static int a4x_standard_item_common_setting = 2131558402;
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
        public static int activity_add_ap_device_1 = 2131558434;
        public static int activity_add_ap_device_2 = 2131558435;
        public static int activity_add_device_1 = 2131558436;
        public static int activity_add_device_2 = 2131558437;
        public static int activity_add_device_2_scene_normal = 2131558438;
        public static int activity_add_device_3 = 2131558439;
        public static int activity_add_device_ap_dingdong = 2131558440;
        public static int activity_add_device_ap_searching = 2131558441;
        public static int activity_add_device_qr = 2131558442;
        public static int activity_aibot_webview = 2131558447;
        public static int activity_ap_set_device_name = 2131558451;
        public static int activity_ap_set_password = 2131558452;
        public static int activity_apn_setting = 2131558453;
        public static int activity_awareness = 2131558456;
        public static int activity_bind_device_course = 2131558457;
        public static int activity_bind_success = 2131558459;
        public static int activity_binded_live = 2131558460;
        public static int activity_choose_wifi = 2131558469;
        public static int activity_conn_result = 2131558472;
        public static int activity_device_update = 2131558484;
        public static int activity_feedback = 2131558485;
        public static int activity_feedback_history = 2131558486;
        public static int activity_guide_install = 2131558492;
        public static int activity_install_vh_sim = 2131558495;
        public static int activity_location = 2131558502;
        public static int activity_main = 2131558506;
        public static int activity_network_detail = 2131558507;
        public static int activity_other_error = 2131558509;
        public static int activity_pay_dialog = 2131558511;
        public static int activity_paycard_webview = 2131558512;
        public static int activity_payment_free = 2131558513;
        public static int activity_payment_free_black5 = 2131558514;
        public static int activity_payment_free_bottom_first = 2131558515;
        public static int activity_payment_free_bottom_off = 2131558516;
        public static int activity_payment_free_bottom_one_time = 2131558517;
        public static int activity_remove_paycard_webview = 2131558526;
        public static int activity_scan_qr = 2131558530;
        public static int activity_scan_qr_code = 2131558531;
        public static int activity_scan_qr_code_dialog = 2131558532;
        public static int activity_scan_qr_code_other = 2131558533;
        public static int activity_select_question = 2131558536;
        public static int activity_selection_device = 2131558538;
        public static int activity_set_device_name = 2131558539;
        public static int activity_show_doorbell_push_live = 2131558542;
        public static int activity_sim4g_info_check = 2131558543;
        public static int activity_sim4g_plan = 2131558544;
        public static int activity_stripe_payment_webview = 2131558546;
        public static int activity_thirdpart_simcard = 2131558548;
        public static int activity_tier_constrast = 2131558549;
        public static int activity_tier_constrast_bottom_monkey = 2131558550;
        public static int activity_tier_constrast_bottom_normal = 2131558551;
        public static int activity_tier_constrast_bottom_tier_1 = 2131558552;
        public static int activity_to_connect_device_ap_guide = 2131558553;
        public static int activity_user_opration_wifi = 2131558554;
        public static int activity_vh_simcard = 2131558557;
        public static int activity_vip_4g_service = 2131558559;
        public static int activity_vip_service = 2131558560;
        public static int activity_web_view = 2131558561;
        public static int banner_layout = 2131558573;
        public static int browser_actions_context_menu_page = 2131558574;
        public static int browser_actions_context_menu_row = 2131558575;
        public static int choose_wifi_permission_dialog = 2131558577;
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
        public static int dialog_add_device_no_net = 2131558601;
        public static int dialog_add_pre_location = 2131558602;
        public static int dialog_bind_find_device_view = 2131558605;
        public static int dialog_broke_voice_choice = 2131558607;
        public static int dialog_change_attribute_to_mode = 2131558609;
        public static int dialog_common_corner_message = 2131558610;
        public static int dialog_common_permission = 2131558611;
        public static int dialog_common_reminder_tips = 2131558612;
        public static int dialog_installation_guide = 2131558619;
        public static int dialog_notification = 2131558626;
        public static int dialog_pay_card_error = 2131558628;
        public static int dialog_payment_choose_device = 2131558629;
        public static int dialog_payment_choose_home = 2131558630;
        public static int dialog_pre_location_guide = 2131558635;
        public static int dialog_redeem_choose_device = 2131558636;
        public static int dialog_select_product = 2131558639;
        public static int dialog_sport_track = 2131558640;
        public static int dialog_toast_message = 2131558641;
        public static int dialog_wifi_pwd_error = 2131558643;
        public static int feature_tour_container = 2131558648;
        public static int feedback_item_device_manager = 2131558649;
        public static int floodlight_full_layout = 2131558650;
        public static int floodlight_normal_layout = 2131558651;
        public static int floodlight_split_layout = 2131558652;
        public static int fragment_awareness_v2 = 2131558654;
        public static int fragment_cable_guide = 2131558656;
        public static int fragment_cannot_findqr_guide = 2131558657;
        public static int fragment_cannot_question_guide = 2131558658;
        public static int fragment_choose_cable_wire = 2131558659;
        public static int fragment_cloud_service = 2131558660;
        public static int fragment_exchange_vip = 2131558664;
        public static int fragment_exchange_vip_detail = 2131558665;
        public static int fragment_indoorunit_pair = 2131558667;
        public static int fragment_payment_free_card = 2131558673;
        public static int fragment_payment_image_carousel_card = 2131558674;
        public static int fragment_vip_contrast = 2131558682;
        public static int fragment_vip_list = 2131558683;
        public static int fragment_vip_manager = 2131558684;
        public static int fragment_vip_service = 2131558685;
        public static int fragment_wifi_ap_connect = 2131558686;
        public static int free_license_limit_layout = 2131558687;
        public static int icontoast = 2131558688;
        public static int ime_base_split_test_activity = 2131558690;
        public static int ime_secondary_split_test_activity = 2131558691;
        public static int include_doorbell_push_live_bottom_btn = 2131558692;
        public static int include_player_center = 2131558695;
        public static int include_player_surface_and_thumb = 2131558696;
        public static int inflate_live_change_voice_normal = 2131558697;
        public static int inflate_live_change_voice_normal_item = 2131558698;
        public static int inflate_live_video_mic = 2131558699;
        public static int inflate_live_video_rocker = 2131558700;
        public static int inflater_float_view = 2131558709;
        public static int inflater_player_ratio_item = 2131558715;
        public static int item_awareness_banner = 2131558725;
        public static int item_awareness_product_desc = 2131558726;
        public static int item_awarenessv2_tab = 2131558727;
        public static int item_beta_text = 2131558728;
        public static int item_bind_device = 2131558729;
        public static int item_bind_result = 2131558730;
        public static int item_bluetooth_device = 2131558732;
        public static int item_bluetooth_device_big = 2131558733;
        public static int item_choose_wifi_failed_info = 2131558737;
        public static int item_cloud_save_bird_support_device = 2131558738;
        public static int item_cloud_service_package = 2131558739;
        public static int item_cloud_service_package_contain = 2131558740;
        public static int item_common_choose = 2131558742;
        public static int item_common_setting = 2131558743;
        public static int item_common_setting_custom_badge = 2131558744;
        public static int item_device_default_new = 2131558748;
        public static int item_device_manager_vip_top = 2131558751;
        public static int item_device_support_4g_manager = 2131558754;
        public static int item_device_support_manager = 2131558755;
        public static int item_device_vip_manager = 2131558757;
        public static int item_faq = 2131558760;
        public static int item_feedback_history = 2131558761;
        public static int item_feedback_service = 2131558763;
        public static int item_header_add_pre_location = 2131558774;
        public static int item_line = 2131558785;
        public static int item_live_fullscreen_broke_voice_pop_btn = 2131558786;
        public static int item_live_fullscreen_pop_btn = 2131558787;
        public static int item_live_fun_one_btn = 2131558788;
        public static int item_location_user = 2131558791;
        public static int item_noonlight_banner = 2131558793;
        public static int item_noonlight_product_desc = 2131558794;
        public static int item_pay_device = 2131558797;
        public static int item_pay_home = 2131558798;
        public static int item_payment_free_product_black5 = 2131558799;
        public static int item_payment_free_product_monthly = 2131558800;
        public static int item_payment_free_product_yealy = 2131558801;
        public static int item_pop_bottom = 2131558804;
        public static int item_pre_location = 2131558805;
        public static int item_product_desc = 2131558806;
        public static int item_qr_code_content = 2131558807;
        public static int item_qr_code_image = 2131558808;
        public static int item_question = 2131558809;
        public static int item_redeem_device = 2131558812;
        public static int item_saved_wifi_list = 2131558813;
        public static int item_scene_mode = 2131558814;
        public static int item_sensor_device = 2131558815;
        public static int item_stepper = 2131558823;
        public static int item_tier_contrast = 2131558825;
        public static int item_tier_desc = 2131558826;
        public static int item_vip_contract = 2131558829;
        public static int item_vip_info = 2131558830;
        public static int item_vip_position_manager = 2131558832;
        public static int item_wifi_confiim = 2131558833;
        public static int item_wifi_list = 2131558834;
        public static int layout_add_location_input = 2131558835;
        public static int layout_add_searching_tool_bar_inflate = 2131558836;
        public static int layout_awareness_end = 2131558838;
        public static int layout_design_empty_error_base = 2131558841;
        public static int layout_dialog_loading = 2131558856;
        public static int layout_doorbell_push_live_webrtc_player_normal = 2131558857;
        public static int layout_error = 2131558858;
        public static int layout_error_zone_live_player = 2131558859;
        public static int layout_image_carousel_pay = 2131558862;
        public static int layout_my_tool_bar = 2131558866;
        public static int layout_my_tool_bar_inflate = 2131558867;
        public static int layout_nocontrol_webrtc_player_normal = 2131558868;
        public static int layout_normal_pay = 2131558869;
        public static int layout_rocker_mic_container_full = 2131558872;
        public static int layout_rocker_mic_container_full_dual_btn = 2131558873;
        public static int layout_rocker_mic_container_normal = 2131558874;
        public static int layout_rocker_mic_container_normal_dual_btn = 2131558875;
        public static int layout_rocker_position = 2131558876;
        public static int layout_video_image_pay = 2131558878;
        public static int layout_webrtc_player_full = 2131558880;
        public static int layout_webrtc_player_normal = 2131558881;
        public static int layout_webrtc_player_split = 2131558882;
        public static int layout_webrtc_zone_full = 2131558883;
        public static int layout_webrtc_zone_normal = 2131558884;
        public static int layout_zone_live_player = 2131558885;
        public static int live_plager_full_error_page = 2131558886;
        public static int live_plager_no_full_error_default_page = 2131558887;
        public static int live_plager_no_full_error_multi_page1 = 2131558888;
        public static int live_video_bottom_extend_opt = 2131558889;
        public static int long_time_live_full_layout = 2131558890;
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
        public static int merge_auto_switch_layout = 2131558916;
        public static int merge_live_ani = 2131558917;
        public static int merge_toast_live_mic = 2131558918;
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
        public static int part_pay_button = 2131558968;
        public static int playback_webrtc_player_full = 2131558969;
        public static int playback_webrtc_player_normal = 2131558970;
        public static int popup_window_common_view = 2131558971;
        public static int popup_window_home = 2131558973;
        public static int popuwindow_fullscreen_auto_tips = 2131558976;
        public static int popwindow_fullscreen_broke_voice = 2131558977;
        public static int popwindow_fullscreen_menu = 2131558978;
        public static int popwindow_fullscreen_ratio = 2131558979;
        public static int popwindow_payment_choose_payway = 2131558980;
        public static int pull_to_refresh_header_horizontal = 2131558997;
        public static int pull_to_refresh_header_vertical = 2131558998;
        public static int pull_to_refresh_verical_head = 2131558999;
        public static int quick_view_load_more = 2131559000;
        public static int seekbar = 2131559001;
        public static int select_dialog_item_material = 2131559002;
        public static int select_dialog_multichoice_material = 2131559003;
        public static int select_dialog_singlechoice_material = 2131559004;
        public static int sim4g_product_info = 2131559005;
        public static int sim4g_product_info_free_trial = 2131559006;
        public static int support_simple_spinner_dropdown_item = 2131559008;
        public static int toast = 2131559012;
        public static int video_brightness = 2131559014;
        public static int video_layout_ad = 2131559015;
        public static int video_layout_custom = 2131559016;
        public static int video_layout_normal = 2131559017;
        public static int video_layout_sample_ad = 2131559018;
        public static int video_layout_standard = 2131559019;
        public static int video_progress_dialog = 2131559022;
        public static int video_volume_dialog = 2131559023;
        public static int view_alarm_tip = 2131559024;
        public static int view_include_register_node = 2131559027;
        public static int view_loading_switch = 2131559028;
        public static int view_noonlight_alarm_notify = 2131559030;
        public static int view_scene_modes = 2131559031;
        public static int window_delay_time = 2131559036;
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
        public static int zui_view_typing_indicator_content = 2131559112;

        private layout() {
        }
    }

    public static final class menu {
        public static int zs_fragment_help_menu_conversations = 2131689472;
        public static int zs_view_request_conversations_disabled_menu = 2131689473;
        public static int zui_message_options_copy_retry_delete = 2131689474;

        private menu() {
        }
    }

    public static final class plurals {
        public static int mtrl_badge_content_description = 2131820545;

        private plurals() {
        }
    }
}
