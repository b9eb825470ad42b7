/*
 * Holds at most one progress dialog, built with bindDialog on the DialogProgressLayoutBinding
 * layout. showDialog builds and shows the dialog only when none is held. hideDialog dismisses it
 * and clears the reference, so the next showDialog builds a new one.
 */
package com.bradelio.fasttoremovewatermark.module.dialog

import android.content.Context
import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.fragment.app.FragmentActivity
import com.bradelio.fasttoremovewatermark.R
import com.bradelio.fasttoremovewatermark.databinding.DialogProgressLayoutBinding
import com.rainy.dialog.BaseDialog
import com.rainy.dialog.bindDialog
import util.DensityUtils
import org.koin.core.context.GlobalContext

class ProgressDialog {

    /**
     * Null means this holder has no dialog open.
     */
    private var dialog: BaseDialog? = null

    fun hideDialog(){
        try {
            dialog?.let { dialog ->
                dialog.dismissAllowingStateLoss()
                this.dialog = null
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    fun showDialog(activity:FragmentActivity,
                   @ColorInt color: Int = Color.parseColor("#ffffff"),
                   isCanBack:Boolean = false,
                   ){
        // While a dialog is held, further calls do nothing, even with a different activity or
        // color.
        if (dialog == null){
            dialog = bindDialog<DialogProgressLayoutBinding> {
                setDimAmount(0.0f)
                // isCanBack controls both back-key and outside-touch cancelling; with the default
                // false, only hideDialog closes the dialog.
                setCancelable(isCanBack)
                setCanceledOnTouchOutside(isCanBack)
                // 100 dp is converted to pixels with the Context from Koin's global container, so
                // Koin must be started before this runs.
                setDialogWidth(DensityUtils.dpToPx(GlobalContext.get().get<Context>(),100))
                setDialogHeight(DensityUtils.dpToPx(GlobalContext.get().get<Context>(),100))
                setLayoutId(R.layout.dialog_progress_layout)
                // The color is applied to the layout's parent view each time the view is bound.
                setOnBindView { binding, _ ->
                    binding.parent.setBackgroundColor(color)
                }
            }
            dialog?.show(activity)
        }

    }
}
