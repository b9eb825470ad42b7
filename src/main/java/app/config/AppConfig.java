/*
 * Holds constant build settings: release build type, application id, debug off.
 */
package app.config;

public final class AppConfig {
  public static final String buildType = "release";

  public static final String applicationId = "com.example.base";

  public static final boolean debug = false;
}
