/*
 * Data-binding adapters let layout XML attributes drive view behavior. They cover a
 * touch-triggered scale pulse, Glide image loading with and without caching, animated show and
 * hide through animateVisibility, and a dp-based width for FixedWidthImageView. Each adapter
 * stands alone and runs when its bound attribute value changes.
 */
@file:JvmName("ViewBindingAdapters")

package app.binding2

import android.animation.Animator
import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.ImageView

import androidx.databinding.BindingAdapter

import binding.animateVisibility

import com.welsalia.common.widget.FixedWidthImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

import app.click.dpToPxInt

@BindingAdapter("bindClickScale")
@SuppressLint("ClickableViewAccessibility")
fun applyClickScale(view: View, scale: Float) {
    // A view holds only one touch listener, so this replaces any earlier one.
    view.setOnTouchListener { v, event ->
        when (event.action) {
            // 触摸瞬间
            MotionEvent.ACTION_DOWN -> {
                // This cancels a pulse that is still running, so rapid taps restart from full size
                // instead of stacking.
                v.clearAnimation()
                // The pivot sits at 0.5 of the view's own width and height, so a scale of 0.9
                // shrinks it to 90% around its center.
                val myAnim = ScaleAnimation(
                    1f, scale,
                    1f, scale,
                    Animation.RELATIVE_TO_SELF, .5f,
                    Animation.RELATIVE_TO_SELF, .5f
                )
                myAnim.duration = 200
                // With one REVERSE repeat, the 200 ms shrink plays back to full size, giving a 400
                // ms pulse.
                myAnim.repeatCount = 1
                myAnim.repeatMode = Animation.REVERSE
                v.startAnimation(myAnim)
            }
        }
        // Returning false leaves the event unconsumed, so click listeners and pressed states still
        // receive it.
        return@setOnTouchListener false
    }
}

@BindingAdapter("bindDrawableToImage")
fun loadDrawableIntoImage(imageView: ImageView, drawable: Drawable) {
    Glide.with(imageView)
        .load(drawable)
        .into(imageView)
}

@BindingAdapter(
    value = ["isShow", "showAnim", "hideAnim", "duration"],
    requireAll = false
)
/**
 * With requireAll = false, omitted attributes arrive as their type's default: null for the
 * animators and duration, and false for isShow.
 */
fun setViewShown(
    view: View,
    isShow: Boolean,
    showAnim: Animator? = null,
    hideAnim: Animator? = null,
    duration: Long? = null
) {
    // GONE means a hidden view takes no layout space, unlike setViewVisible.
    view.animateVisibility(isShow, showAnim, hideAnim, duration, goneOrInvisible = View.GONE)
}

@BindingAdapter("bindFilePathOrUriToImageNoCache")
fun loadImageNoCache(imageView: ImageView, filePathOrUri: String) {
    // Skipping both caches makes every bind reread the source, so content changed at the same path
    // or URI is shown.
    Glide.with(imageView)
        .load(filePathOrUri)
        .skipMemoryCache(true) // 禁用内存缓存
        .diskCacheStrategy(DiskCacheStrategy.NONE) // 禁用磁盘缓存
        .into(imageView)
}

@BindingAdapter(
    value = ["isVisible", "showAnim", "hideAnim", "duration"],
    requireAll = false
)
fun setViewVisible(
    view: View,
    isVisible: Boolean,
    showAnim: Animator? = null,
    hideAnim: Animator? = null,
    duration: Long? = null
) {
    // INVISIBLE keeps the hidden view's space in the layout.
    view.animateVisibility(isVisible, showAnim, hideAnim, duration, goneOrInvisible = View.INVISIBLE)
}

@BindingAdapter("viewWidthDp")
fun FixedWidthImageView.setViewWidthDp(dp: Int) {
    // 将 Int 值转换为 Dimension 后再应用
    val width = context.dpToPxInt(dp)
    setViewWidth(width)
}
