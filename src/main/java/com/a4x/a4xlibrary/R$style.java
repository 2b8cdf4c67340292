/*
 * Style resource id of the library module, as a static int.
 */
package com.a4x.a4xlibrary;

public final class R$style {
    public static int popup_window_ver = 2132030464;
}
