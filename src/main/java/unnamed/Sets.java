/*
 * Set helpers: unwrap returns the key-set view of a LinkedKeySet, newSet creates an empty
 * LinkedKeySet, and singletonSet wraps one element.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public abstract class Sets {
  /**
   * A null set throws NullPointerException, and a set that is not a LinkedKeySet throws
   * ClassCastException.
   */
  public static Set unwrap(Set set) {
    set.getClass();
    LinkedKeySet linkedKeySet = (LinkedKeySet) set;
    return linkedKeySet.keySetView();
  }

  public static Set newSet() {
    return new LinkedKeySet();
  }

  /**
   * Collections.singleton returns an immutable one-element set, so adding or removing elements
   * throws UnsupportedOperationException.
   */
  public static Set singletonSet(Object element) {
    Set set = Collections.singleton(element);
    set.getClass();
    return set;
  }
}
