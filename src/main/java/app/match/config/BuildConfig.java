package app.match.config;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.module.match";

  public static final String BUILD_TYPE = "release";

  public static final Boolean ENABLED_FLAG = true;

  public static final Integer VERSION_CODE = 1;

  public static final Boolean DISABLED_FLAG = false;

  public static final Boolean ENABLED_FLAG_ALIAS_A = BuildConfig.ENABLED_FLAG;

  public static final Boolean ENABLED_FLAG_ALIAS_B = BuildConfig.ENABLED_FLAG_ALIAS_A;

  public static final Boolean ENABLED_FLAG_ALIAS_C = BuildConfig.ENABLED_FLAG_ALIAS_B;

  public static final Boolean ENABLED_FLAG_ALIAS_D = BuildConfig.ENABLED_FLAG_ALIAS_C;
}
