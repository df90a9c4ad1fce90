/*
 * Wraps a native Olm PK signing object and its key pair. create allocates the native object and
 * initialises it either from a fresh random seed or from a supplied base64 private key, then
 * returns an instance holding the pointer, the base64 private key and the public key. sign writes
 * into a buffer sized by the library and decodes only as many bytes as the library reports.
 * checkResult and create both turn the library's error sentinel into an OlmLibraryException
 * carrying the pointer's last error. release tears down the native object.
 */
package unnamed

import net.alvetra.trixnity.olm.OlmLibraryException
import net.alvetra.trixnity.olm.OlmPkSigningPointer

/**
 * A pointer to an `OlmPkSigning` object together with its key pair.
 */
class PkSigning private constructor(
    private val pointer: OlmPkSigningPointer,
    private val privateKey: String,
    val publicKey: String,
) : Releasable {


    /**
     * The native object is destroyed through the pointer first, and only then is the pointer
     * itself freed.
     */
    override fun release() {
        OlmBindings.destroy(pointer)
        pointer.free()
    }

    fun sign(message: String): String {
        // The buffer takes the library's signature length, while the returned count decides how
        // much of it is decoded.
        val signature = ByteArray(OlmBindings.signatureLength().toInt())
        val result = checkResult { OlmBindings.sign(pointer, message.encodeToByteArray(), signature) }
        // Only the first result bytes are decoded, so if result is 86, bytes 0 to 85 become the
        // signature string.
        return signature.decodeToString(endIndex = result.toInt())
    }

    /**
     * Runs a native call and returns its value unless it equals the library's error sentinel, in
     * which case the pointer's last error is thrown.
     */
    private fun checkResult(block: () -> ULong): ULong {
        val result = block()
        if (result == OlmBindings.errorValue()) {
            throw OlmLibraryException(OlmBindings.lastError(pointer))
        }
        return result
    }

    companion object {
        suspend fun create(privateKey: String?): PkSigning {
            val pointer = OlmBindings.createPkSigning()
            val publicKey = ByteArray(OlmBindings.getPublicKeyLength().toInt())

            // Both branches yield a pair of the init result and the base64 private key to keep.
            val keyAndBase64 = if (privateKey == null) {
                // If randomLength is zero, random stays null, requireNotNull throws, and the
                // finally block still runs with nothing to wipe.
                val random: ByteArray? = OlmBindings.randomLength().takeIf { it > 0uL }
                    ?.let { length ->
                        Randoms.instance.randomBytes(length.toInt())
                    }
                try {
                    val key = requireNotNull(random)
                    OlmBindings.pkSigningInit(
                        pointer,
                        publicKey,
                        key,
                    ) to key.encodeBase64Unpadded()
                } finally {
                    // The random seed is wiped once the key pair is initialised
                    random?.fill(0)
                }
            } else {
                // The supplied string is decoded for init but stored as given, not re-encoded.
                val key = privateKey.decodeBase64()
                OlmBindings.pkSigningInit(
                    pointer,
                    publicKey,
                    key,
                ) to privateKey
            }
            if (keyAndBase64.first == OlmBindings.errorValue()) {
                throw OlmLibraryException(OlmBindings.lastError(pointer))
            }

            return PkSigning(pointer, keyAndBase64.second, publicKey.decodeToString())
        }
    }
}
