package com.ai.feedbackui;

/** Resource ids of the color entries that this package's screens use; the ids are the ones the app's other R classes give these names. */
public final class R$color {
    private R$color() {
    }

    public static int primary = 0x7f060473;
    public static int tertiary = 0x7f0604bd;
    public static int theme_color = 0x7f0604c6;
    public static int theme_color_a30 = 0x7f0604c9;
    public static int white = 0x7f0604dd;
}
