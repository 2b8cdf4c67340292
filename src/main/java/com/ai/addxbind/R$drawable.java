package com.ai.addxbind;

/**
 * Integer IDs of the drawable resources this package's code uses, with the ids the other R classes
 * of the app give the same names.
 */
public final class R$drawable {
  public static int bg_fill_theme_color_a100_corners_whole = 0x7f080122;
  public static int bg_selector_r8 = 0x7f08016f;
  public static int bg_white_stroke_warning_corners_8 = 0x7f08019f;
  public static int dialog_bg_radius_8 = 0x7f0801fb;
  public static int kb_circle_outlin = 0x7f0802a0;
  public static int kb_circle_primary = 0x7f0802a1;
}
