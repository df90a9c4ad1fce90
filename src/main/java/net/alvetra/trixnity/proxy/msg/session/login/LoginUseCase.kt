/*
 * Runs the steps that follow a successful login. It initialises the session store, records the
 * login payload and writes the stored account entry, then calls the login hook, and finally starts
 * two background jobs on the given scope. A failure in the storage steps surfaces as DatabaseError
 * and a hook failure as MatrixClientError, so callers can tell them apart. The background jobs log
 * their own errors instead of throwing. refreshAccount runs before updateAccountProfile because
 * the profile update only changes an entry whose userId matches this account.
 */
package net.alvetra.trixnity.proxy.msg.session.login

import co.touchlab.kermit.Logger
import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import unnamed.AccountStore
import unnamed.KeyStore2
import unnamed.Keystore
import unnamed.LoginBinding
import unnamed.LoginPayload
import unnamed.LoginRequest
import unnamed.ProfileUpdate
import unnamed.SessionStore
import unnamed.SyncMonitor

class LoginUseCase(
    val account: LoginRequest.LoginParams,
    val server: LoginBinding,
    val scope: CoroutineScope,
    val sessionStore: SessionStore,
    val accountStore: AccountStore,
    val credentialStore: KeyStore2,
    val profileStoreProvider: () -> Keystore,
    val licenseState: SyncMonitor,
    val loginHook: () -> Unit
) {
    suspend fun execute() {
        try {
            sessionStore.init()
            fetchProfile()
            refreshAccount()
        } catch (e: Exception) {
            // Wraps any failure from the three storage steps, keeping the original exception as
            // the cause and reusing its message.
            throw OnLoginUseCaseException.DatabaseError(e.message, e)
        }

        try {
            loginHook.invoke()
        } catch (e: Exception) {
            throw OnLoginUseCaseException.MatrixClientError(e.message, e)
        }

        // Both calls return as soon as they launch, so their work runs on scope and can outlive
        // execute.
        updateAccountProfile()
        observeLicense()
    }

    suspend fun fetchProfile() {
        // The payload is built inside a lambda passed to credentialStore, from the account's
        // username, password, user ID and device ID.
        credentialStore.fetchPayload {
            LoginPayload(
                credentials = LoginPayload.Credentials(account.username, account.password),
                device = LoginPayload.Device(account.userId, account.deviceId)
            )
        }
    }

    // Keeps the stored entry when it belongs to the same user, otherwise replaces it with a fresh one.
    suspend fun refreshAccount() {
        accountStore.update {
            // A missing entry makes it null, so the null-safe comparison fails and the else branch
            // creates a new entry.
            if (account.userId == it?.userId) {
                it.copy(
                    baseUrl = server.homeserverUrl,
                    deviceId = account.deviceId
                )
            } else {
                // The new entry has no optional profile data yet, so updateAccountProfile can
                // later copy the display name and avatar into it.
                ProfileUpdate(
                    "",
                    server.homeserverUrl,
                    account.userId,
                    account.deviceId,
                    null,
                    null,
                    null,
                    null,
                    null,
                    false
                )
            }
        }
    }

    fun updateAccountProfile() {
        scope.launch {
            try {
                val store = profileStoreProvider.invoke()
                // If the user has no profile, the job ends quietly and the stored entry is left
                // unchanged.
                val profile = store.getProfile(account.userId) ?: return@launch
                accountStore.update {
                    // Only an entry for this user is changed. An absent entry or one for another
                    // user is returned as is.
                    if (it?.userId == account.userId) {
                        it.copy(displayName = profile.displayName, avatarUrl = profile.avatarUrl)
                    } else {
                        it
                    }
                }
            } catch (e: CancellationException) {
                // Rethrown so that cancelling scope stops the job instead of being logged as a
                // failure.
                throw e
            } catch (e: Exception) {
                Logger.e(e) { "Unable to update account profile" }
            }
        }
    }

    fun observeLicense() {
        scope.launch {
            try {
                licenseState.observe()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Logger.e(e) { "Unable to observe license state" }
            }
        }
    }
}
