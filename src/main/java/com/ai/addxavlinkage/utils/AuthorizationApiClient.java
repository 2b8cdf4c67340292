/*
 * A single shared client that implements AuthorizationApi by forwarding each call to a Retrofit
 * proxy. The proxy is built from the holder's Retrofit instance, so a call made before
 * onRetrofitReset has run with a non-null Retrofit hits a null proxy and throws
 * NullPointerException.
 */
package com.ai.addxavlinkage.utils;

import com.ai.addx.model.request.BaseEntry;

import app.http.auth.ApiClientHolder;

import rx.Observable;

public class AuthorizationApiClient extends ApiClientHolder implements AuthorizationApi {

    private AuthorizationApi authorizationApi;

    private static AuthorizationApiClient instance;

    public static AuthorizationApiClient getInstance() {
        if (instance == null) {
            instance = new AuthorizationApiClient();
        }
        return instance;
    }

    @Override
    public void onRetrofitReset() {
        // When the holder has no Retrofit yet, the previous proxy (or null) is kept.
        if (getMRetrofit() != null) {
            authorizationApi = getMRetrofit().create(AuthorizationApi.class);
        }
    }

    @Override
    public Observable<String> authorize(String responseType, String clientId, String scope, String redirectUri, String state, String source) {
        return authorizationApi.authorize(responseType,clientId,scope,redirectUri,state,source);
    }

    @Override
    public Observable<String> bindPlatform(String platformCode, BaseEntry entry) {
        return authorizationApi.bindPlatform(platformCode, entry);
    }

    @Override
    public Observable<String> unBindPlatform(String platform, BaseEntry entry) {
        return authorizationApi.unBindPlatform(platform,entry);
    }

    @Override
    public Observable<String> bindResult(String code, String responseType, String clientId) {
        // The arguments pass on by position: the first fills the platform path, the second the
        // code query and the third the state query.
        return authorizationApi.bindResult(code, responseType, clientId);
    }
}
