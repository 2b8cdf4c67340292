/*
 * Turns a CacheWrapper into UTF-8 JSON bytes with Gson and back, rebuilding the wrapper's generic
 * type from the given Class so the stored value can be decoded as T.
 */
package com.ai.addxbase.a4xcache

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

class GsonSerializer : Serializer {

    private val gson: Gson = GsonBuilder().create()

    override fun <T> serialize(wrapper: CacheWrapper<T>): ByteArray {
        val json = gson.toJson(wrapper)
        return json.toByteArray(charset = Charsets.UTF_8)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> deserialize(bytes: ByteArray, type: Class<T>): CacheWrapper<T>? {
        return try {
            val json = String(bytes, charset = Charsets.UTF_8)
            // Gson needs the parameterized CacheWrapper type to know what class the value field
            // holds.
            val wrapperType = TypeToken.getParameterized(CacheWrapper::class.java, type).type
            gson.fromJson(json, wrapperType) as? CacheWrapper<T>
        } catch (e: Exception) {
            // A decoding error, such as malformed JSON, becomes null.
            null
        }
    }
}
