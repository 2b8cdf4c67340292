// Stand-in for FlutterBoost's ListenerRemover: removes an added EventListener.
package com.idlefish.flutterboost;

public interface ListenerRemover {
    void remove();
}
