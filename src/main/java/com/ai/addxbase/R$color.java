/*
 * Holds one public static int per color resource, each tagged @ColorRes so Android lint can check
 * that callers pass it where a color resource ID is expected. The ints are resource IDs, not ARGB
 * colors. A caller turns one into a color through Resources or ContextCompat.getColor or
 * getColorStateList. Passing the raw int to a method such as setTextColor(int) would draw whatever
 * color its bits happen to form. The class has no methods and no state besides these fields, so
 * every use is a static read such as R$color.white. Down the list, names run in ASCII order and
 * values rise from 2131099648 to 2131101003, with 29 values in that span held by no field.
 */
package com.ai.addxbase;

import androidx.annotation.ColorRes;

/**
 * Final with a private constructor, so it is never subclassed or instantiated and serves only as a
 * namespace for the fields below. The fields are static but not final, so under Java rules they
 * are not constant expressions. They cannot be case labels in a switch; compare them with if/else
 * or equals-style checks instead. javac also does not inline them into calling classes, so each
 * read fetches the field's current value at run time.
 */
public final class R$color {

  /**
   * The lowest value in the class, 2131099648. Values rise by one per field down to
   * bnav_text_selected at 2131099708, so the first 61 fields hold offsets 0 through 60 from this
   * one. Even so, look each resource up by its own field rather than adding an offset, because the
   * sequence has breaks further down.
   */
  @ColorRes
  public static int abc_background_cache_hint_selector_material_dark = 2131099648;

  @ColorRes
  public static int abc_background_cache_hint_selector_material_light = 2131099649;

  @ColorRes
  public static int abc_btn_colored_borderless_text_material = 2131099650;

  @ColorRes
  public static int abc_btn_colored_text_material = 2131099651;

  @ColorRes
  public static int abc_color_highlight_material = 2131099652;

  @ColorRes
  public static int abc_decor_view_status_guard = 2131099653;

  @ColorRes
  public static int abc_decor_view_status_guard_light = 2131099654;

  @ColorRes
  public static int abc_hint_foreground_material_dark = 2131099655;

  @ColorRes
  public static int abc_hint_foreground_material_light = 2131099656;

  @ColorRes
  public static int abc_primary_text_disable_only_material_dark = 2131099657;

  @ColorRes
  public static int abc_primary_text_disable_only_material_light = 2131099658;

  @ColorRes
  public static int abc_primary_text_material_dark = 2131099659;

  @ColorRes
  public static int abc_primary_text_material_light = 2131099660;

  @ColorRes
  public static int abc_search_url_text = 2131099661;

  @ColorRes
  public static int abc_search_url_text_normal = 2131099662;

  @ColorRes
  public static int abc_search_url_text_pressed = 2131099663;

  @ColorRes
  public static int abc_search_url_text_selected = 2131099664;

  @ColorRes
  public static int abc_secondary_text_material_dark = 2131099665;

  @ColorRes
  public static int abc_secondary_text_material_light = 2131099666;

  @ColorRes
  public static int abc_tint_btn_checkable = 2131099667;

  @ColorRes
  public static int abc_tint_default = 2131099668;

  @ColorRes
  public static int abc_tint_edittext = 2131099669;

  @ColorRes
  public static int abc_tint_seek_thumb = 2131099670;

  @ColorRes
  public static int abc_tint_spinner = 2131099671;

  @ColorRes
  public static int abc_tint_switch_track = 2131099672;

  @ColorRes
  public static int accent_material_dark = 2131099673;

  @ColorRes
  public static int accent_material_light = 2131099674;

  @ColorRes
  public static int androidx_core_ripple_material_light = 2131099675;

  @ColorRes
  public static int androidx_core_secondary_text_default_material_light = 2131099676;

  @ColorRes
  public static int app_default_page_bg = 2131099677;

  /**
   * A field name is only an identifier: the color it resolves to comes from the resource behind
   * the ID, not from the letters of the name. Changing that resource changes what this ID yields
   * at run time while this field and its value stay the same.
   */
  @ColorRes
  public static int b2b2b2 = 2131099678;

  @ColorRes
  public static int b_text_input_layout_stroke_color = 2131099679;

  /**
   * Sorting is by ASCII code, where upper-case letters come before the underscore. So background
   * (2131099680), backgroundGray (2131099681), backgroundOpposite, backgroundOpposite_30 and
   * backgroundWhite (2131099684) all precede background_floating_material_dark (2131099685).
   */
  @ColorRes
  public static int background = 2131099680;

  @ColorRes
  public static int backgroundGray = 2131099681;

  @ColorRes
  public static int backgroundOpposite = 2131099682;

  @ColorRes
  public static int backgroundOpposite_30 = 2131099683;

  @ColorRes
  public static int backgroundWhite = 2131099684;

  @ColorRes
  public static int background_floating_material_dark = 2131099685;

  @ColorRes
  public static int background_floating_material_light = 2131099686;

  @ColorRes
  public static int background_material_dark = 2131099687;

  @ColorRes
  public static int background_material_light = 2131099688;

  @ColorRes
  public static int bg_cloud_vip_end_color = 2131099689;

  @ColorRes
  public static int bg_cloud_vip_start_color = 2131099690;

  @ColorRes
  public static int bg_shared_admin_color = 2131099691;

  /**
   * black (2131099692), black_333 (2131099693) and the alpha variants that follow are each a
   * separate resource with its own ID. Resolving one never touches another, so a change to black
   * leaves black_333 and black_alpha_50 as they were.
   */
  @ColorRes
  public static int black = 2131099692;

  @ColorRes
  public static int black_333 = 2131099693;

  @ColorRes
  public static int black_333_alpha_30 = 2131099694;

  @ColorRes
  public static int black_333_alpha_90 = 2131099695;

  /**
   * The numeric suffixes are text, not numbers, in the sort. black_alpha_5 (2131099699) therefore
   * comes after black_alpha_30 (2131099698) and before black_alpha_50 (2131099700). A loop that
   * assumed IDs rise with the percentage in the name would visit them in the wrong order.
   */
  @ColorRes
  public static int black_alpha_10 = 2131099696;

  @ColorRes
  public static int black_alpha_15 = 2131099697;

  @ColorRes
  public static int black_alpha_30 = 2131099698;

  @ColorRes
  public static int black_alpha_5 = 2131099699;

  @ColorRes
  public static int black_alpha_50 = 2131099700;

  @ColorRes
  public static int black_alpha_60 = 2131099701;

  @ColorRes
  public static int black_alpha_90 = 2131099702;

  @ColorRes
  public static int black_title_2e2e93 = 2131099703;

  @ColorRes
  public static int black_white_color_selector = 2131099704;

  @ColorRes
  public static int bnav_group_bg = 2131099705;

  @ColorRes
  public static int bnav_text = 2131099706;

  @ColorRes
  public static int bnav_text_color_selector = 2131099707;

  /**
   * bnav_text_selected holds 2131099708, and the next field jumps to 2131099710. No field in this
   * class holds 2131099709, so code that walks IDs by adding one from a known field would land on
   * a value this class does not name.
   */
  @ColorRes
  public static int bnav_text_selected = 2131099708;

  /**
   * Resumes after the break at 2131099710. From here to checkbox_color at 2131099730 the values
   * again rise by one per field, which gives 21 consecutive IDs.
   */
  @ColorRes
  public static int bright_foreground_disabled_material_dark = 2131099710;

  @ColorRes
  public static int bright_foreground_disabled_material_light = 2131099711;

  @ColorRes
  public static int bright_foreground_inverse_material_dark = 2131099712;

  @ColorRes
  public static int bright_foreground_inverse_material_light = 2131099713;

  @ColorRes
  public static int bright_foreground_material_dark = 2131099714;

  @ColorRes
  public static int bright_foreground_material_light = 2131099715;

  @ColorRes
  public static int browser_actions_bg_grey = 2131099716;

  @ColorRes
  public static int browser_actions_divider_color = 2131099717;

  @ColorRes
  public static int browser_actions_text_color = 2131099718;

  @ColorRes
  public static int browser_actions_title_color = 2131099719;

  @ColorRes
  public static int button_enable_text = 2131099720;

  @ColorRes
  public static int button_material_dark = 2131099721;

  @ColorRes
  public static int button_material_light = 2131099722;

  @ColorRes
  public static int call_notification_answer_color = 2131099723;

  @ColorRes
  public static int call_notification_decline_color = 2131099724;

  @ColorRes
  public static int card_board_color = 2131099725;

  @ColorRes
  public static int cardview_dark_background = 2131099726;

  @ColorRes
  public static int cardview_light_background = 2131099727;

  @ColorRes
  public static int cardview_shadow_end_color = 2131099728;

  @ColorRes
  public static int cardview_shadow_start_color = 2131099729;

  /**
   * checkbox_color is 2131099730 and colorAccent, the next field, is 2131099732. The value
   * 2131099731 is held by no field here, which is the second break in the sequence.
   */
  @ColorRes
  public static int checkbox_color = 2131099730;

  /**
   * colorAccent, colorPrimary and colorPrimaryDark sort before color_0F1511 because upper-case 'A'
   * and 'P' have lower ASCII codes than the underscore. That is why these three sit ahead of the
   * color_ fields even though their names look longer.
   */
  @ColorRes
  public static int colorAccent = 2131099732;

  @ColorRes
  public static int colorPrimary = 2131099733;

  @ColorRes
  public static int colorPrimaryDark = 2131099734;

  /**
   * The color_ fields mix upper- and lower-case letters, and Java names are case-sensitive. So
   * color_F6F7F9 (2131099759) and color_f6f7f9 (2131099765) are two distinct fields holding two
   * distinct IDs; neither is an alias for the other.
   */
  @ColorRes
  public static int color_0F1511 = 2131099735;

  @ColorRes
  public static int color_212127 = 2131099736;

  @ColorRes
  public static int color_262632 = 2131099737;

  @ColorRes
  public static int color_2B6A46 = 2131099738;

  @ColorRes
  public static int color_2F3130 = 2131099739;

  @ColorRes
  public static int color_2f3742 = 2131099740;

  @ColorRes
  public static int color_2f3742_a_30 = 2131099741;

  @ColorRes
  public static int color_333333 = 2131099742;

  @ColorRes
  public static int color_35A2EA = 2131099743;

  @ColorRes
  public static int color_3D3E3F = 2131099744;

  @ColorRes
  public static int color_43434E = 2131099745;

  /**
   * color_505ac4a7 (2131099746) and color_5ac4a7 (2131099750) are separate resources with separate
   * IDs, even though one name contains the other. Switching a view from one to the other changes
   * which resource is resolved.
   */
  @ColorRes
  public static int color_505ac4a7 = 2131099746;

  @ColorRes
  public static int color_565961 = 2131099747;

  @ColorRes
  public static int color_5BDFBB = 2131099748;

  @ColorRes
  public static int color_5a5b5d = 2131099749;

  @ColorRes
  public static int color_5ac4a7 = 2131099750;

  @ColorRes
  public static int color_666666 = 2131099751;

  @ColorRes
  public static int color_797B79 = 2131099752;

  @ColorRes
  public static int color_93000A = 2131099753;

  /**
   * As with every field here, the name is an identifier only; the alpha and color a caller gets
   * come from the resource lookup on 2131099754, not from the characters in the name.
   */
  @ColorRes
  public static int color_99000000 = 2131099754;

  @ColorRes
  public static int color_999999 = 2131099755;

  @ColorRes
  public static int color_999A9B = 2131099756;

  @ColorRes
  public static int color_B6B6B6 = 2131099757;

  @ColorRes
  public static int color_F6B655 = 2131099758;

  @ColorRes
  public static int color_F6F7F9 = 2131099759;

  @ColorRes
  public static int color_FEFEFE = 2131099760;

  @ColorRes
  public static int color_birds = 2131099761;

  @ColorRes
  public static int color_birds_text = 2131099762;

  @ColorRes
  public static int color_effaf7 = 2131099763;

  @ColorRes
  public static int color_f2f2f2 = 2131099764;

  /**
   * Lower-case twin of color_F6F7F9. In ASCII the upper-case names in this run (color_F6B655,
   * color_F6F7F9, color_FEFEFE) all sort before the lower-case ones, which is why the two
   * spellings sit six IDs apart.
   */
  @ColorRes
  public static int color_f6f7f9 = 2131099765;

  @ColorRes
  public static int color_f9fafd = 2131099766;

  @ColorRes
  public static int color_notification_bg = 2131099767;

  @ColorRes
  public static int color_notification_golden_end = 2131099768;

  @ColorRes
  public static int color_notification_golden_start = 2131099769;

  /**
   * The color_vh_ fields form their own run from 2131099770 to 2131099802, sorted by the text
   * after the prefix. Similar endings do not share IDs: color_vh_f6f7f9_backgroundGray is
   * 2131099798 and color_vh_f6f7f9_surfaceContainerLowest is 2131099799.
   */
  @ColorRes
  public static int color_vh_171d1b_onBackground = 2131099770;

  @ColorRes
  public static int color_vh_171d1b_outLine = 2131099771;

  @ColorRes
  public static int color_vh_1de273_primary = 2131099772;

  @ColorRes
  public static int color_vh_2e2e39_outline = 2131099773;

  @ColorRes
  public static int color_vh_2f3742_onsurface = 2131099774;

  @ColorRes
  public static int color_vh_2f3742_outline = 2131099775;

  @ColorRes
  public static int color_vh_33000000_surfaceContainerHigh = 2131099776;

  @ColorRes
  public static int color_vh_333333_onsurface = 2131099777;

  @ColorRes
  public static int color_vh_333333_outline = 2131099778;

  @ColorRes
  public static int color_vh_666666_onsurface = 2131099779;

  @ColorRes
  public static int color_vh_666666_outline = 2131099780;

  /**
   * Hex-like text inside a color_vh_ name, such as the part before primaryContainer here, plays no
   * part in resolution. The resource behind 2131099781 alone decides the color returned.
   */
  @ColorRes
  public static int color_vh_80ffb600_primaryContainer = 2131099781;

  @ColorRes
  public static int color_vh_80ffd300_surfaceTint = 2131099782;

  @ColorRes
  public static int color_vh_858585_outLineVariant = 2131099783;

  @ColorRes
  public static int color_vh_999999_outline = 2131099784;

  @ColorRes
  public static int color_vh_EBEBEB_D1E8D5 = 2131099785;

  @ColorRes
  public static int color_vh_a0ffcb00_primary = 2131099786;

  @ColorRes
  public static int color_vh_afb3bf_outline = 2131099787;

  @ColorRes
  public static int color_vh_b2b2b2_surfaceVariant = 2131099788;

  @ColorRes
  public static int color_vh_black_onsurface = 2131099789;

  @ColorRes
  public static int color_vh_black_outline = 2131099790;

  @ColorRes
  public static int color_vh_dadbe0_outlineVariant = 2131099791;

  @ColorRes
  public static int color_vh_divider_surfaceContainerLowest = 2131099792;

  @ColorRes
  public static int color_vh_e21d1d_onError = 2131099793;

  @ColorRes
  public static int color_vh_e8ebe3_primaryContainer = 2131099794;

  @ColorRes
  public static int color_vh_f1f1f1_inverseOnSurface = 2131099795;

  /**
   * color_vh_f2f2f2_backgroundGray (2131099796) and color_vh_f6f7f9_backgroundGray (2131099798)
   * are distinct from the plain backgroundGray field (2131099681). Picking one of them does not
   * pick up changes made to the others' resources.
   */
  @ColorRes
  public static int color_vh_f2f2f2_backgroundGray = 2131099796;

  @ColorRes
  public static int color_vh_f3f3f3_backgroundWhite = 2131099797;

  @ColorRes
  public static int color_vh_f6f7f9_backgroundGray = 2131099798;

  @ColorRes
  public static int color_vh_f6f7f9_surfaceContainerLowest = 2131099799;

  @ColorRes
  public static int color_vh_ff6a6a_ffdad6 = 2131099800;

  @ColorRes
  public static int color_vh_theme_primary = 2131099801;

  @ColorRes
  public static int color_vh_white_surfaceContainerLowest = 2131099802;

