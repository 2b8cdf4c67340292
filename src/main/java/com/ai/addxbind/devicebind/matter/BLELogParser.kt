/*
 * Reassembles JSON objects from numbered BLE log chunks in one shared buffer and reports each
 * complete object through a callback. handleBLELog is the entry point: it restarts a main-thread
 * timeout, then appends or repairs the buffer by comparing the chunk id with currentIndex.
 * extractAndProcessJson then keeps asking findJsonRange for the first balanced {...} span, emits
 * it and trims the buffer. Every caller shares the single instance with its buffer and
 * currentIndex, so chunk sequences must arrive one stream at a time.
 */
package com.ai.addxbind.devicebind.matter

import android.os.Handler
import android.os.Looper
import com.belvovia.common.utils.LogUtils


class BLELogParser private constructor() {

    companion object {
        val shared: BLELogParser by lazy { BLELogParser() }
    }

    private val tag = "BLELogParser"
    private val buffer = StringBuffer()
    /**
     * Id of the next chunk expected in order; a chunk with a lower id is ignored.
     */
    private var currentIndex = 0

    private val handler = Handler(Looper.getMainLooper())
    private val timeoutMillis = 5000L

    // 超时未收到新数据时清空缓存
    private val clearTask = Runnable {
        buffer.setLength(0)
        currentIndex = 0
    }

    private fun extractAndProcessJson(onEvent: (event: BLELogParserEvent, jsonString: String?) -> Unit) {
        var partialJson = buffer.toString()
        var jsonRange = findJsonRange(partialJson)
        LogUtils.d(tag,"extractAndProcessJSON partialData: $buffer")
        while (jsonRange != null) {
            val jsonString = buffer.substring(jsonRange.start, jsonRange.endInclusive)
            onEvent(BLELogParserEvent.JSON_PARSED, jsonString)
            // Deletes up to the object's end, so any text before its opening brace is dropped as
            // well.
            buffer.delete(0, jsonRange.endInclusive)
            partialJson = buffer.toString()
            jsonRange = findJsonRange(partialJson)
        }
        if (buffer.isNotEmpty()) {
            onEvent(BLELogParserEvent.NEED_MORE_DATA, null)
        }
    }

    // 返回第一个完整JSON对象的范围，结束位置不包含在内
    private fun findJsonRange(partialJson: String): IntRange? {
        var startIndex = -1
        val stack = mutableListOf<Char>()

        // Only nesting is counted: braces inside quoted strings count like any others, and a '}'
        // with nothing open is skipped. Example: "x{a{b}}y" returns 1..7, so substring(1, 7) gives
        // "{a{b}}".
        for (i in partialJson.indices) {
            val char = partialJson[i]
            if (char == '{') {
                if (stack.isEmpty()) {
                    startIndex = i
                }
                stack.add(char)
            } else if (char == '}') {
                if (stack.isNotEmpty()) {
                    stack.removeAt(stack.size - 1)
                    if (stack.isEmpty() && startIndex != -1) {
                        return startIndex..i + 1
                    }
                }
            }
        }
        return null
    }

    fun handleBLELog(id: Int, data: String, onEvent: (event: BLELogParserEvent, jsonString: String?) -> Unit) {
        LogUtils.d(tag,"handleBLELog [${id}] currentIndex=[${currentIndex}],  $data")
        // Every chunk, even one ignored below, pushes the 5000 ms reset further out.
        handler.removeCallbacks(clearTask)
        handler.postDelayed(clearTask, timeoutMillis)

        // Id 0 or an empty buffer starts a fresh sequence, so a first chunk with id 3 goes through
        // the gap branch below.
        if(id == 0 || buffer.length == 0){
            buffer.setLength(0)
            currentIndex = 0
        }
        if (currentIndex == id) {
            buffer.append(data)
            currentIndex += 1
            extractAndProcessJson(onEvent)
        }else if(currentIndex < id){
            if (buffer.isNotEmpty() && buffer.last() != '}') {
                val lastBracketIndex = buffer.lastIndexOf("{").coerceAtLeast(0)
                buffer.delete(lastBracketIndex, buffer.length)
            }
            if(data[0] != '{'){
                val firstBracketIndex = data.indexOf("}")
                if (firstBracketIndex >= 0) buffer.append(data.drop(firstBracketIndex+1))
            } else {
                buffer.append(data)
            }
            currentIndex = id + 1
            extractAndProcessJson(onEvent)
        }
    }
}
