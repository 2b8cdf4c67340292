/*
 * Holds integer identifiers for the app's animator resources, one public static field per entry.
 * They use the same layout as the animation IDs but with type byte 0x02 instead of 0x01, so an
 * animator ID and an animation ID with the same entry index never collide. Entries run in field
 * order from 0x0000 to 0x002e, one after another. The class has no state beyond these fields,
 * which serve as keys for resource lookups.
 */
package com.ai.addxscancode;

public final class R$animator {
    /**
     * Entry 0x0000: 0x7f020000 is package 0x7f, type 0x02, index 0, and each following field adds
     * one to the index.
     */
    public static int anim_to_alpha = 0x7f020000;
    public static int anim_to_alpha_infinite = 0x7f020001;
    public static int anim_to_path_data = 0x7f020002;
    public static int anim_to_path_end = 0x7f020003;
    public static int anim_to_path_end_infinite = 0x7f020004;
    public static int anim_to_rotation = 0x7f020005;
    public static int btn_press_scale = 0x7f020006;
    public static int chevron_checked_unchecked = 0x7f020007;
    public static int chevron_unchecked_checked = 0x7f020008;
    public static int design_appbar_state_list_animator = 0x7f020009;
    public static int design_fab_hide_motion_spec = 0x7f02000a;
    public static int design_fab_show_motion_spec = 0x7f02000b;
    /**
     * Like every field here, this one is not final, so it cannot be used as a switch case label;
     * compare it with if-else instead.
     */
    public static int fragment_close_enter = 0x7f02000c;
    public static int fragment_close_exit = 0x7f02000d;
    public static int fragment_fade_enter = 0x7f02000e;
    public static int fragment_fade_exit = 0x7f02000f;
    public static int fragment_open_enter = 0x7f020010;
    public static int fragment_open_exit = 0x7f020011;
    public static int m3_appbar_state_list_animator = 0x7f020012;
    public static int m3_btn_elevated_btn_state_list_anim = 0x7f020013;
    public static int m3_btn_state_list_anim = 0x7f020014;
    public static int m3_card_elevated_state_list_anim = 0x7f020015;
    public static int m3_card_state_list_anim = 0x7f020016;
    public static int m3_chip_state_list_anim = 0x7f020017;
    public static int m3_elevated_chip_state_list_anim = 0x7f020018;
    public static int m3_extended_fab_change_size_collapse_motion_spec = 0x7f020019;
    public static int m3_extended_fab_change_size_expand_motion_spec = 0x7f02001a;
    public static int m3_extended_fab_hide_motion_spec = 0x7f02001b;
    public static int m3_extended_fab_show_motion_spec = 0x7f02001c;
    public static int m3_extended_fab_state_list_animator = 0x7f02001d;
    public static int m3_fab_state_list_animator = 0x7f02001e;
    public static int m3_split_button_chevron_overshoot_interpolator = 0x7f02001f;
    public static int m3_split_button_chevron_reverse_rotation = 0x7f020020;
    public static int m3_split_button_chevron_rotation = 0x7f020021;
    public static int mtrl_btn_state_list_anim = 0x7f020022;
    public static int mtrl_btn_unelevated_state_list_anim = 0x7f020023;
    public static int mtrl_card_state_list_anim = 0x7f020024;
    public static int mtrl_chip_state_list_anim = 0x7f020025;
    public static int mtrl_extended_fab_change_size_collapse_motion_spec = 0x7f020026;
    public static int mtrl_extended_fab_change_size_expand_motion_spec = 0x7f020027;
    public static int mtrl_extended_fab_hide_motion_spec = 0x7f020028;
    public static int mtrl_extended_fab_show_motion_spec = 0x7f020029;
    public static int mtrl_extended_fab_state_list_animator = 0x7f02002a;
    public static int mtrl_fab_hide_motion_spec = 0x7f02002b;
    public static int mtrl_fab_show_motion_spec = 0x7f02002c;
    public static int mtrl_fab_transformation_sheet_collapse_spec = 0x7f02002d;
    /**
     * This is index 0x2e, or 46, the highest here, so the class holds 47 identifiers.
     */
    public static int mtrl_fab_transformation_sheet_expand_spec = 0x7f02002e;

    /**
     * Private, and the class is also final, so it is never instantiated or subclassed and only
     * groups the static fields.
     */
    private R$animator() {
    }
}
