/*
 * Holds two integer identifiers for the app's font resources, both with type byte 0x09.
 */
package com.ai.addxscancode;

public final class R$font {
    public static int bebas_neue = 0x7f090000;
    public static int bebas_neue_font = 0x7f090001;

    private R$font() {
    }
}
