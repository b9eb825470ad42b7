package app.serialize

import com.drake.serialize.serialize.OooO00o_2
import com.drake.serialize.serialize.OooO0OO
import com.tencent.mmkv.MMKV
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import config.MmkvConfig

@PublishedApi
internal class MmkvDelegate<V>(
    val defaultValue: V?,
    val valueType: Class<V>,
    val keyProvider: () -> String?,
    private var kv: MMKV?
) : ReadWriteProperty<Any, V?> {

    private var useAnnotation = true
    private var cachedAnnotation: MmkvConfig? = null

    private fun resolveMmkv(thisRef: Any): MMKV {
        // An explicit kv always wins. Otherwise the MmkvConfig annotation on the owning class
        // picks the instance, and the lookup runs again on each access.
        return kv ?: run {
            if (useAnnotation) {
                val annotation =
                    cachedAnnotation ?: thisRef::class.java.getAnnotation(MmkvConfig::class.java)
                if (annotation != null) {
                    cachedAnnotation = annotation

                    // An empty cryptKey is passed on as null.
                    val cryptKey = annotation.cryptKey.ifEmpty { null }
                    OooO00o_2.OooO00o.OooO00o()
                        .OooO0OO(annotation.mmapID, annotation.mode, cryptKey)

                } else {
                    // Once the owning class is found to lack the annotation, later calls skip the
                    // reflection lookup.
                    useAnnotation = false
                    OooO00o_2.OooO00o.OooO0O0()
                }
            } else {
                OooO00o_2.OooO00o.OooO0O0()
            }
        }
    }

    override fun getValue(thisRef: Any, property: KProperty<*>): V? {
        val mmkv = resolveMmkv(thisRef)
        // With no provided key, the property name is the storage key, so renaming the property
        // changes where the value is stored.
        val key = keyProvider() ?: property.name
        return OooO0OO.OooO00o(mmkv, valueType, key, defaultValue)
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: V?) {
        val mmkv = resolveMmkv(thisRef)
        val key = keyProvider() ?: property.name
        OooO0OO.OooO0oO(mmkv, key to value)
    }

}
