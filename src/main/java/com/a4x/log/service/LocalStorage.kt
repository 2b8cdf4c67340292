/*
 * Stores event strings in a tape2 QueueFile and uploads them in order, removing each one only
 * after the server accepts it. log appends under the object lock and drops the oldest entry once
 * 1000 are stored. processForWorker lets one caller at a time wait about two seconds and then
 * drain the queue through processQueue, which stops at the first failed upload. An unusable queue
 * file is deleted and recreated empty, so its events are lost. After shutdown, writes are refused
 * and processing uploads nothing.
 */
package com.a4x.log.service

import android.os.SystemClock
import com.belvovia.common.utils.LogUtils
import com.belvovia.common.utils.NetworkUtils
import com.belvovia.common.utils.Utils
import com.ai.addxnet.Request
import com.alibaba.fastjson.JSON
import java.io.File
import java.io.IOException
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.util.concurrent.atomic.AtomicBoolean
import com.squareup.tape2.QueueFile

class LocalStorage(file: File){
    private val queueFile: File
    private var queue: QueueFile? = null
    private var closed = false
    private var processing = AtomicBoolean(false)
    init {
        queueFile = File(file, "eventstream.queue")
        LogUtils.df("LocalStorage", "Opening queue at %s. already exists? %s", queueFile, queueFile.exists())
        try {
            // Any failure to open the file deletes it and retries once with an empty queue, and a
            // second failure is fatal.
            queue = QueueFile.Builder(queueFile).build()
        } catch (ex: Throwable) {
            queueFile.delete()
            try {
                queue = QueueFile.Builder(queueFile).build()
            } catch (innerEx: Throwable) {
                throw IllegalStateException("Could not allocate queue file $queueFile", innerEx)
            }
        }
    }

    /**
     * Called after a failed write; it closes, deletes and reopens the queue file, discarding every
     * stored event, and does nothing once closed.
     */
    private fun recoverQueue(e: Throwable) {
        if (!closed) {
            try {
                queue?.close()
            } catch (ex: IOException) {
                ex.printStackTrace()
            }
            queueFile.delete()
            try {
                queue = QueueFile.Builder(queueFile).build()
            } catch (ex: Throwable) {
                throw IllegalStateException("could not recover from failure: " + e.message, ex)
            }
        }
    }

    /**
     * Holds the same lock as log, so writes wait while a pass runs. Returns false when stopped or
     * offline, and true when there is nothing to send or the pass finishes.
     */
    @Synchronized
    private fun processQueue(shouldStop: () -> Boolean):Boolean{
        if (shouldStop.invoke()) {
            return false
        }
        if(!isNetworkEnable()){
            LogUtils.df("LocalStorage", "ES:process ignore network not working")
            return false
        }
        if (closed || null == queue || queue!!.size() == 0) {
            return true
        }

        var begin = SystemClock.elapsedRealtime()
        LogUtils.df("LocalStorage", "ES: begin process, log size = ${queue!!.size()}")
        val iterator = queue?.iterator() ?: return true
        // true once the queue is drained or a batch of uploads is done
        var finished = false
        try {
            var count = 0
            // Each round uploads the head event and removes it only on success. After the eleventh
            // success (count 11 > 10), the pass ends as finished even if events remain, while a
            // failed upload or a stop request leaves finished false.
            while (true) {
                if (iterator.hasNext()) {
                    if (shouldStop.invoke()) {
                        break
                    }
                    val value = iterator.next()
                    if (!uploadEvent(value)) {
                        break
                    }
                    count++
                    iterator.remove()
                    if (count <= 10) {
                        continue
                    }
                }
                finished = true
                break
            }
        } catch (e: Exception) {
        }

        LogUtils.d("LocalStorage", "ES: after process, log size = ${queue!!.size()} " +
                ", delay time : ${SystemClock.elapsedRealtime()-begin}")
        return finished
    }

    fun isNetworkEnable():Boolean{
        return NetworkUtils.isNetworkAvailable(Utils.getApp())
    }

    @Synchronized
    fun log(event:String): Boolean {
        if (closed) {
            return false
        }

        try {
            // At 1000 entries the head is removed before the add, so the size stays at 1000.
            if (queue!!.size() >= 1000) {
                LogUtils.df("LocalStorage", "ES: Queue is at max capacity (%s), removing oldest payload.", queue!!.size())
                queue!!.remove()
            }

            LogUtils.df("LocalStorage", "ES: Write event line to queue file: %s", event)
            // An IOException on add is only logged and still returns true; other errors reach the
            // outer catch and reset the queue.
            try {
                queue!!.add(event.toByteArray(StandardCharsets.UTF_8))
            }catch (ex:IOException){
                LogUtils.e("LocalStorage","write event to log failed : ",ex)
            }

            return true
        } catch (e: Throwable) {
            recoverQueue(e)
        }
        return false
    }

    fun process() {
        processForWorker()
    }

    /**
     * The default stop condition is the calling thread's interrupt flag. If another call is
     * already processing, this returns true at once without waiting.
     */
    internal fun processForWorker(shouldStop: () -> Boolean = { Thread.currentThread().isInterrupted }):Boolean{
        if (!processing.compareAndSet(false, true)) {
            return true
        }

        try {
            // Waits up to 20 × 100 ms = 2 s, checking the stop condition before each sleep; an
            // interrupt is set again so callers can still see it.
            for (i in 0 until 20) {
                if (shouldStop.invoke()) {
                    return false
                }
                try {
                    Thread.sleep(100)
                } catch (e: InterruptedException) {
                    Thread.currentThread().interrupt()
                    return false
                }

            }
            return processQueue(shouldStop)
        }finally {
            // Cleared in finally so that an exception or an early return never leaves processing
            // set.
            processing.set(false)
        }
    }

    @Synchronized
    fun shutdown() {
        if (!closed) {
            try {
                queue?.close()
            } catch (ex: IOException) {
                ex.printStackTrace()
            }
            // closed is set even when close throws, so later log calls return false.
            closed = true
        }
    }

    companion object {
        /**
         * Null bytes count as success, so the caller removes them. Otherwise success needs an HTTP
         * success status and a body whose result is 0; anything else returns false and the event
         * stays queued.
         */
        private fun uploadEvent(bytes: ByteArray?): Boolean {
            bytes?.let {
                val json = JSON.parseObject(String(bytes,Charset.defaultCharset()))
                val map = json.innerMap
                val response = Request.get().reportLocalEvent(map).execute()
                if (response.isSuccessful) {
                    response.body()?.takeIf { baseResponse -> baseResponse.getResult() == 0 }?.let {
                        LogUtils.d("LocalStorage", "ES: upload event succeeded")
                        return true
                    }
                }
                LogUtils.e("LocalStorage","ES : upload event failed : ${response.message()}")
                return false
            }
            return true
        }
    }
}
