/*
 * Holds integer identifiers for eight XML resources in static fields; the static initializer
 * assigns each one when the class first loads, and no other member in this class touches them.
 */
package com.a4x.a4xvideoanalysis;

public final class R$xml {
    public static int com_android_billingclient_phenotype;
    public static int image_share_filepaths;
    public static int m3_button_group_child_size_change;
    public static int m3_split_button_inner_corner_size_state_list;
    public static int m3expressive_button_shape_state_list;
    public static int m3expressive_connected_buttons_inner_corner_size_state_list;
    public static int network_security_config;
    public static int zendesk_user_attachments;

    /**
     * Private so no instance is ever created.
     */
    private R$xml() {
    }

    static {
        // The first value is five below the next, and the rest run consecutively from 2132213765
        // to 2132213771.
        R$xml.com_android_billingclient_phenotype = 2132213760;
        R$xml.image_share_filepaths = 2132213765;
        R$xml.m3_button_group_child_size_change = 2132213766;
        R$xml.m3_split_button_inner_corner_size_state_list = 2132213767;
        R$xml.m3expressive_button_shape_state_list = 2132213768;
        R$xml.m3expressive_connected_buttons_inner_corner_size_state_list = 2132213769;
        R$xml.network_security_config = 2132213770;
        R$xml.zendesk_user_attachments = 2132213771;
    }
}
