/*
 * Hashes a string to 32 hex characters; each byte prints as two digits, so a byte of -1 becomes
 * "ff".
 */
package com.bradelio.fasttoremovewatermark.util

import java.security.MessageDigest

object MD5Utils {
    /** MD5 of the text's UTF-8 bytes as lower-case hex. */
    fun MD5Small(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
}
