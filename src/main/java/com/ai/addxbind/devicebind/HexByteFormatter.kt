/*
 * Formats one byte as two lowercase hex digits, so -1 gives ff.
 */
package com.ai.addxbind.devicebind

private val _localHexByteFormatter = fun(byte: Byte): CharSequence {
    return "%02x".format(byte)
}
