/*
 * Data-binding adapters and View extensions that turn layout attribute values into view state:
 * text colors and spans, images from resources, names, paths or URLs, dp padding, margins and
 * corner radii, shape and QMUI backgrounds, touch feedback, load-more footer text, throttled
 * clicks and show/hide animations. The CompoundButton checked state and SeekBar progress each have
 * a two-way trio: a setter that writes only on change, a listener adapter that reports changes
 * through InverseBindingListener, and an inverse getter the binding reads back. Some attribute
 * names have two adapters with different parameter types, and the binding compiler uses the one
 * that matches the bound expression's type. Adapters that use the private dp extension get a
 * Context from Koin's GlobalContext, so Koin must be started before they run.
 */
@file:JvmName("BindingAdapters")

package binding

import android.animation.Animator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Outline
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.widget.TextViewCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper

import com.welsalia.base.R
import com.welsalia.base.arch.list.loadmore.LoadMoreState
import com.bumptech.glide.Glide
import app.click.throttleClickListener

import java.io.File

import shape.IGetShapeDrawableBuilder

import util.DensityUtils

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable

import org.koin.core.context.GlobalContext

/**
 * dp 转 px，使用容器中注册的 Context
 */
private inline val Int.dp: Int
    get() = DensityUtils.dp2px(
        GlobalContext.get().get<Context>(),
        this
    )

@BindingAdapter("bindTextPaintFlags")
fun setTextPaintFlags(textView: TextView, flags: Int) {
    // Replaces the whole flag set, so any flag not in the value is cleared; to strike through and
    // keep antialiasing, pass both STRIKE_THRU_TEXT_FLAG and ANTI_ALIAS_FLAG.
    textView.paint.flags = flags
}

@BindingAdapter("bindTextColor")
fun setTextColorStr(textView: TextView, colorStr: String?) {
    // A null string leaves the current color unchanged, and Color.parseColor throws
    // IllegalArgumentException for a string it cannot parse, such as an empty one.
    colorStr?.apply {
        textView.setTextColor(Color.parseColor(colorStr))
    }
}

@BindingAdapter("bindBackgroundDrawableToView")
fun setViewBackgroundRes(view: View, @DrawableRes drawable: Int?) {
    // Null keeps the existing background; any resource id replaces it.
    drawable?.apply {
        view.background = AppCompatResources.getDrawable(view.context, drawable)
    }
}

@BindingAdapter(
    value = ["bindCompoundDrawableStart", "bindCompoundDrawableTop", "bindCompoundDrawableEnd", "bindCompoundDrawableBottom"],
    requireAll = false
)
/**
 * With requireAll false, an unbound attribute arrives as null, so each call sets all four
 * drawables and clears the ones not bound.
 */
fun setCompoundDrawables(
    textView: TextView,
    drawableStart: Drawable? = null,
    drawableTop: Drawable? = null,
    drawableEnd: Drawable? = null,
    drawableBottom: Drawable? = null,
) {
    // Each drawable is drawn at its intrinsic size.
    textView.setCompoundDrawablesWithIntrinsicBounds(
        drawableStart,
        drawableTop,
        drawableEnd,
        drawableBottom
    )
}

@BindingAdapter("bindDrawableByNameToImageView")
fun setImageByName(imageView: ImageView, drawableName: String?) {
    // Null clears the image, unlike setImageRes, which keeps the old image when given null.
    if (drawableName == null) {
        imageView.setImageDrawable(null)
    } else {
        // getIdentifier returns 0 when no drawable has this name, which shows no image.
        val drawableResId = imageView.context.resources.getIdentifier(
            drawableName,
            "drawable",
            imageView.context.packageName
        )
        imageView.setImageDrawable(if (drawableResId == 0) null else AppCompatResources.getDrawable(imageView.context, drawableResId))
    }
}

@BindingAdapter("bindDrawableToImageView")
fun setImageRes(imageView: ImageView, @DrawableRes drawable: Int?) {
    // Null leaves the current image in place.
    drawable?.apply {
        imageView.setImageDrawable(AppCompatResources.getDrawable(imageView.context, drawable))
    }
}

