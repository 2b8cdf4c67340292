/*
 * Holds an integer and four strings and converts them between this object, a string-keyed map and
 * a JSON string. Parsing runs IDLSerializer.IDLDeserialize_json, then fromJson, which writes each
 * key it finds through setFieldValue and convertValue. Writing runs toJsonMap, which drops any
 * field NullChecks.isNullable flags, then IDLSerializer.IDLSerialize_json. Map keys equal the
 * field names, so a key and its field must be renamed together.
 */
package com.norsaro;

import com.norsaro.idl.IDLSerializer;
import com.norsaro.idl.NullChecks;

import java.util.HashMap;
import java.util.Map;

public class XLinkAppInfo {
  // Field names match the JSON keys, since fromJson sets them by reflection
  public int app_id_;

  public String app_name_;

  public String app_version_;

  public String app_channel_;

  public String server_address_;

  /**
   * The argument must be a Map<String,Object> or fromJson throws ClassCastException; absent keys
   * leave app_id_ at 0 and the strings at null.
   */
  public static XLinkAppInfo FromJsonToValue_XLinkAppInfo(Object value) {
    XLinkAppInfo obj = new XLinkAppInfo();
    obj.fromJson(value);
    return obj;
  }

  public static Map<String,Object> FromValueToJson_XLinkAppInfo(XLinkAppInfo obj) {
    Map<String,Object> jsonMap = obj.toJsonMap();
    return jsonMap;
  }

  public static XLinkAppInfo IDLDeserialize_XLinkAppInfo(String json) {
    Map<String,Object> jsonMap = IDLSerializer.IDLDeserialize_json(json);
    XLinkAppInfo obj = new XLinkAppInfo();
    obj.fromJson(jsonMap);
    return obj;
  }

  public static String IDLSerialize_XLinkAppInfo(XLinkAppInfo obj) {
    Map<String,Object> jsonMap = obj.toJsonMap();
    String json = IDLSerializer.IDLSerialize_json(jsonMap);
    return json;
  }

  /**
   * Has no null branch; fromJson never passes null because it skips null map values. A Number is
   * narrowed to the field's type, e.g. 12.0 for app_id_ becomes 12, while a String given for
   * app_id_ throws ClassCastException inside setFieldValue's try.
   */
  private static Object convertValue(Class<?> fieldType, Object jsonValue) {
    if (fieldType == String.class) {
      return jsonValue.toString();
    }
    if (fieldType == Integer.class || fieldType == int.class) {
      return ((Number) jsonValue).intValue();
    }
    if (fieldType == Double.class || fieldType == double.class) {
      return ((Number) jsonValue).doubleValue();
    }
    if (fieldType == Long.class || fieldType == long.class) {
      return ((Number) jsonValue).longValue();
    }
    if (fieldType == Float.class || fieldType == float.class) {
      return ((Number) jsonValue).floatValue();
    }
    return jsonValue;
  }

  /**
   * Any failure, including an unknown field name or a bad type, is printed to standard error and
   * swallowed. Parsing then continues, and the field keeps its prior value.
   */
  private static void setFieldValue(XLinkAppInfo obj, String fieldName, Object value) {
    try {
      java.lang.reflect.Field field = obj.getClass().getDeclaredField(fieldName);
      field.setAccessible(true);
      Class<?> fieldType = field.getType();
      Object convertedValue = convertValue(fieldType, value);
      field.set(obj, convertedValue);
    } catch (NoSuchFieldException e) {
      EventCallback.printLine("Field not found: ", fieldName, " in class ", obj.getClass().getSimpleName(), System.err);
    } catch (IllegalAccessException e) {
      EventCallback.printLine("Cannot access field: ", fieldName, " - ", e.getMessage(), System.err);
    } catch (Exception e) {
      EventCallback.printLine("Unexpected error setting field ", fieldName, ": ", e.getMessage(), System.err);
    }
  }

  /**
   * Fields are filled in declaration order, and missing or null entries are skipped, so values
   * already set survive.
   */
  public void fromJson(Object jsonValue) {
    Map<String,Object> jsonMap = (Map<String,Object>) jsonValue;
    Object field_1_value = jsonMap.get("app_id_");
    if (field_1_value != null) setFieldValue(this, "app_id_", field_1_value);
    Object field_2_value = jsonMap.get("app_name_");
    if (field_2_value != null) setFieldValue(this, "app_name_", field_2_value);
    Object field_3_value = jsonMap.get("app_version_");
    if (field_3_value != null) setFieldValue(this, "app_version_", field_3_value);
    Object field_4_value = jsonMap.get("app_channel_");
    if (field_4_value != null) setFieldValue(this, "app_channel_", field_4_value);
    Object field_5_value = jsonMap.get("server_address_");
    if (field_5_value != null) setFieldValue(this, "server_address_", field_5_value);
  }

  /**
   * Builds a new map on each call; the int field is offered to NullChecks.isNullable like the
   * others.
   */
  final HashMap<String,Object> toJsonMap() {
    HashMap<String,Object> jsonMap = new HashMap<String,Object>();
    if (!NullChecks.isNullable(this.app_id_)) {
      jsonMap.put("app_id_", this.app_id_);
    }
    if (!NullChecks.isNullable(this.app_name_)) {
      jsonMap.put("app_name_", this.app_name_);
    }
    if (!NullChecks.isNullable(this.app_version_)) {
      jsonMap.put("app_version_", this.app_version_);
    }
    if (!NullChecks.isNullable(this.app_channel_)) {
      jsonMap.put("app_channel_", this.app_channel_);
    }
    if (!NullChecks.isNullable(this.server_address_)) {
      jsonMap.put("server_address_", this.server_address_);
    }
    return jsonMap;
  }
}
