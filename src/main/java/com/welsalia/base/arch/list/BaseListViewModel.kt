/*
 * Pages a list for a view model: onFetchData reloads page 0 over dataList, onLoadMore appends the
 * next page, and loadList reads pageIndex, which each caller sets before it loads. oLoadMoreState
 * gates load-more, and only a fetch resets it to NONE.
 */
package com.welsalia.base.arch.list

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.arch.list.loadmore.LoadMoreState

/**
 * A list loaded page by page through [loadList]; [pageIndex] starts at 0. [oDataList] holds the
 * items loaded so far, [dataList] the same items.
 */
abstract class BaseListViewModel<T>(app: Application) : BaseViewModel(app) {

    var pageIndex = 0

    val dataList = mutableListOf<T>()

    val oDataList = MutableLiveData<List<T>>()

    val oLoadMoreState = MutableLiveData(LoadMoreState.STATE_NONE)

    /** The items of page [pageIndex]; an empty page ends the list. */
    open suspend fun loadList(): List<T>? = null

    /** Loads the first page again, replacing the items. */
    fun onFetchData() {
        pageIndex = 0
        executeWithPageState { loadList().orEmpty() }.onSuccess {
            dataList.clear()
            dataList.addAll(it)
            // toList gives observers a new list each time, since a ListAdapter ignores a list
            // instance it already holds.
            oDataList.value = dataList.toList()
            oLoadMoreState.value = LoadMoreState.STATE_NONE
            handleLoadTypeFetch(it, it.isEmpty())
        }
    }

    fun onRefresh() = onFetchData()

    /** Appends the next page, unless one is loading or the list has ended. */
    fun onLoadMore() {
        if (oLoadMoreState.value == LoadMoreState.STATE_LOADING || oLoadMoreState.value == LoadMoreState.STATE_END) return
        oLoadMoreState.value = LoadMoreState.STATE_LOADING
        // Raised before loading and lowered again on error, so a failed page is asked for again:
        // with pageIndex 1, a failure puts it back to 1, and ERROR lets the next call retry page
        // 2.
        pageIndex++
        execute { loadList().orEmpty() }.onSuccess {
            dataList.addAll(it)
            oDataList.value = dataList.toList()
            oLoadMoreState.value = if (it.isEmpty()) LoadMoreState.STATE_END else LoadMoreState.STATE_FINISHED
        }.onError {
            pageIndex--
            oLoadMoreState.value = LoadMoreState.STATE_ERROR
        }
    }

    /** After the first page: an empty one shows the empty state, otherwise the list. */
    open fun handleLoadTypeFetch(items: List<*>, emptyList: Boolean) {
        if (emptyList) setStateEmpty() else setStateNormal()
    }
}
