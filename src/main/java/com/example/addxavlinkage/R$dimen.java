/*
 * Maps each name to a distinct int through public static fields, with no methods and no behaviour
 * beyond holding the values. The values start at 0x7f070000 and rise by one per field in
 * declaration order. Declaration order is plain character-by-character string order, so a name's
 * digits or case affect where it sits, not what it holds. The fields are not final, so Java treats
 * none of them as a constant expression. Each value is assigned when the class is first
 * initialized, and every reader gets whatever the field holds at the time of the read.
 */
package com.example.addxavlinkage;

/**
 * Being final, the class cannot be subclassed, and its private constructor keeps callers from
 * creating instances, so it is used only through its static fields. Every field shares the high
 * half 0x7f07 and differs only in the low sixteen bits. Code that receives one of these values can
 * therefore compare it against these fields with plain int equality. Because the fields are not
 * final, they cannot be used as case labels in a switch, which requires constant expressions; an
 * if/else chain comparing against them compiles instead.
 */
public final class R$dimen {

  /**
   * This is the lowest value in the class, with all of the low sixteen bits zero. It is declared
   * first because the digit '4' (0x34) comes before the letter 'b' (0x62) in character order, so
   * every name starting "a4x" sorts ahead of every name starting "abc". If a name sorting earlier
   * were ever added, it would take this slot, and all later values would move up by one.
   */
  public static int a4x_common_base_dialog_corner = 0x7f070000;

  /**
   * One above the previous field, so its low half is 0x0001. The two a4x_ names sort "common"
   * before "toolbar" by their first letters, 'c' before 't'.
   */
  public static int a4x_toolbar_height = 0x7f070001;

  /**
   * This starts the abc_ run, which spans 0x7f070002 through 0x7f070052: 0x52 - 0x02 + 1 = 81
   * consecutive values with no gaps. Within the run, the order again follows the characters of the
   * full name. For example, "action_bar_content_inset_material" precedes
   * "action_bar_content_inset_with_nav" because 'm' comes before 'w' at the first place they
   * differ.
   */
  public static int abc_action_bar_content_inset_material = 0x7f070002;

  public static int abc_action_bar_content_inset_with_nav = 0x7f070003;

  public static int abc_action_bar_default_height_material = 0x7f070004;

  public static int abc_action_bar_default_padding_end_material = 0x7f070005;

  public static int abc_action_bar_default_padding_start_material = 0x7f070006;

  public static int abc_action_bar_elevation_material = 0x7f070007;

  public static int abc_action_bar_icon_vertical_padding_material = 0x7f070008;

  public static int abc_action_bar_overflow_padding_end_material = 0x7f070009;

  public static int abc_action_bar_overflow_padding_start_material = 0x7f07000a;

  /**
   * "stacked_max_height" sorts before "stacked_tab_max_width" because 'm' precedes 't' at the
   * first differing character. The value (0x7f07000b) reflects only that position, not the meaning
   * of the name.
   */
  public static int abc_action_bar_stacked_max_height = 0x7f07000b;

  public static int abc_action_bar_stacked_tab_max_width = 0x7f07000c;

  public static int abc_action_bar_subtitle_bottom_margin_material = 0x7f07000d;

  public static int abc_action_bar_subtitle_top_margin_material = 0x7f07000e;

  public static int abc_action_button_min_height_material = 0x7f07000f;

  public static int abc_action_button_min_width_material = 0x7f070010;

  public static int abc_action_button_min_width_overflow_material = 0x7f070011;

  /**
   * The two alert_dialog fields sit side by side as 0x12 and 0x13 because "button_bar_height" and
   * "button_dimen" differ first at 'b' versus 'd'.
   */
  public static int abc_alert_dialog_button_bar_height = 0x7f070012;

  public static int abc_alert_dialog_button_dimen = 0x7f070013;

  public static int abc_button_inset_horizontal_material = 0x7f070014;

  public static int abc_button_inset_vertical_material = 0x7f070015;

  public static int abc_button_padding_horizontal_material = 0x7f070016;

  public static int abc_button_padding_vertical_material = 0x7f070017;

  public static int abc_cascading_menus_min_smallest_width = 0x7f070018;

  /**
   * The name mixes an upper-case letter into an otherwise lower-case name. Order is still decided
   * earlier in the string: "config" comes before "control" because 'f' (0x66) precedes 't' (0x74).
   * That places this field at 0x7f070019, one below abc_control_corner_material at 0x7f07001a.
   */
  public static int abc_config_prefDialogWidth = 0x7f070019;

  public static int abc_control_corner_material = 0x7f07001a;

  public static int abc_control_inset_material = 0x7f07001b;

  public static int abc_control_padding_material = 0x7f07001c;

  /**
   * The dialog fields are ordered corner, fixed, list, min, padding, title, by the first differing
   * letter after "dialog_". Within "fixed_", height comes before width, and "major" before "minor"
   * because 'a' precedes 'i'.
   */
  public static int abc_dialog_corner_radius_material = 0x7f07001d;

  public static int abc_dialog_fixed_height_major = 0x7f07001e;

  public static int abc_dialog_fixed_height_minor = 0x7f07001f;

  public static int abc_dialog_fixed_width_major = 0x7f070020;

  public static int abc_dialog_fixed_width_minor = 0x7f070021;

  public static int abc_dialog_list_padding_bottom_no_buttons = 0x7f070022;

  public static int abc_dialog_list_padding_top_no_title = 0x7f070023;

  public static int abc_dialog_min_width_major = 0x7f070024;

  public static int abc_dialog_min_width_minor = 0x7f070025;

  public static int abc_dialog_padding_material = 0x7f070026;

  public static int abc_dialog_padding_top_material = 0x7f070027;

  public static int abc_dialog_title_divider_material = 0x7f070028;

  /**
   * Ending a name like another field does not give the two fields a shared or related value. This
   * field (0x7f070029) and disabled_alpha_material_dark further down (0x7f07009d) are independent
   * ints. Code that means one of them must name that exact field.
   */
  public static int abc_disabled_alpha_material_dark = 0x7f070029;

  public static int abc_disabled_alpha_material_light = 0x7f07002a;

  public static int abc_dropdownitem_icon_width = 0x7f07002b;

  public static int abc_dropdownitem_text_padding_left = 0x7f07002c;

  public static int abc_dropdownitem_text_padding_right = 0x7f07002d;

  public static int abc_edit_text_inset_bottom_material = 0x7f07002e;

  public static int abc_edit_text_inset_horizontal_material = 0x7f07002f;

  public static int abc_edit_text_inset_top_material = 0x7f070030;

  /**
   * abc_floating_window_z sits alone between the edit_text and list_item groups, because 'f' falls
   * between 'e' and 'l'.
   */
  public static int abc_floating_window_z = 0x7f070031;

  /**
   * The three list_item_height fields sort "large_material", then "material", then
   * "small_material". "height_l" comes before "height_m", which comes before "height_s", so the
   * unqualified name is in the middle rather than first.
   */
  public static int abc_list_item_height_large_material = 0x7f070032;

  public static int abc_list_item_height_material = 0x7f070033;

  public static int abc_list_item_height_small_material = 0x7f070034;

  public static int abc_list_item_padding_horizontal_material = 0x7f070035;

  public static int abc_panel_menu_list_width = 0x7f070036;

  public static int abc_progress_bar_height_material = 0x7f070037;

  public static int abc_search_view_preferred_height = 0x7f070038;

  public static int abc_search_view_preferred_width = 0x7f070039;

  public static int abc_seekbar_track_background_height_material = 0x7f07003a;

  public static int abc_seekbar_track_progress_height_material = 0x7f07003b;

  public static int abc_select_dialog_padding_start_material = 0x7f07003c;

  /**
   * The star fields run big, medium, small (0x3d, 0x3e, 0x3f), which is alphabetical order by
   * coincidence, not an ordering by size.
   */
  public static int abc_star_big = 0x7f07003d;

  public static int abc_star_medium = 0x7f07003e;

  public static int abc_star_small = 0x7f07003f;

  public static int abc_switch_padding = 0x7f070040;

  /**
   * The text_size group holds 18 consecutive values, 0x7f070041 through 0x7f070052. Numbered names
   * such as display_1 to display_4 follow their single digits in order. A two-digit suffix would
   * not sort numerically, as the dp_ run below shows.
   */
  public static int abc_text_size_body_1_material = 0x7f070041;

  public static int abc_text_size_body_2_material = 0x7f070042;

  public static int abc_text_size_button_material = 0x7f070043;

  public static int abc_text_size_caption_material = 0x7f070044;

  public static int abc_text_size_display_1_material = 0x7f070045;

  public static int abc_text_size_display_2_material = 0x7f070046;

  public static int abc_text_size_display_3_material = 0x7f070047;

  public static int abc_text_size_display_4_material = 0x7f070048;

  public static int abc_text_size_headline_material = 0x7f070049;

  public static int abc_text_size_large_material = 0x7f07004a;

  public static int abc_text_size_medium_material = 0x7f07004b;

  public static int abc_text_size_menu_header_material = 0x7f07004c;

  public static int abc_text_size_menu_material = 0x7f07004d;

  public static int abc_text_size_small_material = 0x7f07004e;

  public static int abc_text_size_subhead_material = 0x7f07004f;

  /**
   * "subtitle_material_toolbar" precedes "title_material" because 's' comes before 't'. The two
   * "_toolbar" fields therefore do not sit next to each other; two title fields separate them.
   */
  public static int abc_text_size_subtitle_material_toolbar = 0x7f070050;

  public static int abc_text_size_title_material = 0x7f070051;

  public static int abc_text_size_title_material_toolbar = 0x7f070052;

  /**
   * The abc_ run ends just above, at 0x7f070052. This field follows at 0x7f070053 because "ac"
   * sorts after "ab" at the second character.
   */
  public static int activity_horizontal_margin = 0x7f070053;

  public static int activity_vertical_margin = 0x7f070054;

  /**
   * A name that is a strict prefix of another always sorts first. app_item_height (0x7f070055) is
   * therefore one below app_item_height_kb_adapter (0x7f070056).
   */
  public static int app_item_height = 0x7f070055;

  public static int app_item_height_kb_adapter = 0x7f070056;

  public static int appcompat_dialog_background_inset = 0x7f070057;

  public static int brightness_icon = 0x7f070058;

  public static int browser_actions_context_menu_max_width = 0x7f070059;

  public static int browser_actions_context_menu_min_padding = 0x7f07005a;

  /**
   * The three cardview_ fields sort compat, default_elevation, default_radius, giving 0x5b, 0x5c,
   * 0x5d.
   */
  public static int cardview_compat_inset_shadow = 0x7f07005b;

  public static int cardview_default_elevation = 0x7f07005c;

  public static int cardview_default_radius = 0x7f07005d;

  public static int clock_face_margin_start = 0x7f07005e;

  public static int common_button_radius = 0x7f07005f;

  public static int common_title_size = 0x7f070060;

  /**
   * The compat_ fields keep the same ordering pattern: button_inset before button_padding, and
   * horizontal before vertical in each pair, so the four button fields take 0x61 through 0x64 in
   * that order.
   */
  public static int compat_button_inset_horizontal_material = 0x7f070061;

  public static int compat_button_inset_vertical_material = 0x7f070062;

  public static int compat_button_padding_horizontal_material = 0x7f070063;

  public static int compat_button_padding_vertical_material = 0x7f070064;

  public static int compat_control_corner_material = 0x7f070065;

  public static int compat_notification_large_icon_max_height = 0x7f070066;

  public static int compat_notification_large_icon_max_width = 0x7f070067;

  /**
   * def_drawer_elevation and def_height sit just before default_navigation_* because "def_" sorts
   * before "defa": '_' (0x5F) precedes 'a' (0x61).
   */
  public static int def_drawer_elevation = 0x7f070068;

  public static int def_height = 0x7f070069;

  public static int default_navigation_active_text_size = 0x7f07006a;

  public static int default_navigation_text_size = 0x7f07006b;

  /**
   * The design_ fields begin here at 0x7f07006c and run to design_textinput_caption_translate_y at
   * 0x7f07009b, 48 values in all.
   */
  public static int design_appbar_elevation = 0x7f07006c;

  /**
   * "active_item_max_width" sorts ahead of "active_item_min_width", because "ma" precedes "mi".
   * The same holds for the plain item_max and item_min pair a few fields later.
   */
  public static int design_bottom_navigation_active_item_max_width = 0x7f07006d;

  public static int design_bottom_navigation_active_item_min_width = 0x7f07006e;

  public static int design_bottom_navigation_active_text_size = 0x7f07006f;

  public static int design_bottom_navigation_elevation = 0x7f070070;

  public static int design_bottom_navigation_height = 0x7f070071;

  public static int design_bottom_navigation_icon_size = 0x7f070072;

  public static int design_bottom_navigation_item_max_width = 0x7f070073;

  public static int design_bottom_navigation_item_min_width = 0x7f070074;

  public static int design_bottom_navigation_label_padding = 0x7f070075;

  public static int design_bottom_navigation_margin = 0x7f070076;

  public static int design_bottom_navigation_shadow_height = 0x7f070077;

  public static int design_bottom_navigation_text_size = 0x7f070078;

  public static int design_bottom_sheet_elevation = 0x7f070079;

  public static int design_bottom_sheet_modal_elevation = 0x7f07007a;

  public static int design_bottom_sheet_peek_height_min = 0x7f07007b;

  public static int design_fab_border_width = 0x7f07007c;

  public static int design_fab_elevation = 0x7f07007d;

  public static int design_fab_image_size = 0x7f07007e;

  public static int design_fab_size_mini = 0x7f07007f;

  public static int design_fab_size_normal = 0x7f070080;

  /**
   * fab_translation_z_hovered_focused precedes fab_translation_z_pressed because 'h' precedes 'p'.
   */
  public static int design_fab_translation_z_hovered_focused = 0x7f070081;

  public static int design_fab_translation_z_pressed = 0x7f070082;

  public static int design_navigation_elevation = 0x7f070083;

  public static int design_navigation_icon_padding = 0x7f070084;

  public static int design_navigation_icon_size = 0x7f070085;

  public static int design_navigation_item_horizontal_padding = 0x7f070086;

  public static int design_navigation_item_icon_padding = 0x7f070087;

  public static int design_navigation_item_vertical_padding = 0x7f070088;

  public static int design_navigation_max_width = 0x7f070089;

  public static int design_navigation_padding_bottom = 0x7f07008a;

  public static int design_navigation_separator_vertical_padding = 0x7f07008b;

  /**
   * The snackbar fields take 0x8c through 0x96. padding_vertical_2lines follows padding_vertical
   * because a name that extends another's prefix sorts after it.
   */
  public static int design_snackbar_action_inline_max_width = 0x7f07008c;

  public static int design_snackbar_action_text_color_alpha = 0x7f07008d;

  public static int design_snackbar_background_corner_radius = 0x7f07008e;

  public static int design_snackbar_elevation = 0x7f07008f;

  public static int design_snackbar_extra_spacing_horizontal = 0x7f070090;

  public static int design_snackbar_max_width = 0x7f070091;

  public static int design_snackbar_min_width = 0x7f070092;

  public static int design_snackbar_padding_horizontal = 0x7f070093;

  public static int design_snackbar_padding_vertical = 0x7f070094;

  public static int design_snackbar_padding_vertical_2lines = 0x7f070095;

  public static int design_snackbar_text_size = 0x7f070096;

  /**
   * The tab fields sort max_width, scrollable_min_width, text_size, text_size_2line. "text_size"
   * is again a prefix of the last name, which therefore sorts after it.
   */
  public static int design_tab_max_width = 0x7f070097;

  public static int design_tab_scrollable_min_width = 0x7f070098;

  public static int design_tab_text_size = 0x7f070099;

  public static int design_tab_text_size_2line = 0x7f07009a;

