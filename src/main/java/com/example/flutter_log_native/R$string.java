/*
 * Maps string resource names to IDs; the seven call_notification_ entries run consecutively from
 * 2131952760 to 2131952766.
 */
package com.example.flutter_log_native;

public final class R$string {
  /**
   * androidx_startup sorts first by name and holds the smallest value, 2131952050.
   */
  public static int androidx_startup = 2131952050;

  public static int call_notification_answer_action = 2131952760;

  public static int call_notification_answer_video_action = 2131952761;

  public static int call_notification_decline_action = 2131952762;

  public static int call_notification_hang_up_action = 2131952763;

  public static int call_notification_incoming_text = 2131952764;

  public static int call_notification_ongoing_text = 2131952765;

  public static int call_notification_screening_text = 2131952766;

  public static int status_bar_notification_info_overflow = 2131955979;

  private R$string() {
  }
}
