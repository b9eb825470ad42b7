/*
 * Requests Android runtime permissions and reports the outcome through PermissionCallback. A
 * requester is made for an activity or a fragment's activity and collects permission names.
 * request registers a one-shot launcher, shows the system prompt and splits granted from denied
 * names. The companion checks grants without prompting and opens the app's details page in system
 * settings.
 */
package permission

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.util.concurrent.atomic.AtomicInteger

/** Outcome of [PermissionRequester.request]. */
interface PermissionCallback {
    /** All requested permissions are granted ([allGranted] is then true). */
    fun onGranted(permissions: List<String>, allGranted: Boolean)

    /** [permissions] were denied; [doNotAskAgain] when the system will not prompt for them again. */
    fun onDenied(permissions: List<String>, doNotAskAgain: Boolean)
}

/**
 * Runtime permission request: checkSelfPermission, then requestPermissions through the activity's
 * ActivityResultRegistry for those not yet granted.
 */
class PermissionRequester private constructor(private val activity: FragmentActivity) {

    /**
     * Names accumulate in call order and are not cleared by request. Duplicates are kept.
     */
    private val permissions = mutableListOf<String>()

    fun permission(permission: String) = apply { permissions += permission }

    fun permissions(permissions: List<String>) = apply { this.permissions += permissions }

    fun request(callback: PermissionCallback) {
        // Declared before registering so the result lambda can unregister the very registration it
        // belongs to.
        var launcher: ActivityResultLauncher<Array<String>>? = null
        // Registering on the registry directly has no lifecycle tie, so it also works after
        // onCreate, but the registration must be removed by hand, which the result lambda does.
        // Each key is unique, e.g. "permission_request#0" and then "#1".
        launcher = activity.activityResultRegistry.register(
            "permission_request#${requestIds.getAndIncrement()}",
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher?.unregister()
            // A permission missing from the result map, or mapped to false, counts as denied. For
            // example, asking for CAMERA and RECORD_AUDIO and getting only CAMERA true gives
            // denied = [RECORD_AUDIO].
            val denied = permissions.filter { result[it] != true }
            if (denied.isEmpty()) {
                callback.onGranted(permissions, true)
            } else {
                // doNotAskAgain is true only when none of the denied permissions would show a
                // rationale any more.
                callback.onDenied(denied, denied.none { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) })
            }
        }
        launcher.launch(permissions.toTypedArray())
    }

    companion object {
        /**
         * Shared by all requesters so that two pending requests never register under the same key.
         */
        private val requestIds = AtomicInteger()

        fun withFragment(fragment: Fragment) = PermissionRequester(fragment.requireActivity())

        fun withActivity(activity: FragmentActivity) = PermissionRequester(activity)

        /**
         * Only checks, never prompts. An empty list gives true, as all() does on no elements.
         */
        fun isGranted(context: Context, permissions: List<String>) = permissions.all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }

        /** Opens the app's system settings page, where the user can grant [permissions] by hand. */
        fun startPermissionActivity(context: Context, permissions: List<String>) {
            context.startActivity(settingsIntent(context))
        }

        fun startPermissionActivityFromFragment(fragment: Fragment, permissions: List<String>) {
            fragment.startActivity(settingsIntent(fragment.requireContext()))
        }

        /**
         * Targets this app's own entry in system settings, using a package URI built from the
         * context's package name.
         */
        private fun settingsIntent(context: Context) = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", context.packageName, null)
        )
    }
}
