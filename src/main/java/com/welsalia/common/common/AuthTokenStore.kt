/*
 * Keeps the session in the ahzy_auth preferences as Moshi JSON: the token under one key, the user
 * under another, and a login type string under LOGIN_TYPE. getUser caches the user in memory and
 * fills its loginType from that string. saveUser and clear keep the cache in step with the
 * preferences.
 */
package com.welsalia.common.common

import android.content.Context
import android.content.SharedPreferences
import android.os.Looper
import app.json.MoshiProvider
import com.welsalia.common.data.bean.AuthTokenInfo
import com.welsalia.common.data.bean.User

/** The signed-in session on this device: its token and its user, one store for all their names. */
object AuthTokenStore {
    private const val TOKEN = "auth_token_info"
    private const val USER = "user_info"
    const val LOGIN_TYPE = "login_type"

    /**
     * Getters, so the adapter is fetched from MoshiProvider on each use.
     */
    private val tokenAdapter get() = MoshiProvider.moshi().adapter(AuthTokenInfo::class.java)
    private val userAdapter get() = MoshiProvider.moshi().adapter(User::class.java)

    /** The user in memory, so its login type LiveData lasts as long as the session. */
    private var user: User? = null

    fun preferences(context: Context): SharedPreferences =
        context.getSharedPreferences("ahzy_auth", Context.MODE_PRIVATE)

    /**
     * Null when nothing is stored; a parse error from fromJson is passed on.
     */
    fun getAuthTokenInfo(context: Context): AuthTokenInfo? =
        preferences(context).getString(TOKEN, null)?.let { tokenAdapter.fromJson(it) }

    fun getTokenInfo(context: Context) = getAuthTokenInfo(context)

    fun loadAuthToken(context: Context) = getAuthTokenInfo(context)

    fun saveAuthTokenInfo(context: Context, info: AuthTokenInfo) =
        preferences(context).edit().putString(TOKEN, tokenAdapter.toJson(info)).apply()

    fun saveAuthToken(context: Context, info: AuthTokenInfo) = saveAuthTokenInfo(context, info)

    fun saveLogin(context: Context, user: User, info: AuthTokenInfo) {
        // Token first, then user; apply updates memory now and writes to disk afterwards.
        saveAuthTokenInfo(context, info)
        saveUser(context, user)
    }

    fun getUser(context: Context): User? = user ?: preferences(context).getString(USER, null)
        ?.let { userAdapter.fromJson(it) }
        ?.also { loaded ->
            user = loaded
            val type = preferences(context).getString(LOGIN_TYPE, null)
            // setValue works only on the main thread, so other threads post the value, which lands
            // later.
            if (Looper.myLooper() == Looper.getMainLooper()) loaded.loginType.value = type else loaded.loginType.postValue(type)
        }

    fun saveUser(context: Context, user: User) {
        this.user = user
        preferences(context).edit().putString(USER, userAdapter.toJson(user)).apply()
    }

    /** Forgets the token and the user. */
    fun clear(context: Context) {
        user = null
        preferences(context).edit().remove(TOKEN).remove(USER).apply()
    }

    /**
     * Only the token counts; a stored user without a token reads as signed out.
     */
    fun isLoggedIn(context: Context): Boolean = getAuthTokenInfo(context) != null

    fun isTokenValid(context: Context) = isLoggedIn(context)

    fun isWeChatSyncNeeded(context: Context) = isLoggedIn(context)
}