  public static int design_textinput_caption_translate_y = 0x7f07009b;

  /**
   * device_setting_desc_margin_horizontal sorts after every design_ name because "dev" follows
   * "des" at the third character.
   */
  public static int device_setting_desc_margin_horizontal = 0x7f07009c;

  /**
   * This field holds a different value (0x7f07009d) from abc_disabled_alpha_material_dark
   * (0x7f070029), despite the matching ending. See the note on that field.
   */
  public static int disabled_alpha_material_dark = 0x7f07009d;

  public static int disabled_alpha_material_light = 0x7f07009e;

  /**
   * divider_width (0x7f07009f) is the last name before the dp_ run, since "di" precedes "dp".
   */
  public static int divider_width = 0x7f07009f;

  /**
   * This starts the dp_ run, 78 values from 0x7f0700a0 to 0x7f0700ed. Order is by characters, not
   * by the number in the name. dp_1 comes first, then dp_10, dp_100 and dp_106, and only then
   * dp_11. The digits in a name are part of the name only; the field holds the next value in
   * sequence, here 0x7f0700a0, not 1.
   */
  public static int dp_1 = 0x7f0700a0;

  public static int dp_10 = 0x7f0700a1;

  /**
   * Worked example of the string ordering: "dp_10" is a prefix of "dp_100", so dp_100 follows
   * dp_10. "dp_100" and "dp_106" differ in the last digit, '0' before '6', and "dp_106" precedes
   * "dp_11" because '0' is below '1' at the fifth character. That gives dp_100 = 0x7f0700a2,
   * between dp_10 at 0xa1 and dp_106 at 0xa3.
   */
  public static int dp_100 = 0x7f0700a2;

  public static int dp_106 = 0x7f0700a3;

  public static int dp_11 = 0x7f0700a4;

  public static int dp_12 = 0x7f0700a5;

  public static int dp_120 = 0x7f0700a6;

  public static int dp_122 = 0x7f0700a7;

  public static int dp_128 = 0x7f0700a8;

  /**
   * dp_14 follows dp_128 because the fourth character '2' is below '4'. There is no dp_13, so the
   * value goes from 0xa8 to 0xa9 with nothing in between.
   */
  public static int dp_14 = 0x7f0700a9;

  public static int dp_145 = 0x7f0700aa;

  public static int dp_15 = 0x7f0700ab;

  public static int dp_150 = 0x7f0700ac;

  public static int dp_155 = 0x7f0700ad;

  public static int dp_16 = 0x7f0700ae;

  public static int dp_160 = 0x7f0700af;

  public static int dp_17 = 0x7f0700b0;

  public static int dp_18 = 0x7f0700b1;

  public static int dp_180 = 0x7f0700b2;

  public static int dp_192 = 0x7f0700b3;

  /**
   * dp_2 lands at 0x7f0700b4, after dp_192. The '2' at the fourth character is higher than the '1'
   * in every dp_1... name, whatever digits follow it.
   */
  public static int dp_2 = 0x7f0700b4;

  public static int dp_20 = 0x7f0700b5;

  public static int dp_200 = 0x7f0700b6;

  public static int dp_210 = 0x7f0700b7;

  public static int dp_22 = 0x7f0700b8;

  public static int dp_221 = 0x7f0700b9;

  public static int dp_24 = 0x7f0700ba;

  public static int dp_241 = 0x7f0700bb;

  public static int dp_25 = 0x7f0700bc;

  public static int dp_26 = 0x7f0700bd;

  public static int dp_268 = 0x7f0700be;

  public static int dp_270 = 0x7f0700bf;

  public static int dp_28 = 0x7f0700c0;

  public static int dp_280 = 0x7f0700c1;

  /**
   * dp_3 appears only after dp_28 and dp_280, and dp_30 and the larger dp_3... names follow it. A
   * lookup by numeric size must therefore go through the field names, not through the order of
   * values.
   */
  public static int dp_3 = 0x7f0700c2;

  public static int dp_30 = 0x7f0700c3;

  public static int dp_300 = 0x7f0700c4;

  public static int dp_310 = 0x7f0700c5;

  public static int dp_32 = 0x7f0700c6;

  public static int dp_320 = 0x7f0700c7;

  public static int dp_330 = 0x7f0700c8;

  public static int dp_340 = 0x7f0700c9;

  public static int dp_35 = 0x7f0700ca;

  public static int dp_350 = 0x7f0700cb;

  public static int dp_36 = 0x7f0700cc;

  public static int dp_360 = 0x7f0700cd;

  public static int dp_374 = 0x7f0700ce;

  public static int dp_380 = 0x7f0700cf;

  public static int dp_390 = 0x7f0700d0;

  /**
   * dp_4 starts the 4x and 4xx names at 0x7f0700d1, so its value is 0xd1 - 0xa0 = 49 above dp_1.
   * That count is its position in the sorted list.
   */
  public static int dp_4 = 0x7f0700d1;

  public static int dp_40 = 0x7f0700d2;

  public static int dp_400 = 0x7f0700d3;

  public static int dp_410 = 0x7f0700d4;

  public static int dp_42 = 0x7f0700d5;

  public static int dp_420 = 0x7f0700d6;

  public static int dp_44 = 0x7f0700d7;

  public static int dp_45 = 0x7f0700d8;

  public static int dp_46 = 0x7f0700d9;

  public static int dp_48 = 0x7f0700da;

  /**
   * dp_5 sits at 0x7f0700db, after dp_48. The dp_5..., dp_6..., dp_7... and dp_8... groups each
   * begin with their bare single-digit name.
   */
  public static int dp_5 = 0x7f0700db;

  public static int dp_50 = 0x7f0700dc;

  public static int dp_55 = 0x7f0700dd;

  public static int dp_58 = 0x7f0700de;

  public static int dp_6 = 0x7f0700df;

  public static int dp_60 = 0x7f0700e0;

  public static int dp_65 = 0x7f0700e1;

  public static int dp_7 = 0x7f0700e2;

  public static int dp_70 = 0x7f0700e3;

  public static int dp_72 = 0x7f0700e4;

  public static int dp_75 = 0x7f0700e5;

  public static int dp_8 = 0x7f0700e6;

  public static int dp_80 = 0x7f0700e7;

  public static int dp_81 = 0x7f0700e8;

  public static int dp_82 = 0x7f0700e9;

  public static int dp_88 = 0x7f0700ea;

  /**
   * dp_9 (0x7f0700eb), dp_90 (0xec) and dp_94 (0xed) close the run. dp_94 is the highest dp_
   * value, which follows from its name sorting last, not from 94 being the largest number.
   */
  public static int dp_9 = 0x7f0700eb;

  public static int dp_90 = 0x7f0700ec;

  public static int dp_94 = 0x7f0700ed;

  /**
   * fastscroll_ follows the dp_ run because "f" is after "d". Its three fields take 0xee, 0xef and
   * 0xf0.
   */
  public static int fastscroll_default_thickness = 0x7f0700ee;

  public static int fastscroll_margin = 0x7f0700ef;

  public static int fastscroll_minimum_range = 0x7f0700f0;

  /**
   * The header_footer pair sorts "left_right" before "top_bottom", 'l' before 't'.
   */
  public static int header_footer_left_right_padding = 0x7f0700f1;

  public static int header_footer_top_bottom_padding = 0x7f0700f2;

  /**
   * The highlight_alpha and hint_alpha fields interleave by string order: highlight_* first, then
   * hint_alpha_*, then hint_pressed_alpha_*, because "hig" precedes "hin" and "hint_a" precedes
   * "hint_p".
   */
  public static int highlight_alpha_material_colored = 0x7f0700f3;

  public static int highlight_alpha_material_dark = 0x7f0700f4;

  public static int highlight_alpha_material_light = 0x7f0700f5;

  public static int hint_alpha_material_dark = 0x7f0700f6;

  public static int hint_alpha_material_light = 0x7f0700f7;

  public static int hint_pressed_alpha_material_dark = 0x7f0700f8;

  public static int hint_pressed_alpha_material_light = 0x7f0700f9;

  /**
   * The three indicator_ fields sort corner_radius, internal_padding, right_padding, at 0xfa,
   * 0xfb, 0xfc.
   */
  public static int indicator_corner_radius = 0x7f0700fa;

  public static int indicator_internal_padding = 0x7f0700fb;

  public static int indicator_right_padding = 0x7f0700fc;

  /**
   * item_touch_helper_ spans the 0x7f0700fd to 0x7f0700ff boundary. The next field crosses into
   * 0x7f070100 with an ordinary carry, which changes nothing about how the values compare.
   */
  public static int item_touch_helper_max_drag_scroll_per_frame = 0x7f0700fd;

  public static int item_touch_helper_swipe_escape_max_velocity = 0x7f0700fe;

  public static int item_touch_helper_swipe_escape_velocity = 0x7f0700ff;

  /**
   * Three names where each earlier one is a prefix of the next, or sorts before it: "full"
   * precedes "no_full", and "no_full" is a prefix of "no_full_multi". They get 0x100, 0x101, 0x102
   * in that order.
   */
  public static int live_player_start_button_full = 0x7f070100;

  public static int live_player_start_button_no_full = 0x7f070101;

  public static int live_player_start_button_no_full_multi = 0x7f070102;

  /**
   * This starts the m3_ run, the largest in the class. It spans 0x7f070103 through 0x7f070368,
   * which is 0x368 - 0x103 + 1 = 614 values with no gaps. Names containing "_comp_" and "_sys_"
   * are part of this run and sort within it.
   */
  public static int m3_alert_dialog_action_bottom_padding = 0x7f070103;

  public static int m3_alert_dialog_action_top_padding = 0x7f070104;

  public static int m3_alert_dialog_corner_size = 0x7f070105;

  public static int m3_alert_dialog_elevation = 0x7f070106;

  public static int m3_alert_dialog_icon_margin = 0x7f070107;

  public static int m3_alert_dialog_icon_size = 0x7f070108;

  public static int m3_alert_dialog_title_bottom_margin = 0x7f070109;

  /**
   * The appbar fields run expanded_title, scrim_height_trigger, size. Within scrim_height_trigger,
   * the bare name comes first, then "_large", then "_medium", each a longer name sharing the
   * prefix.
   */
  public static int m3_appbar_expanded_title_margin_bottom = 0x7f07010a;

  public static int m3_appbar_expanded_title_margin_horizontal = 0x7f07010b;

  public static int m3_appbar_scrim_height_trigger = 0x7f07010c;

  public static int m3_appbar_scrim_height_trigger_large = 0x7f07010d;

  public static int m3_appbar_scrim_height_trigger_medium = 0x7f07010e;

  /**
   * The size fields sort compact, large, large_with_subtitle, medium, medium_with_subtitle. Each
   * "_with_subtitle" name directly follows its shorter prefix.
   */
  public static int m3_appbar_size_compact = 0x7f07010f;

  public static int m3_appbar_size_large = 0x7f070110;

  public static int m3_appbar_size_large_with_subtitle = 0x7f070111;

  public static int m3_appbar_size_medium = 0x7f070112;

  public static int m3_appbar_size_medium_with_subtitle = 0x7f070113;

  /**
   * The back_progress fields group by container name: bottom, main, side. Within the side
   * container, "x_distance_grow" precedes "x_distance_shrink", 'g' before 's'.
   */
  public static int m3_back_progress_bottom_container_max_scale_x_distance = 0x7f070114;

  public static int m3_back_progress_bottom_container_max_scale_y_distance = 0x7f070115;

  public static int m3_back_progress_main_container_max_translation_y = 0x7f070116;

  public static int m3_back_progress_main_container_min_edge_gap = 0x7f070117;

  public static int m3_back_progress_side_container_max_scale_x_distance_grow = 0x7f070118;

  public static int m3_back_progress_side_container_max_scale_x_distance_shrink = 0x7f070119;

  public static int m3_back_progress_side_container_max_scale_y_distance = 0x7f07011a;

  /**
   * The badge fields take 0x11b through 0x123. All badge_with_text names follow the plain badge
   * names because "badge_w" sorts after "badge_h", "badge_o", "badge_s" and "badge_v".
   */
  public static int m3_badge_horizontal_offset = 0x7f07011b;

  public static int m3_badge_offset = 0x7f07011c;

  public static int m3_badge_size = 0x7f07011d;

  public static int m3_badge_vertical_offset = 0x7f07011e;

  public static int m3_badge_with_text_horizontal_offset = 0x7f07011f;

  public static int m3_badge_with_text_offset = 0x7f070120;

  public static int m3_badge_with_text_size = 0x7f070121;

  public static int m3_badge_with_text_vertical_offset = 0x7f070122;

  public static int m3_badge_with_text_vertical_padding = 0x7f070123;

  /**
   * "bottom_nav_item_active..." sorts before "bottom_nav_item_expanded..." and
   * "bottom_nav_item_padding...". bottom_nav_min_height (0x12a) follows all the item_ fields,
   * because 'm' is after 'i'.
   */
  public static int m3_bottom_nav_item_active_indicator_height = 0x7f070124;

  public static int m3_bottom_nav_item_active_indicator_margin_horizontal = 0x7f070125;

  public static int m3_bottom_nav_item_active_indicator_width = 0x7f070126;

  public static int m3_bottom_nav_item_expanded_active_indicator_height = 0x7f070127;

  public static int m3_bottom_nav_item_padding_bottom = 0x7f070128;

  public static int m3_bottom_nav_item_padding_top = 0x7f070129;

  public static int m3_bottom_nav_min_height = 0x7f07012a;

  public static int m3_bottom_sheet_drag_handle_bottom_padding = 0x7f07012b;

  public static int m3_bottom_sheet_elevation = 0x7f07012c;

  public static int m3_bottom_sheet_modal_elevation = 0x7f07012d;

  /**
   * The bottomappbar_ names sort after all bottom_ names, because '_' (0x5F) comes before 'a'
   * (0x61) at the seventh character. bottom_sheet_* therefore precedes bottomappbar_*.
   */
  public static int m3_bottomappbar_fab_cradle_margin = 0x7f07012e;

  public static int m3_bottomappbar_fab_cradle_rounded_corner_radius = 0x7f07012f;

  public static int m3_bottomappbar_fab_cradle_vertical_offset = 0x7f070130;

  public static int m3_bottomappbar_fab_end_margin = 0x7f070131;

  public static int m3_bottomappbar_height = 0x7f070132;

  public static int m3_bottomappbar_horizontal_padding = 0x7f070133;

  /**
   * The btn_ fields span 0x134 through 0x14c. Names such as icon_btn, icon_only, text_btn and
   * translation_z each sort by their first differing character after "btn_".
   */
  public static int m3_btn_dialog_btn_min_width = 0x7f070134;

  public static int m3_btn_dialog_btn_spacing = 0x7f070135;

  public static int m3_btn_disabled_elevation = 0x7f070136;

  public static int m3_btn_disabled_translation_z = 0x7f070137;

  public static int m3_btn_elevated_translation_z_hovered = 0x7f070138;

  public static int m3_btn_elevation = 0x7f070139;

  public static int m3_btn_icon_btn_padding_left = 0x7f07013a;

  public static int m3_btn_icon_btn_padding_right = 0x7f07013b;

  public static int m3_btn_icon_only_default_padding = 0x7f07013c;

  public static int m3_btn_icon_only_default_size = 0x7f07013d;

  public static int m3_btn_icon_only_icon_padding = 0x7f07013e;

  public static int m3_btn_icon_only_min_width = 0x7f07013f;

  public static int m3_btn_inset = 0x7f070140;

  public static int m3_btn_max_width = 0x7f070141;

  public static int m3_btn_padding_bottom = 0x7f070142;

  public static int m3_btn_padding_left = 0x7f070143;

  public static int m3_btn_padding_right = 0x7f070144;

  public static int m3_btn_padding_top = 0x7f070145;

  public static int m3_btn_stroke_size = 0x7f070146;

