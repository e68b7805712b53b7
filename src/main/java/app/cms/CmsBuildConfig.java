/*
 * Fixed build values for the module. ENABLE_CACHE, ENABLE_ANALYTICS, ENABLE_ADS and ENABLE_PUSH
 * each copy the flag above them, so all of them resolve to ENABLE_LOG's TRUE.
 */
package app.cms;

/**
 * CMS project build config
 */
public final class CmsBuildConfig {

    public static final String APPLICATION_ID = "com.module.cms";
    public static final String BUILD_TYPE = "release";

    public static final boolean DEBUG = false;

    public static final Boolean ENABLE_LOG = Boolean.TRUE;

    public static final Integer  VERSION_CODE = 1;

    public static final Boolean ENABLE_TEST = Boolean.FALSE;

    /**
     * Each flag in this chain must stay below the field it reads; moving it higher is an illegal
     * forward reference.
     */
    public static final Boolean ENABLE_CACHE = ENABLE_LOG;

    public static final Boolean ENABLE_ANALYTICS = ENABLE_CACHE;

    public static final Boolean ENABLE_ADS = ENABLE_ANALYTICS;

    public static final Boolean ENABLE_PUSH = ENABLE_ADS;
}
