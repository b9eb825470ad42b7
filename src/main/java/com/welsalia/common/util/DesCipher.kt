/*
 * Encrypts text with DES under a fixed key and returns it as single-line Base64. A second object
 * hashes device ids with MD5. The top-level functions and encrypt are aliases that forward to
 * these two objects.
 */
package com.welsalia.common.util

import android.util.Base64
import com.bradelio.fasttoremovewatermark.util.MD5Utils
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.DESKeySpec

/** DES (ECB, PKCS5 padding) with the app's key, in Base64: how the package signature is sent. */
object DesCipher {
    private const val KEY = "YOUR_ENCRYPT_KEY"

    fun desEncrypt(text: String): String {
        // The key and the cipher are built fresh on every call, so concurrent calls share no
        // Cipher state.
        val key = SecretKeyFactory.getInstance("DES").generateSecret(DESKeySpec(KEY.toByteArray()))
        val cipher = Cipher.getInstance("DES/ECB/PKCS5Padding").apply { init(Cipher.ENCRYPT_MODE, key) }
        // NO_WRAP keeps the output on one line, with no newline inserted every 76 characters.
        return Base64.encodeToString(cipher.doFinal(text.toByteArray()), Base64.NO_WRAP)
    }

    fun encrypt(text: String): String = desEncrypt(text)
}

fun desEncrypt(text: String): String = DesCipher.desEncrypt(text)

/** The device id as the server knows it: its MD5, in lower-case hex. */
object DeviceIdEncoder {
    fun encode(deviceId: String): String = MD5Utils.MD5Small(deviceId)
}

fun String.encodeDeviceIdToMd5Hex(): String = DeviceIdEncoder.encode(this)
