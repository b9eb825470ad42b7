/*
 * Runs a screen-lights page. When the activity is created it makes the status bar translucent and
 * light, binds itself and its view model into the data-binding layout, and shows animLayout only
 * on the first launch ever. It then pushes content below the status bar and starts a looping scale
 * animation on ivFigure. A back key press posts a KeyBackEvent on the default EventBus before the
 * base class handles it.
 */
package com.ralveza.ceju.module.screen

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.welsalia.base.util.ContextHolder
import com.welsalia.common.common.AuthTokenStore
import com.ralveza.ceju.databinding.FragmentScreenLightsBinding
import com.ralveza.ceju.module.base.MYBaseFragment
import app.placeholder.KeyBackEvent
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel
import statusbar.StatusBarUtils

class ScreenLightsFragment :
    MYBaseFragment<FragmentScreenLightsBinding, ScreenLightsViewModel>() {
    companion object {
        /**
         * The caller's object goes to ContextHolder.of, which then opens this fragment through
         * startFragment.
         */
        fun launch(context: Any) {
            ContextHolder.of(context)
                .startFragment(ScreenLightsFragment::class.java)
        }
    }
    var showAnim = true
    /**
     * The Koin delegate resolves lazily, and mViewModel hands the same instance to the base class.
     */
    private val viewModel: ScreenLightsViewModel by viewModel()

    override val mViewModel: ScreenLightsViewModel
        get() = viewModel
    override fun isSupportToolbar(): Boolean {
        return false
    }
    // Returns true only on the first call; the flag is cleared right after reading it
    fun isFirstLaunch(context: Context): Boolean {
        // Because the default is true, a fresh install with no stored key counts as the first
        // launch.
        val isFirst = AuthTokenStore.preferences(context).getBoolean("sp_app_first", true)
        if(isFirst){
            // With apply() the write happens in the background, but later reads of the same
            // preferences already return false.
            AuthTokenStore.preferences(context).edit().putBoolean("sp_app_first", false).apply()
        }
        return isFirst
    }
    @SuppressLint("ResourceType")
    fun startFigureAnimation() {
        val scaleAnimator =
            AnimationUtils.loadAnimation(requireContext(), com.ralveza.ceju.R.animator.scale_anim)
        scaleAnimator.repeatCount = Animation.INFINITE
        scaleAnimator.repeatMode = Animation.RESTART
        mViewBinding.ivFigure.startAnimation(scaleAnimator)
        scaleAnimator.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }
            override fun onAnimationEnd(animation: Animation?) { // 一次动画完成的时候会回调此方法，所以在这里执行下一次动画
                mViewBinding.ivFigure.startAnimation(scaleAnimator)
            }
            override fun onAnimationRepeat(animation: Animation?) {

            }
        })
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StatusBarUtils.translucent(requireActivity())
        StatusBarUtils.setStatusBarLightMode(requireActivity())
        // Binding page and viewModel lets layout expressions call this fragment and the view
        // model, and the lifecycle owner lets LiveData-backed bindings refresh.
        mViewBinding.page = this
        mViewBinding.viewModel = mViewModel
        mViewBinding.lifecycleOwner = this
        // isFirstLaunch clears the flag, so if the view is created again later, for example after
        // recreation, animLayout stays hidden.
        if(isFirstLaunch(requireContext())){
            mViewBinding.animLayout.visibility = View.VISIBLE
        }else{
            mViewBinding.animLayout.visibility = View.GONE
        }
        // The top padding equals the status bar height, which keeps content out from under the
        // translucent bar.
        mViewBinding.paddingRoot.setPadding(0, StatusBarUtils.getStatusBarHeight(requireContext()), 0, 0)
        startFigureAnimation()
    }
    override fun onKeyBack(fromBar: Boolean): Boolean {
        // The event is posted before the base handling, so subscribers receive it whether or not
        // the key is consumed.
        EventBus.getDefault().post(KeyBackEvent())
        return super.onKeyBack(fromBar)
    }
    fun showInterstitialAd(actionSwitcher: String, action: () -> Unit) {
    }
}
