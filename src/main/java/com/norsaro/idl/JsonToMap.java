/*
 * Converts JSON text into nested Map and List values with Gson and back again. It reads values out
 * of those nested maps either by explicit casts or by a dot-separated key path, and prints an
 * indented outline of a map tree. main parses a fixed sample, reads nested values from it and
 * serialises it back, then builds and serialises a second map by hand. The methods share only the
 * static Gson instance and the map type token.
 */
package com.norsaro.idl;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JsonToMap {
    /**
     * Gson instances can be shared between threads, so one static instance serves every
     * conversion.
     */
    private static final Gson gson = new Gson();
    /**
     * The anonymous TypeToken subclass keeps the generic type that erasure would drop, so Gson
     * builds nested objects as Maps, arrays as Lists and every number as a Double.
     */
    private static final Type mapType = new TypeToken<Map<String, Object>>(){}.getType();

    /**
     * 将JSON字符串转换为Map
     * @param jsonString JSON字符串
     * @return 转换后的Map对象
     */
    public static Map<String, Object> jsonToMap(String jsonString) {
        return gson.fromJson(jsonString, mapType);
    }

    /**
     * 示例：如何访问嵌套的键值对
     * @param map 从JSON转换来的Map
     */
    public static void accessNestedValues(Map<String, Object> map) {
        // 访问嵌套的Map
        Map<String, Object> user = (Map<String, Object>) map.get("user");
        // Each cast assumes that level exists and is an object: a missing key gives null and the
        // next get throws NullPointerException, and any other value type throws
        // ClassCastException.
        Map<String, Object> profile = (Map<String, Object>) user.get("profile");
        Map<String, Object> personal = (Map<String, Object>) profile.get("personal");

        // 获取具体的值
        String name = (String) personal.get("name");
        // Parsed numbers are Doubles, so age is read as Number rather than Integer, and the
        // sample's 25 prints as 25.0.
        Number age = (Number) personal.get("age");

        System.out.println("Name: " + name);
        System.out.println("Age: " + age);

        // 使用点分隔路径访问任意深度的嵌套值
        Object theme = getNestedValue(map, "settings.theme");
        System.out.println("Theme: " + theme);
    }

    /**
     * 通过点分隔的路径访问嵌套的值
     * @param map 要访问的Map
     * @param path 点分隔的路径，如 "user.profile.name"
     * @return 嵌套路径对应的值
     */
    @SuppressWarnings("unchecked")
    public static Object getNestedValue(Map<String, Object> map, String path) {
        // split takes a regex, so the dot is escaped; "settings.theme" becomes ["settings",
        // "theme"].
        String[] keys = path.split("\\.");
        Object current = map;

        for (String key : keys) {
            // A null from a missing key, or a scalar reached before the path ends, fails this
            // check; for example "settings.theme.x" stops at the String "dark" and returns null.
            if (current instanceof Map) {
                current = ((Map<String, Object>) current).get(key);
            } else {
                return null;
            }
        }
        // A missing last key also gives null, so the result cannot tell an absent key from a JSON
        // null.
        return current;
    }

    /**
     * 将Map转换为JSON字符串
     * @param map 要转换的Map
     * @return JSON字符串
     */
    public static String mapToJson(Map<String, Object> map) {
        // Key order follows the map's iteration order, so a HashMap gives no fixed order.
        return gson.toJson(map);
    }

    /**
     * 打印Map结构的辅助方法
     * @param map 要打印的Map
     * @param level 缩进级别
     */
    @SuppressWarnings("unchecked")
    public static void printMapStructure(Map<String, Object> map, int level) {
        String indent = "  ".repeat(level);

        for (Map.Entry<String, Object> entry : map.entrySet()) {
            System.out.println(indent + entry.getKey() + ": " + describeValue(entry.getValue()));

            // Only Map values are descended into; a list is summarised, and a Map inside a list
            // shows only as [Map].
            if (entry.getValue() instanceof Map) {
                printMapStructure((Map<String, Object>) entry.getValue(), level + 1);
            } else if (entry.getValue() instanceof List) {
                List<?> list = (List<?>) entry.getValue();
                System.out.println(indent + "  [List with " + list.size() + " items]");
                // 打印前几个列表项作为示例
                for (int i = 0; i < Math.min(list.size(), 3); i++) {
                    System.out.println(indent + "  - " + describeValue(list.get(i)));
                }
                // For 5 items the loop above prints items 0 to 2, and this line prints "... and 2
                // more".
                if (list.size() > 3) {
                    System.out.println(indent + "  ... and " + (list.size() - 3) + " more");
                }
            }
        }
    }

    /**
     * Scalars show their runtime class, so a parsed age gives "[Double] = 25.0"; containers show
     * only their kind.
     */
    private static String describeValue(Object value) {
        if (value == null) return "null";
        if (value instanceof Map) return "[Map]";
        if (value instanceof List) return "[List]";
        return "[" + value.getClass().getSimpleName() + "] = " + value;
    }

    /**
     * 测试方法：将 Map 转换为 JSON 字符串
     */
    public static void testMapToJson() {
        System.out.println("\n=== Creating New Map and Converting to JSON ===");

        // 创建一个测试用的 Map
        Map<String, Object> testMap = new HashMap<>();
        // HashMap keeps no insertion order, so the generated JSON may list these keys in a
        // different order.
        testMap.put("appName", "MyApplication");
        testMap.put("version", 1.0);
        testMap.put("isActive", true);

        // 添加嵌套的 Map
        Map<String, Object> dbConfig = new HashMap<>();
        dbConfig.put("url", "localhost:3306/mydb");
        dbConfig.put("username", "admin");
        dbConfig.put("timeout", 30);
        testMap.put("database", dbConfig);

        // 添加一个嵌套的 Map
        Map<String, Object> features = new HashMap<>();
        features.put("darkMode", true);
        features.put("notifications", false);
        features.put("language", "en");
        testMap.put("features", features);

        // 添加列表
        List<String> tags = new ArrayList<>();
        tags.add("java");
        tags.add("json");
        tags.add("gson");
        testMap.put("tags", tags);

        // 添加包含 Map 的列表
        List<Map<String, Object>> users = new ArrayList<>();
        Map<String, Object> user1 = new HashMap<>();
        user1.put("id", 1);
        user1.put("name", "John");
        users.add(user1);
        Map<String, Object> user2 = new HashMap<>();
        user2.put("id", 2);
        user2.put("name", "Jane");
        users.add(user2);
        testMap.put("users", users);

        // 转换为 JSON 并打印
        String jsonString = mapToJson(testMap);
        System.out.println("Generated JSON:");
        System.out.println(jsonString);

        // 再次转换为 JSON 并打印
        String prettyJson = new GsonBuilder().setPrettyPrinting().create().toJson(testMap);
        // The pretty output comes from a separate Gson built with setPrettyPrinting, because the
        // shared instance writes compact JSON.
        System.out.println("\nPretty JSON:");
        System.out.println(prettyJson);
    }

    /**
     * 主方法：演示使用
     */
    public static void main(String[] args) {
        // 示例JSON字符串
        String json = "{" +
                "\"user\": {" +
                    "\"profile\": {" +
                        "\"personal\": {" +
                            "\"name\": \"Alice\"," +
                            "\"age\": 25" +
                        "}," +
                        "\"professional\": {" +
                            "\"company\": \"Tech Corp\"," +
                            "\"position\": \"Developer\"" +
                        "}" +
                    "}" +
                "}," +
                "\"settings\": {" +
                    "\"theme\": \"dark\"," +
                    "\"notifications\": true" +
                "}" +
                "}";

        // 转换为Map
        Map<String, Object> resultMap = jsonToMap(json);

        // 访问嵌套值
        accessNestedValues(resultMap);

        // 转换回JSON
        String newJson = mapToJson(resultMap);
        // Parsed numbers stay Doubles, so the round trip writes age as 25.0 rather than 25.
        System.out.println("\n=== Converted Back to JSON ===");
        System.out.println(newJson);

        // 测试 Map 到 JSON 的转换
        testMapToJson();
    }
}
