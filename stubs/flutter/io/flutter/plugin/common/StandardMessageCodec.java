// Stand-in for Flutter's StandardMessageCodec: values pass through unchanged.
package io.flutter.plugin.common;

public class StandardMessageCodec implements MessageCodec<Object> {
    public static final StandardMessageCodec INSTANCE = new StandardMessageCodec();

    @Override
    public Object encodeMessage(Object message) {
        // Returns the value unchanged; Flutter's codec writes a ByteBuffer.
        return message;
    }

    @Override
    public Object decodeMessage(Object message) {
        return message;
    }
}
