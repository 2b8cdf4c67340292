/*
 * Maps nine layout resource names to IDs, usable with LayoutInflater.inflate the way the binding
 * classes pass their own R.layout values.
 */
package com.example.flutter_log_native;

public final class R$layout {
  public static int custom_dialog = 2131558583;

  public static int ime_base_split_test_activity = 2131558690;

  public static int ime_secondary_split_test_activity = 2131558691;

  public static int notification_action = 2131558952;

  public static int notification_action_tombstone = 2131558953;

  /**
   * The values jump from 2131558953 to 2131558960 at this entry.
   */
  public static int notification_template_custom_big = 2131558960;

  public static int notification_template_icon_group = 2131558961;

  public static int notification_template_part_chronometer = 2131558965;

  public static int notification_template_part_time = 2131558966;

  private R$layout() {
  }
}
