package ai.addx.engagement

/** Touchpoint types, keyed by their wire value. */
enum class TouchpointType(val wire: String) {
    FEATURE_GATE("FEATURE_GATE"),
    PROACTIVE("PROACTIVE");

    companion object {
        fun fromWire(s: String?): TouchpointType? {
            // Null, empty and unknown wire values all yield null.
            if (s.isNullOrEmpty()) return null
            return values().firstOrNull { it.wire == s }
        }
    }
}
