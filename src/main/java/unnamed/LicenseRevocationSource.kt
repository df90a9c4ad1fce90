/*
 * Declares one suspending data reset, and gives it a second name for the component factory.
 */
package unnamed

/**
 * What clears the messenger's data when its licence is revoked: LicenseRevocationHandler calls it,
 * the messenger runtime implements it. AppComponent's factory takes it as ApplicationStateBoundary.
 */
interface LicenseRevocationSource {
    suspend fun resetData()
}

typealias ApplicationStateBoundary = LicenseRevocationSource
