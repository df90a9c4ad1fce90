/*
 * A read-only view of a titled group of items with an id and a size.
 */
package unnamed;

import java.util.List;

public interface ItemGroup {
   List getItems();

   int getSize();

   String getTitle();

   int getId();
}
