package com.ai.addxbind;

/**
 * Integer IDs of the mipmap (launcher-density image) resources this package's code uses, with the ids the other R classes
 * of the app give the same names.
 */
public final class R$mipmap {
  public static int bg_location = 0x7f10006b;
  public static int common_network_error = 0x7f10009d;
  public static int ic_camera_place_holder_small = 0x7f1001fa;
  public static int ic_zendesk_chat = 0x7f100277;
  public static int permission_location = 0x7f100347;
  public static int scan_code = 0x7f10039c;
  public static int scan_qr_code = 0x7f10039e;
  public static int sim4g_single_0 = 0x7f1003d6;
  public static int sim4g_single_2 = 0x7f1003d7;
  public static int wifi_scanning = 0x7f10042c;
  public static int ic_sim4g_value_0=2131755615;
  public static int ic_sim4g_value_1=2131755616;
  public static int ic_sim4g_value_2=2131755617;
  public static int ic_sim4g_value_3=2131755618;
  public static int ic_sim4g_value_4=2131755619;
}
