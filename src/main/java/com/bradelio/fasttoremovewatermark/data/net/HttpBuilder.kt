/*
 * Exposes HttpClient's GET builder through a static method callable from Java as
 * HttpBuilder.getBuilder.
 */
package com.bradelio.fasttoremovewatermark.data.net

import http.HttpClient

object HttpBuilder {
    /** A GET request builder for the url (the tag is not used). */
    @JvmStatic
    fun getBuilder(url: String, tag: String) = HttpClient.get().url(url)
}
