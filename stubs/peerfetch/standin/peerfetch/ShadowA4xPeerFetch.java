// Stand-in for the native peer-fetch agent A4xPeerFetch (the phone's local HTTPS server that fetches over the camera's peer link), which can't be had here: a Robolectric shadow of its init/deinit.
package standin.peerfetch;

import com.a4x.player.internal.WebRTCTicketInfo;
import com.player.A4xPeerFetch;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;

/**
 * init starts the agent on 127.0.0.1 (a free port, returned as the app's local server port) and
 * deinit stops it. The agent hands each request (path and JSON body) to the camera its body names
 * (serialNumbers), over the camera's session (its WebRTC ticket, as the player reaches it), as the
 * command "library"; the camera's answer is the agent's answer. /dc/rtcconnection/open and close
 * open (fetch the ticket of) each named camera and answer whether all could be reached. A GET (a
 * player fetching a clip's video) takes its request from the query and is refused (404) when the camera refuses.
 */
@Implements(A4xPeerFetch.class)
public class ShadowA4xPeerFetch {
    private static final int NO_CONNECTION = -1;
    private static HttpsServer agent;

    @Implementation
    protected static synchronized int init(int logLevel) {
        if (agent == null) {
            try {
                HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
                server.setHttpsConfigurator(new HttpsConfigurator(appTls()) {
                    @Override
                    public void configure(com.sun.net.httpserver.HttpsParameters params) {   // the engine's own parameters
                    }
                });
                server.setExecutor(Executors.newCachedThreadPool());
                server.createContext("/", ShadowA4xPeerFetch::handle);
                server.start();
                agent = server;
            } catch (Exception e) {
                return -1;
            }
        }
        return agent.getAddress().getPort();
    }

