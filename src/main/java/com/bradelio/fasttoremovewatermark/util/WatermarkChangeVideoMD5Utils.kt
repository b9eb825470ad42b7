/*
 * Computes a file's MD5 by streaming it in 8 KB chunks, and changes that hash by appending bytes
 * and then hashing the file again.
 */
package com.bradelio.fasttoremovewatermark.util

import java.io.File
import java.security.MessageDigest

object WatermarkChangeVideoMD5Utils {
    /** The file's MD5 as lower-case hex. */
    fun getFileMD5(path: String): String {
        val digest = MessageDigest.getInstance("MD5")
        File(path).inputStream().use { input ->
            val buffer = ByteArray(8192)
            while (true) {
                val n = input.read(buffer)
                if (n < 0) break
                digest.update(buffer, 0, n)
            }
        }
        return digest.digest().joinToString("") { "%02x".format(it) }
    }

    /** Appends a few bytes (players ignore them after the last box) and returns the file's new MD5. */
    fun updateMD5(path: String): String {
        // The bytes are the decimal digits of nanoTime, so every call makes the file longer and
        // gives a new hash.
        File(path).appendBytes(System.nanoTime().toString().toByteArray())
        return getFileMD5(path)
    }
}
