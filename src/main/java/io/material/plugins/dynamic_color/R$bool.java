/*
 * Names three int identifiers in the 0x7f05 range, ascending with name order and skipping 0x0002
 * through 0x0005.
 */
package io.material.plugins.dynamic_color;

public final class R$bool {
  public static int abc_action_bar_embed_tabs = 0x7f050000;

  public static int abc_config_actionMenuItemAllCaps = 0x7f050001;

  public static int mtrl_btn_textappearance_all_caps = 0x7f050006;

  private R$bool() {}
}
