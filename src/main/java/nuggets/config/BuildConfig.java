package nuggets.config;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.module.nuggets";
    public static final String BUILD_TYPE = "release";
    public static final Boolean enabledFlag = true;
    public static final Integer VERSION_CODE = 1;
    public static final Boolean disabledFlag = false;
    public static final Boolean extraFlagOne = enabledFlag;
    public static final Boolean extraFlagTwo = extraFlagOne;
    public static final Boolean extraFlagThree = extraFlagTwo;
    public static final Boolean extraFlagFour = extraFlagThree;
}