@BindingAdapter("bindFilePathOrUriToImage")
fun setImageFromPath(imageView: ImageView, path: String?) {
    path?.apply {
        val uri = if (path.contains("://")) Uri.parse(path) else Uri.fromFile(File(path))
        Glide.with(imageView)
            .load(uri)
            .into(imageView)
    }
}

@BindingAdapter(
    value = ["bindPaddingStart", "bindPaddingEnd", "bindPaddingTop", "bindPaddingBottom"],
    requireAll = false
)
/**
 * Values are in dp and each unbound side counts as 0; the start value is passed as the left
 * padding and the end value as the right padding.
 */
fun setPaddingDp(
    view: View,
    paddingStart: Int?,
    paddingEnd: Int?,
    paddingTop: Int?,
    paddingBottom: Int?
) {
    view.setPadding(
        DensityUtils.dp2px(view.context, paddingStart ?: 0),
        DensityUtils.dp2px(view.context, paddingTop ?: 0),
        DensityUtils.dp2px(view.context, paddingEnd ?: 0),
        DensityUtils.dp2px(view.context, paddingBottom ?: 0)
    )
}

@BindingAdapter(
    value = ["bindMarginStart", "bindMarginEnd", "bindMarginTop", "bindMarginBottom"],
    requireAll = false
)
fun setMarginDp(
    view: View,
    marginStart: Int?,
    marginEnd: Int?,
    marginTop: Int?,
    marginBottom: Int?
) {
    // Only MarginLayoutParams are changed; other layout params, or none, leave the margins as they
    // are.
    val layoutParams = view.layoutParams
    (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
        val startDp = DensityUtils.dp2px(view.context, marginStart ?: 0)
        val endDp = DensityUtils.dp2px(view.context, marginEnd ?: 0)
        val topDp = DensityUtils.dp2px(view.context, marginTop ?: 0)
        val bottomDp = DensityUtils.dp2px(view.context, marginBottom ?: 0)
        // Start and end become the left and right margins; unbound sides are set to 0, not kept.
        setMargins(startDp, topDp, endDp, bottomDp)
    }
    // Assigning the params back makes the view request a new layout, which applies the new
    // margins.
    view.layoutParams = layoutParams
}

/**
 * 有高度动画的显示
 */
fun View.showWithHeightAnimation(measuredHeight: Int, duration: Long = 500L) {
    // Returns early when already visible, so a second call does not restart the animation.
    if (visibility == View.VISIBLE) return
    animate().setDuration(duration)
        .alpha(1f)
        .setUpdateListener {
            // The height follows the animator's value: with measuredHeight 200 and a value of
            // 0.25, the view is 50 px tall, reaching 200 when the value reaches 1.
            val heightValue = it.animatedValue as Float
            val params = layoutParams
            params.height = (measuredHeight * heightValue).toInt()
            layoutParams = params
        }
        .withStartAction {
            // The view becomes visible at alpha 0 only when the animation starts, so the fade
            // begins from fully transparent.
            visibility = View.VISIBLE
            alpha = 0f
        }
        .start()
}

/**
 * 有透明度的消失
 */
fun View.goneAlphaWithHeightAnimation(duration: Long = 500L) {
    if (visibility == View.GONE) return
    // The height is captured once before animating, and each frame scales it down from there.
    val height = this.height
    animate().setDuration(duration)
        .alpha(0f)
        .setUpdateListener {
            val heightValue = it.animatedValue as Float
            val params = layoutParams
            // Shrinks as the value rises: with a starting height of 300 and a value of 0.5 the
            // view is 150 px tall, reaching 0 at the end. The params keep that final height, so
            // showing the view again needs an explicit measuredHeight.
            params.height = (height * (1 - heightValue)).toInt()
            layoutParams = params
        }
        .withEndAction {
            // Set only after the animation ends, so the fade and shrink stay visible while they
            // play.
            visibility = View.GONE
        }
        .start()
}

