/*
 * Maps string resource names to the int IDs that the Android resource system uses to look those
 * strings up at run time. Callers pass a field such as app_name to a lookup and never hold the
 * text itself. Each member is a public static int with an initializer, and no code in the class
 * computes or changes a value, so it works as a plain lookup table with no methods.
 */
package com.a4x.smartdevicecore;

/**
 * The class is final and has a private constructor at the bottom, so it can be neither subclassed
 * nor instantiated; callers only read its static fields, for example R$string.no_net. Because the
 * fields are static, one value is shared by every reader in the process.
 */
public final class R$string {
  /**
   * This field, like every other one here, is static but not final, so it is not a compile-time
   * constant. It cannot be used as a case label in a switch, and each read goes through the field
   * at run time instead of being copied into the calling code.
   */
  public static int abc_action_bar_home_description=2131951705;

  public static int abc_action_bar_up_description=2131951706;

  public static int abc_action_menu_overflow_description=2131951707;

  public static int abc_action_mode_done=2131951708;

  public static int abc_activity_chooser_view_see_all=2131951709;

  public static int abc_activitychooserview_choose_application=2131951710;

  public static int abc_capital_off=2131951711;

  public static int abc_capital_on=2131951712;

  public static int abc_menu_alt_shortcut_label=2131951713;

  public static int abc_menu_ctrl_shortcut_label=2131951714;

  public static int abc_menu_delete_shortcut_label=2131951715;

  public static int abc_menu_enter_shortcut_label=2131951716;

  public static int abc_menu_function_shortcut_label=2131951717;

  public static int abc_menu_meta_shortcut_label=2131951718;

  public static int abc_menu_shift_shortcut_label=2131951719;

  public static int abc_menu_space_shortcut_label=2131951720;

  public static int abc_menu_sym_shortcut_label=2131951721;

  public static int abc_prepend_shortcut_label=2131951722;

  public static int abc_search_hint=2131951723;

  public static int abc_searchview_description_clear=2131951724;

  public static int abc_searchview_description_query=2131951725;

  public static int abc_searchview_description_search=2131951726;

  public static int abc_searchview_description_submit=2131951727;

  public static int abc_searchview_description_voice=2131951728;

  public static int abc_shareactionprovider_share_with=2131951729;

  public static int abc_shareactionprovider_share_with_application=2131951730;

  public static int abc_toolbar_collapse_description=2131951731;

  /**
   * The IDs are not contiguous across groups. abc_toolbar_collapse_description is 2131951731 and
   * this field is 2131952062, a gap of 331, so no ID should be worked out from a neighbour by
   * adding an offset.
   */
  public static int appInternalName=2131952062;

  public static int appName=2131952063;

  public static int appNameWithEnv=2131952064;

  public static int appbar_scrolling_view_behavior=2131952078;

  /**
   * The fields are in name order, not value order. app_name is 2131952068, which lies between
   * appNameWithEnv at 2131952064 and appbar_scrolling_view_behavior at 2131952078, yet it is
   * declared after both, so code must not assume that declaration order matches numeric order.
   */
  public static int app_name=2131952068;

  public static int bottom_sheet_behavior=2131952741;

  public static int bottomsheet_action_collapse=2131952742;

  public static int bottomsheet_action_expand=2131952743;

  public static int bottomsheet_action_expand_halfway=2131952744;

  public static int bottomsheet_drag_handle_content_description=2131952745;

  public static int call_notification_answer_action=2131952760;

  public static int call_notification_answer_video_action=2131952761;

  public static int call_notification_decline_action=2131952762;

  public static int call_notification_hang_up_action=2131952763;

  public static int call_notification_incoming_text=2131952764;

  public static int call_notification_ongoing_text=2131952765;

  public static int call_notification_screening_text=2131952766;

  public static int character_counter_content_description=2131952895;

  public static int character_counter_overflowed_content_description=2131952896;

  public static int character_counter_pattern=2131952897;

  public static int clear_text_end_icon_content_description=2131952952;

  public static int copyright_android=2131953199;

  /**
   * countlyKey and countlyServer hold only resource IDs. The text they identify is not in this
   * class and is obtained by passing the int to a string lookup, so changing that text does not
   * involve this field's value.
   */
  public static int countlyKey=2131953201;

  public static int countlyServer=2131953202;

  public static int default_filedownloader_notification_content=2131953242;

  public static int default_filedownloader_notification_title=2131953243;

  public static int error_a11y_label=2131953560;

  public static int error_icon_content_description=2131953563;

  public static int exposed_dropdown_menu_content_description=2131953625;

  public static int fab_transformation_scrim_behavior=2131953626;

  public static int fab_transformation_sheet_behavior=2131953627;

  /**
   * flymeId and flymeKey are ints that identify stored strings rather than holding the values
   * themselves. The same holds for the other fields below whose names end in Id, Key or Secret.
   */
  public static int flymeId=2131953731;

  public static int flymeKey=2131953732;

  public static int hide_bottom_view_on_scroll_behavior=2131953937;

  public static int icon_content_description=2131954002;

