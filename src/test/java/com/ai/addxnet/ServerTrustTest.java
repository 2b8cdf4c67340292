/*
 * Checks that the app's TLS setup accepts the local server's self-signed certificate only when it
 * is reached as 127.0.0.1. Before each test, a plain HTTP origin on a loopback port answers every
 * path with one fixed JSON body. The shared local server gets a handler that forwards each request
 * to that origin, turns on TLS and starts. After each test, the pieces are torn down in the
 * opposite order. With DNS pinned to loopback, every host name reaches the same server and the
 * same certificate, so the name used is the only thing that changes between the accepted and the
 * refused calls.
 */
package com.ai.addxnet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.app.Application;

import com.a4x.localserver.A4xLocalHttpServer;
import com.a4x.localserver.HTTPProxyRequest;
import com.a4x.localserver.ProxyResult;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.UUID;

import javax.net.ssl.SSLHandshakeException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Server certificates take the platform's check. The phone's local server (127.0.0.1, self-signed)
 * stands in here: the shared SSL config reads it as the local server and refuses its certificate
 * under any other name; the server-IP request by address refuses it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ServerTrustTest {
    /**
     * The server comes from a process-wide instance, so its handlers outlive one test; the handler
     * is unregistered in stopServers so registrations don't pile up across tests.
     */
    private final A4xLocalHttpServer server = A4xLocalHttpServer.Companion.getInstance();
    private HttpServer origin;
    private UUID handler;
    private int port;

    @Before
    public void startSelfSignedServer() throws Exception {
        // every path is answered with a server-IP answer, passed on from a plain HTTP origin
        origin = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The "/" context matches every request path, so any path the proxy forwards gets the same
        // answer.
        origin.createContext("/", exchange -> {
            byte[] body = "{\"result\":0,\"data\":{\"ip\":[\"203.0.113.1\"]}}".getBytes(StandardCharsets.UTF_8);
            // The fixed Content-Length is sent before the body is written, and close ends the
            // exchange.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        origin.start();
        // The origin was bound to port 0, so the system picked its port; the URL is read back from
        // the bound address.
        String originUrl = "http://127.0.0.1:" + origin.getAddress().getPort();
        // The handler passes the URI, path, method, headers and query through unchanged and points
        // the forward at the origin.
        handler = server.registerHandler(request -> ProxyResult.Companion.forward(request, new HTTPProxyRequest(request.getUri(),
                request.getPath(), request.getMethod(), request.getHeaders(), request.getQueryParams(), null, originUrl, null), null));
        // TLS is turned on before start, so the server speaks HTTPS with its self-signed
        // certificate from the first connection.
        server.enableTLS();
        // Every request uses the port that start returns, not the number passed to it.
        port = server.start(25000);
    }

    @After
    public void stopServers() {
        // The local server stops before its handler is removed, and the origin goes last with no
        // delay.
        server.stop();
        server.unregisterHandler(handler);
        origin.stop(0);
    }

    @Test
    public void serverIpByAddressRefusesAnUntrustedCertificate() {
        // The origin would return a well-formed IP list, so a null result here comes from the
        // refused certificate on the HTTPS hop.
        assertNull(ServerIpRepository.Companion.getInstance().getServerIPInfoWithIP("127.0.0.1:" + port));
    }

    @Test
    public void sharedSslConfigTrustsSelfSignedOnlyFromTheLocalServer() throws Exception {
        SslConfig ssl = HttpClientHelper.getSslSocketFactory();
        // certificates alone: any host name passes, and every name leads to this phone
        OkHttpClient client = new OkHttpClient.Builder().sslSocketFactory(ssl.socketFactory, ssl.trustManager)
                .hostnameVerifier((host, session) -> true).dns(host -> Collections.singletonList(InetAddress.getLoopbackAddress())).build();
        try (Response local = client.newCall(new Request.Builder().url("https://127.0.0.1:" + port + "/").build()).execute()) {
            assertEquals(200, local.code());
        }
        try {
            // api.test resolves to the same loopback server and certificate, so only the name
            // differs and the handshake must fail.
            client.newCall(new Request.Builder().url("https://api.test:" + port + "/").build()).execute().close();
            // fail throws an AssertionError, which the SSLHandshakeException catch does not
            // swallow.
            fail("self-signed certificate of a remote server accepted");
        } catch (SSLHandshakeException expected) {
        }
    }

    @Test
    public void sdCardClientReachesOnlyTheLocalServer() throws Exception {
        // A token is set so that the client built from getSDCardRetrofit has one to send.
        ApiClient.getInstance().setmToken("token");
        // every name leads to this phone, whose local server shows the same self-signed certificate
        OkHttpClient client = ((OkHttpClient) ApiClient.getInstance().getSDCardRetrofit("https://127.0.0.1:" + port).callFactory())
                .newBuilder().dns(host -> Collections.singletonList(InetAddress.getLoopbackAddress())).build();
        // Only DNS is replaced on the rebuilt client; the certificate and host-name checks from
        // getSDCardRetrofit stay in force.
        try (Response local = client.newCall(new Request.Builder().url("https://127.0.0.1:" + port + "/").build()).execute()) {
            assertEquals(200, local.code());
        }
        try {
            // Any IOException counts here, whether the certificate or the host name is refused, as
            // long as the request does not complete.
            client.newCall(new Request.Builder().url("https://api.test:" + port + "/").build()).execute().close();
            fail("the log-in token went to a server that is not the local one");
        } catch (IOException expected) {
        }
    }
}
