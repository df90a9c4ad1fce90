package unnamed

import java.util.concurrent.CancellationException
import timber.log.Timber

/**
 * Handles license revocation: removes the stored session record (a failure there is only logged),
 * then clears sessions and resets the data.
 */
class LicenseRevocationHandler(
    private val sessionStore: DeviceKeysStore,
    private val sessionCleaner: ComposedService,
    private val dataResetter: LicenseRevocationSource
) {

    suspend fun onLicenseRevoked() {
        try {
            sessionStore.removeSessionRecord()
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            Timber.e(t, "Failed to remove session record on license revocation")
        }
        // Sessions are cleared and data reset even when removing the record failed.
        sessionCleaner.clearSessions()
        dataResetter.resetData()
    }
}
