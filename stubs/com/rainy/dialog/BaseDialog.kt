/*
 * Stand-in for the dialog library com.rainy.dialog (not on Maven Central): a DialogFragment whose
 * window is sized, placed and dimmed by the settings below when it starts. Only what the app calls.
 */
package com.rainy.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

open class BaseDialog : DialogFragment() {

    private var mGravity: Int? = null
    private var widthPercent: Float? = null
    private var heightPercent: Float? = null
    private var horizontalMargin = 0f
    private var fixedWidth: Int? = null
    private var fixedHeight: Int? = null
    private var dimAmount: Float? = null
    private var canceledOnTouchOutside = true
    private var animationStyle: Int? = null
    private var onDismiss: (() -> Unit)? = null

    fun getGravity(): Int? = mGravity

    fun setGravity(gravity: Int) {
        mGravity = gravity
    }

    /** Width as a share of the screen width. */
    fun setWidthPercent(percent: Float) {
        widthPercent = percent
    }

    fun getHeightPercent(): Float? = heightPercent

    /** Height as a share of the screen height; 0 wraps the content. */
    fun setHeightPercent(percent: Float) {
        heightPercent = percent
    }

    /** Space in dp left and right of the dialog, when no width is set. */
    fun setHorizontalMargin(dp: Float) {
        horizontalMargin = dp
    }

    fun setDialogWidth(px: Int) {
        fixedWidth = px
    }

    fun setDialogHeight(px: Int) {
        fixedHeight = px
    }

    fun setDimAmount(amount: Float) {
        dimAmount = amount
    }

    fun setCanceledOnTouchOutside(cancel: Boolean) {
        canceledOnTouchOutside = cancel
    }

    fun setAnimationStyle(style: Int) {
        animationStyle = style
    }

    /** A bottom sheet: at the bottom, sliding in and out. */
    fun setBottomStyle(bottom: Boolean) {
        if (bottom) {
            mGravity = Gravity.BOTTOM
            animationStyle = R.style.SheetDialogAnimation
        }
    }

    fun setOnDismiss(action: () -> Unit) {
        onDismiss = action
    }

    fun getDialogWidth(): Int {
        val screen = resources.displayMetrics.widthPixels
        val margin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, horizontalMargin, resources.displayMetrics)
        return fixedWidth ?: widthPercent?.let { (screen * it).toInt() } ?: (screen - 2 * margin).toInt()
    }

    fun getDialogHeight(): Int = fixedHeight
        ?: heightPercent?.takeIf { it > 0 }?.let { (resources.displayMetrics.heightPixels * it).toInt() }
        ?: ViewGroup.LayoutParams.WRAP_CONTENT

    fun show(fragment: Fragment) = show(fragment.childFragmentManager, javaClass.simpleName)

    fun show(activity: FragmentActivity) = show(activity.supportFragmentManager, javaClass.simpleName)

    fun isShowing() = dialog?.isShowing == true

    override fun onStart() {
        super.onStart()
        val dialog = dialog ?: return
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside)
        dialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(getDialogWidth(), getDialogHeight())
            mGravity?.let { setGravity(it) }
            dimAmount?.let { setDimAmount(it) }
            animationStyle?.let { setWindowAnimations(it) }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss?.invoke()
    }
}