@BindingAdapter("bindShapeSolidColor")
fun setShapeSolidColor(view: View, color: Int?) {
    // The type check comes before the null check, so a view of the wrong type throws even when the
    // color is null.
    if (view is IGetShapeDrawableBuilder) {
        color?.apply {
            // The builder keeps its other shape settings, and intoBackground applies the new
            // drawable as the view's background.
            view.shapeDrawableBuilder
                .setSolidColor(color)
                .intoBackground()
        }
    } else {
        throw IllegalArgumentException("view must implement IGetShapeDrawableBuilder")
    }
}

/**
 * 指定viewStroke颜色
 */
@BindingAdapter("bindShapeStrokeColor")
fun setShapeStrokeColor(view: View, color: Int?) {
    if (view is IGetShapeDrawableBuilder) {
        color?.apply {
            // Only the stroke color changes; the other settings already on the builder are kept.
            view.shapeDrawableBuilder
                .setStrokeColor(color)
                .intoBackground()
        }
    } else {
        throw IllegalArgumentException("view must implement IGetShapeDrawableBuilder")
    }
}


@BindingAdapter("bindQMUIDrawableBgColor")
fun setRoundButtonBgColor(view: View, color: Int?) {
    // The cast throws when the background is not a QMUIRoundButtonDrawable, so the view must
    // already carry one.
    color?.apply {
        (view.background as QMUIRoundButtonDrawable).run {
            setBgData(ColorStateList.valueOf(color))
        }
    }
}

@BindingAdapter("bindQMUIDrawableStrokeColor")
fun setRoundButtonStrokeColor(view: View, color: Int?) {
    color?.apply {
        (view.background as QMUIRoundButtonDrawable).run {
            setStrokeColors(ColorStateList.valueOf(color))
        }
    }
}

/**
 * Same attribute as the Int version above; this one takes a color string and parses it with
 * Color.parseColor before building the ColorStateList.
 */
@BindingAdapter("bindQMUIDrawableBgColor")
fun setRoundButtonBgColorStr(view: View, color: String?) {
    color?.apply {
        (view.background as QMUIRoundButtonDrawable).run {
            val strColor = Color.parseColor(this@apply)
            setBgData(ColorStateList.valueOf(strColor))
        }
    }
}

/**
 * Color string counterpart of setRoundButtonStrokeColor. An unparseable string throws before the
 * stroke changes.
 */
@BindingAdapter("bindQMUIDrawableStrokeColor")
fun setRoundButtonStrokeColorStr(view: View, color: String?) {
    color?.apply {
        (view.background as QMUIRoundButtonDrawable).run {
            val strColor = Color.parseColor(this@apply)
            setStrokeColors(ColorStateList.valueOf(strColor))
        }
    }
}

@BindingAdapter(
    value = [
        "bindSrcToImage",
        "bindSrcDefaultToImage",
        "bindSrcErrorToImage"
    ],
    requireAll = false
)
fun loadImageWithPlaceholders(
    imageView: ImageView,
    url: String?,
    defaultDrawable: Drawable? = null,
    errorDrawable: Drawable? = null
) {
    // With a URL, Glide shows defaultDrawable while loading and errorDrawable if the load fails.
    // The run branch is reached only for a null URL, which sets defaultDrawable directly without
    // Glide.
    url?.apply {
        Glide.with(imageView)
            .load(url)
            .placeholder(defaultDrawable)
            .error(errorDrawable)
            .into(imageView)
    } ?: run {
        imageView.setImageDrawable(defaultDrawable)
    }
}