  /**
   * color_white_a_20 (2131099803) closes the color_ run. The next name, common_black_text, sorts
   * after it because 'm' follows 'l' in "col" versus "com".
   */
  @ColorRes
  public static int color_white_a_20 = 2131099803;

  /**
   * common_black_text is 2131099804 and common_desc_normal_color, the next field, is 2131099806.
   * No field holds 2131099805.
   */
  @ColorRes
  public static int common_black_text = 2131099804;

  /**
   * After this break the values again climb by one per field up through encode_view at 2131099880.
   */
  @ColorRes
  public static int common_desc_normal_color = 2131099806;

  @ColorRes
  public static int common_google_signin_btn_text_dark = 2131099807;

  @ColorRes
  public static int common_google_signin_btn_text_dark_default = 2131099808;

  @ColorRes
  public static int common_google_signin_btn_text_dark_disabled = 2131099809;

  @ColorRes
  public static int common_google_signin_btn_text_dark_focused = 2131099810;

  @ColorRes
  public static int common_google_signin_btn_text_dark_pressed = 2131099811;

  @ColorRes
  public static int common_google_signin_btn_text_light = 2131099812;

  @ColorRes
  public static int common_google_signin_btn_text_light_default = 2131099813;

  @ColorRes
  public static int common_google_signin_btn_text_light_disabled = 2131099814;

  @ColorRes
  public static int common_google_signin_btn_text_light_focused = 2131099815;

  @ColorRes
  public static int common_google_signin_btn_text_light_pressed = 2131099816;

  @ColorRes
  public static int common_google_signin_btn_tint = 2131099817;

  /**
   * common_gray_normal (2131099818) and common_gray_press (2131099819) are two plain IDs side by
   * side. Nothing in this class ties them into a pressed-state pair; any pairing lives in whatever
   * resource or code uses both.
   */
  @ColorRes
  public static int common_gray_normal = 2131099818;

  @ColorRes
  public static int common_gray_press = 2131099819;

  @ColorRes
  public static int common_main_color = 2131099820;

  @ColorRes
  public static int common_main_unchecked_color = 2131099821;

  @ColorRes
  public static int common_warning_color = 2131099822;

  @ColorRes
  public static int content_grey_555 = 2131099823;

  @ColorRes
  public static int content_text_color = 2131099824;

  @ColorRes
  public static int contents_text = 2131099825;

  @ColorRes
  public static int country_text_color_selector = 2131099826;

  /**
   * defaultColor (2131099827) sorts before design_ because 'f' has a lower code than 's'.
   */
  @ColorRes
  public static int defaultColor = 2131099827;

  @ColorRes
  public static int design_bottom_navigation_shadow_color = 2131099828;

  @ColorRes
  public static int design_box_stroke_color = 2131099829;

  /**
   * The design_dark_default_color_ block runs from 2131099830 to 2131099842, and
   * design_default_color_ from 2131099843 to 2131099855. Both blocks hold 13 fields with matching
   * suffixes, so each dark ID sits 13 below its counterpart, for example 2131099830 and 2131099843
   * for background. That spacing comes only from alphabetical placement, so refer to each field by
   * name rather than adding 13.
   */
  @ColorRes
  public static int design_dark_default_color_background = 2131099830;

  @ColorRes
  public static int design_dark_default_color_error = 2131099831;

  @ColorRes
  public static int design_dark_default_color_on_background = 2131099832;

  @ColorRes
  public static int design_dark_default_color_on_error = 2131099833;

  @ColorRes
  public static int design_dark_default_color_on_primary = 2131099834;

  @ColorRes
  public static int design_dark_default_color_on_secondary = 2131099835;

  @ColorRes
  public static int design_dark_default_color_on_surface = 2131099836;

  @ColorRes
  public static int design_dark_default_color_primary = 2131099837;

  @ColorRes
  public static int design_dark_default_color_primary_dark = 2131099838;

  @ColorRes
  public static int design_dark_default_color_primary_variant = 2131099839;

  @ColorRes
  public static int design_dark_default_color_secondary = 2131099840;

  @ColorRes
  public static int design_dark_default_color_secondary_variant = 2131099841;

  @ColorRes
  public static int design_dark_default_color_surface = 2131099842;

  /**
   * Light counterpart block to the one above, in the same suffix order: background, error,
   * on_background and so on through surface.
   */
  @ColorRes
  public static int design_default_color_background = 2131099843;

  @ColorRes
  public static int design_default_color_error = 2131099844;

  @ColorRes
  public static int design_default_color_on_background = 2131099845;

  @ColorRes
  public static int design_default_color_on_error = 2131099846;

  @ColorRes
  public static int design_default_color_on_primary = 2131099847;

  @ColorRes
  public static int design_default_color_on_secondary = 2131099848;

  @ColorRes
  public static int design_default_color_on_surface = 2131099849;

  @ColorRes
  public static int design_default_color_primary = 2131099850;

  @ColorRes
  public static int design_default_color_primary_dark = 2131099851;

  @ColorRes
  public static int design_default_color_primary_variant = 2131099852;

  @ColorRes
  public static int design_default_color_secondary = 2131099853;

  @ColorRes
  public static int design_default_color_secondary_variant = 2131099854;

  @ColorRes
  public static int design_default_color_surface = 2131099855;

  /**
   * design_error (2131099856) is a separate field from design_default_color_error (2131099844) and
   * design_dark_default_color_error (2131099831). Three IDs, three resources.
   */
  @ColorRes
  public static int design_error = 2131099856;

  @ColorRes
  public static int design_fab_shadow_end_color = 2131099857;

  @ColorRes
  public static int design_fab_shadow_mid_color = 2131099858;

  @ColorRes
  public static int design_fab_shadow_start_color = 2131099859;

  @ColorRes
  public static int design_fab_stroke_end_inner_color = 2131099860;

  @ColorRes
  public static int design_fab_stroke_end_outer_color = 2131099861;

  @ColorRes
  public static int design_fab_stroke_top_inner_color = 2131099862;

  @ColorRes
  public static int design_fab_stroke_top_outer_color = 2131099863;

  @ColorRes
  public static int design_icon_tint = 2131099864;

  @ColorRes
  public static int design_snackbar_background_color = 2131099865;

  @ColorRes
  public static int device_voice_tip_subtitle = 2131099866;

  @ColorRes
  public static int device_voice_tip_title = 2131099867;

  @ColorRes
  public static int dialog_button_black = 2131099868;

  @ColorRes
  public static int dialog_button_red = 2131099869;

  @ColorRes
  public static int dialog_navigation_surface = 2131099870;

  @ColorRes
  public static int dim_foreground_disabled_material_dark = 2131099871;

  @ColorRes
  public static int dim_foreground_disabled_material_light = 2131099872;

  @ColorRes
  public static int dim_foreground_material_dark = 2131099873;

  @ColorRes
  public static int dim_foreground_material_light = 2131099874;

  @ColorRes
  public static int divider_color = 2131099875;

  @ColorRes
  public static int doorbell_live_background = 2131099876;

  @ColorRes
  public static int dot_color = 2131099877;

  /**
   * e34646 and eee are bare identifiers that happen to look like hex. They are ordinary fields
   * with IDs 2131099878 and 2131099879.
   */
  @ColorRes
  public static int e34646 = 2131099878;

  @ColorRes
  public static int eee = 2131099879;

  /**
   * encode_view holds 2131099880 and error, the next field, holds 2131099882. The value 2131099881
   * has no field here.
   */
  @ColorRes
  public static int encode_view = 2131099880;

  /**
   * error (2131099882), errorContainer (2131099883) and error_color_material_dark (2131099884) are
   * three separate IDs. errorContainer comes before the underscore name because upper-case 'C'
   * sorts below '_'.
   */
  @ColorRes
  public static int error = 2131099882;

  @ColorRes
  public static int errorContainer = 2131099883;

  @ColorRes
  public static int error_color_material_dark = 2131099884;

  @ColorRes
  public static int error_color_material_light = 2131099885;

  @ColorRes
  public static int exchange_end_color = 2131099886;

  @ColorRes
  public static int exchange_start_color = 2131099887;

  /**
   * f2f2f2 (2131099890) is distinct from color_f2f2f2 (2131099764) and from
   * color_vh_f2f2f2_backgroundGray (2131099796). Three fields, three IDs, even though the names
   * overlap.
   */
  @ColorRes
  public static int f0f0f0 = 2131099888;

  @ColorRes
  public static int f1f1f1 = 2131099889;

  @ColorRes
  public static int f2f2f2 = 2131099890;

  @ColorRes
  public static int foreground_material_dark = 2131099891;

  @ColorRes
  public static int foreground_material_light = 2131099892;

  @ColorRes
  public static int highlighted_text_material_dark = 2131099893;

  @ColorRes
  public static int highlighted_text_material_light = 2131099894;

  @ColorRes
  public static int home_live_page_bg = 2131099895;

  @ColorRes
  public static int hor_progress_bar_end_color = 2131099896;

  @ColorRes
  public static int hor_progress_bar_start_color = 2131099897;

  /**
   * inverseOnSurface (2131099898) is its own resource and is not the same ID as
   * color_vh_f1f1f1_inverseOnSurface (2131099795) or any m3_sys_color_*_inverse_on_surface field
   * below.
   */
  @ColorRes
  public static int inverseOnSurface = 2131099898;

  @ColorRes
  public static int inversePrimary = 2131099899;

  @ColorRes
  public static int inverseSurface = 2131099900;

  /**
   * item_common_icon holds 2131099901 and m3_appbar_overlay_color holds 2131099903. No field
   * carries 2131099902.
   */
  @ColorRes
  public static int item_common_icon = 2131099901;

  /**
   * Start of the m3_ run, which spans 2131099903 through 2131100500 without a break. Every field
   * from here down to m3_vibrant_toolbar_icon_button_ripple_color_selector rises by exactly one.
   */
  @ColorRes
  public static int m3_appbar_overlay_color = 2131099903;

  @ColorRes
  public static int m3_assist_chip_icon_tint_color = 2131099904;

  @ColorRes
  public static int m3_assist_chip_stroke_color = 2131099905;

  @ColorRes
  public static int m3_bottom_sheet_drag_handle_color = 2131099906;

  @ColorRes
  public static int m3_button_background_color_selector = 2131099907;

  @ColorRes
  public static int m3_button_foreground_color_selector = 2131099908;

  @ColorRes
  public static int m3_button_outline_color_selector = 2131099909;

  @ColorRes
  public static int m3_button_ripple_color = 2131099910;

  @ColorRes
  public static int m3_button_ripple_color_selector = 2131099911;

  @ColorRes
  public static int m3_calendar_item_disabled_text = 2131099912;

  @ColorRes
  public static int m3_calendar_item_stroke_color = 2131099913;

  @ColorRes
  public static int m3_card_foreground_color = 2131099914;

  @ColorRes
  public static int m3_card_ripple_color = 2131099915;

  @ColorRes
  public static int m3_card_stroke_color = 2131099916;

  @ColorRes
  public static int m3_checkbox_button_icon_tint = 2131099917;

  @ColorRes
  public static int m3_checkbox_button_tint = 2131099918;

  @ColorRes
  public static int m3_chip_assist_text_color = 2131099919;

  @ColorRes
  public static int m3_chip_background_color = 2131099920;

  @ColorRes
  public static int m3_chip_ripple_color = 2131099921;

  @ColorRes
  public static int m3_chip_stroke_color = 2131099922;

  @ColorRes
  public static int m3_chip_text_color = 2131099923;

  /**
   * Each m3_dark_ field here (2131099924 to 2131099928) has a counterpart without dark_ at a
   * different offset, such as m3_default_color_primary_text at 2131099929. Pair them by name, not
   * by arithmetic.
   */
  @ColorRes
  public static int m3_dark_default_color_primary_text = 2131099924;

  @ColorRes
  public static int m3_dark_default_color_secondary_text = 2131099925;

  @ColorRes
  public static int m3_dark_highlighted_text = 2131099926;

  @ColorRes
  public static int m3_dark_hint_foreground = 2131099927;

  @ColorRes
  public static int m3_dark_primary_text_disable_only = 2131099928;

  @ColorRes
  public static int m3_default_color_primary_text = 2131099929;

  @ColorRes
  public static int m3_default_color_secondary_text = 2131099930;

  /**
   * m3_dynamic_dark_ and m3_dynamic_ text fields (2131099931 to 2131099940) are separate IDs from
   * the non-dynamic m3_ text fields above. Code that picks one set based on a condition must
   * reference each field explicitly.
   */
  @ColorRes
  public static int m3_dynamic_dark_default_color_primary_text = 2131099931;

  @ColorRes
  public static int m3_dynamic_dark_default_color_secondary_text = 2131099932;

  @ColorRes
  public static int m3_dynamic_dark_highlighted_text = 2131099933;

  @ColorRes
  public static int m3_dynamic_dark_hint_foreground = 2131099934;

  @ColorRes
  public static int m3_dynamic_dark_primary_text_disable_only = 2131099935;

  @ColorRes
  public static int m3_dynamic_default_color_primary_text = 2131099936;

  @ColorRes
  public static int m3_dynamic_default_color_secondary_text = 2131099937;

  @ColorRes
  public static int m3_dynamic_highlighted_text = 2131099938;

  @ColorRes
  public static int m3_dynamic_hint_foreground = 2131099939;

  @ColorRes
  public static int m3_dynamic_primary_text_disable_only = 2131099940;

  @ColorRes
  public static int m3_efab_ripple_color_selector = 2131099941;

  @ColorRes
  public static int m3_elevated_chip_background_color = 2131099942;

  @ColorRes
  public static int m3_fab_efab_background_color_selector = 2131099943;

  @ColorRes
  public static int m3_fab_efab_foreground_color_selector = 2131099944;

  @ColorRes
  public static int m3_fab_ripple_color_selector = 2131099945;

  @ColorRes
  public static int m3_filled_icon_button_container_color_selector = 2131099946;

  @ColorRes
  public static int m3_floating_toolbar_vibrant_icon_button_container_color_selector = 2131099947;

  @ColorRes
  public static int m3_floating_toolbar_vibrant_icon_button_text_color_selector = 2131099948;

  @ColorRes
  public static int m3_highlighted_text = 2131099949;

  @ColorRes
  public static int m3_hint_foreground = 2131099950;

  @ColorRes
  public static int m3_icon_button_icon_color_selector = 2131099951;

  @ColorRes
  public static int m3_navigation_bar_item_with_indicator_icon_tint = 2131099952;

  @ColorRes
  public static int m3_navigation_bar_item_with_indicator_label_tint = 2131099953;

  @ColorRes
  public static int m3_navigation_bar_ripple_color_selector = 2131099954;

  @ColorRes
  public static int m3_navigation_item_background_color = 2131099955;

  @ColorRes
  public static int m3_navigation_item_icon_tint = 2131099956;

  @ColorRes
  public static int m3_navigation_item_ripple_color = 2131099957;

  @ColorRes
  public static int m3_navigation_item_text_color = 2131099958;

  @ColorRes
  public static int m3_navigation_rail_item_with_indicator_icon_tint = 2131099959;

  @ColorRes
  public static int m3_navigation_rail_item_with_indicator_label_tint = 2131099960;

  @ColorRes
  public static int m3_navigation_rail_ripple_color_selector = 2131099961;

  @ColorRes
  public static int m3_popupmenu_overlay_color = 2131099962;

  @ColorRes
  public static int m3_primary_text_disable_only = 2131099963;

  @ColorRes
  public static int m3_radiobutton_button_tint = 2131099964;

  @ColorRes
  public static int m3_radiobutton_ripple_tint = 2131099965;

  /**
   * The m3_ref_palette_ fields sort their tone suffixes as text. blue100 (2131099969) falls
   * between blue10 (2131099968) and blue20 (2131099970). A loop over tones that expects IDs to
   * rise with the tone number would be wrong; list the fields in the order wanted.
   */
  @ColorRes
  public static int m3_ref_palette_black = 2131099966;

  @ColorRes
  public static int m3_ref_palette_blue0 = 2131099967;

  @ColorRes
  public static int m3_ref_palette_blue10 = 2131099968;

  @ColorRes
  public static int m3_ref_palette_blue100 = 2131099969;

  @ColorRes
  public static int m3_ref_palette_blue20 = 2131099970;

