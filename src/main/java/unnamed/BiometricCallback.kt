/*
 * A single no-argument method; implementations receive no details of the unlock.
 */
package unnamed

/** Hears of a successful biometric unlock. */
interface BiometricCallback {
    fun onUnlock()
}
