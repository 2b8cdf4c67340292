/*
 * Holds two consecutive int identifiers for font resources, as an Android R nested class.
 */
package com.a4x.flutter_boost_channel_plugin;

public final class R$font {

    private R$font() {}

    public static int bebas_neue = 2131296256;
    public static int bebas_neue_font = 2131296257;

}
