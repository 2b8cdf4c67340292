/*
 * Holds identifiers for array resources as static ints, and the values skip: device_language
 * 2130903045 is followed by language 2130903047, so no value can be derived from its neighbour.
 */
package com.ai.addxbase;

/** Resource identifiers. */
public final class R$array {

  private R$array() {}

  public static int device_language = 2130903045;

  public static int language = 2130903047;

  public static int month_string_array = 2130903050;

  public static int question = 2130903053;

  public static int year_view_week_string_array = 2130903062;

  public static int zui_avatar_view__background_color_palette = 2130903063;
}