@BindingAdapter(value = ["bindTextSpans", "bindColorSpans", "bindClickSpans"], requireAll = false)
fun setTextSpans(
    textView: TextView,
    textSpans: List<String>,
    colorSpans: List<Int>?,
    clickSpans: List<View.OnClickListener>?
) {
    // Each list that is given must match textSpans in size, because one index selects the text,
    // its color and its click listener together.
    if(colorSpans!=null&&textSpans.size!=colorSpans.size) {
        throw IllegalArgumentException("textSpans, colorSpans and clickSpans must have same size")
    }
    if(clickSpans!=null&&textSpans.size!=clickSpans.size) {
        throw IllegalArgumentException("textSpans, colorSpans and clickSpans must have same size")
    }
    // The spans are laid over the text already on the view, so the text must be set before this
    // adapter runs; null or empty text leaves the view unchanged.
    textView.text ?: return
    if (textView.text.isEmpty()) return
    if (clickSpans != null) {
        // 设置可点击
        textView.movementMethod =  LinkMovementMethod.getInstance()
    }
    // 给textView添加点击事件
    val styledText = SpannableString(textView.text)
    // Each phrase is found by indexOf, so only its first occurrence is styled. For "Read terms and
    // privacy" with ["terms", "privacy"], the spans cover 5 to 10 and 15 to 22, and a phrase that
    // is not found is skipped.
    textSpans.forEachIndexed { index, spans ->
        val start = textView.text.indexOf(spans)
        if (start != -1) {
            if (clickSpans != null) {
                // Without LinkMovementMethod, set above, a ClickableSpan does not receive taps.
                styledText.setSpan(object : ClickableSpan() {
                    override fun onClick(view: View) {
                        clickSpans[index].onClick(view)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        // 修改点击过程中文字的样式
                        colorSpans?.let {
                            try {
                                ds.color = it[index]
                                ds.isUnderlineText = false // 无下划线
                            }catch (e:Throwable){
                                e.printStackTrace()
                            }
                        }
                    }
                }, start, start + spans.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            } else if (colorSpans != null) {
                // With colors but no click listeners, the phrase is only recolored.
                styledText.setSpan(
                    ForegroundColorSpan(colorSpans[index]),
                    start,
                    start + spans.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        }
    }
    // Replaces the text with the styled copy, so calling this again styles the already spanned
    // text.
    textView.text = styledText
}

/*** ========================================== 点击动画 ======================================== */

@BindingAdapter("bindTouchAlpha")
fun setTouchAlpha(view: View, alpha: Float?) {
    alpha ?: return
    // This replaces any earlier touch listener on the view, so a view bound with both
    // bindTouchAlpha and bindTouchScale keeps only the one set last.
    view.setOnTouchListener { v, event -> onAlphaTouch(alpha, v, event) }
}

@BindingAdapter("bindTouchScale")
fun setTouchScale(view: View, scale: Float?) {
    scale ?: return
    view.setOnTouchListener { v, event -> onScaleTouch(scale, v, event) }
}

fun onAlphaTouch(alpha: Float, view: View, event: MotionEvent): Boolean {
    // Reacts only to ACTION_DOWN, so the feedback plays once per press whatever the later events
    // are.
    when (event.action) {
        MotionEvent.ACTION_DOWN -> {
            // Stops any running feedback so a fast second tap starts a new one instead of
            // stacking.
            view.clearAnimation()
            val animation = AlphaAnimation(1.0f, alpha).apply {
                duration = 200L
                // One reversed repeat fades to the target alpha in 200 ms and back to 1.0 in
                // another 200 ms, so the view ends fully opaque.
                repeatCount = 1
                repeatMode = AlphaAnimation.REVERSE
            }
            view.startAnimation(animation)
        }
    }
    // Returns false so the event is not consumed and click and long-click handling still run.
    return false
}

fun onScaleTouch(scale: Float, view: View, event: MotionEvent): Boolean {
    when (event.action) {
        MotionEvent.ACTION_DOWN -> {
            view.clearAnimation()
            // Pivots at the view's center (0.5 of its own width and height), so it shrinks or
            // grows in place, and the reversed repeat returns it to scale 1.0.
            val animation =
                ScaleAnimation(
                    1.0f,
                    scale,
                    1.0f,
                    scale,
                    Animation.RELATIVE_TO_SELF,
                    0.5f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f
                ).apply {
                    duration = 200L
                    repeatCount = 1
                    repeatMode = ScaleAnimation.REVERSE
                }
            view.startAnimation(animation)
        }
    }
    return false
}

/**
 * 指定textView的drawable颜色
 */
@BindingAdapter("bindTintToTextViewDrawable")
fun setDrawableTint(textView: TextView, @ColorInt color: Int?) {
    color?.apply {
        // valueOf uses the same color for every state; null leaves the current tint.
        TextViewCompat.setCompoundDrawableTintList(textView, ColorStateList.valueOf(color))
    }
}

/**
 * 指定imageView的颜色
 */
@BindingAdapter("bindTintToImage")
fun setImageTint(imageView: ImageView, @ColorInt color: Int?) {
    color?.apply {
        imageView.imageTintList = ColorStateList.valueOf(color)
    }
}

/*** ================================ LoadMore ================================= */

@BindingAdapter("loadMoreProgress")
fun setLoadMoreProgress(progressBar: ProgressBar, loadMoreState: LoadMoreState) {
    // Only the loading state shows the spinner; every other state removes it from layout.
    progressBar.visibility = when (loadMoreState) {
        LoadMoreState.STATE_LOADING -> View.VISIBLE
        else -> View.GONE
    }
}

@BindingAdapter("loadMoreText")
fun setLoadMoreText(textView: TextView, loadMoreState: LoadMoreState) {
    // NONE and any state not listed here show empty text.
    val text = when (loadMoreState) {
        LoadMoreState.STATE_LOADING -> textView.resources.getString(R.string.list_loading)
        LoadMoreState.STATE_FINISHED -> textView.resources.getString(R.string.list_load_finish)
        LoadMoreState.STATE_ERROR -> textView.resources.getString(R.string.list_load_error)
        LoadMoreState.STATE_NONE -> ""
        LoadMoreState.STATE_END -> textView.resources.getString(R.string.list_no_more)
        else -> ""
    }
    textView.text = text
}

@BindingAdapter(
    value = ["android:onBindClick", "interval"],
    requireAll = false
)
/**
 * The Int interval becomes a Long, and 200 is used when it is not bound.
 */
fun setOnClickCallbackWithInterval(
    view: View,
    callback: (() -> Unit)?,
    interval: Int?,
) {
    // A null callback removes the click listener; a null interval keeps the listener's default.
    view.setOnClickListener(
        if (callback != null) throttleClickListener(interval?.toLong() ?: 200) { callback() } else null
    )
}

@BindingAdapter(
    value = ["android:onClick", "interval"],
    requireAll = false
)
/**
 * Same wrapping as setOnClickCallbackWithInterval, but the bound value is a View.OnClickListener
 * and the clicked view is passed through to it.
 */
fun View.setClickListenerWithInterval(
    callback: View.OnClickListener?,
    interval: Int?
) {
    this.setOnClickListener(
        if (callback != null) throttleClickListener(interval?.toLong() ?: 200) { callback.onClick(it) } else null
    )
}


/*** ============================ CheckBox ============================ */

@BindingAdapter("isCheck")
fun setCheckedState(view: CompoundButton, isCheck: Boolean?) {
    // Writes only on a real change, because setting isChecked fires the change listener, which
    // would report the value back to the binding and could loop.
    if (isCheck != null && view.isChecked != isCheck) {
        view.isChecked = isCheck
    }
}

@BindingAdapter("checkAttrChanged")
fun setCheckChangeListener(view: CompoundButton, checkAttrChanged: InverseBindingListener) {
    // Fires for both user and programmatic changes, so each one notifies the binding and is also
    // passed to the analytics helper.
    view.setOnCheckedChangeListener { btn, _ ->
        checkAttrChanged.onChange()
        ThinkingDataAutoTrackHelper.trackViewOnClick(btn)
    }
}

@InverseBindingAdapter(attribute = "isCheck", event = "checkAttrChanged")
fun getCheckedState(view: CompoundButton?): Boolean {
    // A null view reads as unchecked.
    return view?.isChecked ?: false
}

/*** ======================================= SeekBar ============================ */

@BindingAdapter("process")
fun setProgressValue(seekBar: SeekBar, process: Int?) {
    // Like setCheckedState, skips writes of the value already shown, so the change listener does
    // not report it back again.
    if (process != null && seekBar.progress != process) {
        seekBar.progress = process
    }
}

@BindingAdapter("processAttrChanged")
fun setProgressChangeListener(seekBar: SeekBar, listener: InverseBindingListener) {
    seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
        // Reports every progress change, whether the user made it or not, so the bound value stays
        // in sync.
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            listener.onChange()
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {}

        override fun onStopTrackingTouch(seekBar: SeekBar?) {
            // The analytics call happens only when a drag ends, not for each progress step.
            ThinkingDataAutoTrackHelper.trackViewOnClick(seekBar, "")
        }
    })
}

@InverseBindingAdapter(attribute = "process", event = "processAttrChanged")
fun getProgressValue(seekBar: SeekBar?): Int {
    // A null SeekBar reads as progress 0.
    return seekBar?.progress ?: 0
}

fun View.fadeOutInvisible(duration: Long = 500L) {
    // Has no visibility check, so calling it on a view that is already hidden runs the fade again;
    // INVISIBLE keeps the view's space in layout.
    animate().setDuration(duration)
        .alpha(0f)
        .withEndAction {
            visibility = View.INVISIBLE
        }
        .start()
}

fun View.fadeInVisible(duration: Long = 500L) {
    // Alpha is set to 0 before animating so the fade starts from transparent even if the view was
    // shown before.
    alpha = 0f
    animate().setDuration(duration)
        .alpha(1f)
        .withStartAction {
            visibility = View.VISIBLE
        }
        .start()
}

fun View.fadeOutGone(duration: Long = 500L) {
    // Unlike fadeOutInvisible, the view leaves the layout once the fade ends.
    animate().alpha(0f)
        .setDuration(duration)
        .withEndAction {
            visibility = View.GONE
        }
        .start()
}

/**
 * 按 isShow 切换显示，隐藏时设为 goneOrInvisible；有动画时带动画切换
 */
fun View.animateVisibility(
    isShow: Boolean,
    showAnim: Animator?,
    hideAnim: Animator?,
    duration: Long?,
    goneOrInvisible: Int
) {
    // Both animators must be given for an animated change; with either missing, visibility
    // switches at once.
    if (showAnim != null && hideAnim != null) {
        // Animates only on a real change between VISIBLE and goneOrInvisible, or when a hide that
        // is still playing is turned back. Any other current visibility is left as it is.
        if (isShow && (visibility == goneOrInvisible || hideAnim.isStarted)) {
            // Cancelling ends the hide first, so its end listener does not hide the view again.
            hideAnim.cancel()
            // Setting VISIBLE after the cancel overrides any visibility set while the hide was
            // stopping.
            visibility = View.VISIBLE
            // The animators can be reused, so each run rebinds them to this view and resets the
            // duration, 300 ms when none is bound.
            showAnim.setTarget(this)
            showAnim.duration = duration ?: 300
            showAnim.start()
        } else if (!isShow && visibility == View.VISIBLE) {
            hideAnim.setTarget(this)
            hideAnim.duration = duration ?: 300
            // A new listener is added for each hide, so it must remove itself once it has run.
            hideAnim.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    // The view is hidden only after the hide animator ends, so it stays on screen
                    // while it plays. The listener serves this hide only.
                    animation.removeListener(this)
                    visibility = goneOrInvisible
                }
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            hideAnim.start()
        }
    } else {
        // Without animators, goneOrInvisible decides whether the hidden view keeps its space.
        visibility = if (isShow) View.VISIBLE else goneOrInvisible
    }
}

