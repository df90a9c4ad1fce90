/*
 * Binding contract that exposes DiagnosticsActionsProvider under the DebugMenuActionsProvider type
 * for multibinding.
 */
package ru.brirolor.talk.messenger.diagnostics.impl

import ru.brirolor.talk.messenger.devtooling.api.DebugMenuActionsProvider

public interface DiagnosticsActionsProvider_DebugMenuActionsProvider_AppScope_MultiBindingModule_ea902738 {
    public fun bindDebugMenuActionsProvider(real: DiagnosticsActionsProvider): DebugMenuActionsProvider
}
