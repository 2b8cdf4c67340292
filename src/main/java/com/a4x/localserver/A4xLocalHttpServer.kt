package com.a4x.localserver

import com.a4x.localserver.handler.ProxyServerHandler
import com.a4x.localserver.tls.LocalServerCertificate
import io.netty.bootstrap.ServerBootstrap
import io.netty.channel.Channel
import io.netty.channel.ChannelInitializer
import io.netty.channel.ChannelOption
import io.netty.channel.EventLoopGroup
import io.netty.channel.nio.NioEventLoopGroup
import io.netty.channel.socket.SocketChannel
import io.netty.channel.socket.nio.NioServerSocketChannel
import io.netty.handler.codec.http.HttpServerCodec
import io.netty.handler.ssl.OptionalSslHandler
import java.net.BindException
import java.security.cert.X509Certificate
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Local HTTP server that passes incoming requests through registered proxy handlers.
 *
 * Listens on 127.0.0.1 and can optionally accept TLS connections
 * using a locally generated certificate.
 */
class A4xLocalHttpServer private constructor() {

    companion object {
        @Volatile
        private var sharedInstance: A4xLocalHttpServer? = null

        val instance: A4xLocalHttpServer
            @JvmName("instance") get() = getInstance()

        fun getInstance(): A4xLocalHttpServer {
            // Double-checked locking; @Volatile ensures other threads see a fully built instance.
            return sharedInstance ?: synchronized(this) {
                sharedInstance ?: A4xLocalHttpServer().also { sharedInstance = it }
            }
        }
    }

    private var bossGroup: EventLoopGroup? = null
    private var workerGroup: EventLoopGroup? = null
    private var serverChannel: Channel? = null
    
    var tlsEnabled = false
        private set
    
    private var currentPort: Int? = null

    /**
     * The port the server is running on, or null if not running.
     */
    val runningPort: Int?
        get() = currentPort

    /**
     * The SSL certificate for HTTPS connections, or null if TLS is not enabled.
     */
    val certificate: X509Certificate?
        get() = if (tlsEnabled) LocalServerCertificate.certificate() else null

    /**
     * Checks the server status and restarts it if it was previously running but has stopped.
     */
    @Synchronized
    fun checkAndKeepAlive() {
        // Only a port recorded by a successful start that hasn't been stopped is revived; a
        // restart may land on a later port if that one is taken.
        val port = currentPort ?: return

        val isActive = serverChannel?.isActive ?: false
        if (!isActive) {
            start(port)
        }
    }

    /**
     * Enables TLS for this server. Must be called before starting the server.
     */
    @Synchronized
    fun enableTLS() {
        // A non-null channel means the server has started; stop() clears it.
        if (serverChannel != null) {
            throw IllegalStateException("TLS must be enabled before the server starts")
        }
        tlsEnabled = true
    }