// 动画显示
@BindingAdapter(
    value = ["isShow", "showAnim", "hideAnim", "duration"],
    requireAll = false
)
fun setShowHideAnimated(
    view: View,
    isShow: Boolean,
    showAnim: Animator? = null,
    hideAnim: Animator? = null,
    duration: Long? = null
) {
    // Hidden views are GONE and take no space in layout.
    view.animateVisibility(isShow, showAnim, hideAnim, duration, View.GONE)
}

// 动画透明显示
@BindingAdapter(
    value = ["isVisible", "showAnim", "hideAnim", "duration"],
    requireAll = false
)
fun setVisibilityAnimated(
    view: View,
    isVisible: Boolean,
    showAnim: Animator? = null,
    hideAnim: Animator? = null,
    duration: Long? = null,
) {
    // Hidden views are INVISIBLE and keep their space, unlike setShowHideAnimated.
    view.animateVisibility(isVisible, showAnim, hideAnim, duration, View.INVISIBLE)
}

@BindingAdapter("radius")
fun View.setOutlineRadius(radius: Float) {
    // The outline is computed from the view's size each time it is requested, so it follows
    // resizes.
    this.outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            val width = view.width
            val height = view.height
            // The radius is in dp and is cut to a whole number before conversion, so 8.7 becomes
            // 8.
            outline.setRoundRect(0, 0, width, height, radius.toInt().dp.toFloat())
        }
    }
    // Clips drawing to the rounded outline, not only the shadow.
    this.clipToOutline = true
}

