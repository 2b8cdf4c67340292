package push.notify

/**
 * Reads the fields of a push message, whichever push service delivered it.
 */
interface DataAdapter {
    fun getBoolean(key: String, defaultValue: Boolean): Boolean

    fun getInt(key: String, defaultValue: Int): Int

    fun getLong(key: String, defaultValue: Long): Long

    fun getString(key: String): String?
}
