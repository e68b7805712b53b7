package gift.config;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.module.gift";
    public static final String BUILD_TYPE = "release";
    public static final Boolean FLAG_OFF = false;
    public static final Boolean FLAG_ON = true;
    public static final Integer VERSION_CODE = 1;
    public static final boolean DEBUG = false;
    public static final Boolean FLAG_ON_ALIAS = FLAG_ON;
    public static final Boolean FLAG_ON_ALIAS_2 = FLAG_ON_ALIAS;
    public static final Boolean FLAG_ON_ALIAS_3 = FLAG_ON_ALIAS_2;
    public static final Boolean FLAG_ON_ALIAS_4 = FLAG_ON_ALIAS_3;



}
