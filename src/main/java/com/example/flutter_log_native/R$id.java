/*
 * Maps view and tag ID names to resource IDs, with values rising in the names' text order. That
 * ordering matters for the numbered accessibility_custom_action_ entries, whose IDs follow text
 * order rather than numeric order.
 */
package com.example.flutter_log_native;

public final class R$id {
  /**
   * accessibility_action_clickable_span sits one below the numbered series, at 2131361821 against
   * 2131361822 for action _0.
   */
  public static int accessibility_action_clickable_span = 2131361821;

  /**
   * The 32 entries _0 to _31 span 2131361822 to 2131361853 without gaps but in text order: _0, _1,
   * _10 to _19, _2, _20 to _29, _3, _30, _31, then _4 to _9.
   */
  public static int accessibility_custom_action_0 = 2131361822;

  public static int accessibility_custom_action_1 = 2131361823;

  /**
   * Action N is therefore not _0 plus N: _0 plus 2 gives 2131361824, which is _10, while _2 is
   * 2131361834, so a lookup by number needs an explicit table of these fields.
   */
  public static int accessibility_custom_action_10 = 2131361824;

  public static int accessibility_custom_action_11 = 2131361825;

  public static int accessibility_custom_action_12 = 2131361826;

  public static int accessibility_custom_action_13 = 2131361827;

  public static int accessibility_custom_action_14 = 2131361828;

  public static int accessibility_custom_action_15 = 2131361829;

  public static int accessibility_custom_action_16 = 2131361830;

  public static int accessibility_custom_action_17 = 2131361831;

  public static int accessibility_custom_action_18 = 2131361832;

  public static int accessibility_custom_action_19 = 2131361833;

  /**
   * _2 comes right after _19 (2131361833) because "19" sorts before "2" as text.
   */
  public static int accessibility_custom_action_2 = 2131361834;

  public static int accessibility_custom_action_20 = 2131361835;

  public static int accessibility_custom_action_21 = 2131361836;

  public static int accessibility_custom_action_22 = 2131361837;

  public static int accessibility_custom_action_23 = 2131361838;

  public static int accessibility_custom_action_24 = 2131361839;

  public static int accessibility_custom_action_25 = 2131361840;

  public static int accessibility_custom_action_26 = 2131361841;

  public static int accessibility_custom_action_27 = 2131361842;

  public static int accessibility_custom_action_28 = 2131361843;

  public static int accessibility_custom_action_29 = 2131361844;

  public static int accessibility_custom_action_3 = 2131361845;

  public static int accessibility_custom_action_30 = 2131361846;

  public static int accessibility_custom_action_31 = 2131361847;

  /**
   * _4 through _9 close the series, at 2131361848 to 2131361853.
   */
  public static int accessibility_custom_action_4 = 2131361848;

  public static int accessibility_custom_action_5 = 2131361849;

  public static int accessibility_custom_action_6 = 2131361850;

  public static int accessibility_custom_action_7 = 2131361851;

  public static int accessibility_custom_action_8 = 2131361852;

  public static int accessibility_custom_action_9 = 2131361853;

  /**
   * After the numbered series the values jump to 2131361870, so the ranges are not contiguous.
   */
  public static int action_container = 2131361870;

  public static int action_divider = 2131361872;

  public static int action_image = 2131361873;

  public static int action_text = 2131361879;

  public static int actions = 2131361880;

  public static int adjacent = 2131361917;

  /**
   * always, alwaysAllow and alwaysDisallow take 2131361951 to 2131361953, with the longer names
   * following their shared prefix.
   */
  public static int always = 2131361951;

  public static int alwaysAllow = 2131361952;

  public static int alwaysDisallow = 2131361953;

  public static int androidx_window_activity_scope = 2131361954;

  public static int async = 2131361990;

  public static int blocking = 2131362083;

  public static int bottomToTop = 2131362088;

  public static int chronometer = 2131362239;

  public static int dialog_button = 2131362413;

  public static int edit_text_id = 2131362462;

  public static int forever = 2131362569;

  public static int fragment_container_view_tag = 2131362573;

  public static int hide_ime_id = 2131362640;

  public static int icon = 2131362656;

  public static int icon_group = 2131362659;

  public static int info = 2131362687;

  public static int italic = 2131362700;

  public static int line1 = 2131362940;

  public static int line3 = 2131362941;

  public static int locale = 2131363067;

  public static int ltr = 2131363073;

  public static int never = 2131363174;

  public static int normal = 2131363202;

  public static int notification_background = 2131363214;

  public static int notification_main_column = 2131363215;

  public static int notification_main_column_container = 2131363216;

  public static int report_drawn = 2131363405;

  public static int right_icon = 2131363488;

  public static int right_side = 2131363489;

  public static int rtl = 2131363563;

  public static int special_effects_controller_view_tag = 2131363719;

  /**
   * tag_accessibility_actions through tag_compat_insets_dispatch are consecutive, 2131363787 to
   * 2131363791, while the rest of the tag_ group has gaps.
   */
  public static int tag_accessibility_actions = 2131363787;

  public static int tag_accessibility_clickable_spans = 2131363788;

  public static int tag_accessibility_heading = 2131363789;

  public static int tag_accessibility_pane_title = 2131363790;

  public static int tag_compat_insets_dispatch = 2131363791;

  /**
   * tag_on_apply_window_listener through tag_on_receive_content_mime_types run consecutively from
   * 2131363800 to 2131363802.
   */
  public static int tag_on_apply_window_listener = 2131363800;

  public static int tag_on_receive_content_listener = 2131363801;

  public static int tag_on_receive_content_mime_types = 2131363802;

  public static int tag_screen_reader_focusable = 2131363807;

  public static int tag_state_description = 2131363809;

  public static int tag_system_bar_state_monitor = 2131363810;

  public static int tag_transition_group = 2131363813;

  public static int tag_unhandled_key_event_manager = 2131363814;

  public static int tag_unhandled_key_listeners = 2131363815;

  public static int tag_window_insets_animation_callback = 2131363817;

  public static int text = 2131363822;

  public static int text2 = 2131363824;

  public static int time = 2131363870;

  public static int title = 2131363874;

  public static int topToBottom = 2131363898;

  /**
   * The five view_tree_ entries run consecutively from 2131364300 to 2131364304.
   */
  public static int view_tree_disjoint_parent = 2131364300;

  public static int view_tree_lifecycle_owner = 2131364301;

  public static int view_tree_on_back_pressed_dispatcher_owner = 2131364302;

  public static int view_tree_saved_state_registry_owner = 2131364303;

  public static int view_tree_view_model_store_owner = 2131364304;

  /**
   * visible_removing_fragment_view_tag holds the largest value in the class, 2131364325, and its
   * name sorts last.
   */
  public static int visible_removing_fragment_view_tag = 2131364325;

  private R$id() {
  }
}
