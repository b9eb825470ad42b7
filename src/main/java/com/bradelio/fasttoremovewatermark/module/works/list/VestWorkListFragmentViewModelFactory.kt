/*
 * Wraps a Koin view-model lookup in a function object. Each invocation asks Koin, through the
 * fragment, for a WatermarkVestWorkListViewModel scoped to the ViewModelOwner that the owner
 * lambda supplies. The optional qualifier and parameters lambda are passed through unchanged.
 */
package com.bradelio.fasttoremovewatermark.module.works.list

import androidx.fragment.app.Fragment

import org.koin.androidx.viewmodel.ext.android.getViewModel

import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class VestWorkListFragmentViewModelFactory(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelOwner,
    private val parameters: (() -> DefinitionParameters)?
) : () -> WatermarkVestWorkListViewModel {
    override fun invoke(): WatermarkVestWorkListViewModel = fragment.getViewModel(
        qualifier,
        owner = owner,
        clazz = WatermarkVestWorkListViewModel::class,
        parameters = parameters
    )
}
