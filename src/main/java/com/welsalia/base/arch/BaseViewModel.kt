/*
 * Base view model that is its own coroutine scope, backed by a MainScope that onCleared cancels.
 * Work starts through execute or executeWithPageState; both build a Coroutine on IO by default and
 * pass it to commonCoroutineCallback. Page state flows through one lazily made MutableLiveData.
 * The state setters and updatePageState write it at once on the main thread and post it through a
 * new MainScope from any other thread. EventBus registration is optional at construction and is
 * undone in onCleared.
 */
package com.welsalia.base.arch

import android.app.Application
import android.os.Bundle
import android.os.Looper
import androidx.annotation.CallSuper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.AndroidViewModel
import com.welsalia.base.coroutine.Coroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import kotlin.coroutines.CoroutineContext

abstract class BaseViewModel(val app: Application) : AndroidViewModel(app), CoroutineScope {

    /**
     * MainScope pairs a SupervisorJob with Dispatchers.Main, so one failed child coroutine leaves
     * the others running.
     */
    private val mainScope: CoroutineScope = MainScope()

    /**
     * The ViewModel's own context is mainScope's, so coroutines launched with the default scope
     * `this` end when onCleared cancels it.
     */
    override val coroutineContext: CoroutineContext
        get() = mainScope.coroutineContext

    /**
     * Created on first read of mPageState; every later read returns the same instance, so
     * observers and state setters share one LiveData.
     */
    private val pageStateLazy by lazy {
        MutableLiveData<PageState>()
    }

    val mPageState: MutableLiveData<PageState>
        get() = pageStateLazy

    /**
     * 是否注册EventBus
     */
    open fun isNeedEventBus(): Boolean = false

    /**
     * Runs while the base class is still being constructed, before any subclass initializer, so an
     * override of isNeedEventBus must not depend on subclass properties.
     */
    init {
        if (isNeedEventBus()) register()
    }

    /**
     * 每个新建协程的回调
     */
    open fun <T> commonCoroutineCallback(coroutine: Coroutine<T>) {
    }

    /**
     * 创建查询数据协程
     * @param scope CoroutineScope
     * @param context CoroutineContext
     * @param block Function2<CoroutineScope, Continuation<T>?, Any?>
     * @return Coroutine<T>
     */
    fun <T> execute(
        scope: CoroutineScope = this,
        context: CoroutineContext = Dispatchers.IO,
        block: suspend CoroutineScope.() -> T
    ): Coroutine<T> {

        // The subclass hook runs for every coroutine before it is handed back, so the caller's own
        // callbacks are attached after it.
        val coroutine = Coroutine.execute(scope, context, block = block)
        commonCoroutineCallback(coroutine)

        return coroutine
    }

    /**
     * 创建查询数据协程
     * @param scope CoroutineScope
     * @param context CoroutineContext
     * @param block Function2<CoroutineScope, Continuation<T>?, Any?>
     * @return Coroutine<T>
     */
    fun <T> executeWithPageState(
        scope: CoroutineScope = this,
        context: CoroutineContext = Dispatchers.IO,
        pageState: MutableLiveData<PageState> = mPageState,
        block: suspend CoroutineScope.() -> T
    ): Coroutine<T> {

        // Unlike execute, this passes the LiveData into Coroutine so the run can drive page state,
        // by default this ViewModel's mPageState.
        val coroutine = Coroutine.execute(scope, context, pageState, block = block)
        commonCoroutineCallback(coroutine)

        return coroutine
    }

    /**
     * 取消协程并注销EventBus
     */
    @CallSuper
    override fun onCleared() {
        super.onCleared()
        // Cancels mainScope, stopping all coroutines started on `this`.
        cancel()
        EventBus.getDefault().unregister(this)
    }

    /**
     * 显示空页面
     */
    open fun setStateEmpty() {
        // LiveData.value may only be set on the main thread. On it, the state is set at once;
        // otherwise it is posted through a separate MainScope, which cancel() in onCleared does
        // not stop.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // setValue is synchronous, so observers that are active now see EMPTY before this call
            // returns.
            showEmpty(this)
        } else {
            MainScope().launch {
                // The launch runs on Dispatchers.Main, so the value is set only after the current
                // main-thread work finishes.
                setStateEmptyInner(this@BaseViewModel)
            }
        }
    }

    /**
     * 显示错误页面
     */
    open fun setStateError(throwable: Throwable? = null) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // A null throwable still gives an ERROR state, just with no cause attached.
            showError(this, throwable)
        } else {
            MainScope().launch {
                setStateErrorInner(this@BaseViewModel, throwable)
            }
        }
    }

    /**
     * 显示加载页面
     */
    open fun setStateLoading(msg: String? = null) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // msg may be null; the LOADING state then carries no message.
            showLoading(this, msg)
        } else {
            MainScope().launch {
                setStateLoadingInner(this@BaseViewModel, msg)
            }
        }
    }

    /**
     * 显示正常布局
     */
    open fun setStateNormal() {
        // Same thread rule; NORMAL carries neither cause nor message.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showNormal(this)
        } else {
            MainScope().launch {
                setStateNormalInner(this@BaseViewModel)
            }
        }
    }

    open fun updatePageState(pageState: PageState) {
        // Same main-thread rule as the state setters above, for an arbitrary PageState.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            mPageState.value = pageState
        } else {
            MainScope().launch {
                mPageState.value = pageState
            }
        }
    }

    open fun initData() {}

    /**
     * 页面保存数据
     */
    open fun onPauseBundle(bundle: Bundle) {}

    open fun onClickRefresh() {
    }

    fun register() {
        // Guards against registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            // register is public, so a subclass can register later even when isNeedEventBus
            // returns false; a second call does nothing.
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Each helper builds a new PageState, so an earlier throwable or message never carries over
     * into the next state.
     */
    companion object {
        private fun setStateEmptyInner(model: BaseViewModel) {
            showEmpty(model)
        }

        private fun showEmpty(model: BaseViewModel) {
            model.mPageState.value = PageState(PageStateType.EMPTY)
        }

        private fun setStateErrorInner(model: BaseViewModel, throwable: Throwable? = null) {
            showError(model, throwable)
        }

        private fun showError(model: BaseViewModel, throwable: Throwable? = null) {
            // For example, setStateError(e) on the main thread yields type ERROR, throwable e and
            // message null.
            model.mPageState.value = PageState(PageStateType.ERROR)
                .withThrowable(throwable)
        }

        private fun setStateLoadingInner(model: BaseViewModel, msg: String? = null) {
            showLoading(model, msg)
        }

        private fun showLoading(model: BaseViewModel, msg: String? = null) {
            model.mPageState.value = PageState(PageStateType.LOADING)
                .withMessage(msg)
        }

        private fun setStateNormalInner(model: BaseViewModel) {
            showNormal(model)
        }

        private fun showNormal(model: BaseViewModel) {
            model.mPageState.value = PageState(PageStateType.NORMAL)
        }
    }
}
