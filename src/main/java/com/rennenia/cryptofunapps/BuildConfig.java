package com.rennenia.cryptofunapps;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.rennenia.cryptofunapps";

  public static final String BUILD_TYPE = "release";

  public static final String VERSION_NAME = "1.29";

  public static final int VERSION_CODE = 29;
}
