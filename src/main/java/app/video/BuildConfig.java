package app.video;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.module.video";
  public static final String BUILD_TYPE = "release";
  public static final Boolean PLAYER_ENABLED = Boolean.parseBoolean("true");
  public static final Integer VERSION_CODE = Integer.parseInt("1");
  public static final Boolean CACHE_DISABLED = Boolean.parseBoolean("false");
  public static final Boolean STATS_ENABLED = PLAYER_ENABLED;
  public static final Boolean ADS_ENABLED = STATS_ENABLED;
  public static final Boolean CAST_ENABLED = ADS_ENABLED;
  public static final Boolean DOWNLOAD_ENABLED = CAST_ENABLED;
}
