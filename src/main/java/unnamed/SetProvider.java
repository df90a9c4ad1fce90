/*
 * ValueSource that also exposes its entries as an untyped Set.
 */
package unnamed;

import java.util.Set;

public interface SetProvider extends ValueSource {
  Set getEntries();
}
