/*
 * Wraps runtime permission requests for fragments and activities. Before asking, it shows a
 * description dialog anchored to the top, unless PermissionRequester reports the permissions as
 * already granted. It then passes the request to PermissionRequester with a callback. The dialog
 * is stored in the shared currentDialog field, so whichever callback method fires dismisses it and
 * clears the field. Success runs only when allGranted is true; otherwise the fail lambda and a
 * failMsg toast follow, or, after a permanent denial, a fixed toast and the system permission
 * screen.
 */
package com.ralveza.ceju.common

import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.rainy.dialog.CommonDialog
import com.rainy.dialog.commonDialog
import permission.PermissionCallback
import permission.PermissionRequester
import toast.ToastUtil

object PermissionDialogHelper {

    /**
     * 申请单权限
     * 自带权限描述弹框，权限成功回调，默认失败后弹框
     * @param permission 权限字符串
     * @param description 权限描述
     * @param failMsg 请求权限失败后的提示
     * @param success 请求成功后的回调
     */
    fun Fragment.requestPermissionForFragment(permission: String, description: String,
        failMsg:String,fail: (() -> Unit)? = null, success: () -> Unit) {
        // The rationale is shown before the request, so it stays on screen while the request is
        // pending; it returns early, without a dialog, when the permission is already granted.
        showFragmentRationale(this, listOf(permission), description)
        PermissionRequester.withFragment(this).permission(permission).request(FragmentPermissionCallback(fail,this, failMsg,success))
    }

    /**
     * This is the activity counterpart of the fragment version; its callback opens settings
     * through startPermissionActivity instead of the fragment variant.
     */
    fun FragmentActivity.requestPermissionForActivity(permission: String, description: String,
                                                      failMsg:String, fail: (() -> Unit)? = null, success: () -> Unit) {
        showActivityRationale(this, listOf(permission), description)
        PermissionRequester.withActivity(this).permission(permission).request(ActivityPermissionCallback(fail,this, failMsg,success))
    }

    /**
     * 申请多权限
     * 自带权限描述弹框，权限成功回调，默认失败后弹框
     * @param permissions 权限字符串
     * @param description 权限描述
     * @param failMsg 请求权限失败后的提示
     * @param success 请求成功后的回调
     */
    fun FragmentActivity.requestPermissionsForActivity(permissions: List<String>, description: String,
                                                       failMsg:String, fail: (() -> Unit)? = null, success: () -> Unit) {
        showActivityRationale(this, permissions, description)
        // The whole list goes to both isGranted and the request, so a single callback reports on
        // all of the permissions together.
        PermissionRequester.withActivity(this).permissions(permissions).request(ActivityListPermissionCallback(fail,this, failMsg,success))
    }

    /**
     * This one reference is shared by every request. The show methods set it, and any callback
     * dismisses and nulls it, so only the most recently shown dialog is tracked.
     */
    private var currentDialog: CommonDialog? = null