    /**
     * Starts the HTTP server on the specified port.
     * If the port is already in use, tries the next ports up to port + 100.
     * 
     * @param port The port to start the server on
     * @return The actual port the server started on
     * @throws Exception if the server cannot be started on any port
     */
    @Synchronized
    fun start(port: Int): Int {
        if (serverChannel?.isActive == true) {
            Log.i("Server already running on port $currentPort")
            // currentPort is always set together with serverChannel, so it is non-null here.
            return currentPort!!
        }

        // Fresh groups are created on every start, so any previous ones are shut down first.
        shutdownGroups()
        bossGroup = NioEventLoopGroup(1)
        workerGroup = NioEventLoopGroup()

        var actualPort = port

        while (true) {
            try {
                val bootstrap = ServerBootstrap()
                
                bootstrap.group(bossGroup, workerGroup)
                    .channel(NioServerSocketChannel::class.java)
                    .childHandler(object : ChannelInitializer<SocketChannel>() {
                        override fun initChannel(ch: SocketChannel) {
                            val pipeline = ch.pipeline()
                            
                            // Read when each connection opens, not when the server binds.
                            if (tlsEnabled) {
                                val sslContext = LocalServerCertificate.sslContext
                                // OptionalSslHandler lets plain HTTP and TLS clients share the
                                // same port.
                                pipeline.addLast(OptionalSslHandler(sslContext))
                            }
                            
                            pipeline.addLast(HttpServerCodec())
                            pipeline.addLast(ProxyServerHandler())
                        }
                    })
                    .option(ChannelOption.SO_BACKLOG, 128)
                    .childOption(ChannelOption.SO_KEEPALIVE, true)
                    .childOption(ChannelOption.SO_REUSEADDR, true)

                // Binds to loopback only, so other hosts can't connect.
                val channel = bootstrap.bind("127.0.0.1", actualPort).sync()
                serverChannel = channel.channel()
                currentPort = actualPort
                
                Log.i("Server started on port $actualPort")
                return actualPort
            } catch (e: Exception) {
                // A bind failure may arrive directly or wrapped as the cause; anything else aborts
                // the start.
                if (e !is BindException && e.cause !is BindException) {
                    shutdownGroups()
                    throw e
                }
                Log.d("Port $actualPort in use, trying next port")
                // Tries port through port + 100; for example, 8080 tries up to 8180, then rethrows
                // the last bind failure.
                actualPort++
                if (actualPort > port + 100) {
                    shutdownGroups()
                    throw e
                }
            }
        }
    }

    /**
     * Stops the HTTP server.
     */
    @Synchronized
    fun stop() {
        currentPort?.let { Log.i("Stopping server on port $it") }

        serverChannel?.close()?.syncUninterruptibly()
        serverChannel = null

        bossGroup?.shutdownGracefully()
        bossGroup = null

        workerGroup?.shutdownGracefully()
        workerGroup = null

        currentPort = null
        // TLS is cleared, so enableTLS() must be called again before the next start.
        tlsEnabled = false
    }

    private fun shutdownGroups() {
        bossGroup?.shutdownGracefully()
        bossGroup = null
        workerGroup?.shutdownGracefully()
        workerGroup = null
    }

    /**
     * Iteration uses a snapshot, so handlers can be registered or removed while resolve() runs.
     */
    private val handlerWrappers = CopyOnWriteArrayList<HandlerWrapper>()

    /**
     * Whether to include detailed timing information.
     */
    @Volatile
    var enableTimingDetail: Boolean = true

    /**
     * Callback triggered when a request completes.
     */
    @Volatile
    var onRequestComplete: ((RequestCompleteInfo) -> Unit)? = null

    /**
     * Logger for server activity.
     */
    var logger: A4xLocalHttpServerLogger = DefaultLocalHttpServerLogger()

    /**
     * Registers a proxy handler to be called for each request.
     * Handlers are called in the order they are registered.
     * 
     * @param handler The handler to register
     * @return A UUID that can be used to unregister the handler
     */
    fun registerHandler(handler: ProxyResult.Handler): UUID {
        val id = UUID.randomUUID()
        handlerWrappers.add(HandlerWrapper(id, handler))
        return id
    }

    /**
     * Unregisters a proxy handler by its UUID.
     * 
     * @param id The UUID returned from registerHandler
     */
    fun unregisterHandler(id: UUID) {
        // An unknown id is ignored.
        handlerWrappers.removeIf { it.id == id }
    }

    /**
     * Resolves a request through all registered handlers.
     * Returns the first forward result, or bypass if no handler forwards.
     */
    fun resolve(request: HTTPProxyRequest): ProxyResult {
        // The first FORWARD wins and later handlers are not called; with no handlers the result is
        // bypass.
        for (wrapper in handlerWrappers) {
            val result = wrapper.handler.handle(request)
            if (result.type == ProxyResult.Type.FORWARD) {
                return result
            }
        }
        return ProxyResult.bypass()
    }

    private data class HandlerWrapper(val id: UUID, val handler: ProxyResult.Handler)
}
