/*
 * Shows an account settings page where logout and log-off share one confirmation dialog.
 * onClickLogoff sets mIsLogOff and hands off to onClickLogout, which reads the flag once to pick
 * the dialog text and the action. On confirm it runs logout through the view model's
 * executeWithPageState. Success posts UserAccountCancelEvent on the default EventBus and leaves
 * the page, while failure shows a toast.
 */
package com.bradelio.fasttoremovewatermark.module.mine

import android.os.Bundle
import android.view.View
import app.event.UserAccountCancelEvent
import com.welsalia.base.util.IntentStarter
import com.welsalia.common.AhzyLib
import com.welsalia.common.module.mine.accountsetting.AccountSettingViewModel
import com.bradelio.fasttoremovewatermark.R
import com.bradelio.fasttoremovewatermark.databinding.DialogLogoutBinding
import com.bradelio.fasttoremovewatermark.databinding.FragmentAccountSettingUpBinding
import com.bradelio.fasttoremovewatermark.module.base.MYBaseFragment
import com.rainy.dialog.bindDialog
import org.greenrobot.eventbus.EventBus
import toast.ToastUtil
import org.koin.androidx.viewmodel.ext.android.viewModel

class AccountSettingUpFragment : MYBaseFragment<FragmentAccountSettingUpBinding, AccountSettingViewModel>(){

    companion object {
        /**
         * Opens this fragment through IntentStarter, starting from whatever object the caller
         * passes as any.
         */
        fun start(any: Any) {
            IntentStarter.create(any).startFragment(AccountSettingUpFragment::class.java)
        }
    }

    override val mViewModel by viewModel<AccountSettingViewModel>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Exposes this fragment and the view model to the data-binding layout, and lifecycleOwner
        // lets bound LiveData follow the view's lifecycle.
        mViewBinding.page = this
        mViewBinding.viewModel = mViewModel
        mViewBinding.lifecycleOwner = viewLifecycleOwner
    }

    override fun isNeedPaddingTop(): Boolean {
        return true
    }

    override fun isSupportToolbar(): Boolean {
        return false
    }

    /**
     * Set only by onClickLogoff and read once per dialog, so plain logout leaves it false.
     */
    private var mIsLogOff = false

    fun onClickLogoff(view: View) {
        mIsLogOff = true
        onClickLogout(view)
    }

    fun onClickLogout(view: View) {

        // Copied to a local so the confirm handler keeps the mode the dialog was opened with, even
        // after the dismiss listener clears the field.
        val logOff = mIsLogOff
        val tip =
            if (logOff) "是否确认注销该账号，注销后该账号所有信息将丢失"
            else "是否确认退出当前账号？"
        val confirmTxt = if (logOff) "注销" else "退出"

        bindDialog<DialogLogoutBinding> {

            // the logoff mode only lasts for the dialog that was opened with it
            setOnDismiss { mIsLogOff = false }
            setCanceledOnTouchOutside(true)
            setWidthPercent(0.85f)
            setHeightPercent(0.0f)
            setDimAmount(0.2f)
            setBottomStyle(false)

            setLayoutId(R.layout.dialog_logout)
            setOnBindView { binding, dialog ->
                binding.tv1.text = "温馨提示"
                binding.tv2.text = tip
                binding.tv3.text = "取消"
                binding.tv4.text = confirmTxt


                binding.setOnClickClose(View.OnClickListener {
                    dialog?.dismiss()
                })
                binding.setOnClickConfirm(View.OnClickListener {
                    // Dismissing first triggers the reset of mIsLogOff, which is why logOff was
                    // captured before the dialog was built.
                    dialog?.dismiss()
                    // The chained onSuccess and onFailure choose between closing the page and
                    // showing a toast on the dialog.
                    mViewModel.executeWithPageState {
                        logout(logOff)
                    }.onSuccess {
                        //事件通知
                        EventBus.getDefault().post(UserAccountCancelEvent())
                        onToolbarBackPress()
                    }.onFailure {
                        ToastUtil.showToast(
                            this@bindDialog,
                            "退出失败，请稍后再试"
                        )
                    }
                })
            }
        }.show(this)
    }

    /** Log-off deletes the account on the server; both end the session here. */
    suspend fun logout(logOff: Boolean) {
        // Log-off goes through the view model, and plain logout calls AhzyLib directly.
        if (logOff) mViewModel.logOff() else AhzyLib.logout()
    }
}
