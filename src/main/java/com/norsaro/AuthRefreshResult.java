/*
 * Carries an integer code, two strings and a nested AccountInfo, and converts between this object,
 * a string-keyed map and a JSON string. Reading goes from JSON text to a map through
 * IDLSerializer.IDLDeserialize_json. Then fromJson copies each known key into its field through
 * setFieldValue, which coerces the value with convertValue. Writing runs the other way: toJsonMap
 * builds the map, leaving out any field NullChecks.isNullable flags, and
 * IDLSerializer.IDLSerialize_json turns it into text. The nested account info goes through
 * AccountInfo's own converters in both directions.
 */
package com.norsaro;

import com.norsaro.idl.IDLSerializer;
import com.norsaro.idl.NullChecks;

import java.util.HashMap;
import java.util.Map;

public class AuthRefreshResult {
  // Field names match the JSON keys, since fromJson sets them by reflection
  public int error_code_;

  public String error_message_;

  public String server_address_;

  public AccountInfo account_info_;

  /**
   * Expects a Map<String,Object>; anything else fails with ClassCastException in fromJson. Keys
   * missing from the map leave the defaults: 0 for error_code_ and null for the rest.
   */
  public static AuthRefreshResult FromJsonToValue_AuthRefreshResult(Object value) {
    AuthRefreshResult obj = new AuthRefreshResult();
    obj.fromJson(value);
    return obj;
  }

  public static Map<String,Object> FromValueToJson_AuthRefreshResult(AuthRefreshResult obj) {
    Map<String,Object> jsonMap = obj.toJsonMap();
    return jsonMap;
  }

  public static AuthRefreshResult IDLDeserialize_AuthRefreshResult(String json) {
    Map<String,Object> jsonMap = IDLSerializer.IDLDeserialize_json(json);
    AuthRefreshResult obj = new AuthRefreshResult();
    obj.fromJson(jsonMap);
    return obj;
  }

  public static String IDLSerialize_AuthRefreshResult(AuthRefreshResult obj) {
    Map<String,Object> jsonMap = obj.toJsonMap();
    String json = IDLSerializer.IDLSerialize_json(jsonMap);
    return json;
  }

  /**
   * Narrows any Number to the field's numeric type, so a decoded 3.0 for error_code_ becomes 3,
   * and 3.9 also becomes 3. A non-Number for a numeric field throws ClassCastException, which
   * setFieldValue catches. Other types, such as AccountInfo, pass through unchanged.
   */
  private static Object convertValue(Class<?> fieldType, Object jsonValue) {
    if (jsonValue == null) return null;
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
   * Resolves the field by its name string, so renaming a field silently stops it from being
   * filled. Every failure is only printed to standard error and swallowed, which leaves the field
   * at its prior value.
   */
  private static void setFieldValue(AuthRefreshResult obj, String fieldName, Object value) {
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
   * A key that is missing or maps to null is skipped, so calling this on a filled object only
   * overwrites the fields the map supplies.
   */
  public void fromJson(Object jsonValue) {
    Map<String,Object> jsonMap = (Map<String,Object>) jsonValue;
    Object field_1_value = jsonMap.get("error_code_");
    if (field_1_value != null) setFieldValue(this, "error_code_", field_1_value);
    Object field_2_value = jsonMap.get("error_message_");
    if (field_2_value != null) setFieldValue(this, "error_message_", field_2_value);
    Object field_3_value = jsonMap.get("server_address_");
    if (field_3_value != null) setFieldValue(this, "server_address_", field_3_value);
    Object field_4_value = jsonMap.get("account_info_");
    // Converted first, so convertValue receives an AccountInfo and returns it as is.
    if (field_4_value != null) setFieldValue(this, "account_info_", AccountInfo.FromJsonToValue_AccountInfo(field_4_value));
  }

  final HashMap<String,Object> toJsonMap() {
    HashMap<String,Object> jsonMap = new HashMap<String,Object>();
    if (!NullChecks.isNullable(this.error_code_)) {
      jsonMap.put("error_code_", this.error_code_);
    }
    if (!NullChecks.isNullable(this.error_message_)) {
      jsonMap.put("error_message_", this.error_message_);
    }
    if (!NullChecks.isNullable(this.server_address_)) {
      jsonMap.put("server_address_", this.server_address_);
    }
    if (!NullChecks.isNullable(this.account_info_)) {
      jsonMap.put("account_info_", AccountInfo.FromValueToJson_AccountInfo(this.account_info_));
    }
    return jsonMap;
  }
}
