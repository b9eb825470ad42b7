/*
 * Full-screen picker that shows local videos in a four-column grid and returns the chosen one to
 * the caller. start opens it through ContextHolder with a request code. The layout binding gets
 * this fragment and its view model, and loading is started explicitly in onActivityCreated. A tap
 * writes title, path, size and duration into the host activity's intent, sets RESULT_OK and
 * finishes, so the caller reads them from its result.
 */
package com.bradelio.fasttoremovewatermark.module.common

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.arch.list.commonAdapter
import com.welsalia.base.util.ContextHolder
import com.bradelio.fasttoremovewatermark.BR
import com.bradelio.fasttoremovewatermark.R
import com.bradelio.fasttoremovewatermark.data.bean.WatermarkLocalVideoModel
import com.bradelio.fasttoremovewatermark.databinding.FragmentVideoListBinding
import com.bradelio.fasttoremovewatermark.module.base.MYBaseListFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class VideoListFragment : MYBaseListFragment<FragmentVideoListBinding, WatermarkVideoListViewModel, WatermarkLocalVideoModel>() {

    companion object {
        fun start(any: Any, requestCode: Int) {
            ContextHolder.from(any).requestCode(requestCode).startFragment(VideoListFragment::class.java)
        }

        /**
         * Creates the fragment through the manager's FragmentFactory and gives it an empty
         * argument bundle.
         */
        fun getInstance(fragmentManager: FragmentManager): Fragment {
            return fragmentManager.getFragmentFactory().instantiate(
                VideoListFragment::class.java.classLoader!!,
                VideoListFragment::class.java.name
            ).apply {
                val bundle = Bundle()
                this.arguments = bundle
            }
        }
    }

    override fun isSupportToolbar(): Boolean = false

    override val mViewModel: WatermarkVideoListViewModel by viewModel()

    // 子 item 的布局及其绑定变量
    override val mAdapter: CommonAdapter<WatermarkLocalVideoModel> = commonAdapter(
        BR.viewModel, R.layout.item_video_listview, BR.onItemClickListener
    )

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        // Four items per row.
        return GridLayoutManager(requireContext(), 4)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.viewModel = mViewModel
        // 必须要主动加载数据
        mViewModel.onFetchData()
    }

    fun onClickBack(view: View){
        activity?.finish()
    }

    override fun onItemClick(
        itemView: View,
        view: View,
        item: WatermarkLocalVideoModel,
        position: Int
    ) {
        // Reuses the activity's launch intent as the result, so any extras it was started with are
        // returned as well.
        var intent = requireActivity().intent
        intent.putExtra("title",item.title)
        intent.putExtra("path",item.videoPath)
        // Size is a Long, so the receiver must read it with getLongExtra.
        intent.putExtra("size",item.videoSize)
        intent.putExtra("duration",item.duration)
        // Must run before finish, or the caller would not receive this result.
        requireActivity().setResult(Activity.RESULT_OK,intent)
        activity?.finish()
    }

}
