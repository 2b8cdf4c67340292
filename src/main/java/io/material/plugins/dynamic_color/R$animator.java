/*
 * Maps 31 names to int identifiers in the 0x7f02 range, in the same rising, name-ordered layout as
 * the other holder classes. Each field is a mutable static whose value is set at class
 * initialization, and no code in this class writes to it afterwards.
 */
package io.material.plugins.dynamic_color;

public final class R$animator {
  /**
   * Numbering starts at 0x7f020009 (2130837513 in decimal), not at zero. It then skips 0x0012,
   * 0x0019, 0x001a and 0x001e through 0x0021, so identifiers can only be taken by name.
   */
  public static int design_appbar_state_list_animator = 0x7f020009;

  public static int design_fab_hide_motion_spec = 0x7f02000a;

  public static int design_fab_show_motion_spec = 0x7f02000b;

  public static int fragment_close_enter = 0x7f02000c;

  public static int fragment_close_exit = 0x7f02000d;

  public static int fragment_fade_enter = 0x7f02000e;

  public static int fragment_fade_exit = 0x7f02000f;

  public static int fragment_open_enter = 0x7f020010;

  public static int fragment_open_exit = 0x7f020011;

  public static int m3_btn_elevated_btn_state_list_anim = 0x7f020013;

  public static int m3_btn_state_list_anim = 0x7f020014;

  public static int m3_card_elevated_state_list_anim = 0x7f020015;

  public static int m3_card_state_list_anim = 0x7f020016;

  public static int m3_chip_state_list_anim = 0x7f020017;

  public static int m3_elevated_chip_state_list_anim = 0x7f020018;

  public static int m3_extended_fab_hide_motion_spec = 0x7f02001b;

  public static int m3_extended_fab_show_motion_spec = 0x7f02001c;

  public static int m3_extended_fab_state_list_animator = 0x7f02001d;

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

  /**
   * Private, so the class is never instantiated and all access goes through the static fields.
   */
  private R$animator() {}
}
