/*
 * Holds one integer identifier for a plural resource in a mutable static field.
 */
package com.shuyu.gsy.base;

public final class R$plurals {
  private R$plurals() {
  }

  public static int mtrl_badge_content_description = 2131820545;
}
