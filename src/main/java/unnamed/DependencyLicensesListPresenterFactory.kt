/*
 * Builds PresenterState3 values for injection: get takes a fresh LicensesProvider from the held
 * Provider on each call and hands it to newInstance, while create only wraps a Provider in a new
 * factory.
 */
package unnamed

import javax.inject.Provider

public class DependencyLicensesListPresenterFactory(
    p0: Provider<LicensesProvider>
) : dq7<PresenterState3> {
    private val p0: Provider<LicensesProvider> = p0

    public override fun get(): PresenterState3 {
        return newInstance(p0.get())
    }

    public companion object {
        @JvmStatic
        public fun create(
            p0: Provider<LicensesProvider>
        ): DependencyLicensesListPresenterFactory {
            return DependencyLicensesListPresenterFactory(p0)
        }

        public fun newInstance(p0: LicensesProvider): PresenterState3 {
            return PresenterState3(p0)
        }
    }
}
