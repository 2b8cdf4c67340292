package com.base.resmodule;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String LIBRARY_PACKAGE_NAME = "com.base.resmodule";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME = "";
  public static final boolean showTestFunction = false;
  public static final String buildEnv = "prod-k8s";
  public static final boolean openMonitor = false;
  public static final String vipModelType = "null";
  public static final String apiHostCN = "https://api-us.lumera.example";
  public static final String apiHostEU = "https://api-eu.lumera.example";
  public static final String apiHostUS = "https://api-us.lumera.example";
  public static final String apiVersion = "v1";
  public static final String albumName = "null";
  public static final String appInternalName = "Lumera";
  public static final String appName = "Lumera";
  public static final String bindSupportBindWay = "null";
  public static final String bindSupportDeviceType = "null";
  public static final String commitId = "73c5f7";
  public static final Boolean exploreFirst = true;
  public static final String exploreUrl = "";
  public static final Boolean needFeedback = BuildConfig.exploreFirst;
  public static final Boolean needQestion = BuildConfig.needFeedback;
  public static final boolean needAliPay = false;
  public static final boolean needBugsnag = true;
  public static final boolean needPush = true;
  public static final boolean needWeChat = true;
  public static final boolean needZendesk = true;
  public static final String pushType = "oversea";
  public static final String supportLanguage = "";
  public static final String tenantId = "vicoo";
}
