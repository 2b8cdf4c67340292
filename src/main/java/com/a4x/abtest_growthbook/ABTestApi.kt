package com.a4x.abtest_growthbook

import com.ai.addx.model.request.BaseEntry
import retrofit2.http.Body
import retrofit2.http.POST
import rx.Observable

/**
 * The app API's A/B bucketing call: the attributes the server assigns to this user.
 */
interface ABTestApi {
    @POST("/abtest/bucketParam")
    fun getBucketParam(@Body entry: BaseEntry): Observable<BucketResponseModel>
}
