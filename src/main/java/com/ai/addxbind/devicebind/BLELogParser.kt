/*
 * Reassembles JSON objects from numbered text fragments, buffering them until braces balance.
 * handleBLELog resets or resynchronises the buffer by fragment index, appends the data, then
 * extractJsonObjects uses findJsonRange to emit each complete object and trim it away, reporting
 * NEED_MORE_DATA for any remainder. The buffer and expected index are shared with a main-looper
 * timer that clears both 5 s after the last fragment.
 */
package com.ai.addxbind.devicebind

import android.os.Handler
import android.os.Looper

class BLELogParser private constructor() {


    private val tag = "BLELogParser"
    private val buffer = StringBuffer()
    /**
     * Next expected fragment index; fragments below it match neither branch and are ignored.
     */
    private var currentIndex = 0
    private val handler = Handler(Looper.getMainLooper())
    private val timeout = 5000L
    // 超时未收到新数据时清空缓存
    private val timeoutTask: Runnable = Runnable {
        buffer.setLength(0)
        currentIndex = 0
    }




    /**
     * 事件通知 JSON 解析成功或需要更多数据
     */
    fun handleBLELog(index: Int, data: String, onEvent: (BLELogParserEvent,String?) -> Unit) {
        SmartBindLogger.INSTANCE.d(tag,"handleBLELog [$index] currentIndex=[$currentIndex],  $data")
        handler.removeCallbacks(timeoutTask)
        handler.postDelayed(timeoutTask, timeout)

        // An empty buffer also resets the index, so e.g. index 3 arriving into an empty buffer
        // goes through the gap branch.
        if (index == 0 || buffer.isEmpty()) {
            buffer.setLength(0)
            currentIndex = 0
        }

        if (currentIndex == index) {
            buffer.append(data)
            ++this.currentIndex
            extractJsonObjects(onEvent) // 支持循环提取多个 JSON
        } else if (currentIndex < index) {
            // Fragments were skipped: drop any unfinished trailing object from its last '{' (the
            // whole buffer if none) and keep the new data only from a leading '{' or after its
            // first '}'.
            if (buffer.isNotEmpty() && buffer.last() != '}') buffer.delete(buffer.lastIndexOf("{").coerceAtLeast(0), buffer.length)
            buffer.append(if (data[0] == '{') data else data.substringAfter("}", ""))
            currentIndex = index + 1
            extractJsonObjects(onEvent) // 支持循环提取多个 JSON
        }
    }

    /**
     * 从 buffer 中循环提取并解析完整的 JSON，解析后自动删除已处理部分
     */
    private fun extractJsonObjects(onEvent: (BLELogParserEvent, String?) -> Unit) {
        var range = findJsonRange(buffer.toString())
        SmartBindLogger.INSTANCE.d(tag,"extractAndProcessJSON partialData: $buffer")
        while (range != null) {
            // Range end is exclusive: for "ab{x}c" the range is 2..5, json is "{x}", and deleting
            // up to 5 also discards the leading "ab", leaving "c".
            val json = buffer.substring(range.first,range.last)
            onEvent(BLELogParserEvent.JSON_PARSED,json)
            buffer.delete(0, range.last)
            range = findJsonRange(buffer.toString())
        }
        if (buffer.isNotEmpty()) {
            onEvent(BLELogParserEvent.NEED_MORE_DATA,null) // 缓存中仍有未处理数据，等待更多数据
        }
    }

    companion object {
        private val sharedInstance = lazy {  BLELogParser() }

        val shared: BLELogParser
            get() = sharedInstance.value

        /**
         * 简单栈计数器找到首个完整 JSON 块的下标范围 [start, end)
         */
        private fun findJsonRange(text: String): IntRange? {
            val stack = ArrayList<Char>()
            var start: Int? = null
            for (i in text.indices) {
                val ch = text[i]
                when (ch) {
                    '{' -> {
                        if (stack.isEmpty()) start = i
                        stack.add(ch)
                    }
                    '}' -> if (stack.isNotEmpty()) {
                        stack.removeAt(stack.lastIndex)
                        val begin = start
                        if (stack.isEmpty() && begin != null) return begin..(i + 1)
                    }
                }
            }
            return null
        }
    }

}
