/*
 * Maps animator resource names to int identifiers that are looked up through the platform's
 * resource calls; the class only stores these values and has no methods. The fields are mutable
 * static ints rather than constants, so they are read at run time and cannot appear as switch case
 * labels. The 47 values are consecutive, from 2130837504 for anim_to_alpha to 2130837550 for
 * mtrl_fab_transformation_sheet_expand_spec.
 */
package com.ai.addxbase;

/** Resource identifiers. */
public final class R$animator {

  /**
   * Blocks instantiation, so the class serves only as a namespace for its static fields.
   */
  private R$animator() {}

  /**
   * First of the run: anim_to_alpha_infinite follows at 2130837505, and each later entry adds one,
   * so the 47th field is 2130837504 + 46 = 2130837550.
   */
  public static int anim_to_alpha = 2130837504;

  public static int anim_to_alpha_infinite = 2130837505;

  public static int anim_to_path_data = 2130837506;

  public static int anim_to_path_end = 2130837507;

  public static int anim_to_path_end_infinite = 2130837508;

  public static int anim_to_rotation = 2130837509;

  public static int btn_press_scale = 2130837510;

  public static int chevron_checked_unchecked = 2130837511;

  public static int chevron_unchecked_checked = 2130837512;

  public static int design_appbar_state_list_animator = 2130837513;

  public static int design_fab_hide_motion_spec = 2130837514;

  public static int design_fab_show_motion_spec = 2130837515;

  public static int fragment_close_enter = 2130837516;

  public static int fragment_close_exit = 2130837517;

  public static int fragment_fade_enter = 2130837518;

  public static int fragment_fade_exit = 2130837519;

  public static int fragment_open_enter = 2130837520;

  public static int fragment_open_exit = 2130837521;

  /**
   * Entries with similar suffixes under the m3_ and mtrl_ prefixes are distinct identifiers; for
   * example, m3_btn_state_list_anim is 2130837524 and mtrl_btn_state_list_anim is 2130837538, so
   * choosing one selects a different resource.
   */
  public static int m3_appbar_state_list_animator = 2130837522;

  public static int m3_btn_elevated_btn_state_list_anim = 2130837523;

  public static int m3_btn_state_list_anim = 2130837524;

  public static int m3_card_elevated_state_list_anim = 2130837525;

  public static int m3_card_state_list_anim = 2130837526;

  public static int m3_chip_state_list_anim = 2130837527;

  public static int m3_elevated_chip_state_list_anim = 2130837528;

  public static int m3_extended_fab_change_size_collapse_motion_spec = 2130837529;

  public static int m3_extended_fab_change_size_expand_motion_spec = 2130837530;

  public static int m3_extended_fab_hide_motion_spec = 2130837531;

  public static int m3_extended_fab_show_motion_spec = 2130837532;

  public static int m3_extended_fab_state_list_animator = 2130837533;

  public static int m3_fab_state_list_animator = 2130837534;

  public static int m3_split_button_chevron_overshoot_interpolator = 2130837535;

  public static int m3_split_button_chevron_reverse_rotation = 2130837536;

  public static int m3_split_button_chevron_rotation = 2130837537;

  public static int mtrl_btn_state_list_anim = 2130837538;

  public static int mtrl_btn_unelevated_state_list_anim = 2130837539;

  public static int mtrl_card_state_list_anim = 2130837540;

  public static int mtrl_chip_state_list_anim = 2130837541;

  public static int mtrl_extended_fab_change_size_collapse_motion_spec = 2130837542;

  public static int mtrl_extended_fab_change_size_expand_motion_spec = 2130837543;

  public static int mtrl_extended_fab_hide_motion_spec = 2130837544;

  public static int mtrl_extended_fab_show_motion_spec = 2130837545;

  public static int mtrl_extended_fab_state_list_animator = 2130837546;

  public static int mtrl_fab_hide_motion_spec = 2130837547;

  public static int mtrl_fab_show_motion_spec = 2130837548;

  public static int mtrl_fab_transformation_sheet_collapse_spec = 2130837549;

  public static int mtrl_fab_transformation_sheet_expand_spec = 2130837550;
}
