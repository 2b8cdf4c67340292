package com.ai.addx.model;

/**
 * 设备分类枚举类
 * 
 * <p>该类定义了设备类型分类
 * 
 * <p>分类说明：
 * <ul>
 *   <li>CAMERA：摄像头设备</li>
 *   <li>DOORBELL：门铃设备</li>
 *   <li>INDOOR：室内设备</li>
 *   <li>HUB：网关设备</li>
 * </ul>
 */
public enum DeviceCategory {
    /** 摄像头设备分类，对应值为1 */
    CAMERA(1),
    
    /** 门铃设备分类，对应值为2 */
    DOORBELL(2),
    
    /** 室内设备分类，对应值为3 */
    INDOOR(3),
    
    /** 网关设备（Hub）分类，对应值为4 */
    HUB(4);

    /**
     * 设备分类对应的整数值
     */
    private final int value;

    /**
     * 设备分类枚举构造函数
     * 
     * @param value 分类对应的整数值
     */
    DeviceCategory(final int value) {
        // Values run 1 to 4 in declaration order; there is no reverse lookup here, so callers map
        // ints back themselves.
        this.value = value;
    }

    /**
     * 获取设备分类的整数值
     * 
     * @return int 分类对应的数值
     */
    public final int getValue() {
        // Differs from ordinal() by one, e.g. CAMERA has ordinal 0 and value 1.
        return value;
    }
}