@BindingAdapter(value = ["radius_color", "radius_tl", "radius_tr", "radius_bl", "radius_br"], requireAll = false)
fun View.setCornerRadiiColor(color: Any?, radius_tl: Float = 0f, radius_tr: Float = 0f, radius_bl: Float = 0f,radius_br: Float =0f) {
    val drawable = GradientDrawable()
    // GradientDrawable reads the radii as x,y pairs in the order top-left, top-right,
    // bottom-right, bottom-left, so bl fills the last pair. Each value is in dp and is cut to a
    // whole number first.
    drawable.cornerRadii =
        floatArrayOf(radius_tl.toInt().dp.toFloat(), radius_tl.toInt().dp.toFloat(), radius_tr.toInt().dp.toFloat(), radius_tr.toInt().dp.toFloat(), radius_br.toInt().dp.toFloat(), radius_br.toInt().dp.toFloat(), radius_bl.toInt().dp.toFloat(), radius_bl.toInt().dp.toFloat())
    // An Int is used as a color value and a String is parsed; any other type, or null, leaves the
    // shape without a fill.
    when (color) {
        is Int -> {
            drawable.setColor(color)
        }

        is String -> {
            drawable.setColor(Color.parseColor(color))
        }
    }
    // Replaces the whole background, including any earlier shape or ripple.
    this.background=drawable
}

