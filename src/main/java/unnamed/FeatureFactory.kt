/*
 * Builds a Feature on each get call, asking the provider for a dependency every time; the
 * companion exposes the same construction as static helpers.
 */
package unnamed

import javax.inject.Provider

class FeatureFactory(
    private val provider: Provider<FeatureDependency>
): Factory<Feature> {

    companion object {
        fun newFeature(dependency: FeatureDependency): Feature
                = Feature(dependency)

        @JvmStatic
        fun create(provider: Provider<FeatureDependency>)
                = FeatureFactory(provider)
    }

    override fun get() = newFeature(provider.get())
}
