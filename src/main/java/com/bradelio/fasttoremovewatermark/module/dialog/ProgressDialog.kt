package com.bradelio.fasttoremovewatermark.module.dialog

import android.content.Context
import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.fragment.app.FragmentActivity
import com.bradelio.fasttoremovewatermark.R
import com.bradelio.fasttoremovewatermark.databinding.DialogProgressLayoutBinding
import com.rainy.dialog.BaseDialog
import com.rainy.dialog.OooO0o_2
import util.DensityUtils
import locator.ServiceLocator

class ProgressDialog {

    /**
     * Only hideDialog clears this. Until then showDialog does nothing, even if the dialog was
     * closed another way.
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
        if (dialog == null){
            dialog = OooO0o_2.OooO00o<DialogProgressLayoutBinding> {
                OooOo0(0.0f)
                OooOOo0(isCanBack)
                OooOOo(isCanBack)
                // 100 dp is converted to pixels with the Context from the locator's root scope,
                // not with the activity passed in.
                Oooo000(DensityUtils.dpToPx(ServiceLocator.get().getScopeRegistry().getRootScope().get(Context::class, null, null),100))
                OooOo0o(DensityUtils.dpToPx(ServiceLocator.get().getScopeRegistry().getRootScope().get(Context::class, null, null),100))
                Oooo0(R.layout.dialog_progress_layout)
                Oooo00o{ binding, _ ->
                    binding.parent.setBackgroundColor(color)
                }
            }
            dialog?.Oooo00O(activity)
        }

    }
}
