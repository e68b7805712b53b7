package app.push;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.lvyin.tv.push";
  public static final String BUILD_TYPE = "release";
}
