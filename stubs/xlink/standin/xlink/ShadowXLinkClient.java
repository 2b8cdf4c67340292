// Stands in for the messaging client's native library (libXLinkClient): its JNI methods in Java, over a TCP socket.
package standin.xlink;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.robolectric.annotation.ClassName;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.Socket;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * com.norsaro.XLinkClient's *_IDLJNIInternal methods (Robolectric shadow; com.norsaro instrumented).
 * The client connects to the first "host:port" of the server address the app gives, asks the app for
 * its account (OnAuthInfoRequest_), logs in with it, sends packets (the serialized protobuf bytes of
 * MessageItem.requestData) and hands answers and pushed packets back through OnRecievedCppRequests.
 * Frames both ways: a UTF header (JSON: type, id, cmd, tag, errorCode, errorMessage, account), then
 * the payload's length and bytes.
 */
@Implements(className = "com.norsaro.XLinkClient", isInAndroidSdk = false)
public class ShadowXLinkClient {

    private static final int DISCONNECTED = 0, CONNECTING = 1, CONNECTED = 2, LOGINING = 3, LOGGED_IN = 4;
    private static final int INVALID_AUTH_TOKEN = 24; // com.norsaro.ErrorCode
    private static final Gson gson = new Gson();
    private static final AtomicLong handles = new AtomicLong();
    private static final Map<Long, Client> clients = new ConcurrentHashMap<>();

    /** One native client object: the Java XLinkClient it calls back, its settings and its connection. */
    private static final class Client {
        final Object owner;
        String serverAddress;
        String authHandler;
        volatile int status = DISCONNECTED;
        Socket socket;
        DataOutputStream out;
        final AtomicInteger ids = new AtomicInteger();
        final Map<Integer, String[]> waiting = new ConcurrentHashMap<>(); // packet id -> response, ack functor ids

        Client(Object owner, String appInfo) {
            this.owner = owner;
            this.serverAddress = string(gson.fromJson(appInfo, JsonObject.class), "server_address_");
        }

