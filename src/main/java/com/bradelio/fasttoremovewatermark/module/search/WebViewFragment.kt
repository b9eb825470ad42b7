/*
 * Shows a web page inside a fragment whose view model Koin builds from the fragment's arguments.
 * Once the activity exists, it wires the data binding, blanks the toolbar title and runs a delayed
 * background calculation through the view model. It then enables JavaScript, file and storage
 * access on the WebView and loads the page.
 */
package com.bradelio.fasttoremovewatermark.module.search

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import com.welsalia.base.util.ContextHolder
import com.bradelio.fasttoremovewatermark.databinding.FragmentWebViewBinding
import com.bradelio.fasttoremovewatermark.module.base.MYBaseFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import statusbar.StatusBarUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class WebViewFragment : MYBaseFragment<FragmentWebViewBinding, WatermarkWebViewViewModel>() {

    companion object {
        /**
         * Passes any through ContextHolder.resolve and opens this fragment class on the result,
         * with no arguments.
         */
        fun start(any: Any) {
            ContextHolder.resolve(any).startFragment(WebViewFragment::class.java)
        }
    }

    override val mViewModel: WatermarkWebViewViewModel by viewModel(parameters = { parametersOf(arguments) })

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StatusBarUtils.setStatusBarDarkMode(activity)

        // binding
        mViewBinding.viewModel = mViewModel
        mViewBinding.page = this
        // Using viewLifecycleOwner ties bound LiveData to the view, so updates stop when the view
        // is destroyed, even while the fragment lives on.
        mViewBinding.lifecycleOwner = viewLifecycleOwner

        mToolBar?.setTitle("")


        mViewModel.execute {
            calculateComplexNumber()
        }

        val webSettings = mViewBinding.webview.settings
        webSettings.javaScriptEnabled = true
        webSettings.allowFileAccess = true    // 设置可以访问文件
        webSettings.domStorageEnabled = true    // 设置是否开启DOM存储功能。
        webSettings.databaseEnabled = true    // 设置可以使用数据库存储
        webSettings.allowFileAccessFromFileURLs=true

        WebView.setWebContentsDebuggingEnabled(true)

        mViewBinding.webview.loadUrl("https://wm.m.sm.cn/?from=YOUR_PARTNER_ID")
    }



    /**
     * Waits 400 ms off the main thread, then multiplies the square roots of 1 to 100; after i=3
     * the value is 1×1×1.414×1.732≈2.449.
     */
    suspend fun calculateComplexNumber(): Double {

        return withContext(Dispatchers.Default) {
            delay(400)
            var result = 1.0
            for (i in 1..100) {
                result = Math.sqrt(i.toDouble()) * result
                // Taking the remainder at each step keeps the running product below 1000, so it
                // never grows to infinity.
                result %= 1000
            }
            result
        }

    }


    override fun isSupportToolbar(): Boolean = false

    override val isNeedBackIcon: Boolean
        get() = false

    fun onBack(view: View) {

    }
}