  public static int ijkplayer_dummy=2131954015;

  public static int item_view_role_description=2131954106;

  public static int jump_ad=2131954109;

  public static int m3_exceed_max_badge_text_suffix=2131954336;

  public static int m3_loading_indicator_content_description=2131954337;

  /**
   * This run is consecutive. m3_ref_typeface_brand_medium is 2131954338, and each following field
   * adds one up to m3_sys_motion_easing_standard_decelerate at 2131954352, fifteen IDs in all.
   * Even so, each one should still be referenced by name, because other runs are not consecutive.
   */
  public static int m3_ref_typeface_brand_medium=2131954338;

  public static int m3_ref_typeface_brand_regular=2131954339;

  public static int m3_ref_typeface_plain_medium=2131954340;

  public static int m3_ref_typeface_plain_regular=2131954341;

  public static int m3_sys_motion_easing_emphasized=2131954342;

  public static int m3_sys_motion_easing_emphasized_accelerate=2131954343;

  public static int m3_sys_motion_easing_emphasized_decelerate=2131954344;

  public static int m3_sys_motion_easing_emphasized_path_data=2131954345;

  public static int m3_sys_motion_easing_legacy=2131954346;

  public static int m3_sys_motion_easing_legacy_accelerate=2131954347;

  public static int m3_sys_motion_easing_legacy_decelerate=2131954348;

  public static int m3_sys_motion_easing_linear=2131954349;

  public static int m3_sys_motion_easing_standard=2131954350;

  public static int m3_sys_motion_easing_standard_accelerate=2131954351;

  public static int m3_sys_motion_easing_standard_decelerate=2131954352;

  public static int material_clock_display_divider=2131954381;

  public static int material_clock_toggle_content_description=2131954382;

  public static int material_hour_24h_suffix=2131954383;

  public static int material_hour_selection=2131954384;

  public static int material_hour_suffix=2131954385;

  public static int material_minute_selection=2131954386;

  public static int material_minute_suffix=2131954387;

  public static int material_motion_easing_accelerated=2131954388;

  public static int material_motion_easing_decelerated=2131954389;

  public static int material_motion_easing_emphasized=2131954390;

  public static int material_motion_easing_linear=2131954391;

  public static int material_motion_easing_standard=2131954392;

  public static int material_slider_range_end=2131954393;

  public static int material_slider_range_start=2131954394;

  public static int material_slider_value=2131954395;

  public static int material_timepicker_am=2131954396;

  public static int material_timepicker_clock_mode_description=2131954397;

  public static int material_timepicker_hour=2131954398;

  public static int material_timepicker_minute=2131954399;

  public static int material_timepicker_pm=2131954400;

  public static int material_timepicker_select_time=2131954401;

  public static int material_timepicker_text_input_mode_description=2131954402;

  /**
   * miId and miKey follow the same pattern as the other Id and Key fields: each is an int that
   * names a stored string and is resolved through the resource lookup.
   */
  public static int miId=2131954475;

  public static int miKey=2131954476;

  public static int mtrl_badge_numberless_content_description=2131954552;

  public static int mtrl_button_collapsed_content_description=2131954553;

  public static int mtrl_button_expanded_content_description=2131954554;

  public static int mtrl_checkbox_button_icon_path_checked=2131954555;

  public static int mtrl_checkbox_button_icon_path_group_name=2131954556;

  public static int mtrl_checkbox_button_icon_path_indeterminate=2131954557;

  public static int mtrl_checkbox_button_icon_path_name=2131954558;

  public static int mtrl_checkbox_button_path_checked=2131954559;

  public static int mtrl_checkbox_button_path_group_name=2131954560;

  public static int mtrl_checkbox_button_path_name=2131954561;

  public static int mtrl_checkbox_button_path_unchecked=2131954562;

  public static int mtrl_checkbox_state_description_checked=2131954563;

  public static int mtrl_checkbox_state_description_indeterminate=2131954564;

  public static int mtrl_checkbox_state_description_unchecked=2131954565;

  public static int mtrl_chip_close_icon_content_description=2131954566;

  public static int mtrl_exceed_max_badge_number_content_description=2131954567;

  public static int mtrl_exceed_max_badge_number_suffix=2131954568;

  public static int mtrl_picker_a11y_next_month=2131954569;

  public static int mtrl_picker_a11y_prev_month=2131954570;

  public static int mtrl_picker_announce_current_range_selection=2131954571;

  public static int mtrl_picker_announce_current_selection=2131954572;

  public static int mtrl_picker_announce_current_selection_none=2131954573;

  public static int mtrl_picker_cancel=2131954574;

  public static int mtrl_picker_confirm=2131954575;

  public static int mtrl_picker_date_header_selected=2131954576;

  public static int mtrl_picker_date_header_title=2131954577;

  public static int mtrl_picker_date_header_unselected=2131954578;

  public static int mtrl_picker_day_of_week_column_header=2131954579;

  public static int mtrl_picker_end_date_description=2131954580;

  public static int mtrl_picker_invalid_format=2131954581;

  public static int mtrl_picker_invalid_format_example=2131954582;

