/*
 * Declares the store and service interfaces a login works with, and the data it carries.
 * AccountStore.update hands its transform the current entry, or null when none is stored, and
 * stores what the transform returns. KeyStore2.fetchPayload receives the payload as a suspend
 * function, so the store, not the caller, decides when to build it.
 */
package unnamed

// What LoginUseCase is handed by the session's DI scope (net.alvetra.trixnity.proxy.msg.session.login): the
// session's stores and services, with the members the login calls.

/** The messenger client of one login: the stores it serves; its login parameters. */
interface LoginRequest {
    /**
     * A plain class, so equality compares identity, not fields.
     */
    class LoginParams(
        val userId: UserId,
        val deviceId: String,
        val deviceName: String,
        val username: String,
        val password: String,
    )
}

/** The server the session talks to. */
interface LoginBinding {
    val homeserverUrl: String
}

/** The session's root store: opened before the account is written. */
interface SessionStore {
    suspend fun init()
}

/** The stored account entry of the session (one row of the store's Account table). */
interface AccountStore {
    suspend fun update(transform: suspend (ProfileUpdate?) -> ProfileUpdate?)
}

/** The credentials and device the session signs in with. */
interface KeyStore2 {
    suspend fun fetchPayload(payload: suspend () -> LoginPayload)
}

/** Where the session looks up user profiles. */
interface Keystore {
    suspend fun getProfile(userId: UserId): UserProfile?
}

/** Watches the user's licence state for the session's lifetime. */
interface SyncMonitor {
    suspend fun observe()
}

/**
 * Data classes, compared field by field.
 */
data class LoginPayload(val credentials: Credentials, val device: Device) {
    data class Credentials(val username: String, val password: String)
    data class Device(val userId: UserId, val deviceId: String)
}
