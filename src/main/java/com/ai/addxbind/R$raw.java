package com.ai.addxbind;

/**
 * Raw resource IDs of the bind screens (no first-commit id: 0x7f120016 and 0x7f120017 are free).
 */
public final class R$raw {
  public static int blue_connecting_small = 0x7f120016;
  public static int scan_qrcode_ding = 0x7f120017;

  private R$raw() {
  }
}
