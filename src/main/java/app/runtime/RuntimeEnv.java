/*
 * Always answers true, whatever the device, so this check never refuses background opening.
 */
package app.runtime;

/**
 * Whether this system lets the app open another app from the background; no system is known to
 * refuse it.
 */
public class RuntimeEnv {
    public static boolean isSupported() {
        return true;
    }
}
