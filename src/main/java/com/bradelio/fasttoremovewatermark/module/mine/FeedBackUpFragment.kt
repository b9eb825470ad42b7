/*
 * Collects a feedback message and phone number for FeedbackViewModel. Two text watchers copy each
 * field into the view model after every edit, so it holds the current text when submit runs from
 * the data-bound layout. The fragment registers itself as submit listener and leaves the page on
 * success.
 */
package com.bradelio.fasttoremovewatermark.module.mine

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.welsalia.base.util.ContextHolder
import com.welsalia.common.module.mine.feedback.FeedbackViewModel
import com.bradelio.fasttoremovewatermark.databinding.FragmentFeedBackUpBinding
import com.bradelio.fasttoremovewatermark.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 意见反馈页面
 * */
class FeedBackUpFragment : MYBaseFragment<FragmentFeedBackUpBinding, FeedbackViewModel>(),
    FeedbackViewModel.SubmitListener {
    override val mViewModel: FeedbackViewModel by viewModel()

    companion object {

        // Launches this page as a fragment through ContextHolder, so any caller that
        // ContextHolder.from accepts can open it.
        fun start(any: Any) {
            ContextHolder.from(any).startFragment(FeedBackUpFragment::class.java)
        }
    }

    override fun isSupportToolbar(): Boolean {
        return false
    }

    override fun isNeedPaddingTop(): Boolean {
        return true
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Using the view lifecycle keeps the bound LiveData observers tied to the view, not to the
        // longer-lived fragment.
        mViewBinding.lifecycleOwner = viewLifecycleOwner
        mViewBinding.viewModel = mViewModel
        mViewBinding.page = this@FeedBackUpFragment
        // Registers this page so the view model can call onSubmitSuccess below.
        mViewModel.setSubmitListener(this)

        mViewBinding.edMessage.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // 文本发生改变前
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // 文本改变中
            }

            override fun afterTextChanged(s: Editable?) {
                // 文本改变后
                mViewModel.getMessage().value = s.toString()
            }
        })

        mViewBinding.edPhone.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // 文本发生改变前
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // 文本改变中
            }

            override fun afterTextChanged(s: Editable?) {
                // 文本改变后
                mViewModel.getPhone().value = s.toString()
            }
        })
    }

    /**
     * Reuses the toolbar back handling to close the page after a successful submit.
     */
    override fun onSubmitSuccess() {
        onToolbarBackPress()
    }
}
