/*
 * Maps drawable names to the integer IDs that Android resource calls such as Resources.getDrawable
 * or ImageView.setImageResource take, so code can name bundled images, selectors and animations by
 * field instead of by number. The class has no logic and is read only as R$drawable.name. Every
 * value shares the 0x7f08 high half and the values rise strictly down the list, so each name maps
 * to a distinct ID. The fields are public, static and not final, so they are not constant
 * expressions: they cannot serve as switch case labels, and any code can reassign them, so readers
 * get whatever value the field holds at run time.
 */
package com.zendesk.guide.sdk;

public final class R$drawable {
    /**
     * The only constructor is private, so no code outside the class can create an instance, and
     * the final modifier above blocks subclassing; the class exists only for its static fields.
     */
    private R$drawable () {}
    /**
     * From here down to abc_vector_test the IDs run from 0x7f080074 to 0x7f0800c2 with no skips:
     * 79 names on 79 consecutive values. Because neighbours differ by one, a single hand edit can
     * collide. For example, setting this field to 0x7f080075 would make it equal
     * abc_action_bar_item_background_material, and lookups by either name would then return the
     * same drawable.
     */
    public static int abc_ab_share_pack_mtrl_alpha=0x7f080074;
    public static int abc_action_bar_item_background_material=0x7f080075;
    public static int abc_btn_borderless_material=0x7f080076;
    public static int abc_btn_check_material=0x7f080077;
    /**
     * The _anim name is its own entry, 0x7f080078, one above abc_btn_check_material at 0x7f080077.
     * Passing one ID never resolves to the other, so a caller that wants the animated form must
     * name this field.
     */
    public static int abc_btn_check_material_anim=0x7f080078;
    /**
     * The numeric suffixes belong to the names and are not offsets. _000 is 0x7f080079 and _015 is
     * 0x7f08007a, so the second is one above the first, not fifteen above it.
     */
    public static int abc_btn_check_to_on_mtrl_000=0x7f080079;
    public static int abc_btn_check_to_on_mtrl_015=0x7f08007a;
    public static int abc_btn_colored_material=0x7f08007b;
    public static int abc_btn_default_mtrl_shape=0x7f08007c;
    public static int abc_btn_radio_material=0x7f08007d;
    public static int abc_btn_radio_material_anim=0x7f08007e;
    public static int abc_btn_radio_to_on_mtrl_000=0x7f08007f;
    public static int abc_btn_radio_to_on_mtrl_015=0x7f080080;
    public static int abc_btn_switch_to_on_mtrl_00001=0x7f080081;
    public static int abc_btn_switch_to_on_mtrl_00012=0x7f080082;
    public static int abc_cab_background_internal_bg=0x7f080083;
    public static int abc_cab_background_top_material=0x7f080084;
    public static int abc_cab_background_top_mtrl_alpha=0x7f080085;
    public static int abc_control_background_material=0x7f080086;
    public static int abc_dialog_material_background=0x7f080087;
    public static int abc_edit_text_material=0x7f080088;
    public static int abc_ic_ab_back_material=0x7f080089;
    public static int abc_ic_arrow_drop_right_black_24dp=0x7f08008a;
    public static int abc_ic_clear_material=0x7f08008b;
    public static int abc_ic_commit_search_api_mtrl_alpha=0x7f08008c;
    public static int abc_ic_go_search_api_material=0x7f08008d;
    public static int abc_ic_menu_copy_mtrl_am_alpha=0x7f08008e;
    public static int abc_ic_menu_cut_mtrl_alpha=0x7f08008f;
    public static int abc_ic_menu_overflow_material=0x7f080090;
    public static int abc_ic_menu_paste_mtrl_am_alpha=0x7f080091;
    public static int abc_ic_menu_selectall_mtrl_alpha=0x7f080092;
    public static int abc_ic_menu_share_mtrl_alpha=0x7f080093;
    public static int abc_ic_search_api_material=0x7f080094;
    public static int abc_ic_voice_search_api_material=0x7f080095;
    public static int abc_item_background_holo_dark=0x7f080096;
    public static int abc_item_background_holo_light=0x7f080097;
    public static int abc_list_divider_material=0x7f080098;
    public static int abc_list_divider_mtrl_alpha=0x7f080099;
    public static int abc_list_focused_holo=0x7f08009a;
    public static int abc_list_longpressed_holo=0x7f08009b;
    public static int abc_list_pressed_holo_dark=0x7f08009c;
    public static int abc_list_pressed_holo_light=0x7f08009d;
    public static int abc_list_selector_background_transition_holo_dark=0x7f08009e;
    public static int abc_list_selector_background_transition_holo_light=0x7f08009f;
    public static int abc_list_selector_disabled_holo_dark=0x7f0800a0;
    public static int abc_list_selector_disabled_holo_light=0x7f0800a1;
    public static int abc_list_selector_holo_dark=0x7f0800a2;
    public static int abc_list_selector_holo_light=0x7f0800a3;
    public static int abc_menu_hardkey_panel_mtrl_mult=0x7f0800a4;
    public static int abc_popup_background_mtrl_mult=0x7f0800a5;
    public static int abc_ratingbar_indicator_material=0x7f0800a6;
    public static int abc_ratingbar_material=0x7f0800a7;
    public static int abc_ratingbar_small_material=0x7f0800a8;
    public static int abc_scrubber_control_off_mtrl_alpha=0x7f0800a9;
    public static int abc_scrubber_control_to_pressed_mtrl_000=0x7f0800aa;
    public static int abc_scrubber_control_to_pressed_mtrl_005=0x7f0800ab;
    public static int abc_scrubber_primary_mtrl_alpha=0x7f0800ac;
    public static int abc_scrubber_track_mtrl_alpha=0x7f0800ad;
    public static int abc_seekbar_thumb_material=0x7f0800ae;
    public static int abc_seekbar_tick_mark_material=0x7f0800af;
    public static int abc_seekbar_track_material=0x7f0800b0;
    public static int abc_spinner_mtrl_am_alpha=0x7f0800b1;
    public static int abc_spinner_textfield_background_material=0x7f0800b2;
    public static int abc_star_black_48dp=0x7f0800b3;
    public static int abc_star_half_black_48dp=0x7f0800b4;
    public static int abc_switch_thumb_material=0x7f0800b5;
    public static int abc_switch_track_mtrl_alpha=0x7f0800b6;
    public static int abc_tab_indicator_material=0x7f0800b7;
    public static int abc_tab_indicator_mtrl_alpha=0x7f0800b8;
    public static int abc_text_cursor_material=0x7f0800b9;
    public static int abc_text_select_handle_left_mtrl=0x7f0800ba;
    public static int abc_text_select_handle_middle_mtrl=0x7f0800bb;
    public static int abc_text_select_handle_right_mtrl=0x7f0800bc;
    public static int abc_textfield_activated_mtrl_alpha=0x7f0800bd;
    public static int abc_textfield_default_mtrl_alpha=0x7f0800be;
    public static int abc_textfield_search_activated_mtrl_alpha=0x7f0800bf;
    public static int abc_textfield_search_default_mtrl_alpha=0x7f0800c0;
    public static int abc_textfield_search_material=0x7f0800c1;
    public static int abc_vector_test=0x7f0800c2;
    /**
     * After abc_vector_test at 0x7f0800c2 the next value is 0x7f0800ca, a step of 8. An ID
     * therefore cannot be worked out by counting lines from a known one. Always read the field.
     */
    public static int avd_hide_password=0x7f0800ca;
    public static int avd_show_password=0x7f0800cb;
    /**
     * The eight checkbox and radio names run consecutively from 0x7f0801ad to 0x7f0801b4, after a
     * jump from avd_show_password at 0x7f0800cb.
     */
    public static int btn_checkbox_checked_mtrl=0x7f0801ad;
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation=0x7f0801ae;
    public static int btn_checkbox_unchecked_mtrl=0x7f0801af;
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation=0x7f0801b0;
    public static int btn_radio_off_mtrl=0x7f0801b1;
    public static int btn_radio_off_to_on_mtrl_animation=0x7f0801b2;
    public static int btn_radio_on_mtrl=0x7f0801b3;
    public static int btn_radio_on_to_off_mtrl_animation=0x7f0801b4;
    public static int design_fab_background=0x7f0801f0;
    public static int design_ic_visibility=0x7f0801f1;
    public static int design_ic_visibility_off=0x7f0801f2;
    public static int design_password_eye=0x7f0801f3;
    public static int design_snackbar_background=0x7f0801f4;
    /**
     * The six call names sit on 0x7f08022c through 0x7f080231, and each _low name is one above its
     * base name. ic_clock_black_24dp then jumps to 0x7f080234.
     */
    public static int ic_call_answer=0x7f08022c;
    public static int ic_call_answer_low=0x7f08022d;
    public static int ic_call_answer_video=0x7f08022e;
    public static int ic_call_answer_video_low=0x7f08022f;
    public static int ic_call_decline=0x7f080230;
    public static int ic_call_decline_low=0x7f080231;
    public static int ic_clock_black_24dp=0x7f080234;
    public static int ic_keyboard_black_24dp=0x7f08024a;
    public static int ic_mtrl_checked_circle=0x7f080251;
    public static int ic_mtrl_chip_checked_black=0x7f080252;
    public static int ic_mtrl_chip_checked_circle=0x7f080253;
    public static int ic_mtrl_chip_close_circle=0x7f080254;
    /**
     * Names appear in sorted order and values follow that order. A name's position tells where its
     * ID falls relative to its neighbours, but it does not give the value itself.
     */
    public static int material_cursor_drawable=0x7f0802bd;
    public static int material_ic_calendar_black_24dp=0x7f0802be;
    public static int material_ic_clear_black_24dp=0x7f0802bf;
    public static int material_ic_edit_black_24dp=0x7f0802c0;
    public static int material_ic_keyboard_arrow_left_black_24dp=0x7f0802c1;
    public static int material_ic_keyboard_arrow_next_black_24dp=0x7f0802c2;
    public static int material_ic_keyboard_arrow_previous_black_24dp=0x7f0802c3;
    public static int material_ic_keyboard_arrow_right_black_24dp=0x7f0802c4;
    public static int material_ic_menu_arrow_down_black_24dp=0x7f0802c5;
    public static int material_ic_menu_arrow_up_black_24dp=0x7f0802c6;
    public static int mtrl_dialog_background=0x7f0802da;
    public static int mtrl_dropdown_arrow=0x7f0802db;
    public static int mtrl_ic_arrow_drop_down=0x7f0802dc;
    public static int mtrl_ic_arrow_drop_up=0x7f0802dd;
    public static int mtrl_ic_cancel=0x7f0802de;
    /**
     * mtrl_ic_error is 0x7f0802e2 while mtrl_ic_cancel just above is 0x7f0802de, a gap of 4, so
     * adjacent lines are not guaranteed to differ by one.
     */
    public static int mtrl_ic_error=0x7f0802e2;
    public static int mtrl_navigation_bar_item_background=0x7f0802e4;
    public static int mtrl_popupmenu_background=0x7f0802e5;
    public static int mtrl_tabs_default_indicator=0x7f0802f3;
    public static int navigation_empty_icon=0x7f0802f4;
    public static int notification_action_background=0x7f0802f7;
    public static int notification_bg=0x7f0802f8;
    public static int notification_bg_low=0x7f0802f9;
    public static int notification_bg_low_normal=0x7f0802fa;
    public static int notification_bg_low_pressed=0x7f0802fb;
    public static int notification_bg_normal=0x7f0802fc;
    public static int notification_bg_normal_pressed=0x7f0802fd;
    /**
     * notification_icon_background is 0x7f0802ff, two above notification_bg_normal_pressed at
     * 0x7f0802fd, so no field here holds 0x7f0802fe.
     */
    public static int notification_icon_background=0x7f0802ff;
    public static int notification_oversize_large_icon_bg=0x7f080300;
    public static int notification_template_icon_bg=0x7f080302;
    public static int notification_template_icon_low_bg=0x7f080303;
    public static int notification_tile_bg=0x7f080304;
    public static int notify_panel_notification_icon_bg=0x7f080305;
    public static int test_level_drawable=0x7f080351;
    public static int tooltip_frame_dark=0x7f080363;
    public static int tooltip_frame_light=0x7f080364;
    /**
     * Entries from zg_toolbar_shadow onward keep the same 0x7f08 high half as those above. Nothing
     * in the value separates one name prefix from another, so grouping by prefix must be done on
     * names, not on IDs.
     */
    public static int zg_toolbar_shadow=0x7f080390;
    public static int zs_create_ticket_fab=0x7f080393;
    public static int zs_help_conversations_icon_dark=0x7f080394;
    public static int zs_help_conversations_icon_light=0x7f080395;
    public static int zs_help_ic_expand_more=0x7f080396;
    public static int zs_help_ic_expand_more_black_24dp=0x7f080397;
    public static int zs_help_ic_list_dark=0x7f080398;
    public static int zs_help_ic_list_light=0x7f080399;
    public static int zs_help_separator=0x7f08039a;
    /**
     * The thumb-down and thumb-up icons are separate consecutive entries, 0x7f08039b and
     * 0x7f08039c. Code showing one or the other must pick the field itself.
     */
    public static int zs_ic_thumb_down=0x7f08039b;
    public static int zs_ic_thumb_up=0x7f08039c;
    /**
     * zs_toolbar_search_icon is 0x7f0803b1, well above zs_ic_thumb_up at 0x7f08039c. Values
     * 0x7f08039d through 0x7f0803b0 belong to no field here.
     */
    public static int zs_toolbar_search_icon=0x7f0803b1;
    public static int zs_toolbar_search_icon_disabled=0x7f0803b2;
    public static int zs_toolbar_search_selector=0x7f0803b3;
    public static int zs_vote_button_disabled_shadow=0x7f0803b4;
    public static int zs_vote_button_enabled_shadow=0x7f0803b5;
    /**
     * The selector has its own ID, 0x7f0803b6, distinct from the two shadows named just above it
     * at 0x7f0803b4 and 0x7f0803b5. Passing the selector asks for a different resource than
     * passing either shadow directly.
     */
    public static int zs_vote_button_shadow_selector=0x7f0803b6;
    /**
     * zui_avatar_bot_default is 0x7f0803b8, two above the selector at 0x7f0803b6, so 0x7f0803b7
     * matches no field here.
     */
    public static int zui_avatar_bot_default=0x7f0803b8;
    public static int zui_avd_typing_indicator=0x7f0803b9;
    public static int zui_background_agent_cell=0x7f0803ba;
    public static int zui_background_attachments_indicator_counter=0x7f0803bb;
    public static int zui_background_cell_errored=0x7f0803bc;
    public static int zui_background_cell_file=0x7f0803bd;
    public static int zui_background_cell_options_content=0x7f0803be;
    public static int zui_background_cell_options_footer=0x7f0803bf;
    public static int zui_background_composer_disabled=0x7f0803c0;
    public static int zui_background_composer_inactive=0x7f0803c1;
    public static int zui_background_composer_pressed=0x7f0803c2;
    public static int zui_background_composer_selected=0x7f0803c3;
    public static int zui_background_end_user_cell=0x7f0803c4;
    public static int zui_background_progressbar=0x7f0803c5;
    public static int zui_background_response_option=0x7f0803c6;
    public static int zui_background_response_option_selected=0x7f0803c7;
    public static int zui_background_supplementary_label=0x7f0803c8;
    public static int zui_background_typing_indicator_dot=0x7f0803c9;
    public static int zui_cell_option_background=0x7f0803ca;
    public static int zui_composer=0x7f0803cb;
    public static int zui_ic_article=0x7f0803cc;
    public static int zui_ic_attach_file=0x7f0803cd;
    public static int zui_ic_back=0x7f0803ce;
    public static int zui_ic_default_avatar_16=0x7f0803cf;
    public static int zui_ic_insert_drive_file=0x7f0803d0;
    public static int zui_ic_send=0x7f0803d1;
    /**
     * The three status icons run 0x7f0803d2, 0x7f0803d3 and 0x7f0803d4 (fail, pending, sent). A
     * caller that shows a message state maps that state to one of these fields itself, since
     * nothing here links them.
     */
    public static int zui_ic_status_fail=0x7f0803d2;
    public static int zui_ic_status_pending=0x7f0803d3;
    public static int zui_ic_status_sent=0x7f0803d4;
    public static int zui_shadow_toolbar=0x7f0803d5;
    public static int zui_view_stacked_response_options_divider=0x7f0803d6;
    public static int zuia_ic_camera=0x7f0803d7;
    public static int zuia_ic_document=0x7f0803d8;
    /**
     * This is the last and highest value, 0x7f0803d9, and the lowest is 0x7f080074 at the top. A
     * range check between those two bounds is not enough to tell whether an ID belongs to this
     * list: values such as 0x7f0803b7 fall inside the range but match no field.
     */
    public static int zuia_ic_gallery=0x7f0803d9;
}
