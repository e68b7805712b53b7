/*
 * Compile-time build constants; being static final, they are inlined wherever they are used.
 */
package app.config3;

public final class AppConfig {

    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.common.app";
    public static final String BUILD_TYPE = "release";
}
