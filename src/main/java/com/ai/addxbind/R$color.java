package com.ai.addxbind;

/**
 * Integer IDs of the colour resources this package's code uses, with the ids the other R classes
 * of the app give the same names.
 */
public final class R$color {
  public static int black_333_alpha_30 = 0x7f06002e;
  public static int color_35A2EA = 0x7f06005f;
  public static int common_warning_color = 0x7f0600ae;
  public static int dialog_button_black = 0x7f0600dc;
  public static int dialog_button_red = 0x7f0600dd;
  public static int theme_color = 0x7f0604c6;
}
