package com.bradelio.fasttoremovewatermark.module.works.list

import androidx.fragment.app.Fragment

import viewmodel.ViewModelStoreOwnerRef

/**
 * Wraps the fragment as the store owner, so the ViewModel is scoped to it.
 */
class VestWorkListFragmentViewModelOwner(
    private val fragment: Fragment
) : () -> ViewModelStoreOwnerRef {
    override fun invoke(): ViewModelStoreOwnerRef = ViewModelStoreOwnerRef.from(fragment)
}
