/*
 * Plays one video full screen, with its path and title taken from the intent extras through the
 * view model. onActivityCreated makes the status bar translucent with light mode, binds the page
 * to the layout and starts the player. It then requests an interstitial ad. Because PlayerDelegate
 * is a shared singleton, the pause, resume and destroy callbacks forward to it so that playback
 * follows this page's lifecycle.
 */
package com.bradelio.fasttoremovewatermark.module.works

import android.os.Bundle
import android.view.View
import com.welsalia.base.util.ContextHolder
import com.bradelio.fasttoremovewatermark.data.constant.AdConstants
import com.bradelio.fasttoremovewatermark.databinding.ActivityLookVideoBinding
import com.bradelio.fasttoremovewatermark.module.base.MYBaseActivity
import statusbar.StatusBarUtils
import app.player.PlayerDelegate
import org.koin.core.parameter.parametersOf
import org.koin.androidx.viewmodel.ext.android.viewModel

class WatermarkLookVideoActivity : MYBaseActivity<ActivityLookVideoBinding,WatermarkLookVideoViewModel>() {
    companion object {
        fun start(any: Any, bundle: Bundle) {
            ContextHolder.from(any).withBundle(bundle)
                .startActivity(WatermarkLookVideoActivity::class.java)
        }
    }

    /**
     * The extras given to start() become the view model's bundle, and the path and title it reads
     * come from there.
     */
    override val mViewModel: WatermarkLookVideoViewModel by viewModel { parametersOf(intent.extras) }

    private fun initVideoPlayer() {
        mViewBinding.videoPlayer.setGlobalEnable(true)
        // The player needs a source before startPlay can run, so setUp must come first.
        mViewBinding.videoPlayer.setUp(mViewModel.bundleVideoPath, mViewModel.bundleVideoTitle)
        mViewBinding.videoPlayer.startPlay()
        // This is applied to the shared delegate after playback starts, not to this view.
        PlayerDelegate.getInstance().setVolume(false)
    }

    override fun isNeedListenBackKey(): Boolean = true

    override fun isSupportToolbar(): Boolean = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        StatusBarUtils.translucent(this)
        StatusBarUtils.setStatusBarLightMode(this)
        // 使用视图绑定对象来绑定生命周期对象和页面对象
        mViewBinding.lifecycleOwner = this
        // Setting page lets the layout call onClickBack on this activity.
        mViewBinding.page = this
        // 初始化播放器
        initVideoPlayer()

        //显示插屏广告
        showInterstitialAd(AdConstants.SHOW_DETAILS_INTER_AD) {}
    }

    /**
     * Back goes to the player first, which destroys its playback; the page closes when the player
     * reports the key handled. onClickBack below closes the page in any state.
     */
    override fun onBackKeyPress() {
        if(PlayerDelegate.getInstance().handleBackAndDestroy()){
            finish()
        }
    }

    fun onClickBack(view: View) {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // super runs first, then the shared player is released.
        PlayerDelegate.getInstance().onDestroy()
    }

    override fun onPause() {
        super.onPause()
        PlayerDelegate.getInstance().onPause()
    }

    override fun onResume() {
        super.onResume()
        PlayerDelegate.getInstance().onResume()
    }
}