  public static int m3_btn_text_btn_icon_padding_left = 0x7f070147;

  public static int m3_btn_text_btn_icon_padding_right = 0x7f070148;

  public static int m3_btn_text_btn_padding_left = 0x7f070149;

  public static int m3_btn_text_btn_padding_right = 0x7f07014a;

  public static int m3_btn_translation_z_base = 0x7f07014b;

  public static int m3_btn_translation_z_hovered = 0x7f07014c;

  /**
   * The card fields mix "_z" and "_elevation" endings. The order follows the full string, so
   * disabled_z, dragged_z and the elevated_* names interleave alphabetically rather than grouping
   * by ending.
   */
  public static int m3_card_disabled_z = 0x7f07014d;

  public static int m3_card_dragged_z = 0x7f07014e;

  public static int m3_card_elevated_disabled_z = 0x7f07014f;

  public static int m3_card_elevated_dragged_z = 0x7f070150;

  public static int m3_card_elevated_elevation = 0x7f070151;

  public static int m3_card_elevated_hovered_z = 0x7f070152;

  public static int m3_card_elevation = 0x7f070153;

  public static int m3_card_hovered_z = 0x7f070154;

  public static int m3_card_stroke_width = 0x7f070155;

  /**
   * The carousel fields start with debug_keyline_width. small_item_size_max precedes
   * small_item_size_min, "ma" before "mi".
   */
  public static int m3_carousel_debug_keyline_width = 0x7f070156;

  public static int m3_carousel_extra_small_item_size = 0x7f070157;

  public static int m3_carousel_gone_size = 0x7f070158;

  public static int m3_carousel_small_item_default_corner_size = 0x7f070159;

  public static int m3_carousel_small_item_size_max = 0x7f07015a;

  public static int m3_carousel_small_item_size_min = 0x7f07015b;

  /**
   * The chip fields sort checked_hovered, corner_size, disabled, dragged, elevated, hovered,
   * icon_size, one value each from 0x15c to 0x162.
   */
  public static int m3_chip_checked_hovered_translation_z = 0x7f07015c;

  public static int m3_chip_corner_size = 0x7f07015d;

  public static int m3_chip_disabled_translation_z = 0x7f07015e;

  public static int m3_chip_dragged_translation_z = 0x7f07015f;

  public static int m3_chip_elevated_elevation = 0x7f070160;

  public static int m3_chip_hovered_translation_z = 0x7f070161;

  public static int m3_chip_icon_size = 0x7f070162;

  /**
   * This starts the m3_comp_ subset, 350 values from 0x7f070163 to 0x7f0702c0. Its order follows
   * the text after "m3_comp_", so app_bar names come first and toolbar names last. Sizes such as
   * large, medium, small, xlarge and xsmall appear in letter order, not size order.
   */
  public static int m3_comp_app_bar_container_elevation = 0x7f070163;

  public static int m3_comp_app_bar_large_container_height = 0x7f070164;

  public static int m3_comp_app_bar_large_flexible_container_height = 0x7f070165;

  public static int m3_comp_app_bar_medium_container_height = 0x7f070166;

  public static int m3_comp_app_bar_medium_flexible_container_height = 0x7f070167;

  public static int m3_comp_app_bar_on_scroll_container_elevation = 0x7f070168;

  public static int m3_comp_app_bar_small_container_height = 0x7f070169;

  public static int m3_comp_assist_chip_container_height = 0x7f07016a;

  public static int m3_comp_assist_chip_elevated_container_elevation = 0x7f07016b;

  public static int m3_comp_assist_chip_flat_container_elevation = 0x7f07016c;

  public static int m3_comp_assist_chip_flat_outline_width = 0x7f07016d;

  public static int m3_comp_assist_chip_with_icon_icon_size = 0x7f07016e;

  public static int m3_comp_badge_large_size = 0x7f07016f;

  public static int m3_comp_badge_size = 0x7f070170;

  public static int m3_comp_bottom_app_bar_container_elevation = 0x7f070171;

  public static int m3_comp_bottom_app_bar_container_height = 0x7f070172;

  public static int m3_comp_button_elevated_container_elevation = 0x7f070173;

  public static int m3_comp_button_elevated_disabled_container_elevation = 0x7f070174;

  public static int m3_comp_button_filled_container_elevation = 0x7f070175;

  public static int m3_comp_button_filled_disabled_container_elevation = 0x7f070176;

  /**
   * button_group names precede button_large, since "button_g" sorts before "button_l". Each size
   * then lists icon_label_space, icon_size, leading_space, outlined_outline_width and
   * trailing_space in that fixed letter order.
   */
  public static int m3_comp_button_group_connected_small_between_space = 0x7f070177;

  public static int m3_comp_button_group_standard_small_between_space = 0x7f070178;

  public static int m3_comp_button_large_icon_label_space = 0x7f070179;

  public static int m3_comp_button_large_icon_size = 0x7f07017a;

  public static int m3_comp_button_large_leading_space = 0x7f07017b;

  public static int m3_comp_button_large_outlined_outline_width = 0x7f07017c;

  public static int m3_comp_button_large_trailing_space = 0x7f07017d;

  public static int m3_comp_button_medium_icon_label_space = 0x7f07017e;

  public static int m3_comp_button_medium_icon_size = 0x7f07017f;

  public static int m3_comp_button_medium_leading_space = 0x7f070180;

  public static int m3_comp_button_medium_outlined_outline_width = 0x7f070181;

  public static int m3_comp_button_medium_trailing_space = 0x7f070182;

  /**
   * The outlined state-layer opacities sort focused, hovered, pressed, at 0x183, 0x184, 0x185. The
   * same three-way order repeats for the text button at 0x18b to 0x18d.
   */
  public static int m3_comp_button_outlined_focused_state_layer_opacity = 0x7f070183;

  public static int m3_comp_button_outlined_hovered_state_layer_opacity = 0x7f070184;

  public static int m3_comp_button_outlined_pressed_state_layer_opacity = 0x7f070185;

  public static int m3_comp_button_small_icon_label_space = 0x7f070186;

  public static int m3_comp_button_small_icon_size = 0x7f070187;

  public static int m3_comp_button_small_leading_space = 0x7f070188;

  public static int m3_comp_button_small_outlined_outline_width = 0x7f070189;

  public static int m3_comp_button_small_trailing_space = 0x7f07018a;

  public static int m3_comp_button_text_focused_state_layer_opacity = 0x7f07018b;

  public static int m3_comp_button_text_hovered_state_layer_opacity = 0x7f07018c;

  public static int m3_comp_button_text_pressed_state_layer_opacity = 0x7f07018d;

  public static int m3_comp_button_tonal_container_elevation = 0x7f07018e;

  /**
   * The xlarge button fields follow tonal_container_elevation, because "x" sorts after "t". xsmall
   * follows xlarge because "xl" precedes "xs".
   */
  public static int m3_comp_button_xlarge_icon_label_space = 0x7f07018f;

  public static int m3_comp_button_xlarge_icon_size = 0x7f070190;

  public static int m3_comp_button_xlarge_leading_space = 0x7f070191;

  public static int m3_comp_button_xlarge_outlined_outline_width = 0x7f070192;

  public static int m3_comp_button_xlarge_trailing_space = 0x7f070193;

  public static int m3_comp_button_xsmall_icon_label_space = 0x7f070194;

  public static int m3_comp_button_xsmall_icon_size = 0x7f070195;

  public static int m3_comp_button_xsmall_leading_space = 0x7f070196;

  public static int m3_comp_button_xsmall_outlined_outline_width = 0x7f070197;

  public static int m3_comp_button_xsmall_trailing_space = 0x7f070198;

  public static int m3_comp_checkbox_selected_disabled_container_opacity = 0x7f070199;

  public static int m3_comp_date_picker_modal_date_today_container_outline_width = 0x7f07019a;

  public static int m3_comp_date_picker_modal_header_container_height = 0x7f07019b;

  public static int m3_comp_date_picker_modal_range_selection_header_container_height = 0x7f07019c;

  public static int m3_comp_divider_thickness = 0x7f07019d;

  public static int m3_comp_elevated_card_container_elevation = 0x7f07019e;

  public static int m3_comp_elevated_card_icon_size = 0x7f07019f;

  /**
   * extended_fab sizes run large, medium, then primary_container, then small, because "p" falls
   * between "m" and "s". The container-height fields of the sizes are therefore not contiguous.
   */
  public static int m3_comp_extended_fab_large_container_height = 0x7f0701a0;

  public static int m3_comp_extended_fab_large_icon_label_space = 0x7f0701a1;

  public static int m3_comp_extended_fab_large_icon_size = 0x7f0701a2;

  public static int m3_comp_extended_fab_large_leading_space = 0x7f0701a3;

  public static int m3_comp_extended_fab_large_trailing_space = 0x7f0701a4;

  public static int m3_comp_extended_fab_medium_container_height = 0x7f0701a5;

  public static int m3_comp_extended_fab_medium_icon_label_space = 0x7f0701a6;

  public static int m3_comp_extended_fab_medium_icon_size = 0x7f0701a7;

  public static int m3_comp_extended_fab_medium_leading_space = 0x7f0701a8;

  public static int m3_comp_extended_fab_medium_trailing_space = 0x7f0701a9;

  public static int m3_comp_extended_fab_primary_container_container_elevation = 0x7f0701aa;

  public static int m3_comp_extended_fab_primary_container_focused_container_elevation = 0x7f0701ab;

  public static int m3_comp_extended_fab_primary_container_focused_state_layer_opacity = 0x7f0701ac;

  public static int m3_comp_extended_fab_primary_container_hovered_container_elevation = 0x7f0701ad;

  public static int m3_comp_extended_fab_primary_container_hovered_state_layer_opacity = 0x7f0701ae;

  public static int m3_comp_extended_fab_primary_container_pressed_container_elevation = 0x7f0701af;

  public static int m3_comp_extended_fab_primary_container_pressed_state_layer_opacity = 0x7f0701b0;

  public static int m3_comp_extended_fab_small_container_height = 0x7f0701b1;

  public static int m3_comp_extended_fab_small_icon_label_space = 0x7f0701b2;

  public static int m3_comp_extended_fab_small_icon_size = 0x7f0701b3;

  public static int m3_comp_extended_fab_small_leading_space = 0x7f0701b4;

  public static int m3_comp_extended_fab_small_trailing_space = 0x7f0701b5;

  /**
   * fab_ (not extended) starts at 0x1b6. fab_container_height and fab_icon_size come before
   * fab_large_* because "c" and "i" precede "l".
   */
  public static int m3_comp_fab_container_height = 0x7f0701b6;

  public static int m3_comp_fab_icon_size = 0x7f0701b7;

  public static int m3_comp_fab_large_container_height = 0x7f0701b8;

  public static int m3_comp_fab_large_icon_size = 0x7f0701b9;

  public static int m3_comp_fab_medium_container_height = 0x7f0701ba;

  public static int m3_comp_fab_medium_icon_size = 0x7f0701bb;

  public static int m3_comp_fab_primary_container_container_elevation = 0x7f0701bc;

  public static int m3_comp_fab_primary_container_focused_container_elevation = 0x7f0701bd;

  public static int m3_comp_fab_primary_container_focused_state_layer_opacity = 0x7f0701be;

  public static int m3_comp_fab_primary_container_hovered_container_elevation = 0x7f0701bf;

  public static int m3_comp_fab_primary_container_hovered_state_layer_opacity = 0x7f0701c0;

  public static int m3_comp_fab_primary_container_pressed_container_elevation = 0x7f0701c1;

  public static int m3_comp_fab_primary_container_pressed_state_layer_opacity = 0x7f0701c2;

  public static int m3_comp_fab_small_container_height = 0x7f0701c3;

  public static int m3_comp_fab_small_icon_size = 0x7f0701c4;

  public static int m3_comp_filled_autocomplete_menu_container_elevation = 0x7f0701c5;

  public static int m3_comp_filled_card_container_elevation = 0x7f0701c6;

  public static int m3_comp_filled_card_dragged_state_layer_opacity = 0x7f0701c7;

  public static int m3_comp_filled_card_focus_state_layer_opacity = 0x7f0701c8;

  public static int m3_comp_filled_card_hover_state_layer_opacity = 0x7f0701c9;

  public static int m3_comp_filled_card_icon_size = 0x7f0701ca;

  public static int m3_comp_filled_card_pressed_state_layer_opacity = 0x7f0701cb;

  /**
   * filled_text_field sorts after filled_card, and filter_chip after both, because "fill" precedes
   * "filt" at the fourth character.
   */
  public static int m3_comp_filled_text_field_disabled_active_indicator_opacity = 0x7f0701cc;

  public static int m3_comp_filter_chip_container_height = 0x7f0701cd;

  public static int m3_comp_filter_chip_elevated_container_elevation = 0x7f0701ce;

  public static int m3_comp_filter_chip_flat_container_elevation = 0x7f0701cf;

  public static int m3_comp_filter_chip_flat_unselected_outline_width = 0x7f0701d0;

  public static int m3_comp_filter_chip_with_icon_icon_size = 0x7f0701d1;

  /**
   * The icon_button group spans 0x1d2 to 0x1f9, 40 values: five sizes with eight fields each. The
   * sizes follow letter order: large, medium, small, xlarge, xsmall.
   */
  public static int m3_comp_icon_button_large_default_leading_space = 0x7f0701d2;

  public static int m3_comp_icon_button_large_default_trailing_space = 0x7f0701d3;

  public static int m3_comp_icon_button_large_icon_size = 0x7f0701d4;

  public static int m3_comp_icon_button_large_narrow_leading_space = 0x7f0701d5;

  public static int m3_comp_icon_button_large_narrow_trailing_space = 0x7f0701d6;

  public static int m3_comp_icon_button_large_outlined_outline_width = 0x7f0701d7;

  public static int m3_comp_icon_button_large_wide_leading_space = 0x7f0701d8;

  public static int m3_comp_icon_button_large_wide_trailing_space = 0x7f0701d9;

  public static int m3_comp_icon_button_medium_default_leading_space = 0x7f0701da;

  public static int m3_comp_icon_button_medium_default_trailing_space = 0x7f0701db;

  public static int m3_comp_icon_button_medium_icon_size = 0x7f0701dc;

  public static int m3_comp_icon_button_medium_narrow_leading_space = 0x7f0701dd;

  public static int m3_comp_icon_button_medium_narrow_trailing_space = 0x7f0701de;

  public static int m3_comp_icon_button_medium_outlined_outline_width = 0x7f0701df;

  public static int m3_comp_icon_button_medium_wide_leading_space = 0x7f0701e0;

  public static int m3_comp_icon_button_medium_wide_trailing_space = 0x7f0701e1;

  public static int m3_comp_icon_button_small_default_leading_space = 0x7f0701e2;

  public static int m3_comp_icon_button_small_default_trailing_space = 0x7f0701e3;

  public static int m3_comp_icon_button_small_icon_size = 0x7f0701e4;

  public static int m3_comp_icon_button_small_narrow_leading_space = 0x7f0701e5;

  public static int m3_comp_icon_button_small_narrow_trailing_space = 0x7f0701e6;

  public static int m3_comp_icon_button_small_outlined_outline_width = 0x7f0701e7;

  public static int m3_comp_icon_button_small_wide_leading_space = 0x7f0701e8;

  public static int m3_comp_icon_button_small_wide_trailing_space = 0x7f0701e9;

  public static int m3_comp_icon_button_xlarge_default_leading_space = 0x7f0701ea;

  public static int m3_comp_icon_button_xlarge_default_trailing_space = 0x7f0701eb;

  public static int m3_comp_icon_button_xlarge_icon_size = 0x7f0701ec;

  public static int m3_comp_icon_button_xlarge_narrow_leading_space = 0x7f0701ed;

  public static int m3_comp_icon_button_xlarge_narrow_trailing_space = 0x7f0701ee;

