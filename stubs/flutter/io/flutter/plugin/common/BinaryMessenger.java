// Stand-in for the Flutter engine's BinaryMessenger: carries channel messages as objects, with no Dart side.
package io.flutter.plugin.common;

public interface BinaryMessenger {
    void send(String channel, Object message, BinaryReply callback);

    default void send(String channel, Object message) {
        send(channel, message, null);
    }

    /** A message from native code to the Dart side of a channel (never to the channel's native handler). */
    default void sendToDart(String channel, Object message, BinaryReply callback) {
        send(channel, message, callback);
    }

    void setMessageHandler(String channel, BinaryMessageHandler handler);

    interface BinaryMessageHandler {
        void onMessage(Object message, BinaryReply reply);
    }

    interface BinaryReply {
        void reply(Object reply);
    }
}
