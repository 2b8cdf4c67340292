/*
 * Maps four XML resource names to consecutive integer identifiers, 2132213766 to 2132213769, for
 * Android resource lookups.
 */
package com.ai.addxvideo.addxvideoplay;

public final class R$xml {
    public static int m3_button_group_child_size_change = 2132213766;
    public static int m3_split_button_inner_corner_size_state_list = 2132213767;
    public static int m3expressive_button_shape_state_list = 2132213768;
    public static int m3expressive_connected_buttons_inner_corner_size_state_list = 2132213769;

    private R$xml() {}
}
