/*
 * A process-wide holder for the Application and for three optional callbacks for interstitial ads,
 * reward ads and VIP. init must run before getApp, because app is lateinit and reading it earlier
 * throws. init also registers the view-model module and the empty module with Koin. Any callback
 * may stay null, and the setters can replace a callback at any time after init.
 */
package app.config3

import android.app.Application
import app.di3.AppModules
import app.net.ApiConfig
import org.koin.core.context.loadKoinModules

object AppConfig {

    private lateinit var app: Application

    private var interstitialAdAction: (() -> Unit)? = null
    private var rewardAdAction: (() -> Unit)? = null
    private var vipAction: (() -> Unit)? = null

    fun init(
        application: Application,
        interstitialAdAction: (() -> Unit)? = null,
        rewardAdAction: (() -> Unit)? = null,
        vipAction: (() -> Unit)? = null,
    ) {
        setApp(application)
        // loadKoinModules adds modules to the global Koin context, which must already be started.
        loadKoinModules(
            listOf(
                AppModules.viewModelModule,
                AppModules.emptyModule
            )
        )
        // Passing null here clears any callback set earlier through the setters.
        this.interstitialAdAction = interstitialAdAction
        this.rewardAdAction = rewardAdAction
        this.vipAction = vipAction
    }

    fun getApp(): Application {
        return app
    }

    fun setApp(app: Application) {
        this.app = app
    }

    fun getInterstitialAdAction(): (() -> Unit)? {
        return interstitialAdAction
    }

    fun getRewardAdAction(): (() -> Unit)? {
        return rewardAdAction
    }

    fun getVipAction(): (() -> Unit)? {
        return vipAction
    }

    fun setInterstitialAdAction(action: (() -> Unit)?) {
        interstitialAdAction = action
    }

    fun setRewardAdAction(action: (() -> Unit)?) {
        rewardAdAction = action
    }

    fun setVipAction(action: (() -> Unit)?) {
        vipAction = action
    }
}
