/*
 * Each call builds a fresh Gson, and malformed JSON makes fromJson throw.
 */
package com.bradelio.fasttoremovewatermark.data.net

import com.google.gson.Gson

/** JSON text to an object with Gson. */
class JsonGenericsSerializatorWatermark {
    fun <T> transform(response: String, classOfT: Class<T>): T = Gson().fromJson(response, classOfT)
}
