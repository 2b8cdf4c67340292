/*
 * Names a large set of int values for other code to read by field, with no methods or logic of its
 * own. The class is final and its only constructor is private, so it is used purely through its
 * static fields. Those fields are public and not final. They are set when the class is first
 * initialized and may be overwritten by any code. They are not constant expressions, so they
 * cannot be switch case labels or be inlined at compile time. Values ascend in declaration order
 * and none repeats.
 */
package com.a4x.tracker_core;

public final class R$drawable {
    
    /**
     * Private so the class is never instantiated from outside; an instance would hold no state
     * because every field is static.
     */
    private R$drawable () {}
    
    /**
     * Lowest value in the class, 2131230836; the fields from here through abc_vector_test rise by
     * one each, 79 values ending at 2131230914.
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
    
    /**
     * Ends the first unbroken run at 2131230914; the next field is eight higher.
     */
    public static int abc_vector_test = 2131230914;
    
    /**
     * Starts a short run of 2131230922 and 2131230923, before a jump of 226 to
     * btn_checkbox_checked_mtrl.
     */
    public static int avd_hide_password = 2131230922;
    
    public static int avd_show_password = 2131230923;
    
    /**
     * Begins eight consecutive values, 2131231149 through 2131231156, covering the btn_checkbox
     * and btn_radio fields.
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
     * Five consecutive values from 2131231216 to 2131231220 follow a step of 60 after
     * btn_radio_on_to_off_mtrl_animation.
     */
    public static int design_fab_background = 2131231216;
    
    public static int design_ic_visibility = 2131231217;
    
    public static int design_ic_visibility_off = 2131231218;
    
    public static int design_password_eye = 2131231219;
    
    public static int design_snackbar_background = 2131231220;
    
    /**
     * From here the steps are uneven: 2131231268, then 2131231276 through 2131231281, then
     * 2131231283 and 2131231284, so neighbouring fields are not always one apart.
     */
    public static int ic_arrow_back_black_24 = 2131231268;
    
    public static int ic_call_answer = 2131231276;
    
    public static int ic_call_answer_low = 2131231277;
    
    public static int ic_call_answer_video = 2131231278;
    
    public static int ic_call_answer_video_low = 2131231279;
    
    public static int ic_call_decline = 2131231280;
    
    public static int ic_call_decline_low = 2131231281;
    
    public static int ic_clear_black_24 = 2131231283;
    
    public static int ic_clock_black_24dp = 2131231284;
    
    /**
     * 2131231291 and 2131231292 sit together, fourteen below ic_keyboard_black_24dp at 2131231306.
     */
    public static int ic_expand_less_22px = 2131231291;
    
    public static int ic_expand_more_22px = 2131231292;
    
    public static int ic_keyboard_black_24dp = 2131231306;
    
    /**
     * The three ic_m3_chip fields take 2131231308 to 2131231310; 2131231307 is skipped after
     * ic_keyboard_black_24dp, and 2131231311 is skipped before ic_mtrl_arrow_circle.
     */
    public static int ic_m3_chip_check = 2131231308;
    
    public static int ic_m3_chip_checked_circle = 2131231309;
    
    public static int ic_m3_chip_close = 2131231310;
    
    /**
     * Five consecutive values, 2131231312 to 2131231316, then a step of 19 to ic_search_black_24.
     */
    public static int ic_mtrl_arrow_circle = 2131231312;
    
    public static int ic_mtrl_checked_circle = 2131231313;
    
    public static int ic_mtrl_chip_checked_black = 2131231314;
    
    public static int ic_mtrl_chip_checked_circle = 2131231315;
    
    public static int ic_mtrl_chip_close_circle = 2131231316;
    
    public static int ic_search_black_24 = 2131231335;
    
    /**
     * Starts a later run of 2131231409 through 2131231430: 22 fields with no gap, ending at
     * material_ic_menu_arrow_up_black_24dp.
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
    
    /**
     * Resumes nine above the previous field at 2131231439 and runs without a break to
     * navigation_empty_icon at 2131231476, 38 fields in all.
     */
    public static int mtrl_bottomsheet_drag_handle = 2131231439;
    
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
     * The mtrl_switch_thumb fields occupy 2131231463 through 2131231472, ten values in declaration
     * order, inside the run that began at mtrl_bottomsheet_drag_handle.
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
    
    /**
     * Picks up at 2131231479, three above navigation_empty_icon; the notification_bg fields that
     * follow run without a gap to 2131231485.
     */
    public static int notification_action_background = 2131231479;
    
    public static int notification_bg = 2131231480;
    
    public static int notification_bg_low = 2131231481;
    
    public static int notification_bg_low_normal = 2131231482;
    
    public static int notification_bg_low_pressed = 2131231483;
    
    public static int notification_bg_normal = 2131231484;
    
    public static int notification_bg_normal_pressed = 2131231485;
    
    /**
     * 2131231487 skips 2131231486; the next field, 2131231488, follows directly, and
     * notification_template_icon_bg then skips 2131231489.
     */
    public static int notification_icon_background = 2131231487;
    
    public static int notification_oversize_large_icon_bg = 2131231488;
    
    /**
     * The run 2131231490 to 2131231493 covers four fields, each one above the last.
     */
    public static int notification_template_icon_bg = 2131231490;
    
    public static int notification_template_icon_low_bg = 2131231491;
    
    public static int notification_tile_bg = 2131231492;
    
    public static int notify_panel_notification_icon_bg = 2131231493;
    
    /**
     * Holds 2131231569, a step of 76 from notify_panel_notification_icon_bg.
     */
    public static int test_level_drawable = 2131231569;
    
    /**
     * tooltip_frame_dark and tooltip_frame_light take 2131231587 and 2131231588, which are 18 and
     * 19 above test_level_drawable.
     */
    public static int tooltip_frame_dark = 2131231587;
    
    /**
     * Highest value and 191st field of the class, 2131231588; a field added after it keeps the
     * ascending order only if its value is larger.
     */
    public static int tooltip_frame_light = 2131231588;
}
