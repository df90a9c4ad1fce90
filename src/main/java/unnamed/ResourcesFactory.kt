/*
 * Supplies an AndroidStringProvider backed by Android Resources taken from the injected provider;
 * get fetches the Resources anew on every call and passes them to newInstance, while create wraps
 * a provider into a factory.
 */
package unnamed

import android.content.res.Resources

import javax.inject.Provider

public class ResourcesFactory(
    private val resourcesProvider: Provider<Resources>
) : Factory<AndroidStringProvider> {

    public override fun get(): AndroidStringProvider = newInstance(
        resourcesProvider.get()
    )

    public companion object {
        @JvmStatic
        public fun create(resourcesProvider: Provider<Resources>): ResourcesFactory =
            ResourcesFactory(
                resourcesProvider
            )

        public fun newInstance(resources: Resources): AndroidStringProvider =
            AndroidStringProvider(
                resources
            )
    }
}
