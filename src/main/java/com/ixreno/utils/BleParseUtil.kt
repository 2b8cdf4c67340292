/*
 * Walks a scan record as advertising structures, each a length byte, a type byte and length−1 data
 * bytes, and keeps the payload of type 0xFF entries (manufacturer-specific data). parse returns it
 * as UTF-8 text and parseToHexString as lowercase hex. Both keep the last such entry found, return
 * an empty string when there is no scan record, and return null when no 0xFF entry appears.
 */
package com.ixreno.utils

import android.bluetooth.le.ScanResult
import java.nio.ByteBuffer
import java.nio.ByteOrder

object BleParseUtil {


    /**
     * Each two-character chunk is read as a hex byte and becomes one char with that code, e.g.
     * "4142" gives chars 0x41 and 0x42; an odd length leaves a one-digit last chunk, and non-hex
     * digits throw NumberFormatException.
     */
    fun hexStringToAscii(hexString: String): String {
        return hexString.chunked(2)  // Split into chunks of 2 characters
            .map { it.toInt(16).toChar() } // Convert each chunk to an ASCII character
            .joinToString("")
    }

    fun parse(scanResult: ScanResult?): String? {
        val scanBytes = scanResult?.scanRecord?.bytes
            ?: return ""
        var result: String? = null
        val buffer = ByteBuffer.wrap(scanBytes)
            .order(ByteOrder.LITTLE_ENDIAN)
        // A length and a type byte must remain; a zero length stops the scan.
        while (buffer.remaining() > 2) {
            var bluetoothData: ByteArray? = null
            val length: Int = buffer.get().toInt() and 0xFF
            if (length == 0) break
            val type: Int = buffer.get().toInt() and 0xFF
            // If an entry claims more bytes than remain, the bulk get or position call throws
            // without moving the position, so the loop reads the leftover bytes as new headers.
            try {
                when (type) {
                    0xFF -> {
                        bluetoothData = ByteArray(length - 1)
                        buffer.get(bluetoothData, 0, length - 1)
                    }

                    0x01 -> buffer.position(buffer.position() + (length - 1))
                    else -> buffer.position(buffer.position() + (length - 1))
                }
            } catch (e: Exception) {
                // A truncated entry is ignored and parsing goes on
            }
            var byte = bluetoothData
            if (byte != null){
                //使用kotlin的一些扩展函数实现
                result = byte.decodeToString()
            }
        }
        return result
    }

    fun parseToHexString(scanResult: ScanResult?): String? {
        val scanBytes = scanResult?.scanRecord?.bytes
            ?: return ""
        var result: String? = null

        val buffer = ByteBuffer.wrap(scanBytes)
            .order(ByteOrder.LITTLE_ENDIAN)

        // Example: bytes 02 01 06 04 FF AA BB CC skip the two-byte flags entry, then copy AA BB
        // CC, giving "aabbcc".
        while (buffer.remaining() > 2) {
            var bluetoothData: ByteArray? = null

            val length: Int =
                buffer.get().toInt() and 0xFF
            if (length == 0) break
            val type: Int = buffer.get().toInt() and 0xFF
            try {
                when (type) {
                    0xFF -> {
                        bluetoothData = ByteArray(length - 1)
                        buffer.get(bluetoothData, 0, length - 1)
                    }

                    0x01 -> buffer.position(buffer.position() + (length - 1))
                    else -> buffer.position(buffer.position() + (length - 1))
                }
            } catch (e: Exception) {
                // A truncated entry is ignored and parsing goes on
            }

            var byte = bluetoothData
            if (byte != null) {
                result = byte.toHexString()
            }

        }
        return result
    }


    /**
     * %02x pads each byte to two lowercase digits; for a Byte the formatter adds 256 to negatives,
     * so -1 gives "ff".
     */
    fun ByteArray.toHexString() = joinToString("") { "%02x".format(it) }
}
