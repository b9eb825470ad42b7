/*
 * Stores and reads typed values in one private preferences file. get and put dispatch on the
 * runtime type of the default or of the value. The Context extensions at the end forward Int
 * access to the same object.
 */
package prefs

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's key-value store: one SharedPreferences file named after the package (the file that
 * com.bradelio.fasttoremovewatermark.data.net.SpHelper also uses). Every preferences helper name
 * of the code points here, so a value put through one is read through any other.
 */
object AppPrefs {

    private fun sp(context: Context): SharedPreferences =
        context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)

    fun getInt(context: Context, key: String, default: Int = 0): Int = sp(context).getInt(key, default)

    /** Reads [key] as the type of [default] (Boolean, Int, Long, Float or String). */
    @Suppress("UNCHECKED_CAST")
    fun <T> get(context: Context, key: String, default: T): T = with(sp(context)) {
        // The branch follows the type of default, so a null default falls to getString. For
        // example, get(ctx, "n", 0) reads an Int, and SharedPreferences throws ClassCastException
        // if the key holds another type.
        when (default) {
            is Boolean -> getBoolean(key, default)
            is Int -> getInt(key, default)
            is Long -> getLong(key, default)
            is Float -> getFloat(key, default)
            else -> getString(key, default as String?)
        } as T
    }

    fun put(context: Context, key: String, value: Any?) {
        // Types other than the four primitives are stored as their toString(). A null value is
        // stored as a null string, which SharedPreferences treats as removing the key. apply()
        // writes to disk asynchronously.
        sp(context).edit().apply {
            when (value) {
                is Boolean -> putBoolean(key, value)
                is Int -> putInt(key, value)
                is Long -> putLong(key, value)
                is Float -> putFloat(key, value)
                else -> putString(key, value?.toString())
            }
        }.apply()
    }
}

fun Context.getInt(key: String, default: Int = 0): Int = AppPrefs.getInt(this, key, default)

fun Context.putInt(key: String, value: Int) = AppPrefs.put(this, key, value)
