/*
 * Sealed setting variants share a key-value store from which two optional settings are read lazily
 * on first access. Each is looked up under its own key and parsed, or is null when the key is
 * absent.
 */
package unnamed

sealed class BaseSetting(private val handle: Callback, val store: KeyValueStore) {

  /**
   * Unsynchronized mode: the value is computed on first read with no locking between threads.
   */
  val primaryValue = lazy(LazyThreadSafetyMode.NONE) {
    readPrimary(this)
  }

  val secondaryValue = lazy(LazyThreadSafetyMode.NONE) {
    readSecondary(this)
  }

  // Keeps its own action and hands a no-op callback to the base.
  class Action(val action: Callback, store: KeyValueStore) : BaseSetting({ }, store)

  class Paired(val pairedAction: Callback, handle: Callback, store: KeyValueStore) : BaseSetting(handle, store)

  class Text(val text: String, handle: Callback, store: KeyValueStore) : BaseSetting(handle, store)

  companion object {
    private fun readPrimary(settings: BaseSetting): PrimarySetting? {
      return settings.store[SettingKeys.primaryKey()]?.let {
        PrimarySetting.parse(it)
      }
    }

    private fun readSecondary(settings: BaseSetting): SecondarySetting? {
      return settings.store[SettingKeys.secondaryKey()]?.let {
        SecondarySetting.parse(it)
      }
    }
  }
}
