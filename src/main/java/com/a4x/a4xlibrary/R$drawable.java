/*
 * Drawable resource ids of the library module, held as static ints that code passes wherever
 * Android takes a drawable resource id. Each number must match the app's compiled resource table;
 * changing one points the field at another resource or at none.
 */
package com.a4x.a4xlibrary;

public final class R$drawable {
    public static int a4x_shape_gray_circle = 2131230798;
    public static int a4x_shape_green_circle = 2131230799;
    public static int a4x_shape_rect_graynormal_r8 = 2131230814;
    public static int a4x_shape_rect_green_hard_r8 = 2131230817;
    public static int bg_device_item_card = 2131230989;
    public static int bg_item_library_shadow_2 = 2131231049;
    public static int brightboost_off = 2131231147;
    public static int brightboost_on = 2131231148;
    public static int close_full_screen = 2131231181;
    public static int kb_bg_suface_container_circle = 2131231390;
    public static int kb_rectangle_background_r12 = 2131231394;
    public static int library_filter_bird = 2131231398;
    public static int open_full_screen = 2131231496;
    public static int slow_motion = 2131231563;
    public static int text_btn_board_grey = 2131231571;
}
