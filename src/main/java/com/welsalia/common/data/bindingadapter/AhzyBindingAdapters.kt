@file:JvmName("CommonBindingAdapters")

package com.welsalia.common.data.bindingadapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.welsalia.common.data.bean.AhzyGlobalLiveData
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.module.mine.vip.AhzyVipViewModel
import com.welsalia.common.util.AdSwitcherUtil

// ═══════════════════════════════════════════════════
//  主题工具
// ═══════════════════════════════════════════════════

/**
 * 为 ImageView 着色，使用当前主题的 colorPrimary（获取失败时为绿色）
 *
 * ```xml
 * <ImageView
 *     app:tintPrimaryColor="@{true}"
 *     android:src="@drawable/ic_some_icon" />
 * ```
 *
 * 传入 false 时清除着色。
 */
@BindingAdapter("tintPrimaryColor")
fun ImageView.setPrimaryTint(isTint: Boolean) {
    if (isTint) {
        try {
            val typedArray =
                this@setPrimaryTint.context.obtainStyledAttributes(
                    intArrayOf(com.welsalia.common.R.attr.colorPrimary)
                )
            // This falls back to green when the theme does not define colorPrimary.
            val typedArrValue = typedArray.getColor(0, Color.GREEN)
            typedArray.recycle()
            imageTintList = ColorStateList.valueOf(typedArrValue)
        } catch (e: Throwable) {
            // Any failure is only logged, and the previous tint stays in place.
            e.printStackTrace()
        }
    } else {
        imageTintList = null
    }
}

// ═══════════════════════════════════════════════════
//  审核 / 可用性守卫 — 依赖 AdSwitcherUtil
// ═══════════════════════════════════════════════════

/**
 * 根据 auditExist 状态控制 View 的**存在性**。
 *
 * ```xml
 * app:bindAppAuditExist="@{true}"   → auditExist 时显示，! auditExist 时隐藏
 * app:bindAppAuditExist="@{false}" → ! auditExist 时显示，auditExist 时隐藏
 * ```
 *
 * | 状态 / 参数 | exist = true | exist = false |
 * |---|---|---|
 * | auditExist = true | VISIBLE | GONE |
 * | auditExist = false | GONE | VISIBLE |
 */
@BindingAdapter("bindAppAuditExist")
fun View.setAuditExistVisibility(exist: Boolean) {
    // The audit state is read once per binding and not observed, so a later change shows only
    // after the expression is evaluated again.
    val isAuditExists = AdSwitcherUtil.getAuditExists()
    visibility = if (isAuditExists) {
        if (exist) View.VISIBLE else View.GONE
    } else {
        if (exist) View.GONE else View.VISIBLE
    }
}

/**
 * 根据 auditExist 状态控制 View 的**可显示性**。
 *
 * ```xml
 * app:bindAppAuditDisplay="@{true}"   → auditExist 时 VISIBLE，!auditExist 时 INVISIBLE
 * app:bindAppAuditDisplay="@{false}" → auditExist 时 INVISIBLE，!auditExist 时 VISIBLE
 * ```
 *
 * | 状态 / 参数 | visible = true | visible = false |
 * |---|---|---|
 * | auditExist = true | VISIBLE | INVISIBLE |
 * | auditExist = false | INVISIBLE | VISIBLE |
 *
 * 不影响布局空间（用 INVISIBLE 而非 GONE）。
 *
 * 与 [setAuditExistVisibility] 区别：本方法用 INVISIBLE 保留占位。
 */
@BindingAdapter("bindAppAuditDisplay")
fun View.setAuditDisplayVisibility(visible: Boolean) {
    // This uses the same one-time read as the existence variant, and the hidden state keeps its
    // layout space.
    val isAuditExists = AdSwitcherUtil.getAuditExists()
    visibility = if (isAuditExists) {
        if (visible) View.VISIBLE else View.INVISIBLE
    } else {
        if (visible) View.INVISIBLE else View.VISIBLE
    }
}

// ═══════════════════════════════════════════════════
//  登录态守卫 — 依赖 AhzyGlobalLiveData.oAhzyUserLiveData
// ═══════════════════════════════════════════════════

