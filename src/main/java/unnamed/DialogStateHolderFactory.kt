/*
 * Builds DialogStateHolder objects from two providers. Each get call resolves both providers and
 * passes the results to newInstance, so every call yields a new holder.
 */
package unnamed

import javax.inject.Provider

public class DialogStateHolderFactory(
    private val dialogStateStore: Provider<DialogStateStore>,
    private val preferencesStore: Provider<PreferencesStore>,
) : Factory<DialogStateHolder> {
  public override fun `get`(): DialogStateHolder =
      newInstance(dialogStateStore.`get`(), preferencesStore.`get`())

  public companion object {
    @JvmStatic
    public fun create(dialogStateStore: Provider<DialogStateStore>, preferencesStore: Provider<PreferencesStore>):
        DialogStateHolderFactory = DialogStateHolderFactory(dialogStateStore, preferencesStore)

    // Lets callers that already hold both stores build a holder without providers.
    @JvmStatic
    public fun newInstance(dialogStateStore: DialogStateStore, preferencesStore: PreferencesStore): DialogStateHolder =
        DialogStateHolder(dialogStateStore, preferencesStore)
  }
}
