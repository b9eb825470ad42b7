/*
 * Hosts the main screen: it builds the four-tab host through MainTabBuild, configures the video
 * editing SDK, and requests an interstitial ad on every tab change. onActivityCreated drives the
 * setup in order. It hooks the view model back to this activity, builds the tabs, applies the SDK
 * settings, and then runs a coroutine through the view model. The companion's tabIndex records the
 * last selected tab across instances.
 */
package com.bradelio.fasttoremovewatermark.module.main

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import com.welsalia.base.util.ContextHolder
import com.welsalia.common.module.main.AhzyMainActivity
import com.welsalia.common.topon.AhzyInterstitialAdHelper
import com.bradelio.fasttoremovewatermark.R
import com.bradelio.fasttoremovewatermark.data.constant.AdConstants
import com.bradelio.fasttoremovewatermark.databinding.ActivityNewMainBinding
import com.huawei.hms.videoeditor.sdk.MediaApplication
import config.ConfigStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import logger.AdLogger
import org.koin.androidx.viewmodel.ext.android.viewModel
import tabbuilder.TabBuilder
import java.util.UUID

class NewMainActivity : AhzyMainActivity<ActivityNewMainBinding, WatermarkMainViewModel>(),
    WatermarkMainViewModel.ViewModelAction {

    companion object {
        /**
         * Starts at 0 and is rewritten only by the tab change listener in initTab.
         */
        var tabIndex: Int = 0

        fun start(any: Any) {
            // CLEAR_TOP with SINGLE_TOP reuses a running instance and removes activities stacked
            // above it, instead of creating a second main screen.
            ContextHolder.with(any)
                .flags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .startActivity(NewMainActivity::class.java)
        }
    }

    override val mViewModel by viewModel<WatermarkMainViewModel>()
    private var mHomeTabBuild: MainTabBuild? = null

    private fun initSetting() {
        // The API key is read from the "client/api_key" config entry.
        val setting = ConfigStore.fromContext(this)
        AdLogger.debug("=====集成华为VideoSDK=====")
        MediaApplication.getInstance().setApiKey(setting.getString("client/api_key"))
        val uuid = UUID.randomUUID()
        // A new random UUID is used as the license id on each call, so every activity creation
        // sets a different one.
        MediaApplication.getInstance().setLicenseId(uuid.toString())
    }

    private fun initTab() {
        // This null check lets initTab run more than once without building the tabs or adding
        // listeners a second time.
        if (mHomeTabBuild == null) {

            mHomeTabBuild = MainTabBuild(
                this,
                supportFragmentManager,
                mViewBinding.tabhost,
                Color.parseColor("#FFFFFF"),
                R.id.tab_content
            )


            mHomeTabBuild!!.buildTab()
            mHomeTabBuild!!.setOnTabClickListener(object :
                TabBuilder.OnTabClickListener {
                override fun onTabClick(v: View?, index: Int) {
                }
            })
            mHomeTabBuild!!.setOnTabChangeListener { tabID ->
                tabIndex = tabID.toInt()
                when (tabID) {
                    "0" -> {
                        showInterstitialAd(AdConstants.TAB_INTER_AD) {

                        }
                    }

                    "1" -> {
                        showInterstitialAd(AdConstants.TAB_INTER_AD) {

                        }
                    }

                    "2" -> {
                        showInterstitialAd(AdConstants.TAB_INTER_AD) {

                        }
                    }

                    "3" -> {
                        showInterstitialAd(AdConstants.TAB_INTER_AD) {

                        }
                    }
                }
                // Tracking happens after the ad request, whichever case matched.
                ThinkingDataAutoTrackHelper.trackTabHost(tabID)
            }
        }
    }

    override fun changeTab(position: Int) {
        // The position indexes MainTabBuild's tab tables, so it should lie in 0..3.
        mViewBinding.tabhost.currentTab = position
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        mViewBinding.lifecycleOwner = this
        // This is set before initTab so that view model callbacks such as changeTab can reach this
        // activity.
        mViewModel.viewModelAction = this
        initTab()
        initSetting()

        // 首先获取两个字符串数组
        val weChatArray = resources.getStringArray(R.array.zhxs_01)
        val douyinArray = resources.getStringArray(R.array.zhxs_02)

        val size = weChatArray.size + douyinArray.size


        val sb = StringBuilder()
        sb.append("size:").append(size)

        mViewModel.execute {
            generateRandomStringSequence()
        }

    }


    /**
     * action runs only when the interstitial's onClosed callback fires.
     */
    fun showInterstitialAd(actionSwitcher: String, action: () -> Unit) {
        // action runs only if the helper fires onClosed, so callers should not rely on it running.
        AhzyInterstitialAdHelper.showInterstitial(
            this,
            onClosed = {
                action.invoke()
            }
        )
    }

    suspend fun generateRandomStringSequence(): List<String> {
        // This runs on the IO dispatcher and takes at least 300 + 10 × 50 = 800 ms.
        return withContext(Dispatchers.IO) {
            delay(300L)
            val result = mutableListOf<String>()
            val letters = ('a'..'z') + ('A'..'Z') + ('0'..'9')
            for (i in 0 until 10) {
                // Each string has five characters drawn from a 62-character alphabet (26 + 26 +
                // 10).
                result.add((1..5).map { letters.random() }.joinToString(""))
                delay(50L)
            }
            result
        }
    }
}
