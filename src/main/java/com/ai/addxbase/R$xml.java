/*
 * Maps xml resource names to ints from 2132213760 upward. After the first field the values step by
 * exactly one, so 2132213761 through 2132213764 belong to no field here.
 */
package com.ai.addxbase;

public final class R$xml {
    private R$xml() {}

    public static int com_android_billingclient_phenotype = 2132213760;
    public static int image_share_filepaths = 2132213765;
    public static int m3_button_group_child_size_change = 2132213766;
    public static int m3_split_button_inner_corner_size_state_list = 2132213767;
    public static int m3expressive_button_shape_state_list = 2132213768;
    public static int m3expressive_connected_buttons_inner_corner_size_state_list = 2132213769;
    public static int network_security_config = 2132213770;
    public static int zendesk_user_attachments = 2132213771;
}
