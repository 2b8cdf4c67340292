/*
 * Holds one plural identifier as a mutable static int field.
 */
package io.material.plugins.dynamic_color;

public final class R$plurals {
  private R$plurals() {
  }

  public static int mtrl_badge_content_description = 2131820545;
}
