/*
 * Exposes the DebugMenuActionsProvider set that DevMenuSheet reads through EntryPoints.get.
 */
package ru.brirolor.talk.messenger.devtooling.impl.di

import ru.brirolor.talk.messenger.devtooling.api.DebugMenuActionsProvider

interface DevToolingBindings {
    fun debugMenuActionsProviders(): Set<@JvmSuppressWildcards DebugMenuActionsProvider>
}
