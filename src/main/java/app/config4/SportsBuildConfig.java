/*
 * Build-time constants for the sports application: debug flag, application id, build type, flavor,
 * version, and a few Boolean and Integer defaults.
 */
package app.config4;

public final class SportsBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.qk.sportxinqiu";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "huawei";
  public static final int VERSION_CODE = 140;
  public static final String VERSION_NAME = "1.4.0";
  public static final Boolean DEFAULT_ENABLED = true;
  public static final Integer DEFAULT_INDEX = 1;
  public static final Boolean DEFAULT_DISABLED = false;
  /**
   * Static fields are read through the static type of the expression, so the null cast is never
   * dereferenced and does not throw; each alias resolves in turn to DEFAULT_ENABLED, so all four
   * hold true.
   */
  public static final Boolean FLAG_ALIAS_ONE = ((SportsBuildConfig) null).DEFAULT_ENABLED;
  public static final Boolean FLAG_ALIAS_TWO = ((SportsBuildConfig) null).FLAG_ALIAS_ONE;
  public static final Boolean FLAG_ALIAS_THREE = ((SportsBuildConfig) null).FLAG_ALIAS_TWO;
  public static final Boolean FLAG_ALIAS_FOUR = ((SportsBuildConfig) null).FLAG_ALIAS_THREE;
}
