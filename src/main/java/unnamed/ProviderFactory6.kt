/*
 * Wraps the given source in a new ProviderHolder on each call.
 */
package unnamed

class ProviderFactory6 {
  fun create(source: Source): ProviderHolder {
    return ProviderHolder(source)
  }

  companion object
}
