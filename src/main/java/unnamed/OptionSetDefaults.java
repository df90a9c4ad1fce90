/*
 * Exposes one shared OptionSet, built once from false, 1 and null, which getDefaultOptions returns
 * to every caller.
 */
package unnamed;

public final class OptionSetDefaults {
   public static final OptionSetDefaults INSTANCE = new OptionSetDefaults();
   public static final OptionSet defaultOptions = new OptionSet(false, 1, null);

   public final OptionSet getDefaultOptions() {
      return defaultOptions;
   }
}
