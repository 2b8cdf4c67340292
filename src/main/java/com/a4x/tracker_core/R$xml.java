/*
 * Maps XML resource names to integer identifiers, with one public static field per resource.
 */
package com.a4x.tracker_core;

public final class R$xml {
    public static int m3_button_group_child_size_change = 0x7f170006;
    public static int m3_split_button_inner_corner_size_state_list = 0x7f170007;
    public static int m3expressive_button_shape_state_list = 0x7f170008;
    public static int m3expressive_connected_buttons_inner_corner_size_state_list = 0x7f170009;

    /**
     * The private constructor blocks instantiation, so callers read the static fields directly
     * through the class.
     */
    private R$xml() {}
}
