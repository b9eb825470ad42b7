/*
 * Checks both outcomes of PermissionDialogHelper's camera request on a bare FragmentActivity. With
 * the permission granted, the success block runs; with it denied and the system answer fed back by
 * hand, the fail block runs. A string records which callback fired.
 */
package com.ralveza.ceju.common

import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.ralveza.ceju.common.PermissionDialogHelper.requestPermissionForActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PermissionDialogHelperTest {

    /**
     * JUnit creates a new instance per test, so each test gets its own activity and an empty
     * result.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private var result = ""

    /**
     * fail is passed by name and the trailing lambda is the success block. Idling lets any posted
     * dialog or request run before results are checked.
     */
    private fun requestCamera() = with(PermissionDialogHelper) {
        activity.requestPermissionForActivity(Manifest.permission.CAMERA, "测量需要相机", "未授予相机权限",
            fail = { result = "fail" }) { result = "success" }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun grantedRunsSuccess() {
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        requestCamera()
        assertEquals("success", result)
    }

    @Test
    fun deniedRunsFail() {
        shadowOf(activity.application).denyPermissions(Manifest.permission.CAMERA)
        shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true)
        requestCamera()
        // The user answers the system prompt with "deny".
        val asked = shadowOf(activity).lastRequestedPermission
        // The helper's own request code and permissions are passed back unchanged, now paired with
        // PERMISSION_DENIED.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals("fail", result)
    }
}
