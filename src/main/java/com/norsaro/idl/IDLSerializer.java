/*
 * Static helpers that convert values between Java objects, the loosely typed maps and lists of
 * decoded JSON, and JSON text. Byte arrays travel as Base64 strings. Maps, sets and lists use a
 * wrapper object with a len count and an items array. The IDLSerialize_ methods write this wrapper
 * with Gson, and the FromJsonToValue_ methods read it back, each taking optional per-element
 * converter functions. Plain JSON objects go through JsonToMap, and functors go through
 * FunctorRegistry.
 */
package com.norsaro.idl;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class IDLSerializer {
    /**
     * One shared Gson with default settings; Gson instances are thread-safe, so the static methods
     * can share it.
     */
    private static final Gson gson = new GsonBuilder().create();

    /**
     * Tries the standard Base64 alphabet, then the URL-safe one, then falls back to the string's
     * UTF-8 bytes, so it never throws for non-null input. A string holding '-' or '_' fails the
     * first decoder and succeeds on the second. Null or empty input yields a zero-length array.
     */
    public static byte[] JsonString2Uint8List(String s) {
        if (s == null || s.isEmpty()) {
            return new byte[0];
        }
        try {
            return java.util.Base64.getDecoder().decode(s);
        } catch (IllegalArgumentException e) {
            // Try URL safe decoder
            try {
                return java.util.Base64.getUrlDecoder().decode(s);
            } catch (IllegalArgumentException e2) {
                return s.getBytes(java.nio.charset.StandardCharsets.UTF_8);
            }
        }
    }

    /**
     * Uses the standard alphabet with padding, the first form JsonString2Uint8List tries. A null
     * array throws NullPointerException.
     */
    public static String Uint8List2JsonString(byte[] u8l) {
        return java.util.Base64.getEncoder().encodeToString(u8l);
    }

    /**
     * A null argument throws NullPointerException on unboxing; a non-Boolean throws
     * ClassCastException.
     */
    public static boolean FromJsonToValue_bool(Object json) {
        return (boolean) json;
    }

    public static byte[] FromJsonToValue_bytes(Object json) {
        return JsonString2Uint8List((String) json);
    }

    public static double FromJsonToValue_double(Object json) {
        return ((Number) json).doubleValue();
    }

    public static float FromJsonToValue_float(Object json) {
        return ((Number) json).floatValue();
    }

    /**
     * Any Number is accepted and narrowed, so 2.7 becomes 2.
     */
    public static int FromJsonToValue_int(Object json) {
        return ((Number) json).intValue();
    }
    public static int FromJsonToValue_int32(Object json) {
        return ((Number) json).intValue();
    }

    public static long FromJsonToValue_int64(Object json) {
        return ((Number) json).longValue();
    }

    /**
     * Reads the wrapper {len, items:[{key, val}, ...]}. Exactly len items are read: extra items
     * are ignored, and a len above the list size throws IndexOutOfBoundsException. A null
     * converter keeps the raw value through an unchecked cast. Keys that collide after conversion
     * keep the last value, so items [{key:a,val:1},{key:a,val:2}] give {a=2}.
     */
    public static <K, V> java.util.Map<K, V> FromJsonToValue_map(Object json, java.util.function.Function<Object, K> keyFromJson, java.util.function.Function<Object, V> valueFromJson) {
        Map<String, Object> map = (Map<String, Object>)json;
        Map<K, V> result = new HashMap<>();
        // len is read as a Number because decoded JSON may hold it as 2.0 rather than 2.
        int len = ((Number) map.get("len")).intValue();
        java.util.List<?> items = (java.util.List<?>) map.get("items");
        for (int i = 0; i < len; i++) {
            Map<String, Object> item = (Map<String, Object>) items.get(i);
            K key = (K) item.get("key");
            if (keyFromJson != null) {
                key = keyFromJson.apply(key);
            }
            V value = (V) item.get("val");
            if (valueFromJson != null) {
                value = valueFromJson.apply(value);
            }
            result.put(key, value);
        }
        return result;
    }

    /**
     * Same wrapper without key and val; equal items collapse, so the set may be smaller than len.
     */
    public static <T> java.util.Set<T> FromJsonToValue_set(Object json, java.util.function.Function<Object, T> itemFromJson) {
        Map<String, Object> map = (Map<String, Object>)json;
        java.util.Set<T> result = new java.util.HashSet<>();
        int len = ((Number) map.get("len")).intValue();
        java.util.List<?> items = (java.util.List<?>) map.get("items");
        for (int i = 0; i < len; i++) {
            Object item = items.get(i);
            T value = (T) item;
            if (itemFromJson != null) {
                value = itemFromJson.apply(item);
            }
            result.add(value);
        }
        return result;
    }

    public static String FromJsonToValue_stdstring(Object json) {
        return (String)json;
    }

    public static String FromJsonToValue_string(Object json) {
        return (String)json;
    }

    /**
     * Keeps item order and duplicates, unlike the set variant.
     */
    public static <T> java.util.List<T> FromJsonToValue_vector(Object json, java.util.function.Function<Object, T> itemFromJson) {
        Map<String, Object> map = (Map<String, Object>)json;
        java.util.List<T> result = new java.util.ArrayList<>();
        int len = ((Number) map.get("len")).intValue();
        java.util.List<?> items = (java.util.List<?>) map.get("items");
        for (int i = 0; i < len; i++) {
            Object item = items.get(i);
            T value = (T) item;
            if (itemFromJson != null) {
                value = itemFromJson.apply(item);
            }
            result.add(value);
        }
        return result;
    }

    public static Object FromValueToJson_int(int v) {
        return v;
    }

    /**
     * The cast is unchecked, so a wrong T only fails where the caller uses the result.
     */
    public static <T> T IDLDeserialize_functor(String json) {
        return (T) FunctorRegistry.Deserialize(json);
    }

    public static Map<String, Object> IDLDeserialize_json(String json) {
        return JsonToMap.jsonToMap(json);
    }

    public static <K, V> java.util.Map<K, V> IDLDeserialize_map(String json, java.util.function.Function<Object, K> keyFromJson, java.util.function.Function<Object, V> valueFromJson) {
        // The anonymous TypeToken subclass captures the generic map type for Gson. Gson's default
        // untyped parsing gives numbers as Double, so len 3 arrives as 3.0, which
        // FromJsonToValue_map handles.
        Type type = new TypeToken<Map<String, Object>>(){}.getType();
        Map<String, Object> jsonMap = gson.fromJson(json, type);
        return FromJsonToValue_map(jsonMap, keyFromJson, valueFromJson);
    }

    public static <T> java.util.Set<T> IDLDeserialize_set(String json, java.util.function.Function<Object, T> itemFromJson) {
        Type type = new TypeToken<Map<String, Object>>(){}.getType();
        Map<String, Object> jsonMap = gson.fromJson(json, type);
        return FromJsonToValue_set(jsonMap, itemFromJson);
    }

    public static <T> java.util.List<T> IDLDeserialize_vector(String json, java.util.function.Function<Object, T> itemFromJson) {
        Type type = new TypeToken<Map<String, Object>>(){}.getType();
        Map<String, Object> jsonMap = gson.fromJson(json, type);
        return FromJsonToValue_vector(jsonMap, itemFromJson);
    }

    public static String IDLSerialize_functor(Object functor) {
        String json = FunctorRegistry.Serialize(functor);
        return IDLSerialize_stdstring(json);
    }

    public static String IDLSerialize_json(Map<String, Object> v) {
        return IDLSerialize_stdstring(JsonToMap.mapToJson(v));
    }

    /**
     * Writes the wrapper that FromJsonToValue_map reads, e.g. a map holding a=1 becomes len 1 with
     * items [{key:a,val:1}]. Item order follows the map's iteration order. Converter results are
     * cast to K and V without a runtime check, so any Object may go in.
     */
    public static <K, V> String IDLSerialize_map(java.util.Map<K, V> set, java.util.function.Function<K, Object> keyToJson, java.util.function.Function<V, Object> valueToJson) {
        Map<String, Object> result = new HashMap<>();
        result.put("len", set.size());
        java.util.List<Object> items = new java.util.ArrayList<>();
        for (java.util.Map.Entry<K, V> entry : set.entrySet()) {
            Map<String, Object> item = new HashMap<>();
            K key = entry.getKey();
            if (keyToJson != null) {
                key = (K) keyToJson.apply(key);
            }
            V value = entry.getValue();
            if (valueToJson != null) {
                value = (V) valueToJson.apply(value);
            }
            item.put("key", key);
            item.put("val", value);
            items.add(item);
        }
        result.put("items", items);
        String json = gson.toJson(result);
        return IDLSerialize_stdstring(json);
    }

    /**
     * Same wrapper as the map form, one item per element, in the set's iteration order.
     */
    public static <T> String IDLSerialize_set(java.util.Set<T> set, java.util.function.Function<T, Object> itemToJson) {
        Map<String, Object> result = new HashMap<>();
        result.put("len", set.size());
        java.util.List<Object> items = new java.util.ArrayList<>();
        for (Object val : set) {
            if (itemToJson != null) {
                val = itemToJson.apply((T) val);
            }
            items.add(val);
        }
        result.put("items", items);
        String json = gson.toJson(result);
        return IDLSerialize_stdstring(json);
    }

    /**
     * Items keep list order, so FromJsonToValue_vector restores the same sequence.
     */
    public static <T> String IDLSerialize_vector(java.util.List<T> v, java.util.function.Function<T, Object> itemToJson) {
        Map<String, Object> result = new HashMap<>();
        result.put("len", v.size());
        java.util.List<Object> items = new java.util.ArrayList<>();
        for (Object val : v) {
            if (itemToJson != null) {
                val = itemToJson.apply((T) val);
            }
            items.add(val);
        }
        result.put("items", items);
        String json = gson.toJson(result);
        return IDLSerialize_stdstring(json);
    }

    /**
     * Overload for bytes: returns the Base64 text from Uint8List2JsonString.
     */
    public static String FromValueToJson_int(byte[] v) {
        return Uint8List2JsonString(v);
    }

    /**
     * Returns the value untouched; decoded JSON already fits this form.
     */
    public static Object FromJsonToValue_json(Object v) {
        return v;
    }

    public static void FromJsonToValue_void(Object v1) {}

    public static Object FromValueToJson_json(Object v) {
        return v;
    }

    public static Object FromValueToJson_stdstring(String v) {
        return v;
    }

    public static byte[] IDLDeserialize_bytes(byte[] v) {
        return v;
    }

    public static String IDLDeserialize_stdstring(String v1) {
        return v1;
    }

    public static byte[] IDLSerialize_bytes(byte[] v1) {
        return v1;
    }

    public static String IDLSerialize_PreciseFloat(PreciseFloat v) {
        return v.toString();
    }

    /**
     * Strings need no wrapping, so this and the other identity serializers return their argument.
     */
    public static String IDLSerialize_stdstring(String v1) {
        return v1;
    }

    public static String IDLSerialize_string(String v1) {
        return v1;
    }
}
