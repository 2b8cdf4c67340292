/*
 * Holds a single plurals resource id, 2131820545, in a non-instantiable class.
 */
package com.app.payment;

public final class R$plurals {
    public static int mtrl_badge_content_description = 2131820545;

    private R$plurals() {
    }
}
