/*
 * Holds one mutable static int ID, 0x7f110001, in a class that cannot be instantiated.
 */
package com.ai.deviceshareui;

public final class R$plurals {
  public static int mtrl_badge_content_description = 0x7f110001;

  private R$plurals() {}
}
