package com.ai.addx.model;

/** Kinds of rows in the library filter. */
public enum FilterType {
    DEVICE,
    OTHER,
    VIDEO_TAG,
    VIDEO_TAG_CAR,
    VIDEO_TAG_PACKAGE
}
