/*
 * Holds the request code shared by runtime permission requests.
 */
package com.bradelio.fasttoremovewatermark.data.constant

object CommonConstants {
    //权限请求的requestCode
    const val REQUEST_PERMISSION_REQUEST_CODE = 1102
}
