/*
 * Shows a single WebView with JavaScript on. It loads the url and sets the activity title from the
 * arguments that open puts into ContextHolder. The static pageListener gets onFinish when any
 * WebPageFragment is destroyed and is then dropped, so a listener hears only one page close.
 */
package com.welsalia.common.module.web

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.welsalia.base.util.ContextHolder

/** A web page (an address, or a file of the app's assets) in the fragment container, titled. */
class WebPageFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WebView(requireContext()).apply {
            // A plain WebViewClient makes links load inside this WebView instead of being handed
            // to another app.
            webViewClient = WebViewClient()
            settings.javaScriptEnabled = true
            requireActivity().title = requireArguments().getString(TITLE)
            // The url argument must be present, because a missing one throws here.
            loadUrl(requireArguments().getString(URL)!!)
        }

    override fun onDestroy() {
        super.onDestroy()
        pageListener?.onFinish()
        pageListener = null
    }

    interface PageListener {
        fun onCountdown(seconds: Int)
        fun onFinish()
    }

    companion object {
        private const val URL = "url"
        private const val TITLE = "title"
        private var pageListener: PageListener? = null

        /** Told when the next page opened closes. */
        fun setPageListener(listener: PageListener) {
            pageListener = listener
        }

        /**
         * Same as open with no title and default options.
         */
        fun start(context: Context, url: String) = open(context, url, null, false, null, true, true)

        /** The other arguments (page options of the callers) change nothing here. */
        fun open(context: Context, url: String, title: String?, b1: Boolean, extra: Any?, b2: Boolean, b3: Boolean) =
            ContextHolder.from(context).put(URL, url).put(TITLE, title).startFragment(WebPageFragment::class.java)

        /** [name] is a file of the app's assets. */
        fun openLocal(context: Context, name: String, title: String?, b1: Boolean, extra: Any?, b2: Boolean, b3: Boolean) =
            open(context, "file:///android_asset/$name", title, b1, extra, b2, b3)
    }
}
