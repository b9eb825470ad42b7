/*
 * Holds constant build settings: release build type, application id, debug off.
 */
package login.qq;

public final class QqLoginConfig {
  public static final String buildType = "release";

  public static final String applicationId = "com.example.qqlogin";

  public static final boolean debug = false;
}