  public static int m3_comp_icon_button_xlarge_outlined_outline_width = 0x7f0701ef;

  public static int m3_comp_icon_button_xlarge_wide_leading_space = 0x7f0701f0;

  public static int m3_comp_icon_button_xlarge_wide_trailing_space = 0x7f0701f1;

  public static int m3_comp_icon_button_xsmall_default_leading_space = 0x7f0701f2;

  public static int m3_comp_icon_button_xsmall_default_trailing_space = 0x7f0701f3;

  public static int m3_comp_icon_button_xsmall_icon_size = 0x7f0701f4;

  public static int m3_comp_icon_button_xsmall_narrow_leading_space = 0x7f0701f5;

  public static int m3_comp_icon_button_xsmall_narrow_trailing_space = 0x7f0701f6;

  public static int m3_comp_icon_button_xsmall_outlined_outline_width = 0x7f0701f7;

  public static int m3_comp_icon_button_xsmall_wide_leading_space = 0x7f0701f8;

  public static int m3_comp_icon_button_xsmall_wide_trailing_space = 0x7f0701f9;

  public static int m3_comp_input_chip_container_elevation = 0x7f0701fa;

  public static int m3_comp_input_chip_container_height = 0x7f0701fb;

  public static int m3_comp_input_chip_unselected_outline_width = 0x7f0701fc;

  public static int m3_comp_input_chip_with_avatar_avatar_size = 0x7f0701fd;

  public static int m3_comp_input_chip_with_leading_icon_leading_icon_size = 0x7f0701fe;

  /**
   * The loading_indicator height (0x1ff) precedes width (0x200); the carry into the next 0x100
   * block changes nothing about order.
   */
  public static int m3_comp_loading_indicator_container_height = 0x7f0701ff;

  public static int m3_comp_loading_indicator_container_width = 0x7f070200;

  public static int m3_comp_menu_container_elevation = 0x7f070201;

  /**
   * nav_bar names sort before nav_rail because "b" precedes "r". The m3_comp_navigation_drawer_*
   * names come after both, because "nav_" sorts before "navi".
   */
  public static int m3_comp_nav_bar_container_elevation = 0x7f070202;

  public static int m3_comp_nav_bar_container_height = 0x7f070203;

  public static int m3_comp_nav_bar_item_active_indicator_icon_label_space = 0x7f070204;

  public static int m3_comp_nav_bar_item_horizontal_active_indicator_height = 0x7f070205;

  public static int m3_comp_nav_bar_item_icon_size = 0x7f070206;

  public static int m3_comp_nav_bar_item_vertical_active_indicator_height = 0x7f070207;

  public static int m3_comp_nav_bar_item_vertical_active_indicator_width = 0x7f070208;

  public static int m3_comp_nav_bar_item_vertical_container_between_space = 0x7f070209;

  public static int m3_comp_nav_rail_collapsed_container_elevation = 0x7f07020a;

  public static int m3_comp_nav_rail_collapsed_container_width = 0x7f07020b;

  public static int m3_comp_nav_rail_collapsed_item_vertical_space = 0x7f07020c;

  public static int m3_comp_nav_rail_collapsed_narrow_container_width = 0x7f07020d;

  public static int m3_comp_nav_rail_collapsed_top_space = 0x7f07020e;

  public static int m3_comp_nav_rail_expanded_container_width_maximum = 0x7f07020f;

  public static int m3_comp_nav_rail_expanded_container_width_minimum = 0x7f070210;

  /**
   * The nav_rail item opacities keep the focused, hovered, pressed order seen elsewhere, at 0x211
   * to 0x213.
   */
  public static int m3_comp_nav_rail_item_active_focused_state_layer_opacity = 0x7f070211;

  public static int m3_comp_nav_rail_item_active_hovered_state_layer_opacity = 0x7f070212;

  public static int m3_comp_nav_rail_item_active_pressed_state_layer_opacity = 0x7f070213;

  public static int m3_comp_nav_rail_item_container_height = 0x7f070214;

  public static int m3_comp_nav_rail_item_container_vertical_space = 0x7f070215;

  public static int m3_comp_nav_rail_item_header_space_minimum = 0x7f070216;

  public static int m3_comp_nav_rail_item_horizontal_active_indicator_height = 0x7f070217;

  public static int m3_comp_nav_rail_item_horizontal_full_width_leading_space = 0x7f070218;

  public static int m3_comp_nav_rail_item_horizontal_full_width_trailing_space = 0x7f070219;

  public static int m3_comp_nav_rail_item_horizontal_icon_label_space = 0x7f07021a;

  public static int m3_comp_nav_rail_item_icon_size = 0x7f07021b;

  public static int m3_comp_nav_rail_item_short_container_height = 0x7f07021c;

  public static int m3_comp_nav_rail_item_vertical_active_indicator_height = 0x7f07021d;

  public static int m3_comp_nav_rail_item_vertical_active_indicator_width = 0x7f07021e;

  public static int m3_comp_nav_rail_item_vertical_icon_label_space = 0x7f07021f;

  public static int m3_comp_nav_rail_item_vertical_leading_space = 0x7f070220;

  public static int m3_comp_nav_rail_item_vertical_trailing_space = 0x7f070221;

  /**
   * m3_comp_navigation_drawer_ takes 0x222 through 0x228. focus_state_layer_opacity precedes
   * hover_state_layer_opacity because "fo" precedes "ho".
   */
  public static int m3_comp_navigation_drawer_container_width = 0x7f070222;

  public static int m3_comp_navigation_drawer_focus_state_layer_opacity = 0x7f070223;

  public static int m3_comp_navigation_drawer_hover_state_layer_opacity = 0x7f070224;

  public static int m3_comp_navigation_drawer_icon_size = 0x7f070225;

  public static int m3_comp_navigation_drawer_modal_container_elevation = 0x7f070226;

  public static int m3_comp_navigation_drawer_pressed_state_layer_opacity = 0x7f070227;

  public static int m3_comp_navigation_drawer_standard_container_elevation = 0x7f070228;

  /**
   * The outlined_ fields include autocomplete_menu, card and text_field names, ordered by the text
   * after "outlined_".
   */
  public static int m3_comp_outlined_autocomplete_menu_container_elevation = 0x7f070229;

  public static int m3_comp_outlined_card_container_elevation = 0x7f07022a;

  public static int m3_comp_outlined_card_disabled_outline_opacity = 0x7f07022b;

  public static int m3_comp_outlined_card_icon_size = 0x7f07022c;

  public static int m3_comp_outlined_card_outline_width = 0x7f07022d;

  public static int m3_comp_outlined_text_field_disabled_input_text_opacity = 0x7f07022e;

  public static int m3_comp_outlined_text_field_disabled_label_text_opacity = 0x7f07022f;

  public static int m3_comp_outlined_text_field_disabled_supporting_text_opacity = 0x7f070230;

  public static int m3_comp_outlined_text_field_focus_outline_width = 0x7f070231;

  public static int m3_comp_outlined_text_field_outline_width = 0x7f070232;

  /**
   * primary_navigation_tab fields put all "active_" names before "inactive_", except that
   * active_indicator_height falls between active_hover and active_pressed by letter order.
   */
  public static int m3_comp_primary_navigation_tab_active_focus_state_layer_opacity = 0x7f070233;

  public static int m3_comp_primary_navigation_tab_active_hover_state_layer_opacity = 0x7f070234;

  public static int m3_comp_primary_navigation_tab_active_indicator_height = 0x7f070235;

  public static int m3_comp_primary_navigation_tab_active_pressed_state_layer_opacity = 0x7f070236;

  public static int m3_comp_primary_navigation_tab_inactive_focus_state_layer_opacity = 0x7f070237;

  public static int m3_comp_primary_navigation_tab_inactive_hover_state_layer_opacity = 0x7f070238;

  public static int m3_comp_primary_navigation_tab_inactive_pressed_state_layer_opacity = 0x7f070239;

  public static int m3_comp_primary_navigation_tab_with_icon_icon_size = 0x7f07023a;

  /**
   * progress_indicator_circular names precede progress_indicator_linear names, "c" before "l", and
   * each family is internally alphabetical.
   */
  public static int m3_comp_progress_indicator_circular_active_indicator_wave_amplitude = 0x7f07023b;

  public static int m3_comp_progress_indicator_circular_active_indicator_wave_wavelength = 0x7f07023c;

  public static int m3_comp_progress_indicator_circular_size = 0x7f07023d;

  public static int m3_comp_progress_indicator_circular_track_active_indicator_space = 0x7f07023e;

  public static int m3_comp_progress_indicator_circular_track_thickness = 0x7f07023f;

  public static int m3_comp_progress_indicator_circular_with_wave_size = 0x7f070240;

  public static int m3_comp_progress_indicator_linear_active_indicator_wave_amplitude = 0x7f070241;

  public static int m3_comp_progress_indicator_linear_active_indicator_wave_wavelength = 0x7f070242;

  public static int m3_comp_progress_indicator_linear_indeterminate_active_indicator_wave_wavelength = 0x7f070243;

  public static int m3_comp_progress_indicator_linear_stop_indicator_size = 0x7f070244;

  public static int m3_comp_progress_indicator_linear_track_active_indicator_space = 0x7f070245;

  public static int m3_comp_progress_indicator_linear_track_thickness = 0x7f070246;

  /**
   * The radio_button opacities sort disabled_selected, disabled_unselected, then selected_* and
   * unselected_* triples, each in focus, hover, pressed order.
   */
  public static int m3_comp_radio_button_disabled_selected_icon_opacity = 0x7f070247;

  public static int m3_comp_radio_button_disabled_unselected_icon_opacity = 0x7f070248;

  public static int m3_comp_radio_button_selected_focus_state_layer_opacity = 0x7f070249;

  public static int m3_comp_radio_button_selected_hover_state_layer_opacity = 0x7f07024a;

  public static int m3_comp_radio_button_selected_pressed_state_layer_opacity = 0x7f07024b;

  public static int m3_comp_radio_button_unselected_focus_state_layer_opacity = 0x7f07024c;

  public static int m3_comp_radio_button_unselected_hover_state_layer_opacity = 0x7f07024d;

  public static int m3_comp_radio_button_unselected_pressed_state_layer_opacity = 0x7f07024e;

  /**
   * scrim_container_opacity sits alone at 0x24f between radio_button_* and search_bar_*.
   */
  public static int m3_comp_scrim_container_opacity = 0x7f07024f;

  public static int m3_comp_search_bar_avatar_size = 0x7f070250;

  public static int m3_comp_search_bar_container_elevation = 0x7f070251;

  public static int m3_comp_search_bar_container_height = 0x7f070252;

  public static int m3_comp_search_bar_hover_state_layer_opacity = 0x7f070253;

  public static int m3_comp_search_bar_pressed_state_layer_opacity = 0x7f070254;

  public static int m3_comp_search_view_container_elevation = 0x7f070255;

  public static int m3_comp_search_view_docked_header_container_height = 0x7f070256;

  public static int m3_comp_search_view_full_screen_header_container_height = 0x7f070257;

  /**
   * secondary_navigation_tab names follow search_view names because "sec" sorts after "sea".
   */
  public static int m3_comp_secondary_navigation_tab_active_indicator_height = 0x7f070258;

  public static int m3_comp_secondary_navigation_tab_focus_state_layer_opacity = 0x7f070259;

  public static int m3_comp_secondary_navigation_tab_hover_state_layer_opacity = 0x7f07025a;

  public static int m3_comp_secondary_navigation_tab_pressed_state_layer_opacity = 0x7f07025b;

  /**
   * The sheet fields place bottom_docked before side_docked. drag_handle_height precedes
   * drag_handle_width, and modal precedes standard.
   */
  public static int m3_comp_sheet_bottom_docked_drag_handle_height = 0x7f07025c;

  public static int m3_comp_sheet_bottom_docked_drag_handle_width = 0x7f07025d;

  public static int m3_comp_sheet_bottom_docked_modal_container_elevation = 0x7f07025e;

  public static int m3_comp_sheet_bottom_docked_standard_container_elevation = 0x7f07025f;

  public static int m3_comp_sheet_side_docked_container_width = 0x7f070260;

  public static int m3_comp_sheet_side_docked_modal_container_elevation = 0x7f070261;

  public static int m3_comp_sheet_side_docked_standard_container_elevation = 0x7f070262;

  /**
   * The slider group spans 0x263 to 0x27f. The size-specific names (large, medium, small, xlarge,
   * xsmall) are interleaved with unsized names such as stop_indicator_size and
   * value_indicator_active_bottom_space, because each sorts by its own letters.
   */
  public static int m3_comp_slider_active_handle_height = 0x7f070263;

  public static int m3_comp_slider_active_handle_leading_space = 0x7f070264;

  public static int m3_comp_slider_active_handle_width = 0x7f070265;

  public static int m3_comp_slider_active_stop_indicator_container_opacity = 0x7f070266;

  public static int m3_comp_slider_disabled_active_track_opacity = 0x7f070267;

  public static int m3_comp_slider_disabled_handle_opacity = 0x7f070268;

  public static int m3_comp_slider_disabled_inactive_track_opacity = 0x7f070269;

  public static int m3_comp_slider_inactive_stop_indicator_container_opacity = 0x7f07026a;

  public static int m3_comp_slider_inactive_track_height = 0x7f07026b;

  public static int m3_comp_slider_large_active_handle_height = 0x7f07026c;

  public static int m3_comp_slider_large_active_track_height = 0x7f07026d;

  public static int m3_comp_slider_large_active_track_shape_leading = 0x7f07026e;

  public static int m3_comp_slider_large_icon_size = 0x7f07026f;

  public static int m3_comp_slider_medium_active_handle_height = 0x7f070270;

  public static int m3_comp_slider_medium_active_track_height = 0x7f070271;

  public static int m3_comp_slider_medium_active_track_shape_leading = 0x7f070272;

  public static int m3_comp_slider_medium_icon_size = 0x7f070273;

  public static int m3_comp_slider_small_active_handle_height = 0x7f070274;

  public static int m3_comp_slider_small_active_track_height = 0x7f070275;

  public static int m3_comp_slider_small_active_track_shape_leading = 0x7f070276;

  public static int m3_comp_slider_stop_indicator_size = 0x7f070277;

  public static int m3_comp_slider_value_indicator_active_bottom_space = 0x7f070278;

  public static int m3_comp_slider_xlarge_active_handle_height = 0x7f070279;

  public static int m3_comp_slider_xlarge_active_track_height = 0x7f07027a;

  public static int m3_comp_slider_xlarge_active_track_shape_leading = 0x7f07027b;

  public static int m3_comp_slider_xlarge_icon_size = 0x7f07027c;

  public static int m3_comp_slider_xsmall_active_handle_height = 0x7f07027d;

  public static int m3_comp_slider_xsmall_active_track_height = 0x7f07027e;

  public static int m3_comp_slider_xsmall_active_track_shape_leading = 0x7f07027f;

  public static int m3_comp_snackbar_container_elevation = 0x7f070280;

  /**
   * split_button spans 0x281 to 0x299, 25 values: five sizes of five fields each. Within a size,
   * leading_button names precede trailing_button names.
   */
  public static int m3_comp_split_button_large_leading_button_leading_space = 0x7f070281;

  public static int m3_comp_split_button_large_leading_button_trailing_space = 0x7f070282;

  public static int m3_comp_split_button_large_trailing_button_icon_size = 0x7f070283;

  public static int m3_comp_split_button_large_trailing_button_leading_space = 0x7f070284;

  public static int m3_comp_split_button_large_trailing_button_trailing_space = 0x7f070285;

  public static int m3_comp_split_button_medium_leading_button_leading_space = 0x7f070286;

  public static int m3_comp_split_button_medium_leading_button_trailing_space = 0x7f070287;

  public static int m3_comp_split_button_medium_trailing_button_icon_size = 0x7f070288;

