/*
 * Declares one source of items, which getItems hands out as a List.
 */
package unnamed;

import java.util.List;

public abstract interface ItemsProvider
{
  public abstract List getItems();
}
