/*
 * Builds a ContextBundle from a context, a preference store and a scheduler, resolving each of the
 * three providers anew on every get call.
 */
package unnamed

import android.content.Context
import javax.inject.Provider

class ContextFactory3(
    @JvmField val contextProvider: Provider<Context>,
    @JvmField val settingsProvider: Provider<PreferenceStore>,
    @JvmField val schedulerProvider: Provider<Scheduler>,
) : Factory<ContextBundle> {

    override fun get(): ContextBundle {
        // The providers are read here rather than in the constructor, so each call gets the values
        // they supply at that moment and returns a new bundle.
        return newInstance(contextProvider.get(), settingsProvider.get(), schedulerProvider.get())
    }

    companion object {
        @JvmStatic
        fun create(
            contextProvider: Provider<Context>,
            settingsProvider: Provider<PreferenceStore>,
            schedulerProvider: Provider<Scheduler>,
        ): ContextFactory3 = ContextFactory3(contextProvider, settingsProvider, schedulerProvider)

        fun newInstance(
            context: Context,
            preferenceStore: PreferenceStore,
            scheduler: Scheduler,
        ): ContextBundle = ContextBundle(context, preferenceStore, scheduler)
    }
}
