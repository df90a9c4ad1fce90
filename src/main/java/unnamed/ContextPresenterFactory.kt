/*
 * Builds a ContextPresenter on each get() from a Context taken from the injected provider; the
 * companion also builds one from a Context directly.
 */
package unnamed

import android.content.Context
import javax.inject.Provider

public class ContextPresenterFactory(
    private val contextProvider: Provider<Context>,
) : Factory<ContextPresenter> {
    public override fun get(): ContextPresenter {
        // The provider is asked anew on every call, and each call builds a new presenter.
        return createFor(contextProvider.get())
    }

    public companion object {
        @JvmStatic
        public fun create(contextProvider: Provider<Context>): ContextPresenterFactory =
            ContextPresenterFactory(contextProvider)

        public fun createFor(context: Context): ContextPresenter = ContextPresenter(context)
    }
}
