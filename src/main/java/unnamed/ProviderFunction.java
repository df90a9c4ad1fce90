package unnamed;

/**
 * Each invoke calls ValueProvider.Companion.create afresh with the stored provider; nothing is
 * cached.
 */
public class ProviderFunction implements Callback {
   public final ValueProvider provider;

   public ProviderFunction(ValueProvider provider) {
      this.provider = provider;
   }

   @Override
   public Object invoke() {
      return ValueProvider.Companion.create(provider);
   }
}
