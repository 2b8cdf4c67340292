// Stand-in for Flutter's MessageCodec: messages pass as objects, so encoding is the identity.
package io.flutter.plugin.common;

public interface MessageCodec<T> {
    Object encodeMessage(T message);

    T decodeMessage(Object message);
}
