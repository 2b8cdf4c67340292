/*
 * Maps color resource names to IDs; as in the other R$ classes, each value is a static int, and
 * the private constructor keeps the class from being instantiated.
 */
package com.example.flutter_log_native;

public final class R$color {
  public static int androidx_core_ripple_material_light = 2131099675;

  public static int androidx_core_secondary_text_default_material_light = 2131099676;

  public static int call_notification_answer_color = 2131099723;

  public static int call_notification_decline_color = 2131099724;

  public static int notification_action_color_filter = 2131100746;

  public static int notification_icon_bg_color = 2131100748;

  public static int ripple_material_light = 2131100819;

  public static int secondary_text_default_material_light = 2131100827;

  private R$color() {
  }
}
