/*
 * Resolves hostnames for OkHttp with a fixed IPv4 fallback. lookup tries the system resolver
 * first. When that times out, returns nothing or returns a listed bad address, lookup hands back
 * the fixed list for the host of ApiClient's base URL and points ApiClient at one of those
 * addresses. checkNetworkState probes the API and, on failure, sets the shared SDSN_CHECK_FAILED
 * flag; after that, lookup skips the system resolver whenever a fallback list exists. A separate
 * cache holds a server IP fetched from ServerIpRepository, with the fixed list as backup, and
 * outcomes are posted as numbered DnsTrackData states under the RxBus tag DNS_RESOLVE_RESULT.
 */
package com.ai.addxnet

import com.belvovia.common.utils.LogUtils
import com.ai.addx.model.request.BaseEntry
import com.ai.addx.model.response.GetLastAppResponse
import com.ai.addx.model.response.ServerIPResponse
import com.ai.addxbase.BaseCoreSwap
import com.alibaba.fastjson.JSON
import com.blankj.rxbus.RxBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.Dns
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import java.net.InetAddress
import java.net.URL
import java.net.UnknownHostException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.LazyThreadSafetyMode

/**
 * Apart from systemIpForTrack, all state lives in the companion, so every instance sees the same
 * failure flag, caches and one-shot tracking.
 */
class DnsParser : Dns {
    /**
     * JSON text of the latest non-null system resolver result, used as the hostName of the
     * tracking event; it is not cleared between lookups, and the hostname is used only while it is
     * still null.
     */
    var systemIpForTrack: String? = null

