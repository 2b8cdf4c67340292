// Stands in for the messaging (xlink) server that the cloud's bootstrap ticket names: logins, packets and pushes over TCP on 127.0.0.1.
package standin.cloudapi;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.UUID;

/**
 * Frames both ways: a UTF header (JSON: type login|request|response|notify, id, cmd, tag, errorCode,
 * errorMessage, account), then the payload's length and bytes (serialized protobuf messages).
 * A login is accepted with a ticket the cloud issued (/device/getBootstrapTicket); a packet is
 * answered only for a logged-in connection; pushes go to the account's logged-in connections.
 */
public class MessagingServer {

    private static final int FAILED_UNKNOWN = 1, INVALID_AUTH_TOKEN = 24; // the messaging client's error codes
    private static final Gson gson = new Gson();

    private final ServerSocket server;
    private final Map<String, String> tickets = new ConcurrentHashMap<>(); // ticket -> the account it was issued to
    private final Map<Socket, String> loggedIn = new ConcurrentHashMap<>(); // connection -> account
    private final Map<Socket, DataOutputStream> outputs = new ConcurrentHashMap<>();

    public MessagingServer() throws IOException {
        server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread acceptor = new Thread(this::accept, "messaging-accept");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    /** The bootstrap ticket's data (/device/getBootstrapTicket): this server's endpoint and a new ticket for the account. */
    public JsonObject bootstrapTicket(String account) {
        String ticket = UUID.randomUUID().toString();
        tickets.put(ticket, account);
        JsonObject endpoint = new JsonObject();
        endpoint.addProperty("url", server.getInetAddress().getHostAddress());
        endpoint.addProperty("ports", String.valueOf(server.getLocalPort()));
        endpoint.addProperty("protocol", "xlink-tcp");
        JsonArray endpoints = new JsonArray();
        endpoints.add(endpoint);
        JsonObject data = new JsonObject();
        data.add("endpoints", endpoints);
        data.addProperty("accessToken", ticket);
        return data;
    }

    public void close() {
        try {
            server.close();
            for (Socket socket : outputs.keySet()) {
                socket.close();
            }
        } catch (IOException ignored) {
        }
    }

    /** Sends a packet to every connection logged in as the account; false when none is. */
    public boolean push(String account, String cmd, byte[] payload) {
        boolean sent = false;
        for (Map.Entry<Socket, String> session : loggedIn.entrySet()) {
            if (session.getValue().equals(account)) {
                JsonObject header = new JsonObject();
                header.addProperty("type", "notify");
                header.addProperty("cmd", cmd);
                sent |= send(session.getKey(), header, payload);
            }
        }
        return sent;
    }

    /** The push gateway tells the account's phones of a device's online status change (service_framework.OnlineStatusChangeNotificationReq). */
    public boolean pushOnlineStatus(String account, String serialNumber, int oldStatus, int newStatus) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            CodedOutputStream message = CodedOutputStream.newInstance(bytes);
            message.writeByteArray(1, deviceStatus(serialNumber, oldStatus)); // old_status
            message.writeByteArray(2, deviceStatus(serialNumber, newStatus)); // new_status
            message.flush();
            return push(account, "notification.push_status.change.notification", bytes.toByteArray());
        } catch (IOException e) {
            return false;
        }
    }

    private static byte[] deviceStatus(String serialNumber, int status) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream message = CodedOutputStream.newInstance(bytes);
        message.writeString(1, serialNumber); // device_id
        message.writeInt32(2, status);        // device_status
        message.flush();
        return bytes.toByteArray();
    }

    private void accept() {
        while (!server.isClosed()) {
            try {
                Socket socket = server.accept();
                outputs.put(socket, new DataOutputStream(socket.getOutputStream()));
                Thread reader = new Thread(() -> serve(socket), "messaging-connection");
                reader.setDaemon(true);
                reader.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket socket) {
        try (DataInputStream in = new DataInputStream(socket.getInputStream())) {
            while (true) {
                JsonObject header = gson.fromJson(in.readUTF(), JsonObject.class);
                byte[] payload = new byte[in.readInt()];
                in.readFully(payload);
                answer(socket, header);
            }
        } catch (IOException e) {
            loggedIn.remove(socket);
            outputs.remove(socket);
        }
    }

    private void answer(Socket socket, JsonObject header) {
        JsonObject reply = new JsonObject();
        if ("login".equals(string(header, "type"))) {
            JsonObject account = header.has("account") ? header.getAsJsonObject("account") : new JsonObject();
            String ticket = string(account, "service_token_");
            String owner = ticket == null ? null : tickets.get(ticket);
            reply.addProperty("type", "login");
            if (owner == null) {
                reply.addProperty("errorCode", INVALID_AUTH_TOKEN);
                reply.addProperty("errorMessage", "ticket not issued");
            } else {
                loggedIn.put(socket, owner);
                reply.addProperty("errorCode", 0);
            }
        } else {
            // no camera is linked to this server: a packet for one is refused
            reply.addProperty("type", "response");
            reply.add("id", header.get("id"));
            reply.addProperty("errorCode", FAILED_UNKNOWN);
            reply.addProperty("errorMessage", loggedIn.containsKey(socket)
                    ? "device " + string(header, "tag") + " not connected" : "not logged in");
        }
        send(socket, reply, new byte[0]);
    }

    private boolean send(Socket socket, JsonObject header, byte[] payload) {
        DataOutputStream out = outputs.get(socket);
        if (out == null) {
            return false;
        }
        try {
            synchronized (out) {
                out.writeUTF(header.toString());
                out.writeInt(payload.length);
                out.write(payload);
                out.flush();
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private static String string(JsonObject object, String name) {
        return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString() : null;
    }
}
