/*
 * Cache contract: configure sets the buffer size and storage limit synchronously, while clearCache
 * suspends.
 */
package sdk.bridge

interface CacheSetup {
    fun configure(bufferSize: Int, fileMaxStorage: Int)
    suspend fun clearCache()
}
