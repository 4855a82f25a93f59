package ru.gardetra.sbis.entrypoint_guard;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "ru.gardetra.sbis.entrypoint_guard";
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG_RX = false;
  public static final boolean CI_BUILD = true;
  public static final boolean PUBLIC_BUILD = true;
}
