/*
 * Holds four non-final int ids with the 0x7f12 prefix, rising from 0x0000 to 0x0018 with gaps; the
 * class cannot be instantiated.
 */
package com.ai.addxscancode;

public final class R$raw {
  public static int beep = 0x7f120000;
  public static int com_android_billingclient_heterodyne_info = 0x7f120005;
  public static int com_android_billingclient_registration_info = 0x7f120006;
  public static int scan_wifi = 0x7f120018;

  private R$raw() {
  }
}