  @ColorRes
  public static int m3_ref_palette_blue30 = 2131099971;

  @ColorRes
  public static int m3_ref_palette_blue40 = 2131099972;

  @ColorRes
  public static int m3_ref_palette_blue50 = 2131099973;

  @ColorRes
  public static int m3_ref_palette_blue60 = 2131099974;

  @ColorRes
  public static int m3_ref_palette_blue70 = 2131099975;

  @ColorRes
  public static int m3_ref_palette_blue80 = 2131099976;

  @ColorRes
  public static int m3_ref_palette_blue90 = 2131099977;

  @ColorRes
  public static int m3_ref_palette_blue95 = 2131099978;

  @ColorRes
  public static int m3_ref_palette_blue98 = 2131099979;

  /**
   * blue_variant fields follow every plain blue field because '_' (95) sorts after the digits. So
   * blue98 is 2131099979 and blue_variant0 is 2131099980. The same tone order as blue applies
   * within this group: 0, 10, 100, 20, and so on up to 98.
   */
  @ColorRes
  public static int m3_ref_palette_blue_variant0 = 2131099980;

  @ColorRes
  public static int m3_ref_palette_blue_variant10 = 2131099981;

  @ColorRes
  public static int m3_ref_palette_blue_variant100 = 2131099982;

  @ColorRes
  public static int m3_ref_palette_blue_variant20 = 2131099983;

  @ColorRes
  public static int m3_ref_palette_blue_variant30 = 2131099984;

  @ColorRes
  public static int m3_ref_palette_blue_variant40 = 2131099985;

  @ColorRes
  public static int m3_ref_palette_blue_variant50 = 2131099986;

  @ColorRes
  public static int m3_ref_palette_blue_variant60 = 2131099987;

  @ColorRes
  public static int m3_ref_palette_blue_variant70 = 2131099988;

  @ColorRes
  public static int m3_ref_palette_blue_variant80 = 2131099989;

  @ColorRes
  public static int m3_ref_palette_blue_variant90 = 2131099990;

  @ColorRes
  public static int m3_ref_palette_blue_variant95 = 2131099991;

  @ColorRes
  public static int m3_ref_palette_blue_variant98 = 2131099992;

  @ColorRes
  public static int m3_ref_palette_cyan0 = 2131099993;

  @ColorRes
  public static int m3_ref_palette_cyan10 = 2131099994;

  @ColorRes
  public static int m3_ref_palette_cyan100 = 2131099995;

  @ColorRes
  public static int m3_ref_palette_cyan20 = 2131099996;

  @ColorRes
  public static int m3_ref_palette_cyan30 = 2131099997;

  @ColorRes
  public static int m3_ref_palette_cyan40 = 2131099998;

  @ColorRes
  public static int m3_ref_palette_cyan50 = 2131099999;

  @ColorRes
  public static int m3_ref_palette_cyan60 = 2131100000;

  @ColorRes
  public static int m3_ref_palette_cyan70 = 2131100001;

  @ColorRes
  public static int m3_ref_palette_cyan80 = 2131100002;

  @ColorRes
  public static int m3_ref_palette_cyan90 = 2131100003;

  @ColorRes
  public static int m3_ref_palette_cyan95 = 2131100004;

  @ColorRes
  public static int m3_ref_palette_cyan98 = 2131100005;

  /**
   * The dynamic_neutral series carries more tones than the plain palettes, including 4, 6, 12, 17,
   * 22, 24, 87, 92, 94 and 96. Text sorting places neutral4 (2131100015) after neutral30
   * (2131100014) and neutral6 (2131100018) after neutral50 (2131100017).
   */
  @ColorRes
  public static int m3_ref_palette_dynamic_neutral0 = 2131100006;

  @ColorRes
  public static int m3_ref_palette_dynamic_neutral10 = 2131100007;

  @ColorRes
  public static int m3_ref_palette_dynamic_neutral100 = 2131100008;

  @ColorRes
  public static int m3_ref_palette_dynamic_neutral12 = 2131100009;

  @ColorRes
  public static int m3_ref_palette_dynamic_neutral17 = 2131100010;

  @ColorRes
  public static int m3_ref_palette_dynamic_neutral20 = 2131100011;

  @ColorRes
  public static int m3_ref_palette_dynamic_neutral22 = 2131100012;

  @ColorRes
  public static int m3_ref_palette_dynamic_neutral24 = 2131100013;

  @ColorRes
  public static int m3_ref_palette_dynamic_neutral30 = 2131100014;

  @ColorRes
  public static int m3_ref_palette_dynamic_neutral4 = 2131100015;

  @ColorRes
  public static int m3_ref_palette_dynamic_neutral40 = 2131100016;

  @ColorRes
  public static int m3_ref_palette_dynamic_neutral50 = 2131100017;

  @ColorRes
  public static int m3_ref_palette_dynamic_neutral6 = 2131100018;

  @ColorRes
  public static int m3_ref_palette_dynamic_neutral60 = 2131100019;

  @ColorRes
  public static int m3_ref_palette_dynamic_neutral70 = 2131100020;

  @ColorRes
  public static int m3_ref_palette_dynamic_neutral80 = 2131100021;

  @ColorRes
  public static int m3_ref_palette_dynamic_neutral87 = 2131100022;

  @ColorRes
  public static int m3_ref_palette_dynamic_neutral90 = 2131100023;

  @ColorRes
  public static int m3_ref_palette_dynamic_neutral92 = 2131100024;

  @ColorRes
  public static int m3_ref_palette_dynamic_neutral94 = 2131100025;

  @ColorRes
  public static int m3_ref_palette_dynamic_neutral95 = 2131100026;

  @ColorRes
  public static int m3_ref_palette_dynamic_neutral96 = 2131100027;

  @ColorRes
  public static int m3_ref_palette_dynamic_neutral98 = 2131100028;

  @ColorRes
  public static int m3_ref_palette_dynamic_neutral99 = 2131100029;

  /**
   * neutral_variant follows every plain dynamic_neutral field, starting at 2131100030, right after
   * neutral99 at 2131100029. It repeats the same 24-tone set in the same text order.
   */
  @ColorRes
  public static int m3_ref_palette_dynamic_neutral_variant0 = 2131100030;

  @ColorRes
  public static int m3_ref_palette_dynamic_neutral_variant10 = 2131100031;

  @ColorRes
  public static int m3_ref_palette_dynamic_neutral_variant100 = 2131100032;

  @ColorRes
  public static int m3_ref_palette_dynamic_neutral_variant12 = 2131100033;

  @ColorRes
  public static int m3_ref_palette_dynamic_neutral_variant17 = 2131100034;

  @ColorRes
  public static int m3_ref_palette_dynamic_neutral_variant20 = 2131100035;

  @ColorRes
  public static int m3_ref_palette_dynamic_neutral_variant22 = 2131100036;

  @ColorRes
  public static int m3_ref_palette_dynamic_neutral_variant24 = 2131100037;

  @ColorRes
  public static int m3_ref_palette_dynamic_neutral_variant30 = 2131100038;

  @ColorRes
  public static int m3_ref_palette_dynamic_neutral_variant4 = 2131100039;

  @ColorRes
  public static int m3_ref_palette_dynamic_neutral_variant40 = 2131100040;

  @ColorRes
  public static int m3_ref_palette_dynamic_neutral_variant50 = 2131100041;

  @ColorRes
  public static int m3_ref_palette_dynamic_neutral_variant6 = 2131100042;

  @ColorRes
  public static int m3_ref_palette_dynamic_neutral_variant60 = 2131100043;

  @ColorRes
  public static int m3_ref_palette_dynamic_neutral_variant70 = 2131100044;

  @ColorRes
  public static int m3_ref_palette_dynamic_neutral_variant80 = 2131100045;

  @ColorRes
  public static int m3_ref_palette_dynamic_neutral_variant87 = 2131100046;

  @ColorRes
  public static int m3_ref_palette_dynamic_neutral_variant90 = 2131100047;

  @ColorRes
  public static int m3_ref_palette_dynamic_neutral_variant92 = 2131100048;

  @ColorRes
  public static int m3_ref_palette_dynamic_neutral_variant94 = 2131100049;

  @ColorRes
  public static int m3_ref_palette_dynamic_neutral_variant95 = 2131100050;

  @ColorRes
  public static int m3_ref_palette_dynamic_neutral_variant96 = 2131100051;

  @ColorRes
  public static int m3_ref_palette_dynamic_neutral_variant98 = 2131100052;

  @ColorRes
  public static int m3_ref_palette_dynamic_neutral_variant99 = 2131100053;

  /**
   * The dynamic_primary, dynamic_secondary and dynamic_tertiary series each hold 14 tones (0, 10,
   * 100, 20 through 90, 95, 98, 99). So dynamic_primary0 is 2131100054, dynamic_secondary0 is
   * 2131100068 and dynamic_tertiary0 is 2131100082, each 14 apart. Use the fields rather than that
   * stride.
   */
  @ColorRes
  public static int m3_ref_palette_dynamic_primary0 = 2131100054;

  @ColorRes
  public static int m3_ref_palette_dynamic_primary10 = 2131100055;

  @ColorRes
  public static int m3_ref_palette_dynamic_primary100 = 2131100056;

  @ColorRes
  public static int m3_ref_palette_dynamic_primary20 = 2131100057;

  @ColorRes
  public static int m3_ref_palette_dynamic_primary30 = 2131100058;

  @ColorRes
  public static int m3_ref_palette_dynamic_primary40 = 2131100059;

  @ColorRes
  public static int m3_ref_palette_dynamic_primary50 = 2131100060;

  @ColorRes
  public static int m3_ref_palette_dynamic_primary60 = 2131100061;

  @ColorRes
  public static int m3_ref_palette_dynamic_primary70 = 2131100062;

  @ColorRes
  public static int m3_ref_palette_dynamic_primary80 = 2131100063;

  @ColorRes
  public static int m3_ref_palette_dynamic_primary90 = 2131100064;

  @ColorRes
  public static int m3_ref_palette_dynamic_primary95 = 2131100065;

  @ColorRes
  public static int m3_ref_palette_dynamic_primary98 = 2131100066;

  @ColorRes
  public static int m3_ref_palette_dynamic_primary99 = 2131100067;

  @ColorRes
  public static int m3_ref_palette_dynamic_secondary0 = 2131100068;

  @ColorRes
  public static int m3_ref_palette_dynamic_secondary10 = 2131100069;

  @ColorRes
  public static int m3_ref_palette_dynamic_secondary100 = 2131100070;

  @ColorRes
  public static int m3_ref_palette_dynamic_secondary20 = 2131100071;

  @ColorRes
  public static int m3_ref_palette_dynamic_secondary30 = 2131100072;

  @ColorRes
  public static int m3_ref_palette_dynamic_secondary40 = 2131100073;

  @ColorRes
  public static int m3_ref_palette_dynamic_secondary50 = 2131100074;

  @ColorRes
  public static int m3_ref_palette_dynamic_secondary60 = 2131100075;

  @ColorRes
  public static int m3_ref_palette_dynamic_secondary70 = 2131100076;

  @ColorRes
  public static int m3_ref_palette_dynamic_secondary80 = 2131100077;

  @ColorRes
  public static int m3_ref_palette_dynamic_secondary90 = 2131100078;

  @ColorRes
  public static int m3_ref_palette_dynamic_secondary95 = 2131100079;

  @ColorRes
  public static int m3_ref_palette_dynamic_secondary98 = 2131100080;

  @ColorRes
  public static int m3_ref_palette_dynamic_secondary99 = 2131100081;

  @ColorRes
  public static int m3_ref_palette_dynamic_tertiary0 = 2131100082;

  @ColorRes
  public static int m3_ref_palette_dynamic_tertiary10 = 2131100083;

  @ColorRes
  public static int m3_ref_palette_dynamic_tertiary100 = 2131100084;

  @ColorRes
  public static int m3_ref_palette_dynamic_tertiary20 = 2131100085;

  @ColorRes
  public static int m3_ref_palette_dynamic_tertiary30 = 2131100086;

  @ColorRes
  public static int m3_ref_palette_dynamic_tertiary40 = 2131100087;

  @ColorRes
  public static int m3_ref_palette_dynamic_tertiary50 = 2131100088;

  @ColorRes
  public static int m3_ref_palette_dynamic_tertiary60 = 2131100089;

  @ColorRes
  public static int m3_ref_palette_dynamic_tertiary70 = 2131100090;

  @ColorRes
  public static int m3_ref_palette_dynamic_tertiary80 = 2131100091;

  @ColorRes
  public static int m3_ref_palette_dynamic_tertiary90 = 2131100092;

  @ColorRes
  public static int m3_ref_palette_dynamic_tertiary95 = 2131100093;

  @ColorRes
  public static int m3_ref_palette_dynamic_tertiary98 = 2131100094;

  @ColorRes
  public static int m3_ref_palette_dynamic_tertiary99 = 2131100095;

  /**
   * The error palette runs 2131100096 to 2131100109 with the same 14-tone text order as the
   * dynamic series above, 99 included.
   */
  @ColorRes
  public static int m3_ref_palette_error0 = 2131100096;

  @ColorRes
  public static int m3_ref_palette_error10 = 2131100097;

  @ColorRes
  public static int m3_ref_palette_error100 = 2131100098;

  @ColorRes
  public static int m3_ref_palette_error20 = 2131100099;

  @ColorRes
  public static int m3_ref_palette_error30 = 2131100100;

  @ColorRes
  public static int m3_ref_palette_error40 = 2131100101;

  @ColorRes
  public static int m3_ref_palette_error50 = 2131100102;

  @ColorRes
  public static int m3_ref_palette_error60 = 2131100103;

  @ColorRes
  public static int m3_ref_palette_error70 = 2131100104;

  @ColorRes
  public static int m3_ref_palette_error80 = 2131100105;

  @ColorRes
  public static int m3_ref_palette_error90 = 2131100106;

  @ColorRes
  public static int m3_ref_palette_error95 = 2131100107;

  @ColorRes
  public static int m3_ref_palette_error98 = 2131100108;

  @ColorRes
  public static int m3_ref_palette_error99 = 2131100109;

  /**
   * green, like blue and cyan, stops at 98 and has no 99 tone. A helper that assumes every palette
   * has a 99 field would find none here.
   */
  @ColorRes
  public static int m3_ref_palette_green0 = 2131100110;

  @ColorRes
  public static int m3_ref_palette_green10 = 2131100111;

  @ColorRes
  public static int m3_ref_palette_green100 = 2131100112;

  @ColorRes
  public static int m3_ref_palette_green20 = 2131100113;

  @ColorRes
  public static int m3_ref_palette_green30 = 2131100114;

  @ColorRes
  public static int m3_ref_palette_green40 = 2131100115;

  @ColorRes
  public static int m3_ref_palette_green50 = 2131100116;

  @ColorRes
  public static int m3_ref_palette_green60 = 2131100117;

  @ColorRes
  public static int m3_ref_palette_green70 = 2131100118;

  @ColorRes
  public static int m3_ref_palette_green80 = 2131100119;

  @ColorRes
  public static int m3_ref_palette_green90 = 2131100120;

  @ColorRes
  public static int m3_ref_palette_green95 = 2131100121;

  @ColorRes
  public static int m3_ref_palette_green98 = 2131100122;

  @ColorRes
  public static int m3_ref_palette_grey0 = 2131100123;

  @ColorRes
  public static int m3_ref_palette_grey10 = 2131100124;

  @ColorRes
  public static int m3_ref_palette_grey100 = 2131100125;

  @ColorRes
  public static int m3_ref_palette_grey20 = 2131100126;

  @ColorRes
  public static int m3_ref_palette_grey30 = 2131100127;

  @ColorRes
  public static int m3_ref_palette_grey40 = 2131100128;

  @ColorRes
  public static int m3_ref_palette_grey50 = 2131100129;

  @ColorRes
  public static int m3_ref_palette_grey60 = 2131100130;

  @ColorRes
  public static int m3_ref_palette_grey70 = 2131100131;

  @ColorRes
  public static int m3_ref_palette_grey80 = 2131100132;

  @ColorRes
  public static int m3_ref_palette_grey90 = 2131100133;

  @ColorRes
  public static int m3_ref_palette_grey95 = 2131100134;

