/*
 * Keeps a few small flags and counters in the app's private SharedPreferences file, which is named
 * after the package, through get/set pairs that each take a Context. Writes use apply, so the disk
 * write is queued, but a read right after a write in the same process already sees the new value.
 */
package com.bradelio.fasttoremovewatermark.data.net

import android.content.Context
import android.content.SharedPreferences

object SpHelper {
    /**
     * Public, unlike the other keys, so other code can read or write this entry directly.
     */
    const val SP_GUIDE_STATUS = "sp_guide_status"

    private const val SP_APP_ESTEEM_STATUS = "sp_app_esteem_status"
    private const val SP_ANALYSIS_VIDEO_NUM = "sp_analysis_video_num"
    private const val SP_FREE_LOOK_VIDEO_NUM = "sp_free_look_video_num"
    private fun getSp(context: Context): SharedPreferences {
        return context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
    }

    fun setGuideStatus(context: Context, count: String) {
        getSp(context).edit().putString(SP_GUIDE_STATUS, count).apply()
    }

    fun getGuideStatus(context: Context): String? {
        return getSp(context).getString(SP_GUIDE_STATUS, "")
    }

    fun setAppEsteemStatus(context: Context, status: Boolean) {
        getSp(context).edit().putBoolean(SP_APP_ESTEEM_STATUS, status).apply()
    }

    fun getAppEsteemStatus(context: Context): Boolean {
        // Defaults to true, so callers see it as enabled until false has been stored.
        return getSp(context).getBoolean(SP_APP_ESTEEM_STATUS, true)
    }

    fun setAnalysisFreeNum(context: Context, count: Int) {
        getSp(context).edit().putInt(SP_ANALYSIS_VIDEO_NUM, count).apply()
    }

    fun getAnalysisFreeNum(context: Context): Int {
        // Both counters read as 0 before any write.
        return getSp(context).getInt(SP_ANALYSIS_VIDEO_NUM, 0)
    }

    fun setFreeLookVideoNum(context: Context, count: Int) {
        getSp(context).edit().putInt(SP_FREE_LOOK_VIDEO_NUM, count).apply()
    }

    fun getFreeLookVideoNum(context: Context): Int {
        return getSp(context).getInt(SP_FREE_LOOK_VIDEO_NUM, 0)
    }
}
