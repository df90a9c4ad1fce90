/*
 * Drives LoginUseCase with in-memory fakes for every dependency and checks what it leaves behind:
 * the login payload, the single stored account entry, and whether the sync monitor was observed.
 * Lambdas passed to login can make the local store init or the server call fail. A hook inside
 * getProfile changes the entry while the login is still running.
 */
package net.alvetra.trixnity.proxy.msg.session.login

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AccountStore
import unnamed.KeyStore2
import unnamed.Keystore
import unnamed.LoginBinding
import unnamed.LoginPayload
import unnamed.LoginRequest
import unnamed.ProfileUpdate
import unnamed.SessionStore
import unnamed.SyncMonitor
import unnamed.UserId
import unnamed.UserProfile

@RunWith(RobolectricTestRunner::class)
class LoginUseCaseTest {
    private val me = UserId("@me:host")
    private val params = LoginRequest.LoginParams(me, "DEV2", "phone", "me", "secret")
    /**
     * The one account entry. The fake store applies each transform to it in place, so tests can
     * seed and inspect it.
     */
    private var entry: ProfileUpdate? = null
    private var payload: LoginPayload? = null
    private var observed = false
    private val accounts = object : AccountStore {
        override suspend fun update(transform: suspend (ProfileUpdate?) -> ProfileUpdate?) { entry = transform(entry) }
    }
    private val keys = object : KeyStore2 {
        // Runs the payload builder and keeps its result for the assertions.
        override suspend fun fetchPayload(payload: suspend () -> LoginPayload) { this@LoginUseCaseTest.payload = payload() }
    }
    /**
     * Runs inside getProfile before the profile is returned, so a test can change entry mid-login.
     */
    private var beforeProfile: () -> Unit = {}
    private val profiles = object : Keystore {
        override suspend fun getProfile(userId: UserId): UserProfile {
            beforeProfile()
            return UserProfile(userId, displayName = "Me", avatarUrl = "mxc://a")
        }
    }
    private val license = object : SyncMonitor { override suspend fun observe() { observed = true } }
    private val server = object : LoginBinding { override val homeserverUrl = "https://hs" }

    /**
     * init runs in SessionStore.init and hook as the last constructor argument. coroutineScope
     * waits for child work started by execute, or passes on its failure, before login returns.
     */
    private suspend fun login(init: () -> Unit = {}, hook: () -> Unit = {}) = coroutineScope {
        val store = object : SessionStore { override suspend fun init() = init() }
        LoginUseCase(params, server, this, store, accounts, keys, { profiles }, license, { hook() }).execute()
    }

    /**
     * An entry for user with the given display name and fixed values from an earlier login, such
     * as device DEV1.
     */
    private fun account(user: UserId, name: String?) = ProfileUpdate("key", "https://old", user, "DEV1", "batch", null, null, name, null, false)

    @Test
    fun loginStoresTheAccountAndItsProfile() = runBlocking {
        entry = account(me, null)
        login()
        assertEquals(LoginPayload(LoginPayload.Credentials("me", "secret"), LoginPayload.Device(me, "DEV2")), payload)
        // the same user's entry is kept, with the new server and device, then the profile fills it
        assertEquals(account(me, "Me").copy(baseUrl = "https://hs", deviceId = "DEV2", avatarUrl = "mxc://a"), entry)
        assertTrue(observed)

        // Another user's entry is not reused: the new one keeps none of its values and is rebuilt
        // from the login and the profile.
        entry = account(UserId("@other:host"), "Other")
        login()
        assertEquals(ProfileUpdate("", "https://hs", me, "DEV2", null, null, null, "Me", "mxc://a", false), entry)
    }

    @Test
    fun failuresAreReportedByTheirSide() = runBlocking {
        // A failing store init surfaces as DatabaseError with the original exception as its cause,
        // and no account is written.
        val local = runCatching { login(init = { throw IllegalStateException("db closed") }) }.exceptionOrNull()
        assertTrue(local is OnLoginUseCaseException.DatabaseError)
        assertEquals("db closed", local!!.cause!!.message)
        assertEquals(null, entry)

        // entry is null here, so the account written for this login starts from nothing.
        val remote = runCatching { login(hook = { throw IllegalArgumentException("M_FORBIDDEN") }) }.exceptionOrNull()
        assertTrue(remote is OnLoginUseCaseException.MatrixClientError)
        assertEquals("M_FORBIDDEN", remote!!.message)
        // the account was written, but no profile was fetched for a failed login
        assertEquals(null, entry!!.displayName)
    }

    @Test
    fun aLateProfileLeavesAnEntryThatAnotherUserTookOver() = runBlocking {
        val other = account(UserId("@other:host"), "Other")
        entry = account(me, null)
        // The entry is swapped for another user's just before the profile arrives, and the profile
        // must not overwrite it.
        beforeProfile = { entry = other }
        login()
        assertEquals(other, entry)
    }
}
