/*
 * Runs one background block and reports how it ended. execute builds the object and starts it;
 * start launches in scope, moves pageState through LOADING to NORMAL or ERROR, and calls the
 * handlers that the chained onSuccess and onError calls stored. The handlers are plain vars read
 * when the block ends, so a handler set again replaces the earlier one. retry launches once more
 * with the same handlers.
 */
package com.welsalia.base.coroutine

import androidx.lifecycle.MutableLiveData
import com.welsalia.base.arch.PageState
import com.welsalia.base.arch.PageStateType
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * One run of [block] on [context], launched in [scope]; the callbacks run in the scope (the main
 * thread for the view models' scopes) once the block ends. The run starts on the scope's next
 * dispatch, so callbacks chained right after execute are in place before it ends.
 */
class Coroutine<T>(
    private val scope: CoroutineScope,
    private val context: CoroutineContext,
    private val pageState: MutableLiveData<PageState>?,
    private val block: suspend CoroutineScope.() -> T
) {
    private var job: Job? = null
    private var success: (suspend CoroutineScope.(T) -> Unit)? = null
    private var error: (suspend CoroutineScope.(Throwable) -> Unit)? = null
    private var catchException: (suspend (Throwable) -> Boolean)? = null

    companion object {
        fun <T> execute(
            scope: CoroutineScope,
            context: CoroutineContext = Dispatchers.IO,
            pageState: MutableLiveData<PageState>? = null,
            block: suspend CoroutineScope.() -> T
        ): Coroutine<T> = Coroutine(scope, context, pageState, block).also { it.start() }
    }

    private fun start() {
        job = scope.launch {
            pageState?.value = PageState(PageStateType.LOADING)
            try {
                // The block runs on context (IO by default), while the pageState updates and the
                // handlers stay on the scope's dispatcher.
                val result = withContext(context) { block() }
                pageState?.value = PageState(PageStateType.NORMAL)
                // A throw from the success handler lands in the catch below, so the state turns
                // from NORMAL to ERROR and the error handlers see it.
                success?.invoke(this, result)
            } catch (e: CancellationException) {
                // Rethrown, so a run cancelled by retry or by the end of its scope sets no ERROR
                // state and calls no handler.
                throw e
            } catch (e: Throwable) {
                // A handler that takes the error (true) ends the run here: it retried or sent the
                // user to log in.
                if (catchException?.invoke(e) == true) return@launch
                pageState?.value = PageState(PageStateType.ERROR).withThrowable(e)
                error?.invoke(this, e)
            }
        }
    }

    fun onSuccess(block: suspend CoroutineScope.(T) -> Unit): Coroutine<T> {
        success = block
        return this
    }

    /** [onCatchException] sees the error first; the [block] runs when it is absent or says false. */
    fun onError(
        onCatchException: (suspend (Throwable) -> Boolean)? = null,
        block: (suspend CoroutineScope.(Throwable) -> Unit)? = null
    ): Coroutine<T> {
        // Null arguments keep the handlers already set.
        onCatchException?.let { catchException = it }
        block?.let { error = it }
        return this
    }

    fun onFailure(block: suspend CoroutineScope.(Throwable) -> Unit): Coroutine<T> = onError(block = block)

    /** Runs the block again with the same callbacks. */
    fun retry() {
        // Cancelling first stops the old run from reporting as well; pageState shows LOADING
        // again.
        job?.cancel()
        start()
    }
}
