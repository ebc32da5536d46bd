package com.cynetix.pushagent;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean CONNECTION_RETRY_TYPE = false;
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "";
  public static final String LIBRARY_PACKAGE_NAME = "";
  public static final String SRV_DOMAIN = "";
  public static final String SRV_DOMAIN_COM = "";
  public static final String SRV_DOMAIN_DEV = "";
  public static final String VERSION_NAME = "";
}
