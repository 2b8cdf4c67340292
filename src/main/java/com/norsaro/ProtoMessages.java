/*
 * Maps command strings to protobuf message classes, using the ServiceTypeRegistry lookup tables
 * and reflection on each class's static parseFrom(byte[]). A cmd is "request.", "response." or
 * "notification." followed by a bare name. The to*Cmd and removeCmdPrefix helpers swap or strip
 * these prefixes. Request and notification cmds resolve through the registry's "request" entry,
 * and every other cmd uses "response". The class also strips URI schemes, splits bracketed
 * key:value attributes, and limits alarm logging per message prefix through a shared map of
 * last-log timestamps.
 */
package com.norsaro;

import com.google.protobuf.GeneratedMessageV3;
import com.norsaro.service_framework.ServiceTypeRegistry;
import org.minotec.AlarmDispatcher;
import org.minotec.LogDispatcher;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class ProtoMessages {

    /**
     * Read by LongCounterFactory when it creates a new alarm timestamp holder.
     */
    public static final int ZERO_VALUE = 0;

    /**
     * 警报消息缓存，用于避免重复记录同一类型的警报
     */
    private static final ConcurrentHashMap<String, AtomicLong> alarmCounters = new ConcurrentHashMap<>();

    /**
     * Prints the cmd and payload length to stdout before decoding; the cmd's prefix then decides
     * whether the request or response type is used.
     */
    public static GeneratedMessageV3 ADRMessageToProto(ADRMessage adrMessage) throws Exception {
        System.out.println("The cmd:" + adrMessage.getCmd() + " payload len:" + adrMessage.getPayload().length);
        return ProtoMessages.ProtoMessageFromCmd(adrMessage.getCmd(), adrMessage.getPayload());
    }

    /**
     * The message's class must be registered, because FromTypeName returns null for unknown types.
     * The registry entry holds a "cmd" list, and the first element is returned; an empty list
     * gives null.
     */
    public static String CmdFromMessage(GeneratedMessageV3 message) {
        Map<String, Object> fields = ProtoMessages.FromTypeName(message.getClass().getName());
        List<String> cmds = (List<String>) fields.get("cmd");
        if (cmds.isEmpty()) {
            return null;
        }
        return cmds.get(0);
    }

    /**
    * Get fields from type name
    *
    * @param typeName proto class name
    * @return java.util.Map<java.lang.String, java.lang.Object>, or null if the type is unknown
    */
    public static Map<String, Object> FromTypeName(String typeName) {
        // Keys are fully qualified class names as returned by Class.getName(), for example a
        // nested proto class with its '$' separator.
        Map<String, Map<String, Object>> typeToRequire = ServiceTypeRegistry.GetTypeNameToTypeMap();
        Map<String, Object> values = null;
        if (!typeToRequire.containsKey(typeName)) {
            return null;
        }
        values = typeToRequire.get(typeName);
        return values;
    }

    /**
     * parseFrom is static, so it is invoked with a null receiver on the prototype's runtime class.
     * Any reflection error or parse failure (wrapped in InvocationTargetException) propagates to
     * the caller.
     */
    public static <T extends GeneratedMessageV3> T parseFromBytes(byte[] byteArray, T prototype) throws Exception {
        Class<?> clazz = prototype.getClass();
        Method parseFromMethod = clazz.getMethod("parseFrom", byte[].class);

        return (T) clazz.cast(parseFromMethod.invoke(null, byteArray));
    }

    /**
     * Returns null when the class is not a GeneratedMessageV3 or when any reflection step fails.
     * Malformed bytes also end here, because parseFrom's exception arrives wrapped in
     * InvocationTargetException; such failures are logged and sent to AlarmDispatcher.
     */
    public static GeneratedMessageV3 MessageFromClassName(String className, byte[] data) {
        try {
            Class<?> gmvClass = GeneratedMessageV3.class;
            Class<?> protoType = Class.forName(className);
            // Rejects classes that are not protobuf messages before parseFrom is looked up, so the
            // cast below cannot fail.
            if (gmvClass.isAssignableFrom(protoType)) {
                Method parseFromMethod = protoType.getMethod("parseFrom", byte[].class);
                return (GeneratedMessageV3) parseFromMethod.invoke(null, data);
            } else {
                return null;
            }
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            LogDispatcher.LogE("java:The exception happen for create proto message from name.  exception:" + e.getMessage() + " className:" + className);
            AlarmDispatcher.alarm("java:The exception happen for create proto message from name.  exception:" + e.getMessage() + " className:" + className
                    + "@/Users/dev/work/MediaSignaling/adr/java/src/com/norsaro/Utility.java:287");
            return null;
        }
    }

    /**
     * Example: "request.ai.watcher.submit" and "notification.ai.watcher.submit" both decode as the
     * registered request type, while "response.ai.watcher.submit" or a bare "ai.watcher.submit"
     * decodes as the response type.
     */
    public static GeneratedMessageV3 ProtoMessageFromCmd(String cmd, byte[] data) {
        if (ProtoMessages.isRequestCmd(cmd) || ProtoMessages.isNotificationCmd(cmd)) {
            return ProtoMessages.RequestFromCmd(cmd, data);
        }
        return ProtoMessages.ResponseFromCmd(cmd, data);
    }

    /**
     * Example: "request.dns.resolve" becomes "dns.resolve" and returns true. A null cmd returns
     * false before stripping.
     */
    public static boolean isDNSCmd(String cmd) {
        if (cmd == null) {
            return false;
        }
        String rawCmd = ProtoMessages.removeCmdPrefix(cmd);
        return rawCmd.startsWith("dns.");
    }

    /**
     * The registry is keyed by bare cmd names, so the prefix must be removed first. The result is
     * null if the cmd is unknown, if it has no "request" entry, or if decoding fails.
     */
    public static GeneratedMessageV3 RequestFromCmd(String cmd, byte[] data) {
        cmd = ProtoMessages.removeCmdPrefix(cmd);
        Map<String, Map<String, Object>> typeToRequire = ServiceTypeRegistry.GetCmdToTypeMap();
        if (!typeToRequire.containsKey(cmd)) {
            return null;
        }
        Map<String, Object> values = typeToRequire.get(cmd);
        if (!values.containsKey("request")) {
            return null;
        }
        String requestType = (String) values.get("request");
        // Use reflection to create proto message from class name
        return MessageFromClassName(requestType, data);
    }

    /**
     * Mirrors RequestFromCmd but reads the "response" entry; it gives null on the same three
     * conditions.
     */
    public static GeneratedMessageV3 ResponseFromCmd(String cmd, byte[] data) {
        cmd = ProtoMessages.removeCmdPrefix(cmd);
        Map<String, Map<String, Object>> typeToRequire = ServiceTypeRegistry.GetCmdToTypeMap();
        if (!typeToRequire.containsKey(cmd)) {
            return null;
        }
        Map<String, Object> values = typeToRequire.get(cmd);
        if (!values.containsKey("response")) {
            return null;
        }
        String responseType = (String) values.get("response");
        // Use reflection to create proto message from class name
        return MessageFromClassName(responseType, data);
    }

    /**
     * 序列化Protobuf消息
     *
     * @param message Protobuf消息对象
     * @return 序列化后的字节数组
     */
    public static byte[] serializeProtoToString(GeneratedMessageV3 message) {
        // Returns the protobuf wire-format bytes of the message.
        return message.toByteArray();
    }

    /**
     * 根据请求CMD获取通知CMD
     *
     * @param requestCmd 请求CMD，如 request.ai.watcher.submit
     * @return 通知CMD，如 notification.ai.watcher.submit
     */
    public static String toNotificationCmd(String requestCmd) {
        // Example: "response.ai.watcher.submit" gives "notification.ai.watcher.submit", and a bare
        // "ai.x" gives "notification.ai.x". The request. and response. checks run in sequence, so
        // "request.response.x" gives "notification.x". Null or empty input gives the fixed
        // "notification.UNKNOWN".
        if (requestCmd == null || requestCmd.isEmpty()) {
            return "notification.UNKNOWN";
        }
        String cmd = requestCmd;
        if (cmd.startsWith("notification.")) {
            return cmd;
        }
        // 如果以request.开头，去除request.部分
        if (cmd.startsWith("request.")) {
            cmd = cmd.substring("request.".length());
        }
        // 如果以response.开头，去除response.部分
        if (cmd.startsWith("response.")) {
            cmd = cmd.substring("response.".length());
        }
        return "notification." + cmd;
    }

    /**
     * 根据CMD获取请求CMD
     *
     * @param cmd 响应或通知CMD，如 response.ai.watcher.submit
     * @return 请求CMD，如 request.ai.watcher.submit
     */
    public static String toRequestCmd(String cmd) {
        // Same pattern as toNotificationCmd: an existing "request." cmd is returned unchanged.
        // Otherwise response. and then notification. are stripped before "request." is prepended,
        // and null or empty gives "request.UNKNOWN".
        if (cmd == null || cmd.isEmpty()) {
            return "request.UNKNOWN";
        }
        if (cmd.startsWith("request.")) {
            return cmd;
        }
        if (cmd.startsWith("response.")) {
            cmd = cmd.substring("response.".length());
        }
        if (cmd.startsWith("notification.")) {
            cmd = cmd.substring("notification.".length());
        }
        return "request." + cmd;
    }

    /**
     * 根据请求CMD获取响应CMD
     *
     * @param requestCmd 请求CMD，如 request.ai.watcher.submit
     * @return 响应CMD，如 response.ai.watcher.submit
     */
    public static String toResponseCmd(String requestCmd) {
        // Example: "notification.ai.watcher.submit" gives "response.ai.watcher.submit". A cmd
        // already starting with "response." is returned as is.
        if (requestCmd == null || requestCmd.isEmpty()) {
            return "response.UNKNOWN";
        }
        if (requestCmd.startsWith("response.")) {
            return requestCmd;
        }
        String cmd = requestCmd;
        if (cmd.startsWith("request.")) {
            cmd = cmd.substring("request.".length());
        }
        if (cmd.startsWith("notification.")) {
            cmd = cmd.substring("notification.".length());
        }
        return "response." + cmd;
    }

    /**
     * 移除命令的前缀，用于进行实际的处理
     *
     * @param command 原始命令
     * @return 移除前缀后的命令
     */
    public static String removeCmdPrefix(String command) {
        // Strips at most one prefix, checked in the order request, response, notification, so
        // "request.response.x" gives "response.x". Null gives "" so callers such as isDNSCmd can
        // call String methods on the result.
        if (command == null) {
            return "";
        }
        if (command.startsWith("request.")) {
            return command.substring("request.".length());
        }
        if (command.startsWith("response.")) {
            return command.substring("response.".length());
        }
        if (command.startsWith("notification.")) {
            return command.substring("notification.".length());
        }
        return command;
    }

    /**
     * 根据请求CMD获取请求URI
     *
     * @param requestCmd 请求CMD，如 request.ai.watcher.submit
     * @return 请求URI，如 cmd-capability://ai.watcher.submit
     */
    public static String toCapabilityUri(String requestCmd) {
        if (requestCmd == null || requestCmd.isEmpty()) {
            return "cmd-capability://UNKNOWN";
        }
        String cmd = requestCmd;
        if (cmd.startsWith("request.")) {
            cmd = cmd.substring("request.".length());
        } else if (cmd.startsWith("response.")) {
            cmd = cmd.substring("response.".length());
        } else if (cmd.startsWith("notification.")) {
            cmd = cmd.substring("notification.".length());
        }
        return "cmd-capability://" + cmd;
    }

    /**
     * 移除URI的前缀，用于进行实际的处理
     *
     * @param uri 原始URI
     * @return 移除前缀后的URI
     */
    public static String removeUriPrefix(String uri) {
        if (uri == null) {
            return "";
        }
        if (ProtoMessages.isCmdCapabilityUri(uri)) {
            return uri.substring("cmd-capability://".length());
        }
        if (ProtoMessages.isADRTcpUri(uri)) {
            return uri.substring("adr-tcp://".length());
        }
        return uri;
    }

    public static boolean isADRTcpUri(String uri) {
        return uri != null && uri.startsWith("adr-tcp://");
    }

    public static boolean isCmdCapabilityUri(String uri) {
        return uri != null && uri.startsWith("cmd-capability://");
    }

    public static boolean isNotificationCmd(String cmd) {
        return cmd != null && cmd.startsWith("notification.");
    }

    public static boolean isRequestCmd(String cmd) {
        return cmd != null && cmd.startsWith("request.");
    }

    public static boolean isResponseCmd(String cmd) {
        return cmd != null && cmd.startsWith("response.");
    }

    /**
     * 移除字符串中的[]包含的内容，同时提取[]中的属性键值对
     *
     * @param input 输入字符串
     * @param attrs 输出参数，用于存储提取的属性键值对
     * @return 移除[]包含内容后的字符串
     */
    public static String removeAttributes(String input, Map<String, String> attrs) {
        // Example: "name [a:1; b : 2] tail" returns "name" and puts a=1 and b=2 into attrs. The
        // span runs from the first '[' to the last ']', and text after that ']' is dropped. With
        // no '[', the input is returned untrimmed.
        if (input == null) {
            return "";
        }

        // 查找第一个[的位置
        int bracketIndex = input.indexOf('[');

        // 如果没有找到[，直接返回原字符串
        if (bracketIndex == -1) {
            return input;
        }

        // 提取[之前的内容
        String result = input.substring(0, bracketIndex).trim();

        // 如果有[]属性，尝试提取键值对
        int closeBracketIndex = input.lastIndexOf(']');
        // With no ']' after the '[', or with attrs null, only the trimmed text before '[' is
        // returned and attrs is untouched.
        if (closeBracketIndex != -1 && closeBracketIndex >= bracketIndex && attrs != null) {
            // 提取[]之间的内容
            String attrsContent = input.substring(bracketIndex + 1, closeBracketIndex).trim();

            // 按照逗号或分号分割键值对
            String[] keyValuePairs = attrsContent.split("[;,]");

            for (String pair : keyValuePairs) {
                // 去除两边的空格
                pair = pair.trim();
                if (!pair.isEmpty()) {
                    // 按冒号分割
                    String[] parts = pair.split(":");
                    if (parts.length != 2) {
                        LogDispatcher.LogE("java:The attribute is invalid. attri:" + pair);
                        AlarmDispatcher.alarm("java:The attribute is invalid. attri:" + pair
                                + "@/Users/dev/work/MediaSignaling/adr/java/src/com/norsaro/Utility.java:63");
                    } else {
                        // 提取键和值
                        String key = parts[0].trim();
                        String value = parts[1].trim();
                        attrs.put(key, value);
                    }
                }
            }
        }

        return result;
    }

    /**
     * 警报函数，用于记录系统运行时的重要警报信息
     * 实现去重功能，同一类型的警报一分钟内只会记录一次
     *
     * @param message 警报信息
     */
    public static void alarm(String message) {
        // 使用消息的前100个字符作为去重的key
        final String key = message.length() > 100 ? message.substring(0, 100) : message;

        // 获取或创建计数器，使用AtomicLong来存储上次记录的时间戳
        AtomicLong counter = alarmCounters.computeIfAbsent(key, new LongCounterFactory());

        // The AtomicLong holds the last logged time in milliseconds, not a count. Keys are the
        // first 100 characters, so messages sharing that prefix share one window, and entries are
        // never removed from the map. Example: logged at 1,000,000 ms, a repeat at 1,030,000
        // differs by 30,000 and is dropped, while one at 1,060,001 is logged.
        long lastTimeMs = counter.get();
        // 获取当前时间戳（毫秒）
        long currentTimeMs = System.currentTimeMillis();

        // 检查上次记录时间是否超过1分钟
        if (currentTimeMs - lastTimeMs > 60000) { // 60000 毫秒 = 1 分钟
            // 更新上次记录时间
            if (!counter.compareAndSet(lastTimeMs, currentTimeMs)) {
                // The compare-and-set fails only if another thread stored a new time for this key
                // after the read above; that thread logs the alarm, so returning here keeps it to
                // one log line.
                return;
            }
            // 记录警报信息
            LogDispatcher.LogE("ALARM: {}", message);
        }
    }

    /**
     * 获取当前时间戳（毫秒）
     *
     * @return 当前時間戳（毫秒）
     */
    public static long getTimeMs() {
        // Wall-clock time, so a clock change can shift the alarm windows that rely on the same
        // source.
        return System.currentTimeMillis();
    }


}
