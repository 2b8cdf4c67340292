package com.a4x.ai.common;

/**
 * Pixel layouts the vision algorithms read and write; the value is what the native calls take.
 */
public enum AlgoImageFormat {
    RGB(0),
    YUV_I420(1);

    private final int value;

    AlgoImageFormat(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
