/*
 * Holds one message's options (reply flag, timeout, cmd, payload, tag) and converts them to and
 * from a string-keyed map, and through IDLSerializer to and from a serialized string. The static
 * wrappers either create a fresh instance and fill it with fromJson, or call toJsonMap. fromJson
 * writes each present key through setFieldValue, which looks the field up by reflection and
 * narrows numbers with convertValue. toJsonMap adds only values that NullChecks.isNullable does
 * not flag, and encodes the byte payload as a string.
 */
package com.norsaro;

import com.norsaro.idl.IDLSerializer;
import com.norsaro.idl.NullChecks;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public class MessageItem {

	public boolean needReply;
	public int timeoutValue;
	public String cmd;
	public byte[] requestData;
	public String tag;

    /**
     * Builds a new instance from a map-shaped value; fields whose keys are absent keep their Java
     * defaults (false, 0, null).
     */
    public static MessageItem FromJsonToValue_MessageItemPOD(Object message) {
        MessageItem retObj = new MessageItem();
        retObj.fromJson(message);
        return retObj;
    }

    public static Map<String, Object> FromValueToJson_MessageItemPOD(MessageItem value) {
        return value.toJsonMap();
    }

    /**
     * Parses the string into a map with IDLSerializer, then fills a fresh instance exactly as the
     * map-based factory does.
     */
    public static MessageItem IDLDeserialize_MessageItemPOD(String message) {
        Map<String, Object> jsonMap = IDLSerializer.IDLDeserialize_json(message);
        MessageItem retObj = new MessageItem();
        retObj.fromJson(jsonMap);
        return retObj;
    }

    public static String IDLSerialize_MessageItemPOD(MessageItem value) {
        Map<String, Object> map = value.toJsonMap();
        return IDLSerializer.IDLSerialize_json(map);
    }

    /**
     * 将JSON反序列化得到的 Number 类型值转换为目标类型
     */
    private static Object convertValue(Class<?> targetType, Object value) {
        if (value == null) {
            return null;
        }

        // 基本类型包装类转换
        if (targetType == String.class) {
            return value.toString();
        } else if (targetType == Integer.class || targetType == int.class) {
            // A JSON number such as 30.0 for timeoutValue becomes int 30 here. A value that is not
            // a Number throws ClassCastException, which setFieldValue catches and logs.
            return ((Number) value).intValue();
        } else if (targetType == Long.class || targetType == long.class) {
            return ((Number) value).longValue();
        } else if (targetType == Double.class || targetType == double.class) {
            return ((Number) value).doubleValue();
        } else if (targetType == Float.class || targetType == float.class) {
            return ((Number) value).floatValue();
        }

        // 其他类型直接返回
        return value;
    }

    /**
     * 安全地设置字段值
     */
    private static void setFieldValue(MessageItem message, String fieldName, Object value) {
        // Never throws: any lookup, access or conversion failure is printed to stderr and leaves
        // the field's previous value in place.
        try {
            Field field = message.getClass().getDeclaredField(fieldName);
            // Needed so reflection can write the field without depending on its access modifier.
            field.setAccessible(true);

            // 获取字段类型并进行转换
            Class<?> fieldType = field.getType();
            Object convertedValue = convertValue(fieldType, value);

            // For a primitive field such as needReply, a Boolean value is unboxed here. A value of
            // the wrong type, such as a String, raises IllegalArgumentException, which the generic
            // catch below handles.
            field.set(message, convertedValue);
        } catch (NoSuchFieldException e) {
            System.err.println("Field not found: " + fieldName + " in class " + message.getClass().getSimpleName());
        } catch (IllegalAccessException e) {
            System.err.println("Cannot access field: " + fieldName + " - " + e.getMessage());
        } catch (Exception e) {
            System.err.println("Unexpected error setting field " + fieldName + ": " + e.getMessage());
        }
    }

    /**
     * The argument must be a Map; anything else throws ClassCastException here, outside
     * setFieldValue's catch. Keys that map to null are skipped, so they cannot clear a field.
     */
    public void fromJson(Object jsonObject) {
        Map<String, Object> map = (Map<String, Object>)jsonObject;
        Object needReplyValue = map.get("needReply");
        if (needReplyValue != null) {
            setFieldValue(this, "needReply", needReplyValue);
        }
        Object timeoutValueValue = map.get("timeoutValue");
        if (timeoutValueValue != null) {
            setFieldValue(this, "timeoutValue", timeoutValueValue);
        }
        Object cmdValue = map.get("cmd");
        if (cmdValue != null) {
            setFieldValue(this, "cmd", cmdValue);
        }
        Object requestDataValue = map.get("requestData");
        if (requestDataValue != null) {
            // The payload arrives in its string form and is turned back into bytes before the
            // field is set, reversing the encoding in toJsonMap.
            setFieldValue(this, "requestData", IDLSerializer.FromJsonToValue_bytes(requestDataValue));
        }
        Object tagValue = map.get("tag");
        if (tagValue != null) {
            setFieldValue(this, "tag", tagValue);
        }
        Object finalizeValue = map.get("finalize");
        if (finalizeValue != null) {
            setFieldValue(this, "finalize", finalizeValue);
        }
    }

    /**
     * Primitive fields are boxed before the NullChecks test. Whether a value such as false or 0 is
     * left out depends on NullChecks.isNullable.
     */
    final HashMap toJsonMap() {
        HashMap retMap = new HashMap();
        if (!NullChecks.isNullable(needReply)) {
            retMap.put("needReply", needReply);
        }
        if (!NullChecks.isNullable(timeoutValue)) {
            retMap.put("timeoutValue", timeoutValue);
        }
        if (!NullChecks.isNullable(cmd)) {
            retMap.put("cmd", cmd);
        }
        if (!NullChecks.isNullable(requestData)) {
            // Bytes go out through IDLSerializer.Uint8List2JsonString; fromJson reads them back
            // with FromJsonToValue_bytes.
            retMap.put("requestData", IDLSerializer.Uint8List2JsonString(requestData));
        }
        if (!NullChecks.isNullable(tag)) {
            retMap.put("tag", tag);
        }
        // Writes the constant false under "finalize" whenever NullChecks accepts false; the key
        // does not depend on any field of this object.
        if (!NullChecks.isNullable(false)) {
            retMap.put("finalize", Boolean.valueOf(false));
        }
        return retMap;
    }

}
