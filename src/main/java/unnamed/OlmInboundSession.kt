/*
 * Wraps a native inbound group session handle from OlmLibrary. The handle is allocated when the
 * object is built, and each operation calls OlmLibrary on that pointer and turns its error
 * sentinel into an OlmLibraryException carrying the library's last error. Instances come only from
 * the companion's createFrom functions, which initialize the handle and release it if setup
 * throws. Calls that produce text share one pattern: ask the library for a buffer length, allocate
 * that many bytes, let the library fill them, then decode only the byte count it reports.
 */
package unnamed

import net.alvetra.trixnity.olm.OlmInboundGroupSessionPointer
import net.alvetra.trixnity.olm.OlmLibraryException

public class OlmInboundSession private constructor() : CryptoSession {
    /**
     * Allocated at construction, so even a session whose initialization fails already owns native
     * memory and must be released.
     */
    public val pointer: OlmInboundGroupSessionPointer = OlmLibrary.createInboundGroupSession()

    /**
     * Clears the session state first, then frees the pointer itself; the pointer must not be used
     * after this.
     */
    public override fun release() {
        OlmLibrary.clearInboundGroupSession(pointer)
        pointer.free()
    }

    public fun decrypt(ciphertext: String): DecryptResult {
        // The buffer is sized to the maximum plaintext length the library reports for this
        // ciphertext, which can exceed the real message length.
        val plaintext = ByteArray(checkResult { OlmInboundSession.decryptLength(this, ciphertext) }.toInt())
        // Filled in by the library with the index of the decrypted message.
        val messageIndex = IndexHolder(0u)
        val plaintextLength = checkResult { OlmInboundSession.decryptInto(this, ciphertext, plaintext, messageIndex) }
        // Only the bytes the library reports as written are decoded; for example, with a 64-byte
        // buffer and a result of 12, only the first 12 bytes become text.
        return DecryptResult(plaintext = plaintext
            .decodeToString(endIndex = plaintextLength.toInt()), messageIndex = messageIndex.value
            .toULong())
    }

    public fun pickle(key: ULong): String {
        val pickle = ByteArray(OlmLibrary.pickleLength(pointer).toInt())
        return pickle.decodeToString(endIndex = checkResult { OlmInboundSession.pickleInto(this, pickle, key) }.toInt())
    }

    public fun getMessageIndex(): ULong = OlmLibrary.messageIndex(pointer).toULong()

    public fun unpickle(): String {
        val pickle = ByteArray(OlmLibrary.unpickleLength(pointer).toInt())
        return pickle.decodeToString(endIndex = checkResult { OlmInboundSession.unpickleInto(this, pickle) }.toInt())
    }

    public fun pickleWithKey(key: String): String {
        val pickle = ByteArray(OlmLibrary.pickleWithKeyLength(pointer).toInt())
        // Checks the error sentinel inline, the same way checkResult does.
        val result = OlmLibrary.pickleWithKey(pointer, key.encodeToByteArray(), pickle)
        when {
            result == OlmLibrary.errorResult() -> {
                throw OlmLibraryException(OlmLibrary.lastError(pointer))
            }
        }

        return pickle.decodeToString(endIndex = result.toInt())
    }

    public companion object {
        public suspend fun createFromKey(ciphertext: String): OlmInboundSession {
            val session = OlmInboundSession()
            try {
                val result = OlmLibrary.initInboundGroupSession(session.pointer, ciphertext.encodeToByteArray())
                when {
                    result == OlmLibrary.errorResult() -> {
                        throw OlmLibraryException(OlmLibrary.lastError(session.pointer))
                    }
                }

                return session
            } catch (t: Exception) {
                session.release()
                throw t
            }
        }

        public suspend fun createFromSession(ciphertext: String): OlmInboundSession {
            val session = OlmInboundSession()
            try {
                val result = OlmLibrary.importInboundGroupSession(session.pointer, ciphertext.encodeToByteArray())
                when {
                    result == OlmLibrary.errorResult() -> {
                        throw OlmLibraryException(OlmLibrary.lastError(session.pointer))
                    }
                }

                return session
            } catch (t: Exception) {
                session.release()
                throw t
            }
        }

        public suspend fun createFromPickled(key: String, pickle: String): OlmInboundSession {
            val session = OlmInboundSession()
            try {
                val result = OlmLibrary.unpickleInboundGroupSession(session.pointer, key.encodeToByteArray(),
                        pickle.encodeToByteArray())
                when {
                    result == OlmLibrary.errorResult() -> {
                        throw OlmLibraryException(OlmLibrary.lastError(session.pointer))
                    }
                }

                return session
            } catch (t: Exception) {
                session.release()
                throw t
            }
        }

        /**
         * Used by decrypt to size its buffer before decryptInto fills it.
         */
        private fun decryptLength(session: OlmInboundSession, ciphertext: String): ULong =
            OlmLibrary.decryptMaxPlaintextLength(session.pointer, ciphertext.encodeToByteArray())

        private fun decryptInto(
            session: OlmInboundSession,
            ciphertext: String,
            plaintext: ByteArray,
            messageIndex: IndexHolder<UInt>,
        ): ULong = OlmLibrary.decrypt(session.pointer, ciphertext.encodeToByteArray(), plaintext, messageIndex)

        private fun unpickleInto(session: OlmInboundSession, pickle: ByteArray): ULong =
            OlmLibrary.unpickle(session.pointer, pickle)

        private fun pickleInto(
            session: OlmInboundSession,
            pickle: ByteArray,
            key: ULong,
        ): ULong = OlmLibrary.pickle(session.pointer, pickle, key.toUInt())
    }

    // Runs a native call and turns its error result into an exception.
    private fun checkResult(block: () -> ULong): ULong {
        // The error text comes from OlmLibrary.lastError on this session's pointer.
        val result = block()
        when {
            result == OlmLibrary.errorResult() -> {
                throw OlmLibraryException(OlmLibrary.lastError(pointer))
            }
        }

        return result
    }
}
