/*
 * Hashes a file with SHA-256 by streaming it in 8 KiB blocks, then renders the 32-byte digest as a
 * 64-character lowercase hex string.
 */
package ru.brirolor.talk.data.file

import java.io.File
import java.security.MessageDigest

object FileHashUtils {

    /**
     * Calculates the SHA-256 hash of a file.
     */
    fun calculateSha256(file: File): String {
        val digest = MessageDigest.getInstance("SHA-256")
        file.inputStream().use { inputStream ->
            val buffer = ByteArray(8192)
            var read: Int
            while (inputStream.read(buffer).also { read = it } != -1) {
                digest.update(buffer, 0, read)
            }
        }
        return digest.digest().joinToString("") { byteToHex(it) }
    }

    private fun byteToHex(byte: Byte): CharSequence {
        // %02x prints a negative Byte in its unsigned two-digit form, so -1 becomes "ff".
        return "%02x".format(byte)
    }
}
