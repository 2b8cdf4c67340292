/*
 * Holds one plurals resource ID as a non-final static int under the 0x7f11 prefix.
 */
package com.a4x.abtest_growthbook;

public final class R$plurals {
  public static int mtrl_badge_content_description = 0x7f110001;

  private R$plurals() {}
}
