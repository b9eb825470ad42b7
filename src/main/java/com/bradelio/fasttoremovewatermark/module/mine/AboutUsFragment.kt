/*
 * About page: it shows the app's version and sends the back icon to onClickBack.
 */
package com.bradelio.fasttoremovewatermark.module.mine

import android.os.Bundle
import com.bradelio.fasttoremovewatermark.databinding.FragmentAboutUsBinding
import com.bradelio.fasttoremovewatermark.module.base.MYBaseFragment
import com.welsalia.base.util.ContextHolder
import com.welsalia.common.module.base.AhzyViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/** 关于我们: the app's name and version. */
class AboutUsFragment : MYBaseFragment<FragmentAboutUsBinding, AhzyViewModel>() {

    override val mViewModel: AhzyViewModel by viewModel()

    override fun isSupportToolbar() = false

    override fun isNeedPaddingTop() = true

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // page lets the layout's expressions call into this fragment.
        mViewBinding.page = this
        mViewBinding.icLeftBack.setOnClickListener(::onClickBack)
        val context = requireContext()
        // Reads this app's own package info and prefixes the versionName with "V".
        mViewBinding.tvAppVersion.text = "V" + context.packageManager.getPackageInfo(context.packageName, 0).versionName
    }

    companion object {
        fun start(any: Any) {
            // Opens this fragment through ContextHolder, so any host object the holder accepts can
            // call it.
            ContextHolder.from(any).startFragment(AboutUsFragment::class.java)
        }
    }
}
