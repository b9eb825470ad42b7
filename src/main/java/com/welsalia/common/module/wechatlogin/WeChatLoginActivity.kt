/*
 * Base of the login page. The view model is built from the intent's extras. Its oLoginResult pair,
 * a success flag and a message, drives a toast, and on success also RESULT_OK and finish. start
 * resolves the page only through ACTION within this app's package.
 */
package com.welsalia.common.module.wechatlogin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultRegistry
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.BaseVMActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import toast.showToast

/**
 * The login page: the app's page (its own layout) extends it and answers [ACTION]; a sign-in
 * that succeeds closes it with RESULT_OK.
 */
abstract class WeChatLoginActivity<VB : ViewBinding> : BaseVMActivity<VB, WeChatLoginViewModel>() {

    /**
     * An intent without extras gets an empty Bundle, so the view model never receives null.
     */
    override val mViewModel by viewModel<WeChatLoginViewModel> { parametersOf(intent.extras ?: Bundle()) }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        mViewModel.oLoginResult.observe(this) { (ok, msg) ->
            showToast(if (ok) "登录成功" else msg ?: "登录失败")
            if (ok) {
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    /** Attached by the pages that may send the user to log in. */
    class LoginResultLauncherLifecycleObserver(private val registry: ActivityResultRegistry) : DefaultLifecycleObserver

    companion object {
        const val ACTION = "com.welsalia.common.action.LOGIN"

        fun start(any: Any) {
            // Accepts a Fragment or a Context. Anything else fails at the cast.
            val context = if (any is Fragment) any.requireContext() else any as Context
            val intent = Intent(ACTION).setPackage(context.packageName)
            // A context that is not an Activity, such as the application in gotoLogin, needs
            // FLAG_ACTIVITY_NEW_TASK to start an activity.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        fun launch(context: Context) = start(context)
    }
}
