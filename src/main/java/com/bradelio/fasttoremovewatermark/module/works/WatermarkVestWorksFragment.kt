/*
 * At creation it adds two VestWorkListFragment children, tagged "0" and "1", to flWorksContent,
 * then shows only the one at mCurrentIndex. The view model's EventBus handlers call back through
 * ViewModelAction to switch lists or end edit mode. The edit toggle posts ChangeDeleteEvent for
 * the lists.
 */
package com.bradelio.fasttoremovewatermark.module.works

import android.graphics.Color
import android.os.Bundle
import com.bradelio.fasttoremovewatermark.data.event.ChangeDeleteEvent
import com.bradelio.fasttoremovewatermark.databinding.FragmentVestWorksBinding
import com.bradelio.fasttoremovewatermark.module.base.MYBaseFragment
import com.bradelio.fasttoremovewatermark.module.works.list.VestWorkListFragment
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The Works tab: the video (0) and audio (1) lists, one shown at a time, and the edit toggle that
 * puts the lists into delete mode.
 */
class WatermarkVestWorksFragment : MYBaseFragment<FragmentVestWorksBinding, WatermarkVestWorksViewModel>(),
    WatermarkVestWorksViewModel.ViewModelAction {

    /**
     * A companion member is one shared value that outlives any single fragment, so an index set
     * before this fragment exists is still read by onActivityCreated.
     */
    companion object {
        /** The list shown, read by the lists to know which of them the edit mode is for. */
        var mCurrentIndex = 0
    }

    override val mViewModel by viewModel<WatermarkVestWorksViewModel>()

    /**
     * Local edit state. It is reset on every tab switch and on deleteComplete.
     */
    private var isEdit = false

    override fun isSupportToolbar(): Boolean = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.viewModel = mViewModel
        mViewModel.viewModelAction = this
        // After recreation the FragmentManager restores the children, so adding them again would
        // create duplicate lists.
        if (childFragmentManager.fragments.isEmpty()) {
            val transaction = childFragmentManager.beginTransaction()
            for (type in 0..1) {
                transaction.add(
                    mViewBinding.flWorksContent.id,
                    VestWorkListFragment.getInstance(childFragmentManager, type), type.toString()
                )
            }
            // commitNow makes the children findable by tag before changeWorksTab runs below.
            transaction.commitNow()
        }
        mViewBinding.tvTabVideo.setOnClickListener { changeWorksTab(0) }
        mViewBinding.tvTabAudio.setOnClickListener { changeWorksTab(1) }
        mViewBinding.tvEdit.setOnClickListener { setEdit(!isEdit) }
        changeWorksTab(mCurrentIndex)
    }

    override fun changeWorksTab(index: Int) {
        // Leaving edit mode first posts ChangeDeleteEvent(false) while mCurrentIndex still names
        // the old list, so that list exits delete mode.
        if (isEdit) setEdit(false)
        mCurrentIndex = index
        val transaction = childFragmentManager.beginTransaction()
        for (type in 0..1) {
            // A missing tag is skipped, so showing and hiding only touches the lists that exist.
            val list = childFragmentManager.findFragmentByTag(type.toString()) ?: continue
            if (type == index) transaction.show(list) else transaction.hide(list)
        }
        // Allows the switch even after state is saved, as an event can arrive then. In that case
        // the change may be lost on restore.
        transaction.commitAllowingStateLoss()
        mViewBinding.tvTabVideo.setTextColor(Color.parseColor(if (index == 0) "#333333" else "#999999"))
        mViewBinding.tvTabAudio.setTextColor(Color.parseColor(if (index == 1) "#333333" else "#999999"))
    }

    /** The lists leave delete mode once the selected works are deleted. */
    override fun deleteComplete() {
        setEdit(false)
    }

    private fun setEdit(edit: Boolean) {
        isEdit = edit
        // Label and event change together, so the button text matches the state the lists receive.
        mViewBinding.tvEdit.text = if (edit) "完成" else "编辑"
        EventBus.getDefault().post(ChangeDeleteEvent(edit))
    }
}
