/*
 * Retrofit declaration of the OAuth endpoints: an authorize call plus bind, bind-result and unbind
 * calls for a platform named in the path. Each returns an RxJava Observable of the raw response
 * body as a String.
 */
package app.http.auth;

import com.ai.addx.model.request.BaseEntry;

import rx.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ThirdPartyAuthApi {
    @GET("/oauth/authorize")
    Observable<String> authorize(@Query("response_type") String responseType, @Query("client_id") String clientId, @Query("scope") String scope, @Query("redirect_uri") String redirectUri, @Query("state") String state, @Query("source") String source);


    @POST("/oauth/thirdparty/{platform}/loginparams")
    Observable<String> bindPlatform(@Path("platform") String platform, @Body BaseEntry baseEntry);

    /**
     * Unlike bindPlatform and unBindPlatform, this sends no body; code and state travel as query
     * parameters.
     */
    @POST("/oauth/thirdparty/{platform}/loginauthorized")
    Observable<String> bindResult(@Path("platform") String platform, @Query("code") String code, @Query("state") String state);

    @POST("/oauth/thirdparty/{platform}/unauthorizelogin")
    Observable<String> unBindPlatform(@Path("platform") String platform, @Body BaseEntry baseEntry);
}
