/*
 * A line-oriented TCP client that is driven by callbacks. connect() opens the socket on a pool
 * thread, sets running, reports onConnected and then starts readLoop, which hands each received
 * line to the message listener. Text and byte sends are queued on one single-thread executor, so
 * they leave in call order. The volatile running flag gates sending and reading, and it lets
 * readLoop tell a disconnect() call apart from a dropped connection. release() shuts down both
 * executors, so a later connect() or send is rejected by the pools.
 */
package com.ai.addxbind.devicebind.bluetooth

import com.belvovia.common.utils.LogUtils
import com.ai.addxbind.devicebind.SmartBindLogger
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.Socket
import java.net.SocketException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class TcpClient(serverIP: String, port: Int) {
    companion object {
        private const val TAG = "TCPClient"
    }

    /**
     * Read only when openConnection runs, so setAddress affects the next connect and not an open
     * socket.
     */
    private var serverIp: String
    private var port: Int
    private var socket: Socket? = null
    private var writer: BufferedWriter? = null
    private var reader: BufferedReader? = null
    /**
     * Connecting and the read loop each run as a task on this pool, and every send runs in order
     * on sendExecutor, so all listener callbacks arrive on pool threads.
     */
    private val executor: ExecutorService = Executors.newCachedThreadPool()
    private val sendExecutor: ExecutorService = Executors.newSingleThreadExecutor()
    /**
     * Volatile so that pool threads see running cleared by disconnect() on another thread.
     */
    @Volatile
    private var running = false

    // 连接状态监听器
    interface Builder {
        fun onConnected()
        fun onDisconnected()
        fun onConnectionFailed(error: String)
    }

    // 数据接收监听器
    interface BuilderParent {
        /**
         * onError can also fire on the caller's thread, when a send is attempted while not
         * connected.
         */
        fun onMessageReceived(message: String)
        fun onError(error: String)
    }

    private var connectionListener: Builder? = null
    private var messageListener: BuilderParent? = null

    init {
        this.serverIp = serverIP
        this.port = port
    }

    /**
     * 设置服务器地址
     */
    fun setAddress(serverIP: String, port: Int) {
        this.serverIp = serverIP
        this.port = port
    }

    /**
     * 设置连接状态监听器
     */
    fun setOnConnectionStatusListener(listener: Builder?) {
        connectionListener = listener
    }

    /**
     * 设置消息接收监听器
     */
    fun setOnMessageReceivedListener(listener: BuilderParent?) {
        messageListener = listener
    }

    /**
     * 连接到服务器
     */
    fun connect() {
        executor.execute { openConnection() }
    }

    /**
     * 开始连接服务器
     */
    private fun openConnection() {
        try {
            SmartBindLogger.INSTANCE.d(TAG, "正在连接到服务器: $serverIp:$port")
            // The constructor blocks on this pool thread until connected or failed; there is no
            // connect timeout.
            socket = Socket(serverIp, port).apply {
                // This limits each read: if the server sends nothing for 3000 ms, readLine throws
                // SocketTimeoutException, which is an IOException but not a SocketException, so
                // readLoop reports onError and disconnects.
                soTimeout = 3000
            }
            writer = BufferedWriter(OutputStreamWriter(socket!!.getOutputStream()))
            reader = BufferedReader(InputStreamReader(socket!!.getInputStream()))
            // Set only after both streams exist, so the send checks cannot pass before the writer
            // is ready.
            running = true

            SmartBindLogger.INSTANCE.d(TAG, "成功连接到服务器")
            // Runs on the connecting pool thread before the read loop is scheduled.
            connectionListener?.onConnected()

            // 开始接收数据
            executor.execute { readLoop() }
        } catch (e: IOException) {
            SmartBindLogger.INSTANCE.e(TAG, "连接服务器失败: ${e.message}")
            running = false
            connectionListener?.onConnectionFailed(e.message ?: "未知错误")
        }
    }

    /**
     * 断开连接
     */
    fun disconnect() {
        LogUtils.d(TAG, "正在断开连接...")
        // Cleared before closing, so the SocketException that the close raises in readLoop leads
        // to no second disconnect.
        running = false
        try {
            writer?.close()
            reader?.close()
            socket?.close()
        } catch (e: IOException) {
            SmartBindLogger.INSTANCE.e(TAG, "关闭连接时发生错误: ${e.message}")
        }
        SmartBindLogger.INSTANCE.d(TAG, "已断开连接")
        // Fires on the caller's thread, even if no connection was ever opened.
        connectionListener?.onDisconnected()
    }

    /**
     * 检查是否已连接
     */
    fun isConnected(): Boolean {
        return running && socket != null && socket!!.isConnected && !socket!!.isClosed
    }

    /**
     * 发送文本消息
     */
    fun sendMessage(message: String) {
        if (!running || writer == null) {
            SmartBindLogger.INSTANCE.e(TAG, "未连接到服务器，无法发送数据")
            messageListener?.onError("未连接到服务器")
            return
        }
        // The check happens on the caller's thread; if the socket closes before the task runs, the
        // write fails and is reported through onError.
        sendExecutor.execute { writeMessage(message) }
    }

    /**
     * 发送字节数据
     */
    fun sendData(data: ByteArray) {
        if (!running || socket == null) {
            SmartBindLogger.INSTANCE.e(TAG, "未连接到服务器，无法发送数据")
            messageListener?.onError("未连接到服务器")
            return
        }
        sendExecutor.execute { writeBytes(data) }
    }

    /**
     * 实际发送消息的方法
     */
    private fun writeMessage(message: String) {
        try {
            SmartBindLogger.INSTANCE.d(TAG, "发送数据: $message")
            // The newline frames the message for a peer that reads line by line, in the same way
            // readLoop reads here.
            writer!!.write(message)
            writer!!.newLine()
            writer!!.flush()
            SmartBindLogger.INSTANCE.d(TAG, "数据发送成功")
        } catch (e: IOException) {
            SmartBindLogger.INSTANCE.e(TAG, "发送数据失败: ${e.message}")
            messageListener?.onError("发送数据失败: ${e.message}")
        }
    }

    /**
     * 实际发送字节数据的方法
     */
    private fun writeBytes(data: ByteArray) {
        try {
            SmartBindLogger.INSTANCE.d(TAG, "发送字节数据，长度: ${data.size}")
            // Writes go straight to the socket stream, past the BufferedWriter. Each text send
            // flushes, so no text stays buffered ahead of these bytes.
            socket!!.getOutputStream().apply {
                write(data)
                flush()
            }
            SmartBindLogger.INSTANCE.d(TAG, "字节数据发送成功")
        } catch (e: IOException) {
            SmartBindLogger.INSTANCE.e(TAG, "发送字节数据失败: ${e.message}")
            messageListener?.onError("发送字节数据失败: ${e.message}")
        }
    }

    /**
     * 循环接收数据
     */
    private fun readLoop() {
        try {
            while (running) {
                // A null from readLine means the peer closed the stream, which ends the loop.
                val message = reader?.readLine() ?: break
                SmartBindLogger.INSTANCE.d(TAG, "接收到数据: $message")
                messageListener?.onMessageReceived(message)
            }
        } catch (e: SocketException) {
            // Expected when disconnect() closes the socket, so it is only logged and onError is
            // not called.
            SmartBindLogger.INSTANCE.d(TAG, "Socket连接已关闭")
        } catch (e: IOException) {
            SmartBindLogger.INSTANCE.e(TAG, "接收数据时发生错误: ${e.message}")
            messageListener?.onError("接收数据失败: ${e.message}")
        } finally {
            // Any end of reading not caused by disconnect() closes the client and fires onDisconnected.
            if (running) disconnect()
        }
    }

    /**
     * 释放资源
     */
    fun release() {
        LogUtils.d(TAG, "正在释放资源...")
        // Fires onDisconnected on the caller's thread before the pools stop.
        disconnect()
        executor.shutdown()
        sendExecutor.shutdown()
    }

    /**
     * 移除所有监听器
     */
    fun removeListeners() {
        // The connection stays open, and later events are dropped because the listeners are null.
        connectionListener = null
        messageListener = null
    }
}
