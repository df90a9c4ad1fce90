/*
 * Returns a random key that a secure file wrapper keeps on disk. When the file is absent, a new
 * key is generated and written. Otherwise the stored bytes are read back.
 */
package unnamed

import android.content.Context
import java.io.File
import java.security.SecureRandom

class KeyProvider(
    private val context: Context,
    private val file: File,
    val keySize: Int = 256
) : ByteProvider {

    override fun loadOrCreateKey(): ByteArray {
        val secureFile = SecureFileFactory(context).create(file)
        return if (!file.exists()) {
            val key = generateRandomBytes()
            key.also { secureFile.openFileOutput().use { output -> output.write(it) } }
        } else {
            secureFile.openFileInput().use { it.readBytes() }
        }
    }

    fun generateRandomBytes(): ByteArray =
        ByteArray(keySize).also {
            SecureRandom().nextBytes(it)
        }
}
