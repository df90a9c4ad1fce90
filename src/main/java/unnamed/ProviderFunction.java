/*
 * Function0 holding one ValueProvider; each invoke passes it to ValueProvider.Companion.create and
 * returns a fresh result, caching nothing.
 */
package unnamed;
import kotlin.jvm.functions.Function0;

public class ProviderFunction implements Function0 {
   public final ValueProvider provider;

   public ProviderFunction(ValueProvider provider) {
      this.provider = provider;
   }

   @Override
   public Object invoke() {
      return ValueProvider.Companion.create(provider);
   }
}
