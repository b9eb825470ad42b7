/*
 * Base fragment that ties login and VIP result observers and an EventBus registration to the
 * fragment lifecycle, and sets up the status bar. Both observers are created lazily in onCreate
 * from the activity's result registry. EventBus is registered in onCreate and unregistered in
 * onDestroy. When isNeedPaddingTop is true, the view is padded below a translucent status bar;
 * otherwise the status bar turns white.
 */
package com.ralveza.ceju.module.base

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.module.mine.vip.AhzyVipFragment.VipResultLauncherLifecycleObserver
import com.welsalia.common.module.wechatlogin.WeChatLoginActivity.LoginResultLauncherLifecycleObserver
import com.ralveza.ceju.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import events.ClickBackEvent
import statusbar.StatusBarUtils

abstract class MYBaseFragment<VB : ViewBinding, VM : BaseViewModel> : BaseVMFragment<VB, VM>() {

    /**登录结果监听点击*/
    val mLoginResultLauncherLifecycleObserver: LoginResultLauncherLifecycleObserver by lazy {
        val registry = requireActivity().activityResultRegistry
        LoginResultLauncherLifecycleObserver(registry)
    }

    /**vip结果监听点击*/
    val mVipLauncherObserver: VipResultLauncherLifecycleObserver by lazy {
        val registry = requireActivity().activityResultRegistry
        VipResultLauncherLifecycleObserver(registry)
    }


    /**
     * Subclasses return true to draw under a translucent status bar with top padding.
     */
    open fun isNeedPaddingTop(): Boolean {
        return false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StatusBarUtils.initStatusBar(activity)
    }

    /**
     * Posts ClickBackEvent to every EventBus subscriber before running the toolbar back handling.
     */
    fun onClickBack(view: View) {
        EventBus.getDefault().post(ClickBackEvent())
        onToolbarBackPress()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(mLoginResultLauncherLifecycleObserver)
        lifecycle.addObserver(mVipLauncherObserver)
        EventBus.getDefault().register(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isNeedPaddingTop()) {
            StatusBarUtils.translucent(requireActivity())
            (this.view?.findViewById<ViewGroup>(R.id.paddingRoot) ?: this.view)?.let {
                it.setPadding(
                    0,
                    StatusBarUtils.getStatusBarHeight(requireContext()),
                    0,
                    0
                )
            }
        } else {
            requireActivity().window!!.statusBarColor = Color.WHITE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onEvent(msg: String?) {
    }

}
