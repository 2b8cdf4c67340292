package app.http.auth;

import com.ai.addx.model.request.BaseEntry;

import rx.Observable;

import http.BodyParam;
import http.GetRequest;
import http.PathParam;
import http.PostRequest;
import http.QueryParam;

/**
 * Endpoint declarations that ThirdPartyAuthService turns into a client through
 * getMRetrofit().create; every call yields its response as a String Observable.
 */
public interface ThirdPartyAuthApi {
    @GetRequest("/oauth/authorize")
    Observable<String> authorize(@QueryParam("response_type") String responseType, @QueryParam("client_id") String clientId, @QueryParam("scope") String scope, @QueryParam("redirect_uri") String redirectUri, @QueryParam("state") String state, @QueryParam("source") String source);


    /**
     * The platform value fills the path segment, and the BaseEntry is sent as the request body.
     */
    @PostRequest("/oauth/thirdparty/{platform}/loginparams")
    Observable<String> bindPlatform(@PathParam("platform") String platform, @BodyParam BaseEntry baseEntry);

    /**
     * Code and state go as query parameters, not in a body.
     */
    @PostRequest("/oauth/thirdparty/{platform}/loginauthorized")
    Observable<String> bindResult(@PathParam("platform") String platform, @QueryParam("code") String code, @QueryParam("state") String state);

    @PostRequest("/oauth/thirdparty/{platform}/unauthorizelogin")
    Observable<String> unBindPlatform(@PathParam("platform") String platform, @BodyParam BaseEntry baseEntry);
}
