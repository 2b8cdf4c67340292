/*
 * Maps each animation resource name to the integer ID that Android resource lookups accept, so
 * code can pass R$anim.some_name instead of a raw number. All IDs here share the prefix 0x7f01,
 * and their low 16 bits count up by one per field from 0x0000 to 0x003c in the alphabetical order
 * of the names. The fields are static but not final, so they are not compile-time constants: each
 * use reads the field when it runs, and none of them can serve as a case label in a switch.
 */
package com.example.flutter_payment;

public final class R$anim {
    /**
     * The low 16 bits are the entry index within this type, so abc_fade_in is entry 0 and the last
     * field, top_menu_exit at 0x7f01003c, is entry 60, which makes 61 fields in all.
     */
    public static int abc_fade_in=0x7f010000;
    public static int abc_fade_out=0x7f010001;
    public static int abc_grow_fade_in_from_bottom=0x7f010002;
    public static int abc_popup_enter=0x7f010003;
    public static int abc_popup_exit=0x7f010004;
    public static int abc_shrink_fade_out_from_bottom=0x7f010005;
    public static int abc_slide_in_bottom=0x7f010006;
    public static int abc_slide_in_top=0x7f010007;
    public static int abc_slide_out_bottom=0x7f010008;
    public static int abc_slide_out_top=0x7f010009;
    public static int abc_tooltip_enter=0x7f01000a;
    public static int abc_tooltip_exit=0x7f01000b;
    public static int bottom_menu_enter=0x7f01000c;
    public static int bottom_menu_exit=0x7f01000d;
    public static int btn_checkbox_to_checked_box_inner_merged_animation=0x7f01000e;
    public static int btn_checkbox_to_checked_box_outer_merged_animation=0x7f01000f;
    public static int btn_checkbox_to_checked_icon_null_animation=0x7f010010;
    public static int btn_checkbox_to_unchecked_box_inner_merged_animation=0x7f010011;
    public static int btn_checkbox_to_unchecked_check_path_merged_animation=0x7f010012;
    public static int btn_checkbox_to_unchecked_icon_null_animation=0x7f010013;
    public static int btn_radio_to_off_mtrl_dot_group_animation=0x7f010014;
    public static int btn_radio_to_off_mtrl_ring_outer_animation=0x7f010015;
    public static int btn_radio_to_off_mtrl_ring_outer_path_animation=0x7f010016;
    public static int btn_radio_to_on_mtrl_dot_group_animation=0x7f010017;
    public static int btn_radio_to_on_mtrl_ring_outer_animation=0x7f010018;
    public static int btn_radio_to_on_mtrl_ring_outer_path_animation=0x7f010019;
    public static int design_bottom_sheet_slide_in=0x7f01001a;
    public static int design_bottom_sheet_slide_out=0x7f01001b;
    public static int design_snackbar_in=0x7f01001c;
    public static int design_snackbar_out=0x7f01001d;
    public static int fade_scale_bottom_enter=0x7f01001e;
    public static int fade_scale_bottom_exit=0x7f01001f;
    public static int fade_scale_enter=0x7f010020;
    public static int fade_scale_exit=0x7f010021;
    public static int fragment_fast_out_extra_slow_in=0x7f010022;
    /**
     * Order follows the names, not any grouping by use, so give_amark falls between the fragment
     * and linear entries at index 0x23, which is 35.
     */
    public static int give_amark=0x7f010023;
    public static int linear_indeterminate_line1_head_interpolator=0x7f010024;
    public static int linear_indeterminate_line1_tail_interpolator=0x7f010025;
    public static int linear_indeterminate_line2_head_interpolator=0x7f010026;
    public static int linear_indeterminate_line2_tail_interpolator=0x7f010027;
    public static int loading=0x7f010028;
    public static int m3_bottom_sheet_slide_in=0x7f010029;
    public static int m3_bottom_sheet_slide_out=0x7f01002a;
    public static int m3_motion_fade_enter=0x7f01002b;
    public static int m3_motion_fade_exit=0x7f01002c;
    public static int m3_side_sheet_enter_from_left=0x7f01002d;
    public static int m3_side_sheet_enter_from_right=0x7f01002e;
    public static int m3_side_sheet_exit_to_left=0x7f01002f;
    public static int m3_side_sheet_exit_to_right=0x7f010030;
    public static int mtrl_bottom_sheet_slide_in=0x7f010031;
    public static int mtrl_bottom_sheet_slide_out=0x7f010032;
    public static int mtrl_card_lowers_interpolator=0x7f010033;
    /**
     * popop_exit_to_top sorts before popup_enter_from_top because 'o' precedes 'u' at the fourth
     * letter, which gives them entries 0x34 and 0x35, 52 and 53.
     */
    public static int popop_exit_to_top=0x7f010034;
    public static int popup_enter_from_top=0x7f010035;
    public static int right_menu_enter=0x7f010036;
    public static int slide_in_from_bottom=0x7f010037;
    public static int slide_in_from_top=0x7f010038;
    public static int slide_out_to_bottom=0x7f010039;
    public static int slide_out_to_top=0x7f01003a;
    public static int top_menu_enter=0x7f01003b;
    public static int top_menu_exit=0x7f01003c;

    /**
     * The only constructor is private, so the class cannot be instantiated from outside and serves
     * purely as a holder of static IDs.
     */
    private R$anim() {}
}
