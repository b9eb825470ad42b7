/*
 * Labels byte counts and writes a byte array to a path; the two helpers share no state.
 */
package com.bradelio.fasttoremovewatermark.util

import java.io.File
import java.io.FileOutputStream
import java.text.DecimalFormat

object FileUtils {
    /** A byte count as B, KB, MB or GB with two decimals. */
    fun formatFileSize(size: Long): String {
        // With "#.00" there are always two decimals: 1536 bytes gives 1536 / 1024.0 = 1.5, printed
        // "1.50KB".
        val df = DecimalFormat("#.00")
        return when {
            size < 1024 -> "${size}B"
            size < 1048576 -> df.format(size / 1024.0) + "KB"
            size < 1073741824 -> df.format(size / 1048576.0) + "MB"
            else -> df.format(size / 1073741824.0) + "GB"
        }
    }

    /** Writes (or appends) the bytes to the file, making its folder first. */
    fun writeBufferToFile(buffer: ByteArray, path: String, append: Boolean) {
        // A path with no folder has no parent, so no directory is made.
        File(path).parentFile?.mkdirs()
        FileOutputStream(path, append).use { it.write(buffer) }
    }
}
