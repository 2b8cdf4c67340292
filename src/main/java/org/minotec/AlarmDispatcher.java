/*
 * Forwards alarm calls to one static, volatile sink set by install. While no sink is installed, or
 * after installing null, both alarm and mustAlarm do nothing.
 */
package org.minotec;

/**
 * 报警分发器，持有上层可注入的 {@link AlarmSink}。
 * <p>
 * 使用前需先调用 {@link #install(AlarmSink)} 安装具体实现；若未安装，所有报警调用将被忽略。
 */
public class AlarmDispatcher {

    /** 当前已安装的报警实现 */
    private static volatile AlarmSink sink;

    public static void alarm(String info) {
        // Reading the volatile field once keeps the null check and the call on the same sink, even
        // if install runs at the same time.
        AlarmSink current = sink;
        if (current != null) {
            current.alarm(info);
        }
    }

    /** 安装底层报警实现。 */
    public static void install(AlarmSink impl) {
        AlarmDispatcher.sink = impl;
    }

    public static void mustAlarm(String info) {
        AlarmSink current = sink;
        if (current != null) {
            current.mustAlarm(info);
        }
    }
}
