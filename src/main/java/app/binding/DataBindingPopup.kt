/*
 * A popup whose onBind looks up the data binding of type T for the shown view and passes it, with
 * the popup's config, to the stored bindAction.
 */
package app.binding

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

class DataBindingPopup<T : ViewDataBinding> : BasePopup<DataBindingPopup<T>>() {

    @JvmField
    var bindAction: ((T, DataBindingPopup<T>?) -> Unit)? = null

    override fun onBind(view: View, config: DataBindingPopup<T>?) {
        val binding = DataBindingUtil.bind<T>(view)
        // When bind yields null, bindAction is not called.
        if (binding != null) {
            bindAction?.invoke(binding, config)
        }
    }

    fun setBindAction(block: (T, DataBindingPopup<T>?) -> Unit) {
        bindAction = block
    }

}
