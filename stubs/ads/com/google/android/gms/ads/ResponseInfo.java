// Stand-in for AdMob's ResponseInfo.
package com.google.android.gms.ads;

/**
 * Both getters give a fixed null here, while AdMob's report the loaded adapter and the response
 * id.
 */
public class ResponseInfo {
    public AdapterResponseInfo getLoadedAdapterResponseInfo() {
        return null;
    }

    public String getResponseId() {
        return null;
    }
}
