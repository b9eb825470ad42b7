package com.bradelio.fasttoremovewatermark.module.works.list

import androidx.fragment.app.Fragment

import org.koin.android.viewmodel.ext.android.getViewModel

import parameter.ParametersHolderRef

import qualifier.QualifierRef

import viewmodel.ViewModelStoreOwnerRef

/**
 * Resolves WatermarkVestWorkListViewModel through Koin. Qualifier and parameters are optional and
 * passed through as given, and owner decides the store scope.
 */
class VestWorkListFragmentViewModelFactory(
    private val fragment: Fragment,
    private val qualifier: QualifierRef?,
    private val owner: () -> ViewModelStoreOwnerRef,
    private val parameters: (() -> ParametersHolderRef)?
) : () -> WatermarkVestWorkListViewModel {
    override fun invoke(): WatermarkVestWorkListViewModel = fragment.getViewModel(
        qualifier,
        owner,
        WatermarkVestWorkListViewModel::class,
        parameters
    )
}
