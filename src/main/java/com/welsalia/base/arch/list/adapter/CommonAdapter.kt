/*
 * Binds list items into data-binding layouts. ListAdapter diffs the submitted lists,
 * onCreateViewHolder inflates the layout that getLayoutId picks for the view type, and
 * onBindViewHolder sets the item and a click listener on the binding. Subclasses supply only
 * getLayoutId.
 */
package com.welsalia.base.arch.list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.list.ListHelper
import listener.OnItemClickListener

class BaseViewHolder<VB : ViewDataBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)

/**
 * Binds each item of a data-binding item layout: the item goes to [variableId], a click listener
 * that reports to [onItemClick] to [clickVariableId], or to the item view when there is none.
 */
abstract class CommonAdapter<T>(
    diffCallback: DiffUtil.ItemCallback<T> = ListHelper.getDefaultCallback(),
    private val variableId: Int,
    private val clickVariableId: Int? = null,
    var onItemClick: OnItemClickListener<T>? = null,
    data: List<T>? = null
) : ListAdapter<T, BaseViewHolder<ViewDataBinding>>(diffCallback) {

    init {
        // A list given at construction is submitted at once and diffed against the empty start.
        data?.let { submitList(it) }
    }

    abstract fun getLayoutId(viewType: Int): Int

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ViewDataBinding> =
        BaseViewHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), getLayoutId(viewType), parent, false)
        )

    override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
        val item = getItem(position)
        holder.binding.setVariable(variableId, item)
        // Position and onItemClick are read at click time, so later moves and a listener set later
        // both count; a removed item gives NO_POSITION (-1).
        val click = View.OnClickListener { view ->
            onItemClick?.onItemClick(holder.itemView, view, item, holder.bindingAdapterPosition)
        }
        if (clickVariableId != null) holder.binding.setVariable(clickVariableId, click)
        else holder.itemView.setOnClickListener(click)
        // Binds now rather than on the next frame, so the holder shows this item before layout.
        holder.binding.executePendingBindings()
    }
}
