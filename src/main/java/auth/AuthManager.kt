package auth

import com.ai.addxavlinkage.utils.AuthorizationApiClient
import rx.Subscriber
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Asks the cloud for an OAuth authorization of this account for a linked platform
 * (GET /oauth/authorize) and hands the answer, a JSON body with the redirect "url", to the caller.
 */
class AuthManager private constructor() {

    interface AuthCallback {
        fun onSuccess(url: String)

        fun onError(error: String)
    }

    private var subscription: Subscription? = null

    /** A new request drops the one still running, so only the latest answer is delivered. */
    fun authorization(
        responseType: String?,
        clientId: String?,
        scope: String?,
        redirectUri: String?,
        state: String?,
        callback: AuthCallback,
        source: String?
    ) {
        subscription?.unsubscribe()
        subscription = AuthorizationApiClient.getInstance()
            .authorize(responseType, clientId, scope, redirectUri, state, source)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<String>() {
                override fun onNext(body: String?) {
                    if (body.isNullOrEmpty()) {
                        callback.onError("empty response")
                    } else {
                        callback.onSuccess(body)
                    }
                }

                override fun onError(e: Throwable?) {
                    callback.onError(e?.message ?: "authorization failed")
                }

                override fun onCompleted() {
                }
            })
    }

    companion object {
        private val instance by lazy { AuthManager() }

        @JvmStatic
        fun get(): AuthManager = instance
    }
}
