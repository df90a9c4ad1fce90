/*
 * Holds one shared TokenHandlerSpec named "Navigation", created at class load and returned
 * unchanged by getNAVIGATION.
 */
package unnamed;

public abstract class NavigationDefaults {
   public static final TokenHandlerSpec NAVIGATION = new TokenHandlerSpec("Navigation", null, 2, null);

   public static final TokenHandlerSpec getNAVIGATION() {
      return NAVIGATION;
   }
}
