/*
 * Property delegate that keeps the last value it read or wrote in memory and writes changes to
 * MMKV on a background thread. getValue reads from storage only on the first read or when the key
 * from keyProvider changes, and otherwise returns the cached value. setValue updates the cache at
 * once under the delegate's lock and then queues the write. All instances share one single-thread
 * executor, so writes run one at a time in the order they were queued. The MMKV instance is chosen
 * the same way as in MmkvDelegate.
 */
package app.serialize

import com.drake.serialize.serialize.Serialize
import com.drake.serialize.serialize.annotation.SerializeConfig
import com.drake.serialize.serialize.deserialize
import com.drake.serialize.serialize.serialize
import com.tencent.mmkv.MMKV
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

@PublishedApi
internal class MmkvLazyDelegate<V>(
    private val defaultValue: V?,
    private val valueType: Class<V>,
    private val keyProvider: () -> String?,
    private var kv: MMKV?
) : ReadWriteProperty<Any, V?> {

    /**
     * Same meaning as in MmkvDelegate: false once the owner class is known to lack
     * SerializeConfig.
     */
    private var useAnnotation = true
    private var cachedAnnotation: SerializeConfig? = null
    /**
     * Key that cachedValue belongs to; each read compares it with the current key to notice when
     * the provider has switched.
     */
    private var cachedKey: String? = null

    @Volatile
    private var cachedValue: V? = null

    /**
     * Separate flag, because cachedValue alone cannot tell a value that was never loaded from a
     * loaded null.
     */
    @Volatile
    private var cached = false

    private fun resolveMmkv(thisRef: Any): MMKV {
        return kv ?: run {
            if (useAnnotation) {
                val annotation =
                    cachedAnnotation ?: thisRef::class.java.getAnnotation(SerializeConfig::class.java)
                if (annotation != null) {
                    cachedAnnotation = annotation

                    val cryptKey = annotation.cryptKey.ifEmpty { null }
                    Serialize.hook
                        .mmkvWithID(annotation.mmapID, annotation.mode, cryptKey)

                } else {
                    useAnnotation = false
                    Serialize.mmkv
                }
            } else {
                Serialize.mmkv
            }
        }
    }

    override fun getValue(thisRef: Any, property: KProperty<*>): V? {
        synchronized(this) {
            val key = keyProvider() ?: property.name
            var value = cachedValue
            // Storage is read when nothing is cached yet or the provided key has changed; a null
            // is cached like any other value.
            if (!cached || key != cachedKey) {
                val mmkv = resolveMmkv(thisRef)
                value = mmkv.deserialize(valueType, key, defaultValue)
                cachedValue = value
                cachedKey = key
                cached = true
            }
            return value
        }
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: V?) {
        synchronized(this) {
            // The cache is filled before the write is queued, so a read straight after set returns
            // the new value even before storage holds it.
            cachedValue = value
            cachedKey = keyProvider() ?: property.name
            cached = true
        }
        // The lambda captures this call's value, so it writes that value even if a later set has
        // already changed the cache.
        writeExecutor.execute {
            val mmkv = resolveMmkv(thisRef)
            // The key is fetched again here on the writer thread instead of being taken from
            // cachedKey.
            val key = keyProvider() ?: property.name
            mmkv.serialize(key to value)
        }
    }

    companion object {
        /**
         * Its one thread finishes each queued write before it starts the next one.
         */
        private val writeExecutor: ExecutorService =
            Executors.newSingleThreadExecutor { runnable ->
                Thread(runnable).apply {
                    name = "SerialLazyDelegate"
                }
            }
    }
}
