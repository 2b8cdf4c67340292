// Stand-in for the Flutter engine's DartExecutor: the messenger between native handlers and a (missing) Dart side.
package io.flutter.embedding.engine.dart;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.flutter.plugin.common.BinaryMessenger;

public class DartExecutor implements BinaryMessenger {
    private final Map<String, BinaryMessageHandler> handlers = new HashMap<>();
    private final List<Object[]> sentToDart = new ArrayList<>();

    /** A message to a channel with a native handler goes to it; otherwise it is kept as sent to Dart, unanswered. */
    @Override
    public void send(String channel, Object message, BinaryReply callback) {
        BinaryMessageHandler handler = handlers.get(channel);
        if (handler != null) {
            handler.onMessage(message, callback);
        } else {
            sentToDart.add(new Object[]{channel, message});
        }
    }

    /** Native code's messages to Dart (a method call, an event) are kept as sent to Dart, unanswered. */
    @Override
    public void sendToDart(String channel, Object message, BinaryReply callback) {
        sentToDart.add(new Object[]{channel, message});
    }

    @Override
    public void setMessageHandler(String channel, BinaryMessageHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    public boolean hasHandler(String channel) {
        return handlers.containsKey(channel);
    }

    /** The messages that no native handler took: [channel, message] pairs, oldest first. */
    public List<Object[]> getSentToDart() {
        return sentToDart;
    }
}
