// Stand-in for Flutter's MethodChannel: calls arrive through the BinaryMessenger as MethodCall objects.
package io.flutter.plugin.common;

public class MethodChannel {
    private final BinaryMessenger messenger;
    private final String name;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public MethodChannel(BinaryMessenger messenger, String name, MessageCodec<?> codec) {
        // The codec is ignored and calls travel as MethodCall objects, whereas Flutter encodes
        // them with the given codec.
        this(messenger, name);
    }

    public String getName() {
        return name;
    }

    public void invokeMethod(String method, Object arguments) {
        invokeMethod(method, arguments, null);
    }

    public void invokeMethod(String method, Object arguments, final Result callback) {
        messenger.sendToDart(name, new MethodCall(method, arguments), callback == null ? null : reply -> deliver(reply, callback));
    }

    public void setMethodCallHandler(final MethodCallHandler handler) {
        if (handler == null) {
            messenger.setMessageHandler(name, null);
            return;
        }
        messenger.setMessageHandler(name, (message, reply) -> {
            MethodCall call = (MethodCall) message;
            // An exception thrown by the handler reaches the sender here; Flutter catches it and
            // replies with an error instead.
            handler.onMethodCall(call, new Result() {
                @Override
                public void success(Object result) {
                    if (reply != null) reply.reply(new Envelope(null, null, null, result));
                }

                @Override
                public void error(String errorCode, String errorMessage, Object errorDetails) {
                    if (reply != null) reply.reply(new Envelope(errorCode, errorMessage, errorDetails, null));
                }

                @Override
                public void notImplemented() {
                    if (reply != null) reply.reply(null);
                }
            });
        });
    }

    static void deliver(Object reply, Result callback) {
        if (reply == null) {
            callback.notImplemented();
        } else if (reply instanceof Envelope && ((Envelope) reply).code != null) {
            Envelope e = (Envelope) reply;
            callback.error(e.code, e.message, e.details);
        } else {
            callback.success(reply instanceof Envelope ? ((Envelope) reply).result : reply);
        }
    }

    /** A reply: an error when code is set, else a result. */
    public static final class Envelope {
        public final String code;
        public final String message;
        public final Object details;
        public final Object result;

        Envelope(String code, String message, Object details, Object result) {
            this.code = code;
            this.message = message;
            this.details = details;
            this.result = result;
        }
    }

    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }

    public interface Result {
        void success(Object result);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void notImplemented();
    }
}