  public static int mtrl_picker_invalid_format_use=2131954583;

  public static int mtrl_picker_invalid_range=2131954584;

  public static int mtrl_picker_navigate_to_current_year_description=2131954585;

  public static int mtrl_picker_navigate_to_year_description=2131954586;

  public static int mtrl_picker_out_of_range=2131954587;

  public static int mtrl_picker_range_header_only_end_selected=2131954588;

  public static int mtrl_picker_range_header_only_start_selected=2131954589;

  public static int mtrl_picker_range_header_selected=2131954590;

  public static int mtrl_picker_range_header_title=2131954591;

  public static int mtrl_picker_range_header_unselected=2131954592;

  public static int mtrl_picker_save=2131954593;

  public static int mtrl_picker_start_date_description=2131954594;

  public static int mtrl_picker_text_input_date_hint=2131954595;

  public static int mtrl_picker_text_input_date_range_end_hint=2131954596;

  public static int mtrl_picker_text_input_date_range_start_hint=2131954597;

  public static int mtrl_picker_text_input_day_abbr=2131954598;

  public static int mtrl_picker_text_input_month_abbr=2131954599;

  public static int mtrl_picker_text_input_year_abbr=2131954600;

  public static int mtrl_picker_today_description=2131954601;

  public static int mtrl_picker_toggle_to_calendar_input_mode=2131954602;

  public static int mtrl_picker_toggle_to_day_selection=2131954603;

  public static int mtrl_picker_toggle_to_text_input_mode=2131954604;

  public static int mtrl_picker_toggle_to_year_selection=2131954605;

  public static int mtrl_picker_toggled_to_day_selection=2131954606;

  public static int mtrl_picker_toggled_to_year_selection=2131954607;

  /**
   * The eight mtrl_switch_* fields take consecutive values from 2131954608 to 2131954615. Each
   * names a separate resource that is read independently of the others.
   */
  public static int mtrl_switch_thumb_group_name=2131954608;

  public static int mtrl_switch_thumb_path_checked=2131954609;

  public static int mtrl_switch_thumb_path_morphing=2131954610;

  public static int mtrl_switch_thumb_path_name=2131954611;

  public static int mtrl_switch_thumb_path_pressed=2131954612;

  public static int mtrl_switch_thumb_path_unchecked=2131954613;

  public static int mtrl_switch_track_decoration_path=2131954614;

  public static int mtrl_switch_track_path=2131954615;

  public static int mtrl_timepicker_cancel=2131954616;

  public static int mtrl_timepicker_confirm=2131954617;

  public static int nav_rail_collapsed_a11y_label=2131954704;

  public static int nav_rail_expanded_a11y_label=2131954705;

  /**
   * no_net is 2131954771 and no_url is 2131954791, a difference of 20, although the two are
   * declared next to each other. This is another case where neighbouring fields are not
   * numerically adjacent.
   */
  public static int no_net=2131954771;

  public static int no_url=2131954791;

  /**
   * oppoKey and oppoSecret are plain ints like every other field here. The strings they identify
   * must be fetched through the resource lookup, because the text is not stored in this class.
   */
  public static int oppoKey=2131954948;

  public static int oppoSecret=2131954949;

  /**
   * package_name is an int ID like every other field. The text it identifies comes from the
   * resource lookup, not from the Java package declaration at the top of this class.
   */
  public static int package_name=2131954986;

  public static int password_toggle_content_description=2131955004;

  public static int path_password_eye=2131955005;

  public static int path_password_eye_mask_strike_through=2131955006;

  public static int path_password_eye_mask_visible=2131955007;

  public static int path_password_strike_through=2131955008;

  public static int search_menu_title=2131955676;

  public static int searchbar_scrolling_view_behavior=2131955691;

  public static int searchview_clear_text_content_description=2131955693;

  public static int searchview_navigation_content_description=2131955694;

  public static int side_sheet_accessibility_pane_title=2131955857;

  public static int side_sheet_behavior=2131955858;

  public static int status_bar_notification_info_overflow=2131955979;

  /**
   * tips_not_wifi, tips_not_wifi_cancel and tips_not_wifi_confirm are three consecutive IDs,
   * 2131956135 to 2131956137. Each is looked up on its own, so replacing one resource's text
   * leaves the other two unchanged.
   */
  public static int tips_not_wifi=2131956135;

  public static int tips_not_wifi_cancel=2131956136;

  public static int tips_not_wifi_confirm=2131956137;

  /**
   * vivoId, vivoKey and vivoSecret take the consecutive values 2131956465 to 2131956467. Like the
   * other Id, Key and Secret fields, they are references that are resolved at run time.
   */
  public static int vivoId=2131956465;

  public static int vivoKey=2131956466;

  public static int vivoSecret=2131956467;

  /**
   * wechatAppId is the last field by name and also holds the largest value in the class,
   * 2131956491.
   */
  public static int wechatAppId=2131956491;

  /**
   * The private constructor blocks instantiation, including from other classes in the same
   * package, so the class offers nothing but its static fields.
   */
  private R$string() {}
}
