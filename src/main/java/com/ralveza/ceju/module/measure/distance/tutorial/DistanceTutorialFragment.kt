/*
 * Shows the distance tutorial with a top bar that onActivityCreated titles. Opened with
 * fromMeasure true, the back button only closes the page. Opened with the default false, it opens
 * DistanceMeasureFragment first and then closes.
 */
package com.ralveza.ceju.module.measure.distance.tutorial

import android.os.Bundle
import android.view.View
import com.welsalia.base.util.ContextHolder
import com.ralveza.ceju.databinding.FragmentDistanceTurorialBinding
import com.ralveza.ceju.module.base.MYBaseFragment
import com.ralveza.ceju.module.measure.distance.DistanceMeasureFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class DistanceTutorialFragment : MYBaseFragment<FragmentDistanceTurorialBinding, DistanceTutorialViewModel>() {

    /**
     * Created with no parameters, unlike the fragments that hand their arguments to the view
     * model.
     */
    override val mViewModel: DistanceTutorialViewModel by viewModel()

    companion object {
        // The fromMeasure flag decides what onBackClick does.
        fun open(any: Any, fromMeasure: Boolean = false) {
            ContextHolder.from(any)
                .withData("from_measure",fromMeasure)
                .startFragment(DistanceTutorialFragment::class.java)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.viewModel = mViewModel
        mViewBinding.page = this
        mViewBinding.lifecycleOwner = this

        mToolBar?.run {
            setTitle("操作指导")
        }
    }

    fun onBackClick(view: View) {
        // Null arguments or a missing flag count as "not from measure", so the measure screen
        // opens before this one closes.
        if (arguments?.getBoolean("from_measure")!=true){
            DistanceMeasureFragment.launch(this)
        }
        // Runs on both paths, after the launch when there is one.
        onToolbarBackPress()

    }
}
