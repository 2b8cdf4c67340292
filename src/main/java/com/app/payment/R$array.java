/*
 * Holds six static identifiers that share the prefix 0x7f03, in a holder that cannot be
 * instantiated. Their lower halves have gaps, such as 0x05 followed by 0x07, so field order does
 * not predict the numbers.
 */
package com.app.payment;

public final class R$array {
  public static int device_language = 0x7f030005;

  public static int language = 0x7f030007;

  public static int month_string_array = 0x7f03000a;

  public static int question = 0x7f03000d;

  public static int year_view_week_string_array = 0x7f030016;

  public static int zui_avatar_view__background_color_palette = 0x7f030017;

  private R$array() {}
}