  @ColorRes
  public static int m3_ref_palette_grey98 = 2131100135;

  @ColorRes
  public static int m3_ref_palette_grey_variant0 = 2131100136;

  @ColorRes
  public static int m3_ref_palette_grey_variant10 = 2131100137;

  @ColorRes
  public static int m3_ref_palette_grey_variant100 = 2131100138;

  @ColorRes
  public static int m3_ref_palette_grey_variant20 = 2131100139;

  @ColorRes
  public static int m3_ref_palette_grey_variant30 = 2131100140;

  @ColorRes
  public static int m3_ref_palette_grey_variant40 = 2131100141;

  @ColorRes
  public static int m3_ref_palette_grey_variant50 = 2131100142;

  @ColorRes
  public static int m3_ref_palette_grey_variant60 = 2131100143;

  @ColorRes
  public static int m3_ref_palette_grey_variant70 = 2131100144;

  @ColorRes
  public static int m3_ref_palette_grey_variant80 = 2131100145;

  @ColorRes
  public static int m3_ref_palette_grey_variant90 = 2131100146;

  @ColorRes
  public static int m3_ref_palette_grey_variant95 = 2131100147;

  @ColorRes
  public static int m3_ref_palette_grey_variant98 = 2131100148;

  /**
   * The plain neutral series (2131100149 to 2131100172) mirrors dynamic_neutral's 24 tones. Each
   * plain tone is a separate ID from its dynamic namesake, for example neutral0 at 2131100149
   * against dynamic_neutral0 at 2131100006.
   */
  @ColorRes
  public static int m3_ref_palette_neutral0 = 2131100149;

  @ColorRes
  public static int m3_ref_palette_neutral10 = 2131100150;

  @ColorRes
  public static int m3_ref_palette_neutral100 = 2131100151;

  @ColorRes
  public static int m3_ref_palette_neutral12 = 2131100152;

  @ColorRes
  public static int m3_ref_palette_neutral17 = 2131100153;

  @ColorRes
  public static int m3_ref_palette_neutral20 = 2131100154;

  @ColorRes
  public static int m3_ref_palette_neutral22 = 2131100155;

  @ColorRes
  public static int m3_ref_palette_neutral24 = 2131100156;

  @ColorRes
  public static int m3_ref_palette_neutral30 = 2131100157;

  @ColorRes
  public static int m3_ref_palette_neutral4 = 2131100158;

  @ColorRes
  public static int m3_ref_palette_neutral40 = 2131100159;

  @ColorRes
  public static int m3_ref_palette_neutral50 = 2131100160;

  @ColorRes
  public static int m3_ref_palette_neutral6 = 2131100161;

  @ColorRes
  public static int m3_ref_palette_neutral60 = 2131100162;

  @ColorRes
  public static int m3_ref_palette_neutral70 = 2131100163;

  @ColorRes
  public static int m3_ref_palette_neutral80 = 2131100164;

  @ColorRes
  public static int m3_ref_palette_neutral87 = 2131100165;

  @ColorRes
  public static int m3_ref_palette_neutral90 = 2131100166;

  @ColorRes
  public static int m3_ref_palette_neutral92 = 2131100167;

  @ColorRes
  public static int m3_ref_palette_neutral94 = 2131100168;

  @ColorRes
  public static int m3_ref_palette_neutral95 = 2131100169;

  @ColorRes
  public static int m3_ref_palette_neutral96 = 2131100170;

  @ColorRes
  public static int m3_ref_palette_neutral98 = 2131100171;

  @ColorRes
  public static int m3_ref_palette_neutral99 = 2131100172;

  @ColorRes
  public static int m3_ref_palette_neutral_variant0 = 2131100173;

  @ColorRes
  public static int m3_ref_palette_neutral_variant10 = 2131100174;

  @ColorRes
  public static int m3_ref_palette_neutral_variant100 = 2131100175;

  @ColorRes
  public static int m3_ref_palette_neutral_variant20 = 2131100176;

  @ColorRes
  public static int m3_ref_palette_neutral_variant30 = 2131100177;

  @ColorRes
  public static int m3_ref_palette_neutral_variant40 = 2131100178;

  @ColorRes
  public static int m3_ref_palette_neutral_variant50 = 2131100179;

  @ColorRes
  public static int m3_ref_palette_neutral_variant60 = 2131100180;

  @ColorRes
  public static int m3_ref_palette_neutral_variant70 = 2131100181;

  @ColorRes
  public static int m3_ref_palette_neutral_variant80 = 2131100182;

  @ColorRes
  public static int m3_ref_palette_neutral_variant90 = 2131100183;

  @ColorRes
  public static int m3_ref_palette_neutral_variant95 = 2131100184;

  @ColorRes
  public static int m3_ref_palette_neutral_variant98 = 2131100185;

  @ColorRes
  public static int m3_ref_palette_neutral_variant99 = 2131100186;

  @ColorRes
  public static int m3_ref_palette_orange0 = 2131100187;

  @ColorRes
  public static int m3_ref_palette_orange10 = 2131100188;

  @ColorRes
  public static int m3_ref_palette_orange100 = 2131100189;

  @ColorRes
  public static int m3_ref_palette_orange20 = 2131100190;

  @ColorRes
  public static int m3_ref_palette_orange30 = 2131100191;

  @ColorRes
  public static int m3_ref_palette_orange40 = 2131100192;

  @ColorRes
  public static int m3_ref_palette_orange50 = 2131100193;

  @ColorRes
  public static int m3_ref_palette_orange60 = 2131100194;

  @ColorRes
  public static int m3_ref_palette_orange70 = 2131100195;

  @ColorRes
  public static int m3_ref_palette_orange80 = 2131100196;

  @ColorRes
  public static int m3_ref_palette_orange90 = 2131100197;

  @ColorRes
  public static int m3_ref_palette_orange95 = 2131100198;

  @ColorRes
  public static int m3_ref_palette_orange98 = 2131100199;

  @ColorRes
  public static int m3_ref_palette_pink0 = 2131100200;

  @ColorRes
  public static int m3_ref_palette_pink10 = 2131100201;

  @ColorRes
  public static int m3_ref_palette_pink100 = 2131100202;

  @ColorRes
  public static int m3_ref_palette_pink20 = 2131100203;

  @ColorRes
  public static int m3_ref_palette_pink30 = 2131100204;

  @ColorRes
  public static int m3_ref_palette_pink40 = 2131100205;

  @ColorRes
  public static int m3_ref_palette_pink50 = 2131100206;

  @ColorRes
  public static int m3_ref_palette_pink60 = 2131100207;

  @ColorRes
  public static int m3_ref_palette_pink70 = 2131100208;

  @ColorRes
  public static int m3_ref_palette_pink80 = 2131100209;

  @ColorRes
  public static int m3_ref_palette_pink90 = 2131100210;

  @ColorRes
  public static int m3_ref_palette_pink95 = 2131100211;

  @ColorRes
  public static int m3_ref_palette_pink98 = 2131100212;

  /**
   * The primary palette has 14 tones including 99, from 2131100213 to 2131100226. purple, which
   * follows, has 13 and ends at 98.
   */
  @ColorRes
  public static int m3_ref_palette_primary0 = 2131100213;

  @ColorRes
  public static int m3_ref_palette_primary10 = 2131100214;

  @ColorRes
  public static int m3_ref_palette_primary100 = 2131100215;

  @ColorRes
  public static int m3_ref_palette_primary20 = 2131100216;

  @ColorRes
  public static int m3_ref_palette_primary30 = 2131100217;

  @ColorRes
  public static int m3_ref_palette_primary40 = 2131100218;

  @ColorRes
  public static int m3_ref_palette_primary50 = 2131100219;

  @ColorRes
  public static int m3_ref_palette_primary60 = 2131100220;

  @ColorRes
  public static int m3_ref_palette_primary70 = 2131100221;

  @ColorRes
  public static int m3_ref_palette_primary80 = 2131100222;

  @ColorRes
  public static int m3_ref_palette_primary90 = 2131100223;

  @ColorRes
  public static int m3_ref_palette_primary95 = 2131100224;

  @ColorRes
  public static int m3_ref_palette_primary98 = 2131100225;

  @ColorRes
  public static int m3_ref_palette_primary99 = 2131100226;

  @ColorRes
  public static int m3_ref_palette_purple0 = 2131100227;

  @ColorRes
  public static int m3_ref_palette_purple10 = 2131100228;

  @ColorRes
  public static int m3_ref_palette_purple100 = 2131100229;

  @ColorRes
  public static int m3_ref_palette_purple20 = 2131100230;

  @ColorRes
  public static int m3_ref_palette_purple30 = 2131100231;

  @ColorRes
  public static int m3_ref_palette_purple40 = 2131100232;

  @ColorRes
  public static int m3_ref_palette_purple50 = 2131100233;

  @ColorRes
  public static int m3_ref_palette_purple60 = 2131100234;

  @ColorRes
  public static int m3_ref_palette_purple70 = 2131100235;

  @ColorRes
  public static int m3_ref_palette_purple80 = 2131100236;

  @ColorRes
  public static int m3_ref_palette_purple90 = 2131100237;

  @ColorRes
  public static int m3_ref_palette_purple95 = 2131100238;

  @ColorRes
  public static int m3_ref_palette_purple98 = 2131100239;

  @ColorRes
  public static int m3_ref_palette_red0 = 2131100240;

  @ColorRes
  public static int m3_ref_palette_red10 = 2131100241;

  @ColorRes
  public static int m3_ref_palette_red100 = 2131100242;

  @ColorRes
  public static int m3_ref_palette_red20 = 2131100243;

  @ColorRes
  public static int m3_ref_palette_red30 = 2131100244;

  @ColorRes
  public static int m3_ref_palette_red40 = 2131100245;

  @ColorRes
  public static int m3_ref_palette_red50 = 2131100246;

  @ColorRes
  public static int m3_ref_palette_red60 = 2131100247;

  @ColorRes
  public static int m3_ref_palette_red70 = 2131100248;

  @ColorRes
  public static int m3_ref_palette_red80 = 2131100249;

  @ColorRes
  public static int m3_ref_palette_red90 = 2131100250;

  @ColorRes
  public static int m3_ref_palette_red95 = 2131100251;

  @ColorRes
  public static int m3_ref_palette_red98 = 2131100252;

  @ColorRes
  public static int m3_ref_palette_secondary0 = 2131100253;

  @ColorRes
  public static int m3_ref_palette_secondary10 = 2131100254;

  @ColorRes
  public static int m3_ref_palette_secondary100 = 2131100255;

  @ColorRes
  public static int m3_ref_palette_secondary20 = 2131100256;

  @ColorRes
  public static int m3_ref_palette_secondary30 = 2131100257;

  @ColorRes
  public static int m3_ref_palette_secondary40 = 2131100258;

  @ColorRes
  public static int m3_ref_palette_secondary50 = 2131100259;

  @ColorRes
  public static int m3_ref_palette_secondary60 = 2131100260;

  @ColorRes
  public static int m3_ref_palette_secondary70 = 2131100261;

  @ColorRes
  public static int m3_ref_palette_secondary80 = 2131100262;

  @ColorRes
  public static int m3_ref_palette_secondary90 = 2131100263;

  @ColorRes
  public static int m3_ref_palette_secondary95 = 2131100264;

  @ColorRes
  public static int m3_ref_palette_secondary98 = 2131100265;

  @ColorRes
  public static int m3_ref_palette_secondary99 = 2131100266;

  @ColorRes
  public static int m3_ref_palette_tertiary0 = 2131100267;

  @ColorRes
  public static int m3_ref_palette_tertiary10 = 2131100268;

  @ColorRes
  public static int m3_ref_palette_tertiary100 = 2131100269;

  @ColorRes
  public static int m3_ref_palette_tertiary20 = 2131100270;

  @ColorRes
  public static int m3_ref_palette_tertiary30 = 2131100271;

  @ColorRes
  public static int m3_ref_palette_tertiary40 = 2131100272;

  @ColorRes
  public static int m3_ref_palette_tertiary50 = 2131100273;

  @ColorRes
  public static int m3_ref_palette_tertiary60 = 2131100274;

  @ColorRes
  public static int m3_ref_palette_tertiary70 = 2131100275;

  @ColorRes
  public static int m3_ref_palette_tertiary80 = 2131100276;

  @ColorRes
  public static int m3_ref_palette_tertiary90 = 2131100277;

  @ColorRes
  public static int m3_ref_palette_tertiary95 = 2131100278;

  @ColorRes
  public static int m3_ref_palette_tertiary98 = 2131100279;

  @ColorRes
  public static int m3_ref_palette_tertiary99 = 2131100280;

  /**
   * m3_ref_palette_white (2131100281) sorts between tertiary99 and yellow0 since 'w' falls between
   * 't' and 'y'. That keeps it apart from m3_ref_palette_black, which sits at the start of the
   * palette run.
   */
  @ColorRes
  public static int m3_ref_palette_white = 2131100281;

  @ColorRes
  public static int m3_ref_palette_yellow0 = 2131100282;

  @ColorRes
  public static int m3_ref_palette_yellow10 = 2131100283;

  @ColorRes
  public static int m3_ref_palette_yellow100 = 2131100284;

  @ColorRes
  public static int m3_ref_palette_yellow20 = 2131100285;

  @ColorRes
  public static int m3_ref_palette_yellow30 = 2131100286;

  @ColorRes
  public static int m3_ref_palette_yellow40 = 2131100287;

  @ColorRes
  public static int m3_ref_palette_yellow50 = 2131100288;

  @ColorRes
  public static int m3_ref_palette_yellow60 = 2131100289;

  @ColorRes
  public static int m3_ref_palette_yellow70 = 2131100290;

  @ColorRes
  public static int m3_ref_palette_yellow80 = 2131100291;

  @ColorRes
  public static int m3_ref_palette_yellow90 = 2131100292;

  @ColorRes
  public static int m3_ref_palette_yellow95 = 2131100293;

  @ColorRes
  public static int m3_ref_palette_yellow98 = 2131100294;

  /**
   * m3_selection_control_ripple_color_selector (2131100295) follows the palette fields because
   * "se" comes after "re" in ASCII, which ends the m3_ref_ run.
   */
  @ColorRes
  public static int m3_selection_control_ripple_color_selector = 2131100295;

  @ColorRes
  public static int m3_simple_item_ripple_color = 2131100296;

  @ColorRes
  public static int m3_slider_active_tick_marks_color = 2131100297;

  @ColorRes
  public static int m3_slider_active_track_color = 2131100298;

  /**
   * The _legacy slider fields sit next to their non-legacy names: active_track_color is 2131100298
   * and active_track_color_legacy is 2131100299. Each is its own resource, so switching between
   * them in code changes which resource is resolved.
   */
  @ColorRes
  public static int m3_slider_active_track_color_legacy = 2131100299;

  @ColorRes
  public static int m3_slider_halo_color_legacy = 2131100300;

  @ColorRes
  public static int m3_slider_inactive_tick_marks_color = 2131100301;

  @ColorRes
  public static int m3_slider_inactive_track_color = 2131100302;

  @ColorRes
  public static int m3_slider_inactive_track_color_legacy = 2131100303;

  @ColorRes
  public static int m3_slider_thumb_color = 2131100304;

  @ColorRes
  public static int m3_slider_thumb_color_legacy = 2131100305;

  @ColorRes
  public static int m3_standard_toolbar_button_text_color_selector = 2131100306;

  @ColorRes
  public static int m3_standard_toolbar_icon_button_container_color_selector = 2131100307;

  @ColorRes
  public static int m3_standard_toolbar_icon_button_icon_color_selector = 2131100308;

  @ColorRes
  public static int m3_standard_toolbar_icon_button_ripple_color_selector = 2131100309;

  @ColorRes
  public static int m3_switch_thumb_tint = 2131100310;

  @ColorRes
  public static int m3_switch_track_tint = 2131100311;

  /**
   * The m3_sys_color_dark_ block runs from 2131100312 to 2131100345, 34 fields. The
   * m3_sys_color_light_ block from 2131100426 to 2131100459 has the same 34 suffixes in the same
   * order, so each light ID is 114 above its dark twin (background: 2131100312 and 2131100426).
   * Resolve each by name; the 114 gap is only a result of the names in between.
   */
  @ColorRes
  public static int m3_sys_color_dark_background = 2131100312;

