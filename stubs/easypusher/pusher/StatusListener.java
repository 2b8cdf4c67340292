// Stand-in for the status callback of the EasyPusher native RTSP push library, which can't be had here.
package pusher;

/** Receives the pusher's status codes (1 connecting, 2 connected, 3 connect failed, 5 pushing, 6 disconnected). */
public interface StatusListener {
    void onCallback(int code);
}
