/*
 * Shows an ad image loaded with Glide and arranges its controls by ad type. For SPLASH it hides
 * the close control, moves the skip button below the status bar and starts a 5-second countdown
 * that ends by calling closeCallback. For INTERSTITIAL it hides the skip button. Jump and close
 * listeners run their callbacks, then report the click to ThinkingData. The countdown job is
 * shared between the close listener and onDetachedFromWindow, and either one cancels it.
 */
package com.welsalia.common.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import com.bumptech.glide.Glide
import com.welsalia.common.R
import com.welsalia.common.databinding.AhzyLayoutAuditAdViewBinding
import statusbar.StatusBarUtils
import com.welsalia.topon.TopOnGlobalCallBack
import org.koin.core.context.GlobalContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import util.DensityUtils

/**
 * 审核广告
 */
class AuditAdView(
    context: Context, adType: TopOnGlobalCallBack.AdType, imageUrl: String,
    jumpCallback: () -> Unit, closeCallback: () -> Unit
) : FrameLayout(context) {

    /**
     * Set only for SPLASH and null otherwise, so the later cancels do nothing for other types.
     */
    private var countdownJob: Job? = null

    init {
        val binding = DataBindingUtil.inflate<AhzyLayoutAuditAdViewBinding>(
            LayoutInflater.from(context), R.layout.ahzy_layout_audit_ad_view, this, true
        )
        // 不同广告类型可以有不同的布局
        when (adType) {
            TopOnGlobalCallBack.AdType.SPLASH -> {
                // 开屏类型
                binding.adClose.visibility = View.GONE
                // The cast assumes adSkip sits in a FrameLayout, and the params are reassigned so
                // the new top margin is applied.
                binding.adSkip.layoutParams = (binding.adSkip.layoutParams as LayoutParams).also { lp ->
                    // 跳过按钮下移到状态栏下方
                    val topMargin = StatusBarUtils.getStatusBarHeight(context) + DensityUtils.dp2px(
                        GlobalContext.get().get<Context>(), 15
                    )
                    lp.setMargins(lp.leftMargin, topMargin, lp.rightMargin, lp.bottomMargin)
                }
                // MainScope is not tied to this view, so the job must be cancelled or it still
                // calls closeCallback.
                countdownJob = MainScope().launch {
                    // The button shows "跳过 5" down to "跳过 1", one per second.
                    for (second in 5 downTo 1) {
                        binding.adSkip.text = "跳过 $second"
                        delay(1000)
                    }
                    binding.adSkip.text = "跳过"
                    closeCallback.invoke()
                }
            }
            TopOnGlobalCallBack.AdType.INTERSTITIAL -> {
                binding.adSkip.visibility = View.GONE
            }

            else -> {}
        }

        Glide.with(binding.adImage).load(imageUrl).into(binding.adImage)
        binding.onClickJump = View.OnClickListener {
            jumpCallback.invoke()
            ThinkingDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.onClickClose = View.OnClickListener {
            // Cancelling first keeps the countdown from calling closeCallback a second time.
            countdownJob?.cancel()
            closeCallback.invoke()
            ThinkingDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    override fun onDetachedFromWindow() {
        countdownJob?.cancel()
        super.onDetachedFromWindow()
    }
}
