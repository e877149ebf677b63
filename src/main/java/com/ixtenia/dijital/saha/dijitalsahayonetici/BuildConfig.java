package com.ixtenia.dijital.saha.dijitalsahayonetici;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ixtenia.dijital.saha.dijitalsahayonetici";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "2.M10";
  public static final int VERSION_CODE = 20241108;
}
