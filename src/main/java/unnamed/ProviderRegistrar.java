/*
 * Declares a single callback that registers a provider factory under a class key.
 */
package unnamed;

public interface ProviderRegistrar {

  void register(Class<?> key, ProviderFactory provider);
}
