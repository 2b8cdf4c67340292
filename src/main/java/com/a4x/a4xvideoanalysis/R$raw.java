/*
 * Holds integer identifiers for four raw resources, assigned in the static initializer when the
 * class first loads.
 */
package com.a4x.a4xvideoanalysis;

public final class R$raw {
    public static int beep;
    public static int com_android_billingclient_heterodyne_info;
    public static int com_android_billingclient_registration_info;
    public static int scan_wifi;

    /**
     * Private constructor prevents creating instances of this holder.
     */
    private R$raw() {
    }

    static {
        R$raw.beep = 2131886080;
        R$raw.com_android_billingclient_heterodyne_info = 2131886085;
        R$raw.com_android_billingclient_registration_info = 2131886086;
        R$raw.scan_wifi = 2131886104;
    }
}
