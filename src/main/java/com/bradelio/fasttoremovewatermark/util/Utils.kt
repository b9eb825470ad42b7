package com.bradelio.fasttoremovewatermark.util

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

object Utils {

    /** The clipboard's first text, or null when it holds none. */
    fun getClipboardMsg(activity: Activity): String? {
        val clip = (activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip
        // coerceToText also turns an item holding a URI or intent into text, so clips that are not
        // plain text still give a string.
        return clip?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.coerceToText(activity)?.toString()
    }

    /** Null, an empty text and an empty collection or map count as empty. */
    @JvmStatic
    fun isEmpty(any: Any?): Boolean = when (any) {
        // Arrays and every type that is not text, a collection or a map fall to else and count as
        // non-empty; a blank " " string is non-empty too.
        null -> true
        is CharSequence -> any.isEmpty()
        is Collection<*> -> any.isEmpty()
        is Map<*, *> -> any.isEmpty()
        else -> false
    }

    @JvmStatic
    fun isNotEmpty(any: Any?): Boolean = !isEmpty(any)

    /** The first http(s) address in a shared text ("" when there is none). */
    fun getVideoUrl(text: String?): String =
        Regex("https?://[^\\s\\u4e00-\\u9fa5，。！]+").find(text.orEmpty())?.value ?: ""

    /** Whether the address is a well-formed web URL. */
    fun checkUrlLegal(url: String): Boolean = android.util.Patterns.WEB_URL.matcher(url).matches()

    /** The map as a JSON request body. */
    fun getRequestBody(params: Map<String, Any>?): RequestBody =
        Gson().toJson(params).toRequestBody("application/json; charset=utf-8".toMediaType())
}
