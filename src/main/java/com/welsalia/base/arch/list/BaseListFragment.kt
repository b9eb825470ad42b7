/*
 * Everything is wired in onViewCreated, after the base has already run onFragmentCreated. The
 * first RecyclerView found gets the layout manager and adapter, and a scroll listener asks the
 * view model for more at the bottom. The list is then wrapped in a state layout, and the view
 * model's oDataList and mPageState drive the adapter and that layout.
 */
package com.welsalia.base.arch.list

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.list.adapter.CommonAdapter
import listener.OnItemClickListener
import state.PageStateLayout

/**
 * A page whose list is the first RecyclerView of its layout: fed by the view model's pages,
 * loading the next one at the end, its states shown by a [PageStateLayout] around it; item
 * clicks come to [onItemClick].
 */
abstract class BaseListFragment<VB : ViewBinding, VM : BaseListViewModel<T>, T> :
    BaseVMFragment<VB, VM>(), OnItemClickListener<T> {

    abstract val mAdapter: CommonAdapter<T>

    open fun getLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(requireContext())

    open fun getStateViewBuilder(): PageStateLayout.Builder = PageStateLayout.Builder()

    override fun onItemClick(itemView: View, view: View, item: T, position: Int) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A layout without a RecyclerView returns here, so no list wiring or observer is set up.
        val recyclerView = findRecyclerView(mViewBinding.root) ?: return
        recyclerView.layoutManager = getLayoutManager()
        // An adapter that already has a click listener keeps it; this fragment only fills an empty
        // slot.
        if (mAdapter.onItemClick == null) mAdapter.onItemClick = this
        recyclerView.adapter = mAdapter
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // dy > 0 means a downward scroll and canScrollVertically(1) false means the end is
                // reached, so this fires on every such scroll event there.
                if (dy > 0 && !recyclerView.canScrollVertically(1)) mViewModel.onLoadMore()
            }
        })
        val stateLayout = getStateViewBuilder().wrap(recyclerView)
        mViewModel.oDataList.observe(viewLifecycleOwner) { mAdapter.submitList(it) }
        mViewModel.mPageState.observe(viewLifecycleOwner) { stateLayout.show(it.type) }
    }

    /**
     * Searches depth-first in child order, and the first match wins.
     */
    private fun findRecyclerView(view: View): RecyclerView? = when (view) {
        is RecyclerView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findRecyclerView(view.getChildAt(it)) }
        else -> null
    }
}