  public static int m3_comp_split_button_medium_trailing_button_leading_space = 0x7f070289;

  public static int m3_comp_split_button_medium_trailing_button_trailing_space = 0x7f07028a;

  public static int m3_comp_split_button_small_leading_button_leading_space = 0x7f07028b;

  public static int m3_comp_split_button_small_leading_button_trailing_space = 0x7f07028c;

  public static int m3_comp_split_button_small_trailing_button_icon_size = 0x7f07028d;

  public static int m3_comp_split_button_small_trailing_button_leading_space = 0x7f07028e;

  public static int m3_comp_split_button_small_trailing_button_trailing_space = 0x7f07028f;

  public static int m3_comp_split_button_xlarge_leading_button_leading_space = 0x7f070290;

  public static int m3_comp_split_button_xlarge_leading_button_trailing_space = 0x7f070291;

  public static int m3_comp_split_button_xlarge_trailing_button_icon_size = 0x7f070292;

  public static int m3_comp_split_button_xlarge_trailing_button_leading_space = 0x7f070293;

  public static int m3_comp_split_button_xlarge_trailing_button_trailing_space = 0x7f070294;

  public static int m3_comp_split_button_xsmall_leading_button_leading_space = 0x7f070295;

  public static int m3_comp_split_button_xsmall_leading_button_trailing_space = 0x7f070296;

  public static int m3_comp_split_button_xsmall_trailing_button_icon_size = 0x7f070297;

  public static int m3_comp_split_button_xsmall_trailing_button_leading_space = 0x7f070298;

  public static int m3_comp_split_button_xsmall_trailing_button_trailing_space = 0x7f070299;

  /**
   * suggestion_chip names follow split_button because "su" sorts after "sp".
   */
  public static int m3_comp_suggestion_chip_container_height = 0x7f07029a;

  public static int m3_comp_suggestion_chip_elevated_container_elevation = 0x7f07029b;

  public static int m3_comp_suggestion_chip_flat_container_elevation = 0x7f07029c;

  public static int m3_comp_suggestion_chip_flat_outline_width = 0x7f07029d;

  public static int m3_comp_suggestion_chip_with_leading_icon_leading_icon_size = 0x7f07029e;

  /**
   * The switch fields order disabled_*, then selected_*, then track_height and track_width, then
   * unselected_*, by the text after "switch_".
   */
  public static int m3_comp_switch_disabled_selected_handle_opacity = 0x7f07029f;

  public static int m3_comp_switch_disabled_selected_icon_opacity = 0x7f0702a0;

  public static int m3_comp_switch_disabled_track_opacity = 0x7f0702a1;

  public static int m3_comp_switch_disabled_unselected_handle_opacity = 0x7f0702a2;

  public static int m3_comp_switch_disabled_unselected_icon_opacity = 0x7f0702a3;

  public static int m3_comp_switch_selected_focus_state_layer_opacity = 0x7f0702a4;

  public static int m3_comp_switch_selected_hover_state_layer_opacity = 0x7f0702a5;

  public static int m3_comp_switch_selected_pressed_state_layer_opacity = 0x7f0702a6;

  public static int m3_comp_switch_track_height = 0x7f0702a7;

  public static int m3_comp_switch_track_width = 0x7f0702a8;

  public static int m3_comp_switch_unselected_focus_state_layer_opacity = 0x7f0702a9;

  public static int m3_comp_switch_unselected_hover_state_layer_opacity = 0x7f0702aa;

  public static int m3_comp_switch_unselected_pressed_state_layer_opacity = 0x7f0702ab;

  /**
   * time_input precedes time_picker because "time_i" sorts before "time_p".
   */
  public static int m3_comp_time_input_time_input_field_focus_outline_width = 0x7f0702ac;

  public static int m3_comp_time_picker_container_elevation = 0x7f0702ad;

  public static int m3_comp_time_picker_period_selector_focus_state_layer_opacity = 0x7f0702ae;

  public static int m3_comp_time_picker_period_selector_hover_state_layer_opacity = 0x7f0702af;

  public static int m3_comp_time_picker_period_selector_outline_width = 0x7f0702b0;

  public static int m3_comp_time_picker_period_selector_pressed_state_layer_opacity = 0x7f0702b1;

  public static int m3_comp_time_picker_time_selector_focus_state_layer_opacity = 0x7f0702b2;

  public static int m3_comp_time_picker_time_selector_hover_state_layer_opacity = 0x7f0702b3;

  public static int m3_comp_time_picker_time_selector_pressed_state_layer_opacity = 0x7f0702b4;

  /**
   * The toolbar subset ends the m3_comp_ names at 0x2c0. docked precedes floating, floating
   * precedes standard, and standard precedes vibrant.
   */
  public static int m3_comp_toolbar_docked_container_height = 0x7f0702b5;

  public static int m3_comp_toolbar_docked_container_leading_space = 0x7f0702b6;

  public static int m3_comp_toolbar_docked_container_trailing_space = 0x7f0702b7;

  public static int m3_comp_toolbar_floating_container_elevation = 0x7f0702b8;

  public static int m3_comp_toolbar_floating_container_leading_space = 0x7f0702b9;

  public static int m3_comp_toolbar_floating_container_trailing_space = 0x7f0702ba;

  public static int m3_comp_toolbar_floating_horizontal_container_height = 0x7f0702bb;

  public static int m3_comp_toolbar_floating_vertical_container_width = 0x7f0702bc;

  public static int m3_comp_toolbar_standard_disabled_icon_opacity = 0x7f0702bd;

  public static int m3_comp_toolbar_standard_disabled_label_text_opacity = 0x7f0702be;

  public static int m3_comp_toolbar_vibrant_disabled_icon_opacity = 0x7f0702bf;

  public static int m3_comp_toolbar_vibrant_disabled_label_text_opacity = 0x7f0702c0;

  /**
   * m3_datepicker_elevation (0x2c1) is the first m3_ name after the comp subset, since "d" sorts
   * after "c".
   */
  public static int m3_datepicker_elevation = 0x7f0702c1;

  public static int m3_divider_heavy_thickness = 0x7f0702c2;

  /**
   * extended_fab here is not part of m3_comp_. It sorts by its own name and takes 0x2c3 through
   * 0x2ce.
   */
  public static int m3_extended_fab_bottom_padding = 0x7f0702c3;

  public static int m3_extended_fab_disabled_elevation = 0x7f0702c4;

  public static int m3_extended_fab_disabled_translation_z = 0x7f0702c5;

  public static int m3_extended_fab_end_padding = 0x7f0702c6;

  public static int m3_extended_fab_icon_padding = 0x7f0702c7;

  public static int m3_extended_fab_min_height = 0x7f0702c8;

  public static int m3_extended_fab_start_padding = 0x7f0702c9;

  public static int m3_extended_fab_top_padding = 0x7f0702ca;

  public static int m3_extended_fab_translation_z_base = 0x7f0702cb;

  public static int m3_extended_fab_translation_z_focused = 0x7f0702cc;

  public static int m3_extended_fab_translation_z_hovered = 0x7f0702cd;

  public static int m3_extended_fab_translation_z_pressed = 0x7f0702ce;

  /**
   * The fab fields take 0x2cf to 0x2d6. translation_z_base precedes focused, hovered and pressed
   * by letter order.
   */
  public static int m3_fab_border_width = 0x7f0702cf;

  public static int m3_fab_corner_size = 0x7f0702d0;

  public static int m3_fab_disabled_elevation = 0x7f0702d1;

  public static int m3_fab_disabled_translation_z = 0x7f0702d2;

  public static int m3_fab_translation_z_base = 0x7f0702d3;

  public static int m3_fab_translation_z_focused = 0x7f0702d4;

  public static int m3_fab_translation_z_hovered = 0x7f0702d5;

  public static int m3_fab_translation_z_pressed = 0x7f0702d6;

  public static int m3_floatingtoolbar_min_height = 0x7f0702d7;

  public static int m3_floatingtoolbar_min_width = 0x7f0702d8;

  /**
   * m3_large_fab_max_image_size precedes m3_large_fab_size because "max" sorts before "size".
   * m3_large_text_vertical_offset_adjustment follows because "large_t" comes after "large_f".
   */
  public static int m3_large_fab_max_image_size = 0x7f0702d9;

  public static int m3_large_fab_size = 0x7f0702da;

  public static int m3_large_text_vertical_offset_adjustment = 0x7f0702db;

  public static int m3_loading_indicator_container_size = 0x7f0702dc;

  public static int m3_loading_indicator_shape_size = 0x7f0702dd;

  public static int m3_menu_elevation = 0x7f0702de;

  public static int m3_multiline_hint_filled_text_extra_space = 0x7f0702df;

  public static int m3_nav_badge_with_text_vertical_offset = 0x7f0702e0;

  /**
   * The navigation_ fields span 0x2e1 to 0x306. navigation_rail_* sorts after navigation_menu_*
   * and before navigation_subheader_*.
   */
  public static int m3_navigation_content_horizontal_margin = 0x7f0702e1;

  public static int m3_navigation_divider_bottom_margin = 0x7f0702e2;

  public static int m3_navigation_divider_top_margin = 0x7f0702e3;

  public static int m3_navigation_drawer_layout_corner_size = 0x7f0702e4;

  public static int m3_navigation_item_active_indicator_label_padding = 0x7f0702e5;

  public static int m3_navigation_item_expanded_active_indicator_height_default = 0x7f0702e6;

  public static int m3_navigation_item_horizontal_padding = 0x7f0702e7;

  public static int m3_navigation_item_icon_padding = 0x7f0702e8;

  public static int m3_navigation_item_leading_trailing_space = 0x7f0702e9;

  public static int m3_navigation_item_shape_inset_bottom = 0x7f0702ea;

  public static int m3_navigation_item_shape_inset_end = 0x7f0702eb;

  public static int m3_navigation_item_shape_inset_start = 0x7f0702ec;

  public static int m3_navigation_item_shape_inset_top = 0x7f0702ed;

  public static int m3_navigation_item_vertical_padding = 0x7f0702ee;

  public static int m3_navigation_menu_divider_horizontal_padding = 0x7f0702ef;

  public static int m3_navigation_menu_headline_horizontal_padding = 0x7f0702f0;

  public static int m3_navigation_rail_default_width = 0x7f0702f1;

  public static int m3_navigation_rail_elevation = 0x7f0702f2;

  public static int m3_navigation_rail_expanded_active_indicator_height = 0x7f0702f3;

  public static int m3_navigation_rail_expanded_item_spacing = 0x7f0702f4;

  public static int m3_navigation_rail_expanded_leading_trailing_space = 0x7f0702f5;

  public static int m3_navigation_rail_icon_label_horizontal_padding = 0x7f0702f6;

  public static int m3_navigation_rail_icon_label_padding = 0x7f0702f7;

  public static int m3_navigation_rail_icon_size = 0x7f0702f8;

  public static int m3_navigation_rail_item_active_indicator_height = 0x7f0702f9;

  public static int m3_navigation_rail_item_active_indicator_margin_horizontal = 0x7f0702fa;

  public static int m3_navigation_rail_item_active_indicator_width = 0x7f0702fb;

  public static int m3_navigation_rail_item_min_height = 0x7f0702fc;

  public static int m3_navigation_rail_item_padding_bottom = 0x7f0702fd;

  /**
   * "padding_bottom_with_large_font" follows "padding_bottom" because the shorter name is its
   * prefix. The same holds for the padding_top pair just after.
   */
  public static int m3_navigation_rail_item_padding_bottom_with_large_font = 0x7f0702fe;

  public static int m3_navigation_rail_item_padding_top = 0x7f0702ff;

  public static int m3_navigation_rail_item_padding_top_with_large_font = 0x7f070300;

  public static int m3_navigation_rail_label_padding_horizontal = 0x7f070301;

  public static int m3_navigation_rail_max_expanded_width = 0x7f070302;

  public static int m3_navigation_rail_min_expanded_width = 0x7f070303;

  public static int m3_navigation_subheader_horizontal_padding = 0x7f070304;

  public static int m3_navigation_subheader_top_margin = 0x7f070305;

  public static int m3_navigation_subheader_vertical_padding = 0x7f070306;

  /**
   * The ripple alphas sort default, focused, hovered, pressed, selectable_pressed, one value each
   * from 0x307 to 0x30b.
   */
  public static int m3_ripple_default_alpha = 0x7f070307;

  public static int m3_ripple_focused_alpha = 0x7f070308;

  public static int m3_ripple_hovered_alpha = 0x7f070309;

  public static int m3_ripple_pressed_alpha = 0x7f07030a;

  public static int m3_ripple_selectable_pressed_alpha = 0x7f07030b;

  /**
   * searchbar_ names sort before searchview_ names because "searchb" precedes "searchv".
   */
  public static int m3_searchbar_elevation = 0x7f07030c;

  public static int m3_searchbar_height = 0x7f07030d;

  public static int m3_searchbar_margin_horizontal = 0x7f07030e;

  public static int m3_searchbar_margin_vertical = 0x7f07030f;

  public static int m3_searchbar_outlined_stroke_width = 0x7f070310;

  public static int m3_searchbar_padding_start = 0x7f070311;

  public static int m3_searchbar_text_margin_start_no_navigation_icon = 0x7f070312;

  public static int m3_searchbar_text_size = 0x7f070313;

  public static int m3_searchview_divider_size = 0x7f070314;

  public static int m3_searchview_elevation = 0x7f070315;

  public static int m3_searchview_height = 0x7f070316;

  /**
   * The side_sheet fields sort margin_detached, modal_elevation, standard_elevation, width.
   */
  public static int m3_side_sheet_margin_detached = 0x7f070317;

  public static int m3_side_sheet_modal_elevation = 0x7f070318;

  public static int m3_side_sheet_standard_elevation = 0x7f070319;

  public static int m3_side_sheet_width = 0x7f07031a;

  public static int m3_simple_item_color_hovered_alpha = 0x7f07031b;

  public static int m3_simple_item_color_selected_alpha = 0x7f07031c;

  public static int m3_slider_thumb_elevation = 0x7f07031d;

  public static int m3_slider_track_icon_padding = 0x7f07031e;

  public static int m3_small_fab_max_image_size = 0x7f07031f;

  public static int m3_small_fab_size = 0x7f070320;

  public static int m3_snackbar_action_text_color_alpha = 0x7f070321;

  public static int m3_snackbar_margin = 0x7f070322;

  /**
   * The sys elevation levels 0 to 5 take 0x323 through 0x328. With single digits, string order and
   * numeric order agree; a level 10 would sort between level1 and level2.
   */
  public static int m3_sys_elevation_level0 = 0x7f070323;

  public static int m3_sys_elevation_level1 = 0x7f070324;

  public static int m3_sys_elevation_level2 = 0x7f070325;

  public static int m3_sys_elevation_level3 = 0x7f070326;

  public static int m3_sys_elevation_level4 = 0x7f070327;

  public static int m3_sys_elevation_level5 = 0x7f070328;

  /**
   * Each easing curve contributes four fields in the order control_x1, control_x2, control_y1,
   * control_y2. Curves are sorted by name: emphasized_accelerate, emphasized_decelerate, legacy,
   * legacy_accelerate, legacy_decelerate, linear, standard and its variants. The bare "legacy"
   * name sorts after "legacy_accelerate" because the comparison there is "control" against
   * "accelerate", and 'c' is after 'a'.
   */
  public static int m3_sys_motion_easing_emphasized_accelerate_control_x1 = 0x7f070329;

  public static int m3_sys_motion_easing_emphasized_accelerate_control_x2 = 0x7f07032a;

  public static int m3_sys_motion_easing_emphasized_accelerate_control_y1 = 0x7f07032b;

  public static int m3_sys_motion_easing_emphasized_accelerate_control_y2 = 0x7f07032c;

