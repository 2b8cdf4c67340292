/*
 * Holds integer identifiers for a theme colour and its variants, one static field each, in a class
 * whose private constructor keeps it from being instantiated.
 */
package com.a4x.ai;

public final class R$color {
  public static int res_theme_color = 0x7f060484;

  public static int res_theme_color_a10 = 0x7f060485;

  public static int res_theme_color_a15 = 0x7f060486;

  public static int res_theme_color_a30 = 0x7f060487;

  public static int res_theme_color_a5 = 0x7f060488;

  public static int res_theme_color_a50 = 0x7f060489;

  public static int res_theme_color_a60 = 0x7f06048a;

  public static int res_theme_color_a75 = 0x7f06048b;

  public static int res_theme_color_a90 = 0x7f06048c;

  public static int res_theme_dark_color = 0x7f06048d;

  /**
   * Private, so the class only serves as a holder of static values.
   */
  private R$color() {}
}
