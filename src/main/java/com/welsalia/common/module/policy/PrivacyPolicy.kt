/*
 * Presents a first-launch consent dialog and builds the clickable agreement and privacy text it
 * shows. show() builds the dialog, and bindContent() then fills in the app name and the policy
 * text through setupPolicyText(). It also wires the two buttons to onDisagreeClick() and
 * onAgreeClick(), which record analytics, dismiss the dialog and then run the caller's callback.
 * The span classes draw their text in the theme's colorPrimary without underline, and open the
 * linked page in WebPageFragment when tapped.
 */
package com.welsalia.common.module.policy

import android.app.Dialog
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import com.welsalia.common.AhzyLib
import com.welsalia.common.R
import com.welsalia.common.common.ClickTracker
import com.welsalia.common.common.UmengHelper
import com.welsalia.common.databinding.DialogPrivacyPolicyLayoutBinding
import com.welsalia.common.module.web.WebPageFragment
import com.rainy.dialog.bindDialog
import config.Url

/**
 * 隐私政策与用户协议工具类
 */
object PrivacyPolicy {

    /** 获取应用名称 */
    fun getAppName(activity: FragmentActivity): String {
        return loadAppName(activity)
    }

    /** 构建带点击的协议/隐私链接 Span */
    fun makeAgreementSpan(context: Context, name: String, urlType: Int): SpannableString {
        val span = SpannableString(name)
        // The span covers the whole name, from 0 to its length; EXCLUSIVE_EXCLUSIVE keeps text
        // appended before or after it from joining the link.
        span.setSpan(
            UrlClickSpan(name, urlType, context),
            0,
            span.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return span
    }

    /** 构建带点击的自定义链接 Span */
    fun makeLinkSpan(context: Context, name: String, url: String, color: Int?): SpannableString {
        val span = SpannableString(name)
        span.setSpan(
            LinkClickSpan(name, url, context, color),
            0,
            span.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return span
    }

    /** 构建完整隐私政策文本到TextView */
    fun setupPolicyText(textView: TextView) {
        textView.setLineSpacing(8f, 1f)
        // Without LinkMovementMethod the TextView does not send taps to ClickableSpan.onClick, so
        // neither link would open.
        textView.movementMethod = LinkMovementMethod.getInstance()
        // Assigning text replaces any earlier content, so calling this again rebuilds the message
        // instead of appending a second copy; the appends that follow must come after it.
        textView.text = "为了给您提供更全面的服务，我们将通过"
        // The type passed here is 0 for the user agreement and 1 for the privacy policy;
        // UrlClickSpan turns these into the matching URL.
        textView.append(makeAgreementSpan(textView.context, "《用户协议》", 0))
        textView.append("和")
        textView.append(makeAgreementSpan(textView.context, "《隐私政策》", 1))
        textView.append("帮助您了解我们收集、使用、存储和共享个人信息的情况，特别是我们所采集的个人信息类型与用途的对应关系。此外，您还能了解到您所享有的相关权利及实现途径。如您同意，请点击下方按钮开始接受我们的服务。")
    }

    /** 显示隐私政策弹框 */
    fun show(
        activity: FragmentActivity,
        disAgreeCallback: (() -> Unit)? = null,
        agreeCallback: () -> Unit
    ) {
        bindDialog<DialogPrivacyPolicyLayoutBinding> {
            setLayoutId(R.layout.dialog_privacy_policy_layout)
            setHorizontalMargin(24f)
            // With both flags false, the back key and outside taps leave the dialog open, so the
            // choice must be made through the two buttons bound in bindContent.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            setOnBindView { binding, dialog ->
                bindContent(activity, binding, dialog, disAgreeCallback, agreeCallback)
            }
        }.show(activity)
    }

    /** 获取应用名称（内部）*/
    private fun loadAppName(activity: FragmentActivity): String {
        // If the package lookup or label load throws, the trace is printed and an empty name is
        // returned, so the title still renders with only its greeting line.
        return try {
            val applicationInfo =
                activity.packageManager.getApplicationInfo(
                    activity.application.packageName,
                    PackageManager.GET_META_DATA
                )
            applicationInfo.loadLabel(activity.packageManager).toString()
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /** 绑定弹框内容与交互（内部） */
    private fun bindContent(
        activity: FragmentActivity,
        binding: DialogPrivacyPolicyLayoutBinding,
        dialog: Dialog?,
        disAgreeCallback: (() -> Unit)?,
        agreeCallback: () -> Unit
    ) {
        // The newline puts the app name on a second line under the greeting.
        binding.title.text = "欢迎使用\n${getAppName(activity)}"
        setupPolicyText(binding.tvMessage)
        binding.tvDisagree.setOnClickListener {
            onDisagreeClick(activity, dialog, disAgreeCallback, it)
        }
        binding.btnSubmit.setOnClickListener {
            onAgreeClick(activity, dialog, agreeCallback, it)
        }
    }

    /** 不同意点击逻辑（内部）*/
    private fun onDisagreeClick(
        activity: FragmentActivity,
        dialog: Dialog?,
        disAgreeCallback: (() -> Unit)?,
        v: View
    ) {
        UmengHelper.trackEvent(activity, "首次启动协议", "不同意")
        ClickTracker.trackClick(v, "不同意隐私政策")
        // The dialog is nullable, so dismiss is skipped when it is absent, but the callback or
        // finish below still runs.
        dialog?.dismiss()
        // A caller-supplied callback replaces the default behaviour; with none given, the host
        // activity is finished.
        if (disAgreeCallback != null) {
            disAgreeCallback()
        } else {
            activity.finish()
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v)
    }

    /** 同意点击逻辑（内部）*/
    private fun onAgreeClick(
        activity: FragmentActivity,
        dialog: Dialog?,
        agreeCallback: () -> Unit,
        v: View
    ) {
        UmengHelper.trackEvent(activity, "首次启动协议", "同意并继续")
        ClickTracker.trackClick(v, "同意隐私政策")
        dialog?.dismiss()
        // The dialog is dismissed before agreeCallback runs, and the click is reported to
        // ThinkingData only after the callback returns.
        agreeCallback()
        ThinkingDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * 协议/隐私链接点击Span
     *
     * @param urlType 0: 用户协议, other: 隐私政策
     */
    class UrlClickSpan(
        private val name: String,
        private val urlType: Int,
        private val context: Context
    ) : ClickableSpan() {

        override fun onClick(v: View) {
            ClickTracker.trackClick(v, name)
            // This runs before the page opens, so any listener it registers is already set when
            // WebPageFragment.open is called.
            vivo(urlType)
            // Any type other than 0 opens the privacy URL; for example, type 2 opens
            // Url.privacyUrl but gets no listener from vivo(), which checks for exactly 1.
            val url = if (urlType == 0) {
                Url.userUrl
            } else {
                Url.privacyUrl
            }
            WebPageFragment.open(context, url, name, false, null, true, true)
        }

        private fun vivo(urlType: Int) {
            // A listener is registered only when both the type is 1 and the channel reported by
            // AhzyLib equals "vivo".
            if (urlType == 1) {
                val channel = AhzyLib.channel(context)
                if (channel == "vivo") {
                    WebPageFragment.setPageListener(
                        object : WebPageFragment.PageListener {
                            override fun onCountdown(seconds: Int) {
                            }

                            override fun onFinish() {
                            }
                        }
                    )
                }
            }
        }

        override fun updateDrawState(ds: TextPaint) {
            try {
                // Resolves colorPrimary from the context's theme and uses Color.GREEN when the
                // attribute is not set; the TypedArray is recycled once the color has been read.
                val typedArray = context.obtainStyledAttributes(
                    intArrayOf(android.R.attr.colorPrimary)
                )
                val color = typedArray.getColor(0, Color.GREEN)
                typedArray.recycle()

                ds.color = color
                ds.isUnderlineText = false
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        }
    }

    /**
     * 自定义链接点击Span
     *
     * @param name 链接标题
     * @param url  链接地址（http/https/file 或 本地标识）
     */
    class LinkClickSpan(
        private val name: String,
        private val url: String,
        private val context: Context,
        private val color: Int?
    ) : ClickableSpan() {

        override fun onClick(v: View) {
            ClickTracker.trackClick(v, name)
            when {
                url.startsWith("http://") || url.startsWith("https://") || url.startsWith("file://") -> {
                    WebPageFragment.open(
                        context,
                        url,
                        name,
                        false,
                        null,
                        true,
                        true
                    )
                }

                else -> {
                    WebPageFragment.openLocal(
                        context,
                        url,
                        name,
                        false,
                        null,
                        true,
                        true
                    )
                }
            }
        }

        override fun updateDrawState(ds: TextPaint) {
            try {
                // An explicit color takes precedence; only a null color falls back to the theme's
                // colorPrimary, with green as the default.
                if (color != null) {
                    ds.color = color
                } else {
                    val typedArray = context.obtainStyledAttributes(
                        intArrayOf(android.R.attr.colorPrimary)
                    )
                    ds.color = typedArray.getColor(0, Color.GREEN)
                    typedArray.recycle()
                }
                ds.isUnderlineText = false
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        }
    }
}