  public static int m3_sys_motion_easing_emphasized_decelerate_control_x1 = 0x7f07032d;

  public static int m3_sys_motion_easing_emphasized_decelerate_control_x2 = 0x7f07032e;

  public static int m3_sys_motion_easing_emphasized_decelerate_control_y1 = 0x7f07032f;

  public static int m3_sys_motion_easing_emphasized_decelerate_control_y2 = 0x7f070330;

  public static int m3_sys_motion_easing_legacy_accelerate_control_x1 = 0x7f070331;

  public static int m3_sys_motion_easing_legacy_accelerate_control_x2 = 0x7f070332;

  public static int m3_sys_motion_easing_legacy_accelerate_control_y1 = 0x7f070333;

  public static int m3_sys_motion_easing_legacy_accelerate_control_y2 = 0x7f070334;

  public static int m3_sys_motion_easing_legacy_control_x1 = 0x7f070335;

  public static int m3_sys_motion_easing_legacy_control_x2 = 0x7f070336;

  public static int m3_sys_motion_easing_legacy_control_y1 = 0x7f070337;

  public static int m3_sys_motion_easing_legacy_control_y2 = 0x7f070338;

  public static int m3_sys_motion_easing_legacy_decelerate_control_x1 = 0x7f070339;

  public static int m3_sys_motion_easing_legacy_decelerate_control_x2 = 0x7f07033a;

  public static int m3_sys_motion_easing_legacy_decelerate_control_y1 = 0x7f07033b;

  public static int m3_sys_motion_easing_legacy_decelerate_control_y2 = 0x7f07033c;

  public static int m3_sys_motion_easing_linear_control_x1 = 0x7f07033d;

  public static int m3_sys_motion_easing_linear_control_x2 = 0x7f07033e;

  public static int m3_sys_motion_easing_linear_control_y1 = 0x7f07033f;

  public static int m3_sys_motion_easing_linear_control_y2 = 0x7f070340;

  public static int m3_sys_motion_easing_standard_accelerate_control_x1 = 0x7f070341;

  public static int m3_sys_motion_easing_standard_accelerate_control_x2 = 0x7f070342;

  public static int m3_sys_motion_easing_standard_accelerate_control_y1 = 0x7f070343;

  public static int m3_sys_motion_easing_standard_accelerate_control_y2 = 0x7f070344;

  public static int m3_sys_motion_easing_standard_control_x1 = 0x7f070345;

  public static int m3_sys_motion_easing_standard_control_x2 = 0x7f070346;

  public static int m3_sys_motion_easing_standard_control_y1 = 0x7f070347;

  public static int m3_sys_motion_easing_standard_control_y2 = 0x7f070348;

  public static int m3_sys_motion_easing_standard_decelerate_control_x1 = 0x7f070349;

  public static int m3_sys_motion_easing_standard_decelerate_control_x2 = 0x7f07034a;

  public static int m3_sys_motion_easing_standard_decelerate_control_y1 = 0x7f07034b;

  public static int m3_sys_motion_easing_standard_decelerate_control_y2 = 0x7f07034c;

  /**
   * The spring fields group by speed (default, fast, slow). Within each speed, effects precedes
   * spatial and damping precedes stiffness, giving twelve values from 0x34d to 0x358.
   */
  public static int m3_sys_motion_standard_spring_default_effects_damping = 0x7f07034d;

  public static int m3_sys_motion_standard_spring_default_effects_stiffness = 0x7f07034e;

  public static int m3_sys_motion_standard_spring_default_spatial_damping = 0x7f07034f;

  public static int m3_sys_motion_standard_spring_default_spatial_stiffness = 0x7f070350;

  public static int m3_sys_motion_standard_spring_fast_effects_damping = 0x7f070351;

  public static int m3_sys_motion_standard_spring_fast_effects_stiffness = 0x7f070352;

  public static int m3_sys_motion_standard_spring_fast_spatial_damping = 0x7f070353;

  public static int m3_sys_motion_standard_spring_fast_spatial_stiffness = 0x7f070354;

  public static int m3_sys_motion_standard_spring_slow_effects_damping = 0x7f070355;

  public static int m3_sys_motion_standard_spring_slow_effects_stiffness = 0x7f070356;

  public static int m3_sys_motion_standard_spring_slow_spatial_damping = 0x7f070357;

  public static int m3_sys_motion_standard_spring_slow_spatial_stiffness = 0x7f070358;

  /**
   * The corner values sort extra_extra_large, extra_large, extra_large_increased, extra_small,
   * large, large_increased, medium, none, small. "extra_e" precedes "extra_l", so the longest size
   * name comes first.
   */
  public static int m3_sys_shape_corner_value_extra_extra_large = 0x7f070359;

  public static int m3_sys_shape_corner_value_extra_large = 0x7f07035a;

  public static int m3_sys_shape_corner_value_extra_large_increased = 0x7f07035b;

  public static int m3_sys_shape_corner_value_extra_small = 0x7f07035c;

  public static int m3_sys_shape_corner_value_large = 0x7f07035d;

  public static int m3_sys_shape_corner_value_large_increased = 0x7f07035e;

  public static int m3_sys_shape_corner_value_medium = 0x7f07035f;

  public static int m3_sys_shape_corner_value_none = 0x7f070360;

  public static int m3_sys_shape_corner_value_small = 0x7f070361;

  /**
   * The sys state opacities sort dragged, focus, hover, pressed, at 0x362 through 0x365.
   */
  public static int m3_sys_state_dragged_state_layer_opacity = 0x7f070362;

  public static int m3_sys_state_focus_state_layer_opacity = 0x7f070363;

  public static int m3_sys_state_hover_state_layer_opacity = 0x7f070364;

  public static int m3_sys_state_pressed_state_layer_opacity = 0x7f070365;

  public static int m3_timepicker_display_stroke_width = 0x7f070366;

  public static int m3_timepicker_window_elevation = 0x7f070367;

  /**
   * m3_toolbar_text_size_title at 0x7f070368 closes the m3_ run. The next name starts with
   * "material".
   */
  public static int m3_toolbar_text_size_title = 0x7f070368;

  /**
   * This starts the material_ run, 0x369 through 0x38e. The names after "material_" decide order:
   * bottom_sheet, clock, cursor, divider, emphasis, filled_edittext, font, helper_text,
   * input_text, textinput, time_picker.
   */
  public static int material_bottom_sheet_max_width = 0x7f070369;

  public static int material_clock_display_height = 0x7f07036a;

  public static int material_clock_display_padding = 0x7f07036b;

  public static int material_clock_display_width = 0x7f07036c;

  public static int material_clock_face_margin_bottom = 0x7f07036d;

  public static int material_clock_face_margin_top = 0x7f07036e;

  public static int material_clock_hand_center_dot_radius = 0x7f07036f;

  public static int material_clock_hand_padding = 0x7f070370;

  public static int material_clock_hand_stroke_width = 0x7f070371;

  public static int material_clock_number_text_size = 0x7f070372;

  public static int material_clock_period_toggle_height = 0x7f070373;

  public static int material_clock_period_toggle_horizontal_gap = 0x7f070374;

  public static int material_clock_period_toggle_vertical_gap = 0x7f070375;

  public static int material_clock_period_toggle_width = 0x7f070376;

  public static int material_clock_size = 0x7f070377;

  public static int material_cursor_inset = 0x7f070378;

  public static int material_cursor_width = 0x7f070379;

  public static int material_divider_thickness = 0x7f07037a;

  public static int material_emphasis_disabled = 0x7f07037b;

  public static int material_emphasis_disabled_background = 0x7f07037c;

  public static int material_emphasis_high_type = 0x7f07037d;

  public static int material_emphasis_medium = 0x7f07037e;

  /**
   * The font_1_3 names precede the font_2_0 names because '1' precedes '2'. Within each,
   * padding_bottom precedes padding_top.
   */
  public static int material_filled_edittext_font_1_3_padding_bottom = 0x7f07037f;

  public static int material_filled_edittext_font_1_3_padding_top = 0x7f070380;

  public static int material_filled_edittext_font_2_0_padding_bottom = 0x7f070381;

  public static int material_filled_edittext_font_2_0_padding_top = 0x7f070382;

  public static int material_font_1_3_box_collapsed_padding_top = 0x7f070383;

  public static int material_font_2_0_box_collapsed_padding_top = 0x7f070384;

  public static int material_helper_text_default_padding_top = 0x7f070385;

  public static int material_helper_text_font_1_3_padding_horizontal = 0x7f070386;

  public static int material_helper_text_font_1_3_padding_top = 0x7f070387;

  public static int material_input_text_to_prefix_suffix_padding = 0x7f070388;

  public static int material_textinput_default_width = 0x7f070389;

  public static int material_textinput_max_width = 0x7f07038a;

  public static int material_textinput_min_width = 0x7f07038b;

  public static int material_textinput_min_width_with_label = 0x7f07038c;

  public static int material_time_picker_minimum_screen_height = 0x7f07038d;

  public static int material_time_picker_minimum_screen_width = 0x7f07038e;

  /**
   * month_text_size (0x38f) falls between material_ and mtrl_ because "mo" precedes "mt".
   */
  public static int month_text_size = 0x7f07038f;

  /**
   * This starts the mtrl_ run, 197 values from 0x7f070390 to 0x7f070454 with no gaps. Order
   * follows the text after "mtrl_".
   */
  public static int mtrl_alert_dialog_background_inset_bottom = 0x7f070390;

  public static int mtrl_alert_dialog_background_inset_end = 0x7f070391;

  public static int mtrl_alert_dialog_background_inset_start = 0x7f070392;

  public static int mtrl_alert_dialog_background_inset_top = 0x7f070393;

  public static int mtrl_alert_dialog_picker_background_inset = 0x7f070394;

  public static int mtrl_badge_horizontal_edge_offset = 0x7f070395;

  public static int mtrl_badge_long_text_horizontal_padding = 0x7f070396;

  public static int mtrl_badge_size = 0x7f070397;

  public static int mtrl_badge_text_horizontal_edge_offset = 0x7f070398;

  public static int mtrl_badge_text_size = 0x7f070399;

  public static int mtrl_badge_toolbar_action_menu_item_horizontal_offset = 0x7f07039a;

  public static int mtrl_badge_toolbar_action_menu_item_vertical_offset = 0x7f07039b;

  public static int mtrl_badge_with_text_size = 0x7f07039c;

  /**
   * The upper-case letter places this name ahead of fab_bottom_margin. At the character after
   * "fab", 'O' (0x4F) is below '_' (0x5F), so fabOffsetEndMode gets 0x39d and fab_bottom_margin
   * gets 0x39e.
   */
  public static int mtrl_bottomappbar_fabOffsetEndMode = 0x7f07039d;

  public static int mtrl_bottomappbar_fab_bottom_margin = 0x7f07039e;

  public static int mtrl_bottomappbar_fab_cradle_margin = 0x7f07039f;

  public static int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 0x7f0703a0;

  public static int mtrl_bottomappbar_fab_cradle_vertical_offset = 0x7f0703a1;

  public static int mtrl_bottomappbar_height = 0x7f0703a2;

  /**
   * The mtrl_btn_ fields take 0x3a3 through 0x3ba. mtrl_btn_z is last because 'z' sorts after
   * every other letter following "btn_".
   */
  public static int mtrl_btn_corner_radius = 0x7f0703a3;

  public static int mtrl_btn_dialog_btn_min_width = 0x7f0703a4;

  public static int mtrl_btn_disabled_elevation = 0x7f0703a5;

  public static int mtrl_btn_disabled_z = 0x7f0703a6;

  public static int mtrl_btn_elevation = 0x7f0703a7;

  public static int mtrl_btn_focused_z = 0x7f0703a8;

  public static int mtrl_btn_hovered_z = 0x7f0703a9;

  public static int mtrl_btn_icon_btn_padding_left = 0x7f0703aa;

  public static int mtrl_btn_icon_padding = 0x7f0703ab;

  public static int mtrl_btn_inset = 0x7f0703ac;

  public static int mtrl_btn_letter_spacing = 0x7f0703ad;

  public static int mtrl_btn_max_width = 0x7f0703ae;

  public static int mtrl_btn_padding_bottom = 0x7f0703af;

  public static int mtrl_btn_padding_left = 0x7f0703b0;

  public static int mtrl_btn_padding_right = 0x7f0703b1;

  public static int mtrl_btn_padding_top = 0x7f0703b2;

  public static int mtrl_btn_pressed_z = 0x7f0703b3;

  public static int mtrl_btn_snackbar_margin_horizontal = 0x7f0703b4;

  public static int mtrl_btn_stroke_size = 0x7f0703b5;

  public static int mtrl_btn_text_btn_icon_padding = 0x7f0703b6;

  public static int mtrl_btn_text_btn_padding_left = 0x7f0703b7;

  public static int mtrl_btn_text_btn_padding_right = 0x7f0703b8;

  public static int mtrl_btn_text_size = 0x7f0703b9;

  public static int mtrl_btn_z = 0x7f0703ba;

  /**
   * The calendar fields span 0x3bb to 0x3e3. Each "_fullscreen" name directly follows its shorter
   * prefix, for example header_height then header_height_fullscreen.
   */
  public static int mtrl_calendar_action_confirm_button_min_width = 0x7f0703bb;

  public static int mtrl_calendar_action_height = 0x7f0703bc;

  public static int mtrl_calendar_action_padding = 0x7f0703bd;

  public static int mtrl_calendar_bottom_padding = 0x7f0703be;

  public static int mtrl_calendar_content_padding = 0x7f0703bf;

  public static int mtrl_calendar_day_corner = 0x7f0703c0;

  public static int mtrl_calendar_day_height = 0x7f0703c1;

  public static int mtrl_calendar_day_horizontal_padding = 0x7f0703c2;

  public static int mtrl_calendar_day_today_stroke = 0x7f0703c3;

  public static int mtrl_calendar_day_vertical_padding = 0x7f0703c4;

  public static int mtrl_calendar_day_width = 0x7f0703c5;

  public static int mtrl_calendar_days_of_week_height = 0x7f0703c6;

  public static int mtrl_calendar_dialog_background_inset = 0x7f0703c7;

  public static int mtrl_calendar_header_content_padding = 0x7f0703c8;

  public static int mtrl_calendar_header_content_padding_fullscreen = 0x7f0703c9;

  public static int mtrl_calendar_header_divider_thickness = 0x7f0703ca;

  public static int mtrl_calendar_header_height = 0x7f0703cb;

  public static int mtrl_calendar_header_height_fullscreen = 0x7f0703cc;

  public static int mtrl_calendar_header_selection_line_height = 0x7f0703cd;

  public static int mtrl_calendar_header_text_padding = 0x7f0703ce;

  public static int mtrl_calendar_header_toggle_margin_bottom = 0x7f0703cf;

  public static int mtrl_calendar_header_toggle_margin_top = 0x7f0703d0;

  public static int mtrl_calendar_landscape_header_width = 0x7f0703d1;

  public static int mtrl_calendar_maximum_default_fullscreen_minor_axis = 0x7f0703d2;

  public static int mtrl_calendar_month_horizontal_padding = 0x7f0703d3;

  public static int mtrl_calendar_month_vertical_padding = 0x7f0703d4;

  public static int mtrl_calendar_navigation_bottom_padding = 0x7f0703d5;

  public static int mtrl_calendar_navigation_height = 0x7f0703d6;

  public static int mtrl_calendar_navigation_top_padding = 0x7f0703d7;

  public static int mtrl_calendar_selection_baseline_to_top_fullscreen = 0x7f0703d8;

  public static int mtrl_calendar_selection_text_baseline_to_bottom = 0x7f0703d9;

  public static int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 0x7f0703da;

  public static int mtrl_calendar_selection_text_baseline_to_top = 0x7f0703db;

  public static int mtrl_calendar_text_input_padding_top = 0x7f0703dc;

