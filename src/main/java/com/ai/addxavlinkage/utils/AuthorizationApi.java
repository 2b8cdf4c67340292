/*
 * Declares four OAuth endpoints for Retrofit, each returning the raw response body as an rx
 * Observable of String. Retrofit builds the implementation from these annotations, and
 * AuthorizationApiClient forwards its calls to that implementation.
 */
package com.ai.addxavlinkage.utils;

import com.ai.addx.model.request.BaseEntry;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface AuthorizationApi {
    /**
     * 第三方登入授權
     */
    @GET("/oauth/authorize")
    Observable<String> authorize(
            @Query("response_type") String responseType,
            @Query("client_id") String clientId,
            @Query("scope") String scope,
            @Query("redirect_uri") String redirectUri,
            @Query("state") String state,
            @Query("source") String source
    );

    /**
     * 請求第三方得login參數
     */
    @POST("/oauth/thirdparty/{platform}/loginparams")
    Observable<String> bindPlatform(@Path("platform") String platformCode, @Body BaseEntry entry);

    /**
     * 上傳認證結果
     */
    @POST("/oauth/thirdparty/{platform}/loginauthorized")
    Observable<String> bindResult(@Path("platform") String platformCode, @Query("code") String code, @Query("state") String responseType);

    /**
     * 解绑第三方認證資訊
     */
    @POST("/oauth/thirdparty/{platform}/unauthorizelogin")
    Observable<String> unBindPlatform(@Path("platform") String platform, @Body BaseEntry entry);
}
