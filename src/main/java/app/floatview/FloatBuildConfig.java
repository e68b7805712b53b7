package app.floatview;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class FloatBuildConfig {
  /**
   * Compile-time constants: callers inline them, so changes need their rebuild.
   */
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.lzf.easyfloat";
  public static final String BUILD_TYPE = "release";
}
