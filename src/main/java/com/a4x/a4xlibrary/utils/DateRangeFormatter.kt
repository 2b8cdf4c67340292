/*
 * Builds a localized date-time range string from two millisecond instants in a chosen time zone.
 * The start always shows date and time. The end drops its date when both instants fall on the same
 * calendar day in that zone, and equal instants return just the start.
 */
package com.a4x.a4xlibrary.utils

import android.text.format.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

internal object DateRangeFormatter {

  /**
   * 根据[stratMills]和[endMills]生成日期范围字符串。
   * * 场景1：同一天。输出：Jun 6, 2025, 12:55:38 PM – 2:45:28 PM
   * * 场景2：跨天。输出：Jun 6, 2025, 12:55:38 PM – Jun 7, 2025, 2:45:28 PM
   *
   * @param stratMills 开始时间（毫秒）
   * @param endMills 结束时间（毫秒）
   * @param is24Hour 是否使用24小时格式
   * @param locale 地区
   * @param timeZone 时区
   */
  fun format(
    stratMills: Long,
    endMills: Long,
    is24Hour: Boolean,
    locale: Locale,
    timeZone: TimeZone = TimeZone.getDefault()
  ): String {
    val timePattern = if (is24Hour) "Hms" else "hms" // 24小时制 : 12小时制

    var timePart =
      SimpleDateFormat(
        DateFormat.getBestDateTimePattern(locale, "yMd$timePattern"),
        locale
      ).apply {
        this.timeZone = timeZone
      }
    val startDateTime = timePart.format(Date(stratMills))

    if (stratMills == endMills) {
      return startDateTime
    }
    // Day keys use a fixed, locale-independent pattern, so the comparison ignores the display
    // locale; for example, 20250606 against 20250607 means the range crosses days.
    val dayFormat = SimpleDateFormat("yyyyMMdd", Locale.ROOT).apply {
      this.timeZone = timeZone
    }
    val startDateString = dayFormat.format(Date(stratMills))
    val endDateString = dayFormat.format(Date(endMills))

    val isSameDay = startDateString == endDateString
    if (isSameDay) {
      // On the same day, timePart is replaced with a time-only skeleton, so only the end loses its
      // date.
      timePart = SimpleDateFormat(
        DateFormat.getBestDateTimePattern(locale, timePattern),
        locale
      ).apply {
        this.timeZone = timeZone
      }
    }
    val endDateTime = timePart.format(Date(endMills))

    return "$startDateTime \u2013 $endDateTime"
  }
}
