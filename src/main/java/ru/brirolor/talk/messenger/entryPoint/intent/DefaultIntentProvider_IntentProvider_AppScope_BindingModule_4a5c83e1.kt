/*
 * Binds DefaultIntentProvider as the IntentProvider implementation in the app scope.
 */
package ru.brirolor.talk.messenger.entryPoint.intent

import unnamed.IntentProvider

public interface DefaultIntentProvider_IntentProvider_AppScope_BindingModule_4a5c83e1 {
  public abstract fun bindIntentProvider(real: DefaultIntentProvider): IntentProvider
}
