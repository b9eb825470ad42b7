/*
 * Holds message and phone as LiveData the page writes into. On submit it sends them and reports
 * the result by toast, and on success also to the registered SubmitListener.
 */
package com.welsalia.common.module.mine.feedback

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.net.exception.RetrofitException
import com.welsalia.common.module.base.AhzyViewModel
import com.welsalia.common.net.AhzyApi
import toast.ToastUtil

/** The feedback form: message and phone, sent to the server. */
class FeedbackViewModel(app: Application, private val api: AhzyApi) : AhzyViewModel(app) {

    interface SubmitListener {
        fun onSubmitSuccess()
    }

    private val message = MutableLiveData<String>()
    private val phone = MutableLiveData<String>()
    private var submitListener: SubmitListener? = null

    fun getMessage() = message

    fun getPhone() = phone

    fun setSubmitListener(listener: SubmitListener) {
        submitListener = listener
    }

    fun onClickSubmit(view: View) {
        // A null message is sent as empty text, while phone may go as null.
        executeWithPageState { api.feedback(message.value.orEmpty(), phone.value) }
            .onSuccess {
                ToastUtil.show(app, "提交成功，感谢您的反馈")
                submitListener?.onSubmitSuccess()
            }.onError {
                // Shows the server's msg from a RetrofitException. Other errors, or a null msg,
                // show the fixed fallback.
                ToastUtil.show(app, (it as? RetrofitException)?.commonResponse?.msg ?: "提交失败，请稍后再试")
            }
    }
}
