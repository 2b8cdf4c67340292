/*
 * Holds XML resource IDs as mutable static ints in a final, non-instantiable class. Values rise
 * with name order from 0x7f170000 to 0x7f17000b, jumping from the first straight to 0x7f170005, so
 * each must be read by name.
 */
package com.ai.addxvideo;

public final class R$xml {
    public static int com_android_billingclient_phenotype = 0x7f170000;
    public static int image_share_filepaths = 0x7f170005;
    public static int m3_button_group_child_size_change = 0x7f170006;
    public static int m3_split_button_inner_corner_size_state_list = 0x7f170007;
    public static int m3expressive_button_shape_state_list = 0x7f170008;
    public static int m3expressive_connected_buttons_inner_corner_size_state_list = 0x7f170009;
    public static int network_security_config = 0x7f17000a;
    public static int zendesk_user_attachments = 0x7f17000b;

    private R$xml() {
    }
}
