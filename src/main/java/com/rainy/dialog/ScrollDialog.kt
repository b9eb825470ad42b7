/*
 * Builds a bottom-sheet-style dialog body as a vertical LinearLayout with an optional head,
 * content and foot, each inflated from its layout id field. Head and foot are added in
 * onCreateView. The content is wrapped in a ScrollView and inserted only after measureHeadAndFoot
 * reports their heights, so the scroll area fills the dialog height left over by both. Layout ids
 * and the onHeadView, onFootView and onContentView callbacks must be set before the view is
 * created.
 */
package com.rainy.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref

class ScrollDialog : BaseDialog() {
    companion object {
        const val TAG = "ScrollDialog"
        const val DEFAULT_FLAG = 0
    }

    var animStyle: Int = R.style.SheetDialogAnimation
    var headLayoutId: Int? = null
    var contentLayoutId: Int? = null
    var footLayoutId: Int? = null
    private var headAction: ((View, Dialog?) -> Unit)? = null
    private var footAction: ((View, Dialog?) -> Unit)? = null
    private var contentAction: ((View, Dialog?) -> Unit)? = null
    var headView: View? = null
    private var footView: View? = null
    var contentView: View? = null

    /**
     * Index where the ScrollView is inserted: with a head it goes at 1, right after the head and
     * ahead of any foot; with only a foot it goes at 0, before the foot.
     */
    private val contentIndexOf: Int
        //获取内容位置
        get() {
            return if (footView != null && headView != null) {
                1
            } else if (footView != null) {
                0
            } else {
                1
            }
        }
    private var scrollView: ScrollView? = null
    private lateinit var parent: ViewGroup

    /**
     * 设置头部视图创建后的回调
     */
    fun onHeadView(action: (View, Dialog?) -> Unit) {
        headAction = action
    }

    /**
     * 设置底部视图创建后的回调
     */
    fun onFootView(action: (View, Dialog?) -> Unit) {
        footAction = action
    }

    /**
     * 设置内容视图创建后的回调
     */
    fun onContentView(action: (View, Dialog?) -> Unit) {
        contentAction = action
    }

    /**
     * 测量头部底部的高度
     *
     * @param action 在头部和底部测量后需要计算的地方
     */
    private fun measureHeadAndFoot(action: (Int, Int) -> Unit) {
        // An absent view is marked measured up front, so the other view's runnable alone can fire
        // action. Both runnables run one after the other on the main thread, so when both views
        // exist only the second one sees both flags and calls action, once, with both heights.
        // IntRef is a mutable holder the lambdas write into.
        val isFoot = AtomicBoolean(false)
        val isHead = AtomicBoolean(false)
        val headHeight = Ref.IntRef()
        val footHeight = Ref.IntRef()
        if (footView == null) {
            isFoot.getAndSet(true)
        }
        if (headView == null) {
            isHead.getAndSet(true)
        }
        footView?.post {
            footHeight.element = footView?.height ?: 0
            isFoot.getAndSet(true)
            if (isFoot.get() && isHead.get()) {
                action(headHeight.element, footHeight.element)
            }
        }
        headView?.post {
            headHeight.element = headView?.height ?: 0
            isHead.getAndSet(true)
            if (isFoot.get() && isHead.get()) {
                action(headHeight.element, footHeight.element)
            }
        }
        // With neither view there is nothing to wait for.
        if (footView == null && headView == null) {
            action(0, 0)
        }
    }

    private fun applyDefaultStyle() {
        // Gravity and height percent get defaults (bottom, 0.8) only when the caller has not set
        // them; animStyle is always applied.
        if (getGravity() == null) {
            setGravity(Gravity.BOTTOM)
        }
        if (getHeightPercent() == null) {
            setHeightPercent(0.8f)
        }
        setAnimationStyle(animStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        //线性布局
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.VERTICAL
        layout.id = DEFAULT_FLAG
        parent = layout
        if (headLayoutId != null) {
            headView = inflater.inflate(headLayoutId!!, container, false)
            parent.addView(headView)
        }
        if (contentLayoutId != null) {
            //外层设置一个滚动布局。限制内容最大高度
            contentView = inflater.inflate(contentLayoutId!!, container, false)
            scrollView = ScrollView(context)
        }
        if (footLayoutId != null) {
            footView = inflater.inflate(footLayoutId!!, container, false)
            parent.addView(footView)
        }
        return parent
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        applyDefaultStyle()
        super.onViewCreated(view, savedInstanceState)
        measureHeadAndFoot { headHeight, footHeight ->
            System.out.println("head:$headHeight foot:$footHeight")
            if (contentLayoutId != null) {
                scrollView?.addView(contentView)
                parent.addView(scrollView, contentIndexOf)
                // Gives the scroll area the remaining height: a dialog height of 1000 with head
                // 100 and foot 150 leaves 750, so long content scrolls instead of pushing the foot
                // out.
                scrollView?.layoutParams = LinearLayout.LayoutParams(
                    getDialogWidth(),
                    getDialogHeight() - footHeight - headHeight
                )
            }
        }
        // These run synchronously, before the posted measurement, so contentAction gets the
        // content view before it is placed in the ScrollView.
        headView?.let { headAction?.invoke(it, dialog) }
        footView?.let { footAction?.invoke(it, dialog) }
        contentView?.let { contentAction?.invoke(it, dialog) }
    }
}
