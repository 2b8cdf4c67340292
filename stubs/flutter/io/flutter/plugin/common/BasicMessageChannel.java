// Stand-in for Flutter's BasicMessageChannel over the object-passing BinaryMessenger.
package io.flutter.plugin.common;

public final class BasicMessageChannel<T> {
    private final BinaryMessenger messenger;
    private final String name;
    private final MessageCodec<T> codec;

    public BasicMessageChannel(BinaryMessenger messenger, String name, MessageCodec<T> codec) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    public void send(T message) {
        send(message, null);
    }

    public void send(T message, final Reply<T> callback) {
        // The codec's output object goes to the messenger as it is, unlike Flutter, which sends
        // encoded bytes in a ByteBuffer.
        messenger.send(name, codec.encodeMessage(message), callback == null ? null : reply -> callback.reply(codec.decodeMessage(reply)));
    }

    public void setMessageHandler(final MessageHandler<T> handler) {
        if (handler == null) {
            messenger.setMessageHandler(name, null);
            return;
        }
        messenger.setMessageHandler(name, (message, reply) -> handler.onMessage(codec.decodeMessage(message), r -> {
            if (reply != null) reply.reply(codec.encodeMessage(r));
        }));
    }

    public interface MessageHandler<T> {
        void onMessage(T message, Reply<T> reply);
    }

    public interface Reply<T> {
        void reply(T reply);
    }
}
