/*
 * Property delegate that reads and writes its value straight to MMKV storage on every access and
 * keeps no copy in memory. Each get or set first resolves the MMKV instance and then the key. The
 * key is keyProvider's result or else the property name. Only then does it call the library's
 * deserialize or serialize.
 */
package app.serialize

import com.drake.serialize.serialize.Serialize
import com.drake.serialize.serialize.annotation.SerializeConfig
import com.drake.serialize.serialize.deserialize
import com.drake.serialize.serialize.serialize
import com.tencent.mmkv.MMKV
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

@PublishedApi
internal class MmkvDelegate<V>(
    val defaultValue: V?,
    val valueType: Class<V>,
    val keyProvider: () -> String?,
    private var kv: MMKV?
) : ReadWriteProperty<Any, V?> {

    /**
     * Becomes false once the owner class turns out to lack SerializeConfig, so later accesses skip
     * the reflection lookup and use the default instance.
     */
    private var useAnnotation = true
    private var cachedAnnotation: SerializeConfig? = null

    private fun resolveMmkv(thisRef: Any): MMKV {
        // An explicit kv always wins. Otherwise the SerializeConfig annotation on the owning class
        // picks the instance, and the lookup runs again on each access.
        return kv ?: run {
            if (useAnnotation) {
                val annotation =
                    cachedAnnotation ?: thisRef::class.java.getAnnotation(SerializeConfig::class.java)
                if (annotation != null) {
                    cachedAnnotation = annotation

                    // An empty cryptKey in the annotation is passed on as null instead of as an
                    // empty string.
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
        val mmkv = resolveMmkv(thisRef)
        // The key is asked for on each access, so a provider that starts returning another string
        // reads another entry; a null falls back to the property name, so a property named token
        // uses the key token.
        val key = keyProvider() ?: property.name
        return mmkv.deserialize(valueType, key, defaultValue)
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: V?) {
        val mmkv = resolveMmkv(thisRef)
        val key = keyProvider() ?: property.name
        // The value, null included, is handed to serialize as a key to value pair.
        mmkv.serialize(key to value)
    }

}
