/*
 * A page state is a type plus an optional throwable and message, set only through the with
 * methods, which return the same instance for chaining.
 */
package com.welsalia.base.arch

enum class PageStateType { EMPTY, ERROR, LOADING, NORMAL }

/** What a page shows; an error state carries its cause, a loading state its message. */
class PageState(val type: PageStateType) {
    var throwable: Throwable? = null
        private set
    var message: String? = null
        private set

    fun withThrowable(throwable: Throwable?): PageState = apply { this.throwable = throwable }

    fun withMessage(message: String?): PageState = apply { this.message = message }
}