/**
 * 控制 View 随[登录态][AhzyGlobalLiveData]变化自动显隐。
 *
 * ```xml
 * app:bindUserLoginDisplay="@{true}"   → 已登录时显示，未登录时隐藏
 * app:bindUserLoginDisplay="@{false}" → 未登录时显示，已登录时隐藏
 * ```
 *
 * 隐藏时使用 INVISIBLE；通过 [findViewTreeLifecycleOwner] 绑定生命周期进行观察。
 */
@BindingAdapter("bindUserLoginDisplay")
fun View.setUserLoginDisplay(visible: Boolean) {
    // A view-tree lifecycle owner must exist when this binds, or this throws. Each call adds an
    // observer, and LiveData drops it when that owner is destroyed.
    AhzyGlobalLiveData.oAhzyUserLiveData.observe(findViewTreeLifecycleOwner()!!) { user ->
        visibility = if (user != null) {
            if (visible) View.VISIBLE else View.INVISIBLE
        } else {
            if (visible) View.INVISIBLE else View.VISIBLE
        }
    }
}

/**
 * 控制 View 作为已登录条目的**存在性**守卫。
 *
 * ```xml
 * app:bindUserLoginExist="@{true}"   → 已登录：存在(VISIBLE)；未登录：不存在(GONE)
 * app:bindUserLoginExist="@{false}" → 已登录：不存在(GONE)；未登录：存在(VISIBLE)
 * ```
 *
 * 与 [setUserLoginDisplay] 的区别：
 * - **本方法**：用 GONE / VISIBLE，不存在时不占布局空间
 * - **setUserLoginDisplay**：用 INVISIBLE / VISIBLE，保留布局空间
 */
@BindingAdapter("bindUserLoginExist")
fun View.setUserLoginExist(exist: Boolean) {
    AhzyGlobalLiveData.oAhzyUserLiveData.observe(findViewTreeLifecycleOwner()!!) {
        val isLoggedIn = AhzyGlobalLiveData.oAhzyUserLiveData.value != null
        visibility = if (isLoggedIn) {
            if (exist) View.VISIBLE else View.GONE
        } else {
            if (exist) View.GONE else View.VISIBLE
        }
    }
}

/**
 * 控制 View 随登录态与会员状态（mStatus）的**联合变化**显隐。
 *
 * ```xml
 * app:bindUserMemberDisplay="@{true}"   → 仅「已登录 && 会员激活」时显示，其余隐藏
 * app:bindUserMemberDisplay="@{false}" → 仅「未登录或非会员」时显示，其余隐藏
 * ```
 *
 * 与其他方法区别：
 * - 比 [setUserLoginDisplay] 多加一层「会员激活」条件判断
 * - 固定用 INVISIBLE / VISIBLE（保留布局空间）
 *
 * @see setUserLoginDisplay
 * @see setUserLoginExist
 * @see setUserMemberExist
 */
@BindingAdapter("bindUserMemberDisplay")
fun View.setUserMemberDisplay(visible: Boolean) {
    AhzyGlobalLiveData.oAhzyUserLiveData.observe(findViewTreeLifecycleOwner()!!) { userInfo ->
        val isMember = userInfo != null && userInfo.mStatus
        visibility = if (isMember) {
            if (visible) View.VISIBLE else View.INVISIBLE
        } else {
            if (visible) View.INVISIBLE else View.VISIBLE
        }
    }
}

/**
 * 控制 View 作为已登录 + 会员条目的**存在性**守卫。
 *
 * ```xml
 * app:bindUserMemberExist="@{true}"   → 已登录 && 会员：存在(VISIBLE)；其余：不存在(GONE)
 * app:bindUserMemberExist="@{false}" → 已登录 && 会员：不存在(GONE)；其余：存在(VISIBLE)
 * ```
 *
 * 与 [setUserMemberDisplay] 区别：本方法用 GONE / VISIBLE 对立切换，
 * 不保留布局空间；`setUserMemberDisplay` 用 INVISIBLE / VISIBLE，保留布局空间。
 *
 * @see setUserMemberDisplay
 * @see setUserLoginExist
 */
