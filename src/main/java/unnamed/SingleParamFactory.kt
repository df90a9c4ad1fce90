/*
 * Builds FeatureService for a dependency-injection Factory: get reads the provider on each call
 * and passes the value to newInstance, which calls the constructor; create only wraps the
 * provider.
 */
package unnamed

import javax.inject.Provider

/** A Factory that delegates to the constructor of [FeatureService]. */
class SingleParamFactory(
    private val provider: Provider<FeatureDependency>,
) : Factory<FeatureService> {

    override fun get(): FeatureService = newInstance(provider.get())

    companion object {
        @JvmStatic
        fun create(provider: Provider<FeatureDependency>): SingleParamFactory =
            SingleParamFactory(provider)

        fun newInstance(featureDependency: FeatureDependency): FeatureService =
            FeatureService(featureDependency)
    }
}
