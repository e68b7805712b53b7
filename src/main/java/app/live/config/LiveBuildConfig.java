/*
 * Holds fixed build flags and identifiers for the live module as static constants.
 */
package app.live.config;

public final class LiveBuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.module.live";

  public static final String BUILD_TYPE = "release";

  public static final Boolean DEFAULT_ENABLED = true;

  public static final Integer VERSION_CODE = 1;

  public static final Boolean SHARED_ENABLED = false;

  /**
   * Each of these four flags copies the one above it, so all resolve to DEFAULT_ENABLED, which is
   * true. As boxed types they are not compile-time constants and are read at run time.
   */
  public static final Boolean FLOAT_WINDOW_ENABLED = DEFAULT_ENABLED;

  public static final Boolean PROTO_API_ENABLED = FLOAT_WINDOW_ENABLED;

  public static final Boolean FORCE_LIST_MODE = PROTO_API_ENABLED;

  public static final Boolean HOME_MENU_AUTO_SELECT = FORCE_LIST_MODE;
}
