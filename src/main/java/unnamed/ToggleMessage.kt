/*
 * Wraps one nullable flag and converts it to and from a one-element list. That list form also
 * drives equality and hashing.
 */
package unnamed

data class ToggleMessage(val enable: Boolean? = null) {

    companion object {
        @Suppress("LocalVariableName")
        fun fromList(pigeonVar_list: List<Any?>): ToggleMessage {
            // An empty list throws, and a non-null first element that is not a Boolean fails the
            // cast.
            val enable = pigeonVar_list[0] as Boolean?
            return ToggleMessage(enable)
        }
    }
    fun toList(): List<Any?> {
        return listOf(
            enable,
        )
    }
    override fun equals(other: Any?): Boolean {
        if (other !is ToggleMessage) {
            return false
        }
        if (this === other) {
            return true
        }
        return PigeonApiDefaults.deepEquals(toList(), other.toList())  }

    override fun hashCode(): Int = toList().hashCode()
}
