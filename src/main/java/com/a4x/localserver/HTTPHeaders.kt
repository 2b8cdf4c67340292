package com.a4x.localserver

/**
 * HTTP Headers container.
 * 
 * Stores headers as an ordered list of name-value pairs.
 */
class HTTPHeaders(
    headers: List<Pair<String, String>> = emptyList()
) {
    /**
     * The passed list is copied, so later changes here never reach the caller's list.
     */
    private val storage: MutableList<Pair<String, String>> = headers.toMutableList()

    /**
     * All headers as a list of pairs.
     */
    fun getAll(): List<Pair<String, String>> = storage.toList()

    /**
     * Get the first value for a header name (case-insensitive).
     */
    fun value(name: String): String? {
        return storage.firstOrNull { it.first.equals(name, ignoreCase = true) }?.second
    }

    /**
     * Get the first value for a header name (case-insensitive).
     * Alias for value().
     */
    operator fun get(name: String): String? {
        return value(name)
    }

    /**
     * Add a header.
     */
    fun add(name: String, value: String) {
        // Appends without checking for the name, so one name can appear more than once.
        storage.add(name to value)
    }

    /**
     * Remove all headers with the specified name (case-insensitive).
     */
    fun remove(name: String) {
        storage.removeAll { it.first.equals(name, ignoreCase = true) }
    }

    /**
     * Replace all headers with the specified name and add a new one.
     */
    fun replaceOrAdd(name: String, value: String) {
        remove(name)
        // The new pair goes to the end, so this can change header order.
        add(name, value)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HTTPHeaders) return false
        // Compares in order and with case-sensitive names, unlike the lookups.
        return storage == other.storage
    }

    override fun hashCode(): Int = storage.hashCode()
}
