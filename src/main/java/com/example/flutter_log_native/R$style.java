/*
 * Maps style names to IDs; the underscores stand for the dots of the style resource names, e.g.
 * TextAppearance_Compat_Notification for TextAppearance.Compat.Notification.
 */
package com.example.flutter_log_native;

public final class R$style {
  public static int TextAppearance_Compat_Notification = 2132017719;

  public static int TextAppearance_Compat_Notification_Info = 2132017720;

  public static int TextAppearance_Compat_Notification_Line2 = 2132017722;

  public static int TextAppearance_Compat_Notification_Time = 2132017725;

  public static int TextAppearance_Compat_Notification_Title = 2132017727;

  public static int Widget_Compat_NotificationActionContainer = 2132018139;

  public static int Widget_Compat_NotificationActionText = 2132018140;

  private R$style() {
  }
}
