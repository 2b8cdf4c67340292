/*
 * Holds one plurals identifier, 2131820545, reachable only as a static field.
 */
package com.ai.addxbase;

public final class R$plurals {
    private R$plurals() {}

    public static int mtrl_badge_content_description = 2131820545;
}
