package ru.brirolor.talk.messenger.entryPoint

import ru.brirolor.talk.messenger.devtooling.api.DevTooling
import ru.brirolor.talk.messenger.diagnostics.impl.DiagnosticsRuntime
import unnamed.MessengerEnvironment

/**
 * Bundles the Android runtime data passed into messenger startup.
 *
 * @property common the shared messenger environment.
 * @property devTooling the enabled/disabled developer tooling state.
 * @property diagnostics the diagnostics runtime, or `null` when dev tooling is disabled.
 */
class MessengerEnvironmentAndroid(
    val common: MessengerEnvironment,
    val devTooling: DevTooling,
    val diagnostics: DiagnosticsRuntime?,
)
