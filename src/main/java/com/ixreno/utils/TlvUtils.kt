/*
 * Builds and splits type-length-value byte streams with either a one-byte or a two-byte big-endian
 * length, and applies a repeating-key XOR. Each decoder reads entries in order into a
 * ByteArrayCache keyed by the type byte. encodeTLVData writes the layout decodeTLVData reads, and
 * encodeTLVData2 pairs with decodeTLVData2.
 */
package com.ixreno.utils

import app.ble.info.ByteArrayCache

object TlvUtils {

    fun decodeTLVData(tlvData: ByteArray): ByteArrayCache {
        val decodedData = ByteArrayCache()
        var index = 0

        // Example: 01 02 AA BB 05 00 gives type 1 with AA BB and type 5 with an empty value. Input
        // ending inside a header or value throws an index exception, since the remaining size is
        // never checked.
        while (index < tlvData.size) {
            val type = tlvData[index]
            index++

            val length = tlvData[index].toInt() and 0xFF
            index++

            val value = tlvData.copyOfRange(index, index + length)
            decodedData.put(type, value)

            index += length
        }

        return decodedData
    }

    fun decodeTLVData2(tlvData: ByteArray): ByteArrayCache {
        val decodedData = ByteArrayCache()
        var index = 0

        while (index < tlvData.size) {
            // 读取类型 (Type)
            val type = tlvData[index]
            index++

            // 读取长度 (Length)，现在是两个字节
            val length = (tlvData[index].toInt() and 0xFF shl 8) or
                    (tlvData[index + 1].toInt() and 0xFF)
            index += 2

            // 读取值 (Value)
            val value = tlvData.copyOfRange(index, index + length)
            decodedData.put(type, value)

            index += length
        }

        return decodedData
    }

    fun encodeTLVData(entries: ArrayList<Pair<Byte, ByteArray>>): ByteArray {
        val result = mutableListOf<Byte>()
        for ((type, value) in entries) {
            // toByte keeps only the low 8 bits, so sizes 0–255 are written exactly and a 300-byte
            // value gets length byte 44.
            val typeAndLength = byteArrayOf(type, value.size.toByte())
            result.addAll(typeAndLength.toList() + value.toList())
        }
        return result.toByteArray()
    }

    fun encodeTLVData2(entries: ArrayList<Pair<Byte, ByteArray>>): ByteArray {
        val result = mutableListOf<Byte>()
        for ((type, value) in entries) {
            // The Type remains the same
            val typeByte = byteArrayOf(type)

            // The length is now two bytes
            val lengthBytes = byteArrayOf(
                (value.size shr 8).toByte(),
                (value.size and 0xFF).toByte()
            )

            // Concatenate the Type, Length, and Value
            result.addAll(typeByte.toList() + lengthBytes.toList() + value.toList())
        }
        return result.toByteArray()
    }


    fun decryptXOR(
        data: ByteArray,
        key: String
    ): ByteArray {
        // XOR with the same key undoes itself, so decrypting is the same call as encrypting.
        return encryptXOR(data, key)
    }

    fun encryptXOR(
        data: ByteArray,
        key: String
    ): ByteArray {
        val keyBytes: ByteArray = key.toByteArray(Charsets.UTF_8)
        val result = ByteArray(data.size)

        for (i in data.indices) {
            // The key's UTF-8 bytes repeat: with a 3-byte key, data byte 4 uses key byte 1 (4 %
            // 3).
            result[i] = (data[i].toInt() xor keyBytes[i % keyBytes.size].toInt()).toByte()
        }

        return result
    }

    /**
     * Uppercase, two digits per byte, unlike the lowercase version in BleParseUtil.
     */
    fun ByteArray.toHexString() = joinToString("") { "%02X".format(it) }

}
