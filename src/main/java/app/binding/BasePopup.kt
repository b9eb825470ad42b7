/*
 * A self-typed popup base: onBind gets the inflated view and a config that may be null.
 */
package app.binding

import android.view.View

/**
 * 弹窗基类：布局创建后交给子类绑定
 */
abstract class BasePopup<T : BasePopup<T>> {

    abstract fun onBind(view: View, config: T?)
}
