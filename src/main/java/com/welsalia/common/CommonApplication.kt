/*
 * Sets up the shared app parts at launch. onCreate starts Koin, puts the saved token into the
 * shared request headers, then loads switches and ad units as configLoad. Subclasses extend
 * koinModules and supply getAppId, while getVersionCode and getPacketSha give the other
 * IAhzyParamsProvider values.
 */
package com.welsalia.common

import android.app.Application
import android.content.pm.PackageManager
import app.di.AppModules
import app.net.AdUnitApi
import app.net.RequestHeaders
import com.welsalia.common.common.AhzyAdUnitHelper
import com.welsalia.common.common.AuthTokenStore
import com.welsalia.common.net.AhzyApi
import com.welsalia.common.util.AdSwitcherUtil
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.module.Module
import org.koin.java.KoinJavaComponent.get
import java.security.MessageDigest

/**
 * Starts Koin with the common modules and those [koinModules] adds, resumes the saved session
 * and loads the server's switches and ad units.
 */
abstract class CommonApplication : Application(), IAhzyParamsProvider {

    /** The load of the switches and ad units; the splash waits for it before its ad. */
    lateinit var configLoad: Job

    override fun onCreate() {
        super.onCreate()
        // Koin must be running before the get calls below resolve the APIs.
        startKoin {
            androidContext(this@CommonApplication)
            modules(koinModules())
        }
        // With no saved token, the header value is null.
        RequestHeaders.headers()["Authorization"] = AuthTokenStore.getAuthTokenInfo(this)?.finalToken()
        configLoad = MainScope().launch {
            // Each load is caught on its own, so a failed switch request still lets the ad units
            // load and leaves the old switches in place.
            runCatching { AdSwitcherUtil.switches = get<AhzyApi>(AhzyApi::class.java).getSwitchers() }
            runCatching { AhzyAdUnitHelper.adUnits = get<AdUnitApi>(AdUnitApi::class.java).getAdUnits() }
        }
    }

    open fun koinModules(): List<Module> = listOf(AppModules.networkModule, AppModules.viewModelModule)

    @Suppress("DEPRECATION")
    override fun getVersionCode(): Int = packageManager.getPackageInfo(packageName, 0).versionCode

    /** SHA-1 of the signing certificate, in hex; empty when unsigned. */
    @Suppress("DEPRECATION")
    override fun getPacketSha(): String {
        val signature = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
            .signatures?.firstOrNull() ?: return ""
        // Hex of the 20-byte digest, two digits a byte, 40 characters in all; a byte of -1 prints
        // as ff.
        return MessageDigest.getInstance("SHA-1").digest(signature.toByteArray())
            .joinToString("") { "%02x".format(it) }
    }
}
