/*
 * Two loading indicator styles; allValues builds a fresh array, in declaration order, on each
 * call.
 */
package unnamed;

public enum LoadingIndicatorStyle {
   SPINNER,
   DEFAULT;

   LoadingIndicatorStyle() {
   }

   public static LoadingIndicatorStyle[] allValues() {
      return new LoadingIndicatorStyle[]{SPINNER, DEFAULT};
   }
}
