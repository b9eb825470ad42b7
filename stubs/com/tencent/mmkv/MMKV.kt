/*
 * Stand-in for Tencent MMKV: com.tencent:mmkv is served, but its native library can't load on a
 * desktop JVM. An in-memory byte store per mmap ID, with the members the Serialize stand-in uses.
 */
package com.tencent.mmkv

import java.util.concurrent.ConcurrentHashMap

class MMKV private constructor() {

    private val values = ConcurrentHashMap<String, ByteArray>()

    fun encode(key: String, value: ByteArray?): Boolean {
        if (value == null) values.remove(key) else values[key] = value
        return true
    }

    fun decodeBytes(key: String): ByteArray? = values[key]

    fun remove(key: String) {
        values.remove(key)
    }

    companion object {
        private val instances = ConcurrentHashMap<String, MMKV>()

        @JvmStatic
        fun defaultMMKV(): MMKV = mmkvWithID("mmkv.default")

        /**
         * Ignores mode and cryptKey and keeps values only in memory, unlike MMKV, which persists
         * and encrypts.
         */
        @JvmStatic
        fun mmkvWithID(mmapID: String, mode: Int = 1, cryptKey: String? = null): MMKV =
            instances.getOrPut(mmapID) { MMKV() }
    }
}
