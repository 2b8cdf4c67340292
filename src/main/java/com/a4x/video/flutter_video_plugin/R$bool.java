/*
 * Holds integer ids for three boolean resources, read at run time as non-final static fields.
 */
package com.a4x.video.flutter_video_plugin;

public final class R$bool {

  private R$bool() {
  }

  public static int abc_action_bar_embed_tabs = 2131034112;

  public static int abc_config_actionMenuItemAllCaps = 2131034113;

  public static int mtrl_btn_textappearance_all_caps = 2131034118;
}
