/*
 * Holds the integer identifier of one plurals resource, set at class load.
 */
package com.a4x.a4xvideoanalysis;

public final class R$plurals {
    public static int mtrl_badge_content_description;

    private R$plurals() {
    }

    static {
        R$plurals.mtrl_badge_content_description = 2131820545;
    }
}
