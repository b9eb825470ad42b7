/*
 * Base of the Mine page. Subclasses supply the version label, the VIP purchase route, and the
 * contact and account actions, and the layout calls the onClick handlers. The login and VIP rows
 * first send a signed-out user to the login page, so gotoBuyVip only runs for a signed-in user who
 * is not yet VIP.
 */
package com.welsalia.common.module.mine

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.common.AhzyLib
import com.welsalia.common.module.web.WebPageFragment
import com.welsalia.common.module.wechatlogin.WeChatLoginActivity
import config.Url
import toast.showToast

/** The Mine page: the user's header, VIP entry, privacy policy, contact, account and update rows. */
abstract class AhzyMineFragment<VB : ViewBinding, VM : AhzyMineViewModel> : BaseVMFragment<VB, VM>() {

    abstract fun getVersionTextView(): TextView

    abstract fun gotoBuyVip()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val context = requireContext()
        // Shows the installed versionName after a V, for example V1.2.0 for versionName 1.2.0.
        getVersionTextView().text = "V" + context.packageManager.getPackageInfo(context.packageName, 0).versionName
    }

    open fun onClickLogin(view: View) {
        if (!AhzyLib.hasLogin(requireContext())) WeChatLoginActivity.start(this)
    }

    /**
     * A signed-in VIP tapping this row gets no action.
     */
    open fun onClickVip(view: View) {
        if (!AhzyLib.hasLogin(requireContext())) WeChatLoginActivity.start(this)
        else if (!AhzyLib.isVip(requireContext())) gotoBuyVip()
    }

    open fun onClickPrivacyList(view: View) {
        WebPageFragment.open(requireContext(), Url.privacyUrl, "隐私政策", false, null, true, true)
    }

    abstract fun onClickContact(view: View)

    abstract fun onClickAccountSetting(view: View)

    /** No update service: the installed version is the latest. */
    open fun onClickUpdate(view: View) {
        showToast("已是最新版本")
    }
}
