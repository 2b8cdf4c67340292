/*
 * Holds two font resource IDs, entries 0 and 1 under the prefix 0x7f09.
 */
package com.example.flutter_payment;

public final class R$font {
    public static int bebas_neue=0x7f090000;
    public static int bebas_neue_font=0x7f090001;

    private R$font() {}
}