  @ColorRes
  public static int m3_sys_color_dark_error = 2131100313;

  @ColorRes
  public static int m3_sys_color_dark_error_container = 2131100314;

  @ColorRes
  public static int m3_sys_color_dark_inverse_on_surface = 2131100315;

  @ColorRes
  public static int m3_sys_color_dark_inverse_primary = 2131100316;

  @ColorRes
  public static int m3_sys_color_dark_inverse_surface = 2131100317;

  @ColorRes
  public static int m3_sys_color_dark_on_background = 2131100318;

  @ColorRes
  public static int m3_sys_color_dark_on_error = 2131100319;

  @ColorRes
  public static int m3_sys_color_dark_on_error_container = 2131100320;

  @ColorRes
  public static int m3_sys_color_dark_on_primary = 2131100321;

  @ColorRes
  public static int m3_sys_color_dark_on_primary_container = 2131100322;

  @ColorRes
  public static int m3_sys_color_dark_on_secondary = 2131100323;

  @ColorRes
  public static int m3_sys_color_dark_on_secondary_container = 2131100324;

  @ColorRes
  public static int m3_sys_color_dark_on_surface = 2131100325;

  @ColorRes
  public static int m3_sys_color_dark_on_surface_variant = 2131100326;

  @ColorRes
  public static int m3_sys_color_dark_on_tertiary = 2131100327;

  @ColorRes
  public static int m3_sys_color_dark_on_tertiary_container = 2131100328;

  @ColorRes
  public static int m3_sys_color_dark_outline = 2131100329;

  @ColorRes
  public static int m3_sys_color_dark_outline_variant = 2131100330;

  @ColorRes
  public static int m3_sys_color_dark_primary = 2131100331;

  @ColorRes
  public static int m3_sys_color_dark_primary_container = 2131100332;

  @ColorRes
  public static int m3_sys_color_dark_secondary = 2131100333;

  @ColorRes
  public static int m3_sys_color_dark_secondary_container = 2131100334;

  /**
   * The surface_container fields sort as text: surface_container (2131100337), then _high,
   * _highest, _low and _lowest (2131100341), then surface_dim. Their ID order is therefore not an
   * order of tone.
   */
  @ColorRes
  public static int m3_sys_color_dark_surface = 2131100335;

  @ColorRes
  public static int m3_sys_color_dark_surface_bright = 2131100336;

  @ColorRes
  public static int m3_sys_color_dark_surface_container = 2131100337;

  @ColorRes
  public static int m3_sys_color_dark_surface_container_high = 2131100338;

  @ColorRes
  public static int m3_sys_color_dark_surface_container_highest = 2131100339;

  @ColorRes
  public static int m3_sys_color_dark_surface_container_low = 2131100340;

  @ColorRes
  public static int m3_sys_color_dark_surface_container_lowest = 2131100341;

  @ColorRes
  public static int m3_sys_color_dark_surface_dim = 2131100342;

  @ColorRes
  public static int m3_sys_color_dark_surface_variant = 2131100343;

  @ColorRes
  public static int m3_sys_color_dark_tertiary = 2131100344;

  @ColorRes
  public static int m3_sys_color_dark_tertiary_container = 2131100345;

  /**
   * m3_sys_color_dynamic_dark_ spans 2131100346 to 2131100379, and m3_sys_color_dynamic_light_
   * spans 2131100380 to 2131100413. Each holds the same 34 suffixes, so matching fields sit 34
   * apart. For example, dynamic_dark_background is 2131100346 and dynamic_light_background is
   * 2131100380.
   */
  @ColorRes
  public static int m3_sys_color_dynamic_dark_background = 2131100346;

  @ColorRes
  public static int m3_sys_color_dynamic_dark_error = 2131100347;

  @ColorRes
  public static int m3_sys_color_dynamic_dark_error_container = 2131100348;

  @ColorRes
  public static int m3_sys_color_dynamic_dark_inverse_on_surface = 2131100349;

  @ColorRes
  public static int m3_sys_color_dynamic_dark_inverse_primary = 2131100350;

  @ColorRes
  public static int m3_sys_color_dynamic_dark_inverse_surface = 2131100351;

  @ColorRes
  public static int m3_sys_color_dynamic_dark_on_background = 2131100352;

  @ColorRes
  public static int m3_sys_color_dynamic_dark_on_error = 2131100353;

  @ColorRes
  public static int m3_sys_color_dynamic_dark_on_error_container = 2131100354;

  @ColorRes
  public static int m3_sys_color_dynamic_dark_on_primary = 2131100355;

  @ColorRes
  public static int m3_sys_color_dynamic_dark_on_primary_container = 2131100356;

  @ColorRes
  public static int m3_sys_color_dynamic_dark_on_secondary = 2131100357;

  @ColorRes
  public static int m3_sys_color_dynamic_dark_on_secondary_container = 2131100358;

  @ColorRes
  public static int m3_sys_color_dynamic_dark_on_surface = 2131100359;

  @ColorRes
  public static int m3_sys_color_dynamic_dark_on_surface_variant = 2131100360;

  @ColorRes
  public static int m3_sys_color_dynamic_dark_on_tertiary = 2131100361;

  @ColorRes
  public static int m3_sys_color_dynamic_dark_on_tertiary_container = 2131100362;

  @ColorRes
  public static int m3_sys_color_dynamic_dark_outline = 2131100363;

  @ColorRes
  public static int m3_sys_color_dynamic_dark_outline_variant = 2131100364;

  @ColorRes
  public static int m3_sys_color_dynamic_dark_primary = 2131100365;

  @ColorRes
  public static int m3_sys_color_dynamic_dark_primary_container = 2131100366;

  @ColorRes
  public static int m3_sys_color_dynamic_dark_secondary = 2131100367;

  @ColorRes
  public static int m3_sys_color_dynamic_dark_secondary_container = 2131100368;

  @ColorRes
  public static int m3_sys_color_dynamic_dark_surface = 2131100369;

  @ColorRes
  public static int m3_sys_color_dynamic_dark_surface_bright = 2131100370;

  @ColorRes
  public static int m3_sys_color_dynamic_dark_surface_container = 2131100371;

  @ColorRes
  public static int m3_sys_color_dynamic_dark_surface_container_high = 2131100372;

  @ColorRes
  public static int m3_sys_color_dynamic_dark_surface_container_highest = 2131100373;

  @ColorRes
  public static int m3_sys_color_dynamic_dark_surface_container_low = 2131100374;

  @ColorRes
  public static int m3_sys_color_dynamic_dark_surface_container_lowest = 2131100375;

  @ColorRes
  public static int m3_sys_color_dynamic_dark_surface_dim = 2131100376;

  @ColorRes
  public static int m3_sys_color_dynamic_dark_surface_variant = 2131100377;

  @ColorRes
  public static int m3_sys_color_dynamic_dark_tertiary = 2131100378;

  @ColorRes
  public static int m3_sys_color_dynamic_dark_tertiary_container = 2131100379;

  /**
   * The dynamic light block is separate from the non-dynamic light block below.
   * dynamic_light_primary (2131100399) and light_primary (2131100445) are different IDs, and code
   * choosing between them has to name each.
   */
  @ColorRes
  public static int m3_sys_color_dynamic_light_background = 2131100380;

  @ColorRes
  public static int m3_sys_color_dynamic_light_error = 2131100381;

  @ColorRes
  public static int m3_sys_color_dynamic_light_error_container = 2131100382;

  @ColorRes
  public static int m3_sys_color_dynamic_light_inverse_on_surface = 2131100383;

  @ColorRes
  public static int m3_sys_color_dynamic_light_inverse_primary = 2131100384;

  @ColorRes
  public static int m3_sys_color_dynamic_light_inverse_surface = 2131100385;

  @ColorRes
  public static int m3_sys_color_dynamic_light_on_background = 2131100386;

  @ColorRes
  public static int m3_sys_color_dynamic_light_on_error = 2131100387;

  @ColorRes
  public static int m3_sys_color_dynamic_light_on_error_container = 2131100388;

  @ColorRes
  public static int m3_sys_color_dynamic_light_on_primary = 2131100389;

  @ColorRes
  public static int m3_sys_color_dynamic_light_on_primary_container = 2131100390;

  @ColorRes
  public static int m3_sys_color_dynamic_light_on_secondary = 2131100391;

  @ColorRes
  public static int m3_sys_color_dynamic_light_on_secondary_container = 2131100392;

  @ColorRes
  public static int m3_sys_color_dynamic_light_on_surface = 2131100393;

  @ColorRes
  public static int m3_sys_color_dynamic_light_on_surface_variant = 2131100394;

  @ColorRes
  public static int m3_sys_color_dynamic_light_on_tertiary = 2131100395;

  @ColorRes
  public static int m3_sys_color_dynamic_light_on_tertiary_container = 2131100396;

  @ColorRes
  public static int m3_sys_color_dynamic_light_outline = 2131100397;

  @ColorRes
  public static int m3_sys_color_dynamic_light_outline_variant = 2131100398;

  @ColorRes
  public static int m3_sys_color_dynamic_light_primary = 2131100399;

  @ColorRes
  public static int m3_sys_color_dynamic_light_primary_container = 2131100400;

  @ColorRes
  public static int m3_sys_color_dynamic_light_secondary = 2131100401;

  @ColorRes
  public static int m3_sys_color_dynamic_light_secondary_container = 2131100402;

  @ColorRes
  public static int m3_sys_color_dynamic_light_surface = 2131100403;

  @ColorRes
  public static int m3_sys_color_dynamic_light_surface_bright = 2131100404;

  @ColorRes
  public static int m3_sys_color_dynamic_light_surface_container = 2131100405;

  @ColorRes
  public static int m3_sys_color_dynamic_light_surface_container_high = 2131100406;

  @ColorRes
  public static int m3_sys_color_dynamic_light_surface_container_highest = 2131100407;

  @ColorRes
  public static int m3_sys_color_dynamic_light_surface_container_low = 2131100408;

  @ColorRes
  public static int m3_sys_color_dynamic_light_surface_container_lowest = 2131100409;

  @ColorRes
  public static int m3_sys_color_dynamic_light_surface_dim = 2131100410;

  @ColorRes
  public static int m3_sys_color_dynamic_light_surface_variant = 2131100411;

  @ColorRes
  public static int m3_sys_color_dynamic_light_tertiary = 2131100412;

  @ColorRes
  public static int m3_sys_color_dynamic_light_tertiary_container = 2131100413;

  /**
   * The dynamic fixed fields (2131100414 to 2131100425) carry no dark or light part in their
   * names. Each is one ID serving both, as far as this class shows.
   */
  @ColorRes
  public static int m3_sys_color_dynamic_on_primary_fixed = 2131100414;

  @ColorRes
  public static int m3_sys_color_dynamic_on_primary_fixed_variant = 2131100415;

  @ColorRes
  public static int m3_sys_color_dynamic_on_secondary_fixed = 2131100416;

  @ColorRes
  public static int m3_sys_color_dynamic_on_secondary_fixed_variant = 2131100417;

  @ColorRes
  public static int m3_sys_color_dynamic_on_tertiary_fixed = 2131100418;

  @ColorRes
  public static int m3_sys_color_dynamic_on_tertiary_fixed_variant = 2131100419;

  @ColorRes
  public static int m3_sys_color_dynamic_primary_fixed = 2131100420;

  @ColorRes
  public static int m3_sys_color_dynamic_primary_fixed_dim = 2131100421;

  @ColorRes
  public static int m3_sys_color_dynamic_secondary_fixed = 2131100422;

  @ColorRes
  public static int m3_sys_color_dynamic_secondary_fixed_dim = 2131100423;

  @ColorRes
  public static int m3_sys_color_dynamic_tertiary_fixed = 2131100424;

  @ColorRes
  public static int m3_sys_color_dynamic_tertiary_fixed_dim = 2131100425;

  /**
   * Light twin of the dark block above. Index i in one block maps to index i in the other by
   * suffix, but only through the field names, not through any offset this class promises.
   */
  @ColorRes
  public static int m3_sys_color_light_background = 2131100426;

  @ColorRes
  public static int m3_sys_color_light_error = 2131100427;

  @ColorRes
  public static int m3_sys_color_light_error_container = 2131100428;

  @ColorRes
  public static int m3_sys_color_light_inverse_on_surface = 2131100429;

  @ColorRes
  public static int m3_sys_color_light_inverse_primary = 2131100430;

  @ColorRes
  public static int m3_sys_color_light_inverse_surface = 2131100431;

  @ColorRes
  public static int m3_sys_color_light_on_background = 2131100432;

  @ColorRes
  public static int m3_sys_color_light_on_error = 2131100433;

  @ColorRes
  public static int m3_sys_color_light_on_error_container = 2131100434;

  @ColorRes
  public static int m3_sys_color_light_on_primary = 2131100435;

  @ColorRes
  public static int m3_sys_color_light_on_primary_container = 2131100436;

  @ColorRes
  public static int m3_sys_color_light_on_secondary = 2131100437;

  @ColorRes
  public static int m3_sys_color_light_on_secondary_container = 2131100438;

  @ColorRes
  public static int m3_sys_color_light_on_surface = 2131100439;

  @ColorRes
  public static int m3_sys_color_light_on_surface_variant = 2131100440;

  @ColorRes
  public static int m3_sys_color_light_on_tertiary = 2131100441;

  @ColorRes
  public static int m3_sys_color_light_on_tertiary_container = 2131100442;

  @ColorRes
  public static int m3_sys_color_light_outline = 2131100443;

  @ColorRes
  public static int m3_sys_color_light_outline_variant = 2131100444;

  @ColorRes
  public static int m3_sys_color_light_primary = 2131100445;

  @ColorRes
  public static int m3_sys_color_light_primary_container = 2131100446;

  @ColorRes
  public static int m3_sys_color_light_secondary = 2131100447;

  @ColorRes
  public static int m3_sys_color_light_secondary_container = 2131100448;

  @ColorRes
  public static int m3_sys_color_light_surface = 2131100449;

  @ColorRes
  public static int m3_sys_color_light_surface_bright = 2131100450;

  @ColorRes
  public static int m3_sys_color_light_surface_container = 2131100451;

  @ColorRes
  public static int m3_sys_color_light_surface_container_high = 2131100452;

  @ColorRes
  public static int m3_sys_color_light_surface_container_highest = 2131100453;

  @ColorRes
  public static int m3_sys_color_light_surface_container_low = 2131100454;

  @ColorRes
  public static int m3_sys_color_light_surface_container_lowest = 2131100455;

  @ColorRes
  public static int m3_sys_color_light_surface_dim = 2131100456;

  @ColorRes
  public static int m3_sys_color_light_surface_variant = 2131100457;

  @ColorRes
  public static int m3_sys_color_light_tertiary = 2131100458;

  @ColorRes
  public static int m3_sys_color_light_tertiary_container = 2131100459;

  /**
   * Non-dynamic fixed fields, 2131100460 to 2131100471, in the same order as the dynamic fixed
   * run. So on_primary_fixed is 2131100460 here and 2131100414 there, 46 apart.
   */
  @ColorRes
  public static int m3_sys_color_on_primary_fixed = 2131100460;

  @ColorRes
  public static int m3_sys_color_on_primary_fixed_variant = 2131100461;

  @ColorRes
  public static int m3_sys_color_on_secondary_fixed = 2131100462;

  @ColorRes
  public static int m3_sys_color_on_secondary_fixed_variant = 2131100463;

  @ColorRes
  public static int m3_sys_color_on_tertiary_fixed = 2131100464;

  @ColorRes
  public static int m3_sys_color_on_tertiary_fixed_variant = 2131100465;

  @ColorRes
  public static int m3_sys_color_primary_fixed = 2131100466;

  @ColorRes
  public static int m3_sys_color_primary_fixed_dim = 2131100467;

  @ColorRes
  public static int m3_sys_color_secondary_fixed = 2131100468;

  @ColorRes
  public static int m3_sys_color_secondary_fixed_dim = 2131100469;

  @ColorRes
  public static int m3_sys_color_tertiary_fixed = 2131100470;

