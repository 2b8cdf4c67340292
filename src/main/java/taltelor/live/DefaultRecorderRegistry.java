/*
 * Builds a dispatcher preloaded with a no-op recorder followed by a server-reporting recorder.
 */
package taltelor.live;

import track.TrackDispatcher;

// 默认的记录器注册表，包含空实现和服务器日志记录器
public class DefaultRecorderRegistry extends TrackDispatcher {
    public DefaultRecorderRegistry() {
        register(new NoOpEventRecorder());
        register(new ServerEventRecorder());
    }
}
