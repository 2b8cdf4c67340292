/*
 * Maps four raw resource names to int values rising from 2131886080, with gaps between some of
 * them.
 */
package com.ai.addxbase;

public final class R$raw {
    private R$raw() {}

    public static int beep = 2131886080;
    public static int com_android_billingclient_heterodyne_info = 2131886085;
    public static int com_android_billingclient_registration_info = 2131886086;
    public static int scan_wifi = 2131886104;
}
