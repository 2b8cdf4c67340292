/*
 * Process-wide singleton that sends the A/B test bucket request through a Retrofit service built
 * from ApiClient's current base URL. A URL-change callback rebuilds that service, so later
 * requests follow the new host. Each entry is wrapped by ApiClient before it is sent.
 */
package com.a4x.abtest_growthbook

import com.ai.addx.model.request.BaseEntry
import com.ai.addxnet.ApiClient
import com.ai.addxnet.UrlChangeListener
import rx.Observable

class ABTestApiClient: ABTestApi {
    companion object {
        /**
         * Created once, on first access, under a lock, so the URL callback is registered only
         * once.
         */
        val sInstance: ABTestApiClient by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { ABTestApiClient() }
    }
    private var api: ABTestApi = ApiClient.getInstance().getRetrofit(
        ApiClient.getInstance().getmBaseUrl()
    ).create(ABTestApi::class.java)

    init {
        ApiClient.getInstance().registerUrlChangeCallback(object :UrlChangeListener{
            override fun onUrlChange(newUrl: String) {
                api = ApiClient.getInstance().getRetrofit(
                    ApiClient.getInstance().getmBaseUrl()
                ).create(ABTestApi::class.java)
            }
        })
    }
    override fun getBucketParam(entry: BaseEntry): Observable<BucketResponseModel> {
        ApiClient.getInstance().wrapBaseEntry(entry)
        return api.getBucketParam(entry)
    }
}
