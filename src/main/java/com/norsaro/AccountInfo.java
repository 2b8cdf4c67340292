/*
 * Converts account records between this object, a JSON-style map and a serialized string through
 * IDLSerializer. Writing goes through toJsonMap, which puts each field under a snake_case key with
 * a trailing underscore, and then IDLSerialize_json. Reading goes through IDLDeserialize_json and
 * then fromJson, which looks up each key and stores its value with the reflective setFieldValue
 * and coerceValue pair. On the way out accountType travels as its value member, and
 * AccountType.fromJson rebuilds it on the way in.
 */
package com.norsaro;

import com.norsaro.idl.IDLSerializer;
import com.norsaro.idl.NullChecks;

import java.util.HashMap;
import java.util.Map;

public class AccountInfo {

	/**
	 * 帐号类型
	 */
	public AccountType accountType;

	public String authMethod;

	public String serviceToken;

	public String serviceKey;

	/**
	 * 用户Id
	 */
	public String userId;

	/**
	 * 客户端类型
	 */
	public String clientType;

	/**
	 * 设备类型
	 */
	public int deviceType;

	/**
	 * Starts from a fresh instance with default field values, so any key missing from the map
	 * leaves its field at null or 0.
	 */
	public static AccountInfo FromJsonToValue_AccountInfo(Object map) {
		AccountInfo value = new AccountInfo();
		value.fromJson(map);
		return value;
	}

	public static Map<String, Object> FromValueToJson_AccountInfo(AccountInfo value) {
		return value.toJsonMap();
	}

	/**
	 * The parsed content must be a Map, because fromJson casts it without a check; any other shape
	 * throws ClassCastException out of this call.
	 */
	public static AccountInfo IDLDeserialize_AccountInfo(String content) {
		return FromJsonToValue_AccountInfo(IDLSerializer.IDLDeserialize_json(content));
	}

	public static String IDLSerialize_AccountInfo(AccountInfo value) {
		return IDLSerializer
				.IDLSerialize_json(FromValueToJson_AccountInfo(value));
	}

	/**
	 * Narrows JSON values to the declared field type: a Double 3.0 for the int deviceType becomes
	 * 3, and a number 42 for a String field becomes "42". Types with no branch, such as
	 * AccountType, pass through unchanged. A non-Number for a numeric field throws
	 * ClassCastException, which setFieldValue catches.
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
	 * Looks the field up by its Java name, not its JSON key, with getDeclaredField, which only
	 * sees fields declared on the runtime class itself. Every failure is printed to standard error
	 * and swallowed, so the field keeps its previous value and reading goes on to the next key.
	 */
	private static void setFieldValue(AccountInfo obj, String fieldName, Object value) {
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
	 * These keys must match the ones fromJson reads, or a round trip through
	 * IDLSerialize_AccountInfo and IDLDeserialize_AccountInfo drops the field.
	 */
	final HashMap toJsonMap() {
		HashMap<String, Object> map = new HashMap<String, Object>();
		if (!NullChecks.isNullable(accountType)) {
			// Writes the enum as its value member, which AccountType.fromJson turns back into the
			// enum when reading.
			map.put("type_", accountType.value);
		}
		if (!NullChecks.isNullable(authMethod)) {
			map.put("auth_method_", authMethod);
		}
		if (!NullChecks.isNullable(null)) {
			map.put("login_confliction_key_", null);
		}
		if (!NullChecks.isNullable(null)) {
			map.put("open_auth_code_", null);
		}
		if (!NullChecks.isNullable(serviceToken)) {
			map.put("service_token_", serviceToken);
		}
		if (!NullChecks.isNullable(serviceKey)) {
			map.put("service_key_", serviceKey);
		}
		if (!NullChecks.isNullable(userId)) {
			map.put("user_id_", userId);
		}
		if (!NullChecks.isNullable(null)) {
			map.put("tenant_id_", null);
		}
		if (!NullChecks.isNullable(null)) {
			map.put("tel_", null);
		}
		if (!NullChecks.isNullable(null)) {
			map.put("email_", null);
		}
		if (!NullChecks.isNullable(null)) {
			map.put("wechat_id_", null);
		}
		if (!NullChecks.isNullable(null)) {
			map.put("apple_id_", null);
		}
		if (!NullChecks.isNullable(clientType)) {
			map.put("client_type_", clientType);
		}
		if (!NullChecks.isNullable(deviceType)) {
			map.put("device_type_", deviceType);
		}

		return map;
	}

	/**
	 * A key mapped to null is skipped just like an absent key, so it never clears a field that
	 * already holds a value.
	 */
	public void fromJson(Object jsonMap) {
		Map<String, Object> map = (Map<String, Object>) jsonMap;
		{
			Object value = map.get("type_");
			if (value != null) {
				setFieldValue(this, "accountType", AccountType.fromJson(value));
			}
		}
		{
			Object value = map.get("auth_method_");
			if (value != null) {
				setFieldValue(this, "authMethod", value);
			}
		}
		{
			Object value = map.get("login_confliction_key_");
			if (value != null) {
				setFieldValue(this, "login_confliction_key_", value);
			}
		}
		{
			Object value = map.get("open_auth_code_");
			if (value != null) {
				setFieldValue(this, "open_auth_code_", value);
			}
		}
		{
			Object value = map.get("service_token_");
			if (value != null) {
				setFieldValue(this, "serviceToken", value);
			}
		}
		{
			Object value = map.get("service_key_");
			if (value != null) {
				setFieldValue(this, "serviceKey", value);
			}
		}
		{
			Object value = map.get("user_id_");
			if (value != null) {
				setFieldValue(this, "userId", value);
			}
		}
		{
			Object value = map.get("tenant_id_");
			if (value != null) {
				setFieldValue(this, "tenant_id_", value);
			}
		}
		{
			Object value = map.get("tel_");
			if (value != null) {
				setFieldValue(this, "tel_", value);
			}
		}
		{
			Object value = map.get("email_");
			if (value != null) {
				setFieldValue(this, "email_", value);
			}
		}
		{
			Object value = map.get("wechat_id_");
			if (value != null) {
				setFieldValue(this, "wechat_id_", value);
			}
		}
		{
			Object value = map.get("apple_id_");
			if (value != null) {
				setFieldValue(this, "apple_id_", value);
			}
		}
		{
			Object value = map.get("client_type_");
			if (value != null) {
				setFieldValue(this, "clientType", value);
			}
		}
		{
			Object value = map.get("device_type_");
			if (value != null) {
				setFieldValue(this, "deviceType", value);
			}
		}

	}
}