        void call(String request, JsonObject args) {
            try {
                Method entry = owner.getClass().getDeclaredMethod("OnRecievedCppRequests", String.class, String.class);
                entry.setAccessible(true);
                entry.invoke(owner, request, args.toString());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }

        void setStatus(int newStatus) {
            int old = status;
            status = newStatus;
            JsonObject args = new JsonObject();
            args.addProperty("oldStatus", old);
            args.addProperty("newStatus", newStatus);
            call("OnXLinkStatusChanged", args);
        }

        void askForAccount() {
            JsonObject args = new JsonObject();
            args.addProperty("functorId", authHandler);
            args.addProperty("requestId", ids.incrementAndGet());
            args.addProperty("reason", 0);
            args.add("current", new JsonObject());
            call("OnAuthInfoRequest_", args);
        }

        synchronized void send(JsonObject header, byte[] payload) throws IOException {
            out.writeUTF(header.toString());
            out.writeInt(payload.length);
            out.write(payload);
            out.flush();
        }

        /** Connects to the first reachable address of "host:port;host:port". */
        void startup() {
            setStatus(CONNECTING);
            for (String address : serverAddress == null ? new String[0] : serverAddress.split(";")) {
                int colon = address.lastIndexOf(':');
                try {
                    socket = new Socket(address.substring(0, colon), Integer.parseInt(address.substring(colon + 1)));
                    out = new DataOutputStream(socket.getOutputStream());
                    break;
                } catch (IOException | RuntimeException e) {
                    socket = null;
                }
            }
            if (socket == null) {
                setStatus(DISCONNECTED);
                return;
            }
            Socket connected = socket;
            Thread reader = new Thread(() -> read(connected), "xlink-reader");
            reader.setDaemon(true);
            reader.start();
            setStatus(CONNECTED);
            askForAccount();
        }

        void read(Socket connected) {
            try (DataInputStream in = new DataInputStream(connected.getInputStream())) {
                while (true) {
                    JsonObject header = gson.fromJson(in.readUTF(), JsonObject.class);
                    byte[] payload = new byte[in.readInt()];
                    in.readFully(payload);
                    received(header, payload);
                }
            } catch (IOException e) {
                if (socket == connected) {
                    setStatus(DISCONNECTED);
                }
            }
        }

        void received(JsonObject header, byte[] payload) {
            int errorCode = header.has("errorCode") ? header.get("errorCode").getAsInt() : 0;
            String errorMessage = string(header, "errorMessage");
            switch (string(header, "type")) {
                case "login":
                    if (errorCode == 0) {
                        setStatus(LOGGED_IN);
                    } else {
                        setStatus(CONNECTED);
                        JsonObject args = new JsonObject();
                        args.addProperty("reason", errorCode);
                        args.addProperty("errorMessage", errorMessage);
                        call("OnNeedReAuth", args);
                    }
                    break;
                case "response": {
                    String[] functors = waiting.remove(header.get("id").getAsInt());
                    if (functors == null) {
                        break;
                    }
                    JsonObject args = new JsonObject();
                    if (errorCode == 0) {
                        args.addProperty("functorId", functors[0]);
                        args.addProperty("responseData", Base64.getEncoder().encodeToString(payload));
                        call("OnResponsePOD_", args);
                    } else {
                        args.addProperty("functorId", functors[1]);
                        args.addProperty("errorCode", errorCode);
                        args.addProperty("errorMessage", errorMessage);
                        call("OnErrorPOD_", args);
                    }
                    unref(functors);
                    break;
                }
                case "notify": {
                    JsonObject args = new JsonObject();
                    args.addProperty("errorCode", 0);
                    args.addProperty("errorMessage", "");
                    args.addProperty("cmd", string(header, "cmd"));
                    args.addProperty("payload", Base64.getEncoder().encodeToString(payload));
                    call("OnReceivePOD", args);
                    break;
                }
                default:
                    break;
            }
        }

        void unref(String... functors) {
            for (String functor : functors) {
                JsonObject args = new JsonObject();
                args.addProperty("functorId", functor);
                call("UnrefFunctor_", args);
            }
        }

        void close() {
            Socket connected = socket;
            socket = null;
            if (connected != null) {
                try {
                    connected.close();
                } catch (IOException ignored) {
                }
            }
            if (status != DISCONNECTED) {
                setStatus(DISCONNECTED);
            }
        }
    }

    private static String string(JsonObject object, String name) {
        return object != null && object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString() : null;
    }

    private static Client client(long handle) {
        Client client = clients.get(handle);
        if (client == null) {
            throw new IllegalStateException("no native client " + handle);
        }
        return client;
    }

    @Implementation
    protected static long Create_IDLJNIInternal(String appInfo, String deviceInfo,
            @ClassName("com.norsaro.XLinkClient") Object nativeObject, int nativeTaskRunner) {
        long handle = handles.incrementAndGet();
        clients.put(handle, new Client(nativeObject, appInfo));
        return handle;
    }

    @Implementation
    protected void SetAuthInfoRequestHandler_IDLJNIInternal(long nativeHandle, String handler, int nativeTaskRunner) {
        client(nativeHandle).authHandler = handler;
    }

    @Implementation
    protected void SetAppInfo_IDLJNIInternal(long nativeHandle, String appInfo, int nativeTaskRunner) {
        client(nativeHandle).serverAddress = string(gson.fromJson(appInfo, JsonObject.class), "server_address_");
    }

    @Implementation
    protected void UpdateServerAddress_IDLJNIInternal(long nativeHandle, String address, int nativeTaskRunner) {
        client(nativeHandle).serverAddress = address;
    }

    @Implementation
    protected void Startup_IDLJNIInternal(long nativeHandle, int nativeTaskRunner) {
        client(nativeHandle).startup();
    }

