/*
 * Lists the error codes with values 0 to 53, which have no gaps and follow declaration order, and
 * converts between those numbers and constants. fromInt and fromJson compare the stored value, not
 * ordinal(). An unlisted number such as 54 throws IllegalArgumentException instead of returning a
 * default.
 */
package com.norsaro;

/**
 * 错误码
 */
public enum ErrorCode {
    NO_ERROR(0),
    FAILED_UNKNOWN(1),
    KEY_NOT_EXIST(2),
    DATA_FORMAT_INVALD(3),
    MYSQL_ERROR(4),
    REDIS_ERROR(5),
    VERIFICATION_CODE_EXPIRED(6),
    VERIFICATION_CODE_INVALID(7),
    TIMEOUT(8),
    CANCELLED(9),
    INVALID_AUTH_METHOD(10),
    INTERAL_ERROR(11),
    TIME_LIMIT(12),
    INVALID_CMD(13),
    INVALID_DATA(14),
    FORBIDDEN(15),
    OPERATION_TOO_FREQUENT(16),
    PARSE_RSP_FAILED(17),
    CONNECT_TO_DATA_SERVER_FAILED(18),
    DATA_ALREADY_EXIST(19),
    TASKLET_ALREADY_DELETED(20),
    TASKLET_CREATE_FAILED(21),
    SMS_CODE_TELINVALID(22),
    UNKNOWN_PROTOCOL(23),
    INVALID_AUTH_TOKEN(24),
    AUTH_TOKEN_EXPIRED(25),
    NO_ACCOUNT_DATA(26),
    DIRTY_STREAM(27),
    KICKED(28),
    SHUTDOWN(29),
    DISCONNECTED(30),
    DOWNLOAD_FILE_FAILED(31),
    UPLOAD_FILE_FAILED(32),
    UPDATE_DB_FILE_FAILED(33),
    MYSQL_CONNECTION_ERROR(34),
    INTERRUPTED(35),
    ROOM_NOT_FOUND(36),
    DNS_NOT_FOUND(37),
    INVALID_URL(38),
    INVALID_CODE(39),
    CODE_NOT_FOUND(40),
    CAN_NOT_BIND_SELF_INVITE_CODE(41),
    PROFILE_NOT_FOUND(42),
    FUTURE_INTERRUPTED(43),
    TOO_MUCH_PENDING_STORE_CONN_REQ(44),
    APP_VERSION_TWO_LOW(45),
    ROOM_ALREADY_TERMINATED(46),
    PASSWORD_INVALID(47),
    OLD_VERSION_CLIENT(48),
    NO_AVALIABLE_ITEM(49),
    WORKER_NOT_EXIST(50),
    EXCEED_MAX_TENANT_LIMIT(51),
    SHARD_MASTER_NOT_READY(52),
    DT_NOT_FOUND(53),
    ;

    /**
     * The constructor assigns this field, and both lookups compare against it, so values must stay
     * unique or the earlier constant wins.
     */
    public int value;

    ErrorCode(int value) {
        this.value = value;
    }

    /**
     * Returns the first constant whose value matches; for example, 24 gives INVALID_AUTH_TOKEN.
     */
    public static ErrorCode fromInt(int value) {
        for (ErrorCode enumValue : values()) {
            if (enumValue.value == value) {
                return enumValue;
            }
        }
        throw new IllegalArgumentException("Unknown ErrorCode value: " + value);
    }

    // 从 Json 解析枚举（Json 值为 Integer）
    public static ErrorCode fromJson(Object jsonObj) {
        // The cast accepts any Number, so an Integer 5 gives REDIS_ERROR and a Double 5.9
        // truncates to 5, giving REDIS_ERROR too. A null argument throws NullPointerException and
        // a String throws ClassCastException.
        int value = ((Number) jsonObj).intValue();
        for (ErrorCode enumValue : values()) {
            if (enumValue.getValue() == value) {
                return enumValue;
            }
        }
        throw new IllegalArgumentException("Unknown ErrorCode value: " + value);
    }

    // 获取枚举的 int 值
    public int getValue() {
        return value;
    }
}
