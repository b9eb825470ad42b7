/*
 * Function object that wraps the fragment as a Koin ViewModelOwner, matching the owner lambda type
 * that VestWorkListFragmentViewModelFactory expects.
 */
package com.bradelio.fasttoremovewatermark.module.works.list

import androidx.fragment.app.Fragment

import org.koin.androidx.viewmodel.ViewModelOwner

class VestWorkListFragmentViewModelOwner(
    private val fragment: Fragment
) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner = ViewModelOwner.from(fragment)
}
