/*
 * Holds a single plurals resource ID as a mutable static int in a non-instantiable class.
 */
package com.ai.addxvideo;

public final class R$plurals {
    public static int mtrl_badge_content_description = 0x7f110001;

    private R$plurals() {
    }
}
