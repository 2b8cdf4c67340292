/*
 * Holds one non-final int id, 0x7f110001, and a private constructor.
 */
package com.ai.addxscancode;

public final class R$plurals {
  public static int mtrl_badge_content_description = 0x7f110001;

  private R$plurals() {
  }
}
