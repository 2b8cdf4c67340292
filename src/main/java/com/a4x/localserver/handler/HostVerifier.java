/*
 * Checks an HTTPS hostname against the peer's SSL session by delegating to the platform default
 * verifier. The kind value selects a branch of the switch, and each branch runs the same check.
 */
package com.a4x.localserver.handler;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class HostVerifier implements HostnameVerifier {
    /**
     * Read once when the class is initialised, so a default verifier set later through
     * HttpsURLConnection.setDefaultHostnameVerifier does not reach this class.
     */
    private static final HostnameVerifier PLATFORM_VERIFIER = HttpsURLConnection.getDefaultHostnameVerifier();

    public final int kind;

    public HostVerifier(int i) {
        this.kind = i;
    }

    @Override
    public final boolean verify(String str, SSLSession session) {
        // Case 0 and any other kind give the same result for the same host and session.
        switch (kind) {
            case 0:
                return PLATFORM_VERIFIER.verify(str, session);
            default:
                // every other kind uses the platform's hostname check as well
                return PLATFORM_VERIFIER.verify(str, session);
        }
    }
}
