/*
 * Holds fixed build values for the chat module. The last four Boolean flags each copy the one
 * declared before them, so all of them end up true.
 */
package chat.config;

public final class ModuleBuildConfig {
  public static final boolean debug = false;

  public static final String applicationId = "com.module.chat";

  public static final String buildType = "release";

  public static final Boolean enabledFlag = true;

  public static final Integer versionCode = 1;

  public static final Boolean disabledFlag = false;

  /**
   * Reading a static field through a null-typed cast never dereferences the reference, so this
   * yields enabledFlag without a NullPointerException.
   */
  public static final Boolean primaryEnabled = ((ModuleBuildConfig) null).enabledFlag;

  public static final Boolean secondaryEnabled = ((ModuleBuildConfig) null).primaryEnabled;

  public static final Boolean tertiaryEnabled = ((ModuleBuildConfig) null).secondaryEnabled;

  public static final Boolean quaternaryEnabled = ((ModuleBuildConfig) null).tertiaryEnabled;
}
