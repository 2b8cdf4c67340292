package com.a4x.localserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.a4x.devicesessionmanager.URLRewriteHelper;
import com.a4x.devicesessionmanagerserver.DeviceSessionServerManager;
import com.a4x.localserver.tls.LocalServerTrustHelper;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The phone's local HTTPS server on 127.0.0.1: a heartbeat goes through the device session
 * handlers to the device (a small HTTP server on 127.0.0.1 here), an unmatched path gets 404.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class A4xLocalHttpServerTest {

    @Test
    public void heartbeatIsForwardedAndUnmatchedPathIs404() throws Exception {
        // Port 0 lets the OS pick a free port, which is read back later through
        // getAddress().getPort(); backlog 0 means the system default.
        HttpServer device = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        device.createContext("/heartbeat", exchange -> {
            // The two Set-Cookie values are added separately so the assertion below can check that
            // the relay keeps repeated headers as two entries, in order.
            exchange.getResponseHeaders().add("Set-Cookie", "a=1");
            exchange.getResponseHeaders().add("Set-Cookie", "b=2");
            byte[] body = "alive".getBytes(StandardCharsets.UTF_8);
            // The exact body length is declared, so the JDK server sends a Content-Length header
            // instead of chunking the body.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        device.start();

        DeviceSessionServerManager.INSTANCE.setup(RuntimeEnvironment.getApplication());
        A4xLocalHttpServer server = A4xLocalHttpServer.Companion.getInstance();
        server.enableTLS();
        // The URLs below use the port returned by start, not the 25000 passed in.
        int port = server.start(25000);
        try {
            // The HTTPS calls go through the client built by LocalServerTrustHelper, to match the
            // TLS enabled on the server above.
            OkHttpClient client = LocalServerTrustHelper.INSTANCE.createTrustedOkHttpClient();
            Request heartbeat = new Request.Builder()
                    .url("https://127.0.0.1:" + port + "/heartbeat")
                    .header("X-Forwarded-For", "http://127.0.0.1:" + device.getAddress().getPort())
                    .build();
            try (Response response = client.newCall(heartbeat).execute()) {
                assertEquals(200, response.code());
                assertEquals("alive", response.body().string());
                // headers() returns every value for the name, so this fails if the relay merges or
                // drops either of the two cookies.
                assertEquals(Arrays.asList("a=1", "b=2"), response.headers("Set-Cookie"));
            }

            Request unknown = new Request.Builder().url("https://127.0.0.1:" + port + "/no/such/path").build();
            try (Response response = client.newCall(unknown).execute()) {
                assertEquals(404, response.code());
                assertTrue(response.body().string().contains("404"));
            }
        } finally {
            // finally stops both servers even when an assertion fails, so the next test can start
            // the instance from getInstance again.
            server.stop();
            device.stop(0);
        }
    }

    @Test
    public void playlistIsFetchedFromTheOriginsPort() throws Exception {
        HttpServer origin = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        origin.createContext("/clip/index.m3u8", exchange -> {
            byte[] body = "#EXTM3U\n".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        origin.start();

        DeviceSessionServerManager.INSTANCE.setup(RuntimeEnvironment.getApplication());
        A4xLocalHttpServer server = A4xLocalHttpServer.Companion.getInstance();
        server.enableTLS();
        int port = server.start(25000);
        // The rewrite reads the local server's port from this provider. It is reset to null in
        // finally so that the lambda holding this test's port does not outlive the test.
        URLRewriteHelper.INSTANCE.setLocalServerPortProvider(() -> port);
        try {
            // rewriteURL turns the origin URL into one on the local server. The origin's port must
            // survive in it, since the fetch below can reach the origin only through that port.
            String url = URLRewriteHelper.INSTANCE.rewriteURL(
                    "http://127.0.0.1:" + origin.getAddress().getPort() + "/clip/index.m3u8");
            OkHttpClient client = LocalServerTrustHelper.INSTANCE.createTrustedOkHttpClient();
            try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
                assertEquals(200, response.code());
                assertEquals("#EXTM3U\n", response.body().string());
            }
        } finally {
            URLRewriteHelper.INSTANCE.setLocalServerPortProvider(null);
            server.stop();
            origin.stop(0);
        }
    }
}