  @ColorRes
  public static int m3_sys_color_tertiary_fixed_dim = 2131100471;

  /**
   * The tab fields come in plain and _secondary pairs. For example, m3_tabs_icon_color is
   * 2131100472 and m3_tabs_icon_color_secondary is 2131100473, so each pair is two distinct IDs.
   */
  @ColorRes
  public static int m3_tabs_icon_color = 2131100472;

  @ColorRes
  public static int m3_tabs_icon_color_secondary = 2131100473;

  @ColorRes
  public static int m3_tabs_ripple_color = 2131100474;

  @ColorRes
  public static int m3_tabs_ripple_color_secondary = 2131100475;

  @ColorRes
  public static int m3_tabs_text_color = 2131100476;

  @ColorRes
  public static int m3_tabs_text_color_secondary = 2131100477;

  @ColorRes
  public static int m3_text_button_background_color_selector = 2131100478;

  @ColorRes
  public static int m3_text_button_foreground_color_selector = 2131100479;

  @ColorRes
  public static int m3_text_button_ripple_color_selector = 2131100480;

  @ColorRes
  public static int m3_textfield_filled_background_color = 2131100481;

  @ColorRes
  public static int m3_textfield_indicator_text_color = 2131100482;

  @ColorRes
  public static int m3_textfield_input_text_color = 2131100483;

  @ColorRes
  public static int m3_textfield_label_color = 2131100484;

  @ColorRes
  public static int m3_textfield_stroke_color = 2131100485;

  /**
   * The m3_timepicker_ fields (2131100486 to 2131100495) are separate from the
   * material_timepicker_ fields further down (2131100672 to 2131100676). Two prefixes, two sets of
   * IDs.
   */
  @ColorRes
  public static int m3_timepicker_button_background_color = 2131100486;

  @ColorRes
  public static int m3_timepicker_button_ripple_color = 2131100487;

  @ColorRes
  public static int m3_timepicker_button_text_color = 2131100488;

  @ColorRes
  public static int m3_timepicker_clock_text_color = 2131100489;

  @ColorRes
  public static int m3_timepicker_display_background_color = 2131100490;

  @ColorRes
  public static int m3_timepicker_display_ripple_color = 2131100491;

  @ColorRes
  public static int m3_timepicker_display_text_color = 2131100492;

  @ColorRes
  public static int m3_timepicker_secondary_text_button_ripple_color = 2131100493;

  @ColorRes
  public static int m3_timepicker_secondary_text_button_text_color = 2131100494;

  @ColorRes
  public static int m3_timepicker_time_input_stroke_color = 2131100495;

  @ColorRes
  public static int m3_tonal_button_ripple_color_selector = 2131100496;

  @ColorRes
  public static int m3_vibrant_toolbar_button_text_color_selector = 2131100497;

  @ColorRes
  public static int m3_vibrant_toolbar_icon_button_container_color_selector = 2131100498;

  @ColorRes
  public static int m3_vibrant_toolbar_icon_button_icon_color_selector = 2131100499;

  @ColorRes
  public static int m3_vibrant_toolbar_icon_button_ripple_color_selector = 2131100500;

  /**
   * m3expressive_ sorts after every m3_ field because 'e' (101) has a higher ASCII code than '_'
   * (95). So this run starts at 2131100501, right after the last m3_ entry at 2131100500.
   */
  @ColorRes
  public static int m3expressive_bottom_nav_item_icon_tint = 2131100501;

  @ColorRes
  public static int m3expressive_bottom_nav_item_label_tint = 2131100502;

  @ColorRes
  public static int m3expressive_bottom_nav_item_ripple_tint = 2131100503;

  @ColorRes
  public static int m3expressive_button_outline_color_selector = 2131100504;

  @ColorRes
  public static int m3expressive_button_outlined_background_color_selector = 2131100505;

  @ColorRes
  public static int m3expressive_nav_rail_item_icon_tint = 2131100506;

  @ColorRes
  public static int m3expressive_nav_rail_item_label_tint = 2131100507;

  @ColorRes
  public static int m3expressive_nav_rail_item_ripple_tint = 2131100508;

  /**
   * main_bg_color holds 2131100509 and main_radio_button_tint, the next field, holds 2131100512.
   * The two values between them are held by no field in this class.
   */
  @ColorRes
  public static int main_bg_color = 2131100509;

  /**
   * main_radio_button_tint (2131100512) and radio_button_tint_primary (2131100802) are unrelated
   * IDs despite the overlapping words. Each resolves its own resource.
   */
  @ColorRes
  public static int main_radio_button_tint = 2131100512;

  @ColorRes
  public static int material_blue_grey_800 = 2131100513;

  @ColorRes
  public static int material_blue_grey_900 = 2131100514;

  @ColorRes
  public static int material_blue_grey_950 = 2131100515;

  @ColorRes
  public static int material_cursor_color = 2131100516;

  @ColorRes
  public static int material_deep_teal_200 = 2131100517;

  @ColorRes
  public static int material_deep_teal_500 = 2131100518;

  @ColorRes
  public static int material_divider_color = 2131100519;

  /**
   * The material_dynamic_color_ error fields come as a dark set (2131100520 to 2131100523) and a
   * light set (2131100524 to 2131100527), four each in matching suffix order.
   */
  @ColorRes
  public static int material_dynamic_color_dark_error = 2131100520;

  @ColorRes
  public static int material_dynamic_color_dark_error_container = 2131100521;

  @ColorRes
  public static int material_dynamic_color_dark_on_error = 2131100522;

  @ColorRes
  public static int material_dynamic_color_dark_on_error_container = 2131100523;

  @ColorRes
  public static int material_dynamic_color_light_error = 2131100524;

  @ColorRes
  public static int material_dynamic_color_light_error_container = 2131100525;

  @ColorRes
  public static int material_dynamic_color_light_on_error = 2131100526;

  @ColorRes
  public static int material_dynamic_color_light_on_error_container = 2131100527;

  /**
   * The material_dynamic_ palettes use 13 tones (0, 10, 100, 20 through 90, 95, 99). That differs
   * from the m3_ref_palette_dynamic_ series, which has more tones. A caller porting code between
   * the two families must check which tone fields exist.
   */
  @ColorRes
  public static int material_dynamic_neutral0 = 2131100528;

  @ColorRes
  public static int material_dynamic_neutral10 = 2131100529;

  @ColorRes
  public static int material_dynamic_neutral100 = 2131100530;

  @ColorRes
  public static int material_dynamic_neutral20 = 2131100531;

  @ColorRes
  public static int material_dynamic_neutral30 = 2131100532;

  @ColorRes
  public static int material_dynamic_neutral40 = 2131100533;

  @ColorRes
  public static int material_dynamic_neutral50 = 2131100534;

  @ColorRes
  public static int material_dynamic_neutral60 = 2131100535;

  @ColorRes
  public static int material_dynamic_neutral70 = 2131100536;

  @ColorRes
  public static int material_dynamic_neutral80 = 2131100537;

  @ColorRes
  public static int material_dynamic_neutral90 = 2131100538;

  @ColorRes
  public static int material_dynamic_neutral95 = 2131100539;

  @ColorRes
  public static int material_dynamic_neutral99 = 2131100540;

  @ColorRes
  public static int material_dynamic_neutral_variant0 = 2131100541;

  @ColorRes
  public static int material_dynamic_neutral_variant10 = 2131100542;

  @ColorRes
  public static int material_dynamic_neutral_variant100 = 2131100543;

  @ColorRes
  public static int material_dynamic_neutral_variant20 = 2131100544;

  @ColorRes
  public static int material_dynamic_neutral_variant30 = 2131100545;

  @ColorRes
  public static int material_dynamic_neutral_variant40 = 2131100546;

  @ColorRes
  public static int material_dynamic_neutral_variant50 = 2131100547;

  @ColorRes
  public static int material_dynamic_neutral_variant60 = 2131100548;

  @ColorRes
  public static int material_dynamic_neutral_variant70 = 2131100549;

  @ColorRes
  public static int material_dynamic_neutral_variant80 = 2131100550;

  @ColorRes
  public static int material_dynamic_neutral_variant90 = 2131100551;

  @ColorRes
  public static int material_dynamic_neutral_variant95 = 2131100552;

  @ColorRes
  public static int material_dynamic_neutral_variant99 = 2131100553;

  @ColorRes
  public static int material_dynamic_primary0 = 2131100554;

  @ColorRes
  public static int material_dynamic_primary10 = 2131100555;

  @ColorRes
  public static int material_dynamic_primary100 = 2131100556;

  @ColorRes
  public static int material_dynamic_primary20 = 2131100557;

  @ColorRes
  public static int material_dynamic_primary30 = 2131100558;

  @ColorRes
  public static int material_dynamic_primary40 = 2131100559;

  @ColorRes
  public static int material_dynamic_primary50 = 2131100560;

  @ColorRes
  public static int material_dynamic_primary60 = 2131100561;

  @ColorRes
  public static int material_dynamic_primary70 = 2131100562;

  @ColorRes
  public static int material_dynamic_primary80 = 2131100563;

  @ColorRes
  public static int material_dynamic_primary90 = 2131100564;

  @ColorRes
  public static int material_dynamic_primary95 = 2131100565;

  @ColorRes
  public static int material_dynamic_primary99 = 2131100566;

  @ColorRes
  public static int material_dynamic_secondary0 = 2131100567;

  @ColorRes
  public static int material_dynamic_secondary10 = 2131100568;

  @ColorRes
  public static int material_dynamic_secondary100 = 2131100569;

  @ColorRes
  public static int material_dynamic_secondary20 = 2131100570;

  @ColorRes
  public static int material_dynamic_secondary30 = 2131100571;

  @ColorRes
  public static int material_dynamic_secondary40 = 2131100572;

  @ColorRes
  public static int material_dynamic_secondary50 = 2131100573;

  @ColorRes
  public static int material_dynamic_secondary60 = 2131100574;

  @ColorRes
  public static int material_dynamic_secondary70 = 2131100575;

  @ColorRes
  public static int material_dynamic_secondary80 = 2131100576;

  @ColorRes
  public static int material_dynamic_secondary90 = 2131100577;

  @ColorRes
  public static int material_dynamic_secondary95 = 2131100578;

  @ColorRes
  public static int material_dynamic_secondary99 = 2131100579;

  @ColorRes
  public static int material_dynamic_tertiary0 = 2131100580;

  @ColorRes
  public static int material_dynamic_tertiary10 = 2131100581;

  @ColorRes
  public static int material_dynamic_tertiary100 = 2131100582;

  @ColorRes
  public static int material_dynamic_tertiary20 = 2131100583;

  @ColorRes
  public static int material_dynamic_tertiary30 = 2131100584;

  @ColorRes
  public static int material_dynamic_tertiary40 = 2131100585;

  @ColorRes
  public static int material_dynamic_tertiary50 = 2131100586;

  @ColorRes
  public static int material_dynamic_tertiary60 = 2131100587;

  @ColorRes
  public static int material_dynamic_tertiary70 = 2131100588;

  @ColorRes
  public static int material_dynamic_tertiary80 = 2131100589;

  @ColorRes
  public static int material_dynamic_tertiary90 = 2131100590;

  @ColorRes
  public static int material_dynamic_tertiary95 = 2131100591;

  @ColorRes
  public static int material_dynamic_tertiary99 = 2131100592;

  /**
   * The material_grey_ suffixes also sort as text. material_grey_100 (2131100593) and
   * material_grey_300 precede material_grey_50 (2131100595), so IDs here do not follow the numeric
   * shade.
   */
  @ColorRes
  public static int material_grey_100 = 2131100593;

  @ColorRes
  public static int material_grey_300 = 2131100594;

  @ColorRes
  public static int material_grey_50 = 2131100595;

  @ColorRes
  public static int material_grey_600 = 2131100596;

  @ColorRes
  public static int material_grey_800 = 2131100597;

  @ColorRes
  public static int material_grey_850 = 2131100598;

  @ColorRes
  public static int material_grey_900 = 2131100599;

  /**
   * The harmonized error fields (2131100600 to 2131100603) are distinct IDs from the
   * material_dynamic_color_ error fields above. Each set resolves independently.
   */
  @ColorRes
  public static int material_harmonized_color_error = 2131100600;

  @ColorRes
  public static int material_harmonized_color_error_container = 2131100601;

  @ColorRes
  public static int material_harmonized_color_on_error = 2131100602;

  @ColorRes
  public static int material_harmonized_color_on_error_container = 2131100603;

  @ColorRes
  public static int material_on_background_disabled = 2131100604;

  @ColorRes
  public static int material_on_background_emphasis_high_type = 2131100605;

  @ColorRes
  public static int material_on_background_emphasis_medium = 2131100606;

  @ColorRes
  public static int material_on_primary_disabled = 2131100607;

  @ColorRes
  public static int material_on_primary_emphasis_high_type = 2131100608;

  @ColorRes
  public static int material_on_primary_emphasis_medium = 2131100609;

  @ColorRes
  public static int material_on_surface_disabled = 2131100610;

  @ColorRes
  public static int material_on_surface_emphasis_high_type = 2131100611;

  @ColorRes
  public static int material_on_surface_emphasis_medium = 2131100612;

  @ColorRes
  public static int material_on_surface_stroke = 2131100613;

  /**
   * Two underscores in material_personalized__highlighted_text make it sort before
   * material_personalized_color_background, because '_' (95) is lower than 'c' (99). So the field
   * holds 2131100614 while the color_ run starts at 2131100616.
   */
  @ColorRes
  public static int material_personalized__highlighted_text = 2131100614;

  @ColorRes
  public static int material_personalized__highlighted_text_inverse = 2131100615;

  @ColorRes
  public static int material_personalized_color_background = 2131100616;

  @ColorRes
  public static int material_personalized_color_control_activated = 2131100617;

  @ColorRes
  public static int material_personalized_color_control_highlight = 2131100618;

  @ColorRes
  public static int material_personalized_color_control_normal = 2131100619;

  @ColorRes
  public static int material_personalized_color_error = 2131100620;

  @ColorRes
  public static int material_personalized_color_error_container = 2131100621;

  @ColorRes
  public static int material_personalized_color_on_background = 2131100622;

  @ColorRes
  public static int material_personalized_color_on_error = 2131100623;

  @ColorRes
  public static int material_personalized_color_on_error_container = 2131100624;

  @ColorRes
  public static int material_personalized_color_on_primary = 2131100625;

  @ColorRes
  public static int material_personalized_color_on_primary_container = 2131100626;

  @ColorRes
  public static int material_personalized_color_on_secondary = 2131100627;

  @ColorRes
  public static int material_personalized_color_on_secondary_container = 2131100628;

  @ColorRes
  public static int material_personalized_color_on_surface = 2131100629;

  @ColorRes
  public static int material_personalized_color_on_surface_inverse = 2131100630;

  @ColorRes
  public static int material_personalized_color_on_surface_variant = 2131100631;

  @ColorRes
  public static int material_personalized_color_on_tertiary = 2131100632;

  @ColorRes
  public static int material_personalized_color_on_tertiary_container = 2131100633;

  @ColorRes
  public static int material_personalized_color_outline = 2131100634;

  @ColorRes
  public static int material_personalized_color_outline_variant = 2131100635;

  @ColorRes
  public static int material_personalized_color_primary = 2131100636;

  @ColorRes
  public static int material_personalized_color_primary_container = 2131100637;

  @ColorRes
  public static int material_personalized_color_primary_inverse = 2131100638;

  @ColorRes
  public static int material_personalized_color_primary_text = 2131100639;

  @ColorRes
  public static int material_personalized_color_primary_text_inverse = 2131100640;

  @ColorRes
  public static int material_personalized_color_secondary = 2131100641;

  @ColorRes
  public static int material_personalized_color_secondary_container = 2131100642;

  @ColorRes
  public static int material_personalized_color_secondary_text = 2131100643;

  @ColorRes
  public static int material_personalized_color_secondary_text_inverse = 2131100644;

  @ColorRes
  public static int material_personalized_color_surface = 2131100645;

  @ColorRes
  public static int material_personalized_color_surface_bright = 2131100646;

  @ColorRes
  public static int material_personalized_color_surface_container = 2131100647;

  @ColorRes
  public static int material_personalized_color_surface_container_high = 2131100648;

