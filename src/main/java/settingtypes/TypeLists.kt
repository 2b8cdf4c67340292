package settingtypes

/**
 * Groups of device settings hub row ids.
 */
object TypeLists {
    /** Rows a sleeping device still offers: its sleep schedule and its device information. */
    @JvmField
    val TYPE_SLEEP_CONN = listOf(2009, 2011)
}
