/*
 * Single-method interface that returns a raw List for a page number.
 */
package unnamed;

import java.util.List;

public interface ListProvider {
    List provide(int page);
}
