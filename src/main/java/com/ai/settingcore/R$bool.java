/*
 * Holds three int IDs for named boolean values, each starting with 0x7f05, as mutable public
 * static fields.
 */
package com.ai.settingcore;

public final class R$bool {
    public static int abc_action_bar_embed_tabs = 0x7f050000;
    public static int abc_config_actionMenuItemAllCaps = 0x7f050001;
    public static int mtrl_btn_textappearance_all_caps = 0x7f050006;

    private R$bool() {
    }
}
