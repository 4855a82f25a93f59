package ru.gardetra.sbis.base_app_initializers;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final String APPLICATION_ID = "ru.evlaria.clients.brand.obuvrossii";

  public static final String BUILD_TYPE = "release";

  public static final String LIBRARY_PACKAGE_NAME = "ru.gardetra.sbis.base_app_initializers";

  public static final boolean IS_HMS_BUILD = false;

  public static final boolean DEBUG = false;

  public static final String APP_VERSION = "25.4141.3";
}
