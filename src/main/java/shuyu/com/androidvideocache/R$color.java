/*
 * Exposes numeric Android resource identifiers for a set of theme colors as static int fields; the
 * fields are not final, and the private constructor keeps the class from being instantiated.
 */
package shuyu.com.androidvideocache;

public final class R$color {
    public static int res_theme_color = 2131100804;
    public static int res_theme_color_a10 = 2131100805;
    public static int res_theme_color_a15 = 2131100806;
    public static int res_theme_color_a30 = 2131100807;
    public static int res_theme_color_a5 = 2131100808;
    public static int res_theme_color_a50 = 2131100809;
    public static int res_theme_color_a60 = 2131100810;
    public static int res_theme_color_a75 = 2131100811;
    public static int res_theme_color_a90 = 2131100812;
    public static int res_theme_dark_color = 2131100813;

    private R$color() {
    }
}
