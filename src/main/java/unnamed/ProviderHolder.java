/*
 * Keeps a single static reference to DefaultProvider.INSTANCE, which is set once when the class
 * loads and is returned by getProvider.
 */
package unnamed;

public abstract class ProviderHolder {
   public static final DefaultProvider provider;

   static {
      provider = DefaultProvider.INSTANCE;
   }

   public static final DefaultProvider getProvider() {
      return provider;
   }
}
