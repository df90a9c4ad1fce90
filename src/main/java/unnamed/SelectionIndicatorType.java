/*
 * Two selection indicator kinds; allValues builds a new array on each call.
 */
package unnamed;

public enum SelectionIndicatorType {
   Selector,
   InnerCircle;

   public static final SelectionIndicatorType[] allValues() {
      return new SelectionIndicatorType[]{Selector, InnerCircle};
   }
}
