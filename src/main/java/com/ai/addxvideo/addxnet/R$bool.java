/*
 * Resource ids for boolean values, as public static non-final ints sharing the 0x7f05 prefix.
 */
package com.ai.addxvideo.addxnet;

/** @noinspection ALL*/
public final class R$bool {
  public static int abc_action_bar_embed_tabs = 0x7f050000;
  public static int abc_config_actionMenuItemAllCaps = 0x7f050001;
  public static int mtrl_btn_textappearance_all_caps = 0x7f050006;

  private R$bool() {}
}
