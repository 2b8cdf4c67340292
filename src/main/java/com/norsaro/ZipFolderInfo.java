/*
 * Holds four String fields and one int field and converts them to and from a JSON-style map and a
 * serialized string through IDLSerializer. The JSON keys equal the field names, so toJsonMap and
 * fromJson share one set of names. Reading casts the parsed content to a Map and stores each
 * present key through setFieldValue and coerceValue.
 */
package com.norsaro;

import com.norsaro.idl.IDLSerializer;
import com.norsaro.idl.NullChecks;

import java.util.HashMap;
import java.util.Map;

/**
 * 压缩文件路径
 */
public class ZipFolderInfo {
	// Field names match the JSON keys, since fromJson sets them by reflection
	public String zip_file_pattern;

	public String del_file_pattern;

	public String output_file_name;

	public String src_folder;

	public int max_file_size;

	/**
	 * Starts from defaults, so a missing max_file_size stays 0 and missing strings stay null.
	 */
	public static ZipFolderInfo FromJsonToValue_ZipFolderInfo(Object map) {
		ZipFolderInfo value = new ZipFolderInfo();
		value.fromJson(map);
		return value;
	}

	public static Map<String, Object> FromValueToJson_ZipFolderInfo(ZipFolderInfo value) {
		return value.toJsonMap();
	}

	public static ZipFolderInfo IDLDeserialize_ZipFolderInfo(String content) {
		return FromJsonToValue_ZipFolderInfo(IDLSerializer.IDLDeserialize_json(content));
	}

	public static String IDLSerialize_ZipFolderInfo(ZipFolderInfo value) {
		return IDLSerializer
				.IDLSerialize_json(FromValueToJson_ZipFolderInfo(value));
	}

	/**
	 * There is no null test first, so value must be non-null, and fromJson checks each map value
	 * before the call. For max_file_size a JSON number such as 1048576.0 becomes the int 1048576.
	 * A value past the int range is narrowed by Number.intValue, which clamps a Double to
	 * Integer.MAX_VALUE.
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
	 * Errors are printed to standard error and swallowed, and the field stays unchanged. For
	 * example, a string arriving for max_file_size throws ClassCastException in coerceValue.
	 */
	private static void setFieldValue(ZipFolderInfo obj, String fieldName, Object value) {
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
	 * max_file_size is boxed to an Integer both when it is passed to isNullable and when it is put
	 * into the map.
	 */
	final HashMap toJsonMap() {
		HashMap<String, Object> map = new HashMap<String, Object>();
		if (!NullChecks.isNullable(this.zip_file_pattern)) {
			map.put("zip_file_pattern", this.zip_file_pattern);
		}
		if (!NullChecks.isNullable(this.del_file_pattern)) {
			map.put("del_file_pattern", this.del_file_pattern);
		}
		if (!NullChecks.isNullable(this.output_file_name)) {
			map.put("output_file_name", this.output_file_name);
		}
		if (!NullChecks.isNullable(this.src_folder)) {
			map.put("src_folder", this.src_folder);
		}
		if (!NullChecks.isNullable(this.max_file_size)) {
			map.put("max_file_size", this.max_file_size);
		}

		return map;
	}

	public void fromJson(Object jsonMap) {
		Map<String, Object> map = (Map<String, Object>) jsonMap;
		{
			Object value = map.get("zip_file_pattern");
			if (value != null) {
				setFieldValue(this, "zip_file_pattern", value);
			}
		}
		{
			Object value = map.get("del_file_pattern");
			if (value != null) {
				setFieldValue(this, "del_file_pattern", value);
			}
		}
		{
			Object value = map.get("output_file_name");
			if (value != null) {
				setFieldValue(this, "output_file_name", value);
			}
		}
		{
			Object value = map.get("src_folder");
			if (value != null) {
				setFieldValue(this, "src_folder", value);
			}
		}
		{
			Object value = map.get("max_file_size");
			if (value != null) {
				setFieldValue(this, "max_file_size", value);
			}
		}

	}

}