    /** The agent lives as long as the app's process: each test's app starts its own. */
    @Resetter
    @Implementation
    public static synchronized void deinit() {
        if (agent != null) {
            agent.stop(0);
            agent = null;
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        JSONObject answer;
        boolean get = "GET".equals(exchange.getRequestMethod());
        try (InputStream in = exchange.getRequestBody()) {
            JSONObject body = get ? query(exchange.getRequestURI().getRawQuery())
                    : new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            JSONArray sns = body.optJSONArray("serialNumbers");
            if (sns == null || sns.length() == 0) {
                answer = answer(NO_CONNECTION, "no camera named");
            } else if (path.startsWith("/dc/rtcconnection/")) {
                answer = answer(0, "ok");
                for (int i = 0; i < sns.length(); i++) {
                    if (ticket(sns.getString(i)) == null) {
                        answer = answer(NO_CONNECTION, "no connection to " + sns.getString(i));
                    }
                }
            } else {
                answer = served(askCamera(sns.getString(0), path, body));
            }
        } catch (JSONException e) {
            answer = answer(NO_CONNECTION, "invalid request");
        }
        byte[] out = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(get && answer.optInt("result", NO_CONNECTION) != 0 ? 404 : 200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    /** The camera's session, fetching its ticket first when there is none yet; null when it can't be had. */
    private static WebRTCTicketInfo.DataBean ticket(String sn) {
        return ticket(sn, false);
    }

    /** afresh: the cached ticket's camera could not be reached, a new one is fetched. */
    private static WebRTCTicketInfo.DataBean ticket(String sn, boolean afresh) {
        CountDownLatch fetched = new CountDownLatch(1);
        WebRTCTicketInfo.TicketCallback done = (errCode, useCached, wsNeedReconnect, created) -> fetched.countDown();
        if (afresh) {
            WebRTCTicketInfo.getTicket(sn).refreshWebRTCTicket(true, done);
        } else {
            WebRTCTicketInfo.getTicket(sn).getWebRTCTicket(done);
        }
        try {
            fetched.await(20, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return WebRTCTicketInfo.getTicket(sn).mData;
    }

    private static JSONObject askCamera(String sn, String path, JSONObject request) throws JSONException {
        try {
            return askCamera(sn, path, request, ticket(sn));
        } catch (IOException e) {   // a cached ticket whose camera can't be reached is fetched anew once
            try {
                return askCamera(sn, path, request, ticket(sn, true));
            } catch (IOException again) {
                return answer(NO_CONNECTION, "the camera answered nothing: " + again.getMessage());
            }
        }
    }

    private static JSONObject askCamera(String sn, String path, JSONObject request, WebRTCTicketInfo.DataBean ticket) throws JSONException, IOException {
        if (ticket == null) {
            return answer(NO_CONNECTION, "no connection to " + sn);
        }
        JSONObject command = new JSONObject();
        command.put("cmd", "library");
        command.put("path", path);
        command.put("request", request);
        command.put("accessToken", ticket.accessToken);
        HttpURLConnection connection = (HttpURLConnection) new URL(ticket.signalServer + ticket.websocketPath + "/" + sn + "/command").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        try (OutputStream os = connection.getOutputStream()) {
            os.write(command.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = connection.getInputStream()) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            return text.isEmpty() ? answer(NO_CONNECTION, "the camera answered nothing") : new JSONObject(text);
        }
    }

    /** A GET's query as a request: serialNumbers (comma-separated) as a list, the rest as they are. */
    private static JSONObject query(String query) throws JSONException {
        JSONObject request = new JSONObject();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            String[] kv = pair.split("=", 2);
            String value = java.net.URLDecoder.decode(kv.length > 1 ? kv[1] : "", StandardCharsets.UTF_8);
            request.put(kv[0], "serialNumbers".equals(kv[0]) ? new JSONArray(java.util.Arrays.asList(value.split(","))) : value);
        }
        return request;
    }

    /** The camera's clips name their videos by path: the agent serves them, at its own address. */
    private static JSONObject served(JSONObject answer) throws JSONException {
        JSONObject data = answer.optJSONObject("data");
        JSONArray list = data == null ? null : data.optJSONArray("list");
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject item = list.optJSONObject(i);
            if (item != null && item.optString("videoUrl").startsWith("/")) {
                item.put("videoUrl", "https://127.0.0.1:" + agent.getAddress().getPort() + item.getString("videoUrl"));
            }
        }
        return answer;
    }

    private static JSONObject answer(int result, String msg) {
        JSONObject answer = new JSONObject();
        try {
            answer.put("result", result);
            answer.put("msg", msg);
        } catch (JSONException ignored) {
        }
        return answer;
    }

    /**
     * The app's own local-server TLS (LocalServerCertificate: one key and self-signed certificate
     * for 127.0.0.1 per process, the one its clients trust) as a context the agent's server takes.
     */
    private static SSLContext appTls() {
        io.netty.handler.ssl.SslContext tls = com.a4x.localserver.tls.LocalServerCertificate.INSTANCE.getSslContext();
        return new SSLContext(new javax.net.ssl.SSLContextSpi() {
            @Override
            protected void engineInit(javax.net.ssl.KeyManager[] km, javax.net.ssl.TrustManager[] tm, java.security.SecureRandom random) {
            }

            @Override
            protected javax.net.ssl.SSLSocketFactory engineGetSocketFactory() {
                throw new UnsupportedOperationException("the agent only serves");
            }

            @Override
            protected javax.net.ssl.SSLServerSocketFactory engineGetServerSocketFactory() {
                throw new UnsupportedOperationException("the agent serves through engines");
            }

            @Override
            protected javax.net.ssl.SSLEngine engineCreateSSLEngine() {
                return tls.newEngine(io.netty.buffer.ByteBufAllocator.DEFAULT);
            }

            @Override
            protected javax.net.ssl.SSLEngine engineCreateSSLEngine(String host, int port) {
                return tls.newEngine(io.netty.buffer.ByteBufAllocator.DEFAULT, host, port);
            }

            @Override
            protected javax.net.ssl.SSLSessionContext engineGetServerSessionContext() {
                return tls.sessionContext();
            }

            @Override
            protected javax.net.ssl.SSLSessionContext engineGetClientSessionContext() {
                return null;
            }
        }, null, "TLS") {
        };
    }
}
