/*
 * Encrypts text with AES and Base64-encodes the result; padding rounds up to 16 bytes, so 5 bytes
 * of text give 16 cipher bytes and 24 characters.
 */
package com.bradelio.fasttoremovewatermark.util

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

object WatermarkBase64Util {
    /** AES (ECB, PKCS5) of the text with the 16-byte key, as Base64. */
    fun encrypt(text: String, key: String): String {
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        // A key whose bytes are not 16, 24 or 32 long makes init throw.
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key.toByteArray(), "AES"))
        return Base64.encodeToString(cipher.doFinal(text.toByteArray()), Base64.NO_WRAP)
    }
}
