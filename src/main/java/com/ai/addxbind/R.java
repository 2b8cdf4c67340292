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
}
