/*
 * Holds three non-final int ids, 0x7f0f0000 to 0x7f0f0002, which are consecutive; the class cannot
 * be instantiated.
 */
package com.ai.addxscancode;

public final class R$menu {
  public static int zs_fragment_help_menu_conversations = 0x7f0f0000;
  public static int zs_view_request_conversations_disabled_menu = 0x7f0f0001;
  public static int zui_message_options_copy_retry_delete = 0x7f0f0002;

  private R$menu() {
  }
}
