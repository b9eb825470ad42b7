/*
 * Property delegate that computes its value with block on the first read, keeps it, and lets a
 * write replace it. Every read and write locks on the delegate object.
 */
package app.delegate

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

fun <T, V> T.cachedValue(block: (T, KProperty<*>) -> V): ReadWriteProperty<T, V> {
    return object : ReadWriteProperty<T, V> {

        @Volatile
        private var storedValue: V? = null

        @Suppress("UNCHECKED_CAST")
        override fun getValue(thisRef: T, property: KProperty<*>): V {
            synchronized(this) {
                var value = storedValue
                // A null result is not kept, so block runs again on each read until it returns
                // non-null or a value is set.
                if (value == null) {
                    value = block(thisRef, property)
                    storedValue = value
                }
                return value as V
            }
        }

        override fun setValue(thisRef: T, property: KProperty<*>, value: V) {
            synchronized(this) {
                storedValue = value
            }
        }
    }
}
