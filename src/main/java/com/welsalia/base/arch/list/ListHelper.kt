/*
 * Shared list helpers: an equality diff callback, aliases of it and of emptyList, and
 * commonAdapter.
 */
package com.welsalia.base.arch.list

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.welsalia.base.arch.list.adapter.CommonAdapter

object ListHelper {

    /** Items are the same, and unchanged, when they are equal. */
    fun <T> getDefaultCallback(): DiffUtil.ItemCallback<T> = object : DiffUtil.ItemCallback<T>() {
        // An item whose fields change is diffed as a removal plus an insertion, not an update, and
        // areContentsTheSame is asked only for equal items.
        override fun areItemsTheSame(oldItem: T & Any, newItem: T & Any): Boolean = oldItem == newItem

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: T & Any, newItem: T & Any): Boolean = oldItem == newItem
    }

    fun <T> createItemCallback(): DiffUtil.ItemCallback<T> = getDefaultCallback()

    fun <T> getEmptyList(): List<T> = emptyList()
}

/** An adapter of one item layout. */
fun <T> commonAdapter(variableId: Int, layoutId: Int, clickVariableId: Int? = null): CommonAdapter<T> =
    object : CommonAdapter<T>(variableId = variableId, clickVariableId = clickVariableId) {
        // Every view type gets this layout.
        override fun getLayoutId(viewType: Int): Int = layoutId
    }
