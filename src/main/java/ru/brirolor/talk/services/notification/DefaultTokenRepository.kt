/*
 * Picks a push gateway and fetches or deletes its token on the injected dispatcher. When Google
 * Play services report success, Firebase is used; otherwise HMS is used if it reports success.
 * When neither is available, getToken returns null and sends both services' availability error
 * strings to Sentry. An IOException whose message exactly matches one known Firebase installation
 * error is recovered by deleting the Firebase installation and fetching a new token. Any other
 * IOException goes to the caller.
 */
package ru.brirolor.talk.services.notification

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessaging
import com.huawei.hms.aaid.HmsInstanceId
import com.huawei.hms.api.HuaweiApiAvailability
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import ru.brirolor.talk.core.sentry.SentryManager
import ru.brirolor.talk.services.notification.repository.TokenRepository
import timber.log.Timber
import java.io.IOException

class DefaultTokenRepository constructor(
    private val context: Context,
    private val dispatcher: CoroutineDispatcher,
    private val sentryManager: SentryManager
) : TokenRepository {

    override suspend fun getToken(): Pair<String?, NotifyServiceGateway>? = withContext(dispatcher) {
        try {
            // Elvis with let runs the Sentry report first and then makes the whole call return
            // null.
            val notifyServiceGateway = getGatewayType()
                ?: return@withContext reportGatewayUnavailable().let { null }

            // A device that has both services gets Firebase, because getGatewayType checks Google
            // Play services first.
            return@withContext if (notifyServiceGateway == NotifyServiceGateway.HuaweiMessagingService) {
                getHms().getToken(APP_ID, "HCM") to NotifyServiceGateway.HuaweiMessagingService
            } else {
                FirebaseMessaging.getInstance().token.await() to NotifyServiceGateway.FirebaseMessagingService
            }
        } catch (e: IOException) {
            // The match is on the exact message text, so any other wording, even of the same
            // failure, is rethrown.
            if (e.message == "Invalid argument for the given fid.") {
                Timber.e(e,"FCM token fetch failed specifically due to: Invalid argument for the given fid.")
                // This runs inside the catch block, so any exception from the recovery goes
                // straight to the caller.
                return@withContext recoverFromInvalidFid()
            } else {
                throw e
            }
        }
    }

    override suspend fun deleteToken(): Unit = withContext(dispatcher) {
        // The gateway is worked out again on each call, not remembered from getToken.
        when (getGatewayType()) {
            NotifyServiceGateway.HuaweiMessagingService -> getHms().deleteToken(APP_ID, "HCM")
            NotifyServiceGateway.FirebaseMessagingService -> FirebaseMessaging.getInstance().deleteToken().await()
            null -> Unit // Gateway is unavailable
        }
    }

    private fun getHms() = HmsInstanceId.getInstance(context)

    private fun getGatewayType(): NotifyServiceGateway? {
        val firebase = GoogleApiAvailability.getInstance()
        val hms = HuaweiApiAvailability.getInstance()
        return when {
            (firebase.isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS) -> NotifyServiceGateway.FirebaseMessagingService
            hms.isHuaweiMobileServicesAvailable(context) == com.huawei.hms.api.ConnectionResult.SUCCESS -> NotifyServiceGateway.HuaweiMessagingService
            else -> null
        }
    }

    /**
     * Availability is queried again here, so the codes reported come from a second check and not
     * from the one in getGatewayType.
     */
    private fun reportGatewayUnavailable() {
        val firebase = GoogleApiAvailability.getInstance()
        val hms = HuaweiApiAvailability.getInstance()
        val firebaseConnectionResult = firebase.getErrorString(firebase.isGooglePlayServicesAvailable(context))
        val hmsConnectionResult = hms.getErrorString(hms.isHuaweiMobileServicesAvailable(context))
        sentryManager.reportPushGatewayUnavailable(firebaseConnectionResult, hmsConnectionResult)
    }

    /**
     * Deleting the Firebase installation drops its current ID, so the token fetch that follows
     * runs under a new installation.
     */
    private suspend fun recoverFromInvalidFid(): Pair<String, NotifyServiceGateway> {
        FirebaseInstallations.getInstance().delete().await()
        val token = FirebaseMessaging.getInstance().token.await()
        return token to NotifyServiceGateway.FirebaseMessagingService
    }

    companion object {
        const val APP_ID = "<HMS_APP_ID>"
    }
}
