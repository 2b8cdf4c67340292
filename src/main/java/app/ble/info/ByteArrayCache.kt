/*
 * Holds byte arrays by one-byte key; getString decodes a stored value with the default charset,
 * else returns empty.
 */
package app.ble.info

class ByteArrayCache {
    private val map = mutableMapOf<Byte, ByteArray>()

    operator fun get(key: Byte): ByteArray? {
        return map[key]
    }

    fun getString(key: Byte): String {
        return map[key]?.let { String(it) } ?: ""
    }

    fun put(key: Byte, value: ByteArray) {
        map[key] = value
    }
}
