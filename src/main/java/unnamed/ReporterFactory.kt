/*
 * Adapts DefaultUserListPresenter to ReporterHost.Factory: create passes ctx, repository and
 * markdownProcessor to delegate.get in the same order.
 */
package unnamed

import dagger.internal.InstanceFactory
import dagger.internal.Provider

/**
 * Реализация [ReporterHost.Factory], передающая создание в [DefaultUserListPresenter].
 */
internal class ReporterFactory(
    private val delegate: DefaultUserListPresenter
) : ReporterHost.Factory {

    override fun create(
        ctx: ReporterContext,
        repository: Repository,
        markdownProcessor: Cache
    ): Reporter {
        return delegate.get(
            ctx,
            repository,
            markdownProcessor
        )
    }

    companion object {
        /**
         * Wraps one adapter, so the Provider returns that single instance on every get.
         */
        @JvmStatic
        fun create(delegate: DefaultUserListPresenter): Provider<ReporterHost.Factory> =
            InstanceFactory.create(ReporterFactory(delegate))
    }
}
