/*
 * Holds raw resource IDs as public static, non-final ints in a final class whose private
 * constructor blocks instantiation. Values rise with name order from 0x7f120000 to 0x7f120018 but
 * skip numbers, so read each by field name and never derive one by offset.
 */
package com.ai.addxvideo;

public final class R$raw {
    public static int beep = 0x7f120000;
    public static int com_android_billingclient_heterodyne_info = 0x7f120005;
    public static int com_android_billingclient_registration_info = 0x7f120006;
    public static int live_ani = 0x7f120010;
    public static int live_magicpix_auto_to_open = 0x7f120011;
    public static int live_magicpix_close_to_auto = 0x7f120012;
    public static int live_magicpix_open_to_auto = 0x7f120013;
    public static int live_magicpix_open_to_close = 0x7f120014;
    public static int menling = 0x7f120015;
    public static int scan_wifi = 0x7f120018;

    private R$raw() {
    }
}
