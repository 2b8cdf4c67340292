/*
 * Identifiers for two font resources, bebas_neue and bebas_neue_font, with consecutive values.
 */
package com.ai.addxbase;

/** Resource identifiers. */
public final class R$font {

  private R$font() {}

  public static int bebas_neue = 2131296256;

  public static int bebas_neue_font = 2131296257;
}
