package ru.gardetra.sbis.controller_utils;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "ru.gardetra.sbis.controller_utils";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 84;
  public static final String VERSION_NAME = "25.4141.3";
  public static final String BUILD_DATE = "13.10.2025 - 14:13:20";
  public static final String PLATFORM_CORE_LIBRARY = "sbis-app-controller";
}
