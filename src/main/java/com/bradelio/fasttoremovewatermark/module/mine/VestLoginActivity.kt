/*
 * Login page: each login button runs its login only if the agreement checkbox is ticked.
 */
package com.bradelio.fasttoremovewatermark.module.mine

import android.os.Bundle
import android.view.View
import com.bradelio.fasttoremovewatermark.databinding.ActivityVestLoginBinding
import com.welsalia.common.module.wechatlogin.WeChatLoginActivity
import toast.showToast

/** The app's login page: WeChat, one-key phone, Huawei or guest (device) login, once the agreement is ticked. */
class VestLoginActivity : WeChatLoginActivity<ActivityVestLoginBinding>() {

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.page = this
        mViewBinding.icLeftBack.setOnClickListener { finish() }
        mViewBinding.tvWechatLogin.setOnClickListener(agreed { mViewModel.loginByWeChat() })
        mViewBinding.tvPhoneLogin.setOnClickListener(agreed { mViewModel.loginByPhone(this) })
        mViewBinding.tvHuaweiLogin.setOnClickListener(agreed { mViewModel.loginByHuawei(this) })
        mViewBinding.tvDeviceLogin.setOnClickListener(agreed { mViewModel.loginByDevice() })
    }

    /**
     * The checkbox is read on each click, not when the listener is made, so ticking it later takes
     * effect. Otherwise the toast asks the user to accept the terms.
     */
    private fun agreed(login: () -> Unit) = View.OnClickListener {
        if (mViewBinding.cbAgreement.isChecked) login() else showToast("请先阅读并同意用户协议和隐私政策")
    }

    companion object {
        /**
         * Hands off to WeChatLoginActivity.start with the same host, which decides what to open.
         */
        fun start(any: Any) = WeChatLoginActivity.start(any)
    }
}
