/*
 * Converts hex color text into an Android ARGB color int, and returns null for text that is
 * missing or malformed.
 */
package ai.addx.engagement.internal

import android.graphics.Color

internal object HexColor {
    /** Parses RRGGBB or RRGGBBAA, with an optional leading #. Returns ARGB int or null. */
    fun parse(value: String?): Int? {
        if (value == null) return null
        var s = value.trim()
        if (s.isEmpty()) return null
        if (s.startsWith("#")) s = s.substring(1)
        if (s.length != 6 && s.length != 8) return null
        val long = s.toLongOrNull(16) ?: return null
        // With eight digits, alpha comes from the last byte, so 11223380 gives a=0x80. Six digits
        // get an opaque alpha of 0xFF.
        val (r, g, b, a) = if (s.length == 8) {
            listOf((long shr 24) and 0xFF, (long shr 16) and 0xFF, (long shr 8) and 0xFF, long and 0xFF)
        } else {
            listOf((long shr 16) and 0xFF, (long shr 8) and 0xFF, long and 0xFF, 0xFFL)
        }
        // Color.argb takes alpha first, which moves the trailing alpha byte to the front.
        return Color.argb(a.toInt(), r.toInt(), g.toInt(), b.toInt())
    }
}
