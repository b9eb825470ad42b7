/*
 * Dialog that reports which of its two views was tapped to the caller's callback, then closes
 * itself.
 */
package unnamed

import android.view.View
import com.bradelio.fasttoremovewatermark.databinding.LvDialogEvaluationBinding
import com.bradelio.fasttoremovewatermark.module.dialog.MyBaseDialog

class EvaluationDialog(@JvmField val click: (Boolean) -> Unit) :
    MyBaseDialog<LvDialogEvaluationBinding>() {

    override fun initData() {
    }

    override fun initListener() {
        binding.ivClose.setOnClickListener {
            // Close reports false; flClick below reports true, each before dismiss().
            click(false)
            dismiss()
        }
        binding.flClick.setOnClickListener {
            click(true)
            dismiss()
        }
    }
}
