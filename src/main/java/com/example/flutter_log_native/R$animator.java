/*
 * Holds animator resource IDs for fragment close, fade and open transitions; the values rise by
 * one per field in name order.
 */
package com.example.flutter_log_native;

public final class R$animator {
  public static int fragment_close_enter = 2130837516;

  public static int fragment_close_exit = 2130837517;

  public static int fragment_fade_enter = 2130837518;

  public static int fragment_fade_exit = 2130837519;

  public static int fragment_open_enter = 2130837520;

  public static int fragment_open_exit = 2130837521;

  private R$animator() {
  }
}
