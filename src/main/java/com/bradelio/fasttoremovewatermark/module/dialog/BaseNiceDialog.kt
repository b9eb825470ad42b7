/*
 * The builder setters only store values. onCreateView inflates intLayoutId() and passes the view
 * to the subclass's convertView, and onStart copies the stored values onto the dialog window each
 * time the dialog starts. Values must therefore be set before show; a change after that takes
 * effect on the next onStart.
 */
package com.bradelio.fasttoremovewatermark.module.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.StyleRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import util.DensityUtils

/**
 * A dialog of a fixed layout: side margin (dp), bottom or centre, animation, outside-tap cancel.
 * Subclasses give the layout and wire its views; clicks go to the listener set with setClickListener.
 */
abstract class BaseNiceDialog : DialogFragment() {
    /**
     * Given in dp for each side, and converted to pixels in onStart.
     */
    private var margin = 0
    private var showBottom = false
    private var outCancel = true
    @StyleRes
    private var animStyle = 0
    /**
     * Null until setClickListener runs. Subclasses call it with a safe call, so clicks made before
     * then do nothing.
     */
    protected var onClick: ((View) -> Unit)? = null

    abstract fun intLayoutId(): Int

    abstract fun convertView(view: View)

    fun setMargin(margin: Int) = apply { this.margin = margin }

    fun setShowBottom(showBottom: Boolean) = apply { this.showBottom = showBottom }

    fun setOutCancel(outCancel: Boolean) = apply { this.outCancel = outCancel }

    fun setAnimStyle(@StyleRes animStyle: Int) = apply { this.animStyle = animStyle }

    fun setClickListener(listener: (View) -> Unit) {
        onClick = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(intLayoutId(), container, false).also { convertView(it) }

    override fun onStart() {
        super.onStart()
        dialog?.setCanceledOnTouchOutside(outCancel)
        dialog?.window?.apply {
            val params = attributes
            if (showBottom) params.gravity = Gravity.BOTTOM
            // Width is the screen width minus twice the margin in pixels. For example, 1080 px
            // with a margin that converts to 48 px gives 1080 - 96 = 984. A margin of 0 gives full
            // width.
            params.width = resources.displayMetrics.widthPixels - 2 * DensityUtils.dpToPx(requireContext(), margin)
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            // 0 keeps the window's own animation.
            if (animStyle != 0) params.windowAnimations = animStyle
            attributes = params
        }
    }

    fun show(manager: FragmentManager?): BaseNiceDialog {
        // A null manager shows nothing but still returns this. The tag is the subclass's simple
        // name.
        manager?.let { show(it, javaClass.simpleName) }
        return this
    }
}