  public static int mtrl_calendar_title_baseline_to_top = 0x7f0703dd;

  public static int mtrl_calendar_title_baseline_to_top_fullscreen = 0x7f0703de;

  public static int mtrl_calendar_year_corner = 0x7f0703df;

  public static int mtrl_calendar_year_height = 0x7f0703e0;

  public static int mtrl_calendar_year_horizontal_padding = 0x7f0703e1;

  public static int mtrl_calendar_year_vertical_padding = 0x7f0703e2;

  public static int mtrl_calendar_year_width = 0x7f0703e3;

  /**
   * The card fields take 0x3e4 to 0x3e9, with checked_icon_margin before checked_icon_size.
   */
  public static int mtrl_card_checked_icon_margin = 0x7f0703e4;

  public static int mtrl_card_checked_icon_size = 0x7f0703e5;

  public static int mtrl_card_corner_radius = 0x7f0703e6;

  public static int mtrl_card_dragged_z = 0x7f0703e7;

  public static int mtrl_card_elevation = 0x7f0703e8;

  public static int mtrl_card_spacing = 0x7f0703e9;

  public static int mtrl_chip_pressed_translation_z = 0x7f0703ea;

  public static int mtrl_chip_text_size = 0x7f0703eb;

  public static int mtrl_exposed_dropdown_menu_popup_elevation = 0x7f0703ec;

  public static int mtrl_exposed_dropdown_menu_popup_vertical_offset = 0x7f0703ed;

  public static int mtrl_exposed_dropdown_menu_popup_vertical_padding = 0x7f0703ee;

  /**
   * In the extended_fab fields, "end_padding" precedes "end_padding_icon" and "start_padding"
   * precedes "start_padding_icon", each by the prefix rule.
   */
  public static int mtrl_extended_fab_bottom_padding = 0x7f0703ef;

  public static int mtrl_extended_fab_disabled_elevation = 0x7f0703f0;

  public static int mtrl_extended_fab_disabled_translation_z = 0x7f0703f1;

  public static int mtrl_extended_fab_elevation = 0x7f0703f2;

  public static int mtrl_extended_fab_end_padding = 0x7f0703f3;

  public static int mtrl_extended_fab_end_padding_icon = 0x7f0703f4;

  public static int mtrl_extended_fab_icon_size = 0x7f0703f5;

  public static int mtrl_extended_fab_icon_text_spacing = 0x7f0703f6;

  public static int mtrl_extended_fab_min_height = 0x7f0703f7;

  public static int mtrl_extended_fab_min_width = 0x7f0703f8;

  public static int mtrl_extended_fab_start_padding = 0x7f0703f9;

  public static int mtrl_extended_fab_start_padding_icon = 0x7f0703fa;

  public static int mtrl_extended_fab_top_padding = 0x7f0703fb;

  public static int mtrl_extended_fab_translation_z_base = 0x7f0703fc;

  public static int mtrl_extended_fab_translation_z_hovered_focused = 0x7f0703fd;

  public static int mtrl_extended_fab_translation_z_pressed = 0x7f0703fe;

  public static int mtrl_fab_elevation = 0x7f0703ff;

  public static int mtrl_fab_min_touch_target = 0x7f070400;

  public static int mtrl_fab_translation_z_hovered_focused = 0x7f070401;

  public static int mtrl_fab_translation_z_pressed = 0x7f070402;

  /**
   * The high_ripple and low_ripple sets each list default, focused, hovered, pressed. "high"
   * precedes "low", so the high set takes 0x403 to 0x406 and the low set 0x407 to 0x40a.
   */
  public static int mtrl_high_ripple_default_alpha = 0x7f070403;

  public static int mtrl_high_ripple_focused_alpha = 0x7f070404;

  public static int mtrl_high_ripple_hovered_alpha = 0x7f070405;

  public static int mtrl_high_ripple_pressed_alpha = 0x7f070406;

  public static int mtrl_low_ripple_default_alpha = 0x7f070407;

  public static int mtrl_low_ripple_focused_alpha = 0x7f070408;

  public static int mtrl_low_ripple_hovered_alpha = 0x7f070409;

  public static int mtrl_low_ripple_pressed_alpha = 0x7f07040a;

  public static int mtrl_min_touch_target_size = 0x7f07040b;

  public static int mtrl_navigation_bar_item_default_icon_size = 0x7f07040c;

  public static int mtrl_navigation_bar_item_default_margin = 0x7f07040d;

  public static int mtrl_navigation_elevation = 0x7f07040e;

  public static int mtrl_navigation_item_horizontal_padding = 0x7f07040f;

  public static int mtrl_navigation_item_icon_padding = 0x7f070410;

  public static int mtrl_navigation_item_icon_size = 0x7f070411;

  public static int mtrl_navigation_item_shape_horizontal_margin = 0x7f070412;

  public static int mtrl_navigation_item_shape_vertical_margin = 0x7f070413;

  /**
   * The navigation_rail fields sort active_text_size, compact_width, default_width, elevation,
   * icon_margin, icon_size, margin, text_bottom_margin, text_size.
   */
  public static int mtrl_navigation_rail_active_text_size = 0x7f070414;

  public static int mtrl_navigation_rail_compact_width = 0x7f070415;

  public static int mtrl_navigation_rail_default_width = 0x7f070416;

  public static int mtrl_navigation_rail_elevation = 0x7f070417;

  public static int mtrl_navigation_rail_icon_margin = 0x7f070418;

  public static int mtrl_navigation_rail_icon_size = 0x7f070419;

  public static int mtrl_navigation_rail_margin = 0x7f07041a;

  public static int mtrl_navigation_rail_text_bottom_margin = 0x7f07041b;

  public static int mtrl_navigation_rail_text_size = 0x7f07041c;

  /**
   * The progress_circular inset names sort bare, extra_small, medium, small. The size names follow
   * the same pattern, showing again that order is not by physical size.
   */
  public static int mtrl_progress_circular_inset = 0x7f07041d;

  public static int mtrl_progress_circular_inset_extra_small = 0x7f07041e;

  public static int mtrl_progress_circular_inset_medium = 0x7f07041f;

  public static int mtrl_progress_circular_inset_small = 0x7f070420;

  public static int mtrl_progress_circular_radius = 0x7f070421;

  public static int mtrl_progress_circular_size = 0x7f070422;

  public static int mtrl_progress_circular_size_extra_small = 0x7f070423;

  public static int mtrl_progress_circular_size_medium = 0x7f070424;

  public static int mtrl_progress_circular_size_small = 0x7f070425;

  public static int mtrl_progress_circular_track_thickness_extra_small = 0x7f070426;

  public static int mtrl_progress_circular_track_thickness_medium = 0x7f070427;

  public static int mtrl_progress_circular_track_thickness_small = 0x7f070428;

  public static int mtrl_progress_indicator_full_rounded_corner_radius = 0x7f070429;

  public static int mtrl_progress_track_thickness = 0x7f07042a;

  /**
   * The shape_corner_size fields sort large, medium, small component, at 0x42b to 0x42d.
   */
  public static int mtrl_shape_corner_size_large_component = 0x7f07042b;

  public static int mtrl_shape_corner_size_medium_component = 0x7f07042c;

  public static int mtrl_shape_corner_size_small_component = 0x7f07042d;

  /**
   * The slider fields take 0x42e through 0x438; widget_height is last because "w" sorts after "t".
   */
  public static int mtrl_slider_halo_radius = 0x7f07042e;

  public static int mtrl_slider_label_padding = 0x7f07042f;

  public static int mtrl_slider_label_radius = 0x7f070430;

  public static int mtrl_slider_label_square_side = 0x7f070431;

  public static int mtrl_slider_thumb_elevation = 0x7f070432;

  public static int mtrl_slider_thumb_radius = 0x7f070433;

  public static int mtrl_slider_tick_min_spacing = 0x7f070434;

  public static int mtrl_slider_tick_radius = 0x7f070435;

  public static int mtrl_slider_track_height = 0x7f070436;

  public static int mtrl_slider_track_side_padding = 0x7f070437;

  public static int mtrl_slider_widget_height = 0x7f070438;

  public static int mtrl_snackbar_action_text_color_alpha = 0x7f070439;

  public static int mtrl_snackbar_background_corner_radius = 0x7f07043a;

  public static int mtrl_snackbar_background_overlay_color_alpha = 0x7f07043b;

  public static int mtrl_snackbar_margin = 0x7f07043c;

  public static int mtrl_snackbar_message_margin_horizontal = 0x7f07043d;

  public static int mtrl_snackbar_padding_horizontal = 0x7f07043e;

  public static int mtrl_switch_text_padding = 0x7f07043f;

  public static int mtrl_switch_thumb_elevation = 0x7f070440;

  public static int mtrl_switch_thumb_icon_size = 0x7f070441;

  public static int mtrl_switch_thumb_size = 0x7f070442;

  public static int mtrl_switch_track_height = 0x7f070443;

  public static int mtrl_switch_track_width = 0x7f070444;

  /**
   * The textinput fields sort box_*, counter_*, end_icon_*, outline_*, start_icon_*, from 0x445 to
   * 0x44d.
   */
  public static int mtrl_textinput_box_corner_radius_medium = 0x7f070445;

  public static int mtrl_textinput_box_corner_radius_small = 0x7f070446;

  public static int mtrl_textinput_box_label_cutout_padding = 0x7f070447;

  public static int mtrl_textinput_box_stroke_width_default = 0x7f070448;

  public static int mtrl_textinput_box_stroke_width_focused = 0x7f070449;

  public static int mtrl_textinput_counter_margin_start = 0x7f07044a;

  public static int mtrl_textinput_end_icon_margin_start = 0x7f07044b;

  public static int mtrl_textinput_outline_box_expanded_padding = 0x7f07044c;

  public static int mtrl_textinput_start_icon_margin_end = 0x7f07044d;

  public static int mtrl_toolbar_default_height = 0x7f07044e;

  /**
   * The tooltip names use internal capitals, but each differs from its neighbours before the
   * capital: arrowSize, cornerSize, minHeight, minWidth, padding. Their order is by lower-case
   * first letters, and the capital in minHeight versus minWidth decides that pair ('H' before
   * 'W').
   */
  public static int mtrl_tooltip_arrowSize = 0x7f07044f;

  public static int mtrl_tooltip_cornerSize = 0x7f070450;

  public static int mtrl_tooltip_minHeight = 0x7f070451;

  public static int mtrl_tooltip_minWidth = 0x7f070452;

  public static int mtrl_tooltip_padding = 0x7f070453;

  /**
   * mtrl_transition_shared_axis_slide_distance at 0x7f070454 closes the mtrl_ run.
   */
  public static int mtrl_transition_shared_axis_slide_distance = 0x7f070454;

  public static int normal_text_btn_text_size = 0x7f070455;

  /**
   * The notification_ fields take 0x456 through 0x464. large_icon_height precedes
   * large_icon_width, and top_pad precedes top_pad_large_text by the prefix rule.
   */
  public static int notification_action_icon_size = 0x7f070456;

  public static int notification_action_text_size = 0x7f070457;

  public static int notification_big_circle_margin = 0x7f070458;

  public static int notification_content_margin_start = 0x7f070459;

  public static int notification_large_icon_height = 0x7f07045a;

  public static int notification_large_icon_width = 0x7f07045b;

  public static int notification_main_column_padding_top = 0x7f07045c;

  public static int notification_media_narrow_margin = 0x7f07045d;

  public static int notification_right_icon_size = 0x7f07045e;

  public static int notification_right_side_padding_top = 0x7f07045f;

  public static int notification_small_icon_background_padding = 0x7f070460;

  public static int notification_small_icon_size_as_large = 0x7f070461;

  public static int notification_subtext_size = 0x7f070462;

  public static int notification_top_pad = 0x7f070463;

  public static int notification_top_pad_large_text = 0x7f070464;

  /**
   * The payment_awareness fields place indicator_* before v2_*, since "i" precedes "v". They run
   * consecutively up to the next field.
   */
  public static int payment_awareness_indicator_gap = 0x7f070465;

  public static int payment_awareness_indicator_slider_width = 0x7f070466;

  public static int payment_awareness_v2_compare_section_padding = 0x7f070467;

  public static int payment_awareness_v2_package_card_margin_horizontal = 0x7f070468;

  public static int payment_awareness_v2_package_card_margin_top = 0x7f070469;

  public static int payment_awareness_v2_package_card_padding = 0x7f07046a;

  public static int payment_awareness_v2_package_divider_height = 0x7f07046b;

  /**
   * This value, 0x7f07046c, is the last of the run that began at 0x7f070000 with no skipped value.
   * From here on, the values are no longer a fixed offset from their position.
   */
  public static int payment_awareness_v2_package_list_padding = 0x7f07046c;

  /**
   * The value here is 0x7f07046e, two above the previous field. 0x7f07046d is not held by any
   * field, so code must not assume that consecutive fields differ by exactly one.
   */
  public static int popup_window_margin_bottom = 0x7f07046e;

  /**
   * This jumps from 0x7f07046e to 0x7f070476, leaving the seven values 0x46f through 0x475 unused
   * by any field. Every field after this one sits eight above the position its declaration order
   * would give with no gaps.
   */
  public static int seek_bar_image = 0x7f070476;

  /**
   * The name contains a doubled underscore and is used exactly as written; a single-underscore
   * spelling would not compile against this class.
   */
  public static int settings_group__padding_bottom = 0x7f070477;

  /**
   * This starts the sp_ run, 13 values from 0x478 to 0x484. As with dp_, the number in the name is
   * not the value: sp_10 holds 0x7f070478. sp_20 directly follows sp_18 because no sp_19 exists
   * here, and the values stay consecutive.
   */
  public static int sp_10 = 0x7f070478;

  public static int sp_11 = 0x7f070479;

  public static int sp_12 = 0x7f07047a;

  public static int sp_13 = 0x7f07047b;

  public static int sp_14 = 0x7f07047c;

  public static int sp_15 = 0x7f07047d;

  public static int sp_16 = 0x7f07047e;

  public static int sp_17 = 0x7f07047f;

  public static int sp_18 = 0x7f070480;

  /**
   * sp_20 (0x481), sp_24, sp_25 and sp_26 come after every sp_1... name because '2' is above '1'
   * at the fourth character.
   */
  public static int sp_20 = 0x7f070481;

  public static int sp_24 = 0x7f070482;

  public static int sp_25 = 0x7f070483;

  public static int sp_26 = 0x7f070484;

  /**
   * The subtitle_ fields sort corner_radius, outline_width, shadow_offset, shadow_radius, at 0x485
   * through 0x488.
   */
  public static int subtitle_corner_radius = 0x7f070485;

  public static int subtitle_outline_width = 0x7f070486;

  public static int subtitle_shadow_offset = 0x7f070487;

  public static int subtitle_shadow_radius = 0x7f070488;

  /**
   * tnav_left_size and tnav_right_size take 0x489 and 0x48a. "tn" sorts before "to", so they
   * precede the toolbar and tooltip names.
   */
  public static int tnav_left_size = 0x7f070489;

  public static int tnav_right_size = 0x7f07048a;

  /**
   * toolBarHeight (0x48b) precedes all tooltip_ names because at the fifth character 'B' (0x42) is
   * below 't' (0x74). Upper-case letters sort before all lower-case ones in this ordering.
   */
  public static int toolBarHeight = 0x7f07048b;

  public static int tooltip_corner_radius = 0x7f07048c;

  public static int tooltip_horizontal_padding = 0x7f07048d;

  public static int tooltip_margin = 0x7f07048e;

  /**
   * The two precise_anchor fields sort extra_offset before threshold, and the y_offset pair sorts
   * non_touch before touch.
   */
  public static int tooltip_precise_anchor_extra_offset = 0x7f07048f;

  public static int tooltip_precise_anchor_threshold = 0x7f070490;

  public static int tooltip_vertical_padding = 0x7f070491;

