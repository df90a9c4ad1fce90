/*
 * Fetches or deletes a push token from whichever push service the device supports, preferring
 * Google Play services and falling back to Huawei Mobile Services. Both public methods first pick
 * a gateway with getGatewayType and quietly return null or do nothing when neither service reports
 * success. All work runs on the injected dispatcher. A Firebase IOException carrying one specific
 * invalid-fid message triggers a single recovery that deletes the Firebase installation and
 * fetches the token again.
 */
package ru.brirolor.talk.notification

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
import ru.brirolor.talk.notification.repository.TokenRepository
import timber.log.Timber
import java.io.IOException

class DefaultTokenRepository(
    private val context: Context,
    private val dispatcher: CoroutineDispatcher
) : TokenRepository {

    override suspend fun getToken(): Pair<String, NotifyServiceGateway>? = withContext(dispatcher) {
        try {
            // A null gateway exits withContext with null, so callers get no token rather than an
            // exception.
            when (getGatewayType() ?: return@withContext null) {
                NotifyServiceGateway.FirebaseMessagingService -> {
                    val token = FirebaseMessaging.getInstance().token.await()
                    return@withContext token to NotifyServiceGateway.FirebaseMessagingService
                }

                NotifyServiceGateway.HuaweiMessagingService -> {
                    val token = getHms().getToken(APP_ID, "HCM")
                    return@withContext token to NotifyServiceGateway.HuaweiMessagingService
                }
            }
        } catch (e: IOException) {
            // Only this exact message is recovered from; any other IOException, including one from
            // the Huawei branch, is rethrown below.
            if (e.message == "Invalid argument for the given fid.") {
                Timber.e(e, "FCM token fetch failed specifically due to: Invalid argument for the given fid.")
                return@withContext recoverFromInvalidFid()
            }
            throw e
        }
    }

    /**
     * This is called from inside the catch block, so if the refetch fails its exception goes
     * straight to getToken's caller with no further retry.
     */
    private suspend fun recoverFromInvalidFid(): Pair<String, NotifyServiceGateway> {
        // Delete the invalid FID so Firebase creates a new one on next getToken() call
        FirebaseInstallations.getInstance().delete().await()
        // Retry once immediately after FID deletion
        val token = FirebaseMessaging.getInstance().token.await()
        return token to NotifyServiceGateway.FirebaseMessagingService
    }

    override suspend fun deleteToken(): Unit = withContext(dispatcher) {
        // With no supported service there is nothing to delete, so the call just returns.
        when (getGatewayType() ?: return@withContext) {
            NotifyServiceGateway.FirebaseMessagingService -> {
                FirebaseMessaging.getInstance().deleteToken().await()
            }

            NotifyServiceGateway.HuaweiMessagingService -> {
                getHms().deleteToken(APP_ID, "HCM")
            }
        }
    }

    private fun getGatewayType(): NotifyServiceGateway? {
        val gmsApi = GoogleApiAvailability.getInstance()
        val hmsApi = HuaweiApiAvailability.getInstance()

        // Google is checked first, so a device reporting both services always uses Firebase.
        return if (gmsApi.isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS) {
            NotifyServiceGateway.FirebaseMessagingService
        } else if (hmsApi.isHuaweiMobileServicesAvailable(context) == ConnectionResult.SUCCESS) {
            NotifyServiceGateway.HuaweiMessagingService
        } else {
            null
        }
    }

    private fun getHms(): HmsInstanceId {
        return HmsInstanceId.getInstance(context)
    }

    companion object {
        /**
         * Passed as the app id to both the Huawei getToken and deleteToken calls.
         */
        const val APP_ID = "YOUR_HMS_APP_ID"
    }
}
