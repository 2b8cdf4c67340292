/*
 * Holds two font ids, and bebas_neue and bebas_neue_font are separate entries with different
 * values.
 */
package com.ai.addxvideo;

public final class R$font {
    public static int bebas_neue = 0x7f090000;
    public static int bebas_neue_font = 0x7f090001;

    private R$font() {}
}