  public static int tooltip_y_offset_non_touch = 0x7f070492;

  public static int tooltip_y_offset_touch = 0x7f070493;

  /**
   * The vh_ fields are ordered by character: vh_0..., vh_16..., vh_28..., vh_60..., then the two
   * vh_8... names, because '8' is above '6'. The two vh_8 names split on "kb_16" versus "kb_24",
   * giving 0x498 and 0x499.
   */
  public static int vh_0_5_kb_1dp = 0x7f070494;

  public static int vh_16_b_24 = 0x7f070495;

  public static int vh_28_kb_16 = 0x7f070496;

  public static int vh_60_kb_36 = 0x7f070497;

  public static int vh_8_kb_16 = 0x7f070498;

  public static int vh_8_kb_24 = 0x7f070499;

  /**
   * The video_ fields take 0x49a and 0x49b, with progress_dialog before volume_dialog.
   */
  public static int video_progress_dialog_margin_top = 0x7f07049a;

  public static int video_volume_dialog_margin_left = 0x7f07049b;

  /**
   * zch_avatar_size (0x49c) is a single-field group that sorts before zs_, since "zc" precedes
   * "zs".
   */
  public static int zch_avatar_size = 0x7f07049c;

  /**
   * This starts the zs_ run, 90 values from 0x49d to 0x4f6. article_*, fab_margin, help_*,
   * progress_bar_*, request_* and see_all_section_text follow each other by the text after "zs_".
   */
  public static int zs_article_attachment_list_divider_height = 0x7f07049d;

  public static int zs_article_attachment_row_filename_margin_left = 0x7f07049e;

  public static int zs_article_attachment_row_filename_margin_right = 0x7f07049f;

  public static int zs_article_attachment_row_filesize_margin_right = 0x7f0704a0;

  public static int zs_article_attachment_row_minimum_height = 0x7f0704a1;

  public static int zs_article_voting_horizontal_margin = 0x7f0704a2;

  public static int zs_fab_margin = 0x7f0704a3;

  /**
   * The help_row fields group by row kind: action, article, category, section. Each lists
   * min_height, where present, before padding_bottom, padding_end, padding_start, padding_top.
   */
  public static int zs_help_recycler_view_bottom_padding = 0x7f0704a4;

  public static int zs_help_row_action_min_height = 0x7f0704a5;

  public static int zs_help_row_action_padding_bottom = 0x7f0704a6;

  public static int zs_help_row_action_padding_end = 0x7f0704a7;

  public static int zs_help_row_action_padding_start = 0x7f0704a8;

  public static int zs_help_row_action_padding_top = 0x7f0704a9;

  public static int zs_help_row_article_min_height = 0x7f0704aa;

  public static int zs_help_row_article_padding_bottom = 0x7f0704ab;

  public static int zs_help_row_article_padding_end = 0x7f0704ac;

  public static int zs_help_row_article_padding_start = 0x7f0704ad;

  public static int zs_help_row_article_padding_top = 0x7f0704ae;

  public static int zs_help_row_category_padding_bottom = 0x7f0704af;

  public static int zs_help_row_category_padding_end = 0x7f0704b0;

  public static int zs_help_row_category_padding_start = 0x7f0704b1;

  public static int zs_help_row_category_padding_top = 0x7f0704b2;

  public static int zs_help_row_section_min_height = 0x7f0704b3;

  public static int zs_help_row_section_padding_bottom = 0x7f0704b4;

  public static int zs_help_row_section_padding_end = 0x7f0704b5;

  public static int zs_help_row_section_padding_start = 0x7f0704b6;

  public static int zs_help_row_section_padding_top = 0x7f0704b7;

  public static int zs_help_search_row_min_height = 0x7f0704b8;

  public static int zs_help_search_row_padding_bottom = 0x7f0704b9;

  public static int zs_help_search_row_padding_end = 0x7f0704ba;

  public static int zs_help_search_row_padding_start = 0x7f0704bb;

  public static int zs_help_search_row_padding_top = 0x7f0704bc;

  /**
   * The voting_button fields sort border_corner_radius, border_width, height, icon_padding,
   * margin_bottom, margin_top, width, from 0x4bd to 0x4c3.
   */
  public static int zs_help_voting_button_border_corner_radius = 0x7f0704bd;

  public static int zs_help_voting_button_border_width = 0x7f0704be;

  public static int zs_help_voting_button_height = 0x7f0704bf;

  public static int zs_help_voting_button_icon_padding = 0x7f0704c0;

  public static int zs_help_voting_button_margin_bottom = 0x7f0704c1;

  public static int zs_help_voting_button_margin_top = 0x7f0704c2;

  public static int zs_help_voting_button_width = 0x7f0704c3;

  public static int zs_help_voting_padding_bottom = 0x7f0704c4;

  public static int zs_help_voting_padding_end = 0x7f0704c5;

  public static int zs_help_voting_padding_start = 0x7f0704c6;

  /**
   * padding_start_inverse follows padding_start by the prefix rule and precedes padding_top,
   * because "padding_s" is below "padding_t".
   */
  public static int zs_help_voting_padding_start_inverse = 0x7f0704c7;

  public static int zs_help_voting_padding_top = 0x7f0704c8;

  public static int zs_help_voting_prompt_margin_top = 0x7f0704c9;

  public static int zs_help_voting_prompt_text_size = 0x7f0704ca;

  public static int zs_progress_bar_normal = 0x7f0704cb;

  public static int zs_progress_bar_small = 0x7f0704cc;

  /**
   * The request_ fields span 0x4cd to 0x4f5 and cover names containing agent_message, attachment,
   * conversations, list, message_composer, message, recycler, toolbar and user_message, in that
   * order.
   */
  public static int zs_request_agent_message_bottom_padding = 0x7f0704cd;

  public static int zs_request_attachment_content_margin = 0x7f0704ce;

  public static int zs_request_attachment_corner_radius = 0x7f0704cf;

  public static int zs_request_attachment_elevation = 0x7f0704d0;

  public static int zs_request_attachment_generic_height = 0x7f0704d1;

  public static int zs_request_attachment_generic_icon_size = 0x7f0704d2;

  public static int zs_request_attachment_generic_padding = 0x7f0704d3;

  public static int zs_request_attachment_generic_padding_bottom = 0x7f0704d4;

  public static int zs_request_attachment_generic_width = 0x7f0704d5;

  public static int zs_request_attachment_indicator_bottom_border_height = 0x7f0704d6;

  public static int zs_request_attachment_indicator_bottom_border_width = 0x7f0704d7;

  public static int zs_request_attachment_indicator_counter_border_thickness = 0x7f0704d8;

  /**
   * counter_width_double_digit precedes counter_width_single_digit because 'd' precedes 's'. The
   * names do not determine which width code must pick; that choice is left to the caller.
   */
  public static int zs_request_attachment_indicator_counter_width_double_digit = 0x7f0704d9;

  public static int zs_request_attachment_indicator_counter_width_single_digit = 0x7f0704da;

  public static int zs_request_conversations_disabled_message_field_min_height = 0x7f0704db;

  public static int zs_request_list_avatar_radius = 0x7f0704dc;

  public static int zs_request_message_composer_button_height = 0x7f0704dd;

  public static int zs_request_message_composer_button_icon_size = 0x7f0704de;

  public static int zs_request_message_composer_button_margin_side = 0x7f0704df;

  public static int zs_request_message_composer_button_width = 0x7f0704e0;

  /**
   * The message_composer fields interleave collapsed_* and expanded_* by full name, with the
   * send_button_padding field last at 0x4e8.
   */
  public static int zs_request_message_composer_collapsed_height = 0x7f0704e1;

  public static int zs_request_message_composer_collapsed_side_margin = 0x7f0704e2;

  public static int zs_request_message_composer_collapsed_top_padding = 0x7f0704e3;

  public static int zs_request_message_composer_expanded_bottom_padding = 0x7f0704e4;

  public static int zs_request_message_composer_expanded_min_height = 0x7f0704e5;

  public static int zs_request_message_composer_expanded_side_margin = 0x7f0704e6;

  public static int zs_request_message_composer_expanded_top_padding = 0x7f0704e7;

  public static int zs_request_message_composer_send_button_padding = 0x7f0704e8;

  public static int zs_request_message_group_margin_vertical = 0x7f0704e9;

  public static int zs_request_message_inset_agent_attachment_bottom = 0x7f0704ea;

  public static int zs_request_message_inset_agent_bottom = 0x7f0704eb;

  public static int zs_request_message_inset_agent_top = 0x7f0704ec;

  public static int zs_request_message_inset_user_bottom = 0x7f0704ed;

  public static int zs_request_message_margin_side = 0x7f0704ee;

  public static int zs_request_message_margin_vertical = 0x7f0704ef;

  public static int zs_request_recycler_padding_bottom = 0x7f0704f0;

  public static int zs_request_toolbar_avatar_radius = 0x7f0704f1;

  public static int zs_request_toolbar_avatar_stroke_width = 0x7f0704f2;

  public static int zs_request_toolbar_progress_bar_height = 0x7f0704f3;

  public static int zs_request_toolbar_shadow_space = 0x7f0704f4;

  public static int zs_request_user_message_bottom_padding = 0x7f0704f5;

  /**
   * zs_see_all_section_text, at 0x4f6, is the last zs_ value.
   */
  public static int zs_see_all_section_text = 0x7f0704f6;

  /**
   * This starts the zui_ run, 68 values from 0x4f7 to 0x53a. Many zui_ attachment names match
   * zs_request_attachment names in their endings, yet each field holds its own distinct value.
   */
  public static int zui_attachment_generic_icon_size = 0x7f0704f7;

  public static int zui_attachment_indicator_bottom_border_height = 0x7f0704f8;

  public static int zui_attachment_indicator_bottom_border_width = 0x7f0704f9;

  public static int zui_attachment_indicator_counter_border_thickness = 0x7f0704fa;

  public static int zui_attachment_indicator_counter_width_double_digit = 0x7f0704fb;

  public static int zui_attachment_indicator_counter_width_single_digit = 0x7f0704fc;

  public static int zui_avatar_spacing = 0x7f0704fd;

  public static int zui_avatar_view_outline = 0x7f0704fe;

  public static int zui_avatar_view_size = 0x7f0704ff;

  /**
   * The cell_ fields span 0x500 to 0x51a. response_option_* precedes response_options_* because
   * "option_" sorts before "options" ('_' below 's').
   */
  public static int zui_cell_article_line_spacing_extra = 0x7f070500;

  public static int zui_cell_border_radius = 0x7f070501;

  public static int zui_cell_bubble_corner_radius = 0x7f070502;

  public static int zui_cell_bubble_elevation = 0x7f070503;

  public static int zui_cell_bubble_margin_side_large = 0x7f070504;

  public static int zui_cell_bubble_margin_side_small = 0x7f070505;

  public static int zui_cell_file_border_width = 0x7f070506;

  public static int zui_cell_file_name_max_width = 0x7f070507;

  public static int zui_cell_label_field_size = 0x7f070508;

  public static int zui_cell_message_status_icon_size = 0x7f070509;

  public static int zui_cell_response_option_min_width = 0x7f07050a;

  public static int zui_cell_response_option_stacked_divider_size = 0x7f07050b;

  public static int zui_cell_response_option_stroke_width = 0x7f07050c;

  public static int zui_cell_response_options_height = 0x7f07050d;

  public static int zui_cell_response_options_horizontal_spacing = 0x7f07050e;

  public static int zui_cell_supplementary_label_corner_radius = 0x7f07050f;

  public static int zui_cell_supplementary_label_height = 0x7f070510;

  public static int zui_cell_supplementary_label_spacing = 0x7f070511;

  public static int zui_cell_text_field_letter_spacing = 0x7f070512;

  public static int zui_cell_text_field_padding_horizontal = 0x7f070513;

  public static int zui_cell_text_field_padding_vertical = 0x7f070514;

  public static int zui_cell_transfer_option_margin = 0x7f070515;

  public static int zui_cell_typing_indicator_dot_size = 0x7f070516;

  public static int zui_cell_typing_indicator_height = 0x7f070517;

  public static int zui_cell_typing_indicator_width = 0x7f070518;

  public static int zui_cell_vertical_spacing_default = 0x7f070519;

  public static int zui_cell_vertical_spacing_group = 0x7f07051a;

  /**
   * image_cell_height precedes image_cell_width, and the input_box fields list button_*,
   * collapsed_*, expanded_* and send_button_padding in letter order.
   */
  public static int zui_image_cell_height = 0x7f07051b;

  public static int zui_image_cell_width = 0x7f07051c;

  public static int zui_input_box_button_height = 0x7f07051d;

  public static int zui_input_box_button_icon_size = 0x7f07051e;

  public static int zui_input_box_button_margin_side = 0x7f07051f;

  public static int zui_input_box_button_width = 0x7f070520;

  public static int zui_input_box_collapsed_height = 0x7f070521;

  public static int zui_input_box_collapsed_side_margin = 0x7f070522;

  public static int zui_input_box_collapsed_vertical_padding = 0x7f070523;

  public static int zui_input_box_expanded_bottom_padding = 0x7f070524;

  public static int zui_input_box_expanded_side_margin = 0x7f070525;

  public static int zui_input_box_expanded_top_padding = 0x7f070526;

  public static int zui_input_box_send_button_padding = 0x7f070527;

  /**
   * The layout_ fields sort avatar, button_height, divider_size, icon,
   * keylines_screen_edge_margin, margin_medium, touch_target, at 0x528 through 0x52e.
   */
  public static int zui_layout_avatar = 0x7f070528;

  public static int zui_layout_button_height = 0x7f070529;

  public static int zui_layout_divider_size = 0x7f07052a;

  public static int zui_layout_icon = 0x7f07052b;

  public static int zui_layout_keylines_screen_edge_margin = 0x7f07052c;

  public static int zui_layout_margin_medium = 0x7f07052d;

  public static int zui_layout_touch_target = 0x7f07052e;

  public static int zui_list_item_header_height = 0x7f07052f;

  public static int zui_list_item_text_padding = 0x7f070530;

  /**
   * The text sizes sort large, medium, small, xlarge, xsmall, xxlarge, by letter, giving 0x531 to
   * 0x536 in that order rather than by size.
   */
  public static int zui_text_size_large = 0x7f070531;

  public static int zui_text_size_medium = 0x7f070532;

  public static int zui_text_size_small = 0x7f070533;

  public static int zui_text_size_xlarge = 0x7f070534;

  public static int zui_text_size_xsmall = 0x7f070535;

  public static int zui_text_size_xxlarge = 0x7f070536;

  /**
   * The toolbar fields take 0x537 to 0x53a. compat_shadow_space precedes height,
   * progress_bar_height and shadow_height.
   */
  public static int zui_toolbar_compat_shadow_space = 0x7f070537;

  public static int zui_toolbar_height = 0x7f070538;

  public static int zui_toolbar_progress_bar_height = 0x7f070539;

  public static int zui_toolbar_shadow_height = 0x7f07053a;

  /**
   * zuia_ names come after every zui_ name because at the fourth character '_' (0x5F) is below 'a'
   * (0x61). The five zuia_ fields take 0x53b through 0x53f.
   */
  public static int zuia_header_title_text_size = 0x7f07053b;

  public static int zuia_spacing_medium = 0x7f07053c;

  public static int zuia_spacing_small = 0x7f07053d;

  public static int zuia_spacing_xlarge = 0x7f07053e;

  /**
   * zuia_spacing_xsmall, at 0x7f07053f, is the highest value in the class. Counting gives 0x53f +
   * 1 = 1344 positions, less the eight skipped values, for 1336 fields.
   */
  public static int zuia_spacing_xsmall = 0x7f07053f;

  /**
   * A private no-argument constructor means the only way to use this class is through its static
   * fields.
   */
  private R$dimen() {}
}
