/*
 * Maps the integer codes 0, 1 and 2 to account types and back. Both lookups scan values() in
 * declaration order and throw IllegalArgumentException for any code without a constant, so each
 * new constant needs a code of its own.
 */
package com.norsaro;

/**
 * 账号类型
 */
public enum AccountType {
    Unknown(0),
    Normal(1),
    Open(2),
    ;

    public final int value;

    AccountType(int value) {
        this.value = value;
    }

    /**
     * The scan returns the first match: for example, 2 returns Open and 3 throws.
     */
    public static AccountType fromInt(int value) {
        for (AccountType enumValue : values()) {
            if (enumValue.value == value) {
                return enumValue;
            }
        }
        throw new IllegalArgumentException("Unknown AccountType value: " + value);
    }

    // 从 Json 解析枚举（Json 值为 Integer）
    public static AccountType fromJson(Object jsonObj) {
        int value = ((Number) jsonObj).intValue();
        for (AccountType enumValue : values()) {
            if (enumValue.getValue() == value) {
                return enumValue;
            }
        }
        throw new IllegalArgumentException("Unknown AccountType value: " + value);
    }

    // 获取枚举的 int 值
    public int getValue() {
        return value;
    }
}
