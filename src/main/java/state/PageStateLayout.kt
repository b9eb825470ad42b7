/*
 * Wraps a content view in a FrameLayout that switches between the content and per-state layouts.
 * Builder maps state types to layout ids, and wrap puts the new layout into the content's old
 * slot. show inflates a state's layout on first use, caches it, and leaves exactly one child
 * visible.
 */
package state

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.welsalia.base.arch.PageStateType

/**
 * Holds a content view and, for each state that has a layout, that layout; [show] makes the
 * state's view the visible one (the content when the state has no layout).
 */
class PageStateLayout private constructor(context: Context, private val layouts: Map<PageStateType, Int>) :
    FrameLayout(context) {

    private val stateViews = mutableMapOf<PageStateType, View>()
    private lateinit var content: View

    fun show(type: PageStateType) {
        val layout = layouts[type]
        // Inflates once per state. attachToRoot is false so the view can be stored before it is
        // added.
        if (layout != null && type !in stateViews) {
            stateViews[type] = LayoutInflater.from(context).inflate(layout, this, false).also { addView(it) }
        }
        // A state without a layout shows the content. For example, with only setEmptyLayout
        // called, every state other than EMPTY shows the content.
        val shown = stateViews[type] ?: content
        content.visibility = if (shown === content) View.VISIBLE else View.GONE
        stateViews.values.forEach { it.visibility = if (it === shown) View.VISIBLE else View.GONE }
    }

    class Builder {
        private val layouts = mutableMapOf<PageStateType, Int>()

        fun setEmptyLayout(layoutId: Int) = apply { layouts[PageStateType.EMPTY] = layoutId }

        /** Puts [content] in its place inside a new PageStateLayout. */
        fun wrap(content: View): PageStateLayout {
            // The map is copied, so later Builder calls do not change layouts already built.
            val layout = PageStateLayout(content.context, layouts.toMap())
            val parent = content.parent as? android.view.ViewGroup
            val index = parent?.indexOfChild(content) ?: 0
            val params = content.layoutParams
            parent?.removeView(content)
            layout.content = content
            layout.addView(content, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            // Reuses the content's index and layout params so the wrapper sits exactly where the
            // content was. Without a parent, the wrapper is returned unattached.
            if (parent != null) parent.addView(layout, index, params)
            return layout
        }
    }
}
