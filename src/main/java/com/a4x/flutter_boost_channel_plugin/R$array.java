/*
 * Holds named int identifiers for array resources, in the form of an Android R nested class. Its
 * values skip numbers, for example 2130903045 and then 2130903047.
 */
package com.a4x.flutter_boost_channel_plugin;

public final class R$array {

    private R$array() {}

    public static int device_language = 2130903045;
    public static int language = 2130903047;
    public static int month_string_array = 2130903050;
    public static int question = 2130903053;
    public static int year_view_week_string_array = 2130903062;
    public static int zui_avatar_view__background_color_palette = 2130903063;

}
