/*
 * Holds three contiguous int IDs, 0x7f0f0000 through 0x7f0f0002, read statically; the private
 * constructor prevents instances.
 */
package com.belvovia.flutter.flutter_module;

public final class R$menu {

        public static int zs_fragment_help_menu_conversations = 0x7f0f0000;

        public static int zs_view_request_conversations_disabled_menu = 0x7f0f0001;

        public static int zui_message_options_copy_retry_delete = 0x7f0f0002;

        private R$menu() {
        }
}
