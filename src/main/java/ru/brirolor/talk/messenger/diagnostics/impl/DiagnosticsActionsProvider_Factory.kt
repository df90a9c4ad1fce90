/*
 * Dagger factory for DiagnosticsActionsProvider. It reads the nullable runtime from its Provider
 * and passes it straight to the constructor.
 */
package ru.brirolor.talk.messenger.diagnostics.impl

import dagger.internal.Factory
import javax.inject.Provider

public class DiagnosticsActionsProvider_Factory(
    private val diagnostics: Provider<DiagnosticsRuntime?>,
) : Factory<DiagnosticsActionsProvider> {
    /**
     * Each get builds a new provider from whatever the Provider currently returns, including null.
     */
    override fun `get`(): DiagnosticsActionsProvider = newInstance(diagnostics.get())

    public companion object {
        @JvmStatic
        public fun create(diagnostics: Provider<DiagnosticsRuntime?>): DiagnosticsActionsProvider_Factory =
            DiagnosticsActionsProvider_Factory(diagnostics)

        @JvmStatic
        public fun newInstance(diagnostics: DiagnosticsRuntime?): DiagnosticsActionsProvider =
            DiagnosticsActionsProvider(diagnostics)
    }
}
