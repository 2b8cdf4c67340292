/*
 * Carries a success flag and a byte array between this object, a JSON-style map and a serialized
 * string. toJsonMap encodes data with Uint8List2JsonString before IDLSerialize_json writes the
 * map, and fromJson decodes it with FromJsonToValue_bytes. setFieldValue then stores each value by
 * reflection after coerceValue adjusts numeric and String types.
 */
package com.norsaro;

import com.norsaro.idl.IDLSerializer;
import com.norsaro.idl.NullChecks;

import java.util.HashMap;
import java.util.Map;

// 和函数IDLSerializer.Uint8List2JsonString配套
public class FromJsonResult {
	// Field names match the JSON keys, since fromJson sets them by reflection
	public boolean successed;

	public byte[] data;

	public static FromJsonResult FromJsonToValue_FromJsonResult(Object map) {
		FromJsonResult value = new FromJsonResult();
		value.fromJson(map);
		return value;
	}

	public static Map<String, Object> FromValueToJson_FromJsonResult(FromJsonResult value) {
		return value.toJsonMap();
	}

	public static FromJsonResult IDLDeserialize_FromJsonResult(String content) {
		return FromJsonToValue_FromJsonResult(IDLSerializer.IDLDeserialize_json(content));
	}

	public static String IDLSerialize_FromJsonResult(FromJsonResult value) {
		return IDLSerializer
				.IDLSerialize_json(FromValueToJson_FromJsonResult(value));
	}

	/**
	 * Neither boolean nor byte[] has a branch, so both values come back unchanged and Field.set
	 * unboxes a Boolean into successed. A non-Boolean there makes Field.set throw
	 * IllegalArgumentException, which setFieldValue reports.
	 */
	private static Object coerceValue(Class fieldType, Object value) {
		if (value == null)
			return null;
		if (fieldType == String.class)
			return value.toString();
		if (fieldType == int.class || fieldType == Integer.class)
			return ((Number) value).intValue();
		if (fieldType == double.class || fieldType == Double.class)
			return ((Number) value).doubleValue();
		if (fieldType == long.class || fieldType == Long.class)
			return ((Number) value).longValue();
		if (fieldType == float.class || fieldType == Float.class)
			return ((Number) value).floatValue();
		return value;
	}

	/**
	 * Failures are printed to standard error and swallowed, so a bad value leaves the field as it
	 * was and fromJson goes on to the next key.
	 */
	private static void setFieldValue(FromJsonResult obj, String fieldName, Object value) {
		try {
			java.lang.reflect.Field field = obj.getClass().getDeclaredField(fieldName);
			field.setAccessible(true);
			field.set(obj, coerceValue(field.getType(), value));
		} catch (NoSuchFieldException e) {
			System.err.println("Field not found: " + fieldName + " in class "
					+ obj.getClass().getSimpleName());
		} catch (IllegalAccessException e) {
			System.err.println("Cannot access field: " + fieldName + " - " + e.getMessage());
		} catch (Exception e) {
			System.err
					.println("Unexpected error setting field " + fieldName + ": " + e.getMessage());
		}
	}

	/**
	 * "data" goes through Uint8List2JsonString, the write-side partner of FromJsonToValue_bytes
	 * in fromJson.
	 */
	final HashMap toJsonMap() {
		HashMap<String, Object> map = new HashMap<String, Object>();
		if (!NullChecks.isNullable(this.successed)) {
			map.put("successed", this.successed);
		}
		if (!NullChecks.isNullable(this.data)) {
			map.put("data", IDLSerializer.Uint8List2JsonString(this.data));
		}

		return map;
	}

	/**
	 * "data" is decoded here before the reflective store, so setFieldValue receives the result of
	 * FromJsonToValue_bytes rather than the raw JSON value.
	 */
	public void fromJson(Object jsonMap) {
		Map<String, Object> map = (Map<String, Object>) jsonMap;
		{
			Object value = map.get("successed");
			if (value != null) {
				setFieldValue(this, "successed", value);
			}
		}
		{
			Object value = map.get("data");
			if (value != null) {
				setFieldValue(this, "data", IDLSerializer.FromJsonToValue_bytes(value));
			}
		}

	}

}
