/*
 * Lazily created singleton that forwards each ThirdPartyAuthApi call unchanged to a
 * Retrofit-generated proxy. The proxy field is filled only in onRetrofitReset from the holder's
 * Retrofit. That hook must have run with a non-null Retrofit before any forwarding method is used,
 * or the call fails on a null api.
 */
package app.http.auth;

import com.ai.addx.model.request.BaseEntry;

import rx.Observable;

import retrofit2.http.Query;

public class ThirdPartyAuthService extends ApiClientHolder implements ThirdPartyAuthApi {
    private static ThirdPartyAuthService instance;
    private ThirdPartyAuthApi api;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static ThirdPartyAuthService getInstance() {
        if (instance == null) {
            instance = new ThirdPartyAuthService();
        }
        return instance;
    }

    @Override
    public Observable<String> authorize(@Query("response_type") String response_type, @Query("client_id") String client_id, @Query("scope") String scope, @Query("redirect_uri") String redirect_uri, @Query("state") String state, @Query("source") String source) {
        return api.authorize(response_type, client_id, scope, redirect_uri, state, source);
    }

    @Override
    public Observable<String> bindPlatform(String platform, BaseEntry requestLoginParams) {
        return api.bindPlatform(platform, requestLoginParams);
    }

    /**
     * Arguments pass by position: the parameter named response_type becomes the code query value
     * and client_id becomes state.
     */
    @Override
    public Observable<String> bindResult(String platform, @Query("response_type") String response_type, @Query("client_id") String client_id) {
        return api.bindResult(platform, response_type, client_id);
    }

    @Override
    public void onRetrofitReset() {
        // With no Retrofit available, the previous proxy, possibly null, is kept.
        if (getMRetrofit() != null) {
            api = getMRetrofit().create(ThirdPartyAuthApi.class);
        }
    }

    @Override
    public Observable<String> unBindPlatform(String platform, BaseEntry requestLoginParams) {
        return api.unBindPlatform(platform, requestLoginParams);
    }
}
