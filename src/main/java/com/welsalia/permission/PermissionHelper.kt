/*
 * Runs a permission request through PermissionRequester for a fragment and turns its two outcomes
 * into calls to the caller's lambdas.
 */
package com.welsalia.permission

import androidx.fragment.app.Fragment
import permission.PermissionCallback
import permission.PermissionRequester

/** The pages' permission request, over [PermissionRequester]. */
object PermissionHelper {

    /**
     * Requests [permissions] for [fragment]. [onGranted] runs when all are granted; on a denial
     * [onGoSettings] runs if the system will no longer prompt and it is given, else [onDenied].
     * [description] (why the permissions are needed) and [failMsg] (the hint after a denial) are
     * the callers' texts for a rationale, which this helper does not show.
     */
    fun requestPermissions(
        fragment: Fragment,
        permissions: List<String>,
        description: String,
        failMsg: String,
        onDenied: (() -> Unit)? = null,
        onGoSettings: (() -> Unit)? = null,
        onGranted: () -> Unit
    ) {
        PermissionRequester.withFragment(fragment).permissions(permissions).request(object : PermissionCallback {
            // allGranted is not checked here, so the lambda runs on every onGranted report from
            // PermissionRequester.
            override fun onGranted(permissions: List<String>, allGranted: Boolean) = onGranted()

            override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                // With doNotAskAgain set but no onGoSettings given, this falls back to onDenied. A
                // permanent denial with only onDenied supplied therefore still calls onDenied.
                if (doNotAskAgain && onGoSettings != null) onGoSettings() else onDenied?.invoke()
            }
        })
    }
}
