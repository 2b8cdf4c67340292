// Stand-in for Flutter's KeyboardManager: the callback a key responder answers through.
package io.flutter.embedding.android;

public class KeyboardManager {
    public interface Responder {
        interface OnKeyEventHandledCallback {
            void onKeyEventHandled(boolean canHandleEvent);
        }
    }
}
