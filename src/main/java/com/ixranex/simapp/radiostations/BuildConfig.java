package com.ixranex.simapp.radiostations;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ixranex.simapp.radiostations";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "2.2.25";
  public static final int VERSION_CODE = 39;
}
