package com.ai.addxvideo.addxnet;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String LIBRARY_PACKAGE_NAME = "com.ai.addxvideo.addxnet";
  public static final String BUILD_TYPE = "release";
  public static final String commitId = "73c5f7";
  public static final String VERSION_NAME="";
  public static final int VERSION_CODE=-1;
}