    /** Connected but not logged in: asks the app for its account again. */
    @Implementation
    protected void Reconnect_IDLJNIInternal(long nativeHandle, int nativeTaskRunner) {
        Client client = client(nativeHandle);
        if (client.status == DISCONNECTED) {
            client.startup();
        } else if (client.status == CONNECTED) {
            client.askForAccount();
        }
    }

    /** The app's answer to OnAuthInfoRequest_: logs in with its account, or reports the refusal. */
    @Implementation
    protected void CompleteAuthInfoRequest_IDLJNIInternal(long nativeHandle, int requestId, String result, int nativeTaskRunner) {
        Client client = client(nativeHandle);
        JsonObject answer = gson.fromJson(result, JsonObject.class);
        int errorCode = answer.has("error_code_") ? answer.get("error_code_").getAsInt() : 0;
        if (errorCode != 0 || !answer.has("account_info_") || client.out == null) {
            JsonObject args = new JsonObject();
            args.addProperty("reason", INVALID_AUTH_TOKEN);
            args.addProperty("errorMessage", string(answer, "error_message_"));
            client.call("OnNeedReAuth", args);
            return;
        }
        client.setStatus(LOGINING);
        JsonObject header = new JsonObject();
        header.addProperty("type", "login");
        header.add("account", answer.get("account_info_"));
        try {
            client.send(header, new byte[0]);
        } catch (IOException e) {
            client.close();
        }
    }

    @Implementation
    protected String SendPacket_IDLJNIInternal(long nativeHandle, String message, String responseCallback, String ackCallback, int nativeTaskRunner) {
        return SendPacketWithSession_IDLJNIInternal(nativeHandle, message, responseCallback, ackCallback, "", nativeTaskRunner);
    }

    @Implementation
    protected String SendPacketWithSession_IDLJNIInternal(long nativeHandle, String message, String responseCallback,
            String ackCallback, String sessionId, int nativeTaskRunner) {
        Client client = client(nativeHandle);
        JsonObject item = gson.fromJson(message, JsonObject.class);
        int id = client.ids.incrementAndGet();
        JsonObject header = new JsonObject();
        header.addProperty("type", "request");
        header.addProperty("id", id);
        header.addProperty("cmd", string(item, "cmd"));
        header.addProperty("tag", string(item, "tag"));
        header.addProperty("sessionId", sessionId);
        String data = string(item, "requestData");
        client.waiting.put(id, new String[] {responseCallback, ackCallback});
        try {
            if (client.status != LOGGED_IN) {
                throw new IOException("not logged in");
            }
            client.send(header, data == null ? new byte[0] : Base64.getDecoder().decode(data));
        } catch (IOException e) {
            JsonObject failed = new JsonObject();
            failed.addProperty("type", "response");
            failed.addProperty("id", id);
            failed.addProperty("errorCode", 1); // FAILED_UNKNOWN
            failed.addProperty("errorMessage", e.getMessage());
            client.received(failed, new byte[0]);
        }
        return String.valueOf(id);
    }

    @Implementation
    protected void CancelPacket_IDLJNIInternal(long nativeHandle, String packetId, int nativeTaskRunner) {
        Client client = client(nativeHandle);
        String[] functors = client.waiting.remove(Integer.parseInt(packetId));
        if (functors != null) {
            client.unref(functors);
        }
    }

    @Implementation
    protected int State_IDLJNIInternal(long nativeHandle, int nativeTaskRunner) {
        return client(nativeHandle).status;
    }

    @Implementation
    protected void Shutdown_IDLJNIInternal(long nativeHandle, int nativeTaskRunner) {
        client(nativeHandle).close();
    }

    @Implementation
    protected void Delete_IDLJNIInternal(long nativeHandle, int nativeTaskRunner) {
        Client client = clients.remove(nativeHandle);
        if (client != null) {
            client.close();
        }
    }

    @Implementation
    protected String ConnectionId_IDLJNIInternal(long nativeHandle, int nativeTaskRunner) {
        Socket connected = client(nativeHandle).socket;
        return connected == null ? "" : "xlink-" + nativeHandle + "-" + connected.getLocalPort();
    }
}