@BindingAdapter("bg_color", requireAll = false)
fun View.setBackgroundColorRes(res: Any) {
    // A String is parsed as a color and an Int is taken as a color value, not a resource id; any
    // other type is ignored.
    when (res) {
        is String -> setBackgroundColor(Color.parseColor(res))
        is Int -> setBackgroundColor(res)
    }
}

/**
 * 渐变背景
 */
fun View.setGradientBackground(
    colors: IntArray,
    orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.TOP_BOTTOM,
    radius: Float = 0f
) {
    // Colors run in array order along the orientation, for example first at the top with
    // TOP_BOTTOM.
    val drawable = GradientDrawable(orientation, colors)
    // Unlike the bound shape adapters, this radius is in pixels and is not converted from dp.
    drawable.cornerRadius = radius
    background = drawable
}

@BindingAdapter(value = ["stroke_bg_color", "stroke_radius", "stroke_width", "stroke_color"], requireAll = false)
fun View.setStrokeBackground(color: Any? = null, radius: Float, strokeWidth: Int? = 1, strokeColor: Any?) {
    val drawable = GradientDrawable()
    // Stroke radius and width are in dp. The width defaults to 1 dp, also when a layout leaves it
    // unbound.
    val widthDp = strokeWidth ?: 1
    // The radius is cut to a whole number of dp before conversion.
    drawable.cornerRadius = radius.toInt().dp.toFloat()
    // A null or non-String, non-Int color leaves the shape with no fill, so only the stroke is
    // drawn.
    if (color != null) {
        when (color) {
            is String -> {
                drawable.setColor(Color.parseColor(color))
            }

            is Int -> {
                drawable.setColor(color)
            }
        }
    }
    // A stroke color of any other type, or none, draws no stroke, and the width is then unused.
    when (strokeColor) {
        is String -> {
            drawable.setStroke(widthDp.dp, Color.parseColor(strokeColor))
        }

        is Int -> {
            drawable.setStroke(widthDp.dp, strokeColor)
        }
    }
    background = drawable
}
