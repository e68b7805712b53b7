package user.config;

public final class BuildConfig {
  public static final String APPLICATION_ID = "com.module.user";

  public static final String BUILD_TYPE = "release";

  public static final boolean DEBUG = false;

  public static final Integer VERSION_CODE = 1;

  public static final Boolean FLAG_ON = Boolean.valueOf(true);

  public static final Boolean FLAG_OFF = Boolean.valueOf(false);

  public static final Boolean FLAG_DEFAULT_ON = FLAG_ON;

  public static final Boolean FLAG_SECONDARY = FLAG_DEFAULT_ON;

  public static final Boolean FLAG_TERTIARY = FLAG_SECONDARY;

  public static final Boolean FLAG_QUATERNARY = FLAG_TERTIARY;
}
