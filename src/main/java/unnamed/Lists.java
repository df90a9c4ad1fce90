/*
 * Returns a new, empty, mutable ArrayList on every call, untyped.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class Lists {
  public static List newArrayList() {
    return new ArrayList<>();
  }
}
