/*
 * Maps upload error codes 0 to 7 to constants and back, using a linear scan over values(). An
 * unknown code throws IllegalArgumentException.
 */
package com.norsaro;

/**
 * 上传错误码
 */
public enum UploaderErrorCode {
    None(0),
    HttpFailed(1),
    IsBusying(2),
    RequestTokenFailed(3),
    RequestedHeaderInValid(4),
    RequestTokenTimeout(5),
    UploadTimeout(6),
    OpenLocalFileFailed(7),
    ;

    public final int value;

    private UploaderErrorCode(int value) {
        this.value = value;
    }

    /**
     * For example, 6 returns UploadTimeout and 8 throws.
     */
    public static UploaderErrorCode fromInt(int value) {
        for (UploaderErrorCode enumValue : values()) {
            if (enumValue.value == value) {
                return enumValue;
            }
        }
        throw new IllegalArgumentException("Unknown UploaderErrorCode value: " + value);
    }

    // 从 Json 解析枚举（Json 值为 Integer）
    public static UploaderErrorCode fromJson(Object jsonObj) {
        // A non-integer Number is truncated, so 3.0 gives RequestTokenFailed; null throws
        // NullPointerException and a non-Number throws ClassCastException.
        int value = ((Number) jsonObj).intValue();
        for (UploaderErrorCode enumValue : values()) {
            if (enumValue.getValue() == value) {
                return enumValue;
            }
        }
        throw new IllegalArgumentException("Unknown UploaderErrorCode value: " + value);
    }

    // 获取枚举的 int 值
    public int getValue() {
        return value;
    }
}
