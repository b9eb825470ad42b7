/*
 * Keeps the offset between the server and device clocks, persists it in preferences, and notifies
 * listeners whenever a new server time arrives.
 */
package app.net

import android.app.Application
import org.koin.java.KoinJavaComponent
import prefs.AppPrefs

object ServerTimeManager {
    private var timeDiff: Long? = null

    // Last stored difference, read once from preferences
    val savedDiff: Long by lazy {
        AppPrefs.get(KoinJavaComponent.get<Application>(Application::class.java), "sp_diff_time", 0L)
    }
    /**
     * Until setServerTime runs, the saved offset is used, or 0 if none was stored.
     */
    val serverTime get() = System.currentTimeMillis() + (timeDiff ?: savedDiff)
    val hasDiff get() = timeDiff != null
    private val listeners = arrayListOf<(Long) -> Unit>()

    fun addListener(listener: (Long) -> Unit) {
        listeners.add(listener)
    }

    fun setServerTime(time: Long) {
        // A server time of 1000 and a device time of 400 give an offset of 600.
        timeDiff = time - System.currentTimeMillis()
        AppPrefs.put(KoinJavaComponent.get<Application>(Application::class.java), "sp_diff_time", timeDiff!!)
        listeners.forEach { it.invoke(time) }
    }
}