  @ColorRes
  public static int material_personalized_color_surface_container_highest = 2131100649;

  @ColorRes
  public static int material_personalized_color_surface_container_low = 2131100650;

  /**
   * The personalized surface_container fields run in the same text order as the m3_sys ones:
   * plain, _high, _highest, _low, _lowest. So _lowest is the highest ID of the group at
   * 2131100651.
   */
  @ColorRes
  public static int material_personalized_color_surface_container_lowest = 2131100651;

  @ColorRes
  public static int material_personalized_color_surface_dim = 2131100652;

  @ColorRes
  public static int material_personalized_color_surface_inverse = 2131100653;

  @ColorRes
  public static int material_personalized_color_surface_variant = 2131100654;

  @ColorRes
  public static int material_personalized_color_tertiary = 2131100655;

  @ColorRes
  public static int material_personalized_color_tertiary_container = 2131100656;

  /**
   * The text_ fields, 2131100657 to 2131100661, close the material_personalized_color_ run. The
   * hint and disable_only fields after them are named without color_ and sort later.
   */
  @ColorRes
  public static int material_personalized_color_text_hint_foreground_inverse = 2131100657;

  @ColorRes
  public static int material_personalized_color_text_primary_inverse = 2131100658;

  @ColorRes
  public static int material_personalized_color_text_primary_inverse_disable_only = 2131100659;

  @ColorRes
  public static int material_personalized_color_text_secondary_and_tertiary_inverse = 2131100660;

  @ColorRes
  public static int material_personalized_color_text_secondary_and_tertiary_inverse_disabled = 2131100661;

  @ColorRes
  public static int material_personalized_hint_foreground = 2131100662;

  @ColorRes
  public static int material_personalized_hint_foreground_inverse = 2131100663;

  @ColorRes
  public static int material_personalized_primary_inverse_text_disable_only = 2131100664;

  @ColorRes
  public static int material_personalized_primary_text_disable_only = 2131100665;

  /**
   * The material_slider_ fields (2131100666 to 2131100671) are separate IDs from the m3_slider_
   * fields, including m3_slider_thumb_color at 2131100304 against material_slider_thumb_color at
   * 2131100671.
   */
  @ColorRes
  public static int material_slider_active_tick_marks_color = 2131100666;

  @ColorRes
  public static int material_slider_active_track_color = 2131100667;

  @ColorRes
  public static int material_slider_halo_color = 2131100668;

  @ColorRes
  public static int material_slider_inactive_tick_marks_color = 2131100669;

  @ColorRes
  public static int material_slider_inactive_track_color = 2131100670;

  @ColorRes
  public static int material_slider_thumb_color = 2131100671;

  @ColorRes
  public static int material_timepicker_button_background = 2131100672;

  @ColorRes
  public static int material_timepicker_button_stroke = 2131100673;

  @ColorRes
  public static int material_timepicker_clock_text_color = 2131100674;

  @ColorRes
  public static int material_timepicker_clockface = 2131100675;

  @ColorRes
  public static int material_timepicker_modebutton_tint = 2131100676;

  @ColorRes
  public static int mine_error = 2131100677;

  /**
   * The mtrl_ run spans 2131100678 to 2131100732 with no break. It keeps each component's group
   * together only as far as the alphabet does.
   */
  @ColorRes
  public static int mtrl_btn_bg_color_selector = 2131100678;

  @ColorRes
  public static int mtrl_btn_ripple_color = 2131100679;

  @ColorRes
  public static int mtrl_btn_stroke_color_selector = 2131100680;

  @ColorRes
  public static int mtrl_btn_text_btn_bg_color_selector = 2131100681;

  @ColorRes
  public static int mtrl_btn_text_btn_ripple_color = 2131100682;

  @ColorRes
  public static int mtrl_btn_text_color_disabled = 2131100683;

  @ColorRes
  public static int mtrl_btn_text_color_selector = 2131100684;

  @ColorRes
  public static int mtrl_btn_transparent_bg_color = 2131100685;

  @ColorRes
  public static int mtrl_calendar_item_stroke_color = 2131100686;

  @ColorRes
  public static int mtrl_calendar_selected_range = 2131100687;

  @ColorRes
  public static int mtrl_card_view_foreground = 2131100688;

  @ColorRes
  public static int mtrl_card_view_ripple = 2131100689;

  @ColorRes
  public static int mtrl_chip_background_color = 2131100690;

  @ColorRes
  public static int mtrl_chip_close_icon_tint = 2131100691;

  @ColorRes
  public static int mtrl_chip_surface_color = 2131100692;

  @ColorRes
  public static int mtrl_chip_text_color = 2131100693;

  @ColorRes
  public static int mtrl_choice_chip_background_color = 2131100694;

  @ColorRes
  public static int mtrl_choice_chip_ripple_color = 2131100695;

  @ColorRes
  public static int mtrl_choice_chip_text_color = 2131100696;

  @ColorRes
  public static int mtrl_error = 2131100697;

  @ColorRes
  public static int mtrl_fab_bg_color_selector = 2131100698;

  @ColorRes
  public static int mtrl_fab_icon_text_color_selector = 2131100699;

  @ColorRes
  public static int mtrl_fab_ripple_color = 2131100700;

  @ColorRes
  public static int mtrl_filled_background_color = 2131100701;

  @ColorRes
  public static int mtrl_filled_icon_tint = 2131100702;

  @ColorRes
  public static int mtrl_filled_stroke_color = 2131100703;

  @ColorRes
  public static int mtrl_indicator_text_color = 2131100704;

  /**
   * mtrl_navigation_bar_colored_item_tint (2131100705) and mtrl_navigation_bar_item_tint
   * (2131100707) are separate IDs. The word colored moves the first one ahead in sort order.
   */
  @ColorRes
  public static int mtrl_navigation_bar_colored_item_tint = 2131100705;

  @ColorRes
  public static int mtrl_navigation_bar_colored_ripple_color = 2131100706;

  @ColorRes
  public static int mtrl_navigation_bar_item_tint = 2131100707;

  @ColorRes
  public static int mtrl_navigation_bar_ripple_color = 2131100708;

  @ColorRes
  public static int mtrl_navigation_item_background_color = 2131100709;

  @ColorRes
  public static int mtrl_navigation_item_icon_tint = 2131100710;

  @ColorRes
  public static int mtrl_navigation_item_text_color = 2131100711;

  @ColorRes
  public static int mtrl_on_primary_text_btn_text_color_selector = 2131100712;

  @ColorRes
  public static int mtrl_on_surface_ripple_color = 2131100713;

  @ColorRes
  public static int mtrl_outlined_icon_tint = 2131100714;

  @ColorRes
  public static int mtrl_outlined_stroke_color = 2131100715;

  @ColorRes
  public static int mtrl_popupmenu_overlay_color = 2131100716;

  @ColorRes
  public static int mtrl_scrim_color = 2131100717;

  @ColorRes
  public static int mtrl_switch_thumb_icon_tint = 2131100718;

  @ColorRes
  public static int mtrl_switch_thumb_tint = 2131100719;

  @ColorRes
  public static int mtrl_switch_track_decoration_tint = 2131100720;

  @ColorRes
  public static int mtrl_switch_track_tint = 2131100721;

  @ColorRes
  public static int mtrl_tabs_colored_ripple_color = 2131100722;

  @ColorRes
  public static int mtrl_tabs_icon_color_selector = 2131100723;

  @ColorRes
  public static int mtrl_tabs_icon_color_selector_colored = 2131100724;

  @ColorRes
  public static int mtrl_tabs_legacy_text_color_selector = 2131100725;

  @ColorRes
  public static int mtrl_tabs_ripple_color = 2131100726;

  @ColorRes
  public static int mtrl_text_btn_text_color_selector = 2131100727;

  /**
   * The mtrl_textinput_ box stroke fields for default, focused and hovered (2131100728,
   * 2131100731, 2131100732) are separate resources. Any state selection between them happens in
   * the resource or code that uses them.
   */
  @ColorRes
  public static int mtrl_textinput_default_box_stroke_color = 2131100728;

  @ColorRes
  public static int mtrl_textinput_disabled_color = 2131100729;

  @ColorRes
  public static int mtrl_textinput_filled_box_default_background_color = 2131100730;

  @ColorRes
  public static int mtrl_textinput_focused_box_stroke_color = 2131100731;

  @ColorRes
  public static int mtrl_textinput_hovered_box_stroke_color = 2131100732;

  @ColorRes
  public static int my_text_color_black = 2131100733;

  /**
   * The normal_text_btn_ fields come as pressed and unpressed pairs. For example, solid_end is
   * 2131100736 and solid_end_pressed is 2131100737. Each is a separate ID, so a pressed look needs
   * the _pressed field named explicitly wherever it is set in code.
   */
  @ColorRes
  public static int normal_text_btn_color_stroke = 2131100734;

  @ColorRes
  public static int normal_text_btn_color_stroke_pressed = 2131100735;

  @ColorRes
  public static int normal_text_btn_solid_end = 2131100736;

  @ColorRes
  public static int normal_text_btn_solid_end_pressed = 2131100737;

  @ColorRes
  public static int normal_text_btn_solid_start = 2131100738;

  @ColorRes
  public static int normal_text_btn_solid_start_pressed = 2131100739;

  @ColorRes
  public static int normal_text_btn_text_color_press_selector = 2131100740;

  @ColorRes
  public static int normal_text_btn_text_color_select_press_selector = 2131100741;

  @ColorRes
  public static int normal_text_btn_text_color_selected = 2131100742;

  @ColorRes
  public static int normal_text_btn_text_color_selected_pressed = 2131100743;

  @ColorRes
  public static int normal_text_btn_text_color_unselected = 2131100744;

  @ColorRes
  public static int normal_text_btn_text_color_unselected_pressed = 2131100745;

  @ColorRes
  public static int notification_action_color_filter = 2131100746;

  @ColorRes
  public static int notification_color = 2131100747;

  @ColorRes
  public static int notification_icon_bg_color = 2131100748;

  @ColorRes
  public static int notification_material_background_media_default_color = 2131100749;

  @ColorRes
  public static int notification_setting_bg_end_color = 2131100750;

  @ColorRes
  public static int notification_setting_bg_start_color = 2131100751;

  /**
   * The camel-case on- fields (onBackground at 2131100752 to onTertiaryFixedVariant at 2131100768)
   * are separate from on_background (2131100769). They also differ from the m3_sys_color_*_on_
   * fields.
   */
  @ColorRes
  public static int onBackground = 2131100752;

  @ColorRes
  public static int onError = 2131100753;

  @ColorRes
  public static int onErrorContainer = 2131100754;

  @ColorRes
  public static int onPrimary = 2131100755;

  @ColorRes
  public static int onPrimaryContainer = 2131100756;

  @ColorRes
  public static int onPrimaryFixed = 2131100757;

  @ColorRes
  public static int onPrimaryFixedVariant = 2131100758;

  @ColorRes
  public static int onSecondary = 2131100759;

  @ColorRes
  public static int onSecondaryContainer = 2131100760;

  @ColorRes
  public static int onSecondaryFixed = 2131100761;

  @ColorRes
  public static int onSecondaryFixedVariant = 2131100762;

  @ColorRes
  public static int onSurface = 2131100763;

  @ColorRes
  public static int onSurfaceVariant = 2131100764;

  @ColorRes
  public static int onTertiary = 2131100765;

  @ColorRes
  public static int onTertiaryContainer = 2131100766;

  @ColorRes
  public static int onTertiaryFixed = 2131100767;

  @ColorRes
  public static int onTertiaryFixedVariant = 2131100768;

  /**
   * on_background sorts after every camel-case on- name because '_' has a higher ASCII code than
   * any upper-case letter. It is a distinct ID from onBackground, 17 lower.
   */
  @ColorRes
  public static int on_background = 2131100769;

  /**
   * Five fields differ only in case or underscores: outLine 2131100770, outLineVariant 2131100771,
   * outline 2131100772, outlineVariant 2131100773 and outline_variant 2131100774. Each is its own
   * resource, so changing one name at a call site swaps to a different color source.
   */
  @ColorRes
  public static int outLine = 2131100770;

  @ColorRes
  public static int outLineVariant = 2131100771;

  @ColorRes
  public static int outline = 2131100772;

  @ColorRes
  public static int outlineVariant = 2131100773;

  /**
   * outline_variant holds 2131100774, and the next field, playback_filter_selector, holds
   * 2131100784. Nine values in between are held by no field here, the widest break in the class.
   */
  @ColorRes
  public static int outline_variant = 2131100774;

  @ColorRes
  public static int playback_filter_selector = 2131100784;

  /**
   * possible_result_points holds 2131100785 and primary holds 2131100787. No field carries
   * 2131100786.
   */
  @ColorRes
  public static int possible_result_points = 2131100785;

  /**
   * The camel-case primary fields (primary, primaryContainer, primaryFixed, primaryFixedDim,
   * 2131100787 to 2131100790) sort ahead of primary_dark_material_dark because upper-case letters
   * precede '_'.
   */
  @ColorRes
  public static int primary = 2131100787;

  @ColorRes
  public static int primaryContainer = 2131100788;

  @ColorRes
  public static int primaryFixed = 2131100789;

  @ColorRes
  public static int primaryFixedDim = 2131100790;

  @ColorRes
  public static int primary_dark_material_dark = 2131100791;

  @ColorRes
  public static int primary_dark_material_light = 2131100792;

  @ColorRes
  public static int primary_material_dark = 2131100793;

  @ColorRes
  public static int primary_material_light = 2131100794;

  @ColorRes
  public static int primary_text_default_material_dark = 2131100795;

  @ColorRes
  public static int primary_text_default_material_light = 2131100796;

  @ColorRes
  public static int primary_text_disabled_material_dark = 2131100797;

  /**
   * primary_text_disabled_material_light holds 2131100798 and radio_button_tint_primary, the next
   * field, holds 2131100802. Three values in between have no field in this class.
   */
  @ColorRes
  public static int primary_text_disabled_material_light = 2131100798;

  @ColorRes
  public static int radio_button_tint_primary = 2131100802;

  @ColorRes
  public static int react = 2131100803;

  /**
   * res_theme_color (2131100804) and theme_color (2131100870) are unrelated IDs. The alpha
   * variants also sort as text: a10, a15, a30, a5, a50, a60, a75, a90. So res_theme_color_a5 is
   * 2131100808, after a30 at 2131100807.
   */
  @ColorRes
  public static int res_theme_color = 2131100804;

  @ColorRes
  public static int res_theme_color_a10 = 2131100805;

  @ColorRes
  public static int res_theme_color_a15 = 2131100806;

  @ColorRes
  public static int res_theme_color_a30 = 2131100807;

  @ColorRes
  public static int res_theme_color_a5 = 2131100808;

  @ColorRes
  public static int res_theme_color_a50 = 2131100809;

  @ColorRes
  public static int res_theme_color_a60 = 2131100810;

  @ColorRes
  public static int res_theme_color_a75 = 2131100811;

  @ColorRes
  public static int res_theme_color_a90 = 2131100812;

  @ColorRes
  public static int res_theme_dark_color = 2131100813;

  /**
   * The result_ fields (minor_text, points, text, view: 2131100814 to 2131100817) are distinct
   * from possible_result_points at 2131100785 despite the shared word.
   */
  @ColorRes
  public static int result_minor_text = 2131100814;

  @ColorRes
  public static int result_points = 2131100815;

  @ColorRes
  public static int result_text = 2131100816;

  @ColorRes
  public static int result_view = 2131100817;

  @ColorRes
  public static int ripple_material_dark = 2131100818;

  @ColorRes
  public static int ripple_material_light = 2131100819;

  @ColorRes
  public static int scanLineColor = 2131100820;

  @ColorRes
  public static int scrim = 2131100821;

  @ColorRes
  public static int secondary = 2131100822;

  @ColorRes
  public static int secondaryContainer = 2131100823;

  @ColorRes
  public static int secondaryFixed = 2131100824;

  @ColorRes
  public static int secondaryFixedDim = 2131100825;

  @ColorRes
  public static int secondary_text_default_material_dark = 2131100826;

  @ColorRes
  public static int secondary_text_default_material_light = 2131100827;

