/*
 * Holds three ids for boolean resources; each int names a resource and does not hold its true or
 * false value.
 */
package com.ai.addxbindcore;

public final class R$bool {
  private R$bool() {
  }

  public static int abc_action_bar_embed_tabs = 0x7f050000;
  public static int abc_config_actionMenuItemAllCaps = 0x7f050001;
  public static int mtrl_btn_textappearance_all_caps = 0x7f050006;
}
