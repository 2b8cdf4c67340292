/*
 * Turns status codes from the pusher library into log text and into state on the shared
 * MediaPublisher. Code 2 sets isPublishing, which lets the audio listeners start forwarding data.
 * Code 3 clears the connected flag and sends message 2 to the handler. Code 5 sets the flag and
 * sends message 1. All other codes are only logged.
 */
package doorbell.publish;

import android.os.Handler;

import com.belvovia.common.utils.LogUtils;

import pusher.StatusListener;

final class AlarmListener implements StatusListener {
    final MediaPublisher publisher;
    final Handler handler;

    AlarmListener(MediaPublisher publisher, Handler handler) {
        this.publisher = publisher;
        this.handler = handler;
    }

    @Override
    public void onCallback(int error) {
        // Codes with no case, such as -2 or 7, leave this empty, so the log line holds only the
        // prefix and the listener's own text.
        String errorInfo = "";
        switch (error) {
            case 1:
                errorInfo = "connectRtsp连接中";
                break;
            case 2:
                errorInfo = "connectRtsp连接成功";
                // Nothing in this listener clears isPublishing again; codes 3, 4 and 6 leave it as
                // it is.
                publisher.isPublishing = true;
                break;
            case 3:
                errorInfo = "connectRtsp连接失败";
                publisher.connected.getAndSet(false);
                // The handler gets message 2 on failure and message 1 when streaming starts, so
                // whoever owns the handler can act on the change.
                handler.sendEmptyMessage(2);
                break;
            case 4:
                errorInfo = "connectRtsp连接异常中断";
                break;
            case 5:
                errorInfo = "connectRtsp推流中";
                publisher.connected.getAndSet(true);
                handler.sendEmptyMessage(1);
                break;
            case 6:
                errorInfo = "connectRtsp断开连接";
                break;
            case 0:
                errorInfo = "connectRtsp未开始";
                break;
            case -1:
                errorInfo = "connectRtsp无效Key";
                break;
            case -3:
                errorInfo = "connectRtsp进程名称长度不匹配";
                break;
            case -6:
                errorInfo = "connectRtsp平台不匹配";
                break;
            case -7:
                errorInfo = "connectRtsp授权使用商不匹配";
                break;
            default:
        }

        // This is logged at error level for every code, successes included, so the error log also
        // carries normal progress.
        LogUtils.e("MediaPublisher", "connectRtsp-----" + errorInfo + this);
    }
}