  @ColorRes
  public static int secondary_text_disabled_material_dark = 2131100828;

  /**
   * secondary_text_disabled_material_light holds 2131100829 and the next field holds 2131100832.
   * Two values in between have no field here.
   */
  @ColorRes
  public static int secondary_text_disabled_material_light = 2131100829;

  /**
   * The three selector_ fields (2131100832 to 2131100834) are plain IDs like the rest. Whether the
   * resource behind one holds state-based colors is decided by that resource, and is read through
   * getColorStateList.
   */
  @ColorRes
  public static int selector_enable_black_disable_gray_color = 2131100832;

  @ColorRes
  public static int selector_enable_white_disable_gray_color = 2131100833;

  @ColorRes
  public static int selector_select_white_gray = 2131100834;

  @ColorRes
  public static int setting_bg_color = 2131100835;

  @ColorRes
  public static int shadow = 2131100836;

  @ColorRes
  public static int splash_bg_end_color = 2131100837;

  @ColorRes
  public static int splash_bg_start_color = 2131100838;

  /**
   * status_text holds 2131100839 and subject_title_color, the next field, holds 2131100841. No
   * field holds 2131100840.
   */
  @ColorRes
  public static int status_text = 2131100839;

  @ColorRes
  public static int subject_title_color = 2131100841;

  /**
   * The camel-case surface fields (surface through surfaceVariant, 2131100842 to 2131100851) are
   * distinct IDs from every m3_sys_color_*_surface and material_personalized_color_surface field.
   */
  @ColorRes
  public static int surface = 2131100842;

  @ColorRes
  public static int surfaceBright = 2131100843;

  @ColorRes
  public static int surfaceContainer = 2131100844;

  @ColorRes
  public static int surfaceContainerHigh = 2131100845;

  @ColorRes
  public static int surfaceContainerHighest = 2131100846;

  @ColorRes
  public static int surfaceContainerLow = 2131100847;

  @ColorRes
  public static int surfaceContainerLowest = 2131100848;

  @ColorRes
  public static int surfaceDim = 2131100849;

  @ColorRes
  public static int surfaceTint = 2131100850;

  @ColorRes
  public static int surfaceVariant = 2131100851;

  @ColorRes
  public static int switch_thumb_disabled_material_dark = 2131100852;

  @ColorRes
  public static int switch_thumb_disabled_material_light = 2131100853;

  @ColorRes
  public static int switch_thumb_material_dark = 2131100854;

  @ColorRes
  public static int switch_thumb_material_light = 2131100855;

  @ColorRes
  public static int switch_thumb_normal_material_dark = 2131100856;

  @ColorRes
  public static int switch_thumb_normal_material_light = 2131100857;

  /**
   * tabBarsColor holds 2131100858 and tertiary, the next field, holds 2131100861. Two values in
   * between have no field here.
   */
  @ColorRes
  public static int tabBarsColor = 2131100858;

  @ColorRes
  public static int tertiary = 2131100861;

  @ColorRes
  public static int tertiaryContainer = 2131100862;

  @ColorRes
  public static int tertiaryFixed = 2131100863;

  @ColorRes
  public static int tertiaryFixedDim = 2131100864;

  @ColorRes
  public static int text_btn_text_color_press_enable_selector = 2131100865;

  @ColorRes
  public static int text_color_black = 2131100866;

  @ColorRes
  public static int text_color_sub_title = 2131100867;

  @ColorRes
  public static int text_input_layout_error_color = 2131100868;

  @ColorRes
  public static int text_input_layout_stroke_color = 2131100869;

  /**
   * theme_color and its alpha variants (2131100870 to 2131100878) follow the same text order as
   * the res_theme_color set, with theme_color_a5 (2131100874) placed after theme_color_a30
   * (2131100873).
   */
  @ColorRes
  public static int theme_color = 2131100870;

  @ColorRes
  public static int theme_color_a10 = 2131100871;

  @ColorRes
  public static int theme_color_a15 = 2131100872;

  @ColorRes
  public static int theme_color_a30 = 2131100873;

  @ColorRes
  public static int theme_color_a5 = 2131100874;

  @ColorRes
  public static int theme_color_a50 = 2131100875;

  @ColorRes
  public static int theme_color_a60 = 2131100876;

  @ColorRes
  public static int theme_color_a75 = 2131100877;

  @ColorRes
  public static int theme_color_a90 = 2131100878;

  @ColorRes
  public static int timezone_offset_text_color_selector = 2131100879;

  /**
   * tint_grey_theme holds 2131100880 and tnav_title_color holds 2131100882. No field carries
   * 2131100881.
   */
  @ColorRes
  public static int tint_grey_theme = 2131100880;

  @ColorRes
  public static int tnav_title_color = 2131100882;

  @ColorRes
  public static int toolbar_title_color = 2131100883;

  @ColorRes
  public static int tooltip_background_dark = 2131100884;

  /**
   * tooltip_background_light holds 2131100885 and viewfinder_mask, the next field, holds
   * 2131100887. No field holds 2131100886.
   */
  @ColorRes
  public static int tooltip_background_light = 2131100885;

  @ColorRes
  public static int viewfinder_mask = 2131100887;

  /**
   * vip_color holds 2131100888 and vip_color_end holds 2131100890. No field holds 2131100889.
   */
  @ColorRes
  public static int vip_color = 2131100888;

  @ColorRes
  public static int vip_color_end = 2131100890;

  /**
   * vip_color_start holds 2131100891 and white holds 2131100893. No field carries 2131100892, the
   * last of the 29 values in the class range without a field.
   */
  @ColorRes
  public static int vip_color_start = 2131100891;

  /**
   * white (2131100893) is separate from m3_ref_palette_white (2131100281), zs_color_white
   * (2131100933) and the white_alpha_ fields. Each resolves its own resource.
   */
  @ColorRes
  public static int white = 2131100893;

  /**
   * The white_alpha_ fields here run in one block from 2131100894 (40) to 2131100898 (90). Because
   * every suffix is two digits, text order and numeric order agree in this set.
   */
  @ColorRes
  public static int white_alpha_40 = 2131100894;

  @ColorRes
  public static int white_alpha_50 = 2131100895;

  @ColorRes
  public static int white_alpha_70 = 2131100896;

  @ColorRes
  public static int white_alpha_80 = 2131100897;

  @ColorRes
  public static int white_alpha_90 = 2131100898;

  @ColorRes
  public static int window_bg = 2131100899;

  @ColorRes
  public static int zch_color_white_100 = 2131100900;

  @ColorRes
  public static int zch_trigger_avatar_background = 2131100901;

  @ColorRes
  public static int zendesk_background_color = 2131100902;

  /**
   * The zone_ fields hold border 1 to 3 at 2131100903 to 2131100905 and fill 1 to 3 at 2131100906
   * to 2131100908. So fill n sits 3 above border n here; still name each field rather than adding
   * 3.
   */
  @ColorRes
  public static int zone_border_color_1 = 2131100903;

  @ColorRes
  public static int zone_border_color_2 = 2131100904;

  @ColorRes
  public static int zone_border_color_3 = 2131100905;

  @ColorRes
  public static int zone_fill_color_1 = 2131100906;

  @ColorRes
  public static int zone_fill_color_2 = 2131100907;

  @ColorRes
  public static int zone_fill_color_3 = 2131100908;

  @ColorRes
  public static int zs_article_attachment_list_divider_color = 2131100909;

  @ColorRes
  public static int zs_article_attachment_row_background_color = 2131100910;

  @ColorRes
  public static int zs_avatar_text_color = 2131100911;

  /**
   * The zs_avatar_view_color_ fields use two-digit suffixes, so text and numeric order agree. _01
   * is 2131100912 and _19 is 2131100930, each step one apart. An array built from these fields by
   * name keeps that order.
   */
  @ColorRes
  public static int zs_avatar_view_color_01 = 2131100912;

  @ColorRes
  public static int zs_avatar_view_color_02 = 2131100913;

  @ColorRes
  public static int zs_avatar_view_color_03 = 2131100914;

  @ColorRes
  public static int zs_avatar_view_color_04 = 2131100915;

  @ColorRes
  public static int zs_avatar_view_color_05 = 2131100916;

  @ColorRes
  public static int zs_avatar_view_color_06 = 2131100917;

  @ColorRes
  public static int zs_avatar_view_color_07 = 2131100918;

  @ColorRes
  public static int zs_avatar_view_color_08 = 2131100919;

  @ColorRes
  public static int zs_avatar_view_color_09 = 2131100920;

  @ColorRes
  public static int zs_avatar_view_color_10 = 2131100921;

  @ColorRes
  public static int zs_avatar_view_color_11 = 2131100922;

  @ColorRes
  public static int zs_avatar_view_color_12 = 2131100923;

  @ColorRes
  public static int zs_avatar_view_color_13 = 2131100924;

  @ColorRes
  public static int zs_avatar_view_color_14 = 2131100925;

  @ColorRes
  public static int zs_avatar_view_color_15 = 2131100926;

  @ColorRes
  public static int zs_avatar_view_color_16 = 2131100927;

  @ColorRes
  public static int zs_avatar_view_color_17 = 2131100928;

  @ColorRes
  public static int zs_avatar_view_color_18 = 2131100929;

  @ColorRes
  public static int zs_avatar_view_color_19 = 2131100930;

  /**
   * zs_color_black, zs_color_transparent and zs_color_white (2131100931 to 2131100933) are
   * separate IDs from the unprefixed black (2131099692) and white (2131100893).
   */
  @ColorRes
  public static int zs_color_black = 2131100931;

  @ColorRes
  public static int zs_color_transparent = 2131100932;

  @ColorRes
  public static int zs_color_white = 2131100933;

  @ColorRes
  public static int zs_fallback_text_color = 2131100934;

  @ColorRes
  public static int zs_help_divider_color = 2131100935;

  @ColorRes
  public static int zs_help_text_color_primary = 2131100936;

  @ColorRes
  public static int zs_help_text_color_secondary = 2131100937;

  @ColorRes
  public static int zs_help_voting_button_border = 2131100938;

  @ColorRes
  public static int zs_help_voting_prompt_text = 2131100939;

  @ColorRes
  public static int zs_request_agent_background_color = 2131100940;

  @ColorRes
  public static int zs_request_attachment_indicator_color_inactive = 2131100941;

  @ColorRes
  public static int zs_request_cell_label_color = 2131100942;

  /**
   * The _error fields in this group sit beside their plain forms. zs_request_cell_label_color is
   * 2131100942 and zs_request_cell_label_color_error is 2131100943, two IDs chosen separately by
   * the code that uses them.
   */
  @ColorRes
  public static int zs_request_cell_label_color_error = 2131100943;

  @ColorRes
  public static int zs_request_fallback_color_primary = 2131100944;

  @ColorRes
  public static int zs_request_input_hint_color = 2131100945;

  @ColorRes
  public static int zs_request_list_dark_text_color = 2131100946;

  @ColorRes
  public static int zs_request_list_default_item_background = 2131100947;

  @ColorRes
  public static int zs_request_list_empty_background = 2131100948;

  @ColorRes
  public static int zs_request_list_light_text_color = 2131100949;

  @ColorRes
  public static int zs_request_list_text_color = 2131100950;

  @ColorRes
  public static int zs_request_list_white = 2131100951;

  @ColorRes
  public static int zs_request_message_composer_send_btn_color_inactive = 2131100952;

  @ColorRes
  public static int zs_request_toolbar_progress_bar_background_color = 2131100953;

  @ColorRes
  public static int zs_request_user_background_color = 2131100954;

  @ColorRes
  public static int zs_request_user_background_color_error = 2131100955;

  @ColorRes
  public static int zs_request_user_background_image_color_error = 2131100956;

  /**
   * The zui_ run goes from 2131100957 to the end of the class at 2131101003 with no break. Fields
   * are in text order as elsewhere.
   */
  @ColorRes
  public static int zui_action_option_background_color = 2131100957;

  @ColorRes
  public static int zui_action_option_text_color = 2131100958;

  @ColorRes
  public static int zui_attachment_indicator_color_inactive = 2131100959;

  @ColorRes
  public static int zui_avatar_view_text_color = 2131100960;

  @ColorRes
  public static int zui_banner_lost_connection_background_color = 2131100961;

  @ColorRes
  public static int zui_banner_lost_connection_text_color = 2131100962;

  @ColorRes
  public static int zui_cell_pending_indicator_color = 2131100963;

  @ColorRes
  public static int zui_color_accent = 2131100964;

  /**
   * The zui_color_black_ suffixes are not all the same width. zui_color_black_100 (2131100966)
   * therefore sorts between _07 (2131100965) and _12 (2131100967), and the IDs do not rise with
   * the number in the name.
   */
  @ColorRes
  public static int zui_color_black_07 = 2131100965;

  @ColorRes
  public static int zui_color_black_100 = 2131100966;

  @ColorRes
  public static int zui_color_black_12 = 2131100967;

  @ColorRes
  public static int zui_color_black_13 = 2131100968;

  @ColorRes
  public static int zui_color_black_34 = 2131100969;

  @ColorRes
  public static int zui_color_black_38 = 2131100970;

  @ColorRes
  public static int zui_color_black_54 = 2131100971;

  @ColorRes
  public static int zui_color_black_60 = 2131100972;

  @ColorRes
  public static int zui_color_black_87 = 2131100973;

  @ColorRes
  public static int zui_color_disabled = 2131100974;

  @ColorRes
  public static int zui_color_grey_400 = 2131100975;

  @ColorRes
  public static int zui_color_light_grey = 2131100976;

  @ColorRes
  public static int zui_color_platinum = 2131100977;

  @ColorRes
  public static int zui_color_primary = 2131100978;

  @ColorRes
  public static int zui_color_primary_dark = 2131100979;

  @ColorRes
  public static int zui_color_red_300 = 2131100980;

  @ColorRes
  public static int zui_color_red_600 = 2131100981;

  @ColorRes
  public static int zui_color_surface_disabled = 2131100982;

  @ColorRes
  public static int zui_color_transparent = 2131100983;

  /**
   * zui_color_white_100 (2131100984), _60 and _80 are each distinct from zch_color_white_100
   * (2131100900). That holds even though the names end alike.
   */
  @ColorRes
  public static int zui_color_white_100 = 2131100984;

  @ColorRes
  public static int zui_color_white_60 = 2131100985;

  @ColorRes
  public static int zui_color_white_80 = 2131100986;

  @ColorRes
  public static int zui_divider_color = 2131100987;

  @ColorRes
  public static int zui_error_background_color = 2131100988;

  @ColorRes
  public static int zui_error_text_color = 2131100989;

  @ColorRes
  public static int zui_icon_background_color = 2131100990;

  /**
   * Three input box hint fields sit side by side: zui_input_box_hint_color (2131100991), _disabled
   * (2131100992) and _enabled (2131100993). Each is its own resource, and nothing in this class
   * links the enabled or disabled one to a view state.
   */
  @ColorRes
  public static int zui_input_box_hint_color = 2131100991;

  @ColorRes
  public static int zui_input_box_hint_color_disabled = 2131100992;

  @ColorRes
  public static int zui_input_box_hint_color_enabled = 2131100993;

  @ColorRes
  public static int zui_input_box_send_btn_color_inactive = 2131100994;

  @ColorRes
  public static int zui_notification_indicator_color = 2131100995;

  @ColorRes
  public static int zui_progress_toolbar_background_color = 2131100996;

  @ColorRes
  public static int zui_response_bubble_color = 2131100997;

  @ColorRes
  public static int zui_text_color_dark_primary = 2131100998;

  @ColorRes
  public static int zui_text_color_dark_secondary = 2131100999;

  @ColorRes
  public static int zui_text_color_light_primary = 2131101000;

  @ColorRes
  public static int zui_text_color_light_primary_dark = 2131101001;

  @ColorRes
  public static int zui_text_color_light_white = 2131101002;

  /**
   * The highest value in the class, 2131101003, is 1355 above the first field's 2131099648. The
   * class holds 1327 fields, so 29 values in that span have no field.
   */
  @ColorRes
  public static int zui_window_background_color = 2131101003;

  /**
   * Private and empty, so no instance is ever made and the class can only be read through its
   * static fields.
   */
  private R$color() {}
}
