/*
 * Assigns a fixed int ID to each named drawable through public static fields of a final class that
 * cannot be instantiated. The class computes and checks nothing; a field is read and its int
 * passed on. Every value starts with 0x7f08. Values rise strictly in the order the names sort,
 * from 0x7f080074 at the top to 0x7f080364 at the bottom. Because the fields are not final, they
 * are shared mutable state: a write anywhere is seen by every later reader.
 */
package com.ai.settingcore;

/**
 * Final plus a private constructor makes this a pure holder of static fields, with no methods.
 */
public final class R$drawable {
    /**
     * The first value is 0x7f080074, not 0x7f080000, so an ID's low part is not the field's
     * position here. This field comes first, yet its low part is 0x74.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 0x7f080074;
    /**
     * The fields are not final, so none of them can serve as a switch case label; compare with if
     * or equals-style checks instead.
     */
    public static int abc_action_bar_item_background_material = 0x7f080075;
    public static int abc_btn_borderless_material = 0x7f080076;
    public static int abc_btn_check_material = 0x7f080077;
    public static int abc_btn_check_material_anim = 0x7f080078;
    /**
     * The 000 and 015 suffixes are only part of the names. The IDs 0x7f080079 and 0x7f08007a are
     * consecutive, so a suffix has no numeric link to the value.
     */
    public static int abc_btn_check_to_on_mtrl_000 = 0x7f080079;
    public static int abc_btn_check_to_on_mtrl_015 = 0x7f08007a;
    public static int abc_btn_colored_material = 0x7f08007b;
    public static int abc_btn_default_mtrl_shape = 0x7f08007c;
    public static int abc_btn_radio_material = 0x7f08007d;
    public static int abc_btn_radio_material_anim = 0x7f08007e;
    public static int abc_btn_radio_to_on_mtrl_000 = 0x7f08007f;
    public static int abc_btn_radio_to_on_mtrl_015 = 0x7f080080;
    /**
     * The same holds here: the names end in 00001 and 00012, but the values 0x7f080081 and
     * 0x7f080082 differ by one.
     */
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
    /**
     * This closes an unbroken run from 0x7f080074 to 0x7f0800c2, which is 79 fields each one above
     * the last.
     */
    public static int abc_vector_test = 0x7f0800c2;
    /**
     * The run breaks here: 0x7f0800c2 jumps to 0x7f0800ca, a step of 8. So fields next to each
     * other do not have IDs next to each other.
     */
    public static int avd_hide_password = 0x7f0800ca;
    public static int avd_show_password = 0x7f0800cb;
    /**
     * This is the largest jump in the class: 0x7f0800cb to 0x7f0801ad, a step of 0xe2, or 226.
     */
    public static int btn_checkbox_checked_mtrl = 0x7f0801ad;
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0801ae;
    public static int btn_checkbox_unchecked_mtrl = 0x7f0801af;
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0801b0;
    public static int btn_radio_off_mtrl = 0x7f0801b1;
    public static int btn_radio_off_to_on_mtrl_animation = 0x7f0801b2;
    public static int btn_radio_on_mtrl = 0x7f0801b3;
    public static int btn_radio_on_to_off_mtrl_animation = 0x7f0801b4;
    /**
     * Another jump: 0x7f0801b4 to 0x7f0801f0, a step of 60.
     */
    public static int design_fab_background = 0x7f0801f0;
    public static int design_ic_visibility = 0x7f0801f1;
    public static int design_ic_visibility_off = 0x7f0801f2;
    public static int design_password_eye = 0x7f0801f3;
    public static int design_snackbar_background = 0x7f0801f4;
    /**
     * Here 0x7f0801f4 jumps to 0x7f080224, a step of 48.
     */
    public static int ic_arrow_back_black_24 = 0x7f080224;
    /**
     * The six ic_call fields that start here run with no gaps, from 0x7f08022c to 0x7f080231.
     */
    public static int ic_call_answer = 0x7f08022c;
    public static int ic_call_answer_low = 0x7f08022d;
    public static int ic_call_answer_video = 0x7f08022e;
    public static int ic_call_answer_video_low = 0x7f08022f;
    public static int ic_call_decline = 0x7f080230;
    public static int ic_call_decline_low = 0x7f080231;
    /**
     * One value is skipped: 0x7f080231 is followed by 0x7f080233, a step of 2.
     */
    public static int ic_clear_black_24 = 0x7f080233;
    public static int ic_clock_black_24dp = 0x7f080234;
    public static int ic_expand_less_22px = 0x7f08023b;
    public static int ic_expand_more_22px = 0x7f08023c;
    /**
     * Here 0x7f08023c jumps to 0x7f08024a, a step of 14.
     */
    public static int ic_keyboard_black_24dp = 0x7f08024a;
    public static int ic_m3_chip_check = 0x7f08024c;
    public static int ic_m3_chip_checked_circle = 0x7f08024d;
    public static int ic_m3_chip_close = 0x7f08024e;
    public static int ic_mtrl_arrow_circle = 0x7f080250;
    public static int ic_mtrl_checked_circle = 0x7f080251;
    public static int ic_mtrl_chip_checked_black = 0x7f080252;
    public static int ic_mtrl_chip_checked_circle = 0x7f080253;
    public static int ic_mtrl_chip_close_circle = 0x7f080254;
    /**
     * Here 0x7f080254 jumps to 0x7f080267, a step of 19.
     */
    public static int ic_search_black_24 = 0x7f080267;
    /**
     * Here 0x7f080267 jumps to 0x7f0802b1, a step of 74. A run of one-apart values then lasts up
     * to 0x7f0802c6.
     */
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
    /**
     * Here 0x7f0802c6 jumps to 0x7f0802cf, a step of 9. From this field a run of one-apart values
     * lasts to 0x7f0802f4.
     */
    public static int mtrl_bottomsheet_drag_handle = 0x7f0802cf;
    /**
     * The ten checkbox button fields starting here hold 0x7f0802d0 through 0x7f0802d9, one apart.
     */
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
    /**
     * The ten switch thumb fields starting here hold 0x7f0802e7 through 0x7f0802f0, one apart.
     */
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
    /**
     * Here 0x7f0802f4 jumps to 0x7f0802f7, a step of 3.
     */
    public static int notification_action_background = 0x7f0802f7;
    public static int notification_bg = 0x7f0802f8;
    public static int notification_bg_low = 0x7f0802f9;
    public static int notification_bg_low_normal = 0x7f0802fa;
    public static int notification_bg_low_pressed = 0x7f0802fb;
    public static int notification_bg_normal = 0x7f0802fc;
    public static int notification_bg_normal_pressed = 0x7f0802fd;
    /**
     * One value is skipped: 0x7f0802fd is followed by 0x7f0802ff.
     */
    public static int notification_icon_background = 0x7f0802ff;
    public static int notification_oversize_large_icon_bg = 0x7f080300;
    /**
     * One value is skipped again: 0x7f080300 is followed by 0x7f080302.
     */
    public static int notification_template_icon_bg = 0x7f080302;
    public static int notification_template_icon_low_bg = 0x7f080303;
    public static int notification_tile_bg = 0x7f080304;
    public static int notify_panel_notification_icon_bg = 0x7f080305;
    /**
     * Here 0x7f080305 jumps to 0x7f080351, a step of 76.
     */
    public static int test_level_drawable = 0x7f080351;
    /**
     * Here 0x7f080351 jumps to 0x7f080363, a step of 18.
     */
    public static int tooltip_frame_dark = 0x7f080363;
    /**
     * This is the last and highest value. A new name that sorts after this one keeps the rising
     * order only if its value is larger than 0x7f080364.
     */
    public static int tooltip_frame_light = 0x7f080364;

    /**
     * The private constructor means no instance ever exists, so every field is reached through the
     * class name.
     */
    private R$drawable() {
    }
}
