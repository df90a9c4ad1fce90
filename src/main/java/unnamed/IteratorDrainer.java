/*
 * Empties the underlying collection by calling next and then remove for each element. An iterator
 * with nothing left is not touched.
 */
package unnamed;

import java.util.Iterator;

public abstract class IteratorDrainer {
   public static void drain(Iterator $this$drain) {
      if ($this$drain.hasNext()) {
         do {
            $this$drain.next();
            $this$drain.remove();
         } while($this$drain.hasNext());
      }

   }
}
