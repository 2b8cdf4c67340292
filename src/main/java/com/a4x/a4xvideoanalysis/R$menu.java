/*
 * Holds integer identifiers for three menu resources, set by the static initializer when the class
 * first loads.
 */
package com.a4x.a4xvideoanalysis;

public final class R$menu {
    public static int zs_fragment_help_menu_conversations;
    public static int zs_view_request_conversations_disabled_menu;
    public static int zui_message_options_copy_retry_delete;

    /**
     * Private, so the class is never instantiated.
     */
    private R$menu() {
    }

    static {
        R$menu.zs_fragment_help_menu_conversations = 2131689472;
        R$menu.zs_view_request_conversations_disabled_menu = 2131689473;
        R$menu.zui_message_options_copy_retry_delete = 2131689474;
    }
}
