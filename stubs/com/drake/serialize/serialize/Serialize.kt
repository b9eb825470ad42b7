/*
 * Stand-in for drake Serialize (com.drake:serialize, not on Maven Central): the members that
 * app/serialize calls. Values are Java-serialized into an MMKV (here the MMKV stand-in).
 */
package com.drake.serialize.serialize

import com.tencent.mmkv.MMKV
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

object Serialize {
    var hook: SerializeHook = SerializeHook

    /** The store used when no [annotation.SerializeConfig] names one. */
    val mmkv: MMKV get() = MMKV.defaultMMKV()
}

interface SerializeHook {
    companion object DEFAULT : SerializeHook

    fun mmkvWithID(mmapID: String, mode: Int, cryptKey: String?): MMKV = MMKV.mmkvWithID(mmapID, mode, cryptKey)
}

/** Stores each value under its name; a null value removes the name. */
fun MMKV.serialize(vararg params: Pair<String, Any?>) {
    params.forEach { (name, value) ->
        if (value == null) remove(name)
        else encode(name, ByteArrayOutputStream().also { ObjectOutputStream(it).use { out -> out.writeObject(value) } }.toByteArray())
    }
}

/** The value stored under [name], or [defValue] when there is none. */
@Suppress("UNCHECKED_CAST")
fun <T> MMKV.deserialize(type: Class<T>, name: String, defValue: T?): T {
    val bytes = decodeBytes(name) ?: return defValue as T
    return (ObjectInputStream(ByteArrayInputStream(bytes)).use { it.readObject() } ?: defValue) as T
}
