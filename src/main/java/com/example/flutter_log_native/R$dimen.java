/*
 * Maps dimension resource names to IDs: seven compat_ button and notification-icon sizes, then
 * fifteen notification_ sizes, margins and paddings, with values ascending in name order.
 */
package com.example.flutter_log_native;

public final class R$dimen {
  public static int compat_button_inset_horizontal_material = 2131165281;

  public static int compat_button_inset_vertical_material = 2131165282;

  public static int compat_button_padding_horizontal_material = 2131165283;

  public static int compat_button_padding_vertical_material = 2131165284;

  public static int compat_control_corner_material = 2131165285;

  public static int compat_notification_large_icon_max_height = 2131165286;

  /**
   * The compat_ group ends at 2131165287 and the notification_ group starts at 2131166294, so the
   * two groups do not form one continuous range.
   */
  public static int compat_notification_large_icon_max_width = 2131165287;

  /**
   * Within the notification_ group each ID is one more than the previous, running from 2131166294
   * to 2131166308.
   */
  public static int notification_action_icon_size = 2131166294;

  public static int notification_action_text_size = 2131166295;

  public static int notification_big_circle_margin = 2131166296;

  public static int notification_content_margin_start = 2131166297;

  public static int notification_large_icon_height = 2131166298;

  public static int notification_large_icon_width = 2131166299;

  public static int notification_main_column_padding_top = 2131166300;

  public static int notification_media_narrow_margin = 2131166301;

  public static int notification_right_icon_size = 2131166302;

  public static int notification_right_side_padding_top = 2131166303;

  public static int notification_small_icon_background_padding = 2131166304;

  public static int notification_small_icon_size_as_large = 2131166305;

  public static int notification_subtext_size = 2131166306;

  public static int notification_top_pad = 2131166307;

  public static int notification_top_pad_large_text = 2131166308;

  private R$dimen() {
  }
}
