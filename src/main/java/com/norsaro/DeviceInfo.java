/*
 * Maps device details between this object, a JSON-style map keyed apn_token_, device_id_ and
 * device_name_, and a serialized string through IDLSerializer. Outgoing data passes through
 * toJsonMap and then IDLSerialize_json; incoming data passes through IDLDeserialize_json, then
 * fromJson, then the reflective setFieldValue.
 */
package com.norsaro;

import com.norsaro.idl.IDLSerializer;
import com.norsaro.idl.NullChecks;

import java.util.HashMap;
import java.util.Map;

public class DeviceInfo {

	public String apnToken;

	public String deviceId;

	public String deviceName;

	public static DeviceInfo FromJsonToValue_DeviceInfo(Object map) {
		DeviceInfo value = new DeviceInfo();
		value.fromJson(map);
		return value;
	}

	public static Map<String, Object> FromValueToJson_DeviceInfo(DeviceInfo value) {
		return value.toJsonMap();
	}

	public static DeviceInfo IDLDeserialize_DeviceInfo(String content) {
		return FromJsonToValue_DeviceInfo(IDLSerializer.IDLDeserialize_json(content));
	}

	public static String IDLSerialize_DeviceInfo(DeviceInfo value) {
		return IDLSerializer
				.IDLSerialize_json(FromValueToJson_DeviceInfo(value));
	}

	/**
	 * There is no null test before value.toString(), so value must be non-null. fromJson meets
	 * this by checking each map value before it calls setFieldValue.
	 */
	private static Object coerceValue(Class fieldType, Object value) {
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
	 * Resolves the Java field name with getDeclaredField and stores the coerced value. Any failure
	 * is printed to standard error and swallowed, and the field stays unchanged.
	 */
	private static void setFieldValue(DeviceInfo obj, String fieldName, Object value) {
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

	final HashMap toJsonMap() {
		HashMap<String, Object> map = new HashMap<String, Object>();
		if (!NullChecks.isNullable(apnToken)) {
			map.put("apn_token_", apnToken);
		}
		if (!NullChecks.isNullable(deviceId)) {
			map.put("device_id_", deviceId);
		}
		if (!NullChecks.isNullable(deviceName)) {
			map.put("device_name_", deviceName);
		}

		return map;
	}

	/**
	 * The argument must be a Map or the cast throws. Keys that are absent or null leave their
	 * fields at whatever they held before.
	 */
	public void fromJson(Object jsonMap) {
		Map<String, Object> map = (Map<String, Object>) jsonMap;
		{
			Object value = map.get("apn_token_");
			if (value != null) {
				setFieldValue(this, "apnToken", value);
			}
		}
		{
			Object value = map.get("device_id_");
			if (value != null) {
				setFieldValue(this, "deviceId", value);
			}
		}
		{
			Object value = map.get("device_name_");
			if (value != null) {
				setFieldValue(this, "deviceName", value);
			}
		}

	}
}
