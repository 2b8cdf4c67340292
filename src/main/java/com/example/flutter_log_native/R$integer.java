/*
 * Holds a single integer resource ID as a static field.
 */
package com.example.flutter_log_native;

public final class R$integer {
  public static int status_bar_notification_info_maxnum = 2131427407;

  private R$integer() {
  }
}
