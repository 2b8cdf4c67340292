/*
 * Builds one OkHttp client and the Retrofit instance on top of it, pointed at the ApiClient base
 * URL, and rebuilds both whenever NodePreferences reports a "key_local_base_url" change. Each
 * reset creates a client with five-minute timeouts, redirects not followed, optional body logging
 * and AuthInterceptor, wraps it in Retrofit, then calls onRetrofitReset so a subclass can rebuild
 * whatever it derived from the old instance. AuthInterceptor stamps every request with traceparent
 * and Content-Type headers, adds Basic authorization only when a user is signed in, and hands
 * every response to wrapOauthRedirectToJsonIfNeeded.
 */
package app.http.auth

import android.content.SharedPreferences
import android.util.Base64

import com.player.internal.EventTrackProxy
import com.belvovia.common.utils.LogUtils
import com.ai.addxbase.AccountManager
import com.ai.addxbase.contentprovider.MyApp
import com.ai.addxnet.ApiClient
import okhttp3.logging.HttpLoggingInterceptor
import com.ai.addxnet.NodePreferences
import com.ai.addxbase.util.EnvConfig
import com.ai.addxbase.util.LocationUtils

import java.io.IOException
import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import app.json.converter.JsonConverterFactory

open class ApiClientHolder : SharedPreferences.OnSharedPreferenceChangeListener {
    private val loggingInterceptor: HttpLoggingInterceptor =
        HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY)

    var mRetrofit: Retrofit? = null
    lateinit var sOkHttpClient: OkHttpClient

    /**
     * reset runs before the listener is registered, so sOkHttpClient, which is lateinit, and
     * mRetrofit are set before any preference callback can arrive.
     */
    init {
        reset()
        NodePreferences.getInstance(MyApp.instance).registerChangeListener(this)
    }

    open fun onRetrofitReset() {
    }

    /**
     * Only this key triggers a rebuild; any other key, or a null key, is ignored.
     */
    override fun onSharedPreferenceChanged(preferences: SharedPreferences?, key: String?) {
        when (key) {
            "key_local_base_url" -> {
                reset()
            }
        }
    }

    fun reset() {
        // The base URL is read again on every reset, so a rebuild picks up the value that was just
        // changed.
        val baseUrl = ApiClient.getInstance().getmBaseUrl()
        val builder = okhttp3.OkHttpClient.Builder()
            .retryOnConnectionFailure(true)
            .connectTimeout(5 * 60, TimeUnit.SECONDS)
            .readTimeout(5 * 60, TimeUnit.SECONDS)
            .writeTimeout(5 * 60, TimeUnit.SECONDS)
            // 关闭自动重定向
            .followRedirects(false)
            .followSslRedirects(false)
        // Body logging is added outside production or in debug builds.
        if (!EnvConfig.getInstance().isProdEnv() || com.ai.guard.taltelor.utils.AppUtils.isAppDebug()) {
            builder.addInterceptor(loggingInterceptor)
        }
        // Application interceptors run in the order they are added, so the logging interceptor
        // sees each request before AuthInterceptor adds its headers.
        builder.addInterceptor(AuthInterceptor())

        sOkHttpClient = builder
            .build()
        sOkHttpClient.writeTimeoutMillis
        sOkHttpClient.followRedirects
        mRetrofit = Retrofit.Builder().baseUrl(baseUrl)
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .addConverterFactory(JsonConverterFactory.create())
            .client(sOkHttpClient)
            .build()
        // Called last, after both fields hold the new instances.
        onRetrofitReset()
    }


    class AuthInterceptor : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            // Original request
            val request = chain.request()
            val url = request.url
            LogUtils.d("AuthApiClient", *arrayOf("alexa_http_request ${request.method} $url"))
            val newRequest: Request
            val user = AccountManager.getInstance().getUser()

            // Without a signed-in user, the request goes out with no Authorization header.
            if (user == null) {
                LogUtils.d("ApiClient", "request $url without token")
                val tracingToken2 =   EventTrackProxy.instance().newTraceParentId()
                newRequest = request.newBuilder()
                    .header("traceparent", tracingToken2!!)
                    .header("Content-Type", "application/json")
                    .method(request.method, request.body)
                    .build()

                // Only the part of Location before "?" is logged, but the response passed on keeps
                // the full header.
                return chain.proceed(newRequest).apply {
                    LogUtils.d("AuthApiClient", "alexa_http_response code=${code} redirected=${isRedirect} location=${header("Location")?.substringBefore("?")}")
                }.let { wrapOauthRedirectToJsonIfNeeded(it) }
            }
            // Example: user id 42 with token "abcdefghij" gives auth "42:hij", which is then
            // Base64-encoded after "Basic ".
            val token = user.token.token
            // build auth token: "<user id>:" followed by the token without its first 7 characters
            val auth = user.id.toString() + ":" +
                    token!!.substring(7, token.length)
            val jwt = "Basic " + Base64.encodeToString(
                auth.toByteArray(Charsets.UTF_8),
                Base64.NO_WRAP
            )
            val tracingToken =   EventTrackProxy.instance().newTraceParentId()
            // auth+jwt
            newRequest = request.newBuilder()
                .header("Authorization", jwt)
                .header("traceparent", tracingToken!!)
                .header("Content-Type", "application/json")
                .method(request.method, request.body)
                .build()

            // Finally, proceed with the new request.
            return chain.proceed(newRequest).apply {
                LogUtils.d("AuthApiClient", "alexa_http_response code=${code} redirected=${isRedirect} location=${header("Location")?.substringBefore("?")}")
            }.let { wrapOauthRedirectToJsonIfNeeded(it) }
        }

    }
}
