package com.ai.guard.taltelor;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.smartaddx.taltelor";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "taltelor";
  public static final int VERSION_CODE = 201900010;
  public static final String VERSION_NAME = "2.19.1";

  public static final String apiHostCN = "https://api-us.service.example";
  public static final String apiHostUS = "https://api-us.service.example";
  public static final String apiHostEU = "https://api-eu.service.example";

  public static final String apiVersion = "v1";
  public static final String buildEnv = "prod-k8s";
  public static final boolean showTestFunction = false;
}