@BindingAdapter("bindUserMemberExist")
fun View.setUserMemberExist(exist: Boolean) {
    AhzyGlobalLiveData.oAhzyUserLiveData.observe(findViewTreeLifecycleOwner()!!) { userInfo ->
        val isMember = userInfo != null && userInfo.mStatus
        visibility = if (isMember) {
            if (exist) View.VISIBLE else View.GONE
        } else {
            if (exist) View.GONE else View.VISIBLE
        }
    }
}

// ═══════════════════════════════════════════════════
//  通用格式化工具
// ═══════════════════════════════════════════════════

/**
 * 格式化倒计时显示（时:分:秒），支持自定义前缀
 *
 * @param remainingSeconds 剩余秒数
 * @param prefix 前缀文案（可选）
 * @return 格式化后的倒计时字符串
 */
fun formatCountDown(remainingSeconds: Long, prefix: String?): String {
    val hours = remainingSeconds / 3600
    val minutes = (remainingSeconds % 3600) / 60
    val seconds = remainingSeconds % 60
    val prefixStr = prefix ?: ""
    // The prefix is put before the formatted time as it is. For example, 3725 seconds gives
    // "01:02:05", and hours do not wrap at 24.
    return prefixStr + String.format("%02d:%02d:%02d", hours, minutes, seconds)
}

// ═══════════════════════════════════════════════════
//  价格格式化 — 依赖 AhzyVipViewModel
// ═══════════════════════════════════════════════════

/**
 * 设置商品价格显示
 *
 * @param goodInfo 商品信息（null 时不展示）
 * @param symbol 货币符号（可选，为空时不加前缀）
 * @param reduced 传给价格计算的优惠标记
 */
@BindingAdapter(
    requireAll = false,
    value = [
        "bindGoodPayPrice",
        "bindSymbol",
        "bindReduced"
    ]
)
fun TextView.bindGoodPayPrice(goodInfo: GoodInfo?, symbol: String?, reduced: Boolean) {
    if (goodInfo == null) return
    // When bindReduced is omitted, data binding passes false, and a null symbol adds no prefix.
    this.text = (symbol ?: "") + AhzyVipViewModel.getServerPayPrice(goodInfo, reduced)
}

// ═══════════════════════════════════════════════════
//  倒计时 — 依赖 GoodInfo 数据模型
// ═══════════════════════════════════════════════════

/**
 * 设置商品倒计时显示
 *
 * 限时开关打开且有限时时长时显示循环倒计时，否则 INVISIBLE。
 *
 * @param goodInfo 商品信息（null 时不展示）
 * @param startTime 倒计时起始时间戳（毫秒）
 * @param currentTime 当前时间戳（毫秒）
 * @param prefix 前缀文案（可选）
 */
@BindingAdapter(
    requireAll = false,
    value = [
        "bindGoodCountDown",
        "bindGoodCountDownStartTime",
        "bindGoodCountDownCurrentTime",
        "bindGoodCountDownPrefix"
    ]
)
/**
 * An omitted start or current time arrives as 0.
 */
fun TextView.bindGoodCountDown(
    goodInfo: GoodInfo?,
    startTime: Long,
    currentTime: Long,
    prefix: String?
) {
    // With no goods info, the text and visibility are left as they were.
    if (goodInfo == null) return
    val limitTime = goodInfo.limitTime
    // A null switch counts as off, and the view stays in the layout as INVISIBLE.
    if (goodInfo.limitTimeSwitch == true && limitTime != null) {
        this.visibility = View.VISIBLE
        // Elapsed milliseconds are cut to whole seconds before the modulo, so the countdown
        // repeats every limitTime seconds. With limitTime 60 and 125000 ms elapsed, 125 % 60 = 5,
        // which leaves 55. At an exact multiple it shows limitTime, never zero.
        val remainingSeconds = limitTime - (currentTime - startTime) / 1000 % limitTime
        this.text = formatCountDown(remainingSeconds, prefix)
    } else {
        this.visibility = View.INVISIBLE
    }
}
