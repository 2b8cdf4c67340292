/*
 * Holds a fixed table of named int values as public static fields of one class that cannot be
 * instantiated, so every use reads a field through the class name. The class has no methods, no
 * initialization logic and no dependencies, and the only state is the shared set of field values.
 * Each field starts with a distinct number, and the values rise down the list in the same order as
 * the names. The numbers are not contiguous, so code must look each value up by its field name
 * rather than compute it from a neighbour's value.
 */
package com.base.resmodule;

/**
 * 资源R类
 */
public final class R$drawable {
    /**
     * The private constructor with an empty body blocks instances from outside the class, since
     * every member is static and an instance would hold nothing of its own.
     */
    private R$drawable() {
    }

    /**
     * Every field is static but not final, so each field is one shared slot per loaded class that
     * any code can reassign, and all readers then see the new value. Because they are not
     * compile-time constants, they cannot serve as switch case labels, and each use reads the
     * current value rather than a copy fixed at compile time. From 2131230782 here, values climb
     * by exactly one per line through 2131230795, so a4x_bg_theme_r8 is 2131230782 + 1.
     */
    public static int a4x_bg_effaf7_r100 = 2131230782;
    public static int a4x_bg_theme_r8 = 2131230783;
    public static int a4x_button_rect_white_gray = 2131230784;
    public static int a4x_cloud_yellow_half_circle = 2131230785;
    public static int a4x_common_bg_settings_group = 2131230786;
    public static int a4x_divider_horizontal_line_8 = 2131230787;
    public static int a4x_divider_vertical_gray_1 = 2131230788;
    public static int a4x_divider_vertical_gray_half_1 = 2131230789;
    public static int a4x_divider_vertical_line_6 = 2131230790;
    public static int a4x_ic_edit_bg_theme = 2131230791;
    public static int a4x_rotate_loading_picture = 2131230792;
    public static int a4x_selector_edittext_forcus_normal = 2131230793;
    public static int a4x_selector_press_gray_normal_white_bottom_left_r12 = 2131230794;
    public static int a4x_selector_press_gray_normal_white_bottom_right_r12 = 2131230795;
    /**
     * The value 2131230797 comes after 2131230795 on the previous line, skipping 2131230796. This
     * is the first gap in the list, and it shows that adding one to a neighbour's value does not
     * reliably give the next field.
     */
    public static int a4x_selector_state_theme_half_circle = 2131230797;
    public static int a4x_shape_gray_circle = 2131230798;
    public static int a4x_shape_green_circle = 2131230799;
    public static int a4x_shape_rect_bottom = 2131230800;
    public static int a4x_shape_rect_container_half_circle = 2131230801;
    public static int a4x_shape_rect_edit_auto_fill = 2131230802;
    public static int a4x_shape_rect_edit_select = 2131230803;
    public static int a4x_shape_rect_edit_select_error = 2131230804;
    public static int a4x_shape_rect_edit_select_error_lowest = 2131230805;
    public static int a4x_shape_rect_edit_select_lowest = 2131230806;
    public static int a4x_shape_rect_edit_unselect = 2131230807;
    public static int a4x_shape_rect_edit_unselect_lowest = 2131230808;
    public static int a4x_shape_rect_errorcontainer_12dp = 2131230809;
    public static int a4x_shape_rect_golden_hard_r32 = 2131230810;
    public static int a4x_shape_rect_gray_circle = 2131230811;
    public static int a4x_shape_rect_grayhard_r12 = 2131230812;
    public static int a4x_shape_rect_grayhard_r8 = 2131230813;
    public static int a4x_shape_rect_graynormal_r8 = 2131230814;
    public static int a4x_shape_rect_green_circle = 2131230815;
    public static int a4x_shape_rect_green_hard_r32 = 2131230816;
    public static int a4x_shape_rect_green_hard_r8 = 2131230817;
    public static int a4x_shape_rect_red_half_circle = 2131230818;
    public static int a4x_shape_rect_stroke_theme_r12 = 2131230819;
    public static int a4x_shape_rect_theme_a10_circle = 2131230820;
    public static int a4x_shape_rect_theme_half_circle = 2131230821;
    public static int a4x_shape_rect_theme_r4 = 2131230822;
    public static int a4x_shape_rect_themelight_half_circle = 2131230823;
    public static int a4x_shape_rect_white_circle = 2131230824;
    public static int a4x_shape_rect_white_hard = 2131230825;
    public static int a4x_shape_rect_white_r32 = 2131230826;
    public static int a4x_shape_shadow_corner_12 = 2131230827;
    public static int a4x_shape_shadow_corner_24 = 2131230828;
    public static int a4x_shape_stroke_black_s1r8 = 2131230829;
    public static int a4x_shape_stroke_white_s1r8 = 2131230830;
    public static int a4x_shape_white_bg_radius_12 = 2131230831;
    public static int a4x_shape_white_bg_radius_12_dash_gray = 2131230832;
    public static int a4x_shape_white_bg_radius_12_dash_theme = 2131230833;
    public static int a4x_share_rect_error_errorcontainer_rounded = 2131230834;
    public static int a4x_share_rect_error_rounded = 2131230835;
    /**
     * This run begins at 2131230836, one past the 2131230835 just above, and continues with no
     * gaps down to abc_vector_test. That stretch is 79 fields holding the 79 values 2131230836
     * through 2131230914.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 2131230836;
    public static int abc_action_bar_item_background_material = 2131230837;
    public static int abc_btn_borderless_material = 2131230838;
    public static int abc_btn_check_material = 2131230839;
    public static int abc_btn_check_material_anim = 2131230840;
    public static int abc_btn_check_to_on_mtrl_000 = 2131230841;
    public static int abc_btn_check_to_on_mtrl_015 = 2131230842;
    public static int abc_btn_colored_material = 2131230843;
    public static int abc_btn_default_mtrl_shape = 2131230844;
    public static int abc_btn_radio_material = 2131230845;
    public static int abc_btn_radio_material_anim = 2131230846;
    public static int abc_btn_radio_to_on_mtrl_000 = 2131230847;
    public static int abc_btn_radio_to_on_mtrl_015 = 2131230848;
    public static int abc_btn_switch_to_on_mtrl_00001 = 2131230849;
    public static int abc_btn_switch_to_on_mtrl_00012 = 2131230850;
    public static int abc_cab_background_internal_bg = 2131230851;
    public static int abc_cab_background_top_material = 2131230852;
    public static int abc_cab_background_top_mtrl_alpha = 2131230853;
    public static int abc_control_background_material = 2131230854;
    public static int abc_dialog_material_background = 2131230855;
    public static int abc_edit_text_material = 2131230856;
    public static int abc_ic_ab_back_material = 2131230857;
    public static int abc_ic_arrow_drop_right_black_24dp = 2131230858;
    public static int abc_ic_clear_material = 2131230859;
    public static int abc_ic_commit_search_api_mtrl_alpha = 2131230860;
    public static int abc_ic_go_search_api_material = 2131230861;
    public static int abc_ic_menu_copy_mtrl_am_alpha = 2131230862;
    public static int abc_ic_menu_cut_mtrl_alpha = 2131230863;
    public static int abc_ic_menu_overflow_material = 2131230864;
    public static int abc_ic_menu_paste_mtrl_am_alpha = 2131230865;
    public static int abc_ic_menu_selectall_mtrl_alpha = 2131230866;
    public static int abc_ic_menu_share_mtrl_alpha = 2131230867;
    public static int abc_ic_search_api_material = 2131230868;
    public static int abc_ic_voice_search_api_material = 2131230869;
    public static int abc_item_background_holo_dark = 2131230870;
    public static int abc_item_background_holo_light = 2131230871;
    public static int abc_list_divider_material = 2131230872;
    public static int abc_list_divider_mtrl_alpha = 2131230873;
    public static int abc_list_focused_holo = 2131230874;
    public static int abc_list_longpressed_holo = 2131230875;
    public static int abc_list_pressed_holo_dark = 2131230876;
    public static int abc_list_pressed_holo_light = 2131230877;
    public static int abc_list_selector_background_transition_holo_dark = 2131230878;
    public static int abc_list_selector_background_transition_holo_light = 2131230879;
    public static int abc_list_selector_disabled_holo_dark = 2131230880;
    public static int abc_list_selector_disabled_holo_light = 2131230881;
    public static int abc_list_selector_holo_dark = 2131230882;
    public static int abc_list_selector_holo_light = 2131230883;
    public static int abc_menu_hardkey_panel_mtrl_mult = 2131230884;
    public static int abc_popup_background_mtrl_mult = 2131230885;
    public static int abc_ratingbar_indicator_material = 2131230886;
    public static int abc_ratingbar_material = 2131230887;
    public static int abc_ratingbar_small_material = 2131230888;
    public static int abc_scrubber_control_off_mtrl_alpha = 2131230889;
    public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230890;
    public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230891;
    public static int abc_scrubber_primary_mtrl_alpha = 2131230892;
    public static int abc_scrubber_track_mtrl_alpha = 2131230893;
    public static int abc_seekbar_thumb_material = 2131230894;
    public static int abc_seekbar_tick_mark_material = 2131230895;
    public static int abc_seekbar_track_material = 2131230896;
    public static int abc_spinner_mtrl_am_alpha = 2131230897;
    public static int abc_spinner_textfield_background_material = 2131230898;
    public static int abc_star_black_48dp = 2131230899;
    public static int abc_star_half_black_48dp = 2131230900;
    public static int abc_switch_thumb_material = 2131230901;
    public static int abc_switch_track_mtrl_alpha = 2131230902;
    public static int abc_tab_indicator_material = 2131230903;
    public static int abc_tab_indicator_mtrl_alpha = 2131230904;
    public static int abc_text_cursor_material = 2131230905;
    public static int abc_text_select_handle_left_mtrl = 2131230906;
    public static int abc_text_select_handle_middle_mtrl = 2131230907;
    public static int abc_text_select_handle_right_mtrl = 2131230908;
    public static int abc_textfield_activated_mtrl_alpha = 2131230909;
    public static int abc_textfield_default_mtrl_alpha = 2131230910;
    public static int abc_textfield_search_activated_mtrl_alpha = 2131230911;
    public static int abc_textfield_search_default_mtrl_alpha = 2131230912;
    public static int abc_textfield_search_material = 2131230913;
    public static int abc_vector_test = 2131230914;
    /**
     * The value 2131230915 directly follows the previous one. The next field then jumps to
     * 2131230920, skipping four values, and the one after skips 2131230921.
     */
    public static int add_devices = 2131230915;
    public static int alert_orange = 2131230920;
    public static int avd_hide_password = 2131230922;
    public static int avd_show_password = 2131230923;
    /**
     * These six fields hold the consecutive values 2131230926 to 2131230931. There is a gap of
     * three before them and a gap of two after, because the next field holds 2131230933.
     */
    public static int b_bg_gray_radius_ripple = 2131230926;
    public static int b_bg_light_green_radius_32 = 2131230927;
    public static int b_bg_top_shadow = 2131230928;
    public static int b_bg_white_corners_16 = 2131230929;
    public static int b_edit_cursor_shape = 2131230930;
    public static int b_grey_green_rect_selector = 2131230931;
    /**
     * From here the spacing widens, to 2131230943 (ten more) and then 2131230946, 2131230949 and
     * 2131230960. Names that sort next to each other therefore do not map to nearby numbers.
     */
    public static int bg_a10theme_corners_12 = 2131230933;
    public static int bg_bottom_button_primary = 2131230943;
    public static int bg_button_secondary = 2131230946;
    public static int bg_capsule_outline_variant = 2131230949;
    public static int bg_circle_fill_white_stoke_333333 = 2131230960;
    public static int bg_color_background_r12 = 2131230970;
    public static int bg_corners_12_border_outline = 2131230975;
    public static int bg_corners_12_border_theme = 2131230976;
    public static int bg_corners_24_theme_white = 2131230979;
    public static int bg_corners_8_top_white = 2131230985;
    public static int bg_f1f1f1_corners_16 = 2131230994;
    public static int bg_f4f0f7_corners_12 = 2131230995;
    /**
     * The values 2131231010, 2131231011 and 2131231012 are followed by 2131231014, skipping
     * 2131231013. After that the steps are two, one, two and one, ending at 2131231020.
     */
    public static int bg_fill_theme_color_a100_corners_whole = 2131231010;
    public static int bg_fill_theme_color_a10_corners_whole = 2131231011;
    public static int bg_fill_theme_color_a50_corners_whole = 2131231012;
    public static int bg_fill_themecolor_corners_whole = 2131231014;
    public static int bg_fill_white_a20_corners_whole = 2131231015;
    public static int bg_fill_white_corners_whole = 2131231017;
    public static int bg_fill_white_stroke_333333_corners_whole = 2131231019;
    public static int bg_fill_white_stroke_gray_corners_8 = 2131231020;
    /**
     * These ten fields run without a break from 2131231026 to 2131231035. Before the next field
     * there is a five-value jump to 2131231040.
     */
    public static int bg_gradient_bottom = 2131231026;
    public static int bg_gradient_bottom_r24 = 2131231027;
    public static int bg_gray_corners_10 = 2131231028;
    public static int bg_gray_corners_11 = 2131231029;
    public static int bg_gray_corners_12 = 2131231030;
    public static int bg_gray_corners_8 = 2131231031;
    public static int bg_gray_stroke_devider_corner_8 = 2131231032;
    public static int bg_gray_stroke_gray_8 = 2131231033;
    public static int bg_gray_stroke_gray_corners_24 = 2131231034;
    public static int bg_gray_stroke_gray_corners_24_beta = 2131231035;
    public static int bg_grey_round = 2131231040;
    public static int bg_item_add_device = 2131231046;
    public static int bg_light_green_radius_32 = 2131231060;
    public static int bg_payment_payway = 2131231069;
    public static int bg_peyment_card_popwindow = 2131231070;
    public static int bg_peyment_popwindow = 2131231071;
    public static int bg_primary_button = 2131231072;
    public static int bg_radius_32 = 2131231073;
    public static int bg_radius_32_70 = 2131231074;
    public static int bg_radius_4 = 2131231075;
    public static int bg_radius_8 = 2131231076;
    public static int bg_saved_wifi = 2131231080;
    public static int bg_selctor_theme_circle_gray = 2131231084;
    public static int bg_selector_r8 = 2131231087;
    public static int bg_setting_item = 2131231088;
    /**
     * This value, 2131231089, is followed by 2131231093 on the next field, a step of four.
     */
    public static int bg_setting_section = 2131231089;
    public static int bg_shape_rect_theme_stroke = 2131231093;
    public static int bg_smart_push_plus = 2131231094;
    public static int bg_smart_push_plus_beta_new = 2131231095;
    public static int bg_smart_push_plus_beta_solid = 2131231096;
    public static int bg_smart_push_plus_beta_stroke = 2131231097;
    public static int bg_smart_push_plus_more = 2131231098;
    public static int bg_stroke_theme_r100 = 2131231099;
    public static int bg_surface_container_corners_16 = 2131231100;
    public static int bg_surface_container_r100 = 2131231101;
    public static int bg_theme_r20 = 2131231102;
    public static int bg_top_radius_shadow = 2131231104;
    public static int bg_vip_mine = 2131231116;
    public static int bg_vip_mine_4g = 2131231117;
    public static int bg_white_alpha_20_corners_10 = 2131231120;
    public static int bg_white_corners_11 = 2131231121;
    public static int bg_white_corners_12 = 2131231122;
    public static int bg_white_corners_16 = 2131231123;
    public static int bg_white_corners_24 = 2131231124;
    public static int bg_white_corners_8 = 2131231126;
    public static int bg_white_solide_white = 2131231129;
    public static int bg_white_stroke_24838383_corners_8 = 2131231130;
    public static int bg_white_stroke_gray_corners_10 = 2131231131;
    public static int bg_white_stroke_gray_corners_24 = 2131231132;
    public static int bg_white_stroke_gray_corners_8 = 2131231133;
    public static int bg_white_stroke_theme_r8 = 2131231134;
    public static int bg_white_stroke_warning_corners_8 = 2131231135;
    /**
     * The seven fields from here through bottom_round_theme_alpha_5 hold the consecutive values
     * 2131231139 to 2131231145. The following field then skips 2131231146.
     */
    public static int bird_empty_data_place_holder = 2131231139;
    public static int bird_visit = 2131231140;
    public static int bnav_birds = 2131231141;
    public static int bnav_device = 2131231142;
    public static int bnav_library = 2131231143;
    public static int bnav_mine = 2131231144;
    public static int bottom_round_theme_alpha_5 = 2131231145;
    public static int brightboost_off = 2131231147;
    public static int brightboost_on = 2131231148;
    /**
     * These eight fields hold the unbroken values 2131231149 to 2131231156. The next field jumps
     * by five, to 2131231161.
     */
    public static int btn_checkbox_checked_mtrl = 2131231149;
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231150;
    public static int btn_checkbox_unchecked_mtrl = 2131231151;
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231152;
    public static int btn_radio_off_mtrl = 2131231153;
    public static int btn_radio_off_to_on_mtrl_animation = 2131231154;
    public static int btn_radio_on_mtrl = 2131231155;
    public static int btn_radio_on_to_off_mtrl_animation = 2131231156;
    /**
     * From 2131231161 here to close_full_screen at 2131231181, 21 fields hold 21 consecutive
     * values, the longest gap-free stretch in this part of the list.
     */
    public static int cable = 2131231161;
    public static int camera_statue_point_offline = 2131231162;
    public static int camera_statue_point_online = 2131231163;
    public static int camera_statue_point_sleep = 2131231164;
    public static int card_view_r8 = 2131231165;
    public static int checkbox_green = 2131231166;
    public static int checkbox_green_payitem = 2131231167;
    public static int checkbox_green_white = 2131231168;
    public static int checkbox_theme_appear = 2131231169;
    public static int checkbox_theme_switch = 2131231170;
    public static int circle = 2131231171;
    public static int circle_fill_green = 2131231172;
    public static int circle_fill_primary_container = 2131231173;
    public static int circle_fill_red = 2131231174;
    public static int circle_fill_transparent_stroke_white = 2131231175;
    public static int circle_fill_white = 2131231176;
    public static int circle_half_black = 2131231177;
    public static int circle_rect_fill_grey_border_white_selector = 2131231178;
    public static int circle_theme = 2131231179;
    public static int close = 2131231180;
    public static int close_full_screen = 2131231181;
    /**
     * This value, 2131231203, is 22 more than the 2131231181 just above. The five fields that
     * follow run to 2131231207, and the next skips 2131231208.
     */
    public static int common_horizantal_devider_10 = 2131231203;
    public static int common_horizantal_devider_12 = 2131231204;
    public static int common_horizantal_devider_16 = 2131231205;
    public static int common_horizantal_devider_3 = 2131231206;
    public static int common_horizantal_devider_8 = 2131231207;
    public static int common_vertical_divider_16 = 2131231209;
    public static int corner_4_theme = 2131231211;
    public static int dash = 2131231213;
    public static int design_fab_background = 2131231216;
    public static int design_ic_visibility = 2131231217;
    public static int design_ic_visibility_off = 2131231218;
    public static int design_password_eye = 2131231219;
    public static int design_snackbar_background = 2131231220;
    public static int device_info = 2131231221;
    public static int device_info_red_dot = 2131231222;
    public static int device_power_level_horizontal = 2131231223;
    public static int device_signal_level_black = 2131231226;
    public static int dialog_bg_radius_8 = 2131231227;
    public static int dialog_bottom_normal_ripple = 2131231228;
    public static int dialog_bottom_radius_gray = 2131231230;
    public static int dialog_bottom_radius_ripple = 2131231231;
    public static int dialog_bottom_radius_ripple_12 = 2131231232;
    public static int dialog_bottom_radius_ripple_down = 2131231233;
    public static int dialog_bottom_radius_white = 2131231234;
    public static int dialog_top_radius = 2131231237;
    public static int dialog_white_corners_top_24 = 2131231238;
    public static int disabled_checkbox_green = 2131231239;
    public static int divider_horizontal = 2131231240;
    public static int divider_horizontal_outlinevariant = 2131231241;
    public static int divider_line = 2131231242;
    public static int drag_shape = 2131231243;
    public static int edit_cursor_shape = 2131231244;
    public static int exchange_vip_bg = 2131231246;
    public static int filter_bg_selector = 2131231247;
    public static int grey_theme_r8_color_bg_selector = 2131231253;
    public static int height_8dp = 2131231254;
    public static int home_add_device_r25_selector = 2131231255;
    public static int hot_country_bg = 2131231257;
    public static int hub_low = 2131231258;
    public static int hub_medium = 2131231259;
    public static int hub_no_network = 2131231260;
    public static int hub_strong = 2131231261;
    /**
     * The values from here rise in small irregular steps, for example 2131231268 to 2131231272 and
     * 2131231285 to 2131231289. Any order implied by the suffix numbers in these names plays no
     * part in the values.
     */
    public static int ic_add = 2131231262;
    public static int ic_add_device = 2131231263;
    public static int ic_add_with_theme_bg = 2131231264;
    public static int ic_ai_bird = 2131231265;
    public static int ic_ai_nuisance_animal = 2131231266;
    public static int ic_alarm_animals = 2131231267;
    public static int ic_arrow_back_black_24 = 2131231268;
    public static int ic_back = 2131231272;
    public static int ic_bird_new = 2131231274;
    public static int ic_call_answer = 2131231276;
    public static int ic_call_answer_low = 2131231277;
    public static int ic_call_answer_video = 2131231278;
    public static int ic_call_answer_video_low = 2131231279;
    public static int ic_call_decline = 2131231280;
    public static int ic_call_decline_low = 2131231281;
    public static int ic_circle_gray = 2131231282;
    public static int ic_clear_black_24 = 2131231283;
    public static int ic_clock_black_24dp = 2131231284;
    public static int ic_close = 2131231285;
    public static int ic_edit = 2131231289;
    public static int ic_edit_gray = 2131231290;
    public static int ic_expand_less_22px = 2131231291;
    public static int ic_expand_more_22px = 2131231292;
    /**
     * These four fields hold 2131231294 to 2131231297, in the same order as their trailing digits.
     * The next field resumes at 2131231298, and the one after jumps to 2131231304.
     */
    public static int ic_guide_index_1 = 2131231294;
    public static int ic_guide_index_2 = 2131231295;
    public static int ic_guide_index_3 = 2131231296;
    public static int ic_guide_index_4 = 2131231297;
    public static int ic_hb1 = 2131231298;
    public static int ic_hub = 2131231304;
    public static int ic_hub_settings = 2131231305;
    public static int ic_keyboard_black_24dp = 2131231306;
    public static int ic_m3_chip_check = 2131231308;
    public static int ic_m3_chip_checked_circle = 2131231309;
    public static int ic_m3_chip_close = 2131231310;
    public static int ic_more_actions = 2131231311;
    public static int ic_mtrl_arrow_circle = 2131231312;
    public static int ic_mtrl_checked_circle = 2131231313;
    public static int ic_mtrl_chip_checked_black = 2131231314;
    public static int ic_mtrl_chip_checked_circle = 2131231315;
    public static int ic_mtrl_chip_close_circle = 2131231316;
    public static int ic_nuisance_animals = 2131231322;
    public static int ic_open = 2131231323;
    public static int ic_others = 2131231324;
    public static int ic_payment_payway_normal = 2131231326;
    public static int ic_payment_payway_selected = 2131231327;
    public static int ic_photo = 2131231328;
    public static int ic_photo_video = 2131231329;
    public static int ic_question = 2131231331;
    public static int ic_search_black_24 = 2131231335;
    public static int ic_selected_little_icon = 2131231337;
    public static int ic_smart_push_plus = 2131231339;
    /**
     * From here, thirteen fields run without a gap from 2131231340 to 2131231352. The next field
     * skips four values, to 2131231357.
     */
    public static int ic_solar_power_battery_only = 2131231340;
    public static int ic_solar_power_detect_failed = 2131231341;
    public static int ic_solar_power_plug_in_charging = 2131231342;
    public static int ic_solar_power_solar_charging = 2131231343;
    public static int ic_solar_power_solar_detected = 2131231344;
    public static int ic_svg_anim_error = 2131231345;
    public static int ic_svg_anim_loading = 2131231346;
    public static int ic_svg_anim_ok = 2131231347;
    public static int ic_svg_anim_waiting = 2131231348;
    public static int ic_svg_error = 2131231349;
    public static int ic_svg_loading = 2131231350;
    public static int ic_svg_success = 2131231351;
    public static int ic_svg_waiting = 2131231352;
    public static int ic_tab_bird = 2131231357;
    public static int ic_tab_bird_selected = 2131231358;
    /**
     * These six fields hold 2131231359 to 2131231364, one apart each. After them the list jumps to
     * 2131231368.
     */
    public static int ic_thumb_down = 2131231359;
    public static int ic_thumb_down_clicked = 2131231360;
    public static int ic_thumb_down_unclicked = 2131231361;
    public static int ic_thumb_up = 2131231362;
    public static int ic_thumb_up_clicked = 2131231363;
    public static int ic_thumb_up_unclicked = 2131231364;
    public static int ic_voice_1 = 2131231368;
    public static int ic_voice_2 = 2131231369;
    public static int ic_voice_3 = 2131231370;
    public static int ic_voice_4 = 2131231371;
    public static int ic_warning = 2131231372;
    public static int ic_wireless_shutter_remote = 2131231373;
    public static int kb_a4x_shape_rect_edit_select = 2131231382;
    public static int kb_a4x_shape_rect_edit_unselect = 2131231383;
    public static int kb_bg_background_gray = 2131231384;
    public static int kb_bg_circle_mic_off = 2131231385;
    public static int kb_bg_circle_mic_on = 2131231386;
    public static int kb_bg_inverse_on_sufface = 2131231388;
    public static int kb_bg_suface_container_circle = 2131231390;
    public static int kb_circle_outlin = 2131231392;
    public static int kb_circle_primary = 2131231393;
    public static int kb_rectangle_background_r12 = 2131231394;
    public static int kb_rectangle_background_r24 = 2131231395;
    public static int kb_wifi_signal_level = 2131231396;
    public static int library_birds = 2131231397;
    public static int library_filter_bird = 2131231398;
    public static int live_error_button = 2131231402;
    public static int live_progress_bar = 2131231403;
    /**
     * From 2131231409 here to notification_bg_normal_pressed at 2131231485, 77 fields hold 77
     * consecutive values, the longest unbroken run in the class. It includes both ten-field
     * families that follow.
     */
    public static int m3_avd_hide_password = 2131231409;
    public static int m3_avd_show_password = 2131231410;
    public static int m3_bottom_sheet_drag_handle = 2131231411;
    public static int m3_password_eye = 2131231412;
    public static int m3_popupmenu_background_overlay = 2131231413;
    public static int m3_radiobutton_ripple = 2131231414;
    public static int m3_selection_control_ripple = 2131231415;
    public static int m3_split_button_chevron_avd = 2131231416;
    public static int m3_tabs_background = 2131231417;
    public static int m3_tabs_line_indicator = 2131231418;
    public static int m3_tabs_rounded_line_indicator = 2131231419;
    public static int m3_tabs_transparent_background = 2131231420;
    public static int material_cursor_drawable = 2131231421;
    public static int material_ic_calendar_black_24dp = 2131231422;
    public static int material_ic_clear_black_24dp = 2131231423;
    public static int material_ic_edit_black_24dp = 2131231424;
    public static int material_ic_keyboard_arrow_left_black_24dp = 2131231425;
    public static int material_ic_keyboard_arrow_next_black_24dp = 2131231426;
    public static int material_ic_keyboard_arrow_previous_black_24dp = 2131231427;
    public static int material_ic_keyboard_arrow_right_black_24dp = 2131231428;
    public static int material_ic_menu_arrow_down_black_24dp = 2131231429;
    public static int material_ic_menu_arrow_up_black_24dp = 2131231430;
    public static int message_dialog_btn_bg_red = 2131231431;
    public static int message_dialog_btn_bg_theme = 2131231432;
    public static int message_dialog_btn_cancel = 2131231433;
    public static int message_dialog_btn_delete = 2131231434;
    public static int message_dialog_btn_delete_green = 2131231435;
    public static int mine_edit_text_bg = 2131231436;
    public static int miui_back_drawable = 2131231437;
    public static int miui_thumb_drawable = 2131231438;
    public static int mtrl_bottomsheet_drag_handle = 2131231439;
    /**
     * These ten fields take 2131231440 to 2131231449 in order, inside the unbroken run that began
     * at 2131231409.
     */
    public static int mtrl_checkbox_button = 2131231440;
    public static int mtrl_checkbox_button_checked_unchecked = 2131231441;
    public static int mtrl_checkbox_button_icon = 2131231442;
    public static int mtrl_checkbox_button_icon_checked_indeterminate = 2131231443;
    public static int mtrl_checkbox_button_icon_checked_unchecked = 2131231444;
    public static int mtrl_checkbox_button_icon_indeterminate_checked = 2131231445;
    public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231446;
    public static int mtrl_checkbox_button_icon_unchecked_checked = 2131231447;
    public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231448;
    public static int mtrl_checkbox_button_unchecked_checked = 2131231449;
    public static int mtrl_dialog_background = 2131231450;
    public static int mtrl_dropdown_arrow = 2131231451;
    public static int mtrl_ic_arrow_drop_down = 2131231452;
    public static int mtrl_ic_arrow_drop_up = 2131231453;
    public static int mtrl_ic_cancel = 2131231454;
    public static int mtrl_ic_check_mark = 2131231455;
    public static int mtrl_ic_checkbox_checked = 2131231456;
    public static int mtrl_ic_checkbox_unchecked = 2131231457;
    public static int mtrl_ic_error = 2131231458;
    public static int mtrl_ic_indeterminate = 2131231459;
    public static int mtrl_navigation_bar_item_background = 2131231460;
    public static int mtrl_popupmenu_background = 2131231461;
    public static int mtrl_popupmenu_background_overlay = 2131231462;
    /**
     * These ten fields take 2131231463 to 2131231472, still with no gaps. The run continues
     * through 2131231485.
     */
    public static int mtrl_switch_thumb = 2131231463;
    public static int mtrl_switch_thumb_checked = 2131231464;
    public static int mtrl_switch_thumb_checked_pressed = 2131231465;
    public static int mtrl_switch_thumb_checked_unchecked = 2131231466;
    public static int mtrl_switch_thumb_pressed = 2131231467;
    public static int mtrl_switch_thumb_pressed_checked = 2131231468;
    public static int mtrl_switch_thumb_pressed_unchecked = 2131231469;
    public static int mtrl_switch_thumb_unchecked = 2131231470;
    public static int mtrl_switch_thumb_unchecked_checked = 2131231471;
    public static int mtrl_switch_thumb_unchecked_pressed = 2131231472;
    public static int mtrl_switch_track = 2131231473;
    public static int mtrl_switch_track_decoration = 2131231474;
    public static int mtrl_tabs_default_indicator = 2131231475;
    public static int navigation_empty_icon = 2131231476;
    public static int new_day_left_bg = 2131231477;
    public static int new_day_right_bg = 2131231478;
    public static int notification_action_background = 2131231479;
    public static int notification_bg = 2131231480;
    public static int notification_bg_low = 2131231481;
    public static int notification_bg_low_normal = 2131231482;
    public static int notification_bg_low_pressed = 2131231483;
    public static int notification_bg_normal = 2131231484;
    public static int notification_bg_normal_pressed = 2131231485;
    /**
     * This value, 2131231487, skips 2131231486 and ends the long consecutive run above it. A short
     * run follows, up to 2131231493.
     */
    public static int notification_icon_background = 2131231487;
    public static int notification_oversize_large_icon_bg = 2131231488;
    public static int notification_setting_tip_bg = 2131231489;
    public static int notification_template_icon_bg = 2131231490;
    public static int notification_template_icon_low_bg = 2131231491;
    public static int notification_tile_bg = 2131231492;
    public static int notify_panel_notification_icon_bg = 2131231493;
    /**
     * The value jumps here from 2131231493 to 2131231496, and after the next field it jumps again
     * from 2131231497 to 2131231506.
     */
    public static int open_full_screen = 2131231496;
    public static int password_eye = 2131231497;
    public static int placeholder_rect_gray_r12 = 2131231506;
    public static int playback_car_selector = 2131231507;
    public static int playback_people_selector = 2131231508;
    public static int playback_pet_selector = 2131231509;
    public static int playback_seek_progress = 2131231510;
    public static int popup_download_bg = 2131231511;
    public static int price_vertical_devider = 2131231513;
    public static int progress_horizontal_big = 2131231515;
    public static int progress_horizontal_circle = 2131231516;
    public static int progressbar_app_download = 2131231517;
    public static int rect_fill_transparent_stroke_white = 2131231518;
    public static int rect_shadow = 2131231519;
    public static int rect_surface_container_lowest_r24 = 2131231520;
    public static int rectangle_background_gray_r24 = 2131231521;
    /**
     * This field holds 2131231529, eight past the 2131231521 just above. It is one of several
     * widening gaps in the closing part of the list.
     */
    public static int round_button_disable = 2131231529;
    public static int round_stroke_btn = 2131231530;
    public static int scan_label = 2131231533;
    public static int scan_light = 2131231534;
    public static int sd_card_progress_kb = 2131231536;
    public static int seekbar_background = 2131231537;
    public static int seekbar_horizontal = 2131231543;
    public static int seekbar_secondaryprogress = 2131231544;
    public static int seekbar_thumb = 2131231545;
    public static int selector_enable_theme_color = 2131231546;
    public static int selector_gray_theme_r8 = 2131231548;
    public static int selector_grey_theme = 2131231550;
    public static int selector_round_button = 2131231553;
    public static int slow_motion = 2131231563;
    public static int sub_flag_bg = 2131231566;
    public static int test_level_drawable = 2131231569;
    public static int text_bg_grey = 2131231570;
    public static int text_btn_board_grey = 2131231571;
    public static int text_btn_theme_color_select_press_r8_selector = 2131231572;
    public static int text_theme_underline_bg_transparent = 2131231573;
    public static int text_theme_underline_bg_white = 2131231574;
    public static int theme_border_btn_bg = 2131231577;
    public static int theme_round_radius_bg = 2131231582;
    public static int tic_ic_check_small_full = 2131231583;
    public static int tier_contrast_bg_header_bg = 2131231584;
    public static int toast_bg = 2131231585;
    public static int tooltip_frame_dark = 2131231587;
    public static int tooltip_frame_light = 2131231588;
    /**
     * This value, 2131231613, is 25 past the 2131231588 of the field above, the largest single
     * step in the list.
     */
    public static int video_seek_progress = 2131231613;
    public static int video_seek_thumb = 2131231614;
    public static int voice_icon_anim = 2131231623;
    public static int white_grey_rect_selector = 2131231626;
    public static int white_round_bg_alpha_80 = 2131231627;
    public static int wifi_signal_level = 2131231628;
    /**
     * This last field holds the highest value, 2131231633. Across 2131230782 to 2131231633 there
     * are 852 possible values, of which the 523 fields use 523, leaving 329 numbers in the range
     * assigned to no field here.
     */
    public static int zone_item_bg = 2131231633;
}
