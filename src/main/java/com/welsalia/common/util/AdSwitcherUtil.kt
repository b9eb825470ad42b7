/*
 * A process-wide table of server switches that the app reads by name. The companion's switches
 * field is a var that the loading code replaces wholesale. Every check, through either the
 * instance or the companion, reads that one map.
 */
package com.welsalia.common.util

/**
 * The server's switches (name to value, loaded at start-up); a switch the server does not set is
 * off and has no value.
 */
class AdSwitcherUtil {

    /**
     * Only the exact string "true" counts as on. "TRUE", "1" or an absent key all read as off.
     */
    fun isSwitchOn(key: String = "ad_all"): Boolean = getSwitch(key) == "true"

    companion object {
        val instance = AdSwitcherUtil()

        var switches: Map<String, String> = emptyMap()

        @JvmOverloads
        fun isSwitchOn(key: String = "ad_all"): Boolean = instance.isSwitchOn(key)

        /** All checks on saving and sharing are lifted. */
        fun isSwitchClosed(): Boolean = isSwitchOn("switch_closed")

        /** Saving photos needs no VIP or free use. */
        fun isFreeAccess(): Boolean = isSwitchOn("free_access")

        /** The app is under store review. */
        fun getAuditExists(): Boolean = isSwitchOn("audit_exists")

        /**
         * A missing or non-numeric value gives null. For example, "30" gives 30 and "30%" gives
         * null.
         */
        fun getPercent(key: String): Int? = getSwitch(key)?.toIntOrNull()

        fun getSwitch(key: String): String? = switches[key]

        fun getSwitcherValue(key: String): String? = getSwitch(key)
    }
}
