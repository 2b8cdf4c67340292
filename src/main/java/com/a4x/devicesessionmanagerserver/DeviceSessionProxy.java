/*
 * Server-side proxy contract: expose its session server configuration and handle an HTTP proxy
 * request as a suspending call that produces a ProxyResult.
 */
package com.a4x.devicesessionmanagerserver;

import com.a4x.devicesessionmanager.models.DeviceSessionServerConfig;
import com.a4x.localserver.HTTPProxyRequest;
import com.a4x.localserver.ProxyResult;

import kotlin.coroutines.Continuation;

public interface DeviceSessionProxy {
    DeviceSessionServerConfig getConfig();

    Object handle(HTTPProxyRequest hTTPProxyRequest, Continuation<? super ProxyResult> continuation);
}
