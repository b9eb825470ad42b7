/*
 * Declares read access to a client's configuration: its Context, identifier, region and package
 * name. It also offers typed lookups of boolean, int and string values by key, each with and
 * without a default value.
 */
package sdk;

import android.content.Context;

/**
 * Container for common options.
 */
public interface Settings {
    /**
     * For a missing key, only the overloads that take a default value have a stated result. The
     * one-argument getters leave that to the implementation.
     */
    Context getContext();

    /**
     * A name is provided to identify the client.
     */
    String getIdentifier();

    /**
     * Gets a boolean value.
     *
     * @param key key string
     * @return boolean value of key
     */
    boolean getBoolean(String key);

    /**
     * Gets a boolean value.
     *
     * @param key          key string
     * @param defaultValue return value when key is not found
     * @return boolean value of key
     */
    boolean getBoolean(String key, boolean defaultValue);

    /**
     * Gets an integer value.
     *
     * @param key key string
     * @return integer value of key
     */
    int getInt(String key);

    /**
     * Gets an integer value.
     *
     * @param key          key string
     * @param defaultValue return value when key is not found
     * @return integer value of key
     */
    int getInt(String key, int defaultValue);

    /**
     * Gets a string value.
     *
     * @param key key string
     * @return string value of key
     */
    String getString(String key);

    /**
     * Gets a string value.
     *
     * @param key          key string
     * @param defaultValue return value when key is not found
     * @return string value of key or defaultValue if key is not found
     */
    String getString(String key, String defaultValue);

    /**
     *  Gets the region for this configuration.
     */
    Region getRegion();

    /**
     * Returns the package name the implementation supplies; this interface does not tie it to
     * getContext().
     */
    String getPackageName();
}
