/*
 * Maps six XML resource names to the int identifiers that Android lookups such as Resources.getXml
 * take; the class only holds these static fields.
 */
package com.ixlevan;

public final class R$xml {
    public static int com_android_billingclient_phenotype = 2132213760;
    public static int image_share_filepaths = 2132213765;
    public static int m3_button_group_child_size_change = 2132213766;
    public static int m3_split_button_inner_corner_size_state_list = 2132213767;
    public static int m3expressive_button_shape_state_list = 2132213768;
    public static int m3expressive_connected_buttons_inner_corner_size_state_list = 2132213769;

    private R$xml() {
    }
}
