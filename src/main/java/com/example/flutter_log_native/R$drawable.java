/*
 * Maps drawable names to IDs for six ic_call_ icons and thirteen notification backgrounds and icon
 * backgrounds.
 */
package com.example.flutter_log_native;

public final class R$drawable {
  public static int ic_call_answer = 2131231276;

  public static int ic_call_answer_low = 2131231277;

  public static int ic_call_answer_video = 2131231278;

  public static int ic_call_answer_video_low = 2131231279;

  public static int ic_call_decline = 2131231280;

  public static int ic_call_decline_low = 2131231281;

  public static int notification_action_background = 2131231479;

  public static int notification_bg = 2131231480;

  public static int notification_bg_low = 2131231481;

  public static int notification_bg_low_normal = 2131231482;

  public static int notification_bg_low_pressed = 2131231483;

  public static int notification_bg_normal = 2131231484;

  /**
   * After notification_bg_normal_pressed (2131231485) the next field,
   * notification_icon_background, is 2131231487, so consecutive fields need not be consecutive
   * IDs.
   */
  public static int notification_bg_normal_pressed = 2131231485;

  public static int notification_icon_background = 2131231487;

  public static int notification_oversize_large_icon_bg = 2131231488;

  /**
   * Another gap: notification_oversize_large_icon_bg is 2131231488 and
   * notification_template_icon_bg is 2131231490.
   */
  public static int notification_template_icon_bg = 2131231490;

  public static int notification_template_icon_low_bg = 2131231491;

  public static int notification_tile_bg = 2131231492;

  public static int notify_panel_notification_icon_bg = 2131231493;

  private R$drawable() {
  }
}