    /**
     * Blocks the calling thread with runBlocking because the Dns interface returns a plain list;
     * every exception in the try, including the explicit throws, reaches the single catch, which
     * returns the fallback list or rethrows.
     */
    override fun lookup(hostname: String): List<InetAddress> {
        return runBlocking {
            try {
                // Once the network check has failed and a fallback list exists, this throw goes
                // straight to the catch, so the fallback is returned without querying the system
                // resolver.
                if (getDefaultAddress() != null && SDSN_CHECK_FAILED.get()) {
                    throw  (UnknownHostException("net state check failed , user default domain"))
                } else {
                    // The system lookup runs on the IO dispatcher with a 10 s limit; a timeout and
                    // an empty result both give null here.
                    val address = withTimeoutOrNull(10000L) {
                        CoroutineScope(Dispatchers.IO).async {
                            Dns.SYSTEM.lookup(hostname)
                                .takeIf { it.isNotEmpty() }
                        }.await()
                    }

                    LogUtils.d("DnsParser", "default addr:${address} , ${Thread.currentThread().name}")
                    address?.let {
                        systemIpForTrack = JSON.toJSONString(it)
                    }
                    if (!address.isNullOrEmpty()) { // 验证是否是有效的IP
                        // One listed bad address rejects the whole list: [valid, listed] throws
                        // and falls back rather than returning the valid entry.
                        if (isValidResponse(address)) {
                            track(true, systemIpForTrack ?: hostname)
                            address
                        } else throw UnknownHostException("system addr is empty")
                    } else {
                        throw  (UnknownHostException("system addr is empty"))
                    }
                }
            } catch (e: Exception) {
                // Only the first track call ever posts, so this failure is reported only if no
                // earlier lookup was tracked.
                track(false, systemIpForTrack ?: hostname)
                // The fallback is chosen by the host of ApiClient's base URL, not by hostname, so
                // any failed lookup returns the API server's fixed addresses.
                getDefaultAddress().let {
                    if (it == null) {
                        // With no fallback for the current base URL, state 8 is posted and the
                        // original exception propagates to OkHttp.
                        RxBus.getDefault().post(DnsTrackData(state = 8, hostName = hostname), "DNS_RESOLVE_RESULT")
                        throw e
                    } else {
                        // Setting the flag makes later lookups skip the system resolver while a
                        // fallback list exists; nothing in this file sets it back to false.
                        SDSN_CHECK_FAILED.set(true)
                        RxBus.getDefault().post(
                            DnsTrackData(
                                state = 7,
                                hostName = it[0].hostAddress ?: ""
                            ), "DNS_RESOLVE_RESULT"
                        )
                        LogUtils.d("DnsParser", "use domain:${it}")
                        // Points ApiClient at the first fixed address over https, so later
                        // requests address the server by IP.
                        ApiClient.getInstance().updateAPiHost("https://${it[0].hostAddress}")
                        it
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Launched work runs on the main dispatcher; it is a var, so replacing it changes where
         * checkNetworkState and refreshServerIpCache run.
         */
        var mScope: CoroutineScope = MainScope()
        /**
         * Probes the API and records the outcome: no getLastApp response with result 0 within 10 s
         * sets SDSN_CHECK_FAILED and posts state 4; otherwise state 3 is posted. Both events carry
         * the current base URL.
         */
        fun checkNetworkState() {
            mScope.launch {
                getDefaultAddress()?.let {
                    // The child launch only enqueues an OkHttp call, so the direct-IP request to
                    // the first fallback address does not delay the getLastApp check; its result
                    // goes to DnsResolveCallback.
                    launch {
                        val url = "https://${it[0].hostAddress}/system/getlatestapp"
                        requestNetworkWithUrlAsync(url, 10000, BaseEntry())
                    }
                }
                // A null response, a result other than 0 and the 10 s timeout all leave success
                // null.
                val success = withTimeoutOrNull(10 * 1000L) {
                    val response = BaseCoreSwap.await(ApiClient.getInstance()
                        .getLastApp(BaseEntry())) as GetLastAppResponse?
                    if (response != null && response.result == 0) true else null
                }


                if (success == null) {
                    LogUtils.d("DnsParser", "check failed , use default domain")
                    SDSN_CHECK_FAILED.set(true)
                    RxBus.getDefault().post(
                        DnsTrackData(
                            state = 4,
                            hostName = ApiClient.getInstance().getmBaseUrl()
                        ), "DNS_RESOLVE_RESULT"
                    )
                } else {
                    RxBus.getDefault().post(
                        DnsTrackData(
                            state = 3,
                            hostName = ApiClient.getInstance().getmBaseUrl()
                        ), "DNS_RESOLVE_RESULT"
                    )
                }
            }
        }

        /**
         * Keeps refreshServerIpCache to one refresh in flight; each path that ends a refresh
         * resets it.
         */
        val refreshing = AtomicBoolean(false)
        /**
         * Set by the first track call, which makes track a one-shot report.
         */
        private val tracked = AtomicBoolean(false)
        /**
         * Set by checkNetworkState or a failed lookup, and read by lookup to bypass the system
         * resolver.
         */
        val SDSN_CHECK_FAILED = AtomicBoolean(false)

        /**
         * Sends baseEntry as a JSON POST and returns at once; a new client is built per call, with
         * the same limit in seconds for connect, read and write.
         */
        private fun requestNetworkWithUrlAsync(url: String, seconds: Int, baseEntry: BaseEntry) {
            LogUtils.d("DnsParser", "start request :${url}")
            val client = OkHttpClient.Builder()
                .connectTimeout(seconds.toLong(), TimeUnit.SECONDS)
                .readTimeout(seconds.toLong(), TimeUnit.SECONDS)
                .writeTimeout(seconds.toLong(), TimeUnit.SECONDS)
                .build()
            val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
            val jsonRequest = JSON.toJSONString(baseEntry)
            val requestBody = jsonRequest.toRequestBody(mediaType)
            val request = Request.Builder()
                .url(url)
                .post(requestBody)
                .build()
            client.newCall(request).enqueue(DnsResolveCallback(url))
        }

        /**
         * If any address in a system answer is in this list, isValidResponse rejects the whole
         * answer; the list is built on first use.
         */
        private val unValidIp by lazy { listOf("0.0.0.0", "243.185.187.39", "46.82.174.68", "37.61.54.158", "93.46.8.89") }

        /**
         * Fixed fallback addresses per API host, built once on first access under a lock.
         * listOfNotNull drops any string that createInetAddress cannot convert, so an entry could
         * end up empty; getDefaultAddress treats an empty entry as missing.
         */
        private val DEFAULT_IP: ConcurrentHashMap<String, List<InetAddress>> by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ConcurrentHashMap<String, List<InetAddress>>().apply {
                // US region
                put(
                    "api-us.alpha-cam.example", listOfNotNull(
                        createInetAddress("203.0.113.1", "api-us.alpha-cam.example"),
                        createInetAddress("203.0.113.2", "api-us.alpha-cam.example")
                    )
                )

                put(
                    "api-staging-us.alpha-cam.example", listOfNotNull(
                        createInetAddress("203.0.113.3", "api-staging-us.alpha-cam.example"),
                        createInetAddress("203.0.113.4", "api-staging-us.alpha-cam.example")
                    )
                )

                put(
                    "api-eu.alpha-cam.example", listOfNotNull(
                        createInetAddress("203.0.113.5", "api-eu.alpha-cam.example"),
                        createInetAddress("203.0.113.6", "api-eu.alpha-cam.example")
                    )
                )

                put(
                    "api-us.beta-cam.example", listOfNotNull(
                        createInetAddress("203.0.113.7", "api-us.beta-cam.example"),
                        createInetAddress("203.0.113.8", "api-us.beta-cam.example")
                    )
                )

                put(
                    "api-eu.beta-cam.example", listOfNotNull(
                        createInetAddress("203.0.113.9", "api-eu.beta-cam.example"),
                        createInetAddress("203.0.113.10", "api-eu.beta-cam.example")
                    )
                )

                put(
                    "api-us.gamma-cam.example", listOfNotNull(
                        createInetAddress("203.0.113.11", "api-us.gamma-cam.example"),
                        createInetAddress("203.0.113.12", "api-us.gamma-cam.example")
                    )
                )
                put(
                    "api-eu.gamma-cam.example", listOfNotNull(
                        createInetAddress("203.0.113.13", "api-eu.gamma-cam.example"),
                        createInetAddress("203.0.113.14", "api-eu.gamma-cam.example")
                    )
                )
                put(
                    "api-staging-us.gamma-cam.example", listOfNotNull(
                        createInetAddress("203.0.113.15", "api-staging-us.gamma-cam.example"),
                        createInetAddress("203.0.113.16", "api-staging-us.gamma-cam.example")
                    )
                )

                put(
                    "api-us.delta-cam.example", listOfNotNull(
                        createInetAddress("203.0.113.17", "api-us.delta-cam.example"),
                        createInetAddress("203.0.113.18", "api-us.delta-cam.example")
                    )
                )
                put(
                    "api-eu.delta-cam.example", listOfNotNull(
                        createInetAddress("203.0.113.19", "api-eu.delta-cam.example"),
                        createInetAddress("203.0.113.20", "api-eu.delta-cam.example")

                    )
                )
            }
        }


        /**
         * Server IP from the last ServerIpRepository response or from the fallback list; only
         * updateCachedServerIp writes it.
         */
        private var cachedServerIp: String? = null

        /**
         * Builds an address from the byte form, with no hostname attached; a null from toIpBytes
         * makes getByAddress throw, and any failure is logged and returned as null.
         */
        private fun createInetAddress(ipv4String: String, hostname: String): InetAddress? {
            try {
                val addressBytes = ipv4String.toIpBytes()
                return InetAddress.getByAddress(addressBytes)
            } catch (e: Exception) {
                LogUtils.e(
                    "DnsParser",
                    "Error creating InetAddress for $ipv4String with hostname $hostname: ${e.message}"
                )
                return null
            }
        }

        /**
         * Null or empty counts as invalid, as does any list holding an address whose text form is
         * in unValidIp.
         */
        private fun isValidResponse(addresS: List<InetAddress>?): Boolean {
            if (addresS.isNullOrEmpty()) return false
            addresS.forEach {
                if (unValidIp.contains(it.hostAddress ?: "")) return false
            }
            return true
        }

        /**
         * Converts an IPv4 string to a byte array
         * @receiver IPv4 address string
         * @return Byte array representation of the IP address, or null if an error occurs
         */
        private fun String.toIpBytes(): ByteArray? {
            return try {
                val bytes = ByteArray(4)
                val segments = this.split(".")
                for (i in 0 until 4) {
                    bytes[i] = segments[i].toInt().and(0xff).toByte()
                }
                bytes
            } catch (e: Exception) {
                LogUtils.e("DnsParser", "Error converting IP $this to byte array: ${e.message}")
                null
            }
        }

        /**
         * Synchronized on the companion; it reads the host from ApiClient's current base URL on
         * each call. A malformed URL, a host with no entry and an empty list all give null.
         */
        @Synchronized
        fun getDefaultAddress(): List<InetAddress>? {
            return try {
                val host = URL(ApiClient.getInstance().getmBaseUrl()).host
                LogUtils.d("DnsParser", "host:${host}")
                DEFAULT_IP.get(host)?.takeIf { it.isNotEmpty() }?.let { interAddress ->
                    LogUtils.d("DnsParser", "interAddress:${interAddress}")
                    interAddress
                }
            } catch (e: Exception) {
                LogUtils.e("DnsParser", "Error parsing URL: ${e.message}")
                null
            }
        }

        /**
         * Picks one fallback address at random, e.g. index 0 or 1 for a two-address entry; gives
         * an empty string when there is no list or the address text is null.
         */
        fun getDefaultIPAddress(): String {
            return getDefaultAddress()?.let { defaultIps ->
                if (defaultIps.isNotEmpty()) {
                    defaultIps[(defaultIps.indices).random()].hostAddress
                } else null
            } ?: ""
        }

        /**
         * Prefers the cached IP; when the cache is null or empty, a random fallback is returned
         * but not stored, so repeated calls may return different fallback addresses.
         */
        fun getServerIPAddress(): String {
            return if (!cachedServerIp.isNullOrEmpty()) {
                LogUtils.d("DnsParser", "Using cached server IP: $cachedServerIp")
                cachedServerIp!!
            } else {
                val defaultIP = getDefaultIPAddress()
                LogUtils.d("DnsParser", "No cached server IP, using default IP: $defaultIP")
                defaultIP
            }
        }

        private fun updateCachedServerIp(ip: String?) {
            cachedServerIp = ip
            LogUtils.d("DnsParser", "Server IP cache updated: $ip")
        }

        fun refreshServerIpCache() {
            // getAndSet checks and claims the flag in one atomic step, so two callers cannot both
            // start a refresh.
            if (refreshing.getAndSet(true)) {
                LogUtils.d("DnsParser", "Already refreshing server IP cache, skipping")
                return
            }

            LogUtils.d("DnsParser", "Refreshing server IP cache...")
            // The launch only sets up the subscription; the request runs on the io scheduler, and
            // the callbacks run on the Android main thread.
            mScope.launch {
                try {
                    val repository = ServerIpRepository.getInstance()
                    repository.getServerIPInfo()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : Subscriber<ServerIPResponse>() {
                            override fun onCompleted() {
                                refreshing.set(false)
                            }

                            override fun onError(e: Throwable) {
                                LogUtils.e("DnsParser", "Error refreshing server IP: ${e.message}")
                                updateCachedServerIp(getDefaultIPAddress())
                                refreshing.set(false)
                            }

                            override fun onNext(response: ServerIPResponse) {
                                // A result of 0 or more with a non-empty ip list caches one entry
                                // picked at random; anything else caches a fallback address, which
                                // may be an empty string.
                                if (response.result >= 0 && !response.data?.ip.isNullOrEmpty()) {
                                    val ipList = response.data!!.ip!!
                                    val randomIP = ipList[(ipList.indices).random()]
                                    updateCachedServerIp(randomIP)
                                } else {
                                    updateCachedServerIp(getDefaultIPAddress())
                                }
                                refreshing.set(false)
                            }
                        })
                } catch (e: Exception) {
                    // Covers exceptions thrown while the subscription is being built, falling back
                    // the same way as onError.
                    LogUtils.e("DnsParser", "Exception refreshing server IP: ${e.message}")
                    updateCachedServerIp(getDefaultIPAddress())
                    refreshing.set(false)
                }
            }

        }

        /**
         * Posts state 1 for success or 2 for failure on the first call only; later calls return at
         * once.
         */
        fun track(success: Boolean, hostName: String) {
            if (!tracked.compareAndSet(false, true)) return
            RxBus.getDefault().post(
                DnsTrackData(
                    state = if (success) 1 else 2,
                    hostName = hostName
                ), "DNS_RESOLVE_RESULT"
            )
        }
    }
}
