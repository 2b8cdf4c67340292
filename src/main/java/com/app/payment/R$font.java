/*
 * Holds two static identifiers, 0x7f090000 and 0x7f090001, in a holder that cannot be
 * instantiated.
 */
package com.app.payment;

public final class R$font {
  public static int bebas_neue = 0x7f090000;

  public static int bebas_neue_font = 0x7f090001;

  private R$font() {}
}