    fun showFragmentRationale(
        fragment: Fragment,
        permissions: List<String>,
        description: String
    ) {
        // If the check passes, nothing is assigned to currentDialog here.
        if (PermissionRequester.isGranted(fragment.requireContext(), permissions)) return
        currentDialog = commonDialog {
            setGravity(Gravity.TOP)
            setWidthPercent(0.9f)
            val textView = TextView(fragment.requireContext()).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
                setBackgroundColor(Color.WHITE)
                // setPadding takes raw pixels, so 60 px looks larger on low-density screens than
                // on high-density ones.
                setPadding(60, 60, 60, 60)
                text = description
                setTextColor(Color.BLACK)
                textSize = 16f
            }
            setContentView(textView) { view, commonDialog ->
                // 可添加更多初始化操作
            }
        }.also {
            // The result of commonDialog is treated as nullable; if it is null, nothing is shown,
            // and the null is still stored in currentDialog.
            it?.show(fragment)
        }
    }

    /**
     * This mirrors showFragmentRationale but uses the activity itself as the context and host.
     */
    fun showActivityRationale(
        fragmentActivity: FragmentActivity,
        permissions: List<String>,
        description: String
    ) {
        if (PermissionRequester.isGranted(fragmentActivity, permissions)) return
        currentDialog = commonDialog {
            setGravity(Gravity.TOP)
            setWidthPercent(0.9f)
            val textView = TextView(fragmentActivity).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
                setBackgroundColor(Color.WHITE)
                setPadding(60, 60, 60, 60)
                text = description
                setTextColor(Color.BLACK)
                textSize = 16f
            }
            setContentView(textView) { view, commonDialog ->
                // 可添加更多初始化操作
            }
        }.also {
            it?.show(fragmentActivity)
        }
    }

    /**
     * This callback is used for fragment requests; the fragment is the target for the toasts and
     * for the settings redirect.
     */
    private class FragmentPermissionCallback(val fail:(() -> Unit)?,private val fragment: Fragment,val failMsg: String,private val success: () -> Unit) : PermissionCallback {
        override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
            // The dialog is dismissed before branching, so the rationale closes on every denial
            // outcome.
            currentDialog?.dismiss()
            currentDialog = null
            // On a permanent denial, fail is not invoked; only the fixed toast appears and the
            // settings screen opens for the denied permissions.
            if (doNotAskAgain) {
                ToastUtil.show(fragment,"被永久拒绝授权，请手动授予权限")
                PermissionRequester.startPermissionActivityFromFragment(fragment, permissions)
            } else {
                fail?.invoke()
                ToastUtil.show(fragment,failMsg)
            }
        }

        override fun onGranted(permissions: List<String>, allGranted: Boolean) {
            currentDialog?.dismiss()
            currentDialog = null
            // A partial grant counts as failure. For example, if two permissions are requested and
            // only one is granted, allGranted is false, so fail runs and failMsg is toasted
            // instead of success.
            if (!allGranted) {
                fail?.invoke()
                ToastUtil.show(fragment,failMsg)
                return
            } else {
                success.invoke()
            }
        }
    }
    /**
     * This has the same flow as FragmentPermissionCallback, with the activity as the context for
     * toasts and for startPermissionActivity.
     */
    private class ActivityPermissionCallback(
        val fail: (() -> Unit)?,
        private val activity: FragmentActivity,
        val failMsg:String,private val success: () -> Unit) : PermissionCallback {
        override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
            currentDialog?.dismiss()
            currentDialog = null
            if (doNotAskAgain) {
                ToastUtil.show(activity,"被永久拒绝授权，请手动授予权限")
                PermissionRequester.startPermissionActivity(activity, permissions)
            } else {
                fail?.invoke()
                ToastUtil.show(activity,failMsg)
            }
        }

        override fun onGranted(permissions: List<String>, allGranted: Boolean) {
            currentDialog?.dismiss()
            currentDialog = null
            if (!allGranted) {
                fail?.invoke()
                ToastUtil.show(activity,failMsg)
                return
            } else {
                success.invoke()
            }
        }
    }

    /**
     * The body matches ActivityPermissionCallback; it is used only by
     * requestPermissionsForActivity for multi-permission requests.
     */
    private class ActivityListPermissionCallback(
        val fail: (() -> Unit)?,
        private val activity: FragmentActivity,
        val failMsg:String,private val success: () -> Unit) : PermissionCallback {
        override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
            currentDialog?.dismiss()
            currentDialog = null
            if (doNotAskAgain) {
                ToastUtil.show(activity,"被永久拒绝授权，请手动授予权限")
                PermissionRequester.startPermissionActivity(activity, permissions)
            } else {
                fail?.invoke()
                ToastUtil.show(activity,failMsg)
            }
        }

        override fun onGranted(permissions: List<String>, allGranted: Boolean) {
            currentDialog?.dismiss()
            currentDialog = null
            // When several permissions are requested, any single refusal here sends the call down
            // the fail path.
            if (!allGranted) {
                fail?.invoke()
                ToastUtil.show(activity,failMsg)
                return
            } else {
                success.invoke()
            }
        }
    }
}
