/*
 * Wraps a keystore key in a cipher-backed crypto object and runs a biometric prompt with it,
 * suspending until the prompt's callback completes a deferred result. initialize must run before
 * authenticate, because it sets the crypto object. If the key is rejected, initialize notifies
 * every callback and leaves the object unset, so authenticate returns an error without showing any
 * prompt.
 */
package unnamed

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import java.security.InvalidKeyException
import java.util.concurrent.CancellationException
import javax.crypto.Cipher
import javax.crypto.SecretKey
import kotlinx.coroutines.CompletableDeferred
import timber.log.Timber

class BiometricAuthenticator(
    private val activity: FragmentActivity,
    private val promptInfo: BiometricPrompt.PromptInfo,
    private val keyStoreWrapper: KeyStoreWrapper,
    private val cipherFactory: CipherCrypto,
    private val keyName: String,
    private val callbacks: List<Authenticator.Callback>
) : Authenticator {
    override val isAvailable = true
    private lateinit var cryptoObject: BiometricPrompt.CryptoObject

    @Throws(InvalidKeyException::class)
    fun obtainKey(): SecretKey {
        val key = keyStoreWrapper.getKey(keyName, true)
        // The cipher built here is not returned; building it lets a key that the cipher rejects
        // throw InvalidKeyException from this method.
        cipherFactory.createCipher(key)
        return key
    }

    override fun initialize() {
        try {
            val key: SecretKey = obtainKey()
            val cipher: Cipher = cipherFactory.createCipher(key)
            cryptoObject = BiometricPrompt.CryptoObject(cipher)
        } catch (e: InvalidKeyException) {
            callbacks.forEach { it.onFailure() }
            Timber.e(e, "Invalid biometric key")
        }
    }

    override suspend fun authenticate(): Authenticator.Result {
        if (!::cryptoObject.isInitialized) {
            return Authenticator.Result.Error()
        }
        val deferred = CompletableDeferred<Authenticator.Result>()
        val executor = ContextCompat.getMainExecutor(activity.baseContext)
        val callback = AuthenticationCallback(callbacks, deferred)
        val biometricPrompt = BiometricPrompt(activity, executor, callback)
        biometricPrompt.authenticate(promptInfo, cryptoObject)
        return try {
            deferred.await()
        } catch (e: CancellationException) {
            biometricPrompt.cancelAuthentication()
            Authenticator.Result.Error(e)
        }
    }
}
