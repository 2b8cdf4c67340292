/*
 * Request performer written as a Kotlin suspend function; from Java, performRequest returns the
 * HTTPProxyResponse or the coroutine suspension marker.
 */
package com.a4x.localserver;

import kotlin.coroutines.Continuation;

public interface HTTPRequestPerformer {
    Object performRequest(HTTPProxyRequest request, Continuation<? super HTTPProxyResponse> continuation);
}
